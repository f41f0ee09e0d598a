/*
 * Binds a RequestsFragment's list and empty-view fields to views found in an already inflated
 * layout, and clears them again on unbind. The constructor fails at once if either id is missing
 * or has the wrong view type.
 */
package com.valririo.fregment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valririo.R;

public class RequestsFragment_ViewBinding implements Unbinder {
    private RequestsFragment target;

    public RequestsFragment_ViewBinding(RequestsFragment target, View source) {
        this.target = target;

        target.rvRequests = Utils.findRequiredViewAsType(source, R.id.rvRequests, "field 'rvRequests'", RecyclerView.class);
        target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tvEmptyView, "field 'tvEmptyView'", TextView.class);
    }

    @Override
    public void unbind() {
        RequestsFragment target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRequests = null;
        target.tvEmptyView = null;
    }
}
