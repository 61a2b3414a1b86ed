/*
 * Dagger factory for DataSyncManager that holds providers for the upload and download sync
 * managers.
 */
package com.valrarel.quell.history;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSyncManager_Factory implements Factory<DataSyncManager> {
  /**
   * Provider for the upload side; it is resolved only when get() runs.
   */
  private final Provider<ServerHistoryDataSyncManager> serverHistoryDataSyncManagerProvider;

  /**
   * Provider for the download side; it is also resolved lazily in get().
   */
  private final Provider<ServerToLocalHistoryDataSyncManager> serverToLocalHistoryDataSyncManagerProvider;

  public DataSyncManager_Factory(
      Provider<ServerHistoryDataSyncManager> serverHistoryDataSyncManagerProvider,
      Provider<ServerToLocalHistoryDataSyncManager> serverToLocalHistoryDataSyncManagerProvider) {
    this.serverHistoryDataSyncManagerProvider = serverHistoryDataSyncManagerProvider;
    this.serverToLocalHistoryDataSyncManagerProvider = serverToLocalHistoryDataSyncManagerProvider;
  }

  @Override
  public DataSyncManager get() {
    // Resolves both providers and builds a new DataSyncManager on every call. The manager carries
    // no scope annotation, and nothing here keeps an instance.
    return newInstance(serverHistoryDataSyncManagerProvider.get(), serverToLocalHistoryDataSyncManagerProvider.get());
  }

  /**
   * Only wraps the two providers; no dependency is fetched yet.
   */
  public static DataSyncManager_Factory create(
      Provider<ServerHistoryDataSyncManager> serverHistoryDataSyncManagerProvider,
      Provider<ServerToLocalHistoryDataSyncManager> serverToLocalHistoryDataSyncManagerProvider) {
    return new DataSyncManager_Factory(serverHistoryDataSyncManagerProvider, serverToLocalHistoryDataSyncManagerProvider);
  }

  /**
   * Constructs the manager directly from resolved dependencies.
   */
  public static DataSyncManager newInstance(ServerHistoryDataSyncManager serverHistoryDataSyncManager,
      ServerToLocalHistoryDataSyncManager serverToLocalHistoryDataSyncManager) {
    return new DataSyncManager(serverHistoryDataSyncManager, serverToLocalHistoryDataSyncManager);
  }
}
