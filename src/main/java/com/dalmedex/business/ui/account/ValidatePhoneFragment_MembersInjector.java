/*
 * Sets the ViewModelFactory field on a ValidatePhoneFragment, taking a new value from the provider
 * on each injectMembers call.
 */
package com.dalmedex.business.ui.account;

import com.dalmedex.business.viewModel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValidatePhoneFragment_MembersInjector
    implements MembersInjector<ValidatePhoneFragment> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public ValidatePhoneFragment_MembersInjector(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ValidatePhoneFragment> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new ValidatePhoneFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ValidatePhoneFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private and this class must stay in the
   * fragment's package.
   */
  public static void injectMViewModelFactory(
      ValidatePhoneFragment instance, ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
