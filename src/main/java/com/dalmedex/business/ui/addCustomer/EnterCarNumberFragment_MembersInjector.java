/*
 * Fills the three @Inject fields of EnterCarNumberFragment from providers. injectMembers calls
 * get() on each provider in turn and writes each result straight into the fragment's
 * package-private fields, which is why those fields cannot be private. The static inject methods
 * set one field each, and injectMembers delegates to them. Injection has to happen before
 * onActivityCreated reads mViewModelFactory, and before any click handler uses the navigation
 * controller or the bus.
 */
package com.dalmedex.business.ui.addCustomer;

import com.dalmedex.business.ui.common.NavigationController;
import com.dalmedex.business.utils.RxBus;
import com.dalmedex.business.viewModel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterCarNumberFragment_MembersInjector implements MembersInjector<EnterCarNumberFragment> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<NavigationController> mNavigationControllerProvider;

  private final Provider<RxBus> mRxBusProvider;

  public EnterCarNumberFragment_MembersInjector(
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<NavigationController> mNavigationControllerProvider,
      Provider<RxBus> mRxBusProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mNavigationControllerProvider = mNavigationControllerProvider;
    this.mRxBusProvider = mRxBusProvider;
  }

  /**
   * A factory used instead of the constructor; it only wraps the three providers.
   */
  public static MembersInjector<EnterCarNumberFragment> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<NavigationController> mNavigationControllerProvider,
      Provider<RxBus> mRxBusProvider) {
    return new EnterCarNumberFragment_MembersInjector(
        mViewModelFactoryProvider, mNavigationControllerProvider, mRxBusProvider);
  }

  @Override
  public void injectMembers(EnterCarNumberFragment instance) {
    // Each call asks the providers again, so whether the fragment gets a shared or a fresh object
    // depends on how each provider is scoped.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMNavigationController(instance, mNavigationControllerProvider.get());
    injectMRxBus(instance, mRxBusProvider.get());
  }

  public static void injectMViewModelFactory(
      EnterCarNumberFragment instance, ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMNavigationController(EnterCarNumberFragment instance,
      NavigationController mNavigationController) {
    instance.mNavigationController = mNavigationController;
  }

  public static void injectMRxBus(EnterCarNumberFragment instance, RxBus mRxBus) {
    instance.mRxBus = mRxBus;
  }
}
