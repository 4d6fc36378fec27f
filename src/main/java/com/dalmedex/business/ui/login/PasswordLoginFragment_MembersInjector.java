/*
 * Fills three fields of an existing PasswordLoginFragment: the login navigation controller, the
 * ViewModelFactory and the NavigationController. injectMembers takes one value from each provider
 * and passes it to the matching static setter; each setter can also be called alone. The setters
 * assign the fields directly, so the fields must be package-visible. Until injection runs, those
 * fields stay null.
 */
package com.dalmedex.business.ui.login;

import com.dalmedex.business.ui.common.NavigationController;
import com.dalmedex.business.viewModel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordLoginFragment_MembersInjector
    implements MembersInjector<PasswordLoginFragment> {
  private final Provider<LoginNavigationController> mLoginNavigationControllerProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<NavigationController> mNavigationControllerProvider;

  public PasswordLoginFragment_MembersInjector(
      Provider<LoginNavigationController> mLoginNavigationControllerProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<NavigationController> mNavigationControllerProvider) {
    this.mLoginNavigationControllerProvider = mLoginNavigationControllerProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mNavigationControllerProvider = mNavigationControllerProvider;
  }

  public static MembersInjector<PasswordLoginFragment> create(
      Provider<LoginNavigationController> mLoginNavigationControllerProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<NavigationController> mNavigationControllerProvider) {
    return new PasswordLoginFragment_MembersInjector(
        mLoginNavigationControllerProvider,
        mViewModelFactoryProvider,
        mNavigationControllerProvider);
  }

  @Override
  public void injectMembers(PasswordLoginFragment instance) {
    // Fields are assigned in this fixed order. Each provider's get() is called once for every
    // injection.
    injectMLoginNavigationController(instance, mLoginNavigationControllerProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMNavigationController(instance, mNavigationControllerProvider.get());
  }

  public static void injectMLoginNavigationController(
      PasswordLoginFragment instance, LoginNavigationController mLoginNavigationController) {
    instance.mLoginNavigationController = mLoginNavigationController;
  }

  public static void injectMViewModelFactory(
      PasswordLoginFragment instance, ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMNavigationController(
      PasswordLoginFragment instance, NavigationController mNavigationController) {
    instance.mNavigationController = mNavigationController;
  }
}
