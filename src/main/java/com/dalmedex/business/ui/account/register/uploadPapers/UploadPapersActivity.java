/*
 * Lets the user pick one image and returns its file path to the screen that opened this one.
 * Tapping the image view starts the photo picker, and the chosen path comes back through
 * onTakePhotoResult, which stores it in mImagePath and shows it in the image view. The upload
 * button then checks that a path is stored and, if so, finishes with RESULT_OK and the path under
 * BUSINESS_IMAGE_PATH. The toolbar close icon just goes back.
 */
package com.dalmedex.business.ui.account.register.uploadPapers;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalmedex.business.R;
import com.dalmedex.business.ui.common.BaseActivity;

import java.io.File;
import java.util.List;

public class UploadPapersActivity extends BaseActivity {
    /**
     * Extra key the caller reads from the result Intent to get the chosen image's file path.
     */
    public static final String BUSINESS_IMAGE_PATH = "BUSINESS_IMAGE_PATH";

    @BindView(R.id.iv_toolbar_right)
    ImageView mIvToolbarRight;
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.iv_image)
    ImageView mIvImage;
    @BindView(R.id.btn_upload)
    Button mBtnUpload;

    /**
     * Null until a photo result arrives; upload() refuses to finish while it is null or empty and
     * shows a prompt instead.
     */
    private String mImagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSlideTransition();
        setContentView(R.layout.activity_upload_papers);
        ButterKnife.bind(this);

        mTvToolbarTitle.setText(R.string.upload_papers);
        mIvToolbarRight.setImageResource(R.drawable.ic_clear_white_24dp);
    }

    @OnClick({R.id.btn_upload, R.id.iv_image, R.id.iv_toolbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_right:
                onBackPressed();
                break;
            case R.id.iv_image:
                takePhotoFromCameraAndAlbum(1);
                break;
            case R.id.btn_upload:
                upload();
                break;
        }
    }

    private void upload() {
        if(TextUtils.isEmpty(mImagePath)){
            showMessageToUser("请先选择图片");
        } else {
            Intent intent = new Intent();
            intent.putExtra(BUSINESS_IMAGE_PATH, mImagePath);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onTakePhotoResult(@NonNull List<String> paths) {
        // Keeps only the first returned path, replacing any earlier pick.
        mImagePath = paths.get(0);
        Glide.with(this)
                .load(new File(mImagePath))
                .into(mIvImage);
    }
}
