/*
 * Merges a batch of daily history values received from the server into local storage for one
 * descriptor. The list's first item is taken as the newest day and its last item as the oldest.
 * Those two days bound the range of local values loaded through LocalDataSynchronizer. The merge
 * itself is wrapped as a request on the descriptor's sync request queue, so the queue decides when
 * it runs, and errors are logged before being passed on.
 */
package com.valrarel.quell.history;

import com.google.common.collect.Iterables;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.rx.RxTimber;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class ServerDataSynchronizer {
    // Syncs the locally stored daily history values with the values received from the server,
    // through the descriptor's sync request queue.

    private final AppRepository appRepository;
    /**
     * All local loading and merging goes through this synchronizer.
     */
    private final LocalDataSynchronizer localDataSynchronizer;

    @Inject
    public ServerDataSynchronizer(AppRepository appRepository,
                                  LocalDataSynchronizer localDataSynchronizer) {
        this.appRepository = appRepository;
        this.localDataSynchronizer = localDataSynchronizer;
    }

    public Observable<Void> syncDailyHistoryValuesFromServer(List<DailyHistoryValue> serverDailyHistoryValues,
                                                             HistoryRecordDescriptor descriptor) {
        // Deferring puts the logging and the building of the sync chain at subscription time.
        // observeOn moves only the delivery of later notifications to the io scheduler; the work
        // done while subscribing stays on the subscriber's thread.
        return Observable.defer( () -> {
            Timber.d("Going to sync %d values for %s", serverDailyHistoryValues.size(), descriptor.name());
            return syncDailyValuesWithServerDailyValues(serverDailyHistoryValues, descriptor);
        }).observeOn(Schedulers.io());
    }

    private Observable<Void> syncDailyValuesWithServerDailyValues(
            List<DailyHistoryValue> serverDailyHistoryValues,
            HistoryRecordDescriptor descriptor) {
        // The list is read as newest-first. An empty list gives null for both ends and completes
        // with no work, and a single value gives the same day for both ends.
        final DailyHistoryValue newestDailyHistoryValue = Iterables.getFirst(serverDailyHistoryValues, null);
        final DailyHistoryValue oldestDailyHistoryValue = Iterables.getLast(serverDailyHistoryValues, null);
        Timber.d("Newest %s", newestDailyHistoryValue);
        Timber.d("Oldest %s", oldestDailyHistoryValue);
        if (oldestDailyHistoryValue == null || newestDailyHistoryValue == null) {
            return Observable.empty();
        }
        // Loads the local values whose day lies between the oldest and newest server days, tagged
        // with the SERVER source type.
        return localDataSynchronizer.retrieveUpdatableDailyHistoryValues(
                descriptor, oldestDailyHistoryValue.endedOn(), newestDailyHistoryValue.endedOn(), DailyHistoryValueSourceType.SERVER)
                .doOnNext(x -> Timber.d("Result: %s", x))
                .doOnNext(x -> Timber.d("The result (%s): %s", descriptor.name(), x))
                .doOnCompleted(() -> Timber.d("Completed sync for %s", descriptor.name()))
                .doOnUnsubscribe(() -> Timber.d("Unsubscribe sync for %s", descriptor.name()))
                .flatMap(result -> {
                    Timber.d("In here");
                    Timber.d("Found %d local daily history values (type: %s) within date range for sync (%s to %s)",
                            result.dailyHistoryValues().size(), descriptor.name(), oldestDailyHistoryValue.endedOn(), newestDailyHistoryValue.endedOn());
                    // This signal is only built here; it runs when the queue request made below
                    // subscribes to it, merging the loaded local values and closed dates with the
                    // full server list.
                    final Observable<Void> signal = localDataSynchronizer.syncCurrentDailyHistoryWithValuesFromServer(result.dailyHistoryValues(), result.closedDates(), serverDailyHistoryValues)
                            .doOnSubscribe(RxTimber.d("Subscribed to sync with server (%d daily history values of type %s)", result.dailyHistoryValues().size(), descriptor.name()))
                            .doOnCompleted(RxTimber.d("Done syncing records with server (type: %s)", descriptor.name()));
                    // The request name carries the descriptor name, formatted in the default
                    // locale.
                    final String remoteSyncName = String.format(Locale.getDefault(), "Remote Sync %s", descriptor.name());
                    return descriptor.syncRequestQueue().createRequest(signal, remoteSyncName);
                }).doOnError(e -> Timber.e(e, "Error syncing!"));
    }
}
