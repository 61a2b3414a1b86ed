/*
 * Exercises AppRepository and AppRecordPersistence against the store the test app component opens.
 * Profiles and achievements count as unsynced until they are marked synced. Newer dynamic content
 * replaces what is stored. Daily history values are inserted or updated through old/new pairs and
 * read back with gaps shown as null. History audit entries carry separate local and server sync
 * marks and are removed only once both are set. A final test checks that redundant history update
 * records are purged by type. Local builders create the immutable values, and run blocks on each
 * write until it completes.
 */
package com.valrarel.quell.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.achievements.Achievement;
import com.valrarel.quell.achievements.AchievementType;
import com.valrarel.quell.achievements.ImmutableAchievement;
import com.valrarel.quell.history.DailyHistoryValue;
import com.valrarel.quell.history.DailyHistoryValueSourceType;
import com.valrarel.quell.history.HistoryAuditEntry;
import com.valrarel.quell.history.HistoryRecordDescriptor;
import com.valrarel.quell.history.HistoryRecordDescriptorRegistry;
import com.valrarel.quell.history.HistoryRecordType;
import com.valrarel.quell.history.ImmutableDailyHistoryValue;
import com.valrarel.quell.history.ImmutableHistoryAuditEntry;
import com.valrarel.quell.profile.ImmutableUserProfile;
import com.valrarel.quell.profile.UserProfile;
import com.valrarel.quell.time.ImmutableDateRange;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.ImmutableCbtInsight;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.ImmutableQuote;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.Quote;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Records kept in the Realm store through AppRepository / AppRecordPersistence, as the running app
 * keeps them.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRecordPersistenceTest {

    /**
     * All daily-history tests place their days relative to this one date, so the ranges and
     * expected slots are easy to count.
     */
    private static final LocalDate DAY = new LocalDate(2021, 3, 10);

    @Rule
    public QuellAppRule app = new QuellAppRule();

    @Test
    public void storesFindsUpdatesAndDeletesRecords() {
        AppRepository repository = app.component().appRepository();

        // User profile: a local edit is stored dirty, merged, and marked synced afterwards.
        UserProfile profile = ImmutableUserProfile.builder().birthYear(1970)
                .demographicsUpdatedAt(new DateTime(2021, 3, 10, 9, 0)).build();
        run(repository.persistLocalUserProfile(profile));
        // The profile was stored dirty, so it shows up in the unsynced read with its birth year.
        assertEquals(Optional.of(1970), repository.retrieveUnsyncedLocalUserProfile().toBlocking().single().birthYear());
        run(repository.markLocalUserProfileAsSynced(profile));
        // toList() turns an empty stream into an empty list; single() on the bare stream would
        // throw once nothing is left unsynced.
        assertTrue(repository.retrieveUnsyncedLocalUserProfile().toList().toBlocking().single().isEmpty());
        // Marking the profile synced removes it from the unsynced view only; the profile itself is
        // still readable.
        assertEquals(Optional.of(1970), repository.retrieveUserProfile().toBlocking().single().birthYear());

        // Achievement: earned locally, waiting for upload until marked synced.
        Achievement achievement = ImmutableAchievement.builder()
                .achievementType(AchievementType.AchievementTypeCalibrationCompleted)
                .dateAchieved(new DateTime(2021, 3, 10, 9, 0))
                .build();
        run(repository.persistLocalAchievement(achievement));
        // Immutable values compare by content, so the read-back list equals one built from the
        // original achievement.
        assertEquals(ImmutableList.of(achievement), repository.retrieveUnsyncedLocalAchievements().toBlocking().single());
        run(repository.markLocalAchievementsAsSynced(ImmutableList.of(achievement)));
        assertTrue(repository.retrieveUnsyncedLocalAchievements().toBlocking().single().isEmpty());

        // Quotes and insights: a newer upload replaces the stored set.
        run(repository.persistDynamicContent(ImmutableList.of(quote("Old", 1)), ImmutableList.of(
                ImmutableCbtInsight.builder().body("Insight").uploadedAt(new DateTime(2021, 1, 1, 0, 0)).build())));
        // The second call passes no insights. The assertion below shows the stored insight
        // survives, while the quotes are replaced by the newer one.
        run(repository.persistDynamicContent(ImmutableList.of(quote("New", 2)), ImmutableList.of()));
        assertEquals(ImmutableList.of(quote("New", 2)), repository.retrieveQuotes().toBlocking().single());
        assertEquals("Insight", repository.retrieveCbtInsights().toBlocking().single().get(0).body());

        // Daily history: inserted, then updated in place (same key), then purged with everything.
        DailyHistoryValue first = dailyValue(null, DAY, 4);
        // An absent old value with a present new one is an insert; the key is null here and the
        // stored copy comes back with a key.
        run(repository.updateDailyHistoryValues(ImmutableList.of(Pair.create(Optional.absent(), Optional.of(first)))));
        // The stored copy is read back to obtain the key the repository gave it.
        DailyHistoryValue stored = repository.retrieveCurrentDailyHistoryValues(usage(), DAY, DAY).toBlocking().single().get(0);
        // Passing the stored value as old and a new value with the same key updates the record in
        // place, as the size check below confirms.
        run(repository.updateDailyHistoryValues(ImmutableList.of(
                Pair.create(Optional.of(stored), Optional.of(dailyValue(stored.key(), DAY, 6))))));
        List<DailyHistoryValue> updated = repository.retrieveCurrentDailyHistoryValues(usage(), DAY, DAY).toBlocking().single();
        assertEquals(1, updated.size());
        assertEquals(Integer.valueOf(6), updated.get(0).value());

        // Purging the whole store clears daily history and quotes alike.
        run(app.component().appRecordPersistence().purge());
        assertTrue(repository.retrieveCurrentDailyHistoryValues(usage(), DAY, DAY).toBlocking().single().isEmpty());
        assertTrue(repository.retrieveQuotes().toBlocking().single().isEmpty());
    }

    @Test
    public void dailyHistoryValuesWithoutDataReadBackAsGapsAndAreLeftOutOfAggregates() {
        AppRepository repository = app.component().appRepository();
        // Days +1, +2 and +3 are stored and +2 has a null value; DAY and +4 are left out so the
        // range also covers days with no record.
        run(repository.updateDailyHistoryValues(ImmutableList.of(
                Pair.create(Optional.absent(), Optional.of(dailyValue(null, DAY.plusDays(1), 3))),
                Pair.create(Optional.absent(), Optional.of(dailyValue(null, DAY.plusDays(2), null))),
                Pair.create(Optional.absent(), Optional.of(dailyValue(null, DAY.plusDays(3), 5))))));

        // A value without data is kept (as "no data") and read back as null.
        List<DailyHistoryValue> values = repository.retrieveCurrentDailyHistoryValues(usage(), DAY, DAY.plusDays(4)).toBlocking().single();
        // Only records that exist come back, so three, not five, and the null-valued day is one of
        // them.
        assertEquals(3, values.size());
        assertNull(values.get(1).value());

        // One slot per day of the range, oldest first, with nulls for days without data.
        Map<HistoryRecordType, List<Integer>> perDay = repository.historicValuesForEachDateInRange(
                ImmutableList.of(usage()), ImmutableDateRange.of(DAY, DAY.plusDays(4))).toBlocking().single();
        // Traced over DAY to DAY+4, oldest first: no record, 3, null value, 5, no record.
        assertEquals(Arrays.asList(null, 3, null, 5, null), perDay.get(HistoryRecordType.DEVICE_USAGE));

        // Aggregates and dates skip the "no data" day, newest first.
        assertEquals(ImmutableList.of(5, 3), repository.aggregatableHistoricValues(ImmutableList.of(usage()),
                ImmutableDateRange.of(DAY, DAY.plusDays(4)), null).toBlocking().single().get(HistoryRecordType.DEVICE_USAGE));
        // Only DAY+1 and DAY+3 hold values, so two dates are returned.
        assertEquals(2, repository.datesWithValues(ImmutableList.of(usage()), ImmutableDateRange.of(DAY, DAY.plusDays(4)), null)
                .toBlocking().single().size());
    }

    @Test
    public void historyUpdatesAreStoredOncePerReadAndRemovedOnlyWhenSyncedBothWays() {
        AppRepository repository = app.component().appRepository();
        DateTime readAt = new DateTime(2021, 3, 10, 8, 0);
        // The second write repeats the same type and read time, so it is not stored again; the
        // third, an hour later, is. That leaves two entries.
        run(repository.persistHistoryUpdate(auditEntry(HistoryRecordType.SLEEP_TIME, readAt)));
        run(repository.persistHistoryUpdate(auditEntry(HistoryRecordType.SLEEP_TIME, readAt)));
        run(repository.persistHistoryUpdate(auditEntry(HistoryRecordType.SLEEP_TIME, readAt.plusHours(1))));

        List<HistoryAuditEntry> unsynced = repository.retrieveLocallyUnsyncedHistoryAuditEntries().toBlocking().single();
        assertEquals(2, unsynced.size());
        // The values come back exactly as they were written.
        assertEquals(ImmutableList.of(80, 73), unsynced.get(0).values());

        // Synced locally only: still waiting for the server.
        run(repository.markAsSyncedLocallyAndRemoveIfFullySynced(unsynced.get(0).key()));
        assertEquals(1, repository.retrieveLocallyUnsyncedHistoryAuditEntries().toBlocking().single().size());
        assertEquals(2, repository.retrieveHistoryAuditEntriesThatHaveNotBeenSyncedToTheServer().toBlocking().single().size());

        // Synced to the server as well: gone. The other record, only uploaded, stays for the local sync.
        run(repository.markAsSyncedToServerAndRemoveIfFullySynced(unsynced));
        assertTrue(repository.retrieveHistoryAuditEntriesThatHaveNotBeenSyncedToTheServer().toBlocking().single().isEmpty());
        List<HistoryAuditEntry> left = repository.retrieveLocallyUnsyncedHistoryAuditEntries().toBlocking().single();
        assertEquals(1, left.size());
        assertEquals(unsynced.get(1).key(), left.get(0).key());
    }

    @Test
    public void markingNoEntriesAsSyncedToTheServerKeepsEveryRecord() {
        AppRepository repository = app.component().appRepository();
        run(repository.persistHistoryUpdate(auditEntry(HistoryRecordType.SLEEP_TIME, new DateTime(2021, 3, 10, 8, 0))));
        List<HistoryAuditEntry> unsynced = repository.retrieveLocallyUnsyncedHistoryAuditEntries().toBlocking().single();
        run(repository.markAsSyncedLocallyAndRemoveIfFullySynced(unsynced.get(0).key()));

        // An empty list sets no server marks, so the locally synced entry is not removed.
        run(repository.markAsSyncedToServerAndRemoveIfFullySynced(ImmutableList.of()));

        assertEquals(1, repository.retrieveHistoryAuditEntriesThatHaveNotBeenSyncedToTheServer().toBlocking().single().size());
    }

    @Test
    public void purgeKeepsOnlyTheMostRecentReadsOfEachTypeBeforeTheDay() {
        AppRecordPersistence persistence = app.component().appRecordPersistence();
        AppRepository repository = app.component().appRepository();
        // Reads are placed by hours before midnight UTC of DAY, so every read in the loops falls
        // before the day.
        DateTime midnight = DAY.toDateTimeAtStartOfDay(org.joda.time.DateTimeZone.UTC);
        // Total Sleep Time holds 15 days per record: the 14 latest reads before the day are kept.
        for (int i = 1; i <= 16; i++) {
            // Sixteen reads at 1 to 16 hours before midnight.
            run(repository.persistHistoryUpdate(auditEntry(HistoryRecordType.SLEEP_TIME, midnight.minusHours(i))));
        }
        // Reads on the day itself are never purged.
        run(repository.persistHistoryUpdate(auditEntry(HistoryRecordType.SLEEP_TIME, midnight.plusHours(1))));
        // Device Usage holds 91 days: at most 30 are kept.
        for (int i = 1; i <= 31; i++) {
            // Thirty-one reads at 1 to 31 hours before midnight.
            run(repository.persistHistoryUpdate(auditEntry(HistoryRecordType.DEVICE_USAGE, midnight.minusHours(i))));
        }

        run(persistence.purgeRedundantHistoryUpdateRecordsBefore(DAY));

        List<HistoryAuditEntry> left = repository.retrieveLocallyUnsyncedHistoryAuditEntries().toBlocking().single();
        List<DateTime> sleepReads = readTimes(left, HistoryRecordType.SLEEP_TIME);
        // Fourteen reads kept from before the day, plus the read on the day, gives 15. The list
        // comes oldest first, so the 14-hours-before read is first and the on-the-day read is
        // last.
        assertEquals(15, sleepReads.size());
        assertEquals(midnight.minusHours(14).getMillis(), sleepReads.get(0).getMillis());
        assertEquals(midnight.plusHours(1).getMillis(), sleepReads.get(14).getMillis());
        List<DateTime> usageReads = readTimes(left, HistoryRecordType.DEVICE_USAGE);
        // Only the 31-hours-before read is dropped, so the oldest kept is 30 hours before.
        assertEquals(30, usageReads.size());
        assertEquals(midnight.minusHours(30).getMillis(), usageReads.get(0).getMillis());
    }

    /**
     * Keeps only the read times of the given type, in the order the entries were retrieved; the
     * purge assertions depend on that order.
     */
    private static List<DateTime> readTimes(List<HistoryAuditEntry> entries, HistoryRecordType type) {
        ImmutableList.Builder<DateTime> builder = ImmutableList.builder();
        for (HistoryAuditEntry entry : entries) {
            if (entry.descriptor().type() == type) {
                builder.add(entry.readFromDeviceAt());
            }
        }
        return builder.build();
    }

    private static HistoryRecordDescriptor usage() {
        return HistoryRecordDescriptorRegistry.byType(HistoryRecordType.DEVICE_USAGE);
    }

    /**
     * The month sets uploadedAt, which makes the "New" quote the later upload of the two.
     */
    private static Quote quote(String body, int month) {
        return ImmutableQuote.builder().body(body).author("Author").uploadedAt(new DateTime(2021, month, 1, 0, 0)).build();
    }

    /**
     * A null key lets the repository assign one on insert, and a null value stores the day as "no
     * data".
     */
    private static DailyHistoryValue dailyValue(String key, LocalDate endedOn, Integer value) {
        return ImmutableDailyHistoryValue.builder()
                .key(key)
                .descriptor(usage())
                .endedOn(endedOn)
                .readFromDeviceAt(endedOn.toDateTimeAtStartOfDay().plusHours(20))
                .serialNumber("2400001236")
                .source(DailyHistoryValueSourceType.DEVICE)
                .closed(false)
                .value(value)
                .build();
    }

    /**
     * Only the type and read time vary between calls; endedOn follows the read time, so each read
     * lands on its own day.
     */
    private static HistoryAuditEntry auditEntry(HistoryRecordType type, DateTime readAt) {
        return ImmutableHistoryAuditEntry.builder()
                .key("unused")
                .descriptor(HistoryRecordDescriptorRegistry.byType(type))
                .readFromDeviceAt(readAt)
                .values(ImmutableList.of(80, 73))
                .serialNumber("2400001236")
                .firmwareVersion("2.1")
                .endedOn(readAt.toLocalDate())
                .timeZone("UTC")
                .platform("Android")
                .platformVersion("10")
                .build();
    }

    /**
     * lastOrDefault(null) blocks until completion and accepts a stream that emits nothing, where
     * last() would throw.
     */
    private static void run(Observable<?> work) {
        work.toBlocking().lastOrDefault(null);
    }
}
