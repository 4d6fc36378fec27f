/*
 * Fills ScanActivity's injected field from Dagger Providers. injectMembers first passes the
 * fragment injector to BaseDaggerActivity's own injector, then sets mNavigationController, calling
 * get() on each provider at every injection. create only wraps the constructor.
 * injectMNavigationController sets the field directly from a value the caller already holds. The
 * scanner view and the service binder are not handled here; they are set at runtime by view
 * binding and the service connection.
 */
package com.dalmedex.business.ui.scan;

import android.support.v4.app.Fragment;

import com.dalmedex.business.ui.common.BaseDaggerActivity_MembersInjector;
import com.dalmedex.business.ui.common.NavigationController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ScanActivity_MembersInjector
  implements MembersInjector<ScanActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentAndroidInjectorProvider;

  private final Provider<NavigationController> mNavigationControllerProvider;

  public ScanActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider,
      Provider<NavigationController> mNavigationControllerProvider) {
    this.mFragmentAndroidInjectorProvider = mFragmentAndroidInjectorProvider;
    this.mNavigationControllerProvider = mNavigationControllerProvider;
  }

  public static MembersInjector<ScanActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider,
      Provider<NavigationController> mNavigationControllerProvider) {
    return new ScanActivity_MembersInjector(
        mFragmentAndroidInjectorProvider, mNavigationControllerProvider);
  }

  @Override
  public void injectMembers(ScanActivity instance) {
    // The base class's field is filled first, through its own injector, before ScanActivity's own
    // field.
    BaseDaggerActivity_MembersInjector.injectMFragmentAndroidInjector(
        instance, mFragmentAndroidInjectorProvider.get());
    instance.mNavigationController = mNavigationControllerProvider.get();
  }

  public static void injectMNavigationController(
      ScanActivity instance, NavigationController mNavigationController) {
    instance.mNavigationController = mNavigationController;
  }
}
