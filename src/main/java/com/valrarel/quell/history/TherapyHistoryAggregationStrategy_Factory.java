/*
 * Supplies TherapyHistoryAggregationStrategy objects to Dagger from five providers, one for each
 * constructor argument. create only stores the providers. get takes one value from each provider
 * in constructor order and hands them to newInstance, which calls the constructor directly.
 */
package com.valrarel.quell.history;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TherapyHistoryAggregationStrategy_Factory implements Factory<TherapyHistoryAggregationStrategy> {
  /**
   * The providers are stored rather than their values, so the dependencies are resolved each time
   * get runs, not when the factory is built.
   */
  private final Provider<AppContext> appContextProvider;

  private final Provider<HistoryDataAnalyzer> historyDataAnalyzerProvider;

  private final Provider<HistoryDateRangeCalculator> historyDateRangeCalculatorProvider;

  private final Provider<HistoryTrendInvestigator> historyTrendInvestigatorProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public TherapyHistoryAggregationStrategy_Factory(Provider<AppContext> appContextProvider,
      Provider<HistoryDataAnalyzer> historyDataAnalyzerProvider,
      Provider<HistoryDateRangeCalculator> historyDateRangeCalculatorProvider,
      Provider<HistoryTrendInvestigator> historyTrendInvestigatorProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.historyDataAnalyzerProvider = historyDataAnalyzerProvider;
    this.historyDateRangeCalculatorProvider = historyDateRangeCalculatorProvider;
    this.historyTrendInvestigatorProvider = historyTrendInvestigatorProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public TherapyHistoryAggregationStrategy get() {    return newInstance(appContextProvider.get(), historyDataAnalyzerProvider.get(), historyDateRangeCalculatorProvider.get(), historyTrendInvestigatorProvider.get(), appRepositoryProvider.get());  }

  /**
   * This static entry point only wraps the providers; no strategy is built and no provider is
   * asked for a value until get is called.
   */
  public static TherapyHistoryAggregationStrategy_Factory create(Provider<AppContext> appContextProvider,
      Provider<HistoryDataAnalyzer> historyDataAnalyzerProvider,
      Provider<HistoryDateRangeCalculator> historyDateRangeCalculatorProvider,
      Provider<HistoryTrendInvestigator> historyTrendInvestigatorProvider,
      Provider<AppRepository> appRepositoryProvider) {    return new TherapyHistoryAggregationStrategy_Factory(appContextProvider, historyDataAnalyzerProvider, historyDateRangeCalculatorProvider, historyTrendInvestigatorProvider, appRepositoryProvider);  }

  /** Proxies {@link TherapyHistoryAggregationStrategy#TherapyHistoryAggregationStrategy(AppContext, HistoryDataAnalyzer, HistoryDateRangeCalculator, HistoryTrendInvestigator, AppRepository)}. */
  public static TherapyHistoryAggregationStrategy newInstance(AppContext appContext,
      HistoryDataAnalyzer historyDataAnalyzer, HistoryDateRangeCalculator historyDateRangeCalculator,
      HistoryTrendInvestigator historyTrendInvestigator, AppRepository appRepository) {    return new TherapyHistoryAggregationStrategy(appContext, historyDataAnalyzer, historyDateRangeCalculator, historyTrendInvestigator, appRepository);  }
}
