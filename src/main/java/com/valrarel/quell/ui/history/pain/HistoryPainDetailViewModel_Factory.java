/*
 * Supplies HistoryPainDetailViewModel instances to Dagger. It keeps one Provider for each
 * constructor dependency. On each get(), it pulls a value from every provider and passes them in
 * constructor order to newInstance, which calls the constructor directly. create is a static
 * shorthand for the constructor. Whether the dependencies are shared or fresh on each call depends
 * on how the providers are scoped.
 */
package com.valrarel.quell.ui.history.pain;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.DeviceHistorian;
import com.valrarel.quell.history.HistoryDateRangeCalculator;
import com.valrarel.quell.history.HistoryDetailDateFormatter;
import com.valrarel.quell.history.HistoryTrendDetailFormatter;
import com.valrarel.quell.history.PainHistoryAggregationStrategy;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the graph can call get() wherever a HistoryPainDetailViewModel
 * is injected.
 */
public final class HistoryPainDetailViewModel_Factory implements Factory<HistoryPainDetailViewModel> {
  /**
   * There is one provider per constructor parameter. Each is read only inside get(), never in the
   * constructor, so the dependencies are resolved lazily for each instance.
   */
  private final Provider<AppContext> appContextProvider;

  private final Provider<PainHistoryAggregationStrategy> historyAggregationStrategyProvider;

  private final Provider<HistoryDateRangeCalculator> historyDateRangeCalculatorProvider;

  private final Provider<HistoryTrendDetailFormatter> historyTrendDetailFormatterProvider;

  private final Provider<HistoryDetailDateFormatter> historyDetailDateFormatterProvider;

  private final Provider<DeviceHistorian> deviceHistorianProvider;

  private final Provider<PainDataFormatter> painDataFormatterProvider;

  public HistoryPainDetailViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<PainHistoryAggregationStrategy> historyAggregationStrategyProvider,
      Provider<HistoryDateRangeCalculator> historyDateRangeCalculatorProvider,
      Provider<HistoryTrendDetailFormatter> historyTrendDetailFormatterProvider,
      Provider<HistoryDetailDateFormatter> historyDetailDateFormatterProvider,
      Provider<DeviceHistorian> deviceHistorianProvider,
      Provider<PainDataFormatter> painDataFormatterProvider) {
    this.appContextProvider = appContextProvider;
    this.historyAggregationStrategyProvider = historyAggregationStrategyProvider;
    this.historyDateRangeCalculatorProvider = historyDateRangeCalculatorProvider;
    this.historyTrendDetailFormatterProvider = historyTrendDetailFormatterProvider;
    this.historyDetailDateFormatterProvider = historyDetailDateFormatterProvider;
    this.deviceHistorianProvider = deviceHistorianProvider;
    this.painDataFormatterProvider = painDataFormatterProvider;
  }

  /**
   * Nothing is cached here, so each call builds a separate view model. Each caller must still run
   * init on the instance it receives before using its signals.
   */
  @Override
  public HistoryPainDetailViewModel get() {
    return newInstance(appContextProvider.get(), historyAggregationStrategyProvider.get(), historyDateRangeCalculatorProvider.get(), historyTrendDetailFormatterProvider.get(), historyDetailDateFormatterProvider.get(), deviceHistorianProvider.get(), painDataFormatterProvider.get());
  }

  /**
   * Equivalent to calling the constructor, and kept static so callers can build the factory
   * without naming the class's constructor.
   */
  public static HistoryPainDetailViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<PainHistoryAggregationStrategy> historyAggregationStrategyProvider,
      Provider<HistoryDateRangeCalculator> historyDateRangeCalculatorProvider,
      Provider<HistoryTrendDetailFormatter> historyTrendDetailFormatterProvider,
      Provider<HistoryDetailDateFormatter> historyDetailDateFormatterProvider,
      Provider<DeviceHistorian> deviceHistorianProvider,
      Provider<PainDataFormatter> painDataFormatterProvider) {
    return new HistoryPainDetailViewModel_Factory(appContextProvider, historyAggregationStrategyProvider, historyDateRangeCalculatorProvider, historyTrendDetailFormatterProvider, historyDetailDateFormatterProvider, deviceHistorianProvider, painDataFormatterProvider);
  }

  /**
   * The parameter order must match the view model's constructor exactly. deviceHistorian comes
   * after the two formatters here, even though the view model declares that field earlier.
   */
  public static HistoryPainDetailViewModel newInstance(AppContext appContext,
      PainHistoryAggregationStrategy historyAggregationStrategy,
      HistoryDateRangeCalculator historyDateRangeCalculator,
      HistoryTrendDetailFormatter historyTrendDetailFormatter,
      HistoryDetailDateFormatter historyDetailDateFormatter, DeviceHistorian deviceHistorian,
      PainDataFormatter painDataFormatter) {
    return new HistoryPainDetailViewModel(appContext, historyAggregationStrategy, historyDateRangeCalculator, historyTrendDetailFormatter, historyDetailDateFormatter, deviceHistorian, painDataFormatter);
  }
}
