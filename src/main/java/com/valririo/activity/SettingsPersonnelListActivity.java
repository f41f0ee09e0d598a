package com.valririo.activity;

import com.valririo.resp.PersonnelInfo;

/** TODO(skeleton): replaced by the screen's issue. */
public class SettingsPersonnelListActivity extends BaseActivity {
    public void startPersonnelEditActivity(PersonnelInfo info) {
    }
}
