/*
 * Decides whether the profile-completed achievement has been earned and builds the card for it.
 * monitorAchievementEarned first checks the repository for a stored profile-completed record. Only
 * when none exists does it watch account state until the profile passes isUserProfileCompleted,
 * then emits one achievement stamped with the clock. currentAchievementSignal re-reads every
 * account state, picks out a profile-completed achievement if the state holds one, and turns it
 * into a completed or incomplete AchievementInfo. Both paths read the same appContext state
 * holder, so the card follows whatever achievements the account state carries.
 */
package com.valrarel.quell.achievements;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.profile.UserProfile;
import com.valrarel.quell.state.AccountState;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.profile.UserProfileUtils;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.ExploreDestination;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.ImmutableButtonInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

import rx.Observable;

@Singleton
public class ProfileAchievementBusinessRule implements AchievementBusinessRule {

    private AppContext appContext;
    private AppRepository appRepository;
    private Clock clock;
    private final UserProfileUtils userProfileUtils;

    @Inject
    public ProfileAchievementBusinessRule(AppContext appContext,
                                          AppRepository appRepository,
                                          Clock clock,
                                          UserProfileUtils userProfileUtils) {
        this.appContext = appContext;
        this.appRepository = appRepository;
        this.clock = clock;
        this.userProfileUtils = userProfileUtils;
    }

    /**
     * Emits at most one achievement: nothing when the repository already holds a profile-completed
     * record, otherwise one for the first account state whose profile qualifies.
     */
    @Override
    public Observable<Achievement> monitorAchievementEarned() {

        // Query db for existing completion. If it's not here, monitor account state signal.
        return appRepository.retrieveAchievement(AchievementType.AchievementTypeProfileCompleted)
                .flatMap(dbResponse -> {
                    // An empty observable completes at once, so a profile completed earlier is
                    // never reported a second time.
                    if (dbResponse.isPresent()) {
                        return Observable.empty();
                    } else {
                        return appContext.appStateHolder().accountStateSignal()
                                .map((AccountState accountState) -> {
                                    // Checked against each account state until one qualifies;
                                    // states with an incomplete profile map to null.
                                    if (isUserProfileCompleted(accountState.userProfile())) {
                                        // The date is the clock's time when the qualifying state
                                        // arrives, not when the profile fields were saved.
                                        return ImmutableAchievement.builder()
                                                .achievementType(AchievementType.AchievementTypeProfileCompleted)
                                                .dateAchieved(clock.now())
                                                .build();
                                    } else {
                                        // Null marks a state that doesn't qualify; the filter
                                        // drops it, and take(1) ends the watch after the first
                                        // real achievement.
                                        return null;
                                    }
                                })
                                .filter((Achievement achievement) -> achievement != null)
                                .take(1);
                    }
                });
    }

    /**
     * Maps every account state to an AchievementInfo, so the card is rebuilt each time the state
     * signal emits, whether or not the achievement changed.
     */
    @Override
    public Observable<AchievementInfo> currentAchievementSignal() {
        return appContext.appStateHolder().accountStateSignal()
                .map((AccountState accountState) -> {
                    // Only the first profile-completed entry in the list is used; any later
                    // duplicate is ignored.
                    for (Achievement achievement : accountState.achievements()) {
                        if (achievement.achievementType() == AchievementType.AchievementTypeProfileCompleted) {
                            return achievement;
                        }
                    }
                    // No entry of that type yields null, which createAchievementInfo turns into
                    // the incomplete card.
                    return null;
                })
                .map(this::createAchievementInfo);
    }

    // private methods
    private boolean isUserProfileCompleted(UserProfile userProfile) {
        // Complete means the demographics check passes, all seven section timestamps from medical
        // history through weather sensitivity are present, and at least one of the two goal
        // timestamps is set. For example, a profile with every section done but no goals fails.
        return userProfileUtils.demographicsDataIsComplete(userProfile) &&
                userProfile.medicalHistoryUpdatedAt().isPresent() &&
                userProfile.painAnatomyUpdatedAt().isPresent() &&
                userProfile.painDurationUpdatedAt().isPresent() &&
                userProfile.painPatternUpdatedAt().isPresent() &&
                userProfile.painFrequencyUpdatedAt().isPresent() &&
                userProfile.painCatastrophizingUpdatedAt().isPresent() &&
                userProfile.weatherSensitivityUpdatedAt().isPresent() &&
                (userProfile.selectedGoalsUpdatedAt().isPresent() || userProfile.customGoalUpdatedAt().isPresent());
    }

    private AchievementInfo createAchievementInfo(Achievement completedAchievement) {
        // A null achievement is the normal not-yet-earned case, not an error.
        if (completedAchievement != null) {
            return createCompletedAchievement(completedAchievement.dateAchieved());
        } else {
            return createIncompleteAchievement();
        }
    }

    /**
     * The completed card carries the stored date and no button.
     */
    private AchievementInfo createCompletedAchievement(DateTime dateCompleted) {
        return ImmutableAchievementInfo.builder()
                .dateAchieved(dateCompleted)
                .title(appContext.getString(R.string.profile_achievement_title))
                .body(appContext.getString(R.string.profile_achievement_completed_body))
                .iconResourceId(R.drawable.icon_new_profile)
                .testLabel("Profile Complete")
                .build();
    }

    /**
     * The incomplete card leaves dateAchieved unset and adds a button that sends the user to the
     * profile screen.
     */
    private AchievementInfo createIncompleteAchievement() {
        return ImmutableAchievementInfo.builder()
                .title(appContext.getString(R.string.profile_achievement_title))
                .body(appContext.getString(R.string.profile_achievement_incomplete_body))
                .iconResourceId(R.drawable.icon_new_profile_disabled)
                .buttonInfo(ImmutableButtonInfo.builder()
                        .labelText(appContext.getString(R.string.profile_achievement_incomplete_button_text))
                        .destination(ExploreDestination.PROFILE)
                        .build())
                .testLabel("Profile Incomplete")
                .build();
    }
}
