/*
 * Fills the three injected fields of a MeFragment from providers captured at construction. Each
 * injectMembers call takes one value from each provider, in the order navigation controller, view
 * model factory, account persistence, and passes each value to a static setter that writes the
 * fragment's field directly. The setters are public and static, so other injectors can set a
 * single field without creating this class. Because the fields are assigned from another class,
 * they cannot be private in MeFragment.
 */
package com.dalmedex.business.ui.me;

import com.dalmedex.business.persistence.AccountPersistence;
import com.dalmedex.business.ui.common.NavigationController;
import com.dalmedex.business.viewModel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  private final Provider<NavigationController> mNavigationControllerProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<AccountPersistence> mAccountPersistenceProvider;

  public MeFragment_MembersInjector(
      Provider<NavigationController> mNavigationControllerProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<AccountPersistence> mAccountPersistenceProvider) {
    this.mNavigationControllerProvider = mNavigationControllerProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mAccountPersistenceProvider = mAccountPersistenceProvider;
  }

  public static MembersInjector<MeFragment> create(
      Provider<NavigationController> mNavigationControllerProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<AccountPersistence> mAccountPersistenceProvider) {
    return new MeFragment_MembersInjector(
        mNavigationControllerProvider, mViewModelFactoryProvider, mAccountPersistenceProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    // A new get() on every call means each fragment receives whatever its provider returns at that
    // moment. Whether that is a shared object depends on the provider's scope, not on this class.
    injectMNavigationController(instance, mNavigationControllerProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMAccountPersistence(instance, mAccountPersistenceProvider.get());
  }

  public static void injectMNavigationController(
      MeFragment instance, NavigationController mNavigationController) {
    instance.mNavigationController = mNavigationController;
  }

  public static void injectMViewModelFactory(
      MeFragment instance, ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMAccountPersistence(
      MeFragment instance, AccountPersistence mAccountPersistence) {
    instance.mAccountPersistence = mAccountPersistence;
  }
}
