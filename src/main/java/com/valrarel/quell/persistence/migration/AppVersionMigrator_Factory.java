/*
 * Dagger factory that builds AppVersionMigrator instances from providers of its two dependencies.
 */
package com.valrarel.quell.persistence.migration;

import com.valrarel.quell.QuellEnvironment;
import com.valrarel.quell.persistence.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppVersionMigrator_Factory implements Factory<AppVersionMigrator> {
  private final Provider<QuellEnvironment> quellEnvironmentProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public AppVersionMigrator_Factory(
      Provider<QuellEnvironment> quellEnvironmentProvider,
      Provider<AppRepository> appRepositoryProvider) {  
    this.quellEnvironmentProvider = quellEnvironmentProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public AppVersionMigrator get() {
    // Each call pulls fresh values from both providers and constructs a new migrator. No instance
    // is cached here.
    return newInstance(quellEnvironmentProvider.get(), appRepositoryProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public static AppVersionMigrator_Factory create(
      Provider<QuellEnvironment> quellEnvironmentProvider,
      Provider<AppRepository> appRepositoryProvider) {  
    return new AppVersionMigrator_Factory(quellEnvironmentProvider, appRepositoryProvider);
  }

  /** Proxies {@link AppVersionMigrator#AppVersionMigrator}. */
  public static AppVersionMigrator newInstance(
      QuellEnvironment quellEnvironment, AppRepository appRepository) {
    // Plain constructor call for a caller that already holds both dependencies instead of
    // providers.
    return new AppVersionMigrator(quellEnvironment, appRepository);
  }
}
