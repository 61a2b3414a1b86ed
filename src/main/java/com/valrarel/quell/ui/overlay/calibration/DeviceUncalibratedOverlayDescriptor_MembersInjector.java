/*
 * Fills the two provider fields of a DeviceUncalibratedOverlayDescriptor. It keeps the providers
 * it was built with and writes them into any instance passed to injectMembers. The static inject
 * methods set a single field without needing an injector instance. They assign the package-visible
 * fields directly, so this class has to stay in the descriptor's package.
 */
package com.valrarel.quell.ui.overlay.calibration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceUncalibratedOverlayDescriptor_MembersInjector
    implements MembersInjector<DeviceUncalibratedOverlayDescriptor> {
  private final Provider<DeviceUncalibratedViewModel> viewModelProvider;

  private final Provider<DeviceUncalibratedViewController> viewControllerProvider;

  public DeviceUncalibratedOverlayDescriptor_MembersInjector(
      Provider<DeviceUncalibratedViewModel> viewModelProvider,
      Provider<DeviceUncalibratedViewController> viewControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  public static MembersInjector<DeviceUncalibratedOverlayDescriptor> create(
      Provider<DeviceUncalibratedViewModel> viewModelProvider,
      Provider<DeviceUncalibratedViewController> viewControllerProvider) {
    return new DeviceUncalibratedOverlayDescriptor_MembersInjector(
        viewModelProvider, viewControllerProvider);
  }

  @Override
  public void injectMembers(DeviceUncalibratedOverlayDescriptor instance) {
    // After both assignments the instance's create methods can be called, since before this its
    // providers are null.
    injectViewModelProvider(instance, viewModelProvider);
    injectViewControllerProvider(instance, viewControllerProvider);
  }

  public static void injectViewModelProvider(
      DeviceUncalibratedOverlayDescriptor instance,
      Provider<DeviceUncalibratedViewModel> viewModelProvider) {
    // Replaces any provider already on the instance, with no null check on either argument.
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectViewControllerProvider(
      DeviceUncalibratedOverlayDescriptor instance,
      Provider<DeviceUncalibratedViewController> viewControllerProvider) {
    instance.viewControllerProvider = viewControllerProvider;
  }
}
