/*
 * Builds SettingViewModel instances from providers of its three dependencies, using the
 * package-private constructor, which this class can reach because it shares the package. get()
 * pulls a value from every provider on each call and returns a new view model each time. create
 * only wraps the providers, while newSettingViewModel builds one directly from ready instances.
 */
package com.dalmedex.business.ui.setting;

import com.dalmedex.business.http.ApiService;
import com.dalmedex.business.http.AppCookieManager;
import com.dalmedex.business.persistence.AccountPersistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AccountPersistence> accountPersistenceProvider;

  private final Provider<AppCookieManager> appCookieManagerProvider;

  public SettingViewModel_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<AccountPersistence> accountPersistenceProvider,
      Provider<AppCookieManager> appCookieManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.accountPersistenceProvider = accountPersistenceProvider;
    this.appCookieManagerProvider = appCookieManagerProvider;
  }

  @Override
  public SettingViewModel get() {
    // Argument order must match the constructor: api service, account persistence, cookie manager.
    return new SettingViewModel(
        apiServiceProvider.get(),
        accountPersistenceProvider.get(),
        appCookieManagerProvider.get());
  }

  public static SettingViewModel_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<AccountPersistence> accountPersistenceProvider,
      Provider<AppCookieManager> appCookieManagerProvider) {
    return new SettingViewModel_Factory(
        apiServiceProvider, accountPersistenceProvider, appCookieManagerProvider);
  }

  public static SettingViewModel newSettingViewModel(
      ApiService apiService,
      AccountPersistence accountPersistence,
      AppCookieManager appCookieManager) {
    return new SettingViewModel(apiService, accountPersistence, appCookieManager);
  }
}
