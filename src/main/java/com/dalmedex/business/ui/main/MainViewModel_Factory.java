/*
 * Builds MainViewModel instances: get pulls one value from each of the four providers and calls
 * the constructor, so every call makes a new view model, and each new one starts its own version
 * check. create and the constructor only store the providers; newMainViewModel takes ready values
 * and skips the providers entirely.
 */
package com.dalmedex.business.ui.main;

import com.dalmedex.business.http.ApiService;
import com.dalmedex.business.persistence.AccountPersistence;
import com.dalmedex.business.persistence.UrlPersistence;
import com.dalmedex.business.utils.RxBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<UrlPersistence> urlPersistenceProvider;

  private final Provider<AccountPersistence> accountPersistenceProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<RxBus> rxBusProvider;

  public MainViewModel_Factory(
      Provider<UrlPersistence> urlPersistenceProvider,
      Provider<AccountPersistence> accountPersistenceProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<RxBus> rxBusProvider) {
    this.urlPersistenceProvider = urlPersistenceProvider;
    this.accountPersistenceProvider = accountPersistenceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public MainViewModel get() {
    return new MainViewModel(
        urlPersistenceProvider.get(),
        accountPersistenceProvider.get(),
        apiServiceProvider.get(),
        rxBusProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<UrlPersistence> urlPersistenceProvider,
      Provider<AccountPersistence> accountPersistenceProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<RxBus> rxBusProvider) {
    return new MainViewModel_Factory(
        urlPersistenceProvider, accountPersistenceProvider, apiServiceProvider, rxBusProvider);
  }

  public static MainViewModel newMainViewModel(
      UrlPersistence urlPersistence,
      AccountPersistence accountPersistence,
      ApiService apiService,
      RxBus rxBus) {
    return new MainViewModel(urlPersistence, accountPersistence, apiService, rxBus);
  }
}
