/*
 * Butter Knife binding for the document upload screen. It finds the toolbar icon, the title, the
 * image view and the upload button, and stores them in the activity. The toolbar icon, the image
 * and the button all call the same onViewClicked(View), so the activity tells them apart by the
 * view passed in. Each of the three clickable views is kept in a field so unbind can remove its
 * listener. unbind clears the fields and listeners and throws if called again.
 */
package com.dalmedex.business.ui.account.register.uploadPapers;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmedex.business.R;

public class UploadPapersActivity_ViewBinding implements Unbinder {
  private UploadPapersActivity target;

  /**
   * The three saved views are used only to detach listeners in unbind.
   */
  private View btnUploadView;

  private View ivImageView;

  private View ivToolbarRightView;

  @UiThread
  public UploadPapersActivity_ViewBinding(UploadPapersActivity target) {
    // Uses the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadPapersActivity_ViewBinding(final UploadPapersActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout has no such id or the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_right, "field 'mIvToolbarRight' and method 'onViewClicked'");
    target.mIvToolbarRight = Utils.castView(view, R.id.iv_toolbar_right, "field 'mIvToolbarRight'", ImageView.class);
    ivToolbarRightView = view;
    // Debounced, so fast repeated taps on the icon call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'mIvImage' and method 'onViewClicked'");
    target.mIvImage = Utils.castView(view, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    ivImageView = view;
    // The image view is clickable too and goes to the same handler as the other two views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'mBtnUpload' and method 'onViewClicked'");
    target.mBtnUpload = Utils.castView(view, R.id.btn_upload, "field 'mBtnUpload'", Button.class);
    btnUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadPapersActivity target = this.target;
    // target is checked and cleared first, so a second call throws before anything else is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvToolbarRight = null;
    target.mTvToolbarTitle = null;
    target.mIvImage = null;
    target.mBtnUpload = null;

    // Listeners come off in the reverse of binding order; each of the three clickable views is
    // detached.
    btnUploadView.setOnClickListener(null);
    btnUploadView = null;
    ivImageView.setOnClickListener(null);
    ivImageView = null;
    ivToolbarRightView.setOnClickListener(null);
    ivToolbarRightView = null;
  }
}
