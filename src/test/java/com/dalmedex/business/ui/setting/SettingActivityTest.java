/*
 * Covers the settings screen after sign-in. The first test sets a package version name and writes
 * a 4096-byte file into the cache directory before launch. It then checks the version label, the
 * push switch stopping JPush, the cache size before and after clearing, the feedback and dial
 * links, and a logout that finishes with RESULT_OK, signs out and drops the session cookie. The
 * second test points api.base.url at a local port it expects to fail. It then expects a
 * network-error toast with the account kept, and restores the URL in finally.
 */
package com.dalmedex.business.ui.setting;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.format.Formatter;
import android.webkit.CookieManager;
import android.widget.Switch;
import android.widget.TextView;

import com.dalmedex.business.R;
import com.dalmedex.business.persistence.AccountPersistence;
import com.dalmedex.business.ui.feedback.FeedbackActivity;

import com.dalmedex.business.ui.main.MainTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import cn.jpush.android.api.JPushInterface;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends MainTestSupport {
    @Test
    public void settingsShowVersionTogglePushClearCacheAndLogOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Set before the activity is built, so the version label reads 3.1.4.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "3.1.4";
        // Written before launch, so the cache size the screen computes includes these 4096 bytes.
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "page.cache"))) {
            out.write(new byte[4096]);
        }
        signIn("13800000001");
        AccountPersistence account = account();
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("3.1.4", ((TextView) a.findViewById(R.id.tv_verison)).getText().toString());

        Switch sw = a.findViewById(R.id.sw);
        // Push starts on. Clicking the row must stop JPush and uncheck the switch.
        assertTrue(sw.isChecked());
        click(a.findViewById(R.id.ll_push));
        assertTrue(JPushInterface.isPushStopped(app));
        assertFalse(sw.isChecked());

        TextView size = a.findViewById(R.id.tv_cache_size);
        // The size label is polled, since it may not be filled right after setup. After clearing,
        // it must read the formatted size of zero bytes.
        waitFor(() -> Formatter.formatFileSize(app, 4096).equals(size.getText().toString()));
        click(a.findViewById(R.id.ll_clear_cache));
        waitFor(() -> Formatter.formatFileSize(app, 0).equals(size.getText().toString()));
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());

        click(a.findViewById(R.id.ll_feedback));
        assertEquals(FeedbackActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a.findViewById(R.id.ll_service_phone));
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());

        // The cookie is set for the server URL so the logout can be checked to remove it.
        CookieManager.getInstance().setCookie(server.baseUrl(), "SID=1");
        click(a.findViewById(R.id.btn_logout));
        waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertFalse(account.isUserLogin());
        assertNull(CookieManager.getInstance().getCookie(server.baseUrl()));
    }

    @Test
    public void aFailedLogoutKeepsTheAccountAndSaysWhy() throws Exception {
        signIn("13800000001");
        AccountPersistence account = account();
        // Redirected before the activity is built. Port 9 on loopback is expected to refuse the
        // logout request.
        System.setProperty("api.base.url", "http://127.0.0.1:9/");
        try {
            SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
            click(a.findViewById(R.id.btn_logout));
            waitFor(() -> a.getString(R.string.network_error).equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(a.isFinishing());
            assertTrue(account.isUserLogin());
        } finally {
            // Restored in finally, so a failed assertion cannot leave the unreachable URL in place
            // for later tests.
            System.setProperty("api.base.url", server.baseUrl());
        }
    }
}
