/*
 * Dagger factory for SleepHistoryAggregationStrategy, holding one provider for each constructor
 * dependency: app context, data analyzer, date range calculator, trend investigator and
 * repository. get() resolves all five on every call and constructs a new strategy; the factory
 * itself caches nothing, even though the strategy class is marked @Singleton. create() wraps the
 * constructor, and newInstance() builds directly from values that have already been resolved.
 */
package com.valrarel.quell.history;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SleepHistoryAggregationStrategy_Factory implements Factory<SleepHistoryAggregationStrategy> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<HistoryDataAnalyzer> historyDataAnalyzerProvider;

  private final Provider<HistoryDateRangeCalculator> historyDateRangeCalculatorProvider;

  private final Provider<HistoryTrendInvestigator> historyTrendInvestigatorProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public SleepHistoryAggregationStrategy_Factory(
      Provider<AppContext> appContextProvider,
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
  public SleepHistoryAggregationStrategy get() {
    // Arguments are evaluated left to right in constructor order, so a provider that throws stops
    // construction before the later providers are queried.
    return new SleepHistoryAggregationStrategy(
        appContextProvider.get(),
        historyDataAnalyzerProvider.get(),
        historyDateRangeCalculatorProvider.get(),
        historyTrendInvestigatorProvider.get(),
        appRepositoryProvider.get());
  }

  public static SleepHistoryAggregationStrategy_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<HistoryDataAnalyzer> historyDataAnalyzerProvider,
      Provider<HistoryDateRangeCalculator> historyDateRangeCalculatorProvider,
      Provider<HistoryTrendInvestigator> historyTrendInvestigatorProvider,
      Provider<AppRepository> appRepositoryProvider) {
    // Only wraps the five providers; none of them is queried until get() is called.
    return new SleepHistoryAggregationStrategy_Factory(
        appContextProvider,
        historyDataAnalyzerProvider,
        historyDateRangeCalculatorProvider,
        historyTrendInvestigatorProvider,
        appRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold all five dependencies, with no provider
   * involved.
   */
  public static SleepHistoryAggregationStrategy newInstance(
      AppContext appContext,
      HistoryDataAnalyzer historyDataAnalyzer,
      HistoryDateRangeCalculator historyDateRangeCalculator,
      HistoryTrendInvestigator historyTrendInvestigator,
      AppRepository appRepository) {
    return new SleepHistoryAggregationStrategy(
        appContext,
        historyDataAnalyzer,
        historyDateRangeCalculator,
        historyTrendInvestigator,
        appRepository);
  }
}
