/*
 * Builds ServerDataSynchronizer instances for Dagger from a repository provider and a local
 * synchronizer provider. get() asks both providers for a value on each call. create() only stores
 * the providers, and newInstance() builds the synchronizer directly when the caller already holds
 * both dependencies.
 */
package com.valrarel.quell.history;

import com.valrarel.quell.persistence.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerDataSynchronizer_Factory implements Factory<ServerDataSynchronizer> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<LocalDataSynchronizer> localDataSynchronizerProvider;

  public ServerDataSynchronizer_Factory(
      Provider<AppRepository> appRepositoryProvider,
      Provider<LocalDataSynchronizer> localDataSynchronizerProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.localDataSynchronizerProvider = localDataSynchronizerProvider;
  }

  @Override
  public ServerDataSynchronizer get() {
    // Providers are queried in constructor order, repository first and then local synchronizer,
    // and each call constructs a new synchronizer.
    return new ServerDataSynchronizer(
        appRepositoryProvider.get(), localDataSynchronizerProvider.get());
  }

  public static ServerDataSynchronizer_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<LocalDataSynchronizer> localDataSynchronizerProvider) {
    return new ServerDataSynchronizer_Factory(appRepositoryProvider, localDataSynchronizerProvider);
  }

  public static ServerDataSynchronizer newInstance(
      AppRepository appRepository, LocalDataSynchronizer localDataSynchronizer) {
    return new ServerDataSynchronizer(appRepository, localDataSynchronizer);
  }
}
