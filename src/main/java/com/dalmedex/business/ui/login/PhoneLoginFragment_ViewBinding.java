/*
 * Connects PhoneLoginFragment to its layout. Six views are stored in fragment fields, and five
 * views get debounced click listeners that all forward to the fragment's onViewClicked. Three
 * views, the toolbar back icon, the SMS button and the login button, are both fields and click
 * targets. Each of these is looked up once and then used for both roles. unbind nulls the fields
 * and removes the listeners, and it can succeed only once per binding.
 */
package com.dalmedex.business.ui.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmedex.business.R;

public class PhoneLoginFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the binding was already released.
   */
  private PhoneLoginFragment target;

  /**
   * Each of these views is held so its click listener can be removed in unbind.
   */
  private View ivToolbarLeftView;

  private View tvProtocolView;

  private View tvGetSmsView;

  private View btnLoginView;

  private View btnPasswordLoginView;

  @UiThread
  public PhoneLoginFragment_ViewBinding(final PhoneLoginFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding. castView then checks that the view
    // is an ImageView and throws, naming mIvToolbarLeft, if it is not.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_left, "field 'mIvToolbarLeft' and method 'onViewClicked'");
    target.mIvToolbarLeft = Utils.castView(view, R.id.iv_toolbar_left, "field 'mIvToolbarLeft'", ImageView.class);
    ivToolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are fields only; clicks on them do not reach onViewClicked.
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    // The fragment keeps a typed reference to the SMS button as well as receiving its clicks.
    view = Utils.findRequiredView(source, R.id.tv_get_sms, "field 'mTvGetSms' and method 'onViewClicked'");
    target.mTvGetSms = Utils.castView(view, R.id.tv_get_sms, "field 'mTvGetSms'", TextView.class);
    tvGetSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The login button is both a Button field on the fragment and a click source, using the same
    // single lookup.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onViewClicked'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The protocol link and the password-login button only forward clicks; the fragment holds no
    // field for them.
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    tvProtocolView = view;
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
  }

  @Override
  public void unbind() {
    PhoneLoginFragment target = this.target;
    // This check makes a repeated unbind fail instead of dereferencing listener views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fragment fields are nulled, so the fragment does not keep views after they are
    // released.
    target.mIvToolbarLeft = null;
    target.mTvToolbarTitle = null;
    target.mEtAccount = null;
    target.mEtCode = null;
    target.mTvGetSms = null;
    target.mBtnLogin = null;

    // Each listener is removed before its view reference is dropped, which breaks the link from
    // the view back to the fragment.
    ivToolbarLeftView.setOnClickListener(null);
    ivToolbarLeftView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
    tvGetSmsView.setOnClickListener(null);
    tvGetSmsView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnPasswordLoginView.setOnClickListener(null);
    btnPasswordLoginView = null;
  }
}
