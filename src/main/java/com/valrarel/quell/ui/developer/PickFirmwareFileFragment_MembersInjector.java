/*
 * Fills the two injected fields of a PickFirmwareFileFragment from Dagger providers. The
 * constructor and create only keep the providers, so nothing is fetched until injectMembers runs.
 * The two static inject methods each do one plain field assignment, and they can also be called
 * directly with a value that is already built.
 */
package com.valrarel.quell.ui.developer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickFirmwareFileFragment_MembersInjector implements MembersInjector<PickFirmwareFileFragment> {
  private final Provider<PickFirmwareFileViewController> viewControllerProvider;

  private final Provider<PickFirmwareFileViewModel> viewModelProvider;

  public PickFirmwareFileFragment_MembersInjector(
      Provider<PickFirmwareFileViewController> viewControllerProvider,
      Provider<PickFirmwareFileViewModel> viewModelProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PickFirmwareFileFragment> create(
      Provider<PickFirmwareFileViewController> viewControllerProvider,
      Provider<PickFirmwareFileViewModel> viewModelProvider) {
    return new PickFirmwareFileFragment_MembersInjector(viewControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PickFirmwareFileFragment instance) {
    // Each call asks both providers again, view controller first; whether that gives new objects
    // depends on how the providers are scoped.
    injectViewController(instance, viewControllerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewController(PickFirmwareFileFragment instance,
      PickFirmwareFileViewController viewController) {
    instance.viewController = viewController;
  }

  public static void injectViewModel(PickFirmwareFileFragment instance,
      PickFirmwareFileViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
