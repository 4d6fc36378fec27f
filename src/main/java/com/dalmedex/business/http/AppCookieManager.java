/*
 * Writes and reads cookies in the WebView CookieManager under the host from ApiService.baseUrl(),
 * and returns them as a set split on semicolons.
 */
package com.dalmedex.business.http;

import android.text.TextUtils;
import android.webkit.CookieManager;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 手动管理Cookie，将其保存到Webview中
 */
@Singleton
public class AppCookieManager {

    @Inject
    public AppCookieManager() {

    }

    /**
     * The value is passed unchanged to the WebView cookie store under ApiService.baseUrl().
     */
    public void saveCookies(String cookie) {
        saveCookieToWebView(cookie);
    }

    public void setAutoLoginCookie(String cookieName, String cookieValue) {
    }

    private void saveCookieToWebView(String val) {
        CookieManager cookieManager = CookieManager.getInstance();
        // Cookie acceptance is switched on globally at every save.
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(ApiService.baseUrl(),val);
    }

    /**
     * Extract cookies from CookieManager
     */
    public Set<String> getCookieList() {
        if (TextUtils.isEmpty(getCookies())) {
            return new HashSet<String>();
        }
        // Splitting on ';' keeps the space after each separator, so for 'a=1; b=2' the set holds
        // 'a=1' and ' b=2'; equal pieces collapse into one entry.
        String[] cookies = getCookies().split(";");
        Set<String> stringSet = new HashSet<String>();
        for (String cookie : cookies) {
            stringSet.add(cookie);
        }

        return stringSet;
    }

    private String getCookies() {
        return CookieManager.getInstance().getCookie(ApiService.baseUrl());
    }

    public void clearCookie() {
        // Removes every cookie in the WebView store, not only the base host's, and the null
        // callback means completion is not reported.
        CookieManager.getInstance().removeAllCookies(null);
    }

}
