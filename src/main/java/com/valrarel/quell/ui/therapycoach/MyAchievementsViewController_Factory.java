/*
 * Supplies new MyAchievementsViewController instances. The factory keeps no state, so create()
 * hands out one shared instance held in a lazily loaded holder class, while each get() builds a
 * new controller.
 */
package com.valrarel.quell.ui.therapycoach;

import dagger.internal.Factory;

public final class MyAchievementsViewController_Factory implements Factory<MyAchievementsViewController> {
  @Override
  public MyAchievementsViewController get() {
    return newInstance();
  }

  public static MyAchievementsViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyAchievementsViewController newInstance() {
    return new MyAchievementsViewController();
  }

  private static final class InstanceHolder {
    private static final MyAchievementsViewController_Factory INSTANCE = new MyAchievementsViewController_Factory();
  }
}
