/*
 * Fills the injected fields of a SettingActivity from three providers: one field inherited from
 * BaseDaggerActivity and the two declared in SettingActivity. injectMembers takes a value from
 * each provider and writes it through static setters, which assign the package-private fields
 * directly. The inherited field is written through BaseDaggerActivity_MembersInjector, so that
 * class's setter must stay reachable from here.
 */
package com.dalmedex.business.ui.setting;

import android.support.v4.app.Fragment;

import com.dalmedex.business.ui.common.BaseDaggerActivity_MembersInjector;
import com.dalmedex.business.ui.common.NavigationController;
import com.dalmedex.business.viewModel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<NavigationController> mNavigationControllerProvider;

  public SettingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<NavigationController> mNavigationControllerProvider) {
    this.mFragmentAndroidInjectorProvider = mFragmentAndroidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mNavigationControllerProvider = mNavigationControllerProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<NavigationController> mNavigationControllerProvider) {
    return new SettingActivity_MembersInjector(
        mFragmentAndroidInjectorProvider, mViewModelFactoryProvider, mNavigationControllerProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    BaseDaggerActivity_MembersInjector.injectMFragmentAndroidInjector(
        instance, mFragmentAndroidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMNavigationController(instance, mNavigationControllerProvider.get());
  }

  /**
   * Static, so it can be reused with any SettingActivity instance. It relies on mViewModelFactory
   * staying non-private.
   */
  public static void injectMViewModelFactory(
      SettingActivity instance, ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMNavigationController(
      SettingActivity instance, NavigationController mNavigationController) {
    instance.mNavigationController = mNavigationController;
  }
}
