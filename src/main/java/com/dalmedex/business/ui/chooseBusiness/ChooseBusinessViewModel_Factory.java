/*
 * Creates the picker view model for Dagger from providers of the API service and the account
 * storage. get builds a new instance on every call, and that constructor immediately starts the
 * list request.
 */
package com.dalmedex.business.ui.chooseBusiness;

import com.dalmedex.business.http.ApiService;
import com.dalmedex.business.persistence.AccountPersistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseBusinessViewModel_Factory implements Factory<ChooseBusinessViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AccountPersistence> accountPersistenceProvider;

  public ChooseBusinessViewModel_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<AccountPersistence> accountPersistenceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.accountPersistenceProvider = accountPersistenceProvider;
  }

  @Override
  public ChooseBusinessViewModel get() {
    // Each get reads both providers and constructs a new view model.
    return new ChooseBusinessViewModel(apiServiceProvider.get(), accountPersistenceProvider.get());
  }

  public static ChooseBusinessViewModel_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<AccountPersistence> accountPersistenceProvider) {
    return new ChooseBusinessViewModel_Factory(apiServiceProvider, accountPersistenceProvider);
  }

  /**
   * Builds an instance from values that are already available, without going through providers.
   */
  public static ChooseBusinessViewModel newChooseBusinessViewModel(
      ApiService apiService, AccountPersistence accountPersistence) {
    return new ChooseBusinessViewModel(apiService, accountPersistence);
  }
}
