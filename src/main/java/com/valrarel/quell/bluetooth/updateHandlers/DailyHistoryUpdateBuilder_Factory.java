/*
 * Dagger Factory that builds a DailyHistoryUpdateBuilder from a HistoryDataUtils provider. get
 * asks the provider again on every call and constructs a new builder each time. create and
 * newInstance let callers build the factory, or the object itself, directly.
 */
package com.valrarel.quell.bluetooth.updateHandlers;

import com.valrarel.quell.history.HistoryDataUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyHistoryUpdateBuilder_Factory implements Factory<DailyHistoryUpdateBuilder> {
  private final Provider<HistoryDataUtils> historyDataUtilsProvider;

  public DailyHistoryUpdateBuilder_Factory(Provider<HistoryDataUtils> historyDataUtilsProvider) {
    this.historyDataUtilsProvider = historyDataUtilsProvider;
  }

  @Override
  public DailyHistoryUpdateBuilder get() {
    return newInstance(historyDataUtilsProvider.get());
  }

  public static DailyHistoryUpdateBuilder_Factory create(
      Provider<HistoryDataUtils> historyDataUtilsProvider) {
    return new DailyHistoryUpdateBuilder_Factory(historyDataUtilsProvider);
  }

  public static DailyHistoryUpdateBuilder newInstance(HistoryDataUtils historyDataUtils) {
    return new DailyHistoryUpdateBuilder(historyDataUtils);
  }
}
