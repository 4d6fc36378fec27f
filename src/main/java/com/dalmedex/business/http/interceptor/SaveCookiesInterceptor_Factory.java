/*
 * Builds SaveCookiesInterceptor objects for Dagger. get() pulls an AppCookieManager from the
 * stored provider on each call, while the static helpers either wrap a provider in a new factory
 * or build the interceptor straight from an already resolved manager.
 */
package com.dalmedex.business.http.interceptor;

import com.dalmedex.business.http.AppCookieManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCookiesInterceptor_Factory implements Factory<SaveCookiesInterceptor> {
  private final Provider<AppCookieManager> appCookieManagerProvider;

  public SaveCookiesInterceptor_Factory(Provider<AppCookieManager> appCookieManagerProvider) {
    this.appCookieManagerProvider = appCookieManagerProvider;
  }

  @Override
  public SaveCookiesInterceptor get() {
    // A fresh interceptor comes back from every call; nothing here keeps one instance.
    return new SaveCookiesInterceptor(appCookieManagerProvider.get());
  }

  public static SaveCookiesInterceptor_Factory create(
      Provider<AppCookieManager> appCookieManagerProvider) {
    return new SaveCookiesInterceptor_Factory(appCookieManagerProvider);
  }

  public static SaveCookiesInterceptor newSaveCookiesInterceptor(AppCookieManager appCookieManager) {
    return new SaveCookiesInterceptor(appCookieManager);
  }
}
