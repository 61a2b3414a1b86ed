/*
 * Dagger factory for WeatherNotificationTriggers. It holds providers for the foreground monitor,
 * clock and notification center, and resolves them on every get() to build a new instance through
 * newInstance.
 */
package com.valrarel.quell.monitors.weather;

import com.valrarel.quell.background.ForegroundBackgroundMonitor;
import com.valrarel.quell.notification.NotificationCenter;
import com.valrarel.quell.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherNotificationTriggers_Factory implements Factory<WeatherNotificationTriggers> {
  /**
   * Providers are stored in the same order as the constructor parameters of
   * WeatherNotificationTriggers.
   */
  private final Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<NotificationCenter> notificationCenterProvider;

  public WeatherNotificationTriggers_Factory(
      Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider,
      Provider<Clock> clockProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    this.foregroundBackgroundMonitorProvider = foregroundBackgroundMonitorProvider;
    this.clockProvider = clockProvider;
    this.notificationCenterProvider = notificationCenterProvider;
  }

  @Override
  public WeatherNotificationTriggers get() {
    // Every call asks each provider again, so this factory itself shares nothing between the
    // triggers instances it returns.
    return newInstance(
        foregroundBackgroundMonitorProvider.get(),
        clockProvider.get(),
        notificationCenterProvider.get());
  }

  /**
   * Static entry point that only stores the three providers; nothing is resolved until get().
   */
  public static WeatherNotificationTriggers_Factory create(
      Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider,
      Provider<Clock> clockProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    return new WeatherNotificationTriggers_Factory(
        foregroundBackgroundMonitorProvider, clockProvider, notificationCenterProvider);
  }

  /** Proxies {@link WeatherNotificationTriggers#WeatherNotificationTriggers}. */
  public static WeatherNotificationTriggers newInstance(
      ForegroundBackgroundMonitor foregroundBackgroundMonitor,
      Clock clock,
      NotificationCenter notificationCenter) {
    // Arguments follow the constructor order: foreground monitor, clock, notification center.
    return new WeatherNotificationTriggers(foregroundBackgroundMonitor, clock, notificationCenter);
  }
}
