/*
 * Dagger factory that builds TodaysTherapyGoalViewModel from five providers. The static create
 * method wraps the providers in a factory, get pulls one value from each provider and passes them
 * to newInstance, and newInstance calls the constructor directly. The argument order must match
 * the view model's constructor, which takes the app context first.
 */
package com.valrarel.quell.ui.therapycoach;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.DeviceHistorian;
import com.valrarel.quell.history.TherapyHistoryAggregationStrategy;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.history.therapy.TherapyDataFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each dependency is looked up when get runs and not when
 * the factory is created.
 */
public final class TodaysTherapyGoalViewModel_Factory implements Factory<TodaysTherapyGoalViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<TherapyHistoryAggregationStrategy> therapyHistoryAggregationStrategyProvider;

  private final Provider<DeviceHistorian> deviceHistorianProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<TherapyDataFormatter> therapyDataFormatterProvider;

  public TodaysTherapyGoalViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<TherapyHistoryAggregationStrategy> therapyHistoryAggregationStrategyProvider,
      Provider<DeviceHistorian> deviceHistorianProvider,
      Provider<Clock> clockProvider,
      Provider<TherapyDataFormatter> therapyDataFormatterProvider) {
    this.appContextProvider = appContextProvider;
    this.therapyHistoryAggregationStrategyProvider = therapyHistoryAggregationStrategyProvider;
    this.deviceHistorianProvider = deviceHistorianProvider;
    this.clockProvider = clockProvider;
    this.therapyDataFormatterProvider = therapyDataFormatterProvider;
  }

  /**
   * Calls get on every provider for each view model it builds; whether those calls return shared
   * or new objects depends on how each provider is set up.
   */
  @Override
  public TodaysTherapyGoalViewModel get() {
    return newInstance(
        appContextProvider.get(),
        therapyHistoryAggregationStrategyProvider.get(),
        deviceHistorianProvider.get(),
        clockProvider.get(),
        therapyDataFormatterProvider.get());
  }

  /**
   * Same as the constructor; the static form lets other code build the factory without naming the
   * class's constructor.
   */
  public static TodaysTherapyGoalViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<TherapyHistoryAggregationStrategy> therapyHistoryAggregationStrategyProvider,
      Provider<DeviceHistorian> deviceHistorianProvider,
      Provider<Clock> clockProvider,
      Provider<TherapyDataFormatter> therapyDataFormatterProvider) {
    return new TodaysTherapyGoalViewModel_Factory(
        appContextProvider,
        therapyHistoryAggregationStrategyProvider,
        deviceHistorianProvider,
        clockProvider,
        therapyDataFormatterProvider);
  }

  /**
   * Builds a view model straight from ready values, with no providers involved; the parameter
   * order here must stay the same as in the constructor.
   */
  public static TodaysTherapyGoalViewModel newInstance(AppContext appContext,
      TherapyHistoryAggregationStrategy historyAggregationStrategy,
      DeviceHistorian deviceHistorian, Clock clock, TherapyDataFormatter therapyDataFormatter) {
    return new TodaysTherapyGoalViewModel(
        appContext, historyAggregationStrategy, deviceHistorian, clock, therapyDataFormatter);
  }
}
