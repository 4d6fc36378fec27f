/*
 * Binds the three toolbar views and the province and city lists of ChooseNumberActivity, and
 * clears all five references on unbind.
 */
package com.dalmedex.business.ui.addCustomer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmedex.business.R;

public class ChooseNumberActivity_ViewBinding implements Unbinder {
  private ChooseNumberActivity target;

  @UiThread
  public ChooseNumberActivity_ViewBinding(ChooseNumberActivity target) {
    // Views are looked up from the decor view, so this must run after setContentView, as
    // ChooseNumberActivity does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseNumberActivity_ViewBinding(ChooseNumberActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing from the layout or the
    // view has another type.
    target.mIvToolbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_left, "field 'mIvToolbarLeft'", ImageView.class);
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.mIvToolbarRight = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_right, "field 'mIvToolbarRight'", ImageView.class);
    target.mRvProvince = Utils.findRequiredViewAsType(source, R.id.rv_province, "field 'mRvProvince'", RecyclerView.class);
    target.mRvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'mRvCity'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeat unbind fails at the check above instead
    // of running again.
    this.target = null;

    target.mIvToolbarLeft = null;
    target.mTvToolbarTitle = null;
    target.mIvToolbarRight = null;
    target.mRvProvince = null;
    target.mRvCity = null;
  }
}
