/*
 * Keeps the app state's counts of therapy sessions completed today and yesterday in step with
 * device history. update() watches the app state. Each time the therapy-information nonce changes,
 * it either reads the two daily therapy aggregates and writes their counts, or clears both counts
 * when no therapy update time is set. The returned observable carries no items; subscribing to it
 * is what drives these state writes.
 */
package com.valrarel.quell.history;

import android.util.Pair;

import com.valrarel.quell.state.AppState;
import com.valrarel.quell.state.AppStateHolder;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

/**
 * Update device therapy use from session info
 */
@Singleton
public class DailyHistoryDeviceUsageUpdater {
    private final DeviceHistorian deviceHistorian;
    private final TherapyHistoryAggregationStrategy therapyStrategy;

    @Inject
    public DailyHistoryDeviceUsageUpdater(DeviceHistorian deviceHistorian, TherapyHistoryAggregationStrategy therapyStrategy) {
        this.deviceHistorian = deviceHistorian;
        this.therapyStrategy = therapyStrategy;
    }

    public Observable<Void> update(AppStateHolder appStateHolder) {
        // A cold pipeline built once and subscribed again for every nonce change, so each change
        // reads the history again. Offsets 0 and 1 become today and yesterday below. Bars that
        // carry only a date range are skipped, combineLatest waits until both offsets have a full
        // bar, and take(1) completes after that first pair.
        Observable<Pair<AggregateTherapyInformation, AggregateTherapyInformation>> therapySessionCount = Observable.combineLatest(
                deviceHistorian.<AggregateTherapyInformation>aggregateHistoryBar(0, DeviceHistoryPeriodType.DAILY, therapyStrategy, appStateHolder)
                        .filter(information -> !information.dateRangeOnly()),
                deviceHistorian.<AggregateTherapyInformation>aggregateHistoryBar(1, DeviceHistoryPeriodType.DAILY, therapyStrategy, appStateHolder)
                        .filter(information -> !information.dateRangeOnly()),
                Pair::create
        ).take(1);
        // Only changes of the therapy nonce pass, so the state writes made below do not re-run
        // this unless they alter that nonce. switchMap drops a read still in flight when a newer
        // nonce arrives.
        return appStateHolder.appStateSignal()
                .distinctUntilChanged(AppState::therapyInformationUpdatedAtNonce)
                .switchMap(appStateSnapshot -> {
                    if (appStateSnapshot.therapyInformationUpdatedAt() != null) {
                        return therapySessionCount
                                .doOnNext(aggregatePair -> {
                                    AggregateTherapyInformation today = aggregatePair.first;
                                    AggregateTherapyInformation yesterday = aggregatePair.second;

                                    // or(0f) only supplies a number when the count is absent; in
                                    // that case the isPresent checks below store null instead.
                                    // intValue truncates, so a count of 2.9 is stored as 2.
                                    final int todaySessionCount = today.therapyCount().or(0f).intValue();

                                    final int yesterdaySessionCount = yesterday.therapyCount().or(0f).intValue();

                                    Timber.d("Set session today to " + today.therapyCount() + " and yesterday to: " + yesterday.therapyCount());
                                    appStateHolder.updateState(builder -> {
                                        if (today.therapyCount().isPresent()) {
                                            builder.therapySessionsCompletedToday(todaySessionCount);
                                        } else {
                                            builder.therapySessionsCompletedToday(null);
                                        }
                                        if (yesterday.therapyCount().isPresent()) {
                                            builder.therapySessionsCompletedYesterday(yesterdaySessionCount);
                                        } else {
                                            builder.therapySessionsCompletedYesterday(null);
                                        }
                                    });
                                });
                    } else {
                        // With no therapy update time, both counts are cleared when switchMap
                        // subscribes, and the empty result completes this step without emitting.
                        return Observable.defer(() -> {
                            appStateHolder.updateState(builder -> {
                                builder.therapySessionsCompletedToday(null);
                                builder.therapySessionsCompletedYesterday(null);
                            });
                            return Observable.empty();
                        });
                    }
                })
                .ignoreElements()
                .cast(Void.class);
    }
}
