/*
 * Dagger factory for PainPatternStrategy: get() resolves the AppContext, AppRepository, Clock and
 * PainPatternDataFormatter providers in that order and passes the values to newInstance, which
 * runs the constructor. create() only stores the providers.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PainPatternStrategy_Factory implements Factory<PainPatternStrategy> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<PainPatternDataFormatter> painPatternDataFormatterProvider;

  public PainPatternStrategy_Factory(Provider<AppContext> appContextProvider,
      Provider<AppRepository> appRepositoryProvider, Provider<Clock> clockProvider,
      Provider<PainPatternDataFormatter> painPatternDataFormatterProvider) {
    this.appContextProvider = appContextProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.clockProvider = clockProvider;
    this.painPatternDataFormatterProvider = painPatternDataFormatterProvider;
  }

  @Override
  public PainPatternStrategy get() {
    // Each call constructs a new strategy, and with it a new update subject and replayed profile
    // stream; no such state is shared between instances made here.
    return newInstance(appContextProvider.get(), appRepositoryProvider.get(), clockProvider.get(), painPatternDataFormatterProvider.get());
  }

  public static PainPatternStrategy_Factory create(Provider<AppContext> appContextProvider,
      Provider<AppRepository> appRepositoryProvider, Provider<Clock> clockProvider,
      Provider<PainPatternDataFormatter> painPatternDataFormatterProvider) {
    return new PainPatternStrategy_Factory(appContextProvider, appRepositoryProvider, clockProvider, painPatternDataFormatterProvider);
  }

  public static PainPatternStrategy newInstance(AppContext appContext, AppRepository appRepository,
      Clock clock, Object painPatternDataFormatter) {
    // The formatter argument is typed Object and cast in the body, so a value of any other type
    // fails with ClassCastException.
    return new PainPatternStrategy(appContext, appRepository, clock, (PainPatternDataFormatter) painPatternDataFormatter);
  }
}
