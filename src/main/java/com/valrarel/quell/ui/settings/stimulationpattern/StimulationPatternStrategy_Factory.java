/*
 * Builds StimulationPatternStrategy instances by pulling an AppContext and a DeviceSettingsUpdater
 * from providers. get goes through newInstance, which calls the constructor directly, and create
 * wraps the two providers in a new factory.
 */
package com.valrarel.quell.ui.settings.stimulationpattern;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.DeviceSettingsUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StimulationPatternStrategy_Factory implements Factory<StimulationPatternStrategy> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<DeviceSettingsUpdater> deviceSettingsUpdaterProvider;

  public StimulationPatternStrategy_Factory(Provider<AppContext> appContextProvider,
      Provider<DeviceSettingsUpdater> deviceSettingsUpdaterProvider) {
    this.appContextProvider = appContextProvider;
    this.deviceSettingsUpdaterProvider = deviceSettingsUpdaterProvider;
  }

  @Override
  public StimulationPatternStrategy get() {
    // Each call builds a new strategy with dependencies fetched fresh from the providers, so it
    // also builds a new set of signal chains.
    return newInstance(appContextProvider.get(), deviceSettingsUpdaterProvider.get());
  }

  public static StimulationPatternStrategy_Factory create(Provider<AppContext> appContextProvider,
      Provider<DeviceSettingsUpdater> deviceSettingsUpdaterProvider) {
    return new StimulationPatternStrategy_Factory(appContextProvider, deviceSettingsUpdaterProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a strategy without going through
   * providers.
   */
  public static StimulationPatternStrategy newInstance(AppContext appContext,
      DeviceSettingsUpdater deviceSettingsUpdater) {
    return new StimulationPatternStrategy(appContext, deviceSettingsUpdater);
  }
}
