/*
 * Supplies TodaysTherapyGoalViewController instances for Dagger: create() returns one shared
 * factory, and each get() builds a new controller.
 */
package com.valrarel.quell.ui.therapycoach;

import dagger.internal.Factory;

public final class TodaysTherapyGoalViewController_Factory
    implements Factory<TodaysTherapyGoalViewController> {
  @Override
  public TodaysTherapyGoalViewController get() {
    return newInstance();
  }

  public static TodaysTherapyGoalViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TodaysTherapyGoalViewController newInstance() {
    return new TodaysTherapyGoalViewController();
  }

  /**
   * The nested holder delays building the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final TodaysTherapyGoalViewController_Factory INSTANCE =
        new TodaysTherapyGoalViewController_Factory();
  }
}
