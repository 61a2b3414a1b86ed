/*
 * Dagger Factory for SyncLocalHistoryDataMonitor, holding Providers for its notification center
 * and local sync manager and constructing the monitor through newInstance.
 */
package com.valrarel.quell.monitors;

import com.valrarel.quell.history.LocalHistoryDataSyncManager;
import com.valrarel.quell.notification.NotificationCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncLocalHistoryDataMonitor_Factory implements Factory<SyncLocalHistoryDataMonitor> {
  /**
   * Kept as Providers so both dependencies are fetched on each get() call.
   */
  private final Provider<NotificationCenter> notificationCenterProvider;

  private final Provider<LocalHistoryDataSyncManager> localHistoryDataSyncManagerProvider;

  public SyncLocalHistoryDataMonitor_Factory(
      Provider<NotificationCenter> notificationCenterProvider,
      Provider<LocalHistoryDataSyncManager> localHistoryDataSyncManagerProvider) {
    this.notificationCenterProvider = notificationCenterProvider;
    this.localHistoryDataSyncManagerProvider = localHistoryDataSyncManagerProvider;
  }

  /**
   * Fetches both dependencies and builds a new monitor on every call; no instance is cached here.
   */
  @Override
  public SyncLocalHistoryDataMonitor get() {
    return newInstance(
        notificationCenterProvider.get(), localHistoryDataSyncManagerProvider.get());
  }

  /**
   * Stores the Providers without querying them.
   */
  public static SyncLocalHistoryDataMonitor_Factory create(
      Provider<NotificationCenter> notificationCenterProvider,
      Provider<LocalHistoryDataSyncManager> localHistoryDataSyncManagerProvider) {
    return new SyncLocalHistoryDataMonitor_Factory(
        notificationCenterProvider, localHistoryDataSyncManagerProvider);
  }

  /**
   * Constructs the monitor from dependencies already in hand; get() routes through this too.
   */
  public static SyncLocalHistoryDataMonitor newInstance(
      NotificationCenter notificationCenter,
      LocalHistoryDataSyncManager localHistoryDataSyncManager) {
    return new SyncLocalHistoryDataMonitor(notificationCenter, localHistoryDataSyncManager);
  }
}
