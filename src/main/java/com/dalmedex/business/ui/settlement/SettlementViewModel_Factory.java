/*
 * Creates SettlementViewModel for injection: get() takes an ApiService from the provider and
 * passes it to a new view model, so every get() returns a new instance.
 */
package com.dalmedex.business.ui.settlement;

import com.dalmedex.business.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettlementViewModel_Factory implements Factory<SettlementViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public SettlementViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SettlementViewModel get() {
    return new SettlementViewModel(apiServiceProvider.get());
  }

  public static SettlementViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SettlementViewModel_Factory(apiServiceProvider);
  }

  /**
   * Builds the view model straight from a given ApiService, with no provider involved.
   */
  public static SettlementViewModel newSettlementViewModel(ApiService apiService) {
    return new SettlementViewModel(apiService);
  }
}
