/*
 * Checks how the order tab's WebViewClient routes links. A false return from
 * shouldOverrideUrlLoading leaves the link to the tab's own web view and starts nothing; the test
 * expects this for a URL carrying hasOther=0. A true return means the client took the link. For an
 * order-detail URL it must start an activity whose EXTRA_URL is that same URL.
 */
package com.dalmedex.business.ui.order;

import android.support.v4.app.Fragment;
import android.webkit.WebView;

import com.dalmedex.business.CWebViewActivity;
import com.dalmedex.business.R;
import com.dalmedex.business.CWebView;
import com.dalmedex.business.ui.main.MainActivity;
import com.dalmedex.business.ui.main.MainTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderFragmentTest extends MainTestSupport {
    @Test
    public void orderLinksWithHasOther0StayInTheTabOthersOpenAPage() throws Exception {
        signIn("13800000001");
        MainActivity a = launchMain().get();
        Fragment order = selectTab(a, 1);
        assertEquals(server.baseUrl() + "page/order?businessId=1", web(order).getLastLoadedUrl());
        WebView view = ((CWebView) order.getView().findViewById(R.id.web_view)).getWebView();
        String inTab = server.baseUrl() + "page/order?status=1&hasOther=0";
        assertFalse(web(order).getWebViewClient().shouldOverrideUrlLoading(view, inTab));
        // Null here proves the in-tab link started nothing, so the next started activity below can
        // only come from the other link.
        assertNull(shadowOf(a).getNextStartedActivity());
        String other = server.baseUrl() + "page/orderDetail?code=SV10001AB";
        assertTrue(web(order).getWebViewClient().shouldOverrideUrlLoading(view, other));
        assertEquals(other, shadowOf(a).getNextStartedActivity().getStringExtra(CWebViewActivity.EXTRA_URL));
    }
}
