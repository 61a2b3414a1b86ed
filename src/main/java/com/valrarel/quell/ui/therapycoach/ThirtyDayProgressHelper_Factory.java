/*
 * Supplies ThirtyDayProgressHelper instances for Dagger: create() hands out one shared factory,
 * and each get() builds a new helper through newInstance().
 */
package com.valrarel.quell.ui.therapycoach;

import dagger.internal.Factory;

public final class ThirtyDayProgressHelper_Factory implements Factory<ThirtyDayProgressHelper> {
  @Override
  public ThirtyDayProgressHelper get() {
    return newInstance();
  }

  public static ThirtyDayProgressHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThirtyDayProgressHelper newInstance() {
    return new ThirtyDayProgressHelper();
  }

  /**
   * Holding the factory in a nested class delays creating it until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ThirtyDayProgressHelper_Factory INSTANCE =
        new ThirtyDayProgressHelper_Factory();
  }
}
