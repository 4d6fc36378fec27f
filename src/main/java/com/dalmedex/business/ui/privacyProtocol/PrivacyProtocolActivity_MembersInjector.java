/*
 * Fills PrivacyProtocolActivity's injected fields from Dagger Providers. injectMembers first
 * passes the fragment injector to BaseDaggerActivity's own injector, then sets
 * mNavigationController and mAccountPersistence, calling get() on each provider at every
 * injection. The static create factory only wraps the constructor. The two static inject methods
 * set one field directly for callers that already hold the value. The activity's fields are
 * package-private, which is why this class sits in the same package.
 */
package com.dalmedex.business.ui.privacyProtocol;

import android.support.v4.app.Fragment;

import com.dalmedex.business.persistence.AccountPersistence;
import com.dalmedex.business.ui.common.BaseDaggerActivity_MembersInjector;
import com.dalmedex.business.ui.common.NavigationController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PrivacyProtocolActivity_MembersInjector
  implements MembersInjector<PrivacyProtocolActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentAndroidInjectorProvider;

  private final Provider<NavigationController> mNavigationControllerProvider;

  private final Provider<AccountPersistence> mAccountPersistenceProvider;

  public PrivacyProtocolActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider,
      Provider<NavigationController> mNavigationControllerProvider,
      Provider<AccountPersistence> mAccountPersistenceProvider) {
    this.mFragmentAndroidInjectorProvider = mFragmentAndroidInjectorProvider;
    this.mNavigationControllerProvider = mNavigationControllerProvider;
    this.mAccountPersistenceProvider = mAccountPersistenceProvider;
  }

  public static MembersInjector<PrivacyProtocolActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider,
      Provider<NavigationController> mNavigationControllerProvider,
      Provider<AccountPersistence> mAccountPersistenceProvider) {
    return new PrivacyProtocolActivity_MembersInjector(
        mFragmentAndroidInjectorProvider,
        mNavigationControllerProvider,
        mAccountPersistenceProvider);
  }

  @Override
  public void injectMembers(PrivacyProtocolActivity instance) {
    // The base class's field is set first, through its own injector, so superclass members are in
    // place before this class's two fields.
    BaseDaggerActivity_MembersInjector.injectMFragmentAndroidInjector(
        instance, mFragmentAndroidInjectorProvider.get());
    // No value is cached here; whether get() returns a shared or a new instance is up to the
    // provider.
    instance.mNavigationController = mNavigationControllerProvider.get();
    instance.mAccountPersistence = mAccountPersistenceProvider.get();
  }

  /**
   * Lets a caller set this one field without providers, for example with a replacement
   * NavigationController.
   */
  public static void injectMNavigationController(
      PrivacyProtocolActivity instance, NavigationController mNavigationController) {
    instance.mNavigationController = mNavigationController;
  }

  public static void injectMAccountPersistence(
      PrivacyProtocolActivity instance, AccountPersistence mAccountPersistence) {
    instance.mAccountPersistence = mAccountPersistence;
  }
}
