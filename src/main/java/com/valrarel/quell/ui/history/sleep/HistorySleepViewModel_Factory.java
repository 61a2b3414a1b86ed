/*
 * Dagger factory for HistorySleepViewModel, holding one provider for each of the nine constructor
 * parameters. Each get() asks every provider for its dependency and passes them to the constructor
 * in its parameter order. create wraps a set of providers in a factory, and newInstance builds the
 * view model straight from objects already at hand.
 */
package com.valrarel.quell.ui.history.sleep;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.DeviceHistorian;
import com.valrarel.quell.history.HistoryDataUtils;
import com.valrarel.quell.history.SleepHistoryAggregationStrategy;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.history.HistoryBarsHelper;
import com.valrarel.quell.ui.history.HistoryFragmentViewModel;
import com.valrarel.quell.util.StringUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no view model itself, so each get() call builds a new instance.
 */
public final class HistorySleepViewModel_Factory implements Factory<HistorySleepViewModel> {
  /**
   * Provider fields follow the constructor's parameter order: strategy, fragment view model, app
   * context, clock, data utils, navigation, bars helper, historian and string utils.
   */
  private final Provider<SleepHistoryAggregationStrategy> historyAggregationStrategyProvider;

  private final Provider<HistoryFragmentViewModel> fragmentViewModelProvider;

  private final Provider<AppContext> appContextProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<HistoryDataUtils> historyDataUtilsProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<HistoryBarsHelper> historyBarsHelperProvider;

  private final Provider<DeviceHistorian> deviceHistorianProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  public HistorySleepViewModel_Factory(
      Provider<SleepHistoryAggregationStrategy> historyAggregationStrategyProvider,
      Provider<HistoryFragmentViewModel> fragmentViewModelProvider,
      Provider<AppContext> appContextProvider,
      Provider<Clock> clockProvider,
      Provider<HistoryDataUtils> historyDataUtilsProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<HistoryBarsHelper> historyBarsHelperProvider,
      Provider<DeviceHistorian> deviceHistorianProvider,
      Provider<StringUtils> stringUtilsProvider) {
    this.historyAggregationStrategyProvider = historyAggregationStrategyProvider;
    this.fragmentViewModelProvider = fragmentViewModelProvider;
    this.appContextProvider = appContextProvider;
    this.clockProvider = clockProvider;
    this.historyDataUtilsProvider = historyDataUtilsProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.historyBarsHelperProvider = historyBarsHelperProvider;
    this.deviceHistorianProvider = deviceHistorianProvider;
    this.stringUtilsProvider = stringUtilsProvider;
  }

  @Override
  public HistorySleepViewModel get() {
    // Arguments must stay in the constructor's order, because several are plain dependencies that
    // a mix-up in a new constructor signature would expose only at compile time if their types
    // differ.
    return new HistorySleepViewModel(
        historyAggregationStrategyProvider.get(),
        fragmentViewModelProvider.get(),
        appContextProvider.get(),
        clockProvider.get(),
        historyDataUtilsProvider.get(),
        navigationCoordinatorProvider.get(),
        historyBarsHelperProvider.get(),
        deviceHistorianProvider.get(),
        stringUtilsProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; no dependency is fetched until get() runs.
   */
  public static HistorySleepViewModel_Factory create(
      Provider<SleepHistoryAggregationStrategy> historyAggregationStrategyProvider,
      Provider<HistoryFragmentViewModel> fragmentViewModelProvider,
      Provider<AppContext> appContextProvider,
      Provider<Clock> clockProvider,
      Provider<HistoryDataUtils> historyDataUtilsProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<HistoryBarsHelper> historyBarsHelperProvider,
      Provider<DeviceHistorian> deviceHistorianProvider,
      Provider<StringUtils> stringUtilsProvider) {
    return new HistorySleepViewModel_Factory(
        historyAggregationStrategyProvider,
        fragmentViewModelProvider,
        appContextProvider,
        clockProvider,
        historyDataUtilsProvider,
        navigationCoordinatorProvider,
        historyBarsHelperProvider,
        deviceHistorianProvider,
        stringUtilsProvider);
  }

  /**
   * Builds the view model from ready dependencies without any provider, in the same parameter
   * order as the constructor.
   */
  public static HistorySleepViewModel newInstance(
      SleepHistoryAggregationStrategy historyAggregationStrategy,
      HistoryFragmentViewModel fragmentViewModel,
      AppContext appContext,
      Clock clock,
      HistoryDataUtils historyDataUtils,
      NavigationCoordinator navigationCoordinator,
      HistoryBarsHelper historyBarsHelper,
      DeviceHistorian deviceHistorian,
      StringUtils stringUtils) {
    return new HistorySleepViewModel(
        historyAggregationStrategy,
        fragmentViewModel,
        appContext,
        clock,
        historyDataUtils,
        navigationCoordinator,
        historyBarsHelper,
        deviceHistorian,
        stringUtils);
  }
}
