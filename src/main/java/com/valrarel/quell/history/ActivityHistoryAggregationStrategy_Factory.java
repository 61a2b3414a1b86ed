/*
 * Creates ActivityHistoryAggregationStrategy instances for Dagger by drawing each of its five
 * dependencies from a Provider. The create method wraps the providers in a factory. Each get call
 * asks every provider once and passes the results to newInstance, which calls the constructor
 * directly.
 */
package com.valrarel.quell.history;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so an injector can ask it for a strategy without knowing the
 * constructor's parameters.
 */
public final class ActivityHistoryAggregationStrategy_Factory implements Factory<ActivityHistoryAggregationStrategy> {
  /**
   * The providers are stored without being called, so no dependency is built until get runs.
   */
  private final Provider<AppContext> appContextProvider;

  private final Provider<HistoryDataAnalyzer> historyDataAnalyzerProvider;

  private final Provider<HistoryDateRangeCalculator> historyDateRangeCalculatorProvider;

  private final Provider<HistoryTrendInvestigator> historyTrendInvestigatorProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public ActivityHistoryAggregationStrategy_Factory(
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

  /**
   * Each call builds a new strategy from whatever the providers return at that moment; any sharing
   * of one instance is left to the providers and the injector.
   */
  @Override public ActivityHistoryAggregationStrategy get() {
    return newInstance(
        appContextProvider.get(),
        historyDataAnalyzerProvider.get(),
        historyDateRangeCalculatorProvider.get(),
        historyTrendInvestigatorProvider.get(),
        appRepositoryProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor; swapping two providers of compatible
   * types would inject the wrong collaborator.
   */
  public static ActivityHistoryAggregationStrategy_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<HistoryDataAnalyzer> historyDataAnalyzerProvider,
      Provider<HistoryDateRangeCalculator> historyDateRangeCalculatorProvider,
      Provider<HistoryTrendInvestigator> historyTrendInvestigatorProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new ActivityHistoryAggregationStrategy_Factory(
        appContextProvider,
        historyDataAnalyzerProvider,
        historyDateRangeCalculatorProvider,
        historyTrendInvestigatorProvider,
        appRepositoryProvider);
  }

  /**
   * Builds a strategy directly from ready-made dependencies, bypassing the providers.
   */
  public static ActivityHistoryAggregationStrategy newInstance(
      AppContext appContext,
      HistoryDataAnalyzer historyDataAnalyzer,
      HistoryDateRangeCalculator historyDateRangeCalculator,
      HistoryTrendInvestigator historyTrendInvestigator,
      AppRepository appRepository) {
    return new ActivityHistoryAggregationStrategy(
        appContext,
        historyDataAnalyzer,
        historyDateRangeCalculator,
        historyTrendInvestigator,
        appRepository);
  }
}
