/*
 * Dagger factory that builds AnalyticsMonitor from seven providers, one for each constructor
 * argument and in the same order. create wraps the providers. get asks every provider for a value
 * on each call and passes the results to newInstance, which calls the constructor directly.
 * Nothing is cached here, so each get call builds a new monitor.
 */
package com.valrarel.quell.pushnotifications;

import com.valrarel.quell.achievements.StreakEventMonitorHelper;
import com.valrarel.quell.history.DeviceHistorian;
import com.valrarel.quell.history.TherapyHistoryAggregationStrategy;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.time.TimeIntervalBeacon;
import com.valrarel.quell.util.QuellAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsMonitor_Factory implements Factory<AnalyticsMonitor> {
  /**
   * Providers are held rather than values, so each dependency is resolved again on every get call.
   * Whether a provider returns the same object each time depends on that provider.
   */
  private final Provider<PushNotificationService> pushNotificationServiceProvider;
  private final Provider<TherapyHistoryAggregationStrategy> therapyHistoryAggregationStrategyProvider;
  private final Provider<TimeIntervalBeacon> timeIntervalBeaconProvider;
  private final Provider<DeviceHistorian> deviceHistorianProvider;
  private final Provider<Clock> clockProvider;
  private final Provider<StreakEventMonitorHelper> streakEventMonitorHelperProvider;
  private final Provider<QuellAnalytics> quellAnalyticsProvider;

  public AnalyticsMonitor_Factory(
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<TherapyHistoryAggregationStrategy> therapyHistoryAggregationStrategyProvider,
      Provider<TimeIntervalBeacon> timeIntervalBeaconProvider,
      Provider<DeviceHistorian> deviceHistorianProvider,
      Provider<Clock> clockProvider,
      Provider<StreakEventMonitorHelper> streakEventMonitorHelperProvider,
      Provider<QuellAnalytics> quellAnalyticsProvider) {
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
    this.therapyHistoryAggregationStrategyProvider = therapyHistoryAggregationStrategyProvider;
    this.timeIntervalBeaconProvider = timeIntervalBeaconProvider;
    this.deviceHistorianProvider = deviceHistorianProvider;
    this.clockProvider = clockProvider;
    this.streakEventMonitorHelperProvider = streakEventMonitorHelperProvider;
    this.quellAnalyticsProvider = quellAnalyticsProvider;
  }

  /**
   * The argument order must match newInstance and the AnalyticsMonitor constructor. All seven
   * parameter types are distinct, so a swapped argument fails to compile instead of wiring the
   * wrong dependency.
   */
  @Override
  public AnalyticsMonitor get() {
    return newInstance(
        pushNotificationServiceProvider.get(),
        therapyHistoryAggregationStrategyProvider.get(),
        timeIntervalBeaconProvider.get(),
        deviceHistorianProvider.get(),
        clockProvider.get(),
        streakEventMonitorHelperProvider.get(),
        quellAnalyticsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; no provider is resolved until get is called.
   */
  public static AnalyticsMonitor_Factory create(
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<TherapyHistoryAggregationStrategy> therapyHistoryAggregationStrategyProvider,
      Provider<TimeIntervalBeacon> timeIntervalBeaconProvider,
      Provider<DeviceHistorian> deviceHistorianProvider,
      Provider<Clock> clockProvider,
      Provider<StreakEventMonitorHelper> streakEventMonitorHelperProvider,
      Provider<QuellAnalytics> quellAnalyticsProvider) {
    return new AnalyticsMonitor_Factory(
        pushNotificationServiceProvider,
        therapyHistoryAggregationStrategyProvider,
        timeIntervalBeaconProvider,
        deviceHistorianProvider,
        clockProvider,
        streakEventMonitorHelperProvider,
        quellAnalyticsProvider);
  }

  /**
   * Builds a monitor from already-resolved dependencies without touching any provider. get
   * delegates here, so construction lives in one place.
   */
  public static AnalyticsMonitor newInstance(
      PushNotificationService pushNotificationService,
      TherapyHistoryAggregationStrategy therapyHistoryAggregationStrategy,
      TimeIntervalBeacon timeIntervalBeacon,
      DeviceHistorian deviceHistorian,
      Clock clock,
      StreakEventMonitorHelper streakEventMonitorHelper,
      QuellAnalytics quellAnalytics) {
    return new AnalyticsMonitor(
        pushNotificationService,
        therapyHistoryAggregationStrategy,
        timeIntervalBeacon,
        deviceHistorian,
        clock,
        streakEventMonitorHelper,
        quellAnalytics);
  }
}
