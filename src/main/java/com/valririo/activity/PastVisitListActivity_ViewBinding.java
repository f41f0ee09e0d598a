package com.valririo.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valririo.R;

public class PastVisitListActivity_ViewBinding implements Unbinder {
  private PastVisitListActivity target;

  public PastVisitListActivity_ViewBinding(PastVisitListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PastVisitListActivity_ViewBinding(PastVisitListActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.rvPastVisits = Utils.findRequiredViewAsType(source, R.id.rvPastVisits, "field 'rvPastVisits'", RecyclerView.class);
    target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tvEmptyView, "field 'tvEmptyView'", TextView.class);
    target.nestScrollView = Utils.findRequiredViewAsType(source, R.id.nestScrollView, "field 'nestScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    PastVisitListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvToolbarTitle = null;
    target.rvPastVisits = null;
    target.tvEmptyView = null;
    target.nestScrollView = null;
  }
}
