/*
 * Supplies ThirtyDayProgressDetailsViewController instances: get builds a new controller on every
 * call, while create returns one shared factory kept in a holder class.
 */
package com.valrarel.quell.ui.therapycoach;

import dagger.internal.Factory;

public final class ThirtyDayProgressDetailsViewController_Factory implements Factory<ThirtyDayProgressDetailsViewController> {
  @Override
  public ThirtyDayProgressDetailsViewController get() {
    return newInstance();
  }

  public static ThirtyDayProgressDetailsViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThirtyDayProgressDetailsViewController newInstance() {
    return new ThirtyDayProgressDetailsViewController();
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE, so the shared factory
   * is built once, lazily, under the JVM's class-initialisation locking.
   */
  private static final class InstanceHolder {
    private static final ThirtyDayProgressDetailsViewController_Factory INSTANCE = new ThirtyDayProgressDetailsViewController_Factory();
  }
}
