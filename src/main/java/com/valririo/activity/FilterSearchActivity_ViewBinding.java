/*
 * Binds FilterSearchActivity's views by id and attaches a click listener to each one that calls
 * the activity's matching OnClick handler. Each clicked view is also kept in its own ListenedView
 * field, so unbind can detach exactly those listeners later. btnApplyFilter gets only a listener
 * and no field. unbind clears the activity's fields, removes every listener, and throws
 * IllegalStateException if it is called a second time.
 */
package com.valririo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valririo.R;

public class FilterSearchActivity_ViewBinding implements Unbinder {
  private FilterSearchActivity target;

  private View ivCloseListenedView;
  private View etDepartmentListenedView;
  private View etDepartmentProvidersListenedView;
  private View tvFromDateListenedView;
  private View tvToDateListenedView;
  private View tvSetTodayDateListenedView;
  private View tvClearFilterListenedView;
  private View btnApplyFilterListenedView;

  public FilterSearchActivity_ViewBinding(FilterSearchActivity target) {
    // With no root given, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FilterSearchActivity_ViewBinding(final FilterSearchActivity target, View source) {
    this.target = target;

    // Each id is looked up once with findRequiredView, and that one View then serves both the
    // castView field assignment and the listener. The description string names the field and the
    // handler method so a missing view reports both.
    View view;
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'OnClickBack'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseListenedView = view;
    // A DebouncingOnClickListener drops rapid repeat clicks. The anonymous listener captures the
    // final target, so it holds the activity until it is removed in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.etDepartment, "field 'etDepartment' and method 'OnClickSelectDepartment'");
    target.etDepartment = Utils.castView(view, R.id.etDepartment, "field 'etDepartment'", EditText.class);
    etDepartmentListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSelectDepartment();
      }
    });
    view = Utils.findRequiredView(source, R.id.etDepartmentProviders, "field 'etDepartmentProviders' and method 'OnClickSelectProvider'");
    target.etDepartmentProviders = Utils.castView(view, R.id.etDepartmentProviders, "field 'etDepartmentProviders'", EditText.class);
    etDepartmentProvidersListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSelectProvider();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFromDate, "field 'tvFromDate' and method 'OnClickSelectFromDate'");
    target.tvFromDate = Utils.castView(view, R.id.tvFromDate, "field 'tvFromDate'", TextView.class);
    tvFromDateListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSelectFromDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvToDate, "field 'tvToDate' and method 'OnClickSelectToDate'");
    target.tvToDate = Utils.castView(view, R.id.tvToDate, "field 'tvToDate'", TextView.class);
    tvToDateListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSelectToDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSetTodayDate, "field 'tvSetTodayDate' and method 'OnClickSetTodayDate'");
    target.tvSetTodayDate = Utils.castView(view, R.id.tvSetTodayDate, "field 'tvSetTodayDate'", TextView.class);
    tvSetTodayDateListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSetTodayDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClearFilter, "field 'tvClearFilter' and method 'OnClickClearFilter'");
    target.tvClearFilter = Utils.castView(view, R.id.tvClearFilter, "field 'tvClearFilter'", TextView.class);
    tvClearFilterListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickClearFilter();
      }
    });
    // There is no field for btnApplyFilter, so the description names only the method and no
    // castView step follows.
    view = Utils.findRequiredView(source, R.id.btnApplyFilter, "method 'OnClickApplyFilter'");
    btnApplyFilterListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickApplyFilter();
      }
    });
  }

  @Override
  public void unbind() {
    FilterSearchActivity target = this.target;
    // The target is taken and nulled first; a second unbind finds null and throws instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.etDepartment = null;
    target.etDepartmentProviders = null;
    target.tvFromDate = null;
    target.tvToDate = null;
    target.tvSetTodayDate = null;
    target.tvClearFilter = null;

    // Each kept view has its listener set to null, so the view no longer reaches the activity
    // through the captured target; the reference to the view is then dropped.
    ivCloseListenedView.setOnClickListener(null);
    ivCloseListenedView = null;
    etDepartmentListenedView.setOnClickListener(null);
    etDepartmentListenedView = null;
    etDepartmentProvidersListenedView.setOnClickListener(null);
    etDepartmentProvidersListenedView = null;
    tvFromDateListenedView.setOnClickListener(null);
    tvFromDateListenedView = null;
    tvToDateListenedView.setOnClickListener(null);
    tvToDateListenedView = null;
    tvSetTodayDateListenedView.setOnClickListener(null);
    tvSetTodayDateListenedView = null;
    tvClearFilterListenedView.setOnClickListener(null);
    tvClearFilterListenedView = null;
    btnApplyFilterListenedView.setOnClickListener(null);
    btnApplyFilterListenedView = null;
  }
}
