/*
 * Supplies DeviceHistorian instances through Dagger's Factory interface, pulling each dependency
 * from its Provider only when get() is called.
 */
package com.valrarel.quell.history;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceHistorian_Factory implements Factory<DeviceHistorian> {
  private final Provider<HistoryDateRangeCalculator> historyDateRangeCalculatorProvider;

  private final Provider<HistoryDataAnalyzer> historyDataAnalyzerProvider;

  public DeviceHistorian_Factory(
      Provider<HistoryDateRangeCalculator> historyDateRangeCalculatorProvider,
      Provider<HistoryDataAnalyzer> historyDataAnalyzerProvider) {
    this.historyDateRangeCalculatorProvider = historyDateRangeCalculatorProvider;
    this.historyDataAnalyzerProvider = historyDataAnalyzerProvider;
  }

  /**
   * Each call constructs a new DeviceHistorian from the providers' current values; this class does
   * no caching of its own.
   */
  @Override
  public DeviceHistorian get() {
    return newInstance(
        historyDateRangeCalculatorProvider.get(), historyDataAnalyzerProvider.get());
  }

  public static DeviceHistorian_Factory create(
      Provider<HistoryDateRangeCalculator> historyDateRangeCalculatorProvider,
      Provider<HistoryDataAnalyzer> historyDataAnalyzerProvider) {
    return new DeviceHistorian_Factory(
        historyDateRangeCalculatorProvider, historyDataAnalyzerProvider);
  }

  /**
   * Builds the object directly from dependencies that are already resolved, bypassing the
   * providers.
   */
  public static DeviceHistorian newInstance(
      HistoryDateRangeCalculator historyDateRangeCalculator,
      HistoryDataAnalyzer historyDataAnalyzer) {
    return new DeviceHistorian(historyDateRangeCalculator, historyDataAnalyzer);
  }
}
