/*
 * Dagger members injector that sets the fragment's two @Inject fields. injectMembers takes one
 * value from each provider and writes it through the static helpers, which assign the
 * package-private fields directly. This is why the injector lives in the fragment's package.
 */
package com.valrarel.quell.ui.history.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryActivityDetailFragment_MembersInjector
    implements MembersInjector<HistoryActivityDetailFragment> {
  private final Provider<HistoryActivityDetailViewModel> viewModelProvider;

  private final Provider<HistoryActivityDetailViewController> viewControllerProvider;

  public HistoryActivityDetailFragment_MembersInjector(
      Provider<HistoryActivityDetailViewModel> viewModelProvider,
      Provider<HistoryActivityDetailViewController> viewControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  public static MembersInjector<HistoryActivityDetailFragment> create(
      Provider<HistoryActivityDetailViewModel> viewModelProvider,
      Provider<HistoryActivityDetailViewController> viewControllerProvider) {
    return new HistoryActivityDetailFragment_MembersInjector(viewModelProvider, viewControllerProvider);
  }

  @Override
  public void injectMembers(HistoryActivityDetailFragment instance) {
    // The view model is set first and then the controller. Each call to injectMembers gets new
    // values from the providers.
    injectViewModel(instance, viewModelProvider.get());
    injectViewController(instance, viewControllerProvider.get());
  }

  /**
   * Static so a component can inject a view model it already holds without going through a
   * provider.
   */
  public static void injectViewModel(
      HistoryActivityDetailFragment instance, HistoryActivityDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewController(
      HistoryActivityDetailFragment instance, HistoryActivityDetailViewController viewController) {
    instance.viewController = viewController;
  }
}
