/*
 * Creates the view model from four providers and calls each provider's get() once per view model,
 * in the constructor's order: app context, action handler, device settings updater, phase delay
 * calculator. The static newInstance builds one from instances a caller already has. create wraps
 * the providers in a new factory on every call.
 */
package com.valrarel.quell.ui.settings.therapyautomation.circadianadjustment;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.DeviceSettingsUpdater;
import com.valrarel.quell.util.ActionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsCircadianCompensationViewModel_Factory implements Factory<SettingsCircadianCompensationViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<ActionHandler> actionHandlerProvider;

  private final Provider<DeviceSettingsUpdater> deviceSettingsUpdaterProvider;

  private final Provider<PhaseDelayTimeCalculator> phaseDelayTimeCalculatorProvider;

  public SettingsCircadianCompensationViewModel_Factory(Provider<AppContext> appContextProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<DeviceSettingsUpdater> deviceSettingsUpdaterProvider,
      Provider<PhaseDelayTimeCalculator> phaseDelayTimeCalculatorProvider) {
    this.appContextProvider = appContextProvider;
    this.actionHandlerProvider = actionHandlerProvider;
    this.deviceSettingsUpdaterProvider = deviceSettingsUpdaterProvider;
    this.phaseDelayTimeCalculatorProvider = phaseDelayTimeCalculatorProvider;
  }

  @Override
  public SettingsCircadianCompensationViewModel get() {
    // Each call builds a whole new view model, so its commands and signals are rebuilt too, and
    // nothing is cached here.
    return newInstance(appContextProvider.get(), actionHandlerProvider.get(), deviceSettingsUpdaterProvider.get(), phaseDelayTimeCalculatorProvider.get());
  }

  public static SettingsCircadianCompensationViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<DeviceSettingsUpdater> deviceSettingsUpdaterProvider,
      Provider<PhaseDelayTimeCalculator> phaseDelayTimeCalculatorProvider) {
    // Unlike the no-argument factories, create returns a new object each time rather than a shared
    // holder instance, because this factory keeps its providers.
    return new SettingsCircadianCompensationViewModel_Factory(appContextProvider, actionHandlerProvider, deviceSettingsUpdaterProvider, phaseDelayTimeCalculatorProvider);
  }

  public static SettingsCircadianCompensationViewModel newInstance(AppContext appContext,
      ActionHandler actionHandler, DeviceSettingsUpdater deviceSettingsUpdater,
      PhaseDelayTimeCalculator phaseDelayTimeCalculator) {
    return new SettingsCircadianCompensationViewModel(appContext, actionHandler, deviceSettingsUpdater, phaseDelayTimeCalculator);
  }
}
