package com.valririo.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valririo.R;

public class SettingsPersonnelListActivity_ViewBinding implements Unbinder {
  private SettingsPersonnelListActivity target;

  public SettingsPersonnelListActivity_ViewBinding(SettingsPersonnelListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingsPersonnelListActivity_ViewBinding(SettingsPersonnelListActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.rvPersonnel = Utils.findRequiredViewAsType(source, R.id.rvPersonnel, "field 'rvPersonnel'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SettingsPersonnelListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvToolbarTitle = null;
    target.rvPersonnel = null;
  }
}
