/*
 * Supplies PriorityRequestQueue objects through the dependency-injection Factory interface; create
 * returns one shared factory, while every get or newInstance call builds a new, separate queue.
 */
package com.valrarel.quell.util;

import dagger.internal.Factory;

public final class PriorityRequestQueue_Factory implements Factory<PriorityRequestQueue> {
  @Override
  public PriorityRequestQueue get() {
    return newInstance();
  }

  public static PriorityRequestQueue_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PriorityRequestQueue newInstance() {
    return new PriorityRequestQueue();
  }

  private static final class InstanceHolder {
    private static final PriorityRequestQueue_Factory INSTANCE = new PriorityRequestQueue_Factory();
  }
}
