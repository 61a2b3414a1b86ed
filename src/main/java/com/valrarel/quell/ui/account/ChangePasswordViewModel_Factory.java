/*
 * Dagger factory that builds ChangePasswordViewModel from five providers. The constructor and
 * create only store them. Each get draws one value from every provider and passes them to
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

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  /**
   * Providers are kept rather than values, so each get asks them again; sharing across calls
   * depends on each provider's scope.
   */
  private final Provider<AppContext> appContextProvider;

  private final Provider<AccountCredentialsValidator> accountCredentialsValidatorProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<ActionHandler> actionHandlerProvider;

  public ChangePasswordViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<AccountCredentialsValidator> accountCredentialsValidatorProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ActionHandler> actionHandlerProvider) {
    this.appContextProvider = appContextProvider;
    this.accountCredentialsValidatorProvider = accountCredentialsValidatorProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.actionHandlerProvider = actionHandlerProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Order follows this view model's constructor, where the validator and navigation coordinator
    // precede the account manager. That differs from the email view model, but the distinct types
    // make a mismatch a compile error.
    return newInstance(
        appContextProvider.get(),
        accountCredentialsValidatorProvider.get(),
        navigationCoordinatorProvider.get(),
        accountManagerProvider.get(),
        actionHandlerProvider.get());
  }

  /**
   * Static entry point mirroring the constructor; every call returns a new factory.
   */
  public static ChangePasswordViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<AccountCredentialsValidator> accountCredentialsValidatorProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ActionHandler> actionHandlerProvider) {
    return new ChangePasswordViewModel_Factory(
        appContextProvider,
        accountCredentialsValidatorProvider,
        navigationCoordinatorProvider,
        accountManagerProvider,
        actionHandlerProvider);
  }

  /**
   * Constructs the view model from ready values without touching providers, and get delegates
   * here, so both paths build it the same way.
   */
  public static ChangePasswordViewModel newInstance(
      AppContext appContext,
      AccountCredentialsValidator accountCredentialsValidator,
      NavigationCoordinator navigationCoordinator,
      AccountManager accountManager,
      ActionHandler actionHandler) {
    return new ChangePasswordViewModel(
        appContext,
        accountCredentialsValidator,
        navigationCoordinator,
        accountManager,
        actionHandler);
  }
}
