/*
 * Wires AddressActivity's views and clicks by resource id. The constructor looks up each required
 * view and stores it in the activity's fields. It attaches a DebouncingOnClickListener that
 * forwards to onViewClicked on tv_area, iv_location and btn_save. The clickable views are also
 * kept here so unbind can remove their listeners. unbind clears the activity's view fields and
 * listeners once; a second call throws IllegalStateException.
 */
package com.dalmedex.business.ui.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmedex.business.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  private View view2131231113;

  private View view2131230909;

  private View view2131230788;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    // Without an explicit root, the window's decor view is searched, so the layout must already be
    // set, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    target.mIvToolbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_left, "field 'mIvToolbarLeft'", ImageView.class);
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    // tv_area is both a bound field and a click target, so it is looked up once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'mTvArea' and method 'onViewClicked'");
    target.mTvArea = Utils.castView(view, R.id.tv_area, "field 'mTvArea'", TextView.class);
    view2131231113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtDetailAddress = Utils.findRequiredViewAsType(source, R.id.editText3, "field 'mEtDetailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'onViewClicked'");
    view2131230909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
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
    AddressActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of touching the views a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvToolbarLeft = null;
    target.mTvToolbarTitle = null;
    target.mTvArea = null;
    target.mEtDetailAddress = null;

    // The listeners are removed so these views no longer reference the activity through them.
    view2131231113.setOnClickListener(null);
    view2131231113 = null;
    view2131230909.setOnClickListener(null);
    view2131230909 = null;
    view2131230788.setOnClickListener(null);
    view2131230788 = null;
  }
}
