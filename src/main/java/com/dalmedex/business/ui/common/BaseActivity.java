/*
 * Base for the app's activities, supplying toolbar back buttons, toasts, a reusable progress
 * dialog, keyboard and status-bar helpers, and an image picker. Rx subscriptions added through
 * addDisposable, and the dialog, are released in onDestroy. The picker works in two steps. First,
 * takePhotoFromCameraAndAlbum records the limit, asks for camera permission and opens a chooser.
 * Then onActivityResult copies each returned image into the cache directory and passes the paths
 * to onTakePhotoResult, which subclasses override.
 */
package com.dalmedex.business.ui.common;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.transition.Slide;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.dalmedex.business.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Request code that marks the chooser's result in onActivityResult; results with other codes
     * are ignored here.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO = 0x7E01;

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private ProgressDialog mProgressDialog;
    /**
     * Upper limit on the number of album images kept. It is set before each chooser opens and read
     * when the result comes back.
     */
    private int mPhotoCount;

    protected void initBackMenu(ImageView imageView) {
        imageView.setImageResource(R.mipmap.btn_toolbar_back);
        imageView.setOnClickListener(v -> onBackPressed());
    }

    protected void initBlackBackMenu(ImageView imageView) {
        imageView.setImageResource(R.drawable.ic_arrow_back_black_24dp);
        imageView.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Disposed in onDestroy.
     */
    protected void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    protected void showMessageToUser(CharSequence message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    protected void showMessageToUser(@StringRes int resId) {
        showMessageToUser(getString(resId));
    }

    protected void showProgressDialog(CharSequence message) {
        // Created once and then reused. The user cannot cancel it, so it stays until
        // dismissProgressDialog is called.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    protected void dismissProgressDialog() {
        // Does nothing when no dialog was ever created or when it is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    protected void hideKeyboard() {
        View view = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected void setStatusBarColor(@ColorRes int colorRes) {
        // The status bar colour can only be set from API 21, so older devices keep the theme
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
        }
    }

    protected int getStatusBarHeight() {
        // getIdentifier returns 0 when the platform lacks this dimension, and the height then
        // falls back to 0.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Call before setContentView: the screen slides in from the right and back out.
     */
    protected void setSlideTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setEnterTransition(new Slide(Gravity.END));
            getWindow().setReturnTransition(new Slide(Gravity.END));
        }
    }

    /**
     * Lets the user pick up to count images from the album, or take a photo when the camera is
     * allowed; the local file paths arrive in onTakePhotoResult.
     */
    protected void takePhotoFromCameraAndAlbum(int count) {
        mPhotoCount = count;
        // The chooser opens whether or not the permission is granted; granted only decides whether
        // the camera is offered.
        addDisposable(new RxPermissions(this).request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    Intent album = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1);
                    Intent chooser = Intent.createChooser(album, null);
                    if (granted) {
                        // The camera intent is offered beside the album apps in the same chooser.
                        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                                new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
                    }
                    startActivityForResult(chooser, REQUEST_CODE_TAKE_PHOTO);
                }));
    }

    protected void onTakePhotoResult(@NonNull List<String> paths) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, cancelled picks and empty results.
        if (requestCode != REQUEST_CODE_TAKE_PHOTO || resultCode != RESULT_OK || data == null) {
            return;
        }
        List<String> paths = new ArrayList<>();
        try {
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                // The loop stops at mPhotoCount, so picking 5 images with a count of 3 copies only
                // the first 3.
                for (int i = 0; i < clipData.getItemCount() && paths.size() < mPhotoCount; i++) {
                    paths.add(copyToCache(clipData.getItemAt(i).getUri(), null));
                }
            } else if (data.getData() != null) {
                paths.add(copyToCache(data.getData(), null));
            } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                paths.add(copyToCache(null, (Bitmap) data.getExtras().get("data")));
            }
        } catch (Exception e) {
            showMessageToUser(e.toString());
        }
        if (!paths.isEmpty()) {
            onTakePhotoResult(paths);
        }
    }

    /**
     * Copies a picked image (uri) or a camera thumbnail (bitmap) into a cache file and returns its path.
     */
    protected String copyToCache(Uri uri, Bitmap bitmap) throws Exception {
        // nanoTime keeps successive files apart within the cache directory.
        File file = new File(getCacheDir(), "photo_" + System.nanoTime() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else {
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    byte[] buffer = new byte[8192];
                    // A null stream or an empty source leaves an empty file. A read returning 0 or
                    // -1 ends the copy.
                    for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        }
        return file.getAbsolutePath();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissProgressDialog();
        // Disposing here cancels requests that are still running, and CompositeDisposable disposes
        // anything added after this point at once.
        mCompositeDisposable.dispose();
    }
}
