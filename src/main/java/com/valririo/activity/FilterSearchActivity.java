package com.valririo.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/** TODO(skeleton): replaced by the screen's issue. */
public class FilterSearchActivity extends BaseActivity {
    ImageView ivClose;
    EditText etDepartment, etDepartmentProviders;
    TextView tvFromDate, tvToDate, tvSetTodayDate, tvClearFilter;
    void OnClickBack() {}
    void OnClickSelectDepartment() {}
    void OnClickSelectProvider() {}
    void OnClickSelectFromDate() {}
    void OnClickSelectToDate() {}
    void OnClickSetTodayDate() {}
    void OnClickClearFilter() {}
    void OnClickApplyFilter() {}
}
