/*
 * Supplies Clock objects through the Factory interface. create() returns one shared factory that
 * InstanceHolder loads lazily, and each get() builds a new Clock.
 */
package com.valrarel.quell.time;

import dagger.internal.Factory;

public final class Clock_Factory implements Factory<Clock> {
  @Override
  public Clock get() {
    return newInstance();
  }

  public static Clock_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Clock newInstance() {
    return new Clock();
  }

  private static final class InstanceHolder {
    private static final Clock_Factory INSTANCE = new Clock_Factory();
  }
}
