/*
 * Dagger members injector that fills the three @Inject fields of InsuranceFragment from the
 * providers passed to its constructor. injectMembers takes one value from each provider and writes
 * it straight into the fragment's package-visible fields. The static inject methods set a single
 * field each. Injection must finish before onCreateView, which uses mAccountPersistence and
 * mNavigationController, and before onActivityCreated, which uses mViewModelFactory.
 */
package com.dalmedex.business.ui.insurance;

import com.dalmedex.business.persistence.AccountPersistence;
import com.dalmedex.business.ui.common.NavigationController;
import com.dalmedex.business.viewModel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsuranceFragment_MembersInjector implements MembersInjector<InsuranceFragment> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<AccountPersistence> mAccountPersistenceProvider;

  private final Provider<NavigationController> mNavigationControllerProvider;

  /**
   * The providers are stored as given; no value is read from them until injectMembers runs.
   */
  public InsuranceFragment_MembersInjector(
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<AccountPersistence> mAccountPersistenceProvider,
      Provider<NavigationController> mNavigationControllerProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mAccountPersistenceProvider = mAccountPersistenceProvider;
    this.mNavigationControllerProvider = mNavigationControllerProvider;
  }

  public static MembersInjector<InsuranceFragment> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<AccountPersistence> mAccountPersistenceProvider,
      Provider<NavigationController> mNavigationControllerProvider) {
    return new InsuranceFragment_MembersInjector(mViewModelFactoryProvider, mAccountPersistenceProvider, mNavigationControllerProvider);
  }

  @Override
  public void injectMembers(InsuranceFragment instance) {
    // Each provider is asked once per injected fragment. Whether a call returns a fresh or a
    // shared object depends on how the provider was bound.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMAccountPersistence(instance, mAccountPersistenceProvider.get());
    injectMNavigationController(instance, mNavigationControllerProvider.get());
  }

  public static void injectMViewModelFactory(
      InsuranceFragment instance, ViewModelFactory mViewModelFactory) {
    // Writes the field directly, which works only because the field is package-visible rather than
    // private.
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMAccountPersistence(
      InsuranceFragment instance, AccountPersistence mAccountPersistence) {
    instance.mAccountPersistence = mAccountPersistence;
  }

  public static void injectMNavigationController(
      InsuranceFragment instance, NavigationController mNavigationController) {
    instance.mNavigationController = mNavigationController;
  }
}
