/*
 * Fills the injected fields of a FeedbackActivity. Both providers are supplied once, at
 * construction. injectMembers first sets the fragment injector inherited from BaseDaggerActivity
 * by calling that class's injector, then sets the activity's own ViewModelFactory.
 */
package com.dalmedex.business.ui.feedback;

import android.support.v4.app.Fragment;

import com.dalmedex.business.ui.common.BaseDaggerActivity_MembersInjector;
import com.dalmedex.business.viewModel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentAndroidInjectorProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public FeedbackActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mFragmentAndroidInjectorProvider = mFragmentAndroidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new FeedbackActivity_MembersInjector(
        mFragmentAndroidInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // The superclass field is set first, through the superclass injector's own setter, so this
    // class only holds the provider for it.
    BaseDaggerActivity_MembersInjector.injectMFragmentAndroidInjector(
        instance, mFragmentAndroidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(
      FeedbackActivity instance, ViewModelFactory mViewModelFactory) {
    // Writes the field directly, so the activity's mViewModelFactory must not be private; a later
    // call replaces the earlier value.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
