/*
 * Builds SyncAchievementsMonitor instances for Dagger from providers of the triggers and the sync
 * manager. create only stores the providers. get reads one value from each provider on every call
 * and hands both to newInstance, which calls the constructor.
 */
package com.valrarel.quell.monitors.gamification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncAchievementsMonitor_Factory implements Factory<SyncAchievementsMonitor> {
  /**
   * Both providers are kept unread until get runs.
   */
  private final Provider<AchievementsMonitorTriggers> achievementsMonitorTriggersProvider;

  private final Provider<AchievementsSyncManager> achievementsSyncManagerProvider;

  public SyncAchievementsMonitor_Factory(
      Provider<AchievementsMonitorTriggers> achievementsMonitorTriggersProvider,
      Provider<AchievementsSyncManager> achievementsSyncManagerProvider) {
    this.achievementsMonitorTriggersProvider = achievementsMonitorTriggersProvider;
    this.achievementsSyncManagerProvider = achievementsSyncManagerProvider;
  }

  @Override
  public SyncAchievementsMonitor get() {
    // Each call constructs a new monitor, because this factory keeps no instance between calls.
    return newInstance(achievementsMonitorTriggersProvider.get(), achievementsSyncManagerProvider.get());
  }

  public static SyncAchievementsMonitor_Factory create(
      Provider<AchievementsMonitorTriggers> achievementsMonitorTriggersProvider,
      Provider<AchievementsSyncManager> achievementsSyncManagerProvider) {
    return new SyncAchievementsMonitor_Factory(achievementsMonitorTriggersProvider, achievementsSyncManagerProvider);
  }

  public static SyncAchievementsMonitor newInstance(
      AchievementsMonitorTriggers achievementsMonitorTriggers,
      AchievementsSyncManager achievementsSyncManager) {
    // Lets a caller that already holds both dependencies build the monitor directly, with no
    // providers involved.
    return new SyncAchievementsMonitor(achievementsMonitorTriggers, achievementsSyncManager);
  }
}
