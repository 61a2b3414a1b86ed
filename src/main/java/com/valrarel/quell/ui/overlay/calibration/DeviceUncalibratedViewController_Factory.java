/*
 * Builds DeviceUncalibratedViewController instances for dependency injection. get asks each stored
 * provider for a value on every call and passes both to the constructor. create wraps providers
 * into a factory. newInstance calls the constructor directly with values already in hand.
 */
package com.valrarel.quell.ui.overlay.calibration;

import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.alert.AlertShower;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceUncalibratedViewController_Factory implements Factory<DeviceUncalibratedViewController> {
  private final Provider<ProgressHudShower> progressHudShowerProvider;

  private final Provider<AlertShower> alertShowerProvider;

  public DeviceUncalibratedViewController_Factory(
      Provider<ProgressHudShower> progressHudShowerProvider,
      Provider<AlertShower> alertShowerProvider) {
    this.progressHudShowerProvider = progressHudShowerProvider;
    this.alertShowerProvider = alertShowerProvider;
  }

  @Override
  public DeviceUncalibratedViewController get() {
    // Arguments follow the constructor order: the progress shower first, then the alert shower.
    return new DeviceUncalibratedViewController(progressHudShowerProvider.get(), alertShowerProvider.get());
  }

  public static DeviceUncalibratedViewController_Factory create(
      Provider<ProgressHudShower> progressHudShowerProvider,
      Provider<AlertShower> alertShowerProvider) {
    return new DeviceUncalibratedViewController_Factory(progressHudShowerProvider, alertShowerProvider);
  }

  /** Proxies {@link DeviceUncalibratedViewController#DeviceUncalibratedViewController(ProgressHudShower,AlertShower)}. */
  public static DeviceUncalibratedViewController newInstance(
      ProgressHudShower progressHudShower,
      AlertShower alertShower) {
    return new DeviceUncalibratedViewController(progressHudShower,
        alertShower);
  }
}
