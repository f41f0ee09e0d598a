/*
 * Assigns DocumentViewActivity's three bound fields from the views with matching ids and clears
 * them again on unbind. findRequiredViewAsType fails if a view is missing or has another type.
 * unbind works once; a second call throws IllegalStateException.
 */
package com.valririo.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valririo.R;

public class DocumentViewActivity_ViewBinding implements Unbinder {
  private DocumentViewActivity target;

  public DocumentViewActivity_ViewBinding(DocumentViewActivity target) {
    // With no root given, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DocumentViewActivity_ViewBinding(DocumentViewActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    DocumentViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is nulled before the fields, which is what makes a repeated unbind
    // throw.
    this.target = null;

    target.mToolbar = null;
    target.tvToolbarTitle = null;
    target.webView = null;
  }
}
