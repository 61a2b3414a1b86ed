/*
 * Dagger factory for the success view controller. It keeps a Provider of AlertShower, and on each
 * get it asks that provider for an AlertShower and builds a new controller around it. newInstance
 * performs the same construction for callers that already hold an AlertShower.
 */
package com.valrarel.quell.ui.overlay.calibration;

import com.valrarel.quell.ui.alert.AlertShower;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalibrationSuccessOverlayViewController_Factory implements Factory<CalibrationSuccessOverlayViewController> {
  private final Provider<AlertShower> alertShowerProvider;

  public CalibrationSuccessOverlayViewController_Factory(
      Provider<AlertShower> alertShowerProvider) {
    this.alertShowerProvider = alertShowerProvider;
  }

  /**
   * The provider is queried on every get, so whether controllers share one AlertShower depends on
   * how that provider is scoped.
   */
  @Override
  public CalibrationSuccessOverlayViewController get() {
    return newInstance(alertShowerProvider.get());
  }

  public static CalibrationSuccessOverlayViewController_Factory create(
      Provider<AlertShower> alertShowerProvider) {
    return new CalibrationSuccessOverlayViewController_Factory(alertShowerProvider);
  }

  public static CalibrationSuccessOverlayViewController newInstance(AlertShower alertShower) {
    return new CalibrationSuccessOverlayViewController(alertShower);
  }
}
