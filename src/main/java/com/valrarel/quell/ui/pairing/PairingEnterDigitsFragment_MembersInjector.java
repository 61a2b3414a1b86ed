/*
 * Sets a PairingEnterDigitsFragment's view model field from a provider. The static injectViewModel
 * is also what the fragment factory calls after construction.
 */
package com.valrarel.quell.ui.pairing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PairingEnterDigitsFragment_MembersInjector implements MembersInjector<PairingEnterDigitsFragment> {
  private final Provider<PairingEnterDigitsViewModel> viewModelProvider;

  public PairingEnterDigitsFragment_MembersInjector(
      Provider<PairingEnterDigitsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PairingEnterDigitsFragment> create(
      Provider<PairingEnterDigitsViewModel> viewModelProvider) {
    return new PairingEnterDigitsFragment_MembersInjector(viewModelProvider);
  }

  /**
   * Requests a value from the provider on every call, so injecting twice replaces the field.
   */
  @Override
  public void injectMembers(PairingEnterDigitsFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PairingEnterDigitsFragment instance,
      PairingEnterDigitsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
