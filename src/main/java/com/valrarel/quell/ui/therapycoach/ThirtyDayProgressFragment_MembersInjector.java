/*
 * Fills the view model and view controller fields of a ThirtyDayProgressFragment from two
 * providers. injectMembers asks each provider for a value, view model first and view controller
 * second, and hands each one to a static setter. The setters write the fragment's fields directly,
 * so those fields must stay non-private and in this package.
 */
package com.valrarel.quell.ui.therapycoach;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThirtyDayProgressFragment_MembersInjector implements MembersInjector<ThirtyDayProgressFragment> {
  private final Provider<ThirtyDayProgressViewModel> viewModelProvider;

  private final Provider<ThirtyDayProgressViewController> viewControllerProvider;

  public ThirtyDayProgressFragment_MembersInjector(
      Provider<ThirtyDayProgressViewModel> viewModelProvider,
      Provider<ThirtyDayProgressViewController> viewControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  public static MembersInjector<ThirtyDayProgressFragment> create(
      Provider<ThirtyDayProgressViewModel> viewModelProvider,
      Provider<ThirtyDayProgressViewController> viewControllerProvider) {
    return new ThirtyDayProgressFragment_MembersInjector(
        viewModelProvider, viewControllerProvider);
  }

  @Override
  public void injectMembers(ThirtyDayProgressFragment instance) {
    // Each call asks the provider again, so sharing a view model between fragments depends only on
    // the provider's scope.
    injectViewModel(instance, viewModelProvider.get());
    injectViewController(instance, viewControllerProvider.get());
  }

  public static void injectViewModel(
      ThirtyDayProgressFragment instance, ThirtyDayProgressViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Static, so a controller obtained elsewhere can be assigned without constructing an injector.
   */
  public static void injectViewController(
      ThirtyDayProgressFragment instance,
      ThirtyDayProgressViewController viewController) {
    instance.viewController = viewController;
  }
}
