/*
 * Provides ServerToLocalHistoryDataSyncManager to Dagger by combining a
 * ServerToLocalDataSynchronizer provider with a NotificationCenter provider. The constructor only
 * stores the two providers. get() resolves both on each call and builds a new manager, create() is
 * a static wrapper around the constructor, and newInstance() builds the manager straight from
 * resolved objects.
 */
package com.valrarel.quell.history;

import com.valrarel.quell.notification.NotificationCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerToLocalHistoryDataSyncManager_Factory implements Factory<ServerToLocalHistoryDataSyncManager> {
  private final Provider<ServerToLocalDataSynchronizer> serverToLocalDataSynchronizerProvider;

  private final Provider<NotificationCenter> notificationCenterProvider;

  public ServerToLocalHistoryDataSyncManager_Factory(
      Provider<ServerToLocalDataSynchronizer> serverToLocalDataSynchronizerProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    this.serverToLocalDataSynchronizerProvider = serverToLocalDataSynchronizerProvider;
    this.notificationCenterProvider = notificationCenterProvider;
  }

  @Override
  public ServerToLocalHistoryDataSyncManager get() {
    // The synchronizer goes first and the notification center second, matching the manager's
    // constructor. Nothing is cached, so every get() returns a new manager.
    return new ServerToLocalHistoryDataSyncManager(
        serverToLocalDataSynchronizerProvider.get(), notificationCenterProvider.get());
  }

  public static ServerToLocalHistoryDataSyncManager_Factory create(
      Provider<ServerToLocalDataSynchronizer> serverToLocalDataSynchronizerProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    return new ServerToLocalHistoryDataSyncManager_Factory(
        serverToLocalDataSynchronizerProvider, notificationCenterProvider);
  }

  public static ServerToLocalHistoryDataSyncManager newInstance(
      ServerToLocalDataSynchronizer serverToLocalDataSynchronizer,
      NotificationCenter notificationCenter) {
    return new ServerToLocalHistoryDataSyncManager(
        serverToLocalDataSynchronizer, notificationCenter);
  }
}
