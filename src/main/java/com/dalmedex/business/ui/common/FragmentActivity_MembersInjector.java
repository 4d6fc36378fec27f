/*
 * Injects a FragmentActivity by setting its mFragmentAndroidInjector field from the supplied
 * provider. That field holds the dispatcher that looks up support-fragment injector factories,
 * such as the LoginFragment one, by fragment class. injectMembers must receive a non-null
 * instance.
 */
package com.dalmedex.business.ui.common;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FragmentActivity_MembersInjector implements MembersInjector<FragmentActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentAndroidInjectorProvider;

  public FragmentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider) {
    // This assert runs only when assertions are enabled, so otherwise a null provider surfaces
    // only when injectMembers calls get.
    assert mFragmentAndroidInjectorProvider != null;
    this.mFragmentAndroidInjectorProvider = mFragmentAndroidInjectorProvider;
  }

  public static MembersInjector<FragmentActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider) {
    return new FragmentActivity_MembersInjector(mFragmentAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so the provider decides whether activities share one
    // dispatcher.
    instance.mFragmentAndroidInjector = mFragmentAndroidInjectorProvider.get();
  }
}
