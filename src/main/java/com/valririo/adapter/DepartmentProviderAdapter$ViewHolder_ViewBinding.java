/*
 * Binds the single tvName text view of an adapter_selection_string row into
 * DepartmentProviderAdapter.ViewHolder. unbind clears it again and throws if called a second time.
 */
package com.valririo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valririo.R;

public class DepartmentProviderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DepartmentProviderAdapter.ViewHolder target;

  public DepartmentProviderAdapter$ViewHolder_ViewBinding(DepartmentProviderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException when the id is absent or the view there is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    DepartmentProviderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
