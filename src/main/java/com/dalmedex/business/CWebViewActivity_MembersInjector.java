/*
 * Fills the activity's injected fields from Dagger providers. injectMembers first sets the base
 * class's fragment injector, then asks each of this class's four providers for a value and writes
 * it into the matching field. The static inject methods assign one field each, which works because
 * those fields are package-private in this package.
 */
package com.dalmedex.business;

import android.support.v4.app.Fragment;

import com.dalmedex.business.http.ApiService;
import com.dalmedex.business.persistence.AccountPersistence;
import com.dalmedex.business.ui.common.BaseDaggerActivity_MembersInjector;
import com.dalmedex.business.ui.common.NavigationController;
import com.dalmedex.business.utils.RxBus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CWebViewActivity_MembersInjector implements MembersInjector<CWebViewActivity> {
  /**
   * Each provider is asked again on every injectMembers call, so whether values are shared is
   * decided by the provider's binding, not here.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider;
  private final Provider<RxBus> mRxBusProvider;
  private final Provider<ApiService> mApiServiceProvider;
  private final Provider<AccountPersistence> mAccountPersistenceProvider;
  private final Provider<NavigationController> mNavigationControllerProvider;

  public CWebViewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<ApiService> mApiServiceProvider,
      Provider<AccountPersistence> mAccountPersistenceProvider,
      Provider<NavigationController> mNavigationControllerProvider) {
    this.mFragmentAndroidInjectorProvider = mFragmentAndroidInjectorProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.mApiServiceProvider = mApiServiceProvider;
    this.mAccountPersistenceProvider = mAccountPersistenceProvider;
    this.mNavigationControllerProvider = mNavigationControllerProvider;
  }

  /**
   * Factory that gives the same result as the constructor, with the providers in the same order.
   */
  public static MembersInjector<CWebViewActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider,
      Provider<RxBus> mRxBusProvider, Provider<ApiService> mApiServiceProvider,
      Provider<AccountPersistence> mAccountPersistenceProvider,
      Provider<NavigationController> mNavigationControllerProvider) {
    return new CWebViewActivity_MembersInjector(
        mFragmentAndroidInjectorProvider,
        mRxBusProvider,
        mApiServiceProvider,
        mAccountPersistenceProvider,
        mNavigationControllerProvider);
  }

  @Override
  public void injectMembers(CWebViewActivity instance) {
    // The base class's field is injected first, then this class's fields, in the order they are
    // listed.
    BaseDaggerActivity_MembersInjector.injectMFragmentAndroidInjector(
        instance, mFragmentAndroidInjectorProvider.get());
    injectMRxBus(instance, mRxBusProvider.get());
    injectMApiService(instance, mApiServiceProvider.get());
    injectMAccountPersistence(instance, mAccountPersistenceProvider.get());
    injectMNavigationController(instance, mNavigationControllerProvider.get());
  }

  /**
   * Each static injector sets a single field directly, so other code can inject one dependency
   * without the others.
   */
  public static void injectMRxBus(CWebViewActivity instance, RxBus mRxBus) {
    instance.mRxBus = mRxBus;
  }

  public static void injectMApiService(CWebViewActivity instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMAccountPersistence(
      CWebViewActivity instance, AccountPersistence mAccountPersistence) {
    instance.mAccountPersistence = mAccountPersistence;
  }

  public static void injectMNavigationController(
      CWebViewActivity instance, NavigationController mNavigationController) {
    instance.mNavigationController = mNavigationController;
  }
}
