/*
 * Binds the reset-password screen's toolbar back icon and title views into the activity's fields,
 * and clears them again on unbind. The one-argument constructor searches the activity's whole
 * window, and unbind may run only once.
 */
package com.dalmedex.business.ui.account.resetPassword;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmedex.business.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // The decor view is the window's root, so both ids are searched in the full layout. The layout
    // must already be set, so this runs after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
    this.target = target;

    target.mIvToolbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_left, "field 'mIvToolbarLeft'", ImageView.class);
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // A second unbind throws instead of quietly nulling fields of an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvToolbarLeft = null;
    target.mTvToolbarTitle = null;
  }
}
