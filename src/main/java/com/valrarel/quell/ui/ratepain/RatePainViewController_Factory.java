/*
 * Supplies RatePainViewController instances through Dagger's Factory interface, holding one
 * Provider for each constructor argument.
 */
package com.valrarel.quell.ui.ratepain;

import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.alert.AlertShower;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatePainViewController_Factory implements Factory<RatePainViewController> {
  private final Provider<AlertShower> alertShowerProvider;

  private final Provider<ProgressHudShower> progressHudShowerProvider;

  public RatePainViewController_Factory(
      Provider<AlertShower> alertShowerProvider,
      Provider<ProgressHudShower> progressHudShowerProvider) {
    this.alertShowerProvider = alertShowerProvider;
    this.progressHudShowerProvider = progressHudShowerProvider;
  }

  @Override
  public RatePainViewController get() {
    // Asks each provider for a value on every call, so each get builds a fresh controller; the
    // alert shower comes first to match the constructor's order.
    return newInstance(
        alertShowerProvider.get(), progressHudShowerProvider.get());
  }

  public static RatePainViewController_Factory create(
      Provider<AlertShower> alertShowerProvider,
      Provider<ProgressHudShower> progressHudShowerProvider) {
    return new RatePainViewController_Factory(alertShowerProvider, progressHudShowerProvider);
  }

  /**
   * Builds a controller from ready values without touching any provider.
   */
  public static RatePainViewController newInstance(
      AlertShower alertShower, ProgressHudShower progressHudShower) {
    return new RatePainViewController(alertShower, progressHudShower);
  }
}
