/*
 * Supplies MyAchievementsProvider. get() calls the empty constructor through newInstance and then
 * sets the registry field through MyAchievementsProvider_MembersInjector, so the object it returns
 * is ready for achievementList(). newInstance() alone returns an object whose registry is still
 * unset.
 */
package com.valrarel.quell.ui.therapycoach;

import com.valrarel.quell.achievements.AchievementBusinessRulesRegistry;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAchievementsProvider_Factory implements Factory<MyAchievementsProvider> {
  private final Provider<AchievementBusinessRulesRegistry> businessRulesRegistryProvider;

  public MyAchievementsProvider_Factory(
      Provider<AchievementBusinessRulesRegistry> businessRulesRegistryProvider) {
    this.businessRulesRegistryProvider = businessRulesRegistryProvider;
  }

  @Override
  public MyAchievementsProvider get() {
    MyAchievementsProvider instance = newInstance();
    // The registry is read from its provider on every get() call.
    MyAchievementsProvider_MembersInjector.injectBusinessRulesRegistry(instance, businessRulesRegistryProvider.get());
    return instance;
  }

  public static MyAchievementsProvider_Factory create(
      Provider<AchievementBusinessRulesRegistry> businessRulesRegistryProvider) {
    return new MyAchievementsProvider_Factory(businessRulesRegistryProvider);
  }

  public static MyAchievementsProvider newInstance() {
    return new MyAchievementsProvider();
  }
}
