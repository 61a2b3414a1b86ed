/*
 * Fills the repository with ten days of therapy, time-in-bed and pain values, turns off the
 * simulated device's Bluetooth and launches the main activity. The test then walks the history
 * screens: it finds each tab's subview by tag once it is visible, reads the labels above the bars
 * in the bar recycler views, checks the fill weight of today's bar, switches tabs and time
 * periods, and opens a day's detail. Each step polls with waitFor, because subviews fade in and
 * lists fill in asynchronously.
 */
package com.valrarel.quell.ui.history;

import static com.valrarel.quell.ui.settings.SettingsScreens.current;
import static com.valrarel.quell.ui.settings.SettingsScreens.persistOnboarded;
import static com.valrarel.quell.ui.settings.SettingsScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.R;
import com.valrarel.quell.history.DailyHistoryValue;
import com.valrarel.quell.history.DailyHistoryValueSourceType;
import com.valrarel.quell.history.HistoryRecordDescriptorRegistry;
import com.valrarel.quell.history.HistoryRecordType;
import com.valrarel.quell.history.ImmutableDailyHistoryValue;
import com.valrarel.quell.injection.TestingApplicationComponent;
import com.valrarel.quell.ui.MainActivity;
import com.valrarel.quell.ui.history.therapy.HistoryTherapyDetailFragment;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The history screens over daily history stored the app's own way (AppRepository), with the
 * simulated device's Bluetooth off so only the stored days show.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryScreensTest {

    /**
     * Supplies the component whose repository, clock and simulated device are set up before
     * launch.
     */
    @Rule
    public QuellAppRule app = new QuellAppRule();

    // Therapy sessions per day, today first.
    private static final int[] SESSIONS = {5, 6, 7, 5, 6, 7, 5, 6, 7, 5};

    @Test
    public void historyShowsStoredDaysSwitchesTabsAndPeriodsAndOpensTheDayDetail() throws Exception {
        MainActivity activity = launchWithStoredHistory();
        // Navigates straight to history instead of using the drawer.
        activity.getInjectorComponent().navigationCoordinator().handleNavigateToHistory().subscribe();
        View therapy = shownSubview(activity, "Therapy View");
        // Waits until at least three bars are bound, so the first three labels can be compared.
        waitFor(() -> aboveLabels(therapy, R.id.therapy_history_bars_recycler_view).size() >= 3);

        // The headline shows today's value, SESSIONS[0].
        assertEquals("5", text(therapy, R.id.top_title_label));
        // Bars run today first, so the labels match the first three entries of SESSIONS.
        assertEquals(ImmutableList.of("5", "6", "7"),
                aboveLabels(therapy, R.id.therapy_history_bars_recycler_view).subList(0, 3));
        // The bar for today is filled to 5 of the 12-session cap.
        View todayBar = bars(therapy, R.id.therapy_history_bars_recycler_view).getChildAt(0);
        // The weight is set after layout binding, so the test waits for it to be non-zero.
        waitFor(() -> fillWeight(todayBar) > 0);
        // 5 sessions against the cap of 12 gives a weight of 500 / 12, about 41.67 out of 100.
        assertEquals(500f / 12f, fillWeight(todayBar), 0.01f);

        // Tabs
        therapy.findViewById(R.id.sleep_item).performClick();
        View sleep = shownSubview(activity, "Sleep View");
        // The sleep headline fills in asynchronously, so the test waits until it is non-empty
        // before reading the subtitle.
        waitFor(() -> !text(sleep, R.id.top_left_title_label).isEmpty());
        assertEquals("Time in Bed", text(sleep, R.id.top_left_subtitle_label));
        sleep.findViewById(R.id.pain_item).performClick();
        View pain = shownSubview(activity, "Pain View");
        // Pain was stored as 4 for every day, so the headline reads 4.
        waitFor(() -> "4".equals(text(pain, R.id.top_title_label)));
        pain.findViewById(R.id.therapy_item).performClick();
        shownSubview(activity, "Therapy View");

        // Periods: a week shows the average sessions per day with one decimal.
        therapy.findViewById(R.id.one_week_time_period_button).performClick();
        // The subtitle changes before the value, so the test waits for each separately.
        waitFor(() -> text(therapy, R.id.top_subtitle_label).equals("therapy sessions per day"));
        // Only the one-decimal format is checked, not a particular average.
        waitFor(() -> text(therapy, R.id.top_title_label).matches("\\d+\\.\\d"));
        therapy.findViewById(R.id.one_day_time_period_button).performClick();
        waitFor(() -> text(therapy, R.id.top_subtitle_label).equals("therapy sessions"));

        // Tapping yesterday's bar opens its detail.
        waitFor(() -> bars(therapy, R.id.therapy_history_bars_recycler_view).getChildCount() > 1
                && "6".equals(aboveLabels(therapy, R.id.therapy_history_bars_recycler_view).get(1)));
        bars(therapy, R.id.therapy_history_bars_recycler_view).getChildAt(1).performClick();
        waitFor(() -> current(activity) instanceof HistoryTherapyDetailFragment);
        View detail = current(activity).getView();
        // The detail for yesterday shows the stored 6.
        waitFor(() -> "6".equals(text(detail, R.id.value_label)));
    }

    /**
     * Stores the history before launch, so the screens read it from the repository.
     */
    private MainActivity launchWithStoredHistory() throws Exception {
        TestingApplicationComponent c = app.component();
        DateTime now = c.clock().now();
        ImmutableList.Builder<Pair<Optional<DailyHistoryValue>, Optional<DailyHistoryValue>>> values = ImmutableList.builder();
        for (int day = 0; day < SESSIONS.length; day++) {
            // Day 0 is today and each later index goes one day further back, matching the order of
            // SESSIONS.
            LocalDate date = now.toLocalDate().minusDays(day);
            add(values, HistoryRecordType.DEVICE_USAGE, SESSIONS[day], date, now);
            // Time in bed and pain are the same every day; only the therapy sessions vary.
            add(values, HistoryRecordType.TIME_IN_BED, 70, date, now);
            add(values, HistoryRecordType.PAIN_REPORTING_PAIN, 4, date, now);
        }
        // Blocks until every write finishes; lastOrDefault(null) also returns when the signal
        // completes without emitting.
        c.appRepository().updateDailyHistoryValues(values.build()).toBlocking().lastOrDefault(null);
        persistOnboarded(app, "2400001234", "06:05:04:03:02:0B");
        // With Bluetooth off, no newer values come from the device, so only the stored days show.
        c.shamQuellDevice().disableBluetooth();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the app records a therapy information update, so history has loaded before
        // the test reads it.
        waitFor(() -> c.appContext().appStateHolder().appStateSignal().take(1).toBlocking().single()
                .therapyInformationUpdatedAt() != null);
        return activity;
    }

    private static void add(ImmutableList.Builder<Pair<Optional<DailyHistoryValue>, Optional<DailyHistoryValue>>> values,
                            HistoryRecordType type, int value, LocalDate date, DateTime now) {
        // Each pair has an absent first value and the new record second, and the record is marked
        // as coming from the server.
        values.add(Pair.create(Optional.absent(), Optional.of(ImmutableDailyHistoryValue.builder()
                .descriptor(HistoryRecordDescriptorRegistry.byType(type))
                .value(value)
                .endedOn(date)
                .closed(date.isBefore(now.toLocalDate()))
                .readFromDeviceAt(now)
                .source(DailyHistoryValueSourceType.SERVER)
                .serialNumber("2400001234")
                .build())));
    }

    /**
     * A subview counts as shown only when it is visible and its alpha is above zero, since a
     * fading view can be visible with zero alpha.
     */
    private static View shownSubview(MainActivity activity, String tag) throws InterruptedException {
        waitFor(() -> {
            View view = activity.getWindow().getDecorView().findViewWithTag(tag);
            return view != null && view.getVisibility() == View.VISIBLE && view.getAlpha() > 0;
        });
        // Looks the view up again after the wait, because the lambda cannot hand back the view it
        // found.
        return activity.getWindow().getDecorView().findViewWithTag(tag);
    }

    private static ViewGroup bars(View subview, int recyclerId) {
        return subview.findViewById(recyclerId);
    }

    /**
     * Reads only the children that exist now, so the result can be shorter than the stored days.
     */
    private static List<String> aboveLabels(View subview, int recyclerId) {
        List<String> labels = new ArrayList<>();
        ViewGroup bars = bars(subview, recyclerId);
        for (int i = 0; i < bars.getChildCount(); i++) {
            labels.add(text(bars.getChildAt(i), R.id.above_label));
        }
        return labels;
    }

    /**
     * Reads the weight VerticalBar set on the fill view, on a scale where 100 is a full bar.
     */
    private static float fillWeight(View bar) {
        return ((LinearLayout.LayoutParams) bar.findViewById(R.id.bar_fill).getLayoutParams()).weight;
    }

    /**
     * Throws if the id is absent, so call it only on views known to hold that label.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
