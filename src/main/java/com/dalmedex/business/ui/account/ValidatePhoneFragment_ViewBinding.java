/*
 * Butter Knife binding for the phone validation screen. It looks up the phone and code inputs, the
 * next button, the get-code text and a progress bar, and stores them in the fragment. Both
 * clickable views call the same onViewClicked(View), so the fragment must tell them apart by the
 * view it receives. unbind clears the fields and listeners and can run only once.
 */
package com.dalmedex.business.ui.account;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmedex.business.R;

public class ValidatePhoneFragment_ViewBinding implements Unbinder {
  private ValidatePhoneFragment target;

  /**
   * Both saved views exist so unbind can remove their listeners.
   */
  private View btnNextView;

  private View tvGetSmsView;

  @UiThread
  public ValidatePhoneFragment_ViewBinding(final ValidatePhoneFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing or the view has the wrong
    // type.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onViewClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through; the next button and the get-code text share this
        // handler.
        target.onViewClicked(p0);
      }
    });
    // view is reused for the second clickable view after the first is saved in btnNextView.
    view = Utils.findRequiredView(source, R.id.tv_get_sms, "field 'mTvGetCode' and method 'onViewClicked'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_sms, "field 'mTvGetCode'", TextView.class);
    tvGetSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The progress bar id here is progress_bar, so the layout must use that exact id.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ValidatePhoneFragment target = this.target;
    // Guards against a second unbind; target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mEtCode = null;
    target.mBtnNext = null;
    target.mTvGetCode = null;
    target.mProgressBar = null;

    // Listeners are removed so the views no longer hold the fragment after unbinding.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvGetSmsView.setOnClickListener(null);
    tvGetSmsView = null;
  }
}
