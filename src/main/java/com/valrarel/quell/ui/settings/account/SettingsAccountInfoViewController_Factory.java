/*
 * Supplies SettingsAccountInfoViewController instances to the dependency-injection graph. One
 * Provider is kept per constructor argument, and get pulls a value from each in constructor order
 * and hands all three to newInstance, which calls the constructor directly. create is the static
 * way to wire the factory, and newInstance serves callers that already hold the dependencies.
 */
package com.valrarel.quell.ui.settings.account;

import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.alert.AlertShower;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsAccountInfoViewController_Factory
    implements Factory<SettingsAccountInfoViewController> {
  /**
   * The providers are stored unresolved, so building the factory builds none of the three
   * dependencies.
   */
  private final Provider<AlertShower> alertShowerProvider;

  private final Provider<ProgressHudShower> progressHudShowerProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public SettingsAccountInfoViewController_Factory(
      Provider<AlertShower> alertShowerProvider,
      Provider<ProgressHudShower> progressHudShowerProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.alertShowerProvider = alertShowerProvider;
    this.progressHudShowerProvider = progressHudShowerProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  @Override
  public SettingsAccountInfoViewController get() {
    // Each call asks every provider again, so whether dependencies are shared or new depends on
    // how the providers are scoped.
    return newInstance(
        alertShowerProvider.get(),
        progressHudShowerProvider.get(),
        navigationCoordinatorProvider.get());
  }

  /**
   * Stores the providers without checks, so a null provider only fails once get is called.
   */
  public static SettingsAccountInfoViewController_Factory create(
      Provider<AlertShower> alertShowerProvider,
      Provider<ProgressHudShower> progressHudShowerProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new SettingsAccountInfoViewController_Factory(
        alertShowerProvider,
        progressHudShowerProvider,
        navigationCoordinatorProvider);
  }

  public static SettingsAccountInfoViewController newInstance(
      AlertShower alertShower,
      ProgressHudShower progressHudShower,
      NavigationCoordinator navigationCoordinator) {
    return new SettingsAccountInfoViewController(
        alertShower,
        progressHudShower,
        navigationCoordinator);
  }
}
