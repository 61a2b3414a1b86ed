/*
 * Defines one step of the profile onboarding flow for a given category: its title, whether a skip
 * button shows, and what skip and next do. Next moves along a fixed chain from DEMOGRAPHIC_DATA
 * through MEDICAL_HISTORY, PAIN_ANATOMY, PAIN_DURATION, PAIN_PATTERN, PAIN_FREQUENCY and
 * PAIN_CATASTROPHIZING to WEATHER_SENSITIVITY. On that last step, as with skip, the skip-profile
 * flag is saved and one snapshot of the account state is handed to the navigation coordinator.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.profile.UserProfileCategoryType;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.onboarding.OnboardingStepStrategy;

import rx.Observable;

public class UserProfileOnboardingStrategy implements OnboardingStepStrategy {

    private final UserProfileCategoryType category;
    private final AppContext appContext;
    private final AppRepository appRepository;
    private final NavigationCoordinator navigationCoordinator;

    public UserProfileOnboardingStrategy(UserProfileCategoryType category, AppContext appContext, AppRepository appRepository, NavigationCoordinator navigationCoordinator) {
        this.category = category;
        this.appContext = appContext;
        this.appRepository = appRepository;
        this.navigationCoordinator = navigationCoordinator;
    }

    @Override
    public int stepTitleId() {
        // All seven pain-related categories share one title. Any category not listed, such as
        // GOALS, gets the blank string.
        switch (category) {
            case DEMOGRAPHIC_DATA:
                return R.string.user_profile_onboarding_navigation_title;

            case MEDICAL_HISTORY:
            case PAIN_ANATOMY:
            case PAIN_DURATION:
            case PAIN_PATTERN:
            case PAIN_FREQUENCY:
            case PAIN_CATASTROPHIZING:
            case WEATHER_SENSITIVITY:
                return R.string.user_profile_pain_onboarding_navigation_title;

            default:
                return R.string.blank;
        }
    }

    @Override
    public boolean hasSkipButton() {
        // Only the DEMOGRAPHIC_DATA step offers skip.
        switch (category) {
            case DEMOGRAPHIC_DATA:
                return true;

            default:
                return false;
        }
    }

    @Override
    public RxCommand<Void> skipButtonCommand() {
        // A new command is built on every call. concat subscribes to the account state only after
        // the flag save completes, take(1) uses a single snapshot, and switchMap passes it to the
        // skipped handler.
        return new RxCommand<>(() -> Observable.concat(
                appRepository.persistSkipUserProfile(true),
                appContext.appStateHolder().accountStateSignal().take(1)
                        .switchMap(this.navigationCoordinator::handleOnboardingUserProfileSkipped)));
    }

    @Override
    public RxCommand<Void> nextButtonCommand() {
        // The category switch runs on each execution. Every step except the last just navigates to
        // the next category in the chain.
        return new RxCommand<>(() -> {
            switch (category) {
                case DEMOGRAPHIC_DATA:
                    return this.navigationCoordinator.navigateToOnboardingUserProfileCategory(UserProfileCategoryType.MEDICAL_HISTORY, true);

                case MEDICAL_HISTORY:
                    return this.navigationCoordinator.navigateToOnboardingUserProfileCategory(UserProfileCategoryType.PAIN_ANATOMY, true);

                case PAIN_ANATOMY:
                    return this.navigationCoordinator.navigateToOnboardingUserProfileCategory(UserProfileCategoryType.PAIN_DURATION, true);

                case PAIN_DURATION:
                    return this.navigationCoordinator.navigateToOnboardingUserProfileCategory(UserProfileCategoryType.PAIN_PATTERN, true);

                case PAIN_PATTERN:
                    return this.navigationCoordinator.navigateToOnboardingUserProfileCategory(UserProfileCategoryType.PAIN_FREQUENCY, true);

                case PAIN_FREQUENCY:
                    return this.navigationCoordinator.navigateToOnboardingUserProfileCategory(UserProfileCategoryType.PAIN_CATASTROPHIZING, true);

                case PAIN_CATASTROPHIZING:
                    return this.navigationCoordinator.navigateToOnboardingUserProfileCategory(UserProfileCategoryType.WEATHER_SENSITIVITY, true);

                case WEATHER_SENSITIVITY:
                    // Finishing saves the same flag with true, as skip does. The two paths differ
                    // only in which coordinator handler receives the account state.
                    return Observable.concat(
                            appRepository.persistSkipUserProfile(true),
                            appContext.appStateHolder().accountStateSignal().take(1)
                                    .switchMap(this.navigationCoordinator::handleOnboardingUserProfileFinished));

                default:
                    // Categories outside the chain complete without navigating.
                    return Observable.empty();
            }
        });
    }

    @Override
    public int nextButtonTitleId() {
        // Every step uses the same next label, including the last one.
        return R.string.next;
    }
}
