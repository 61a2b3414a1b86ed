/*
 * Dagger Factory for the device usage handler, holding one provider per constructor dependency.
 * The providers are stored but not resolved until get runs. Each get call pulls a builder, a date
 * calculator and a data helper from them and constructs a new handler. Whether handlers share
 * these objects depends only on what the providers return.
 */
package com.valrarel.quell.bluetooth.updateHandlers;

import com.valrarel.quell.history.HistoryDataUtils;
import com.valrarel.quell.history.HistoryRecordDateCalculator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceHistoryDeviceUsageUpdateHandler_Factory implements Factory<DeviceHistoryDeviceUsageUpdateHandler> {
  private final Provider<DailyHistoryUpdateBuilder> dailyHistoryUpdateBuilderProvider;

  private final Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider;

  private final Provider<HistoryDataUtils> historyDataUtilsProvider;

  public DeviceHistoryDeviceUsageUpdateHandler_Factory(
      Provider<DailyHistoryUpdateBuilder> dailyHistoryUpdateBuilderProvider,
      Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider,
      Provider<HistoryDataUtils> historyDataUtilsProvider) {
    this.dailyHistoryUpdateBuilderProvider = dailyHistoryUpdateBuilderProvider;
    this.historyRecordDateCalculatorProvider = historyRecordDateCalculatorProvider;
    this.historyDataUtilsProvider = historyDataUtilsProvider;
  }

  @Override
  public DeviceHistoryDeviceUsageUpdateHandler get() {
    return newInstance(dailyHistoryUpdateBuilderProvider.get(), historyRecordDateCalculatorProvider.get(), historyDataUtilsProvider.get());
  }

  /**
   * Only stores the three providers; nothing is resolved until get is called.
   */
  public static DeviceHistoryDeviceUsageUpdateHandler_Factory create(
      Provider<DailyHistoryUpdateBuilder> dailyHistoryUpdateBuilderProvider,
      Provider<HistoryRecordDateCalculator> historyRecordDateCalculatorProvider,
      Provider<HistoryDataUtils> historyDataUtilsProvider) {
    return new DeviceHistoryDeviceUsageUpdateHandler_Factory(dailyHistoryUpdateBuilderProvider, historyRecordDateCalculatorProvider, historyDataUtilsProvider);
  }

  /**
   * Builds a handler from ready-made dependencies, bypassing the providers, in the constructor's
   * parameter order.
   */
  public static DeviceHistoryDeviceUsageUpdateHandler newInstance(
      DailyHistoryUpdateBuilder dailyHistoryUpdateBuilder,
      HistoryRecordDateCalculator historyRecordDateCalculator, HistoryDataUtils historyDataUtils) {
    return new DeviceHistoryDeviceUsageUpdateHandler(dailyHistoryUpdateBuilder, historyRecordDateCalculator, historyDataUtils);
  }
}
