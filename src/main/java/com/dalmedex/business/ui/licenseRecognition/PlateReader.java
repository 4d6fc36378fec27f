/*
 * Binds to the plate recognition service when constructed, then runs recognition on each camera
 * preview frame, passing the rectangle's edges in the recognition config. The first successful
 * read sets a flag that makes every later frame return at once. It saves that frame as a JPEG in
 * the cache directory and passes the number and file path to the listener on the activity's main
 * thread. Frames that arrive before the service is connected and initialised are skipped.
 */
package com.dalmedex.business.ui.licenseRecognition;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.IBinder;
import android.text.TextUtils;

import com.dalmedex.business.utils.ThrowableHandler;
import com.dalmedex.business.widget.MyScannerView;
import com.kernal.plateid.PlateRecognitionParameter;
import com.kernal.plateid.RecogService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Reads plates from camera frames through the bound RecogService. The first plate read is handed
 * on, on the main thread, with its frame saved as a JPEG file.
 */
public class PlateReader implements ServiceConnection, MyScannerView.OnPreviewFrameCallback {
    public interface OnPlateReadListener {
        void onPlateRead(String carNumber, String picturePath);
    }

    private final Activity mActivity;
    private final OnPlateReadListener mListener;
    private final PlateRecognitionParameter mParameter = new PlateRecognitionParameter();
    private RecogService.MyBinder mRecogBinder;
    /**
     * Set after the first plate read and never cleared, so each instance reports at most one
     * plate.
     */
    private boolean mRead;

    public PlateReader(Activity activity, OnPlateReadListener listener) {
        mActivity = activity;
        mListener = listener;
        activity.bindService(new Intent(activity, RecogService.class), this, Context.BIND_AUTO_CREATE);
    }

    public void unbind() {
        mActivity.unbindService(this);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        RecogService.MyBinder binder = (RecogService.MyBinder) service;
        // A binder whose initialisation returns non-zero is not kept, so frames go on being
        // skipped.
        if (binder.getInitPlateIDSDK() == 0) mRecogBinder = binder;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        mRecogBinder = null;
    }

    /**
     * Synchronized so that two frames never run recognition at once, since mParameter is shared
     * and mRead must be checked and set in one step.
     */
    @Override
    public synchronized void onPreviewFrame(byte[] data, int width, int height, Rect rect) {
        RecogService.MyBinder binder = mRecogBinder;
        if (binder == null || mRead) return;
        mParameter.width = width;
        mParameter.height = height;
        mParameter.devCode = "YOUR_DEV_CODE";
        mParameter.picByte = data;
        mParameter.plateIDCfg.bRotate = 1;
        mParameter.plateIDCfg.top = rect.top;
        mParameter.plateIDCfg.bottom = rect.bottom;
        mParameter.plateIDCfg.right = rect.right;
        mParameter.plateIDCfg.left = rect.left;
        String[] result = binder.doRecogDetail(mParameter);
        // A non-zero status or an empty first result leaves mRead false, so the next frame is
        // tried.
        if (binder.getnRet() != 0 || TextUtils.isEmpty(result[0])) return;
        mRead = true;
        File file = new File(mActivity.getCacheDir(), "car_number.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            new YuvImage(data, ImageFormat.NV21, width, height, null)
                    .compressToJpeg(new Rect(0, 0, width, height), 90, out);
        } catch (IOException e) {
            ThrowableHandler.handleThrowable(e);
        }
        mActivity.runOnUiThread(() -> mListener.onPlateRead(result[0], file.getPath()));
    }
}
