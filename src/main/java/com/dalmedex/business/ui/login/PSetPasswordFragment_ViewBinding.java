/*
 * Binds PSetPasswordFragment's two password fields and routes clicks on the done button to its
 * no-argument onViewClicked. unbind clears the fields and the listener and may run only once.
 */
package com.dalmedex.business.ui.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmedex.business.R;

public class PSetPasswordFragment_ViewBinding implements Unbinder {
  private PSetPasswordFragment target;

  private View btnDoneView;

  @UiThread
  public PSetPasswordFragment_ViewBinding(final PSetPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    target.mEtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'mEtConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'onViewClicked'");
    btnDoneView = view;
    // The handler takes no view, so the clicked view p0 is dropped. Debouncing still stops a quick
    // second tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PSetPasswordFragment target = this.target;
    // Throws on a repeat call because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPassword = null;
    target.mEtConfirmPassword = null;

    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
  }
}
