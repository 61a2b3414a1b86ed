/*
 * Dagger factory for DailyHistoryStore that holds providers for AppRepository and
 * CalculatedHistoryValuesLoader.
 */
package com.valrarel.quell.history;

import com.valrarel.quell.persistence.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyHistoryStore_Factory implements Factory<DailyHistoryStore> {
  /**
   * Supplies the repository each time get() runs.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<CalculatedHistoryValuesLoader> calculatedHistoryValuesLoaderProvider;

  public DailyHistoryStore_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<CalculatedHistoryValuesLoader> calculatedHistoryValuesLoaderProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.calculatedHistoryValuesLoaderProvider = calculatedHistoryValuesLoaderProvider;
  }

  @Override
  public DailyHistoryStore get() {
    // Every call resolves both providers and constructs a new store; this factory caches nothing
    // itself.
    return newInstance(appRepositoryProvider.get(), calculatedHistoryValuesLoaderProvider.get());
  }

  /**
   * Stores the providers without resolving them, so dependencies are fetched lazily on get().
   */
  public static DailyHistoryStore_Factory create(Provider<AppRepository> appRepositoryProvider,
      Provider<CalculatedHistoryValuesLoader> calculatedHistoryValuesLoaderProvider) {
    return new DailyHistoryStore_Factory(appRepositoryProvider, calculatedHistoryValuesLoaderProvider);
  }

  /**
   * Builds a store from dependencies that are already resolved, skipping the providers.
   */
  public static DailyHistoryStore newInstance(AppRepository appRepository,
      CalculatedHistoryValuesLoader calculatedHistoryValuesLoader) {
    return new DailyHistoryStore(appRepository, calculatedHistoryValuesLoader);
  }
}
