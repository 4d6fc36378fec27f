/*
 * Injects MyQRCodeActivity in two steps. First, the fragment dispatching injector declared in
 * BaseDaggerActivity is set through that base class's own injector. Then the activity's
 * UrlPersistence field is set through the local static setter. Each call pulls one value from each
 * provider.
 */
package com.dalmedex.business.ui.myQRCode;

import android.support.v4.app.Fragment;

import com.dalmedex.business.persistence.UrlPersistence;
import com.dalmedex.business.ui.common.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyQRCodeActivity_MembersInjector implements MembersInjector<MyQRCodeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider;

  private final Provider<UrlPersistence> mUrlPersistenceProvider;

  public MyQRCodeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider,
      Provider<UrlPersistence> mUrlPersistenceProvider) {
    this.mFragmentAndroidInjectorProvider = mFragmentAndroidInjectorProvider;
    this.mUrlPersistenceProvider = mUrlPersistenceProvider;
  }

  public static MembersInjector<MyQRCodeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentAndroidInjectorProvider,
      Provider<UrlPersistence> mUrlPersistenceProvider) {
    return new MyQRCodeActivity_MembersInjector(
        mFragmentAndroidInjectorProvider, mUrlPersistenceProvider);
  }

  @Override
  public void injectMembers(MyQRCodeActivity instance) {
    // Delegating to the superclass injector fills the inherited field without repeating its logic.
    // If BaseDaggerActivity gains injected fields, this line keeps working only while its injector
    // handles them.
    BaseDaggerActivity_MembersInjector.injectMFragmentAndroidInjector(
        instance, mFragmentAndroidInjectorProvider.get());
    injectMUrlPersistence(instance, mUrlPersistenceProvider.get());
  }

  public static void injectMUrlPersistence(
      MyQRCodeActivity instance, UrlPersistence mUrlPersistence) {
    instance.mUrlPersistence = mUrlPersistence;
  }
}
