/*
 * Dagger factory for HistoryBarsHelper: each get call takes a DeviceHistorian from the provider
 * and builds a new helper through newInstance. create wraps a provider, and newInstance calls the
 * constructor directly.
 */
package com.valrarel.quell.ui.history;

import com.valrarel.quell.history.DeviceHistorian;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryBarsHelper_Factory implements Factory<HistoryBarsHelper> {
  private final Provider<DeviceHistorian> deviceHistorianProvider;

  public HistoryBarsHelper_Factory(Provider<DeviceHistorian> deviceHistorianProvider) {
    this.deviceHistorianProvider = deviceHistorianProvider;
  }

  @Override
  public HistoryBarsHelper get() {
    // No caching here, so each call yields a separate helper instance.
    return newInstance(deviceHistorianProvider.get());
  }

  public static HistoryBarsHelper_Factory create(Provider<DeviceHistorian> deviceHistorianProvider) {
    return new HistoryBarsHelper_Factory(deviceHistorianProvider);
  }

  public static HistoryBarsHelper newInstance(DeviceHistorian deviceHistorian) {
    return new HistoryBarsHelper(deviceHistorian);
  }
}
