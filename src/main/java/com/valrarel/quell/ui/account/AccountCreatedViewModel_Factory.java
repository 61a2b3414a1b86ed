/*
 * Lets Dagger build AccountCreatedViewModel. get pulls an AppContext and a NavigationCoordinator
 * from the providers stored at construction and passes them to the constructor. The static
 * newInstance builds a view model from values the caller already holds.
 */
package com.valrarel.quell.ui.account;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.ui.NavigationCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountCreatedViewModel_Factory implements Factory<AccountCreatedViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public AccountCreatedViewModel_Factory(Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.appContextProvider = appContextProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  @Override
  public AccountCreatedViewModel get() {
    // Reads both providers on every call, so each get yields a new view model built from whatever
    // the providers return at that moment.
    return newInstance(appContextProvider.get(), navigationCoordinatorProvider.get());
  }

  public static AccountCreatedViewModel_Factory create(Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new AccountCreatedViewModel_Factory(appContextProvider, navigationCoordinatorProvider);
  }

  public static AccountCreatedViewModel newInstance(AppContext appContext,
      NavigationCoordinator navigationCoordinator) {
    return new AccountCreatedViewModel(appContext, navigationCoordinator);
  }
}
