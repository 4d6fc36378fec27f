/*
 * Covers MainActivity as a whole: tab pages and the selected tab across recreation, and intents
 * that bring main forward on a given tab. It also covers the update dialog with its
 * download-complete install step, push messages, storing an approved business on resume, and
 * deep-link sign-in. Most tests sign in and launch main, then drive it through new intents,
 * broadcasts or MessageReceiver. They check the results through the server log, dialogs, toasts
 * and started activities.
 */
package com.dalmedex.business.ui.main;

import android.app.ActivityManager;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.dalmedex.business.CWebViewActivity;
import com.dalmedex.business.R;
import com.dalmedex.business.persistence.AccountPersistence;
import com.dalmedex.business.receiver.ApkInstallReceiver;
import com.dalmedex.business.receiver.MessageReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends MainTestSupport {
    @Test
    public void tabsLoadTheirPagesAndTheIndexSurvivesRecreation() throws Exception {
        signIn("13800000001");
        ActivityController<MainActivity> c = launchMain();
        // Tab 0 loads its page at launch, while the home tab at index 2 loads once it is selected,
        // and selecting it hides tab 0.
        assertEquals(server.baseUrl() + "page/insurance?businessId=1", web(tab(c.get(), 0)).getLastLoadedUrl());
        assertEquals(server.baseUrl() + "page/main?businessId=1", web(selectTab(c.get(), 2)).getLastLoadedUrl());
        assertTrue(tab(c.get(), 0).isHidden());

        // The wait covers fragments that are restored after recreate returns; the restored
        // selection must still show tab 2 and hide tab 0.
        c.recreate();
        waitFor(() -> tab(c.get(), 2) != null);
        assertFalse(tab(c.get(), 2).isHidden());
        assertTrue(tab(c.get(), 0).isHidden());
    }

    @Test
    public void pagesBringMainForwardOnInsuranceOrCustomerTab() throws Exception {
        signIn("13800000001");
        ActivityController<MainActivity> c = launchMain();
        MainActivity a = c.get();
        // Starting on tab 4 makes the switch observable: the goHome intent must reveal tab 0 and
        // hide tab 4.
        selectTab(a, 4);
        shadowOf(a.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        CWebViewActivity page = Robolectric.buildActivity(CWebViewActivity.class,
                CWebViewActivity.createIntent(a, server.baseUrl() + "page/addUser")).setup().get();
        bridge(web(page.findViewById(android.R.id.content)), "goHome", null);
        Intent home = shadowOf(page).getNextStartedActivity();
        // CLEAR_TOP must be set on the page's intent, and the test delivers it to the existing
        // main through newIntent.
        assertNotEquals(0, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        c.newIntent(home);
        waitFor(() -> !tab(a, 0).isHidden());
        assertTrue(tab(a, 4).isHidden());

        // This extra must bring tab 3 forward without starting any other activity.
        c.newIntent(new Intent(a, MainActivity.class).putExtra(MainActivity.EXTRA_SHOW_CUSTOMER, true));
        waitFor(() -> tab(a, 3) != null && !tab(a, 3).isHidden());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void newerVersionShowsTheDialogAndItsDownloadOpensTheInstaller() throws Exception {
        signIn("13800000001");
        MainActivity a = launchMain().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog body is the server's release notes shown as sent, and its positive button
        // starts the download.
        assertEquals("1. 结算更快\n2. 修复已知问题", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        ShadowDownloadManager downloads = shadowOf((DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE));
        // The request is looked up by the id that ApkInstallReceiver keeps in a static field, and
        // the broadcasts below are checked against that same id.
        DownloadManager.Request request = downloads.getRequest(ApkInstallReceiver.downLoadId);
        assertEquals(Uri.parse(server.baseUrl() + "download/business-2.3.0.apk"), shadowOf(request).getUri());
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);

        Application app = RuntimeEnvironment.getApplication();
        // A completion for a different id (the stored id plus one) must start nothing. Only the
        // matching id opens the installer, which is recognised by the APK MIME type.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, ApkInstallReceiver.downLoadId + 1));
        // Idling the main looper lets the broadcast reach its receivers before the check.
        shadowOf(a.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, ApkInstallReceiver.downLoadId));
        shadowOf(a.getMainLooper()).idle();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void currentVersionShowsNoDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Setting the installed versionName to the version the server offers makes the check
        // report no update.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.3.0";
        signIn("13800000001");
        launchMain();
        // The wait only proves that the check request was sent with this version. The sleep and
        // idle then give its reply time to arrive and be handled, so a missing dialog is not just
        // a slow one.
        waitFor(() -> server.log().stream().anyMatch(l -> l.contains("version=2.3.0")));
        Thread.sleep(300);
        shadowOf(app.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void pushRefreshesTheUnreadCountAndATappedOneOpensItsPage() throws Exception {
        signIn("13800000001");
        ActivityController<MainActivity> c = launchMain();
        MainActivity a = c.get();
        TextView count = tab(a, 0).getView().findViewById(R.id.tv_message_count);
        waitFor(() -> count.getVisibility() == View.VISIBLE);

        // Switching to the third account before the push means the refresh the push triggers reads
        // that account's count, which must leave the badge gone.
        signIn("13800000003");
        // The receiver sees the app running in the foreground through this process list, which is
        // used for both push actions.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(a.getPackageName(), 1, null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((ActivityManager) a.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        Bundle push = new Bundle();
        // The push extra is JSON whose url field names the page to open when the notification is
        // tapped.
        push.putString("cn.jpush.android.EXTRA", "{\"url\":\"" + server.baseUrl() + "page/message?businessId=1\"}");
        new MessageReceiver().onReceive(a, new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED").putExtras(push));
        waitFor(() -> count.getVisibility() == View.GONE);

        // Opening the notification starts MainActivity rather than the page itself, and main
        // forwards to the page once it receives that intent.
        new MessageReceiver().onReceive(a, new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtras(push));
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        c.newIntent(opened);
        assertEquals(server.baseUrl() + "page/message?businessId=1",
                shadowOf(a).getNextStartedActivity().getStringExtra(CWebViewActivity.EXTRA_URL));
    }

    @Test
    public void anApprovedBusinessIsStoredOnResume() throws Exception {
        signIn("13800000001");
        AccountPersistence account = account();
        // Cleared first, so the wait proves that resuming main sets the flag again from the
        // server.
        account.setExistBusiness(false);
        launchMain();
        waitFor(account::isExistBusiness);
    }

    @Test
    public void deepLinkSignsInOnceAndABadTokenSaysWhy() throws Exception {
        String url = server.baseUrl() + "page/coupon";
        // There is no signIn here: the deep link's tokenId alone signs in the second account with
        // business 1 current, and the url extra is opened in a web page.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(DeepLink.IS_DEEP_LINK, true)
                .putExtra("tokenId", "tok-0002").putExtra("url", url)).setup();
        waitFor(() -> shadowOf(c.get()).peekNextStartedActivity() != null);
        assertEquals(url, shadowOf(c.get()).getNextStartedActivity().getStringExtra(CWebViewActivity.EXTRA_URL));
        assertEquals("13800000002", account().getAccount());
        assertEquals(1, account().getCurrentId());
        waitFor(() -> (server.baseUrl() + "page/insurance?businessId=1").equals(web(tab(c.get(), 0)).getLastLoadedUrl()));

        // Recreation delivers the same launch intent again, and getAutoLoginUser still being
        // called only once shows the token is exchanged just once.
        c.recreate();
        shadowOf(c.get().getMainLooper()).idle();
        assertEquals(1, calls("getAutoLoginUser"));

        // A bad token on a new intent is answered with an invalid-link toast instead of a sign-in.
        c.newIntent(new Intent(c.get(), MainActivity.class).putExtra(DeepLink.IS_DEEP_LINK, true).putExtra("tokenId", "tok-bad"));
        waitFor(() -> "登录链接已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
    }
}
