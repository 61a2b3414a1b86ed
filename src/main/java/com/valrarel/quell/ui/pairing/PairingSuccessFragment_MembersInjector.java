/*
 * Fills the injected viewModel field of an already built PairingSuccessFragment. injectMembers
 * pulls a view model from the provider on every call. The static injectViewModel assigns a given
 * one directly, and the fragment factory reuses it.
 */
package com.valrarel.quell.ui.pairing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PairingSuccessFragment_MembersInjector
    implements MembersInjector<PairingSuccessFragment> {
  private final Provider<PairingSuccessViewModel> viewModelProvider;

  public PairingSuccessFragment_MembersInjector(
      Provider<PairingSuccessViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PairingSuccessFragment> create(
      Provider<PairingSuccessViewModel> viewModelProvider) {
    return new PairingSuccessFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PairingSuccessFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(
      PairingSuccessFragment instance, PairingSuccessViewModel viewModel) {
    // A plain field write works only because this class shares the fragment's package and the
    // field is package-private.
    instance.viewModel = viewModel;
  }
}
