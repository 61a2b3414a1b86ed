/*
 * Builds DosageStrategy instances for Dagger. get() pulls an AppContext and a
 * DeviceSettingsUpdater from the providers on each call and passes them to the constructor through
 * newInstance. No instance is cached here.
 */
package com.valrarel.quell.ui.settings.dosage;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.DeviceSettingsUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DosageStrategy_Factory implements Factory<DosageStrategy> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<DeviceSettingsUpdater> deviceSettingsUpdaterProvider;

  public DosageStrategy_Factory(
      Provider<AppContext> appContextProvider,
      Provider<DeviceSettingsUpdater> deviceSettingsUpdaterProvider) {
    this.appContextProvider = appContextProvider;
    this.deviceSettingsUpdaterProvider = deviceSettingsUpdaterProvider;
  }

  @Override
  public DosageStrategy get() {
    // Both providers are queried on every call, and a new DosageStrategy is constructed each time.
    return newInstance(appContextProvider.get(), deviceSettingsUpdaterProvider.get());
  }

  public static DosageStrategy_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<DeviceSettingsUpdater> deviceSettingsUpdaterProvider) {
    // Only wraps the providers; nothing is fetched until get() runs.
    return new DosageStrategy_Factory(appContextProvider, deviceSettingsUpdaterProvider);
  }

  public static DosageStrategy newInstance(
      AppContext appContext, DeviceSettingsUpdater deviceSettingsUpdater) {
    return new DosageStrategy(appContext, deviceSettingsUpdater);
  }
}
