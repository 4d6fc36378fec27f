/*
 * Injects an AddCustomerActivity by setting the inherited fragment injector through the base
 * class's own injector, then this activity's ViewModelFactory.
 */
package com.dalmedex.business.ui.addCustomer;

import android.support.v4.app.Fragment;

import com.dalmedex.business.ui.common.BaseDaggerActivity_MembersInjector;
import com.dalmedex.business.viewModel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddCustomerActivity_MembersInjector
    implements MembersInjector<AddCustomerActivity> {
  /**
   * The value handed to BaseDaggerActivity_MembersInjector for the inherited field; get() is
   * called again on each injection.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public AddCustomerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mFragmentAndroidInjectorProvider = mFragmentAndroidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<AddCustomerActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new AddCustomerActivity_MembersInjector(
        mFragmentAndroidInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddCustomerActivity instance) {
    // Inherited fields are set before this class's own field, following the class hierarchy.
    BaseDaggerActivity_MembersInjector.injectMFragmentAndroidInjector(
        instance, mFragmentAndroidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private and this class must stay in the
   * activity's package.
   */
  public static void injectMViewModelFactory(
      AddCustomerActivity instance, ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
