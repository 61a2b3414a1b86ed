/*
 * Dagger factory that creates FirmwareUpgradeViewModel instances from five injected dependencies.
 * It keeps one Provider for each constructor parameter, and get() asks every provider for its
 * value at call time before passing the values to the constructor through newInstance. create only
 * wraps the providers, so no dependency is resolved until get() runs.
 */
package com.valrarel.quell.ui.developer;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.firmware.FirmwareUpgradeManager;
import com.valrarel.quell.history.HistoryDataUtils;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.util.ActionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirmwareUpgradeViewModel_Factory implements Factory<FirmwareUpgradeViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<FirmwareUpgradeManager> firmwareUpgradeManagerProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<ActionHandler> actionHandlerProvider;

  private final Provider<HistoryDataUtils> historyDataUtilsProvider;

  public FirmwareUpgradeViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<FirmwareUpgradeManager> firmwareUpgradeManagerProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<HistoryDataUtils> historyDataUtilsProvider) {
    this.appContextProvider = appContextProvider;
    this.firmwareUpgradeManagerProvider = firmwareUpgradeManagerProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.actionHandlerProvider = actionHandlerProvider;
    this.historyDataUtilsProvider = historyDataUtilsProvider;
  }

  /**
   * Each call reads all five providers again and builds a new view model, so repeated calls never
   * share an instance through this factory; whether the dependencies are shared depends on what
   * each provider returns.
   */
  @Override
  public FirmwareUpgradeViewModel get() {
    return newInstance(
        appContextProvider.get(),
        firmwareUpgradeManagerProvider.get(),
        navigationCoordinatorProvider.get(),
        actionHandlerProvider.get(),
        historyDataUtilsProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory without calling any of
   * them.
   */
  public static FirmwareUpgradeViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<FirmwareUpgradeManager> firmwareUpgradeManagerProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<HistoryDataUtils> historyDataUtilsProvider) {
    return new FirmwareUpgradeViewModel_Factory(
        appContextProvider,
        firmwareUpgradeManagerProvider,
        navigationCoordinatorProvider,
        actionHandlerProvider,
        historyDataUtilsProvider);
  }

  /**
   * Calls the view model constructor directly with ready-made dependencies, bypassing the
   * providers; get() delegates here.
   */
  public static FirmwareUpgradeViewModel newInstance(
      AppContext appContext,
      FirmwareUpgradeManager firmwareUpgradeManager,
      NavigationCoordinator navigationCoordinator,
      ActionHandler actionHandler,
      HistoryDataUtils historyDataUtils) {
    return new FirmwareUpgradeViewModel(
        appContext,
        firmwareUpgradeManager,
        navigationCoordinator,
        actionHandler,
        historyDataUtils);
  }
}
