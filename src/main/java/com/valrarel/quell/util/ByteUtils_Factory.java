/*
 * Dagger factory for ByteUtils. create() returns one shared factory from a lazily loaded holder
 * class, and each get() constructs a new ByteUtils.
 */
package com.valrarel.quell.util;

import dagger.internal.Factory;

public final class ByteUtils_Factory implements Factory<ByteUtils> {
  @Override
  public ByteUtils get() {
    return newInstance();
  }

  public static ByteUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ByteUtils newInstance() {
    return new ByteUtils();
  }

  private static final class InstanceHolder {
    private static final ByteUtils_Factory INSTANCE = new ByteUtils_Factory();
  }
}
