/*
 * Dagger factory for AccountManager. It keeps a provider for each of the three constructor
 * dependencies and calls each one every time a manager is built. The static newInstance lets an
 * object be built directly from dependencies that are already resolved.
 */
package com.valrarel.quell.account;

import com.valrarel.quell.quellwebservice.LocalRepository;
import com.valrarel.quell.quellwebservice.QuellWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountManager_Factory implements Factory<AccountManager> {
  private final Provider<QuellWebService> quellWebServiceProvider;

  private final Provider<AccountManagerErrorHandler> accountManagerErrorHandlerProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public AccountManager_Factory(Provider<QuellWebService> quellWebServiceProvider,
      Provider<AccountManagerErrorHandler> accountManagerErrorHandlerProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.quellWebServiceProvider = quellWebServiceProvider;
    this.accountManagerErrorHandlerProvider = accountManagerErrorHandlerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public AccountManager get() {
    // Each call asks all three providers for a value and constructs a new AccountManager. Any
    // reuse has to come from how this factory is wrapped elsewhere, not from this method.
    return newInstance(quellWebServiceProvider.get(), accountManagerErrorHandlerProvider.get(), localRepositoryProvider.get());
  }

  /**
   * Just wraps the given providers. No dependency is resolved until get() is called.
   */
  public static AccountManager_Factory create(Provider<QuellWebService> quellWebServiceProvider,
      Provider<AccountManagerErrorHandler> accountManagerErrorHandlerProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new AccountManager_Factory(quellWebServiceProvider, accountManagerErrorHandlerProvider, localRepositoryProvider);
  }

  public static AccountManager newInstance(QuellWebService quellWebService,
      AccountManagerErrorHandler accountManagerErrorHandler, LocalRepository localRepository) {
    return new AccountManager(quellWebService, accountManagerErrorHandler, localRepository);
  }
}
