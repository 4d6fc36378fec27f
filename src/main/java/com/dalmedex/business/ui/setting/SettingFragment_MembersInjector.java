/*
 * Fills SettingFragment's two injected fields from providers: injectMembers assigns the navigation
 * controller first, then the view model factory, each from its own provider get call. create
 * builds an injector from the two providers in that same parameter order. The static per-field
 * methods each perform a single assignment for callers that hold a provider but no injector.
 */
package com.dalmedex.business.ui.setting;

import com.dalmedex.business.ui.common.NavigationController;
import com.dalmedex.business.viewModel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<NavigationController> mNavigationControllerProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public SettingFragment_MembersInjector(
      Provider<NavigationController> mNavigationControllerProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    // The null checks hold only when JVM assertions are enabled; otherwise a null provider is kept
    // and fails later on its get call.
    assert mNavigationControllerProvider != null;
    this.mNavigationControllerProvider = mNavigationControllerProvider;
    assert mViewModelFactoryProvider != null;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<NavigationController> mNavigationControllerProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new SettingFragment_MembersInjector(
        mNavigationControllerProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // A null fragment is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNavigationController = mNavigationControllerProvider.get();
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
  }

  /**
   * These helpers skip the null check on the fragment that injectMembers performs.
   */
  public static void injectMNavigationController(
      SettingFragment instance, Provider<NavigationController> mNavigationControllerProvider) {
    instance.mNavigationController = mNavigationControllerProvider.get();
  }

  public static void injectMViewModelFactory(
      SettingFragment instance, Provider<ViewModelFactory> mViewModelFactoryProvider) {
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
  }
}
