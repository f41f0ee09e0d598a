/*
 * Connects the container, checkbox image and member name fields of RelIdsListAdapter.ViewHolder to
 * the views with matching ids in a row, and sets them to null on unbind. Each lookup throws when
 * an id is missing or has another view type, and unbind throws on a second call.
 */
package com.valririo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valririo.R;

public class RelIdsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RelIdsListAdapter.ViewHolder target;

  public RelIdsListAdapter$ViewHolder_ViewBinding(RelIdsListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llMainContainer = Utils.findRequiredViewAsType(source, R.id.llMainContainer, "field 'llMainContainer'", LinearLayout.class);
    target.ivCheckBox = Utils.findRequiredViewAsType(source, R.id.ivCheckBox, "field 'ivCheckBox'", ImageView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tvMemberName, "field 'tvMemberName'", TextView.class);
  }

  @Override
  public void unbind() {
    RelIdsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind throw above instead of running again.
    this.target = null;

    target.llMainContainer = null;
    target.ivCheckBox = null;
    target.tvMemberName = null;
  }
}
