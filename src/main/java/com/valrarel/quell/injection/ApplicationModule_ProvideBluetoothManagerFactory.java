/*
 * Adapts ApplicationModule.provideBluetoothManager into a Dagger Factory of BluetoothManager.
 * Unlike the other factories here, get() passes the sham-adapter Provider itself rather than its
 * value. This matches the module method's signature, so the adapter is instantiated only when the
 * module takes the sham branch.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.bluetooth.api.BluetoothManager;
import com.valrarel.quell.bluetooth.api.sham.ShamBluetoothAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBluetoothManagerFactory
    implements Factory<BluetoothManager> {
  private final ApplicationModule module;

  private final Provider<ShamBluetoothAdapter> shamBluetoothAdapterProvider;

  public ApplicationModule_ProvideBluetoothManagerFactory(
      ApplicationModule module,
      Provider<ShamBluetoothAdapter> shamBluetoothAdapterProvider) {
    this.module = module;
    this.shamBluetoothAdapterProvider = shamBluetoothAdapterProvider;
  }

  @Override
  public BluetoothManager get() {
    return provideBluetoothManager(module, shamBluetoothAdapterProvider);
  }

  public static ApplicationModule_ProvideBluetoothManagerFactory create(
      ApplicationModule module,
      Provider<ShamBluetoothAdapter> shamBluetoothAdapterProvider) {
    return new ApplicationModule_ProvideBluetoothManagerFactory(
        module, shamBluetoothAdapterProvider);
  }

  public static BluetoothManager provideBluetoothManager(
      ApplicationModule instance,
      Provider<ShamBluetoothAdapter> shamBluetoothAdapterProvider) {
    // A null from the module method fails here with an exception rather than reaching an injection
    // site.
    return Preconditions.checkNotNullFromProvides(
        instance.provideBluetoothManager(shamBluetoothAdapterProvider));
  }
}
