/*
 * Dagger factory for CharacteristicsReader. It stores the QuellBluetoothManager provider and
 * builds a new reader on each get().
 */
package com.valrarel.quell.bluetooth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CharacteristicsReader_Factory implements Factory<CharacteristicsReader> {
  private final Provider<QuellBluetoothManager> quellBluetoothManagerProvider;

  public CharacteristicsReader_Factory(
      Provider<QuellBluetoothManager> quellBluetoothManagerProvider) {
    this.quellBluetoothManagerProvider = quellBluetoothManagerProvider;
  }

  @Override
  public CharacteristicsReader get() {
    return newInstance(quellBluetoothManagerProvider.get());
  }

  public static CharacteristicsReader_Factory create(
      Provider<QuellBluetoothManager> quellBluetoothManagerProvider) {
    return new CharacteristicsReader_Factory(quellBluetoothManagerProvider);
  }

  /**
   * Plain constructor call, shared by get() and by wiring that already holds a bluetooth manager.
   */
  public static CharacteristicsReader newInstance(QuellBluetoothManager quellBluetoothManager) {
    return new CharacteristicsReader(quellBluetoothManager);
  }
}
