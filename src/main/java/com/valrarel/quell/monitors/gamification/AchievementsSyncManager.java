/*
 * Coordinates achievement sync between the repository and the server helper. Local sync reads
 * unsynced achievements, uploads them through the helper, stores the merged results, reloads every
 * stored achievement into the account state, and then marks the uploaded ones as synced. Remote
 * sync fetches from the server, stores the merged results, and refreshes the account state in the
 * same way. Achievements of unknown type are skipped and never persisted.
 */
package com.valrarel.quell.monitors.gamification;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.valrarel.quell.achievements.Achievement;
import com.valrarel.quell.achievements.AchievementType;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.state.AppStateHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class AchievementsSyncManager {
    private AppRepository appRepository;
    private AchievementsSyncManagerHelper achievementsSyncManagerHelper;

    @Inject
    public AchievementsSyncManager(AppRepository appRepository,
                                   AchievementsSyncManagerHelper achievementsSyncManagerHelper) {
        this.appRepository = appRepository;
        this.achievementsSyncManagerHelper = achievementsSyncManagerHelper;
    }

    public Observable<List<Achievement>> syncLocalAchievements(final AppStateHolder appStateHolder) {
        // An empty unsynced list is filtered out, so nothing is uploaded and the stream emits
        // nothing. concat subscribes to markLocalAchievementsAsSynced only after the upload chain
        // completes, so an upload error ends the chain before anything is marked synced; the error
        // is logged and still passed on.
        return appRepository.retrieveUnsyncedLocalAchievements()
                .filter(unsyncedAchievements -> unsyncedAchievements.size() > 0)
                .flatMap(unsyncedAchievements ->
                        Observable.concat(
                                achievementsSyncManagerHelper.syncLocalAchievementsToServer(unsyncedAchievements, appStateHolder)
                                        .flatMap(remoteAchievements -> persistRemoteAchievements(remoteAchievements))
                                        .flatMap(localAchievements -> appRepository.retrieveAchievements())
                                        .doOnNext(remoteAndLocalAchievements -> appStateHolder.updateAccountState(updater -> updater.achievements(remoteAndLocalAchievements))),
                                appRepository.markLocalAchievementsAsSynced(unsyncedAchievements)
                        ).doOnError(t -> Timber.e(t, "Uh oh"))
                );
    }

    public Observable<List<Achievement>> syncRemoteAchievements(final AppStateHolder appStateHolder) {
        // The emitted list is the full stored set from retrieveAchievements, not just the server
        // response, and that same list is written into the account state.
        return achievementsSyncManagerHelper.syncRemoteAchievementsFromServer(appStateHolder)
                .flatMap(remoteAchievements -> persistRemoteAchievements(remoteAchievements))
                .flatMap(localAchievements -> appRepository.retrieveAchievements())
                .doOnNext(remoteAndLocalAchievements -> appStateHolder.updateAccountState(updater -> updater.achievements(remoteAndLocalAchievements)));
    }

    private Observable<List<Achievement>> persistRemoteAchievements(final List<Achievement> remoteAchievements) {
        // Builds one observable per remote achievement; unknown types get an empty observable, so
        // they add nothing to the result.
        final List<Observable<Achievement>> observables = new ArrayList<>();
        for (final Achievement remoteAchievement : remoteAchievements) {
            if (remoteAchievement.achievementType() == AchievementType.AchievementTypeUnknown) {
                // This is an achievement we do not support. Ignore.
                observables.add(Observable.empty());
            } else {
                observables.add(appRepository.persistRemoteAchievement(remoteAchievement));
            }
        }
        // Merging and then collecting waits until every persist call completes, and the set drops
        // any achievement equal to one already collected. With no remote achievements this emits
        // an empty list at once.
        return Observable.merge(observables)
                .collect(ImmutableSet::<Achievement>builder, ImmutableSet.Builder::add)
                .map(ImmutableSet.Builder::build)
                .map(ImmutableList::copyOf);
    }
}
