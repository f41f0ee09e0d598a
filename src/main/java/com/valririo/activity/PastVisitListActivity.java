package com.valririo.activity;

import com.valririo.resp.PastVisitData;

/** TODO(skeleton): replaced by the screen's issue. */
public class PastVisitListActivity extends BaseActivity {
    public void startActivityVisitDetail(PastVisitData data) {
    }
}
