/*
 * Checks that the map screen shows the device's GPS position and returns it, using Robolectric's
 * location shadows. The @Before step grants fine-location permission and enables the GPS provider
 * on the shadow location manager. Each test then feeds a fix, either as the last known location
 * before launch or as a live update afterwards. confirm presses the confirm button and reads back
 * the Location the activity put in its OK result. The second test also checks that confirming with
 * no fix shows a toast and keeps the screen open.
 */
package com.dalmedex.business.ui.map;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import com.dalmedex.business.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {
    /**
     * Shadow of the system location manager, kept so tests can set a last-known location before
     * setup and push updates after it.
     */
    private ShadowLocationManager mLocationManager;

    @Before
    public void enableGps() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before any activity is built, so the permission is already in place when the
        // activity reads the location during setup.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        mLocationManager = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        mLocationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * Builds a GPS-provider fix at the given coordinates, stamped with the current wall-clock
     * time.
     */
    private static android.location.Location fix(double latitude, double longitude) {
        android.location.Location location = new android.location.Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /**
     * Expects the click to finish the activity with RESULT_OK. The unqualified Location here is
     * this package's own type read from EXTRA_LOCATION, not the android.location.Location used for
     * fixes.
     */
    private static Location confirm(MapActivity activity) {
        activity.findViewById(R.id.btn_confirm).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent().getParcelableExtra(MapActivity.EXTRA_LOCATION);
    }

    @Test
    public void currentPositionIsShownAndReturned() {
        mLocationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(23.1291, 113.2644));
        MapActivity activity = Robolectric.buildActivity(MapActivity.class).setup().get();
        // The label must carry the latitude to six decimals, so 23.1291 is expected to appear as
        // 23.129100.
        assertTrue(((TextView) activity.findViewById(R.id.tv_location)).getText().toString().contains("23.129100"));
        Location location = confirm(activity);
        assertEquals(23.1291, location.getLatitude(), 1e-9);
        assertEquals(113.2644, location.getLongitude(), 1e-9);
    }

    @Test
    public void withoutPositionItSaysSoUntilAFixArrives() {
        MapActivity activity = Robolectric.buildActivity(MapActivity.class).setup().get();
        assertEquals("未能获取当前位置", ((TextView) activity.findViewById(R.id.tv_location)).getText().toString());
        activity.findViewById(R.id.btn_confirm).performClick();
        assertEquals("未能获取当前位置", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // No fix existed at launch. Idling the main looper lets work queued on the main thread run
        // before confirm reads the new position.
        mLocationManager.simulateLocation(fix(39.9219, 116.4436));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(116.4436, confirm(activity).getLongitude(), 1e-9);
    }
}
