/*
 * Sets the fragment injector field that BaseDaggerActivity exposes to its fragments. injectMembers
 * reads the provider once per call. The static setters let the injectors of subclasses in other
 * packages reach the package-private field.
 */
package com.dalmedex.business.ui.common;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseDaggerActivity_MembersInjector implements MembersInjector<BaseDaggerActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider;

  public BaseDaggerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider) {
    this.mFragmentAndroidInjectorProvider = mFragmentAndroidInjectorProvider;
  }

  public static MembersInjector<BaseDaggerActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider) {
    return new BaseDaggerActivity_MembersInjector(mFragmentAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseDaggerActivity instance) {
    // Each call asks the provider again, so whether activities share one injector depends on how
    // it is bound.
    injectMFragmentAndroidInjector(instance, mFragmentAndroidInjectorProvider.get());
  }

  public static void injectMFragmentAndroidInjector(
      BaseDaggerActivity instance, DispatchingAndroidInjector<Fragment> mFragmentAndroidInjector) {
    instance.mFragmentAndroidInjector = mFragmentAndroidInjector;
  }

  /**
   * Overload that takes the provider itself and reads it at the moment of injection.
   */
  public static void injectMFragmentAndroidInjector(
      BaseDaggerActivity instance,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider) {
    instance.mFragmentAndroidInjector = mFragmentAndroidInjectorProvider.get();
  }
}
