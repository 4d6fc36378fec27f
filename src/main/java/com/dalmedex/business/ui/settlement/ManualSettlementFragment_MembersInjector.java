/*
 * Fills a ManualSettlementFragment's injected fields, all three of which are declared in
 * BaseSettlementFragment because this fragment adds none of its own. It keeps the same three
 * providers. injectMembers delegates each assignment to the base injector's static setters,
 * pulling one value per provider per call.
 */
package com.dalmedex.business.ui.settlement;

import com.dalmedex.business.ui.common.NavigationController;
import com.dalmedex.business.viewModel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManualSettlementFragment_MembersInjector
    implements MembersInjector<ManualSettlementFragment> {
  private final Provider<SettlementNavigationController> mSettlementNavigationControllerProvider;

  private final Provider<NavigationController> mNavigationControllerProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public ManualSettlementFragment_MembersInjector(
      Provider<SettlementNavigationController> mSettlementNavigationControllerProvider,
      Provider<NavigationController> mNavigationControllerProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mSettlementNavigationControllerProvider = mSettlementNavigationControllerProvider;
    this.mNavigationControllerProvider = mNavigationControllerProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  /**
   * Only wraps the providers; no value is pulled until injectMembers runs.
   */
  public static MembersInjector<ManualSettlementFragment> create(
      Provider<SettlementNavigationController> mSettlementNavigationControllerProvider,
      Provider<NavigationController> mNavigationControllerProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new ManualSettlementFragment_MembersInjector(
        mSettlementNavigationControllerProvider,
        mNavigationControllerProvider,
        mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ManualSettlementFragment instance) {
    // Each of the three calls writes a different inherited field, so no assignment overwrites
    // another.
    BaseSettlementFragment_MembersInjector.injectMSettlementNavigationController(
        instance, mSettlementNavigationControllerProvider.get());
    BaseSettlementFragment_MembersInjector.injectMNavigationController(
        instance, mNavigationControllerProvider.get());
    BaseSettlementFragment_MembersInjector.injectMViewModelFactory(
        instance, mViewModelFactoryProvider.get());
  }
}
