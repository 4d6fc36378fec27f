package com.dalmedex.business.ui.common;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dalmedex.business.App;
import com.dalmedex.business.AppTestBase;
import com.dalmedex.business.R;
import com.dalmedex.business.ui.account.register.uploadPapers.UploadPapersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest extends AppTestBase {

    @Test
    public void pickedPhotoIsCopiedToALocalFileAndReturned() {
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.CAMERA);
        UploadPapersActivity activity = Robolectric.buildActivity(UploadPapersActivity.class).setup().get();
        click(activity.findViewById(R.id.iv_image));
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());

        Uri picked = Uri.parse("content://media/external/images/1");
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        activity.findViewById(R.id.btn_upload).performClick();

        String path = shadowOf(activity).getResultIntent().getStringExtra(UploadPapersActivity.BUSINESS_IMAGE_PATH);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(3, new File(path).length());
        assertTrue(activity.isFinishing());
    }
}
