/*
 * Exercises the insurance tab (index 0): the unread count from the server, the two toolbar pages,
 * and bridge calls that pick a contact, pick a licence prefix and reload the page. Each picked
 * answer reaches the page through a new URL load on the tab's web view. A nested ContentProvider
 * registered under the contacts authority supplies a one-row cursor, so the contact pick resolves
 * without a device address book. The last step recreates the activity between a request and its
 * result, and checks that the screen stays open.
 */
package com.dalmedex.business.ui.insurance;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.dalmedex.business.CWebViewActivity;
import com.dalmedex.business.R;
import com.dalmedex.business.ui.addCustomer.ChooseNumberActivity;
import com.dalmedex.business.ui.main.MainActivity;
import com.dalmedex.business.ui.main.MainTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InsuranceFragmentTest extends MainTestSupport {
    /**
     * Every query returns the same single row, a name then a phone, laid out in the caller's
     * projection; the URI, selection and order are ignored. MatrixCursor.addRow requires exactly
     * as many values as the projection has columns, so this row fits only a two-column projection.
     */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"李先生", "13900000001"});
            return cursor;
        }

        /**
         * The remaining methods are required by ContentProvider. onCreate returns true so the
         * provider counts as loaded, and the write methods change nothing.
         */
        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void insuranceTabShowsUnreadCountOpensPagesAndAnswersItsPage() throws Exception {
        signIn("13800000001");
        ActivityController<MainActivity> controller = launchMain();
        MainActivity a = controller.get();
        Fragment insurance = tab(a, 0);
        TextView count = insurance.getView().findViewById(R.id.tv_message_count);
        waitFor(() -> count.getVisibility() == View.VISIBLE);
        // The count is read only after the badge becomes visible, because its value arrives from
        // the server asynchronously.
        assertEquals("2", count.getText().toString());

        insurance.getView().findViewById(R.id.iv_toolbar_left).performClick();
        assertEquals(server.baseUrl() + "page/message?businessId=1",
                shadowOf(a).getNextStartedActivity().getStringExtra(CWebViewActivity.EXTRA_URL));
        insurance.getView().findViewById(R.id.iv_toolbar_right).performClick();
        assertEquals(server.baseUrl() + "page/customerService",
                shadowOf(a).getNextStartedActivity().getStringExtra(CWebViewActivity.EXTRA_URL));

        ShadowWebView web = web(insurance);
        // Registered under the contacts authority so that the picked data URI below resolves to
        // this provider.
        Robolectric.buildContentProvider(Contacts.class).create("com.android.contacts");
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        bridge(web, "getContacts", null);
        Intent pick = nextForResult(a);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Only the authority of this URI matters, since the provider ignores the path and the
        // trailing id.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/phones/1")));
        // The answer is JSON inside the loaded URL, and its responseData is itself a JSON string,
        // which is why the inner quotes are escaped. The URL doubles as the assertion's failure
        // message.
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().contains(
                "\"responseData\":\"{\\\"name\\\":\\\"李先生\\\",\\\"phone\\\":\\\"13900000001\\\"}\""));

        bridge(web, "selectLicense", null);
        Intent choose = nextForResult(a);
        assertEquals(ChooseNumberActivity.class.getName(), choose.getComponent().getClassName());
        // The chosen prefix comes back in the CHOOSE_RESULT extra and reaches the page as a plain
        // string responseData, without inner JSON.
        shadowOf(a).receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra(ChooseNumberActivity.CHOOSE_RESULT, "粤A"));
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().contains("\"responseData\":\"粤A\""));

        int reloads = web.getReloadInvocations();
        bridge(web, "refreshInsurance", null);
        assertEquals(reloads + 1, web.getReloadInvocations());

        // A licence chosen after the screen was recreated finds no pending request to answer.
        bridge(web, "selectLicense", null);
        Intent pending = nextForResult(a);
        // recreate() yields a new MainActivity instance, and the result is delivered to it using
        // the intent captured from the old one.
        MainActivity recreated = controller.recreate().get();
        shadowOf(recreated).receiveResult(pending, Activity.RESULT_OK, new Intent().putExtra(ChooseNumberActivity.CHOOSE_RESULT, "川B"));
        assertFalse(recreated.isFinishing());
    }
}
