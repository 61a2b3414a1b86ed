/*
 * Dagger factory that creates HistorySleepDetailViewModel instances. It holds one Provider per
 * constructor dependency and resolves them only when an instance is requested. get() asks every
 * provider for a value on each call and hands the results to newInstance, so each call yields a
 * fresh view model whose dependencies follow the providers' own scoping.
 */
package com.valrarel.quell.ui.history.sleep;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.DeviceHistorian;
import com.valrarel.quell.history.HistoryDateRangeCalculator;
import com.valrarel.quell.history.HistoryDetailDateFormatter;
import com.valrarel.quell.history.SleepHistoryAggregationStrategy;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureAnswers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each field holds the provider for the matching view model constructor parameter.
 */
public final class HistorySleepDetailViewModel_Factory implements Factory<HistorySleepDetailViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<SleepHistoryAggregationStrategy> historyAggregationStrategyProvider;

  private final Provider<HistoryDetailDateFormatter> historyDetailDateFormatterProvider;

  private final Provider<HistoryDateRangeCalculator> historyDateRangeCalculatorProvider;

  private final Provider<DeviceHistorian> deviceHistorianProvider;

  private final Provider<SleepDataFormatter> sleepDataFormatterProvider;

  private final Provider<AvailableFeatureAnswers> availableFeatureAnswersProvider;

  /**
   * Stores the providers without calling them; nothing is resolved at construction time.
   */
  public HistorySleepDetailViewModel_Factory(Provider<AppContext> appContextProvider, Provider<SleepHistoryAggregationStrategy> historyAggregationStrategyProvider, Provider<HistoryDetailDateFormatter> historyDetailDateFormatterProvider, Provider<HistoryDateRangeCalculator> historyDateRangeCalculatorProvider, Provider<DeviceHistorian> deviceHistorianProvider, Provider<SleepDataFormatter> sleepDataFormatterProvider, Provider<AvailableFeatureAnswers> availableFeatureAnswersProvider) {
    this.appContextProvider = appContextProvider;
    this.historyAggregationStrategyProvider = historyAggregationStrategyProvider;
    this.historyDetailDateFormatterProvider = historyDetailDateFormatterProvider;
    this.historyDateRangeCalculatorProvider = historyDateRangeCalculatorProvider;
    this.deviceHistorianProvider = deviceHistorianProvider;
    this.sleepDataFormatterProvider = sleepDataFormatterProvider;
    this.availableFeatureAnswersProvider = availableFeatureAnswersProvider;
  }

  @Override
  public HistorySleepDetailViewModel get() {
    // Argument order must match the view model's constructor, where the aggregation strategy comes
    // second, right after AppContext. The providers are read in that order on every call.
    return newInstance(appContextProvider.get(), historyAggregationStrategyProvider.get(), historyDetailDateFormatterProvider.get(), historyDateRangeCalculatorProvider.get(), deviceHistorianProvider.get(), sleepDataFormatterProvider.get(), availableFeatureAnswersProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers in a new factory.
   */
  public static HistorySleepDetailViewModel_Factory create(Provider<AppContext> appContextProvider, Provider<SleepHistoryAggregationStrategy> historyAggregationStrategyProvider, Provider<HistoryDetailDateFormatter> historyDetailDateFormatterProvider, Provider<HistoryDateRangeCalculator> historyDateRangeCalculatorProvider, Provider<DeviceHistorian> deviceHistorianProvider, Provider<SleepDataFormatter> sleepDataFormatterProvider, Provider<AvailableFeatureAnswers> availableFeatureAnswersProvider) {
    return new HistorySleepDetailViewModel_Factory(appContextProvider, historyAggregationStrategyProvider, historyDetailDateFormatterProvider, historyDateRangeCalculatorProvider, deviceHistorianProvider, sleepDataFormatterProvider, availableFeatureAnswersProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, bypassing the
   * providers.
   */
  public static HistorySleepDetailViewModel newInstance(AppContext appContext, SleepHistoryAggregationStrategy historyAggregationStrategy, HistoryDetailDateFormatter historyDetailDateFormatter, HistoryDateRangeCalculator historyDateRangeCalculator, DeviceHistorian deviceHistorian, SleepDataFormatter sleepDataFormatter, AvailableFeatureAnswers availableFeatureAnswers) {
    return new HistorySleepDetailViewModel(appContext, historyAggregationStrategy, historyDetailDateFormatter, historyDateRangeCalculator, deviceHistorian, sleepDataFormatter, availableFeatureAnswers);
  }
}
