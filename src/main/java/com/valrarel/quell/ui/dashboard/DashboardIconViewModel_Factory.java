/*
 * Dagger factory for DashboardIconViewModel that holds one Provider per constructor dependency. On
 * each get() it asks every provider for a value and passes the values to newInstance, which calls
 * the constructor. create builds the factory from the providers, and newInstance can also be
 * called directly with dependencies that are already resolved.
 */
package com.valrarel.quell.ui.dashboard;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.history.HistoryDataUtils;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.time.TimeIntervalBeacon;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.dashboard.electrode.ElectrodeReplacementModel;
import com.valrarel.quell.ui.dashboard.electrode.ElectrodeStatusDetailViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardIconViewModel_Factory implements Factory<DashboardIconViewModel> {
  /**
   * Each provider is kept unresolved until get(), so every call draws its values at that moment.
   */
  private final Provider<AppContext> appContextProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<DashboardIconPopupManager> popupManagerProvider;

  private final Provider<TimeInBedMessageBuilder> timeInBedMessageBuilderProvider;

  private final Provider<HistoryDataUtils> historyDataUtilsProvider;

  private final Provider<TimeIntervalBeacon> timeIntervalBeaconProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Its value goes to the view model constructor, which registers the new view model with it.
   */
  private final Provider<ElectrodeStatusDetailViewModel>
      electrodeStatusDetailViewModelProvider;

  private final Provider<ElectrodeReplacementModel> electrodeReplacementModelProvider;

  /**
   * Only stores the providers and calls none of them; nothing is resolved before get().
   */
  public DashboardIconViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<DashboardIconPopupManager> popupManagerProvider,
      Provider<TimeInBedMessageBuilder> timeInBedMessageBuilderProvider,
      Provider<HistoryDataUtils> historyDataUtilsProvider,
      Provider<TimeIntervalBeacon> timeIntervalBeaconProvider,
      Provider<Clock> clockProvider,
      Provider<ElectrodeStatusDetailViewModel> electrodeStatusDetailViewModelProvider,
      Provider<ElectrodeReplacementModel> electrodeReplacementModelProvider) {
    this.appContextProvider = appContextProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.popupManagerProvider = popupManagerProvider;
    this.timeInBedMessageBuilderProvider = timeInBedMessageBuilderProvider;
    this.historyDataUtilsProvider = historyDataUtilsProvider;
    this.timeIntervalBeaconProvider = timeIntervalBeaconProvider;
    this.clockProvider = clockProvider;
    this.electrodeStatusDetailViewModelProvider = electrodeStatusDetailViewModelProvider;
    this.electrodeReplacementModelProvider = electrodeReplacementModelProvider;
  }

  @Override
  public DashboardIconViewModel get() {
    // Each call gets one value from every provider and builds a new DashboardIconViewModel, so two
    // calls give two view models that share only what the providers themselves share.
    return newInstance(
        appContextProvider.get(),
        navigationCoordinatorProvider.get(),
        popupManagerProvider.get(),
        timeInBedMessageBuilderProvider.get(),
        historyDataUtilsProvider.get(),
        timeIntervalBeaconProvider.get(),
        clockProvider.get(),
        electrodeStatusDetailViewModelProvider.get(),
        electrodeReplacementModelProvider.get());
  }

  /**
   * Static entry point that wraps the given providers and does the same as the constructor.
   */
  public static DashboardIconViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<DashboardIconPopupManager> popupManagerProvider,
      Provider<TimeInBedMessageBuilder> timeInBedMessageBuilderProvider,
      Provider<HistoryDataUtils> historyDataUtilsProvider,
      Provider<TimeIntervalBeacon> timeIntervalBeaconProvider,
      Provider<Clock> clockProvider,
      Provider<ElectrodeStatusDetailViewModel> electrodeStatusDetailViewModelProvider,
      Provider<ElectrodeReplacementModel> electrodeReplacementModelProvider) {
    return new DashboardIconViewModel_Factory(
        appContextProvider,
        navigationCoordinatorProvider,
        popupManagerProvider,
        timeInBedMessageBuilderProvider,
        historyDataUtilsProvider,
        timeIntervalBeaconProvider,
        clockProvider,
        electrodeStatusDetailViewModelProvider,
        electrodeReplacementModelProvider);
  }

  /**
   * Builds the view model from dependencies already in hand, bypassing the providers; get() goes
   * through this method, and the arguments follow the constructor's parameter order.
   */
  public static DashboardIconViewModel newInstance(
      AppContext appContext,
      NavigationCoordinator navigationCoordinator,
      DashboardIconPopupManager popupManager,
      TimeInBedMessageBuilder timeInBedMessageBuilder,
      HistoryDataUtils historyDataUtils,
      TimeIntervalBeacon timeIntervalBeacon,
      Clock clock,
      ElectrodeStatusDetailViewModel electrodeStatusDetailViewModel,
      ElectrodeReplacementModel electrodeReplacementModel) {
    return new DashboardIconViewModel(
        appContext,
        navigationCoordinator,
        popupManager,
        timeInBedMessageBuilder,
        historyDataUtils,
        timeIntervalBeacon,
        clock,
        electrodeStatusDetailViewModel,
        electrodeReplacementModel);
  }
}
