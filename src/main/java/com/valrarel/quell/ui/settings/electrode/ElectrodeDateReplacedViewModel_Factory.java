/*
 * Creates ElectrodeDateReplacedViewModel objects for Dagger from four providers. get() reads the
 * app context, clock, replacement model and navigation coordinator in that order and passes them
 * to the constructor through newInstance. No instance is kept, so each get() builds a new view
 * model with its own date streams.
 */
package com.valrarel.quell.ui.settings.electrode;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.dashboard.electrode.ElectrodeReplacementModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElectrodeDateReplacedViewModel_Factory
    implements Factory<ElectrodeDateReplacedViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ElectrodeReplacementModel> electrodeReplacementModelProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public ElectrodeDateReplacedViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<Clock> clockProvider,
      Provider<ElectrodeReplacementModel> electrodeReplacementModelProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.appContextProvider = appContextProvider;
    this.clockProvider = clockProvider;
    this.electrodeReplacementModelProvider = electrodeReplacementModelProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  @Override
  public ElectrodeDateReplacedViewModel get() {
    // Every provider is asked again on each call. The argument order matches the view model
    // constructor, which takes the same four types in this order.
    return newInstance(
        appContextProvider.get(),
        clockProvider.get(),
        electrodeReplacementModelProvider.get(),
        navigationCoordinatorProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; nothing is fetched until get() is called.
   */
  public static ElectrodeDateReplacedViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<Clock> clockProvider,
      Provider<ElectrodeReplacementModel> electrodeReplacementModelProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new ElectrodeDateReplacedViewModel_Factory(
        appContextProvider,
        clockProvider,
        electrodeReplacementModelProvider,
        navigationCoordinatorProvider);
  }

  public static ElectrodeDateReplacedViewModel newInstance(
      AppContext appContext,
      Clock clock,
      ElectrodeReplacementModel electrodeReplacementModel,
      NavigationCoordinator navigationCoordinator) {
    // Can also be called directly with ready-made dependencies, bypassing the providers.
    return new ElectrodeDateReplacedViewModel(
        appContext, clock, electrodeReplacementModel, navigationCoordinator);
  }
}
