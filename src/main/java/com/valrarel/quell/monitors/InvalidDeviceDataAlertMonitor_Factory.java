/*
 * Dagger factory that builds InvalidDeviceDataAlertMonitor from providers of its four
 * dependencies, pulling values from every provider on each get call.
 */
package com.valrarel.quell.monitors;

import android.content.Context;

import com.valrarel.quell.background.ForegroundViewModel;
import com.valrarel.quell.ui.alert.AlertShower;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvalidDeviceDataAlertMonitor_Factory
    implements Factory<InvalidDeviceDataAlertMonitor> {
  /**
   * One provider per constructor parameter, stored in the constructor's parameter order.
   */
  private final Provider<ForegroundViewModel> foregroundViewModelProvider;
  private final Provider<AlertShower> alertShowerProvider;
  private final Provider<TimerSignalFactory> timerSignalFactoryProvider;
  private final Provider<Context> contextProvider;

  public InvalidDeviceDataAlertMonitor_Factory(
      Provider<ForegroundViewModel> foregroundViewModelProvider,
      Provider<AlertShower> alertShowerProvider,
      Provider<TimerSignalFactory> timerSignalFactoryProvider,
      Provider<Context> contextProvider) {
    this.foregroundViewModelProvider = foregroundViewModelProvider;
    this.alertShowerProvider = alertShowerProvider;
    this.timerSignalFactoryProvider = timerSignalFactoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call asks all four providers for a value; whether monitors built here share those
   * instances depends on how each provider is bound.
   */
  @Override
  public InvalidDeviceDataAlertMonitor get() {
    return newInstance(
        foregroundViewModelProvider.get(),
        alertShowerProvider.get(),
        timerSignalFactoryProvider.get(),
        contextProvider.get());
  }

  /**
   * Static way to build the factory; same as calling the constructor with the same four providers.
   */
  public static InvalidDeviceDataAlertMonitor_Factory create(
      Provider<ForegroundViewModel> foregroundViewModelProvider,
      Provider<AlertShower> alertShowerProvider,
      Provider<TimerSignalFactory> timerSignalFactoryProvider,
      Provider<Context> contextProvider) {
    return new InvalidDeviceDataAlertMonitor_Factory(foregroundViewModelProvider, alertShowerProvider, timerSignalFactoryProvider, contextProvider);
  }

  /**
   * Arguments follow the monitor constructor's order, foreground view model first and alert shower
   * second, which differs from the order the monitor assigns its fields.
   */
  public static InvalidDeviceDataAlertMonitor newInstance(
      ForegroundViewModel foregroundViewModel,
      AlertShower alertShower,
      TimerSignalFactory timerSignalFactory,
      Context context) {
    return new InvalidDeviceDataAlertMonitor(foregroundViewModel, alertShower, timerSignalFactory, context);
  }
}
