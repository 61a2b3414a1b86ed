/*
 * Builds StartCalibrationOverlayViewController instances for dependency injection from an
 * AlertShower provider and a ProgressHudShower provider. get pulls one value from each provider
 * per call and passes them to the constructor. create wraps providers into a factory. newInstance
 * calls the constructor with values already in hand.
 */
package com.valrarel.quell.ui.overlay.calibration;

import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.alert.AlertShower;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartCalibrationOverlayViewController_Factory implements Factory<StartCalibrationOverlayViewController> {
  private final Provider<AlertShower> alertShowerProvider;

  private final Provider<ProgressHudShower> progressHudShowerProvider;

  public StartCalibrationOverlayViewController_Factory(
      Provider<AlertShower> alertShowerProvider,
      Provider<ProgressHudShower> progressHudShowerProvider) {
    this.alertShowerProvider = alertShowerProvider;
    this.progressHudShowerProvider = progressHudShowerProvider;
  }

  @Override
  public StartCalibrationOverlayViewController get() {
    // Arguments follow this constructor's order: the alert shower first, then the progress shower.
    // That is the reverse of DeviceUncalibratedViewController's constructor, so the two factories
    // must not be swapped.
    return new StartCalibrationOverlayViewController(alertShowerProvider.get(), progressHudShowerProvider.get());
  }

  public static StartCalibrationOverlayViewController_Factory create(
      Provider<AlertShower> alertShowerProvider,
      Provider<ProgressHudShower> progressHudShowerProvider) {
    return new StartCalibrationOverlayViewController_Factory(alertShowerProvider, progressHudShowerProvider);
  }

  /** Proxies {@link StartCalibrationOverlayViewController#StartCalibrationOverlayViewController(AlertShower,ProgressHudShower)}. */
  public static StartCalibrationOverlayViewController newInstance(
      AlertShower alertShower,
      ProgressHudShower progressHudShower) {
    return new StartCalibrationOverlayViewController(alertShower,
        progressHudShower);
  }
}
