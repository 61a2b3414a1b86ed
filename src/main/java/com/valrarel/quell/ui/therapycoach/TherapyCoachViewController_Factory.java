/*
 * Supplies TherapyCoachViewController for Dagger. create() returns one shared factory held in a
 * lazily loaded holder class, and get() or newInstance() builds a new controller, which needs no
 * dependencies, on every call.
 */
package com.valrarel.quell.ui.therapycoach;

import dagger.internal.Factory;

public final class TherapyCoachViewController_Factory implements Factory<TherapyCoachViewController> {
  @Override
  public TherapyCoachViewController get() {
    return newInstance();
  }

  public static TherapyCoachViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TherapyCoachViewController newInstance() {
    return new TherapyCoachViewController();
  }

  private static final class InstanceHolder {
    private static final TherapyCoachViewController_Factory INSTANCE = new TherapyCoachViewController_Factory();
  }
}
