/*
 * Runs both directions of profile sync for one app state holder as a single long-lived stream.
 * Each direction listens to its own trigger from UserProfileMonitorTriggers and hands the work to
 * UserProfileSyncManager on every trigger. switchMap drops a sync that is still in flight when a
 * newer trigger arrives. Errors are logged and that direction resubscribes, so a failing sync
 * neither stops the other direction nor ends the merged stream.
 */
package com.valrarel.quell.monitors.profile;

import com.google.common.annotations.VisibleForTesting;
import com.valrarel.quell.state.AppStateHolder;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class SyncUserProfileMonitor {

    private final UserProfileMonitorTriggers userProfileMonitorTriggers;
    private final UserProfileSyncManager userProfileSyncManager;

    @Inject
    public SyncUserProfileMonitor(
            UserProfileMonitorTriggers userProfileMonitorTriggers,
            UserProfileSyncManager userProfileSyncManager
    ) {
        this.userProfileMonitorTriggers = userProfileMonitorTriggers;
        this.userProfileSyncManager = userProfileSyncManager;
    }

    /**
     * merge subscribes to both directions at once, and the merged stream stays open as long as
     * either direction does.
     */
    public Observable<Void> syncUserProfile(AppStateHolder appStateHolder) {
        return Observable.merge(
                syncLocalUserProfile(appStateHolder),
                syncRemoteUserProfile(appStateHolder)
        );
    }

    @VisibleForTesting
    Observable<Void> syncLocalUserProfile(AppStateHolder appStateHolder) {
        // retry() resubscribes from the trigger onward, so monitoring for local sync resumes after
        // an error.
        return userProfileMonitorTriggers.syncLocalProfileTrigger(appStateHolder)
                .switchMap((ignored) -> userProfileSyncManager.syncLocalUserProfile(appStateHolder))
                .doOnSubscribe(() -> Timber.v("SyncUserProfileMonitor is monitoring for local profile sync"))
                .doOnError((throwable) -> Timber.e(throwable, "syncLocalUserProfile error"))
                .retry();
    }

    @VisibleForTesting
    Observable<Void> syncRemoteUserProfile(AppStateHolder appStateHolder) {
        // The remote sync yields updated profiles. ignoreElements drops them so that this stream
        // matches the Void type of the local one.
        return userProfileMonitorTriggers.syncRemoteProfileTrigger(appStateHolder)
                .switchMap((ignored) -> userProfileSyncManager.syncRemoteUserProfile(appStateHolder))
                .ignoreElements()
                .cast(Void.class)
                .doOnSubscribe(() -> Timber.v("SyncUserProfileMonitor is monitoring for remote profile sync"))
                .doOnError((throwable) -> Timber.e(throwable, "syncRemoteUserProfile error"))
                .retry();
    }
}
