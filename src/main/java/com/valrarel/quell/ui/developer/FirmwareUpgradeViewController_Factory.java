/*
 * Creates FirmwareUpgradeViewController instances for Dagger. The alert-shower and progress-HUD
 * providers are stored and queried only when get() runs. newInstance builds the controller from
 * ready values.
 */
package com.valrarel.quell.ui.developer;

import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.alert.AlertShower;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirmwareUpgradeViewController_Factory implements Factory<FirmwareUpgradeViewController> {
  private final Provider<AlertShower> alertShowerProvider;

  private final Provider<ProgressHudShower> progressHudShowerProvider;

  public FirmwareUpgradeViewController_Factory(Provider<AlertShower> alertShowerProvider,
      Provider<ProgressHudShower> progressHudShowerProvider) {
    this.alertShowerProvider = alertShowerProvider;
    this.progressHudShowerProvider = progressHudShowerProvider;
  }

  @Override
  public FirmwareUpgradeViewController get() {
    // Each call queries both providers and returns a new controller.
    return newInstance(alertShowerProvider.get(), progressHudShowerProvider.get());
  }

  public static FirmwareUpgradeViewController_Factory create(
      Provider<AlertShower> alertShowerProvider,
      Provider<ProgressHudShower> progressHudShowerProvider) {
    return new FirmwareUpgradeViewController_Factory(alertShowerProvider, progressHudShowerProvider);
  }

  public static FirmwareUpgradeViewController newInstance(AlertShower alertShower,
      ProgressHudShower progressHudShower) {
    return new FirmwareUpgradeViewController(alertShower, progressHudShower);
  }
}
