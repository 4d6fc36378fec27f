/*
 * Runs the camera for settlement. In the default mode, a decoded code is checked with
 * validateOrder. In plate mode, preview frames go to the activity's PlateReader and any decoded
 * code is ignored. The camera starts in onResume and stops in onPause. After each result the
 * preview stays paused until onConfirmOrderError resumes it.
 */
package com.dalmedex.business.ui.settlement;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalmedex.business.R;
import com.dalmedex.business.widget.MyScannerView;
import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * The camera screen: a decoded QR code goes to validateOrder, or, in plate mode, the frames go to
 * the activity's plate reader.
 */
public class ScanSettlementFragment extends BaseSettlementFragment implements ZXingScannerView.ResultHandler {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scan_settlement, container, false);
        MyScannerView scannerView = view.findViewById(R.id.zxingview);
        scannerView.setAutoFocus(true);
        View manual = view.findViewById(R.id.tv_manual);
        manual.setOnClickListener(v -> mSettlementNavigationController.navigateToManual());
        view.findViewById(R.id.iv_finish).setOnClickListener(v -> finish());
        // The host must be a SettlementActivity. Its onCreate sets mPlateReader before it
        // navigates to this screen, so the value is already decided when this view is built.
        SettlementActivity activity = (SettlementActivity) getActivity();
        if (activity.mPlateReader != null) {
            scannerView.setOnPreviewFrameCallback(activity.mPlateReader);
            // The manual-entry link is hidden in plate mode, so only the camera can supply the
            // plate.
            manual.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * The view is looked up each time, so this works only while the fragment has a view, between
     * onCreateView and onDestroyView.
     */
    private MyScannerView getScannerView() {
        return getView().findViewById(R.id.zxingview);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starting the camera here and stopping it in onPause ties the camera to the time the
        // screen is in the foreground.
        getScannerView().startCamera();
        getScannerView().setResultHandler(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        getScannerView().stopCamera();
    }

    @Override
    public void handleResult(Result result) {
        // In plate mode a decoded code is not used; the preview is simply resumed so frames keep
        // reaching the plate reader.
        if (((SettlementActivity) getActivity()).mPlateReader != null) {
            onConfirmOrderError();
        } else if (!validateOrder(result.getText())) {
            showMessageToUser(R.string.order_format_error);
            onConfirmOrderError();
        }
    }

    @Override
    protected void onConfirmOrderError() {
        // ZXingScannerView pauses after delivering a result, and this call resumes it for the next
        // scan.
        getScannerView().resumeCameraPreview(this);
    }
}
