/*
 * Supplies AchievementsMerger objects for dependency injection: each get() builds a new merger,
 * and create() returns one shared factory from a holder class.
 */
package com.valrarel.quell.monitors.gamification;

import dagger.internal.Factory;

public final class AchievementsMerger_Factory implements Factory<AchievementsMerger> {
  @Override
  public AchievementsMerger get() {
    return newInstance();
  }

  public static AchievementsMerger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AchievementsMerger newInstance() {
    return new AchievementsMerger();
  }

  private static final class InstanceHolder {
    private static final AchievementsMerger_Factory INSTANCE = new AchievementsMerger_Factory();
  }
}
