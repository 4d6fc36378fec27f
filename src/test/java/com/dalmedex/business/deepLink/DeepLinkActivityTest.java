package com.dalmedex.business.deepLink;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.dalmedex.business.CWebViewActivity;
import com.dalmedex.business.ui.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DeepLinkActivityTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    @Test
    public void linkWithTokenLogsInAndOpensItsPage() throws Exception {
        String page = server.baseUrl() + "page/message?businessId=1";
        Uri link = Uri.parse("aichebaoxian://app.example/web").buildUpon()
                .appendQueryParameter("tokenId", "tok-0001").appendQueryParameter("url", page).build();
        DeepLinkActivity deepLinkActivity = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, link)).create().get();
        Intent main = shadowOf(deepLinkActivity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(deepLinkActivity.isFinishing());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        Intent web = null;
        for (long end = System.currentTimeMillis() + 10000; web == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadow.getNextStartedActivity();
            if (next != null && CWebViewActivity.class.getName().equals(next.getComponent().getClassName())) {
                web = next;
            }
        }
        assertTrue(web != null);
        assertEquals(page, web.getStringExtra(CWebViewActivity.EXTRA_URL));
    }
}
