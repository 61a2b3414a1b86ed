/*
 * Creates WeatherNotificationViewController objects for dependency injection, taking the
 * AlertShower from a provider.
 */
package com.valrarel.quell.ui.overlay.weather;

import com.valrarel.quell.ui.alert.AlertShower;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherNotificationViewController_Factory implements Factory<WeatherNotificationViewController> {
  private final Provider<AlertShower> alertShowerProvider;

  public WeatherNotificationViewController_Factory(Provider<AlertShower> alertShowerProvider) {
    this.alertShowerProvider = alertShowerProvider;
  }

  /**
   * Queries the provider on every call, so each controller gets whatever that provider returns at
   * that moment.
   */
  @Override
  public WeatherNotificationViewController get() {
    return newInstance(alertShowerProvider.get());
  }

  public static WeatherNotificationViewController_Factory create(
      Provider<AlertShower> alertShowerProvider) {
    return new WeatherNotificationViewController_Factory(alertShowerProvider);
  }

  /**
   * Builds a controller directly from an AlertShower without going through any provider.
   */
  public static WeatherNotificationViewController newInstance(AlertShower alertShower) {
    return new WeatherNotificationViewController(alertShower);
  }
}
