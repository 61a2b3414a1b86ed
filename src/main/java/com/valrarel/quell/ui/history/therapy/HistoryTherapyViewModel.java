/*
 * Feeds the therapy history bar chart in the shared HistoryViewModel base. It produces a per-bar
 * aggregate, a fill height scaled against a cap of 12 sessions, label text and colours, and the
 * navigation for the detail and info actions. The scroll position is held in two places that must
 * stay in step: _rightMostVisibleBarIndex is what saveInstanceState writes, and
 * _scrolledBarIndexSubject is what bar tracking reads. Scrolling, state restoration and the
 * bar-tracking signal itself all write to both places. Restoring a saved Bundle before subscribing
 * to shouldReloadHistoryBarsSignal lets tracking start from the saved index rather than 0.
 */
package com.valrarel.quell.ui.history.therapy;

import android.os.Bundle;
import android.util.Pair;

import com.google.common.base.Optional;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.AggregateTherapyInformation;
import com.valrarel.quell.history.DeviceHistorian;
import com.valrarel.quell.history.DeviceHistoryPeriodType;
import com.valrarel.quell.history.HistoryDataUtils;
import com.valrarel.quell.history.TherapyHistoryAggregationStrategy;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.history.HistoryBarsHelper;
import com.valrarel.quell.ui.history.HistoryFragmentViewModel;
import com.valrarel.quell.ui.history.HistoryScreenViewType;
import com.valrarel.quell.ui.history.HistoryViewModel;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

public class HistoryTherapyViewModel extends HistoryViewModel<AggregateTherapyInformation> {

    private static final String TAG = HistoryTherapyViewModel.class.getSimpleName();

    /**
     * Bar fill reaches 100% at this many sessions, and the formatter shows any larger count as ">
     * 12"; for example, 6 sessions fill half a bar.
     */
    private static final int SESSION_CAP = 12;

    /**
     * Bundle key shared by saveInstanceState and restoreFromInstanceState; both must use the same
     * key or the restored index silently falls back to 0.
     */
    private static final String HISTORY_THERAPY_VIEW_MODEL_BAR_INDEX = "HistoryTherapyViewModelBarIndex";

    private final TherapyDataFormatter therapyDataFormatter;
    private final HistoryDataUtils historyDataUtils;
    private final Observable<Boolean> hideTherapyNoDataAvailableViewSignal;

    /**
     * Seeded with 0 so bar tracking has an index before any scroll or restore happens; later
     * values come from barsScrolledTo, restoreFromInstanceState and the doOnNext in
     * shouldReloadHistoryBarsSignal.
     */
    private final BehaviorSubject<Integer> _scrolledBarIndexSubject = BehaviorSubject.create(0);
    private final Observable<Pair<Integer, Integer>> shouldReloadHistoryBarsSignal;
    private final HistoryBarsHelper historyBarsHelper;

    // This remembers where you're looking in history so we will return to the same view
    private int _rightMostVisibleBarIndex = 0;

    private final NavigationCoordinator navigationCoordinator;
    private final Observable<Void> showDetailSignal;

    private final HistoryFragmentViewModel fragmentViewModel;

    private final DeviceHistorian deviceHistorian;

    @Inject
    public HistoryTherapyViewModel(TherapyHistoryAggregationStrategy historyAggregationStrategy,
                                   HistoryFragmentViewModel fragmentViewModel,
                                   AppContext appContext,
                                   Clock clock,
                                   HistoryDataUtils historyDataUtils,
                                   NavigationCoordinator navigationCoordinator,
                                   HistoryBarsHelper historyBarsHelper,
                                   DeviceHistorian deviceHistorian,
                                   TherapyDataFormatter therapyDataFormatter) {
        super(appContext, clock, historyAggregationStrategy);
        this.fragmentViewModel = fragmentViewModel;
        this.historyDataUtils = historyDataUtils;
        this.navigationCoordinator = navigationCoordinator;
        this.historyBarsHelper = historyBarsHelper;
        this.deviceHistorian = deviceHistorian;
        this.therapyDataFormatter = therapyDataFormatter;
        AppStateHolder appStateHolder = appContext.appStateHolder();
        // For each inner aggregate observable emitted by popupAggregateSignalSignal, only its
        // first aggregate is used, so one popup leads to at most one navigation, driven by that
        // aggregate's date range and period.
        showDetailSignal = popupAggregateSignalSignal()
                .flatMap(aggregate -> aggregate.take(1)
                        .flatMap(info -> navigationCoordinator
                                .handleTherapyHistoryShowDetail(info.dateRange(), info.historyPeriod())));
        // defer postpones the historian query until something subscribes; replay().refCount() lets
        // concurrent subscribers share one query, and late subscribers get the values already
        // emitted.
        hideTherapyNoDataAvailableViewSignal = Observable.defer(() ->
                deviceHistorian.isEnoughHistoryDataAvailable(appStateHolder, historyAggregationStrategy, null))
                .replay().refCount();
        // Each emission pairs the bar count with the right-most visible index, and a negative
        // index is clamped to 0 (for example (8, -1) becomes (8, 0)). doOnNext stores the clamped
        // index and feeds it back into the subject, so the helper's adjusted position becomes the
        // current scroll position and is what gets saved. This observable is not shared, so each
        // subscriber runs its own tracking.
        shouldReloadHistoryBarsSignal = Observable.defer(() -> historyBarsHelper.trackHistoryBars(appStateHolder, _scrolledBarIndexSubject.asObservable(), historyAggregationStrategy)
                .map(numBarsAndRightMostBarIndex -> new Pair<>(numBarsAndRightMostBarIndex.first, Math.max(0, numBarsAndRightMostBarIndex.second)))
                .doOnNext(numBarsAndRightMostBarIndex -> {
                    Timber.d("[BARS] trackHistoryBars indicates number of bars: %d rightMostVisibleBarIndex: %d", numBarsAndRightMostBarIndex.first, numBarsAndRightMostBarIndex.second);
                    _rightMostVisibleBarIndex = numBarsAndRightMostBarIndex.second;
                    _scrolledBarIndexSubject.onNext(_rightMostVisibleBarIndex);
                }));
    }

    /**
     * These three button commands are forwarded unchanged from the fragment view model.
     */
    public RxCommand<Void> sleepButtonTappedCommand() {
        return fragmentViewModel.sleepButtonTappedCommand();
    }

    public RxCommand<Void> activityButtonTappedCommand() {
        return fragmentViewModel.activityButtonTappedCommand();
    }

    public RxCommand<Void> painButtonTappedCommand() {
        return fragmentViewModel.painButtonTappedCommand();
    }

    @Override
    public HistoryScreenViewType getViewType() {
        return HistoryScreenViewType.THERAPY;
    }

    @Override
    public void barsScrolledTo(int rightMostVisibleBarIndex) {
        // The new index goes both to the subject, for bar tracking, and to the field, so a later
        // saveInstanceState persists the latest scroll position.
        Timber.d("Bars were scrolled to %d", rightMostVisibleBarIndex);
        _scrolledBarIndexSubject.onNext(rightMostVisibleBarIndex);
        _rightMostVisibleBarIndex = rightMostVisibleBarIndex;
    }

    @Override
    public Observable<Integer> barFillColorIdSignal(int position, Observable<AggregateTherapyInformation> historyAggregateSignal) {
        // Only position 0 can be drawn as open, and only while the helper reports its date range
        // as still open; every other position always gets the closed background.
        if (position == 0) {
            return historyBarsHelper.dateRangeIsOpen(appContext.appStateHolder(), historyAggregateSignal, historyAggregationStrategy)
                    .map(open -> open ? R.drawable.rounded_history_bar_background_open :
                            R.drawable.rounded_history_bar_background_closed);
        } else {
            return Observable.just(R.drawable.rounded_history_bar_background_closed);
        }
    }

    @Override
    public Observable<Pair<Integer, Integer>> shouldReloadHistoryBarsSignal() {
        return shouldReloadHistoryBarsSignal;
    }

    @Override
    public Observable<AggregateTherapyInformation> aggregateHistoryForIndex(int position) {
        // take(1) reads the therapy period once, so this bar's aggregate is computed for the
        // period that is current at subscription and does not recompute when the period changes
        // later.
        return appContext.appStateHolder()
                .therapyHistoryPeriodSignal()
                .take(1)
                .flatMap(historyPeriodType -> deviceHistorian.aggregateHistoryBar(position, historyPeriodType, historyAggregationStrategy, appContext.appStateHolder()));
    }

    @Override
    public Observable<Float> barFillPercent(Observable<AggregateTherapyInformation> historyEntrySignal) {
        // The fill is min(count / SESSION_CAP, 1). For example, 6 sessions give 0.5 and 15
        // sessions give 1.0. A missing count, or zero days with an entry, gives 0 through
        // formatCount.
        return ignoreDateRangeOnlyAggregate(historyEntrySignal)
                .map(date -> {
                    Optional<Float> optionalCount = date.therapyCount();
                    return (float) Math.min(formatCount(date, optionalCount) / (double) SESSION_CAP, 1d);
                });
    }

    @Override
    protected Observable<Boolean> hideNoDataAvailableViewSignal() {
        return hideTherapyNoDataAvailableViewSignal;
    }

    @Override
    public Observable<Boolean> allowZeroHeightBarSignal(Observable<AggregateTherapyInformation> historyEntrySignal) {
        // Always true, so a period with no sessions is drawn as a zero-height bar instead of being
        // hidden.
        return Observable.just(true);
    }

    @Override
    public Observable<Boolean> supportsInsideTextSignal(Observable<AggregateTherapyInformation> historyEntrySignal) {
        return Observable.just(false);
    }

    @Override
    public Observable<String> insideTextSignal(Observable<AggregateTherapyInformation> historyEntrySignal) {
        // Inside text is not supported here (see supportsInsideTextSignal), so both inside strings
        // are just the blank resource.
        return Observable.just(appContext.getString(R.string.blank));
    }

    @Override
    public Observable<String> insideTextDescriptionSignal(Observable<AggregateTherapyInformation> historyEntrySignal) {
        return Observable.just(appContext.getString(R.string.blank));
    }

    @Override
    public Observable<String> aboveTextSignal(Observable<AggregateTherapyInformation> historyEntrySignal) {
        // Uses the same formatter and cap as therapySessionsInCurrentPeriodCountTextSignal, but
        // without the blank starting value.
        return ignoreDateRangeOnlyAggregate(historyEntrySignal)
                .map(aggregate -> therapyDataFormatter.formatTherapySessions(
                        aggregate.therapyCount(),
                        aggregate.historyPeriod(),
                        SESSION_CAP));
    }

    @Override
    public Observable<String> aboveTextDescriptionSignal(Observable<AggregateTherapyInformation> historyEntrySignal) {
        return Observable.just(appContext.getString(R.string.blank));
    }

    @Override
    public Observable<Void> persistHistoryTimePeriod(final DeviceHistoryPeriodType type) {
        return historyAggregationStrategy.persistHistoryPeriod(type, appContext.appStateHolder());
    }

    @Override
    public Observable<DeviceHistoryPeriodType> historyPeriodSignal() {
        return appContext.appStateHolder().therapyHistoryPeriodSignal();
    }

    @Override
    public int aboveLabelTextColorId() {
        return R.color.secondary_brand_color;
    }

    @Override
    public void saveInstanceState(Bundle outState) {
        Timber.d("Persist therapy bar index: %d", _rightMostVisibleBarIndex);
        // Only the scroll index is saved; the rest of the view model's state comes back from the
        // state holder and the live signals.
        outState.putInt(HISTORY_THERAPY_VIEW_MODEL_BAR_INDEX, _rightMostVisibleBarIndex);
    }

    @Override
    public void restoreFromInstanceState(Bundle savedInstanceState) {
        // A null Bundle leaves the index at its current value. A restored index is also pushed
        // into the subject, so bar tracking resumes from it.
        if (savedInstanceState != null) {
            _rightMostVisibleBarIndex = savedInstanceState.getInt(HISTORY_THERAPY_VIEW_MODEL_BAR_INDEX, 0);
            _scrolledBarIndexSubject.onNext(_rightMostVisibleBarIndex);
            Timber.d("Restored persisted therapy bar index: %d", _rightMostVisibleBarIndex);
        }
    }


    /**
     * startWith emits the blank string first, so the label has text before the first aggregate
     * arrives.
     */
    public Observable<String> therapySessionsInCurrentPeriodCountTextSignal(Observable<AggregateTherapyInformation> historyEntrySignal) {
        return ignoreDateRangeOnlyAggregate(historyEntrySignal)
                .map(aggregate -> therapyDataFormatter.formatTherapySessions(
                        aggregate.therapyCount(),
                        aggregate.historyPeriod(),
                        SESSION_CAP))
                .startWith(appContext.getString(R.string.blank));
    }

    public Observable<String> therapySessionsInCurrentPeriodDescriptionTextSignal(Observable<AggregateTherapyInformation> historyEntrySignal) {
        // DAILY aggregates use the plain session-count wording, while every other period uses the
        // per-day wording, matching the one-decimal averages the formatter produces for those
        // periods.
        return ignoreDateRangeOnlyAggregate(historyEntrySignal).
                map(aggregate -> aggregate.historyPeriod() == DeviceHistoryPeriodType.DAILY ?
                        R.string.therapy_sessions_count : R.string.therapy_sessions_count_per_day)
                .map(appContext::getString);
    }

    /**
     * Returns the count only when at least one day has an entry and a count is present; otherwise
     * it returns 0.0. For example, a count of 3.0 with zero days with an entry still gives 0.0.
     */
    double formatCount(AggregateTherapyInformation aggregate, Optional<Float> optionalCount) {
        return aggregate.daysWithEntry() > 0 && optionalCount.isPresent() ?
                optionalCount.get() :
                0.0d;
    }

    public Observable<String> daysRecordedTextSignal(Observable<AggregateTherapyInformation> historyEntrySignal) {
        // Reads every raw aggregate without the ignoreDateRangeOnlyAggregate step used elsewhere,
        // and distinctUntilChanged skips repeated day counts so the plural string is rebuilt only
        // when the number changes.
        return historyEntrySignal.map(AggregateTherapyInformation::daysWithEntry)
                .distinctUntilChanged()
                .map(days -> appContext.getQuantityString(R.plurals.days_recorded, days, days));
    }

    @Override
    public Observable<Boolean> hasDisplayableDataSignal(Observable<AggregateTherapyInformation> historyEntrySignal) {
        // Displayable means at least one day with an entry; distinctUntilChanged emits only when
        // that flips.
        return ignoreDateRangeOnlyAggregate(historyEntrySignal)
                .map(aggregate -> aggregate.daysWithEntry() > 0)
                .distinctUntilChanged();
    }

    public Observable<Void> showDetailSignal() {
        return showDetailSignal;
    }

    @Override
    public Observable<Void> showInfoSignal() {
        // Asks the coordinator for a fresh observable on every call instead of caching one the way
        // showDetailSignal does.
        return navigationCoordinator.handleTherapyHistoryInfoButtonClicked();
    }
}
