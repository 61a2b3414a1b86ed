/*
 * Fills the view model and view controller fields of HistoryPainDetailFragment from two providers.
 * injectMembers fetches one value from each provider and assigns it through the static helpers.
 * The fragment calls this indirectly through getInjectorComponent().inject(this) in onCreate.
 */
package com.valrarel.quell.ui.history.pain;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryPainDetailFragment_MembersInjector implements MembersInjector<HistoryPainDetailFragment> {
  private final Provider<HistoryPainDetailViewModel> viewModelProvider;

  private final Provider<HistoryPainDetailViewController> viewControllerProvider;

  public HistoryPainDetailFragment_MembersInjector(
      Provider<HistoryPainDetailViewModel> viewModelProvider,
      Provider<HistoryPainDetailViewController> viewControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  public static MembersInjector<HistoryPainDetailFragment> create(
      Provider<HistoryPainDetailViewModel> viewModelProvider,
      Provider<HistoryPainDetailViewController> viewControllerProvider) {
    return new HistoryPainDetailFragment_MembersInjector(viewModelProvider, viewControllerProvider);
  }

  @Override
  public void injectMembers(HistoryPainDetailFragment instance) {
    // The view model is assigned first, then the view controller; each provider is asked exactly
    // once per injection.
    injectViewModel(instance, viewModelProvider.get());
    injectViewController(instance, viewControllerProvider.get());
  }

  /**
   * Writes the field directly, which is why the fragment's injected fields are package-private
   * rather than private.
   */
  public static void injectViewModel(HistoryPainDetailFragment instance,
      HistoryPainDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewController(HistoryPainDetailFragment instance,
      HistoryPainDetailViewController viewController) {
    instance.viewController = viewController;
  }
}
