/*
 * Supplies ObjectSerializer to Dagger with no dependencies; create hands back one factory held in
 * a holder class loaded on first use, and get builds a new serializer every call.
 */
package com.valrarel.quell.persistence;

import dagger.internal.Factory;

public final class ObjectSerializer_Factory implements Factory<ObjectSerializer> {
  @Override
  public ObjectSerializer get() {
    return newInstance();
  }

  public static ObjectSerializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObjectSerializer newInstance() {
    return new ObjectSerializer();
  }

  private static final class InstanceHolder {
    private static final ObjectSerializer_Factory INSTANCE = new ObjectSerializer_Factory();
  }
}
