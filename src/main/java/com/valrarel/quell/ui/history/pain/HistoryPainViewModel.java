/*
 * Supplies the pain page of the history screen with observable streams for each bar's fill, colour
 * and score text, for the no-data view and for navigation. Bar data comes from DeviceHistorian
 * through the pain aggregation strategy, using the period kept in the app state holder. The
 * right-most visible bar index is shared state. Scrolling, instance-state restore and the reload
 * pipeline all push it into scrolledBarIndexSubject, which feeds
 * HistoryBarsHelper.trackHistoryBars. Tab taps for therapy, activity and sleep are passed through
 * to the fragment-level view model.
 */
package com.valrarel.quell.ui.history.pain;

import android.os.Bundle;
import android.util.Pair;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.AggregatePainInformation;
import com.valrarel.quell.history.DeviceHistorian;
import com.valrarel.quell.history.DeviceHistoryPeriodType;
import com.valrarel.quell.history.PainHistoryAggregationStrategy;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.history.HistoryBarsHelper;
import com.valrarel.quell.ui.history.HistoryFragmentViewModel;
import com.valrarel.quell.ui.history.HistoryScreenViewType;
import com.valrarel.quell.ui.history.HistoryViewModel;
import com.valrarel.quell.util.DateUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

public class HistoryPainViewModel extends HistoryViewModel<AggregatePainInformation> {

    /**
     * Bundle key under which the scrolled bar index survives instance-state save and restore.
     */
    private static final String HISTORY_PAIN_VIEW_MODEL_BAR_INDEX = "HistoryPainViewModelBarIndex";

    private final HistoryFragmentViewModel fragmentViewModel;
    /**
     * Starts at 0, and as a BehaviorSubject it hands its latest index to each new subscriber, so
     * trackHistoryBars always begins from a known position.
     */
    private final BehaviorSubject<Integer> scrolledBarIndexSubject = BehaviorSubject.create(0);
    /**
     * Mirrors the last value pushed into scrolledBarIndexSubject, so saveInstanceState can read it
     * synchronously.
     */
    private int rightMostVisibleBarIndex = 0;
    private final Clock clock;
    private final PainDataFormatter painDataFormatter;
    private final NavigationCoordinator navigationCoordinator;
    private final Observable<Pair<Integer, Integer>> shouldReloadHistoryBarsSignal;
    private final DeviceHistorian deviceHistorian;
    private final Observable<Boolean> hideNoDataAvailableViewSignal;
    private final Observable<Void> showDetailSignal;

    @Inject
    public HistoryPainViewModel(final PainHistoryAggregationStrategy historyAggregationStrategy,
                         final HistoryFragmentViewModel fragmentViewModel,
                         final AppContext appContext,
                         final Clock clock,
                         final PainDataFormatter painDataFormatter,
                         final NavigationCoordinator navigationCoordinator,
                         final HistoryBarsHelper historyBarsHelper,
                         final DeviceHistorian deviceHistorian) {
        super(appContext, clock, historyAggregationStrategy);
        this.clock = clock;
        this.fragmentViewModel = fragmentViewModel;
        this.painDataFormatter = painDataFormatter;
        this.navigationCoordinator = navigationCoordinator;
        this.deviceHistorian = deviceHistorian;
        final AppStateHolder appStateHolder = appContext.appStateHolder();
        // Deferred so trackHistoryBars is called for each subscriber at subscription time. Each
        // emitted pair is (number of bars, right-most visible index), and a negative index is
        // clamped to 0, so (12, -1) becomes (12, 0).
        shouldReloadHistoryBarsSignal = Observable.defer(() ->
            historyBarsHelper.trackHistoryBars(appStateHolder,
                scrolledBarIndexSubject.asObservable(),
                historyAggregationStrategy)
                .map(indexAndRightMostVisibleBarIndex -> Pair.create(indexAndRightMostVisibleBarIndex.first,
                        Math.max(0, indexAndRightMostVisibleBarIndex.second)))
                .doOnNext(indexAndRightMostVisibleBarIndex -> {
                    Timber.d("[BARS] trackHistoryBars indicates number of bars: %d rightMostVisibleBarIndex: %d",
                            indexAndRightMostVisibleBarIndex.first, indexAndRightMostVisibleBarIndex.second);
                    // Storing the clamped index here keeps a later saveInstanceState in step with
                    // what the bars pipeline reported.
                    rightMostVisibleBarIndex = indexAndRightMostVisibleBarIndex.second;
                    // Pushes the index back into the subject that trackHistoryBars observes, so
                    // its next subscriber starts from this value.
                    scrolledBarIndexSubject.onNext(rightMostVisibleBarIndex);
                })
        );
        // replay().refCount() lets concurrent subscribers share one deferred
        // isEnoughHistoryDataAvailable call while at least one is attached. A subscriber that
        // arrives late still receives the values already emitted.
        hideNoDataAvailableViewSignal = Observable.defer(() ->
                deviceHistorian.isEnoughHistoryDataAvailable(
                    appStateHolder,
                    historyAggregationStrategy,
                    null
                )
        ).replay().refCount();
        // For each aggregate stream that popupAggregateSignalSignal emits, only its first
        // aggregate is used. Its date range and period are passed to the navigation coordinator,
        // and flatMap merges the results of every such request.
        showDetailSignal = popupAggregateSignalSignal().flatMap(aggregatePainInformationObservable ->
                aggregatePainInformationObservable.take(1).flatMap(aggregatePainInformation ->
                        navigationCoordinator.handlePainHistoryShowDetail(aggregatePainInformation.dateRange(),
                                aggregatePainInformation.historyPeriod())
                )
        );
    }

    /**
     * These three commands belong to the fragment-level view model, so this page shares them
     * rather than creating its own.
     */
    public RxCommand<Void> therapyButtonTappedCommand() {
        return fragmentViewModel.therapyButtonTappedCommand();
    }

    public RxCommand<Void> activityButtonTappedCommand() {
        return fragmentViewModel.activityButtonTappedCommand();
    }

    public RxCommand<Void> sleepButtonTappedCommand() {
        return fragmentViewModel.sleepButtonTappedCommand();
    }

    @Override
    public HistoryScreenViewType getViewType() {
        return HistoryScreenViewType.PAIN;
    }

    @Override
    public void barsScrolledTo(int rightMostVisibleBarIndex) {
        Timber.d("Bars were scrolled to %d", rightMostVisibleBarIndex);
        // Feeds trackHistoryBars with the new scroll position. The field is updated as well so a
        // later save records this index.
        scrolledBarIndexSubject.onNext(rightMostVisibleBarIndex);
        this.rightMostVisibleBarIndex = rightMostVisibleBarIndex;
    }

    @Override
    public Observable<Boolean> hasDisplayableDataSignal(Observable<AggregatePainInformation> aggregatePainInformationObservable) {
        // Maps each aggregate to whether it has at least one day with an entry.
        // distinctUntilChanged turns true, true, false into true, false.
        return ignoreDateRangeOnlyAggregate(aggregatePainInformationObservable)
                .map(aggregatePainInformation -> aggregatePainInformation.daysWithEntry() > 0)
                .distinctUntilChanged();
    }

    @Override
    public Observable<Void> showInfoSignal() {
        return navigationCoordinator.handlePainHistoryInfoButtonClicked();
    }

    public Observable<Void> showDetailSignal() {
        return showDetailSignal;
    }

    @Override
    public Observable<String> aboveTextSignal(Observable<AggregatePainInformation> aggregatePainInformationObservable) {
        return painScoreTextSignal(aggregatePainInformationObservable);
    }

    @Override
    public Observable<String> aboveTextDescriptionSignal(
            Observable<AggregatePainInformation> aggregatePainInformationObservable) {
        // This page shows only the score above the bar. This description and both inside texts
        // emit a single blank string, and supportsInsideTextSignal reports false.
        return Observable.just(appContext.getString(R.string.blank));
    }

    @Override
    public Observable<String> insideTextSignal(Observable<AggregatePainInformation> aggregatePainInformationObservable) {
        return Observable.just(appContext.getString(R.string.blank));
    }

    @Override
    public Observable<String> insideTextDescriptionSignal(
            Observable<AggregatePainInformation> aggregatePainInformationObservable) {
        return Observable.just(appContext.getString(R.string.blank));
    }

    @Override
    public Observable<Void> persistHistoryTimePeriod(final DeviceHistoryPeriodType deviceHistoryPeriodType) {
        // Writes the chosen period through the pain strategy into the app state holder.
        // historyPeriodSignal reads it back from there.
        return historyAggregationStrategy.persistHistoryPeriod(deviceHistoryPeriodType,
                appContext.appStateHolder());
    }

    @Override
    public Observable<DeviceHistoryPeriodType> historyPeriodSignal() {
        return appContext.appStateHolder().painHistoryPeriodSignal();
    }

    @Override
    public void saveInstanceState(Bundle bundle) {
        Timber.d("Persist pain bar index: %d", rightMostVisibleBarIndex);
        // Saves the index last reported by scrolling, restore or the reload pipeline.
        bundle.putInt(HISTORY_PAIN_VIEW_MODEL_BAR_INDEX, rightMostVisibleBarIndex);
    }

    @Override
    public void restoreFromInstanceState(Bundle bundle) {
        // With a null bundle, as on a first start, the index stays at its current value. A bundle
        // without the key restores 0.
        if (bundle != null) {
            rightMostVisibleBarIndex = bundle.getInt(HISTORY_PAIN_VIEW_MODEL_BAR_INDEX, 0);
            // Replays the restored index into the subject, so trackHistoryBars resumes at the
            // saved position.
            scrolledBarIndexSubject.onNext(rightMostVisibleBarIndex);
            Timber.d("Restored persisted pain bar index: %d", rightMostVisibleBarIndex);
        }
    }

    @Override
    public Observable<Integer> barFillColorIdSignal(final int index, Observable<AggregatePainInformation> singleBarInformationObservable) {
        final int closedDrawable = R.drawable.rounded_history_bar_background_closed;
        // Only bar index 0 can use the open background, and only while today's date lies inside
        // that bar's date range. Every other index gets the closed background without looking at
        // its data.
        if (index == 0) {
            return singleBarInformationObservable.map(aggregatePainInformation ->
                    DateUtils.isDateInRange(clock.now().toLocalDate(), aggregatePainInformation.dateRange())
                            ? R.drawable.rounded_history_bar_background_open : closedDrawable);
        } else {
            return Observable.just(closedDrawable);
        }
    }

    @Override
    public Observable<Pair<Integer, Integer>> shouldReloadHistoryBarsSignal() {
        return shouldReloadHistoryBarsSignal;
    }

    @Override
    public Observable<AggregatePainInformation> aggregateHistoryForIndex(int index) {
        // take(1) reads the pain period once when subscribed, so a later period change does not
        // re-aggregate this bar's observable.
        return appContext.appStateHolder().painHistoryPeriodSignal().take(1).flatMap(deviceHistoryPeriodType -> deviceHistorian.aggregateHistoryBar(
                index,
                deviceHistoryPeriodType,
                historyAggregationStrategy,
                appContext.appStateHolder()
        ));
    }

    @Override
    public Observable<Float> barFillPercent(Observable<AggregatePainInformation> aggregatePainInformationObservable) {
        return ignoreDateRangeOnlyAggregate(aggregatePainInformationObservable)
                .map(aggregatePainInformation -> {
                    // An absent pain value is treated as 0.
                    return aggregatePainInformation.pain().or(0f);
                })
                // Whole pain score plus one, as a fraction of 11, capped at a full bar.
                .map(pain -> {
                    // The cast truncates toward zero. Pain 4.7 gives (int) 5.7 = 5, so the fill is
                    // 5/11 ≈ 0.45. Pain 0 or absent gives 1/11 ≈ 0.09. Pain 10 or more reaches the
                    // 1.0 cap.
                    float result = ((int) (pain + 1)) / 11f;
                    return Math.min(result, 1);
                });
    }

    @Override
    protected Observable<Boolean> hideNoDataAvailableViewSignal() {
        return hideNoDataAvailableViewSignal;
    }

    @Override
    public Observable<Boolean> allowZeroHeightBarSignal(
            final Observable<AggregatePainInformation> aggregatePainInformationObservable) {
        // Zero-height bars are allowed whatever the data is.
        return Observable.just(true);
    }

    @Override
    public Observable<Boolean> supportsInsideTextSignal(
        final Observable<AggregatePainInformation> aggregatePainInformationObservable) {
        return Observable.just(false);
    }

    /**
     * Public entry for the same score text that is shown above each bar, applied to a
     * caller-supplied aggregate stream.
     */
    public Observable<String> painScoreInCurrentPeriodTextSignal(Observable<AggregatePainInformation> dateRangeInformationObservable) {
        return painScoreTextSignal(dateRangeInformationObservable);
    }

    @Override
    public int aboveLabelTextColorId() {
        return R.color.secondary_brand_color;
    }

    private Observable<String> painScoreTextSignal(Observable<AggregatePainInformation> dateRangeInformationObservable) {
        // The pain Optional goes to the formatter unchanged. An absent score becomes the
        // not-available string, and 6.8 becomes "6".
        return ignoreDateRangeOnlyAggregate(dateRangeInformationObservable)
                .map(AggregatePainInformation::pain)
                .map(painDataFormatter::formatPainOrInterference);
    }
}
