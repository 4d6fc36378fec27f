/*
 * Builds a new RegisterViewModel on each get() call, passing in the ApiService from its provider
 * and then running the members injector on the new instance. Because the view model's constructor
 * starts the city JSON load, every get() call starts a new load.
 */
package com.dalmedex.business.ui.account.register;

import com.dalmedex.business.http.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final MembersInjector<RegisterViewModel> registerViewModelMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public RegisterViewModel_Factory(
      MembersInjector<RegisterViewModel> registerViewModelMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    assert registerViewModelMembersInjector != null;
    this.registerViewModelMembersInjector = registerViewModelMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RegisterViewModel get() {
    // injectMembers returns the same instance after injection, so the caller receives the fully
    // set up view model.
    return MembersInjectors.injectMembers(
        registerViewModelMembersInjector, new RegisterViewModel(apiServiceProvider.get()));
  }

  public static Factory<RegisterViewModel> create(
      MembersInjector<RegisterViewModel> registerViewModelMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new RegisterViewModel_Factory(registerViewModelMembersInjector, apiServiceProvider);
  }
}
