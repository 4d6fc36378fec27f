/*
 * Dagger members injector for MemoryCameraActivity. It fills the fragment injector field declared
 * in BaseDaggerActivity through that class's own injector, then sets mNavigationController. Both
 * values come from the providers given at construction, with one get call each per injection.
 */
package com.dalmedex.business.ui.licenseRecognition;

import android.support.v4.app.Fragment;

import com.dalmedex.business.ui.common.BaseDaggerActivity_MembersInjector;
import com.dalmedex.business.ui.common.NavigationController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MemoryCameraActivity_MembersInjector implements MembersInjector<MemoryCameraActivity> {
  /**
   * Supplies the base activity's injector for its fragments, not a field of MemoryCameraActivity
   * itself.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider;

  private final Provider<NavigationController> mNavigationControllerProvider;

  public MemoryCameraActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider,
      Provider<NavigationController> mNavigationControllerProvider) {
    this.mFragmentAndroidInjectorProvider = mFragmentAndroidInjectorProvider;
    this.mNavigationControllerProvider = mNavigationControllerProvider;
  }

  public static MembersInjector<MemoryCameraActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider,
      Provider<NavigationController> mNavigationControllerProvider) {
    return new MemoryCameraActivity_MembersInjector(mFragmentAndroidInjectorProvider, mNavigationControllerProvider);
  }

  @Override
  public void injectMembers(MemoryCameraActivity instance) {
    // The inherited field is set first, through the base class injector, so the base class's part
    // is filled before the subclass's own field.
    BaseDaggerActivity_MembersInjector.injectMFragmentAndroidInjector(instance, mFragmentAndroidInjectorProvider.get());
    injectMNavigationController(instance, mNavigationControllerProvider.get());
  }

  public static void injectMNavigationController(
      MemoryCameraActivity instance, NavigationController mNavigationController) {
    // Direct field write; it needs the field to be visible from this package.
    instance.mNavigationController = mNavigationController;
  }
}
