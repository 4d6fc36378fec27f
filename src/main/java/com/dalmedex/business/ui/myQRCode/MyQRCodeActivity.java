/*
 * Shows the user's QR code as a web page. After the layout is inflated and its views are bound,
 * the page url is read from the injected UrlPersistence and loaded into the web view. Each page
 * title the web view reports is copied into the toolbar title, and the left toolbar icon becomes a
 * back button.
 */
package com.dalmedex.business.ui.myQRCode;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmedex.business.CWebView;
import com.dalmedex.business.R;
import com.dalmedex.business.persistence.UrlPersistence;
import com.dalmedex.business.ui.common.BaseDaggerActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

public class MyQRCodeActivity extends BaseDaggerActivity {
    @Inject
    UrlPersistence mUrlPersistence;
    ImageView mIvToolbarLeft;
    TextView mTvToolbarTitle;
    ImageView mIvToolbarRight;
    AppBarLayout mAppbarTitle;

    CircleImageView mIvUserIcon;
    TextView mTvUserName;
    ImageView mIvQrCode;
    TextView mTextView7;

    CWebView mCWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qrcode);
        // Binding must come before h5QrCode, which reads mCWebView and the toolbar views;
        // ButterKnife assigns these fields here, and until then they are null.
        ButterKnife.bind(this);
        h5QrCode();
    }

    private void h5QrCode() {
        String h5Url = mUrlPersistence.getBusinessQrcodeUrl();
        mCWebView.loadUrl(h5Url);
        // The title listener only changes the toolbar text. The page itself stays in the web view,
        // and navigation inside it does not close the activity.
        mCWebView.setOnReceivedTitleListener((view, s) -> mTvToolbarTitle.setText(s));

        mIvToolbarLeft.setImageResource(R.mipmap.btn_toolbar_back);
        mIvToolbarLeft.setOnClickListener(v -> onBackPressed());
    }

    // Native toolbar setup for the QR code screen; onCreate uses the web page instead
    private void nativeQrCode() {
        mIvToolbarRight.setImageResource(R.drawable.ic_clear_white_24dp);
        mIvToolbarRight.setOnClickListener(v -> onBackPressed());

        setStatusBarColor(R.color.text_black);
        mAppbarTitle.setBackgroundColor(getResources().getColor(R.color.text_black));
        mTvToolbarTitle.setText(R.string.my_qr_code);
    }
}
