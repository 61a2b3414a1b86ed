/*
 * Checks how UserProfileMerger combines a local and a network profile. Demographics, pain
 * duration, goals and the custom goal are each taken together with their own timestamp from
 * whichever profile has the later one. A tie goes to the local profile, and a category present on
 * only one side comes from that side. The usage start date follows a separate rule: the local date
 * is used when present, otherwise the network's.
 */
package com.valrarel.quell.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.common.collect.ImmutableSet;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.junit.Test;

public class UserProfileMergerTest {

    private final UserProfileMerger merger = new UserProfileMerger();
    /**
     * EARLY and LATE are a month apart, so every timestamp comparison here has a clear winner
     * except where both sides use EARLY on purpose.
     */
    private static final DateTime EARLY = new DateTime("2026-01-01T10:00:00Z");
    private static final DateTime LATE = new DateTime("2026-02-01T10:00:00Z");

    @Test
    public void eachCategoryComesWithItsTimestampFromTheLaterProfile() {
        UserProfile local = ImmutableUserProfile.builder()
                .birthYear(1970).demographicsUpdatedAt(LATE)
                .painDuration(PainDuration.ONE_TO_THREE_YEARS).painDurationUpdatedAt(EARLY)
                .build();
        UserProfile network = ImmutableUserProfile.builder()
                .birthYear(1980).demographicsUpdatedAt(EARLY)
                .painDuration(PainDuration.NOT_SURE).painDurationUpdatedAt(LATE)
                .selectedGoals(ImmutableSet.of(PrePopulatedGoal.TRAVEL)).selectedGoalsUpdatedAt(EARLY)
                .build();

        // Demographics: local LATE beats network EARLY, so birth year 1970 is kept. Pain duration:
        // network LATE beats local EARLY, so NOT_SURE wins. Each value and its timestamp come from
        // the same side.
        UserProfile merged = merger.merge(local, network);

        assertEquals(Integer.valueOf(1970), merged.birthYear().get());
        assertEquals(LATE, merged.demographicsUpdatedAt().get());
        assertEquals(PainDuration.NOT_SURE, merged.painDuration().get());
        assertEquals(LATE, merged.painDurationUpdatedAt().get());
        // Only the network profile has goals, so they come from it.
        assertEquals(ImmutableSet.of(PrePopulatedGoal.TRAVEL), merged.selectedGoals());
        // Neither profile sets a custom goal, so the merged profile has no timestamp for it
        // either.
        assertFalse(merged.customGoalUpdatedAt().isPresent());
    }

    @Test
    public void aTieGoesToTheLocalProfileAndSoDoesAPresentStartDate() {
        UserProfile local = ImmutableUserProfile.builder()
                .customGoal("Garden daily").customGoalUpdatedAt(EARLY)
                .quellUsageStartDate(new LocalDate(2026, 1, 1))
                .build();
        UserProfile network = ImmutableUserProfile.builder()
                .customGoal("Swim").customGoalUpdatedAt(EARLY)
                .quellUsageStartDate(new LocalDate(2025, 6, 1))
                .build();

        // Both custom goals carry EARLY, a tie, so the local "Garden daily" is expected.
        UserProfile merged = merger.merge(local, network);

        assertEquals("Garden daily", merged.customGoal().get());
        // The local start date wins even though the network date (2025) is earlier, so this field
        // is not chosen by date.
        assertEquals(new LocalDate(2026, 1, 1), merged.quellUsageStartDate().get());
        // With an empty local profile, the network start date fills the gap.
        assertEquals(new LocalDate(2025, 6, 1), merger.merge(ImmutableUserProfile.builder().build(), network)
                .quellUsageStartDate().get());
    }
}
