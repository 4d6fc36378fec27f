/*
 * Builds ServiceCategoryViewModel and passes it the ApiService taken from its provider. get()
 * creates a new view model on every call, so sharing one instance across recreation is left to the
 * ViewModelProvider that uses it. newServiceCategoryViewModel does the same with an ApiService
 * given directly.
 */
package com.dalmedex.business.ui.serviceCategory;

import com.dalmedex.business.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceCategoryViewModel_Factory implements Factory<ServiceCategoryViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public ServiceCategoryViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ServiceCategoryViewModel get() {
    return new ServiceCategoryViewModel(apiServiceProvider.get());
  }

  public static ServiceCategoryViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ServiceCategoryViewModel_Factory(apiServiceProvider);
  }

  public static ServiceCategoryViewModel newServiceCategoryViewModel(ApiService apiService) {
    return new ServiceCategoryViewModel(apiService);
  }
}
