/*
 * Lets Dagger build ThirtyDayProgressViewModel from seven providers, one for each constructor
 * argument. The factory keeps the providers, and on each get() it takes a fresh value from every
 * one, in constructor order, and passes them to newInstance. newInstance calls the constructor
 * directly, so it can also be used without any providers. create() and the public constructor
 * produce equivalent factories.
 */
package com.valrarel.quell.ui.therapycoach;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.DeviceHistorian;
import com.valrarel.quell.history.TherapyHistoryAggregationStrategy;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.time.TimeIntervalBeacon;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThirtyDayProgressViewModel_Factory
    implements Factory<ThirtyDayProgressViewModel> {
  /**
   * The factory holds providers rather than values, so each get() asks them again; whether they
   * return shared or new objects depends on how each provider is scoped.
   */
  private final Provider<AppContext> appContextProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<TimeIntervalBeacon> timeIntervalBeaconProvider;

  private final Provider<DeviceHistorian> deviceHistorianProvider;

  private final Provider<TherapyHistoryAggregationStrategy> historyAggregationStrategyProvider;

  private final Provider<ThirtyDayProgressHelper> thirtyDayProgressHelperProvider;

  /**
   * This only stores the seven providers; no provider is called until get().
   */
  public ThirtyDayProgressViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<Clock> clockProvider,
      Provider<TimeIntervalBeacon> timeIntervalBeaconProvider,
      Provider<DeviceHistorian> deviceHistorianProvider,
      Provider<TherapyHistoryAggregationStrategy> historyAggregationStrategyProvider,
      Provider<ThirtyDayProgressHelper> thirtyDayProgressHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.clockProvider = clockProvider;
    this.timeIntervalBeaconProvider = timeIntervalBeaconProvider;
    this.deviceHistorianProvider = deviceHistorianProvider;
    this.historyAggregationStrategyProvider = historyAggregationStrategyProvider;
    this.thirtyDayProgressHelperProvider = thirtyDayProgressHelperProvider;
  }

  /**
   * Each provider is called once per get(), so every view model receives the values available at
   * that moment rather than at factory creation.
   */
  @Override
  public ThirtyDayProgressViewModel get() {
    return newInstance(
        appContextProvider.get(),
        navigationCoordinatorProvider.get(),
        clockProvider.get(),
        timeIntervalBeaconProvider.get(),
        deviceHistorianProvider.get(),
        historyAggregationStrategyProvider.get(),
        thirtyDayProgressHelperProvider.get());
  }

  /**
   * This is a static equivalent of the constructor; it does no caching, so each call returns a new
   * factory.
   */
  public static ThirtyDayProgressViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<Clock> clockProvider,
      Provider<TimeIntervalBeacon> timeIntervalBeaconProvider,
      Provider<DeviceHistorian> deviceHistorianProvider,
      Provider<TherapyHistoryAggregationStrategy> historyAggregationStrategyProvider,
      Provider<ThirtyDayProgressHelper> thirtyDayProgressHelperProvider) {
    return new ThirtyDayProgressViewModel_Factory(
        appContextProvider,
        navigationCoordinatorProvider,
        clockProvider,
        timeIntervalBeaconProvider,
        deviceHistorianProvider,
        historyAggregationStrategyProvider,
        thirtyDayProgressHelperProvider);
  }

  /**
   * Builds the view model straight from ready values. The constructor wires its observables
   * immediately and already reads the clock and app strings during this call.
   */
  public static ThirtyDayProgressViewModel newInstance(
      AppContext appContext,
      NavigationCoordinator navigationCoordinator,
      Clock clock,
      TimeIntervalBeacon timeIntervalBeacon,
      DeviceHistorian deviceHistorian,
      TherapyHistoryAggregationStrategy historyAggregationStrategy,
      ThirtyDayProgressHelper thirtyDayProgressHelper) {
    return new ThirtyDayProgressViewModel(
        appContext,
        navigationCoordinator,
        clock,
        timeIntervalBeacon,
        deviceHistorian,
        historyAggregationStrategy,
        thirtyDayProgressHelper);
  }
}
