/*
 * Dagger members injector for ContactsAddActivity; injectMembers first sets the base class's
 * fragment injector through BaseDaggerActivity_MembersInjector, then sets mViewModelFactory, each
 * value taken from its provider at injection time.
 */
package com.dalmedex.business.ui.contactsAdd;

import android.support.v4.app.Fragment;

import com.dalmedex.business.ui.common.BaseDaggerActivity_MembersInjector;
import com.dalmedex.business.viewModel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ContactsAddActivity_MembersInjector implements MembersInjector<ContactsAddActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public ContactsAddActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mFragmentAndroidInjectorProvider = mFragmentAndroidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ContactsAddActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new ContactsAddActivity_MembersInjector(mFragmentAndroidInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ContactsAddActivity instance) {
    // The base-class field is set first, through the base injector's static method, so the
    // subclass injector reuses it rather than writing that field itself.
    BaseDaggerActivity_MembersInjector.injectMFragmentAndroidInjector(instance, mFragmentAndroidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly from this class, so mViewModelFactory must stay non-private and in
   * this package. It must be set before onCreate asks ViewModelProviders for the view model.
   */
  public static void injectMViewModelFactory(
      ContactsAddActivity instance, ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
