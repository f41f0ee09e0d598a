/*
 * Connects the seven view fields of PastVisitListAdapter.MyViewHolder (container, profile picture,
 * group-visit icon, and name, phone, email and time texts) to the views with matching ids in a
 * row, and clears them on unbind. Each lookup throws when the id is missing or the view has
 * another type, and unbind throws on a second call.
 */
package com.valririo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valririo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PastVisitListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PastVisitListAdapter.MyViewHolder target;

  public PastVisitListAdapter$MyViewHolder_ViewBinding(PastVisitListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.llMainContainer = Utils.findRequiredViewAsType(source, R.id.llMainContainer, "field 'llMainContainer'", LinearLayout.class);
    // The ivProfilePic view must be a CircleImageView; a plain ImageView with that id fails the
    // lookup.
    target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.ivProfilePic, "field 'ivProfilePic'", CircleImageView.class);
    target.ivGroupVisit = Utils.findRequiredViewAsType(source, R.id.ivGroupVisit, "field 'ivGroupVisit'", ImageView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tvPatientName, "field 'tvPatientName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    PastVisitListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind fail on the check above.
    this.target = null;

    target.llMainContainer = null;
    target.ivProfilePic = null;
    target.ivGroupVisit = null;
    target.tvPatientName = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.tvTime = null;
  }
}
