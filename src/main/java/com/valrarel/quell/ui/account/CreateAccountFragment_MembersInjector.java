/*
 * Sets the two @Inject fields of CreateAccountFragment from a pair of providers. injectMembers
 * calls get() on each provider once and passes the value to a static setter, which writes the
 * package-private field directly.
 */
package com.valrarel.quell.ui.account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAccountFragment_MembersInjector
    implements MembersInjector<CreateAccountFragment> {
  private final Provider<CreateAccountViewController> createAccountViewControllerProvider;

  private final Provider<CreateAccountViewModel> createAccountViewModelProvider;

  public CreateAccountFragment_MembersInjector(
      Provider<CreateAccountViewController> createAccountViewControllerProvider,
      Provider<CreateAccountViewModel> createAccountViewModelProvider) {
    this.createAccountViewControllerProvider = createAccountViewControllerProvider;
    this.createAccountViewModelProvider = createAccountViewModelProvider;
  }

  public static MembersInjector<CreateAccountFragment> create(
      Provider<CreateAccountViewController> createAccountViewControllerProvider,
      Provider<CreateAccountViewModel> createAccountViewModelProvider) {
    return new CreateAccountFragment_MembersInjector(
        createAccountViewControllerProvider, createAccountViewModelProvider);
  }

  @Override
  public void injectMembers(CreateAccountFragment instance) {
    // The controller is set first, then the view model, each taken from its provider at injection
    // time.
    injectCreateAccountViewController(instance, createAccountViewControllerProvider.get());
    injectCreateAccountViewModel(instance, createAccountViewModelProvider.get());
  }

  /**
   * Static, so a caller that already holds a controller can set the field without a provider.
   */
  public static void injectCreateAccountViewController(
      CreateAccountFragment instance, CreateAccountViewController createAccountViewController) {
    instance.createAccountViewController = createAccountViewController;
  }

  public static void injectCreateAccountViewModel(
      CreateAccountFragment instance, CreateAccountViewModel createAccountViewModel) {
    instance.createAccountViewModel = createAccountViewModel;
  }
}
