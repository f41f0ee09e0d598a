/*
 * Binds VisitDetailActivity's toolbar, title, profile image, patient and provider text fields and
 * file container to their views; it wires no click handlers, and unbind nulls every field and can
 * run only once.
 */
package com.valririo.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valririo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VisitDetailActivity_ViewBinding implements Unbinder {
  private VisitDetailActivity target;

  public VisitDetailActivity_ViewBinding(VisitDetailActivity target) {
    // Searches from the window's decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  public VisitDetailActivity_ViewBinding(VisitDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws, and no later field
    // is bound.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    // The profile view must be a CircleImageView in the layout, or this typed lookup fails.
    target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.ivProfilePic, "field 'ivProfilePic'", CircleImageView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tvPatientName, "field 'tvPatientName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvPatientNotes = Utils.findRequiredViewAsType(source, R.id.tvPatientNotes, "field 'tvPatientNotes'", TextView.class);
    target.tvProviderName = Utils.findRequiredViewAsType(source, R.id.tvProviderName, "field 'tvProviderName'", TextView.class);
    // llFiles must be a LinearLayout in the layout, because setVisitDetail adds the file rows to
    // it.
    target.llFiles = Utils.findRequiredViewAsType(source, R.id.llFiles, "field 'llFiles'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VisitDetailActivity target = this.target;
    // target is read and cleared before the fields, so a second call throws instead of running on
    // a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvToolbarTitle = null;
    target.ivProfilePic = null;
    target.tvPatientName = null;
    target.tvEmail = null;
    target.tvPhone = null;
    target.tvTime = null;
    target.tvPatientNotes = null;
    target.tvProviderName = null;
    target.llFiles = null;
  }
}
