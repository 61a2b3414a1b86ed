/*
 * Sets the businessRulesRegistry field of an existing MyAchievementsProvider. injectMembers reads
 * a registry from the stored provider and passes it to the static injectBusinessRulesRegistry,
 * which assigns the package-private field. MyAchievementsProvider_Factory calls the same static
 * method right after constructing the object.
 */
package com.valrarel.quell.ui.therapycoach;

import com.valrarel.quell.achievements.AchievementBusinessRulesRegistry;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAchievementsProvider_MembersInjector implements MembersInjector<MyAchievementsProvider> {
  private final Provider<AchievementBusinessRulesRegistry> businessRulesRegistryProvider;

  public MyAchievementsProvider_MembersInjector(
      Provider<AchievementBusinessRulesRegistry> businessRulesRegistryProvider) {
    this.businessRulesRegistryProvider = businessRulesRegistryProvider;
  }

  public static MembersInjector<MyAchievementsProvider> create(
      Provider<AchievementBusinessRulesRegistry> businessRulesRegistryProvider) {
    return new MyAchievementsProvider_MembersInjector(businessRulesRegistryProvider);
  }

  @Override
  public void injectMembers(MyAchievementsProvider instance) {
    injectBusinessRulesRegistry(instance, businessRulesRegistryProvider.get());
  }

  public static void injectBusinessRulesRegistry(MyAchievementsProvider instance,
      AchievementBusinessRulesRegistry businessRulesRegistry) {
    // Overwrites any registry that was set before.
    instance.businessRulesRegistry = businessRulesRegistry;
  }
}
