package com.dalmedex.business;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.dalmedex.business.http.ApiService;
import com.dalmedex.business.http.resultBean.LoginResultBean;
import com.dalmedex.business.persistence.AccountPersistence;
import com.dalmedex.business.persistence.UrlPersistence;
import com.dalmedex.business.ui.common.NavigationController;
import com.kernal.plateid.RecogService;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import server.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the server stand-in for a test class; accounts, taps and waits on the main looper. */
public abstract class AppTestBase {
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

    /** ButterKnife's click debouncing is one static flag; a test that failed right after a click leaves it closed. */
    @Before
    public void enableClicks() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void takePlateAway() {
        RecogService.putBeforeCamera(null);
    }

    protected static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    protected static AccountPersistence account() {
        return new AccountPersistence(prefs());
    }

    /** Password login of a seed user (password 123456), persisted as LoginViewModel persists it. */
    protected static void signIn(String mobile) {
        App app = App.getInstance();
        AccountPersistence account = account();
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
        new UrlPersistence(account, prefs()).setUrls(login.getUrls());
    }

    /** A signed-in account as the app stores it, without a login call. */
    protected static void signIn(String mobile, boolean existBusiness) {
        prefs().edit().putString("ACCOUNT", mobile).putString("PASSWORD", "e10adc3949ba59abbe56e057f20f883e")
                .putBoolean("existBusiness", existBusiness).putInt("CURRENT_ID", 1).commit();
    }

    /** The screen NavigationController.toScanView starts for the stored account. */
    protected static Intent toScanView() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AccountPersistence account = account();
        new NavigationController(new UrlPersistence(account, prefs()), account).toScanView(host).subscribe();
        return shadowOf(host).getNextStartedActivity();
    }

    /** A camera and the plate-ID service bound to its stand-in. */
    protected static void plateReader() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RecogService.class), new RecogService.MyBinder());
    }

    /** Idles the main looper until the condition holds (asked no more once it does), ~10 s at most. */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("timed out", i < 200);
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(50_000_000L);
        }
    }

    /** A tap; idling lets ButterKnife's debouncing take the next tap. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Server log lines of calls to the named API method. */
    protected static long calls(String method) {
        return server.log().stream().filter(l -> l.startsWith("REQ ")
                && (l.contains("/" + method + " ") || l.contains("/" + method + "?"))).count();
    }
}
