/*
 * Sets the PlaceBandOnLegFragment's viewModel and viewController fields from two providers.
 * injectMembers draws one object from each provider and hands them to the static helpers, which
 * assign the package-private fields directly. The helpers can also be used alone to set a single
 * field. Sharing of objects across fragments depends only on the providers.
 */
package com.valrarel.quell.ui.setupassistant;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaceBandOnLegFragment_MembersInjector implements MembersInjector<PlaceBandOnLegFragment> {
  private final Provider<PlaceBandOnLegViewModel> viewModelProvider;

  private final Provider<PlaceBandOnLegViewController> viewControllerProvider;

  public PlaceBandOnLegFragment_MembersInjector(Provider<PlaceBandOnLegViewModel> viewModelProvider,
      Provider<PlaceBandOnLegViewController> viewControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  public static MembersInjector<PlaceBandOnLegFragment> create(
      Provider<PlaceBandOnLegViewModel> viewModelProvider,
      Provider<PlaceBandOnLegViewController> viewControllerProvider) {
    return new PlaceBandOnLegFragment_MembersInjector(viewModelProvider, viewControllerProvider);
  }

  @Override
  public void injectMembers(PlaceBandOnLegFragment instance) {
    // Order: view model first, then view controller, each provider asked once per injection.
    injectViewModel(instance, viewModelProvider.get());
    injectViewController(instance, viewControllerProvider.get());
  }

  public static void injectViewModel(PlaceBandOnLegFragment instance,
      PlaceBandOnLegViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewController(PlaceBandOnLegFragment instance,
      PlaceBandOnLegViewController viewController) {
    instance.viewController = viewController;
  }
}
