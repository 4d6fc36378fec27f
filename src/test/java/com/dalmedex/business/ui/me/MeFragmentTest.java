/*
 * Signs in, opens the main screen and switches to tab index 4, whose web view must load the me
 * page for business 1. Clicking the toolbar's right icon must start SettingActivity for a result.
 * Feeding back RESULT_OK for that intent is then expected to start LoginActivity and finish the
 * main screen.
 */
package com.dalmedex.business.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.dalmedex.business.R;
import com.dalmedex.business.ui.login.LoginActivity;
import com.dalmedex.business.ui.main.MainActivity;
import com.dalmedex.business.ui.main.MainTestSupport;
import com.dalmedex.business.ui.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest extends MainTestSupport {
    @Test
    public void meTabOpensSettingsAndALogoutThereLeadsToLogin() throws Exception {
        signIn("13800000001");
        MainActivity a = launchMain().get();
        Fragment me = selectTab(a, 4);
        assertEquals(server.baseUrl() + "page/me?businessId=1", web(me).getLastLoadedUrl());
        click(me.getView().findViewById(R.id.iv_toolbar_right));
        // nextForResult also drops this intent from the plain started list, so
        // getNextStartedActivity below sees the login launch rather than the settings one.
        Intent setting = nextForResult(a);
        assertEquals(SettingActivity.class.getName(), setting.getComponent().getClassName());

        shadowOf(a).receiveResult(setting, Activity.RESULT_OK, null);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
