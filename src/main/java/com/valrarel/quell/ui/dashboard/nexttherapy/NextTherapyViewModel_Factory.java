/*
 * Dagger factory for NextTherapyViewModel that holds one provider per constructor dependency.
 * get() draws a value from all six providers on every call and hands them to newInstance, which
 * calls the constructor, so each call builds a new view model with whatever scoping each provider
 * applies. create() only wraps the providers, and newInstance can be called directly with
 * ready-made dependencies, bypassing the providers.
 */
package com.valrarel.quell.ui.dashboard.nexttherapy;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.SessionDurationSleuth;
import com.valrarel.quell.device.VirtualButtonCommander;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.dashboard.CountDownNarrator;
import com.valrarel.quell.ui.dashboard.PieChartAngleCalculator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NextTherapyViewModel_Factory implements Factory<NextTherapyViewModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<CountDownNarrator> countDownNarratorProvider;

  private final Provider<PieChartAngleCalculator> pieChartAngleCalculatorProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<VirtualButtonCommander> virtualButtonCommanderProvider;

  private final Provider<SessionDurationSleuth> sessionDurationSleuthProvider;

  public NextTherapyViewModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<CountDownNarrator> countDownNarratorProvider,
      Provider<PieChartAngleCalculator> pieChartAngleCalculatorProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<VirtualButtonCommander> virtualButtonCommanderProvider,
      Provider<SessionDurationSleuth> sessionDurationSleuthProvider) {
    this.appContextProvider = appContextProvider;
    this.countDownNarratorProvider = countDownNarratorProvider;
    this.pieChartAngleCalculatorProvider = pieChartAngleCalculatorProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.virtualButtonCommanderProvider = virtualButtonCommanderProvider;
    this.sessionDurationSleuthProvider = sessionDurationSleuthProvider;
  }

  @Override
  public NextTherapyViewModel get() {
    // The argument order mirrors the NextTherapyViewModel constructor. All six parameter types
    // differ, so a mismatch after a constructor change fails to compile instead of silently
    // swapping dependencies.
    return newInstance(
        appContextProvider.get(),
        countDownNarratorProvider.get(),
        pieChartAngleCalculatorProvider.get(),
        navigationCoordinatorProvider.get(),
        virtualButtonCommanderProvider.get(),
        sessionDurationSleuthProvider.get());
  }

  /**
   * Makes no provider calls; dependencies are resolved only when get() runs.
   */
  public static NextTherapyViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<CountDownNarrator> countDownNarratorProvider,
      Provider<PieChartAngleCalculator> pieChartAngleCalculatorProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<VirtualButtonCommander> virtualButtonCommanderProvider,
      Provider<SessionDurationSleuth> sessionDurationSleuthProvider) {
    return new NextTherapyViewModel_Factory(
        appContextProvider,
        countDownNarratorProvider,
        pieChartAngleCalculatorProvider,
        navigationCoordinatorProvider,
        virtualButtonCommanderProvider,
        sessionDurationSleuthProvider);
  }

  /**
   * Builds the view model straight from the given instances, so no provider is consulted and the
   * caller controls each dependency's lifetime.
   */
  public static NextTherapyViewModel newInstance(
      AppContext appContext,
      CountDownNarrator countDownNarrator,
      PieChartAngleCalculator pieChartAngleCalculator,
      NavigationCoordinator navigationCoordinator,
      VirtualButtonCommander virtualButtonCommander,
      SessionDurationSleuth sessionDurationSleuth) {
    return new NextTherapyViewModel(
        appContext,
        countDownNarrator,
        pieChartAngleCalculator,
        navigationCoordinator,
        virtualButtonCommander,
        sessionDurationSleuth);
  }
}
