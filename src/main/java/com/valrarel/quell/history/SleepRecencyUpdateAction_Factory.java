/*
 * create() always returns the same lazily initialized factory, while get() and newInstance()
 * construct a new action on each call.
 */
package com.valrarel.quell.history;

import dagger.internal.Factory;

public final class SleepRecencyUpdateAction_Factory implements Factory<SleepRecencyUpdateAction> {
  @Override
  public SleepRecencyUpdateAction get() {
    return newInstance();
  }

  public static SleepRecencyUpdateAction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SleepRecencyUpdateAction newInstance() {
    return new SleepRecencyUpdateAction();
  }

  private static final class InstanceHolder {
    private static final SleepRecencyUpdateAction_Factory INSTANCE = new SleepRecencyUpdateAction_Factory();
  }
}
