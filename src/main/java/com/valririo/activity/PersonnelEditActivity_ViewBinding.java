package com.valririo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valririo.R;

public class PersonnelEditActivity_ViewBinding implements Unbinder {
  private PersonnelEditActivity target;

  private View btnSaveListenedView;

  public PersonnelEditActivity_ViewBinding(PersonnelEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonnelEditActivity_ViewBinding(final PersonnelEditActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'OnClickSave'");
    btnSaveListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSave();
      }
    });
  }

  @Override
  public void unbind() {
    PersonnelEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvToolbarTitle = null;
    target.etName = null;
    target.etEmail = null;

    btnSaveListenedView.setOnClickListener(null);
    btnSaveListenedView = null;
  }
}
