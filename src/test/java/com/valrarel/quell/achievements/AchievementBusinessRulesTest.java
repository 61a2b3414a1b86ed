/*
 * Each test writes a run of daily values of one history type into the app's record store, then
 * builds the matching rule from the testing component and takes its first earned achievement. Day
 * indexes count from a fixed start date, so value i always ends on day(i), and the expected
 * quantity and date follow from the run by hand.
 */
package com.valrarel.quell.achievements;

import static org.junit.Assert.assertEquals;

import android.util.Pair;

import com.google.common.base.Optional;
import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.history.DailyHistoryValue;
import com.valrarel.quell.history.HistoryRecordType;
import com.valrarel.quell.injection.TestingApplicationComponent;
import com.valrarel.quell.util.Make;

import org.joda.time.LocalDate;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Each history-based rule's tier and date, from values in the app's store, as the rule folds them
 * when it starts.
 */
@RunWith(RobolectricTestRunner.class)
public class AchievementBusinessRulesTest {

    @Rule
    public QuellAppRule app = new QuellAppRule();

    /**
     * Reused buffer of pairs whose first side is always absent; it is cleared after each write, so
     * each store call sends only its own values.
     */
    private final List<Pair<Optional<DailyHistoryValue>, Optional<DailyHistoryValue>>> values = new ArrayList<>();

    private LocalDate day(int n) {
        return new LocalDate(2026, 3, 1).plusDays(n);
    }

    private void store(HistoryRecordType type, int... dailyValues) {
        for (int i = 0; i < dailyValues.length; i++) {
            // The key is unique per type and index, and each value is read at 9 am on the day it
            // ends.
            values.add(Pair.create(Optional.absent(), Optional.of(Make.dailyHistoryValue(type)
                    .key(type + "-" + i).value(dailyValues[i]).endedOn(day(i))
                    .readFromDeviceAt(day(i).toDateTimeAtStartOfDay().plusHours(9)).build())));
        }
        app.component().appRecordPersistence().updateDailyHistoryValues(values).toBlocking().subscribe();
        values.clear();
    }

    private Achievement earned(AchievementBusinessRule rule) {
        // take(1) lets the blocking call end on the first achievement even if the stream would
        // keep going.
        return rule.monitorAchievementEarned().take(1).toBlocking().first();
    }

    @Test
    public void therapyHoursAndPainRatingsStartAtOneThenRoundDownToTens() {
        TestingApplicationComponent c = app.component();
        // 5 + 4 reaches 9 (tier 1 on day 0); 9 + 4 = 13 reaches 10 on day 2; 37 reaches 30 on day 4.
        store(HistoryRecordType.DEVICE_USAGE, 5, 0, 8, 10, 14);
        Achievement hours = earned(new TherapyHoursAchievementBusinessRule(c.appContext(), c.appRepository(), c.notificationCenter()));
        assertEquals(Integer.valueOf(30), hours.quantity().get());
        assertEquals(day(4).toDateTimeAtStartOfDay(), hours.dateAchieved());

        // Twelve zero ratings: the tenth report, on day 9, reaches 10, so the number of reports
        // counts, not their values.
        int[] ratings = new int[12];
        store(HistoryRecordType.PAIN_REPORTING_PAIN, ratings);
        Achievement pain = earned(new PainRatingAchievementBusinessRule(c.appContext(), c.appRepository(), c.notificationCenter()));
        assertEquals(Integer.valueOf(10), pain.quantity().get());
        // Unlike therapy hours, this date keeps the 9 am read time of the value.
        assertEquals(day(9).toDateTimeAtStartOfDay().plusHours(9), pain.dateAchieved());
    }

    @Test
    public void sleepAndActivityCountDaysWithAValueInStepsOfThirty() {
        TestingApplicationComponent c = app.component();
        int[] nights = new int[64];
        for (int i = 0; i < nights.length; i++) {
            nights[i] = i == 10 ? 0 : 60; // a night without sleep therapy does not count
        }
        store(HistoryRecordType.SLEEP_THERAPY_TIME, nights);
        Achievement sleep = earned(new SleepAchievementBusinessRule(c.appContext(), c.appRepository(), c.notificationCenter()));
        // Sixty-three nights have a value; with night 10 missing, the sixtieth counted night falls
        // on day 60, a multiple of thirty.
        assertEquals(Integer.valueOf(60), sleep.quantity().get());
        assertEquals(day(60).toDateTimeAtStartOfDay(), sleep.dateAchieved());

        // Zero steps on days 0 and 1 do not count, so day 2, the first counted day, earns 1.
        store(HistoryRecordType.STEPS, 0, 0, 1200);
        Achievement activity = earned(new ActivityAchievementBusinessRule(c.appContext(), c.appRepository(), c.notificationCenter()));
        assertEquals(Integer.valueOf(1), activity.quantity().get());
        assertEquals(day(2).toDateTimeAtStartOfDay(), activity.dateAchieved());
    }

    @Test
    public void theLongestRunOfThreeSessionDaysIsTheFirstStreak() {
        TestingApplicationComponent c = app.component();
        // Days 0 to 3 give a run of four days with at least three sessions, days 5 to 7 only
        // three; the longer run wins, reached on day 3.
        store(HistoryRecordType.DEVICE_USAGE, 3, 3, 3, 3, 2, 5, 5, 5, 1);
        Achievement streak = earned(new StreakAchievementBusinessRule(c.appContext(), c.appRepository(), c.clock(), c.notificationCenter()));
        assertEquals(Integer.valueOf(4), streak.quantity().get());
        assertEquals(day(3).toDateTimeAtStartOfDay(), streak.dateAchieved());
    }
}
