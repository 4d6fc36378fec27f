/*
 * Lets Dagger build AccountPersistence. get() resolves the SharedPreferences provider on every
 * call and passes it to the constructor, and create() wraps a provider in a new factory. Each
 * get() returns a new object.
 */
package com.dalmedex.business.persistence;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPersistence_Factory implements Factory<AccountPersistence> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AccountPersistence_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AccountPersistence get() {
    return new AccountPersistence(sharedPreferencesProvider.get());
  }

  public static AccountPersistence_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AccountPersistence_Factory(sharedPreferencesProvider);
  }
}
