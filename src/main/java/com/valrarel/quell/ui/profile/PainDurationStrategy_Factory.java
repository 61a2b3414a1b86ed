/*
 * Builds a PainDurationStrategy from four providers, asking each provider for a value on every get
 * call. newInstance does the construction and can also be called directly with ready values.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PainDurationStrategy_Factory implements Factory<PainDurationStrategy> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<PainDurationDataFormatter> painDurationDataFormatterProvider;

  public PainDurationStrategy_Factory(Provider<AppContext> appContextProvider, Provider<AppRepository> appRepositoryProvider, Provider<Clock> clockProvider, Provider<PainDurationDataFormatter> painDurationDataFormatterProvider) {
    this.appContextProvider = appContextProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.clockProvider = clockProvider;
    this.painDurationDataFormatterProvider = painDurationDataFormatterProvider;
  }

  @Override
  public PainDurationStrategy get() {
    // Each call asks all four providers and constructs a new strategy, so two calls return two
    // different objects.
    return newInstance(appContextProvider.get(), appRepositoryProvider.get(), clockProvider.get(), painDurationDataFormatterProvider.get());
  }

  public static PainDurationStrategy_Factory create(Provider<AppContext> appContextProvider, Provider<AppRepository> appRepositoryProvider, Provider<Clock> clockProvider, Provider<PainDurationDataFormatter> painDurationDataFormatterProvider) {
    return new PainDurationStrategy_Factory(appContextProvider, appRepositoryProvider, clockProvider, painDurationDataFormatterProvider);
  }

  public static PainDurationStrategy newInstance(AppContext appContext, AppRepository appRepository,
      Clock clock, Object painDurationDataFormatter) {
    // The formatter arrives typed as Object and is cast back to PainDurationDataFormatter before
    // the constructor call. Any other type would throw ClassCastException here.
    return new PainDurationStrategy(appContext, appRepository, clock, (PainDurationDataFormatter) painDurationDataFormatter);
  }
}
