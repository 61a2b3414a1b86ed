/*
 * Dagger factory for UsageDataTranslator: get() and newInstance() each build a new translator,
 * while create() returns the one shared factory that the nested holder class creates lazily on
 * first use.
 */
package com.valrarel.quell.bluetooth.translators;

import dagger.internal.Factory;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class UsageDataTranslator_Factory implements Factory<UsageDataTranslator> {
  @Override
  public UsageDataTranslator get() {
    return newInstance();
  }

  public static UsageDataTranslator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UsageDataTranslator newInstance() {
    return new UsageDataTranslator();
  }

  private static final class InstanceHolder {
    private static final UsageDataTranslator_Factory INSTANCE = new UsageDataTranslator_Factory();
  }
}
