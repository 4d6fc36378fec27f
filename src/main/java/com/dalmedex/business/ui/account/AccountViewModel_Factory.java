/*
 * Builds AccountViewModel from an ApiService Provider, either per get() call or through the static
 * newAccountViewModel.
 */
package com.dalmedex.business.ui.account;

import com.dalmedex.business.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public AccountViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AccountViewModel get() {
    // Each call constructs a new view model with the ApiService the provider currently supplies.
    return new AccountViewModel(apiServiceProvider.get());
  }

  public static AccountViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new AccountViewModel_Factory(apiServiceProvider);
  }

  public static AccountViewModel newAccountViewModel(ApiService apiService) {
    return new AccountViewModel(apiService);
  }
}
