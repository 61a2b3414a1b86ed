/*
 * Unit tests of DynamicContentSchedule, built directly with a real content provider, the
 * repository and the fake clock. Before each test the available features and the last pain-rating
 * time are cleared. Each test calls card(day) for days of use and checks the returned
 * description's tag, type, texts, button destination and shouldShow. Together the tests cover a
 * 14-day cycle: insights taken in turn from stored content, bundled quotes and insights when
 * nothing is synced, a rate-pain card limited by how long ago pain was rated, and explore cards
 * limited by feature.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.injection.TestingApplicationComponent;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureType;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The rules by which the coach's 14-day schedule picks a card and its content for a day of use.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicContentScheduleTest {

    @Rule
    public QuellAppRule app = new QuellAppRule();

    /**
     * Rebuilt before each test, so no schedule state carries over between tests.
     */
    private DynamicContentSchedule schedule;

    @Before
    public void setUp() {
        TestingApplicationComponent c = app.component();
        // Two constructor arguments are passed as null.
        schedule = new DynamicContentSchedule(c.appContext(),
                new DynamicContentContentProvider(c.appContext(), c.appRepository()), null, c.fakeClock(), null);
        // An empty feature set and no pain timestamp give a known start: feature-gated cards are
        // hidden, and pain counts as never rated.
        c.appContext().appStateHolder().updateState(state -> state
                .availableFeatures(ImmutableSet.of()).painInformationUpdatedAt(null));
    }

    @Test
    public void eachInsightDayShowsTheNextStoredInsightAndTheListWrapsAcrossCycles() {
        List<CbtInsight> insights = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            insights.add(ImmutableCbtInsight.builder().body("Insight " + i).uploadedAt(new DateTime(2020, 1, 1, 0, 0)).build());
        }
        // Stores the five insights with an empty first list.
        app.component().appRepository().persistDynamicContent(ImmutableList.of(), insights).toBlocking().subscribe();

        // Insight days: 2, 7, 9, 14 in the first cycle, then 16, 21 in the second.
        int[] days = {2, 7, 9, 14, 16, 21};
        // Six insight days but five insights: the sixth, day 21 (day 7 of the second cycle, 21 -
        // 14), wraps back to Insight 0; day 16 is day 2 of that cycle.
        String[] expected = {"Insight 0", "Insight 1", "Insight 2", "Insight 3", "Insight 4", "Insight 0"};
        for (int i = 0; i < days.length; i++) {
            DynamicContentCardDescription card = card(days[i]);
            // The day is put in each message, so a failure shows which day broke.
            assertEquals("day " + days[i], "CBT Card", card.tag());
            assertEquals("day " + days[i], expected[i], card.text2());
        }
    }

    @Test
    public void withNothingSyncedTheBundledQuotesAndInsightsAreUsed() {
        // Nothing has been persisted, so the bundled content is used.
        DynamicContentCardDescription quote = card(5);
        assertEquals(DynamicContentCardType.QUOTE, quote.cardType());
        assertEquals("The journey of a thousand miles begins with one step.", quote.text1());
        assertEquals("Lao Tzu", quote.text2());
        // Day 12 is the second quote day.
        assertEquals("Confucius", card(12).text2());

        // Day 2 is an insight day; text2 holds the bundled insight.
        assertEquals("Pain is real, and so is your power to change how it affects your day.", card(2).text2());
    }

    @Test
    public void theRatePainCardShowsOnlyWhenPainWasLastRatedADayAgoOrMore() {
        // With the pain timestamp null from setUp, the card shows.
        assertTrue("never rated", card(1).shouldShow());

        DateTime now = app.component().fakeClock().now();
        app.component().appContext().appStateHolder().updateState(state -> state.painInformationUpdatedAt(now.minusHours(23)));
        // 23 hours is under a day, so the card is hidden; 25 hours, checked next on day 8, is over
        // a day, so it shows.
        assertFalse("rated 23 hours ago", card(1).shouldShow());
        app.component().appContext().appStateHolder().updateState(state -> state.painInformationUpdatedAt(now.minusHours(25)));
        assertTrue("rated 25 hours ago", card(8).shouldShow());
    }

    @Test
    public void exploreCardsFollowTheScheduleAndShowOnlyWithTheirFeature() {
        // Day 3 is the first explore day: calibration, which needs in-app calibration.
        DynamicContentCardDescription calibration = card(3);
        assertEquals("Explore SETTINGS_CALIBRATION Card", calibration.tag());
        assertEquals(ExploreDestination.SETTINGS_CALIBRATION, calibration.buttonInfo().destination());
        // Hidden until IN_APP_CALIBRATION is in the available features.
        assertFalse(calibration.shouldShow());
        app.component().appContext().appStateHolder().updateState(state -> state
                .availableFeatures(ImmutableSet.of(AvailableFeatureType.IN_APP_CALIBRATION)));
        assertTrue(card(3).shouldShow());

        // Day 6 is the second explore day; therapy tracking has no feature gate.
        assertEquals(ExploreDestination.TRACKING_THERAPY, card(6).buttonInfo().destination());
        assertTrue(card(6).shouldShow());
        // Day 11 is the first social day, day 25 the second.
        assertEquals("Facebook Card", card(11).tag());
        // Day 25 is day 11 of the second cycle (25 - 14), and this second social day leads to the
        // blog.
        assertEquals(ExploreDestination.SOCIAL_QUELL_BLOG, card(25).buttonInfo().destination());
        assertEquals("Contact Card", card(4).tag());
    }

    /**
     * The timeout makes a schedule that never emits fail with an error instead of hanging the
     * test; first() returns the first description emitted.
     */
    private DynamicContentCardDescription card(int dayOfUse) {
        return schedule.getScheduledCardForDay(dayOfUse).timeout(10, TimeUnit.SECONDS).toBlocking().first();
    }
}
