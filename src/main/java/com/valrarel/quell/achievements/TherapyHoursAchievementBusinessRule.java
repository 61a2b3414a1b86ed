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
import com.valrarel.quell.util.Tuple2;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.LocalDate;

import rx.Observable;

/**
 * Rule for the therapy hours achievement. Each therapy session in the device usage history counts
 * as one hour (the default session length); the tier is 1 hour at first, then the total rounded
 * down to a multiple of 10.
 */
@Singleton
public class TherapyHoursAchievementBusinessRule implements AchievementBusinessRule {

    private AppContext appContext;
    private AppRepository appRepository;
    private NotificationCenter notificationCenter;

    @Inject
    public TherapyHoursAchievementBusinessRule(AppContext appContext,
                                               AppRepository appRepository,
                                               NotificationCenter notificationCenter) {
        this.appContext = appContext;
        this.appRepository = appRepository;
        this.notificationCenter = notificationCenter;
    }

    @Override
    public Observable<Achievement> monitorAchievementEarned() {

        // The notification payload is ignored. Any history update recomputes from the whole
        // lifetime history.
        final Observable<RxUnit> therapyDataChanged = notificationCenter
                .notificationSignal(NotificationType.DAILY_HISTORY_VALUES_UPDATED)
                .map((Object notification) -> RxUnit.UNIT)
                .startWith(RxUnit.UNIT); // emit when the rule boots up, in order to capture any achievements earned previously

        // Each signal replays the full history. flatMap merges the results of overlapping runs
        // rather than replacing earlier ones.
        return therapyDataChanged
                .flatMap((RxUnit rxUnit) ->
                        // Folds the usage history in date order while carrying the best
                        // achievement so far and the running total of therapy hours.
                        appRepository.lifetimeChronologicalDailyHistoryValues(HistoryRecordType.DEVICE_USAGE)
                                .filter((DailyHistoryValue dailyHistoryValue) -> dailyHistoryValue.value() != null && dailyHistoryValue.value() > 0)
                                .reduce(new Tuple2<Achievement, Integer>(null, 0),
                                        (Tuple2<Achievement, Integer> previousData, DailyHistoryValue dailyHistoryValue) -> {
                                            Achievement previousBestAchievement = previousData.first();
                                            // The day's value is added as hours. For example,
                                            // values 4, 3 and 5 give totals 4, 7 and 12, and tiers
                                            // 1, 1 and 10. The best becomes 1 dated day one, then
                                            // 10 dated day three.
                                            int totalTherapyHours = previousData.second() + dailyHistoryValue.value();
                                            Achievement nextCompletedRecord = getNextCompletedRecord(totalTherapyHours, dailyHistoryValue.endedOn());

                                            Achievement currentBestAchievement = previousBestAchievement;
                                            // Only a larger quantity replaces the stored best, so
                                            // its date stays on the day the tier was first reached.
                                            if (nextCompletedRecord != null
                                                    && (previousBestAchievement == null
                                                        || nextCompletedRecord.quantity().get() > previousBestAchievement.quantity().get())) {
                                                currentBestAchievement = nextCompletedRecord;
                                            }

                                            return new Tuple2<>(currentBestAchievement, totalTherapyHours);
                                        })
                                .map(Tuple2::first)
                                .filter(achievement -> achievement != null));
    }

    @Override
    public Observable<AchievementInfo> currentAchievementSignal() {
        return appContext.appStateHolder().accountStateSignal()
                .map((AccountState accountState) -> {
                    // The first therapy-hours achievement in the account wins. If there is none,
                    // null is passed on, and createAchievementInfo turns it into the unachieved
                    // state.
                    for (Achievement achievement : accountState.achievements()) {
                        if (achievement.achievementType() == AchievementType.AchievementTypeTherapyHours) {
                            return achievement;
                        }
                    }
                    return null;
                })
                .map(this::createAchievementInfo);
    }

    // private methods

    /**
     * 1 for a total of 1 to 9 hours, then the total rounded down to a multiple of 10. For example,
     * 7 gives 1, 10 gives 10 and 37 gives 30. A total below 1 gives null.
     */
    private Achievement getNextCompletedRecord(int totalTherapyHours, LocalDate day) {
        // After the filter above, each total is at least 1. The guard only matters for other
        // callers.
        if (totalTherapyHours < 1) {
            return null;
        }
        int quantity = 1;
        if (totalTherapyHours >= 10) {
            // Integer division truncates: 37 / 10 is 3, giving 30, and 99 gives 90.
            quantity = (totalTherapyHours / 10) * 10;
        }
        return ImmutableAchievement.builder()
                .dateAchieved(day.toDateTimeAtStartOfDay())
                .quantity(quantity)
                .achievementType(AchievementType.AchievementTypeTherapyHours)
                .build();
    }

    /**
     * A null achievement or one with no quantity keeps every default below.
     */
    private AchievementInfo createAchievementInfo(Achievement achievement) {
        // Defaults describe the not-yet-achieved state: gray icon, default body and no date.
        ImmutableAchievementInfo.Builder builder = ImmutableAchievementInfo.builder()
                .title(appContext.getString(R.string.therapy_hours_achievement_title))
                .body(appContext.getString(R.string.therapy_hours_achievement_body_default))
                .iconResourceId(R.drawable.icon_therapy_hours_unachieved)
                .testLabel("Therapy Hours")
                .dateAchieved(null);

        if (achievement != null && achievement.quantity().isPresent()) {
            // The quantity both picks the plural form and fills the number in the text.
            builder.body(appContext.getQuantityString(
                            R.plurals.therapy_hours_achievement_body,
                            achievement.quantity().get(),
                            achievement.quantity().get()))
                    .dateAchieved(achievement.dateAchieved())
                    .iconResourceId(R.drawable.icon_therapy_hours_achieved);
        }

        return builder.build();
    }
}
