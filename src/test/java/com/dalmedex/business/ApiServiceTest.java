package com.dalmedex.business;


import com.dalmedex.business.http.resultBean.LoginResultBean;
import com.dalmedex.business.http.resultBean.MessageResultBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import server.StandInServer;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ApiServiceTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    @Test
    public void requestCarriesAccountHeadersAndCookieOfEarlierResponse() {
        CWebViewActivity activity = Robolectric.buildActivity(CWebViewActivity.class,
                CWebViewActivity.createIntent(App.getInstance(), server.baseUrl() + "page/main")).setup().get();

        LoginResultBean login = activity.mApiService.passwordLogin("13800000001", "123456", null).blockingFirst();
        assertTrue(login.isSuccess());
        activity.mAccountPersistence.setLoginUserData(login);
        List<String> log = server.log();
        String loginLine = log.get(log.size() - 1);
        assertTrue(loginLine, loginLine.contains("cookie=null"));

        MessageResultBean count = activity.mApiService.getUnreadMessageCount().blockingFirst();
        assertTrue(count.getErrMsg(), count.isSuccess());
        log = server.log();
        String line = log.get(log.size() - 1);
        assertTrue(line, line.startsWith("REQ POST /api/acbizapi/user/getMessageCount loginuser=13800000001 cookie=SID="));
    }
}
