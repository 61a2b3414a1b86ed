/*
 * Creates the switch screen's view model from four providers: app context, action handler,
 * settings error handler and device settings updater. get() resolves each provider on every call
 * and passes the values to the constructor in the same order. newInstance builds the view model
 * straight from dependencies that are already resolved. create is a static shortcut for building
 * the factory.
 */
package com.valrarel.quell.ui.settings.therapyautomation.normalizedtherapy;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.DeviceSettingsUpdater;
import com.valrarel.quell.ui.settings.SettingsErrorHandler;
import com.valrarel.quell.util.ActionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsNormalizedTherapyViewModel_Factory implements Factory<SettingsNormalizedTherapyViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<ActionHandler> actionHandlerProvider;

  private final Provider<SettingsErrorHandler> settingsErrorHandlerProvider;

  private final Provider<DeviceSettingsUpdater> deviceSettingsUpdaterProvider;

  public SettingsNormalizedTherapyViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<SettingsErrorHandler> settingsErrorHandlerProvider,
      Provider<DeviceSettingsUpdater> deviceSettingsUpdaterProvider) {
    this.appContextProvider = appContextProvider;
    this.actionHandlerProvider = actionHandlerProvider;
    this.settingsErrorHandlerProvider = settingsErrorHandlerProvider;
    this.deviceSettingsUpdaterProvider = deviceSettingsUpdaterProvider;
  }

  @Override
  public SettingsNormalizedTherapyViewModel get() {
    // Providers are resolved in constructor-parameter order. Any change to the view model's
    // constructor signature must be matched here and in newInstance.
    return newInstance(
        appContextProvider.get(),
        actionHandlerProvider.get(),
        settingsErrorHandlerProvider.get(),
        deviceSettingsUpdaterProvider.get());
  }

  public static SettingsNormalizedTherapyViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<SettingsErrorHandler> settingsErrorHandlerProvider,
      Provider<DeviceSettingsUpdater> deviceSettingsUpdaterProvider) {
    return new SettingsNormalizedTherapyViewModel_Factory(
        appContextProvider, actionHandlerProvider, settingsErrorHandlerProvider, deviceSettingsUpdaterProvider);
  }

  public static SettingsNormalizedTherapyViewModel newInstance(
      AppContext appContext,
      ActionHandler actionHandler,
      SettingsErrorHandler settingsErrorHandler,
      DeviceSettingsUpdater deviceSettingsUpdater) {
    return new SettingsNormalizedTherapyViewModel(
        appContext, actionHandler, settingsErrorHandler, deviceSettingsUpdater);
  }
}
