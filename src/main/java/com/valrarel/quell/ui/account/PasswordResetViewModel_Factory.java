/*
 * Builds PasswordResetViewModel from five providers. The constructor stores them, and get pulls
 * one value from each in parameter order and passes them to newInstance, which calls the view
 * model constructor directly. create is a static shorthand for the constructor. Because get asks
 * every provider on each call, each view model receives whatever the providers return at that
 * moment, and two view models share a dependency only if its provider does.
 */
package com.valrarel.quell.ui.account;

import com.valrarel.quell.account.AccountCredentialsValidator;
import com.valrarel.quell.account.AccountManager;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.util.ActionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordResetViewModel_Factory implements Factory<PasswordResetViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<ActionHandler> actionHandlerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<AccountCredentialsValidator> accountCredentialsValidatorProvider;

  public PasswordResetViewModel_Factory(Provider<AppContext> appContextProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<AccountCredentialsValidator> accountCredentialsValidatorProvider) {  
    this.appContextProvider = appContextProvider;
    this.actionHandlerProvider = actionHandlerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.accountCredentialsValidatorProvider = accountCredentialsValidatorProvider;
  }

  @Override
  public PasswordResetViewModel get() {  
    // Arguments follow the view model constructor's order: context, action handler, account
    // manager, navigation coordinator, validator. Each has a distinct type, so a misordered call
    // would not compile.
    return newInstance(appContextProvider.get(), actionHandlerProvider.get(), accountManagerProvider.get(), navigationCoordinatorProvider.get(), accountCredentialsValidatorProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same five providers in the same order.
   */
  public static PasswordResetViewModel_Factory create(Provider<AppContext> appContextProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<AccountCredentialsValidator> accountCredentialsValidatorProvider) {  
    return new PasswordResetViewModel_Factory(appContextProvider, actionHandlerProvider, accountManagerProvider, navigationCoordinatorProvider, accountCredentialsValidatorProvider);
  }

  /**
   * Builds a view model from ready values without providers; get delegates here after pulling one
   * value from each provider.
   */
  public static PasswordResetViewModel newInstance(AppContext appContext,
      ActionHandler actionHandler, AccountManager accountManager,
      NavigationCoordinator navigationCoordinator,
      AccountCredentialsValidator credentialsValidator) {
    return new PasswordResetViewModel(appContext, actionHandler, accountManager, navigationCoordinator, credentialsValidator);
  }
}
