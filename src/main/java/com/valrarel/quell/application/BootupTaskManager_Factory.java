/*
 * Dagger factory for BootupTaskManager. It keeps providers for the repository and the clock and
 * resolves both only when an instance is requested.
 */
package com.valrarel.quell.application;

import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BootupTaskManager_Factory implements Factory<BootupTaskManager> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<Clock> clockProvider;

  public BootupTaskManager_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<Clock> clockProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public BootupTaskManager get() {
    // Each call asks both providers again and builds a new BootupTaskManager from whatever
    // AppRepository and Clock they yield.
    return newInstance(appRepositoryProvider.get(), clockProvider.get());
  }

  public static BootupTaskManager_Factory create(Provider<AppRepository> appRepositoryProvider,
      Provider<Clock> clockProvider) {
    return new BootupTaskManager_Factory(appRepositoryProvider, clockProvider);
  }

  /**
   * Constructs from dependencies the caller already holds, skipping the providers.
   */
  public static BootupTaskManager newInstance(AppRepository appRepository, Clock clock) {
    return new BootupTaskManager(appRepository, clock);
  }
}
