/*
 * Builds a PairingSuccessFragment for Dagger in two steps: construct it with the no-argument
 * constructor, then set its viewModel field from the provider through the members injector's
 * static setter.
 */
package com.valrarel.quell.ui.pairing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairingSuccessFragment_Factory implements Factory<PairingSuccessFragment> {
  private final Provider<PairingSuccessViewModel> viewModelProvider;

  public PairingSuccessFragment_Factory(Provider<PairingSuccessViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public PairingSuccessFragment get() {
    PairingSuccessFragment instance = newInstance();
    // viewModel is a field, not a constructor parameter, so it can only be filled after
    // construction. Each get() yields a new fragment with a fresh provider lookup.
    PairingSuccessFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    return instance;
  }

  public static PairingSuccessFragment_Factory create(
      Provider<PairingSuccessViewModel> viewModelProvider) {
    return new PairingSuccessFragment_Factory(viewModelProvider);
  }

  public static PairingSuccessFragment newInstance() {
    return new PairingSuccessFragment();
  }
}
