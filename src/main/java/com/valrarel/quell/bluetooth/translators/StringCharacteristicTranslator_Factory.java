/*
 * Dagger factory for StringCharacteristicTranslator: get() and newInstance() each build a new
 * translator, while create() always returns the same factory instance, which the nested holder
 * class creates lazily on first use.
 */
package com.valrarel.quell.bluetooth.translators;

import dagger.internal.Factory;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class StringCharacteristicTranslator_Factory implements Factory<StringCharacteristicTranslator> {
  @Override
  public StringCharacteristicTranslator get() {
    return newInstance();
  }

  public static StringCharacteristicTranslator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StringCharacteristicTranslator newInstance() {
    return new StringCharacteristicTranslator();
  }

  private static final class InstanceHolder {
    private static final StringCharacteristicTranslator_Factory INSTANCE = new StringCharacteristicTranslator_Factory();
  }
}
