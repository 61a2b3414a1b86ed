/*
 * Dagger factory for OutOfBed2Translator: get() and newInstance() each build a new translator,
 * while create() returns the one shared factory that the nested holder class creates lazily on
 * first use.
 */
package com.valrarel.quell.bluetooth.translators;

import dagger.internal.Factory;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class OutOfBed2Translator_Factory implements Factory<OutOfBed2Translator> {
  @Override
  public OutOfBed2Translator get() {
    return newInstance();
  }

  public static OutOfBed2Translator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OutOfBed2Translator newInstance() {
    return new OutOfBed2Translator();
  }

  private static final class InstanceHolder {
    private static final OutOfBed2Translator_Factory INSTANCE = new OutOfBed2Translator_Factory();
  }
}
