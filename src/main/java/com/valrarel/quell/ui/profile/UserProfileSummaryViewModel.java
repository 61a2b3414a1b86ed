/*
 * Turns the shared user profile stream into per-category display state for the profile summary
 * screen, and exposes commands for the header link, row taps and leaving the profile. The
 * constructor builds everything eagerly, starting with one replayed profile signal. From it, a
 * checkmark visibility signal and a last-updated text signal are derived for each of nine
 * categories and stored in immutable maps that the view controller reads by category. Row taps map
 * a view id to a category and ask the navigation coordinator to open it. The header link opens the
 * privacy policy, and leaving posts an editing-finished notification.
 */
package com.valrarel.quell.ui.profile;

import android.view.View;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.notification.NotificationCenter;
import com.valrarel.quell.notification.NotificationType;
import com.valrarel.quell.profile.UserProfile;
import com.valrarel.quell.profile.UserProfileCategoryType;
import com.valrarel.quell.profile.WeatherSensitivity;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.rx.RxInputCommand;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.util.DateFormatter;

import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.Observable;
import rx.functions.Func1;

public class UserProfileSummaryViewModel {
    /**
     * Returns the function that reads a category's last-update time from a profile. Most
     * categories map straight to one getter. GOALS combines two timestamps: the result is
     * whichever one is present, or absent if neither is, or the later one if both are; for
     * example, a custom goal at 10:00 and selected goals at 11:00 give 11:00. Any other category
     * value returns null.
     */
    private static Func1<UserProfile, Optional<DateTime>> updatedAtSelectorForCategory(UserProfileCategoryType categoryType) {
        switch (categoryType) {
            case DEMOGRAPHIC_DATA:
                return UserProfile::demographicsUpdatedAt;
            case GOALS:
                return userProfile -> {
                    DateTime customGoalUpdatedAt = (userProfile.customGoalUpdatedAt().isPresent())
                            ? userProfile.customGoalUpdatedAt().get() : null;
                    DateTime selectedGoalsUpdatedAt = (userProfile.selectedGoalsUpdatedAt().isPresent())
                            ? userProfile.selectedGoalsUpdatedAt().get() : null;
                    if ((customGoalUpdatedAt == null) && (selectedGoalsUpdatedAt != null)) {
                        return userProfile.selectedGoalsUpdatedAt();
                    }
                    else if ((customGoalUpdatedAt != null) && (selectedGoalsUpdatedAt == null)) {
                        return userProfile.customGoalUpdatedAt();
                    }
                    else if (customGoalUpdatedAt == null) {
                        return Optional.absent();
                    }
                    else {
                        // Both times are present here; equal times keep the custom goal time
                        // because isAfter is strict.
                        DateTime laterDateTime = selectedGoalsUpdatedAt.isAfter(customGoalUpdatedAt) ?
                                selectedGoalsUpdatedAt : customGoalUpdatedAt;
                        return Optional.of(laterDateTime);
                    }
                };
            case MEDICAL_HISTORY:
                return UserProfile::medicalHistoryUpdatedAt;
            case PAIN_ANATOMY:
                return UserProfile::painAnatomyUpdatedAt;
            case PAIN_DURATION:
                return UserProfile::painDurationUpdatedAt;
            case PAIN_PATTERN:
                return UserProfile::painPatternUpdatedAt;
            case PAIN_FREQUENCY:
                return UserProfile::painFrequencyUpdatedAt;
            case PAIN_CATASTROPHIZING:
                return UserProfile::painCatastrophizingUpdatedAt;
            case WEATHER_SENSITIVITY:
                return UserProfile::weatherSensitivityUpdatedAt;
            default:
                return null;
        }
    }

    private final DateFormatter dateFormatter;
    private final UserProfileUtils userProfileUtils;

    /**
     * Shared source for all eighteen per-category signals. replay(1) with autoConnect subscribes
     * upstream once, on the first subscriber, and gives every later subscriber the latest profile
     * at once.
     */
    private final Observable<UserProfile> userProfileSignal;
    /**
     * Filled once in the constructor for the nine listed categories; a lookup for any other
     * category returns null.
     */
    private final Map<UserProfileCategoryType, Observable<String>> lastUpdatedTextSignals;
    private final Map<UserProfileCategoryType, Observable<Integer>> checkmarkVisibilitySignals;

    private final Observable<String> headerTextSignal;
    private final RxInputCommand<Void, String> headerLinkClickCommand;

    private final RxInputCommand<Void, View> selectRowCommand;
    private final RxCommand<Void> leavingProfileCommand;

    @Inject
    public UserProfileSummaryViewModel(AppContext appContext,
                                       NavigationCoordinator navigationCoordinator,
                                       DateFormatter dateFormatter,
                                       NotificationCenter notificationCenter,
                                       UserProfileUtils userProfileUtils) {
        this.dateFormatter = dateFormatter;
        this.userProfileUtils = userProfileUtils;

        // The header is HTML: the format string wraps the privacy policy title in a link to its
        // URL, and that link is passed as the argument of the header string resource.
        this.headerTextSignal = Observable.just(appContext.getString(R.string.user_profile_summary_header_text,
                String.format(
                        Locale.getDefault(),
                        "<a href=\"%s\">%s</a>",
                        appContext.getString(R.string.privacy_policy_url), appContext.getString(R.string.privacy_policy_title))));

        // The clicked link value is ignored; any click shows the privacy policy.
        this.headerLinkClickCommand = new RxInputCommand<>(
              x -> navigationCoordinator.handleShowingPrivacyPolicy());

        // The command's input is the tapped cell view; its id picks the category, and an id
        // outside the nine cells maps to INVALID.
        this.selectRowCommand = new RxInputCommand<>(
              viewId -> navigationCoordinator.navigateToUserProfileCategory(categoryFromViewId(viewId.getId())));

        this.leavingProfileCommand = new RxCommand<>(
                () -> notificationCenter.postNotification(NotificationType.EDITING_PROFILE_DID_FINISH));

        // Assigned before the loop below because every per-category signal calls map on this field
        // at once; building them first would throw NullPointerException.
        this.userProfileSignal = appContext.appStateHolder().userProfileSignal()
                .replay(1)
                .autoConnect();

        ImmutableMap.Builder<UserProfileCategoryType, Observable<Integer>> builder1 = ImmutableMap.builder();
        ImmutableMap.Builder<UserProfileCategoryType, Observable<String>> builder2 = ImmutableMap.builder();

        // The same nine categories the controller binds cells for; a category left out here would
        // make both lookups return null for it.
        ImmutableList.of(
                UserProfileCategoryType.DEMOGRAPHIC_DATA,
                UserProfileCategoryType.GOALS,
                UserProfileCategoryType.MEDICAL_HISTORY,
                UserProfileCategoryType.PAIN_ANATOMY,
                UserProfileCategoryType.PAIN_DURATION,
                UserProfileCategoryType.PAIN_PATTERN,
                UserProfileCategoryType.PAIN_FREQUENCY,
                UserProfileCategoryType.PAIN_CATASTROPHIZING,
                UserProfileCategoryType.WEATHER_SENSITIVITY
        ).forEach(c -> {
            builder1.put(c, makeCheckmarkVisibilitySignalForCategory(c));
            builder2.put(c, makeLastUpdatedTextSignalForCategory(c));
        });
        this.checkmarkVisibilitySignals = builder1.build();
        this.lastUpdatedTextSignals = builder2.build();
    }

    /**
     * Returns the cached signal built in the constructor, so repeated calls for one category share
     * the same stream.
     */
    public Observable<Integer> checkmarkVisibilitySignalForCategory(UserProfileCategoryType categoryType) {
        return checkmarkVisibilitySignals.get(categoryType);
    }

    public Observable<String> lastUpdatedTextSignalForCategory(UserProfileCategoryType categoryType) {
        return lastUpdatedTextSignals.get(categoryType);
    }

    public Observable<String> headerTextSignal() {
        return headerTextSignal;
    }

    public RxInputCommand<Void, String> headerLinkClickCommand() {
        return headerLinkClickCommand;
    }

    public RxInputCommand<Void, View> selectRowCommand() {
        return selectRowCommand;
    }

    public RxCommand<Void> leavingProfileCommand() {
        return leavingProfileCommand;
    }

    /**
     * On each profile emission this yields the short date of the category's last update, or an
     * empty string when there is none, which blanks the label.
     */
    private Observable<String> makeLastUpdatedTextSignalForCategory(UserProfileCategoryType categoryType) {
        return userProfileSignal
                .map(updatedAtSelectorForCategory(categoryType))
                .map(updatedAt -> updatedAt.isPresent() ? dateFormatter.shortDate(updatedAt.get()) : "");
    }

    /**
     * Maps each profile to whether the category counts as filled in, then to View.VISIBLE or
     * View.INVISIBLE; INVISIBLE keeps the checkmark's space in the layout.
     */
    private Observable<Integer> makeCheckmarkVisibilitySignalForCategory(UserProfileCategoryType categoryType) {
        return userProfileSignal
                .map(userProfile -> {
                    switch (categoryType) {
                        case DEMOGRAPHIC_DATA:
                            return userProfileUtils.demographicsDataIsComplete(userProfile);
                        case GOALS:
                            // Goals count as set when any goal is selected, or when the custom
                            // goal is present and non-empty; an empty custom goal with no selected
                            // goals shows no checkmark.
                            return userProfile.selectedGoals().isEmpty() && (!userProfile.customGoal().isPresent() || userProfile.customGoal().get().equals("")) ? false : true;
                        case MEDICAL_HISTORY:
                            return userProfile.medicalHistory().size() > 0;
                        case PAIN_ANATOMY:
                            return userProfile.painAnatomy().size() > 0;
                        case PAIN_DURATION:
                            return userProfile.painDuration().isPresent();
                        case PAIN_PATTERN:
                            return userProfile.painPattern().isPresent();
                        case PAIN_FREQUENCY:
                            return userProfile.painFrequency().isPresent();
                        case PAIN_CATASTROPHIZING:
                            // All four catastrophizing answers must be present; a single missing
                            // answer hides the checkmark.
                            return !userProfile.painCatastrophizingItsTerrible().isPresent() ||
                                    !userProfile.painCatastrophizingImAfraid().isPresent() ||
                                    !userProfile.painCatastrophizingKeepThinkingAboutIt().isPresent() ||
                                    !userProfile.painCatastrophizingWantItToStop().isPresent() ?
                                    false : true;
                        case WEATHER_SENSITIVITY: {
                            // An absent answer becomes INVALID, so the equals check below never
                            // sees null. A YES answer needs at least one weather factor, and any
                            // other present answer counts on its own; for example, YES with zero
                            // factors gives INVISIBLE, while an absent answer is incomplete.
                            WeatherSensitivity weatherSensitivity = userProfile.weatherSensitivity().or(WeatherSensitivity.INVALID);
                            return weatherSensitivity.equals(WeatherSensitivity.YES) ?
                                    userProfile.weatherFactors().size() > 0 : userProfile.weatherSensitivity().isPresent();
                        }
                        default:
                            return false;
                    }
                })
                .map(x -> x ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * These ids must match the cell ids the controller binds; any other id yields INVALID.
     */
    private UserProfileCategoryType categoryFromViewId(int viewId) {
        switch (viewId) {
            case R.id.demographic_data_cell:
                return UserProfileCategoryType.DEMOGRAPHIC_DATA;
            case R.id.goal_cell:
                return UserProfileCategoryType.GOALS;
            case R.id.medical_history_cell:
                return UserProfileCategoryType.MEDICAL_HISTORY;
            case R.id.pain_anatomy_cell:
                return UserProfileCategoryType.PAIN_ANATOMY;
            case R.id.pain_duration_cell:
                return UserProfileCategoryType.PAIN_DURATION;
            case R.id.pain_pattern_cell:
                return UserProfileCategoryType.PAIN_PATTERN;
            case R.id.pain_frequency_cell:
                return UserProfileCategoryType.PAIN_FREQUENCY;
            case R.id.pain_catastrophizing_cell:
                return UserProfileCategoryType.PAIN_CATASTROPHIZING;
            case R.id.weather_sensitivity_cell:
                return UserProfileCategoryType.WEATHER_SENSITIVITY;
            default:
                return UserProfileCategoryType.INVALID;
        }
    }
}
