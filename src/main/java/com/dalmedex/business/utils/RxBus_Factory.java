/*
 * Supplies RxBus instances for Dagger. The single factory returned by create hands out a new RxBus
 * on every get call.
 */
package com.dalmedex.business.utils;

import dagger.internal.Factory;

public final class RxBus_Factory implements Factory<RxBus> {
  private static final RxBus_Factory INSTANCE = new RxBus_Factory();

  @Override
  public RxBus get() {
    return new RxBus();
  }

  public static RxBus_Factory create() {
    return INSTANCE;
  }

  public static RxBus newRxBus() {
    return new RxBus();
  }
}
