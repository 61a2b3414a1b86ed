/*
 * Dagger Factory for the sleep efficiency handler, holding one provider per constructor
 * dependency. The providers are only stored until get runs. Each get call resolves all three
 * providers and constructs a new handler. create and newInstance let callers build the factory, or
 * a handler with ready-made dependencies, without going through get.
 */
package com.valrarel.quell.bluetooth.updateHandlers;

import com.valrarel.quell.history.HistoryDataUtils;
import com.valrarel.quell.history.HistoryRecordDateCalculator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceHistorySleepEfficiencyUpdateHandler_Factory implements Factory<DeviceHistorySleepEfficiencyUpdateHandler> {
  private final Provider<DailyHistoryUpdateBuilder> dailyHistoryUpdateBuilderProvider;

  private final Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider;

  private final Provider<HistoryDataUtils> historyDataUtilsProvider;

  public DeviceHistorySleepEfficiencyUpdateHandler_Factory(
      Provider<DailyHistoryUpdateBuilder> dailyHistoryUpdateBuilderProvider,
      Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider,
      Provider<HistoryDataUtils> historyDataUtilsProvider) {
    this.dailyHistoryUpdateBuilderProvider = dailyHistoryUpdateBuilderProvider;
    this.historyRecordDateCalculatorProvider = historyRecordDateCalculatorProvider;
    this.historyDataUtilsProvider = historyDataUtilsProvider;
  }

  @Override
  public DeviceHistorySleepEfficiencyUpdateHandler get() {
    // Resolves the providers in constructor order on every call; the factory keeps no handler of
    // its own.
    return newInstance(dailyHistoryUpdateBuilderProvider.get(), historyRecordDateCalculatorProvider.get(), historyDataUtilsProvider.get());
  }

  public static DeviceHistorySleepEfficiencyUpdateHandler_Factory create(
      Provider<DailyHistoryUpdateBuilder> dailyHistoryUpdateBuilderProvider,
      Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider,
      Provider<HistoryDataUtils> historyDataUtilsProvider) {
    // Stores the providers only; none is called yet.
    return new DeviceHistorySleepEfficiencyUpdateHandler_Factory(dailyHistoryUpdateBuilderProvider, historyRecordDateCalculatorProvider, historyDataUtilsProvider);
  }

  public static DeviceHistorySleepEfficiencyUpdateHandler newInstance(
      DailyHistoryUpdateBuilder dailyHistoryUpdateBuilder,
      HistoryRecordDateCalculator historyRecordDateCalculator, HistoryDataUtils historyDataUtils) {
    // Constructs the handler directly from the given objects, bypassing any provider.
    return new DeviceHistorySleepEfficiencyUpdateHandler(dailyHistoryUpdateBuilder, historyRecordDateCalculator, historyDataUtils);
  }
}
