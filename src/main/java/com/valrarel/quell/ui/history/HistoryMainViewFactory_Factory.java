/*
 * Builds HistoryMainViewFactory instances for Dagger from twenty injected providers. The
 * constructor and the static create method only store the providers, so no dependency is created
 * until get() is called. Each get() call resolves twelve of the providers to concrete instances:
 * the app context, repository and clock, plus the formatters, utilities, navigation, historian,
 * bars helper and feature answers. The four view controller providers and the four aggregation
 * strategy providers are passed through unresolved, so HistoryMainViewFactory decides when, and
 * how often, to obtain those objects. Every path ends in newInstance, which holds the single call
 * to the HistoryMainViewFactory constructor.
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
import com.valrarel.quell.ui.history.pain.HistoryPainViewController;
import com.valrarel.quell.ui.history.pain.PainDataFormatter;
import com.valrarel.quell.ui.history.sleep.HistorySleepViewController;
import com.valrarel.quell.ui.history.therapy.HistoryTherapyViewController;
import com.valrarel.quell.ui.history.therapy.TherapyDataFormatter;
import com.valrarel.quell.util.StringUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryMainViewFactory_Factory implements Factory<HistoryMainViewFactory> {
  /**
   * Resolved afresh on each get() call, so a new AppContext is created or reused according to how
   * the provider was bound, not by this class.
   */
  private final Provider<AppContext> appContextProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<Clock> clockProvider;

  /**
   * This and the next three controller providers are never resolved inside this class; get()
   * forwards the Provider objects themselves, so a controller comes into being only when
   * HistoryMainViewFactory asks for one.
   */
  private final Provider<HistoryTherapyViewController> historyTherapyViewControllerProvider;

  private final Provider<HistorySleepViewController> historySleepViewControllerProvider;

  private final Provider<HistoryActivityViewController> historyActivityViewControllerProvider;

  private final Provider<HistoryPainViewController> historyPainViewControllerProvider;

  /**
   * The four aggregation strategy providers, from here to the pain strategy, are likewise handed
   * over unresolved, leaving the timing and number of strategy instances to the receiving factory.
   */
  private final Provider<TherapyHistoryAggregationStrategy>
      therapyHistoryAggregationStrategyProvider;

  private final Provider<SleepHistoryAggregationStrategy> sleepHistoryAggregationStrategyProvider;

  private final Provider<ActivityHistoryAggregationStrategy>
      activityHistoryAggregationStrategyProvider;

  private final Provider<PainHistoryAggregationStrategy> painHistoryAggregationStrategyProvider;

  /**
   * From this field down, every provider is resolved once per get() call and only the resulting
   * instance reaches HistoryMainViewFactory.
   */
  private final Provider<TherapyDataFormatter> therapyDataFormatterProvider;

  private final Provider<PainDataFormatter> painDataFormatterProvider;

  private final Provider<HistoryDataUtils> historyDataUtilsProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<DeviceHistorian> deviceHistorianProvider;

  private final Provider<HistoryBarsHelper> historyBarsHelperProvider;

  private final Provider<AvailableFeatureAnswers> availableFeatureAnswersProvider;

  private final Provider<ActivityDataFormatter> activityDataFormatterProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  /**
   * Stores the twenty providers without calling get() on any of them, so building this Factory has
   * no effect on the dependency graph until get() runs.
   */
  public HistoryMainViewFactory_Factory(
      Provider<AppContext> appContextProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<Clock> clockProvider,
      Provider<HistoryTherapyViewController> historyTherapyViewControllerProvider,
      Provider<HistorySleepViewController> historySleepViewControllerProvider,
      Provider<HistoryActivityViewController> historyActivityViewControllerProvider,
      Provider<HistoryPainViewController> historyPainViewControllerProvider,
      Provider<TherapyHistoryAggregationStrategy> therapyHistoryAggregationStrategyProvider,
      Provider<SleepHistoryAggregationStrategy> sleepHistoryAggregationStrategyProvider,
      Provider<ActivityHistoryAggregationStrategy> activityHistoryAggregationStrategyProvider,
      Provider<PainHistoryAggregationStrategy> painHistoryAggregationStrategyProvider,
      Provider<TherapyDataFormatter> therapyDataFormatterProvider,
      Provider<PainDataFormatter> painDataFormatterProvider,
      Provider<HistoryDataUtils> historyDataUtilsProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<DeviceHistorian> deviceHistorianProvider,
      Provider<HistoryBarsHelper> historyBarsHelperProvider,
      Provider<AvailableFeatureAnswers> availableFeatureAnswersProvider,
      Provider<ActivityDataFormatter> activityDataFormatterProvider,
      Provider<StringUtils> stringUtilsProvider) {
    this.appContextProvider = appContextProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.clockProvider = clockProvider;
    this.historyTherapyViewControllerProvider = historyTherapyViewControllerProvider;
    this.historySleepViewControllerProvider = historySleepViewControllerProvider;
    this.historyActivityViewControllerProvider = historyActivityViewControllerProvider;
    this.historyPainViewControllerProvider = historyPainViewControllerProvider;
    this.therapyHistoryAggregationStrategyProvider = therapyHistoryAggregationStrategyProvider;
    this.sleepHistoryAggregationStrategyProvider = sleepHistoryAggregationStrategyProvider;
    this.activityHistoryAggregationStrategyProvider = activityHistoryAggregationStrategyProvider;
    this.painHistoryAggregationStrategyProvider = painHistoryAggregationStrategyProvider;
    this.therapyDataFormatterProvider = therapyDataFormatterProvider;
    this.painDataFormatterProvider = painDataFormatterProvider;
    this.historyDataUtilsProvider = historyDataUtilsProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.deviceHistorianProvider = deviceHistorianProvider;
    this.historyBarsHelperProvider = historyBarsHelperProvider;
    this.availableFeatureAnswersProvider = availableFeatureAnswersProvider;
    this.activityDataFormatterProvider = activityDataFormatterProvider;
    this.stringUtilsProvider = stringUtilsProvider;
  }

  @Override
  public HistoryMainViewFactory get() {
    // Creates a new HistoryMainViewFactory on every call, with no caching. The twelve eager
    // providers are resolved here, left to right in argument order, so a provider that fails stops
    // construction before the later ones are touched. The eight controller and strategy providers
    // travel as-is in positions four to eleven.
    return newInstance(appContextProvider.get(), appRepositoryProvider.get(), clockProvider.get(), historyTherapyViewControllerProvider, historySleepViewControllerProvider, historyActivityViewControllerProvider, historyPainViewControllerProvider, therapyHistoryAggregationStrategyProvider, sleepHistoryAggregationStrategyProvider, activityHistoryAggregationStrategyProvider, painHistoryAggregationStrategyProvider, therapyDataFormatterProvider.get(), painDataFormatterProvider.get(), historyDataUtilsProvider.get(), navigationCoordinatorProvider.get(), deviceHistorianProvider.get(), historyBarsHelperProvider.get(), availableFeatureAnswersProvider.get(), activityDataFormatterProvider.get(), stringUtilsProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same twenty providers in the same order
   * and returns a Factory that has not resolved anything yet.
   */
  public static HistoryMainViewFactory_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<Clock> clockProvider,
      Provider<HistoryTherapyViewController> historyTherapyViewControllerProvider,
      Provider<HistorySleepViewController> historySleepViewControllerProvider,
      Provider<HistoryActivityViewController> historyActivityViewControllerProvider,
      Provider<HistoryPainViewController> historyPainViewControllerProvider,
      Provider<TherapyHistoryAggregationStrategy> therapyHistoryAggregationStrategyProvider,
      Provider<SleepHistoryAggregationStrategy> sleepHistoryAggregationStrategyProvider,
      Provider<ActivityHistoryAggregationStrategy> activityHistoryAggregationStrategyProvider,
      Provider<PainHistoryAggregationStrategy> painHistoryAggregationStrategyProvider,
      Provider<TherapyDataFormatter> therapyDataFormatterProvider,
      Provider<PainDataFormatter> painDataFormatterProvider,
      Provider<HistoryDataUtils> historyDataUtilsProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<DeviceHistorian> deviceHistorianProvider,
      Provider<HistoryBarsHelper> historyBarsHelperProvider,
      Provider<AvailableFeatureAnswers> availableFeatureAnswersProvider,
      Provider<ActivityDataFormatter> activityDataFormatterProvider,
      Provider<StringUtils> stringUtilsProvider) {
    return new HistoryMainViewFactory_Factory(appContextProvider, appRepositoryProvider, clockProvider, historyTherapyViewControllerProvider, historySleepViewControllerProvider, historyActivityViewControllerProvider, historyPainViewControllerProvider, therapyHistoryAggregationStrategyProvider, sleepHistoryAggregationStrategyProvider, activityHistoryAggregationStrategyProvider, painHistoryAggregationStrategyProvider, therapyDataFormatterProvider, painDataFormatterProvider, historyDataUtilsProvider, navigationCoordinatorProvider, deviceHistorianProvider, historyBarsHelperProvider, availableFeatureAnswersProvider, activityDataFormatterProvider, stringUtilsProvider);
  }

  /**
   * Builds the factory directly from already-resolved dependencies plus the eight lazily used
   * providers, so a caller that holds instances rather than providers can skip the Factory object.
   * The parameter order here must stay aligned with both get() and the HistoryMainViewFactory
   * constructor.
   */
  public static HistoryMainViewFactory newInstance(
      AppContext appContext,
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
    // Passes every argument straight through in the same order. Each provider parameter has a
    // distinct generic type, so the order mostly matters among the resolved instances.
    return new HistoryMainViewFactory(appContext, appRepository, clock, historyTherapyViewControllerProvider, historySleepViewControllerProvider, historyActivityViewControllerProvider, historyPainViewControllerProvider, therapyHistoryAggregationStrategyProvider, sleepHistoryAggregationStrategyProvider, activityHistoryAggregationStrategyProvider, painHistoryAggregationStrategyProvider, therapyDataFormatter, painDataFormatter, historyDataUtils, navigationCoordinator, deviceHistorian, historyBarsHelper, availableFeatureAnswers, activityDataFormatter, stringUtils);
  }
}
