/*
 * Lets Dagger build ElectrodeReplacementModel from four providers. Each get() reads every provider
 * and constructs a new model, so the class's singleton scope is not enforced by this class.
 */
package com.valrarel.quell.ui.dashboard.electrode;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.time.TimeIntervalBeacon;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElectrodeReplacementModel_Factory implements Factory<ElectrodeReplacementModel> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<TimeIntervalBeacon> timeIntervalBeaconProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public ElectrodeReplacementModel_Factory(
      Provider<AppContext> appContextProvider,
      Provider<TimeIntervalBeacon> timeIntervalBeaconProvider,
      Provider<Clock> clockProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.timeIntervalBeaconProvider = timeIntervalBeaconProvider;
    this.clockProvider = clockProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  /**
   * Argument order matches the constructor: app context, time beacon, clock, repository.
   */
  @Override
  public ElectrodeReplacementModel get() {
    return new ElectrodeReplacementModel(
        appContextProvider.get(),
        timeIntervalBeaconProvider.get(),
        clockProvider.get(),
        appRepositoryProvider.get());
  }

  /**
   * Stores the providers only; nothing is built until get().
   */
  public static ElectrodeReplacementModel_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<TimeIntervalBeacon> timeIntervalBeaconProvider,
      Provider<Clock> clockProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new ElectrodeReplacementModel_Factory(
        appContextProvider, timeIntervalBeaconProvider, clockProvider, appRepositoryProvider);
  }

  /**
   * Builds from resolved instances, bypassing the providers and any scoping.
   */
  public static ElectrodeReplacementModel newInstance(
      AppContext appContext,
      TimeIntervalBeacon timeIntervalBeacon,
      Clock clock,
      AppRepository appRepository) {
    return new ElectrodeReplacementModel(appContext, timeIntervalBeacon, clock, appRepository);
  }
}
