/*
 * Dagger factory for WeatherNotificationMonitor. It holds one provider for each of the triggers,
 * manager and shower, and resolves all three on each get() before passing them to newInstance.
 */
package com.valrarel.quell.monitors.weather;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherNotificationMonitor_Factory implements Factory<WeatherNotificationMonitor> {
  /**
   * The three providers are stored in constructor order; get() and newInstance depend on that
   * order matching the monitor's constructor.
   */
  private final Provider<WeatherNotificationTriggers> weatherNotificationTriggersProvider;

  private final Provider<WeatherNotificationManager> weatherNotificationManagerProvider;

  private final Provider<WeatherNotificationShower> weatherNotificationShowerProvider;

  public WeatherNotificationMonitor_Factory(
      Provider<WeatherNotificationTriggers> weatherNotificationTriggersProvider,
      Provider<WeatherNotificationManager> weatherNotificationManagerProvider,
      Provider<WeatherNotificationShower> weatherNotificationShowerProvider) {
    this.weatherNotificationTriggersProvider = weatherNotificationTriggersProvider;
    this.weatherNotificationManagerProvider = weatherNotificationManagerProvider;
    this.weatherNotificationShowerProvider = weatherNotificationShowerProvider;
  }

  @Override
  public WeatherNotificationMonitor get() {
    // Each call resolves every provider anew and builds a new monitor; any sharing of instances is
    // decided outside this factory.
    return newInstance(
        weatherNotificationTriggersProvider.get(),
        weatherNotificationManagerProvider.get(),
        weatherNotificationShowerProvider.get());
  }

  /**
   * Static entry point that only stores the providers; no dependency is created until get().
   */
  public static WeatherNotificationMonitor_Factory create(
      Provider<WeatherNotificationTriggers> weatherNotificationTriggersProvider,
      Provider<WeatherNotificationManager> weatherNotificationManagerProvider,
      Provider<WeatherNotificationShower> weatherNotificationShowerProvider) {
    return new WeatherNotificationMonitor_Factory(
        weatherNotificationTriggersProvider,
        weatherNotificationManagerProvider,
        weatherNotificationShowerProvider);
  }

  /** Proxies {@link WeatherNotificationMonitor#WeatherNotificationMonitor}. */
  public static WeatherNotificationMonitor newInstance(
      WeatherNotificationTriggers weatherNotificationTriggers,
      WeatherNotificationManager weatherNotificationManager,
      WeatherNotificationShower weatherNotificationShower) {
    // Arguments are passed in the order triggers, manager, shower, matching the constructor
    // parameters.
    return new WeatherNotificationMonitor(
        weatherNotificationTriggers, weatherNotificationManager, weatherNotificationShower);
  }
}
