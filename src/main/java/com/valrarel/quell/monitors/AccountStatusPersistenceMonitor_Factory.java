/*
 * Dagger factory for AccountStatusPersistenceMonitor. get() takes an AppRepository from the held
 * provider and builds a new monitor on each call. create() only stores the provider, and
 * newInstance() builds directly from a repository already in hand.
 */
package com.valrarel.quell.monitors;

import com.valrarel.quell.persistence.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountStatusPersistenceMonitor_Factory implements Factory<AccountStatusPersistenceMonitor> {
  private final Provider<AppRepository> appRepositoryProvider;

  public AccountStatusPersistenceMonitor_Factory(Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public AccountStatusPersistenceMonitor get() {
    // The provider is read on every call, not cached here.
    return newInstance(appRepositoryProvider.get());
  }

  public static AccountStatusPersistenceMonitor_Factory create(
      Provider<AppRepository> appRepositoryProvider) {
    return new AccountStatusPersistenceMonitor_Factory(appRepositoryProvider);
  }

  public static AccountStatusPersistenceMonitor newInstance(AppRepository appRepository) {
    return new AccountStatusPersistenceMonitor(appRepository);
  }
}
