/*
 * Checks that a deep link with a token ends in the linked web page. DeepLinkActivity, only
 * created, hands off to MainActivity and finishes. MainActivity, once set up with that intent,
 * then starts CWebViewActivity with the link's url parameter as EXTRA_URL.
 */
package com.dalmedex.business.deepLink;

import android.content.Intent;
import android.net.Uri;

import com.dalmedex.business.AppTestBase;
import com.dalmedex.business.CWebViewActivity;
import com.dalmedex.business.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkActivityTest extends AppTestBase {
    @Test
    public void linkWithTokenLogsInAndOpensItsPage() throws Exception {
        String page = server.baseUrl() + "page/message?businessId=1";
        // appendQueryParameter percent-encodes the page URL, so its own ? and = survive as one
        // parameter value.
        Uri link = Uri.parse("aichebaoxian://app.example/web").buildUpon()
                .appendQueryParameter("tokenId", "tok-0001").appendQueryParameter("url", page).build();
        DeepLinkActivity deepLinkActivity = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, link)).create().get();
        Intent main = shadowOf(deepLinkActivity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(deepLinkActivity.isFinishing());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // A one-element array lets the lambda keep the intent it found; each poll removes one
        // started intent, so any others started first are skipped until the web screen's intent
        // comes up.
        Intent[] web = new Intent[1];
        waitFor(() -> (web[0] = shadow.getNextStartedActivity()) != null
                && CWebViewActivity.class.getName().equals(web[0].getComponent().getClassName()));
        assertEquals(page, web[0].getStringExtra(CWebViewActivity.EXTRA_URL));
    }
}
