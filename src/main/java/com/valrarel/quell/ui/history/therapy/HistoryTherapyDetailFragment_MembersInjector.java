/*
 * Dagger members injector for the therapy detail fragment. It holds one provider for the view
 * model and one for the controller. injectMembers asks each provider for a value and writes it
 * into the matching field. The static inject methods set a single field directly, so the
 * fragment's fields must stay non-private.
 */
package com.valrarel.quell.ui.history.therapy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryTherapyDetailFragment_MembersInjector
    implements MembersInjector<HistoryTherapyDetailFragment> {
  private final Provider<HistoryTherapyDetailViewModel> viewModelProvider;

  private final Provider<HistoryTherapyDetailViewController> viewControllerProvider;

  public HistoryTherapyDetailFragment_MembersInjector(
      Provider<HistoryTherapyDetailViewModel> viewModelProvider,
      Provider<HistoryTherapyDetailViewController> viewControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  @Override
  public void injectMembers(HistoryTherapyDetailFragment instance) {
    // Called from the fragment's onCreate through the injector component, before the view model is
    // initialized.
    injectViewModel(instance, viewModelProvider.get());
    injectViewController(instance, viewControllerProvider.get());
  }

  public static MembersInjector<HistoryTherapyDetailFragment>
      create(
          Provider<HistoryTherapyDetailViewModel> viewModelProvider,
          Provider<HistoryTherapyDetailViewController> viewControllerProvider) {
    return new HistoryTherapyDetailFragment_MembersInjector(
        viewModelProvider, viewControllerProvider);
  }

  /**
   * Writes straight to the field, with no checks on the instance or the value.
   */
  public static void injectViewModel(
      HistoryTherapyDetailFragment instance, HistoryTherapyDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewController(
      HistoryTherapyDetailFragment instance,
      HistoryTherapyDetailViewController viewController) {
    instance.viewController = viewController;
  }
}
