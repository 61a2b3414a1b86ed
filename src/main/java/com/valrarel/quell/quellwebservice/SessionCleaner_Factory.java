/*
 * Builds SessionCleaner instances for Dagger. get() pulls an AppRepository and a LocalRepository
 * from their providers on every call and builds a new instance. create wraps the providers, and
 * newInstance builds directly from values passed in.
 */
package com.valrarel.quell.quellwebservice;

import com.valrarel.quell.persistence.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionCleaner_Factory implements Factory<SessionCleaner> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public SessionCleaner_Factory(
      Provider<AppRepository> appRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public SessionCleaner get() {
    return newInstance(appRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static SessionCleaner_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new SessionCleaner_Factory(appRepositoryProvider, localRepositoryProvider);
  }

  /**
   * newInstance skips the providers entirely, so the caller must supply both repositories.
   */
  public static SessionCleaner newInstance(
      AppRepository appRepository, LocalRepository localRepository) {
    return new SessionCleaner(appRepository, localRepository);
  }
}
