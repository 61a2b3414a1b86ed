/*
 * Supplies StreakEventMonitorHelper instances with no dependencies; create() always returns the
 * one factory held in InstanceHolder, which the JVM creates on first access, while each get()
 * builds a new helper.
 */
package com.valrarel.quell.achievements;

import dagger.internal.Factory;

public final class StreakEventMonitorHelper_Factory implements Factory<StreakEventMonitorHelper> {
  @Override
  public StreakEventMonitorHelper get() {
    return newInstance();
  }

  public static StreakEventMonitorHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StreakEventMonitorHelper newInstance() {
    return new StreakEventMonitorHelper();
  }

  private static final class InstanceHolder {
    private static final StreakEventMonitorHelper_Factory INSTANCE = new StreakEventMonitorHelper_Factory();
  }
}
