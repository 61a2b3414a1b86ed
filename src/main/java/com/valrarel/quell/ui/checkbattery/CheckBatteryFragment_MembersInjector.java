/*
 * Fills the two injected fields of CheckBatteryFragment from providers. injectMembers asks each
 * provider for a value and assigns it through the static inject methods, view model first and then
 * view controller. Those methods write the fragment's package-private fields directly, so they
 * only work from within this package.
 */
package com.valrarel.quell.ui.checkbattery;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckBatteryFragment_MembersInjector
    implements MembersInjector<CheckBatteryFragment> {
  private final Provider<CheckBatteryViewModel> viewModelProvider;

  private final Provider<CheckBatteryViewController> viewControllerProvider;

  public CheckBatteryFragment_MembersInjector(
      Provider<CheckBatteryViewModel> viewModelProvider,
      Provider<CheckBatteryViewController> viewControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  public static MembersInjector<CheckBatteryFragment> create(
      Provider<CheckBatteryViewModel> viewModelProvider,
      Provider<CheckBatteryViewController> viewControllerProvider) {
    return new CheckBatteryFragment_MembersInjector(viewModelProvider, viewControllerProvider);
  }

  @Override
  public void injectMembers(CheckBatteryFragment instance) {
    // Each injectMembers call invokes get on both providers, so whether instances are new or
    // shared depends on how the providers are bound.
    injectViewModel(instance, viewModelProvider.get());
    injectViewController(instance, viewControllerProvider.get());
  }

  public static void injectViewModel(
      CheckBatteryFragment instance, CheckBatteryViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewController(
      CheckBatteryFragment instance,
      CheckBatteryViewController viewController) {
    instance.viewController = viewController;
  }
}
