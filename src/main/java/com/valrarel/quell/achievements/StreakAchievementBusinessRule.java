/*
 * Tracks the streak achievement. A qualifying day has a device-usage history value of at least 3,
 * and a streak is at least 3 such days in a row. monitorAchievementEarned recomputes at start and
 * after each daily-history-updated notification, reading the account state once each time. Without
 * a stored streak it scans history oldest first for the longest run. With one, it scans newest
 * first to see whether the current run matches or beats the stored quantity.
 * currentAchievementSignal builds the card from each account state through a newest-first fold
 * over mutable StreakConstructionData that also tracks an allowance of missed days. Every fold
 * emits once, when the history stream completes.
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
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.util.Tuple2;
import com.valrarel.quell.util.Tuple3;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.LocalDate;

import rx.Observable;

@Singleton
public class StreakAchievementBusinessRule implements AchievementBusinessRule {

    private AppContext appContext;
    private AppRepository appRepository;
    private Clock clock;
    private NotificationCenter notificationCenter;

    @Inject
    public StreakAchievementBusinessRule(AppContext appContext,
                                         AppRepository appRepository,
                                         Clock clock,
                                         NotificationCenter notificationCenter) {
        this.appContext = appContext;
        this.appRepository = appRepository;
        this.clock = clock;
        this.notificationCenter = notificationCenter;
    }

    /**
     * Each trigger takes exactly one account state, so a state change alone doesn't rerun the
     * scan; only a new notification does.
     */
    @Override
    public Observable<Achievement> monitorAchievementEarned() {

        final Observable<RxUnit> deviceHistoryChange = notificationCenter.notificationSignal(NotificationType.DAILY_HISTORY_VALUES_UPDATED)
                .map((Object o) -> RxUnit.UNIT)
                .startWith(RxUnit.UNIT);
        return deviceHistoryChange.flatMap((RxUnit rxUnit) ->
                appContext.appStateHolder().accountStateSignal()
                        .map((AccountState accountState) -> {
                            for (Achievement achievement : accountState.achievements()) {
                                if (achievement.achievementType() == AchievementType.AchievementTypeStreak) {
                                    return achievement;
                                }
                            }
                            // Null here means no streak is stored yet; it is passed on to the
                            // flatMap below rather than filtered.
                            return null;
                        })
                        .take(1)
                        .flatMap((Achievement highestEarnedAchievementFromState) -> {
                            if (highestEarnedAchievementFromState != null) { // a streak was earned before; check whether the current streak reaches it
                                return determineAchievementFromCurrentStreakSignal(highestEarnedAchievementFromState);
                            } else {
                                return determineHighestAchievementEarnedSignal();
                            }
                        }));
    }

    /**
     * Unlike monitorAchievementEarned, every account state emission rebuilds the card, and history
     * is rescanned each time a stored streak exists.
     */
    @Override
    public Observable<AchievementInfo> currentAchievementSignal() {

        return appContext.appStateHolder().accountStateSignal()
                .map((AccountState accountState) -> {
                    for (Achievement achievement : accountState.achievements()) {
                        if (achievement.achievementType() == AchievementType.AchievementTypeStreak) {
                            return achievement;
                        }
                    }
                    return null;
                })
                .flatMap((Achievement highestEarnedAchievement) -> {
                    if (highestEarnedAchievement != null) { // a streak was earned before, so work out its current state
                        return constructAchievementInfoSignal(highestEarnedAchievement);
                    } else { // no streak earned yet
                        return constructDefaultAchievementInfoSignal();
                    }
                });
    }

    // private methods
    private Observable<Achievement> determineAchievementFromCurrentStreakSignal(Achievement highestEarnedAchievement) {
        // Walks history newest first and counts the current run of days with a value of 3 or more.
        // The second tuple element is the run length, or -1 once a closed day below 3 ends the
        // run. An open day below 3 leaves the count alone, so today's unfinished day doesn't break
        // the run.
        final Observable<Tuple2<Achievement, Integer>> reverseDailyHistoryValuesFold =
                appRepository.lifetimeReverseChronologicalDailyHistoryValues(HistoryRecordType.DEVICE_USAGE)
                        .filter((DailyHistoryValue dailyHistoryValue) -> dailyHistoryValue.value() != null)
                        .reduce(new Tuple2<Achievement, Integer>(null, 0),
                                (Tuple2<Achievement, Integer> previousData, DailyHistoryValue dailyHistoryValue) -> {
                                    Achievement previousBestAchievement = previousData.first();
                                    int rollingNumberOfDaysWithAchievements = previousData.second();
                                    // if number of days is -1 at this point, we're already done so just bail out with the previous tuple.
                                    if (rollingNumberOfDaysWithAchievements == -1) {
                                        return new Tuple2<>(previousBestAchievement, rollingNumberOfDaysWithAchievements);
                                    }

                                    // scan daily history until we hit a day where we failed to meet 3 sessions
                                    int mustBeTrueNumberOfDaysWithAchievements;
                                    // bump count if sessions achieved and don't bump count if not
                                    if (dailyHistoryValue.value() < 3) {
                                        // stop searching once a day that is already over missed the goal
                                        if (dailyHistoryValue.closed()) {
                                            // -1 is a sentinel; because it is below 3, this day
                                            // makes no achievement before later days are skipped.
                                            rollingNumberOfDaysWithAchievements = -1;
                                        }
                                        mustBeTrueNumberOfDaysWithAchievements = rollingNumberOfDaysWithAchievements;
                                    } else {
                                        rollingNumberOfDaysWithAchievements++;
                                        mustBeTrueNumberOfDaysWithAchievements = rollingNumberOfDaysWithAchievements;
                                    }

                                    Achievement bestAchievement = previousBestAchievement;
                                    // An achievement is made only for runs of 3 or more that at
                                    // least equal the stored quantity. Each further day replaces
                                    // it, so the result carries the full run length, dated today
                                    // rather than on a history day. Example with stored 5, newest
                                    // first: an open today at 1, then 4, 3, 5, 3, 6 and a closed
                                    // 0. The counts go 0, 1, 2, 3, 4, 5, quantity 5 is made, and
                                    // the 0 stops the scan.
                                    if (mustBeTrueNumberOfDaysWithAchievements >= 3
                                            && highestEarnedAchievement.quantity().isPresent()
                                            && mustBeTrueNumberOfDaysWithAchievements >= highestEarnedAchievement.quantity().get()) {
                                        bestAchievement = makeLatestAchievement(mustBeTrueNumberOfDaysWithAchievements, clock.today());
                                    }

                                    return new Tuple2<>(bestAchievement, mustBeTrueNumberOfDaysWithAchievements);
                                });

        return reverseDailyHistoryValuesFold.map(Tuple2::first)
                .filter(latest -> latest != null); // emit nothing when no achievement was produced
    }

    /**
     * Walks history oldest first; any day below 3, open or closed, resets the run. The tuple
     * carries the best achievement, the current run and the best run. Example: values
     * 3,4,5,1,3,3,3,3 give runs 1,2,3,0,1,2,3,4. The best becomes 3 on day 3 and 4 on day 8, so
     * quantity 4 dated day 8 is emitted.
     */
    private Observable<Achievement> determineHighestAchievementEarnedSignal() {
        return appRepository.lifetimeChronologicalDailyHistoryValues(HistoryRecordType.DEVICE_USAGE)
                .filter((DailyHistoryValue dailyHistoryValue) -> dailyHistoryValue.value() != null)
                .reduce(new Tuple3<Achievement, Integer, Integer>(null, 0, 0),
                        (Tuple3<Achievement, Integer, Integer> previousData,
                         DailyHistoryValue dailyHistoryValue) -> {

                            Achievement previousBestAchievement = previousData.first();
                            int rollingStreak = previousData.second();
                            int bestStreak = previousData.third();

                            int newStreak;
                            if (dailyHistoryValue.value() < 3) {
                                newStreak = 0;
                            } else {
                                newStreak = rollingStreak + 1;
                            }
                            boolean hasReachedNewStreak = newStreak >= 3;
                            boolean isStreakNewHighest = newStreak > bestStreak;
                            // Strict greater-than keeps the first run that reached the top length;
                            // a later run of the same length leaves its date unchanged.
                            if (hasReachedNewStreak && isStreakNewHighest) {
                                bestStreak = newStreak;
                                previousBestAchievement = makeLatestAchievement(newStreak, dailyHistoryValue.endedOn());
                            }

                            return new Tuple3<>(previousBestAchievement, newStreak, bestStreak);
                        })
                .map(Tuple3::first)
                .filter(achievement -> achievement != null); // do not emit anything if nothing changed
    }

    /**
     * Builds the card for a user with a stored streak by walking history newest first. The tuple
     * carries the card so far, the shared StreakConstructionData and a reference day. The card is
     * set only at decision points, so the result is whatever was set last before the search
     * stopped or the history ran out. The seed's StreakConstructionData is created once per call
     * and changed in place, so each returned observable starts fresh only on its first
     * subscription.
     */
    private Observable<AchievementInfo> constructAchievementInfoSignal(Achievement highestEarnedAchievement) {
        final Observable<Tuple3<AchievementInfo, StreakConstructionData, DailyHistoryValue>> reverseDailyHistoryValuesFold =
                appRepository.lifetimeReverseChronologicalDailyHistoryValues(HistoryRecordType.DEVICE_USAGE)
                        .filter((DailyHistoryValue dailyHistoryValue) -> dailyHistoryValue.value() != null)
                        .reduce(new Tuple3<AchievementInfo, StreakConstructionData, DailyHistoryValue>(
                                        null,
                                        new StreakConstructionData(),
                                        null),
                                (Tuple3<AchievementInfo, StreakConstructionData, DailyHistoryValue> previous,
                                 DailyHistoryValue currentDay) -> {
                                    AchievementInfo previousAchievementInfo = previous.first();
                                    StreakConstructionData streakConstructionData = previous.second();
                                    DailyHistoryValue previousDay = previous.third();

                                    // Once the search is stopped or the miss allowance is used up,
                                    // the remaining days pass the tuple through unchanged.
                                    if (streakConstructionData.gracePeriodCount == 0 || streakConstructionData.stopSearchingFlag) {
                                        return new Tuple3<>(previousAchievementInfo, streakConstructionData, previousDay);
                                    }
                                    boolean currentDayMetSpec = currentDay.value() >= 3;
                                    // Reflects the run before this day is counted.
                                    boolean streakAchievementCurrentlyActive = streakConstructionData.currentStreak >= 3;
                                    boolean currentDayNotClosed = !currentDay.closed();

                                    boolean previousDayExists = previousDay != null;
                                    // True only for the closed day dated one day before the held
                                    // open day, for example yesterday while today is still open.
                                    // With no open day in the history it is never true.
                                    boolean currentDayIsDayBeforePreviousDay = previousDayExists &&
                                            currentDay.endedOn().plusDays(1).isEqual(previousDay.endedOn());
                                    // The reference passed on is this day when it is still open,
                                    // otherwise the one already held, so it only ever holds an
                                    // open day or null.
                                    DailyHistoryValue sunsetPreviousDay;
                                    if (!currentDayNotClosed) {
                                        sunsetPreviousDay = previousDay;
                                    } else {
                                        sunsetPreviousDay = currentDay;
                                    }

                                    // if current day is not closed, and therefore editable, set this flag.
                                    if (currentDayNotClosed && currentDayMetSpec) {
                                        streakConstructionData.achievedGoalForToday = true;
                                    }

                                    // take the previous day's values and calculate into whether or not we can use grace
                                    if (currentDayIsDayBeforePreviousDay && currentDayMetSpec) {
                                        streakConstructionData.achievedGoalForYesterday = true;
                                    }

                                    if (!currentDayMetSpec) {
                                        // spec wasn't met on this day. if the day is over and we're currently streaking, then stop.
                                        if (!currentDayNotClosed) {
                                            // Example, newest first: an open today at 4, then
                                            // closed days at 3, 5 and 1. The run reaches 3 on the
                                            // third day, and the closed 1 stops the search with a
                                            // streaking card for 3.
                                            if (streakAchievementCurrentlyActive && !streakConstructionData.missedDayFlag) {
                                                streakConstructionData.stopSearchingFlag = true;
                                                return new Tuple3<>(
                                                        makeCurrentlyStreakingAchievementInfo(streakConstructionData.currentStreak, highestEarnedAchievement),
                                                        streakConstructionData,
                                                        sunsetPreviousDay);
                                            } else {
                                                // user is not streaking so this is nothing particularly important; keep going
                                                // however, because we're missing this day, update the flag, zero out the streak, and decrease the grace period count by 1.
                                                streakConstructionData.missedDayFlag = true;
                                                streakConstructionData.currentStreak = 0;
                                                // Misses need not be consecutive, and the allowance
                                                // of 3 is only spent here. So three closed misses
                                                // met before any run of 3 end the search with the
                                                // lost-badge card, for example newest first 0, 5, 0,
                                                // 0 with all days closed.
                                                streakConstructionData.gracePeriodCount--;
                                                if (streakConstructionData.gracePeriodCount == 0) {
                                                    streakConstructionData.stopSearchingFlag = true;
                                                    return new Tuple3<>(
                                                            makeLostBadgeAchievementInfo(),
                                                            streakConstructionData,
                                                            sunsetPreviousDay);
                                                } else {
                                                    // streak construction data is already modified so just use that and the existing info
                                                    return new Tuple3<>(
                                                            previousAchievementInfo,
                                                            streakConstructionData,
                                                            sunsetPreviousDay);
                                                }
                                            }
                                        } else {
                                            // user hasn't fulfilled spec yet, and the relevant day isn't over yet, so move on. No changes.
                                            return new Tuple3<>(
                                                    previousAchievementInfo,
                                                    streakConstructionData,
                                                    sunsetPreviousDay);
                                        }
                                    } else { // we met spec. increase the count and keep going
                                        streakConstructionData.currentStreak++;
                                        streakAchievementCurrentlyActive = streakConstructionData.currentStreak >= 3; // reassign local flag for future reference
                                        // Reaching a run of 3 restores the full allowance of 3.
                                        if (streakConstructionData.currentStreak == 3) {
                                            streakConstructionData.gracePeriodCount = 3;
                                        }

                                        // if we're streaking and have not previously missed a day, then return the currently-streaking message
                                        if (streakAchievementCurrentlyActive && !streakConstructionData.missedDayFlag) {
                                            // The search keeps going after this card, so an older
                                            // day can still extend the run and replace the card
                                            // with a higher count.
                                            return new Tuple3<>(
                                                    makeCurrentlyStreakingAchievementInfo(streakConstructionData.currentStreak, highestEarnedAchievement),
                                                    streakConstructionData,
                                                    sunsetPreviousDay);

                                        } else if (streakAchievementCurrentlyActive && streakConstructionData.missedDayFlag) { // we've met spec for 3 days after missing at least one
                                            // A run of 3 found after a miss ends the search; which
                                            // card it gets depends on whether today or yesterday
                                            // already met the goal.
                                            streakConstructionData.stopSearchingFlag = true;
                                            AchievementInfo achievementInfoToReturn;
                                            // Example, newest first: an open today at 0, a closed
                                            // yesterday at 1, then 4, 4, 4. One missed day is used
                                            // before a run of 3 is found, neither flag is set, and
                                            // the grace-period card is shown.
                                            if (streakConstructionData.achievedGoalForToday || streakConstructionData.achievedGoalForYesterday) {
                                                achievementInfoToReturn = makeMotivationalAchievementInfo(highestEarnedAchievement);
                                            } else {
                                                achievementInfoToReturn = makeGracePeriodAchievementInfo();
                                            }
                                            return new Tuple3<>(
                                                    achievementInfoToReturn,
                                                    streakConstructionData,
                                                    sunsetPreviousDay);
                                        } else { // if streak is not currently active, keep looking.
                                            // Runs shorter than 3 keep the previous card, which
                                            // may still be null.
                                            return new Tuple3<>(
                                                    previousAchievementInfo,
                                                    streakConstructionData,
                                                    sunsetPreviousDay);
                                        }
                                    }
                                });

        // If the history ends before any card is set, as with a closed 0 and then a closed 5
        // newest first, nothing is emitted for this account state.
        return reverseDailyHistoryValuesFold.map(Tuple3::first)
                .filter(achievementInfo -> achievementInfo != null);
    }

    /**
     * Builds the stored form of the achievement, with the run length as quantity and the start of
     * the given local day as the date.
     */
    private Achievement makeLatestAchievement(int bestNewStreak, LocalDate endedOn) {
        return ImmutableAchievement.builder()
                .quantity(bestNewStreak)
                .dateAchieved(endedOn.toDateTimeAtStartOfDay())
                .achievementType(AchievementType.AchievementTypeStreak)
                .build();
    }

    /**
     * Wraps the default card in a one-item observable so both branches of currentAchievementSignal
     * return the same type.
     */
    private Observable<AchievementInfo> constructDefaultAchievementInfoSignal() {
        AchievementInfo defaultAchievementInfo = makeDefaultAchievementInfo();
        return Observable.just(defaultAchievementInfo);
    }

    /**
     * The default card has the unachieved icon and no date.
     */
    private AchievementInfo makeDefaultAchievementInfo() {
        return ImmutableAchievementInfo.builder()
                .title(appContext.getString(R.string.streak_achievement_title))
                .iconResourceId(R.drawable.icon_streak_unachieved)
                .body(appContext.getString(R.string.streak_achievement_body_default))
                .dateAchieved(null)
                .testLabel("Not Achieved")
                .build();
    }

    /**
     * A run at or above the stored quantity gets the highest-streak text with the run length.
     * Otherwise both numbers are formatted, for example run 4 against stored 7. The date is the
     * current time, not a history day.
     */
    private AchievementInfo makeCurrentlyStreakingAchievementInfo(int currentStreak, Achievement highestEarnedAchievement) {
        String bodyText;
        String testLabel;
        if (highestEarnedAchievement.quantity().isPresent() && currentStreak >= highestEarnedAchievement.quantity().get()) {
            bodyText = String.format(appContext.getString(R.string.streak_achievement_body_highest_streak), currentStreak);
            testLabel = "Highest Streak";
        } else {
            bodyText = String.format(appContext.getString(R.string.streak_achievement_body_not_highest_streak),
                currentStreak, highestEarnedAchievement.quantity().get());
            testLabel = "Not Highest Streak";
        }
        return ImmutableAchievementInfo.builder()
                .title(appContext.getString(R.string.streak_achievement_title))
                .body(bodyText)
                .iconResourceId(R.drawable.icon_streak_achieved)
                .dateAchieved(clock.now())
                .testLabel(testLabel)
                .build();
    }

    /**
     * The lost-badge card has the unachieved icon and no date.
     */
    private AchievementInfo makeLostBadgeAchievementInfo() {
        return ImmutableAchievementInfo.builder()
                .title(appContext.getString(R.string.streak_achievement_title))
                .iconResourceId(R.drawable.icon_streak_unachieved)
                .body(appContext.getString(R.string.streak_achievement_body_lost_badge))
                .dateAchieved(null)
                .testLabel("Lost Badge")
                .build();
    }

    /**
     * The grace-period card keeps the achieved icon and is dated now.
     */
    private AchievementInfo makeGracePeriodAchievementInfo() {
        return ImmutableAchievementInfo.builder()
                .title(appContext.getString(R.string.streak_achievement_title))
                .iconResourceId(R.drawable.icon_streak_achieved)
                .body(appContext.getString(R.string.streak_achievement_body_okay_to_miss))
                .dateAchieved(clock.now())
                .testLabel("Grace Period")
                .build();
    }

    /**
     * Formats the stored quantity, not the current run, into the keep-it-up text.
     */
    private AchievementInfo makeMotivationalAchievementInfo(Achievement highestEarnedAchievement) {
        return ImmutableAchievementInfo.builder()
                .title(appContext.getString(R.string.streak_achievement_title))
                .iconResourceId(R.drawable.icon_streak_achieved)
                .body(String.format(appContext.getString(R.string.streak_achievement_body_keep_it_up), highestEarnedAchievement.quantity().get()))
                .dateAchieved(clock.now())
                .testLabel("Keep it Up")
                .build();
    }

    // inner classes
    private class StreakConstructionData {
        /**
         * Mutable state threaded through one constructAchievementInfoSignal fold; currentStreak is
         * the run counted newest first since the last closed miss.
         */
        public int currentStreak;
        /**
         * Closed misses still allowed before the lost-badge card; starts at 3.
         */
        public int gracePeriodCount;

        /**
         * Set once a card is final, after which later days are skipped.
         */
        public boolean stopSearchingFlag;
        /**
         * True after the first closed miss, which changes what a later run of 3 produces.
         */
        public boolean missedDayFlag;
        /**
         * Set when an open day reaches 3; together with achievedGoalForYesterday it picks the
         * motivational card over the grace-period card.
         */
        public boolean achievedGoalForToday;
        /**
         * Set when the closed day just before the held open day reaches 3.
         */
        public boolean achievedGoalForYesterday;

        public StreakConstructionData() {
            currentStreak = 0;
            gracePeriodCount = 3;

            stopSearchingFlag = false;
            missedDayFlag = false;
            achievedGoalForToday = false;
            achievedGoalForYesterday = false;
        }
    }

}
