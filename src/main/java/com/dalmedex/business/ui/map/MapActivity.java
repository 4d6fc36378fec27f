/*
 * Shows the device's current position and returns it to the caller. onCreate fills the label from
 * a cached last-known fix, if one exists, and asks each enabled provider for one fresh fix. Both
 * paths go through onLocationChanged, which replaces mLocation and the label, so the most recent
 * fix is what confirm returns. Confirm returns RESULT_OK with the Location only once a fix exists.
 * onDestroy cancels any requests still pending.
 */
package com.dalmedex.business.ui.map;

import android.content.Context;
import android.content.Intent;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.TextView;

import com.dalmedex.business.R;
import com.dalmedex.business.ui.common.BaseActivity;

import java.util.Locale;

/**
 * 店铺定位：取设备当前位置，确认后以 EXTRA_LOCATION 回传
 */
public class MapActivity extends BaseActivity implements LocationListener {

    public static final String EXTRA_LOCATION = "EXTRA_LOCATION";

    private static final String NO_LOCATION = "未能获取当前位置";

    private LocationManager mLocationManager;
    private TextView mTvLocation;
    /**
     * Stays null until the first fix arrives; the confirm button checks it for that reason.
     */
    private Location mLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        initBlackBackMenu(findViewById(R.id.iv_toolbar_left));
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText("店铺定位");
        mTvLocation = findViewById(R.id.tv_location);
        mTvLocation.setText(NO_LOCATION);

        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : mLocationManager.getProviders(true)) {
                android.location.Location last = mLocationManager.getLastKnownLocation(provider);
                // The mLocation check means only the first cached fix, in provider-list order, is
                // shown. Fresh updates from any provider still replace it later.
                if (last != null && mLocation == null) {
                    onLocationChanged(last);
                }
                // Passing a null Looper delivers the callback on the calling thread, which here is
                // the main thread, so the callback can update the TextView directly.
                mLocationManager.requestSingleUpdate(provider, this, null);
            }
        } catch (SecurityException e) {
            // 没有定位权限：保持"未能获取当前位置"
        }

        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (mLocation == null) {
                showMessageToUser(NO_LOCATION);
                return;
            }
            // Location is Parcelable, so it goes into the result extra as a whole.
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_LOCATION, mLocation));
            finish();
        });
    }

    @Override
    public void onLocationChanged(android.location.Location location) {
        mLocation = new Location(location.getLatitude(), location.getLongitude());
        // Locale.US keeps a dot as the decimal separator, and %.6f gives six decimals; for
        // example, latitude 31.2304 is shown as 31.230400.
        mTvLocation.setText(String.format(Locale.US, "纬度 %.6f\n经度 %.6f",
                mLocation.getLatitude(), mLocation.getLongitude()));
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending single updates so they do not call back into an activity that has been
        // destroyed.
        mLocationManager.removeUpdates(this);
    }
}
