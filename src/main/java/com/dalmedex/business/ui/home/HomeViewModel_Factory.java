/*
 * Builds HomeViewModel instances from an RxBus provider, reading the provider again on each get
 * call; newHomeViewModel skips the provider and uses the bus it is given.
 */
package com.dalmedex.business.ui.home;

import com.dalmedex.business.utils.RxBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<RxBus> rxBusProvider;

  public HomeViewModel_Factory(Provider<RxBus> rxBusProvider) {
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public HomeViewModel get() {
    // Can reach the package-private constructor because both classes share a package.
    return new HomeViewModel(rxBusProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<RxBus> rxBusProvider) {
    return new HomeViewModel_Factory(rxBusProvider);
  }

  public static HomeViewModel newHomeViewModel(RxBus rxBus) {
    return new HomeViewModel(rxBus);
  }
}
