/*
 * Sets the view controller and view model fields of AccountCreationSkippedFragment from Dagger
 * providers. injectMembers fetches one value from each provider and writes it into the fragment's
 * package-visible field through the static inject methods. Those methods can also be called alone
 * to set one field without a provider.
 */
package com.valrarel.quell.ui.account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountCreationSkippedFragment_MembersInjector implements MembersInjector<AccountCreationSkippedFragment> {
  private final Provider<AccountCreationSkippedViewController> accountCreationSkippedViewControllerProvider;

  private final Provider<AccountCreationSkippedViewModel> accountCreationSkippedViewModelProvider;

  public AccountCreationSkippedFragment_MembersInjector(
      Provider<AccountCreationSkippedViewController> accountCreationSkippedViewControllerProvider,
      Provider<AccountCreationSkippedViewModel> accountCreationSkippedViewModelProvider) {
    this.accountCreationSkippedViewControllerProvider = accountCreationSkippedViewControllerProvider;
    this.accountCreationSkippedViewModelProvider = accountCreationSkippedViewModelProvider;
  }

  public static MembersInjector<AccountCreationSkippedFragment> create(
      Provider<AccountCreationSkippedViewController> accountCreationSkippedViewControllerProvider,
      Provider<AccountCreationSkippedViewModel> accountCreationSkippedViewModelProvider) {
    return new AccountCreationSkippedFragment_MembersInjector(accountCreationSkippedViewControllerProvider, accountCreationSkippedViewModelProvider);
  }

  @Override
  public void injectMembers(AccountCreationSkippedFragment instance) {
    // Sets the controller before the view model. Each call fetches from the providers again, so
    // any sharing of instances between fragments comes from the providers' scoping, not from this
    // class.
    injectAccountCreationSkippedViewController(instance, accountCreationSkippedViewControllerProvider.get());
    injectAccountCreationSkippedViewModel(instance, accountCreationSkippedViewModelProvider.get());
  }

  public static void injectAccountCreationSkippedViewController(
      AccountCreationSkippedFragment instance,
      AccountCreationSkippedViewController accountCreationSkippedViewController) {
    // Writes the field directly with no null check, so passing null leaves the fragment without a
    // controller until it is injected again.
    instance.accountCreationSkippedViewController = accountCreationSkippedViewController;
  }

  public static void injectAccountCreationSkippedViewModel(AccountCreationSkippedFragment instance,
      AccountCreationSkippedViewModel accountCreationSkippedViewModel) {
    instance.accountCreationSkippedViewModel = accountCreationSkippedViewModel;
  }
}
