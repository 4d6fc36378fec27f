/*
 * Fills the injectable fields of a ResetPasswordActivity from providers. injectMembers first sets
 * the base-class fragment injector through BaseDaggerActivity_MembersInjector. It then fetches a
 * ViewModelFactory and assigns it to mViewModelFactory. That field is package-private, so this
 * class has to sit in the same package.
 */
package com.dalmedex.business.ui.account.resetPassword;

import android.support.v4.app.Fragment;

import com.dalmedex.business.ui.common.BaseDaggerActivity_MembersInjector;
import com.dalmedex.business.viewModel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentAndroidInjectorProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public ResetPasswordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
    // stored and causes a NullPointerException only when injection calls get() on it.
    assert mFragmentAndroidInjectorProvider != null;
    this.mFragmentAndroidInjectorProvider = mFragmentAndroidInjectorProvider;
    assert mViewModelFactoryProvider != null;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ResetPasswordActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new ResetPasswordActivity_MembersInjector(
        mFragmentAndroidInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // Rejects a null target before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDaggerActivity_MembersInjector.injectMFragmentAndroidInjector(
        instance, mFragmentAndroidInjectorProvider);
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
  }

  /**
   * Sets only the view-model factory field and leaves the fragment injector untouched.
   */
  public static void injectMViewModelFactory(
      ResetPasswordActivity instance, Provider<ViewModelFactory> mViewModelFactoryProvider) {
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
  }
}
