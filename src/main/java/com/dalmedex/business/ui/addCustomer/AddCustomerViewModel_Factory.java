/*
 * Builds AddCustomerViewModel instances from providers of its two dependencies; each get() calls
 * the providers again and returns a new view model.
 */
package com.dalmedex.business.ui.addCustomer;

import com.dalmedex.business.http.ApiService;
import com.dalmedex.business.persistence.UrlPersistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCustomerViewModel_Factory implements Factory<AddCustomerViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UrlPersistence> urlPersistenceProvider;

  public AddCustomerViewModel_Factory(
      Provider<ApiService> apiServiceProvider, Provider<UrlPersistence> urlPersistenceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.urlPersistenceProvider = urlPersistenceProvider;
  }

  @Override
  public AddCustomerViewModel get() {
    // This class sits in the view model's package because the constructor is package-private.
    return new AddCustomerViewModel(apiServiceProvider.get(), urlPersistenceProvider.get());
  }

  public static AddCustomerViewModel_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<UrlPersistence> urlPersistenceProvider) {
    return new AddCustomerViewModel_Factory(apiServiceProvider, urlPersistenceProvider);
  }

  /**
   * Creates a view model from ready instances without going through the providers.
   */
  public static AddCustomerViewModel newAddCustomerViewModel(
      ApiService apiService, UrlPersistence urlPersistence) {
    return new AddCustomerViewModel(apiService, urlPersistence);
  }
}
