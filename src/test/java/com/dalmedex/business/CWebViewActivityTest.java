/*
 * Drives CWebViewActivity under Robolectric as its page would. Each test signs in, opens a page
 * from the test server, and posts bridge messages through the WebView's injected JavaScript
 * interface with send. It then reads the native reply back from the last javascript: URL the
 * WebView was told to load, using answer. Because answer looks only at the most recent load, a
 * reply is read right after the message that caused it. Handlers that open screens are checked
 * through ShadowActivity's queue of started intents instead of replies.
 */
package com.dalmedex.business;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dalmedex.business.event.RefreshStoreEvent;
import com.dalmedex.business.ui.main.MainActivity;
import com.dalmedex.business.ui.map.Location;
import com.dalmedex.business.ui.map.MapActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CWebViewActivityTest extends AppTestBase {

    /**
     * Signs in before the activity is built, so the first page load is expected to carry this same
     * number in its loginuser header.
     */
    private CWebViewActivity open(String page) {
        signIn("13800000001");
        return Robolectric.buildActivity(CWebViewActivity.class,
                CWebViewActivity.createIntent(App.getInstance(), server.baseUrl() + page)).setup().get();
    }

    /** A page's message, as the page's bridge script sends it. */
    private static void send(BridgeWebView web, String handler, String data, String callbackId) throws Exception {
        // Gson's addProperty turns a null data or callbackId into a JSON null, which is how the
        // handlers that take no input are called here.
        JsonObject message = new JsonObject();
        message.addProperty("handlerName", handler);
        message.addProperty("data", data);
        message.addProperty("callbackId", callbackId);
        // The bridge object is looked up under the name the page script uses and called
        // reflectively, because its type is not visible here; getMethod only finds a public
        // send(String).
        Object bridge = shadowOf(web).getJavascriptInterface("WebViewJavascriptBridge");
        bridge.getClass().getMethod("send", String.class).invoke(bridge, message.toString());
    }

    /** The answer the page got for callbackId, or null. */
    private static JsonObject answer(BridgeWebView web, String callbackId) {
        // Only the last URL handed to loadUrl is inspected, so a reply followed by any other load
        // is no longer found and this returns null.
        String url = shadowOf(web).getLastLoadedUrl();
        String prefix = "javascript:WebViewJavascriptBridge._handleMessageFromNative(";
        if (url == null || !url.startsWith(prefix)) {
            return null;
        }
        // Strips the prefix and the closing parenthesis, leaving the JSON message: for
        // javascript:...(X) the text parsed is X.
        JsonObject message = new JsonParser().parse(url.substring(prefix.length(), url.length() - 1)).getAsJsonObject();
        // A reply to another callback, or a message that is a call rather than a reply, has no
        // matching responseId and counts as no answer.
        if (!message.has("responseId") || !callbackId.equals(message.get("responseId").getAsString())) {
            return null;
        }
        // responseData is itself a JSON string, so it is parsed a second time to get the handler's
        // result object.
        return new JsonParser().parse(message.get("responseData").getAsString()).getAsJsonObject();
    }

    @Test
    public void pageLoadsWithTitleAnswersBusinessIdAndFinishesOnHasOther() throws Exception {
        CWebViewActivity activity = open("page/postCoupon?businessId=1");
        BridgeWebView web = activity.mWebView.getWebView();
        ShadowWebView shadow = shadowOf(web);
        assertEquals(server.baseUrl() + "page/postCoupon?businessId=1", shadow.getLastLoadedUrl());
        assertEquals("13800000001", shadow.getLastAdditionalHttpHeaders().get("loginuser"));

        // Calling the chrome client directly stands in for the page reporting its title; the
        // toolbar is expected to mirror it.
        shadow.getWebChromeClient().onReceivedTitle(web, "发优惠券");
        assertEquals("发优惠券", ((TextView) activity.findViewById(R.id.tv_toolbar_title)).getText().toString());

        send(web, "getBusinessId", null, "cb_1");
        // The handler replies asynchronously, so the test waits for the reply before reading it.
        waitFor(() -> answer(web, "cb_1") != null);
        assertEquals(1, answer(web, "cb_1").get("businessId").getAsInt());

        // With two history entries, the toolbar back button is expected to go back inside the
        // WebView rather than close the screen.
        shadow.pushEntryToHistory(server.baseUrl() + "page/postCoupon?businessId=1");
        shadow.pushEntryToHistory(server.baseUrl() + "page/postCard?businessId=1");
        activity.findViewById(R.id.iv_toolbar_left).performClick();
        assertFalse(activity.isFinishing());

        // A URL carrying hasOther=0 is intercepted (shouldOverrideUrlLoading returns true) and
        // closes the activity with RESULT_OK.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, server.baseUrl() + "page/main?hasOther=0"));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void locationAnswersTheChosenPosition() throws Exception {
        CWebViewActivity activity = open("page/main?businessId=1");
        // The permission is granted before the message is sent, so the handler goes straight to
        // the map screen.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        BridgeWebView web = activity.mWebView.getWebView();
        send(web, "location", null, "cb_2");
        ShadowActivity shadow = shadowOf(activity);
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(MapActivity.class.getName(), started.intent.getComponent().getClassName());

        // The reply is read with no wait after receiveResult, so the activity is expected to
        // answer within its result handling; the coordinates come back unchanged, compared within
        // 1e-9.
        shadow.receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra(MapActivity.EXTRA_LOCATION, new Location(39.9219, 116.4436)));
        JsonObject location = answer(web, "cb_2");
        assertEquals(39.9219, location.get("latitude").getAsDouble(), 1e-9);
        assertEquals(116.4436, location.get("longitude").getAsDouble(), 1e-9);
    }

    @Test
    public void alipayRequestsTheOrderAndAnswersUnpaid() throws Exception {
        CWebViewActivity activity = open("page/main?businessId=1");
        shadowOf(activity.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        BridgeWebView web = activity.mWebView.getWebView();
        // data is a JSON string naming the server action and its form-encoded parameters.
        send(web, "alipay", "{\"action\":\"api/acbiz/order/createPayOrder\",\"paras\":\"amount=80&subject=wash\"}", "cb_3");
        waitFor(() -> answer(web, "cb_3") != null);
        JsonObject result = answer(web, "cb_3");
        // The handler is expected to report an unpaid order whose id starts with PO, after exactly
        // one createPayOrder request as counted by calls.
        assertFalse(result.get("payResult").getAsBoolean());
        assertTrue(result.get("orderId").getAsString().startsWith("PO"));
        assertEquals(1, calls("createPayOrder"));
    }

    @Test
    public void handlersPostEventsShareAndOpenTheirScreens() throws Exception {
        CWebViewActivity activity = open("page/main?businessId=1");
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        BridgeWebView web = activity.mWebView.getWebView();
        AtomicBoolean refreshed = new AtomicBoolean();
        // The subscription is made before the message is sent, so the event the handler posts can
        // be observed; AtomicBoolean gives the lambda a flag it can set.
        activity.mRxBus.toObservable(RefreshStoreEvent.class).subscribe(e -> refreshed.set(true));
        send(web, "refreshStore", null, "cb_4");
        waitFor(refreshed::get);

        send(web, "share", "{\"title\":\"门店\",\"url\":\"" + server.baseUrl() + "page/main\"}", "cb_5");
        // share is checked only by a dialog appearing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);

        send(web, "contactsSync", null, "cb_6");
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // getNextStartedActivity removes this intent from the queue, so the later wait for the
        // settlement screen cannot match it.
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra(MainActivity.EXTRA_CONTACTS_SYNC, false));

        send(web, "settlement", null, "cb_7");
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().endsWith("SettlementActivity"));
    }
}
