/*
 * Binds MyQRCodeActivity's nine view fields to views found by id, and clears them on unbind. The
 * one-argument constructor searches the window's decor view, so setContentView must run first.
 * Each lookup throws if a view is missing or has the wrong type, and the error names the field.
 * unbind nulls the stored target first, so a second call throws instead of clearing twice.
 */
package com.dalmedex.business.ui.myQRCode;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmedex.business.CWebView;
import com.dalmedex.business.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyQRCodeActivity_ViewBinding implements Unbinder {
  private MyQRCodeActivity target;

  public MyQRCodeActivity_ViewBinding(MyQRCodeActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the content view can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public MyQRCodeActivity_ViewBinding(MyQRCodeActivity target, View source) {
    this.target = target;

    target.mIvToolbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_left, "field 'mIvToolbarLeft'", ImageView.class);
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.mIvToolbarRight = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_right, "field 'mIvToolbarRight'", ImageView.class);
    // mAppbarTitle is found by the id include, so the view carrying that id in the layout must
    // itself be an AppBarLayout.
    target.mAppbarTitle = Utils.findRequiredViewAsType(source, R.id.include, "field 'mAppbarTitle'", AppBarLayout.class);
    target.mIvUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'mIvUserIcon'", CircleImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
    target.mTextView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'mTextView7'", TextView.class);
    target.mCWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mCWebView'", CWebView.class);
  }

  @Override
  public void unbind() {
    MyQRCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvToolbarLeft = null;
    target.mTvToolbarTitle = null;
    target.mIvToolbarRight = null;
    target.mAppbarTitle = null;
    target.mIvUserIcon = null;
    target.mTvUserName = null;
    target.mIvQrCode = null;
    target.mTextView7 = null;
    target.mCWebView = null;
  }
}
