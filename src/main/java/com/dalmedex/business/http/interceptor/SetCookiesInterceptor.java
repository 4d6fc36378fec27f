/*
 * Adds the stored cookies, fixed client headers and the saved account and password to every
 * outgoing OkHttp request, then passes it on down the chain. The cookie manager and account
 * persistence are injected once. Nothing is removed from the original request; headers are only
 * appended.
 */
package com.dalmedex.business.http.interceptor;

import com.dalmedex.business.http.AppCookieManager;
import com.dalmedex.business.persistence.AccountPersistence;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@Singleton //只实例化一次
public class SetCookiesInterceptor implements Interceptor {

    private final AppCookieManager mAppCookieManager;
    private final AccountPersistence mAccountPersistence;

    @Inject
    SetCookiesInterceptor(final AppCookieManager appCookieManager,
                          final AccountPersistence accountPersistence) {
        mAppCookieManager = appCookieManager;
        mAccountPersistence = accountPersistence;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();

        /**
         * 添加用户数据
         */
        for (String cookie : mAppCookieManager.getCookieList()) {
            builder.addHeader("Cookie", cookie);
        }
        builder.addHeader("referer", "http://www.autoservice.example/");
        builder.addHeader("User-Agent", "ACBIZ/1.0");
        builder.addHeader("v", "2");

        // Values are read from preferences on every request, so a later login or logout takes
        // effect on the next call without rebuilding the interceptor.
        builder.addHeader("loginuser", mAccountPersistence.getAccount());
        builder.addHeader("pwd", mAccountPersistence.getPassword());

        return chain.proceed(builder.build());
    }
}
