/*
 * Dagger factory for the view controller. Each get() builds a new controller, while create()
 * always returns the one factory instance held by InstanceHolder, which the JVM initialises on
 * first access.
 */
package com.valrarel.quell.ui.therapycoach;

import dagger.internal.Factory;

public final class MyAchievementsDetailCardViewController_Factory
    implements Factory<MyAchievementsDetailCardViewController> {
  @Override
  public MyAchievementsDetailCardViewController get() {
    return newInstance();
  }

  public static MyAchievementsDetailCardViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyAchievementsDetailCardViewController newInstance() {
    return new MyAchievementsDetailCardViewController();
  }

  private static final class InstanceHolder {
    private static final MyAchievementsDetailCardViewController_Factory INSTANCE =
        new MyAchievementsDetailCardViewController_Factory();
  }
}
