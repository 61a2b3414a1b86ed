/*
 * Fills FirmwareUpgradeFragment's two injected fields from their providers. injectMembers pulls a
 * fresh value from each provider and writes it through the static setters. Those setters let a
 * caller assign ready values directly, since the fields are package-private.
 */
package com.valrarel.quell.ui.developer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirmwareUpgradeFragment_MembersInjector implements MembersInjector<FirmwareUpgradeFragment> {
  private final Provider<FirmwareUpgradeViewModel> viewModelProvider;

  private final Provider<FirmwareUpgradeViewController> viewControllerProvider;

  public FirmwareUpgradeFragment_MembersInjector(
      Provider<FirmwareUpgradeViewModel> viewModelProvider,
      Provider<FirmwareUpgradeViewController> viewControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  public static MembersInjector<FirmwareUpgradeFragment> create(
      Provider<FirmwareUpgradeViewModel> viewModelProvider,
      Provider<FirmwareUpgradeViewController> viewControllerProvider) {
    return new FirmwareUpgradeFragment_MembersInjector(viewModelProvider, viewControllerProvider);
  }

  @Override
  public void injectMembers(FirmwareUpgradeFragment instance) {
    // The view model is set before the view controller, and each provider is queried once per
    // injection.
    injectViewModel(instance, viewModelProvider.get());
    injectViewController(instance, viewControllerProvider.get());
  }

  public static void injectViewModel(FirmwareUpgradeFragment instance,
      FirmwareUpgradeViewModel viewModel) {
    // This writes the package-private field directly, so the injector must stay in the fragment's
    // package.
    instance.viewModel = viewModel;
  }

  public static void injectViewController(FirmwareUpgradeFragment instance,
      FirmwareUpgradeViewController viewController) {
    instance.viewController = viewController;
  }
}
