/*
 * Dagger members injector for PrePopulatedGoalsFragment: injectMembers gets one controller and one
 * view model from their providers and writes them into the fragment's package-visible fields
 * through the static setters.
 */
package com.valrarel.quell.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrePopulatedGoalsFragment_MembersInjector implements MembersInjector<PrePopulatedGoalsFragment> {
  private final Provider<PrePopulatedGoalsViewController> viewControllerProvider;

  private final Provider<PrePopulatedGoalsViewModel> viewModelProvider;

  public PrePopulatedGoalsFragment_MembersInjector(
      Provider<PrePopulatedGoalsViewController> viewControllerProvider,
      Provider<PrePopulatedGoalsViewModel> viewModelProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PrePopulatedGoalsFragment> create(
      Provider<PrePopulatedGoalsViewController> viewControllerProvider,
      Provider<PrePopulatedGoalsViewModel> viewModelProvider) {
    return new PrePopulatedGoalsFragment_MembersInjector(viewControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PrePopulatedGoalsFragment instance) {
    // Neither setter reads the other field, so the controller-then-view-model order carries no
    // dependency.
    injectViewController(instance, viewControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewController(PrePopulatedGoalsFragment instance,
      PrePopulatedGoalsViewController viewController) {
    instance.viewController = viewController;
  }

  public static void injectViewModel(PrePopulatedGoalsFragment instance,
      PrePopulatedGoalsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
