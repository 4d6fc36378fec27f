/*
 * Sets SetPasswordFragment's ViewModelFactory field from a Provider. This has to happen before
 * onActivityCreated uses the factory.
 */
package com.dalmedex.business.ui.account;

import com.dalmedex.business.viewModel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasswordFragment_MembersInjector implements MembersInjector<SetPasswordFragment> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public SetPasswordFragment_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<SetPasswordFragment> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new SetPasswordFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SetPasswordFragment instance) {
    // The provider is asked for a factory on every injection.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Static so the field can be set directly without building an injector.
   */
  public static void injectMViewModelFactory(
      SetPasswordFragment instance, ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
