/*
 * Runs one pass of local history sync. It loads the audit entries that are not yet synced locally
 * and queues one local sync job per entry on that entry's descriptor queue. When every job has
 * finished, it subscribes to a values-updated notification. The returned observable emits no items
 * and only completes or fails.
 */
package com.valrarel.quell.history;

import com.valrarel.quell.notification.NotificationCenter;
import com.valrarel.quell.notification.NotificationType;
import com.valrarel.quell.persistence.AppRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class LocalHistoryDataSyncManager {

    private final LocalSyncHandler localSyncHandler;
    private final AppRepository appRepository;
    private final NotificationCenter notificationCenter;

    @Inject
    public LocalHistoryDataSyncManager(
            AppRepository appRepository,
            LocalSyncHandler localSyncHandler,
            NotificationCenter notificationCenter) {
        this.appRepository = appRepository;
        this.localSyncHandler = localSyncHandler;
        this.notificationCenter = notificationCenter;
    }

    public Observable<Void> syncLocalHistory() {
        // This is built once, before any entries are loaded. Because it is attached with
        // concatWith, it is subscribed only after every per-entry request completes, so it never
        // runs for an empty list or after a failed request.
        final Observable<Void> valueUpdateObservable = notificationCenter
                .postNotification(NotificationType.DAILY_HISTORY_VALUES_UPDATED);

        return appRepository.retrieveLocallyUnsyncedHistoryAuditEntries()
                .flatMap(historyAuditEntries -> {
                    // An empty list completes straight away, with no requests and no update
                    // notification.
                    if (historyAuditEntries.isEmpty()) {
                        // Return no work to do observable
                        return Observable.empty();
                    }

                    return Observable.from(historyAuditEntries)
                            .doOnSubscribe(() -> Timber.d("syncLocalHistory: About to sync " + historyAuditEntries.size() + " entries"))
                            .flatMap(historyAuditEntry -> {
                                // This is the work for one entry. It stays lazy until the queue
                                // subscribes to the request built below.
                                Observable<Void> localSyncObservable = localSyncHandler.handleLocalSync(historyAuditEntry)
                                        .doOnSubscribe(() -> Timber.d("Subscribe to handleLocalSync for " + historyAuditEntry.descriptor().name()));
                                // Each entry goes through its own descriptor's queue, under a
                                // label naming that descriptor. flatMap subscribes to every
                                // request without waiting for the one before, so any ordering
                                // between entries comes from the queues.
                                return historyAuditEntry.descriptor()
                                        .syncRequestQueue()
                                        .createRequest(
                                                localSyncObservable,
                                                "Local Sync " + historyAuditEntry.descriptor()
                                                        .name());
                            })
                            // When all entries are done, post a notification so the shown values can be updated.
                            .doOnCompleted(() -> Timber.d("Completed syncing everything"))
                            .concatWith(valueUpdateObservable.doOnSubscribe(() -> Timber.d("Completed processing all " + historyAuditEntries.size() + " audit entries, post that there are new values for the AppState to use")));
                })
                .ignoreElements()
                .cast(Void.class);
    }
}
