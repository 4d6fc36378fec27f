/*
 * Dagger members injector that sets the only injected field of LoginMainFragment, its
 * LoginNavigationController. injectMembers takes one value from the stored provider and writes it
 * into the field.
 */
package com.dalmedex.business.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginMainFragment_MembersInjector implements MembersInjector<LoginMainFragment> {
  private final Provider<LoginNavigationController> mLoginNavigationControllerProvider;

  public LoginMainFragment_MembersInjector(
      Provider<LoginNavigationController> mLoginNavigationControllerProvider) {
    this.mLoginNavigationControllerProvider = mLoginNavigationControllerProvider;
  }

  public static MembersInjector<LoginMainFragment> create(
      Provider<LoginNavigationController> mLoginNavigationControllerProvider) {
    return new LoginMainFragment_MembersInjector(mLoginNavigationControllerProvider);
  }

  @Override
  public void injectMembers(LoginMainFragment instance) {
    // One get call per injected fragment; the fragment gets whatever controller the provider
    // returns at that moment.
    injectMLoginNavigationController(instance, mLoginNavigationControllerProvider.get());
  }

  public static void injectMLoginNavigationController(
      LoginMainFragment instance, LoginNavigationController mLoginNavigationController) {
    instance.mLoginNavigationController = mLoginNavigationController;
  }
}
