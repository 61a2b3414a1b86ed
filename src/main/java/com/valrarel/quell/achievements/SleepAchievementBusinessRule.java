/*
 * Tracks the sleep-therapy achievement, which counts days with a nonzero sleep-therapy history
 * value and rewards the first such day and then every thirtieth. monitorAchievementEarned
 * recomputes the best achievement from the full chronological history once at subscription and
 * again after every daily-history-updated notification. currentAchievementSignal reads the
 * sleep-therapy achievement from each account state and builds its card, adding a settings button
 * when none exists. getNextCompletedRecord holds the tier rule that decides each achievement's
 * quantity.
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

@Singleton
public class SleepAchievementBusinessRule implements AchievementBusinessRule {

    private AppContext appContext;
    private AppRepository appRepository;
    private NotificationCenter notificationCenter;

    @Inject
    public SleepAchievementBusinessRule(AppContext appContext,
                                        AppRepository appRepository,
                                        NotificationCenter notificationCenter) {
        this.appContext = appContext;
        this.appRepository = appRepository;
        this.notificationCenter = notificationCenter;
    }

    @Override
    public Observable<Achievement> monitorAchievementEarned() {

        // Each notification's payload is discarded; only the fact that history changed matters.
        final Observable<RxUnit> sleepTherapyDataChanged = notificationCenter
                .notificationSignal(NotificationType.DAILY_HISTORY_VALUES_UPDATED)
                .map((Object notification) -> RxUnit.UNIT)
                .startWith(RxUnit.UNIT); // emit when the rule boots up, in order to capture any achievements earned previously

        // flatMap runs one full recompute per trigger and merges the results, so an unchanged
        // achievement is emitted again after each history update.
        return sleepTherapyDataChanged
                .flatMap((RxUnit rxUnit) -> {
                    // Days with a null or zero value don't qualify, and qualifying days need not
                    // be consecutive. The fold carries the best achievement so far and the
                    // qualifying-day count, and emits once, when the history stream completes.
                    final Observable<Achievement> highestAchievementWithCurrentDataSignal =
                            appRepository.lifetimeChronologicalDailyHistoryValues(HistoryRecordType.SLEEP_THERAPY_TIME)
                                    .filter((DailyHistoryValue dailyHistoryValue) -> dailyHistoryValue.value() != null && dailyHistoryValue.value() != 0)
                                    .reduce(new Tuple2<Achievement, Integer>(null, 0),
                                            (
                                                    Tuple2<Achievement, Integer> previousData,
                                                    DailyHistoryValue dailyHistoryValue) -> {
                                                Achievement previousBestAchievement = previousData.first();
                                                // Counts from 1 because the current day has already
                                                // passed the filter.
                                                int numberOfQualifyingDays = previousData.second() + 1;
                                                Achievement nextCompletedRecord = getNextCompletedRecord(numberOfQualifyingDays, dailyHistoryValue.endedOn());

                                                Achievement currentBestAchievement = previousBestAchievement;
                                                // Replaces the best only when the quantity is
                                                // strictly larger, so the date stays at the day a
                                                // tier was first reached. With 45 qualifying days,
                                                // days 1 to 29 all give quantity 1 and keep day 1's
                                                // date. Day 30 gives 30 with its own date, and days
                                                // 31 to 45 stay at 30.
                                                if (nextCompletedRecord != null
                                                        && (previousBestAchievement == null
                                                            || nextCompletedRecord.quantity().get() > previousBestAchievement.quantity().get())) {
                                                    currentBestAchievement = nextCompletedRecord;
                                                }

                                                return new Tuple2<>(currentBestAchievement, numberOfQualifyingDays);
                                            })
                                    .map(Tuple2::first)
                                    .filter(achievement -> achievement != null);
                    // With no qualifying days the reduce emits its seed, whose null achievement is
                    // filtered out, so that trigger emits nothing.
                    return highestAchievementWithCurrentDataSignal;
                });
    }

    @Override
    public Observable<AchievementInfo> currentAchievementSignal() {
        // Rebuilds the card on every account state using the first sleep-therapy entry found; when
        // there is none, the null leads to the default card.
        return appContext.appStateHolder().accountStateSignal()
                .map((AccountState accountState) -> {
                    for (Achievement achievement : accountState.achievements()) {
                        if (achievement.achievementType() == AchievementType.AchievementTypeSleepTherapy) {
                            return achievement;
                        }
                    }
                    return null;
                })
                .map(this::createAchievementInfo);
    }

    // private methods
    private Achievement getNextCompletedRecord(int qualifyingDays, LocalDate lastQualifyingDay) {
        // A count below one earns nothing.
        if (qualifyingDays < 1) {
            return null;
        } else {
            // Counts 1 to 29 all map to quantity 1; from 30 up the count is rounded down to a
            // multiple of 30, so 59 gives 30 and 61 gives 60.
            int recordQualifyingDays = 1;
            if (qualifyingDays >= 30) {
                int thirtiesSleepQualifications = qualifyingDays / 30;
                recordQualifyingDays = thirtiesSleepQualifications * 30;
            }
            // The date is the start of the local day on which the last counted entry ended.
            return ImmutableAchievement.builder()
                    .dateAchieved(lastQualifyingDay.toDateTimeAtStartOfDay())
                    .quantity(recordQualifyingDays)
                    .achievementType(AchievementType.AchievementTypeSleepTherapy)
                    .build();
        }
    }

    private AchievementInfo createAchievementInfo(Achievement achievement) {
        // No achievement yet gives no date, the unachieved icon and a button to the sleep-mode
        // settings.
        if (achievement == null) {
            return ImmutableAchievementInfo.builder()
                    .dateAchieved(null)
                    .title(appContext.getString(R.string.sleep_achievement_title))
                    .body(appContext.getString(R.string.sleep_achievement_body_default))
                    .iconResourceId(R.drawable.icon_sleep_therapy_unachieved)
                    .testLabel("Sleep Therapy")
                    .buttonInfo(ImmutableButtonInfo.builder()
                            .labelText(appContext.getString(R.string.sleep_achievement_button_label))
                            .destination(ExploreDestination.SETTINGS_SLEEP_MODE)
                            .build())
                    .build();
        } else {
            String body;
            // Quantity 1 selects the first-night text; any other quantity, such as 30, is
            // formatted into the multiple-nights string.
            if (achievement.quantity().isPresent() && achievement.quantity().get() == 1) {
                body = appContext.getString(R.string.sleep_achievement_body_first_night);
            } else {
                body = String.format(appContext.getString(R.string.sleep_achievement_body_multiple_nights), achievement.quantity().get());
            }
            return ImmutableAchievementInfo.builder()
                    .dateAchieved(achievement.dateAchieved())
                    .title(appContext.getString(R.string.sleep_achievement_title))
                    .body(body)
                    .iconResourceId(R.drawable.icon_sleep_therapy_achieved)
                    .testLabel("Sleep Therapy")
                    .build();
        }
    }
}
