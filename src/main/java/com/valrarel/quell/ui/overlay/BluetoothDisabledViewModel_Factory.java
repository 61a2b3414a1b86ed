/*
 * Builds a view model on each get() by pulling an AppContext and a Bluetooth manager from their
 * providers and passing them to the constructor. create only wraps the providers; newInstance
 * builds from values already in hand.
 */
package com.valrarel.quell.ui.overlay;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.bluetooth.QuellBluetoothManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothDisabledViewModel_Factory implements Factory<BluetoothDisabledViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<QuellBluetoothManager> quellBluetoothManagerProvider;

  public BluetoothDisabledViewModel_Factory(Provider<AppContext> appContextProvider,
      Provider<QuellBluetoothManager> quellBluetoothManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.quellBluetoothManagerProvider = quellBluetoothManagerProvider;
  }

  @Override
  public BluetoothDisabledViewModel get() {
    // Both providers are called on every get(), so their own bindings decide whether those
    // dependencies are shared.
    return newInstance(appContextProvider.get(), quellBluetoothManagerProvider.get());
  }

  public static BluetoothDisabledViewModel_Factory create(Provider<AppContext> appContextProvider,
      Provider<QuellBluetoothManager> quellBluetoothManagerProvider) {
    return new BluetoothDisabledViewModel_Factory(appContextProvider, quellBluetoothManagerProvider);
  }

  public static BluetoothDisabledViewModel newInstance(AppContext appContext,
      QuellBluetoothManager quellBluetoothManager) {
    return new BluetoothDisabledViewModel(appContext, quellBluetoothManager);
  }
}
