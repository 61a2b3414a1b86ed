/*
 * Builds AchievementsMonitorTriggers for dependency injection from providers of its two
 * dependencies.
 */
package com.valrarel.quell.monitors.gamification;

import com.valrarel.quell.background.ForegroundBackgroundMonitor;
import com.valrarel.quell.notification.NotificationCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchievementsMonitorTriggers_Factory implements Factory<AchievementsMonitorTriggers> {
  /**
   * The factory stores the providers, not their values, so each get() asks both providers again
   * and passes the results to a new AchievementsMonitorTriggers.
   */
  private final Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider;

  private final Provider<NotificationCenter> notificationCenterProvider;

  public AchievementsMonitorTriggers_Factory(
      Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    this.foregroundBackgroundMonitorProvider = foregroundBackgroundMonitorProvider;
    this.notificationCenterProvider = notificationCenterProvider;
  }

  @Override
  public AchievementsMonitorTriggers get() {
    return newInstance(foregroundBackgroundMonitorProvider.get(), notificationCenterProvider.get());
  }

  /**
   * Unlike the no-argument factories, create() makes a new factory on each call, because the
   * factory has to hold the providers it is given.
   */
  public static AchievementsMonitorTriggers_Factory create(
      Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    return new AchievementsMonitorTriggers_Factory(foregroundBackgroundMonitorProvider, notificationCenterProvider);
  }

  /**
   * Builds the triggers directly from dependencies that are already available, without going
   * through any provider.
   */
  public static AchievementsMonitorTriggers newInstance(
      ForegroundBackgroundMonitor foregroundBackgroundMonitor,
      NotificationCenter notificationCenter) {
    return new AchievementsMonitorTriggers(foregroundBackgroundMonitor, notificationCenter);
  }
}
