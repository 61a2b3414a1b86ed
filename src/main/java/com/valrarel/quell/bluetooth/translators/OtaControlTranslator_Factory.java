/*
 * Dagger factory for OtaControlTranslator. Both get and newInstance construct a new translator on
 * each call.
 */
package com.valrarel.quell.bluetooth.translators;

import dagger.internal.Factory;

public final class OtaControlTranslator_Factory implements Factory<OtaControlTranslator> {
  @Override
  public OtaControlTranslator get() {
    return newInstance();
  }

  /**
   * Returns one shared factory, held in InstanceHolder and created on first use.
   */
  public static OtaControlTranslator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OtaControlTranslator newInstance() {
    return new OtaControlTranslator();
  }

  private static final class InstanceHolder {
    private static final OtaControlTranslator_Factory INSTANCE =
        new OtaControlTranslator_Factory();
  }
}
