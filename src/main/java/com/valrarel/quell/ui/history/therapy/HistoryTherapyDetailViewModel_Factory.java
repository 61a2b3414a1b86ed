/*
 * Builds HistoryTherapyViewModel instances for dependency injection. It holds one Provider per
 * constructor argument, and on each get() it asks every provider for a value and passes the seven
 * values to the view model's constructor in a fixed order. The static create method wraps a set of
 * providers in a factory. newInstance is the one place that calls the constructor, so get() and
 * any direct caller build the model the same way.
 */
package com.valrarel.quell.ui.history.therapy;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.DeviceHistorian;
import com.valrarel.quell.history.HistoryDetailDateFormatter;
import com.valrarel.quell.history.HistoryTrendDetailFormatter;
import com.valrarel.quell.history.TherapyHistoryAggregationStrategy;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureAnswers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryTherapyDetailViewModel_Factory implements Factory<HistoryTherapyDetailViewModel> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until get() runs;
   * whether repeated get() calls see the same dependency object depends on how each provider is
   * bound.
   */
  private final Provider<AppContext> appContextProvider;

  private final Provider<TherapyHistoryAggregationStrategy> historyAggregationStrategyProvider;

  private final Provider<HistoryDetailDateFormatter> historyDetailDateFormatterProvider;

  private final Provider<HistoryTrendDetailFormatter> historyTrendDetailFormatterProvider;

  private final Provider<DeviceHistorian> deviceHistorianProvider;

  private final Provider<TherapyDataFormatter> dataFormatterProvider;

  private final Provider<AvailableFeatureAnswers> availableFeatureAnswersProvider;

  /**
   * Each provider is kept exactly as given and none is checked for null here, so a null provider
   * only fails later, when get() calls it.
   */
  public HistoryTherapyDetailViewModel_Factory(Provider<AppContext> appContextProvider,
      Provider<TherapyHistoryAggregationStrategy> historyAggregationStrategyProvider,
      Provider<HistoryDetailDateFormatter> historyDetailDateFormatterProvider,
      Provider<HistoryTrendDetailFormatter> historyTrendDetailFormatterProvider,
      Provider<DeviceHistorian> deviceHistorianProvider,
      Provider<TherapyDataFormatter> dataFormatterProvider,
      Provider<AvailableFeatureAnswers> availableFeatureAnswersProvider) {
    this.appContextProvider = appContextProvider;
    this.historyAggregationStrategyProvider = historyAggregationStrategyProvider;
    this.historyDetailDateFormatterProvider = historyDetailDateFormatterProvider;
    this.historyTrendDetailFormatterProvider = historyTrendDetailFormatterProvider;
    this.deviceHistorianProvider = deviceHistorianProvider;
    this.dataFormatterProvider = dataFormatterProvider;
    this.availableFeatureAnswersProvider = availableFeatureAnswersProvider;
  }

  @Override
  public HistoryTherapyDetailViewModel get() {
    // Every call builds a new view model and calls get() on all seven providers in argument order
    // before the constructor runs, so a provider that throws stops construction and no view model
    // is returned.
    return newInstance(appContextProvider.get(), historyAggregationStrategyProvider.get(), historyDetailDateFormatterProvider.get(), historyTrendDetailFormatterProvider.get(), deviceHistorianProvider.get(), dataFormatterProvider.get(), availableFeatureAnswersProvider.get());
  }

  public static HistoryTherapyDetailViewModel_Factory create(Provider<AppContext> appContextProvider,
      Provider<TherapyHistoryAggregationStrategy> historyAggregationStrategyProvider,
      Provider<HistoryDetailDateFormatter> historyDetailDateFormatterProvider,
      Provider<HistoryTrendDetailFormatter> historyTrendDetailFormatterProvider,
      Provider<DeviceHistorian> deviceHistorianProvider,
      Provider<TherapyDataFormatter> dataFormatterProvider,
      Provider<AvailableFeatureAnswers> availableFeatureAnswersProvider) {
    // The providers are handed over unchanged, so a factory made here behaves the same as one
    // built with the public constructor.
    return new HistoryTherapyDetailViewModel_Factory(appContextProvider, historyAggregationStrategyProvider, historyDetailDateFormatterProvider, historyTrendDetailFormatterProvider, deviceHistorianProvider, dataFormatterProvider, availableFeatureAnswersProvider);
  }

  /**
   * Values pass straight through in the same order as the HistoryTherapyViewModel constructor
   * parameters; no defaults are filled in.
   */
  public static HistoryTherapyDetailViewModel newInstance(AppContext appContext,
      TherapyHistoryAggregationStrategy historyAggregationStrategy,
      HistoryDetailDateFormatter historyDetailDateFormatter,
      HistoryTrendDetailFormatter historyTrendDetailFormatter, DeviceHistorian deviceHistorian,
      TherapyDataFormatter dataFormatter, AvailableFeatureAnswers availableFeatureAnswers) {
    return new HistoryTherapyDetailViewModel(appContext, historyAggregationStrategy, historyDetailDateFormatter, historyTrendDetailFormatter, deviceHistorian, dataFormatter, availableFeatureAnswers);
  }
}
