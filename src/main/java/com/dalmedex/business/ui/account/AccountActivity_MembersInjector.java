/*
 * Fills AccountActivity's injected fields from Providers that are queried at injection time. The
 * base class's fragment injector is set first through BaseDaggerActivity_MembersInjector, and then
 * the ViewModelFactory is set. The factory must be in place before onCreate asks
 * ViewModelProviders for AccountViewModel.
 */
package com.dalmedex.business.ui.account;

import android.support.v4.app.Fragment;

import com.dalmedex.business.ui.common.BaseDaggerActivity_MembersInjector;
import com.dalmedex.business.viewModel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  /**
   * Source of the fragment injector field that belongs to the base activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public AccountActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mFragmentAndroidInjectorProvider = mFragmentAndroidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<AccountActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new AccountActivity_MembersInjector(
        mFragmentAndroidInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    // The base-class field is set through the base class's own injector rather than directly.
    BaseDaggerActivity_MembersInjector.injectMFragmentAndroidInjector(
        instance, mFragmentAndroidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Static so that this one field can be set without building the whole injector.
   */
  public static void injectMViewModelFactory(
      AccountActivity instance, ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
