/*
 * Supplies CustomGoalViewController instances, which need no dependencies. create returns one
 * shared stateless factory, built on first use through the nested holder class, and each get
 * builds a new controller.
 */
package com.valrarel.quell.ui.profile;

import dagger.internal.Factory;

public final class CustomGoalViewController_Factory implements Factory<CustomGoalViewController> {
  @Override
  public CustomGoalViewController get() {
    return newInstance();
  }

  public static CustomGoalViewController_Factory create() {
    return CustomGoalViewController_Factory.InstanceHolder.INSTANCE;
  }

  public static CustomGoalViewController newInstance() {
    return new CustomGoalViewController();
  }
  private static final class InstanceHolder {
    private static final CustomGoalViewController_Factory INSTANCE = new CustomGoalViewController_Factory();
  }
}
