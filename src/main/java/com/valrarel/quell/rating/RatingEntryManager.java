/*
 * Sends, saves and clears pain scores. submitPainScore builds a pain rating stamped with the
 * clock's time and zone name and uploads it. savePainScores picks a serial number, builds audit
 * entries from the previous scores, persists them, and only then posts a history notification.
 * resetPainScores swaps in empty pain scores when subscribed.
 */
package com.valrarel.quell.rating;

import com.google.common.base.Optional;
import com.valrarel.quell.history.HistoryAuditEntryFactory;
import com.valrarel.quell.monitors.location.Location;
import com.valrarel.quell.notification.NotificationCenter;
import com.valrarel.quell.notification.NotificationType;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.quellwebservice.QuellWebService;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.state.ImmutablePainReportingScores;
import com.valrarel.quell.state.PainReportingScores;
import com.valrarel.quell.time.Clock;

import javax.inject.Inject;

import rx.Observable;

public class RatingEntryManager {
    private final Clock clock;
    private final QuellWebService quellWebService;
    private final HistoryAuditEntryFactory historyAuditEntryFactory;
    private final AppRepository appRepository;
    private final NotificationCenter notificationCenter;

    @Inject
    public RatingEntryManager(Clock clock, QuellWebService quellWebService, HistoryAuditEntryFactory historyAuditEntryFactory, AppRepository appRepository, NotificationCenter notificationCenter) {
        this.clock = clock;
        this.quellWebService = quellWebService;
        this.historyAuditEntryFactory = historyAuditEntryFactory;
        this.appRepository = appRepository;
        this.notificationCenter = notificationCenter;
    }

    /**
     * Only the built rating and the state holder reach the web service; app state is not changed
     * here.
     */
    public Observable<Void> submitPainScore(int score, AppStateHolder appStateHolder) {
        RatingInfo ratingInfo = ratingInfoWithPainScore(score);
        return quellWebService.uploadRatingEntry(ratingInfo, appStateHolder);
    }

    public Observable<Void> savePainScores(PainReportingScores previousScores, AppStateHolder appStateHolder) {
        Observable<Optional<Location>> locationObservable = appStateHolder.lastKnownLocationSignal();
        Observable<String> deviceSerialNumberObservable = appStateHolder.deviceSerialNumberSignal();
        Observable<String> persistedSerialNumberObservable = appStateHolder.persistedSerialNumberSignal();
        Observable<String> firmwareRevisionObservable = appStateHolder.deviceFirmwareRevisionSignal();
        // The first live serial number wins, and a null one falls back to the first persisted one;
        // take(1) after each stage stops later signal emissions from building and persisting audit
        // entries again.
        Observable<Void> saveObservable = deviceSerialNumberObservable.take(1)
                .flatMap(deviceSerialNumber -> deviceSerialNumber == null ? persistedSerialNumberObservable : Observable.just(deviceSerialNumber))
                .take(1)
                .flatMap(deviceSerialNumberToSaveTo ->
                        Observable.combineLatest(firmwareRevisionObservable,
                                locationObservable,
                                (firmwareRevision, location) -> historyAuditEntryFactory.createHistoryAuditEntries(previousScores, deviceSerialNumberToSaveTo, firmwareRevision, location)
                        ).take(1)
                        .switchMap(listObservable -> listObservable)
                )
                .flatMap(appRepository::persistHistoryUpdate);
        Observable<Void> notificationObservable = notificationCenter.postNotification(NotificationType.HISTORY_UPDATES_AVAILABLE);
        // concat subscribes to the notification only after the save stream completes, so an error
        // while saving leaves the notification unposted.
        return Observable.concat(saveObservable, notificationObservable);
    }

    public Observable<Void> resetPainScores(AppStateHolder appStateHolder) {
        // defer puts the state change off until subscription, so calling the method without
        // subscribing changes nothing.
        return Observable.defer(() -> {
            appStateHolder.updateState(stateBuilder ->
                    stateBuilder.painReportingScores(ImmutablePainReportingScores.builder().build()));
            // Subscribers get only completion, no items.
            return Observable.empty();
        });
    }

    /**
     * All four attributes are set, so build's required-attribute check passes; leaving one out
     * would make build throw IllegalStateException.
     */
    private RatingInfo ratingInfoWithPainScore(int score) {
        return ImmutableRatingInfo.builder()
                .entryType(RatingEntryType.PAIN)
                .enteredAt(clock.now())
                .value(score)
                .timeZone(clock.timeZoneName())
                .build();
    }
}
