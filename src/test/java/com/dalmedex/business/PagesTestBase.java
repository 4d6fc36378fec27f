package com.dalmedex.business;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.dalmedex.business.http.ApiService;
import com.dalmedex.business.http.resultBean.LoginResultBean;
import com.dalmedex.business.persistence.AccountPersistence;
import com.dalmedex.business.persistence.UrlPersistence;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import java.util.List;
import java.util.function.BooleanSupplier;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import server.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the server stand-in for a test class of the in-app pages and signs in the way LoginViewModel does. */
public abstract class PagesTestBase {
    protected static StandInServer server;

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

    /** Password login of a seed user (password 123456), persisted as LoginViewModel persists it. */
    protected static void signIn(String mobile) {
        App app = App.getInstance();
        SharedPreferences preferences = app.getSharedPreferences("app", Context.MODE_PRIVATE);
        AccountPersistence account = new AccountPersistence(preferences);
        ApiService api = new Retrofit.Builder().baseUrl(ApiService.baseUrl()).client(app.mOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(ApiService.class);
        LoginResultBean login = api.passwordLogin(mobile, "123456", null).blockingFirst();
        assertTrue(login.getErrMsg(), login.isSuccess());
        login.setLoginuser(mobile);
        account.setLoginUserData(login);
        List<LoginResultBean.BusinessListBeanX.BusinessListBean> list = login.getBusinessList().getBusinessList();
        if (list.size() == 1) {
            account.setBusinessData(list.get(0));
        }
        new UrlPersistence(account, preferences).serUrl(login.getUrls());
    }

    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A tap; idling lets ButterKnife's debouncing take the next tap. */
    protected static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Server log lines of calls to the named API method. */
    protected static long calls(String method) {
        return server.log().stream().filter(l -> l.startsWith("REQ ")
                && (l.contains("/" + method + " ") || l.contains("/" + method + "?"))).count();
    }
}
