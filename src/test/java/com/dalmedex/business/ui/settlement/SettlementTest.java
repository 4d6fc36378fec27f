/*
 * Drives the settlement flow. A scan fragment reads a QR code from camera frames, a manual
 * fragment takes codes typed on an on-screen keyboard, and a valid order switches the container to
 * a result fragment listing its rows. setUp signs in and registers a camera with ShadowCamera, and
 * open waits until the scan fragment is showing. scan renders a real QR code with ZXing into a
 * white preview frame, centred on the scanner's framing rect. requests counts server log lines
 * containing a path, so tests can tell whether a request went out. Tests also cover a refused
 * repeat scan and how validateOrder sorts links, expense-card codes and malformed codes.
 */
package com.dalmedex.business.ui.settlement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.Camera;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.support.v4.app.Fragment;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmedex.business.AppTestBase;
import com.dalmedex.business.CWebViewActivity;
import com.dalmedex.business.R;
import com.dalmedex.business.widget.MyScannerView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettlementTest extends AppTestBase {
    @Before
    public void setUp() {
        signIn("13800000001", true);
        // Registering camera id 0 gives ShadowCamera a camera to hand out from Camera.open.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
    }

    private static Fragment current(SettlementActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static SettlementActivity open() {
        SettlementActivity activity = Robolectric.buildActivity(SettlementActivity.class).setup().get();
        // Fragment changes may not be in place right after setup, so this waits until the
        // container holds the scan fragment.
        waitFor(() -> current(activity) instanceof ScanSettlementFragment);
        return activity;
    }

    /** Shows the camera a frame holding a QR code of the text, inside the scan frame. */
    private static void scan(SettlementActivity activity, String text) throws Exception {
        MyScannerView scanner = activity.findViewById(R.id.zxingview);
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        // The 480x640 preview size matches the frame buffer and the size passed to
        // getFramingRectInPreview, so pixel offsets line up.
        parameters.setPreviewSize(480, 640);
        camera.setParameters(parameters);
        waitFor(() -> scanner.getFramingRectInPreview(480, 640) != null);
        Rect rect = scanner.getFramingRectInPreview(480, 640);
        // The code takes three quarters of the rect's shorter side. For example, a 400x300 rect
        // gives 300*3/4 = 225 pixels square, leaving a margin inside the rect.
        int size = Math.min(rect.width(), rect.height()) * 3 / 4;
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        // 480*640*3/2 = 460800 bytes is a YUV 4:2:0 frame whose first 480*640 bytes are luminance.
        // Filling with 255 makes the whole image white.
        byte[] frame = new byte[480 * 640 * 3 / 2];
        Arrays.fill(frame, (byte) 255);
        // left and top centre the code square on the rect.
        int left = rect.centerX() - size / 2, top = rect.centerY() - size / 2;
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Only the luminance plane is written, at 480 bytes per row: each dark module sets
                // Y to 0. For example, with left=10 and top=20, module (0,0) lands at index
                // 20*480+10 = 9610.
                if (matrix.get(x, y)) frame[(top + y) * 480 + left + x] = 0;
            }
        }
        scanner.onPreviewFrame(frame, camera);
    }

    private static long requests(String path) {
        // Counts every logged line containing the path, so each extra request shows up as one more
        // line.
        return server.log().stream().filter(line -> line.contains(path)).count();
    }

    /**
     * count is the number of rows in ll_content. The first row must be the service-name label
     * holding the given value.
     */
    private static void assertRows(SettlementActivity activity, int count, String serviceName) {
        LinearLayout rows = activity.findViewById(R.id.ll_content);
        assertEquals(count, rows.getChildCount());
        assertEquals("服务名称", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(serviceName, ((TextView) rows.getChildAt(0).findViewById(R.id.tv_value)).getText().toString());
    }

    @Test
    public void scannedCodeSettlesAndTheSameCodeAgainIsRefused() throws Exception {
        // Camera and phone-state permissions are granted before launch, because this test builds
        // from toScanView's intent instead of calling open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        Intent intent = toScanView();
        SettlementActivity activity = Robolectric.buildActivity(SettlementActivity.class, intent).setup().get();
        waitFor(() -> current(activity) instanceof ScanSettlementFragment);
        scan(activity, "SV10002CD,5678");
        waitFor(() -> current(activity) instanceof SettlementResultFragment);
        assertRows(activity, 5, "小保养");
        assertEquals("陈女士", ((TextView) activity.findViewById(R.id.tv_user_name)).getText().toString());

        // A second activity scans the same code. It must get the already-settled toast and stay on
        // the scan fragment.
        SettlementActivity again = open();
        scan(again, "SV10002CD,5678");
        waitFor(() -> "订单已结算，请勿重复扫码".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(current(again) instanceof ScanSettlementFragment);
        // Scanning again after the refusal must send one more confirmOrder request, which shows
        // the scanner still reads codes after a rejected one.
        long tries = requests("confirmOrder");
        scan(again, "SV10002CD,5678");
        waitFor(() -> requests("confirmOrder") == tries + 1);
    }

    @Test
    public void typedCodeSettles() throws Exception {
        SettlementActivity activity = open();
        activity.findViewById(R.id.tv_manual).performClick();
        waitFor(() -> current(activity) instanceof ManualSettlementFragment);
        // Commit stays disabled while the field is empty.
        assertFalse(activity.findViewById(R.id.btn_commit).isEnabled());
        // The listener is fetched by reflection through getOnKeyboardActionListener, so keys can
        // be fed without touch events.
        KeyboardView.OnKeyboardActionListener keyboard =
                ReflectionHelpers.callInstanceMethod(activity.findViewById(R.id.kv), "getOnKeyboardActionListener");
        List<Keyboard.Key> keys = ((KeyboardView) activity.findViewById(R.id.kv)).getKeyboard().getKeys();
        // Each character is mapped to the key whose first code equals it, then passed to onKey.
        // The trailing X is typed so that the delete below removes it, leaving SV10004KL,2468.
        for (char c : "SV10004KL,2468X".toCharArray()) keyboard.onKey(keys.stream().filter(k -> k.codes[0] == c).findFirst().get().codes[0], null);
        keyboard.onKey(Keyboard.KEYCODE_DELETE, null);
        assertEquals("SV10004KL,2468", ((TextView) activity.findViewById(R.id.et_content)).getText().toString());
        assertTrue(activity.findViewById(R.id.btn_commit).isEnabled());
        activity.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> current(activity) instanceof SettlementResultFragment);
        assertRows(activity, 4, "四轮定位");
    }

    @Test
    public void validateOrderSortsLinksExpenseCardsAndBadCodes() throws Exception {
        SettlementActivity activity = open();
        BaseSettlementFragment fragment = (BaseSettlementFragment) current(activity);
        // A full URL counts as a link: validateOrder returns true and opens an activity with it as
        // EXTRA_URL.
        assertTrue(fragment.validateOrder("https://pay.example/order?id=1"));
        assertEquals("https://pay.example/order?id=1",
                shadowOf(activity).getNextStartedActivity().getStringExtra(CWebViewActivity.EXTRA_URL));

        activity.findViewById(R.id.tv_manual).performClick();
        waitFor(() -> current(activity) instanceof ManualSettlementFragment);
        long before = requests("/order/");
        ((TextView) activity.findViewById(R.id.et_content)).setText("SV1ab");
        // SV1ab must give the format-error toast and add no request under /order/.
        click(activity, R.id.btn_commit);
        assertEquals(activity.getString(R.string.order_format_error), ShadowToast.getTextOfLatestToast());
        assertEquals(before, requests("/order/"));
        // Cleared so the next assertion cannot pass on the previous toast.
        ShadowToast.reset();
        ((TextView) activity.findViewById(R.id.et_content)).setText(",");
        // A lone comma is rejected the same way.
        click(activity, R.id.btn_commit);
        assertEquals(activity.getString(R.string.order_format_error), ShadowToast.getTextOfLatestToast());

        ((BaseSettlementFragment) current(activity)).validateOrder("EC30002,4321");
        // An EC-prefixed code passed straight to validateOrder is the expense-card case. It must
        // settle with four rows headed by 保养卡.
        waitFor(() -> current(activity) instanceof SettlementResultFragment);
        assertRows(activity, 4, "保养卡");
    }
}
