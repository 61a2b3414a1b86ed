/*
 * Builds AchievementsSyncManager for dependency injection from providers of the repository and the
 * sync helper.
 */
package com.valrarel.quell.monitors.gamification;

import com.valrarel.quell.persistence.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchievementsSyncManager_Factory implements Factory<AchievementsSyncManager> {
  /**
   * The factory stores the providers instead of their values, so every get() asks both providers
   * again and builds a separate AchievementsSyncManager.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<AchievementsSyncManagerHelper> achievementsSyncManagerHelperProvider;

  public AchievementsSyncManager_Factory(
      Provider<AppRepository> appRepositoryProvider,
      Provider<AchievementsSyncManagerHelper> achievementsSyncManagerHelperProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.achievementsSyncManagerHelperProvider = achievementsSyncManagerHelperProvider;
  }

  @Override
  public AchievementsSyncManager get() {
    return newInstance(appRepositoryProvider.get(), achievementsSyncManagerHelperProvider.get());
  }

  /**
   * Makes a new factory on each call, because the factory must keep the providers it receives.
   */
  public static AchievementsSyncManager_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<AchievementsSyncManagerHelper> achievementsSyncManagerHelperProvider) {
    return new AchievementsSyncManager_Factory(appRepositoryProvider, achievementsSyncManagerHelperProvider);
  }

  /**
   * Builds a manager directly from dependencies that are already available, without any provider.
   */
  public static AchievementsSyncManager newInstance(AppRepository appRepository,
      AchievementsSyncManagerHelper achievementsSyncManagerHelper) {
    return new AchievementsSyncManager(appRepository, achievementsSyncManagerHelper);
  }
}
