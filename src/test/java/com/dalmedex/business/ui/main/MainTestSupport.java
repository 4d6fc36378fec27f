package com.dalmedex.business.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.dalmedex.business.AppTestBase;
import com.dalmedex.business.CWebView;
import com.dalmedex.business.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import static org.robolectric.Shadows.shadowOf;

/** Opens the main screen signed in against the server stand-in and drives its tabs and pages. */
public abstract class MainTestSupport extends AppTestBase {
    private static final String[] TABS = {"insurance.InsuranceFragment", "order.OrderFragment", "home.HomeFragment",
            "customerManagement.CustomerManagementFragment", "me.MeFragment"};

    protected static ActivityController<MainActivity> launchMain() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> tab(c.get(), 0) != null);
        return c;
    }

    /** The tab fragment at index, or null while its view is not there. */
    protected static Fragment tab(MainActivity a, int index) {
        Fragment f = a.getSupportFragmentManager().findFragmentByTag("com.dalmedex.business.ui." + TABS[index]);
        return f == null || f.getView() == null ? null : f;
    }

    protected static Fragment selectTab(MainActivity a, int index) {
        ((BottomNavigationBar) a.findViewById(R.id.bottom_navigation_bar)).selectTab(index);
        waitFor(() -> tab(a, index) != null);
        return tab(a, index);
    }

    /** The next activity started for a result, also taken off the list of started ones. */
    protected static Intent nextForResult(Activity a) {
        Intent intent = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).getNextStartedActivity();
        return intent;
    }

    protected static ShadowWebView web(View root) {
        return shadowOf(((CWebView) root.findViewById(R.id.web_view)).getWebView());
    }

    protected static ShadowWebView web(Fragment f) {
        return web(f.getView());
    }

    /** The page calls a bridge handler, as WebViewJavascriptBridge.send does. */
    protected static void bridge(ShadowWebView web, String handler, String data) {
        JsonObject message = new JsonObject();
        message.addProperty("handlerName", handler);
        message.addProperty("data", data);
        message.addProperty("callbackId", "cb1");
        ((BridgeWebView.JavascriptBridge) web.getJavascriptInterface("WebViewJavascriptBridge")).send(message.toString());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
