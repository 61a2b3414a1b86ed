/*
 * Dagger factory for WeatherNotificationManager. get() resolves the QuellWebService and Clock
 * providers and hands them to newInstance, which calls the constructor.
 */
package com.valrarel.quell.monitors.weather;

import com.valrarel.quell.quellwebservice.QuellWebService;
import com.valrarel.quell.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherNotificationManager_Factory implements Factory<WeatherNotificationManager> {
  private final Provider<QuellWebService> quellWebServiceProvider;

  private final Provider<Clock> clockProvider;

  public WeatherNotificationManager_Factory(
      Provider<QuellWebService> quellWebServiceProvider, Provider<Clock> clockProvider) {
    this.quellWebServiceProvider = quellWebServiceProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public WeatherNotificationManager get() {
    // Both providers are asked again on every call, and a new manager is constructed each time;
    // this factory keeps no instance of its own.
    return newInstance(quellWebServiceProvider.get(), clockProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static WeatherNotificationManager_Factory create(
      Provider<QuellWebService> quellWebServiceProvider, Provider<Clock> clockProvider) {
    return new WeatherNotificationManager_Factory(quellWebServiceProvider, clockProvider);
  }

  /** Proxies {@link WeatherNotificationManager#WeatherNotificationManager}. */
  public static WeatherNotificationManager newInstance(
      QuellWebService quellWebService, Clock clock) {
    return new WeatherNotificationManager(quellWebService, clock);
  }
}
