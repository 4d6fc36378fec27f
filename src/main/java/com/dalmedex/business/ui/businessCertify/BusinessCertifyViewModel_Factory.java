/*
 * Builds BusinessCertifyViewModel for Dagger. get creates a new instance each time, with the
 * ApiService taken from the provider at that moment, while the static newBusinessCertifyViewModel
 * takes an ApiService directly.
 */
package com.dalmedex.business.ui.businessCertify;

import com.dalmedex.business.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessCertifyViewModel_Factory implements Factory<BusinessCertifyViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public BusinessCertifyViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BusinessCertifyViewModel get() {
    return new BusinessCertifyViewModel(apiServiceProvider.get());
  }

  public static BusinessCertifyViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new BusinessCertifyViewModel_Factory(apiServiceProvider);
  }

  public static BusinessCertifyViewModel newBusinessCertifyViewModel(ApiService apiService) {
    return new BusinessCertifyViewModel(apiService);
  }
}
