/*
 * Walks a user through pain reporting opened from the main menu and checks what the daily history
 * store keeps for today. The device is stored as onboarded, so MainActivity opens on the
 * dashboard. The menu entry then shows four rating screens in a row, each a RatePainFragment, and
 * each gets one tapped rating and a submit. Once the flow is back on the dashboard, storedToday
 * reads each record type for a one-day range, and the ratings 7, 6, 5 and 4 must appear as single
 * values under pain, sleep, activity and mood.
 */
package com.valrarel.quell.ui.ratepain;

import static com.valrarel.quell.ui.settings.SettingsScreens.current;
import static com.valrarel.quell.ui.settings.SettingsScreens.persistOnboarded;
import static com.valrarel.quell.ui.settings.SettingsScreens.touch;
import static com.valrarel.quell.ui.settings.SettingsScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Fragment;
import android.view.View;

import com.google.android.material.navigation.NavigationView;
import com.google.common.collect.ImmutableList;
import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.R;
import com.valrarel.quell.history.HistoryRecordDescriptorRegistry;
import com.valrarel.quell.history.HistoryRecordType;
import com.valrarel.quell.injection.TestingApplicationComponent;
import com.valrarel.quell.time.ImmutableDateRange;
import com.valrarel.quell.ui.MainActivity;
import com.valrarel.quell.ui.dashboard.DashboardFragment;

import org.joda.time.LocalDate;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RatePainTest {

    @Rule
    public QuellAppRule app = new QuellAppRule();

    @Test
    public void userRatesPainAndInterferencesFromTheMenuAndTodaysValuesAreStored() throws Exception {
        TestingApplicationComponent c = app.component();
        persistOnboarded(app, "2400001237", "06:05:04:03:02:0E");
        // The dashboard wait below checks only which fragment is shown, not a device connection.
        c.shamQuellDevice().disableBluetooth();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> current(activity) instanceof DashboardFragment);

        NavigationView menu = activity.findViewById(R.id.navigation_view);
        menu.getMenu().performIdentifierAction(R.id.drawer_pain_reporting, 0);
        // Pain, then sleep, activity and mood interference, each its own screen.
        int[] ratings = {7, 6, 5, 4};
        for (int rating : ratings) {
            // The previous fragment is kept so the wait needs a new instance. Every screen is the
            // same class, so checking the class alone would pass on the screen just submitted. A
            // non-null view is also required before searching it.
            Fragment before = current(activity);
            waitFor(() -> current(activity) instanceof RatePainFragment && current(activity) != before
                    && current(activity).getView() != null);
            View screen = current(activity).getView();
            // The rating buttons are tagged with their number as text, so rating 7 finds tag "7".
            // The touch is a single ACTION_DOWN at the button's centre, sent through
            // ratings_container.
            touch(screen.findViewById(R.id.ratings_container), screen.findViewWithTag(Integer.toString(rating)));
            // Waiting for the button to be selected before submitting makes sure the submit
            // carries the chosen rating.
            waitFor(() -> screen.findViewWithTag(Integer.toString(rating)).isSelected());
            screen.findViewById(R.id.submit_button).performClick();
        }
        waitFor(() -> current(activity) instanceof DashboardFragment);

        LocalDate today = c.clock().now().toLocalDate();
        // The wait is on the mood record, the last one submitted, before the four single reads
        // below.
        waitFor(() -> storedToday(c, HistoryRecordType.PAIN_REPORTING_MOOD_INTERFERENCE, today).size() == 1);
        assertEquals(ImmutableList.of(7), storedToday(c, HistoryRecordType.PAIN_REPORTING_PAIN, today));
        assertEquals(ImmutableList.of(6), storedToday(c, HistoryRecordType.PAIN_REPORTING_SLEEP_INTERFERENCE, today));
        assertEquals(ImmutableList.of(5), storedToday(c, HistoryRecordType.PAIN_REPORTING_ACTIVITY_LEVEL_INTERFERENCE, today));
        assertEquals(ImmutableList.of(4), storedToday(c, HistoryRecordType.PAIN_REPORTING_MOOD_INTERFERENCE, today));
    }

    /**
     * Reads the first emission of the stored data points for one record type over today to today.
     * For example, after the flow PAIN_REPORTING_PAIN gives [7].
     */
    private static List<Integer> storedToday(TestingApplicationComponent c, HistoryRecordType type, LocalDate today) {
        return ImmutableList.copyOf(c.dailyHistoryStore()
                .historyDataPoints(HistoryRecordDescriptorRegistry.byType(type), ImmutableDateRange.of(today, today))
                .toBlocking().first());
    }
}
