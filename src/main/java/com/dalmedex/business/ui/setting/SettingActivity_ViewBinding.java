/*
 * Connects SettingActivity to its layout. Five views are stored in activity fields, and five
 * separate rows or buttons get debounced listeners that all forward to the activity's
 * onViewClicked. unbind nulls the fields and removes the listeners, and it can succeed only once.
 */
package com.dalmedex.business.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmedex.business.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Each click target is kept only so unbind can detach its listener.
   */
  private View llFeedbackView;

  private View llPushView;

  private View llClearCacheView;

  private View btnLogoutView;

  private View llServicePhoneView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Binds against the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // These five views are fields only; none of them gets a click listener here.
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.mIvToolbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_left, "field 'mIvToolbarLeft'", ImageView.class);
    target.mTvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'mTvCacheSize'", TextView.class);
    // The switch field is filled from the view with id sw; clicks on the push row go through
    // onViewClicked instead.
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.sw, "field 'mSwitch'", Switch.class);
    target.tvVerison = Utils.findRequiredViewAsType(source, R.id.tv_verison, "field 'tvVerison'", TextView.class);
    // All five click targets share one handler, so onViewClicked must tell them apart by the view
    // it receives.
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onViewClicked'");
    llFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_push, "method 'onViewClicked'");
    llPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'onViewClicked'");
    llClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logout button is bound like the other rows and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onViewClicked'");
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_phone, "method 'onViewClicked'");
    llServicePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version, because it releases the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // The null target marks a binding that was already released, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvToolbarTitle = null;
    target.mIvToolbarLeft = null;
    target.mTvCacheSize = null;
    target.mSwitch = null;
    target.tvVerison = null;

    // Each listener is removed and its view reference dropped, so the views stop referring back to
    // the activity.
    llFeedbackView.setOnClickListener(null);
    llFeedbackView = null;
    llPushView.setOnClickListener(null);
    llPushView = null;
    llClearCacheView.setOnClickListener(null);
    llClearCacheView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
    llServicePhoneView.setOnClickListener(null);
    llServicePhoneView = null;
  }
}
