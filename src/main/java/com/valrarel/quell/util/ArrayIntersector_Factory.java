/*
 * Dagger factory for ArrayIntersector. It needs no dependencies, so create() hands out one shared
 * factory from a lazily loaded holder class, while each get() still builds a new instance.
 */
package com.valrarel.quell.util;

import dagger.internal.Factory;

public final class ArrayIntersector_Factory implements Factory<ArrayIntersector> {
  @Override
  public ArrayIntersector get() {
    return newInstance();
  }

  public static ArrayIntersector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArrayIntersector newInstance() {
    return new ArrayIntersector();
  }

  private static final class InstanceHolder {
    private static final ArrayIntersector_Factory INSTANCE = new ArrayIntersector_Factory();
  }
}
