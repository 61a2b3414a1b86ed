/*
 * Supplies new MyAchievementsDetailViewController instances. The factory holds no state, so
 * create() returns one shared instance kept in a holder class that loads on first use, while each
 * get() builds a fresh controller.
 */
package com.valrarel.quell.ui.therapycoach;

import dagger.internal.Factory;

public final class MyAchievementsDetailViewController_Factory implements Factory<MyAchievementsDetailViewController> {
  @Override
  public MyAchievementsDetailViewController get() {
    return newInstance();
  }

  public static MyAchievementsDetailViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyAchievementsDetailViewController newInstance() {
    return new MyAchievementsDetailViewController();
  }

  private static final class InstanceHolder {
    private static final MyAchievementsDetailViewController_Factory INSTANCE = new MyAchievementsDetailViewController_Factory();
  }
}
