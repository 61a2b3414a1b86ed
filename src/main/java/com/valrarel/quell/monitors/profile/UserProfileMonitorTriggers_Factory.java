/*
 * Supplies UserProfileMonitorTriggers instances for injection. get resolves the
 * foreground/background monitor and the notification center from their providers and passes them
 * to newInstance, the only caller of the constructor. create stores the providers unchanged, so
 * nothing is resolved until get runs.
 */
package com.valrarel.quell.monitors.profile;

import com.valrarel.quell.background.ForegroundBackgroundMonitor;
import com.valrarel.quell.notification.NotificationCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileMonitorTriggers_Factory implements Factory<UserProfileMonitorTriggers> {
  private final Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider;

  private final Provider<NotificationCenter> notificationCenterProvider;

  public UserProfileMonitorTriggers_Factory(
      Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    this.foregroundBackgroundMonitorProvider = foregroundBackgroundMonitorProvider;
    this.notificationCenterProvider = notificationCenterProvider;
  }

  @Override
  public UserProfileMonitorTriggers get() {
    // The providers are queried on every call, so each result is a separate triggers object over
    // whatever dependencies they return.
    return newInstance(foregroundBackgroundMonitorProvider.get(), notificationCenterProvider.get());
  }

  public static UserProfileMonitorTriggers_Factory create(
      Provider<ForegroundBackgroundMonitor> foregroundBackgroundMonitorProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    return new UserProfileMonitorTriggers_Factory(foregroundBackgroundMonitorProvider, notificationCenterProvider);
  }

  public static UserProfileMonitorTriggers newInstance(
      ForegroundBackgroundMonitor foregroundBackgroundMonitor,
      NotificationCenter notificationCenter) {
    return new UserProfileMonitorTriggers(foregroundBackgroundMonitor, notificationCenter);
  }
}
