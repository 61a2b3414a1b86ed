/*
 * Dagger factory for WeatherNotificationStylist, which needs no dependencies, so a single factory
 * instance can be shared by all callers.
 */
package com.valrarel.quell.monitors.weather;

import dagger.internal.Factory;

public final class WeatherNotificationStylist_Factory implements Factory<WeatherNotificationStylist> {
  @Override
  public WeatherNotificationStylist get() {
    return newInstance();
  }

  public static WeatherNotificationStylist_Factory create() {
    // The holder class creates the shared factory on first use; each get() still builds a new
    // stylist.
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link WeatherNotificationStylist#WeatherNotificationStylist}. */
  public static WeatherNotificationStylist newInstance() {
    return new WeatherNotificationStylist();
  }

  private static final class InstanceHolder {
    private static final WeatherNotificationStylist_Factory INSTANCE =
        new WeatherNotificationStylist_Factory();
  }
}
