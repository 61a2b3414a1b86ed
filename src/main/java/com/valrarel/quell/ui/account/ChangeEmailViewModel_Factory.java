/*
 * Dagger factory that builds ChangeEmailViewModel from five providers. The constructor and create
 * only store the providers. Each get call draws one value from every provider and passes them to
 * newInstance, which calls the view-model constructor with the same arguments.
 */
package com.valrarel.quell.ui.account;

import com.valrarel.quell.account.AccountCredentialsValidator;
import com.valrarel.quell.account.AccountManager;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.util.ActionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeEmailViewModel_Factory implements Factory<ChangeEmailViewModel> {
  /**
   * Providers are stored rather than their values, so each get asks them again. Whether repeated
   * calls share instances is up to how each provider is scoped.
   */
  private final Provider<AppContext> appContextProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AccountCredentialsValidator> accountCredentialsValidatorProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<ActionHandler> actionHandlerProvider;

  public ChangeEmailViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AccountCredentialsValidator> accountCredentialsValidatorProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<ActionHandler> actionHandlerProvider) {
    this.appContextProvider = appContextProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.accountCredentialsValidatorProvider = accountCredentialsValidatorProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.actionHandlerProvider = actionHandlerProvider;
  }

  @Override
  public ChangeEmailViewModel get() {
    // Argument order mirrors the view-model constructor: context, account manager, validator,
    // navigation coordinator, action handler. All five types differ, so a misordering fails to
    // compile instead of mixing dependencies.
    return newInstance(
        appContextProvider.get(),
        accountManagerProvider.get(),
        accountCredentialsValidatorProvider.get(),
        navigationCoordinatorProvider.get(),
        actionHandlerProvider.get());
  }

  /**
   * Static entry point with the same parameters as the constructor; it returns a new factory on
   * every call.
   */
  public static ChangeEmailViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AccountCredentialsValidator> accountCredentialsValidatorProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<ActionHandler> actionHandlerProvider) {
    return new ChangeEmailViewModel_Factory(
        appContextProvider,
        accountManagerProvider,
        accountCredentialsValidatorProvider,
        navigationCoordinatorProvider,
        actionHandlerProvider);
  }

  /**
   * Builds the view model from values already in hand, skipping the providers; get routes through
   * here, so both paths construct it identically.
   */
  public static ChangeEmailViewModel newInstance(
      AppContext appContext,
      AccountManager accountManager,
      AccountCredentialsValidator accountCredentialsValidator,
      NavigationCoordinator navigationCoordinator,
      ActionHandler actionHandler) {
    return new ChangeEmailViewModel(
        appContext,
        accountManager,
        accountCredentialsValidator,
        navigationCoordinator,
        actionHandler);
  }
}
