/*
 * Builds the reactive signals behind the activity history detail screen for one date range and
 * period type. init wires a single shared aggregate-history stream from deviceHistorian and
 * derives everything from it: header text, days-recorded text, dot graph data, two visibility
 * flags, and a map of per-metric detail items. The per-value accessor methods look up one item in
 * that map and switch to one of its signals. init must run before any accessor is used, because
 * every signal field stays null until it does.
 */
package com.valrarel.quell.ui.history.activity;

import android.view.View;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.ActivityHistoryAggregationStrategy;
import com.valrarel.quell.history.AggregateActivityInformation;
import com.valrarel.quell.history.DeviceHistorian;
import com.valrarel.quell.history.DeviceHistoryPeriodType;
import com.valrarel.quell.history.HistoryDateRangeCalculator;
import com.valrarel.quell.history.HistoryDetailDateFormatter;
import com.valrarel.quell.history.ImmutableAggregateActivityInformation;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureType;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.time.DateRange;
import com.valrarel.quell.time.ImmutableDateRange;
import com.valrarel.quell.ui.history.HistoryDetailItem;
import com.valrarel.quell.ui.history.HistoryDetailViewModel;
import com.valrarel.quell.ui.history.ImmutableHistoryDetailItem;
import com.valrarel.quell.util.DateUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import rx.Observable;

public class HistoryActivityDetailViewModel implements HistoryDetailViewModel<ActivityDetailValueType> {

    private final AppContext appContext;
    private final Clock clock;
    private final ActivityHistoryAggregationStrategy historyAggregationStrategy;
    private final HistoryDateRangeCalculator historyDateRangeCalculator;
    private final HistoryDetailDateFormatter historyDetailDateFormatter;
    private final DeviceHistorian deviceHistorian;
    private final ActivityDataFormatter activityDataFormatter;

    /**
     * All signal fields are assigned only in init. Calling init again replaces them, while
     * subscribers that hold the earlier observables keep the earlier chains.
     */
    private Observable<ActivityDetailViewType> detailViewTypeSignal;
    private Observable<Map<ActivityDetailValueType, HistoryDetailItem>> detailItemsSignal;
    private Observable<String> timePeriodTextSignal;
    private Observable<String> daysRecordedTextSignal;
    private Observable<Integer> daysRecordedVisibilitySignal;
    private Observable<List<Boolean>> dotDataPointsSignal;
    private Observable<Integer> dotGraphVisibilitySignal;

    @Inject
    public HistoryActivityDetailViewModel(AppContext appContext, Clock clock,
                                          ActivityHistoryAggregationStrategy historyAggregationStrategy,
                                          HistoryDateRangeCalculator historyDateRangeCalculator,
                                          HistoryDetailDateFormatter historyDetailDateFormatter,
                                          DeviceHistorian deviceHistorian, ActivityDataFormatter activityDataFormatter) {

        this.appContext = appContext;
        this.clock = clock;
        this.historyAggregationStrategy = historyAggregationStrategy;
        this.historyDateRangeCalculator = historyDateRangeCalculator;
        this.historyDetailDateFormatter = historyDetailDateFormatter;
        this.deviceHistorian = deviceHistorian;
        this.activityDataFormatter = activityDataFormatter;
    }

    /**
     * Only builds observables and subscribes nothing. The aggregation is started by the first
     * subscriber to any derived signal.
     */
    public void init(final DateRange dateRange, final DeviceHistoryPeriodType periodType) {
        // take(1) uses only the first feature set emitted, so a later feature change does not
        // switch the view type. GAIT_AND_ACTIVITY needs both features; for example, GAIT_TRACKING
        // alone still yields ACTIVITY_ONLY.
        this.detailViewTypeSignal = appContext.appStateHolder().availableFeaturesSignal()
                .take(1)
                .map(availableFeatureTypes -> {
                    boolean hasGaitFeature = availableFeatureTypes.contains(AvailableFeatureType.GAIT_TRACKING);

                    if (availableFeatureTypes.contains(AvailableFeatureType.ACTIVITY_TRACKING) && hasGaitFeature) {
                        return ActivityDetailViewType.GAIT_AND_ACTIVITY;
                    }

                    return ActivityDetailViewType.ACTIVITY_ONLY;
                });

        // replay(1).refCount() shares one upstream aggregation among all derived signals, of which
        // there are more than a dozen, and hands the latest aggregate to late subscribers. Without
        // it, each derived signal would run its own aggregation. When the last subscriber leaves,
        // upstream is dropped, and the next subscriber starts it again.
        final Observable<AggregateActivityInformation> aggregateActivityInformationSignal = deviceHistorian.aggregateHistoryBar(dateRange, periodType, historyAggregationStrategy, appContext.appStateHolder())
                .replay(1)
                .refCount();

        // Emits GONE for a DAILY aggregate and VISIBLE for any other period. It is shared by the
        // days-recorded label and the dot graph, so both hide together.
        final Observable<Integer> dayVisibilityFlagSignal = aggregateActivityInformationSignal
                .map(aggregateActivityInformation -> (aggregateActivityInformation.historyPeriod() != DeviceHistoryPeriodType.DAILY))
                .map(isNotDaily -> isNotDaily ? View.VISIBLE : View.GONE)
                .replay(1)
                .refCount();

        // defer builds the map at subscription time, and replay(1).refCount() keeps one map
        // instance while subscribed, so all accessors see the same item signals. Only STEP_CADENCE
        // and STRIDE_VARIABILITY set alert signals. Their alert visibility is always VISIBLE, and
        // the alert text turns blank when the value is in range. The other three items set only
        // title and value.
        this.detailItemsSignal = Observable.<Map<ActivityDetailValueType, HistoryDetailItem>>defer(() -> {
            final ImmutableMap.Builder<ActivityDetailValueType, HistoryDetailItem> detailItemsBuilder = ImmutableMap.builder();

            detailItemsBuilder.put(ActivityDetailValueType.STEP_CADENCE, ImmutableHistoryDetailItem.builder()
                    .titleTextSignal(Observable.just(appContext.getString(R.string.step_cadence_title)))
                    .valueTextSignal(stepCadenceTextSignal(aggregateActivityInformationSignal))
                    .alertTextVisibilitySignal(Observable.just(View.VISIBLE))
                    .alertTextSignal(stepCadenceAlertTextSignal(aggregateActivityInformationSignal))
                    .alertTextColorSignal(Observable.just(appContext.getColor(R.color.trend_bad)))
                    .build())
                    .put(ActivityDetailValueType.STRIDE_VARIABILITY, ImmutableHistoryDetailItem.builder()
                            .titleTextSignal(Observable.just(appContext.getString(R.string.stride_variability_title)))
                            .valueTextSignal(strideVariabilityTextSignal(aggregateActivityInformationSignal))
                            .alertTextVisibilitySignal(Observable.just(View.VISIBLE))
                            .alertTextSignal(strideVariabilityAlertTextSignal(aggregateActivityInformationSignal))
                            .alertTextColorSignal(Observable.just(appContext.getColor(R.color.trend_bad)))
                            .build())
                    .put(ActivityDetailValueType.STEP_COUNT, ImmutableHistoryDetailItem.builder()
                            .titleTextSignal(Observable.just(appContext.getString(R.string.step_count_title)))
                            .valueTextSignal(stepCountTextSignal(aggregateActivityInformationSignal))
                            .build())
                    .put(ActivityDetailValueType.TIME_WALKING, ImmutableHistoryDetailItem.builder()
                            .titleTextSignal(Observable.just(appContext.getString(R.string.time_walking_title)))
                            .valueTextSignal(timeWalkingTextSignal(aggregateActivityInformationSignal))
                            .build())
                    .put(ActivityDetailValueType.TIME_WEARING_QUELL, ImmutableHistoryDetailItem.builder()
                            .titleTextSignal(Observable.just(appContext.getString(R.string.time_wearing_title)))
                            .valueTextSignal(timeWearingQuellTextSignal(aggregateActivityInformationSignal))
                            .build());

            return Observable.just(detailItemsBuilder.build());
        })
                .replay(1)
                .refCount();

        // Formats the date range and period carried by each aggregate, not the arguments passed to
        // init.
        this.timePeriodTextSignal = aggregateActivityInformationSignal.map(aggregateActivityInformation -> historyDetailDateFormatter.formatDateRange(aggregateActivityInformation.dateRange(), aggregateActivityInformation.historyPeriod()));

        // daysWithEntry both selects the plural form and fills the format argument. For example, 1
        // selects the singular form and 3 the plural one.
        this.daysRecordedTextSignal = aggregateActivityInformationSignal
                .map(AggregateActivityInformation::daysWithEntry)
                .map(daysWithEntry -> appContext.getQuantityString(R.plurals.days_recorded, daysWithEntry, daysWithEntry));

        this.daysRecordedVisibilitySignal = dayVisibilityFlagSignal;

        // switchMap drops the day list of an older aggregate once a newer one arrives, so the dots
        // always match the latest range. The range, the dates with data, and the strategy's
        // dayOffset are all passed to the calculator.
        this.dotDataPointsSignal = aggregateActivityInformationSignal
                .switchMap(aggregateActivityInformation ->
                        historyDateRangeCalculator.daysWithDatesInRange(aggregateActivityInformation.dateRange(), aggregateActivityInformation.datesWithData(), historyAggregationStrategy.dayOffset()));

        this.dotGraphVisibilitySignal = dayVisibilityFlagSignal;
    }
    
    public Observable<String> timePeriodTextSignal() {
        return timePeriodTextSignal;
    }

    public Observable<String> daysRecordedTextSignal() {
        return daysRecordedTextSignal;
    }
    
    public Observable<Integer> daysRecordedVisibilitySignal() {
        return daysRecordedVisibilitySignal;
    }
    
    public Observable<List<Boolean>> dotDataPointsSignal() {
        return dotDataPointsSignal;
    }

    public Observable<Integer> dotGraphVisibilitySignal() {
        return dotGraphVisibilitySignal;
    }

    public Observable<ActivityDetailViewType> detailViewTypeSignal() {
        return detailViewTypeSignal;
    }

    /**
     * Emits one string per aggregate: the high-alert text when the formatter flags the stride
     * variability, otherwise the blank resource.
     */
    private Observable<String> strideVariabilityAlertTextSignal(Observable<AggregateActivityInformation> aggregateActivityInformationSignal) {
        return aggregateActivityInformationSignal
                .map(AggregateActivityInformation::strideVariability)
                .map(activityDataFormatter::isStrideVariabilityTooHigh)
                .map(isTooHigh -> {
                    if (isTooHigh) {
                        return appContext.getString(R.string.value_alert_high);
                    }

                    return appContext.getString(R.string.blank);
                });
    }

    /**
     * Mirrors the stride check, but here the cadence is tested for being too low and the low-alert
     * text is used.
     */
    private Observable<String> stepCadenceAlertTextSignal(Observable<AggregateActivityInformation> aggregateActivityInformationSignal) {
        return aggregateActivityInformationSignal
                .map(AggregateActivityInformation::stepCadence)
                .map(activityDataFormatter::isStepCadenceTooLow)
                .map(isTooLow -> {
                    if (isTooLow) {
                        return appContext.getString(R.string.value_alert_low);
                    }

                    return appContext.getString(R.string.blank);
                });
    }

    /**
     * startWith(Optional.absent()) makes the value text emit at once, with the formatter's
     * rendering of an absent value, before the first aggregate arrives. The other value signals
     * below follow the same pattern.
     */
    private Observable<String> stepCadenceTextSignal(Observable<AggregateActivityInformation> aggregateActivityInformationSignal) {
        return aggregateActivityInformationSignal
                .map(AggregateActivityInformation::stepCadence)
                .startWith(Optional.absent())
                .map(stepCadence -> activityDataFormatter.formatStepCadence(stepCadence, Optional.of(appContext.getString(R.string.step_cadence_format))));
    }

    private Observable<String> strideVariabilityTextSignal(Observable<AggregateActivityInformation> aggregateActivityInformationSignal) {
        return aggregateActivityInformationSignal
                .map(AggregateActivityInformation::strideVariability)
                .startWith(Optional.absent())
                .map(strideVariability -> activityDataFormatter.formatStrideVariability(strideVariability, Optional.of(appContext.getString(R.string.stride_variability_format))));
    }

    private Observable<String> stepCountTextSignal(Observable<AggregateActivityInformation> aggregateActivityInformationSignal) {
        return aggregateActivityInformationSignal
                .map(AggregateActivityInformation::stepCount)
                .startWith(Optional.absent())
                .map(stepCount -> activityDataFormatter.formatStepCount(stepCount, Optional.of(appContext.getString(R.string.step_count_format))));
    }

    /**
     * Unlike the other value formatters, formatWalkDuration takes no format string from resources.
     */
    private Observable<String> timeWalkingTextSignal(Observable<AggregateActivityInformation> aggregateActivityInformationSignal) {
        return aggregateActivityInformationSignal
                .map(AggregateActivityInformation::walkDurationMinutes)
                .startWith(Optional.absent())
                .map(walkDurationMinutes -> activityDataFormatter.formatWalkDuration(walkDurationMinutes));
    }

    /**
     * The placeholder aggregate spans the single epoch day and has absent on-skin minutes. Until
     * real data arrives, its range cannot include today, so the formatter is given an absent
     * total.
     */
    private Observable<String> timeWearingQuellTextSignal(Observable<AggregateActivityInformation> aggregateActivityInformationSignal) {
        final AggregateActivityInformation emptyAggregateActivity = ImmutableAggregateActivityInformation.builder()
                .dateRange(ImmutableDateRange.of(new LocalDate(0L), new LocalDate(0L)))
                .dateRangeOnly(false)
                .historyPeriod(DeviceHistoryPeriodType.WEEKLY)
                .totalTimeOnSkinMinutes(Optional.absent())
                .build();

        // Null on-skin values are filtered out, so combineLatest emits nothing until a non-null
        // state has arrived.
        return Observable.combineLatest(appContext.appStateHolder().isDeviceOnSkinSignal()
                        .filter(isDeviceOnSkin -> isDeviceOnSkin != null),
                aggregateActivityInformationSignal.startWith(emptyAggregateActivity),
                (isDeviceOnSkin, aggregateActivityInformation) -> {
                    // For example, with the device on skin and a range that includes today, the
                    // recording text is shown; in any other case the formatted total is shown.
                    // switchMap flattens the inner observable, and distinctUntilChanged swallows
                    // repeats, such as an on-skin toggle while a past range is shown.
                    final LocalDate todaysDate = clock.now().toLocalDate();
                    final boolean selectedDateRangeIncludesTodaysDate = DateUtils.isDateInRange(todaysDate, aggregateActivityInformation.dateRange());

                    if (isDeviceOnSkin && selectedDateRangeIncludesTodaysDate) {
                        return Observable.just(appContext.getString(R.string.activity_detail_recording_text));
                    }

                    return Observable.just(aggregateActivityInformation)
                            .map(AggregateActivityInformation::totalTimeOnSkinMinutes)
                            .map(totalTimeOnSkinMinutes -> activityDataFormatter.formatTimeWearingQuell(totalTimeOnSkinMinutes));
                })
                .switchMap(o -> o)
                .distinctUntilChanged();
    }

    @Override
    public Observable<String> titleTextSignalForValue(final ActivityDetailValueType valueType) {
        // valueType must be one of the five keys put in the map. Any other key makes get return
        // null, and the chain then fails in switchMap.
        return detailItemsSignal
                .map(detailItemsMap -> detailItemsMap.get(valueType))
                .switchMap(HistoryDetailItem::titleTextSignal);
    }

    @Override
    public Observable<String> valueTextSignalForValue(final ActivityDetailValueType valueType) {
        // Each lookup re-reads the shared map, and switchMap follows that item's value text from
        // then on.
        return detailItemsSignal
                .map(detailItemsMap -> detailItemsMap.get(valueType))
                .switchMap(HistoryDetailItem::valueTextSignal);
    }

    @Override
    public Observable<Integer> alertTextVisibilitySignalForValue(final ActivityDetailValueType valueType) {
        // Only the cadence and stride items define alert signals; the remaining items rely on
        // whatever the item type supplies for them.
        return detailItemsSignal
                .map(detailItemsMap -> detailItemsMap.get(valueType))
                .switchMap(HistoryDetailItem::alertTextVisibilitySignal);
    }

    @Override
    public Observable<String> alertTextSignalForValue(final ActivityDetailValueType valueType) {
        // The alert text is either an alert string or the blank resource, as built in the two
        // alert methods above.
        return detailItemsSignal
                .map(detailItemsMap -> detailItemsMap.get(valueType))
                .switchMap(HistoryDetailItem::alertTextSignal);
    }

    @Override
    public Observable<Integer> alertTextColorSignalForValue(final ActivityDetailValueType valueType) {
        // Both alert items use the trend_bad colour, fixed when the map is built.
        return detailItemsSignal
                .map(detailItemsMap -> detailItemsMap.get(valueType))
                .switchMap(HistoryDetailItem::alertTextColorSignal);
    }

    @Override
    public Observable<Integer> visibilitySignalForValue(final ActivityDetailValueType valueType) {
        // No item in the map sets a visibility signal, so this returns whatever the item type
        // provides by default.
        return detailItemsSignal
                .map(detailItemsMap -> detailItemsMap.get(valueType))
                .switchMap(HistoryDetailItem::visibilitySignal);
    }
}
