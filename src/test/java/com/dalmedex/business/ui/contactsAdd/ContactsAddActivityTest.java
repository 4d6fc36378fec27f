/*
 * Tests adding phone contacts as customers. A ContentProvider registered under the contacts
 * authority serves rows set by each test. ContactsAddActivity is expected to list only mobile
 * numbers, one per name, and to filter them by search. Selecting all and committing sends them in
 * one batchAddUser request; when no mobile number is left, a notice shows instead.
 */
package com.dalmedex.business.ui.contactsAdd;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalmedex.business.AppTestBase;
import com.dalmedex.business.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContactsAddActivityTest extends AppTestBase {
    /**
     * Static because Robolectric, not the test, creates the provider; open sets it before the
     * provider is registered and queried.
     */
    static Object[][] sRows;

    /** The phone's contacts: name, number, group letter, number type. */
    public static class PhoneContacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Rows are added as given under whatever projection the caller asks for, so each row
            // must list its values in that order, and MatrixCursor.addRow throws if a row's length
            // differs from the column count. The uri, selection and sort order are ignored, so
            // every query returns all rows.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : sRows) {
                cursor.addRow(row);
            }
            return cursor;
        }

        /**
         * Only query is used; the other operations do nothing.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static ContactsAddActivity open(Object[]... rows) {
        sRows = rows;
        // Registered under ContactsContract.AUTHORITY so the activity's contacts queries reach
        // this provider.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        signIn("13800000001");
        return Robolectric.buildActivity(ContactsAddActivity.class).setup().get();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void selectedMobileContactsAreAddedOnTheServer() throws Exception {
        // Two mobile rows for 李四, one with spaces in the number, a home number for 王五 and a mobile
        // for 张三; the list is expected to end up with 李四 under 13900003333, plus 张三.
        ContactsAddActivity activity = open(
                new Object[]{"李四", "139 0000 2222", "L", Phone.TYPE_MOBILE},
                new Object[]{"李四", "13900003333", "L", Phone.TYPE_MOBILE},
                new Object[]{"王五", "010-12345678", "W", Phone.TYPE_HOME},
                new Object[]{"张三", "13800001111", "Z", Phone.TYPE_MOBILE});
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("13900003333", ((BaseQuickAdapter<Contacts, ?>) list.getAdapter()).getItem(0).phone);
        TextView total = activity.findViewById(R.id.tv_total);

        ((EditText) activity.findViewById(R.id.et_search)).setText("张");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, activity.findViewById(R.id.tv_check_box).getVisibility());
        ((EditText) activity.findViewById(R.id.et_search)).setText("");
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        click(activity.findViewById(R.id.tv_check_box));
        assertEquals("已选 2 人", total.getText().toString());
        assertTrue(activity.findViewById(R.id.tv_check_box).isSelected());
        // The count is taken just before commit, so the check below sees exactly one new
        // batchAddUser request.
        long sent = calls("batchAddUser");
        click(activity.findViewById(R.id.btn_commit));
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(sent + 1, calls("batchAddUser"));
        // The server logs each added customer; both selected contacts must appear with their
        // number and name.
        assertTrue(server.log().contains("CUSTOMER 1 13900003333 李四"));
        assertTrue(server.log().contains("CUSTOMER 1 13800001111 张三"));
    }

    @Test
    public void noMobileContactsShowsTheNotice() throws Exception {
        ContactsAddActivity activity = open(new Object[]{"王五", "010-12345678", "W", Phone.TYPE_HOME});
        // With only a home number nothing is listable, so the notice shows and the list container
        // is hidden.
        waitFor(() -> activity.findViewById(R.id.tv_notice).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_container).getVisibility());
    }
}
