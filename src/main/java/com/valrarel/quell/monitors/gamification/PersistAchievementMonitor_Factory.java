/*
 * Builds PersistAchievementMonitor instances for Dagger from providers of the repository, the
 * achievement rules registry and the notification center. create wraps the providers, get reads
 * one value from each on every call, and newInstance passes those values straight to the monitor's
 * constructor.
 */
package com.valrarel.quell.monitors.gamification;

import com.valrarel.quell.achievements.AchievementBusinessRulesRegistry;
import com.valrarel.quell.notification.NotificationCenter;
import com.valrarel.quell.persistence.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersistAchievementMonitor_Factory implements Factory<PersistAchievementMonitor> {
  /**
   * The providers are stored unread, so each dependency is resolved only when get is called.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<AchievementBusinessRulesRegistry> achievementBusinessRulesRegistryProvider;

  private final Provider<NotificationCenter> notificationCenterProvider;

  public PersistAchievementMonitor_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<AchievementBusinessRulesRegistry> achievementBusinessRulesRegistryProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.achievementBusinessRulesRegistryProvider = achievementBusinessRulesRegistryProvider;
    this.notificationCenterProvider = notificationCenterProvider;
  }

  @Override
  public PersistAchievementMonitor get() {
    // Provider values are read in the constructor's parameter order. Each call constructs a new
    // monitor, because this factory caches nothing.
    return newInstance(appRepositoryProvider.get(), achievementBusinessRulesRegistryProvider.get(), notificationCenterProvider.get());
  }

  public static PersistAchievementMonitor_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<AchievementBusinessRulesRegistry> achievementBusinessRulesRegistryProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    // Only stores the providers and builds no monitor, so calling create has no side effects on
    // the dependencies.
    return new PersistAchievementMonitor_Factory(appRepositoryProvider, achievementBusinessRulesRegistryProvider, notificationCenterProvider);
  }

  public static PersistAchievementMonitor newInstance(AppRepository appRepository,
      AchievementBusinessRulesRegistry achievementBusinessRulesRegistry,
      NotificationCenter notificationCenter) {
    // Lets a caller that already holds the three dependencies build the monitor directly, with no
    // providers involved.
    return new PersistAchievementMonitor(appRepository, achievementBusinessRulesRegistry, notificationCenter);
  }
}
