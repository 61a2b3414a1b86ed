/*
 * Dagger factory that creates a CharacteristicPersistenceHandler from an AppRepository provider.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.persistence.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CharacteristicPersistenceHandler_Factory
    implements Factory<CharacteristicPersistenceHandler> {
  private final Provider<AppRepository> appRepositoryProvider;

  public CharacteristicPersistenceHandler_Factory(
      Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public CharacteristicPersistenceHandler get() {
    // Fetches the repository and constructs a new handler on every call; no instance is cached
    // here.
    return newInstance(appRepositoryProvider.get());
  }

  public static CharacteristicPersistenceHandler_Factory create(
      Provider<AppRepository> appRepositoryProvider) {
    // Stores the provider without calling it.
    return new CharacteristicPersistenceHandler_Factory(appRepositoryProvider);
  }

  public static CharacteristicPersistenceHandler newInstance(AppRepository appRepository) {
    return new CharacteristicPersistenceHandler(appRepository);
  }
}
