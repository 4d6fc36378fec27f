/*
 * Dagger factory for NavigationController; each call to get() builds a new instance from the two
 * providers, and any single-instance reuse must come from the component that holds this factory.
 */
package com.dalmedex.business.ui.common;

import com.dalmedex.business.persistence.AccountPersistence;
import com.dalmedex.business.persistence.UrlPersistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationController_Factory implements Factory<NavigationController> {
  private final Provider<UrlPersistence> urlPersistenceProvider;

  private final Provider<AccountPersistence> accountPersistenceProvider;

  public NavigationController_Factory(
      Provider<UrlPersistence> urlPersistenceProvider,
      Provider<AccountPersistence> accountPersistenceProvider) {
    this.urlPersistenceProvider = urlPersistenceProvider;
    this.accountPersistenceProvider = accountPersistenceProvider;
  }

  @Override
  public NavigationController get() {
    // Both dependencies are fetched from their providers at each get() call, not when the factory
    // is built.
    return new NavigationController(
        urlPersistenceProvider.get(), accountPersistenceProvider.get());
  }

  /**
   * Static entry the component uses to build the factory; it only wraps the providers.
   */
  public static NavigationController_Factory create(
      Provider<UrlPersistence> urlPersistenceProvider,
      Provider<AccountPersistence> accountPersistenceProvider) {
    return new NavigationController_Factory(urlPersistenceProvider, accountPersistenceProvider);
  }
}
