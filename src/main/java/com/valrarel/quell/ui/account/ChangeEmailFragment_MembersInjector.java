/*
 * Sets the view controller and view model fields of ChangeEmailFragment from Dagger providers.
 * injectMembers fetches one value per provider and writes it through the static inject methods,
 * which callers can also use alone.
 */
package com.valrarel.quell.ui.account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeEmailFragment_MembersInjector implements MembersInjector<ChangeEmailFragment> {
  private final Provider<ChangeEmailViewController> viewControllerProvider;

  private final Provider<ChangeEmailViewModel> viewModelProvider;

  public ChangeEmailFragment_MembersInjector(
      Provider<ChangeEmailViewController> viewControllerProvider,
      Provider<ChangeEmailViewModel> viewModelProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChangeEmailFragment> create(
      Provider<ChangeEmailViewController> viewControllerProvider,
      Provider<ChangeEmailViewModel> viewModelProvider) {
    return new ChangeEmailFragment_MembersInjector(viewControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ChangeEmailFragment instance) {
    // Sets the controller first and the view model second; each call asks the providers again.
    injectViewController(instance, viewControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewController(ChangeEmailFragment instance,
      ChangeEmailViewController viewController) {
    instance.viewController = viewController;
  }

  public static void injectViewModel(ChangeEmailFragment instance,
      ChangeEmailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
