/*
 * Dagger factory for TimeSyncTranslator: get() and newInstance() each build a new translator,
 * while create() returns one shared factory that the nested holder creates lazily.
 */
package com.valrarel.quell.bluetooth.translators;

import dagger.internal.Factory;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TimeSyncTranslator_Factory implements Factory<TimeSyncTranslator> {
  @Override
  public TimeSyncTranslator get() {
    return newInstance();
  }

  public static TimeSyncTranslator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeSyncTranslator newInstance() {
    return new TimeSyncTranslator();
  }

  private static final class InstanceHolder {
    private static final TimeSyncTranslator_Factory INSTANCE = new TimeSyncTranslator_Factory();
  }
}
