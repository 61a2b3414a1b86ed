/*
 * Turns incoming Android intents into in-app navigation. handleIntent maps either the intent's
 * deeplink path or a rate-pain action string to a NotificationActionType and pushes it into a
 * BehaviorSubject. The constructor builds a pipeline that consumes that subject, resets it to
 * null, and switches to the matching NavigationCoordinator observable; for the four tracking
 * actions it first updates the history view type. The pipeline runs only while AppStateHolder
 * reports a connection status other than NONE, and only after a caller subscribes to
 * handleNotificationActions.
 */
package com.valrarel.quell.localnotifications;

import android.content.Intent;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.injection.PerActivity;
import com.valrarel.quell.monitors.ConnectionStatus;
import com.valrarel.quell.profile.UserProfileCategoryType;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.history.HistoryScreenViewType;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

@PerActivity
public class NotificationActionHandler {

    /**
     * Only intents whose data host equals this value are read as deeplinks. The path is then
     * matched exactly, including the leading slash, against the constants below. For example, host
     * deeplink with path /rate-pain yields RATE_PAIN.
     */
    private static final String DEEPLINK_HOST = "deeplink";
    private static final String RATE_PAIN_DEEPLINK = "/rate-pain";
    private static final String TRACKING_THERAPY_DEEPLINK = "/tracking-therapy";
    private static final String TRACKING_SLEEP_DEEPLINK = "/tracking-sleep";
    private static final String TRACKING_ACTIVITY_DEEPLINK = "/tracking-activity";
    private static final String TRACKING_PAIN_DEEPLINK = "/tracking-pain";
    private static final String PROFILE_DEEPLINK = "/profile-summary";
    private static final String INTENSITY_DISPLAY_DEEPLINK = "/intensity-display";
    private static final String WEATHER_SENSITIVITY_DEEPLINK = "/profile-weather";
    private static final String NOTIFICATION_SETTINGS_DEEPLINK = "/settings-notifications";
    private static final String SETUP_ASSISTANT_DEEPLINK = "/setup-assistant";
    private static final String THERAPY_COACH_DEEPLINK = "/therapy-coach";
    private static final String PROGRESS_DEEPLINK = "/progress";
    private static final String MY_ACHIEVEMENTS_DEEPLINK = "/my-achievements";
    private static final String MY_GOALS_DEEPLINK = "/my-goals";
    private static final String STIMULATION_DEEPLINK = "/stimulation";
    private static final String THERAPY_DOSE_DEEPLINK = "/therapy-dose";
    private static final String WEATHER_ALERTS_DEEPLINK = "/weather-alerts";
    private static final String AUTO_START_DEEPLINK = "/auto-on-skin-start";
    private static final String SLEEP_MODE_DEEPLINK = "/sleep-mode";
    private static final String SLEEP_POSITION_TRACKING_DEEPLINK = "/sleep-position-tracking";
    private static final String ACCOUNT_DEEPLINK = "/account";
    private static final String CALIBRATION_DEEPLINK = "/calibration";



    /**
     * Holds the latest pending action, with null meaning nothing is pending. Because it is a
     * BehaviorSubject, an action pushed before the pipeline subscribes, or while the connection
     * status is NONE, is replayed once the intent pipeline subscribes.
     */
    private BehaviorSubject<NotificationActionType> actionSubject = BehaviorSubject.create();

    /**
     * Built once in the constructor and returned unchanged by handleNotificationActions. Nothing
     * is handled until it is subscribed, and each subscription runs the whole chain again.
     */
    private final Observable<Void> actionHandlerSignal;

    @Inject
    public NotificationActionHandler(final NavigationCoordinator navigationCoordinator,
                                     final AppContext appContext) {
        // Read once here; the lambdas below capture it both for history view updates and for the
        // connection status signal.
        AppStateHolder appStateHolder = appContext.appStateHolder();


        // After each action, null is written back into the subject and then filtered out. When the
        // connection switchMap resubscribes this chain (for example on another non-NONE status),
        // the subject then replays null instead of the last action. Without the reset, the same
        // navigation would fire again.
        Observable<Void> intentSignal = actionSubject
                .filter(actionType -> actionType != null)
                //clear intents so similar actions can be received
                .doOnNext(actionType -> actionSubject.onNext(null))
                .switchMap(actionType -> {
                    // Because this is a switchMap, a new action unsubscribes from the navigation
                    // observable still running for the previous one. Whatever the returned
                    // coordinator observable emits becomes this pipeline's output.
                    switch (actionType) {
                        case RATE_PAIN:
                            return navigationCoordinator.handleRatePainFromAnywhere();

                        case TRACKING_THERAPY:
                            // The history view type is written to app state before the history
                            // navigation observable is returned and subscribed. The following
                            // three cases repeat this pattern with SLEEP, ACTIVITY and PAIN.
                            appStateHolder.updateState(builder -> {
                                builder.historyScreenViewType(HistoryScreenViewType.THERAPY);});

                            return navigationCoordinator.handleNavigateToHistory();

                        case TRACKING_SLEEP:
                            appStateHolder.updateState(builder -> {
                                builder.historyScreenViewType(HistoryScreenViewType.SLEEP);});
                            return navigationCoordinator.handleNavigateToHistory();

                        case TRACKING_ACTIVITY:
                            appStateHolder.updateState(builder -> {
                                builder.historyScreenViewType(HistoryScreenViewType.ACTIVITY);});
                            return navigationCoordinator.handleNavigateToHistory();

                        case TRACKING_PAIN:
                            appStateHolder.updateState(builder -> {
                                builder.historyScreenViewType(HistoryScreenViewType.PAIN);});
                            return navigationCoordinator.handleNavigateToHistory();

                        case PROFILE_SUMMARY:
                            return navigationCoordinator.handleNavigateToProfile();

                        case INTENSITY_DISPLAY:
                            return navigationCoordinator.handleNavigateToSettingsIntensityDisplay();

                        case WEATHER_SENSITIVITY:
                            // This case and MY_GOALS share navigateToUserProfileCategory and
                            // differ only in the category type passed.
                            return navigationCoordinator.navigateToUserProfileCategory(UserProfileCategoryType.WEATHER_SENSITIVITY);

                        case NOTIFICATION_SETTINGS:
                            return navigationCoordinator.handleNavigateToSettingsNotifications();

                        case SETUP_ASSISTANT:
                            return navigationCoordinator.handleNavigateToSupportSetupAssistant();

                        case THERAPY_COACH:
                            return navigationCoordinator.handleDashboardTappedTherapyCoach();

                        case PROGRESS:
                            return navigationCoordinator.handleViewThirtyDayProgressButtonTapped();

                        case MY_ACHIEVEMENTS:
                            return navigationCoordinator.handleNavigateToMyAchievementsDetailScreen();

                        case MY_GOALS:
                            return navigationCoordinator.navigateToUserProfileCategory(UserProfileCategoryType.GOALS);

                        case STIMULATION:
                            return navigationCoordinator.handleSettingsStimPatternTapped();

                        case THERAPY_DOSE:
                            return navigationCoordinator.handleSettingsTherapyDoseTapped();

                        case WEATHER_ALERTS:
                            return navigationCoordinator.handleSettingsEnvironmentTapped();

                        case AUTO_START:
                            return navigationCoordinator.handleTherapyAutomationAutoOnSkinStartTapped();

                        case SLEEP_MODE:
                            return navigationCoordinator.handleSettingsSleepModeTapped();

                        case SLEEP_POSITION_TRACKING:
                            return navigationCoordinator.handleSettingsSleepPositionTrackingTapped();

                        case ACCOUNT:
                            // ACCOUNT is the only case that hands app state to the coordinator, in
                            // the form of the account state signal.
                            return navigationCoordinator.handleSettingsAccountTapped(appStateHolder.accountStateSignal());

                        case CALIBRATION:
                            return navigationCoordinator.handleSettingsCalibrationTapped();

                        // An empty observable completes at once, so no navigation happens and
                        // switchMap waits for the next action.
                        case DEFAULT:
                        default:
                            return Observable.empty();

                    }

                });


        //handle notification actions only if the qcc is connected
        this.actionHandlerSignal = appStateHolder
                .connectionStatusSignal()
                .switchMap(connectionStatus -> {
                   // A NONE status drops the intent pipeline, which also cancels any navigation in
                   // progress; actions pushed in the meantime wait in the subject. Any later
                   // non-NONE status subscribes the pipeline again, and it picks up the subject's
                   // latest value.
                   if(connectionStatus.equals(ConnectionStatus.NONE)){
                       return Observable.empty();
                   } else {
                       return intentSignal;
                   }});
    }

    /**
     * The intent must not be null, because the mapping dereferences it. DEFAULT is never pushed,
     * so an unrecognised intent cannot overwrite a pending action. For example, a RATE_PAIN queued
     * while disconnected stays queued if an ordinary launch intent arrives.
     */
    public void handleIntent(Intent intent) {
        NotificationActionType intentURI = notificationActionFromIntent(intent);
        if(intentURI != NotificationActionType.DEFAULT) {
            this.actionSubject.onNext(intentURI);
        }
    }

    /**
     * The caller must subscribe before any pushed action is handled. Unsubscribing stops handling
     * but leaves the latest action in the subject.
     */
    public Observable<Void> handleNotificationActions() {
        return this.actionHandlerSignal;
    }

    /**
     * Data is checked before the action string. An intent whose host is deeplink but whose path is
     * unknown returns DEFAULT, even if its action is the rate-pain string.
     */
    private NotificationActionType notificationActionFromIntent(Intent intent) {
        if (intent.getData() != null && intent.getData().getHost().equals(DEEPLINK_HOST)) {
            switch (intent.getData().getPath()) {
                case RATE_PAIN_DEEPLINK:
                    return NotificationActionType.RATE_PAIN;
                case TRACKING_THERAPY_DEEPLINK:
                    return NotificationActionType.TRACKING_THERAPY;
                case TRACKING_SLEEP_DEEPLINK:
                    return NotificationActionType.TRACKING_SLEEP;
                case TRACKING_ACTIVITY_DEEPLINK:
                    return NotificationActionType.TRACKING_ACTIVITY;
                case TRACKING_PAIN_DEEPLINK:
                    return NotificationActionType.TRACKING_PAIN;
                case PROFILE_DEEPLINK:
                    return NotificationActionType.PROFILE_SUMMARY;
                case INTENSITY_DISPLAY_DEEPLINK:
                    return NotificationActionType.INTENSITY_DISPLAY;
                case WEATHER_SENSITIVITY_DEEPLINK:
                    return NotificationActionType.WEATHER_SENSITIVITY;
                case NOTIFICATION_SETTINGS_DEEPLINK:
                    return NotificationActionType.NOTIFICATION_SETTINGS;
                case SETUP_ASSISTANT_DEEPLINK:
                    return NotificationActionType.SETUP_ASSISTANT;
                case THERAPY_COACH_DEEPLINK:
                    return NotificationActionType.THERAPY_COACH;
                case PROGRESS_DEEPLINK:
                    return NotificationActionType.PROGRESS;
                case MY_ACHIEVEMENTS_DEEPLINK:
                    return NotificationActionType.MY_ACHIEVEMENTS;
                case MY_GOALS_DEEPLINK:
                    return NotificationActionType.MY_GOALS;
                case STIMULATION_DEEPLINK:
                    return NotificationActionType.STIMULATION;
                case THERAPY_DOSE_DEEPLINK:
                    return NotificationActionType.THERAPY_DOSE;
                case WEATHER_ALERTS_DEEPLINK:
                    return NotificationActionType.WEATHER_ALERTS;
                case AUTO_START_DEEPLINK:
                    return NotificationActionType.AUTO_START;
                case SLEEP_MODE_DEEPLINK:
                    return NotificationActionType.SLEEP_MODE;
                case SLEEP_POSITION_TRACKING_DEEPLINK:
                    return NotificationActionType.SLEEP_POSITION_TRACKING;
                case ACCOUNT_DEEPLINK:
                    return NotificationActionType.ACCOUNT;
                case CALIBRATION_DEEPLINK:
                    return NotificationActionType.CALIBRATION;
                default:
                    return NotificationActionType.DEFAULT;
            }
        } else if(intent.getAction() != null && intent.getAction().equals("com.valrarel.quell.RATE_PAIN")){
            // This is the same action string that NotificationFactory passes for rate-pain
            // notification intents.
            return NotificationActionType.RATE_PAIN;
        }else {
            return NotificationActionType.DEFAULT;
        }
    }
}
