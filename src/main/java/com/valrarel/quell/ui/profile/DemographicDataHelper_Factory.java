/*
 * Builds DemographicDataHelper objects for Dagger. The factory keeps one provider per constructor
 * dependency. On each get() it takes an app context, a clock and a unit-conversion helper from
 * those providers and hands them to the constructor. create() wraps a set of providers in a new
 * factory, and newInstance() is the plain construction step that get() delegates to.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.util.UnitConversionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DemographicDataHelper_Factory implements Factory<DemographicDataHelper> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<UnitConversionUtils> unitConversionUtilsProvider;

  public DemographicDataHelper_Factory(
      Provider<AppContext> appContextProvider,
      Provider<Clock> clockProvider,
      Provider<UnitConversionUtils> unitConversionUtilsProvider) {
    this.appContextProvider = appContextProvider;
    this.clockProvider = clockProvider;
    this.unitConversionUtilsProvider = unitConversionUtilsProvider;
  }

  @Override
  public DemographicDataHelper get() {
    // All three providers are queried again on every get(). Whether a dependency is shared or new
    // each time is decided by how its provider was bound, not here.
    return newInstance(
        appContextProvider.get(), clockProvider.get(), unitConversionUtilsProvider.get());
  }

  public static DemographicDataHelper_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<Clock> clockProvider,
      Provider<UnitConversionUtils> unitConversionUtilsProvider) {
    return new DemographicDataHelper_Factory(
        appContextProvider, clockProvider, unitConversionUtilsProvider);
  }

  public static DemographicDataHelper newInstance(
      AppContext appContext, Clock clock, UnitConversionUtils unitConversionUtils) {
    return new DemographicDataHelper(appContext, clock, unitConversionUtils);
  }
}
