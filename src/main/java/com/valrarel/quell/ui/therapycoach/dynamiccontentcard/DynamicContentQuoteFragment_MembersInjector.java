/*
 * Fills the quote fragment's injected controller and view model from Dagger providers.
 * injectMembers draws a fresh value from each provider per call, the controller first. It assigns
 * each value through the static helpers, which write the fragment's package-visible fields
 * directly.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicContentQuoteFragment_MembersInjector
    implements MembersInjector<DynamicContentQuoteFragment> {
  private final Provider<DynamicContentQuoteViewController> viewControllerProvider;

  private final Provider<DynamicContentQuoteViewModel> viewModelProvider;

  public DynamicContentQuoteFragment_MembersInjector(
      Provider<DynamicContentQuoteViewController> viewControllerProvider,
      Provider<DynamicContentQuoteViewModel> viewModelProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Returns a new injector for the two providers, typed as the MembersInjector interface.
   */
  public static MembersInjector<DynamicContentQuoteFragment> create(
      Provider<DynamicContentQuoteViewController> viewControllerProvider,
      Provider<DynamicContentQuoteViewModel> viewModelProvider) {
    return new DynamicContentQuoteFragment_MembersInjector(
        viewControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(DynamicContentQuoteFragment instance) {
    injectViewController(instance, viewControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewController(
      DynamicContentQuoteFragment instance,
      DynamicContentQuoteViewController viewController) {
    instance.viewController = viewController;
  }

  public static void injectViewModel(
      DynamicContentQuoteFragment instance,
      DynamicContentQuoteViewModel viewModel) {
    // Assigns without checks; a null view model would only show up when onCreate calls init.
    instance.viewModel = viewModel;
  }
}
