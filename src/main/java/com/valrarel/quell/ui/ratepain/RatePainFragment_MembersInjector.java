/*
 * Dagger members injector for RatePainFragment. injectMembers fetches a view controller and a
 * view-model factory from their providers and assigns them to the fragment's package-visible
 * fields. The static inject methods make the same assignment for a value that is already at hand,
 * which is why those fields cannot be private.
 */
package com.valrarel.quell.ui.ratepain;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatePainFragment_MembersInjector implements MembersInjector<RatePainFragment> {
  private final Provider<RatePainViewController> viewControllerProvider;

  private final Provider<PainRatingViewModelFactory> viewModelFactoryProvider;

  public RatePainFragment_MembersInjector(
      Provider<RatePainViewController> viewControllerProvider,
      Provider<PainRatingViewModelFactory> viewModelFactoryProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RatePainFragment> create(
      Provider<RatePainViewController> viewControllerProvider,
      Provider<PainRatingViewModelFactory> viewModelFactoryProvider) {
    return new RatePainFragment_MembersInjector(
        viewControllerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RatePainFragment instance) {
    // Each injection asks its provider again, so the providers' scoping decides whether fragments
    // share these objects.
    injectViewController(instance, viewControllerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewController(
      RatePainFragment instance, RatePainViewController viewController) {
    instance.viewController = viewController;
  }

  public static void injectViewModelFactory(
      RatePainFragment instance, PainRatingViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
