/*
 * Builds HistoryPainViewModel instances for Dagger's Factory interface. It holds one provider for
 * each of the view model's eight constructor arguments and resolves all of them only when an
 * instance is requested. create wraps given providers in a factory, and newInstance calls the
 * constructor directly with ready-made values. get connects the two by resolving every provider
 * and handing the results to newInstance.
 */
package com.valrarel.quell.ui.history.pain;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.DeviceHistorian;
import com.valrarel.quell.history.PainHistoryAggregationStrategy;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.history.HistoryBarsHelper;
import com.valrarel.quell.ui.history.HistoryFragmentViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryPainViewModel_Factory implements Factory<HistoryPainViewModel> {
  /**
   * The eight provider fields follow the view model constructor's parameter order. None is
   * resolved until get is called.
   */
  private final Provider<PainHistoryAggregationStrategy> historyAggregationStrategyProvider;

  private final Provider<HistoryFragmentViewModel> fragmentViewModelProvider;

  private final Provider<AppContext> appContextProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<PainDataFormatter> painDataFormatterProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<HistoryBarsHelper> historyBarsHelperProvider;

  private final Provider<DeviceHistorian> deviceHistorianProvider;

  /**
   * Only stores the providers. Nothing is resolved here, so building the factory has no effect on
   * the dependencies.
   */
  public HistoryPainViewModel_Factory(
      Provider<PainHistoryAggregationStrategy> historyAggregationStrategyProvider,
      Provider<HistoryFragmentViewModel> fragmentViewModelProvider,
      Provider<AppContext> appContextProvider, Provider<Clock> clockProvider,
      Provider<PainDataFormatter> painDataFormatterProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<HistoryBarsHelper> historyBarsHelperProvider,
      Provider<DeviceHistorian> deviceHistorianProvider) {
    this.historyAggregationStrategyProvider = historyAggregationStrategyProvider;
    this.fragmentViewModelProvider = fragmentViewModelProvider;
    this.appContextProvider = appContextProvider;
    this.clockProvider = clockProvider;
    this.painDataFormatterProvider = painDataFormatterProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.historyBarsHelperProvider = historyBarsHelperProvider;
    this.deviceHistorianProvider = deviceHistorianProvider;
  }

  @Override
  public HistoryPainViewModel get() {
    // Each call asks every provider again and constructs a new view model, which holds no cached
    // instance. Whether two calls share dependencies depends entirely on what the providers
    // return. The arguments must stay in constructor order, because several share supertypes only
    // by position.
    return newInstance(
        historyAggregationStrategyProvider.get(),
        fragmentViewModelProvider.get(),
        appContextProvider.get(),
        clockProvider.get(),
        painDataFormatterProvider.get(),
        navigationCoordinatorProvider.get(),
        historyBarsHelperProvider.get(),
        deviceHistorianProvider.get());
  }

  /**
   * Static entry point, equivalent to the public constructor, taking the same eight providers in
   * the same order.
   */
  public static HistoryPainViewModel_Factory create(
      Provider<PainHistoryAggregationStrategy> historyAggregationStrategyProvider,
      Provider<HistoryFragmentViewModel> fragmentViewModelProvider,
      Provider<AppContext> appContextProvider, Provider<Clock> clockProvider,
      Provider<PainDataFormatter> painDataFormatterProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<HistoryBarsHelper> historyBarsHelperProvider,
      Provider<DeviceHistorian> deviceHistorianProvider) {
    return new HistoryPainViewModel_Factory(
        historyAggregationStrategyProvider,
        fragmentViewModelProvider,
        appContextProvider,
        clockProvider,
        painDataFormatterProvider,
        navigationCoordinatorProvider,
        historyBarsHelperProvider,
        deviceHistorianProvider);
  }

  /**
   * Constructs the view model directly from resolved values without any providers. get uses this
   * path after resolving each provider.
   */
  public static HistoryPainViewModel newInstance(
      PainHistoryAggregationStrategy historyAggregationStrategy,
      HistoryFragmentViewModel fragmentViewModel, AppContext appContext, Clock clock,
      PainDataFormatter painDataFormatter, NavigationCoordinator navigationCoordinator,
      HistoryBarsHelper historyBarsHelper, DeviceHistorian deviceHistorian) {
    return new HistoryPainViewModel(
        historyAggregationStrategy,
        fragmentViewModel,
        appContext,
        clock,
        painDataFormatter,
        navigationCoordinator,
        historyBarsHelper,
        deviceHistorian);
  }
}
