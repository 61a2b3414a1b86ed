/*
 * Supplies LocalHistoryDataSyncManager instances for dependency injection. The factory holds one
 * provider each for the repository, the local sync handler and the notification center. get()
 * resolves all three and passes them on through newInstance, in the order the constructor expects.
 * create builds the factory from providers, while newInstance builds the manager from values that
 * are already resolved.
 */
package com.valrarel.quell.history;

import com.valrarel.quell.notification.NotificationCenter;
import com.valrarel.quell.persistence.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LocalHistoryDataSyncManager_Factory implements Factory<LocalHistoryDataSyncManager> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<LocalSyncHandler> localSyncHandlerProvider;

  private final Provider<NotificationCenter> notificationCenterProvider;

  public LocalHistoryDataSyncManager_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<LocalSyncHandler> localSyncHandlerProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.localSyncHandlerProvider = localSyncHandlerProvider;
    this.notificationCenterProvider = notificationCenterProvider;
  }

  @Override
  public LocalHistoryDataSyncManager get() {
    // Every call pulls fresh values from all three providers and returns a newly constructed
    // manager. This factory does not cache the result.
    return newInstance(appRepositoryProvider.get(), localSyncHandlerProvider.get(), notificationCenterProvider.get());
  }

  public static LocalHistoryDataSyncManager_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<LocalSyncHandler> localSyncHandlerProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    return new LocalHistoryDataSyncManager_Factory(appRepositoryProvider, localSyncHandlerProvider, notificationCenterProvider);
  }

  public static LocalHistoryDataSyncManager newInstance(AppRepository appRepository,
      LocalSyncHandler localSyncHandler, NotificationCenter notificationCenter) {
    return new LocalHistoryDataSyncManager(appRepository, localSyncHandler, notificationCenter);
  }
}
