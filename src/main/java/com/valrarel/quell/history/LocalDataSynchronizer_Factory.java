/*
 * Supplies LocalDataSynchronizer instances for dependency injection. The factory keeps providers
 * for the repository and the merger, and get() takes one value from each and passes them to the
 * constructor through newInstance. create wraps two providers in a factory, and newInstance builds
 * a synchronizer straight from dependencies that are already resolved.
 */
package com.valrarel.quell.history;

import com.valrarel.quell.persistence.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LocalDataSynchronizer_Factory implements Factory<LocalDataSynchronizer> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<DailyHistoryValueMerger> dailyHistoryValueMergerProvider;

  public LocalDataSynchronizer_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<DailyHistoryValueMerger> dailyHistoryValueMergerProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.dailyHistoryValueMergerProvider = dailyHistoryValueMergerProvider;
  }

  @Override
  public LocalDataSynchronizer get() {
    // Each call asks both providers again and constructs a new synchronizer, passing the
    // repository first and the merger second to match the constructor.
    return newInstance(appRepositoryProvider.get(), dailyHistoryValueMergerProvider.get());
  }

  public static LocalDataSynchronizer_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<DailyHistoryValueMerger> dailyHistoryValueMergerProvider) {
    return new LocalDataSynchronizer_Factory(appRepositoryProvider, dailyHistoryValueMergerProvider);
  }

  public static LocalDataSynchronizer newInstance(AppRepository appRepository,
      DailyHistoryValueMerger dailyHistoryValueMerger) {
    return new LocalDataSynchronizer(appRepository, dailyHistoryValueMerger);
  }
}
