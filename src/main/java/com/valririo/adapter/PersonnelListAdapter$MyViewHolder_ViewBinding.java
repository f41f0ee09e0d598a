/*
 * Connects the container, name, roles and next-arrow fields of PersonnelListAdapter.MyViewHolder
 * to the views with matching ids in a row, and sets those four fields back to null on unbind. A
 * lookup throws when an id is missing or its view has another type, and unbind throws if called a
 * second time.
 */
package com.valririo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valririo.R;

public class PersonnelListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PersonnelListAdapter.MyViewHolder target;

  public PersonnelListAdapter$MyViewHolder_ViewBinding(PersonnelListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.llMainContainer = Utils.findRequiredViewAsType(source, R.id.llMainContainer, "field 'llMainContainer'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvRoles = Utils.findRequiredViewAsType(source, R.id.tvRoles, "field 'tvRoles'", TextView.class);
    target.ivNextArrow = Utils.findRequiredViewAsType(source, R.id.ivNextArrow, "field 'ivNextArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    PersonnelListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw above.
    this.target = null;

    target.llMainContainer = null;
    target.tvName = null;
    target.tvRoles = null;
    target.ivNextArrow = null;
  }
}
