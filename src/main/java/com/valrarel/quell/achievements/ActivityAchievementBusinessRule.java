/*
 * Turns the stored step history into activity achievements, and account state into the activity
 * card. monitorAchievementEarned rereads the whole lifetime step history once at start and again
 * on each daily-history update. Each pass counts the days with a non-zero step value and emits at
 * most one achievement: the highest tier reached, dated on the day that tier was first reached.
 * currentAchievementSignal maps each account state to a card, built from the first activity
 * achievement in the state or, when there is none, from the not-yet-earned layout.
 */
package com.valrarel.quell.achievements;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.DailyHistoryValue;
import com.valrarel.quell.history.HistoryRecordType;
import com.valrarel.quell.notification.NotificationCenter;
import com.valrarel.quell.notification.NotificationType;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.rx.RxUnit;
import com.valrarel.quell.state.AccountState;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.ExploreDestination;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.ImmutableButtonInfo;
import com.valrarel.quell.util.Tuple2;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.LocalDate;

import rx.Observable;

/**
 * Rule for the activity tracking achievement: days with a step count, 1 day at first, then in
 * steps of 30 days.
 */
@Singleton
public class ActivityAchievementBusinessRule implements AchievementBusinessRule {

    private AppContext appContext;
    private AppRepository appRepository;
    private NotificationCenter notificationCenter;

    @Inject
    public ActivityAchievementBusinessRule(AppContext appContext,
                                           AppRepository appRepository,
                                           NotificationCenter notificationCenter) {
        this.appContext = appContext;
        this.appRepository = appRepository;
        this.notificationCenter = notificationCenter;
    }

    @Override
    public Observable<Achievement> monitorAchievementEarned() {

        // The notification payload is dropped because only the fact of a change matters; every
        // change triggers a full recount from the first day.
        final Observable<RxUnit> activityDataChanged = notificationCenter
                .notificationSignal(NotificationType.DAILY_HISTORY_VALUES_UPDATED)
                .map((Object notification) -> RxUnit.UNIT)
                .startWith(RxUnit.UNIT); // emit when the rule boots up, in order to capture any achievements earned previously

        // flatMap merges the passes, so an update that arrives during a recount starts a second
        // pass alongside it, and each pass emits its own result.
        return activityDataChanged
                .flatMap((RxUnit rxUnit) -> {
                    // Folds the step history in date order while carrying the best achievement so
                    // far and the count of days with steps.
                    final Observable<Achievement> highestAchievementWithCurrentDataSignal =
                            appRepository.lifetimeChronologicalDailyHistoryValues(HistoryRecordType.STEPS)
                                    .filter((DailyHistoryValue dailyHistoryValue) -> dailyHistoryValue.value() != null && dailyHistoryValue.value() != 0)
                                    .reduce(new Tuple2<Achievement, Integer>(null, 0),
                                            (
                                                    Tuple2<Achievement, Integer> previousData,
                                                    DailyHistoryValue dailyHistoryValue) -> {
                                                Achievement previousBestAchievement = previousData.first();
                                                // Only days that passed the filter reach this point,
                                                // so days with null or zero steps never advance the
                                                // count. The dates come out right only because the
                                                // history arrives in date order.
                                                int numberOfQualifyingDays = previousData.second() + 1;
                                                Achievement nextCompletedRecord = getNextCompletedRecord(numberOfQualifyingDays, dailyHistoryValue.endedOn());

                                                Achievement currentBestAchievement = previousBestAchievement;
                                                // Only a larger quantity replaces the stored best,
                                                // so its date stays on the day the tier was first
                                                // reached.
                                                if (nextCompletedRecord != null
                                                        && (previousBestAchievement == null
                                                            || nextCompletedRecord.quantity().get() > previousBestAchievement.quantity().get())) {
                                                    // Trace: day 1 sets quantity 1, and days 2 to 29
                                                    // also yield 1, so they are not larger and the day-1
                                                    // date stays. Day 30 yields 30 and replaces it. Days
                                                    // 31 to 59 keep that record until day 60 replaces
                                                    // it.
                                                    currentBestAchievement = nextCompletedRecord;
                                                }

                                                // The accumulator starts as (null, 0) and carries
                                                // the best achievement so far and the running day
                                                // count into the next step.
                                                return new Tuple2<>(currentBestAchievement, numberOfQualifyingDays);
                                            })
                                    .map(Tuple2::first)
                                    .filter(achievement -> achievement != null);
                    // reduce emits only once the history observable completes. When no day has
                    // steps, the best is still null, so the filter drops it and the pass emits
                    // nothing.
                    return highestAchievementWithCurrentDataSignal;
                });
    }

    @Override
    public Observable<AchievementInfo> currentAchievementSignal() {
        // A card is emitted for every account state, even when its achievements are unchanged.
        return appContext.appStateHolder().accountStateSignal()
                .map((AccountState accountState) -> {
                    // If the state holds more than one activity achievement, the first in list
                    // order wins.
                    for (Achievement achievement : accountState.achievements()) {
                        if (achievement.achievementType() == AchievementType.AchievementTypeActivity) {
                            return achievement;
                        }
                    }
                    // This null reaches createAchievementInfo, which turns it into the
                    // not-yet-earned card.
                    return null;
                })
                .map(this::createAchievementInfo);
    }

    // private methods
    private Achievement getNextCompletedRecord(int qualifyingDays, LocalDate lastQualifyingDay) {
        // The reducer always passes at least 1, so this branch only matters for other callers.
        if (qualifyingDays < 1) {
            return null;
        } else {
            int recordQualifyingDays = 1;
            // A count from 1 to 29 maps to the 1-day tier. From 30 up it rounds down to a multiple
            // of 30, for example 75 days gives 75 / 30 = 2, so 60.
            if (qualifyingDays >= 30) {
                int thirtiesActivityQualifications = qualifyingDays / 30;
                recordQualifyingDays = thirtiesActivityQualifications * 30;
            }
            // The date is the start of the given day, in the default time zone that Joda-Time's
            // toDateTimeAtStartOfDay uses.
            return ImmutableAchievement.builder()
                    .dateAchieved(lastQualifyingDay.toDateTimeAtStartOfDay())
                    .quantity(recordQualifyingDays)
                    .achievementType(AchievementType.AchievementTypeActivity)
                    .build();
        }
    }

    private AchievementInfo createAchievementInfo(Achievement achievement) {
        if (achievement == null) {
            // The not-yet-achieved card offers a button that opens activity tracking.
            return ImmutableAchievementInfo.builder()
                    .dateAchieved(null)
                    .title(appContext.getString(R.string.activity_achievement_title))
                    .body(appContext.getString(R.string.activity_achievement_body_default))
                    .iconResourceId(R.drawable.icon_activity_unachieved)
                    .testLabel("Activity")
                    .buttonInfo(ImmutableButtonInfo.builder()
                            .labelText(appContext.getString(R.string.activity_achievement_button_label))
                            .destination(ExploreDestination.TRACKING_ACTIVITY_STEPS)
                            .build())
                    .build();
        } else {
            String body;
            // Quantity 1 gets the first-day wording. Any other tier, such as 60, is formatted into
            // the multiple-days string.
            if (achievement.quantity().isPresent() && achievement.quantity().get() == 1) {
                body = appContext.getString(R.string.activity_achievement_body_first_day);
            } else {
                body = String.format(appContext.getString(R.string.activity_achievement_body_multiple_days), achievement.quantity().get());
            }
            // The earned card carries no button, unlike the not-yet-earned card.
            return ImmutableAchievementInfo.builder()
                    .dateAchieved(achievement.dateAchieved())
                    .title(appContext.getString(R.string.activity_achievement_title))
                    .body(body)
                    .iconResourceId(R.drawable.icon_activity_achieved)
                    .testLabel("Activity")
                    .build();
        }
    }
}
