/*
 * Tests the plate-entry form and the two camera screens that feed it. showPlate tells RecogService
 * which plate to read and makes the camera view process one frame. The scanning screen then either
 * returns the plate and picture path as a result or, for a user signed in without a business,
 * opens the form itself. type drives the form's custom keyboard so the submit button's enabling
 * and the lookup request can be checked. The lookup page's result posts an AddCustomerEvent and
 * closes the form.
 */
package com.dalmedex.business.ui.addCustomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dalmedex.business.AppTestBase;
import com.dalmedex.business.CWebViewActivity;
import com.dalmedex.business.R;
import com.dalmedex.business.event.AddCustomerEvent;
import com.dalmedex.business.ui.licenseRecognition.MemoryCameraActivity;
import com.dalmedex.business.ui.settlement.SettlementActivity;
import com.dalmedex.business.widget.MyScannerView;
import com.kernal.plateid.RecogService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddCustomerTest extends AppTestBase {
    @Before
    public void setUp() {
        // Every test starts as this user; two tests sign in again as another user with false to
        // reach the branches without a business.
        signIn("13800000001", true);
        plateReader();
        // Granted before any screen is built, so the camera screens start with both permissions
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
    }

    /** Puts the plate before the camera and lets the activity's camera view see one frame. */
    private static void showPlate(Activity activity, String plate) {
        RecogService.putBeforeCamera(plate);
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        // The preview size set here must match the 320x240 used for the framing rect and the frame
        // buffer below.
        parameters.setPreviewSize(320, 240);
        camera.setParameters(parameters);
        MyScannerView scanner = activity.findViewById(R.id.zxingview);
        // The frame is fed only after the view reports a framing rect for this preview size.
        waitFor(() -> scanner.getFramingRectInPreview(320, 240) != null);
        // A blank frame of 320*240*3/2 = 115200 bytes, the size of one 4:2:0 preview frame; its
        // contents do not matter because RecogService returns the plate put before the camera.
        scanner.onPreviewFrame(new byte[320 * 240 * 3 / 2], camera);
        // Idling the main looper runs what the frame handling posted to the UI thread, such as
        // finishing the screen, before the test checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The frame is written by YuvImage, whose encoder Robolectric lacks: the file is there, empty. */
    private static void assertPicture(String path) {
        // The path is passed as the assertion message so a failure shows it.
        assertTrue(path, path.endsWith(".jpg") && new File(path).isFile());
    }

    /**
     * The form splits a plate into a two-character prefix and the rest, e.g. 粤B12345 into 粤B and
     * 12345, and iv_car_number must be visible once a plate is set.
     */
    private static void assertForm(Activity activity, String prefix, String body) {
        assertEquals(prefix, ((TextView) activity.findViewById(R.id.textView2)).getText().toString());
        assertEquals(body, ((TextView) activity.findViewById(R.id.editText)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_car_number).getVisibility());
    }

    private static AddCustomerActivity openForm() {
        return Robolectric.buildActivity(AddCustomerActivity.class,
                AddCustomerActivity.createIntent(RuntimeEnvironment.getApplication(), null, null)).setup().get();
    }

    private static void type(Activity activity, int fieldId, String text) {
        View field = activity.findViewById(fieldId);
        // A touch at (1,1) on the field makes it the target of the custom keyboard, as a finger
        // would.
        field.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
        // getOnKeyboardActionListener is protected in KeyboardView, hence the reflective call.
        KeyboardView.OnKeyboardActionListener keyboard =
                ReflectionHelpers.callInstanceMethod(activity.findViewById(R.id.keyBoardView), "getOnKeyboardActionListener");
        // Each char is sent as its own key code, except '\b', which becomes KEYCODE_DELETE;
        // "13900000009" sends eleven keys.
        for (char c : text.toCharArray()) keyboard.onKey(c == '\b' ? Keyboard.KEYCODE_DELETE : c, null);
    }

    @Test
    public void scannedPlateComesBackToTheForm() throws InterruptedException {
        AddCustomerActivity form = openForm();
        form.findViewById(R.id.textView3).performClick();
        Intent scanIntent = shadowOf(form).getNextStartedActivityForResult().intent;
        // The scan screen is built from the very intent the form started, so it sees the same
        // extras.
        SettlementActivity scan = Robolectric.buildActivity(SettlementActivity.class, scanIntent).setup().get();
        assertEquals(View.GONE, scan.findViewById(R.id.tv_manual).getVisibility());
        showPlate(scan, "粤B12345");
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        Intent result = shadowOf(scan).getResultIntent();
        assertEquals("粤B12345", result.getStringExtra(AddCustomerActivity.CAR_NUMBER));
        assertPicture(result.getStringExtra(AddCustomerActivity.CAR_PICTURE_PATH));
        // Feeding the scan result back to the form must split the plate into prefix and number.
        shadowOf(form).receiveResult(scanIntent, Activity.RESULT_OK, result);
        assertForm(form, "粤B", "12345");
    }

    @Test
    public void plateReadWithoutBusinessOpensTheForm() throws InterruptedException {
        signIn("13800000003", false);
        // toScanView comes from the base class; this user has no business, so the camera screen
        // starts the form itself rather than returning a result.
        MemoryCameraActivity camera = Robolectric.buildActivity(MemoryCameraActivity.class, toScanView()).setup().get();
        showPlate(camera, "京A54321");
        assertTrue(camera.isFinishing());
        Intent formIntent = shadowOf(camera).getNextStartedActivity();
        assertPicture(formIntent.getStringExtra(AddCustomerActivity.CAR_PICTURE_PATH));
        assertForm(Robolectric.buildActivity(AddCustomerActivity.class, formIntent).setup().get(), "京A", "54321");
    }

    @Test
    public void lookupOpensTheAddCustomerPageAndItsResultCloses() throws InterruptedException {
        AddCustomerActivity form = openForm();
        View submit = form.findViewById(R.id.button9);
        // The prefix is already filled, so the plate body needs five characters. After 1234 and a
        // full phone number the button stays off, the fifth character enables it, and deleting one
        // phone digit disables it again.
        type(form, R.id.editText, "1234");
        type(form, R.id.et_phone, "13900000009");
        assertFalse(submit.isEnabled());
        type(form, R.id.editText, "5");
        assertTrue(submit.isEnabled());
        type(form, R.id.et_phone, "\b");
        assertFalse(submit.isEnabled());
        type(form, R.id.et_phone, "9");

        List<Object> events = new ArrayList<>();
        EnterCarNumberFragment fragment = (EnterCarNumberFragment) form.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        // Subscribed before submitting, so the event posted on the page's result is caught.
        fragment.mRxBus.toObservable(AddCustomerEvent.class).subscribe(events::add);
        submit.performClick();
        waitFor(() -> shadowOf(form).peekNextStartedActivityForResult() != null);
        Intent page = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(CWebViewActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra(CWebViewActivity.EXTRA_URL);
        // The page URL carries the lookup's maintenanceId and ends with the full plate,
        // percent-encoded.
        assertTrue(url, url.contains("maintenanceId=") && url.endsWith("&LicenseNo=%E7%B2%A4S12345"));
        // The server log is the assertion message, to show what was requested.
        assertTrue(Arrays.toString(server.log().toArray()), server.log().stream().anyMatch(l -> l.contains("getMaintenanceInfo")));

        // A RESULT_OK with no data from the page is enough to post one AddCustomerEvent and close
        // the form.
        shadowOf(form).receiveResult(page, Activity.RESULT_OK, null);
        assertEquals(1, events.size());
        assertTrue(form.isFinishing());
    }

    @Test
    public void failedLookupShowsTheServerMessage() throws InterruptedException {
        signIn("13800000003", false);
        AddCustomerActivity form = openForm();
        type(form, R.id.editText, "12345");
        type(form, R.id.et_phone, "13900000009");
        form.findViewById(R.id.button9).performClick();
        // The toast text is the message the server sends back for this user.
        waitFor(() -> "请先认证商户".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(form).getNextStartedActivity());
        assertFalse(form.isFinishing());
    }
}
