/*
 * Dagger Factory for HistoryActivityDetailViewModel that holds one Provider for each of the view
 * model's seven constructor dependencies. get resolves each provider and builds a fresh view
 * model. create wraps a set of providers in a factory, and newInstance builds the view model from
 * values already resolved.
 */
package com.valrarel.quell.ui.history.activity;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.ActivityHistoryAggregationStrategy;
import com.valrarel.quell.history.DeviceHistorian;
import com.valrarel.quell.history.HistoryDateRangeCalculator;
import com.valrarel.quell.history.HistoryDetailDateFormatter;
import com.valrarel.quell.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryActivityDetailViewModel_Factory implements Factory<HistoryActivityDetailViewModel> {
  /**
   * Providers are stored as given and resolved only when get runs, not when the factory is built.
   */
  private final Provider<AppContext> appContextProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ActivityHistoryAggregationStrategy> historyAggregationStrategyProvider;

  private final Provider<HistoryDateRangeCalculator> historyDateRangeCalculatorProvider;

  private final Provider<HistoryDetailDateFormatter> historyDetailDateFormatterProvider;

  private final Provider<DeviceHistorian> deviceHistorianProvider;

  private final Provider<ActivityDataFormatter> activityDataFormatterProvider;

  public HistoryActivityDetailViewModel_Factory(Provider<AppContext> appContextProvider,
      Provider<Clock> clockProvider,
      Provider<ActivityHistoryAggregationStrategy> historyAggregationStrategyProvider,
      Provider<HistoryDateRangeCalculator> historyDateRangeCalculatorProvider,
      Provider<HistoryDetailDateFormatter> historyDetailDateFormatterProvider,
      Provider<DeviceHistorian> deviceHistorianProvider,
      Provider<ActivityDataFormatter> activityDataFormatterProvider) {
    this.appContextProvider = appContextProvider;
    this.clockProvider = clockProvider;
    this.historyAggregationStrategyProvider = historyAggregationStrategyProvider;
    this.historyDateRangeCalculatorProvider = historyDateRangeCalculatorProvider;
    this.historyDetailDateFormatterProvider = historyDetailDateFormatterProvider;
    this.deviceHistorianProvider = deviceHistorianProvider;
    this.activityDataFormatterProvider = activityDataFormatterProvider;
  }

  /**
   * Asks each provider once per call and returns a new instance, with no caching here. Whether
   * dependencies are shared across calls depends on the providers themselves.
   */
  @Override
  public HistoryActivityDetailViewModel get() {
    return newInstance(
        appContextProvider.get(),
        clockProvider.get(),
        historyAggregationStrategyProvider.get(),
        historyDateRangeCalculatorProvider.get(),
        historyDetailDateFormatterProvider.get(),
        deviceHistorianProvider.get(),
        activityDataFormatterProvider.get());
  }

  /**
   * The parameter order matches the constructor, so a swapped provider of the same type would go
   * unnoticed by the compiler.
   */
  public static HistoryActivityDetailViewModel_Factory create(Provider<AppContext> appContextProvider,
      Provider<Clock> clockProvider,
      Provider<ActivityHistoryAggregationStrategy> historyAggregationStrategyProvider,
      Provider<HistoryDateRangeCalculator> historyDateRangeCalculatorProvider,
      Provider<HistoryDetailDateFormatter> historyDetailDateFormatterProvider,
      Provider<DeviceHistorian> deviceHistorianProvider,
      Provider<ActivityDataFormatter> activityDataFormatterProvider) {
    return new HistoryActivityDetailViewModel_Factory(appContextProvider, clockProvider, historyAggregationStrategyProvider, historyDateRangeCalculatorProvider, historyDetailDateFormatterProvider, deviceHistorianProvider, activityDataFormatterProvider);
  }

  /**
   * Argument order must follow the view model constructor exactly.
   */
  public static HistoryActivityDetailViewModel newInstance(AppContext appContext, Clock clock,
      ActivityHistoryAggregationStrategy historyAggregationStrategy,
      HistoryDateRangeCalculator historyDateRangeCalculator,
      HistoryDetailDateFormatter historyDetailDateFormatter, DeviceHistorian deviceHistorian,
      ActivityDataFormatter activityDataFormatter) {
    return new HistoryActivityDetailViewModel(appContext, clock, historyAggregationStrategy, historyDateRangeCalculator, historyDetailDateFormatter, deviceHistorian, activityDataFormatter);
  }
}
