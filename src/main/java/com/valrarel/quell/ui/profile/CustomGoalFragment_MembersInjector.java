/*
 * Fills a CustomGoalFragment's two @Inject fields. injectMembers asks each provider for an
 * instance and assigns it through the static helpers, view controller first, then view model. The
 * helpers write the fields directly, so those fields must stay non-private and in this package.
 */
package com.valrarel.quell.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomGoalFragment_MembersInjector implements MembersInjector<CustomGoalFragment> {
  private final Provider<CustomGoalViewController> viewControllerProvider;

  private final Provider<CustomGoalViewModel> viewModelProvider;

  public CustomGoalFragment_MembersInjector(
      Provider<CustomGoalViewController> viewControllerProvider,
      Provider<CustomGoalViewModel> viewModelProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CustomGoalFragment> create(
      Provider<CustomGoalViewController> viewControllerProvider,
      Provider<CustomGoalViewModel> viewModelProvider) {
    return new CustomGoalFragment_MembersInjector(viewControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CustomGoalFragment instance) {
    // Each call asks the providers again, so whether an instance is reused depends on the
    // provider's scope.
    injectViewController(instance, viewControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewController(
      CustomGoalFragment instance, CustomGoalViewController viewController) {
    instance.viewController = viewController;
  }

  public static void injectViewModel(
      CustomGoalFragment instance, CustomGoalViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
