/*
 * Supplies ThirtyDayProgressViewController instances for Dagger: create() returns one shared
 * factory, and each get() builds a new controller.
 */
package com.valrarel.quell.ui.therapycoach;

import dagger.internal.Factory;

public final class ThirtyDayProgressViewController_Factory
    implements Factory<ThirtyDayProgressViewController> {
  @Override
  public ThirtyDayProgressViewController get() {
    return newInstance();
  }

  public static ThirtyDayProgressViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThirtyDayProgressViewController newInstance() {
    return new ThirtyDayProgressViewController();
  }

  /**
   * The nested holder delays building the shared factory until create() first touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ThirtyDayProgressViewController_Factory INSTANCE =
        new ThirtyDayProgressViewController_Factory();
  }
}
