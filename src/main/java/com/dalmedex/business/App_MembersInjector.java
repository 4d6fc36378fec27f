/*
 * Fills the two @Inject fields of App from providers held by this injector. The component builds
 * it through create() and calls injectMembers once it has built the object graph. The static
 * inject methods write the fields directly, which works because those fields are package-private
 * in App and this class sits in the same package.
 */
package com.dalmedex.business;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Each get() on these providers is made once per injectMembers call. Whether the same instance
   * comes back each time is up to the provider passed in.
   */
  private final Provider<DispatchingAndroidInjector<Activity>>
      mActivityDispatchingAndroidInjectorProvider;

  private final Provider<OkHttpClient> mOkHttpClientProvider;

  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> mActivityDispatchingAndroidInjectorProvider,
      Provider<OkHttpClient> mOkHttpClientProvider) {
    this.mActivityDispatchingAndroidInjectorProvider = mActivityDispatchingAndroidInjectorProvider;
    this.mOkHttpClientProvider = mOkHttpClientProvider;
  }

  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Activity>> mActivityDispatchingAndroidInjectorProvider,
      Provider<OkHttpClient> mOkHttpClientProvider) {
    return new App_MembersInjector(mActivityDispatchingAndroidInjectorProvider, mOkHttpClientProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The dispatcher is set before the client. Both are plain field writes, so the order matters
    // only if a provider's get() depends on the other field.
    injectMActivityDispatchingAndroidInjector(instance, mActivityDispatchingAndroidInjectorProvider.get());
    injectMOkHttpClient(instance, mOkHttpClientProvider.get());
  }

  /**
   * Static so a component can set this one field with a value it already holds, without building
   * an injector.
   */
  public static void injectMActivityDispatchingAndroidInjector(
      App instance, DispatchingAndroidInjector<Activity> mActivityDispatchingAndroidInjector) {
    instance.mActivityDispatchingAndroidInjector = mActivityDispatchingAndroidInjector;
  }

  /**
   * Overwrites any earlier value with no null check.
   */
  public static void injectMOkHttpClient(App instance, OkHttpClient mOkHttpClient) {
    instance.mOkHttpClient = mOkHttpClient;
  }
}
