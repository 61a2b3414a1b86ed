/*
 * Records how recent the device history is. It reads the app's available features once, picks the
 * history descriptors for the richest tier, and asks DailyHistoryStore for the latest read time.
 * It then hands that time to a caller-supplied action inside an app state update. The returned
 * Observable emits no items, only completion or error, and the lookup and update run when it is
 * subscribed.
 */
package com.valrarel.quell.history;

import com.valrarel.quell.monitors.featurerules.AvailableFeatureType;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.time.Clock;

import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

import rx.Observable;
import rx.functions.Action2;

@Singleton
public class HistoryInformationRecencyUpdater {
    private final DailyHistoryStore dailyHistoryStore;
    private final Clock clock;

    @Inject
    public HistoryInformationRecencyUpdater(DailyHistoryStore dailyHistoryStore,
                                            Clock clock) {
        this.dailyHistoryStore = dailyHistoryStore;
        this.clock = clock;
    }

    public Observable<Void> updateRecency(
            AppStateHolder appStateHolder,
            Collection<HistoryRecordDescriptor> mostRecentBasicHistoryRecord,
            Collection<HistoryRecordDescriptor> mostRecentExtendedHistoryRecord,
            Collection<HistoryRecordDescriptor> mostRecentMoreExtendedHistoryRecord,
            Action2<AppStateHolder, DateTime> applyRecencyToAppState
    ) {
        // take(1) uses only the first feature set, so later feature changes do not trigger another
        // update.
        return appStateHolder.availableFeaturesSignal()
                .take(1)
                .map(availableFeatureTypes -> {
                    // MORE_EXTENDED is checked first, so a feature set with both extended flags
                    // uses the most extended descriptors.
                    if (availableFeatureTypes.contains(AvailableFeatureType.MORE_EXTENDED_HISTORY_METRICS)) {
                        return mostRecentMoreExtendedHistoryRecord;
                    } else if (availableFeatureTypes.contains(AvailableFeatureType.EXTENDED_HISTORY_METRICS)) {
                        return mostRecentExtendedHistoryRecord;
                    } else {
                        return mostRecentBasicHistoryRecord;
                    }
                })
                .flatMap(dailyHistoryStore::mostRecentReadFromDevice)
                .doOnNext(mostRecentRead -> {
                    DateTime now = clock.now();
                    if (mostRecentRead.isBefore(now)) {
                        // a read time in the future is clamped to now
                        now = mostRecentRead;
                    }
                    // recency is the earlier of the read time and the current clock time. It is
                    // copied into an effectively final local for the lambda, and the old state
                    // passed in is not read.
                    DateTime recency = now;
                    appStateHolder.updateState(ignoredOldState ->
                            applyRecencyToAppState.call(appStateHolder, recency));
                })
                .ignoreElements()
                .cast(Void.class);
    }
}
