/*
 * Turns one stream of aggregated pain history into the display signals for the pain history detail
 * screen. init must run before anything else: it asks the device historian for aggregated pain
 * data over a date range and period, and derives 30-day trend data from that stream. It then
 * builds a map holding one detail item for each of pain, sleep, activity and mood interference,
 * and stores the derived streams in fields. The getters return those fields, and the interface
 * methods look up an item in the map and switch into its signals. Visibility values are Android
 * View constants such as VISIBLE and GONE.
 */
package com.valrarel.quell.ui.history.pain;

import android.view.View;

import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.AggregatePainInformation;
import com.valrarel.quell.history.DeviceHistorian;
import com.valrarel.quell.history.DeviceHistoryPeriodType;
import com.valrarel.quell.history.HistoryDateRangeCalculator;
import com.valrarel.quell.history.HistoryDetailDateFormatter;
import com.valrarel.quell.history.HistoryDisplayType;
import com.valrarel.quell.history.HistoryTrendDetailFormatter;
import com.valrarel.quell.history.PainHistoryAggregationStrategy;
import com.valrarel.quell.history.TrendInformation;
import com.valrarel.quell.time.DateRange;
import com.valrarel.quell.ui.history.HistoryDetailItem;
import com.valrarel.quell.ui.history.HistoryDetailViewModel;
import com.valrarel.quell.ui.history.ImmutableHistoryDetailItem;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * The type argument PainDetailValueType is the key the interface methods use to pick one detail
 * row out of the item map.
 */
public class HistoryPainDetailViewModel implements HistoryDetailViewModel<PainDetailValueType> {
    private final AppContext appContext;
    private final DeviceHistorian deviceHistorian;
    private final PainHistoryAggregationStrategy historyAggregationStrategy;
    private final HistoryDateRangeCalculator historyDateRangeCalculator;
    private final HistoryTrendDetailFormatter historyTrendDetailFormatter;
    private final HistoryDetailDateFormatter historyDetailDateFormatter;
    private final PainDataFormatter painDataFormatter;

    /**
     * These fields stay null until init runs, and the getters return whatever init last stored.
     * Calling init again replaces them, but streams already handed out keep reading the earlier
     * range.
     */
    private Observable<String> timePeriodTextSignal;
    private Observable<String> daysRecordedTextSignal;
    private Observable<Integer> daysRecordedVisibilitySignal;
    private Observable<List<Boolean>> dotDataPointsSignal;
    private Observable<Integer> dotGraphVisibilitySignal;
    private Observable<Map<PainDetailValueType, HistoryDetailItem>> detailItemsSignal;

    @Inject
    public HistoryPainDetailViewModel(AppContext appContext,
                                      PainHistoryAggregationStrategy historyAggregationStrategy,
                                      HistoryDateRangeCalculator historyDateRangeCalculator,
                                      HistoryTrendDetailFormatter historyTrendDetailFormatter,
                                      HistoryDetailDateFormatter historyDetailDateFormatter,
                                      DeviceHistorian deviceHistorian,
                                      PainDataFormatter painDataFormatter) {
        this.appContext = appContext;
        this.historyAggregationStrategy = historyAggregationStrategy;
        this.historyDateRangeCalculator = historyDateRangeCalculator;
        this.historyTrendDetailFormatter = historyTrendDetailFormatter;
        this.historyDetailDateFormatter = historyDetailDateFormatter;
        this.deviceHistorian = deviceHistorian;
        this.painDataFormatter = painDataFormatter;
    }

    /**
     * Nothing is subscribed here. Each stream is only assembled, and upstream work starts when a
     * view subscribes to a getter or an interface method.
     */
    public void init(DateRange dateRange,
                     DeviceHistoryPeriodType historyPeriod) {
        // replay(1).refCount() lets every derived signal share one upstream subscription, and a
        // late subscriber gets the last aggregate at once. When the last subscriber leaves, the
        // upstream is dropped, and it starts again on the next subscription.
        Observable<AggregatePainInformation> aggregatePainInformationSignal = deviceHistorian
                .aggregateHistoryBar(dateRange,
                                     historyPeriod,
                                     historyAggregationStrategy,
                                     appContext.appStateHolder())
                .replay(1).refCount();

        // Yields VISIBLE for any period other than DAILY. For example, WEEKLY gives VISIBLE and
        // DAILY gives GONE. The days-recorded label and the dot graph both reuse this one shared
        // stream.
        Observable<Integer> notDailyVisibilitySignal = aggregatePainInformationSignal
                .map(aggregatePainInformation -> aggregatePainInformation.historyPeriod() != DeviceHistoryPeriodType.DAILY)
                .map(booleanValue -> booleanValue ? View.VISIBLE : View.GONE)
                .replay(1).refCount();

        // defer delays the determineTrendsFrom call until first subscription. Trends are always
        // asked for with THIRTY_DAYS, whatever period the caller chose, and the aggregate stream
        // is passed in as their source.
        Observable<Map<HistoryDisplayType, TrendInformation>> trendsSignal = Observable.defer(() -> historyTrendDetailFormatter
                .determineTrendsFrom(aggregatePainInformationSignal,
                                     DeviceHistoryPeriodType.THIRTY_DAYS,
                                     historyAggregationStrategy,
                                     appContext.appStateHolder()))
                .replay(1).refCount();

        // The map is built lazily and cached by replay(1) while anyone is subscribed, so all
        // interface methods see the same item objects. The pain row uses
        // painAlertTextVisibilitySignal, which also checks the period. The other three rows use
        // the per-type helper. Every title is a fixed string.
        detailItemsSignal = Observable.<Map<PainDetailValueType, HistoryDetailItem>>defer(() -> Observable.just(
                ImmutableMap.<PainDetailValueType, HistoryDetailItem>builder()
                        .put(PainDetailValueType.PAIN, ImmutableHistoryDetailItem.builder()
                                .titleTextSignal(Observable.just(appContext.getString(R.string.pain_level)))
                                .valueTextSignal(painTextSignal(aggregatePainInformationSignal))
                                .alertTextVisibilitySignal(painAlertTextVisibilitySignal(aggregatePainInformationSignal,
                                                                                         trendsSignal))
                                .alertTextSignal(alertTextSignal(trendsSignal, HistoryDisplayType.PAIN))
                                .alertTextColorSignal(alertTextColorSignal(trendsSignal, HistoryDisplayType.PAIN))
                                .build())
                        .put(PainDetailValueType.SLEEP_INTERFERENCE, ImmutableHistoryDetailItem.builder()
                                .titleTextSignal(Observable.just(appContext.getString(R.string.sleep_interference)))
                                .valueTextSignal(sleepInterferenceTextSignal(aggregatePainInformationSignal))
                                .alertTextVisibilitySignal(alertTextVisibilitySignal(trendsSignal,
                                                                                     HistoryDisplayType.SLEEP_INTERFERENCE))
                                .alertTextSignal(alertTextSignal(trendsSignal, HistoryDisplayType.SLEEP_INTERFERENCE))
                                .alertTextColorSignal(alertTextColorSignal(trendsSignal,
                                                                           HistoryDisplayType.SLEEP_INTERFERENCE))
                                .build())
                        .put(PainDetailValueType.ACTIVITY_LEVEL_INTERFERENCE, ImmutableHistoryDetailItem.builder()
                                .titleTextSignal(Observable.just(appContext.getString(R.string.activity_interference)))
                                .valueTextSignal(activityInterferenceTextSignal(aggregatePainInformationSignal))
                                .alertTextVisibilitySignal(alertTextVisibilitySignal(trendsSignal,
                                                                                     HistoryDisplayType.ACTIVITY_LEVEL_INTERFERENCE))
                                .alertTextSignal(alertTextSignal(trendsSignal, HistoryDisplayType.ACTIVITY_LEVEL_INTERFERENCE))
                                .alertTextColorSignal(alertTextColorSignal(trendsSignal,
                                                                           HistoryDisplayType.ACTIVITY_LEVEL_INTERFERENCE))
                                .build())
                        .put(PainDetailValueType.MOOD_INTERFERENCE, ImmutableHistoryDetailItem.builder()
                                .titleTextSignal(Observable.just(appContext.getString(R.string.mood_interference)))
                                .valueTextSignal(moodInterferenceTextSignal(aggregatePainInformationSignal))
                                .alertTextVisibilitySignal(alertTextVisibilitySignal(trendsSignal,
                                                                                     HistoryDisplayType.MOOD_INTERFERENCE))
                                .alertTextSignal(alertTextSignal(trendsSignal, HistoryDisplayType.MOOD_INTERFERENCE))
                                .alertTextColorSignal(alertTextColorSignal(trendsSignal,
                                                                           HistoryDisplayType.MOOD_INTERFERENCE))
                                .build())
                        .build())).replay(1).refCount();

        // Re-formats the header text on each new aggregate, from that aggregate's own date range
        // and period.
        timePeriodTextSignal = aggregatePainInformationSignal.map(aggregatePainInformation -> historyDetailDateFormatter
                .formatDateRange(aggregatePainInformation.dateRange(), aggregatePainInformation.historyPeriod()));

        // daysWithEntry is passed both to choose the plural form and as the format argument. For
        // example, 1 picks the singular form, and 5 picks the plural form with 5 filled in.
        daysRecordedTextSignal = aggregatePainInformationSignal.map(AggregatePainInformation::daysWithEntry)
                .map(daysRecorded -> appContext.getQuantityString(R.plurals.days_recorded,
                                                                  daysRecorded,
                                                                  daysRecorded));

        // Shares the not-daily stream, so this label is hidden in the DAILY period.
        daysRecordedVisibilitySignal = notDailyVisibilitySignal;
        // switchMap drops the previous day-list request whenever a new aggregate arrives. The
        // Boolean list comes from the aggregate's range, the dates that have data, and the
        // strategy's day offset.
        dotDataPointsSignal = aggregatePainInformationSignal
                .switchMap(aggregatePainInformation -> historyDateRangeCalculator
                        .daysWithDatesInRange(aggregatePainInformation.dateRange(),
                                              aggregatePainInformation.datesWithData(),
                                              historyAggregationStrategy.dayOffset()));

        // The dot graph follows the same rule as the days-recorded label: GONE only for DAILY.
        dotGraphVisibilitySignal = notDailyVisibilitySignal;
    }

    /////////////////////////////// PUBLIC ///////////////////////////////

    public Observable<String> timePeriodTextSignal() {
        // Returns null if init has not been called yet. The same holds for the other four getters.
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

    /////////////////////////////// PRIVATE ///////////////////////////////

    private Observable<Integer> painAlertTextVisibilitySignal(Observable<AggregatePainInformation> aggregatePainInformationSignal,
                                                              Observable<Map<HistoryDisplayType, TrendInformation>> trendsSignal) {
        // the alert text is hidden on the quarterly pain screen
        return Observable.combineLatest(aggregatePainInformationSignal, trendsSignal,
                                        (aggregatePainInformation, historyDisplayTypeTrendInformationMap) -> {
            // combineLatest emits nothing until both the aggregate and the trend map have emitted.
            // After that it recomputes on every change of either one.
            TrendInformation trendInformation = historyDisplayTypeTrendInformationMap
                    .get(HistoryDisplayType.PAIN);
            // Missing, null or empty trend text all count as "no warning", so the alert stays
            // hidden.
            boolean shouldHaveTrendWarning = trendInformation != null &&
                    trendInformation.text() != null && !trendInformation.text().equals("");
            // Worked case: a WEEKLY period with non-empty pain trend text gives VISIBLE, and a
            // QUARTERLY period with the same text gives GONE.
            boolean isQuarterly = aggregatePainInformation.historyPeriod() == DeviceHistoryPeriodType.QUARTERLY;
            return shouldHaveTrendWarning && !isQuarterly;
        }).map(booleanValue -> booleanValue ? View.VISIBLE : View.GONE);
    }

    /**
     * This and the next three helpers differ only in which aggregate field they read. All four go
     * through the same formatPainOrInterference call.
     */
    private Observable<String> painTextSignal(Observable<AggregatePainInformation> aggregatePainInformationSignal) {
        return aggregatePainInformationSignal.map(AggregatePainInformation::pain)
                .map(painDataFormatter::formatPainOrInterference);
    }

    private Observable<String> sleepInterferenceTextSignal(Observable<AggregatePainInformation> aggregatePainInformationSignal) {
        return aggregatePainInformationSignal.map(AggregatePainInformation::sleepInterference)
                .map(painDataFormatter::formatPainOrInterference);
    }

    private Observable<String> activityInterferenceTextSignal(Observable<AggregatePainInformation> aggregatePainInformationSignal) {
        return aggregatePainInformationSignal.map(AggregatePainInformation::activityLevelInterference)
                .map(painDataFormatter::formatPainOrInterference);
    }

    private Observable<String> moodInterferenceTextSignal(Observable<AggregatePainInformation> aggregatePainInformationSignal) {
        return aggregatePainInformationSignal.map(AggregatePainInformation::moodInterference)
                .map(painDataFormatter::formatPainOrInterference);
    }

    private Observable<Integer> alertTextVisibilitySignal(Observable<Map<HistoryDisplayType, TrendInformation>> trendsSignal,
                                                          HistoryDisplayType historyDisplayType) {
        // startWith(VISIBLE) shows the alert slot at once, before any trend data arrives. After
        // that the computed value replaces it. An absent entry or empty text gives GONE.
        return trendsSignal.map(historyDisplayTypeTrendInformationMap -> historyDisplayTypeTrendInformationMap.get(historyDisplayType))
                .map(trendInformation -> trendInformation != null && !trendInformation.text().equals(""))
                .map(booleanValue -> booleanValue ? View.VISIBLE : View.GONE)
                .startWith(View.VISIBLE);
    }

    /**
     * Types with no trend entry are filtered out, so for them this emits nothing rather than null.
     */
    private Observable<String> alertTextSignal(Observable<Map<HistoryDisplayType, TrendInformation>> trendsSignal,
                                               HistoryDisplayType historyDisplayType) {
        return trendsSignal.map(historyDisplayTypeTrendInformationMap -> historyDisplayTypeTrendInformationMap.get(historyDisplayType))
                .filter(trendInformation -> trendInformation != null)
                .map(TrendInformation::text);
    }

    /**
     * Uses the same filtering as the alert text, so the color and the text appear together for a
     * type and are missing together.
     */
    private Observable<Integer> alertTextColorSignal(Observable<Map<HistoryDisplayType, TrendInformation>> trendsSignal,
                                                     HistoryDisplayType historyDisplayType) {
        return trendsSignal.map(historyDisplayTypeTrendInformationMap -> historyDisplayTypeTrendInformationMap.get(historyDisplayType))
                .filter(trendInformation -> trendInformation != null)
                .map(TrendInformation::color);
    }

    /////////////////////////////// HistoryDetailViewModel ///////////////////////////////

    @Override
    public Observable<String> titleTextSignalForValue(PainDetailValueType valueType) {
        // Looks up the row for valueType in the latest map and switches into its title signal.
        // Only the four types put into the map resolve. Any other type gives null, and the method
        // reference then throws.
        return detailItemsSignal
                .map(map -> map.get(valueType))
                .switchMap(HistoryDetailItem::titleTextSignal);
    }

    @Override
    public Observable<String> valueTextSignalForValue(PainDetailValueType valueType) {
        // Same lookup as the title, but switches into the row's value text, which is the formatted
        // pain or interference score.
        return detailItemsSignal
                .map(map -> map.get(valueType))
                .switchMap(HistoryDetailItem::valueTextSignal);
    }

    @Override
    public Observable<Integer> alertTextVisibilitySignalForValue(PainDetailValueType valueType) {
        // For PAIN this reaches the period-aware visibility stream. For the other types it reaches
        // the stream that starts VISIBLE.
        return detailItemsSignal
                .map(map -> map.get(valueType))
                .switchMap(HistoryDetailItem::alertTextVisibilitySignal);
    }

    @Override
    public Observable<String> alertTextSignalForValue(PainDetailValueType valueType) {
        // Emits only once the trend map holds an entry for this type.
        return detailItemsSignal
                .map(map -> map.get(valueType))
                .switchMap(HistoryDetailItem::alertTextSignal);
    }

    @Override
    public Observable<Integer> alertTextColorSignalForValue(PainDetailValueType valueType) {
        // Paired with the alert text, and emits only once the trend map holds an entry for this
        // type.
        return detailItemsSignal
                .map(map -> map.get(valueType))
                .switchMap(HistoryDetailItem::alertTextColorSignal);
    }

    @Override
    public Observable<Integer> visibilitySignalForValue(PainDetailValueType historyDetailValueType) {
        // The item map built in init never sets visibilitySignal, so this returns whatever the
        // item builder supplies when that signal is not set.
        return detailItemsSignal
                .map(detailItemMap -> detailItemMap.get(historyDetailValueType))
                .switchMap(HistoryDetailItem::visibilitySignal);
    }
}
