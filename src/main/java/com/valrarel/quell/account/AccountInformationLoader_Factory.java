/*
 * Dagger factory for AccountInformationLoader. It holds a provider for AppRepository and asks it
 * for a repository each time a loader is built.
 */
package com.valrarel.quell.account;

import com.valrarel.quell.persistence.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountInformationLoader_Factory implements Factory<AccountInformationLoader> {
  private final Provider<AppRepository> appRepositoryProvider;

  public AccountInformationLoader_Factory(Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public AccountInformationLoader get() {
    // Each call builds a new loader from whatever repository the provider returns at that moment.
    return newInstance(appRepositoryProvider.get());
  }

  public static AccountInformationLoader_Factory create(
      Provider<AppRepository> appRepositoryProvider) {
    return new AccountInformationLoader_Factory(appRepositoryProvider);
  }

  public static AccountInformationLoader newInstance(AppRepository appRepository) {
    return new AccountInformationLoader(appRepository);
  }
}
