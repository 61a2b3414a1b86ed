/*
 * Builds the reactive text, color and visibility streams for a sleep history detail screen
 * covering one date range and period type. init fetches one aggregated sleep record stream from
 * the device historian and shares it. Every displayed value is derived from that shared stream:
 * durations and counts are formatted through SleepDataFormatter, alert strings come from fixed
 * thresholds, and row visibility comes from the set of sleep history record types that
 * AvailableFeatureAnswers reports as available. The per-row streams are collected into one map
 * keyed by SleepDetailValueType, which the ForValue methods look up and flatten for the view.
 * Every stream field stays null until init has run, so the view must call init before reading any
 * of them.
 */
package com.valrarel.quell.ui.history.sleep;

import android.view.View;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.AggregateSleepInformation;
import com.valrarel.quell.history.DeviceHistorian;
import com.valrarel.quell.history.DeviceHistoryPeriodType;
import com.valrarel.quell.history.HistoryDateRangeCalculator;
import com.valrarel.quell.history.HistoryDetailDateFormatter;
import com.valrarel.quell.history.HistoryRecordDescriptor;
import com.valrarel.quell.history.HistoryRecordDescriptorRegistry;
import com.valrarel.quell.history.HistoryRecordType;
import com.valrarel.quell.history.SleepHistoryAggregationStrategy;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureAnswers;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.time.DateRange;
import com.valrarel.quell.ui.history.HistoryDetailItem;
import com.valrarel.quell.ui.history.HistoryDetailViewModel;
import com.valrarel.quell.ui.history.ImmutableHistoryDetailItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * Each getter returns the single stream instance created in init. Calling init again replaces what
 * later callers receive, but subscriptions that already exist keep the old streams.
 */
public class HistorySleepDetailViewModel implements HistoryDetailViewModel<SleepDetailValueType> {
    private final AppContext appContext;
    private final HistoryDetailDateFormatter historyDetailDateFormatter;
    private final HistoryDateRangeCalculator historyDateRangeCalculator;
    private final DeviceHistorian deviceHistorian;
    private final SleepHistoryAggregationStrategy historyAggregationStrategy;
    private final SleepDataFormatter sleepDataFormatter;
    private final AvailableFeatureAnswers availableFeatureAnswers;

    /**
     * These are assigned only in init; before that every getter returns null.
     */
    private Observable<String> timePeriodTextSignal;
    private Observable<String> nightsRecordedTextSignal;
    private Observable<Integer> nightsRecordedVisibilitySignal;
    private Observable<Integer> dotGraphVisibilitySignal;
    private Observable<List<Boolean>> dotDataPointsSignal;
    private Observable<Integer> bodyPositionLabelVisibilitySignal;
    private Observable<Integer> interruptionsLabelVisibilitySignal;
    private Observable<Collection<HistoryRecordDescriptor>> availableHistoryTypesSignal;
    private Observable<HistoryRecordType> primaryTimeMetricTypeSignal;
    private Observable<Map<SleepDetailValueType, HistoryDetailItem>> detailItemsSignal;

    @Inject
    public HistorySleepDetailViewModel(
            AppContext appContext,
            SleepHistoryAggregationStrategy historyAggregationStrategy,
            HistoryDetailDateFormatter historyDetailDateFormatter,
            HistoryDateRangeCalculator historyDateRangeCalculator,
            DeviceHistorian deviceHistorian,
            SleepDataFormatter sleepDataFormatter,
            AvailableFeatureAnswers availableFeatureAnswers
    ) {
        // The constructor only stores collaborators; no stream is built or subscribed until init
        // runs.
        this.appContext = appContext;
        this.historyAggregationStrategy = historyAggregationStrategy;
        this.historyDetailDateFormatter = historyDetailDateFormatter;
        this.historyDateRangeCalculator = historyDateRangeCalculator;
        this.deviceHistorian = deviceHistorian;
        this.sleepDataFormatter = sleepDataFormatter;
        this.availableFeatureAnswers = availableFeatureAnswers;
    }

    /**
     * aggregateSignal is made hot with replay(1).refCount(), so the many derived streams share one
     * aggregation and late subscribers get the latest result. The aggregation is released when the
     * last subscriber leaves and runs again on the next subscription. notDailyVisibilitySignal
     * maps DAILY to View.GONE and any other period type to View.VISIBLE. detailItemsSignal must be
     * assigned before the two section label streams, because visibilitySignalForValue reads that
     * field at call time and would otherwise dereference null.
     */
    public void init(
            DateRange dateRange,
            DeviceHistoryPeriodType historyPeriod
    ) {
        // Aggregate data signals
        Observable<AggregateSleepInformation> aggregateSignal = deviceHistorian.aggregateHistoryBar(
                dateRange, historyPeriod, historyAggregationStrategy, appContext.appStateHolder())
                .replay(1).refCount();

        // View data signals
        Observable<Integer> notDailyVisibilitySignal = aggregateSignal
                .map(aggregate -> aggregate.historyPeriod() != DeviceHistoryPeriodType.DAILY)
                .map(notDaily -> notDaily ? View.VISIBLE : View.GONE)
                .replay(1).refCount();

        // distinctUntilChanged drops a repeated, equal set of available types, so row visibilities
        // and the primary metric are not recomputed for it. replay(1) lets every row's
        // availability stream and primaryTimeMetricTypeSignal share one upstream subscription and
        // start from the latest set.
        availableHistoryTypesSignal = availableFeatureAnswers.availableSleepHistoryTypes(appContext.appStateHolder())
                .distinctUntilChanged()
                .replay(1).refCount();

        // Chooses which total the PRIMARY_TIME row shows: SLEEP_TIME when its descriptor is in the
        // available set, otherwise TIME_IN_BED, even if time in bed is not listed either.
        primaryTimeMetricTypeSignal = availableHistoryTypesSignal
                .map(recordTypes -> {
                    // Membership is tested with the descriptor object from
                    // HistoryRecordDescriptorRegistry, so the available collection must hold equal
                    // descriptors, not bare record types.
                    if (recordTypes.contains(
                            HistoryRecordDescriptorRegistry.byType(HistoryRecordType.SLEEP_TIME)
                    )) {
                        return HistoryRecordType.SLEEP_TIME;
                    } else {
                        return HistoryRecordType.TIME_IN_BED;
                    }
                })
                .replay(1).refCount();

        // Detail items by value type
        detailItemsSignal = Observable.<Map<SleepDetailValueType, HistoryDetailItem>>defer(() -> {

            // defer builds the map only when detailItemsSignal is first subscribed. With
            // replay(1).refCount() the map is built once per active subscription period and reused
            // by every ForValue lookup. ImmutableMap.Builder throws at build() if a
            // SleepDetailValueType is put twice, so each key below must stay unique.
            ImmutableMap.Builder<SleepDetailValueType, HistoryDetailItem> builder = ImmutableMap.builder();

            // The primary row sets no visibility stream here. Its title and value both resolve
            // primaryTimeMetricTypeSignal for each aggregate, so they describe the same chosen
            // metric.
            builder.put(
                    SleepDetailValueType.PRIMARY_TIME,
                    ImmutableHistoryDetailItem
                            .builder()
                            .titleTextSignal(
                                    primaryTimeTitleTextSignal(aggregateSignal)
                            )
                            .valueTextSignal(
                                    primaryTimeTextSignal(aggregateSignal)
                            )
                            .build()
            );

            // Row visibility comes from RxUtils.visibilitySignal applied to whether the
            // TIME_IN_BED_START descriptor is in the available set. The same pattern is used by
            // each row below that sets a visibility stream.
            builder.put(
                    SleepDetailValueType.ENTER_BED_TIME,
                    ImmutableHistoryDetailItem
                            .builder()
                            .titleTextSignal(
                                    Observable.just(appContext.getString(R.string.sleep_details_time_in_bed_start))
                            )
                            .valueTextSignal(
                                    enterBedTimeTextSignal(aggregateSignal)
                            )
                            .visibilitySignal(
                                    RxUtils.visibilitySignal(
                                            historyRecordTypeAvailabilitySignal(
                                                    HistoryRecordDescriptorRegistry.byType(HistoryRecordType.TIME_IN_BED_START)
                                            )
                                    )
                            )
                            .build()
            );

            builder.put(
                    SleepDetailValueType.EXIT_BED_TIME,
                    ImmutableHistoryDetailItem
                            .builder()
                            .titleTextSignal(
                                    Observable.just(appContext.getString(R.string.out_of_bed_title_label))
                            )
                            .valueTextSignal(
                                    exitBedTimeTextSignal(aggregateSignal)
                            )
                            .visibilitySignal(
                                    RxUtils.visibilitySignal(
                                            historyRecordTypeAvailabilitySignal(
                                                    HistoryRecordDescriptorRegistry.byType(HistoryRecordType.TIME_IN_BED_END)
                                            )
                                    )
                            )
                            .build()
            );

            builder.put(
                    SleepDetailValueType.THERAPY_WHILE_SLEEPING,
                    ImmutableHistoryDetailItem
                            .builder()
                            .titleTextSignal(
                                    Observable.just(appContext.getString(R.string.sleep_therapy_time_label))
                            )
                            .valueTextSignal(
                                    sleepTherapyTimeTextSignal(aggregateSignal)
                            )
                            .visibilitySignal(
                                    RxUtils.visibilitySignal(
                                            historyRecordTypeAvailabilitySignal(
                                                    HistoryRecordDescriptorRegistry.byType(
                                                            HistoryRecordType.SLEEP_THERAPY_TIME
                                                    )
                                            )
                                    )
                            )
                            .build()
            );

            // The time awake row sets no visibility stream of its own. Its alert area is always
            // made visible and shows whatever timeAwakeAlertTextSignal emits, including the empty
            // string when no alert applies, in the trend_bad color.
            builder.put(
                    SleepDetailValueType.TIME_AWAKE,
                    ImmutableHistoryDetailItem
                            .builder()
                            .titleTextSignal(
                                    Observable.just(appContext.getString(
                                            R.string.primary_history_time_awake_label
                                    ))
                            )
                            .valueTextSignal(
                                    timeAwakeTextSignal(aggregateSignal)
                            )
                            .alertTextSignal(
                                    timeAwakeAlertTextSignal(aggregateSignal)
                            )
                            .alertTextVisibilitySignal(Observable.just(View.VISIBLE))
                            .alertTextColorSignal(Observable.just(appContext.getColor(R.color.trend_bad)))
                            .build()
            );

            builder.put(
                    SleepDetailValueType.OUT_OF_BED,
                    ImmutableHistoryDetailItem
                            .builder()
                            .titleTextSignal(
                                    Observable.just(appContext.getString(R.string.out_of_bed_title_label))
                            )
                            .valueTextSignal(
                                    outOfBedCountTextSignal(aggregateSignal)
                            )
                            .visibilitySignal(
                                    RxUtils.visibilitySignal(
                                            historyRecordTypeAvailabilitySignal(
                                                    HistoryRecordDescriptorRegistry.byType(
                                                            HistoryRecordType.OUT_OF_BED_COUNT
                                                    )
                                            )
                                    )
                            )
                            .build()
            );

            // Row visibility follows availability of PERIODIC_LEG_MOVEMENT, while the alert line
            // stays visible in trend_bad. The alert text comes from the rounded-count threshold in
            // repetitiveLegMovementsAlertTextSignal.
            builder.put(
                    SleepDetailValueType.LEG_MOVEMENTS,
                    ImmutableHistoryDetailItem
                            .builder()
                            .titleTextSignal(
                                    Observable.just(appContext.getString(R.string.repetitive_leg_movements_title_label))
                            )
                            .valueTextSignal(
                                    repetitiveLegMovementsTextSignal(aggregateSignal)
                            )
                            .visibilitySignal(
                                    RxUtils.visibilitySignal(
                                            historyRecordTypeAvailabilitySignal(
                                                    HistoryRecordDescriptorRegistry.byType(
                                                            HistoryRecordType.PERIODIC_LEG_MOVEMENT
                                                    )
                                            )
                                    )
                            )
                            .alertTextSignal(
                                    repetitiveLegMovementsAlertTextSignal(aggregateSignal)
                            )
                            .alertTextVisibilitySignal(Observable.just(View.VISIBLE))
                            .alertTextColorSignal(Observable.just(appContext.getColor(R.color.trend_bad)))
                            .build()
            );

            builder.put(
                    SleepDetailValueType.ON_BACK,
                    ImmutableHistoryDetailItem
                            .builder()
                            .titleTextSignal(
                                    Observable.just(appContext.getString(R.string.on_back_title_label))
                            )
                            .valueTextSignal(
                                    onBackPercentageTextSignal(aggregateSignal)
                            )
                            .visibilitySignal(
                                    RxUtils.visibilitySignal(
                                            historyRecordTypeAvailabilitySignal(
                                                    HistoryRecordDescriptorRegistry.byType(
                                                            HistoryRecordType.TIME_ON_BACK
                                                    )
                                            )
                                    )
                            )
                            .build()
            );

            builder.put(
                    SleepDetailValueType.ON_LEFT_SIDE,
                    ImmutableHistoryDetailItem
                            .builder()
                            .titleTextSignal(
                                    Observable.just(appContext.getString(R.string.on_left_side_title_label))
                            )
                            .valueTextSignal(
                                    onLeftSidePercentageTextSignal(aggregateSignal)
                            )
                            .visibilitySignal(
                                    RxUtils.visibilitySignal(
                                            historyRecordTypeAvailabilitySignal(
                                                    HistoryRecordDescriptorRegistry.byType(
                                                            HistoryRecordType.TIME_ON_LEFT
                                                    )
                                            )
                                    )
                            )
                            .build()
            );

            builder.put(
                    SleepDetailValueType.ON_RIGHT_SIDE,
                    ImmutableHistoryDetailItem
                            .builder()
                            .titleTextSignal(
                                    Observable.just(appContext.getString(R.string.on_right_side_title_label))
                            )
                            .valueTextSignal(
                                    onRightSidePercentageTextSignal(aggregateSignal)
                            )
                            .visibilitySignal(
                                    RxUtils.visibilitySignal(
                                            historyRecordTypeAvailabilitySignal(
                                                    HistoryRecordDescriptorRegistry.byType(
                                                            HistoryRecordType.TIME_ON_RIGHT
                                                    )
                                            )
                                    )
                            )
                            .build()
            );

            // Both the low and the high position-change alerts use the same trend_bad color; they
            // differ only in the string chosen by positionChangesAlertTextSignal.
            builder.put(
                    SleepDetailValueType.POSITION_CHANGES,
                    ImmutableHistoryDetailItem
                            .builder()
                            .titleTextSignal(
                                    Observable.just(appContext.getString(R.string.position_changes_title_label))
                            )
                            .valueTextSignal(
                                    positionChangesCountTextSignal(aggregateSignal)
                            )
                            .visibilitySignal(
                                    RxUtils.visibilitySignal(
                                            historyRecordTypeAvailabilitySignal(
                                                    HistoryRecordDescriptorRegistry.byType(
                                                            HistoryRecordType.POSITION_CHANGES
                                                    )
                                            )
                                    )
                            )
                            .alertTextSignal(
                                    positionChangesAlertTextSignal(aggregateSignal)
                            )
                            .alertTextVisibilitySignal(Observable.just(View.VISIBLE))
                            .alertTextColorSignal(Observable.just(appContext.getColor(R.color.trend_bad)))
                            .build()
            );

            // The map is emitted once and then completes. Later updates flow through each item's
            // inner streams, not through new maps.
            return Observable.just(builder.build());

        }).replay(1).refCount();

        // Body position label is hidden only when all of its items are hidden
        bodyPositionLabelVisibilitySignal = Observable
                .combineLatest(
                        visibilitySignalForValue(SleepDetailValueType.ON_BACK),
                        visibilitySignalForValue(SleepDetailValueType.POSITION_CHANGES),
                        (i1, i2) -> (i1 != View.VISIBLE && i2 != View.VISIBLE) ? View.GONE : View.VISIBLE
                );

        // Interruptions label is hidden only when all of its items are hidden
        interruptionsLabelVisibilitySignal = Observable
                .combineLatest(
                        visibilitySignalForValue(SleepDetailValueType.TIME_AWAKE),
                        visibilitySignalForValue(SleepDetailValueType.OUT_OF_BED),
                        visibilitySignalForValue(SleepDetailValueType.LEG_MOVEMENTS),
                        (i1, i2, i3) -> (i1 != View.VISIBLE && i2 != View.VISIBLE && i3 != View.VISIBLE) ? View.GONE : View.VISIBLE
                );

        // Time period text
        timePeriodTextSignal = aggregateSignal
                .map(aggregate -> historyDetailDateFormatter.formatDateRange(aggregate.dateRange(), aggregate.historyPeriod()));

        // Nights recorded
        nightsRecordedTextSignal = aggregateSignal.map(aggregate -> aggregate.nightsWithEntry())
                .map(nightsRecorded -> appContext.getQuantityString(R.plurals.nights_recorded, nightsRecorded, nightsRecorded));
        // The nights-recorded text visibility reuses the period-based stream, so it is GONE for a
        // daily view.
        nightsRecordedVisibilitySignal = notDailyVisibilitySignal;

        // Nights recorded graph
        dotGraphVisibilitySignal = notDailyVisibilitySignal;

        // Nights recorded data points
        dotDataPointsSignal = aggregateSignal
                .switchMap(aggregate -> historyDateRangeCalculator.daysWithDatesInRange(
                        aggregate.dateRange(), aggregate.datesWithData(), historyAggregationStrategy.dayOffset())
                );
    }

    /**
     * Emits the aggregate's date range formatted for its period type, one string per aggregate.
     */
    public Observable<String> timePeriodTextSignal() {
        return timePeriodTextSignal;
    }

    /**
     * Emits a plural-aware count of nights with an entry, for example 1 versus 5 nights may select
     * different forms of R.plurals.nights_recorded. The count is passed both as the quantity and
     * as the format argument.
     */
    public Observable<String> nightsRecordedTextSignal() {
        return nightsRecordedTextSignal;
    }

    public Observable<Integer> nightsRecordedVisibilitySignal() {
        return nightsRecordedVisibilitySignal;
    }

    /**
     * This is the same stream instance as nightsRecordedVisibilitySignal, so the dot graph hides
     * exactly when the nights count hides.
     */
    public Observable<Integer> dotGraphVisibilitySignal() {
        return dotGraphVisibilitySignal;
    }

    /**
     * Emits one list per aggregate from historyDateRangeCalculator, built from the aggregate's
     * range, its dates with data and the strategy's day offset. Because init uses switchMap, only
     * the list for the newest aggregate is delivered.
     */
    public Observable<List<Boolean>> dotDataPointsSignal() {
        return dotDataPointsSignal;
    }

    /**
     * Emits VISIBLE when either the ON_BACK or the POSITION_CHANGES row is visible; the left and
     * right side rows are not consulted. combineLatest emits nothing until both rows have produced
     * a visibility.
     */
    public Observable<Integer> bodyPositionLabelVisibilitySignal() {
        return bodyPositionLabelVisibilitySignal;
    }

    /**
     * combineLatest emits nothing until each of TIME_AWAKE, OUT_OF_BED and LEG_MOVEMENTS has
     * produced a visibility. For example, TIME_AWAKE VISIBLE with the other two GONE still gives
     * VISIBLE.
     */
    public Observable<Integer> interruptionsLabelVisibilitySignal() {
        return interruptionsLabelVisibilitySignal;
    }

    /**
     * Each new aggregate re-reads the current primary metric with take(1). The title therefore
     * changes only when a new aggregate arrives, not when the available types alone change, and
     * switchMap drops the lookup for an older aggregate.
     */
    private Observable<String> primaryTimeTitleTextSignal(Observable<AggregateSleepInformation> aggregateSignal) {
        return aggregateSignal.switchMap(aggregate -> primaryTimeMetricTypeSignal.take(1)
                .map(primaryType -> {
                    switch(primaryType) {
                        case SLEEP_TIME:
                            return appContext.getString(R.string.primary_history_sleep_time_label);
                        case TIME_IN_BED:
                            return appContext.getString(R.string.primary_history_time_in_bed_label);
                        default:
                            return "";
                    }
                }));
    }

    /**
     * Formats the aggregate's sleep minutes or in-bed minutes, depending on the primary metric
     * resolved for that same aggregate, so the value matches the title chosen above.
     */
    private Observable<String> primaryTimeTextSignal(Observable<AggregateSleepInformation> aggregateSignal) {
        return aggregateSignal.switchMap(aggregate -> primaryTimeMetricTypeSignal.take(1)
                .map(primaryType -> {
                    switch(primaryType) {
                        case SLEEP_TIME:
                            return sleepDataFormatter.formatTotalSleepTime(aggregate.sleepMinutes());
                        case TIME_IN_BED:
                            return sleepDataFormatter.formatTotalTimeInBed(aggregate.inBedMinutes());
                        default:
                            return "";
                    }
                }));
    }

    /**
     * Both bed-time rows pass the range start date to the formatter together with the minutes
     * value.
     */
    private Observable<String> enterBedTimeTextSignal(Observable<AggregateSleepInformation> aggregateSignal) {
        return aggregateSignal.map(aggregate -> sleepDataFormatter.formatWentToBedTime(
                aggregate.timeInBedStartMinutes(), aggregate.dateRange().startDate()));
    }

    private Observable<String> exitBedTimeTextSignal(Observable<AggregateSleepInformation> aggregateSignal) {
        return aggregateSignal.map(aggregate -> sleepDataFormatter.formatGotOutOfBedTime(
                aggregate.timeInBedEndMinutes(), aggregate.dateRange().startDate()));
    }

    /**
     * Passes the aggregate's therapy time percentage to the formatter as it is.
     */
    private Observable<String> sleepTherapyTimeTextSignal(Observable<AggregateSleepInformation> aggregateSignal) {
        return aggregateSignal.map(aggregate -> sleepDataFormatter.formatTherapyTimePercentage(aggregate.therapyTimePercentage()));
    }

    private Observable<String> timeAwakeTextSignal(Observable<AggregateSleepInformation> aggregateSignal) {
        return aggregateSignal.map(aggregate -> sleepDataFormatter.formatTimeAwake(aggregate.wasoMinutes()));
    }

    /**
     * Flags time awake as high when it exceeds about 11.1% of sleep time. With 420 sleep minutes,
     * 50 awake minutes gives 50/420 ≈ 0.119 and the high alert, while 40 gives ≈ 0.095 and an
     * empty string. distinctUntilChanged keeps an unchanged alert from re-emitting.
     */
    private Observable<String> timeAwakeAlertTextSignal(Observable<AggregateSleepInformation> aggregateSignal) {
        return aggregateSignal.map(
                aggregate -> {
                    Optional<Float> sleepMinutes = aggregate.sleepMinutes();
                    Optional<Float> wasoMinutes = aggregate.wasoMinutes();

                    // A missing value on either side means no ratio can be formed, so no alert is
                    // shown.
                    if (!wasoMinutes.isPresent() || !sleepMinutes.isPresent()) {
                        return "";
                    }

                    // The sleepMinutes > 0 test runs first so a zero sleep total never reaches the
                    // float division. Otherwise the division would give infinity and raise the
                    // high alert.
                    if (sleepMinutes.get() > 0 && wasoMinutes.get() / sleepMinutes.get() > 0.111f) {
                        return appContext.getString(R.string.value_alert_high);
                    }

                    return "";
                }
        ).distinctUntilChanged();
    }

    private Observable<String> outOfBedCountTextSignal(Observable<AggregateSleepInformation> aggregateSignal) {
        return aggregateSignal.map(aggregate -> sleepDataFormatter.formatOutOfBedCount(aggregate.outOfBedCount()));
    }

    private Observable<String> repetitiveLegMovementsTextSignal(Observable<AggregateSleepInformation> aggregateSignal) {
        return aggregateSignal.map(aggregate -> sleepDataFormatter.formatRepetitiveLegMovementsCount(aggregate.periodicLegMovementCount()));
    }

    /**
     * A missing count yields the empty string. The count is rounded to the nearest whole number
     * before the threshold: 50.4 rounds to 50 and shows no alert, while 50.5 rounds to 51 and
     * shows the high alert.
     */
    private Observable<String> repetitiveLegMovementsAlertTextSignal(Observable<AggregateSleepInformation> aggregateSignal) {
        return aggregateSignal.map(
                aggregate -> {
                    Optional<Float> periodicLegMovementValue = aggregate.periodicLegMovementCount();

                    if (!periodicLegMovementValue.isPresent()) {
                        return "";
                    }

                    if (Math.round(periodicLegMovementValue.get()) > 50.0f) {
                        return appContext.getString(R.string.value_alert_high);
                    }

                    return "";
                }
        ).distinctUntilChanged();
    }

    private Observable<String> onBackPercentageTextSignal(Observable<AggregateSleepInformation> aggregateSignal) {
        return aggregateSignal.map(aggregate -> sleepDataFormatter.formatOnPercentage(aggregate.timeOnBack()));
    }

    private Observable<String> onLeftSidePercentageTextSignal(Observable<AggregateSleepInformation> aggregateSignal) {
        return aggregateSignal.map(aggregate -> sleepDataFormatter.formatOnPercentage(aggregate.timeOnLeft()));
    }

    private Observable<String> onRightSidePercentageTextSignal(Observable<AggregateSleepInformation> aggregateSignal) {
        return aggregateSignal.map(aggregate -> sleepDataFormatter.formatOnPercentage(aggregate.timeOnRight()));
    }

    private Observable<String> positionChangesCountTextSignal(Observable<AggregateSleepInformation> aggregateSignal) {
        return aggregateSignal.map(aggregate -> sleepDataFormatter.formatPositionChangesCount(aggregate.bodyRollCount()));
    }

    private Observable<String> positionChangesAlertTextSignal(Observable<AggregateSleepInformation> aggregateSignal) {
        return aggregateSignal.map(
                aggregate -> {
                    Optional<Float> bodyRollCountValue = aggregate.bodyRollCount();

                    if (!bodyRollCountValue.isPresent()) {
                        return "";
                    }

                    // Math.round returns an int that is stored as a float, so the thresholds apply
                    // to the rounded count. For example, 2.4 becomes 2 and is low, 2.5 becomes 3
                    // and passes, and 20.5 becomes 21 and is high.
                    float recordedBodyRollCount = Math.round(bodyRollCountValue.get());

                    // Low is checked before high, and counts from 3 through 20 inclusive produce
                    // no alert.
                    if (recordedBodyRollCount < 3.0f) {
                        return appContext.getString(R.string.value_alert_low);
                    }

                    if (recordedBodyRollCount > 20.0f) {
                        return appContext.getString(R.string.value_alert_high);
                    }

                    return "";
                }
        ).distinctUntilChanged();
    }

    /**
     * Maps the shared availability set to whether one descriptor is present, so a row's visibility
     * updates whenever the set changes.
     */
    private Observable<Boolean> historyRecordTypeAvailabilitySignal(HistoryRecordDescriptor recordDescriptor) {
        return availableHistoryTypesSignal.map(availableHistoryTypes -> availableHistoryTypes.contains(recordDescriptor));
    }

    /**
     * Each ForValue method looks the row up in the single emitted map and switches to that item's
     * stream. A value type missing from the map gives null, and the method reference then fails
     * the stream with a NullPointerException.
     */
    @Override
    public Observable<String> titleTextSignalForValue(SleepDetailValueType historyElement) {
        return detailItemsSignal.map(map -> map.get(historyElement)).switchMap(HistoryDetailItem::titleTextSignal);
    }

    @Override
    public Observable<String> valueTextSignalForValue(SleepDetailValueType historyElement) {
        return detailItemsSignal.map(map -> map.get(historyElement)).switchMap(HistoryDetailItem::valueTextSignal);
    }

    @Override
    public Observable<Integer> alertTextVisibilitySignalForValue(SleepDetailValueType historyElement) {
        return detailItemsSignal.map(map -> map.get(historyElement)).switchMap(HistoryDetailItem::alertTextVisibilitySignal);
    }

    @Override
    public Observable<String> alertTextSignalForValue(SleepDetailValueType historyElement) {
        return detailItemsSignal.map(map -> map.get(historyElement)).switchMap(HistoryDetailItem::alertTextSignal);
    }

    @Override
    public Observable<Integer> alertTextColorSignalForValue(SleepDetailValueType historyElement) {
        return detailItemsSignal.map(map -> map.get(historyElement)).switchMap(HistoryDetailItem::alertTextColorSignal);
    }

    @Override
    public Observable<Integer> visibilitySignalForValue(SleepDetailValueType historyElement) {
        // init calls this for the two section label streams, so it must not run before
        // detailItemsSignal is assigned.
        return detailItemsSignal.map(map -> map.get(historyElement)).switchMap(HistoryDetailItem::visibilitySignal);
    }

}
