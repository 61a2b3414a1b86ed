/*
 * Dagger factory that creates a new RxTimber on each get call, while create hands out one shared
 * factory held lazily by InstanceHolder.
 */
package com.valrarel.quell.rx;

import dagger.internal.Factory;

public final class RxTimber_Factory implements Factory<RxTimber> {
  @Override
  public RxTimber get() {  
    return newInstance();
  }

  public static RxTimber_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RxTimber newInstance() {
    return new RxTimber();
  }

  private static final class InstanceHolder {
    private static final RxTimber_Factory INSTANCE = new RxTimber_Factory();
  }
}
