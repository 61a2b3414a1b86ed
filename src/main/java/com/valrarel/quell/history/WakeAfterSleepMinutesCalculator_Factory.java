/*
 * Dagger factory for WakeAfterSleepMinutesCalculator that carries no state, so get() builds a
 * brand-new calculator through newInstance() on every call.
 */
package com.valrarel.quell.history;

import dagger.internal.Factory;

public final class WakeAfterSleepMinutesCalculator_Factory implements Factory<WakeAfterSleepMinutesCalculator> {
  @Override
  public WakeAfterSleepMinutesCalculator get() {
    return newInstance();
  }

  public static WakeAfterSleepMinutesCalculator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WakeAfterSleepMinutesCalculator newInstance() {
    return new WakeAfterSleepMinutesCalculator();
  }

  /**
   * Holder idiom: the JVM initializes this nested class on the first create() call, giving one
   * shared factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final WakeAfterSleepMinutesCalculator_Factory INSTANCE = new WakeAfterSleepMinutesCalculator_Factory();
  }
}
