/*
 * Hosts the settlement screens. A boolean extra chooses the mode: an order scan, or a plate scan
 * through a PlateReader whose callback returns the plate number and photo path and finishes. The
 * first launch opens the scan screen through the settlement navigation controller, and the
 * SettlementViewModel is registered as the base ViewModel. The PlateReader is released in
 * onDestroy.
 */
package com.dalmedex.business.ui.settlement;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalmedex.business.R;
import com.dalmedex.business.ui.addCustomer.AddCustomerActivity;
import com.dalmedex.business.ui.common.BaseDaggerActivity;
import com.dalmedex.business.ui.licenseRecognition.PlateReader;
import com.dalmedex.business.viewModel.ViewModelFactory;

import javax.inject.Inject;

/**
 * Settles orders by scanned or typed code. With MODE_SCAN_CAR_NUMBER the camera reads a plate
 * instead and returns it with its photo.
 */
public class SettlementActivity extends BaseDaggerActivity {
    /**
     * Used as the Intent extra key; a missing extra reads as false, which means order-scan mode.
     */
    private static final String MODE_SCAN_CAR_NUMBER = "MODE_SCAN_CAR_NUMBER";
    @Inject
    ViewModelFactory mViewModelFactory;
    @Inject
    SettlementNavigationController mSettlementNavigationController;
    /**
     * Non-null only in plate mode. ScanSettlementFragment reads it to choose its behavior, so it
     * is set before the first fragment is shown.
     */
    PlateReader mPlateReader;

    public static Intent createIntent(Context context, boolean scanCarNumber) {
        return new Intent(context, SettlementActivity.class).putExtra(MODE_SCAN_CAR_NUMBER, scanCarNumber);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement);
        if (getIntent().getBooleanExtra(MODE_SCAN_CAR_NUMBER, false)) {
            // On a recognized plate, returns RESULT_OK with the plate number and picture path
            // under the keys AddCustomerActivity defines, then closes.
            mPlateReader = new PlateReader(this, (carNumber, picturePath) -> {
                setResult(RESULT_OK, new Intent()
                        .putExtra(AddCustomerActivity.CAR_NUMBER, carNumber)
                        .putExtra(AddCustomerActivity.CAR_PICTURE_PATH, picturePath));
                finish();
            });
        }
        // Only on a fresh start; after recreation the fragment manager restores the current
        // screen, so navigating again would add a second screen.
        if (savedInstanceState == null) {
            mSettlementNavigationController.navigateToScan();
        }
        setBaseViewModel(ViewModelProviders.of(this, mViewModelFactory).get(SettlementViewModel.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only plate mode creates a reader, so the null check covers order-scan mode.
        if (mPlateReader != null) mPlateReader.unbind();
    }
}
