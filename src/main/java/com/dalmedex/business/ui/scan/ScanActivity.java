/*
 * Runs a camera preview through MyScannerView and passes each preview frame to a plate-recognition
 * service bound in onCreate; the first non-empty plate found closes the screen. The camera starts
 * in onResume and stops in onPause, while the service stays bound from onCreate until onDestroy.
 * Recognition is skipped until onServiceConnected stores the binder and its init code equals 0,
 * and onServiceDisconnected resets the code to -1 so frames are ignored again. When the
 * MODE_SCAN_CAR_NUMBER extra is true, the plate goes back to the caller under
 * AddCustomerActivity.CAR_NUMBER with RESULT_OK; otherwise the screen simply closes. The ZXing
 * result handler is registered, but its callback does nothing.
 */
package com.dalmedex.business.ui.scan;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.Result;
import com.dalmedex.business.R;
import com.dalmedex.business.ui.addCustomer.AddCustomerActivity;
import com.dalmedex.business.ui.common.BaseDaggerActivity;
import com.dalmedex.business.ui.common.NavigationController;
import com.dalmedex.business.widget.MyScannerView;
import com.kernal.plateid.PlateCfgParameter;
import com.kernal.plateid.PlateRecognitionParameter;
import com.kernal.plateid.RecogService;
import com.orhanobut.logger.Logger;

import java.util.Arrays;

import javax.inject.Inject;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScanActivity extends BaseDaggerActivity implements ZXingScannerView.ResultHandler, MyScannerView.OnPreviewFrameCallback {


    @Inject
    NavigationController mNavigationController;
    @BindView(R.id.zxingview)
    MyScannerView mZxingView;
    /**
     * Key of the boolean intent extra read in onScanCarNumberSuccess; a caller must set it to true
     * to get the plate back as a result.
     */
    private static String MODE_SCAN_CAR_NUMBER = "MODE_SCAN_CAR_NUMBER";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        ButterKnife.bind(this);
        mZxingView.setAutoFocus(true);
        mZxingView.setOnPreviewFrameCallback(this);
        // BIND_AUTO_CREATE starts the service if it is not running; the returned flag is kept so
        // onDestroy unbinds only after an accepted bind.
        mBound = bindService(new Intent(this, RecogService.class), recogConn, BIND_AUTO_CREATE);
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
    public void onDestroy() {
        super.onDestroy();
        // A successful bind is released even if onServiceConnected has not run yet.
        if (mBound) {
            unbindService(recogConn);
        }
    }

    @OnClick(R.id.iv_finish)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_finish:
                finish();
                break;
        }
    }


    @Override
    public void handleResult(Result result) {


    }

    /**
     * Latch so that only the first recognised plate is delivered. Frames can keep arriving after
     * finish until onPause stops the camera, and a later plate would otherwise call setResult and
     * finish again.
     */
    private boolean isScanCarNumberSuccess = false;

    protected void onScanCarNumberSuccess(String result) {
        if (isScanCarNumberSuccess) {
            return;
        }
        isScanCarNumberSuccess = true;
        // With the extra missing or false, the screen still closes but setResult is never called,
        // so the caller receives the default RESULT_CANCELED and no plate.
        if (getIntent().getBooleanExtra(MODE_SCAN_CAR_NUMBER, false)) {
            Intent intent = new Intent();
            intent.putExtra(AddCustomerActivity.CAR_NUMBER, result);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Holds -1 until the service reports its init code; onPreviewFrame recognises plates only when
     * this is 0.
     */
    private int iInitPlateIDSDK = -1;
    private boolean mBound;
    public RecogService.MyBinder mRecogBinder;
    /**
     * One parameter object is reused for every frame and its fields are overwritten each time, so
     * it keeps the last frame's byte buffer.
     */
    private PlateRecognitionParameter mPlateRecognitionParameter = new PlateRecognitionParameter();

    public ServiceConnection recogConn = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            iInitPlateIDSDK = -1;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is stored before the init code, and the init code is what onPreviewFrame
            // checks before it uses mRecogBinder.
            mRecogBinder = (RecogService.MyBinder) service;
            iInitPlateIDSDK = mRecogBinder.getInitPlateIDSDK();
            Logger.d("iInitPlateIDSDK = " + iInitPlateIDSDK);

            PlateCfgParameter plateCfgParameter = new PlateCfgParameter();
            plateCfgParameter.armpolice = 4;
            plateCfgParameter.armpolice2 = 16;
            plateCfgParameter.embassy = 12;
            plateCfgParameter.individual = 0;
            plateCfgParameter.nOCR_Th = 0;
            plateCfgParameter.nPlateLocate_Th = 5;
            plateCfgParameter.onlylocation = 15;
            plateCfgParameter.tworowyellow = 2;
            plateCfgParameter.tworowarmy = 6;
            plateCfgParameter.szProvince = "";
            plateCfgParameter.onlytworowyellow = 11;
            plateCfgParameter.tractor = 8;
            plateCfgParameter.bIsNight = 1;
            plateCfgParameter.newEnergy = 24;
            plateCfgParameter.consulate = 22;
        }

    };

    @Override
    public void onPreviewFrame(final byte[] picByte, int cameraWidth, int cameraHeight, Rect rect) {
        Logger.d("cameraWidth = " + cameraWidth + ",cameraHeight = " + cameraHeight + ",rect = " + rect.toString());

        // Plate recognition only runs once the SDK reported a successful init
        if (iInitPlateIDSDK == 0) {
            // Frame size and the scanner's crop rect are copied in so recognition looks only
            // inside the rect; each rect edge maps to the matching plateIDCfg bound.
            mPlateRecognitionParameter.width = cameraWidth;
            mPlateRecognitionParameter.height = cameraHeight;
            mPlateRecognitionParameter.devCode = "YOUR_DEV_CODE";
            mPlateRecognitionParameter.picByte = picByte;

            mPlateRecognitionParameter.plateIDCfg.bRotate = 1;
            mPlateRecognitionParameter.plateIDCfg.top = rect.top;
            mPlateRecognitionParameter.plateIDCfg.bottom = rect.bottom;
            mPlateRecognitionParameter.plateIDCfg.right = rect.right;
            mPlateRecognitionParameter.plateIDCfg.left = rect.left;
            // Element 0 holds the plate text, and it is used only when getnRet returns 0 and the
            // text is non-empty. For example, ret 0 with "" is skipped and the next frame is
            // tried.
            String[] recogResultBuffer = mRecogBinder.doRecogDetail(mPlateRecognitionParameter);
            int ret = mRecogBinder.getnRet();
            if (ret == 0 && !TextUtils.isEmpty(recogResultBuffer[0])) {
                Logger.d("车牌号码 = " + Arrays.toString(recogResultBuffer));
                onScanCarNumberSuccess(recogResultBuffer[0]);
            }
        }


    }
}
