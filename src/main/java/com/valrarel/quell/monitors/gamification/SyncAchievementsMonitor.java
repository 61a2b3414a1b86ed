/*
 * Runs two independent achievement sync loops, one local and one remote. In each loop a trigger
 * stream from AchievementsMonitorTriggers starts a sync run by AchievementsSyncManager against the
 * given state holder. syncAchievements subscribes to both loops at once and discards their values,
 * so its subscriber gets only the side effects.
 */
package com.valrarel.quell.monitors.gamification;

import com.valrarel.quell.rx.RxUnit;
import com.valrarel.quell.state.AppStateHolder;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class SyncAchievementsMonitor {
    private AchievementsMonitorTriggers achievementsMonitorTriggers;
    private AchievementsSyncManager achievementsSyncManager;

    @Inject
    public SyncAchievementsMonitor(AchievementsMonitorTriggers achievementsMonitorTriggers,
                                   AchievementsSyncManager achievementsSyncManager) {
        this.achievementsMonitorTriggers = achievementsMonitorTriggers;
        this.achievementsSyncManager = achievementsSyncManager;
    }

    public Observable<Void> syncAchievements(AppStateHolder appStateHolder) {
        Observable<RxUnit> syncLocalAchievementsObservable = syncLocalAchievements(appStateHolder);
        Observable<RxUnit> syncRemoteAchievementsObservable = syncRemoteAchievements(appStateHolder);

        // The merged stream emits no items. Because each loop retries on error, it can only finish
        // by completing, and merge completes only after both loops have completed.
        return Observable.merge(syncLocalAchievementsObservable, syncRemoteAchievementsObservable)
                .ignoreElements()
                .cast(Void.class);
    }

    public Observable<RxUnit> syncLocalAchievements(AppStateHolder appStateHolder) {
        // switchMap abandons a sync that is still running when a new trigger arrives, so only the
        // latest trigger's sync finishes. An error is logged at verbose level, and then retry
        // resubscribes to the trigger so the loop keeps running.
        return achievementsMonitorTriggers.syncLocalAchievementsTrigger(appStateHolder)
                .switchMap(__ -> achievementsSyncManager.syncLocalAchievements(appStateHolder))
                .map(__ -> RxUnit.UNIT)
                .doOnError(error -> Timber.v("SyncAchievementsMonitor syncLocalAchievements error: %s", error.getMessage()))
                .retry();
    }

    public Observable<RxUnit> syncRemoteAchievements(AppStateHolder appStateHolder) {
        // Same shape as the local loop: a newer trigger replaces a running remote sync, and errors
        // are logged and then retried.
        return achievementsMonitorTriggers.syncRemoteAchievementsTrigger(appStateHolder)
                .switchMap(__ -> achievementsSyncManager.syncRemoteAchievements(appStateHolder))
                .map(__ -> RxUnit.UNIT)
                .doOnError(error -> Timber.v("SyncAchievementsMonitor syncRemoteAchievements error: %s", error.getMessage()))
                .retry();
    }
}
