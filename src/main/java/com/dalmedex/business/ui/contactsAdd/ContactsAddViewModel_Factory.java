/*
 * Supplies ContactsAddViewModel instances to Dagger, building each one from an ApiService that is
 * pulled from the held provider at call time.
 */
package com.dalmedex.business.ui.contactsAdd;

import com.dalmedex.business.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsAddViewModel_Factory
    implements Factory<ContactsAddViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public ContactsAddViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ContactsAddViewModel get() {
    // Each call builds a fresh view model and asks the provider again, so whether the ApiService
    // is shared depends on the provider's own scoping.
    return new ContactsAddViewModel(apiServiceProvider.get());
  }

  public static ContactsAddViewModel_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new ContactsAddViewModel_Factory(apiServiceProvider);
  }

  public static ContactsAddViewModel newContactsAddViewModel(
      ApiService apiService) {
    return new ContactsAddViewModel(apiService);
  }
}
