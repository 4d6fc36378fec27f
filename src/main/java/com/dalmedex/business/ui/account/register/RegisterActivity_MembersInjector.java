/*
 * Fills the injected fields of a RegisterActivity from three providers. First it fills the
 * fragment injector that BaseDaggerActivity declares, through that class's own injector, and then
 * it fills the factory and navigation fields. The static inject methods set one field each, for
 * callers that inject fields separately instead of calling injectMembers.
 */
package com.dalmedex.business.ui.account.register;

import android.support.v4.app.Fragment;

import com.dalmedex.business.ui.common.BaseDaggerActivity_MembersInjector;
import com.dalmedex.business.ui.common.NavigationController;
import com.dalmedex.business.viewModel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<NavigationController> mNavigationControllerProvider;

  public RegisterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<NavigationController> mNavigationControllerProvider) {
    // These asserts check only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later at get().
    assert mFragmentAndroidInjectorProvider != null;
    this.mFragmentAndroidInjectorProvider = mFragmentAndroidInjectorProvider;
    assert mViewModelFactoryProvider != null;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    assert mNavigationControllerProvider != null;
    this.mNavigationControllerProvider = mNavigationControllerProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<NavigationController> mNavigationControllerProvider) {
    return new RegisterActivity_MembersInjector(
        mFragmentAndroidInjectorProvider,
        mViewModelFactoryProvider,
        mNavigationControllerProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // A null activity is rejected up front, so no provider is called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is filled through BaseDaggerActivity_MembersInjector, which is handed
    // the provider itself rather than a resolved value.
    BaseDaggerActivity_MembersInjector.injectMFragmentAndroidInjector(
        instance, mFragmentAndroidInjectorProvider);
    // Each field takes whatever its provider returns at injection time. Whether the instance is
    // shared depends on the binding's scope elsewhere in the graph.
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mNavigationController = mNavigationControllerProvider.get();
  }

  /**
   * Same assignment as in injectMembers, exposed for a single field. Unlike injectMembers, it
   * performs no null check on instance.
   */
  public static void injectMViewModelFactory(
      RegisterActivity instance, Provider<ViewModelFactory> mViewModelFactoryProvider) {
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
  }

  public static void injectMNavigationController(
      RegisterActivity instance, Provider<NavigationController> mNavigationControllerProvider) {
    instance.mNavigationController = mNavigationControllerProvider.get();
  }
}
