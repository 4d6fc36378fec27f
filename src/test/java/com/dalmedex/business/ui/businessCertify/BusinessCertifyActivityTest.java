/*
 * Tests the business certification form. Opened with status 0, it loads the signed-in user's saved
 * business from the test server. The store photo can be previewed, deleted and re-picked from a
 * content Uri, then uploaded on commit with the other changes, which a second opening must show.
 * The second test walks the required fields in order and checks that no findBusiness, uploadFile
 * or saveCertified request is made. The view model shared with the activity is read to reach the
 * chosen image paths.
 */
package com.dalmedex.business.ui.businessCertify;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalmedex.business.AppTestBase;
import com.dalmedex.business.R;
import com.dalmedex.business.ui.imagePreview.ImagePreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BusinessCertifyActivityTest extends AppTestBase {

    private static BusinessCertifyActivity open(int statusCode) {
        return Robolectric.buildActivity(BusinessCertifyActivity.class, new Intent()
                .putExtra(BusinessCertifyActivity.BUSINESS_CERTIFY_STATUS_CODE, statusCode)).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static BusinessCertifyViewModel viewModel(BusinessCertifyActivity activity) {
        // ViewModelProviders.of(activity) returns the instance held by the activity's store, the
        // same one the screen writes to.
        return ViewModelProviders.of(activity).get(BusinessCertifyViewModel.class);
    }

    @Test
    public void newStorePhotoIsPickedUploadedAndSaved() throws Exception {
        signIn("13800000001");
        BusinessCertifyActivity activity = open(0);
        waitFor(() -> text(activity, R.id.et_business_name).equals("城东汽车服务中心"));
        // Also waits until the server log shows the saved icon being fetched, before the icon is
        // used.
        waitFor(() -> server.log().stream().anyMatch(l -> l.startsWith("REQ GET /upload/seed-icon.png")));
        assertEquals("08:30", text(activity, R.id.tv_start_time));
        assertEquals("北京市北京市朝阳区建国路88号", text(activity, R.id.tv_address));
        assertEquals("已定位", text(activity, R.id.tv_location));
        assertEquals(3, ((android.support.v7.widget.RecyclerView) activity.findViewById(R.id.recycler_view))
                .getAdapter().getItemCount());
        ShadowActivity shadow = shadowOf(activity);

        // the saved photo is previewed and deleted, which brings back the picker
        click(activity.findViewById(R.id.iv_icon));
        ShadowActivity.IntentForResult preview = shadow.getNextStartedActivityForResult();
        assertEquals(ImagePreviewActivity.class.getName(), preview.intent.getComponent().getClassName());
        shadow.receiveResult(preview.intent, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_icon).getVisibility());

        // the gallery answers a content:// Uri, read into a file
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9};
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // Registering the stream makes ContentResolver.openInputStream on this Uri return these
        // bytes.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(photo));
        click(activity.findViewById(R.id.ll_icon));
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        shadow.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // The view model's icon path now names a local file holding exactly the picked bytes, and
        // the picker row is hidden again.
        String path = viewModel(activity).getIconImagePath().getValue();
        assertArrayEquals(photo, Files.readAllBytes(new File(path).toPath()));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_icon).getVisibility());

        ((EditText) activity.findViewById(R.id.et_business_name)).setText("城东汽车服务中心（新店）");
        click(activity.findViewById(R.id.btn_commit));
        // Commit runs its requests asynchronously, so the test waits for the screen to finish.
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("数据提交成功，请等待后台审核", ShadowToast.getTextOfLatestToast());

        // A fresh screen reloads from the server, so these checks see what was saved rather than
        // the old screen's state.
        BusinessCertifyActivity again = open(0);
        waitFor(() -> text(again, R.id.et_business_name).equals("城东汽车服务中心（新店）"));
        String icon = viewModel(again).getIconImagePath().getValue();
        assertNotEquals("/upload/seed-icon.png", icon);
        // The stored path starts with '/', which substring(1) drops because page paths elsewhere
        // are appended straight to baseUrl.
        try (InputStream in = new URL(server.baseUrl() + icon.substring(1)).openStream()) {
            // The buffer is one byte longer than the photo, so a read returning exactly 8 shows
            // the uploaded file holds no more than the photo.
            byte[] uploaded = new byte[photo.length + 1];
            assertEquals(photo.length, in.read(uploaded));
        }
        // The license image was not touched, so its seed path stays.
        assertEquals("/upload/seed-license.png", viewModel(again).getLicenseImagePath().getValue());
    }

    @Test
    public void missingFieldsShowTheirMessageAndSendNothing() throws Exception {
        signIn("13800000003");
        // The three request counts are summed before opening, so any request made by opening or
        // submitting would change the total.
        long sent = calls("findBusiness") + calls("uploadFile") + calls("saveCertified");
        BusinessCertifyActivity activity = open(1);
        click(activity.findViewById(R.id.btn_commit));
        assertEquals("请输入店铺名称", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_business_name)).setText("新店");
        click(activity.findViewById(R.id.btn_commit));
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_contacts)).setText("13800000003");
        click(activity.findViewById(R.id.btn_commit));
        assertEquals("请选择营业时间", ShadowToast.getTextOfLatestToast());
        // Each dialog is confirmed unchanged, so both times take the picker's starting value,
        // 08:30.
        for (int id : new int[]{R.id.tv_start_time, R.id.tv_end_time}) {
            click(activity.findViewById(id));
            click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            assertEquals("08:30", text(activity, id));
        }
        click(activity.findViewById(R.id.btn_commit));
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(sent, calls("findBusiness") + calls("uploadFile") + calls("saveCertified"));
    }
}
