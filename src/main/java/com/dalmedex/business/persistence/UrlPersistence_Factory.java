/*
 * Gives Dagger a way to build UrlPersistence. The factory keeps one provider for
 * AccountPersistence and one for SharedPreferences, and get() resolves both on each call, in
 * constructor order, before building a new instance. create() only wraps the two providers in a
 * factory; no instance exists until get() runs.
 */
package com.dalmedex.business.persistence;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrlPersistence_Factory implements Factory<UrlPersistence> {
  private final Provider<AccountPersistence> accountPersistenceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UrlPersistence_Factory(
      Provider<AccountPersistence> accountPersistenceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.accountPersistenceProvider = accountPersistenceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UrlPersistence get() {
    return new UrlPersistence(accountPersistenceProvider.get(), sharedPreferencesProvider.get());
  }

  public static UrlPersistence_Factory create(
      Provider<AccountPersistence> accountPersistenceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UrlPersistence_Factory(accountPersistenceProvider, sharedPreferencesProvider);
  }
}
