/*
 * Runs the achievement flow through the bootstrapped app. History stored before start becomes
 * achievements, which are saved locally, copied into the account state and uploaded to the sham
 * server. Server achievements are pulled into the account state. Achievements added after start
 * produce events in the fake event recorder, while earlier ones do not. Sign-in and bootstrap both
 * run asynchronously, so every check waits with waitFor.
 */
package com.valrarel.quell.monitors.gamification;

import static com.valrarel.quell.ui.settings.SettingsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import com.google.common.base.Optional;
import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.achievements.Achievement;
import com.valrarel.quell.achievements.AchievementType;
import com.valrarel.quell.achievements.ImmutableAchievement;
import com.valrarel.quell.history.DailyHistoryValue;
import com.valrarel.quell.history.HistoryRecordType;
import com.valrarel.quell.injection.TestingApplicationComponent;
import com.valrarel.quell.quellwebservice.sham.ImmutableQuellApiAchievement;
import com.valrarel.quell.quellwebservice.sham.QuellApiAchievement;
import com.valrarel.quell.util.Make;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Achievements earned from the stored history by the monitors the app context starts, and their
 * sync with the sham web API for a signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class AchievementsJobTest {

    @Rule
    public QuellAppRule app = new QuellAppRule();

    @Test
    public void storedHistoryEarnsAchievementsThatAreStoredAndUploadedForASignedInUser() throws Exception {
        TestingApplicationComponent c = app.component();
        LocalDate today = c.clock().today();
        // Four days with four sessions each and steps on the last two days.
        List<Pair<Optional<DailyHistoryValue>, Optional<DailyHistoryValue>>> values = new ArrayList<>();
        // Usage runs from four days ago up to yesterday, four sessions per day; today has no
        // record.
        for (int daysAgo = 4; daysAgo >= 1; daysAgo--) {
            values.add(value(HistoryRecordType.DEVICE_USAGE, "usage" + daysAgo, 4, today.minusDays(daysAgo)));
        }
        values.add(value(HistoryRecordType.STEPS, "steps2", 500, today.minusDays(2)));
        values.add(value(HistoryRecordType.STEPS, "steps1", 700, today.minusDays(1)));
        // Written through the record persistence directly, before sign-in and bootstrap, so the
        // history is already stored when the monitors start.
        c.appRecordPersistence().updateDailyHistoryValues(values).toBlocking().subscribe();
        int userId = signIn();

        // Bootstrapping after sign-in means the monitors start with a signed-in account.
        bootstrapWithPairedDevice();
        // The null check comes before size because the server's list is read twice and may be null
        // while the upload is pending.
        waitFor(() -> c.quellApiServer().achievements(userId) != null
                && c.quellApiServer().achievements(userId).size() == 3);

        List<Achievement> stored = c.appRepository().retrieveAchievements().toBlocking().first();
        // contains relies on value equality, so type, quantity and start-of-day date must all
        // match. The streak is dated yesterday, the last of the four usage days.
        assertTrue(stored.contains(achievement(AchievementType.AchievementTypeTherapyHours, 10, today.minusDays(2))));
        assertTrue(stored.contains(achievement(AchievementType.AchievementTypeActivity, 1, today.minusDays(2))));
        assertTrue(stored.contains(achievement(AchievementType.AchievementTypeStreak, 4, today.minusDays(1))));
        // Three stored, and the same count in the account state.
        assertEquals(3, stored.size());
        assertEquals(stored.size(), c.appContext().appStateHolder().accountStateSignal().toBlocking().first()
                .achievements().size());
        List<Integer> uploadedQuantities = new ArrayList<>();
        // Collects the quantity of every uploaded streak. A single 4 shows the streak was uploaded
        // once.
        for (QuellApiAchievement uploaded : c.quellApiServer().achievements(userId)) {
            if (uploaded.achievementType() == AchievementType.AchievementTypeStreak.getValue()) {
                uploadedQuantities.add(uploaded.quantity());
            }
        }
        assertEquals(java.util.Collections.singletonList(4), uploadedQuantities);
        // Waits until no local achievement is left unsynced after the upload.
        waitFor(() -> c.appRepository().retrieveUnsyncedLocalAchievements().toBlocking().first().isEmpty());
    }

    @Test
    public void anAchievementOnTheServerIsBroughtIntoTheSignedInUsersState() throws Exception {
        TestingApplicationComponent c = app.component();
        int userId = signIn();
        // Placed on the server before bootstrap, so it can reach the app only by being pulled.
        c.quellApiServer().injectAchievement(ImmutableQuellApiAchievement.builder()
                .achievementType(AchievementType.AchievementTypePainRating.getValue())
                .quantity(20)
                .dateAchieved(new DateTime("2026-01-05T10:00:00.000Z"))
                .build(), userId);

        bootstrapWithPairedDevice();
        // The account state holds no achievement before this, so any achievement here came from
        // the server.
        waitFor(() -> !c.appContext().appStateHolder().accountStateSignal().toBlocking().first()
                .achievements().isEmpty());

        // get() throws if the pull did not also store the achievement in the repository.
        Achievement pulled = c.appRepository().retrieveAchievement(AchievementType.AchievementTypePainRating)
                .toBlocking().first().get();
        assertEquals(Integer.valueOf(20), pulled.quantity().get());
    }

    @Test
    public void anAchievementEarnedAfterStartIsRecordedAndAnEarlierOneIsNot() throws Exception {
        TestingApplicationComponent c = app.component();
        LocalDate today = c.clock().today();
        // Stored before bootstrap and dated three days ago, so the event count for it must stay at
        // zero.
        c.appRepository().persistLocalAchievement(achievement(AchievementType.AchievementTypePainRating, 20,
                today.minusDays(3))).toBlocking().subscribe();
        bootstrapWithPairedDevice();
        // The monitors start in list order; the last one, the coach icon highlight, shows that the
        // analytics monitor already follows the account state.
        waitFor(() -> c.appContext().appStateHolder().therapyCoachHighlightedSignal().toBlocking().first());

        // Added through the account state after the monitors are running.
        c.appContext().appStateHolder().updateAccountState(account -> account.addAchievements(
                achievement(AchievementType.AchievementTypeSleepTherapy, 1, today)));

        // One sleep event is expected for the new achievement and none for the pain-rating one
        // present at start.
        waitFor(() -> c.fakeUrbanAirship().countSleepAchievementEvents() == 1);
        assertEquals(0, c.fakeUrbanAirship().countPainRatingAchievementEvents());
    }

    /** As onboarding does: the account-only context is up while the user signs in. */
    private int signIn() throws InterruptedException {
        TestingApplicationComponent c = app.component();
        // Subscribed without blocking, so the account-only context keeps running while sign-in
        // proceeds.
        c.appContextBootstrapper().bootstrapAppContextAccountOnly().subscribe();
        int userId = c.quellApiServer().injectUser("coach@example.com", "secret1", true).userId();
        c.accountManager().signIn("coach@example.com", "secret1", c.appContext().appStateHolder())
                .toBlocking().subscribe();
        // Sign-in completing is not enough; the wait lasts until the stored account status is
        // signed in.
        waitFor(() -> c.appRepository().accountInformation().toBlocking().first().status().isSignedInState());
        // Returns the server's user id, which the tests use to read server-side achievements.
        return userId;
    }

    private void bootstrapWithPairedDevice() {
        TestingApplicationComponent c = app.component();
        // The paired device is stored and awaited first, so the bootstrap sees it.
        c.appRepository().persistPairedDeviceInfo(Make.pairedDeviceInfo().build()).toBlocking().subscribe();
        // Not blocking: the bootstrap keeps running and errors are printed rather than failing the
        // test, so callers poll with waitFor.
        c.appContextBootstrapper().bootstrapAppContext().subscribe(x -> { }, Throwable::printStackTrace);
    }

    private static Pair<Optional<DailyHistoryValue>, Optional<DailyHistoryValue>> value(
            HistoryRecordType type, String key, int value, LocalDate day) {
        // Pairs an absent previous value with the new record, each under its own key.
        return Pair.create(Optional.absent(), Optional.of(
                Make.dailyHistoryValue(type).key(key).value(value).endedOn(day).build()));
    }

    private static Achievement achievement(AchievementType type, int quantity, LocalDate day) {
        // Dated at the start of the given day, since contains in the tests compares the whole
        // value.
        return ImmutableAchievement.builder()
                .achievementType(type)
                .quantity(quantity)
                .dateAchieved(day.toDateTimeAtStartOfDay())
                .build();
    }
}
