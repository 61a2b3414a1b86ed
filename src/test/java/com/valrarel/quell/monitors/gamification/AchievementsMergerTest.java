/*
 * Checks how AchievementsMerger picks one of two achievements of the same type. The larger
 * quantity wins in either argument order. With equal or absent quantities the earlier date wins,
 * and an exact tie returns the first argument. A null side returns the other, and differing types
 * throw. Every check uses assertSame, so merge must hand back one of its own arguments rather than
 * a rebuilt value.
 */
package com.valrarel.quell.monitors.gamification;

import static org.junit.Assert.assertSame;

import com.valrarel.quell.achievements.Achievement;
import com.valrarel.quell.achievements.AchievementType;
import com.valrarel.quell.achievements.ImmutableAchievement;

import com.google.common.base.Optional;

import org.joda.time.DateTime;
import org.junit.Test;

public class AchievementsMergerTest {

    private final AchievementsMerger merger = new AchievementsMerger();

    /**
     * A null quantity becomes Optional.absent(), which lets the tests build an achievement that
     * has no quantity at all.
     */
    private static Achievement hours(Integer quantity, String date) {
        return ImmutableAchievement.builder()
                .achievementType(AchievementType.AchievementTypeTherapyHours)
                .quantity(Optional.fromNullable(quantity))
                .dateAchieved(new DateTime(date))
                .build();
    }

    @Test
    public void theHigherQuantityWinsWhicheverSideItIsOn() {
        Achievement local = hours(10, "2026-01-01T00:00:00Z");
        Achievement server = hours(20, "2026-02-01T00:00:00Z");
        assertSame(server, merger.merge(local, server));
        assertSame(server, merger.merge(server, local));
    }

    @Test
    public void withEqualOrMissingQuantitiesTheEarlierDateWinsAndTiesKeepTheFirst() {
        Achievement early = hours(10, "2026-01-01T00:00:00Z");
        Achievement late = hours(10, "2026-03-01T00:00:00Z");
        assertSame(early, merger.merge(late, early));
        assertSame(early, merger.merge(early, late));
        // This one has no quantity and a later date, so the dated comparison decides and the
        // earlier achievement is returned.
        Achievement undated = hours(null, "2026-03-01T00:00:00Z");
        assertSame(early, merger.merge(undated, early));
        Achievement sameDay = hours(10, "2026-01-01T00:00:00Z");
        // Same quantity and same instant: neither side is better, so the first argument is kept.
        assertSame(early, merger.merge(early, sameDay));
    }

    @Test
    public void aMissingSideGivesTheOther() {
        Achievement server = hours(10, "2026-01-01T00:00:00Z");
        assertSame(server, merger.merge(null, server));
        assertSame(server, merger.merge(server, null));
    }

    @Test(expected = IllegalArgumentException.class)
    public void achievementsOfDifferentTypesAreNotMerged() {
        // The streak achievement carries no quantity, but the type mismatch alone is expected to
        // throw before anything is compared.
        merger.merge(hours(10, "2026-01-01T00:00:00Z"), ImmutableAchievement.builder()
                .achievementType(AchievementType.AchievementTypeStreak)
                .dateAchieved(new DateTime("2026-01-01T00:00:00Z"))
                .build());
    }
}
