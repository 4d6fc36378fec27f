/*
 * Walks the home tab (index 2) of MainActivity through its toolbar buttons and its page's bridge
 * calls. These cover choosing another business, opening the QR code page, starting settlement by
 * button and by bridge, the certification round trip, and hiding the QR button. The stored account
 * carries the state: the test writes the new current business before returning the chooser's
 * result. The tab is then expected to read that business back into its title and page URL.
 */
package com.dalmedex.business.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.dalmedex.business.CWebViewActivity;
import com.dalmedex.business.R;
import com.dalmedex.business.persistence.AccountPersistence;
import com.dalmedex.business.ui.businessCertify.BusinessCertifyActivity;
import com.dalmedex.business.ui.chooseBusiness.ChooseBusinessActivity;
import com.dalmedex.business.ui.main.MainActivity;
import com.dalmedex.business.ui.main.MainTestSupport;
import com.dalmedex.business.ui.settlement.SettlementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends MainTestSupport {
    @Test
    public void homeTabChoosesBusinessScansOpensQrCodeAndAnswersItsPage() throws Exception {
        signIn("13800000002");
        AccountPersistence account = account();
        MainActivity a = launchMain().get();
        Fragment home = selectTab(a, 2);
        ShadowActivity sa = shadowOf(a);
        ShadowWebView web = web(home);
        TextView title = home.getView().findViewById(R.id.tv_toolbar_title);

        click(title);
        Intent choose = nextForResult(a);
        assertEquals(ChooseBusinessActivity.class.getName(), choose.getComponent().getClassName());
        // The chooser activity is not run, so the selection it would store is written here before
        // its OK result is delivered. The tab must then use id 2 for both the title and the
        // businessId query.
        account.setCurrentId(2);
        account.setCurrentName("城西快修店");
        sa.receiveResult(choose, Activity.RESULT_OK, null);
        waitFor(() -> "城西快修店".equals(title.getText().toString()));
        assertEquals(server.baseUrl() + "page/main?businessId=2", web.getLastLoadedUrl());

        click(home.getView().findViewById(R.id.iv_toolbar_right));
        assertEquals(server.baseUrl() + "page/businessQrcode?businessId=2",
                sa.getNextStartedActivity().getStringExtra(CWebViewActivity.EXTRA_URL));

        // Both permissions are granted first so the left toolbar button can go straight on to
        // start the settlement screen.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        click(home.getView().findViewById(R.id.iv_toolbar_left));
        waitFor(() -> sa.peekNextStartedActivity() != null);
        assertEquals(SettlementActivity.class.getName(), sa.getNextStartedActivity().getComponent().getClassName());
        // The settlement bridge call opens the same screen as the toolbar button did.
        bridge(web, "settlement", null);
        assertEquals(SettlementActivity.class.getName(), sa.getNextStartedActivity().getComponent().getClassName());

        // The status code in the bridge's JSON payload is passed into the certify intent. The read
        // below uses a default of 1, so a 0 can only come from the payload.
        bridge(web, "businessCertify", "{\"statusCode\":0}");
        Intent certify = nextForResult(a);
        assertEquals(0, certify.getIntExtra(BusinessCertifyActivity.BUSINESS_CERTIFY_STATUS_CODE, 1));
        // The baseline is read just before the OK result, so the next assertion shows exactly one
        // reload caused by that result.
        int reloads = web.getReloadInvocations();
        sa.receiveResult(certify, Activity.RESULT_OK, null);
        assertEquals(reloads + 1, web.getReloadInvocations());

        bridge(web, "hideQrcodeButton", null);
        // INVISIBLE rather than GONE is expected, so the hidden button keeps its space in the
        // toolbar.
        assertEquals(View.INVISIBLE, home.getView().findViewById(R.id.iv_toolbar_right).getVisibility());
    }
}
