/*
 * Exercises the history maths against values written through the app repository:
 * HistoryDataAnalyzer summaries over stored daily records, HistoryTrendInvestigator trends built
 * from hand-made aggregates, and NonLinearTimeCodec step decoding. Values go in through store, one
 * per day from DAY onward, so each argument list reads as consecutive days. The expectations work
 * out means, medians and percentages from those lists.
 */
package com.valrarel.quell.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.util.Pair;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.valrarel.quell.QuellAppRule;
import com.valrarel.quell.device.NonLinearTimeCodec;
import com.valrarel.quell.injection.TestingApplicationComponent;
import com.valrarel.quell.time.ImmutableDateRange;

import org.joda.time.LocalDate;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * The rules the history screens rest on: summaries of the stored days, trends between periods and
 * the device's non-linear time.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryRulesTest {

    /**
     * Anchors every stored value, date range and last-packet date used below.
     */
    private static final LocalDate DAY = new LocalDate(2021, 3, 1);

    @Rule
    public QuellAppRule app = new QuellAppRule();

    @Test
    public void therapySummaryUsesTheStoredDaysUpToTheLastDevicePacket() {
        TestingApplicationComponent c = app.component();
        // Sessions 2, 0, 4, 6 on the 1st to the 4th; the 5th (6 sessions) is after the last packet.
        store(c, HistoryRecordType.DEVICE_USAGE, 2, 0, 4, 6, 6);
        // Therapy time exists only on DAY and DAY+1, so its average rests on these two values
        // alone.
        store(c, HistoryRecordType.TOTAL_THERAPY_TIME, 10, 20);
        HistoryDataAnalyzer analyzer = new HistoryDataAnalyzer(c.dailyHistoryStore(), c.historyDataUtils());

        // The range runs a full week, but the last device packet is DAY+3. Usage stored on DAY+4
        // is therefore left out of the figures below.
        AggregateTherapyInformation therapy = analyzer.aggregateTherapyForDateRange(
                ImmutableDateRange.of(DAY, DAY.plusDays(6)), DeviceHistoryPeriodType.WEEKLY, DAY.plusDays(3),
                ImmutableList.of(descriptor(HistoryRecordType.DEVICE_USAGE), descriptor(HistoryRecordType.TOTAL_THERAPY_TIME)),
                ImmutableList.of(descriptor(HistoryRecordType.DEVICE_USAGE))).toBlocking().first();

        // Mean of 2, 0, 4 and 6 over the four counted days: 12 / 4 = 3.
        assertEquals(Optional.of(3f), therapy.therapyCount());
        assertEquals(Optional.of(6), therapy.mostSessions());
        assertEquals(Optional.of(0), therapy.fewestSessions());
        // Three of the four counted days have a non-zero session count, which matches 75%.
        assertEquals(Optional.of(75f), therapy.utilizationPercentage());
        // Therapy time is in six-minute units: the mean of 10 and 20 is 15, and 15 × 6 = 90
        // minutes.
        assertEquals(Optional.of(90f), therapy.therapyMinutes());
        assertEquals(4, therapy.daysWithEntry());
        // The summary keeps the requested end date even though the data stops at the last packet.
        assertEquals(DAY.plusDays(6), therapy.dateRange().endDate());
    }

    @Test
    public void sleepSummaryReadsTheNightsFromTheFollowingMornings() {
        TestingApplicationComponent c = app.component();
        // Nights are stored on the morning they end: the night of the 1st is stored on the 2nd.
        store(c, HistoryRecordType.TIME_IN_BED, 99, 70, 80, 90);
        HistoryDataAnalyzer analyzer = new HistoryDataAnalyzer(c.dailyHistoryStore(), c.historyDataUtils());

        // The two-day range covers the nights of DAY and DAY+1, which are read from DAY+1 and
        // DAY+2. The 99 on DAY and the 90 on DAY+3 fall outside it.
        AggregateSleepInformation sleep = analyzer.aggregateSleepForDateRange(
                ImmutableDateRange.of(DAY, DAY.plusDays(1)), DeviceHistoryPeriodType.WEEKLY, DAY.plusDays(10),
                ImmutableList.of(descriptor(HistoryRecordType.TIME_IN_BED)),
                ImmutableList.of(descriptor(HistoryRecordType.TIME_IN_BED))).toBlocking().first();

        // Median of 70 and 80 (the 2nd and 3rd) in six-minute units.
        assertEquals(Optional.of(450f), sleep.inBedMinutes());
    }

    @Test
    public void sleepSummaryWithSleepTherapyTimeButNoSleepTimeLeavesThePercentageOut() {
        TestingApplicationComponent c = app.component();
        store(c, HistoryRecordType.TIME_IN_BED, 99, 80);
        store(c, HistoryRecordType.SLEEP_THERAPY_TIME, 10, 20);
        HistoryDataAnalyzer analyzer = new HistoryDataAnalyzer(c.dailyHistoryStore(), c.historyDataUtils());

        // Sleep therapy time is both stored and requested, but no sleep-time descriptor is
        // requested or stored.
        AggregateSleepInformation sleep = analyzer.aggregateSleepForDateRange(
                ImmutableDateRange.of(DAY, DAY), DeviceHistoryPeriodType.DAILY, DAY.plusDays(10),
                ImmutableList.of(descriptor(HistoryRecordType.TIME_IN_BED), descriptor(HistoryRecordType.SLEEP_THERAPY_TIME)),
                ImmutableList.of(descriptor(HistoryRecordType.TIME_IN_BED))).toBlocking().first();

        // The night of DAY is read from DAY+1: 80 six-minute units give 480 minutes.
        assertEquals(Optional.of(480f), sleep.inBedMinutes());
        // The percentage is absent rather than zero when there are no sleep-time records.
        assertFalse(sleep.therapyTimePercentage().isPresent());
    }

    @Test
    public void timeAwakeIsWorkedOutFromTimeInBedWhenThatIsThePrimaryMeasure() {
        TestingApplicationComponent c = app.component();
        // 480 minutes in bed at 75% efficiency: 120 minutes awake.
        store(c, HistoryRecordType.TIME_IN_BED, 99, 80);
        // The night of DAY is again read from DAY+1, so the efficiency used is 75, not 90.
        store(c, HistoryRecordType.SLEEP_EFFICIENCY, 90, 75);
        HistoryDataAnalyzer analyzer = new HistoryDataAnalyzer(c.dailyHistoryStore(), c.historyDataUtils());

        // WAKE_AFTER_SLEEP_ONSET is requested but never stored. The awake time checked below
        // therefore has to come from time in bed and efficiency.
        AggregateSleepInformation sleep = analyzer.aggregateSleepForDateRange(
                ImmutableDateRange.of(DAY, DAY), DeviceHistoryPeriodType.DAILY, DAY.plusDays(10),
                ImmutableList.of(descriptor(HistoryRecordType.TIME_IN_BED), descriptor(HistoryRecordType.SLEEP_EFFICIENCY),
                        descriptor(HistoryRecordType.WAKE_AFTER_SLEEP_ONSET)),
                ImmutableList.of(descriptor(HistoryRecordType.TIME_IN_BED))).toBlocking().first();

        assertEquals(Optional.of(120f), sleep.wasoMinutes());
    }

    @Test
    public void trendsCompareThePriorPeriodWithThePresentOne() {
        // Each trend method takes the prior period first and the present one second.
        HistoryTrendInvestigator investigator = new HistoryTrendInvestigator(new HistoryTrendAnalyzer());

        Map<HistoryDisplayType, TrendDetail> therapy = investigator.therapyTrends(
                therapy(2f, 100f), therapy(2.1f, 120f)).toBlocking().single();
        // Sessions +5%: within the 10% band. Minutes +20%: up.
        assertEquals(HistoryTrendType.FLAT, therapy.get(HistoryDisplayType.SESSIONS).trend());
        assertEquals(HistoryTrendType.UP, therapy.get(HistoryDisplayType.THERAPY_TIME).trend());
        // Here delta is 20, which is both the minute difference (120 − 100) and the percentage
        // change, because the prior value is 100.
        assertEquals(100f, therapy.get(HistoryDisplayType.THERAPY_TIME).priorValue(), 0f);
        assertEquals(20f, therapy.get(HistoryDisplayType.THERAPY_TIME).delta(), 0.001f);
        // Utilization missing in both: no trend at all.
        assertFalse(therapy.containsKey(HistoryDisplayType.UTILIZATION));

        // Pain moves by whole points: 5 to 6 is flat, 5 to 3.5 is down.
        Map<HistoryDisplayType, TrendDetail> pain = investigator.painTrends(pain(5f, 5f), pain(6f, 3.5f)).toBlocking().single();
        // A rise of 1 point stays flat while a drop of 1.5 points is down, so the pain threshold
        // lies between the two.
        assertEquals(HistoryTrendType.FLAT, pain.get(HistoryDisplayType.PAIN).trend());
        assertEquals(HistoryTrendType.DOWN, pain.get(HistoryDisplayType.SLEEP_INTERFERENCE).trend());

        // Activity uses a 25% band: -20% is flat, -30% is down.
        Map<HistoryDisplayType, TrendDetail> activity = investigator.activityTrends(activity(100f, 10f), activity(80f, 7f))
                .toBlocking().single();
        assertEquals(HistoryTrendType.FLAT, activity.get(HistoryDisplayType.WALK_DURATION).trend());
        assertEquals(HistoryTrendType.DOWN, activity.get(HistoryDisplayType.STRIDE_VARIABILITY).trend());
    }

    @Test
    public void nonLinearTimeCountsTwelveThenThreeThenTwelveMinuteSteps() {
        // decodeIncrements takes a step count, the activation hour and the rewind hour, and
        // returns minutes.
        NonLinearTimeCodec codec = new NonLinearTimeCodec();
        // Activation at 22:00, rewind at 04:00: 50 coarse steps from noon, then 120 fine ones.
        assertEquals(600, codec.decodeIncrements(50, 22, 4));
        // The first 50 coarse steps reach 22:00 at 600 minutes. The other 50 are three-minute
        // steps and add 150.
        assertEquals(750, codec.decodeIncrements(100, 22, 4));
        // All 120 fine steps cover 22:00 to 04:00: 600 + 120 × 3 = 960.
        assertEquals(960, codec.decodeIncrements(170, 22, 4));
        // After 04:00 the steps are coarse again: 30 more at 12 minutes add 360 to 960.
        assertEquals(1320, codec.decodeIncrements(200, 22, 4));
        // Without a wrap past midnight: 8 hours coarse (40 steps), then 2 hours fine (40 steps).
        assertEquals(480 + 30, codec.decodeIncrements(50, 20, 22));
    }

    /**
     * Uses the shared registry, so stored and requested records carry the same descriptor for a
     * type.
     */
    private static HistoryRecordDescriptor descriptor(HistoryRecordType type) {
        return HistoryRecordDescriptorRegistry.byType(type);
    }

    /**
     * Writes one value per day for a record type. The i-th value ends on DAY plus i days and is
     * read from the device at 20:00 that day.
     */
    private static void store(TestingApplicationComponent c, HistoryRecordType type, Integer... values) {
        ImmutableList.Builder<Pair<Optional<DailyHistoryValue>, Optional<DailyHistoryValue>>> pairs = ImmutableList.builder();
        for (int i = 0; i < values.length; i++) {
            // Each pair leaves the previous value absent and holds the new record second, so every
            // value is written as a new record.
            pairs.add(Pair.create(Optional.absent(), Optional.of(ImmutableDailyHistoryValue.builder()
                    .descriptor(descriptor(type))
                    .endedOn(DAY.plusDays(i))
                    .readFromDeviceAt(DAY.plusDays(i).toDateTimeAtStartOfDay().plusHours(20))
                    .serialNumber("2400001236")
                    .source(DailyHistoryValueSourceType.DEVICE)
                    .closed(false)
                    .value(values[i])
                    .build())));
        }
        // Blocking on the last item, with null as the default, waits for the write to finish even
        // if the update emits nothing. The analyzer then reads the stored values.
        c.appRepository().updateDailyHistoryValues(pairs.build()).toBlocking().lastOrDefault(null);
    }

    /**
     * Builds a weekly aggregate with only sessions and minutes set. Other measures, such as
     * utilization, stay absent, which the trend test relies on.
     */
    private static AggregateTherapyInformation therapy(Float sessions, Float minutes) {
        return ImmutableAggregateTherapyInformation.builder().dateRangeOnly(false)
                .dateRange(ImmutableDateRange.of(DAY, DAY.plusDays(6))).historyPeriod(DeviceHistoryPeriodType.WEEKLY)
                .therapyCount(sessions).therapyMinutes(minutes).build();
    }

    private static AggregatePainInformation pain(Float pain, Float sleepInterference) {
        return ImmutableAggregatePainInformation.builder().dateRangeOnly(false)
                .dateRange(ImmutableDateRange.of(DAY, DAY.plusDays(6))).historyPeriod(DeviceHistoryPeriodType.WEEKLY)
                .pain(pain).sleepInterference(sleepInterference).build();
    }

    private static AggregateActivityInformation activity(Float walk, Float stride) {
        return ImmutableAggregateActivityInformation.builder().dateRangeOnly(false)
                .dateRange(ImmutableDateRange.of(DAY, DAY.plusDays(6))).historyPeriod(DeviceHistoryPeriodType.WEEKLY)
                .walkDurationMinutes(walk).strideVariability(stride).build();
    }
}
