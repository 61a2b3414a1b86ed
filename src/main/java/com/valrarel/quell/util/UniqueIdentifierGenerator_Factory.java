/*
 * Supplies UniqueIdentifierGenerator instances to the injection graph. create hands out one shared
 * factory, created when the nested holder class is first loaded, and each get call builds a new
 * generator through newInstance.
 */
package com.valrarel.quell.util;

import dagger.internal.Factory;

public final class UniqueIdentifierGenerator_Factory implements Factory<UniqueIdentifierGenerator> {
  @Override
  public UniqueIdentifierGenerator get() {
    return newInstance();
  }

  public static UniqueIdentifierGenerator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UniqueIdentifierGenerator newInstance() {
    return new UniqueIdentifierGenerator();
  }

  private static final class InstanceHolder {
    private static final UniqueIdentifierGenerator_Factory INSTANCE = new UniqueIdentifierGenerator_Factory();
  }
}
