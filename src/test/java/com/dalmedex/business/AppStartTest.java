/*
 * Starts the application under Robolectric and checks that the manifest's launcher entry is
 * WelcomeActivity. With nothing stored, it expects WelcomeActivity to start
 * PrivacyProtocolActivity and finish itself. It then shows that screen at a fixed 360 by 640 dp
 * xhdpi size, draws its window into a bitmap with native graphics and writes the bitmap as a PNG.
 */
package com.dalmedex.business;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.dalmedex.business.ui.privacyProtocol.PrivacyProtocolActivity;
import com.dalmedex.business.ui.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: App, then the manifest's launcher activity, pointed at the server stand-in. Saves the
 * screen it reaches to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest extends AppTestBase {
    @Test
    public void appStartsAndRoutesOn() throws IOException {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.getInstance());
        // Checks that the App instance exposes an activity injector, which the injected activities
        // rely on.
        assertNotNull(app.activityInjector());
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launcher.getComponent().getClassName());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        // getNextStartedActivity returns the intent WelcomeActivity started; Robolectric records
        // it but does not launch that activity.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(PrivacyProtocolActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        Activity screen = Robolectric.buildActivity(PrivacyProtocolActivity.class, next).setup().visible().get();
        // Idling the main looper runs posted work such as layout, so the decor view has its size
        // before it is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("user.dir"), "target/start.png");
        png.getParentFile().mkdirs();
        // The quality value 100 is ignored for PNG, which is lossless; compress returns false if
        // encoding or writing fails.
        try (OutputStream out = new FileOutputStream(png)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("Saved screen: " + png.getAbsolutePath());
    }
}
