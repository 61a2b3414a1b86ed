/*
 * Dagger factory for TimeSyncNanoTranslator: get() and newInstance() each build a new translator,
 * while create() returns the one shared factory that the nested holder class creates lazily on
 * first use.
 */
package com.valrarel.quell.bluetooth.translators;

import dagger.internal.Factory;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TimeSyncNanoTranslator_Factory implements Factory<TimeSyncNanoTranslator> {
  @Override
  public TimeSyncNanoTranslator get() {
    return newInstance();
  }

  public static TimeSyncNanoTranslator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeSyncNanoTranslator newInstance() {
    return new TimeSyncNanoTranslator();
  }

  private static final class InstanceHolder {
    private static final TimeSyncNanoTranslator_Factory INSTANCE = new TimeSyncNanoTranslator_Factory();
  }
}
