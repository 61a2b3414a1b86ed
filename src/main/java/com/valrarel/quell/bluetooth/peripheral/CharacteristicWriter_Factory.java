/*
 * Dagger factory whose create() returns one lazily built shared instance; get() returns a new
 * CharacteristicWriter on every call.
 */
package com.valrarel.quell.bluetooth.peripheral;

import dagger.internal.Factory;

public final class CharacteristicWriter_Factory implements Factory<CharacteristicWriter> {
  @Override
  public CharacteristicWriter get() {
    return newInstance();
  }

  public static CharacteristicWriter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CharacteristicWriter newInstance() {
    return new CharacteristicWriter();
  }

  private static final class InstanceHolder {
    private static final CharacteristicWriter_Factory INSTANCE = new CharacteristicWriter_Factory();
  }
}
