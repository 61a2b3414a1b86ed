/*
 * Fills the view model and view controller fields of a ThirtyDayProgressDetailsFragment from two
 * providers. create wraps the providers in an injector, and injectMembers asks each provider for a
 * value, view model first and view controller second. It passes each value to a static setter that
 * writes the fragment field directly, so those fields must be non-private and reachable from this
 * package.
 */
package com.valrarel.quell.ui.therapycoach;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThirtyDayProgressDetailsFragment_MembersInjector implements MembersInjector<ThirtyDayProgressDetailsFragment> {
  private final Provider<ThirtyDayProgressDetailsViewModel> viewModelProvider;

  private final Provider<ThirtyDayProgressDetailsViewController> viewControllerProvider;

  public ThirtyDayProgressDetailsFragment_MembersInjector(
      Provider<ThirtyDayProgressDetailsViewModel> viewModelProvider,
      Provider<ThirtyDayProgressDetailsViewController> viewControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  public static MembersInjector<ThirtyDayProgressDetailsFragment> create(
      Provider<ThirtyDayProgressDetailsViewModel> viewModelProvider,
      Provider<ThirtyDayProgressDetailsViewController> viewControllerProvider) {
    return new ThirtyDayProgressDetailsFragment_MembersInjector(
        viewModelProvider, viewControllerProvider);
  }

  @Override
  public void injectMembers(ThirtyDayProgressDetailsFragment instance) {
    // Each call asks the provider again, so whether fragments share one view model depends on the
    // provider's scope, not on this class.
    injectViewModel(instance, viewModelProvider.get());
    injectViewController(instance, viewControllerProvider.get());
  }

  /**
   * Static, so a value obtained elsewhere can be set without an injector instance.
   */
  public static void injectViewModel(
      ThirtyDayProgressDetailsFragment instance, ThirtyDayProgressDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewController(
      ThirtyDayProgressDetailsFragment instance,
      ThirtyDayProgressDetailsViewController viewController) {
    instance.viewController = viewController;
  }
}
