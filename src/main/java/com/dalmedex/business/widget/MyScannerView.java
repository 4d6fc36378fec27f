/*
 * Barcode scanner view that draws the custom viewfinder with a red laser. After the base class
 * handles each camera preview frame, it passes a copy of the raw frame, the preview size and the
 * scan area in preview coordinates to an optional callback. The callback lives in one field set
 * through the setter; while it is null, frames go only to the base class.
 */
package com.dalmedex.business.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.AttributeSet;

import java.util.Arrays;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class MyScannerView extends ZXingScannerView {

    public MyScannerView(Context context) {
        super(context);
    }

    public MyScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    private MyScannerView.OnPreviewFrameCallback mOnPreviewFrameCallback;

    public OnPreviewFrameCallback getOnPreviewFrameCallback() {
        return mOnPreviewFrameCallback;
    }

    public void setOnPreviewFrameCallback(OnPreviewFrameCallback onPreviewFrameCallback) {
        this.mOnPreviewFrameCallback = onPreviewFrameCallback;
    }

    public interface OnPreviewFrameCallback {
        //data 是摄像头预览原始数据帧
        //width 摄像头预览数据宽度
        //height 摄像头预览数据高度
        //framingRect 扫描框在摄像头预览界面的矩形区域
        void onPreviewFrame(byte[] data, int width, int height, Rect framingRect);
    }

    /**
     * Overridden so the scanner draws CustomViewFinderView, whose framing rect sits higher than
     * the library default.
     */
    @Override
    protected IViewFinder createViewFinderView(Context context) {
        IViewFinder iViewFinder = new CustomViewFinderView(context);
        iViewFinder.setLaserEnabled(true);
        iViewFinder.setLaserColor(Color.RED);
        return iViewFinder;
    }

    @Override
    public void startCamera() {
        super.startCamera();
    }

    @Override
    public void stopCamera() {
        super.stopCamera();
    }

    @Override
    public void onPreviewFrame(byte[] rawData, Camera camera) {
        // The base call runs first, so barcode decoding still happens whether or not a callback is
        // set.
        super.onPreviewFrame(rawData, camera);
        // Exceptions from reading camera parameters or from the callback are caught and printed,
        // so they do not leave this preview callback.
        try {
            int width = camera.getParameters().getPreviewSize().width;
            int height = camera.getParameters().getPreviewSize().height;
            Rect framingRectInPreview = getFramingRectInPreview(width, height);
            if (mOnPreviewFrameCallback != null) {
                // The callback gets its own array, so it can keep or change the bytes without
                // touching the array passed to this method.
                byte[] cloneData = Arrays.copyOf(rawData, rawData.length);
                mOnPreviewFrameCallback.onPreviewFrame(cloneData, width, height, framingRectInPreview);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
