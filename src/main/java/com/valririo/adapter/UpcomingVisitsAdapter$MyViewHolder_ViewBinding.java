/*
 * Connects the ten view fields of an UpcomingVisitsAdapter row holder to the views with matching
 * ids in the row layout, and releases them on unbind. The constructor resolves each id under
 * source and casts it to the field's type, failing at once if a view is absent. The layout must
 * therefore contain every id listed. unbind may run once; it forgets the holder and nulls every
 * field.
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

public class UpcomingVisitsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; a null value here is how a repeat unbind is
   * detected.
   */
  private UpcomingVisitsAdapter.MyViewHolder target;

  public UpcomingVisitsAdapter$MyViewHolder_ViewBinding(UpcomingVisitsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.llMainContainer = Utils.findRequiredViewAsType(source, R.id.llMainContainer, "field 'llMainContainer'", LinearLayout.class);
    // ivGroupVisit only has to be an ImageView, but ivProfilePic below must be a CircleImageView,
    // or its lookup fails on the type check.
    target.ivGroupVisit = Utils.findRequiredViewAsType(source, R.id.ivGroupVisit, "field 'ivGroupVisit'", ImageView.class);
    target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.ivProfilePic, "field 'ivProfilePic'", CircleImageView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tvPatientName, "field 'tvPatientName'", TextView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tvDoctorName, "field 'tvDoctorName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.llJoinVideoCallContainer = Utils.findRequiredViewAsType(source, R.id.llJoinVideoCallContainer, "field 'llJoinVideoCallContainer'", LinearLayout.class);
    target.tvLblJoinVideoCall = Utils.findRequiredViewAsType(source, R.id.tvLblJoinVideoCall, "field 'tvLblJoinVideoCall'", TextView.class);
    target.tvBottomNote = Utils.findRequiredViewAsType(source, R.id.tvBottomNote, "field 'tvBottomNote'", TextView.class);
  }

  @Override
  public void unbind() {
    UpcomingVisitsAdapter.MyViewHolder target = this.target;
    // Throws instead of clearing again, so each binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMainContainer = null;
    target.ivGroupVisit = null;
    target.ivProfilePic = null;
    target.tvPatientName = null;
    target.tvDoctorName = null;
    target.tvTime = null;
    target.tvPhone = null;
    target.llJoinVideoCallContainer = null;
    target.tvLblJoinVideoCall = null;
    target.tvBottomNote = null;
  }
}
