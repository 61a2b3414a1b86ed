/*
 * Checks the formatting rules used on history bars and detail rows, one test per formatter plus
 * one for the bar view. Each formatter is built straight from the test component's app context,
 * plus the history data helper for therapy and sleep. Every call takes a Guava Optional, and the
 * tests show that an absent value always prints "--". The last test inflates one bar layout and
 * drives VerticalBar directly, reading the layout weights it sets.
 */
package com.valrarel.quell.ui.history;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.common.base.Optional;
import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.DeviceHistoryPeriodType;
import com.valrarel.quell.ui.history.pain.PainDataFormatter;
import com.valrarel.quell.ui.history.sleep.SleepDataFormatter;
import com.valrarel.quell.ui.history.therapy.TherapyDataFormatter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules behind the numbers on the history bars and detail rows.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryFormattingRulesTest {

    /**
     * Provides the app context and history data helper that the formatters need.
     */
    @Rule
    public QuellAppRule app = new QuellAppRule();

    @Test
    public void therapySessionsAreWholeForADayOneDecimalForLongerPeriodsAndCapped() {
        AppContext appContext = app.component().appContext();
        TherapyDataFormatter formatter = new TherapyDataFormatter(appContext, app.component().historyDataUtils());
        // A daily value is shown as a whole number: 5.4 prints as 5.
        assertEquals("5", formatter.formatTherapySessions(Optional.of(5.4f), DeviceHistoryPeriodType.DAILY, 12));
        // Longer periods get one decimal: 5.857 rounds to 5.9.
        assertEquals("5.9", formatter.formatTherapySessions(Optional.of(5.857f), DeviceHistoryPeriodType.WEEKLY, 12));
        // A small non-zero value such as 0.04 prints as 0.1, not as zero.
        assertEquals("0.1", formatter.formatTherapySessions(Optional.of(0.04f), DeviceHistoryPeriodType.MONTHLY, 12));
        // Zero prints as "0" with no decimal, even for a quarter.
        assertEquals("0", formatter.formatTherapySessions(Optional.of(0f), DeviceHistoryPeriodType.QUARTERLY, 12));
        // Values above the cap of 12 print as "> 12".
        assertEquals("> 12", formatter.formatTherapySessions(Optional.of(13f), DeviceHistoryPeriodType.DAILY, 12));
        assertEquals("--", formatter.formatTherapySessions(Optional.absent(), DeviceHistoryPeriodType.DAILY, 12));
    }

    @Test
    public void painValuesAreTruncatedAndDeltasSigned() {
        PainDataFormatter formatter = new PainDataFormatter(app.component().appContext());
        // Pain is truncated, not rounded: 6.9 shows as 6.
        assertEquals("6", formatter.formatPainOrInterference(Optional.of(6.9f)));
        // The second argument is a suffix appended to the number.
        assertEquals("3 pts", formatter.formatPainOrInterference(Optional.of(3f), " pts"));
        assertEquals("--", formatter.formatPainOrInterference(Optional.absent(), " pts"));
        assertEquals("+2", formatter.formatDeltaRating(Optional.of(2f)));
        // Deltas also drop the fraction, and a positive delta gets a plus sign: -1.2 gives -1 and
        // 2 gives +2.
        assertEquals("-1", formatter.formatDeltaRating(Optional.of(-1.2f)));
        assertEquals("--", formatter.formatDeltaRating(Optional.absent()));
    }

    @Test
    public void sleepDeltaIsInMinutesUnderAnHourAndRoundedHoursAbove() {
        SleepDataFormatter formatter = new SleepDataFormatter(app.component().appContext(), app.component().historyDataUtils());
        assertEquals("+45m", formatter.formatDeltaSleepTime(Optional.of(45f)));
        // Under an hour, minutes are truncated toward zero: -59.5 gives -59m.
        assertEquals("-59m", formatter.formatDeltaSleepTime(Optional.of(-59.5f)));
        // From an hour up, the value is shown in rounded hours: 90 minutes is 1.5 hours and gives
        // +2h, while -89.7 is about -1.495 hours and gives -1h.
        assertEquals("+2h", formatter.formatDeltaSleepTime(Optional.of(90f)));
        assertEquals("-1h", formatter.formatDeltaSleepTime(Optional.of(-89.7f)));
        assertEquals("--", formatter.formatDeltaSleepTime(Optional.absent()));
    }

    @Test
    public void barFillIsTheShareOfAHundredCappedAtFull() {
        View view = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.history_bar_view, new FrameLayout(RuntimeEnvironment.getApplication()), false);
        // The second argument is 0, and nothing here depends on its value.
        VerticalBar bar = new VerticalBar(view, 0);

        // A share of 0.3 becomes weights of 30 for the fill and 70 for the empty part, which add
        // up to 100.
        bar.updateBarHeightToPercent(0.3f);
        assertEquals(30f, weight(view, R.id.bar_fill), 0.001f);
        assertEquals(70f, weight(view, R.id.bar_void), 0.001f);

        // 1.5 is capped to a full bar, so the empty part gets weight 0.
        bar.updateBarHeightToPercent(1.5f);
        assertEquals(100f, weight(view, R.id.bar_fill), 0.001f);
        assertEquals(0f, weight(view, R.id.bar_void), 0.001f);

        // setHasData only records the flag; the views change only after updateBarVisibility.
        bar.setHasData(false);
        bar.updateBarVisibility();
        assertEquals(View.VISIBLE, view.findViewById(R.id.no_data_label).getVisibility());
        assertEquals(View.INVISIBLE, view.findViewById(R.id.bar_fill_container).getVisibility());
        bar.setHasData(true);
        bar.updateBarVisibility();
        assertEquals(View.INVISIBLE, view.findViewById(R.id.no_data_label).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.bar_fill_container).getVisibility());
    }

    /**
     * Reads the LinearLayout weight that VerticalBar set on the given child.
     */
    private static float weight(View bar, int id) {
        return ((LinearLayout.LayoutParams) bar.findViewById(id).getLayoutParams()).weight;
    }
}
