/*
 * Fills MainActivity's injected fields from providers: injectMembers gets one instance from each
 * provider and assigns the fragment injector through the base activity's injector, then the
 * account persistence, navigation controller and view-model factory. The static inject methods
 * write the fields directly, which works only because those fields in MainActivity are not private
 * and live in the same package. create and the constructor just store the four providers for later
 * use.
 */
package com.dalmedex.business.ui.main;

import android.support.v4.app.Fragment;

import com.dalmedex.business.persistence.AccountPersistence;
import com.dalmedex.business.ui.common.BaseDaggerActivity_MembersInjector;
import com.dalmedex.business.ui.common.NavigationController;
import com.dalmedex.business.viewModel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider;

  private final Provider<AccountPersistence> mAccountPersistenceProvider;

  private final Provider<NavigationController> mNavigationControllerProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider,
      Provider<AccountPersistence> mAccountPersistenceProvider,
      Provider<NavigationController> mNavigationControllerProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mFragmentAndroidInjectorProvider = mFragmentAndroidInjectorProvider;
    this.mAccountPersistenceProvider = mAccountPersistenceProvider;
    this.mNavigationControllerProvider = mNavigationControllerProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider,
      Provider<AccountPersistence> mAccountPersistenceProvider,
      Provider<NavigationController> mNavigationControllerProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new MainActivity_MembersInjector(
        mFragmentAndroidInjectorProvider,
        mAccountPersistenceProvider,
        mNavigationControllerProvider,
        mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base-class field is set first; MainActivity's own fields follow in a fixed order, and
    // each call pulls a fresh value from its provider.
    BaseDaggerActivity_MembersInjector.injectMFragmentAndroidInjector(
        instance, mFragmentAndroidInjectorProvider.get());
    injectMAccountPersistence(instance, mAccountPersistenceProvider.get());
    injectMNavigationController(instance, mNavigationControllerProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Each of these helpers sets one field and can also be called alone, without a provider.
   */
  public static void injectMAccountPersistence(MainActivity instance,
      AccountPersistence mAccountPersistence) {
    instance.mAccountPersistence = mAccountPersistence;
  }

  public static void injectMNavigationController(MainActivity instance,
      NavigationController mNavigationController) {
    instance.mNavigationController = mNavigationController;
  }

  public static void injectMViewModelFactory(MainActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
