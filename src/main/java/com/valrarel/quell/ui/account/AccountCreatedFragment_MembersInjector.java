/*
 * Sets the two injected fields of AccountCreatedFragment from Dagger providers. injectMembers asks
 * each provider for a value and writes it straight into the fragment's package-visible field. The
 * static inject methods let callers set a single field without going through a provider.
 */
package com.valrarel.quell.ui.account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountCreatedFragment_MembersInjector implements MembersInjector<AccountCreatedFragment> {
  private final Provider<AccountCreatedViewController> accountCreatedViewControllerProvider;

  private final Provider<AccountCreatedViewModel> accountCreatedViewModelProvider;

  public AccountCreatedFragment_MembersInjector(
      Provider<AccountCreatedViewController> accountCreatedViewControllerProvider,
      Provider<AccountCreatedViewModel> accountCreatedViewModelProvider) {
    this.accountCreatedViewControllerProvider = accountCreatedViewControllerProvider;
    this.accountCreatedViewModelProvider = accountCreatedViewModelProvider;
  }

  public static MembersInjector<AccountCreatedFragment> create(
      Provider<AccountCreatedViewController> accountCreatedViewControllerProvider,
      Provider<AccountCreatedViewModel> accountCreatedViewModelProvider) {
    return new AccountCreatedFragment_MembersInjector(accountCreatedViewControllerProvider, accountCreatedViewModelProvider);
  }

  @Override
  public void injectMembers(AccountCreatedFragment instance) {
    // Sets the controller first, then the view model. Every injectMembers call asks the providers
    // again, so whether instances are shared depends only on how those providers are scoped.
    injectAccountCreatedViewController(instance, accountCreatedViewControllerProvider.get());
    injectAccountCreatedViewModel(instance, accountCreatedViewModelProvider.get());
  }

  public static void injectAccountCreatedViewController(AccountCreatedFragment instance,
      AccountCreatedViewController accountCreatedViewController) {
    instance.accountCreatedViewController = accountCreatedViewController;
  }

  public static void injectAccountCreatedViewModel(AccountCreatedFragment instance,
      AccountCreatedViewModel accountCreatedViewModel) {
    instance.accountCreatedViewModel = accountCreatedViewModel;
  }
}
