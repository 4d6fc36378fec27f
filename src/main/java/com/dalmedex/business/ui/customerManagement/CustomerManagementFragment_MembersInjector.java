/*
 * Fills the three injected fields of a CustomerManagementFragment: the navigation controller, the
 * view-model factory and the account persistence. The providers are passed in once, through the
 * constructor or create. injectMembers then pulls one value from each provider and hands it to the
 * matching static setter, which writes straight into the fragment's field. The setters can also be
 * called alone to set a single field.
 */
package com.dalmedex.business.ui.customerManagement;

import com.dalmedex.business.persistence.AccountPersistence;
import com.dalmedex.business.ui.common.NavigationController;
import com.dalmedex.business.viewModel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerManagementFragment_MembersInjector
    implements MembersInjector<CustomerManagementFragment> {
  private final Provider<NavigationController> mNavigationControllerProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<AccountPersistence> mAccountPersistenceProvider;

  public CustomerManagementFragment_MembersInjector(
      Provider<NavigationController> mNavigationControllerProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<AccountPersistence> mAccountPersistenceProvider) {
    this.mNavigationControllerProvider = mNavigationControllerProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mAccountPersistenceProvider = mAccountPersistenceProvider;
  }

  /**
   * Returns the injector typed only as the MembersInjector interface, so callers need not know
   * this concrete class.
   */
  public static MembersInjector<CustomerManagementFragment> create(
      Provider<NavigationController> mNavigationControllerProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<AccountPersistence> mAccountPersistenceProvider) {
    return new CustomerManagementFragment_MembersInjector(
        mNavigationControllerProvider, mViewModelFactoryProvider, mAccountPersistenceProvider);
  }

  @Override
  public void injectMembers(CustomerManagementFragment instance) {
    // Providers are read in this fixed order, once per injectMembers call; if one throws, the
    // fields after it stay unset.
    injectMNavigationController(instance, mNavigationControllerProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMAccountPersistence(instance, mAccountPersistenceProvider.get());
  }

  public static void injectMNavigationController(
      CustomerManagementFragment instance, NavigationController mNavigationController) {
    // Assigns the field directly, so the fragment's field must be at least package-visible, and
    // each injection overwrites any earlier value.
    instance.mNavigationController = mNavigationController;
  }

  public static void injectMViewModelFactory(
      CustomerManagementFragment instance, ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMAccountPersistence(
      CustomerManagementFragment instance, AccountPersistence mAccountPersistence) {
    instance.mAccountPersistence = mAccountPersistence;
  }
}
