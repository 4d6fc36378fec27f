/*
 * Connects ManualSettlementFragment to its layout. It stores the input field, the keyboard view,
 * the commit button and an included layout in fragment fields. It also forwards clicks on four
 * views to onViewClicked. The commit button is looked up once and used both as a field and as a
 * click source. unbind nulls the fields and detaches the listeners, and it can succeed only once.
 */
package com.dalmedex.business.ui.settlement;

import android.inputmethodservice.KeyboardView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmedex.business.R;

public class ManualSettlementFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null makes a repeated unbind throw.
   */
  private ManualSettlementFragment target;

  /**
   * These four views are held only so unbind can remove their listeners.
   */
  private View btnCommitView;

  private View ivFinishView;

  private View tvMyCodeView;

  private View tvScanView;

  @UiThread
  public ManualSettlementFragment_ViewBinding(final ManualSettlementFragment target, View source) {
    this.target = target;

    View view;
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    // Throws if the view with id kv is missing or is not a KeyboardView.
    target.mKeyBoardView = Utils.findRequiredViewAsType(source, R.id.kv, "field 'mKeyBoardView'", KeyboardView.class);
    // castView checks that the view found here is a Button and throws if it is not, so the same
    // lookup can also take a click listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The included layout is stored as a LinearLayout; the cast fails if the include's root has a
    // different type.
    target.mInclude = Utils.findRequiredViewAsType(source, R.id.include, "field 'mInclude'", LinearLayout.class);
    // The close icon, my-code link and scan link only forward clicks and have no fields on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onViewClicked'");
    ivFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_code, "method 'onViewClicked'");
    tvMyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onViewClicked'");
    tvScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version so the four listeners are removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    ManualSettlementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The four fields are nulled before the listeners are removed; the two steps do not depend on
    // each other.
    target.mEtContent = null;
    target.mKeyBoardView = null;
    target.mBtnCommit = null;
    target.mInclude = null;

    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    ivFinishView.setOnClickListener(null);
    ivFinishView = null;
    tvMyCodeView.setOnClickListener(null);
    tvMyCodeView = null;
    tvScanView.setOnClickListener(null);
    tvScanView = null;
  }
}
