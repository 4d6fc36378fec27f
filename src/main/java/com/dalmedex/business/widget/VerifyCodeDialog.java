/*
 * Dialog that shows a captcha image fetched from the server above a code-entry field, and reports
 * the typed code to a listener. The constructor builds the view and the AlertDialog at once, so
 * show and dismiss work right after construction. The image loads when the posted task runs, and
 * again whenever the image or the refresh icon is tapped. The refresh icon is shown only after a
 * failed load and hidden after a successful one. When entry finishes, the progress bar is shown
 * before the listener runs; the caller hides it again through setProgressBarVisible.
 */
package com.dalmedex.business.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.dalmedex.business.R;
import com.dalmedex.business.http.ApiService;
import com.jyn.vcview.VerificationCodeView;

import java.util.Objects;

public class VerifyCodeDialog {
    private AlertDialog mAlertDialog;
    private ImageView ivCode;
    private ImageView ivRefresh;
    private ProgressBar mValidateCodeProgressBar;
    private Fragment mFragment;

    public VerifyCodeDialog(Fragment fragment, OnCodeFinishListener listener) {
        mFragment = fragment;
        // requireNonNull throws at once if the fragment has no context, rather than failing later
        // while inflating the layout.
        init(Objects.requireNonNull(fragment.getContext()), listener);
    }

    private void init(Context context, OnCodeFinishListener listener) {
        View view = View.inflate(context, R.layout.dialog_verify_code, null);
        ivCode = view.findViewById(R.id.iv_code);
        ivRefresh = view.findViewById(R.id.iv_refresh);
        VerificationCodeView etCode = view.findViewById(R.id.et_code);
        mValidateCodeProgressBar = view.findViewById(R.id.progressBar);

        ivCode.setOnClickListener(v -> showVerifyCode(ivCode, ivRefresh));
        ivRefresh.setOnClickListener(v -> showVerifyCode(ivCode, ivRefresh));
        // Posting defers the first load until the image view's message queue runs it, rather than
        // starting it during construction.
        ivCode.post(() -> showVerifyCode(ivCode, ivRefresh));
        etCode.setOnCodeFinishListener(content -> {
            setProgressBarVisible(true);
            listener.onComplete(content);
        });

        mAlertDialog = new AlertDialog.Builder(context)
                .setView(view)
                .create();
    }

    public void show() {
        mAlertDialog.show();
    }

    public void dismiss() {
        mAlertDialog.dismiss();
    }

    private void showVerifyCode(ImageView imageView, ImageView refresh) {
        // Glide is bound to the fragment's lifecycle. Memory and disk caching are both off, so
        // each load, including a refresh, fetches a fresh image from the same URL instead of
        // reusing the last one.
        Glide.with(mFragment)
                .load(ApiService.baseUrl() + "card/showVerifyCode")
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new GlideDrawableImageViewTarget(imageView) {

                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                        super.onResourceReady(resource, animation);
                        refresh.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        refresh.setVisibility(View.VISIBLE);
                    }
                });
    }

    public void setProgressBarVisible(boolean visible) {
        mValidateCodeProgressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    public interface OnCodeFinishListener {
        void onComplete(String content);
    }
}
