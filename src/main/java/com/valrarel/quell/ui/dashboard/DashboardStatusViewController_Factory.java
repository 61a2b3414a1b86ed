/*
 * Dagger factory for DashboardStatusViewController: it keeps providers for the alert shower, the
 * progress HUD shower and the environment, and each get() draws one value from each and builds a
 * new controller through newInstance.
 */
package com.valrarel.quell.ui.dashboard;

import com.valrarel.quell.QuellEnvironment;
import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.alert.AlertShower;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardStatusViewController_Factory implements Factory<DashboardStatusViewController> {
  private final Provider<AlertShower> alertShowerProvider;

  private final Provider<ProgressHudShower> progressHudShowerProvider;

  private final Provider<QuellEnvironment> quellEnvironmentProvider;

  public DashboardStatusViewController_Factory(
      Provider<AlertShower> alertShowerProvider,
      Provider<ProgressHudShower> progressHudShowerProvider,
      Provider<QuellEnvironment> quellEnvironmentProvider) {
    this.alertShowerProvider = alertShowerProvider;
    this.progressHudShowerProvider = progressHudShowerProvider;
    this.quellEnvironmentProvider = quellEnvironmentProvider;
  }

  @Override
  public DashboardStatusViewController get() {
    // Each call gives a new controller, and its dependencies are shared only as far as the
    // providers share them.
    return newInstance(
        alertShowerProvider.get(),
        progressHudShowerProvider.get(),
        quellEnvironmentProvider.get());
  }

  public static DashboardStatusViewController_Factory create(
      Provider<AlertShower> alertShowerProvider,
      Provider<ProgressHudShower> progressHudShowerProvider,
      Provider<QuellEnvironment> quellEnvironmentProvider) {
    // Wraps the providers without calling any of them.
    return new DashboardStatusViewController_Factory(
        alertShowerProvider, progressHudShowerProvider, quellEnvironmentProvider);
  }

  public static DashboardStatusViewController newInstance(
      AlertShower alertShower,
      ProgressHudShower progressHudShower,
      QuellEnvironment quellEnvironment) {
    // Builds the controller directly from dependencies already in hand, bypassing the providers.
    return new DashboardStatusViewController(alertShower, progressHudShower, quellEnvironment);
  }
}
