/*
 * Binds SettingsVisitRequestActivity's toolbar, title and lvRelIds fields to their views and wires
 * the Save button to OnClickSave; unbind clears them and the listener, and works only once.
 */
package com.valririo.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valririo.R;

public class SettingsVisitRequestActivity_ViewBinding implements Unbinder {
  private SettingsVisitRequestActivity target;

  private View btnSaveListenedView;

  public SettingsVisitRequestActivity_ViewBinding(SettingsVisitRequestActivity target) {
    // Searches from the window's decor view, so this must run after setContentView, as the
    // ButterKnife.bind call in onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsVisitRequestActivity_ViewBinding(final SettingsVisitRequestActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    // A missing id or a view of another class throws here and fails the whole bind.
    target.lvRelIds = Utils.findRequiredViewAsType(source, R.id.lvRelIds, "field 'lvRelIds'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'OnClickSave'");
    btnSaveListenedView = view;
    // Debouncing ignores a click that arrives before the previous one has been handled, so a quick
    // double tap sends one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSave();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsVisitRequestActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvToolbarTitle = null;
    target.lvRelIds = null;

    btnSaveListenedView.setOnClickListener(null);
    btnSaveListenedView = null;
  }
}
