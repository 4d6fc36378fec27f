/*
 * Fills the five injected fields of WelcomeActivity from providers given at construction.
 * injectMembers first sets the fragment injector declared by the base class BaseDaggerActivity,
 * through that class's own injector, and then the four fields WelcomeActivity declares, each from
 * its own provider get() call. The static per-field methods write the package-private fields
 * directly, so any one of them can be used on its own.
 */
package com.dalmedex.business.ui.welcome;

import android.support.v4.app.Fragment;

import com.dalmedex.business.http.ApiService;
import com.dalmedex.business.http.AppCookieManager;
import com.dalmedex.business.persistence.AccountPersistence;
import com.dalmedex.business.ui.common.BaseDaggerActivity_MembersInjector;
import com.dalmedex.business.ui.common.NavigationController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  /**
   * Feeds the base-class field mFragmentAndroidInjector, not a field that WelcomeActivity declares
   * itself.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider;

  private final Provider<NavigationController> mNavigationControllerProvider;

  private final Provider<AccountPersistence> mAccountPersistenceProvider;

  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<AppCookieManager> mAppCookieManagerProvider;

  /**
   * Keeps the providers, not their values; nothing is fetched until injectMembers runs.
   */
  public WelcomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider,
      Provider<NavigationController> mNavigationControllerProvider,
      Provider<AccountPersistence> mAccountPersistenceProvider,
      Provider<ApiService> mApiServiceProvider,
      Provider<AppCookieManager> mAppCookieManagerProvider) {
    this.mFragmentAndroidInjectorProvider = mFragmentAndroidInjectorProvider;
    this.mNavigationControllerProvider = mNavigationControllerProvider;
    this.mAccountPersistenceProvider = mAccountPersistenceProvider;
    this.mApiServiceProvider = mApiServiceProvider;
    this.mAppCookieManagerProvider = mAppCookieManagerProvider;
  }

  /**
   * Same as the constructor; the arguments must come in its order, with the base-class provider
   * first.
   */
  public static MembersInjector<WelcomeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider,
      Provider<NavigationController> mNavigationControllerProvider,
      Provider<AccountPersistence> mAccountPersistenceProvider,
      Provider<ApiService> mApiServiceProvider,
      Provider<AppCookieManager> mAppCookieManagerProvider) {
    return new WelcomeActivity_MembersInjector(
        mFragmentAndroidInjectorProvider,
        mNavigationControllerProvider,
        mAccountPersistenceProvider,
        mApiServiceProvider,
        mAppCookieManagerProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // The base-class field is set first, through BaseDaggerActivity_MembersInjector, which holds
    // the setter for that field.
    BaseDaggerActivity_MembersInjector.injectMFragmentAndroidInjector(
        instance, mFragmentAndroidInjectorProvider.get());
    // Each provider is asked once per injectMembers call, and the activity keeps the objects it
    // got for its lifetime.
    injectMNavigationController(instance, mNavigationControllerProvider.get());
    injectMAccountPersistence(instance, mAccountPersistenceProvider.get());
    injectMApiService(instance, mApiServiceProvider.get());
    injectMAppCookieManager(instance, mAppCookieManagerProvider.get());
  }

  public static void injectMNavigationController(WelcomeActivity instance,
      NavigationController mNavigationController) {
    instance.mNavigationController = mNavigationController;
  }

  public static void injectMAccountPersistence(WelcomeActivity instance,
      AccountPersistence mAccountPersistence) {
    instance.mAccountPersistence = mAccountPersistence;
  }

  public static void injectMApiService(WelcomeActivity instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMAppCookieManager(WelcomeActivity instance,
      AppCookieManager mAppCookieManager) {
    instance.mAppCookieManager = mAppCookieManager;
  }
}
