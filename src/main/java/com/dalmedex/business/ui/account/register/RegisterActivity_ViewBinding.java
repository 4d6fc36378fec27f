/*
 * Butter Knife binding for the registration activity's toolbar. It stores the title text view and
 * the left icon in the activity, and unbind nulls them once.
 */
package com.dalmedex.business.ui.account.register;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmedex.business.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Looks views up from the window's decor view, so it must run after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Missing ids or a wrong view type throw IllegalStateException when binding.
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.mIvToolbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_left, "field 'mIvToolbarLeft'", ImageView.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvToolbarTitle = null;
    target.mIvToolbarLeft = null;
  }
}
