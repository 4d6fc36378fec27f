/*
 * Wires the car-number entry fragment's views into its fields and sends clicks on the query button
 * and two text views to the fragment's single onViewClicked handler. Views are looked up only
 * under the given source root. A missing id or a different widget class fails while this object is
 * being constructed. The three clickable views are kept here so that unbind can detach their
 * listeners after the fragment's fields are nulled.
 */
package com.dalmedex.business.ui.addCustomer;

import android.inputmethodservice.KeyboardView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmedex.business.R;

public class EnterCarNumberFragment_ViewBinding implements Unbinder {
  private EnterCarNumberFragment target;

  /**
   * Held only so that unbind can remove the click listener; the fragment's own field is cleared
   * before that step.
   */
  private View button9View;

  private View textView2View;

  private View textView3View;

  @UiThread
  public EnterCarNumberFragment_ViewBinding(final EnterCarNumberFragment target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error that is thrown if R.id.button9 is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.button9, "field 'mBtnQuery' and method 'onViewClicked'");
    target.mBtnQuery = Utils.castView(view, R.id.button9, "field 'mBtnQuery'", Button.class);
    button9View = view;
    // The debouncing listener ignores further clicks until the main thread has re-enabled it after
    // the first one, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvCarNumber = Utils.findRequiredViewAsType(source, R.id.iv_car_number, "field 'mIvCarNumber'", ImageView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    // The field mEtCarNumber is bound to the id editText, not to an id that carries the field's
    // own name.
    target.mEtCarNumber = Utils.findRequiredViewAsType(source, R.id.editText, "field 'mEtCarNumber'", EditText.class);
    target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'mConstraintLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.textView2, "field 'mTvCarNumberHeader' and method 'onViewClicked'");
    target.mTvCarNumberHeader = Utils.castView(view, R.id.textView2, "field 'mTvCarNumberHeader'", TextView.class);
    textView2View = view;
    // All three listeners call the same onViewClicked, so that handler has to tell the views
    // apart, for example by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView3, "field 'mTextView3' and method 'onViewClicked'");
    target.mTextView3 = Utils.castView(view, R.id.textView3, "field 'mTextView3'", TextView.class);
    textView3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mKeyBoardView = Utils.findRequiredViewAsType(source, R.id.keyBoardView, "field 'mKeyBoardView'", KeyboardView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, so that every
   * field and listener is still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    EnterCarNumberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnQuery = null;
    target.mIvCarNumber = null;
    target.mEtPhone = null;
    target.mEtCarNumber = null;
    target.mConstraintLayout = null;
    target.mTvCarNumberHeader = null;
    target.mTextView3 = null;
    target.mKeyBoardView = null;
    target.mTextView = null;

    // Detaching the listeners means the views stop holding the anonymous listeners, which capture
    // the fragment.
    button9View.setOnClickListener(null);
    button9View = null;
    textView2View.setOnClickListener(null);
    textView2View = null;
    textView3View.setOnClickListener(null);
    textView3View = null;
  }
}
