/*
 * Fills ServiceCategoryActivity's injected fields from providers. The fragment injector declared
 * on BaseDaggerActivity is set through that class's own injector, and mFactory is set here.
 * injectMembers must have run before onCreate passes mFactory to ViewModelProviders.of, or no view
 * model can be built.
 */
package com.dalmedex.business.ui.serviceCategory;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.dalmedex.business.ui.common.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ServiceCategoryActivity_MembersInjector implements MembersInjector<ServiceCategoryActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mFactoryProvider;

  public ServiceCategoryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mFactoryProvider) {
    this.mFragmentAndroidInjectorProvider = mFragmentAndroidInjectorProvider;
    this.mFactoryProvider = mFactoryProvider;
  }

  public static MembersInjector<ServiceCategoryActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mFactoryProvider) {
    return new ServiceCategoryActivity_MembersInjector(
        mFragmentAndroidInjectorProvider, mFactoryProvider);
  }

  @Override
  public void injectMembers(ServiceCategoryActivity instance) {
    BaseDaggerActivity_MembersInjector.injectMFragmentAndroidInjector(
        instance, mFragmentAndroidInjectorProvider.get());
    injectMFactory(instance, mFactoryProvider.get());
  }

  /**
   * The field is assigned directly, which works only because mFactory is package-visible and not
   * private.
   */
  public static void injectMFactory(
      ServiceCategoryActivity instance, ViewModelProvider.Factory mFactory) {
    instance.mFactory = mFactory;
  }
}
