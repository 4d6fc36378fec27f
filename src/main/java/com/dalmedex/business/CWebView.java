/*
 * Wraps a JS bridge web view inside a frame layout and exposes a few navigation and lifecycle
 * calls on it. loadUrl adds two headers built from the account store when one has been set. Link
 * clicks and page titles go to optional listeners. The listeners and the account store can be set
 * at any time, because each callback reads the field when it fires.
 */
package com.dalmedex.business;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.dalmedex.business.persistence.AccountPersistence;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the JS bridge web view. Pages it loads get the account headers the API calls send; a link
 * the page opens loads in place unless the OnUrlOpenListener handles it.
 */
public class CWebView extends FrameLayout {
    private final BridgeWebView mWebView;
    /**
     * Optional; while it is null, loadUrl sends no extra headers.
     */
    private AccountPersistence mAccountPersistence;
    private OnUrlOpenListener mOnUrlOpenListener;
    private OnReceivedTitleListener mOnReceivedTitleListener;

    public CWebView(Context context) {
        this(context, null);
    }

    public CWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mWebView = new BridgeWebView(context);
        // DOM storage is off by default in WebView, so pages that use localStorage need this.
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // With no listener, or a listener that returns false, the result is false and
                // WebView loads the link in this view.
                return mOnUrlOpenListener != null && mOnUrlOpenListener.onUrlOpen(view, url);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Titles that arrive while no listener is set are dropped, not queued.
                if (mOnReceivedTitleListener != null) {
                    mOnReceivedTitleListener.onReceivedTitle(view, title);
                }
            }
        });
        // The web view fills the whole frame.
        addView(mWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAccountPersistence(AccountPersistence accountPersistence) {
        mAccountPersistence = accountPersistence;
    }

    public void setOnUrlOpenListener(OnUrlOpenListener onUrlOpenListener) {
        mOnUrlOpenListener = onUrlOpenListener;
    }

    public void setOnReceivedTitleListener(OnReceivedTitleListener onReceivedTitleListener) {
        mOnReceivedTitleListener = onReceivedTitleListener;
    }

    public BridgeWebView getWebView() {
        return mWebView;
    }

    /**
     * Builds a new header map on each call, so account changes show up on the next load. Without
     * an account store the map stays empty and the URL loads with no added headers.
     */
    public void loadUrl(String url) {
        Map<String, String> headers = new HashMap<>();
        if (mAccountPersistence != null) {
            // The values are read as stored, so null values go into the map as they are.
            headers.put("loginuser", mAccountPersistence.getAccount());
            headers.put("pwd", mAccountPersistence.getPassword());
        }
        mWebView.loadUrl(url, headers);
    }

    public void postUrl(String url, String postValue) {
        // A null body is sent as an empty byte array. Otherwise the text is encoded as UTF-8
        // bytes, for example "a=1" becomes three bytes.
        mWebView.postUrl(url, postValue == null ? new byte[0] : postValue.getBytes(StandardCharsets.UTF_8));
    }

    public void reload() {
        mWebView.reload();
    }

    public boolean canGoBack() {
        return mWebView.canGoBack();
    }

    public void goBack() {
        mWebView.goBack();
    }

    public void onResume() {
        mWebView.onResume();
    }

    public void onPause() {
        mWebView.onPause();
    }

    /**
     * Detaches the view from this layout before destroying it; the wrapper can't load anything
     * afterwards.
     */
    public void destroy() {
        removeView(mWebView);
        mWebView.destroy();
    }

    public interface OnUrlOpenListener {
        /**
         * @return true if the link was handled, false to load it in this view
         */
        boolean onUrlOpen(WebView view, String url);
    }

    public interface OnReceivedTitleListener {
        void onReceivedTitle(WebView view, String title);
    }
}
