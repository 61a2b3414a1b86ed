/*
 * Supplies SettingsAccountInfoViewModel instances to the dependency-injection graph. One Provider
 * is kept for each of the four constructor arguments: app context, account manager, action handler
 * and navigation coordinator. get resolves all four in constructor order and passes them to
 * newInstance, which calls the constructor directly. create is the static way to build the factory
 * from providers, while newInstance lets callers that already hold the four dependencies build the
 * view model without providers.
 */
package com.valrarel.quell.ui.settings.account;

import com.valrarel.quell.account.AccountManager;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.util.ActionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsAccountInfoViewModel_Factory
    implements Factory<SettingsAccountInfoViewModel> {
  /**
   * Providers stay unresolved until get runs, so creating the factory builds none of the
   * dependencies.
   */
  private final Provider<AppContext> appContextProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<ActionHandler> actionHandlerProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public SettingsAccountInfoViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.appContextProvider = appContextProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.actionHandlerProvider = actionHandlerProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  @Override
  public SettingsAccountInfoViewModel get() {
    // Every call builds a new view model, which rebuilds its rows and both commands; dependencies
    // are shared between calls only if their providers return the same instance.
    return newInstance(
        appContextProvider.get(),
        accountManagerProvider.get(),
        actionHandlerProvider.get(),
        navigationCoordinatorProvider.get());
  }

  /**
   * Stores the providers as given with no null checks, so a missing provider surfaces only at get.
   */
  public static SettingsAccountInfoViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new SettingsAccountInfoViewModel_Factory(
        appContextProvider,
        accountManagerProvider,
        actionHandlerProvider,
        navigationCoordinatorProvider);
  }

  /**
   * Argument order matches the constructor, and the coordinator is used only while the constructor
   * builds the row click signals.
   */
  public static SettingsAccountInfoViewModel newInstance(
      AppContext appContext,
      AccountManager accountManager,
      ActionHandler actionHandler,
      NavigationCoordinator navigationCoordinator) {
    return new SettingsAccountInfoViewModel(
        appContext,
        accountManager,
        actionHandler,
        navigationCoordinator);
  }
}
