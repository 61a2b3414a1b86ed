/*
 * Builds TherapyViewModel instances for Dagger by holding one Provider per constructor dependency.
 * The object graph creates the factory through create or the constructor, passing six providers.
 * Each later get call pulls a value from every provider and hands them to newInstance, which calls
 * the TherapyViewModel constructor in a fixed argument order. Every get therefore returns a new
 * view model. Whether its dependencies are shared or fresh depends on how the supplied providers
 * are scoped.
 */
package com.valrarel.quell.ui.dashboard.therapy;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.SessionDurationSleuth;
import com.valrarel.quell.device.VirtualButtonCommander;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.dashboard.CountDownNarrator;
import com.valrarel.quell.ui.dashboard.PieChartAngleCalculator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TherapyViewModel_Factory implements Factory<TherapyViewModel> {
  /**
   * Providers are stored rather than resolved, so no dependency is created until get runs.
   */
  private final Provider<AppContext> appContextProvider;

  private final Provider<CountDownNarrator> countDownNarratorProvider;

  private final Provider<PieChartAngleCalculator> pieChartAngleCalculatorProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<VirtualButtonCommander> virtualButtonCommanderProvider;

  private final Provider<SessionDurationSleuth> sessionDurationSleuthProvider;

  /**
   * Only stores the providers. A null provider is not checked here and would fail with a
   * NullPointerException when get calls it.
   */
  public TherapyViewModel_Factory(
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
  public TherapyViewModel get() {
    // Resolves the providers in constructor parameter order. If any provider throws, the view
    // model is not built.
    return newInstance(
        appContextProvider.get(),
        countDownNarratorProvider.get(),
        pieChartAngleCalculatorProvider.get(),
        navigationCoordinatorProvider.get(),
        virtualButtonCommanderProvider.get(),
        sessionDurationSleuthProvider.get());
  }

  /**
   * Static equivalent of the constructor, giving callers a way to wire the factory without naming
   * it with new.
   */
  public static TherapyViewModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<CountDownNarrator> countDownNarratorProvider,
      Provider<PieChartAngleCalculator> pieChartAngleCalculatorProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<VirtualButtonCommander> virtualButtonCommanderProvider,
      Provider<SessionDurationSleuth> sessionDurationSleuthProvider) {
    return new TherapyViewModel_Factory(
        appContextProvider,
        countDownNarratorProvider,
        pieChartAngleCalculatorProvider,
        navigationCoordinatorProvider,
        virtualButtonCommanderProvider,
        sessionDurationSleuthProvider);
  }

  /**
   * Builds the view model directly from dependencies already at hand, without any providers. The
   * argument order must match the TherapyViewModel constructor.
   */
  public static TherapyViewModel newInstance(
      AppContext appContext,
      CountDownNarrator countDownNarrator,
      PieChartAngleCalculator pieChartAngleCalculator,
      NavigationCoordinator navigationCoordinator,
      VirtualButtonCommander virtualButtonCommander,
      SessionDurationSleuth sessionDurationSleuth) {
    return new TherapyViewModel(
        appContext,
        countDownNarrator,
        pieChartAngleCalculator,
        navigationCoordinator,
        virtualButtonCommander,
        sessionDurationSleuth);
  }
}
