package com.valrarel.quell.history;

import android.util.Pair;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.valrarel.quell.persistence.AppRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.LocalDate;

import rx.Observable;

import timber.log.Timber;

/** Synchronizes daily history values into the local repository */
@Singleton
public class LocalDataSynchronizer {

    /**
     * The merger decides, per date, whether a new value should replace the stored one.
     */
    private final DailyHistoryValueMerger dailyHistoryValueMerger;
    private final AppRepository appRepository;

    @Inject
    public LocalDataSynchronizer(
            AppRepository appRepository,
            DailyHistoryValueMerger dailyHistoryValueMerger) {
        this.dailyHistoryValueMerger = dailyHistoryValueMerger;
        this.appRepository = appRepository;
    }

    public Observable<UpdatableDailyHistoryValuesResult> retrieveUpdatableDailyHistoryValues(
            HistoryRecordDescriptor historyRecordDescriptor,
            LocalDate startDate,
            LocalDate endDate,
            DailyHistoryValueSourceType source) {
        // Logs each result at debug level.
        return appRepository.retrieveUpdatableDailyHistoryValues(historyRecordDescriptor, startDate, endDate, source)
                .doOnNext(r -> Timber.d("Result: %s", r));
    }

    public Observable<Void> markAsSyncedLocallyAndRemoveIfFullySynced(String historyId) {
        return appRepository.markAsSyncedLocallyAndRemoveIfFullySynced(historyId);
    }

    /**
     * Takes the incoming historyAuditEntry and synchronizes the values to the underlying local
     * database.
     *
     * @param updatableDailyHistoryValuesResult A holder object containing the days that have already
     *         been closed and the day stim values that are already present.
     * @param sourceAndValuePairs Pairs of end dates and daily stim values to save
     * @param historyAuditEntry The audit entry the values belong to
     * @param historyValueSourceType The source of the new values to save
     * @return An observable that sends a completed event when the job has completed
     */
    public Observable<Void> sync(
            UpdatableDailyHistoryValuesResult updatableDailyHistoryValuesResult,
            List<Pair<LocalDate, Integer>> sourceAndValuePairs,
            HistoryAuditEntry historyAuditEntry,
            DailyHistoryValueSourceType historyValueSourceType) {
        // Deferred so the loop runs on subscription, using the values passed in at call time.
        return Observable.defer(() -> {
            final ImmutableList.Builder<Pair<Optional<DailyHistoryValue>, Optional<DailyHistoryValue>>> builder = ImmutableList
                    .builder();

            final Map<LocalDate, DailyHistoryValue> dailyHistoryValueMap = updatableDailyHistoryValuesResult
                    .dailyHistoryValues();

            // Only the first pair is saved as open; all following ones are saved as closed
            boolean isClosed = false;
            final Collection<LocalDate> closedDates = updatableDailyHistoryValuesResult.closedDates();

            // Pair order sets the closed flag: the first pair is written open and every later one
            // closed, whether or not the earlier pairs were skipped.
            for (Pair<LocalDate, Integer> sourceAndValuePair : sourceAndValuePairs) {
                final LocalDate endedOn = sourceAndValuePair.first;
                final Integer value = sourceAndValuePair.second;

                // Dates already closed are never rewritten, so a closed day keeps its stored
                // value.
                if (!closedDates.contains(endedOn)) {
                    final DailyHistoryValue newDailyHistoryValue = ImmutableDailyHistoryValue.builder()
                            .descriptor(historyAuditEntry.descriptor())
                            .endedOn(endedOn)
                            .readFromDeviceAt(historyAuditEntry.readFromDeviceAt())
                            .serialNumber(historyAuditEntry.serialNumber())
                            .value(value)
                            .source(historyValueSourceType)
                            .closed(isClosed)
                            .latitude(historyAuditEntry.latitude())
                            .longitude(historyAuditEntry.longitude())
                            .build();

                    // May be null when no value is stored for this date; fromNullable below turns
                    // that into absent, meaning a plain insert.
                    final DailyHistoryValue temptativeDailyHistoryValue = dailyHistoryValueMap
                            .get(newDailyHistoryValue.endedOn());

                    if (dailyHistoryValueMerger.shouldMerge(temptativeDailyHistoryValue,
                            newDailyHistoryValue)) {
                        builder.add(Pair.create(
                                Optional.fromNullable(temptativeDailyHistoryValue),
                                Optional.of(newDailyHistoryValue)));
                    }
                }
                // Set after the skip check too, so a closed first date still makes every later
                // pair closed.
                isClosed = true;
            }

            final List<Pair<Optional<DailyHistoryValue>, Optional<DailyHistoryValue>>> existingAndNewDailyValuePairs = builder
                    .build();

            // An empty list is still passed on; what the repository does with it is its concern.
            return appRepository.updateDailyHistoryValues(existingAndNewDailyValuePairs);
        });
    }

    /**
     * Takes the incoming dailyHistoryValues and synchronizes the values to the underlying local
     * database.
     *
     * @param dailyHistoryValueMap The existing stim history values
     * @param closedDates The dates that have already been closed
     * @param dailyHistoryValues The values to save
     * @return An observable that sends a completed event when the job has completed
     */
    public Observable<Void> syncCurrentDailyHistoryWithValuesFromServer(
            Map<LocalDate, DailyHistoryValue> dailyHistoryValueMap,
            Collection<LocalDate> closedDates,
            List<DailyHistoryValue> dailyHistoryValues) {
        // Unlike sync(), the closed flag comes from each server value as given; only dates in
        // closedDates are skipped.
        return Observable.defer(() -> {
            final List<Pair<Optional<DailyHistoryValue>, Optional<DailyHistoryValue>>> builder = new ArrayList<>();

            for (DailyHistoryValue dailyHistoryValue : dailyHistoryValues) {
                if (!closedDates.contains(dailyHistoryValue.endedOn())) {
                    // Null when the date has no stored value; that case becomes an absent existing
                    // value.
                    final DailyHistoryValue temptativeDailyHistoryValue = dailyHistoryValueMap.get(dailyHistoryValue.endedOn());

                    if (dailyHistoryValueMerger.shouldMerge(temptativeDailyHistoryValue, dailyHistoryValue)) {
                        builder.add(Pair.create(
                                Optional.fromNullable(temptativeDailyHistoryValue),
                                Optional.of(dailyHistoryValue)));
                    }
                }
            }

            return appRepository.updateDailyHistoryValues(builder);
        });
    }
}
