/*
 * Builds CreateAccountViewController in two steps: newInstance calls the constructor with an
 * AlertShower and a NavigationCoordinator, then progressHudShower is set through the members
 * injector's static setter. Each get() asks each provider once and constructs a new controller, so
 * instances share only what the providers themselves share. create wraps the three providers in a
 * new factory.
 */
package com.valrarel.quell.ui.account;

import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.alert.AlertShower;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountViewController_Factory
    implements Factory<CreateAccountViewController> {
  private final Provider<AlertShower> alertShowerProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<ProgressHudShower> progressHudShowerProvider;

  public CreateAccountViewController_Factory(
      Provider<AlertShower> alertShowerProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<ProgressHudShower> progressHudShowerProvider) {
    this.alertShowerProvider = alertShowerProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.progressHudShowerProvider = progressHudShowerProvider;
  }

  @Override
  public CreateAccountViewController get() {
    // Construction comes first and field injection second, so progressHudShower is set before the
    // instance is returned.
    CreateAccountViewController instance =
        newInstance(alertShowerProvider.get(), navigationCoordinatorProvider.get());
    CreateAccountViewController_MembersInjector.injectProgressHudShower(
        instance, progressHudShowerProvider.get());
    return instance;
  }

  public static CreateAccountViewController_Factory create(
      Provider<AlertShower> alertShowerProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<ProgressHudShower> progressHudShowerProvider) {
    return new CreateAccountViewController_Factory(
        alertShowerProvider, navigationCoordinatorProvider, progressHudShowerProvider);
  }

  /**
   * Calls only the constructor; a controller made here has a null progressHudShower until it is
   * injected separately.
   */
  public static CreateAccountViewController newInstance(
      AlertShower alertShower, NavigationCoordinator navigationCoordinator) {
    return new CreateAccountViewController(alertShower, navigationCoordinator);
  }
}
