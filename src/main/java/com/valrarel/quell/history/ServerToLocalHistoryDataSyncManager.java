/*
 * Pulls daily history for every downloadable record type from the server into local data, then
 * posts a DAILY_HISTORY_VALUES_UPDATED notification. It checks once that the account is signed in,
 * and picks the set of record types from the current available features. It then runs
 * ServerToLocalDataSynchronizer for each type and appends the notification only after all of those
 * syncs complete.
 */
package com.valrarel.quell.history;

import com.valrarel.quell.account.AccountStatusType;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureType;
import com.valrarel.quell.notification.NotificationCenter;
import com.valrarel.quell.notification.NotificationType;
import com.valrarel.quell.rx.RxTimber;
import com.valrarel.quell.rx.RxUnit;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.state.AccountState;
import com.valrarel.quell.state.AppStateHolder;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class ServerToLocalHistoryDataSyncManager {

    private final ServerToLocalDataSynchronizer serverToLocalDataSynchronizer;
    private final NotificationCenter notificationCenter;

    @Inject
    public ServerToLocalHistoryDataSyncManager(ServerToLocalDataSynchronizer serverToLocalDataSynchronizer,
                                               NotificationCenter notificationCenter) {
        this.serverToLocalDataSynchronizer = serverToLocalDataSynchronizer;
        this.notificationCenter = notificationCenter;
    }

    /**
     * If the first account state is not signed in, the gate emits nothing, so no record type is
     * synced, no notification is posted, and the result just completes.
     */
    public Observable<Void> syncServerHistoryWithLocalHistory(AppStateHolder appStateHolder) {
        // check that there's an active account
        Observable<RxUnit> accountStateNeedsToBePresentAtStartObservable =
                appStateHolder
                        .accountStateSignal()
                        .take(1)
                        .map(AccountState::status)
                        .doOnNext(accountStatus -> Timber.v("Account status is %s", accountStatus))
                        .filter(AccountStatusType::isSignedInState)
                        .compose(RxUtils.mapToUnit());

        // Feature tiers are checked from widest to narrowest. When both
        // MORE_EXTENDED_HISTORY_METRICS and EXTENDED_HISTORY_METRICS are present, only the
        // more-extended list is used; with neither, the standard list applies. Because of take(1),
        // features that change mid-sync don't alter the list, and observeOn(io) moves each
        // per-type sync off the thread that delivered the features.
        Observable<HistoryRecordDescriptor> recordTypesToSyncObservable =
                appStateHolder
                        .availableFeaturesSignal()
                        .take(1)
                        .flatMap(availableFeatures -> {
                            if (availableFeatures.contains(AvailableFeatureType.MORE_EXTENDED_HISTORY_METRICS)) {
                                return Observable.from(HistoryRecordDescriptorRegistry.moreExtendedDownloadableTypes());
                            } else if (availableFeatures.contains(AvailableFeatureType.EXTENDED_HISTORY_METRICS)) {
                                return Observable.from(HistoryRecordDescriptorRegistry.extendedDownloadableTypes());
                            } else {
                                return Observable.from(HistoryRecordDescriptorRegistry.standardDownloadableTypes());
                            }
                        })
                        .observeOn(Schedulers.io());

        // The record-type stream is subscribed only after the gate emits. flatMap runs the
        // per-type syncs concurrently, and concatWith subscribes to the notification only after
        // every sync completes, so an error in any sync skips the notification.
        return accountStateNeedsToBePresentAtStartObservable
                .flatMap((ignored) ->
                    recordTypesToSyncObservable
                            .flatMap(recordTypeToSync -> {
                                Timber.d("Syncing records for: %s", recordTypeToSync.characteristicIdentifiers());
                                return serverToLocalDataSynchronizer.syncDailyHistory(
                                        recordTypeToSync,
                                        appStateHolder);
                            })
                            .doOnCompleted(RxTimber.d("All record types have been synced. Posting notification..."))
                            .concatWith(notificationCenter.postNotification(NotificationType.DAILY_HISTORY_VALUES_UPDATED))
                );
    }
}
