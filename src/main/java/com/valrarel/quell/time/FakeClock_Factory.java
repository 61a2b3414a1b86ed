/*
 * Supplies FakeClock objects through the Factory interface. create() returns one shared factory
 * that InstanceHolder loads lazily, and each get() builds a new FakeClock.
 */
package com.valrarel.quell.time;

import dagger.internal.Factory;

public final class FakeClock_Factory implements Factory<FakeClock> {
  @Override
  public FakeClock get() {
    return newInstance();
  }

  public static FakeClock_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FakeClock newInstance() {
    return new FakeClock();
  }

  private static final class InstanceHolder {
    private static final FakeClock_Factory INSTANCE = new FakeClock_Factory();
  }
}
