/*
 * Builds DynamicContentSyncMonitor instances for Dagger from three providers. create stores the
 * providers without reading them. Each call to get asks every provider for a value and passes the
 * values to newInstance, which calls the monitor's constructor directly.
 */
package com.valrarel.quell.monitors.gamification;

import com.valrarel.quell.background.ForegroundBackgroundMonitor;
import com.valrarel.quell.notification.NotificationCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicContentSyncMonitor_Factory implements Factory<DynamicContentSyncMonitor> {
  /**
   * The three providers are kept unread until get runs, so each dependency is resolved only when a
   * monitor is actually requested.
   */
  private final Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider;

  private final Provider<DynamicContentSyncManager> dynamicContentSyncManagerProvider;

  private final Provider<NotificationCenter> notificationCenterProvider;

  public DynamicContentSyncMonitor_Factory(
      Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider,
      Provider<DynamicContentSyncManager> dynamicContentSyncManagerProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    this.foregroundBackgroundMonitorProvider = foregroundBackgroundMonitorProvider;
    this.dynamicContentSyncManagerProvider = dynamicContentSyncManagerProvider;
    this.notificationCenterProvider = notificationCenterProvider;
  }

  @Override
  public DynamicContentSyncMonitor get() {
    // Values are read from the providers in the order of the constructor's parameters. Every call
    // builds a new monitor with new, because this factory holds no instance of its own.
    return newInstance(foregroundBackgroundMonitorProvider.get(), dynamicContentSyncManagerProvider.get(), notificationCenterProvider.get());
  }

  public static DynamicContentSyncMonitor_Factory create(
      Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider,
      Provider<DynamicContentSyncManager> dynamicContentSyncManagerProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    // The static entry point just wraps the three providers; it reads none of them and builds no
    // monitor.
    return new DynamicContentSyncMonitor_Factory(foregroundBackgroundMonitorProvider, dynamicContentSyncManagerProvider, notificationCenterProvider);
  }

  public static DynamicContentSyncMonitor newInstance(
      ForegroundBackgroundMonitor foregroundBackgroundMonitor,
      DynamicContentSyncManager dynamicContentSyncManager,
      NotificationCenter notificationCenter) {
    // Bypasses the providers entirely, so a caller that already holds all three dependencies can
    // construct the monitor without any Provider objects.
    return new DynamicContentSyncMonitor(foregroundBackgroundMonitor, dynamicContentSyncManager, notificationCenter);
  }
}
