/*
 * Tracks the pain-rating achievement, whose quantity is a milestone set by the number of pain
 * reports. The milestone is 1 for one to nine reports, then the count rounded down to a multiple
 * of ten. monitorAchievementEarned recomputes it from the full lifetime history on subscription
 * and after each daily-history-updated notification, emitting the highest milestone reached.
 * currentAchievementSignal maps each account state to display info: a default body and gray icon
 * until a stored pain-rating achievement with a quantity exists, then an ordinal body, its date
 * and a teal icon.
 */
package com.valrarel.quell.achievements;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.HistoryRecordType;
import com.valrarel.quell.notification.NotificationCenter;
import com.valrarel.quell.notification.NotificationType;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.rx.RxUnit;
import com.valrarel.quell.util.StringUtils;
import com.valrarel.quell.util.Tuple2;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

import rx.Observable;

@Singleton
public class PainRatingAchievementBusinessRule implements AchievementBusinessRule {

    private AppContext appContext;
    private AppRepository appRepository;
    private NotificationCenter notificationCenter;

    @Inject
    public PainRatingAchievementBusinessRule(AppContext appContext, AppRepository appRepository, NotificationCenter notificationCenter) {
        this.appContext = appContext;
        this.appRepository = appRepository;
        this.notificationCenter = notificationCenter;
    }

    @Override
    public Observable<Achievement> monitorAchievementEarned() {
        // Mapping each notification to RxUnit.UNIT discards its payload, and startWith runs one
        // recomputation at subscription before any notification arrives.
        return notificationCenter.notificationSignal(NotificationType.DAILY_HISTORY_VALUES_UPDATED)
                .map(o -> RxUnit.UNIT)
                .startWith(RxUnit.UNIT)
                .flatMap(o -> {
                    // Each trigger re-reads the whole pain history in chronological order and
                    // folds it into a pair of best achievement so far and report count. An empty
                    // history leaves the seed (null, 0), whose null the final filter drops, so
                    // nothing is emitted.
                    return appRepository
                            .lifetimeChronologicalDailyHistoryValues(HistoryRecordType.PAIN_REPORTING_PAIN)
                            .reduce(new Tuple2<Achievement, Integer>(null, 0), (currentAchievementAndCount, historyValue) -> {
                                Achievement currentAchievement = currentAchievementAndCount.first();
                                int count = currentAchievementAndCount.second() + (historyValue != null ? 1 : 0);
                                Achievement nextCompletedAchievement = getNextCompletedRecord(count, historyValue.readFromDeviceAt());
                                // Only a strictly higher quantity replaces the current one, so a
                                // milestone keeps the date of the report that first reached it:
                                // with 25 reports the result is quantity 20, dated at the
                                // twentieth report.
                                if (nextCompletedAchievement != null &&
                                        (currentAchievement == null || nextCompletedAchievement.quantity().get() > currentAchievement.quantity().get())) {
                                    currentAchievement = nextCompletedAchievement;
                                }
                                return new Tuple2<>(currentAchievement, count);
                            })
                            .map(t2 -> t2.first())
                            .filter(achievement -> achievement != null);
                });
    }

    @Override
    public Observable<AchievementInfo> currentAchievementSignal() {
        return appContext.appStateHolder().accountStateSignal().map(accountState ->
                {
                    for (Achievement achievement : accountState.achievements()) {
                        if (achievement.achievementType() == AchievementType.AchievementTypePainRating) {
                            return achievement;
                        }
                    }
                    return null;
                }
        ).map(this::createAchievementInfo);
    }

    /**
     * Counts below 1 give null, and 1 to 9 give quantity 1. From 10 on, integer division rounds
     * down to tens, so 37 gives 37 / 10 = 3, then 30.
     */
    private Achievement getNextCompletedRecord(int count, DateTime date) {
        if (count < 1) {
            return null;
        }
        int quantity = 1;
        if (count >= 10) {
            int reduce = count / 10;
            quantity = reduce * 10;
        }
        Achievement achievement = ImmutableAchievement.builder()
                .dateAchieved(date)
                .achievementType(AchievementType.AchievementTypePainRating)
                .quantity(quantity)
                .build();
        return achievement;
    }

    private AchievementInfo createAchievementInfo(Achievement achievement) {
        // The default body, gray icon and null date stand when there is no achievement or it has
        // no quantity. All four required builder fields are set here, so build() below cannot fail
        // on missing attributes.
        ImmutableAchievementInfo.Builder builder = ImmutableAchievementInfo.builder()
                .title(appContext.getString(R.string.rate_pain_achievement_title))
                .body(appContext.getString(R.string.rate_pain_achievement_body_default))
                .iconResourceId(R.drawable.icon_gray_pain)
                .testLabel("Pain Rating")
                .dateAchieved(null);

        if (achievement != null && achievement.quantity().isPresent()) {
            String ordinal = StringUtils.ordinal(achievement.quantity().get());
            builder.body(String.format(appContext.getString(R.string.rate_pain_achievement_body), ordinal))
                    .dateAchieved(achievement.dateAchieved())
                    .iconResourceId(R.drawable.icon_teal_pain);
        }

        return builder.build();
    }
}
