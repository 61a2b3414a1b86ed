/*
 * Dagger factory that builds a CharacteristicsNotificationEnabler around the QuellBluetoothManager
 * from its provider. Each get() makes a new instance, because caching for the @Singleton scope is
 * not done in this class.
 */
package com.valrarel.quell.bluetooth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CharacteristicsNotificationEnabler_Factory implements Factory<CharacteristicsNotificationEnabler> {
  private final Provider<QuellBluetoothManager> quellBluetoothManagerProvider;

  public CharacteristicsNotificationEnabler_Factory(
      Provider<QuellBluetoothManager> quellBluetoothManagerProvider) {
    this.quellBluetoothManagerProvider = quellBluetoothManagerProvider;
  }

  @Override
  public CharacteristicsNotificationEnabler get() {
    return newInstance(quellBluetoothManagerProvider.get());
  }

  public static CharacteristicsNotificationEnabler_Factory create(
      Provider<QuellBluetoothManager> quellBluetoothManagerProvider) {
    return new CharacteristicsNotificationEnabler_Factory(quellBluetoothManagerProvider);
  }

  /**
   * The only place the constructor is called; both get() and outside wiring use it.
   */
  public static CharacteristicsNotificationEnabler newInstance(
      QuellBluetoothManager quellBluetoothManager) {
    return new CharacteristicsNotificationEnabler(quellBluetoothManager);
  }
}
