/*
 * Fills WelcomeScreenFragment's controller and view model fields from two stored providers.
 * injectMembers takes one value from each provider per call and writes it through the static
 * setters, controller first. The setters assign package-visible fields, which ties this class to
 * the fragment's package.
 */
package com.valrarel.quell.ui.onboarding.welcome;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeScreenFragment_MembersInjector implements MembersInjector<WelcomeScreenFragment> {
  private final Provider<WelcomeScreenViewController> viewControllerProvider;

  private final Provider<WelcomeScreenViewModel> viewModelProvider;

  public WelcomeScreenFragment_MembersInjector(
      Provider<WelcomeScreenViewController> viewControllerProvider,
      Provider<WelcomeScreenViewModel> viewModelProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<WelcomeScreenFragment> create(
      Provider<WelcomeScreenViewController> viewControllerProvider,
      Provider<WelcomeScreenViewModel> viewModelProvider) {
    return new WelcomeScreenFragment_MembersInjector(viewControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(WelcomeScreenFragment instance) {
    // The scope of each provider, not this class, decides whether repeated injection reuses the
    // same instances.
    injectViewController(instance, viewControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewController(
      WelcomeScreenFragment instance, WelcomeScreenViewController viewController) {
    instance.viewController = viewController;
  }

  public static void injectViewModel(
      WelcomeScreenFragment instance, WelcomeScreenViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
