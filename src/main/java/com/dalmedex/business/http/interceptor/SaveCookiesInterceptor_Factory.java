package com.dalmedex.business.http.interceptor;

import com.dalmedex.business.http.AppCookieManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCookiesInterceptor_Factory implements Factory<SaveCookiesInterceptor> {
  private final Provider<AppCookieManager> cookieTokenHelperProvider;

  public SaveCookiesInterceptor_Factory(Provider<AppCookieManager> cookieTokenHelperProvider) {
    this.cookieTokenHelperProvider = cookieTokenHelperProvider;
  }

  @Override
  public SaveCookiesInterceptor get() {
    return new SaveCookiesInterceptor(cookieTokenHelperProvider.get());
  }

  public static SaveCookiesInterceptor_Factory create(
      Provider<AppCookieManager> cookieTokenHelperProvider) {
    return new SaveCookiesInterceptor_Factory(cookieTokenHelperProvider);
  }

  public static SaveCookiesInterceptor newSaveCookiesInterceptor(AppCookieManager cookieTokenHelper) {
    return new SaveCookiesInterceptor(cookieTokenHelper);
  }
}
