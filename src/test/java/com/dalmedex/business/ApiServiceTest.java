/*
 * Checks that after a password login the API client's next request carries the stored login user
 * and the session cookie from the login response, as seen in the server's request log. The login
 * request itself must go out with no cookie.
 */
package com.dalmedex.business;

import com.dalmedex.business.http.resultBean.LoginResultBean;
import com.dalmedex.business.http.resultBean.MessageResultBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest extends AppTestBase {
    @Test
    public void requestCarriesAccountHeadersAndCookieOfEarlierResponse() {
        // The activity is built only to reach its injected ApiService and AccountPersistence.
        CWebViewActivity activity = Robolectric.buildActivity(CWebViewActivity.class,
                CWebViewActivity.createIntent(App.getInstance(), server.baseUrl() + "page/main")).setup().get();

        LoginResultBean login = activity.mApiService.passwordLogin("13800000001", "123456", null).blockingFirst();
        assertTrue(login.isSuccess());
        // Stored before the next call because the second request is expected to carry the login
        // user from persistence.
        activity.mAccountPersistence.setLoginUserData(login);
        List<String> log = server.log();
        String loginLine = log.get(log.size() - 1);
        assertTrue(loginLine, loginLine.contains("cookie=null"));

        MessageResultBean count = activity.mApiService.getUnreadMessageCount().blockingFirst();
        assertTrue(count.getErrMsg(), count.isSuccess());
        log = server.log();
        String line = log.get(log.size() - 1);
        // The log line gives method, path, loginuser and cookie; only the SID= prefix is checked,
        // not the session value.
        assertTrue(line, line.startsWith("REQ POST /api/acbizapi/user/getMessageCount loginuser=13800000001 cookie=SID="));
    }
}
