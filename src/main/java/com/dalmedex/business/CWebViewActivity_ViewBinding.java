/*
 * Binds the two toolbar icons, the title and the web view onto the activity's fields by view id,
 * and nulls those fields again on unbind. The constructor does all lookups at once, and unbind may
 * run only once per binding.
 */
package com.dalmedex.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CWebViewActivity_ViewBinding implements Unbinder {
  private CWebViewActivity target;

  @UiThread
  public CWebViewActivity_ViewBinding(CWebViewActivity target) {
    // The one-argument form searches the window's decor view, which holds all content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CWebViewActivity_ViewBinding(CWebViewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mIvToolbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_left, "field 'mIvToolbarLeft'", ImageView.class);
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", CWebView.class);
    target.mIvToolbarRight = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_right, "field 'mIvToolbarRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CWebViewActivity target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvToolbarLeft = null;
    target.mTvToolbarTitle = null;
    target.mWebView = null;
    target.mIvToolbarRight = null;
  }
}
