/*
 * Connects ImagePreviewActivity's views to its fields and its click handler, and undoes this in
 * unbind. The constructor looks up the title frame, the photo view and the back and delete buttons
 * in the source view. All three clickable views forward to onViewClicked, and their references are
 * kept so that unbind can detach the listeners. unbind clears the target and may run only once.
 */
package com.dalmedex.business.ui.imagePreview;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.dalmedex.business.R;

public class ImagePreviewActivity_ViewBinding implements Unbinder {
  private ImagePreviewActivity target;

  private View viewPhotoView;

  private View viewIvBack;

  private View viewIvDelete;

  public ImagePreviewActivity_ViewBinding(ImagePreviewActivity target) {
    // Without an explicit source view, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ImagePreviewActivity_ViewBinding(final ImagePreviewActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has a different type.
    target.mFlTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'mFlTitle'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.photo_view, "field 'mPhotoView' and method 'onViewClicked'");
    target.mPhotoView = Utils.castView(view, R.id.photo_view, "field 'mPhotoView'", PhotoView.class);
    viewPhotoView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
    viewIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImagePreviewActivity target = this.target;
    // A second call throws, because the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlTitle = null;
    target.mPhotoView = null;

    viewPhotoView.setOnClickListener(null);
    viewPhotoView = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
  }
}
