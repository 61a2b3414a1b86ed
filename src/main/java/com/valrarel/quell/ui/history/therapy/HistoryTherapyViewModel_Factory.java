/*
 * Dagger Factory for HistoryTherapyViewModel. It holds one Provider for each constructor
 * parameter. Each get() pulls one value from every provider and passes them, in constructor order,
 * to newInstance, which calls the @Inject constructor. Calling create is the same as using the
 * constructor, while newInstance lets callers build the view model from dependencies they already
 * have.
 */
package com.valrarel.quell.ui.history.therapy;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.DeviceHistorian;
import com.valrarel.quell.history.HistoryDataUtils;
import com.valrarel.quell.history.TherapyHistoryAggregationStrategy;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.history.HistoryBarsHelper;
import com.valrarel.quell.ui.history.HistoryFragmentViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryTherapyViewModel_Factory
    implements Factory<HistoryTherapyViewModel> {
  /**
   * Each provider field matches one constructor parameter of the view model, and the fields are
   * kept in the same order as those parameters.
   */
  private final Provider<TherapyHistoryAggregationStrategy>
      historyAggregationStrategyProvider;

  private final Provider<HistoryFragmentViewModel> fragmentViewModelProvider;

  private final Provider<AppContext> appContextProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<HistoryDataUtils> historyDataUtilsProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<HistoryBarsHelper> historyBarsHelperProvider;

  private final Provider<DeviceHistorian> deviceHistorianProvider;

  private final Provider<TherapyDataFormatter> therapyDataFormatterProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called, so building the factory
   * does not create any dependencies.
   */
  public HistoryTherapyViewModel_Factory(
      Provider<TherapyHistoryAggregationStrategy>
          historyAggregationStrategyProvider,
      Provider<HistoryFragmentViewModel> fragmentViewModelProvider,
      Provider<AppContext> appContextProvider,
      Provider<Clock> clockProvider,
      Provider<HistoryDataUtils> historyDataUtilsProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<HistoryBarsHelper> historyBarsHelperProvider,
      Provider<DeviceHistorian> deviceHistorianProvider,
      Provider<TherapyDataFormatter> therapyDataFormatterProvider) {
    this.historyAggregationStrategyProvider = historyAggregationStrategyProvider;
    this.fragmentViewModelProvider = fragmentViewModelProvider;
    this.appContextProvider = appContextProvider;
    this.clockProvider = clockProvider;
    this.historyDataUtilsProvider = historyDataUtilsProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.historyBarsHelperProvider = historyBarsHelperProvider;
    this.deviceHistorianProvider = deviceHistorianProvider;
    this.therapyDataFormatterProvider = therapyDataFormatterProvider;
  }

  @Override
  public HistoryTherapyViewModel get() {
    // Each call builds a new view model. Whether its dependencies are shared between calls depends
    // on how each provider is scoped; for example, TherapyDataFormatter is a @Singleton.
    return newInstance(
        historyAggregationStrategyProvider.get(),
        fragmentViewModelProvider.get(),
        appContextProvider.get(),
        clockProvider.get(),
        historyDataUtilsProvider.get(),
        navigationCoordinatorProvider.get(),
        historyBarsHelperProvider.get(),
        deviceHistorianProvider.get(),
        therapyDataFormatterProvider.get());
  }

  /**
   * Static entry point that does exactly the same as the constructor, taking the providers in the
   * same order.
   */
  public static HistoryTherapyViewModel_Factory create(
      Provider<TherapyHistoryAggregationStrategy>
          historyAggregationStrategyProvider,
      Provider<HistoryFragmentViewModel> fragmentViewModelProvider,
      Provider<AppContext> appContextProvider,
      Provider<Clock> clockProvider,
      Provider<HistoryDataUtils> historyDataUtilsProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<HistoryBarsHelper> historyBarsHelperProvider,
      Provider<DeviceHistorian> deviceHistorianProvider,
      Provider<TherapyDataFormatter> therapyDataFormatterProvider) {
    return new HistoryTherapyViewModel_Factory(
        historyAggregationStrategyProvider,
        fragmentViewModelProvider,
        appContextProvider,
        clockProvider,
        historyDataUtilsProvider,
        navigationCoordinatorProvider,
        historyBarsHelperProvider,
        deviceHistorianProvider,
        therapyDataFormatterProvider);
  }

  public static HistoryTherapyViewModel newInstance(
      TherapyHistoryAggregationStrategy historyAggregationStrategy,
      HistoryFragmentViewModel fragmentViewModel,
      AppContext appContext,
      Clock clock,
      HistoryDataUtils historyDataUtils,
      NavigationCoordinator navigationCoordinator,
      HistoryBarsHelper historyBarsHelper,
      DeviceHistorian deviceHistorian,
      TherapyDataFormatter therapyDataFormatter) {
    return new HistoryTherapyViewModel(
        historyAggregationStrategy,
        fragmentViewModel,
        appContext,
        clock,
        historyDataUtils,
        navigationCoordinator,
        historyBarsHelper,
        deviceHistorian,
        therapyDataFormatter);
  }
}
