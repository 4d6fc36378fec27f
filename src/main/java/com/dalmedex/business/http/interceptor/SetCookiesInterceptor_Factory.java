/*
 * Supplies SetCookiesInterceptor objects to Dagger from two providers, one for the cookie manager
 * and one for account persistence. get() resolves both providers on each call and hands the
 * results to the package-private constructor. create() wraps the providers in a new factory, and
 * newSetCookiesInterceptor builds one directly from resolved instances.
 */
package com.dalmedex.business.http.interceptor;

import com.dalmedex.business.http.AppCookieManager;
import com.dalmedex.business.persistence.AccountPersistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetCookiesInterceptor_Factory implements Factory<SetCookiesInterceptor> {
  private final Provider<AppCookieManager> appCookieManagerProvider;

  private final Provider<AccountPersistence> accountPersistenceProvider;

  public SetCookiesInterceptor_Factory(
      Provider<AppCookieManager> appCookieManagerProvider,
      Provider<AccountPersistence> accountPersistenceProvider) {
    this.appCookieManagerProvider = appCookieManagerProvider;
    this.accountPersistenceProvider = accountPersistenceProvider;
  }

  @Override
  public SetCookiesInterceptor get() {
    // Arguments follow the constructor's parameter order: cookie manager first, then account
    // persistence.
    return new SetCookiesInterceptor(
        appCookieManagerProvider.get(), accountPersistenceProvider.get());
  }

  public static SetCookiesInterceptor_Factory create(
      Provider<AppCookieManager> appCookieManagerProvider,
      Provider<AccountPersistence> accountPersistenceProvider) {
    return new SetCookiesInterceptor_Factory(appCookieManagerProvider, accountPersistenceProvider);
  }

  public static SetCookiesInterceptor newSetCookiesInterceptor(
      AppCookieManager appCookieManager, AccountPersistence accountPersistence) {
    return new SetCookiesInterceptor(appCookieManager, accountPersistence);
  }
}
