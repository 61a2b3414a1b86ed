/*
 * Dagger Factory that builds a TimeInBedMessageBuilder from four providers. Each get() call pulls
 * one value from every provider and calls the constructor, so this factory itself returns a new
 * builder each time. Of the two static entry points, create wraps providers in a factory, and
 * newInstance constructs the builder directly from ready dependencies.
 */
package com.valrarel.quell.ui.dashboard;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.AfternoonDetector;
import com.valrarel.quell.history.HistoryDataUtils;
import com.valrarel.quell.time.TimeIntervalBeacon;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeInBedMessageBuilder_Factory implements Factory<TimeInBedMessageBuilder> {
  /**
   * Providers are stored instead of values, so the dependencies are resolved when get() runs, not
   * when the factory is built.
   */
  private final Provider<AppContext> appContextProvider;

  private final Provider<AfternoonDetector> afternoonDetectorProvider;

  private final Provider<HistoryDataUtils> historyDataUtilsProvider;

  private final Provider<TimeIntervalBeacon> timeIntervalBeaconProvider;

  public TimeInBedMessageBuilder_Factory(Provider<AppContext> appContextProvider,
      Provider<AfternoonDetector> afternoonDetectorProvider,
      Provider<HistoryDataUtils> historyDataUtilsProvider,
      Provider<TimeIntervalBeacon> timeIntervalBeaconProvider) {
    this.appContextProvider = appContextProvider;
    this.afternoonDetectorProvider = afternoonDetectorProvider;
    this.historyDataUtilsProvider = historyDataUtilsProvider;
    this.timeIntervalBeaconProvider = timeIntervalBeaconProvider;
  }

  @Override
  public TimeInBedMessageBuilder get() {
    // Provider values are fetched in constructor-parameter order and passed straight through.
    // Changing the builder's constructor signature requires matching changes here, in create and
    // in newInstance.
    return newInstance(
        appContextProvider.get(),
        afternoonDetectorProvider.get(),
        historyDataUtilsProvider.get(),
        timeIntervalBeaconProvider.get());
  }

  public static TimeInBedMessageBuilder_Factory create(Provider<AppContext> appContextProvider,
      Provider<AfternoonDetector> afternoonDetectorProvider,
      Provider<HistoryDataUtils> historyDataUtilsProvider,
      Provider<TimeIntervalBeacon> timeIntervalBeaconProvider) {
    return new TimeInBedMessageBuilder_Factory(appContextProvider, afternoonDetectorProvider, historyDataUtilsProvider, timeIntervalBeaconProvider);
  }

  public static TimeInBedMessageBuilder newInstance(AppContext appContext,
      AfternoonDetector afternoonDetector,
      HistoryDataUtils historyDataUtils,
      TimeIntervalBeacon timeIntervalBeacon) {
    return new TimeInBedMessageBuilder(appContext, afternoonDetector, historyDataUtils, timeIntervalBeacon);
  }
}
