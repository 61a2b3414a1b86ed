/*
 * Assigns the two injected fields of TherapyCoachFragment. The providers are kept from
 * construction, and injectMembers takes one value from each and writes it through the static
 * helpers, which set the package-private fields directly and can also be called alone.
 */
package com.valrarel.quell.ui.therapycoach;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TherapyCoachFragment_MembersInjector implements MembersInjector<TherapyCoachFragment> {
  private final Provider<TherapyCoachViewController> viewControllerProvider;

  private final Provider<TherapyCoachViewModel> viewModelProvider;

  public TherapyCoachFragment_MembersInjector(
      Provider<TherapyCoachViewController> viewControllerProvider,
      Provider<TherapyCoachViewModel> viewModelProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TherapyCoachFragment> create(
      Provider<TherapyCoachViewController> viewControllerProvider,
      Provider<TherapyCoachViewModel> viewModelProvider) {
    return new TherapyCoachFragment_MembersInjector(viewControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(TherapyCoachFragment instance) {
    // The controller is set before the view model; every injectMembers call asks the providers
    // again, so repeating injection can replace both fields with new instances.
    injectViewController(instance, viewControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewController(
      TherapyCoachFragment instance, TherapyCoachViewController viewController) {
    instance.viewController = viewController;
  }

  public static void injectViewModel(
      TherapyCoachFragment instance, TherapyCoachViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
