/*
 * Supplies SyncUserProfileMonitor instances for injection. get resolves the trigger source and the
 * sync manager from their providers and passes them to newInstance, which is the only caller of
 * the constructor. create wraps the two providers without resolving them.
 */
package com.valrarel.quell.monitors.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncUserProfileMonitor_Factory implements Factory<SyncUserProfileMonitor> {
  private final Provider<UserProfileMonitorTriggers> userProfileMonitorTriggersProvider;

  private final Provider<UserProfileSyncManager> userProfileSyncManagerProvider;

  public SyncUserProfileMonitor_Factory(
      Provider<UserProfileMonitorTriggers> userProfileMonitorTriggersProvider,
      Provider<UserProfileSyncManager> userProfileSyncManagerProvider) {
    this.userProfileMonitorTriggersProvider = userProfileMonitorTriggersProvider;
    this.userProfileSyncManagerProvider = userProfileSyncManagerProvider;
  }

  @Override
  public SyncUserProfileMonitor get() {
    // Each call builds a new monitor from whatever the providers return at that moment.
    return newInstance(userProfileMonitorTriggersProvider.get(), userProfileSyncManagerProvider.get());
  }

  public static SyncUserProfileMonitor_Factory create(
      Provider<UserProfileMonitorTriggers> userProfileMonitorTriggersProvider,
      Provider<UserProfileSyncManager> userProfileSyncManagerProvider) {
    return new SyncUserProfileMonitor_Factory(userProfileMonitorTriggersProvider, userProfileSyncManagerProvider);
  }

  public static SyncUserProfileMonitor newInstance(
      UserProfileMonitorTriggers userProfileMonitorTriggers,
      UserProfileSyncManager userProfileSyncManager) {
    return new SyncUserProfileMonitor(userProfileMonitorTriggers, userProfileSyncManager);
  }
}
