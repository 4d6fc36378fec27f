/*
 * Injects SettlementActivity's dependencies. Each field gets one value from its Provider, taken
 * when injectMembers runs. The base class's fragment injector is set first through
 * BaseDaggerActivity's injector, and then this class's two fields are set. create and the
 * constructor only store the providers; nothing is fetched until injection.
 */
package com.dalmedex.business.ui.settlement;

import android.support.v4.app.Fragment;

import com.dalmedex.business.ui.common.BaseDaggerActivity_MembersInjector;
import com.dalmedex.business.viewModel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettlementActivity_MembersInjector implements MembersInjector<SettlementActivity> {
  /**
   * The providers are stored as given; get is called only inside injectMembers, so each call
   * fetches values at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<SettlementNavigationController> mSettlementNavigationControllerProvider;

  public SettlementActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<SettlementNavigationController> mSettlementNavigationControllerProvider) {
    this.mFragmentAndroidInjectorProvider = mFragmentAndroidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mSettlementNavigationControllerProvider = mSettlementNavigationControllerProvider;
  }

  public static MembersInjector<SettlementActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<SettlementNavigationController> mSettlementNavigationControllerProvider) {
    return new SettlementActivity_MembersInjector(
        mFragmentAndroidInjectorProvider, mViewModelFactoryProvider, mSettlementNavigationControllerProvider);
  }

  @Override
  public void injectMembers(SettlementActivity instance) {
    // The superclass field is filled through its own injector's static method, the same way other
    // injectors can reuse the static methods below.
    BaseDaggerActivity_MembersInjector.injectMFragmentAndroidInjector(
        instance, mFragmentAndroidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMSettlementNavigationController(instance, mSettlementNavigationControllerProvider.get());
  }

  /**
   * Static and writing the field directly, so it needs only the package-private field and can be
   * called without an injector instance.
   */
  public static void injectMViewModelFactory(
      SettlementActivity instance, ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMSettlementNavigationController(
      SettlementActivity instance, SettlementNavigationController mSettlementNavigationController) {
    instance.mSettlementNavigationController = mSettlementNavigationController;
  }
}
