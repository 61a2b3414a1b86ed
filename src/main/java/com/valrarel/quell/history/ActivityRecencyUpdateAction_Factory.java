/*
 * Creates ActivityRecencyUpdateAction for Dagger; since the action needs no dependencies, one
 * shared factory instance serves every request.
 */
package com.valrarel.quell.history;

import dagger.internal.Factory;

public final class ActivityRecencyUpdateAction_Factory implements Factory<ActivityRecencyUpdateAction> {
  @Override public ActivityRecencyUpdateAction get() {
    return newInstance();
  }

  public static ActivityRecencyUpdateAction_Factory create() {
    // Returns the single shared factory instead of allocating a new one on each call.
    return InstanceHolder.INSTANCE;
  }

  public static ActivityRecencyUpdateAction newInstance() {
    return new ActivityRecencyUpdateAction();
  }

  /**
   * The holder class is loaded only on first use, so the JVM creates INSTANCE lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final ActivityRecencyUpdateAction_Factory INSTANCE = new ActivityRecencyUpdateAction_Factory();
  }
}
