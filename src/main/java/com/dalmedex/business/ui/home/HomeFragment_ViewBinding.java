/*
 * Connects HomeFragment's toolbar icons, title, app bar and web view fields to its layout, and
 * sends clicks on the left icon, right icon and title to one onViewClicked handler. Each lookup
 * throws when its id is absent from the given view. unbind may run only once; it nulls the five
 * fragment fields and removes the three listeners through references the binding keeps.
 */
package com.dalmedex.business.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmedex.business.CWebView;
import com.dalmedex.business.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * These three view fields exist only so that unbind can detach listeners after the fragment's
   * own fields are cleared.
   */
  private View ivToolbarLeftView;

  private View ivToolbarRightView;

  private View tvToolbarTitleView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Found as a plain View and cast separately, since the same view both fills a field and gets a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_left, "field 'mIvToolbarLeft' and method 'onViewClicked'");
    target.mIvToolbarLeft = Utils.castView(view, R.id.iv_toolbar_left, "field 'mIvToolbarLeft'", ImageView.class);
    ivToolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAppbarTitle = Utils.findRequiredViewAsType(source, R.id.appbar_title, "field 'mAppbarTitle'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbar_right, "field 'mIvToolbarRight' and method 'onViewClicked'");
    target.mIvToolbarRight = Utils.castView(view, R.id.iv_toolbar_right, "field 'mIvToolbarRight'", ImageView.class);
    ivToolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle' and method 'onViewClicked'");
    target.mTvToolbarTitle = Utils.castView(view, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    tvToolbarTitleView = view;
    // All three listeners call the same method, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", CWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Throws on a second call, since a null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvToolbarLeft = null;
    target.mAppbarTitle = null;
    target.mIvToolbarRight = null;
    target.mTvToolbarTitle = null;
    target.mWebView = null;

    ivToolbarLeftView.setOnClickListener(null);
    ivToolbarLeftView = null;
    ivToolbarRightView.setOnClickListener(null);
    ivToolbarRightView = null;
    tvToolbarTitleView.setOnClickListener(null);
    tvToolbarTitleView = null;
  }
}
