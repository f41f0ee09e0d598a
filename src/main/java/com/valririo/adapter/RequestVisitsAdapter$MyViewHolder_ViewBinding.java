/*
 * Wires the six view fields of a RequestVisitsAdapter row holder to views found by id under the
 * row's root view, and clears them again on unbind. Each lookup throws if the view is missing or
 * has another type, so the row layout must hold every id used here.
 */
package com.valririo.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valririo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RequestVisitsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set until the first unbind; its null value is how a repeat call is caught.
   */
  private RequestVisitsAdapter.MyViewHolder target;

  public RequestVisitsAdapter$MyViewHolder_ViewBinding(RequestVisitsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted text only names the field in the error raised when this lookup fails.
    target.llMainContainer = Utils.findRequiredViewAsType(source, R.id.llMainContainer, "field 'llMainContainer'", LinearLayout.class);
    target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.ivProfilePic, "field 'ivProfilePic'", CircleImageView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tvPatientName, "field 'tvPatientName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.llJoinVideoCallContainer = Utils.findRequiredViewAsType(source, R.id.llJoinVideoCallContainer, "field 'llJoinVideoCallContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RequestVisitsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views.
    target.llMainContainer = null;
    target.ivProfilePic = null;
    target.tvPatientName = null;
    target.tvTime = null;
    target.tvPhone = null;
    target.llJoinVideoCallContainer = null;
  }
}
