package com.valririo.activity;

/** TODO(skeleton): replaced by the screen's issue. */
public class VisitDetailActivity extends BaseActivity {
}
