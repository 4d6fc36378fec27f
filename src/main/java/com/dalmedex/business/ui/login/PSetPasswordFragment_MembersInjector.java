/*
 * Sets the ViewModelFactory field of an already constructed PSetPasswordFragment. injectMembers
 * fetches a value from the provider each time it runs and hands it to the static
 * injectMViewModelFactory, which can also be called alone. The field is written directly from this
 * class, so it must be visible within the package. The fragment's field stays null until injection
 * runs.
 */
package com.dalmedex.business.ui.login;

import com.dalmedex.business.viewModel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PSetPasswordFragment_MembersInjector
    implements MembersInjector<PSetPasswordFragment> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public PSetPasswordFragment_MembersInjector(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<PSetPasswordFragment> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new PSetPasswordFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PSetPasswordFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(
      PSetPasswordFragment instance, ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
