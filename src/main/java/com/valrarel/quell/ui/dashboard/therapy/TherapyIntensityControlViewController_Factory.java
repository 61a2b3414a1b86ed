/*
 * Factory for TherapyIntensityControlViewController. Each get draws an alert shower and a progress
 * HUD shower from their providers and constructs a new controller through newInstance. create
 * wraps the two providers, and newInstance builds from values already in hand without using the
 * providers.
 */
package com.valrarel.quell.ui.dashboard.therapy;

import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.alert.AlertShower;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TherapyIntensityControlViewController_Factory implements Factory<TherapyIntensityControlViewController> {
  private final Provider<AlertShower> alertShowerProvider;

  private final Provider<ProgressHudShower> progressHudShowerProvider;

  public TherapyIntensityControlViewController_Factory(
      Provider<AlertShower> alertShowerProvider,
      Provider<ProgressHudShower> progressHudShowerProvider) {
    this.alertShowerProvider = alertShowerProvider;
    this.progressHudShowerProvider = progressHudShowerProvider;
  }

  @Override
  public TherapyIntensityControlViewController get() {
    // Nothing is cached: two calls give two controllers, and each needs its own bind call before
    // its view fields are set.
    return newInstance(
        alertShowerProvider.get(), progressHudShowerProvider.get());
  }

  public static TherapyIntensityControlViewController_Factory create(
      Provider<AlertShower> alertShowerProvider,
      Provider<ProgressHudShower> progressHudShowerProvider) {
    return new TherapyIntensityControlViewController_Factory(alertShowerProvider, progressHudShowerProvider);
  }

  public static TherapyIntensityControlViewController newInstance(
      AlertShower alertShower, ProgressHudShower progressHudShower) {
    return new TherapyIntensityControlViewController(alertShower, progressHudShower);
  }
}
