/*
 * Puts a ViewModelFactory into a RegisterInfoFragment by writing its mViewModelFactory field
 * directly, so that field cannot be private. The provider is stored once, and each injectMembers
 * or injectMViewModelFactory call asks it for a value.
 */
package com.dalmedex.business.ui.account.register;

import com.dalmedex.business.viewModel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterInfoFragment_MembersInjector
    implements MembersInjector<RegisterInfoFragment> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public RegisterInfoFragment_MembersInjector(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider fails later, at
    // the first get().
    assert mViewModelFactoryProvider != null;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<RegisterInfoFragment> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new RegisterInfoFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegisterInfoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      instance.mViewModelFactory = mViewModelFactoryProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check, so a null instance fails at the field write.
   */
  public static void injectMViewModelFactory(
      RegisterInfoFragment instance, Provider<ViewModelFactory> mViewModelFactoryProvider) {
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
  }
}
