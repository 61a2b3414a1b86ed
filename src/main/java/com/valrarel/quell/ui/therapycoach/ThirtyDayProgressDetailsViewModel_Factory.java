/*
 * Supplies ThirtyDayProgressDetailsViewModel instances by pulling each of the eight constructor
 * dependencies from its own provider. create only wraps the providers, and no dependency is
 * requested until get runs. get asks every provider for a value and passes the results to
 * newInstance, which calls the constructor, so each get yields a new view model with freshly built
 * signal chains. The argument order must follow the constructor's parameter order.
 */
package com.valrarel.quell.ui.therapycoach;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.DeviceHistorian;
import com.valrarel.quell.history.TherapyHistoryAggregationStrategy;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.time.TimeIntervalBeacon;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.history.therapy.TherapyDataFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThirtyDayProgressDetailsViewModel_Factory implements Factory<ThirtyDayProgressDetailsViewModel> {
  /**
   * One provider per constructor parameter, kept so that every get can ask for values again;
   * whether those values are shared between view models depends on each provider.
   */
  private final Provider<AppContext> appContextProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<DeviceHistorian> deviceHistorianProvider;

  private final Provider<TimeIntervalBeacon> timeIntervalBeaconProvider;

  private final Provider<TherapyHistoryAggregationStrategy> therapyHistoryAggregationStrategyProvider;

  private final Provider<TherapyDataFormatter> therapyDataFormatterProvider;

  private final Provider<ThirtyDayProgressHelper> thirtyDayProgressHelperProvider;

  public ThirtyDayProgressDetailsViewModel_Factory(Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider, Provider<Clock> clockProvider,
      Provider<DeviceHistorian> deviceHistorianProvider,
      Provider<TimeIntervalBeacon> timeIntervalBeaconProvider,
      Provider<TherapyHistoryAggregationStrategy> therapyHistoryAggregationStrategyProvider,
      Provider<TherapyDataFormatter> therapyDataFormatterProvider,
      Provider<ThirtyDayProgressHelper> thirtyDayProgressHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.clockProvider = clockProvider;
    this.deviceHistorianProvider = deviceHistorianProvider;
    this.timeIntervalBeaconProvider = timeIntervalBeaconProvider;
    this.therapyHistoryAggregationStrategyProvider = therapyHistoryAggregationStrategyProvider;
    this.therapyDataFormatterProvider = therapyDataFormatterProvider;
    this.thirtyDayProgressHelperProvider = thirtyDayProgressHelperProvider;
  }

  @Override
  public ThirtyDayProgressDetailsViewModel get() {
    // Providers are queried left to right in constructor parameter order, so any work done while
    // creating a dependency happens in that order. Constructing the view model builds all of its
    // observable chains, but none of them runs until subscribed.
    return newInstance(appContextProvider.get(), navigationCoordinatorProvider.get(), clockProvider.get(), deviceHistorianProvider.get(), timeIntervalBeaconProvider.get(), therapyHistoryAggregationStrategyProvider.get(), therapyDataFormatterProvider.get(), thirtyDayProgressHelperProvider.get());
  }

  /**
   * Stores the providers only; creating this factory requests no dependency and builds no view
   * model.
   */
  public static ThirtyDayProgressDetailsViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider, Provider<Clock> clockProvider,
      Provider<DeviceHistorian> deviceHistorianProvider,
      Provider<TimeIntervalBeacon> timeIntervalBeaconProvider,
      Provider<TherapyHistoryAggregationStrategy> therapyHistoryAggregationStrategyProvider,
      Provider<TherapyDataFormatter> therapyDataFormatterProvider,
      Provider<ThirtyDayProgressHelper> thirtyDayProgressHelperProvider) {
    return new ThirtyDayProgressDetailsViewModel_Factory(appContextProvider, navigationCoordinatorProvider, clockProvider, deviceHistorianProvider, timeIntervalBeaconProvider, therapyHistoryAggregationStrategyProvider, therapyDataFormatterProvider, thirtyDayProgressHelperProvider);
  }

  /**
   * Builds a view model from dependencies the caller already holds, with no providers involved;
   * each call constructs a separate instance with its own signals.
   */
  public static ThirtyDayProgressDetailsViewModel newInstance(AppContext appContext,
      NavigationCoordinator navigationCoordinator, Clock clock, DeviceHistorian deviceHistorian,
      TimeIntervalBeacon timeIntervalBeacon,
      TherapyHistoryAggregationStrategy therapyHistoryAggregationStrategy,
      TherapyDataFormatter therapyDataFormatter,
      ThirtyDayProgressHelper thirtyDayProgressHelper) {
    return new ThirtyDayProgressDetailsViewModel(appContext, navigationCoordinator, clock, deviceHistorian, timeIntervalBeacon, therapyHistoryAggregationStrategy, therapyDataFormatter, thirtyDayProgressHelper);
  }
}
