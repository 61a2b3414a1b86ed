/*
 * Builds the reactive state behind the therapy history detail screen. init subscribes nothing; it
 * assembles one shared aggregate stream from DeviceHistorian for the given range and period. From
 * that stream it derives a trends stream, a stream of available feature types and a map from
 * TherapyDetailValueType to a HistoryDetailItem of per-row signals. The ForValue methods look up a
 * row's item and switch to one of its signals. Every signal field stays null until init runs, so
 * init must precede any getter. Chains end in replay(1).refCount(): subscribers share one upstream
 * and late ones get the last value, and the upstream is dropped when the last one leaves.
 */
package com.valrarel.quell.ui.history.therapy;

import android.view.View;

import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.AggregateTherapyInformation;
import com.valrarel.quell.history.DeviceHistorian;
import com.valrarel.quell.history.DeviceHistoryPeriodType;
import com.valrarel.quell.history.HistoryDetailDateFormatter;
import com.valrarel.quell.history.HistoryDisplayType;
import com.valrarel.quell.history.HistoryRecordDescriptor;
import com.valrarel.quell.history.HistoryRecordDescriptorRegistry;
import com.valrarel.quell.history.HistoryRecordType;
import com.valrarel.quell.history.HistoryTrendDetailFormatter;
import com.valrarel.quell.history.TherapyHistoryAggregationStrategy;
import com.valrarel.quell.history.TrendInformation;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureAnswers;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.time.DateRange;
import com.valrarel.quell.ui.history.HistoryDetailItem;
import com.valrarel.quell.ui.history.HistoryDetailViewModel;
import com.valrarel.quell.ui.history.ImmutableHistoryDetailItem;

import java.util.Collection;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class HistoryTherapyDetailViewModel implements HistoryDetailViewModel<TherapyDetailValueType> {
    private final AppContext appContext;
    private final TherapyHistoryAggregationStrategy historyAggregationStrategy;
    private final HistoryDetailDateFormatter historyDetailDateFormatter;
    private final HistoryTrendDetailFormatter historyTrendDetailFormatter;
    private final DeviceHistorian deviceHistorian;
    private final TherapyDataFormatter therapyDataFormatter;
    private final AvailableFeatureAnswers availableFeatureAnswers;

    /**
     * Descriptors of the therapy history types currently available; consumed by
     * historyRecordTypeAvailabilitySignal.
     */
    private Observable<Collection<HistoryRecordDescriptor>> availableHistoryTypesSignal;
    /**
     * Emits a single immutable map. Every ForValue lookup reads this same map, so all of them see
     * the same item instances.
     */
    private Observable<Map<TherapyDetailValueType, HistoryDetailItem>> detailItemsSignal;

    private Observable<String> timePeriodTextSignal;
    private Observable<String> daysRecordedTextSignal;
    private Observable<Integer> daysRecordedVisibilitySignal;

    @Inject
    public HistoryTherapyDetailViewModel(final AppContext appContext,
                                         final TherapyHistoryAggregationStrategy historyAggregationStrategy,
                                         final HistoryDetailDateFormatter historyDetailDateFormatter,
                                         final HistoryTrendDetailFormatter historyTrendDetailFormatter,
                                         final DeviceHistorian deviceHistorian,
                                         final TherapyDataFormatter therapyDataFormatter,
                                         final AvailableFeatureAnswers availableFeatureAnswers) {
        this.appContext = appContext;
        this.historyAggregationStrategy = historyAggregationStrategy;
        this.historyDetailDateFormatter = historyDetailDateFormatter;
        this.historyTrendDetailFormatter = historyTrendDetailFormatter;
        this.deviceHistorian = deviceHistorian;
        this.therapyDataFormatter = therapyDataFormatter;
        this.availableFeatureAnswers = availableFeatureAnswers;

    }

    /**
     * Precondition for every getter and ForValue method in this class.
     */
    public void init(final DateRange dateRange, final DeviceHistoryPeriodType historyPeriodType) {
        // Many derived chains subscribe to this stream. Sharing it runs the historian aggregation
        // once instead of once per chain.
        final Observable<AggregateTherapyInformation> aggregateSignal =
                deviceHistorian.aggregateHistoryBar(dateRange, historyPeriodType,
                        historyAggregationStrategy, appContext.appStateHolder())
                        .replay(1).refCount();
        // VISIBLE for any period except DAILY; for example, a DAILY aggregate maps to GONE. This
        // drives days recorded, fewest sessions and utilization.
        final Observable<Integer> visibilitySignal = aggregateSignal.map(aggregate ->
                aggregate.historyPeriod() != DeviceHistoryPeriodType.DAILY)
                .map(visible -> visible ? View.VISIBLE : View.GONE)
                .replay(1).refCount();
        // defer holds off determineTrendsFrom until the first subscription. The result is shared
        // by every alert signal below.
        final Observable<Map<HistoryDisplayType, TrendInformation>> trendsSignal =
                Observable.defer(() -> historyTrendDetailFormatter.determineTrendsFrom(aggregateSignal,
                        DeviceHistoryPeriodType.THIRTY_DAYS, historyAggregationStrategy,
                        appContext.appStateHolder()))
                        .replay(1).refCount();

        // distinctUntilChanged drops repeated equal collections, so availability-driven visibility
        // does not re-emit the same state.
        availableHistoryTypesSignal = availableFeatureAnswers.availableTherapyHistoryTypes(
                appContext.appStateHolder())
                .distinctUntilChanged()
                .replay(1).refCount();

        // defer postpones building the map, and so all the helper calls, until the first
        // subscription. ImmutableMap rejects duplicate keys at build time. Only FEWEST_SESSIONS,
        // UTILIZATION and THERAPY_TIME are given a visibility signal.
        detailItemsSignal = Observable.<Map<TherapyDetailValueType, HistoryDetailItem>>defer(() -> Observable.just(ImmutableMap.<TherapyDetailValueType, HistoryDetailItem>builder()
                .put(TherapyDetailValueType.SESSIONS, ImmutableHistoryDetailItem.builder()
                        .titleTextSignal(sessionsTitleTextSignal(aggregateSignal))
                        .valueTextSignal(sessionsTextSignal(aggregateSignal))
                        .alertTextVisibilitySignal(
                                sessionsAlertTextVisibilitySignal(aggregateSignal, trendsSignal))
                        .alertTextSignal(alertTextSignal(trendsSignal, HistoryDisplayType.SESSIONS))
                        .alertTextColorSignal(
                                alertTextColorSignal(trendsSignal, HistoryDisplayType.SESSIONS))
                        .build())
                .put(TherapyDetailValueType.FEWEST_SESSIONS, ImmutableHistoryDetailItem.builder()
                        .titleTextSignal(Observable.just(
                                appContext.getString(R.string.fewest_therapy_sessions_short_label)))
                        .valueTextSignal(fewestSessionsTextSignal(aggregateSignal))
                        .visibilitySignal(visibilitySignal)
                        .build())
                .put(TherapyDetailValueType.MOST_SESSIONS, ImmutableHistoryDetailItem.builder()
                        .titleTextSignal(Observable.just(
                                appContext.getString(R.string.most_therapy_sessions_short_label)))
                        .valueTextSignal(mostSessionsTextSignal(aggregateSignal))
                        .build())
                .put(TherapyDetailValueType.UTILIZATION, ImmutableHistoryDetailItem.builder()
                        .titleTextSignal(Observable.just(
                                appContext.getString(R.string.utilization_title_label)))
                        .valueTextSignal(utilizationTextSignal(aggregateSignal))
                        .alertTextVisibilitySignal(
                                alertTextVisibilitySignal(trendsSignal, HistoryDisplayType.UTILIZATION))
                        .alertTextSignal(alertTextSignal(trendsSignal, HistoryDisplayType.UTILIZATION))
                        .alertTextColorSignal(
                                alertTextColorSignal(trendsSignal, HistoryDisplayType.UTILIZATION))
                        .visibilitySignal(visibilitySignal)
                        .build())
                .put(TherapyDetailValueType.THERAPY_TIME, ImmutableHistoryDetailItem.builder()
                        .titleTextSignal(therapyTimeTitleTextSignal(aggregateSignal))
                        .valueTextSignal(therapyTimeTextSignal(aggregateSignal))
                        .alertTextVisibilitySignal(
                                alertTextVisibilitySignal(trendsSignal, HistoryDisplayType.THERAPY_TIME))
                        .alertTextSignal(alertTextSignal(trendsSignal, HistoryDisplayType.THERAPY_TIME))
                        .alertTextColorSignal(
                                alertTextColorSignal(trendsSignal, HistoryDisplayType.THERAPY_TIME))
                        .visibilitySignal(RxUtils.visibilitySignal(historyRecordTypeAvailabilitySignal(
                                HistoryRecordDescriptorRegistry.byType(
                                        HistoryRecordType.TOTAL_THERAPY_TIME))))
                        .build())
                .build()))
                .replay(1).refCount();
        // Uses the range and period carried by the aggregate rather than the init arguments.
        timePeriodTextSignal = aggregateSignal.map(aggregate ->
                historyDetailDateFormatter.formatDateRange(aggregate.dateRange(), aggregate.historyPeriod()));
        // daysWithEntry is both the plural selector and the format argument; for example, 1 picks
        // the singular form and 5 picks the plural form showing 5.
        daysRecordedTextSignal = aggregateSignal.map(AggregateTherapyInformation::daysWithEntry)
                .map(daysRecorded -> appContext.getQuantityString(
                        R.plurals.days_recorded, daysRecorded, daysRecorded));
        // Same signal as the non-daily rows, so the days recorded label is hidden for DAILY.
        daysRecordedVisibilitySignal = visibilitySignal;
    }

    /**
     * Returns null before init.
     */
    public Observable<String> timePeriodTextSignal() {
        return timePeriodTextSignal;
    }

    public Observable<String> daysRecordedTextSignal() {
        return daysRecordedTextSignal;
    }

    public Observable<Integer> daysRecordedVisibilitySignal() {
        return daysRecordedVisibilitySignal;
    }

    @SuppressWarnings("TypeMayBeWeakened")
    private Observable<Boolean> historyRecordTypeAvailabilitySignal(
            final HistoryRecordDescriptor historyRecordDescriptor) {
        // Emits true whenever the descriptor is in the latest collection, so it depends on
        // descriptor equality.
        return availableHistoryTypesSignal.map(types -> types.contains(historyRecordDescriptor));
    }

    private Observable<String> sessionsTitleTextSignal(final Observable<AggregateTherapyInformation> aggregateSignal) {
        // DAILY gives sessions_title; every other period gives sessions_per_day.
        return aggregateSignal
                .map(aggregate -> aggregate.historyPeriod() == DeviceHistoryPeriodType.DAILY
                        ? R.string.sessions_title : R.string.sessions_per_day)
                .map(appContext::getString);
    }

    private Observable<String> sessionsTextSignal(final Observable<AggregateTherapyInformation> aggregateSignal) {
        // Formats the aggregate's session count for its period; the third argument is always
        // Integer.MAX_VALUE here.
        return aggregateSignal
                .map(aggregate -> therapyDataFormatter.formatTherapySessions(aggregate.therapyCount(),
                        aggregate.historyPeriod(), Integer.MAX_VALUE));
    }

    private Observable<Integer> sessionsAlertTextVisibilitySignal(
            final Observable<AggregateTherapyInformation> aggregateSignal,
            final Observable<Map<HistoryDisplayType, TrendInformation>> trendsSignal) {
        // combineLatest waits until both streams have emitted, then recomputes on each new
        // aggregate or trend map.
        return Observable.combineLatest(aggregateSignal, trendsSignal,
                (aggregate, trends) -> {
                    final TrendInformation trendInformation = trends.get(HistoryDisplayType.SESSIONS);
                    // Requires an entry with non-null, non-empty text. Even with such text, a
                    // QUARTERLY aggregate still yields GONE.
                    final boolean showForTrend = trendInformation != null &&
                            trendInformation.text() != null && !trendInformation.text().equals("");
                    final boolean showForQuarterly = aggregate.historyPeriod() == DeviceHistoryPeriodType.QUARTERLY;
                    return showForTrend && !showForQuarterly;
                })
                .map(visible -> visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Fewest and most sessions share formatFewestOrMostSessions and differ only in the aggregate
     * field they read.
     */
    private Observable<String> fewestSessionsTextSignal(final Observable<AggregateTherapyInformation> aggregateSignal) {
        return aggregateSignal.map(AggregateTherapyInformation::fewestSessions)
                .map(therapyDataFormatter::formatFewestOrMostSessions);
    }


    private Observable<String> mostSessionsTextSignal(final Observable<AggregateTherapyInformation> aggregateSignal) {
        return aggregateSignal.map(AggregateTherapyInformation::mostSessions)
                .map(therapyDataFormatter::formatFewestOrMostSessions);
    }

    /**
     * Reads utilizationPercentage and formats it for display.
     */
    private Observable<String> utilizationTextSignal(final Observable<AggregateTherapyInformation> aggregateSignal) {
        return aggregateSignal.map(AggregateTherapyInformation::utilizationPercentage)
                .map(therapyDataFormatter::formatUtilizationPercentage);
    }

    private Observable<String> therapyTimeTitleTextSignal(final Observable<AggregateTherapyInformation> aggregateSignal) {
        // DAILY gives therapy_time_title_label; every other period gives
        // daily_average_title_label.
        return aggregateSignal
                .map(aggregate -> aggregate.historyPeriod() == DeviceHistoryPeriodType.DAILY
                        ? R.string.therapy_time_title_label : R.string.daily_average_title_label)
                .map(appContext::getString);
    }

    private Observable<String> therapyTimeTextSignal(final Observable<AggregateTherapyInformation> aggregateSignal) {
        // The aggregate reports therapy time in minutes, which the formatter turns into display
        // text.
        return aggregateSignal.map(AggregateTherapyInformation::therapyMinutes)
                .map(therapyDataFormatter::formatTherapyTimeMinutes);
    }

    private Observable<Integer> alertTextVisibilitySignal(
            final Observable<Map<HistoryDisplayType, TrendInformation>> trendsSignal,
            final HistoryDisplayType displayType) {
        // startWith emits VISIBLE before trends arrive. Once a trend map emits, a missing entry or
        // empty text switches the alert to GONE.
        return trendsSignal.map(infoMap -> infoMap.get(displayType))
                .map(trendInfo -> trendInfo != null && !trendInfo.text().equals(""))
                .map(visible -> visible ? View.VISIBLE : View.GONE)
                .startWith(View.VISIBLE);
    }

    private Observable<String> alertTextSignal(
            final Observable<Map<HistoryDisplayType, TrendInformation>> trendsSignal,
            final HistoryDisplayType displayType) {
        // Missing entries are filtered out rather than mapped to null, so the text keeps its last
        // value.
        return trendsSignal.map(infoMap -> infoMap.get(displayType))
                .filter(displayInfo -> displayInfo != null)
                .map(TrendInformation::text);
    }

    private Observable<Integer> alertTextColorSignal(
            final Observable<Map<HistoryDisplayType, TrendInformation>> trendsSignal,
            final HistoryDisplayType displayType) {
        // Same filtering as alertTextSignal, emitting the trend's color instead of its text.
        return trendsSignal.map(infoMap -> infoMap.get(displayType))
                .filter(displayInfo -> displayInfo != null)
                .map(TrendInformation::color);
    }

    @Override
    public Observable<String> titleTextSignalForValue(final TherapyDetailValueType valueType) {
        // switchMap moves the subscription onto the chosen item's signal. Because the map emits
        // once, the result follows that single item.
        return detailItemsSignal.map(itemMap -> itemMap.get(valueType))
                .switchMap(HistoryDetailItem::titleTextSignal);
    }

    @Override
    public Observable<String> valueTextSignalForValue(final TherapyDetailValueType valueType) {
        // Same lookup pattern as titleTextSignalForValue, selecting the value text.
        return detailItemsSignal.map(itemMap -> itemMap.get(valueType))
                .switchMap(HistoryDetailItem::valueTextSignal);
    }

    @Override
    public Observable<Integer> alertTextVisibilitySignalForValue(final TherapyDetailValueType valueType) {
        // For the rows given trend alerts, this starts as VISIBLE, per alertTextVisibilitySignal
        // or the combined sessions rule.
        return detailItemsSignal.map(itemMap -> itemMap.get(valueType))
                .switchMap(HistoryDetailItem::alertTextVisibilitySignal);
    }

    @Override
    public Observable<String> alertTextSignalForValue(final TherapyDetailValueType valueType) {
        // Emits only once a trend entry exists for the row's display type.
        return detailItemsSignal.map(itemMap -> itemMap.get(valueType))
                .switchMap(HistoryDetailItem::alertTextSignal);
    }

    @Override
    public Observable<Integer> alertTextColorSignalForValue(final TherapyDetailValueType valueType) {
        // Color emits only alongside a present trend entry for the row.
        return detailItemsSignal.map(itemMap -> itemMap.get(valueType))
                .switchMap(HistoryDetailItem::alertTextColorSignal);
    }

    @Override
    public Observable<Integer> visibilitySignalForValue(final TherapyDetailValueType valueType) {
        // The controller binds this for FEWEST_SESSIONS, UTILIZATION and THERAPY_TIME, the rows
        // given a visibility signal.
        return detailItemsSignal.map(itemMap -> itemMap.get(valueType))
                .switchMap(HistoryDetailItem::visibilitySignal);
    }
}
