/*
 * Connects ScanActivity to its layout. The constructor stores the scanner view in the activity and
 * forwards clicks on the close icon to onViewClicked. unbind clears both and can succeed only
 * once.
 */
package com.dalmedex.business.ui.scan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmedex.business.R;
import com.dalmedex.business.widget.MyScannerView;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  private View ivFinishView;

  @UiThread
  public ScanActivity_ViewBinding(ScanActivity target) {
    // The one-argument form searches the activity's whole window, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id or the view is not a MyScannerView.
    target.mZxingView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZxingView'", MyScannerView.class);
    view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onViewClicked'");
    ivFinishView = view;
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
    ScanActivity target = this.target;
    // A second unbind throws instead of clearing references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZxingView = null;

    ivFinishView.setOnClickListener(null);
    ivFinishView = null;
  }
}
