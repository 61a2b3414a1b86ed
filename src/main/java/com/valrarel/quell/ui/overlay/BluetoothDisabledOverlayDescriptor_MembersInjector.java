/*
 * Fills a descriptor's two provider fields. create wraps the given providers, and injectMembers
 * assigns them through the static setters, which can also be called one at a time. The providers
 * are stored, not called, so instances are made only when the descriptor's create methods call
 * get().
 */
package com.valrarel.quell.ui.overlay;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothDisabledOverlayDescriptor_MembersInjector
    implements MembersInjector<BluetoothDisabledOverlayDescriptor> {
  private final Provider<BluetoothDisabledViewModel> viewModelProvider;
  private final Provider<BluetoothDisabledViewController> viewControllerProvider;

  public BluetoothDisabledOverlayDescriptor_MembersInjector(
      Provider<BluetoothDisabledViewModel> viewModelProvider,
      Provider<BluetoothDisabledViewController> viewControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  public static MembersInjector<BluetoothDisabledOverlayDescriptor> create(
      Provider<BluetoothDisabledViewModel> viewModelProvider,
      Provider<BluetoothDisabledViewController> viewControllerProvider) {
    return new BluetoothDisabledOverlayDescriptor_MembersInjector(viewModelProvider, viewControllerProvider);
  }

  @Override
  public void injectMembers(BluetoothDisabledOverlayDescriptor instance) {
    // Assigns the package-private fields directly, which works only because this class shares the
    // descriptor's package.
    injectViewModelProvider(instance, viewModelProvider);
    injectViewControllerProvider(instance, viewControllerProvider);
  }

  public static void injectViewModelProvider(BluetoothDisabledOverlayDescriptor instance,
      Provider<BluetoothDisabledViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectViewControllerProvider(BluetoothDisabledOverlayDescriptor instance,
      Provider<BluetoothDisabledViewController> viewControllerProvider) {
    instance.viewControllerProvider = viewControllerProvider;
  }
}
