/*
 * Dagger factory that builds ShamBluetoothDebug from a QuellEnvironment provider and a
 * ShamBluetoothDebugApi provider. get reads both providers on each call and hands the values to
 * newInstance, which calls the two-argument constructor; create only stores the providers.
 */
package com.valrarel.quell.bluetooth.api.sham;

import com.valrarel.quell.QuellEnvironment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShamBluetoothDebug_Factory implements Factory<ShamBluetoothDebug> {
  private final Provider<QuellEnvironment> quellEnvironmentProvider;

  private final Provider<ShamBluetoothDebugApi> shamBluetoothDebugApiProvider;

  public ShamBluetoothDebug_Factory(
      Provider<QuellEnvironment> quellEnvironmentProvider,
      Provider<ShamBluetoothDebugApi> shamBluetoothDebugApiProvider) {
    this.quellEnvironmentProvider = quellEnvironmentProvider;
    this.shamBluetoothDebugApiProvider = shamBluetoothDebugApiProvider;
  }

  @Override
  public ShamBluetoothDebug get() {
    // The environment is read before the debug API, matching the constructor's parameter order.
    return newInstance(quellEnvironmentProvider.get(), shamBluetoothDebugApiProvider.get());
  }

  public static ShamBluetoothDebug_Factory create(
      Provider<QuellEnvironment> quellEnvironmentProvider,
      Provider<ShamBluetoothDebugApi> shamBluetoothDebugApiProvider) {
    return new ShamBluetoothDebug_Factory(quellEnvironmentProvider, shamBluetoothDebugApiProvider);
  }

  public static ShamBluetoothDebug newInstance(
      QuellEnvironment quellEnvironment, ShamBluetoothDebugApi shamBluetoothDebugApi) {
    return new ShamBluetoothDebug(quellEnvironment, shamBluetoothDebugApi);
  }
}
