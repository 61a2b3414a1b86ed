/*
 * Supplies PersistUserProfileMonitor instances for injection. Each call to get pulls a repository
 * and a clock from the two providers and passes them to newInstance, the single place where the
 * monitor's constructor is called. create only wraps the providers, so no dependency is resolved
 * until get runs.
 */
package com.valrarel.quell.monitors.profile;

import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersistUserProfileMonitor_Factory implements Factory<PersistUserProfileMonitor> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<Clock> clockProvider;

  public PersistUserProfileMonitor_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<Clock> clockProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public PersistUserProfileMonitor get() {
    // The providers are queried on every call, so each get builds a separate monitor.
    return newInstance(appRepositoryProvider.get(), clockProvider.get());
  }

  public static PersistUserProfileMonitor_Factory create(
      Provider<AppRepository> appRepositoryProvider, Provider<Clock> clockProvider) {
    return new PersistUserProfileMonitor_Factory(appRepositoryProvider, clockProvider);
  }

  public static PersistUserProfileMonitor newInstance(AppRepository appRepository, Clock clock) {
    return new PersistUserProfileMonitor(appRepository, clock);
  }
}
