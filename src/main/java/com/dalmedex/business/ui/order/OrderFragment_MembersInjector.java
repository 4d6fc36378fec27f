/*
 * Supplies OrderFragment's view model factory and account persistence. Each injectMembers call
 * takes one value from each stored provider, factory first, and writes them into the fragment's
 * package-visible fields through public static setters.
 */
package com.dalmedex.business.ui.order;

import com.dalmedex.business.persistence.AccountPersistence;
import com.dalmedex.business.viewModel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<AccountPersistence> mAccountPersistenceProvider;

  public OrderFragment_MembersInjector(
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<AccountPersistence> mAccountPersistenceProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mAccountPersistenceProvider = mAccountPersistenceProvider;
  }

  public static MembersInjector<OrderFragment> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<AccountPersistence> mAccountPersistenceProvider) {
    return new OrderFragment_MembersInjector(mViewModelFactoryProvider, mAccountPersistenceProvider);
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    // Both fields must be set before onCreateView, which passes mAccountPersistence to the web
    // view, and before onActivityCreated, which builds the view model with mViewModelFactory.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMAccountPersistence(instance, mAccountPersistenceProvider.get());
  }

  public static void injectMViewModelFactory(
      OrderFragment instance, ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMAccountPersistence(
      OrderFragment instance, AccountPersistence mAccountPersistence) {
    instance.mAccountPersistence = mAccountPersistence;
  }
}
