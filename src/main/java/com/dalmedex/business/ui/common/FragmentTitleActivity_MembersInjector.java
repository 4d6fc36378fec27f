/*
 * Injects a FragmentTitleActivity by setting its mFragmentAndroidInjector field from the supplied
 * provider. That field holds the dispatcher that finds support-fragment injector factories, such
 * as the SettingFragment one, by fragment class. A null instance is rejected with a
 * NullPointerException before any field is touched.
 */
package com.dalmedex.business.ui.common;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FragmentTitleActivity_MembersInjector implements MembersInjector<FragmentTitleActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentAndroidInjectorProvider;

  public FragmentTitleActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider) {
    // The assert is skipped unless assertions are enabled, so a null provider otherwise fails only
    // at get in injectMembers.
    assert mFragmentAndroidInjectorProvider != null;
    this.mFragmentAndroidInjectorProvider = mFragmentAndroidInjectorProvider;
  }

  public static MembersInjector<FragmentTitleActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider) {
    return new FragmentTitleActivity_MembersInjector(mFragmentAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentTitleActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get happens on each injection, so the provider alone decides whether the dispatcher
    // is shared.
    instance.mFragmentAndroidInjector = mFragmentAndroidInjectorProvider.get();
  }
}
