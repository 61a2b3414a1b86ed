/*
 * Dagger Factory that supplies LocationMonitor instances. It holds one provider per constructor
 * dependency. On every call, get pulls a value from each provider and builds a new monitor. create
 * only wraps the providers, while newInstance constructs from values already in hand.
 */
package com.valrarel.quell.monitors.location;

import com.valrarel.quell.background.ForegroundBackgroundMonitor;
import com.valrarel.quell.monitors.TimerSignalFactory;
import com.valrarel.quell.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationMonitor_Factory implements Factory<LocationMonitor> {
  /**
   * Each of the four provider fields supplies one LocationMonitor constructor argument.
   */
  private final Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<TimerSignalFactory> timerSignalFactoryProvider;

  public LocationMonitor_Factory(
      Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider,
      Provider<Clock> clockProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<TimerSignalFactory> timerSignalFactoryProvider) {
    this.foregroundBackgroundMonitorProvider = foregroundBackgroundMonitorProvider;
    this.clockProvider = clockProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.timerSignalFactoryProvider = timerSignalFactoryProvider;
  }

  @Override
  public LocationMonitor get() {
    // Providers are queried in constructor parameter order: background monitor, clock, location
    // manager, timer factory.
    return newInstance(
        foregroundBackgroundMonitorProvider.get(),
        clockProvider.get(),
        locationManagerProvider.get(),
        timerSignalFactoryProvider.get());
  }

  public static LocationMonitor_Factory create(
      Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider,
      Provider<Clock> clockProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<TimerSignalFactory> timerSignalFactoryProvider) {
    // No provider is queried here; values are fetched only when get runs.
    return new LocationMonitor_Factory(
        foregroundBackgroundMonitorProvider,
        clockProvider,
        locationManagerProvider,
        timerSignalFactoryProvider);
  }

  /** Proxies {@link LocationMonitor#LocationMonitor}. */
  public static LocationMonitor newInstance(
      ForegroundBackgroundMonitor foregroundBackgroundMonitor,
      Clock clock,
      LocationManager locationManager,
      TimerSignalFactory timerSignalFactory) {
    // Used by get, and callable directly when all four dependencies are already available.
    return new LocationMonitor(
        foregroundBackgroundMonitor, clock, locationManager, timerSignalFactory);
  }
}
