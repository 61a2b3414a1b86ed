/*
 * Dagger factory that builds a PainFrequencyStrategy from four providers. get() pulls one value
 * from each provider in turn and hands them to newInstance, which calls the constructor. create()
 * only stores the providers, so no dependency is fetched until get() runs.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PainFrequencyStrategy_Factory implements Factory<PainFrequencyStrategy> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<PainFrequencyDataFormatter> painFrequencyDataFormatterProvider;

  public PainFrequencyStrategy_Factory(Provider<AppContext> appContextProvider,
      Provider<AppRepository> appRepositoryProvider, Provider<Clock> clockProvider,
      Provider<PainFrequencyDataFormatter> painFrequencyDataFormatterProvider) {
    this.appContextProvider = appContextProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.clockProvider = clockProvider;
    this.painFrequencyDataFormatterProvider = painFrequencyDataFormatterProvider;
  }

  @Override
  public PainFrequencyStrategy get() {
    // Each call asks every provider again, so whether the app context, repository, clock or
    // formatter instances are shared depends on how those providers are bound, not on this
    // factory.
    return newInstance(appContextProvider.get(), appRepositoryProvider.get(), clockProvider.get(), painFrequencyDataFormatterProvider.get());
  }

  public static PainFrequencyStrategy_Factory create(Provider<AppContext> appContextProvider,
      Provider<AppRepository> appRepositoryProvider, Provider<Clock> clockProvider,
      Provider<PainFrequencyDataFormatter> painFrequencyDataFormatterProvider) {
    return new PainFrequencyStrategy_Factory(appContextProvider, appRepositoryProvider, clockProvider, painFrequencyDataFormatterProvider);
  }

  /**
   * The formatter arrives typed as Object and is cast in the body, so passing anything other than
   * a PainFrequencyDataFormatter fails with ClassCastException at that cast.
   */
  public static PainFrequencyStrategy newInstance(AppContext appContext,
      AppRepository appRepository, Clock clock, Object painFrequencyDataFormatter) {
    return new PainFrequencyStrategy(appContext, appRepository, clock, (PainFrequencyDataFormatter) painFrequencyDataFormatter);
  }
}
