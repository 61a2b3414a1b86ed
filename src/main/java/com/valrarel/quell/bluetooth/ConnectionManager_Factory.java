/*
 * Dagger factory that builds a ConnectionManager from three providers. The constructor stores
 * them, and each get() pulls one value from every provider and passes them in constructor order to
 * newInstance. The static create wraps providers into a factory, while newInstance takes
 * ready-made dependencies.
 */
package com.valrarel.quell.bluetooth;

import com.valrarel.quell.monitors.featurerules.FeatureAvailabilityRules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionManager_Factory implements Factory<ConnectionManager> {
  private final Provider<QuellBluetoothManager> bluetoothManagerProvider;

  private final Provider<PeripheralExplorer> peripheralExplorerProvider;

  private final Provider<FeatureAvailabilityRules> featureAvailabilityRulesProvider;

  public ConnectionManager_Factory(Provider<QuellBluetoothManager> bluetoothManagerProvider,
      Provider<PeripheralExplorer> peripheralExplorerProvider,
      Provider<FeatureAvailabilityRules> featureAvailabilityRulesProvider) {
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.peripheralExplorerProvider = peripheralExplorerProvider;
    this.featureAvailabilityRulesProvider = featureAvailabilityRulesProvider;
  }

  @Override
  public ConnectionManager get() {
    return newInstance(
        bluetoothManagerProvider.get(),
        peripheralExplorerProvider.get(),
        featureAvailabilityRulesProvider.get());
  }

  public static ConnectionManager_Factory create(
      Provider<QuellBluetoothManager> bluetoothManagerProvider,
      Provider<PeripheralExplorer> peripheralExplorerProvider,
      Provider<FeatureAvailabilityRules> featureAvailabilityRulesProvider) {
    return new ConnectionManager_Factory(
        bluetoothManagerProvider, peripheralExplorerProvider, featureAvailabilityRulesProvider);
  }

  /**
   * get() routes through this method, so the constructor call is made in this one place.
   */
  public static ConnectionManager newInstance(QuellBluetoothManager bluetoothManager,
      PeripheralExplorer peripheralExplorer, FeatureAvailabilityRules featureAvailabilityRules) {
    return new ConnectionManager(bluetoothManager, peripheralExplorer, featureAvailabilityRules);
  }
}
