/*
 * Exercises PushNotificationTagger's tag builders, each of which returns an Observable emitting
 * one pair of a tag set and a group name. A FakeClock frozen by the test drives the date-based
 * buckets. The real VersionComparator and ModelNumberSleuth feed the hardware tags. The tags
 * helper blocks for the single emission, checks the group and returns only the set, so an empty
 * result still names its group.
 */
package com.valrarel.quell.pushnotifications;

import static org.junit.Assert.assertEquals;

import com.google.common.collect.ImmutableSet;
import com.valrarel.quell.account.AccountStatusType;
import com.valrarel.quell.device.ModelNumberSleuth;
import com.valrarel.quell.monitors.featurerules.VersionComparator;
import com.valrarel.quell.profile.ImmutableUserProfile;
import com.valrarel.quell.profile.PrePopulatedGoal;
import com.valrarel.quell.profile.UserProfile;
import com.valrarel.quell.time.FakeClock;
import com.valrarel.quell.util.Tuple2;

import org.joda.time.DateTime;
import org.junit.Test;

import java.util.Set;

import rx.Observable;

/**
 * The buckets and groups the push-notification tags are made of.
 */
public class PushNotificationTaggerTest {

    /**
     * The same clock goes to the helper and the test. freezeTime must run before a time-dependent
     * tag is requested.
     */
    private final FakeClock clock = new FakeClock();
    private final PushNotificationTagger tagger = new PushNotificationTagger(
            new PushNotificationTaggerHelper(clock, new VersionComparator(), new ModelNumberSleuth()));

    @Test
    public void ageIsBucketedByTheYearsSinceTheBirthYear() {
        clock.freezeTime(new DateTime(2024, 3, 1, 12, 0));
        // With the clock frozen in March 2024, age is 2024 minus the birth year. 1985 gives 39,
        // 1984 gives 40, 1975 gives 49, 1974 gives 50, 1960 gives 64 and 1959 gives 65, so each
        // pair of lines pins one bucket edge.
        assertEquals(ImmutableSet.of("less-40"), tags(tagger.ageTags(profile().birthYear(1985).build()), "profile-age"));
        assertEquals(ImmutableSet.of("40-49"), tags(tagger.ageTags(profile().birthYear(1984).build()), "profile-age"));
        assertEquals(ImmutableSet.of("40-49"), tags(tagger.ageTags(profile().birthYear(1975).build()), "profile-age"));
        assertEquals(ImmutableSet.of("50-64"), tags(tagger.ageTags(profile().birthYear(1974).build()), "profile-age"));
        assertEquals(ImmutableSet.of("50-64"), tags(tagger.ageTags(profile().birthYear(1960).build()), "profile-age"));
        assertEquals(ImmutableSet.of("65-more"), tags(tagger.ageTags(profile().birthYear(1959).build()), "profile-age"));
        // No birth year yields an empty set in the profile-age group rather than no emission.
        assertEquals(ImmutableSet.of(), tags(tagger.ageTags(profile().build()), "profile-age"));
    }

    @Test
    public void hardwareTagsBucketFirmwareAndDaysSinceFirstUseAndNameKnownModels() {
        // Arguments are model, serial, firmware and days since first use. Firmware is bucketed by
        // major.minor, so "1.0.59" becomes firmware-1.0. Days 0–6 are first-week, 7–29
        // first-month, 30–59 first-60, and 60 or more post-60.
        assertEquals(ImmutableSet.of("QE-001", "firmware-1.0", "first-week"), hardware("QE-001", "2400001233", "1.0.59", 6));
        // Model "A4" with this serial still gets the QE-002 tag, while "A4" with serial 2400001236
        // gets none, so the model tag depends on the serial as well.
        assertEquals(ImmutableSet.of("QE-002", "firmware-1.1", "first-month"), hardware("A4", "0061234567", "1.1", 7));
        assertEquals(ImmutableSet.of("firmware-2.0", "first-month"), hardware("A4", "2400001236", "2.0.93", 29));
        assertEquals(ImmutableSet.of("firmware-2.1", "first-60"), hardware("A4", "2400001236", "2.1", 30));
        // Firmware 2.2, like 3.0 below, adds no firmware tag, so only some versions produce one.
        assertEquals(ImmutableSet.of("first-60"), hardware("A4", "2400001236", "2.2", 59));
        assertEquals(ImmutableSet.of("QE-020", "post-60"), hardware("QE-020", "2400001236", "3.0", 60));
    }

    @Test
    public void goalsAreIncompleteWithoutASelectedGoalOrANonEmptyCustomGoal() {
        // A missing custom goal and an empty one both count as no goal.
        assertEquals(ImmutableSet.of("goals-incomplete"), tags(tagger.goalsIncompleteTags(profile().build()), "profile-goals"));
        assertEquals(ImmutableSet.of("goals-incomplete"), tags(tagger.goalsIncompleteTags(profile().customGoal("").build()), "profile-goals"));
        assertEquals(ImmutableSet.of(), tags(tagger.goalsIncompleteTags(profile().customGoal("Walk").build()), "profile-goals"));
        // One selected goal is enough to drop the tag, even without a custom goal.
        assertEquals(ImmutableSet.of(), tags(tagger.goalsIncompleteTags(
                profile().addSelectedGoals(PrePopulatedGoal.SLEEP_BETTER).build()), "profile-goals"));
    }

    @Test
    public void onlyASkippedAccountIsTaggedAndOtherStatesClearTheGroup() {
        assertEquals(ImmutableSet.of("create-account-skipped"), tags(tagger.accountTags(AccountStatusType.SKIPPED), "account"));
        // A confirmed account yields an empty set in the account group.
        assertEquals(ImmutableSet.of(), tags(tagger.accountTags(AccountStatusType.CONFIRMED), "account"));
    }

    private Set<String> hardware(String model, String serial, String firmware, int days) {
        return tags(tagger.hardwareTags(model, serial, firmware, days), "quell");
    }

    private static ImmutableUserProfile.Builder profile() {
        return ImmutableUserProfile.builder();
    }

    /**
     * single() fails if the signal emits nothing or more than once, so each builder must emit
     * exactly one pair.
     */
    private static Set<String> tags(Observable<Tuple2<Set<String>, String>> signal, String group) {
        Tuple2<Set<String>, String> tagsAndGroup = signal.toBlocking().single();
        assertEquals(group, tagsAndGroup.second());
        return tagsAndGroup.first();
    }
}
