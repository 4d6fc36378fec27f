/*
 * Fills the injected field of SettlementResultFragment: injectMembers asks the provider for a
 * ViewModelFactory on each call and stores it in mViewModelFactory, which onCreateView reads.
 */
package com.dalmedex.business.ui.settlement;

import com.dalmedex.business.viewModel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettlementResultFragment_MembersInjector
    implements MembersInjector<SettlementResultFragment> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public SettlementResultFragment_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<SettlementResultFragment> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new SettlementResultFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettlementResultFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Static, so this one field can be set without an injector instance; it writes the
   * package-private field directly, which is why it sits in the same package.
   */
  public static void injectMViewModelFactory(
      SettlementResultFragment instance, ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
