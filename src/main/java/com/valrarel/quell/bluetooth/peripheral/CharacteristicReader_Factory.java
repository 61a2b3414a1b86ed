/*
 * Dagger factory whose create() returns one shared instance through a holder class; get() builds a
 * new CharacteristicReader each time.
 */
package com.valrarel.quell.bluetooth.peripheral;

import dagger.internal.Factory;

public final class CharacteristicReader_Factory implements Factory<CharacteristicReader> {
  @Override
  public CharacteristicReader get() {
    return newInstance();
  }

  public static CharacteristicReader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CharacteristicReader newInstance() {
    return new CharacteristicReader();
  }

  private static final class InstanceHolder {
    private static final CharacteristicReader_Factory INSTANCE = new CharacteristicReader_Factory();
  }
}
