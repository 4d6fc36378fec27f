/*
 * Creates ResetPasswordViewModel instances for injection. It takes an ApiService from its
 * provider, constructs the view model with it, and then runs a members injector over the new
 * object before handing it out.
 */
package com.dalmedex.business.ui.account.resetPassword;

import com.dalmedex.business.http.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final MembersInjector<ResetPasswordViewModel>
      resetPasswordViewModelMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public ResetPasswordViewModel_Factory(
      MembersInjector<ResetPasswordViewModel> resetPasswordViewModelMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    // Checked only when assertions are enabled. A null argument otherwise surfaces on the first
    // get().
    assert resetPasswordViewModelMembersInjector != null;
    this.resetPasswordViewModelMembersInjector = resetPasswordViewModelMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // Each call constructs a new view model, so this factory never hands out the same instance
    // twice.
    return MembersInjectors.injectMembers(
        resetPasswordViewModelMembersInjector,
        new ResetPasswordViewModel(apiServiceProvider.get()));
  }

  public static Factory<ResetPasswordViewModel> create(
      MembersInjector<ResetPasswordViewModel> resetPasswordViewModelMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new ResetPasswordViewModel_Factory(
        resetPasswordViewModelMembersInjector, apiServiceProvider);
  }
}
