/*
 * Shows one image in a zoomable PhotoView, loaded from either a server path or a local file, under
 * a title bar that a tap on the image hides or shows. Callers build the launch Intent with
 * createIntent. onCreate binds the views, shows the title and loads the image. The delete button
 * ends the activity with RESULT_OK.
 */
package com.dalmedex.business.ui.imagePreview;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.dalmedex.business.R;
import com.dalmedex.business.http.ApiService;
import com.dalmedex.business.ui.common.BaseActivity;

import java.io.File;

public class ImagePreviewActivity extends BaseActivity {

    private static final String EXTRA_PHOTO_PATH = "EXTRA_PHOTO_PATH";

    FrameLayout mFlTitle;
    PhotoView mPhotoView;

    /**
     * The path extra must be non-null, because loadImage calls startsWith on it.
     */
    public static Intent createIntent(Context context, String photoPath) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra(EXTRA_PHOTO_PATH, photoPath);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // With a translucent status bar the layout starts underneath it, so the title is
            // pushed down by the bar's height.
            mFlTitle.setPadding(0, getStatusBarHeight(), 0, 0);
        }
        showTitle(true);
        loadImage(getIntent().getStringExtra(EXTRA_PHOTO_PATH), mPhotoView);
        // Gives the image the shared-element transition name from resources, so a transition can
        // match it.
        ViewCompat.setTransitionName(mPhotoView, getResources().getString(R.string.shared_element_image));
    }

    private void showTitle(boolean isShow) {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();

        // The hidden state keeps the navigation bar translucent but clears the translucent status
        // bar and goes full screen. Changes only take effect once the attributes are set back on
        // the window.
        if (isShow) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
            }
            attributes.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            mFlTitle.setVisibility(View.VISIBLE);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                attributes.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
            }
            attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            mFlTitle.setVisibility(View.GONE);
        }
        window.setAttributes(attributes);
    }


    private void loadImage(String photoPath, ImageView imageView) {
        Object object;
        // Paths beginning with /upload are server paths: /upload/a.jpg becomes
        // ApiService.baseUrl() followed by upload/a.jpg, dropping only the leading slash. Any
        // other path is read as a local file.
        if (photoPath.startsWith("/upload")) {
            object = ApiService.baseUrl() + photoPath.substring(1);
        } else {
            object = new File(photoPath);
        }

        Glide.with(this)
                .load(object)
                .into(imageView);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_delete:
                // Ends with RESULT_OK and no data Intent.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.photo_view:
                // Toggles the title: a gone title is shown, and a visible one is hidden.
                showTitle(mFlTitle.getVisibility() == View.GONE);
                break;
        }
    }
}
