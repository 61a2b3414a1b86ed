/*
 * Supplies SettingsDeviceButtonViewModel instances. get takes one value from each of its four
 * providers and passes them, in constructor order, to newInstance, so every get builds a new view
 * model. create only wraps the providers. newInstance allows construction with dependencies that
 * already exist.
 */
package com.valrarel.quell.ui.settings.devicebutton;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.DeviceSettingsUpdater;
import com.valrarel.quell.ui.settings.SettingsErrorHandler;
import com.valrarel.quell.util.ActionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsDeviceButtonViewModel_Factory
    implements Factory<SettingsDeviceButtonViewModel> {
  /**
   * This provider and the three fields below it are read only in get, once per view model built.
   */
  private final Provider<AppContext> appContextProvider;

  private final Provider<DeviceSettingsUpdater> deviceSettingsUpdaterProvider;

  private final Provider<ActionHandler> actionHandlerProvider;

  private final Provider<SettingsErrorHandler> settingsErrorHandlerProvider;

  public SettingsDeviceButtonViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<DeviceSettingsUpdater> deviceSettingsUpdaterProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<SettingsErrorHandler> settingsErrorHandlerProvider) {
    this.appContextProvider = appContextProvider;
    this.deviceSettingsUpdaterProvider = deviceSettingsUpdaterProvider;
    this.actionHandlerProvider = actionHandlerProvider;
    this.settingsErrorHandlerProvider = settingsErrorHandlerProvider;
  }

  @Override
  public SettingsDeviceButtonViewModel get() {
    // Every call reaches all four providers before constructing, even though the view model's
    // constructor only stores the derived signals.
    return newInstance(
        appContextProvider.get(),
        deviceSettingsUpdaterProvider.get(),
        actionHandlerProvider.get(),
        settingsErrorHandlerProvider.get());
  }

  public static SettingsDeviceButtonViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<DeviceSettingsUpdater> deviceSettingsUpdaterProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<SettingsErrorHandler> settingsErrorHandlerProvider) {
    return new SettingsDeviceButtonViewModel_Factory(
        appContextProvider,
        deviceSettingsUpdaterProvider,
        actionHandlerProvider,
        settingsErrorHandlerProvider);
  }

  public static SettingsDeviceButtonViewModel newInstance(
      AppContext appContext,
      DeviceSettingsUpdater deviceSettingsUpdater,
      ActionHandler actionHandler,
      SettingsErrorHandler settingsErrorHandler) {
    // The constructor calls appContext.appStateHolder() immediately to set up its signals, so a
    // usable AppContext must be available at this point, not just later.
    return new SettingsDeviceButtonViewModel(
        appContext,
        deviceSettingsUpdater,
        actionHandler,
        settingsErrorHandler);
  }
}
