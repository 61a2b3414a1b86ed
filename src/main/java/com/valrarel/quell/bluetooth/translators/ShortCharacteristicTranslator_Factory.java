/*
 * Dagger factory for ShortCharacteristicTranslator: get() and newInstance() each build a new
 * translator, while create() always returns the same factory, which the nested holder class
 * creates lazily on first use.
 */
package com.valrarel.quell.bluetooth.translators;

import dagger.internal.Factory;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ShortCharacteristicTranslator_Factory implements Factory<ShortCharacteristicTranslator> {
  @Override
  public ShortCharacteristicTranslator get() {
    return newInstance();
  }

  public static ShortCharacteristicTranslator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShortCharacteristicTranslator newInstance() {
    return new ShortCharacteristicTranslator();
  }

  private static final class InstanceHolder {
    private static final ShortCharacteristicTranslator_Factory INSTANCE = new ShortCharacteristicTranslator_Factory();
  }
}
