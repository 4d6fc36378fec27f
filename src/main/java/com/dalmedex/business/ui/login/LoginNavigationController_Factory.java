/*
 * Dagger factory that builds a LoginNavigationController from the LoginActivity supplied by its
 * provider. get creates a new controller on each call.
 */
package com.dalmedex.business.ui.login;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginNavigationController_Factory implements Factory<LoginNavigationController> {
  private final Provider<LoginActivity> activityProvider;

  public LoginNavigationController_Factory(Provider<LoginActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LoginNavigationController get() {
    // No caching here: two get calls give two controllers, each built around the activity its
    // provider returns.
    return new LoginNavigationController(activityProvider.get());
  }

  public static LoginNavigationController_Factory create(Provider<LoginActivity> activityProvider) {
    return new LoginNavigationController_Factory(activityProvider);
  }

  /**
   * Builds a controller from an activity the caller already has, without a provider.
   */
  public static LoginNavigationController newLoginNavigationController(LoginActivity loginActivity) {
    return new LoginNavigationController(loginActivity);
  }
}
