/*
 * ButterKnife view binding for CreateScheduleActivity. The constructor looks up the views in the
 * window, wires the date and time fields and the schedule button to their click methods, and keeps
 * each wired view. unbind later clears the fields and listeners on those views.
 */
package com.valririo.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valririo.R;

public class CreateScheduleActivity_ViewBinding implements Unbinder {
  private CreateScheduleActivity target;

  private View tvDateListenedView;
  private View tvTimeListenedView;
  private View btnScheduleListenedView;

  public CreateScheduleActivity_ViewBinding(CreateScheduleActivity target) {
    // Binds from the decor view, which holds the content only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CreateScheduleActivity_ViewBinding(final CreateScheduleActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tvPatientName, "field 'tvPatientName'", TextView.class);
    target.tvPatientPreferableTime = Utils.findRequiredViewAsType(source, R.id.tvPatientPreferableTime, "field 'tvPatientPreferableTime'", TextView.class);
    // tvDate is both a field and a click target, so it is looked up once and then cast. castView
    // throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tvDate, "field 'tvDate' and method 'OnClickSelectDate'");
    target.tvDate = Utils.castView(view, R.id.tvDate, "field 'tvDate'", TextView.class);
    // Kept apart from target.tvDate because unbind nulls that field before removing the listener.
    tvDateListenedView = view;
    // The debouncing listener ignores a second tap that arrives before the first is handled, so
    // only one picker opens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSelectDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTime, "field 'tvTime' and method 'OnClickSelectTime'");
    target.tvTime = Utils.castView(view, R.id.tvTime, "field 'tvTime'", TextView.class);
    tvTimeListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSelectTime();
      }
    });
    // btnSchedule has no field; the view is kept only so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.btnSchedule, "method 'OnClickSchedule'");
    btnScheduleListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSchedule();
      }
    });
  }

  @Override
  public void unbind() {
    CreateScheduleActivity target = this.target;
    // Throws on a second call, since target is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvToolbarTitle = null;
    target.tvPatientName = null;
    target.tvPatientPreferableTime = null;
    target.tvDate = null;
    target.tvTime = null;

    // Listeners are removed through the kept views, because the target's fields are already null
    // at this point.
    tvDateListenedView.setOnClickListener(null);
    tvDateListenedView = null;
    tvTimeListenedView.setOnClickListener(null);
    tvTimeListenedView = null;
    btnScheduleListenedView.setOnClickListener(null);
    btnScheduleListenedView = null;
  }
}
