/*
 * Creates CalculatedHistoryValuesLoader instances for Dagger from providers of AppRepository and
 * WakeAfterSleepMinutesCalculator. The create method wraps both providers in a factory, get asks
 * each provider for one value, and newInstance passes those values to the constructor. The loader
 * is built on every get call.
 */
package com.valrarel.quell.history;

import com.valrarel.quell.persistence.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the injector can request a loader without knowing its
 * constructor.
 */
public final class CalculatedHistoryValuesLoader_Factory implements Factory<CalculatedHistoryValuesLoader> {
  /**
   * The providers are kept without being called, so neither dependency is built until get runs.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<WakeAfterSleepMinutesCalculator> wakeAfterSleepMinutesCalculatorProvider;

  public CalculatedHistoryValuesLoader_Factory(
      Provider<AppRepository> appRepositoryProvider,
      Provider<WakeAfterSleepMinutesCalculator> wakeAfterSleepMinutesCalculatorProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.wakeAfterSleepMinutesCalculatorProvider = wakeAfterSleepMinutesCalculatorProvider;
  }

  /**
   * Each call asks both providers again and builds a new loader.
   */
  @Override public CalculatedHistoryValuesLoader get() {
    return newInstance(
        appRepositoryProvider.get(), wakeAfterSleepMinutesCalculatorProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor parameters.
   */
  public static CalculatedHistoryValuesLoader_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<WakeAfterSleepMinutesCalculator> wakeAfterSleepMinutesCalculatorProvider) {
    return new CalculatedHistoryValuesLoader_Factory(
        appRepositoryProvider, wakeAfterSleepMinutesCalculatorProvider);
  }

  /**
   * Builds a loader directly from ready-made dependencies, bypassing the providers.
   */
  public static CalculatedHistoryValuesLoader newInstance(AppRepository appRepository,
      WakeAfterSleepMinutesCalculator wakeAfterSleepMinutesCalculator) {
    return new CalculatedHistoryValuesLoader(appRepository, wakeAfterSleepMinutesCalculator);
  }
}
