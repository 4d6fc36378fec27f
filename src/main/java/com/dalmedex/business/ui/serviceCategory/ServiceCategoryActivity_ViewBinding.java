/*
 * Connects ServiceCategoryActivity's @BindView fields and its @OnClick method to views in the
 * current layout. If a view is missing or has the wrong type, the lookup throws an exception that
 * names the field. Both buttons get debouncing listeners that forward to onViewClicked. unbind
 * clears the fields and listeners, and it can run only once.
 */
package com.dalmedex.business.ui.serviceCategory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmedex.business.R;

public class ServiceCategoryActivity_ViewBinding implements Unbinder {
  private ServiceCategoryActivity target;

  /**
   * Keeps the reset button view so unbind can remove its listener after the target's field has
   * been set to null.
   */
  private View view2131230787;

  /**
   * Keeps the save button view for the same reason.
   */
  private View view2131230788;

  @UiThread
  public ServiceCategoryActivity_ViewBinding(ServiceCategoryActivity target) {
    // The decor view holds whatever setContentView installed, so the activity has to set its
    // layout before binding, which onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceCategoryActivity_ViewBinding(final ServiceCategoryActivity target, View source) {
    this.target = target;

    View view;
    target.mIvToolbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_left, "field 'mIvToolbarLeft'", ImageView.class);
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.mIvToolbarRight = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_right, "field 'mIvToolbarRight'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'mBtnReset' and method 'onViewClicked'");
    target.mBtnReset = Utils.castView(view, R.id.btn_reset, "field 'mBtnReset'", Button.class);
    view2131230787 = view;
    // Debouncing ignores a rapid repeat click, so a double tap on save does not call setResult and
    // finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    view2131230788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceCategoryActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvToolbarLeft = null;
    target.mTvToolbarTitle = null;
    target.mIvToolbarRight = null;
    target.mRecyclerView = null;
    target.mBtnReset = null;
    target.mBtnSave = null;

    // The anonymous listeners keep a reference to target, so detaching them stops the buttons from
    // holding onto a finished activity.
    view2131230787.setOnClickListener(null);
    view2131230787 = null;
    view2131230788.setOnClickListener(null);
    view2131230788 = null;
  }
}
