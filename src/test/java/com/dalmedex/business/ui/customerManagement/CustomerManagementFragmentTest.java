/*
 * Drives the customer tab of MainActivity from a contacts-sync launch intent through to
 * page-driven reloads. The steps it covers are the tab's page URL, the contacts screen started for
 * a result, the toolbar add button, and two ways another web page makes the tab reload. Each
 * reload check reads the same shadow reload counter, so every step depends on the count left by
 * the step before it.
 */
package com.dalmedex.business.ui.customerManagement;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.dalmedex.business.CWebViewActivity;
import com.dalmedex.business.R;
import com.dalmedex.business.event.AddCustomerEvent;
import com.dalmedex.business.ui.contactsAdd.ContactsAddActivity;
import com.dalmedex.business.ui.main.MainActivity;
import com.dalmedex.business.ui.main.MainTestSupport;
import com.dalmedex.business.utils.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomerManagementFragmentTest extends MainTestSupport {
    @Test
    public void customerTabSyncsContactsAddsCustomersAndReloadsOnCustomerEvents() throws Exception {
        signIn("13800000001");
        ActivityController<MainActivity> c = launchMain();
        MainActivity a = c.get();
        // Granted before the sync intent is delivered, so the contacts step that follows runs with
        // the permission already held.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        c.newIntent(new Intent(a, MainActivity.class).putExtra(MainActivity.EXTRA_CONTACTS_SYNC, true));
        waitFor(() -> tab(a, 3) != null);
        Fragment customer = tab(a, 3);
        ShadowWebView web = web(customer);
        assertEquals(server.baseUrl() + "page/customerManagement?businessId=1", web.getLastLoadedUrl());
        waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        Intent sync = nextForResult(a);
        assertEquals(ContactsAddActivity.class.getName(), sync.getComponent().getClassName());
        // The expected count is the current count plus one, taken before the result is delivered,
        // so the assertion after it shows that an OK result from the contacts screen causes one
        // reload. The bridge call and the bus event below each add one more to this same baseline.
        int reloads = web.getReloadInvocations() + 1;
        shadowOf(a).receiveResult(sync, Activity.RESULT_OK, null);
        assertEquals(reloads, web.getReloadInvocations());

        click(customer.getView().findViewById(R.id.iv_toolbar_right));
        assertEquals(server.baseUrl() + "page/addUser",
                shadowOf(a).getNextStartedActivity().getStringExtra(CWebViewActivity.EXTRA_URL));

        CWebViewActivity page = Robolectric.buildActivity(CWebViewActivity.class,
                CWebViewActivity.createIntent(a, server.baseUrl() + "page/addUser")).setup().get();
        // The bridge call is made on a separate page's web view, not the tab's own, so the wait
        // shows the refresh request crosses from that page to the tab.
        bridge(web(page.findViewById(android.R.id.content)), "refreshUserList", null);
        waitFor(() -> web.getReloadInvocations() == reloads + 1);
        // The page's private bus field is read by reflection so that an AddCustomerEvent can be
        // posted on the exact bus instance that page holds.
        Field bus = CWebViewActivity.class.getDeclaredField("mRxBus");
        bus.setAccessible(true);
        ((RxBus) bus.get(page)).post(new AddCustomerEvent());
        waitFor(() -> web.getReloadInvocations() == reloads + 2);
    }
}
