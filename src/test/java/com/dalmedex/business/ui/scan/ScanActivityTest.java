/*
 * Exercises the scan screen against the plate recognition service that plateReader prepares before
 * each test. open builds the activity from an intent and idles the main looper, so queued startup
 * work has run before a test acts. In car-number mode, a queued recognition result turns the next
 * preview frame into an OK result carrying the plate. The other test checks that after the service
 * disconnects, closing and destroying the activity unbinds that same connection exactly once.
 */
package com.dalmedex.business.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Rect;
import android.os.Looper;

import com.dalmedex.business.AppTestBase;
import com.dalmedex.business.R;
import com.kernal.plateid.RecogService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest extends AppTestBase {
    @Before
    public void setUp() {
        plateReader();
    }

    private static ActivityController<ScanActivity> open(Intent intent) {
        ActivityController<ScanActivity> controller = Robolectric.buildActivity(ScanActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void readsThePlateInCarNumberMode() {
        ScanActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class)
                .putExtra("MODE_SCAN_CAR_NUMBER", true)).get();
        // The plate text is handed to RecogService before the frame arrives, and must come back
        // unchanged under CAR_NUMBER.
        RecogService.putBeforeCamera("粤B12345");
        // 320*240*3/2 = 115200 bytes is one YUV 4:2:0 frame at 12 bits per pixel. The Rect covers
        // the whole 320x240 frame.
        activity.onPreviewFrame(new byte[320 * 240 * 3 / 2], 320, 240, new Rect(0, 0, 320, 240));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("粤B12345", shadowOf(activity).getResultIntent().getStringExtra("CAR_NUMBER"));
    }

    @Test
    public void closesAfterTheServiceWentAway() {
        ActivityController<ScanActivity> controller = open(new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class));
        ScanActivity activity = controller.get();
        ServiceConnection connection = activity.recogConn;
        // The disconnect is delivered by hand through the activity's own recogConn field, so that
        // exact object can be compared with what gets unbound.
        connection.onServiceDisconnected(new ComponentName(activity, RecogService.class));
        click(activity.findViewById(R.id.iv_finish));
        assertTrue(activity.isFinishing());
        // The unbind is expected during these lifecycle steps. The unbound list must then hold
        // only this connection.
        controller.pause().stop().destroy();
        assertEquals(Collections.singletonList(connection),
                shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections());
    }
}
