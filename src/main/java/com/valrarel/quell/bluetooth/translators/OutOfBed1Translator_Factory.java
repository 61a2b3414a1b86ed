/*
 * Dagger factory for OutOfBed1Translator: get() and newInstance() build a new translator on every
 * call, while create() returns one shared factory that the nested holder class creates lazily on
 * first use.
 */
package com.valrarel.quell.bluetooth.translators;

import dagger.internal.Factory;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class OutOfBed1Translator_Factory implements Factory<OutOfBed1Translator> {
  @Override
  public OutOfBed1Translator get() {
    return newInstance();
  }

  public static OutOfBed1Translator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OutOfBed1Translator newInstance() {
    return new OutOfBed1Translator();
  }

  private static final class InstanceHolder {
    private static final OutOfBed1Translator_Factory INSTANCE = new OutOfBed1Translator_Factory();
  }
}
