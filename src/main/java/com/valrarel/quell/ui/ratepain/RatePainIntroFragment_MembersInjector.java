/*
 * Dagger members injector for RatePainIntroFragment. injectMembers takes a view model and a view
 * controller from their providers and writes them into the fragment's package-visible fields, the
 * view model first. The static helpers each make one assignment for callers that already hold a
 * value.
 */
package com.valrarel.quell.ui.ratepain;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatePainIntroFragment_MembersInjector implements MembersInjector<RatePainIntroFragment> {
  private final Provider<RatePainIntroViewModel> viewModelProvider;

  private final Provider<RatePainIntroViewController> viewControllerProvider;

  public RatePainIntroFragment_MembersInjector(
      Provider<RatePainIntroViewModel> viewModelProvider,
      Provider<RatePainIntroViewController> viewControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  public static MembersInjector<RatePainIntroFragment> create(
      Provider<RatePainIntroViewModel> viewModelProvider,
      Provider<RatePainIntroViewController> viewControllerProvider) {
    return new RatePainIntroFragment_MembersInjector(
        viewModelProvider, viewControllerProvider);
  }

  @Override
  public void injectMembers(RatePainIntroFragment instance) {
    // Each call asks the providers again, so a fragment injected twice may get new objects,
    // depending on the providers' scoping.
    injectViewModel(instance, viewModelProvider.get());
    injectViewController(instance, viewControllerProvider.get());
  }

  public static void injectViewModel(
      RatePainIntroFragment instance, RatePainIntroViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewController(
      RatePainIntroFragment instance, RatePainIntroViewController viewController) {
    instance.viewController = viewController;
  }
}
