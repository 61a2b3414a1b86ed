/*
 * Builds HistoryActivityViewModel instances from twelve injected providers, one per constructor
 * dependency. The constructor and create() only store the providers, so no dependency is resolved
 * until get() runs. Each get() pulls one value from every provider and passes them, in a fixed
 * order, to newInstance, which calls the view model constructor. Callers that already hold the
 * dependencies can call newInstance directly and skip the providers entirely.
 */
package com.valrarel.quell.ui.history.activity;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.ActivityHistoryAggregationStrategy;
import com.valrarel.quell.history.DeviceHistorian;
import com.valrarel.quell.history.HistoryDataUtils;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureAnswers;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.history.HistoryBarsHelper;
import com.valrarel.quell.ui.history.HistoryFragmentViewModel;
import com.valrarel.quell.util.StringUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements the injection framework's Factory contract, so the injector calls get() whenever it
 * needs a view model of this type.
 */
public final class HistoryActivityViewModel_Factory implements Factory<HistoryActivityViewModel> {
  /**
   * Each provider field is held unresolved; the value is fetched only inside get(), once per call.
   */
  private final Provider<ActivityHistoryAggregationStrategy> historyAggregationStrategyProvider;

  private final Provider<HistoryFragmentViewModel> fragmentViewModelProvider;

  private final Provider<AppContext> appContextProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<HistoryDataUtils> historyDataUtilsProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<HistoryBarsHelper> historyBarsHelperProvider;

  private final Provider<DeviceHistorian> deviceHistorianProvider;

  private final Provider<AvailableFeatureAnswers> availableFeatureAnswersProvider;

  private final Provider<ActivityDataFormatter> activityDataFormatterProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  /**
   * Only stores references and does no work, so building the factory never triggers creation of
   * any dependency.
   */
  public HistoryActivityViewModel_Factory(
      Provider<ActivityHistoryAggregationStrategy> historyAggregationStrategyProvider,
      Provider<HistoryFragmentViewModel> fragmentViewModelProvider,
      Provider<AppContext> appContextProvider,
      Provider<Clock> clockProvider,
      Provider<HistoryDataUtils> historyDataUtilsProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<HistoryBarsHelper> historyBarsHelperProvider,
      Provider<DeviceHistorian> deviceHistorianProvider,
      Provider<AvailableFeatureAnswers> availableFeatureAnswersProvider,
      Provider<ActivityDataFormatter> activityDataFormatterProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<StringUtils> stringUtilsProvider) {
    this.historyAggregationStrategyProvider = historyAggregationStrategyProvider;
    this.fragmentViewModelProvider = fragmentViewModelProvider;
    this.appContextProvider = appContextProvider;
    this.clockProvider = clockProvider;
    this.historyDataUtilsProvider = historyDataUtilsProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.historyBarsHelperProvider = historyBarsHelperProvider;
    this.deviceHistorianProvider = deviceHistorianProvider;
    this.availableFeatureAnswersProvider = availableFeatureAnswersProvider;
    this.activityDataFormatterProvider = activityDataFormatterProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.stringUtilsProvider = stringUtilsProvider;
  }

  /**
   * Each call yields a new HistoryActivityViewModel. Whether the twelve dependencies are shared
   * between calls depends on how each provider is scoped, not on this method.
   */
  @Override
  public HistoryActivityViewModel get() {
    // The provider order here must match newInstance's parameter order, which in turn matches the
    // view model constructor.
    return newInstance(historyAggregationStrategyProvider.get(), fragmentViewModelProvider.get(), appContextProvider.get(), clockProvider.get(), historyDataUtilsProvider.get(), navigationCoordinatorProvider.get(), historyBarsHelperProvider.get(), deviceHistorianProvider.get(), availableFeatureAnswersProvider.get(), activityDataFormatterProvider.get(), appRepositoryProvider.get(), stringUtilsProvider.get());
  }

  /**
   * Static entry point the injector uses; it is equivalent to the constructor and keeps the same
   * parameter order.
   */
  public static HistoryActivityViewModel_Factory create(
      Provider<ActivityHistoryAggregationStrategy> historyAggregationStrategyProvider,
      Provider<HistoryFragmentViewModel> fragmentViewModelProvider,
      Provider<AppContext> appContextProvider,
      Provider<Clock> clockProvider,
      Provider<HistoryDataUtils> historyDataUtilsProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<HistoryBarsHelper> historyBarsHelperProvider,
      Provider<DeviceHistorian> deviceHistorianProvider,
      Provider<AvailableFeatureAnswers> availableFeatureAnswersProvider,
      Provider<ActivityDataFormatter> activityDataFormatterProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<StringUtils> stringUtilsProvider) {
    return new HistoryActivityViewModel_Factory(historyAggregationStrategyProvider, fragmentViewModelProvider, appContextProvider, clockProvider, historyDataUtilsProvider, navigationCoordinatorProvider, historyBarsHelperProvider, deviceHistorianProvider, availableFeatureAnswersProvider, activityDataFormatterProvider, appRepositoryProvider, stringUtilsProvider);
  }

  /**
   * Builds the view model from values that are already resolved. get() uses it, and so can code
   * that wants to supply its own instances.
   */
  public static HistoryActivityViewModel newInstance(
      ActivityHistoryAggregationStrategy historyAggregationStrategy,
      HistoryFragmentViewModel fragmentViewModel, AppContext appContext, Clock clock,
      HistoryDataUtils historyDataUtils, NavigationCoordinator navigationCoordinator,
      HistoryBarsHelper historyBarsHelper, DeviceHistorian deviceHistorian,
      AvailableFeatureAnswers availableFeatureAnswers,
      ActivityDataFormatter activityDataFormatter, AppRepository appRepository,
      StringUtils stringUtils) {
    return new HistoryActivityViewModel(historyAggregationStrategy, fragmentViewModel, appContext, clock, historyDataUtils, navigationCoordinator, historyBarsHelper, deviceHistorian, availableFeatureAnswers, activityDataFormatter, appRepository, stringUtils);
  }
}
