/*
 * Supplies CustomerManagementViewModel instances, passing an RxBus and an ApiService from two
 * providers into the view model's constructor in that order.
 */
package com.dalmedex.business.ui.customerManagement;

import com.dalmedex.business.http.ApiService;
import com.dalmedex.business.utils.RxBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerManagementViewModel_Factory
    implements Factory<CustomerManagementViewModel> {
  private final Provider<RxBus> rxBusProvider;

  private final Provider<ApiService> apiServiceProvider;

  public CustomerManagementViewModel_Factory(
      Provider<RxBus> rxBusProvider, Provider<ApiService> apiServiceProvider) {
    this.rxBusProvider = rxBusProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CustomerManagementViewModel get() {
    // Both providers are read on every call, RxBus first, and a new view model is returned each
    // time.
    return new CustomerManagementViewModel(rxBusProvider.get(), apiServiceProvider.get());
  }

  public static CustomerManagementViewModel_Factory create(
      Provider<RxBus> rxBusProvider, Provider<ApiService> apiServiceProvider) {
    return new CustomerManagementViewModel_Factory(rxBusProvider, apiServiceProvider);
  }

  /**
   * Builds the view model from arguments that are already resolved, without using either provider.
   */
  public static CustomerManagementViewModel newCustomerManagementViewModel(
      RxBus rxBus, ApiService apiService) {
    return new CustomerManagementViewModel(rxBus, apiService);
  }
}
