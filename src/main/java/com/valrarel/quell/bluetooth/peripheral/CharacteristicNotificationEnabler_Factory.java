/*
 * Dagger factory for the stateless CharacteristicNotificationEnabler. create() returns one shared
 * factory, initialised lazily through the holder class, while get() builds a new enabler on every
 * call.
 */
package com.valrarel.quell.bluetooth.peripheral;

import dagger.internal.Factory;

public final class CharacteristicNotificationEnabler_Factory
    implements Factory<CharacteristicNotificationEnabler> {
  @Override
  public CharacteristicNotificationEnabler get() {
    return newInstance();
  }

  public static CharacteristicNotificationEnabler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CharacteristicNotificationEnabler newInstance() {
    return new CharacteristicNotificationEnabler();
  }

  private static final class InstanceHolder {
    private static final CharacteristicNotificationEnabler_Factory INSTANCE =
        new CharacteristicNotificationEnabler_Factory();
  }
}
