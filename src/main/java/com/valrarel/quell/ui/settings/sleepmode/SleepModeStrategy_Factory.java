/*
 * Dagger factory for SleepModeStrategy. It stores providers for the app context and the settings
 * updater, and on get() resolves both and builds a new strategy. The strategy's constructor
 * derives all of its signals, so each get() also builds a new set of signals.
 */
package com.valrarel.quell.ui.settings.sleepmode;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.DeviceSettingsUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SleepModeStrategy_Factory implements Factory<SleepModeStrategy> {
  /**
   * Both providers are kept unresolved until get() runs.
   */
  private final Provider<AppContext> appContextProvider;

  private final Provider<DeviceSettingsUpdater> deviceSettingsUpdaterProvider;

  public SleepModeStrategy_Factory(
      Provider<AppContext> appContextProvider,
      Provider<DeviceSettingsUpdater> deviceSettingsUpdaterProvider) {
    this.appContextProvider = appContextProvider;
    this.deviceSettingsUpdaterProvider = deviceSettingsUpdaterProvider;
  }

  @Override
  public SleepModeStrategy get() {
    // Each call resolves both providers and builds a separate strategy, so signals are not shared
    // between instances.
    return newInstance(appContextProvider.get(), deviceSettingsUpdaterProvider.get());
  }

  /**
   * Static entry point that component code uses; it forwards both providers unchanged.
   */
  public static SleepModeStrategy_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<DeviceSettingsUpdater> deviceSettingsUpdaterProvider) {
    return new SleepModeStrategy_Factory(appContextProvider, deviceSettingsUpdaterProvider);
  }

  /**
   * Builds a strategy from dependencies the caller already holds, bypassing the providers.
   */
  public static SleepModeStrategy newInstance(
      AppContext appContext, DeviceSettingsUpdater deviceSettingsUpdater) {
    return new SleepModeStrategy(appContext, deviceSettingsUpdater);
  }
}
