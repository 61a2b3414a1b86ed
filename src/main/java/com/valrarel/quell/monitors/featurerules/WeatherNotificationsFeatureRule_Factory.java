/*
 * Hands out WeatherNotificationsFeatureRule objects for dependency injection: get() and
 * newInstance() build a new rule each time, and create() returns one shared factory.
 */
package com.valrarel.quell.monitors.featurerules;

import dagger.internal.Factory;

public final class WeatherNotificationsFeatureRule_Factory implements Factory<WeatherNotificationsFeatureRule> {
  @Override
  public WeatherNotificationsFeatureRule get() {
    return newInstance();
  }

  public static WeatherNotificationsFeatureRule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeatherNotificationsFeatureRule newInstance() {
    return new WeatherNotificationsFeatureRule();
  }

  /**
   * The holder class builds the shared factory the first time create() touches it.
   */
  private static final class InstanceHolder {
    private static final WeatherNotificationsFeatureRule_Factory INSTANCE = new WeatherNotificationsFeatureRule_Factory();
  }
}
