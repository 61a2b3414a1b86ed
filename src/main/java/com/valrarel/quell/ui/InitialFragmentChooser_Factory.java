/*
 * Dagger factory for InitialFragmentChooser. It keeps four providers: repository, helper, app
 * context and account information loader. On every get it reads each provider once and hands the
 * values to newInstance, which calls the injected constructor. create and the public constructor
 * both just store the providers.
 */
package com.valrarel.quell.ui;

import com.valrarel.quell.account.AccountInformationLoader;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitialFragmentChooser_Factory implements Factory<InitialFragmentChooser> {
  private final Provider<AppRepository> appRepositoryProvider;
    private final Provider<InitialFragmentChooserHelper> helperProvider;
    private final Provider<AppContext> appContextProvider;
    private final Provider<AccountInformationLoader> accountInformationLoaderProvider;

  public InitialFragmentChooser_Factory(
      Provider<AppRepository> appRepositoryProvider,
      Provider<InitialFragmentChooserHelper> helperProvider, Provider<AppContext> appContextProvider,
      Provider<AccountInformationLoader> accountInformationLoaderProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
      this.helperProvider = helperProvider;
      this.appContextProvider = appContextProvider;
      this.accountInformationLoaderProvider = accountInformationLoaderProvider;
  }

  @Override
  public InitialFragmentChooser get() {
    // Arguments must follow InitialFragmentChooser's constructor order: repository, helper, app
    // context, loader.
    return newInstance(appRepositoryProvider.get(), helperProvider.get(), appContextProvider.get(), accountInformationLoaderProvider.get());
  }

  public static InitialFragmentChooser_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<InitialFragmentChooserHelper> helperProvider, Provider<AppContext> appContextProvider,
      Provider<AccountInformationLoader> accountInformationLoaderProvider) {
    return new InitialFragmentChooser_Factory(appRepositoryProvider, helperProvider, appContextProvider, accountInformationLoaderProvider);
  }

  /**
   * Lets callers build the chooser from values already in hand, without providers.
   */
  public static InitialFragmentChooser newInstance(
      AppRepository appRepository, InitialFragmentChooserHelper initialFragmentChooserHelper, AppContext appContext,
        AccountInformationLoader accountInformationLoader) {
    return new InitialFragmentChooser(appRepository, initialFragmentChooserHelper, appContext, accountInformationLoader);
  }
}
