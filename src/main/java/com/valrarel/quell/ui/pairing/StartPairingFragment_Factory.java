/*
 * Builds a StartPairingFragment for Dagger. It constructs the fragment with the no-argument
 * constructor, then sets its viewModel and permissionManager fields from two providers through the
 * members injector's static setters. create only wraps the constructor. newInstance only
 * constructs, leaving both injected fields unset.
 */
package com.valrarel.quell.ui.pairing;

import com.valrarel.quell.permissions.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartPairingFragment_Factory implements Factory<StartPairingFragment> {
  private final Provider<StartPairingScreenViewModel> viewModelProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  public StartPairingFragment_Factory(
      Provider<StartPairingScreenViewModel> viewModelProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public StartPairingFragment get() {
    StartPairingFragment instance = newInstance();
    StartPairingFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    // Both fields are set before the fragment is returned. Neither setter reads the other field,
    // so the order of these two steps does not matter.
    StartPairingFragment_MembersInjector.injectPermissionManager(
        instance, permissionManagerProvider.get());
    return instance;
  }

  public static StartPairingFragment_Factory create(
      Provider<StartPairingScreenViewModel> viewModelProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    // This equals calling the public constructor with the same two providers.
    return new StartPairingFragment_Factory(
        viewModelProvider, permissionManagerProvider);
  }

  public static StartPairingFragment newInstance() {
    return new StartPairingFragment();
  }
}
