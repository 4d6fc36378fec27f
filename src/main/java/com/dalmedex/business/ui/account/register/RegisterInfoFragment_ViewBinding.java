/*
 * Wires a RegisterInfoFragment to views found under a source view. The constructor looks up the
 * upload, address and street text views, the commit button and three EditTexts by resource id. It
 * stores each in the fragment's fields and sends every click on the four clickable views to the
 * fragment's single onViewClicked handler. unbind reverses all of this and may be called only once
 * per binding.
 */
package com.dalmedex.business.ui.account.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmedex.business.R;

public class RegisterInfoFragment_ViewBinding implements Unbinder {
  private RegisterInfoFragment target;

  /**
   * Only the four clickable views are kept, so unbind can detach their listeners; the EditTexts
   * get no listener and need no reference here.
   */
  private View tvUploadView;

  private View tvAddressView;

  private View tvStreetView;

  private View btnCommitView;

  @UiThread
  public RegisterInfoFragment_ViewBinding(final RegisterInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, using the description string, when the id is missing from source, so
    // the layout must contain every id used here.
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'mTvUpload' and method 'onViewClicked'");
    target.mTvUpload = Utils.castView(view, R.id.tv_upload, "field 'mTvUpload'", TextView.class);
    tvUploadView = view;
    // All four listeners call the same target.onViewClicked with the clicked view, so that method
    // must tell them apart, for example by id. DebouncingOnClickListener suppresses rapid repeated
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtBusinessName = Utils.findRequiredViewAsType(source, R.id.et_business_name, "field 'mEtBusinessName'", EditText.class);
    target.mEtBusinessContacts = Utils.findRequiredViewAsType(source, R.id.et_business_contacts, "field 'mEtBusinessContacts'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'onViewClicked'");
    target.mTvAddress = Utils.castView(view, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_street, "field 'mTvStreet' and method 'onViewClicked'");
    target.mTvStreet = Utils.castView(view, R.id.tv_street, "field 'mTvStreet'", TextView.class);
    tvStreetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'mEtAddressDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    btnCommitView = view;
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
    // Clearing target first makes a second unbind throw instead of running again on nulled fields.
    // Afterwards the fragment holds no view references and the views hold no listeners that point
    // back to it.
    RegisterInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUpload = null;
    target.mEtBusinessName = null;
    target.mEtBusinessContacts = null;
    target.mTvAddress = null;
    target.mTvStreet = null;
    target.mEtAddressDetail = null;
    target.mBtnCommit = null;

    tvUploadView.setOnClickListener(null);
    tvUploadView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvStreetView.setOnClickListener(null);
    tvStreetView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
