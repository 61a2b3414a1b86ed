/*
 * Builds PainAnatomyStrategy instances for Dagger. get draws a value from each of the four
 * providers on every call and passes them to newInstance. Each get therefore yields a new strategy
 * with its own profile stream, unless scoping elsewhere caches it. create only wraps the
 * providers. newInstance can be called directly with ready dependencies.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PainAnatomyStrategy_Factory implements Factory<PainAnatomyStrategy> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<PainAnatomyDataFormatter> painAnatomyDataFormatterProvider;

  public PainAnatomyStrategy_Factory(
      Provider<AppContext> appContextProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<Clock> clockProvider,
      Provider<PainAnatomyDataFormatter> painAnatomyDataFormatterProvider) {
    this.appContextProvider = appContextProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.clockProvider = clockProvider;
    this.painAnatomyDataFormatterProvider = painAnatomyDataFormatterProvider;
  }

  @Override
  public PainAnatomyStrategy get() {
    // The order of the arguments must match the PainAnatomyStrategy constructor: context,
    // repository, clock, formatter.
    return newInstance(
        appContextProvider.get(),
        appRepositoryProvider.get(),
        clockProvider.get(),
        painAnatomyDataFormatterProvider.get());
  }

  public static PainAnatomyStrategy_Factory create(
      Provider<AppContext> appContextProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<Clock> clockProvider,
      Provider<PainAnatomyDataFormatter> painAnatomyDataFormatterProvider) {
    return new PainAnatomyStrategy_Factory(
        appContextProvider, appRepositoryProvider, clockProvider, painAnatomyDataFormatterProvider);
  }

  /**
   * The formatter parameter is typed Object and cast back. Passing anything other than a
   * PainAnatomyDataFormatter therefore compiles, but throws ClassCastException when newInstance
   * runs.
   */
  public static PainAnatomyStrategy newInstance(
      AppContext appContext,
      AppRepository appRepository,
      Clock clock,
      Object painAnatomyDataFormatter) {
    return new PainAnatomyStrategy(appContext, appRepository, clock, (PainAnatomyDataFormatter) painAnatomyDataFormatter);
  }
}
