// Stand-in for JsBridge's BridgeWebView: a WebView passing JSON messages between the page and Java handlers.
// The page calls WebViewJavascriptBridge.send(json) (a JavascriptBridge object): {"handlerName","data","callbackId"} reaches
// the handler registered under handlerName (else the default one) on the main thread; its answer, and every callHandler
// message, goes back by loadUrl("javascript:WebViewJavascriptBridge._handleMessageFromNative(" + json + ")"), the answer as
// {"responseId":callbackId,"responseData":answer}; the page's send({"responseId","responseData"}) reaches callHandler's cb.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, BridgeHandler> mHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> mCallbacks = new HashMap<>();
    private BridgeHandler mDefaultHandler = new DefaultHandler();
    private long mUniqueId;

    public BridgeWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JavascriptBridge(), "WebViewJavascriptBridge");
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        mHandlers.put(handlerName, handler);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        mDefaultHandler = handler;
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        Map<String, String> message = new LinkedHashMap<>();
        message.put("handlerName", handlerName);
        message.put("data", data);
        if (callBack != null) {
            String callbackId = "native_cb_" + (++mUniqueId);
            mCallbacks.put(callbackId, callBack);
            message.put("callbackId", callbackId);
        }
        dispatch(message);
    }

    /**
     * Sends at once, where JsBridge queues messages sent before the page has finished loading and
     * delivers them afterwards; a callHandler made before the page's bridge script is ready is
     * lost here.
     */
    private void dispatch(Map<String, String> message) {
        String script = "javascript:WebViewJavascriptBridge._handleMessageFromNative("
                + new Gson().toJson(message) + ")";
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadUrl(script);
        } else {
            mMainHandler.post(() -> loadUrl(script));
        }
    }

    private static String get(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? null
                : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private void receive(String messageJson) {
        JsonObject json = new JsonParser().parse(messageJson).getAsJsonObject();
        String responseId = get(json, "responseId");
        if (responseId != null) {
            CallBackFunction callBack = mCallbacks.remove(responseId);
            if (callBack != null) {
                callBack.onCallBack(get(json, "responseData"));
            }
            return;
        }
        String callbackId = get(json, "callbackId");
        BridgeHandler handler = mHandlers.get(get(json, "handlerName"));
        (handler == null ? mDefaultHandler : handler).handler(get(json, "data"), answer -> {
            if (callbackId != null) {
                Map<String, String> response = new LinkedHashMap<>();
                response.put("responseId", callbackId);
                response.put("responseData", answer);
                dispatch(response);
            }
        });
    }

    /** The object a page reaches as WebViewJavascriptBridge. */
    public class JavascriptBridge {
        @JavascriptInterface
        public void send(String json) {
            mMainHandler.post(() -> receive(json));
        }
    }
}
