package com.valririo.fregment;

import androidx.fragment.app.Fragment;
import com.valririo.resp.PatientInfo;

/** TODO(skeleton): replaced by the screen's issue. */
public class UpcomingFragment extends Fragment {
    public void joinVideoCall(String url) {
    }
    public void startActivityVisitDetail(PatientInfo info) {
    }
}
