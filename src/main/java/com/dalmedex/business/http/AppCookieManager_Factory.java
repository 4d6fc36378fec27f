/*
 * Supplies AppCookieManager instances through one shared stateless factory object whose get()
 * constructs a new manager on every call.
 */
package com.dalmedex.business.http;

import dagger.internal.Factory;

public final class AppCookieManager_Factory implements Factory<AppCookieManager> {
  private static final AppCookieManager_Factory INSTANCE = new AppCookieManager_Factory();

  @Override
  public AppCookieManager get() {
    return new AppCookieManager();
  }

  public static AppCookieManager_Factory create() {
    return INSTANCE;
  }
}
