/*
 * Supplies HistoryDataChangeHandler objects to Dagger: create stores three providers, and each
 * get() asks every provider for a current value and passes the three to newInstance, which calls
 * the handler's constructor.
 */
package com.valrarel.quell.history;

import com.valrarel.quell.notification.NotificationCenter;
import com.valrarel.quell.persistence.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryDataChangeHandler_Factory implements Factory<HistoryDataChangeHandler> {
  /**
   * Providers are held rather than values, so dependencies are resolved on each get() call, not
   * when the factory is built.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<HistoryAuditEntryFactory> historyAuditEntryFactoryProvider;

  private final Provider<NotificationCenter> notificationCenterProvider;

  public HistoryDataChangeHandler_Factory(
      Provider<AppRepository> appRepositoryProvider,
      Provider<HistoryAuditEntryFactory> historyAuditEntryFactoryProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.historyAuditEntryFactoryProvider = historyAuditEntryFactoryProvider;
    this.notificationCenterProvider = notificationCenterProvider;
  }

  @Override
  public HistoryDataChangeHandler get() {
    // Argument order must match newInstance and the handler constructor: repository, audit entry
    // factory, then notification center.
    return newInstance(appRepositoryProvider.get(), historyAuditEntryFactoryProvider.get(), notificationCenterProvider.get());
  }

  public static HistoryDataChangeHandler_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<HistoryAuditEntryFactory> historyAuditEntryFactoryProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    return new HistoryDataChangeHandler_Factory(appRepositoryProvider, historyAuditEntryFactoryProvider, notificationCenterProvider);
  }

  /**
   * Static, so callers that already hold the three dependencies can build a handler without
   * providers.
   */
  public static HistoryDataChangeHandler newInstance(AppRepository appRepository,
      HistoryAuditEntryFactory historyAuditEntryFactory, NotificationCenter notificationCenter) {
    return new HistoryDataChangeHandler(appRepository, historyAuditEntryFactory, notificationCenter);
  }
}
