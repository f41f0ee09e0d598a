package com.valririo.activity;

/** TODO(skeleton): replaced by the screen's issue. */
public class PersonnelEditActivity extends BaseActivity {
}
