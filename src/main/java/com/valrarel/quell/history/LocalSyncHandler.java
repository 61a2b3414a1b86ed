/*
 * Syncs one history audit entry's device-read values into local storage. handleLocalSync pairs
 * each value with a calendar day counting back from the entry's end date, and uses the oldest and
 * newest of those days as the range for loading the stored daily values.
 * LocalDataSynchronizer.sync then merges the pairs into them, and only after that completes is the
 * entry marked as synced locally. Callers see only completion or an error.
 */
package com.valrarel.quell.history;

import android.util.Pair;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.LocalDate;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class LocalSyncHandler {
    private final LocalDataSynchronizer localDataSynchronizer;

    @Inject
    public LocalSyncHandler(LocalDataSynchronizer localDataSynchronizer) {
        this.localDataSynchronizer = localDataSynchronizer;
    }

    public Observable<Void> handleLocalSync(HistoryAuditEntry historyAuditEntry) {
        // Deferring moves the zipping, logging and range lookup to subscription time, so each
        // subscription recomputes them from the entry.
        return Observable.defer(() -> {
            Timber.d("Zip values starting with %s", historyAuditEntry.endedOn());
            final List<Pair<LocalDate, Integer>> zippedDateAndValues = zipDatesAndValues(historyAuditEntry.endedOn(), historyAuditEntry.values());
            // An entry with no values completes at once, without loading, syncing or marking the
            // entry as synced.
            if (zippedDateAndValues.isEmpty()) {
                return Observable.empty();
            }
            // The first pair holds endedOn and each later pair is one day earlier, so the last
            // pair is the oldest: three values ending on day D give the range D-2 to D.
            final LocalDate oldestDate = zippedDateAndValues.get(zippedDateAndValues.size() - 1).first;
            final LocalDate newestDate = zippedDateAndValues.get(0).first;
            Timber.d("Range goes from %s to %s", oldestDate, newestDate);
            return localDataSynchronizer.retrieveUpdatableDailyHistoryValues(
                    historyAuditEntry.descriptor(), oldestDate, newestDate, DailyHistoryValueSourceType.DEVICE)
                    .doOnSubscribe(() -> {
                        Timber.d("Subscribed to signal that will retrieve the current daily history values (type " +
                                historyAuditEntry.descriptor().name() + ") to sync from " + oldestDate + " to " + newestDate);
                        Timber.d("Entry contains " + zippedDateAndValues.size() + " local daily values to sync (type: " +
                                historyAuditEntry.descriptor().name() + ")");
                    })
                    .doOnNext(result -> Timber.d("Retrieved %d values from Realm to sync (of type %s)", result.dailyHistoryValues().size(), historyAuditEntry.descriptor().name()))
                    .flatMap(result -> localDataSynchronizer.sync(result, zippedDateAndValues, historyAuditEntry, DailyHistoryValueSourceType.DEVICE))
                    .concatWith(Observable.defer( () ->
                            localDataSynchronizer.markAsSyncedLocallyAndRemoveIfFullySynced(historyAuditEntry.key())
                                    .doOnSubscribe(() -> Timber.d("About to mark as synced locally (type: %s)", historyAuditEntry.descriptor().name()))));
        })
                .doOnUnsubscribe(() -> Timber.d("Done with the local sync transaction"))
                .ignoreElements()
                .cast(Void.class);
    }

    // Pairs each value with its date, counting one day back from firstDate per position.
    private List<Pair<LocalDate, Integer>> zipDatesAndValues(
            final LocalDate firstDate,
            final List<Integer> values) {
        final ImmutableList.Builder<Pair<LocalDate, Integer>> result = ImmutableList.builder();
        for (int i = 0; i < values.size(); i++) {
            // With firstDate D and values [5, 7, 9] this adds (D, 5), (D-1, 7) and (D-2, 9),
            // keeping the values in input order.
            result.add(Pair.create(firstDate.plusDays(-i), values.get(i)));
        }
        return result.build();
    }

}
