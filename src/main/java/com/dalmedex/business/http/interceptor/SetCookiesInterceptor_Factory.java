package com.dalmedex.business.http.interceptor;

import com.dalmedex.business.http.AppCookieManager;
import com.dalmedex.business.persistence.AccountPersistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetCookiesInterceptor_Factory implements Factory<SetCookiesInterceptor> {
  private final Provider<AppCookieManager> cookieTokenHelperProvider;

  private final Provider<AccountPersistence> accountPersistenceProvider;

  public SetCookiesInterceptor_Factory(
      Provider<AppCookieManager> cookieTokenHelperProvider,
      Provider<AccountPersistence> accountPersistenceProvider) {
    this.cookieTokenHelperProvider = cookieTokenHelperProvider;
    this.accountPersistenceProvider = accountPersistenceProvider;
  }

  @Override
  public SetCookiesInterceptor get() {
    return new SetCookiesInterceptor(
        cookieTokenHelperProvider.get(), accountPersistenceProvider.get());
  }

  public static SetCookiesInterceptor_Factory create(
      Provider<AppCookieManager> cookieTokenHelperProvider,
      Provider<AccountPersistence> accountPersistenceProvider) {
    return new SetCookiesInterceptor_Factory(cookieTokenHelperProvider, accountPersistenceProvider);
  }

  public static SetCookiesInterceptor newSetCookiesInterceptor(
      AppCookieManager cookieTokenHelper, AccountPersistence accountPersistence) {
    return new SetCookiesInterceptor(cookieTokenHelper, accountPersistence);
  }
}
