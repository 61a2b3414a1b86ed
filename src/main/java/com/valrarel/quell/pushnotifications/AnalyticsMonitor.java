/*
 * Turns app state changes into analytics calls and push-service event records.
 * monitorForAnalyticsEvents merges seven independent pipelines. Each one reads a single
 * AppStateHolder signal, derives a value, and calls QuellAnalytics or PushNotificationService from
 * doOnNext. Every pipeline discards its items and calls retry, so the merged stream emits nothing
 * and resubscribes a branch after it errors. The streak branch also pulls the past five days of
 * daily therapy aggregates from DeviceHistorian, and recomputes them when history updates or the
 * day changes.
 */
package com.valrarel.quell.pushnotifications;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.account.AccountStatusType;
import com.valrarel.quell.achievements.Achievement;
import com.valrarel.quell.achievements.AchievementType;
import com.valrarel.quell.achievements.StreakEventMonitorHelper;
import com.valrarel.quell.achievements.StreakStatus;
import com.valrarel.quell.history.AggregateTherapyInformation;
import com.valrarel.quell.history.DeviceHistorian;
import com.valrarel.quell.history.DeviceHistoryPeriodType;
import com.valrarel.quell.history.TherapyHistoryAggregationStrategy;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureType;
import com.valrarel.quell.profile.PrePopulatedGoal;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.state.AppState;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.time.ImmutableDateRange;
import com.valrarel.quell.time.TimeIntervalBeacon;
import com.valrarel.quell.util.QuellAnalytics;
import com.valrarel.quell.util.Tuple2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

/**
 * Monitors and logs analytics events triggered by specific signals
 */

public class AnalyticsMonitor {
    private final PushNotificationService pushNotificationService;
    /**
     * Supplies the nonce used to deduplicate app states, and is passed as the aggregation strategy
     * to aggregateHistoryBar.
     */
    private final TherapyHistoryAggregationStrategy therapyHistoryAggregationStrategy;
    private final TimeIntervalBeacon timeIntervalBeacon;
    private final DeviceHistorian deviceHistorian;
    /**
     * Read only when the five-day window is built, at subscription time inside defer.
     */
    private final Clock clock;
    private final StreakEventMonitorHelper streakEventMonitorHelper;
    private final QuellAnalytics quellAnalytics;

    @Inject
    public AnalyticsMonitor(
            PushNotificationService pushNotificationService,
            TherapyHistoryAggregationStrategy therapyHistoryAggregationStrategy,
            TimeIntervalBeacon timeIntervalBeacon,
            DeviceHistorian deviceHistorian,
            Clock clock,
            StreakEventMonitorHelper streakEventMonitorHelper,
            QuellAnalytics quellAnalytics
    ) {
        this.pushNotificationService = pushNotificationService;
        this.therapyHistoryAggregationStrategy = therapyHistoryAggregationStrategy;
        this.timeIntervalBeacon = timeIntervalBeacon;
        this.deviceHistorian = deviceHistorian;
        this.clock = clock;
        this.streakEventMonitorHelper = streakEventMonitorHelper;
        this.quellAnalytics = quellAnalytics;
    }

    /**
     * The result emits no items; subscribing starts all seven pipelines and unsubscribing stops
     * them.
     */
    public Observable<Void> monitorForAnalyticsEvents(AppStateHolder appStateHolder) {
        return Observable.merge(
                monitorCalibrationSignal(appStateHolder),
                monitorAchievementsSignal(appStateHolder),
                monitorStreaksSignal(appStateHolder),
                monitorDeviceTypeSignal(appStateHolder),
                monitorAccountStatusSignal(appStateHolder),
                monitorGoalsSetSignal(appStateHolder),
                monitorAutoOnSkinStartSignal(appStateHolder)
        ).ignoreElements();
    }

    /**
     * Records the first-time calibration event only when the flag goes from false to true. The
     * combining transformer yields pairs that are read here as (previous, current), seeded with
     * null. The first value therefore arrives with a null previous and can never fire. A null
     * current is treated as false. Example: the values false then true give the pair (false, true)
     * and one recorded event, while a startup value of true gives (null, true) and nothing.
     */
    public Observable<Void> monitorCalibrationSignal(
            AppStateHolder appStateHolder
    ) {
        return appStateHolder.deviceCalibratedSignal()
                .doOnNext(b -> Timber.v("Got new value for deviceCalibrated: %s", b))
                .compose(RxUtils.combinePreviousWithStart(null))
                .map(tuple -> {
                    // First time the device wasn't calibrated and now it is
                    Boolean wasCalibrated = tuple.first();
                    Boolean isCalibrated = tuple.second() != null ? tuple.second() : false;
                    return wasCalibrated != null && !wasCalibrated && isCalibrated;
                }).filter(b -> b)
                .doOnNext(b -> pushNotificationService.recordFirstTimeCalibrationEvent())
                .ignoreElements()
                .cast(Void.class)
                .retry();
    }

    /**
     * Reports at most one achievement per change in the account's achievement list: the first
     * entry of the new list that the previous list does not contain. Each achievement becomes a
     * (type, quantity) tuple, with null standing for an absent quantity. Entries are therefore
     * compared as pairs by both distinctUntilChanged and contains.
     */
    public Observable<Void> monitorAchievementsSignal(
            AppStateHolder appStateHolder
    ) {
        return appStateHolder.accountStateSignal()
                .map(accountState -> {
                    List<Tuple2<AchievementType, Integer>> tupleArrayList = new ArrayList<>();
                    for (Achievement achievement : accountState.achievements()) {
                        if (achievement.quantity().isPresent()) {
                            tupleArrayList.add(Tuple2.create(
                                    achievement.achievementType(),
                                    achievement.quantity().get()
                            ));
                        } else {
                            tupleArrayList.add(Tuple2.create(
                                    achievement.achievementType(),
                                    null
                            ));
                        }
                    }
                    return tupleArrayList;
                }).distinctUntilChanged()
                .compose(RxUtils.combinePreviousWithStart(null))
                .skip(1) // Don't process initial startup sequence
                .map(tuple -> {
                    // A null previous list is treated as empty, so every current entry counts as
                    // new.
                    List<Tuple2<AchievementType, Integer>> oldAchievements =
                            tuple.first() != null ? tuple.first() : new ArrayList<>();
                    Tuple2<AchievementType, Integer> newAchievementAndRange = null;
                    List<Tuple2<AchievementType, Integer>> newAchievements = tuple.second();
                    for (Tuple2<AchievementType, Integer> achievementAndRange : newAchievements) {
                        if (!oldAchievements.contains(achievementAndRange)) {
                            newAchievementAndRange = achievementAndRange;
                            break;
                        }
                    }
                    return newAchievementAndRange;
                })
                .doOnNext(typeAndRange -> {
                    AchievementType achievementType = typeAndRange.first();
                    Integer range = typeAndRange.second();
                    // Quantity is attached only when present. The calibration and profile cases
                    // log without parameters either way.
                    ImmutableMap<String, Object> params = ImmutableMap.of();
                    if (range != null) {
                        params = ImmutableMap.of("quantity", range);
                    }

                    // The calibration case only logs analytics; the push-service calibration
                    // record is made in monitorCalibrationSignal instead.
                    switch (achievementType) {
                        case AchievementTypeCalibrationCompleted:
                            quellAnalytics.logCustom("Calibration Achievement Earned");
                            break;
                        case AchievementTypeProfileCompleted:
                            pushNotificationService.recordProfileAchievementEarnedEvent();
                            quellAnalytics.logCustom("Profile Achievement Earned");
                            break;
                        case AchievementTypeTherapyHours:
                            pushNotificationService.recordTherapyHoursAchievementEarnedEvent();
                            quellAnalytics.logCustom("Therapy Hours Achievement Earned", params);
                            break;
                        case AchievementTypeActivity:
                            pushNotificationService.recordActivityAchievementEarnedEvent();
                            quellAnalytics.logCustom("Activity Achievement Earned", params);
                            break;
                        case AchievementTypePainRating:
                            pushNotificationService.recordPainRatingAchievementEarnedEvent();
                            quellAnalytics.logCustom("Pain Rating Achievement Earned", params);
                            break;
                        case AchievementTypeSleepTherapy:
                            pushNotificationService.recordSleepAchievementEarnedEvent();
                            quellAnalytics.logCustom("Sleep Achievement Earned", params);
                            break;
                        case AchievementTypeStreak:
                            pushNotificationService.recordStreakAchievementEarnedEvent();
                            quellAnalytics.logCustom("Streak Achievement Earned", params);
                            break;
                        default:
                            break;
                    }
                })
                .ignoreElements()
                .cast(Void.class)
                .retry();

    }

    /**
     * Recomputes streak status from the daily usage figures when the therapy history nonce changes
     * or a day boundary passes. The day-changed sample re-emits the latest app state, so a new day
     * shifts the window even without new therapy data. switchMap abandons an unfinished
     * aggregation when a newer trigger arrives, so only the latest window is judged. Only
     * STARTED_STREAK and BROKE_STREAK record events.
     */
    public Observable<Void> monitorStreaksSignal(
            AppStateHolder appStateHolder
    ) {
        // Keyed on the strategy's updatedAtNonce, so app state changes that leave the nonce
        // unchanged do not trigger a recompute.
        Observable<AppState> updateSignal = appStateHolder
                .appStateSignal()
                .distinctUntilChanged(therapyHistoryAggregationStrategy::updatedAtNonce);

        return Observable.merge(
                updateSignal,
                updateSignal.compose(RxUtils.sample(timeIntervalBeacon.dayChangedSignal()))
        ).switchMap($ -> therapyAggregateForPastFiveDaysSignal(appStateHolder))
                .doOnNext(usageList -> {
                    StreakStatus streakStatus =
                            streakEventMonitorHelper.determineStreakStatusFromUsageInfo(usageList);
                    switch (streakStatus) {
                        case STARTED_STREAK:
                            pushNotificationService.recordStartedNewStreakEvent();
                            break;
                        case BROKE_STREAK:
                            pushNotificationService.recordBrokeStreakEvent();
                            break;
                        default:
                            break;
                    }
                })
                .ignoreElements()
                .cast(Void.class)
                .retry();

    }

    /**
     * Sets the Model Number user property each time the model number differs from the previous
     * one.
     */
    public Observable<Void> monitorDeviceTypeSignal(
            AppStateHolder appStateHolder
    ) {
        return appStateHolder
                .deviceModelNumberSignal()
                .distinctUntilChanged()
                .doOnNext(modelNumber -> {
                    quellAnalytics.setUserProperty("Model Number", modelNumber);
                })
                .ignoreElements()
                .cast(Void.class)
                .retry();
    }

    /**
     * Has Account is true for every status except NONE and SKIPPED. There is no distinct step, so
     * a repeated status sets the same value again.
     */
    public Observable<Void> monitorAccountStatusSignal(
            AppStateHolder appStateHolder
    ) {
        return appStateHolder.accountStatusSignal()
                .map(accountStatusType -> accountStatusType != AccountStatusType.NONE
                        && accountStatusType != AccountStatusType.SKIPPED)
                .doOnNext(hasAccount -> quellAnalytics.setUserProperty("Has Account", hasAccount))
                .ignoreElements()
                .cast(Void.class)
                .retry();
    }

    /**
     * Derives Has Goals from the profile. The goals are copied into an ArrayList and an absent
     * custom goal becomes null. This makes distinctUntilChanged work on just these two fields and
     * ignore other profile changes.
     */
    public Observable<Void> monitorGoalsSetSignal(
            AppStateHolder appStateHolder
    ) {
        return appStateHolder
                .userProfileSignal()
                .map(userProfile -> {
                    ArrayList<PrePopulatedGoal> selectedGoals =
                            new ArrayList<>(userProfile.selectedGoals());
                    String customGoal = userProfile.customGoal().isPresent()
                            ? userProfile.customGoal().get() : null;
                    return new Tuple2<>(selectedGoals, customGoal);
                })
                .distinctUntilChanged()
                .map(tuple -> {
                    ArrayList<PrePopulatedGoal> selectedGoals = tuple.first();
                    String customGoal = tuple.second();
                    // && binds tighter than ||, so this reads as (goals non-empty) or (custom goal
                    // present and non-empty). Example: no selected goals and a custom goal of ""
                    // give false.
                    return (selectedGoals != null && !selectedGoals.isEmpty())
                            || customGoal != null && !customGoal.equals("");
                })
                .doOnNext(hasGoals -> {
                    // Goals Set is logged on every distinct change, including one that leaves the
                    // user with no goals.
                    quellAnalytics.logCustom("Goals Set");
                    quellAnalytics.setUserProperty("Has Goals", hasGoals);
                })
                .ignoreElements()
                .cast(Void.class)
                .retry();
    }

    /**
     * Tracks the Auto On Skin Start property, which depends on whether the feature is available.
     * switchMap unsubscribes from the device setting whenever the available feature set changes,
     * so a stale setting cannot overwrite N/A.
     */
    public Observable<Void> monitorAutoOnSkinStartSignal(
            AppStateHolder appStateHolder
    ) {
        return appStateHolder
                .availableFeaturesSignal()
                .distinctUntilChanged()
                .switchMap(availableFeatureTypes -> {
                    if (availableFeatureTypes.contains(AvailableFeatureType.AUTOMATIC_ON_SKIN_START)) {
                        return appStateHolder
                                .deviceAutomaticOnSkinTherapyStartSignal()
                                .filter(automaticOnSkinEnabled -> automaticOnSkinEnabled != null)
                                .doOnNext(automaticOnSkinEnabled -> {
                                    String propertyValue = automaticOnSkinEnabled ? "Enabled" : "Disabled";
                                    quellAnalytics.setUserProperty("Auto On Skin Start", propertyValue);

                                });
                    } else {
                        // Set once, when a feature set without this feature arrives. The empty
                        // observable then completes at once and this branch emits nothing.
                        quellAnalytics.setUserProperty("Auto On Skin Start", "N/A");
                        return Observable.empty();
                    }
                })
                .ignoreElements()
                .cast(Void.class)
                .retry();
    }

    /**
     * Emits one list of up to five integers, one per day, from five days ago up to yesterday;
     * today is excluded. Each entry is that day's therapy count truncated to an int, or -1 when
     * the day has no count. Example: counts 2.7, none, 0, 1, 3 from oldest to newest give [2, -1,
     * 0, 1, 3].
     */
    private Observable<List<Integer>> therapyAggregateForPastFiveDaysSignal(
            AppStateHolder appStateHolder
    ) {
        // defer reads clock.today() at each subscription. Every switchMap trigger, including a day
        // change, therefore gets a window for the current date rather than the date when the
        // method was called.
        return Observable.defer(() -> {
            List<Observable<AggregateTherapyInformation>> aggregateUsageObservables = new ArrayList<>();
            // i runs from 1 to 5, building single-day ranges from today minus 1 back to today
            // minus 5.
            for (int i = 1; i < 6; i++) {
                ImmutableDateRange dateRange = ImmutableDateRange.builder()
                        .startDate(clock.today().minusDays(i))
                        .endDate(clock.today().minusDays(i))
                        .build();

                // take(1) makes each daily stream complete after its first aggregate. Both merge
                // and collect need that completion before they can finish and emit the list.
                aggregateUsageObservables.add(deviceHistorian
                        .aggregateHistoryBar(
                                dateRange,
                                DeviceHistoryPeriodType.DAILY,
                                therapyHistoryAggregationStrategy,
                                appStateHolder
                        )
                        .take(1));
            }

            // merge delivers results in arrival order, so the collected list is sorted by start
            // date below, putting the oldest day first.
            return Observable.merge(aggregateUsageObservables)
                    .collect(ImmutableList::<AggregateTherapyInformation>builder, ImmutableList.Builder::add)
                    .map(ImmutableList.Builder::build)
                    .map(aggregateTherapyInformations -> {
                                List<AggregateTherapyInformation> orderedTherapyInfoList =
                                        new ArrayList<>(aggregateTherapyInformations);
                                Collections.sort(orderedTherapyInfoList, (o1, o2) -> o1.dateRange()
                                        .startDate()
                                        .compareTo(o2.dateRange().startDate()));
                                List<Integer> orderedUsageList = new ArrayList<>();
                                for (AggregateTherapyInformation aggregateTherapyInformation :
                                        orderedTherapyInfoList) {
                                    if (aggregateTherapyInformation.therapyCount().isPresent()) {
                                        orderedUsageList.add((int) aggregateTherapyInformation
                                                .therapyCount().get().floatValue());
                                    } else {
                                        // -1 marks a day with no therapy count, which keeps it
                                        // distinct from a real count of zero.
                                        orderedUsageList.add(-1);
                                    }
                                }
                                return orderedUsageList;
                            }
                    );
        });
    }
}
