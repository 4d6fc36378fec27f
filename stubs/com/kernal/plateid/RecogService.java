// Stand-in for the kernal plate-ID engine: a bound service that reads no pixels and reports the plate put before the camera.
package com.kernal.plateid;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class RecogService extends Service {
    private static volatile String sPlate;

    /** Puts a plate before the camera (null takes it away); recognition reports it until then. */
    public static void putBeforeCamera(String plate) {
        sPlate = plate;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new MyBinder();
    }

    public static class MyBinder extends Binder {
        private int mRet = -1;

        /** 0: the engine is ready. */
        public int getInitPlateIDSDK() {
            return 0;
        }

        public String[] doRecogDetail(PlateRecognitionParameter parameter) {
            String plate = sPlate;
            mRet = plate == null ? -1 : 0;
            return new String[]{plate == null ? "" : plate};
        }

        /** Status of the last doRecogDetail: 0 when a plate was read. */
        public int getnRet() {
            return mRet;
        }
    }
}
