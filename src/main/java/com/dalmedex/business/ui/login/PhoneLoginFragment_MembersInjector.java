/*
 * Fills three fields of an existing PhoneLoginFragment: LoginNavigationController,
 * ViewModelFactory and NavigationController. injectMembers takes one value from each provider and
 * passes it to the matching static setter; each setter can also be called alone. The fields are
 * assigned directly, so they must be package-visible. They stay null until injection runs. The
 * fragment's onActivityCreated reads mViewModelFactory, so injection must have happened before
 * then.
 */
package com.dalmedex.business.ui.login;

import com.dalmedex.business.ui.common.NavigationController;
import com.dalmedex.business.viewModel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneLoginFragment_MembersInjector implements MembersInjector<PhoneLoginFragment> {
  private final Provider<LoginNavigationController> mLoginNavigationControllerProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<NavigationController> mNavigationControllerProvider;

  public PhoneLoginFragment_MembersInjector(
      Provider<LoginNavigationController> mLoginNavigationControllerProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<NavigationController> mNavigationControllerProvider) {
    this.mLoginNavigationControllerProvider = mLoginNavigationControllerProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mNavigationControllerProvider = mNavigationControllerProvider;
  }

  /**
   * Only wraps the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<PhoneLoginFragment> create(
      Provider<LoginNavigationController> mLoginNavigationControllerProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<NavigationController> mNavigationControllerProvider) {
    return new PhoneLoginFragment_MembersInjector(
        mLoginNavigationControllerProvider,
        mViewModelFactoryProvider,
        mNavigationControllerProvider);
  }

  @Override
  public void injectMembers(PhoneLoginFragment instance) {
    // Assigned in a fixed order, with one get() per provider for each injection.
    injectMLoginNavigationController(instance, mLoginNavigationControllerProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMNavigationController(instance, mNavigationControllerProvider.get());
  }

  public static void injectMLoginNavigationController(
      PhoneLoginFragment instance, LoginNavigationController mLoginNavigationController) {
    instance.mLoginNavigationController = mLoginNavigationController;
  }

  public static void injectMViewModelFactory(
      PhoneLoginFragment instance, ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMNavigationController(
      PhoneLoginFragment instance, NavigationController mNavigationController) {
    instance.mNavigationController = mNavigationController;
  }
}
