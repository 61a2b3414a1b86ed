/*
 * Builds RatingEntryManager instances for Dagger. A Provider is kept for each of the five
 * constructor dependencies; get asks every provider for a value and hands them to newInstance,
 * which calls the constructor. create is the static way to make the factory, and newInstance lets
 * callers build a manager from values they already hold.
 */
package com.valrarel.quell.rating;

import com.valrarel.quell.history.HistoryAuditEntryFactory;
import com.valrarel.quell.notification.NotificationCenter;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.quellwebservice.QuellWebService;
import com.valrarel.quell.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingEntryManager_Factory implements Factory<RatingEntryManager> {
    private final Provider<Clock> clockProvider;
    private final Provider<QuellWebService> quellWebServiceProvider;
    private final Provider<HistoryAuditEntryFactory> historyAuditEntryFactoryProvider;
    private final Provider<AppRepository> appRepositoryProvider;
    private final Provider<NotificationCenter> notificationCenterProvider;

    public RatingEntryManager_Factory(Provider<Clock> clockProvider, Provider<QuellWebService> quellWebServiceProvider, Provider<HistoryAuditEntryFactory> historyAuditEntryFactoryProvider, Provider<AppRepository> appRepositoryProvider, Provider<NotificationCenter> notificationCenterProvider) {
        this.clockProvider = clockProvider;
        this.quellWebServiceProvider = quellWebServiceProvider;
        this.historyAuditEntryFactoryProvider = historyAuditEntryFactoryProvider;
        this.appRepositoryProvider = appRepositoryProvider;
        this.notificationCenterProvider = notificationCenterProvider;
    }

    @Override
    public RatingEntryManager get() {
        // The arguments must stay in the constructor's order: clock, web service, audit entry
        // factory, repository, notification center. Each call builds a new manager; whether it
        // shares dependencies depends on the providers.
        return newInstance(clockProvider.get(), quellWebServiceProvider.get(), historyAuditEntryFactoryProvider.get(), appRepositoryProvider.get(), notificationCenterProvider.get());
    }

    public static RatingEntryManager_Factory create(Provider<Clock> clockProvider, Provider<QuellWebService> quellWebServiceProvider, Provider<HistoryAuditEntryFactory> historyAuditEntryFactoryProvider, Provider<AppRepository> appRepositoryProvider, Provider<NotificationCenter> notificationCenterProvider) {
        return new RatingEntryManager_Factory(clockProvider, quellWebServiceProvider, historyAuditEntryFactoryProvider, appRepositoryProvider, notificationCenterProvider);
    }

    public static RatingEntryManager newInstance(Clock clock, QuellWebService quellWebService, HistoryAuditEntryFactory historyAuditEntryFactory, AppRepository appRepository, NotificationCenter notificationCenter) {
        return new RatingEntryManager(clock, quellWebService, historyAuditEntryFactory, appRepository, notificationCenter);
    }
}
