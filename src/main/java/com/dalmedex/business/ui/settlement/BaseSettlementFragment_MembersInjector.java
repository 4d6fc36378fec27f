/*
 * Sets the three injected fields of a BaseSettlementFragment from providers given at construction:
 * the settlement navigation controller, the general navigation controller and the view model
 * factory. injectMembers takes one value from each provider per call and writes it through a
 * static setter. The setters assign package-private fields directly. They are public static so
 * that injectors for subclasses, which inherit these fields, can call them instead of repeating
 * the assignments.
 */
package com.dalmedex.business.ui.settlement;

import com.dalmedex.business.ui.common.NavigationController;
import com.dalmedex.business.viewModel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSettlementFragment_MembersInjector implements MembersInjector<BaseSettlementFragment> {
  private final Provider<SettlementNavigationController> mSettlementNavigationControllerProvider;

  private final Provider<NavigationController> mNavigationControllerProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public BaseSettlementFragment_MembersInjector(
      Provider<SettlementNavigationController> mSettlementNavigationControllerProvider,
      Provider<NavigationController> mNavigationControllerProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mSettlementNavigationControllerProvider = mSettlementNavigationControllerProvider;
    this.mNavigationControllerProvider = mNavigationControllerProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<BaseSettlementFragment> create(
      Provider<SettlementNavigationController> mSettlementNavigationControllerProvider,
      Provider<NavigationController> mNavigationControllerProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new BaseSettlementFragment_MembersInjector(
        mSettlementNavigationControllerProvider,
        mNavigationControllerProvider,
        mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseSettlementFragment instance) {
    injectMSettlementNavigationController(instance, mSettlementNavigationControllerProvider.get());
    injectMNavigationController(instance, mNavigationControllerProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Takes the instance and value as arguments, so it works for any subclass instance as well.
   */
  public static void injectMSettlementNavigationController(
      BaseSettlementFragment instance,
      SettlementNavigationController mSettlementNavigationController) {
    instance.mSettlementNavigationController = mSettlementNavigationController;
  }

  public static void injectMNavigationController(
      BaseSettlementFragment instance, NavigationController mNavigationController) {
    instance.mNavigationController = mNavigationController;
  }

  public static void injectMViewModelFactory(
      BaseSettlementFragment instance, ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
