/*
 * Creates the controller and the view model for each history subview type: therapy, sleep,
 * activity and pain. It holds every dependency any of the four needs and hands each constructor
 * only its own subset. Each call takes a controller or aggregation strategy from a provider. The
 * fragment view model calls makeViewModel once per type while it is being built, and the fragment
 * calls makeViewController once per subview when inflating. Both methods switch on the same four
 * types and throw on any other.
 */
package com.valrarel.quell.ui.history;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.ActivityHistoryAggregationStrategy;
import com.valrarel.quell.history.DeviceHistorian;
import com.valrarel.quell.history.HistoryDataUtils;
import com.valrarel.quell.history.PainHistoryAggregationStrategy;
import com.valrarel.quell.history.SleepHistoryAggregationStrategy;
import com.valrarel.quell.history.TherapyHistoryAggregationStrategy;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureAnswers;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.history.activity.ActivityDataFormatter;
import com.valrarel.quell.ui.history.activity.HistoryActivityViewController;
import com.valrarel.quell.ui.history.activity.HistoryActivityViewModel;
import com.valrarel.quell.ui.history.pain.HistoryPainViewController;
import com.valrarel.quell.ui.history.pain.HistoryPainViewModel;
import com.valrarel.quell.ui.history.pain.PainDataFormatter;
import com.valrarel.quell.ui.history.sleep.HistorySleepViewController;
import com.valrarel.quell.ui.history.sleep.HistorySleepViewModel;
import com.valrarel.quell.ui.history.therapy.HistoryTherapyViewController;
import com.valrarel.quell.ui.history.therapy.HistoryTherapyViewModel;
import com.valrarel.quell.ui.history.therapy.TherapyDataFormatter;
import com.valrarel.quell.util.StringUtils;

import javax.inject.Inject;
import javax.inject.Provider;

public class HistoryMainViewFactory {

    private final AppContext appContext;
    private final AppRepository appRepository;
    private final Clock clock;

    /**
     * Controllers come from providers, so each makeViewController call asks for its own instance
     * instead of reading a shared field. Whether that instance is new depends on how the provider
     * is scoped.
     */
    private final Provider<HistoryTherapyViewController> historyTherapyViewControllerProvider;
    private final Provider<HistorySleepViewController> historySleepViewControllerProvider;
    private final Provider<HistoryActivityViewController> historyActivityViewControllerProvider;
    private final Provider<HistoryPainViewController> historyPainViewControllerProvider;

    /**
     * Strategies are likewise fetched on each makeViewModel call, so each sub view model gets
     * whatever the provider returns at that moment.
     */
    private final Provider<TherapyHistoryAggregationStrategy> therapyHistoryAggregationStrategyProvider;
    private final Provider<SleepHistoryAggregationStrategy> sleepHistoryAggregationStrategyProvider;
    private final Provider<ActivityHistoryAggregationStrategy> activityHistoryAggregationStrategyProvider;
    private final Provider<PainHistoryAggregationStrategy> painHistoryAggregationStrategyProvider;

    /**
     * Plain dependencies, held once and passed by reference to every sub view model that needs
     * them.
     */
    private final TherapyDataFormatter therapyDataFormatter;
    private final PainDataFormatter painDataFormatter;
    private final HistoryDataUtils historyDataUtils;
    private final NavigationCoordinator navigationCoordinator;
    private final DeviceHistorian deviceHistorian;
    private final HistoryBarsHelper historyBarsHelper;
    /**
     * Passed only to the activity view model, like appRepository and activityDataFormatter.
     */
    private final AvailableFeatureAnswers availableFeatureAnswers;
    private final ActivityDataFormatter activityDataFormatter;
    /**
     * Unlike the other fields this one is not final; it is passed to the sleep and activity view
     * models.
     */
    private StringUtils stringUtils;

    @Inject
    public HistoryMainViewFactory(AppContext appContext,
                                  AppRepository appRepository,
                                  Clock clock,
                                  Provider<HistoryTherapyViewController> historyTherapyViewControllerProvider,
                                  Provider<HistorySleepViewController> historySleepViewControllerProvider,
                                  Provider<HistoryActivityViewController> historyActivityViewControllerProvider,
                                  Provider<HistoryPainViewController> historyPainViewControllerProvider,
                                  Provider<TherapyHistoryAggregationStrategy> therapyHistoryAggregationStrategyProvider,
                                  Provider<SleepHistoryAggregationStrategy> sleepHistoryAggregationStrategyProvider,
                                  Provider<ActivityHistoryAggregationStrategy> activityHistoryAggregationStrategyProvider,
                                  Provider<PainHistoryAggregationStrategy> painHistoryAggregationStrategyProvider,
                                  TherapyDataFormatter therapyDataFormatter,
                                  PainDataFormatter painDataFormatter,
                                  HistoryDataUtils historyDataUtils,
                                  NavigationCoordinator navigationCoordinator,
                                  DeviceHistorian deviceHistorian,
                                  HistoryBarsHelper historyBarsHelper,
                                  AvailableFeatureAnswers availableFeatureAnswers,
                                  ActivityDataFormatter activityDataFormatter,
                                  StringUtils stringUtils) {
        // The constructor only stores references; nothing is fetched from a provider until
        // makeViewController or makeViewModel runs.
        this.appContext = appContext;
        this.appRepository = appRepository;
        this.clock = clock;
        this.historyTherapyViewControllerProvider = historyTherapyViewControllerProvider;
        this.historySleepViewControllerProvider = historySleepViewControllerProvider;
        this.historyActivityViewControllerProvider = historyActivityViewControllerProvider;
        this.historyPainViewControllerProvider = historyPainViewControllerProvider;
        this.therapyHistoryAggregationStrategyProvider = therapyHistoryAggregationStrategyProvider;
        this.sleepHistoryAggregationStrategyProvider = sleepHistoryAggregationStrategyProvider;
        this.activityHistoryAggregationStrategyProvider = activityHistoryAggregationStrategyProvider;
        this.painHistoryAggregationStrategyProvider = painHistoryAggregationStrategyProvider;
        this.therapyDataFormatter = therapyDataFormatter;
        this.painDataFormatter = painDataFormatter;
        this.historyDataUtils = historyDataUtils;
        this.navigationCoordinator = navigationCoordinator;
        this.deviceHistorian = deviceHistorian;
        this.historyBarsHelper = historyBarsHelper;
        this.availableFeatureAnswers = availableFeatureAnswers;
        this.activityDataFormatter = activityDataFormatter;
        this.stringUtils = stringUtils;
    }

    /**
     * The fragment reads layoutId from the returned controller to inflate its subview, then binds
     * the controller to the view model of the same type.
     */
    public HistoryViewController makeViewController( HistoryScreenViewType subViewType ) {
        switch( subViewType ) {
            case THERAPY:
                return historyTherapyViewControllerProvider.get();
            case SLEEP:
                return historySleepViewControllerProvider.get();
            case PAIN:
                return historyPainViewControllerProvider.get();
            case ACTIVITY:
                return historyActivityViewControllerProvider.get();
            default:
                throw new RuntimeException("Unknown History Screen View Type: " + subViewType);
        }
    }

    /**
     * Every view model gets the strategy, the parent fragment view model, appContext, clock,
     * navigationCoordinator, historyBarsHelper and deviceHistorian. The remaining arguments vary
     * by type, and each argument list must match its constructor's order.
     */
    public HistoryViewModel makeViewModel(HistoryScreenViewType subViewType, HistoryFragmentViewModel fragmentViewModel) {
        switch( subViewType ) {
            case THERAPY:
                // Therapy adds historyDataUtils right after clock and puts therapyDataFormatter
                // last.
                return new HistoryTherapyViewModel(
                        therapyHistoryAggregationStrategyProvider.get(),
                        fragmentViewModel,
                        appContext,
                        clock,
                        historyDataUtils,
                        navigationCoordinator,
                        historyBarsHelper,
                        deviceHistorian,
                        therapyDataFormatter);
            case SLEEP:
                // Sleep also puts historyDataUtils after clock, but ends with stringUtils instead
                // of a formatter.
                return new HistorySleepViewModel(
                        sleepHistoryAggregationStrategyProvider.get(),
                        fragmentViewModel,
                        appContext,
                        clock,
                        historyDataUtils,
                        navigationCoordinator,
                        historyBarsHelper,
                        deviceHistorian,
                        stringUtils);
            case ACTIVITY:
                // Activity takes the most arguments: historyDataUtils after clock, then
                // availableFeatureAnswers, activityDataFormatter, appRepository and stringUtils
                // after deviceHistorian, in that order.
                return new HistoryActivityViewModel(
                        activityHistoryAggregationStrategyProvider.get(),
                        fragmentViewModel,
                        appContext,
                        clock,
                        historyDataUtils,
                        navigationCoordinator,
                        historyBarsHelper,
                        deviceHistorian,
                        availableFeatureAnswers,
                        activityDataFormatter,
                        appRepository,
                        stringUtils);
            case PAIN:
                // Pain gets no historyDataUtils and puts painDataFormatter right after clock,
                // ahead of navigationCoordinator.
                return new HistoryPainViewModel(
                        painHistoryAggregationStrategyProvider.get(),
                        fragmentViewModel,
                        appContext,
                        clock,
                        painDataFormatter,
                        navigationCoordinator,
                        historyBarsHelper,
                        deviceHistorian);
            default:
                // Any type outside the four cases throws instead of returning null, so callers
                // never receive a missing view model.
                throw new RuntimeException("Unknown History Screen View Type: " + subViewType);
        }
    }
}
