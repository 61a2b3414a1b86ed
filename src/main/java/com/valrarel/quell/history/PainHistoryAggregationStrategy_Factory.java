/*
 * Factory for PainHistoryAggregationStrategy used by dependency injection. It holds one provider
 * for each of the strategy's six constructor dependencies and resolves them, in constructor order,
 * whenever an instance is requested.
 */
package com.valrarel.quell.history;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PainHistoryAggregationStrategy_Factory implements Factory<PainHistoryAggregationStrategy> {
  /**
   * Providers are only stored here; none of them is called until get() runs.
   */
  private final Provider<AppContext> appContextProvider;

  private final Provider<HistoryDataAnalyzer> historyDataAnalyzerProvider;

  private final Provider<HistoryDateRangeCalculator> historyDateRangeCalculatorProvider;

  private final Provider<HistoryTrendInvestigator> historyTrendInvestigatorProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<Clock> clockProvider;

  public PainHistoryAggregationStrategy_Factory(
      Provider<AppContext> appContextProvider,
      Provider<HistoryDataAnalyzer> historyDataAnalyzerProvider,
      Provider<HistoryDateRangeCalculator> historyDateRangeCalculatorProvider,
      Provider<HistoryTrendInvestigator> historyTrendInvestigatorProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<Clock> clockProvider) {
    this.appContextProvider = appContextProvider;
    this.historyDataAnalyzerProvider = historyDataAnalyzerProvider;
    this.historyDateRangeCalculatorProvider = historyDateRangeCalculatorProvider;
    this.historyTrendInvestigatorProvider = historyTrendInvestigatorProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public PainHistoryAggregationStrategy get() {
    // Each call asks every provider for a value, in the constructor's parameter order, and passes
    // them to newInstance, so a new strategy comes from each call.
    return newInstance(
        appContextProvider.get(),
        historyDataAnalyzerProvider.get(),
        historyDateRangeCalculatorProvider.get(),
        historyTrendInvestigatorProvider.get(),
        appRepositoryProvider.get(),
        clockProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and stores them in a new factory.
   */
  public static PainHistoryAggregationStrategy_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<HistoryDataAnalyzer> historyDataAnalyzerProvider,
      Provider<HistoryDateRangeCalculator> historyDateRangeCalculatorProvider,
      Provider<HistoryTrendInvestigator> historyTrendInvestigatorProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<Clock> clockProvider) {
    return new PainHistoryAggregationStrategy_Factory(
        appContextProvider,
        historyDataAnalyzerProvider,
        historyDateRangeCalculatorProvider,
        historyTrendInvestigatorProvider,
        appRepositoryProvider,
        clockProvider);
  }

  /**
   * Calls the constructor directly with already resolved dependencies, without going through any
   * provider.
   */
  public static PainHistoryAggregationStrategy newInstance(
      AppContext appContext,
      HistoryDataAnalyzer historyDataAnalyzer,
      HistoryDateRangeCalculator historyDateRangeCalculator,
      HistoryTrendInvestigator historyTrendInvestigator,
      AppRepository appRepository,
      Clock clock) {
    return new PainHistoryAggregationStrategy(
        appContext,
        historyDataAnalyzer,
        historyDateRangeCalculator,
        historyTrendInvestigator,
        appRepository,
        clock);
  }
}
