/*
 * Supplies HourOfDayFormatter objects through the Dagger Factory interface, using one shared
 * factory object that the nested holder class creates on first use.
 */
package com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment;

import dagger.internal.Factory;

public final class HourOfDayFormatter_Factory implements Factory<HourOfDayFormatter> {
  @Override
  public HourOfDayFormatter get() {
    // Each call builds a new formatter rather than reusing an earlier one.
    return newInstance();
  }

  public static HourOfDayFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HourOfDayFormatter newInstance() {
    return new HourOfDayFormatter();
  }

  private static final class InstanceHolder {
    private static final HourOfDayFormatter_Factory INSTANCE = new HourOfDayFormatter_Factory();
  }
}
