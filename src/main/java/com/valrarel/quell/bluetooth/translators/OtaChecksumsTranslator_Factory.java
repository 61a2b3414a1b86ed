/*
 * Dagger factory for OtaChecksumsTranslator. Both get and newInstance construct a new translator
 * on each call.
 */
package com.valrarel.quell.bluetooth.translators;

import dagger.internal.Factory;

public final class OtaChecksumsTranslator_Factory implements Factory<OtaChecksumsTranslator> {
  @Override
  public OtaChecksumsTranslator get() {
    return newInstance();
  }

  /**
   * Returns one shared factory, held in InstanceHolder and created on first use.
   */
  public static OtaChecksumsTranslator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OtaChecksumsTranslator newInstance() {
    return new OtaChecksumsTranslator();
  }

  private static final class InstanceHolder {
    private static final OtaChecksumsTranslator_Factory INSTANCE =
        new OtaChecksumsTranslator_Factory();
  }
}
