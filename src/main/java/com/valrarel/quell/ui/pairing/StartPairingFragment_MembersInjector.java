/*
 * Sets the two injected fields, viewModel and permissionManager, on an existing
 * StartPairingFragment. injectMembers asks each provider once per call and assigns viewModel, then
 * permissionManager. StartPairingFragment_Factory uses the static setters to fill a freshly built
 * fragment. Both fields are package-private, so this class must stay in the fragment's package.
 */
package com.valrarel.quell.ui.pairing;

import com.valrarel.quell.permissions.PermissionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartPairingFragment_MembersInjector
    implements MembersInjector<StartPairingFragment> {
  private final Provider<StartPairingScreenViewModel> viewModelProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  public StartPairingFragment_MembersInjector(
      Provider<StartPairingScreenViewModel> viewModelProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public static MembersInjector<StartPairingFragment> create(
      Provider<StartPairingScreenViewModel> viewModelProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    // This equals calling the public constructor. The return type is the MembersInjector interface
    // rather than this class.
    return new StartPairingFragment_MembersInjector(viewModelProvider, permissionManagerProvider);
  }

  @Override
  public void injectMembers(StartPairingFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  public static void injectViewModel(
      StartPairingFragment instance, StartPairingScreenViewModel viewModel) {
    // The value is stored without any check, so whatever the caller passes, null included, ends up
    // in the field.
    instance.viewModel = viewModel;
  }

  public static void injectPermissionManager(
      StartPairingFragment instance, PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
