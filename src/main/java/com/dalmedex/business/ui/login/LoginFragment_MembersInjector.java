/*
 * Fills LoginFragment's two injected fields from providers: injectMembers sets the view model
 * factory and then the navigation controller, each from its own get call. The static create method
 * builds an injector from the two providers. The static per-field methods do a single assignment
 * for callers that hold a provider but no injector.
 */
package com.dalmedex.business.ui.login;

import com.dalmedex.business.ui.common.NavigationController;
import com.dalmedex.business.viewModel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<NavigationController> mNavigationControllerProvider;

  public LoginFragment_MembersInjector(
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<NavigationController> mNavigationControllerProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider is stored
    // and shows up as a NullPointerException in injectMembers.
    assert mViewModelFactoryProvider != null;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    assert mNavigationControllerProvider != null;
    this.mNavigationControllerProvider = mNavigationControllerProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<NavigationController> mNavigationControllerProvider) {
    return new LoginFragment_MembersInjector(mViewModelFactoryProvider, mNavigationControllerProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mNavigationController = mNavigationControllerProvider.get();
  }

  /**
   * Unlike injectMembers, these static helpers do not check the fragment for null.
   */
  public static void injectMViewModelFactory(
      LoginFragment instance, Provider<ViewModelFactory> mViewModelFactoryProvider) {
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
  }

  public static void injectMNavigationController(
      LoginFragment instance, Provider<NavigationController> mNavigationControllerProvider) {
    instance.mNavigationController = mNavigationControllerProvider.get();
  }
}
