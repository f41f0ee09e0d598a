/*
 * Connects the three view fields of NotificationTypesAdapter.ViewHolder to the views with matching
 * ids inside a row, and sets them back to null on unbind. The constructor fills the fields, and
 * unbind clears them only once: a second call throws because target is already null.
 */
package com.valririo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valririo.R;

public class NotificationTypesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificationTypesAdapter.ViewHolder target;

  public NotificationTypesAdapter$ViewHolder_ViewBinding(NotificationTypesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so a
    // mismatched row layout fails as soon as the holder is created.
    target.llMainContainer = Utils.findRequiredViewAsType(source, R.id.llMainContainer, "field 'llMainContainer'", LinearLayout.class);
    target.ivCheckBox = Utils.findRequiredViewAsType(source, R.id.ivCheckBox, "field 'ivCheckBox'", ImageView.class);
    target.tvNotificationTypeName = Utils.findRequiredViewAsType(source, R.id.tvNotificationTypeName, "field 'tvNotificationTypeName'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationTypesAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so the fields are not cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMainContainer = null;
    target.ivCheckBox = null;
    target.tvNotificationTypeName = null;
  }
}
