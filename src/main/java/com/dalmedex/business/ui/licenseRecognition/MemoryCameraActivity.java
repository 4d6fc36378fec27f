/*
 * Runs the camera preview and hands every frame to a PlateReader until a plate number is read. If
 * the launching intent's flag is set, the add-customer screen opens with the number and the saved
 * photo; otherwise both return as the activity result. In either case the activity then finishes.
 * The camera starts on resume and stops on pause, and the reader's service binding is released in
 * onDestroy.
 */
package com.dalmedex.business.ui.licenseRecognition;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalmedex.business.R;
import com.dalmedex.business.ui.addCustomer.AddCustomerActivity;
import com.dalmedex.business.ui.common.BaseDaggerActivity;
import com.dalmedex.business.ui.common.NavigationController;
import com.dalmedex.business.widget.MyScannerView;
import com.google.zxing.Result;

import javax.inject.Inject;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Reads a plate with the camera. With ADD_CUSTOMER the add-customer form opens with the plate and
 * its photo; otherwise both go back to the caller.
 */
public class MemoryCameraActivity extends BaseDaggerActivity implements ZXingScannerView.ResultHandler {
    private static final String ADD_CUSTOMER = "ADD_CUSTOMER";
    @Inject
    NavigationController mNavigationController;
    private MyScannerView mZxingView;
    private PlateReader mPlateReader;

    public static Intent createIntent(Activity activity, boolean addCustomer) {
        return new Intent(activity, MemoryCameraActivity.class).putExtra(ADD_CUSTOMER, addCustomer);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        findViewById(R.id.iv_finish).setOnClickListener(v -> finish());
        // This callback runs on the main thread, and finish follows both branches.
        mPlateReader = new PlateReader(this, (carNumber, picturePath) -> {
            if (getIntent().getBooleanExtra(ADD_CUSTOMER, false)) {
                mNavigationController.toAddCustomerView(this, carNumber, picturePath);
            } else {
                setResult(RESULT_OK, new Intent()
                        .putExtra(AddCustomerActivity.CAR_NUMBER, carNumber)
                        .putExtra(AddCustomerActivity.CAR_PICTURE_PATH, picturePath));
            }
            finish();
        });
        mZxingView = findViewById(R.id.zxingview);
        mZxingView.setAutoFocus(true);
        mZxingView.setOnPreviewFrameCallback(mPlateReader);
    }

    @Override
    public void onResume() {
        super.onResume();
        mZxingView.startCamera();
        mZxingView.setResultHandler(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mZxingView.stopCamera();
    }

    @Override
    public void handleResult(Result result) {
        // Barcode results are not used; restarting the preview keeps frames flowing to the plate
        // reader after the scanner pauses on a decode.
        mZxingView.resumeCameraPreview(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the recognition service binding made in the reader's constructor.
        mPlateReader.unbind();
    }
}
