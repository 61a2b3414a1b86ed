/*
 * Drives the activity page of the history screen by turning device history aggregates, the user's
 * chosen activity metric (activity or gait) and app state into Rx observables of labels, texts,
 * colours, fill percentages and navigation actions for the view. Most per-bar outputs go through
 * aggregateAndMetricSignal, which pairs each aggregate with the latest metric so that each text or
 * value is recomputed when either one changes. The scroll position of the bars is shared state:
 * scrolledBarIndexSubject feeds trackHistoryBars, and rightMostVisibleBarIndex mirrors the last
 * index so it can be saved and restored through a Bundle. Tab buttons are delegated to the shared
 * fragment view model, and metric changes are persisted through the repository.
 */
package com.valrarel.quell.ui.history.activity;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.ActivityHistoryAggregationStrategy;
import com.valrarel.quell.history.ActivityHistoryMetric;
import com.valrarel.quell.history.AggregateActivityInformation;
import com.valrarel.quell.history.DeviceHistorian;
import com.valrarel.quell.history.DeviceHistoryPeriodType;
import com.valrarel.quell.history.HistoryDataUtils;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureAnswers;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureType;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.rx.RxInputCommand;
import com.valrarel.quell.rx.RxUnit;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.history.HistoryBarsHelper;
import com.valrarel.quell.ui.history.HistoryFragmentViewModel;
import com.valrarel.quell.ui.history.HistoryScreenViewType;
import com.valrarel.quell.ui.history.HistoryViewModel;
import com.valrarel.quell.util.StringUtils;
import com.valrarel.quell.util.Tuple2;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class HistoryActivityViewModel extends HistoryViewModel<AggregateActivityInformation> {

    /**
     * Bundle key under which the right-most visible bar index survives instance-state saving;
     * saveInstanceState and restoreFromInstanceState must use the same key.
     */
    private static final String HISTORY_ACTIVITY_VIEW_MODEL_BAR_INDEX = "HistoryActivityViewModelBarIndex";

    private final NavigationCoordinator navigationCoordinator;
    private final Clock clock;
    private final AvailableFeatureAnswers availableFeatureAnswers;
    private final DeviceHistorian deviceHistorian;
    private final ActivityDataFormatter activityDataFormatter;
    /**
     * Latest activity metric shared by labels, texts and bar values; because it replays one value,
     * late subscribers such as a newly bound bar get the current metric at once.
     */
    private final Observable<ActivityHistoryMetric> activityTrackingMetricSignal;
    private final Observable<String> topLeftLabelSignal;
    private final Observable<String> topRightLabelSignal;
    private final Observable<Void> showDetailSignal;
    private final HistoryFragmentViewModel fragmentViewModel;
    private final HistoryBarsHelper historyBarsHelper;
    private final Observable<Void> showInfoSignal;
    private final Observable<Pair<Integer, Integer>> shouldReloadHistoryBarsSignal;
    /**
     * Seeded with 0 so trackHistoryBars has a starting index before any scroll, save or restore
     * pushes a real one.
     */
    private final BehaviorSubject<Integer> scrolledBarIndexSubject = BehaviorSubject.create(0);
    private final AppRepository appRepository;
    private final Observable<Integer> metricPickerVisibilitySignal;
    private final StringUtils stringUtils;
    /**
     * Plain copy of the last bar index pushed into scrolledBarIndexSubject, kept so
     * saveInstanceState can write it without subscribing.
     */
    private int rightMostVisibleBarIndex = 0;
    private final Observable<Boolean> hideNoDataAvailableViewSignal;
    /**
     * Second source merged into both activityTrackingMetricSignal and metricTypeSignal, so
     * anything emitted here reaches both metric streams.
     */
    private PublishSubject<ActivityHistoryMetric> metricTypeSubject = PublishSubject.create();
    private Observable<ActivityHistoryMetric> metricTypeSignal;
    private RxInputCommand<Void,ActivityHistoryMetric> changeMetricTypeCommand;
    private final HistoryDataUtils historyDataUtils;

    @Inject
    public HistoryActivityViewModel(ActivityHistoryAggregationStrategy activityHistoryAggregationStrategy,
                                    HistoryFragmentViewModel fragmentViewModel,
                                    AppContext appContext,
                                    Clock clock,
                                    HistoryDataUtils historyDataUtils,
                                    NavigationCoordinator navigationCoordinator,
                                    HistoryBarsHelper historyBarsHelper,
                                    DeviceHistorian deviceHistorian,
                                    AvailableFeatureAnswers availableFeatureAnswers,
                                    ActivityDataFormatter activityDataFormatter,
                                    AppRepository appRepository,
                                    StringUtils stringUtils) {
        super(appContext, clock, activityHistoryAggregationStrategy);
        this.clock = clock;
        this.fragmentViewModel = fragmentViewModel;
        this.historyDataUtils = historyDataUtils;
        this.navigationCoordinator = navigationCoordinator;
        this.historyBarsHelper = historyBarsHelper;
        this.deviceHistorian = deviceHistorian;
        this.availableFeatureAnswers = availableFeatureAnswers;
        this.activityDataFormatter = activityDataFormatter;
        this.appRepository = appRepository;
        this.stringUtils = stringUtils;

        // Defers the feature-rule lookup until first subscription; autoConnect keeps the upstream
        // connected after that, even once every subscriber has left.
        activityTrackingMetricSignal = Observable.defer(() -> availableFeatureAnswers.activityTrackingMetric(appContext.appStateHolder())).mergeWith(metricTypeSubject)
                .replay(1).autoConnect();

        // Header title for the left column, following the metric; any metric other than ACTIVITY
        // or GAIT shows the not-available string.
        topLeftLabelSignal = Observable.defer(() ->
                activityTrackingMetricSignal.map(activityTrackingMetric -> {
                    switch (activityTrackingMetric) {
                        case ACTIVITY:
                            return appContext.getString(R.string.walk_duration_title);
                        case GAIT:
                            return appContext.getString(R.string.stride_variability_title);
                        default:
                            return appContext.getString(R.string.not_available);
                    }
                })
        );

        // Header title for the right column, paired with the left one: steps for ACTIVITY, step
        // cadence for GAIT.
        topRightLabelSignal = Observable.defer(() ->
                activityTrackingMetricSignal.map(activityTrackingMetric -> {
                    switch (activityTrackingMetric) {
                        case ACTIVITY:
                            return appContext.getString(R.string.steps_title);
                        case GAIT:
                            return appContext.getString(R.string.step_cadence_title);
                        default:
                            return appContext.getString(R.string.not_available);
                    }
                })
        );

        // Each popup emits a cached aggregate signal; only its first aggregate is used, and its
        // date range and history period are handed to navigation to open the detail view.
        showDetailSignal =
                popupAggregateSignalSignal()
                        .flatMap(cachedSignal -> cachedSignal
                                .take(1)
                                .flatMap(aggregateInfo ->
                                        navigationCoordinator.handleActivityHistoryShowDetail(
                                                aggregateInfo.dateRange(),
                                                aggregateInfo.historyPeriod())));

        // Reads only the metric current at subscription time; for a metric other than ACTIVITY or
        // GAIT the info action completes without navigating.
        showInfoSignal = Observable.defer(() ->
                activityTrackingMetricSignal.take(1).switchMap(metric -> {
                    switch (metric) {
                        case ACTIVITY:
                            return navigationCoordinator.handleActivityHistoryActivityInfoButtonClicked();
                        case GAIT:
                            return navigationCoordinator.handleActivityHistoryGaitInfoButtonClicked();
                        default:
                            return Observable.empty();
                    }
                })
        );

        // Feeds the scroll index into trackHistoryBars and gets back (bar count, right-most
        // visible index); a negative index is raised to 0, e.g. (12, -1) becomes (12, 0).
        shouldReloadHistoryBarsSignal = Observable.defer(() ->
                historyBarsHelper.trackHistoryBars(appContext.appStateHolder(),
                        scrolledBarIndexSubject.asObservable(),
                        activityHistoryAggregationStrategy)
                .map(barConfiguration -> Pair.create(barConfiguration.first, Math.max(0, barConfiguration.second)))
                .doOnNext(barConfiguration -> {
                    Timber.d("[BARS] trackHistoryBars indicates number of bars: %d rightMostVisibleBarIndex: %d", barConfiguration.first, barConfiguration.second);
                    rightMostVisibleBarIndex = barConfiguration.second;
                    scrolledBarIndexSubject.onNext(rightMostVisibleBarIndex);
                })
        );

        // The same computation is shared by concurrent subscribers; refCount drops it once the
        // last one leaves, so a later subscription runs it again.
        hideNoDataAvailableViewSignal = Observable.defer(() ->
                deviceHistorian.isEnoughHistoryDataAvailable(appContext.appStateHolder(),
                        activityHistoryAggregationStrategy,
                        ImmutableList.of(0, 255))
        ).replay().refCount();  // This should replay to avoid multiple isEnoughHistoryDataAvailable computations.

        // Starts from a single read of the metric stored in app state, then follows values pushed
        // through metricTypeSubject; replay(1) gives each subscriber the latest one.
        metricTypeSignal =
                Observable.just(RxUnit.UNIT)
                        .switchMap(unit -> {
                            Timber.d("Resetting state, in metric type signal - get the latest from app state");
                            return appContext.appStateHolder().activityHistoryMetricSignal()
                                    .take(1)
                                    .doOnNext(activityHistoryMetric ->
                                            Timber.d("AppState indicates metric type is now: %s", activityHistoryMetric));
                        }).mergeWith(metricTypeSubject.doOnNext(activityHistoryMetric ->
                                Timber.d("metricTypeSubject indicates metric is now: %s", activityHistoryMetric)))
                .replay(1).refCount();
        // The metric picker is shown only when the available features include GAIT_TRACKING, since
        // without it there is no second metric to pick.
        metricPickerVisibilitySignal = appContext.appStateHolder().availableFeaturesSignal()
                .map(availableFeatureTypes -> availableFeatureTypes.contains(AvailableFeatureType.GAIT_TRACKING) ?
                        View.VISIBLE :
                        View.GONE);

        // Executing the command with a metric persists it into the app state holder through the
        // repository.
        changeMetricTypeCommand =  new RxInputCommand<>(activityHistoryMetric -> appRepository.persistActivityHistoryMetric(
                            activityHistoryMetric,
                            appContext.appStateHolder()));
    }

    //region Inner Types

    public enum ActivityPopupType {
        TIME,
        TIME_AND_METRIC
    }

    //endregion

    public RxInputCommand<Void, ActivityHistoryMetric> changeMetricTypeCommand() {
        return changeMetricTypeCommand;
    }

    public RxCommand<Void> therapyButtonTappedCommand() {
        return fragmentViewModel.therapyButtonTappedCommand();
    }

    public RxCommand<Void> sleepButtonTappedCommand() {
        return fragmentViewModel.sleepButtonTappedCommand();
    }

    public RxCommand<Void> painButtonTappedCommand() {
        return fragmentViewModel.painButtonTappedCommand();
    }

    @Override
    public HistoryScreenViewType getViewType() {
        return HistoryScreenViewType.ACTIVITY;
    }

    @Override
    public Observable<Void> showInfoSignal() {
        return showInfoSignal;
    }

    public Observable<String> topLeftLabelSignal() {
        return topLeftLabelSignal;
    }

    public Observable<String> topRightLabelSignal() {
        return topRightLabelSignal;
    }

    public Observable<Integer> metricPickerVisibilitySignal() {
        return metricPickerVisibilitySignal;
    }

    /**
     * Left-column value; starts with the blank string so the view has text before the first
     * aggregate and metric pair, then hands each text with the characters h, m and % to
     * subscriptCharacters.
     */
    public Observable<CharSequence> topLeftTextSignal(Observable<AggregateActivityInformation> aggregateSignal) {

        return strideVariabilityOrWalkDurationTextSignal(aggregateSignal, false)
                .startWith(appContext.getString(R.string.blank))
                .map(text -> stringUtils.subscriptCharacters(text, "hm%"));
    }

    /**
     * The flag selects the pie-chart label form of the walk duration; gait stride variability is
     * formatted the same way in both forms.
     */
    private Observable<String> strideVariabilityOrWalkDurationTextSignal(Observable<AggregateActivityInformation> aggregateSignal, boolean isForPieChartLabel) {
        return aggregateAndMetricSignal(aggregateSignal)
                .map(aggregateAndMetric -> {
                    AggregateActivityInformation aggregate = aggregateAndMetric.first();
                    ActivityHistoryMetric activityTrackingMetric = aggregateAndMetric.second();
                    switch (activityTrackingMetric) {
                        case ACTIVITY:
                            return walkDurationText(aggregate, isForPieChartLabel);
                        case GAIT:
                            return strideVariabilityText(aggregate);
                        default:
                            return appContext.getString(R.string.not_available);
                    }

                });
    }

    /**
     * An absent stride variability shows the not-available string; a present one is clamped first
     * and formatted with the pattern "%s%%", whose doubled percent sign stands for a literal
     * percent sign.
     */
    private String strideVariabilityText(AggregateActivityInformation aggregate) {

        return aggregate.strideVariability().isPresent() ?
                activityDataFormatter.formatStrideVariability(Optional.of(clampedStrideVariability(aggregate)), Optional.of("%s%%")) :
                appContext.getString(R.string.not_available);

    }

    /**
     * Lower bound of 1 on the value shown and charted: 0.4 becomes 1, 3.2 stays 3.2, and an absent
     * value falls back to 0 and so also becomes 1.
     */
    private float clampedStrideVariability(AggregateActivityInformation aggregate) {
        return Math.max(1, aggregate.strideVariability().or(0f));
    }

    /**
     * No recorded duration gives the not-available string. With a duration but zero or absent
     * steps, the pie label is "0" and other labels format 0 minutes, so 42 minutes with 0 steps
     * shows as zero; only a non-zero step count shows the recorded minutes.
     */
    private String walkDurationText(AggregateActivityInformation aggregate, boolean isForPieChartLabel) {

        Optional<Float> minutes = aggregate.walkDurationMinutes();
        if(minutes.isPresent()) {
            Optional<Float> stepCount = aggregate.stepCount();
            if (isForPieChartLabel && stepCount.or(0f) == 0) {
                return "0";
            } else {
                if (stepCount.or(0f) == 0f) {
                    return historyDataUtils.formatMinutes(0, 0, 4);
                } else {
                    return historyDataUtils.formatMinutes(minutes.get(), 0, 4);
                }
            }
        } else {
            return appContext.getString(R.string.not_available);
        }
    }

    /**
     * Aggregates carrying only a date range are dropped by ignoreDateRangeOnlyAggregate. switchMap
     * then pairs each new aggregate with every later metric, dropping the pairing for the previous
     * aggregate, so a metric change re-emits for the current bar only.
     */
    private Observable<Tuple2<AggregateActivityInformation, ActivityHistoryMetric>> aggregateAndMetricSignal(
            Observable<AggregateActivityInformation> aggregateSignal) {
        return ignoreDateRangeOnlyAggregate(aggregateSignal)
                .switchMap(aggregate -> activityTrackingMetricSignal.map(
                        activityHistoryMetric -> new Tuple2<>(aggregate, activityHistoryMetric)));
    }

    /**
     * Right-column value; starts blank like the left one and is cast so both columns share the
     * CharSequence type.
     */
    public Observable<CharSequence> topRightTextSignal(Observable<AggregateActivityInformation> aggregateSignal) {
        return stepCadenceOrStepCountTextSignal(aggregateSignal, false).startWith(appContext.getString(R.string.blank)).cast(CharSequence.class);
    }

    /**
     * ACTIVITY shows the step count and GAIT the step cadence, the latter formatted with no unit
     * suffix.
     */
    private Observable<String> stepCadenceOrStepCountTextSignal(Observable<AggregateActivityInformation> aggregateSignal, boolean isForPieChartLabel) {
        return aggregateAndMetricSignal(aggregateSignal)
                .map(aggregateAndMetric -> {
                    AggregateActivityInformation aggregate = aggregateAndMetric.first();
                    ActivityHistoryMetric activityTrackingMetric = aggregateAndMetric.second();
                    switch (activityTrackingMetric) {
                        case ACTIVITY:
                            return stepCountText(aggregate, isForPieChartLabel);
                        case GAIT:
                            return stepCadenceText(aggregate, Optional.absent());
                        default:
                            return appContext.getString(R.string.not_available);
                    }
                });
    }

    /**
     * A present count goes through formattedNumber, so a count of 0 still shows as a number; only
     * an absent count shows not-available.
     */
    private String stepCountText(AggregateActivityInformation aggregate, boolean isForPieChartLabel) {
        Optional<Float> stepCount = aggregate.stepCount();
        if (stepCount.isPresent()) {
            return historyDataUtils.formattedNumber(stepCount.get());
        } else {
            return appContext.getString(R.string.not_available);
        }
    }

    private String stepCadenceText(AggregateActivityInformation aggregate, Optional<String> unitString) {
        return activityDataFormatter.formatStepCadence(aggregate.stepCadence(), unitString);
    }

    /**
     * distinctUntilChanged keeps the text from being rebuilt when consecutive aggregates report
     * the same number of days.
     */
    public Observable<String> daysRecordedTextSignal(Observable<AggregateActivityInformation> aggregateSignal) {

        Observable<Integer> daysWithEntriesSignal = aggregateSignal.map( aggregate -> aggregate.daysWithEntry() ).distinctUntilChanged();

        // The day count both selects the plural form and fills the placeholder, e.g. 1 picks the
        // singular form and 5 the plural form with 5 inserted.
        return daysWithEntriesSignal.map(daysWithEntries -> appContext.getQuantityString(R.plurals.days_recorded, daysWithEntries, daysWithEntries));
    }

    @Override
    public Observable<String> aboveTextSignal(Observable<AggregateActivityInformation> aggregateSignal) {
        return strideVariabilityOrWalkDurationTextSignal(aggregateSignal, true)
                .startWith(appContext.getString(R.string.not_available));
    }

    @Override
    public Observable<String> aboveTextDescriptionSignal(Observable<AggregateActivityInformation> aggregateSignal) {
        // No description is shown above the label, whatever the aggregate.
        return Observable.just(appContext.getString(R.string.blank));
    }

    @Override
    public Observable<String> insideTextSignal(Observable<AggregateActivityInformation> aggregateSignal) {
        return stepCadenceOrStepCountTextSignal(aggregateSignal, true)
                .startWith(appContext.getString(R.string.not_available));
    }

    @Override
    public Observable<String> insideTextDescriptionSignal(Observable<AggregateActivityInformation> aggregateSignal) {
        // Depends only on the current metric; the aggregate passed in is not read.
        return activityTrackingMetricSignal.map(activityHistoryMetric -> {
            switch (activityHistoryMetric) {
                case ACTIVITY:
                    return appContext.getString(R.string.steps_bar_description);
                case GAIT:
                    return appContext.getString(R.string.step_cadence_bar_description);
                default:
                    return appContext.getString(R.string.not_available);
            }
        });
    }

    @Override
    public int aboveLabelTextColorId() {
        // Colour resource used for the above-bar label text.
        return R.color.secondary_brand_color;
    }

    @Override
    public void barsScrolledTo(int rightMostVisibleBarIndex) {
        Timber.d("Bars were scrolled to %d", rightMostVisibleBarIndex);
        scrolledBarIndexSubject.onNext(rightMostVisibleBarIndex);
        this.rightMostVisibleBarIndex = rightMostVisibleBarIndex;
    }

    @Override
    public Observable<Boolean> hasDisplayableDataSignal(
            Observable<AggregateActivityInformation> aggregateSignal) {
        // ACTIVITY counts as displayable once a step count is present, even if it is 0; GAIT needs
        // stride variability or cadence; any other metric has nothing to display.
        return aggregateAndMetricSignal(aggregateSignal)
                .map(aggregateAndMetric -> {
                    AggregateActivityInformation aggregate = aggregateAndMetric.first();
                    ActivityHistoryMetric activityTrackingMetric = aggregateAndMetric.second();
                    switch (activityTrackingMetric) {
                        case ACTIVITY:
                            return aggregate.stepCount().isPresent();
                        case GAIT:
                            return aggregate.strideVariability().isPresent() || aggregate.stepCadence().isPresent();
                        default:
                            return false;
                    }
                });
    }

    @Override
    public Observable<Void> persistHistoryTimePeriod(DeviceHistoryPeriodType historyPeriodType) {
        // Delegates to the aggregation strategy, which writes the chosen period into app state.
        return historyAggregationStrategy.persistHistoryPeriod(historyPeriodType, appContext.appStateHolder());
    }

    @Override
    public Observable<DeviceHistoryPeriodType> historyPeriodSignal() {
        // distinctUntilChanged stops app-state updates that leave the period unchanged from
        // re-emitting it.
        return appContext.appStateHolder().appStateSignal().map(historyAggregationStrategy::historyPeriod)
                .distinctUntilChanged();
    }

    @Override
    public void saveInstanceState(Bundle bundle) {
        Timber.d("Persist activity bar index: %d", rightMostVisibleBarIndex);
        bundle.putInt(HISTORY_ACTIVITY_VIEW_MODEL_BAR_INDEX, rightMostVisibleBarIndex);
    }

    @Override
    public void restoreFromInstanceState(Bundle bundle) {
        if (bundle != null) {
            rightMostVisibleBarIndex = bundle.getInt(HISTORY_ACTIVITY_VIEW_MODEL_BAR_INDEX, 0);
            scrolledBarIndexSubject.onNext(rightMostVisibleBarIndex);
            Timber.d("Restored persisted activity bar index: %d", rightMostVisibleBarIndex);
        }
    }

    @Override
    public Observable<Integer> barFillColorIdSignal(int barPosition, Observable<AggregateActivityInformation> aggregateSignal) {

        // Only the bar at position 0 may use the open background; all others use the closed one.
        if (barPosition == 0) {
            // Whether the range of bar 0 is still open decides between the open and closed
            // backgrounds.
            return historyBarsHelper.dateRangeIsOpen(
                    appContext.appStateHolder(), aggregateSignal, historyAggregationStrategy)
                    .map(isOpen ->
                            isOpen
                            ? R.drawable.rounded_history_bar_background_open
                            : R.drawable.rounded_history_bar_background_closed);
        } else {
            return Observable.just(R.drawable.rounded_history_bar_background_closed);
        }

    }

    @Override
    public Observable<Pair<Integer, Integer>> shouldReloadHistoryBarsSignal() {
        return shouldReloadHistoryBarsSignal;
    }

    @Override
    public Observable<AggregateActivityInformation> aggregateHistoryForIndex(int index) {
        // Reads the activity history period once; a later period change does not re-query this
        // observable, so the caller has to request the bar again.
        return appContext.appStateHolder().activityHistoryPeriodSignal()
                .take(1)
                .flatMap(activityType -> deviceHistorian.aggregateHistoryBar(
                        index,
                        activityType,
                        historyAggregationStrategy,
                        appContext.appStateHolder()));
    }


    @Override
    public Observable<Float> barFillPercent(Observable<AggregateActivityInformation> aggregateSignal) {
        // Bar height as a percentage derived from the same aggregate and metric pairing used for
        // the texts.
        return aggregateAndMetricSignal(aggregateSignal)
                .map(aggregateAndMetric -> {
                    AggregateActivityInformation aggregate = aggregateAndMetric.first();
                    ActivityHistoryMetric activityTrackingMetric = aggregateAndMetric.second();
                    switch (activityTrackingMetric) {
                        case ACTIVITY:
                            // ACTIVITY fills from walk duration only when steps are above 0, e.g.
                            // 30 minutes with 0 steps gives 0, matching the zero duration shown in
                            // walkDurationText.
                            float minutes = aggregate.walkDurationMinutes().or(0f);
                            float percent = 0;
                            if(aggregate.stepCount().or(0f) > 0) {
                                percent = historyDataUtils.barFillPercentForWalkDuration(minutes);
                            }
                            return percent;
                        case GAIT:
                            // GAIT fills from the clamped stride variability, so the bar matches
                            // the value shown in the label, never below 1.
                            float clamped = clampedStrideVariability(aggregate);
                            return historyDataUtils.barFillPercentForStrideVariability(clamped);
                        default:
                            return 0f;
                    }
                });
    }

    @Override
    protected Observable<Boolean> hideNoDataAvailableViewSignal() {
        return hideNoDataAvailableViewSignal;
    }

    @Override
    public Observable<Boolean> allowZeroHeightBarSignal(Observable<AggregateActivityInformation> aggregateSignal) {
        // Whether the view may draw a bar of zero height for this aggregate.
        return aggregateAndMetricSignal(aggregateSignal)
                .map(aggregateAndMetric -> {
                    AggregateActivityInformation aggregate = aggregateAndMetric.first();
                    ActivityHistoryMetric activityTrackingMetric = aggregateAndMetric.second();
                    switch (activityTrackingMetric) {
                        case ACTIVITY: {
                            // Zero height is refused only when steps are above 0 but duration is 0
                            // or absent, e.g. 120 steps with no minutes gives false; every other
                            // ACTIVITY case, including no steps at all, gives true.
                            boolean hasSteps = aggregate.stepCount().or(0f) > 0;
                            boolean hasTimeOnFeet = aggregate.walkDurationMinutes().or(0f) > 0;
                            if(hasSteps && !hasTimeOnFeet) {
                                return false;
                            }
                            return true;
                        }
                        default:
                            // Every metric other than ACTIVITY refuses a zero-height bar.
                            return false;
                    }
                });
    }

    @Override
    public Observable<Boolean> supportsInsideTextSignal(Observable<AggregateActivityInformation> aggregateSignal) {
        // Whether the bar shows its inside text at all.
        return aggregateAndMetricSignal(aggregateSignal)
                .map(aggregateAndMetric -> {
                    AggregateActivityInformation aggregate = aggregateAndMetric.first();
                    ActivityHistoryMetric activityTrackingMetric = aggregateAndMetric.second();
                    switch (activityTrackingMetric) {
                        case ACTIVITY: {
                            Optional<Float> steps = aggregate.stepCount();
                            // Only a recorded count of exactly 0 hides the inside text; an absent
                            // count still shows it, where it reads not-available.
                            if(steps.isPresent() && steps.get() == 0) {
                                return false;
                            }
                            return true;
                        }
                        default:
                            // Gait and any other metric always keep the inside text.
                            return true;
                    }
                });
    }

    /**
     * The metric read from app state, followed by values pushed through metricTypeSubject.
     */
    public Observable<ActivityHistoryMetric> metricTypeSignal() {
        return metricTypeSignal;
    }

    /**
     * Navigation stream for popup detail taps; it only navigates while subscribed.
     */
    public Observable<Void> showDetailSignal() {
        return showDetailSignal;
    }
}
