/*
 * Creates a PairingEnterDigitsFragment through its no-argument constructor, then sets its view
 * model field from the provider. Unlike the fragment's own newInstance, it sets no arguments
 * Bundle.
 */
package com.valrarel.quell.ui.pairing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairingEnterDigitsFragment_Factory implements Factory<PairingEnterDigitsFragment> {
  private final Provider<PairingEnterDigitsViewModel> viewModelProvider;

  public PairingEnterDigitsFragment_Factory(
      Provider<PairingEnterDigitsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public PairingEnterDigitsFragment get() {
    PairingEnterDigitsFragment instance = newInstance();
    PairingEnterDigitsFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    return instance;
  }

  public static PairingEnterDigitsFragment_Factory create(
      Provider<PairingEnterDigitsViewModel> viewModelProvider) {
    return new PairingEnterDigitsFragment_Factory(viewModelProvider);
  }

  public static PairingEnterDigitsFragment newInstance() {
    return new PairingEnterDigitsFragment();
  }
}
