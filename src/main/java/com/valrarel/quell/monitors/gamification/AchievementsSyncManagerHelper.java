/*
 * Talks to the web service about achievements and reconciles each server result with the stored
 * achievement of the same type. Uploads and downloads both end in the same merge step, which looks
 * up the stored remote achievement by type and lets AchievementsMerger pick the winner. Each call
 * gathers its results into one immutable list.
 */
package com.valrarel.quell.monitors.gamification;

import com.google.common.collect.ImmutableList;
import com.valrarel.quell.achievements.Achievement;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.quellwebservice.QuellWebService;
import com.valrarel.quell.state.AppStateHolder;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class AchievementsSyncManagerHelper {
    private QuellWebService quellWebService;
    private AppRepository appRepository;
    private AchievementsMerger achievementsMerger;


    @Inject
    public AchievementsSyncManagerHelper(QuellWebService quellWebService,
                                         AppRepository appRepository,
                                         AchievementsMerger achievementsMerger) {
        this.quellWebService = quellWebService;
        this.appRepository = appRepository;
        this.achievementsMerger = achievementsMerger;
    }

    public Observable<List<Achievement>> syncLocalAchievementsToServer(final List<Achievement> unsyncedLocalAchievements,
                                                                       final AppStateHolder appStateHolder) {
        // Upload each achievement, then merge the server's responses with the stored achievements.
        return Observable.defer(() -> {
            // Because this runs inside defer, the upload calls are created when the stream is
            // subscribed, once per subscriber, and not when the method is called.
            final ImmutableList.Builder<Observable<Achievement>> observableBuilder = ImmutableList.builder();
            for (final Achievement achievement : unsyncedLocalAchievements) {
                observableBuilder.add(quellWebService.uploadAchievement(achievement, appStateHolder));
            }

            // Uploads run merged, so the collected list follows response order rather than input
            // order, and the merge step starts only after every upload completes. An empty input
            // list ends as an empty list.
            return Observable.merge(observableBuilder.build())
                    .collect(ImmutableList::<Achievement>builder, ImmutableList.Builder::add)
                    .map(ImmutableList.Builder::build)
                    .flatMap(this::mergeRemoteAchievementsFromServer);
        });
    }

    public Observable<List<Achievement>> syncRemoteAchievementsFromServer(final AppStateHolder appStateHolder) {
        return quellWebService.requestAchievements(appStateHolder)
                .flatMap(this::mergeRemoteAchievementsFromServer);
    }

    private Observable<List<Achievement>> mergeRemoteAchievementsFromServer(final List<Achievement> remoteAchievements) {
        final ImmutableList.Builder<Observable<Achievement>> observablesBuilder = ImmutableList.builder();

        // For each remote achievement, compare with local achievements and see which one "wins"
        for (final Achievement remoteAchievement : remoteAchievements) {
            // If the repository emits null for a type, the merger returns the server copy. If it
            // emits nothing, that achievement is left out of the result.
            observablesBuilder.add(appRepository.retrieveRemoteAchievement(remoteAchievement.achievementType())
                    .map(localAchievement -> achievementsMerger.merge(localAchievement, remoteAchievement)));
        }

        // Emits a single list once every lookup has completed.
        return Observable.merge(observablesBuilder.build())
                .collect(ImmutableList::<Achievement>builder, ImmutableList.Builder::add)
                .map(ImmutableList.Builder::build);
    }
}
