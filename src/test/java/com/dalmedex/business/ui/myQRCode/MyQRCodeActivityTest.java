/*
 * After signing in, checks that the QR code screen loads the business QR page for business 1,
 * copies the page title reported to its WebChromeClient into the toolbar, and finishes when the
 * left toolbar icon is clicked.
 */
package com.dalmedex.business.ui.myQRCode;

import android.webkit.WebView;
import android.widget.TextView;

import com.dalmedex.business.CWebView;
import com.dalmedex.business.AppTestBase;
import com.dalmedex.business.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyQRCodeActivityTest extends AppTestBase {

    @Test
    public void opensTheBusinessQrCodePageWithItsTitle() {
        signIn("13800000001");
        MyQRCodeActivity activity = Robolectric.buildActivity(MyQRCodeActivity.class).setup().get();
        WebView web = ((CWebView) activity.findViewById(R.id.web_view)).getWebView();
        ShadowWebView shadow = shadowOf(web);
        assertEquals(server.baseUrl() + "page/businessQrcode?businessId=1", shadow.getLastLoadedUrl());
        // Invokes the chrome client the activity registered, as the web view would when a page
        // reports its title.
        shadow.getWebChromeClient().onReceivedTitle(web, "我的二维码");
        assertEquals("我的二维码", ((TextView) activity.findViewById(R.id.tv_toolbar_title)).getText().toString());
        activity.findViewById(R.id.iv_toolbar_left).performClick();
        assertEquals(true, activity.isFinishing());
    }
}
