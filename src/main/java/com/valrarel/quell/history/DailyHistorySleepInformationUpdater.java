/*
 * Keeps the app state's last-night sleep figures (sleep quality, minutes in bed, minutes asleep
 * and waso minutes) in step with device history. update() listens to the app state. Whenever the
 * sleep-information nonce changes, it either reads the offset-0 daily sleep aggregate and copies
 * its values into state, or clears all four values when no sleep update time is set. The returned
 * observable never emits items; subscribing to it is what drives the writes.
 */
package com.valrarel.quell.history;

import com.google.common.base.Optional;
import com.valrarel.quell.state.AppState;
import com.valrarel.quell.state.AppStateHolder;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class DailyHistorySleepInformationUpdater {
    private final DeviceHistorian deviceHistorian;
    private final SleepHistoryAggregationStrategy sleepStrategy;

    @Inject
    public DailyHistorySleepInformationUpdater(DeviceHistorian deviceHistorian, SleepHistoryAggregationStrategy sleepStrategy) {
        this.deviceHistorian = deviceHistorian;
        this.sleepStrategy = sleepStrategy;
    }

    public Observable<Void> update(AppStateHolder appStateHolder) {

        // Cold, so each nonce change reads history again. The first bar that carries more than a
        // date range is taken, and the stream then completes.
        final Observable<AggregateSleepInformation> mostRecentCompletedNight = deviceHistorian.<AggregateSleepInformation>aggregateHistoryBar(0, DeviceHistoryPeriodType.DAILY, sleepStrategy, appStateHolder)
                .map(aggregatableHistoricValues -> aggregatableHistoricValues)
                .filter(aggregateSleepInformation -> !aggregateSleepInformation.dateRangeOnly())
                .take(1);

        // Keying on the sleep nonce means the updateState calls below don't trigger this again
        // unless they change that nonce. switchMap abandons an unfinished read when a newer nonce
        // arrives.
        return appStateHolder.appStateSignal()
                .distinctUntilChanged(AppState::sleepInformationUpdatedAtNonce)
                .switchMap(appStateSnapshot -> {
                    if (appStateSnapshot.sleepInformationUpdatedAt() != null) {
                        return mostRecentCompletedNight
                                .doOnNext(aggregateSleepInformation -> {
                                    Timber.d("Set sleep quality last night (%s) to: %s",
                                            aggregateSleepInformation.dateRange().endDate(),
                                            aggregateSleepInformation.sleepEfficiency());
                                    Timber.d("Set time in bed last night (%s) to: %s",
                                            aggregateSleepInformation.dateRange().endDate(),
                                            aggregateSleepInformation.inBedMinutes());
                                    // Each value is stored independently. A present Float is
                                    // truncated, so 87.6 becomes 87, and an absent one stores
                                    // null, overwriting whatever value was there before.
                                    appStateHolder.updateState(appState -> {
                                        Optional<Float> sleepQuality = aggregateSleepInformation.sleepEfficiency();
                                        appState.sleepQualityLastNight(sleepQuality.isPresent() ? sleepQuality.get().intValue() : null);
                                        Optional<Float> inBedMinutes = aggregateSleepInformation.inBedMinutes();
                                        appState.minutesInBedLastNight(inBedMinutes.isPresent() ? inBedMinutes.get().intValue() : null);
                                        Optional<Float> sleepMinutes = aggregateSleepInformation.sleepMinutes();
                                        appState.minutesAsleepLastNight(sleepMinutes.isPresent() ? sleepMinutes.get().intValue() : null);
                                        Optional<Float> wasoMinutes = aggregateSleepInformation.wasoMinutes();
                                        appState.wasoMinutesLastNight(wasoMinutes.isPresent() ? wasoMinutes.get().intValue() : null);

                                    });
                                });
                    } else {
                        // defer makes the clearing run when switchMap subscribes; the empty result
                        // then completes without emitting anything.
                        return Observable.defer(() -> {
                            appStateHolder.updateState(appState -> {
                                appState.sleepQualityLastNight(null);
                                appState.minutesInBedLastNight(null);
                                appState.minutesAsleepLastNight(null);
                                appState.wasoMinutesLastNight(null);
                            });
                            return Observable.empty();
                        });
                    }
                })
                .ignoreElements()
                .cast(Void.class);
    }
}
