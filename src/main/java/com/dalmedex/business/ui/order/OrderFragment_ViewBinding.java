/*
 * Binds OrderFragment's web view from the fragment layout by id and throws if it is absent or not
 * a CWebView. unbind nulls the field, and a second unbind throws because the target is cleared
 * first.
 */
package com.dalmedex.business.ui.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmedex.business.CWebView;
import com.dalmedex.business.R;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", CWebView.class);
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
