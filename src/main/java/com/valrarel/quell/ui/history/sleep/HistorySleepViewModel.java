/*
 * Drives the sleep page of the history screen by turning aggregate sleep records into bar heights,
 * bar labels and the two summary texts at the top, and by routing taps to navigation. Available
 * features from app state decide whether the page shows sleep time or time in bed, and
 * usesSleepTimeSignal carries that choice into labels, texts and the bar metric. The scroll
 * position lives in two places kept equal: scrolledBarIndexSubject, which feeds bar tracking, and
 * rightMostVisibleBarIndex, which is saved to a Bundle. Per-bar signals take an aggregate
 * observable and pass it through the inherited ignoreDateRangeOnlyAggregate before reading any
 * metric.
 */
package com.valrarel.quell.ui.history.sleep;

import android.os.Bundle;
import android.util.Pair;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.AggregateSleepInformation;
import com.valrarel.quell.history.DeviceHistorian;
import com.valrarel.quell.history.DeviceHistoryPeriodType;
import com.valrarel.quell.history.HistoryDataUtils;
import com.valrarel.quell.history.HistoryRecordDescriptorRegistry;
import com.valrarel.quell.history.SleepHistoryAggregationStrategy;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureType;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.history.HistoryBarsHelper;
import com.valrarel.quell.ui.history.HistoryFragmentViewModel;
import com.valrarel.quell.ui.history.HistoryScreenViewType;
import com.valrarel.quell.ui.history.HistoryViewModel;
import com.valrarel.quell.util.StringUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

public class HistorySleepViewModel extends HistoryViewModel<AggregateSleepInformation> {

    private static final String TAG = HistorySleepViewModel.class.getSimpleName();

    private final HistoryFragmentViewModel fragmentViewModel;

    /**
     * Starts at 0 and, being a BehaviorSubject, hands its latest index to each new subscriber, so
     * bar tracking always has a starting position.
     */
    private final BehaviorSubject<Integer> scrolledBarIndexSubject = BehaviorSubject.create(0);
    /**
     * Plain copy of the last index pushed into scrolledBarIndexSubject; saveInstanceState reads it
     * because the subject's value is not read back here.
     */
    private int rightMostVisibleBarIndex = 0;

    private final HistoryDataUtils historyDataUtils;
    private final NavigationCoordinator navigationCoordinator;
    private final HistoryBarsHelper historyBarsHelper;
    private final DeviceHistorian deviceHistorian;
    private final StringUtils stringUtils;

    private final Observable<Void> showDetailSignal;
    private final Observable<Boolean> usesSleepTimeSignal;
    private final Observable<String> topLeftLabelSignal;
    private final Observable<String> topRightLabelSignal;
    private final Observable<Pair<Integer, Integer>> shouldReloadHistoryBarsSignal;
    private final Observable<Boolean> hideSleepNoDataAvailableViewSignal;

    @Inject
    public HistorySleepViewModel(SleepHistoryAggregationStrategy historyAggregationStrategy,
                                 HistoryFragmentViewModel fragmentViewModel,
                                 AppContext appContext,
                                 Clock clock,
                                 HistoryDataUtils historyDataUtils,
                                 NavigationCoordinator navigationCoordinator,
                                 HistoryBarsHelper historyBarsHelper,
                                 DeviceHistorian deviceHistorian,
                                 StringUtils stringUtils) {
        super(appContext, clock, historyAggregationStrategy);
        this.fragmentViewModel = fragmentViewModel;
        this.navigationCoordinator = navigationCoordinator;
        this.historyDataUtils = historyDataUtils;
        this.deviceHistorian = deviceHistorian;
        this.historyBarsHelper = historyBarsHelper;
        this.stringUtils = stringUtils;
        AppStateHolder appStateHolder = appContext.appStateHolder();

        // For each popup aggregate observable, only its first aggregate is used, and its date
        // range and history period are handed to the navigation coordinator to open the detail
        // view.
        this.showDetailSignal =
                popupAggregateSignalSignal()
                        .flatMap(popupAggregateInfoObservable -> popupAggregateInfoObservable.take(1)
                                .flatMap(aggregate -> navigationCoordinator.handleSleepHistoryShowDetail(aggregate.dateRange(), aggregate.historyPeriod())));

        // Maps the feature set to a descriptor set and then to true when that set contains total
        // sleep time. replay(1).refCount() shares one upstream subscription among the labels,
        // texts and bar metric, and a late subscriber gets the last value while any subscriber is
        // attached.
        this.usesSleepTimeSignal = appContext.appStateHolder().availableFeaturesSignal()
                .map(availableFeatures -> {
                    // Tiers are tested from most to least extended, so a set holding several tiers
                    // uses the most extended one.
                    if (availableFeatures.contains(AvailableFeatureType.MORE_EXTENDED_HISTORY_METRICS)) {
                        return HistoryRecordDescriptorRegistry.moreExtendedSleepHistoryDescriptors();
                    } else if (availableFeatures.contains(AvailableFeatureType.EXTENDED_HISTORY_METRICS)) {
                        return HistoryRecordDescriptorRegistry.extendedSleepHistoryDescriptors();
                    } else if (availableFeatures.contains(AvailableFeatureType.ORIGINAL_HISTORY_METRICS)) {
                        return HistoryRecordDescriptorRegistry.originalSleepHistoryDescriptors();
                    } else {
                        // With no known tier the empty set never contains total sleep time, so the
                        // page falls back to time in bed.
                        return ImmutableSet.of();
                    }
                })
                .distinctUntilChanged()
                .map(descriptors -> descriptors.contains(HistoryRecordDescriptorRegistry.totalSleepTime()))
                .replay(1).refCount();

        // Follows the sleep-time choice, so the label switches as soon as the feature set changes
        // the metric.
        this.topLeftLabelSignal =
                usesSleepTimeSignal
                        .map(usesSleepTime -> {
                            if (usesSleepTime)
                                return appContext.getString(R.string.primary_history_sleep_time_label);
                            else
                                return appContext.getString(R.string.primary_history_time_in_bed_label);
                        });

        this.topRightLabelSignal =
                Observable.just(appContext.getString(R.string.primary_history_time_awake_label));

        // defer makes trackHistoryBars run only when someone subscribes, with one call per
        // subscriber. It reads scrolled indexes from the subject and emits pairs of number of bars
        // and right-most visible index.
        this.shouldReloadHistoryBarsSignal =
                Observable.defer(() ->
                        historyBarsHelper.trackHistoryBars(
                                appStateHolder,
                                scrolledBarIndexSubject.asObservable(),
                                historyAggregationStrategy)
                                .map(integerIntegerPair -> {
                                    Integer newNumberOfBars = integerIntegerPair.first;
                                    Integer newRightMostVisibleBarIndex = integerIntegerPair.second;
                                    // Negative indexes are clamped, so a pair (30, -2) becomes
                                    // (30, 0).
                                    return Pair.create(newNumberOfBars, Math.max(0, newRightMostVisibleBarIndex));
                                })
                                .doOnNext(integerIntegerPair -> {
                                    Timber.d("[BARS] trackHistoryBars indicates number of bars: %d rightMostVisibleBarIndex: %d", integerIntegerPair.first, integerIntegerPair.second);
                                    // Stores the clamped index and pushes it back into the subject
                                    // that trackHistoryBars reads, so the field, the subject and
                                    // the tracker agree on the same position.
                                    this.rightMostVisibleBarIndex = integerIntegerPair.second;
                                    scrolledBarIndexSubject.onNext(rightMostVisibleBarIndex);
                                }));

        // Queried lazily at subscription with null as the third argument; replay().refCount()
        // shares the result among subscribers while any is attached.
        hideSleepNoDataAvailableViewSignal =
                Observable
                        .defer(() -> deviceHistorian.isEnoughHistoryDataAvailable(appStateHolder, historyAggregationStrategy, null))
                        .replay().refCount();
    }

    /**
     * Clamps to 0..100 and rounds; null and negatives give 0, so 99.6 gives 100, -3 gives 0 and
     * 150 gives 100.
     */
    private Integer normalizedSleepPercent(Float roawSleepPercent) {
        Timber.d("normalizedSleepPercent %s", roawSleepPercent);
        if (roawSleepPercent == null) {
            return 0;
        } else if (roawSleepPercent < 0) {
            return 0;
        } else if (roawSleepPercent > 100) {
            return 100;
        }

        return Math.round(roawSleepPercent);
    }

    /**
     * A null value shows the not-available text instead of 0 percent; other values go through the
     * clamp above before StringUtils.formattedPercent.
     */
    private CharSequence normalizedSleepText(Float rawSleepPercent) {
        if (rawSleepPercent == null) {
            return appContext.getString(R.string.not_available);
        }
        return StringUtils.formattedPercent(normalizedSleepPercent(rawSleepPercent));
    }

    @Override
    protected Observable<Boolean> hideNoDataAvailableViewSignal() {
        return this.hideSleepNoDataAvailableViewSignal;
    }

    /**
     * These commands belong to the shared fragment view model, so taps on this page act the same
     * as on the other history pages.
     */
    public RxCommand<Void> therapyButtonTappedCommand() {
        return fragmentViewModel.therapyButtonTappedCommand();
    }

    public RxCommand<Void> activityButtonTappedCommand() {
        return fragmentViewModel.activityButtonTappedCommand();
    }

    public RxCommand<Void> painButtonTappedCommand() {
        return fragmentViewModel.painButtonTappedCommand();
    }

    @Override
    public HistoryScreenViewType getViewType() {
        return HistoryScreenViewType.SLEEP;
    }

    @Override
    public Observable<Void> showInfoSignal() {
        return navigationCoordinator.handleSleepHistoryInfoButtonClicked();
    }

    @Override
    public Observable<AggregateSleepInformation> aggregateHistoryForIndex(int barIndex) {
        // take(1) reads the current period once, so a later period change does not re-aggregate
        // this bar; callers must ask again.
        return appContext.appStateHolder()
                .sleepHistoryPeriodSignal()
                .take(1)
                .flatMap(period -> deviceHistorian.aggregateHistoryBar(barIndex, period, historyAggregationStrategy, appContext.appStateHolder()))
                .doOnNext(aggregate -> Timber.d("Aggregate Info: " + aggregate));
    }

    public Observable<CharSequence> topLeftTextSignal(Observable<AggregateSleepInformation> aggregateObservable) {
        // switchMap drops the old text stream when the sleep-time choice flips. The blank start
        // value gives the view text before the first aggregate, and every string, blank included,
        // goes through stringUtils.subscriptCharacters with "hm".
        return usesSleepTimeSignal.switchMap(usesSleepTime -> {
            if (usesSleepTime) {
                return sleepTimeTextSignal(aggregateObservable);
            } else {
                return timeInBedTextSignal(aggregateObservable);
            }
        }).startWith(appContext.getString(R.string.blank))
                .map(str -> stringUtils.subscriptCharacters(str, "hm"));
    }

    public Observable<CharSequence> topRightTextSignal(Observable<AggregateSleepInformation> aggregateObservable) {
        // Same blank start value and "hm" treatment as the top-left text, applied to
        // wasoTextSignal.
        return wasoTextSignal(aggregateObservable).startWith(appContext.getString(R.string.blank))
                .map(str -> stringUtils.subscriptCharacters(str, "hm"));
    }

    @Override
    public Observable<String> aboveTextSignal(Observable<AggregateSleepInformation> aggregateObservable) {
        // An absent metric gives a single space rather than the not-available text; present
        // minutes go to formatMinutes with 1 and 12.
        return barMetric(aggregateObservable)
                .map(result -> {
                    if (result.isPresent()) {
                        return historyDataUtils.formatMinutes(result.get(), 1, 12);
                    } else {
                        return " ";
                    }
                });
    }

    @Override
    public Observable<String> aboveTextDescriptionSignal(Observable<AggregateSleepInformation> aggregateObservable) {
        return usesSleepTimeSignal
                .map(usesSleepTime -> {
                    if (usesSleepTime) {
                        return appContext.getString(R.string.sleep_history_bar_above_text_description_asleep);
                    } else {
                        return appContext.getString(R.string.sleep_history_bar_above_text_description_in_bed);
                    }
                })
                .distinctUntilChanged();
    }

    @Override
    public Observable<Float> barFillPercent(Observable<AggregateSleepInformation> aggregateObservable) {
        // Bar height is minutes over 720, so 540 minutes fills 0.75 of the bar; nothing here caps
        // values above 720, which give more than 1.
        return barMetric(aggregateObservable)
                .map(result -> {
                    if (result.isPresent()) {
                        // a full bar is 12 hours (720 minutes)
                        return result.get() / 720f;
                    } else {
                        return 0f;
                    }
                });
    }

    @Override
    public Observable<String> insideTextSignal(Observable<AggregateSleepInformation> aggregateObservable) {
        // Same text as the top-right summary, but without the blank start value or the "hm"
        // treatment.
        return wasoTextSignal(aggregateObservable);
    }

    @Override
    public Observable<String> insideTextDescriptionSignal(Observable<AggregateSleepInformation> aggregateObservable) {
        return Observable.just(appContext.getString(R.string.sleep_history_bar_inside_text_description));
    }

    @Override
    public int aboveLabelTextColorId() {
        return R.color.secondary_brand_color;
    }

    @Override
    public final Observable<Pair<Integer, Integer>> shouldReloadHistoryBarsSignal() {
        return shouldReloadHistoryBarsSignal;
    }

    @Override
    public Observable<DeviceHistoryPeriodType> historyPeriodSignal() {
        return appContext.appStateHolder().sleepHistoryPeriodSignal();
    }

    @Override
    public Observable<Integer> barFillColorIdSignal(int barIndex, Observable<AggregateSleepInformation> popupAggregateObservable) {
        // Only bar 0 can take the open style, and only when dateRangeIsOpen says its range is
        // still open; every other bar is closed. The values are drawable ids despite the method
        // name.
        if (barIndex == 0) {
            return historyBarsHelper.dateRangeIsOpen(appContext.appStateHolder(), popupAggregateObservable, historyAggregationStrategy)
                    .map(isOpen -> isOpen ? R.drawable.rounded_history_bar_background_open : R.drawable.rounded_history_bar_background_closed);

        } else {
            return Observable.just(R.drawable.rounded_history_bar_background_closed);
        }
    }

    @Override
    public Observable<Boolean> allowZeroHeightBarSignal(Observable<AggregateSleepInformation> ignored) {
        return Observable.just(false);
    }

    @Override
    public Observable<Boolean> hasDisplayableDataSignal(Observable<AggregateSleepInformation> aggregateObservable) {
        // A bar has displayable data only when at least one night has an entry.
        return ignoreDateRangeOnlyAggregate(aggregateObservable)
                .map(info -> info.nightsWithEntry() > 0);
    }

    @Override
    public Observable<Boolean> supportsInsideTextSignal(Observable<AggregateSleepInformation> ignored) {
        return Observable.just(true);
    }

    @Override
    public void barsScrolledTo(int rightMostVisibleBarIndex) {
        Timber.d("Bars were scrolled to %d", rightMostVisibleBarIndex);
        // The subject and the field are updated together so bar tracking and saved state agree.
        scrolledBarIndexSubject.onNext(rightMostVisibleBarIndex);
        this.rightMostVisibleBarIndex = rightMostVisibleBarIndex;
    }

    @Override
    public void saveInstanceState(Bundle bundle) {
        Timber.d("Persist sleep bar index: %d", rightMostVisibleBarIndex);
        // The same key is read back in restoreFromInstanceState; changing one means changing both.
        bundle.putInt("HistorySleepViewModelBarIndex", rightMostVisibleBarIndex);
    }

    @Override
    public void restoreFromInstanceState(Bundle bundle) {
        // A null bundle means nothing was saved, so the current index is kept.
        if (bundle == null)
            return;
        rightMostVisibleBarIndex = bundle.getInt("HistorySleepViewModelBarIndex", 0);
        // Pushes the restored index into the subject so bar tracking resumes at the saved
        // position.
        scrolledBarIndexSubject.onNext(rightMostVisibleBarIndex);
        Timber.d("Restored persisted sleep bar index: %d", rightMostVisibleBarIndex);
    }

    @Override
    public Observable<Void> persistHistoryTimePeriod(DeviceHistoryPeriodType type) {
        return historyAggregationStrategy.persistHistoryPeriod(type, appContext.appStateHolder());
    }

    public Observable<String> topLeftLabelSignal() {
        return this.topLeftLabelSignal;
    }

    public Observable<String> topRightLabelSignal() {
        return this.topRightLabelSignal;
    }

    public Observable<Void> showDetailSignal() {
        return showDetailSignal;
    }

    @SuppressWarnings("WeakerAccess")
    Observable<String> wasoTextSignal(Observable<AggregateSleepInformation> aggregateObservable) {
        return ignoreDateRangeOnlyAggregate(aggregateObservable)
                .map(AggregateSleepInformation::wasoMinutes)
                .distinctUntilChanged()
                .map(result -> {
                    if (result.isPresent()) {
                        return historyDataUtils.formatMinutes(result.get(), 0, 4);
                    } else {
                        return appContext.getString(R.string.not_available);
                    }
                });
    }

    Observable<String> sleepTimeTextSignal(Observable<AggregateSleepInformation> aggregateObservable) {
        return ignoreDateRangeOnlyAggregate(aggregateObservable)
                .map(AggregateSleepInformation::sleepMinutes)
                .distinctUntilChanged()
                .map(result -> {
                    if (result.isPresent()) {
                        // Uses the same MAX_SLEEP_HOURS cap as SleepDataFormatter, so both screens
                        // format sleep minutes alike.
                        return historyDataUtils.formatMinutes(result.get(), 0, SleepDataFormatter.MAX_SLEEP_HOURS);
                    } else {
                        return appContext.getString(R.string.not_available);
                    }
                });
    }

    Observable<String> timeInBedTextSignal(Observable<AggregateSleepInformation> aggregateObservable) {
        return ignoreDateRangeOnlyAggregate(aggregateObservable)
                .map(AggregateSleepInformation::inBedMinutes)
                .distinctUntilChanged()
                .map(result -> {
                    if (result.isPresent()) {
                        return historyDataUtils.formatMinutes(result.get(), 0, SleepDataFormatter.MAX_SLEEP_HOURS);
                    } else {
                        return appContext.getString(R.string.not_available);
                    }
                });
    }

    /**
     * For each aggregate this follows usesSleepTimeSignal, so the bar switches between sleep and
     * in-bed minutes when the choice changes. Repeats are dropped, and aboveTextSignal and
     * barFillPercent both read from it.
     */
    private Observable<Optional<Float>> barMetric(Observable<AggregateSleepInformation> aggregateObservable) {
        return ignoreDateRangeOnlyAggregate(aggregateObservable)
                .switchMap(aggregateInfo -> usesSleepTimeSignal.map(usesSleepTime -> {
                    if (usesSleepTime)
                        return aggregateInfo.sleepMinutes();
                    else
                        return aggregateInfo.inBedMinutes();
                }))
                .distinctUntilChanged();
    }
}
