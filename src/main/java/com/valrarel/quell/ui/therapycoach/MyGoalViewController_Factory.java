/*
 * Supplies MyGoalViewController for Dagger. create() returns one shared factory from a lazily
 * loaded holder class, while get() and newInstance() build a fresh controller on each call, since
 * the controller takes no dependencies.
 */
package com.valrarel.quell.ui.therapycoach;

import dagger.internal.Factory;

public final class MyGoalViewController_Factory implements Factory<MyGoalViewController> {
  @Override
  public MyGoalViewController get() {
    return newInstance();
  }

  public static MyGoalViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyGoalViewController newInstance() {
    return new MyGoalViewController();
  }

  private static final class InstanceHolder {
    private static final MyGoalViewController_Factory INSTANCE = new MyGoalViewController_Factory();
  }
}
