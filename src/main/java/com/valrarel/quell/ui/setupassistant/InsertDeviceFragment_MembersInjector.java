/*
 * Copies an InsertDeviceViewModel and an InsertDeviceViewController into the matching @Inject
 * fields of InsertDeviceFragment. injectMembers asks each provider once and delegates the
 * assignment to the static helpers. Tests or other callers can use those helpers directly with
 * objects of their own. The providers alone decide whether objects are shared or newly made.
 */
package com.valrarel.quell.ui.setupassistant;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsertDeviceFragment_MembersInjector implements MembersInjector<InsertDeviceFragment> {
  private final Provider<InsertDeviceViewModel> viewModelProvider;

  private final Provider<InsertDeviceViewController> viewControllerProvider;

  public InsertDeviceFragment_MembersInjector(Provider<InsertDeviceViewModel> viewModelProvider,
      Provider<InsertDeviceViewController> viewControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  public static MembersInjector<InsertDeviceFragment> create(
      Provider<InsertDeviceViewModel> viewModelProvider,
      Provider<InsertDeviceViewController> viewControllerProvider) {
    return new InsertDeviceFragment_MembersInjector(viewModelProvider, viewControllerProvider);
  }

  @Override
  public void injectMembers(InsertDeviceFragment instance) {
    // The view model is set first and the view controller second; neither assignment checks for
    // null.
    injectViewModel(instance, viewModelProvider.get());
    injectViewController(instance, viewControllerProvider.get());
  }

  public static void injectViewModel(InsertDeviceFragment instance, InsertDeviceViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewController(InsertDeviceFragment instance,
      InsertDeviceViewController viewController) {
    instance.viewController = viewController;
  }
}
