/*
 * OkHttp interceptor that passes each request on unchanged and stores each cookie from the
 * response before returning it.
 */
package com.dalmedex.business.http.interceptor;

import com.dalmedex.business.http.AppCookieManager;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Keeps every cookie a response sets, so SetCookiesInterceptor sends it with later requests.
 */
@Singleton
public class SaveCookiesInterceptor implements Interceptor {

    private final AppCookieManager mAppCookieManager;

    @Inject
    SaveCookiesInterceptor(AppCookieManager appCookieManager) {
        mAppCookieManager = appCookieManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Cookies can be saved only after the call finishes, so a failed call that throws an
        // IOException saves nothing.
        Response response = chain.proceed(chain.request());
        // Each Set-Cookie header is saved on its own; a response with none leaves the store
        // unchanged.
        for (String cookie : response.headers("Set-Cookie")) {
            mAppCookieManager.saveCookies(cookie);
        }
        return response;
    }
}
