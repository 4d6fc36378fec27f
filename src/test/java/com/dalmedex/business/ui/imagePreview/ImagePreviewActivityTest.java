/*
 * Opens the image preview on a server-relative path and checks three things. The image is fetched
 * from the test server, taps on the photo toggle the title bar between visible and gone, and
 * delete finishes the screen with RESULT_OK.
 */
package com.dalmedex.business.ui.imagePreview;

import android.app.Activity;
import android.view.View;

import com.dalmedex.business.App;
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
public class ImagePreviewActivityTest extends AppTestBase {

    @Test
    public void serverPhotoIsShownTapsToggleTheTitleAndDeleteReturnsOk() throws Exception {
        ImagePreviewActivity activity = Robolectric.buildActivity(ImagePreviewActivity.class,
                ImagePreviewActivity.createIntent(App.getInstance(), "/upload/seed-license.png")).setup().get();
        // The exact log line shows the relative path was resolved against the server and requested
        // with no login user or cookie, since this test signs nobody in.
        waitFor(() -> server.log().contains("REQ GET /upload/seed-license.png loginuser=null cookie=null"));
        View title = activity.findViewById(R.id.fl_title);
        assertEquals(View.VISIBLE, title.getVisibility());
        // Each tap flips the title bar: the first tap takes it from VISIBLE to GONE and the second
        // brings it back.
        click(activity.findViewById(R.id.photo_view));
        assertEquals(View.GONE, title.getVisibility());
        click(activity.findViewById(R.id.photo_view));
        assertEquals(View.VISIBLE, title.getVisibility());

        // Nothing is awaited after the delete click, so setting the result and finishing must
        // happen synchronously inside the click.
        click(activity.findViewById(R.id.iv_delete));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
