/*
 * Dagger Factory that builds LoginViewModel from providers of its three dependencies. get() takes
 * one value from each provider and passes them to the package-private constructor, which this
 * class can reach because it sits in the same package. create wraps the providers, and
 * newLoginViewModel builds a view model straight from instances.
 */
package com.dalmedex.business.ui.login;

import com.dalmedex.business.http.ApiService;
import com.dalmedex.business.persistence.AccountPersistence;
import com.dalmedex.business.persistence.UrlPersistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AccountPersistence> accountPersistenceProvider;

  private final Provider<UrlPersistence> urlPersistenceProvider;

  public LoginViewModel_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<AccountPersistence> accountPersistenceProvider,
      Provider<UrlPersistence> urlPersistenceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.accountPersistenceProvider = accountPersistenceProvider;
    this.urlPersistenceProvider = urlPersistenceProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call builds a new LoginViewModel. Whether the dependencies are shared between calls
    // depends on each provider's scope.
    return new LoginViewModel(
        apiServiceProvider.get(), accountPersistenceProvider.get(), urlPersistenceProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<AccountPersistence> accountPersistenceProvider,
      Provider<UrlPersistence> urlPersistenceProvider) {
    return new LoginViewModel_Factory(
        apiServiceProvider, accountPersistenceProvider, urlPersistenceProvider);
  }

  /**
   * Skips the providers and uses the given instances as they are.
   */
  public static LoginViewModel newLoginViewModel(
      ApiService apiService,
      AccountPersistence accountPersistence,
      UrlPersistence urlPersistence) {
    return new LoginViewModel(apiService, accountPersistence, urlPersistence);
  }
}
