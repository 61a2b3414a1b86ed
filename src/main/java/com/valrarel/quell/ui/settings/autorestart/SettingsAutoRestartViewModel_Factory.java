/*
 * Builds SettingsAutoRestartViewModel instances from three providers. create stores the providers,
 * and get pulls one value from each on every call and passes them to newInstance, which runs the
 * constructor. Because the view model's constructor builds its signals and command, each get
 * produces a fresh set of them that no other instance shares.
 */
package com.valrarel.quell.ui.settings.autorestart;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.DeviceSettingsUpdater;
import com.valrarel.quell.util.ActionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsAutoRestartViewModel_Factory
    implements Factory<SettingsAutoRestartViewModel> {

  /**
   * Supplies the AppContext whose state holder, device context and strings the view model reads.
   */
  private final Provider<AppContext> appContextProvider;
  private final Provider<DeviceSettingsUpdater> deviceSettingsUpdaterProvider;
  private final Provider<ActionHandler> actionHandlerProvider;

  public SettingsAutoRestartViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<DeviceSettingsUpdater> deviceSettingsUpdaterProvider,
      Provider<ActionHandler> actionHandlerProvider) {
    this.appContextProvider = appContextProvider;
    this.deviceSettingsUpdaterProvider = deviceSettingsUpdaterProvider;
    this.actionHandlerProvider = actionHandlerProvider;
  }

  @Override
  public SettingsAutoRestartViewModel get() {
    return newInstance(
        appContextProvider.get(), deviceSettingsUpdaterProvider.get(), actionHandlerProvider.get());
  }

  public static SettingsAutoRestartViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<DeviceSettingsUpdater> deviceSettingsUpdaterProvider,
      Provider<ActionHandler> actionHandlerProvider) {
    return new SettingsAutoRestartViewModel_Factory(
        appContextProvider, deviceSettingsUpdaterProvider, actionHandlerProvider);
  }

  /**
   * Builds a view model directly from values already in hand, bypassing the providers.
   */
  public static SettingsAutoRestartViewModel newInstance(
      AppContext appContext,
      DeviceSettingsUpdater deviceSettingsUpdater,
      ActionHandler actionHandler) {
    return new SettingsAutoRestartViewModel(appContext, deviceSettingsUpdater, actionHandler);
  }
}
