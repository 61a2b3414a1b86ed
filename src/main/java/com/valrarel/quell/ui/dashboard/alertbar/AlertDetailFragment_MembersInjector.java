/*
 * Fills the two injected fields of AlertDetailFragment from Dagger providers. injectMembers asks
 * each provider for a value at call time and assigns it straight to the fragment's package-visible
 * fields. The static helpers let a single field be set directly with a given instance.
 */
package com.valrarel.quell.ui.dashboard.alertbar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertDetailFragment_MembersInjector
    implements MembersInjector<AlertDetailFragment> {
  /**
   * Providers are held and only queried inside injectMembers, so each injection gets whatever
   * instance the provider hands out at that moment.
   */
  private final Provider<AlertDetailViewModel> viewModelProvider;

  private final Provider<AlertDetailViewController> viewControllerProvider;

  public AlertDetailFragment_MembersInjector(
      Provider<AlertDetailViewModel> viewModelProvider,
      Provider<AlertDetailViewController> viewControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  public static MembersInjector<AlertDetailFragment> create(
      Provider<AlertDetailViewModel> viewModelProvider,
      Provider<AlertDetailViewController> viewControllerProvider) {
    return new AlertDetailFragment_MembersInjector(viewModelProvider, viewControllerProvider);
  }

  @Override
  public void injectMembers(AlertDetailFragment instance) {
    // The view model is assigned first, then the controller; neither assignment depends on the
    // other.
    injectViewModel(instance, viewModelProvider.get());
    injectViewController(instance, viewControllerProvider.get());
  }

  public static void injectViewModel(AlertDetailFragment instance, AlertDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewController(
      AlertDetailFragment instance, AlertDetailViewController viewController) {
    instance.viewController = viewController;
  }
}
