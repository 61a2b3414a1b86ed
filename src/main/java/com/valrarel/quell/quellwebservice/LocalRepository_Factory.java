/*
 * Builds LocalRepository for dependency injection. The factory holds a provider of
 * SecurePreferencesRepository, and each get asks it for an instance and hands that to the
 * constructor through newInstance.
 */
package com.valrarel.quell.quellwebservice;

import com.valrarel.quell.persistence.SecurePreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalRepository_Factory implements Factory<LocalRepository> {
  private final Provider<SecurePreferencesRepository> securePreferencesRepositoryProvider;

  public LocalRepository_Factory(
      Provider<SecurePreferencesRepository> securePreferencesRepositoryProvider) {
    this.securePreferencesRepositoryProvider = securePreferencesRepositoryProvider;
  }

  @Override
  public LocalRepository get() {
    // The provider is asked on every get call rather than when the factory is created, so whether
    // repositories share one preferences instance depends on how that provider is scoped.
    return newInstance(securePreferencesRepositoryProvider.get());
  }

  public static LocalRepository_Factory create(
      Provider<SecurePreferencesRepository> securePreferencesRepositoryProvider) {
    return new LocalRepository_Factory(securePreferencesRepositoryProvider);
  }

  public static LocalRepository newInstance(
      SecurePreferencesRepository securePreferencesRepository) {
    return new LocalRepository(securePreferencesRepository);
  }
}
