/*
 * Attaches click listeners for the phone login, password login and register buttons of
 * LoginMainFragment, each calling its onViewClicked, and removes them in unbind. No fragment
 * fields are bound, so unbind only clears the three listeners.
 */
package com.dalmedex.business.ui.login;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmedex.business.R;

public class LoginMainFragment_ViewBinding implements Unbinder {
  private LoginMainFragment target;

  /**
   * The binding holds these views itself because the fragment has no fields for them, and unbind
   * needs them.
   */
  private View btnPhoneLoginView;

  private View btnPasswordLoginView;

  private View btnRegisterView;

  @UiThread
  public LoginMainFragment_ViewBinding(final LoginMainFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source, naming the handler in the message.
    view = Utils.findRequiredView(source, R.id.btn_phone_login, "method 'onViewClicked'");
    btnPhoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_password_login, "method 'onViewClicked'");
    btnPasswordLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginMainFragment target = this.target;
    // A second unbind throws, so the fragment must unbind exactly once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    btnPhoneLoginView.setOnClickListener(null);
    btnPhoneLoginView = null;
    btnPasswordLoginView.setOnClickListener(null);
    btnPasswordLoginView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
