/*
 * Fills the two injected fields of PasswordResetFragment from providers. injectMembers asks each
 * provider for a value, controller first and then view model, and writes it through the static
 * setters. Those setters assign the package-visible fields directly, and create builds an injector
 * from the same two providers.
 */
package com.valrarel.quell.ui.account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordResetFragment_MembersInjector implements MembersInjector<PasswordResetFragment> {
  private final Provider<PasswordResetViewController> viewControllerProvider;

  private final Provider<PasswordResetViewModel> viewModelProvider;

  public PasswordResetFragment_MembersInjector(
      Provider<PasswordResetViewController> viewControllerProvider,
      Provider<PasswordResetViewModel> viewModelProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(PasswordResetFragment instance) {
    // Each injection calls get on the provider, so whether fragments share an instance depends on
    // how that provider is scoped.
    injectViewController(instance, viewControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<PasswordResetFragment> create(
      Provider<PasswordResetViewController> viewControllerProvider,
      Provider<PasswordResetViewModel> viewModelProvider) {
    return new PasswordResetFragment_MembersInjector(viewControllerProvider, viewModelProvider);
  }

  /**
   * Plain field assignment, possible because the fragment's injected fields are package-visible
   * and this class is in the same package.
   */
  public static void injectViewController(PasswordResetFragment instance, PasswordResetViewController viewController) {
    instance.viewController = viewController;
  }

  public static void injectViewModel(PasswordResetFragment instance, PasswordResetViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
