/*
 * Dagger MembersInjector that fills the fragment's two @Inject fields from providers.
 * injectMembers calls get() on each provider and assigns the results straight to the fragment's
 * package-visible fields, so those fields cannot be private. The static helpers let a caller set
 * either field with an instance it already holds.
 */
package com.valrarel.quell.ui.history.sleep;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistorySleepDetailFragment_MembersInjector
    implements MembersInjector<HistorySleepDetailFragment> {
  private final Provider<HistorySleepDetailViewModel> viewModelProvider;

  private final Provider<HistorySleepDetailViewController> viewControllerProvider;

  public HistorySleepDetailFragment_MembersInjector(
      Provider<HistorySleepDetailViewModel> viewModelProvider,
      Provider<HistorySleepDetailViewController> viewControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  public static MembersInjector<HistorySleepDetailFragment> create(
      Provider<HistorySleepDetailViewModel> viewModelProvider,
      Provider<HistorySleepDetailViewController> viewControllerProvider) {
    return new HistorySleepDetailFragment_MembersInjector(viewModelProvider, viewControllerProvider);
  }

  @Override
  public void injectMembers(HistorySleepDetailFragment instance) {
    // The view model is assigned before the controller, and every injectMembers call asks both
    // providers again.
    injectViewModel(instance, viewModelProvider.get());
    injectViewController(instance, viewControllerProvider.get());
  }

  public static void injectViewModel(
      HistorySleepDetailFragment instance, HistorySleepDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewController(
      HistorySleepDetailFragment instance,
      HistorySleepDetailViewController viewController) {
    instance.viewController = viewController;
  }
}
