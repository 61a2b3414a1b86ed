/*
 * Fills the two @Inject fields of AttachElectrodeFragment from a pair of providers. injectMembers
 * takes one value from each provider and writes it straight into the fragment's package-private
 * fields through the static helpers. Those helpers can also be called on their own with ready-made
 * objects. Whether get hands out a new or a shared object depends on how each provider was set up.
 */
package com.valrarel.quell.ui.setupassistant;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachElectrodeFragment_MembersInjector implements MembersInjector<AttachElectrodeFragment> {
  private final Provider<AttachElectrodeViewModel> viewModelProvider;

  private final Provider<AttachElectrodeViewController> viewControllerProvider;

  public AttachElectrodeFragment_MembersInjector(Provider<AttachElectrodeViewModel> viewModelProvider,
      Provider<AttachElectrodeViewController> viewControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  public static MembersInjector<AttachElectrodeFragment> create(
      Provider<AttachElectrodeViewModel> viewModelProvider,
      Provider<AttachElectrodeViewController> viewControllerProvider) {
    return new AttachElectrodeFragment_MembersInjector(viewModelProvider, viewControllerProvider);
  }

  @Override
  public void injectMembers(AttachElectrodeFragment instance) {
    // The view model is assigned before the view controller, and each provider is asked exactly
    // once per call.
    injectViewModel(instance, viewModelProvider.get());
    injectViewController(instance, viewControllerProvider.get());
  }

  public static void injectViewModel(AttachElectrodeFragment instance, AttachElectrodeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewController(AttachElectrodeFragment instance,
      AttachElectrodeViewController viewController) {
    instance.viewController = viewController;
  }
}
