/*
 * Base view model for a history screen. Subclasses supply per-bar data, period selection and
 * persistence through the abstract signals, and this class derives shared UI signals from them.
 * Bar taps go through barTapped into a command whose executions are checked and surfaced on
 * popupAggregateSignalSignal. Period labels are built from the aggregation strategy's
 * date-range-and-period pairs and formatted per DeviceHistoryPeriodType. The app state holder's
 * feature set and selected screen type drive icon visibility and glow. setupTimePeriodCommands
 * must run before the period-command getters are used.
 */
package com.valrarel.quell.ui.history;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.AggregateHistoryInformation;
import com.valrarel.quell.history.DeviceHistoryPeriodType;
import com.valrarel.quell.history.HistoryAggregationStrategy;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureType;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.rx.RxInputCommand;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.time.DateRange;
import com.valrarel.quell.ui.dashboard.IconInfo;
import com.valrarel.quell.ui.dashboard.ImmutableActivityIconInfo;
import com.valrarel.quell.ui.dashboard.ImmutablePainIconInfo;
import com.valrarel.quell.ui.dashboard.ImmutableSleepIconInfo;
import com.valrarel.quell.ui.dashboard.ImmutableTherapyIconInfo;
import com.valrarel.quell.util.DateUtils;

import java.util.List;

import rx.Observable;

import timber.log.Timber;

/**
 * A is the aggregate type one bar shows. Each per-bar signal takes that bar's Observable<A> and
 * derives its value from it.
 */
public abstract class HistoryViewModel<A extends AggregateHistoryInformation> {

    private static final String TAG = HistoryViewModel.class.getSimpleName();

    protected final AppContext appContext;
    protected final Clock clock;
    protected final HistoryAggregationStrategy<A> historyAggregationStrategy;

    /**
     * Built with Observable::just, so each execution carries the tapped bar's aggregate observable
     * itself as its value.
     */
    private final RxInputCommand<Observable<A>, Observable<A>> barButtonCommand;

    /**
     * Emits one filtered aggregate observable for each tap that passes the displayable-data check.
     */
    private final Observable<Observable<A>> popupAggregateSignalSignal;
    /**
     * Both visibility signals are built once in the constructor and shared by every caller.
     */
    private final Observable<Integer> painIconVisibilitySignal;
    private final Observable<Integer> activityIconVisibilitySignal;

    public abstract Observable<DeviceHistoryPeriodType> historyPeriodSignal();

    public abstract Observable<Void> showInfoSignal();

    public abstract Observable<Boolean> allowZeroHeightBarSignal(Observable<A> forObservable);

    public abstract Observable<Boolean> supportsInsideTextSignal(Observable<A> forObservable);

    public abstract Observable<Boolean> hasDisplayableDataSignal(Observable<A> forObservable);

    public abstract Observable<Float> barFillPercent(Observable<A> forObservable);

    public abstract Observable<Integer> barFillColorIdSignal(int inSection, Observable<A> forObservable);

    public abstract Observable<Pair<Integer, Integer>> shouldReloadHistoryBarsSignal();

    public abstract Observable<A> aggregateHistoryForIndex(int index);

    public abstract void barsScrolledTo(int index);

    public abstract Observable<Void> persistHistoryTimePeriod(DeviceHistoryPeriodType setPeriodTo);

    protected abstract Observable<Boolean> hideNoDataAvailableViewSignal();

    public abstract HistoryScreenViewType getViewType();

    public abstract int aboveLabelTextColorId();

    public abstract Observable<String> aboveTextSignal(Observable<A> forObservable);

    public abstract Observable<String> aboveTextDescriptionSignal(Observable<A> forObservable);

    public abstract Observable<String> insideTextSignal(Observable<A> forObservable);

    public abstract Observable<String> insideTextDescriptionSignal(Observable<A> forObservable);

    /**
     * These command fields stay null until setupTimePeriodCommands assigns them, so the getters
     * below return null before that call.
     */
    private RxCommand<Void> setTimePeriodToDailyCommand;

    private RxCommand<Void> setTimePeriodToWeeklyCommand;

    private RxCommand<Void> setTimePeriodToMonthyCommand;
    private RxCommand<Void> setTimePeriodToQuarterlyCommand;

    public HistoryViewModel(AppContext appContext, Clock clock,
                            HistoryAggregationStrategy<A> historyAggregationStrategy
    ) {
        this.appContext = appContext;
        this.clock = clock;
        this.historyAggregationStrategy = historyAggregationStrategy;

        barButtonCommand = new RxInputCommand<>(Observable::just);

        // switchMap drops the pending check for an earlier tap when a new tap arrives. take(1)
        // reads only the first displayable-data value, and filter passes the tap only when that
        // value is true, so a tap on a bar without displayable data never reaches the popup
        // signal.
        popupAggregateSignalSignal = Observable.merge(barButtonCommand.executionSignalsSignal())
                .doOnNext((aggregate) -> Timber.v("Executing barButtonCommand with " + aggregate))
                .switchMap(
                        aggregateHistoryObservable -> hasDisplayableDataSignal(aggregateHistoryObservable)
                                .take(1)
                                .filter((hasDisplayableData) -> hasDisplayableData)
                                .map((_void) ->
                                        ignoreDateRangeOnlyAggregate(aggregateHistoryObservable)
                                )
                );

        // The pain icon is GONE whenever the feature set contains PAIN_STUDY and VISIBLE
        // otherwise. The activity icon below is VISIBLE only when ACTIVITY_TRACKING is present.
        painIconVisibilitySignal = appContext.appStateHolder()
                .availableFeaturesSignal()
                .map((availableFeatures) ->
                        availableFeatures.contains(AvailableFeatureType.PAIN_STUDY) ?
                                View.GONE : View.VISIBLE
                );

        activityIconVisibilitySignal = appContext.appStateHolder()
                .availableFeaturesSignal()
                .map((availableFeatures) ->
                        availableFeatures.contains(AvailableFeatureType.ACTIVITY_TRACKING) ?
                                View.VISIBLE : View.GONE
                );

    }

    /**
     * Each command wraps the observable returned by the abstract persistHistoryTimePeriod for one
     * period type. Called from the constructor, that override would run before subclass fields are
     * assigned.
     */
    public void setupTimePeriodCommands() {
        setTimePeriodToDailyCommand =
                new RxCommand<>(persistHistoryTimePeriod(DeviceHistoryPeriodType.DAILY));
        setTimePeriodToWeeklyCommand =
                new RxCommand<>(persistHistoryTimePeriod(DeviceHistoryPeriodType.WEEKLY));
        setTimePeriodToMonthyCommand =
                new RxCommand<>(persistHistoryTimePeriod(DeviceHistoryPeriodType.MONTHLY));
        setTimePeriodToQuarterlyCommand =
                new RxCommand<>(persistHistoryTimePeriod(DeviceHistoryPeriodType.QUARTERLY));
    }

    public abstract void restoreFromInstanceState(Bundle bundle);

    /**
     * combineLatest emits only after every listed observable has emitted once, and then on each
     * later change. The result is true only when all latest values are null, and
     * distinctUntilChanged suppresses repeats such as true, true.
     */
    public <T> Observable<Boolean> allNull(List<Observable<T>> observableList) {

        return Observable
                .combineLatest(
                        observableList,
                        (values) -> {
                            for (Object value : values) {
                                if (value != null) {
                                    return false;
                                }
                            }
                            return true;
                        }
                )
                .distinctUntilChanged();

    }

    /**
     * Fades the no-data view: alpha 0 while it should be hidden, 1 while it is shown.
     */
    public Observable<Float> noDataAlphaSignal() {
        return hideNoDataAvailableViewSignal()
                .map(
                        hideNoDataView ->
                                hideNoDataView ? 0f : 1f
                );
    }

    /**
     * INVISIBLE rather than GONE, so the hidden no-data view keeps its layout space.
     */
    public Observable<Integer> noDataVisibilitySignal() {
        return hideNoDataAvailableViewSignal()
                .map(
                        hideNoDataView ->
                                hideNoDataView ? View.INVISIBLE : View.VISIBLE
                );
    }

    /**
     * After the negation the value is true while the no-data view is shown, so the data fades out
     * then. Example: hideNoDataAvailableView true gives false, then 1f, so the data is opaque
     * exactly when the no-data view is hidden.
     */
    public Observable<Float> dataAlphaSignal() {

        return hideNoDataAvailableViewSignal()
                    .map(hideDataAvailableView -> !hideDataAvailableView)
                    .map(
                        hideDataAvailableView ->
                                hideDataAvailableView ? 0f : 1f
                    );
    }

    /**
     * Same inversion as dataAlphaSignal: the data view is INVISIBLE while the no-data view is
     * visible, and the other way round.
     */
    public Observable<Integer> dataVisibilitySignal() {

        return hideNoDataAvailableViewSignal()
                .map(hideDataAvailableView -> !hideDataAvailableView)
                .map(
                        hideDataAvailableView ->
                                hideDataAvailableView ? View.INVISIBLE : View.VISIBLE
                );
    }

    public Observable<Integer> painIconVisibilitySignal() {
        return painIconVisibilitySignal;
    }

    public Observable<Integer> activityIconVisibilitySignal() {
        return activityIconVisibilitySignal;
    }

    public HistoryAggregationStrategy<A> historyAggregationStrategy() {
        return historyAggregationStrategy;
    }

    public abstract void saveInstanceState(Bundle outState);

    /**
     * Keeps only aggregates whose dateRangeOnly() is false. A bar whose observable holds only such
     * entries yields an observable that emits nothing.
     */
    protected Observable<A> ignoreDateRangeOnlyAggregate(Observable<A> fromObservable) {
        return fromObservable.filter((aggregate) -> !aggregate.dateRangeOnly());
    }

    /**
     * Final, so the label below a bar always uses this model's own strategy and never one passed
     * in.
     */
    public final Observable<String> belowTextSignal(Observable<A> forObservable) {
        return shortTimePeriodTextSignal(forObservable, historyAggregationStrategy());
    }

    /**
     * Maps each date-range and period pair to a compact upper-case label. DAILY uses the range's
     * start day, WEEKLY the month-day span, MONTHLY the start date's month and year, and QUARTERLY
     * a month span.
     */
    public Observable<String> shortTimePeriodTextSignal(Observable<A> forObservable, HistoryAggregationStrategy<A> strategy) {
        return strategy
                .dateRangeAndTimePeriodSignal(forObservable)
                .map(
                        (pair) -> {
                            DateRange displayedPeriod = pair.first;

                            DeviceHistoryPeriodType timePeriod = pair.second;

                            String primaryLabel;

                            switch (timePeriod) {
                                case DAILY:
                                    primaryLabel = DateUtils.shortDayNameAndDateString(displayedPeriod.startDate());
                                    break;
                                case WEEKLY:
                                    primaryLabel = DateUtils.monthDayRangeString(displayedPeriod);
                                    break;
                                case MONTHLY:
                                    primaryLabel = DateUtils.monthNameAndYear(displayedPeriod.startDate());
                                    break;
                                case QUARTERLY:
                                    // Spaces become line breaks, so the quarterly span stacks onto
                                    // several lines under the bar.
                                    primaryLabel = DateUtils.shortMonthSpanFromRange(displayedPeriod, true).replace(" ", "\n");
                                    break;
                                default:
                                    // An unlisted period type yields an empty label rather than an
                                    // error.
                                    primaryLabel = "";
                                    break;
                            }

                            // Upper-casing is applied after formatting, so every case, including
                            // the quarterly line breaks, comes out capitalised.
                            return primaryLabel.toUpperCase();
                        }
                );
    }

    public RxCommand<Void> getSetTimePeriodToDailyCommand() {
        return setTimePeriodToDailyCommand;
    }

    public RxCommand<Void> getSetTimePeriodToWeeklyCommand() {
        return setTimePeriodToWeeklyCommand;
    }

    public RxCommand<Void> getSetTimePeriodToMonthyCommand() {
        return setTimePeriodToMonthyCommand;
    }

    public RxCommand<Void> getSetTimePeriodToQuarterlyCommand() {
        return setTimePeriodToQuarterlyCommand;
    }

    /**
     * Builds a sentence for the displayed period, worded relative to now when the period contains
     * today. startWith emits the blank string resource first, so the view has text before the
     * strategy's first pair arrives.
     */
    public Observable<String> currentPeriodTextSignal(Observable<A> forObservable) {
        return historyAggregationStrategy.dateRangeAndTimePeriodSignal(forObservable)
                .map(
                        (pair) -> {
                            DateRange displayedPeriod = pair.first;

                            DeviceHistoryPeriodType timePeriod = pair.second;

                            String periodLabel = "";

                            // "Today" is the clock's local date shifted by the strategy's
                            // dayOffset. With an offset of -1 and a clock date of the 10th, the
                            // check asks whether the 9th lies inside the displayed range.
                            boolean relativeCurrentPeriod = DateUtils.isDateInRange(
                                    clock.now()
                                            .toLocalDate()
                                            .plusDays(historyAggregationStrategy.dayOffset()),
                                    displayedPeriod
                            );

                            // For the current period, DAILY defers to the strategy's label, WEEKLY
                            // and MONTHLY use fixed phrases, and QUARTERLY uses the month span
                            // with false as its flag. A type not listed in either switch leaves
                            // periodLabel empty.
                            if (relativeCurrentPeriod) {
                                switch (timePeriod) {
                                    case DAILY:
                                        periodLabel = historyAggregationStrategy.currentDailyPeriodLabel();
                                        break;
                                    case WEEKLY:
                                        periodLabel = "this week";
                                        break;
                                    case MONTHLY:
                                        periodLabel = "this month";
                                        break;
                                    case QUARTERLY:
                                        periodLabel = DateUtils.shortMonthSpanFromRange(displayedPeriod, false);
                                        break;
                                }
                            } else {
                                // For any other period the labels are absolute dates, and
                                // QUARTERLY passes true to the month-span helper instead.
                                switch (timePeriod) {
                                    case DAILY:
                                        periodLabel = DateUtils.shortDayNameAndDateString(displayedPeriod.startDate());
                                        break;
                                    case WEEKLY:
                                        periodLabel = DateUtils.monthDayRangeString(displayedPeriod);
                                        break;
                                    case MONTHLY:
                                        periodLabel = DateUtils.monthNameAndYear(displayedPeriod.startDate());
                                        break;
                                    case QUARTERLY:
                                        periodLabel = DateUtils.shortMonthSpanFromRange(displayedPeriod, true);
                                        break;
                                }
                            }

                            // DAILY yields "Recorded " followed by the label. Every other type
                            // yields the strategy's average label, then " for ", then the label,
                            // so a weekly bar covering today reads as that average label followed
                            // by " for this week".
                            return (timePeriod == DeviceHistoryPeriodType.DAILY) ?
                                    String.format("Recorded %s", periodLabel) :
                                    String.format("%s for %s", historyAggregationStrategy.averageLabel(), periodLabel);

                        }
                )
                .startWith(appContext.getString(R.string.blank));
    }

    public Observable<Observable<A>> popupAggregateSignalSignal() {
        return popupAggregateSignalSignal;
    }

    /**
     * Only queues the bar's observable on the command. Whether a popup follows is decided in
     * popupAggregateSignalSignal.
     */
    public void barTapped(Observable<A> aggregate) {
        barButtonCommand.execute(aggregate);
    }

    /**
     * Medium-length label for the displayed period, not relative to now.
     */
    public Observable<String> mediumTimePeriodTextSignal(Observable<A> aggregateObservable) {
        return historyAggregationStrategy.dateRangeAndTimePeriodSignal(aggregateObservable)
                .map(
                        (pair) -> {
                            DateRange displayedPeriod = pair.first;
                            DeviceHistoryPeriodType timePeriod = pair.second;

                            // Each case returns directly, and an unlisted period type yields an
                            // empty string.
                            switch (timePeriod) {
                                case DAILY:
                                    return DateUtils.fullDayNameAndDateString(displayedPeriod.startDate());
                                case WEEKLY:
                                    return DateUtils.stringForMediumFormatDateRange(displayedPeriod);
                                case MONTHLY:
                                    return DateUtils.fullMonthNameAndYearString(displayedPeriod.startDate());
                                case QUARTERLY:
                                    return DateUtils.fullQuarterMonthNamesWithinYear(displayedPeriod);
                                default:
                                    return "";
                            }
                        }
                );
    }

    /**
     * True while the app state's selected history screen type equals the given one.
     * distinctUntilChanged keeps the icon from being rebuilt when the selection stays the same.
     */
    private Observable<Boolean> iconSelectedSignal(HistoryScreenViewType detailViewType) {
        return appContext.appStateHolder()
                .historyScreenViewTypeSignal()
                .map(
                        currentDetailViewType ->
                                currentDetailViewType.equals(detailViewType)
                )
                .distinctUntilChanged();
    }

    /**
     * Rebuilds the icon description whenever its selection changes. THERAPY, SLEEP, ACTIVITY and
     * PAIN each get their own drawable and white icon colour, with the glow colour when selected
     * and transparent white otherwise.
     */
    public Observable<IconInfo> iconInfoSignal(HistoryScreenViewType detailViewType) {

        return iconSelectedSignal(detailViewType)
                .map(
                        selected -> {
                            switch (detailViewType) {
                                case THERAPY:
                                    return ImmutableTherapyIconInfo.builder()
                                            .resourceId(R.drawable.icon_therapy)
                                            .iconColorId(R.color.primary_white)
                                            .glowColorId(
                                                    selected ?
                                                            R.color.icon_glow_color :
                                                            R.color.transparent_white
                                            )
                                            .build();
                                case SLEEP:
                                    return ImmutableSleepIconInfo.builder()
                                            .resourceId(R.drawable.icon_sleep)
                                            .iconColorId(R.color.primary_white)
                                            .glowColorId(
                                                    selected ?
                                                            R.color.icon_glow_color :
                                                            R.color.transparent_white
                                            )
                                            .build();
                                case ACTIVITY:
                                    return ImmutableActivityIconInfo.builder()
                                            .resourceId(R.drawable.icon_activity_tracking)
                                            .iconColorId(R.color.primary_white)
                                            .glowColorId(
                                                    selected ?
                                                            R.color.icon_glow_color :
                                                            R.color.transparent_white
                                            )
                                            .build();
                                case PAIN:
                                    return ImmutablePainIconInfo.builder()
                                            .resourceId(R.drawable.icon_pain)
                                            .iconColorId(R.color.primary_white)
                                            .glowColorId(
                                                    selected ?
                                                            R.color.icon_glow_color :
                                                            R.color.transparent_white
                                            )
                                            .build();
                                // Any other view type maps to null, so callers subscribing with
                                // such a type receive null items.
                                default:
                                    return null;
                            }
                        }
                );
    }

}
