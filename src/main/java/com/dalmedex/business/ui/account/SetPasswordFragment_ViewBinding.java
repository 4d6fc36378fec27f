/*
 * Butter Knife binding for the set-password screen. The constructor finds each required view in
 * the inflated layout, stores it in the fragment's fields and sends done-button clicks to
 * onViewClicked(). unbind reverses this exactly once, so the fragment must not touch these fields
 * after unbinding.
 */
package com.dalmedex.business.ui.account;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmedex.business.R;

public class SetPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a second unbind is detected.
   */
  private SetPasswordFragment target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View btnDoneView;

  @UiThread
  public SetPasswordFragment_ViewBinding(final SetPasswordFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing from the layout or the view is not an
    // EditText.
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    target.mEtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'mEtConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'mBtnDone' and method 'onViewClicked'");
    target.mBtnDone = Utils.castView(view, R.id.btn_done, "field 'mBtnDone'", Button.class);
    btnDoneView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SetPasswordFragment target = this.target;
    // A second call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPassword = null;
    target.mEtConfirmPassword = null;
    target.mBtnDone = null;
    target.mProgressBar = null;

    // Removing the listener drops the reference from the view back to the fragment.
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
  }
}
