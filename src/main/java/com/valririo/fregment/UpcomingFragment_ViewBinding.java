/*
 * Connects an UpcomingFragment's fields to the views of its layout and routes taps on the filter
 * view to OnClickFilter. The constructor looks up each view by id and fails if one is missing or
 * has the wrong type. unbind nulls the fields and removes the click listener.
 */
package com.valririo.fregment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valririo.R;

public class UpcomingFragment_ViewBinding implements Unbinder {
  private UpcomingFragment target;

  /**
   * Kept apart from target.tvFilter so unbind can still reach the view after that field is nulled.
   */
  private View tvFilterListenedView;

  public UpcomingFragment_ViewBinding(final UpcomingFragment target, View source) {
    this.target = target;

    View view;
    target.rvUpcoming = Utils.findRequiredViewAsType(source, R.id.rvUpcoming, "field 'rvUpcoming'", RecyclerView.class);
    target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tvEmptyView, "field 'tvEmptyView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvFilter, "field 'tvFilter' and method 'OnClickFilter'");
    target.tvFilter = Utils.castView(view, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    tvFilterListenedView = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the previous one is
    // handled, so a double tap opens the filter screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickFilter();
      }
    });
  }

  @Override
  public void unbind() {
    UpcomingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUpcoming = null;
    target.tvEmptyView = null;
    target.tvFilter = null;

    // Removing the listener stops the view from holding the anonymous class and, through it, the
    // fragment.
    tvFilterListenedView.setOnClickListener(null);
    tvFilterListenedView = null;
  }
}
