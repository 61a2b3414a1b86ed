/*
 * Lets Dagger build AccountCreationSkippedViewModel. get takes an AppContext and a
 * NavigationCoordinator from the stored providers and passes them to the constructor. The static
 * newInstance skips the providers for callers that already hold both values.
 */
package com.valrarel.quell.ui.account;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountCreationSkippedViewModel_Factory implements Factory<AccountCreationSkippedViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public AccountCreationSkippedViewModel_Factory(Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.appContextProvider = appContextProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  @Override
  public AccountCreationSkippedViewModel get() {
    // Reads both providers on every call, so each get returns a new view model with its own
    // commands.
    return newInstance(appContextProvider.get(), navigationCoordinatorProvider.get());
  }

  public static AccountCreationSkippedViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new AccountCreationSkippedViewModel_Factory(appContextProvider, navigationCoordinatorProvider);
  }

  public static AccountCreationSkippedViewModel newInstance(AppContext appContext,
      NavigationCoordinator navigationCoordinator) {
    return new AccountCreationSkippedViewModel(appContext, navigationCoordinator);
  }
}
