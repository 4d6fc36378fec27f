/*
 * Writes HomeFragment's three injected dependencies into its package-private fields, which is why
 * this class sits in the same package. It keeps one Provider per dependency. injectMembers asks
 * each provider for an instance on every call and assigns the navigation controller, the
 * view-model factory and the account persistence in that order. The static inject methods each set
 * a single field directly, without a provider.
 */
package com.dalmedex.business.ui.home;

import com.dalmedex.business.persistence.AccountPersistence;
import com.dalmedex.business.ui.common.NavigationController;
import com.dalmedex.business.viewModel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<NavigationController> mNavigationControllerProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<AccountPersistence> mAccountPersistenceProvider;

  /**
   * Providers are only stored here, so no instances are created at construction; each one is read
   * in injectMembers.
   */
  public HomeFragment_MembersInjector(
      Provider<NavigationController> mNavigationControllerProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<AccountPersistence> mAccountPersistenceProvider) {
    this.mNavigationControllerProvider = mNavigationControllerProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mAccountPersistenceProvider = mAccountPersistenceProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<NavigationController> mNavigationControllerProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<AccountPersistence> mAccountPersistenceProvider) {
    return new HomeFragment_MembersInjector(
        mNavigationControllerProvider,
        mViewModelFactoryProvider,
        mAccountPersistenceProvider);
  }

  /**
   * Must run before the fragment's onCreateView, which reads mAccountPersistence right away.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    injectMNavigationController(instance, mNavigationControllerProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMAccountPersistence(instance, mAccountPersistenceProvider.get());
  }

  public static void injectMNavigationController(
      HomeFragment instance, NavigationController mNavigationController) {
    instance.mNavigationController = mNavigationController;
  }

  public static void injectMViewModelFactory(
      HomeFragment instance, ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMAccountPersistence(
      HomeFragment instance, AccountPersistence mAccountPersistence) {
    instance.mAccountPersistence = mAccountPersistence;
  }
}
