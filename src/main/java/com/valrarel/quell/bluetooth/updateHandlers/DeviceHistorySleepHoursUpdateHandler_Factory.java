/*
 * Dagger Factory for the time-in-bed handler, holding one provider per constructor dependency. The
 * providers are stored and not resolved until get runs. Each get call pulls all three dependencies
 * and constructs a new handler. create and newInstance offer direct ways to build the factory or a
 * handler without a provider.
 */
package com.valrarel.quell.bluetooth.updateHandlers;

import com.valrarel.quell.history.HistoryDataUtils;
import com.valrarel.quell.history.HistoryRecordDateCalculator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceHistorySleepHoursUpdateHandler_Factory implements Factory<DeviceHistorySleepHoursUpdateHandler> {
  private final Provider<DailyHistoryUpdateBuilder> dailyHistoryUpdateBuilderProvider;

  private final Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider;

  private final Provider<HistoryDataUtils> historyDataUtilsProvider;

  public DeviceHistorySleepHoursUpdateHandler_Factory(
      Provider<DailyHistoryUpdateBuilder> dailyHistoryUpdateBuilderProvider,
      Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider,
      Provider<HistoryDataUtils> historyDataUtilsProvider) {
    this.dailyHistoryUpdateBuilderProvider = dailyHistoryUpdateBuilderProvider;
    this.historyRecordDateCalculatorProvider = historyRecordDateCalculatorProvider;
    this.historyDataUtilsProvider = historyDataUtilsProvider;
  }

  @Override
  public DeviceHistorySleepHoursUpdateHandler get() {
    // Calls each provider on every invocation and returns a fresh handler; nothing is cached here.
    return newInstance(dailyHistoryUpdateBuilderProvider.get(), historyRecordDateCalculatorProvider.get(), historyDataUtilsProvider.get());
  }

  public static DeviceHistorySleepHoursUpdateHandler_Factory create(
      Provider<DailyHistoryUpdateBuilder> dailyHistoryUpdateBuilderProvider,
      Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider,
      Provider<HistoryDataUtils> historyDataUtilsProvider) {
    // Only wraps the providers; resolution waits for get.
    return new DeviceHistorySleepHoursUpdateHandler_Factory(dailyHistoryUpdateBuilderProvider, historyRecordDateCalculatorProvider, historyDataUtilsProvider);
  }

  public static DeviceHistorySleepHoursUpdateHandler newInstance(
      DailyHistoryUpdateBuilder dailyHistoryUpdateBuilder,
      HistoryRecordDateCalculator historyRecordDateCalculator, HistoryDataUtils historyDataUtils) {
    // Builds a handler from ready-made dependencies in constructor order.
    return new DeviceHistorySleepHoursUpdateHandler(dailyHistoryUpdateBuilder, historyRecordDateCalculator, historyDataUtils);
  }
}
