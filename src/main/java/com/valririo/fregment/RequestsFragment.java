package com.valririo.fregment;

import androidx.fragment.app.Fragment;
import com.valririo.resp.RequestVisitData;

/** TODO(skeleton): replaced by the screen's issue. */
public class RequestsFragment extends Fragment {
    public void startActivityCreateSchedule(RequestVisitData data) {
    }
    public void startActivityVisitDetail(RequestVisitData data) {
    }
}
