/*
 * Fills the controller and view model fields of PasswordResetSentFragment from two providers.
 * injectMembers pulls one value from each, controller first, and writes it through the static
 * setters, which assign the package-visible fields directly. create is a static way to build the
 * injector from the same providers.
 */
package com.valrarel.quell.ui.account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordResetSentFragment_MembersInjector implements MembersInjector<PasswordResetSentFragment> {
  private final Provider<PasswordResetSentViewController> viewControllerProvider;

  private final Provider<PasswordResetSentViewModel> viewModelProvider;

  public PasswordResetSentFragment_MembersInjector(
      Provider<PasswordResetSentViewController> viewControllerProvider,
      Provider<PasswordResetSentViewModel> viewModelProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(PasswordResetSentFragment instance) {
    // A fresh get on each provider per injection; instance sharing is decided by the providers'
    // scopes.
    injectViewController(instance, viewControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<PasswordResetSentFragment> create(
      Provider<PasswordResetSentViewController> viewControllerProvider,
      Provider<PasswordResetSentViewModel> viewModelProvider) {
    return new PasswordResetSentFragment_MembersInjector(viewControllerProvider, viewModelProvider);
  }

  /**
   * Direct field write; usable from any code in this package to set the field without the
   * providers.
   */
  public static void injectViewController(PasswordResetSentFragment instance, PasswordResetSentViewController viewController) {
    instance.viewController = viewController;
  }

  public static void injectViewModel(PasswordResetSentFragment instance, PasswordResetSentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
