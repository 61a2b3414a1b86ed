/*
 * Factory for LocalSyncHandler used by dependency injection. create wraps a LocalDataSynchronizer
 * provider; each get() asks that provider for a synchronizer and passes it to newInstance, which
 * calls the constructor.
 */
package com.valrarel.quell.history;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalSyncHandler_Factory implements Factory<LocalSyncHandler> {
  private final Provider<LocalDataSynchronizer> localDataSynchronizerProvider;

  public LocalSyncHandler_Factory(Provider<LocalDataSynchronizer> localDataSynchronizerProvider) {
    this.localDataSynchronizerProvider = localDataSynchronizerProvider;
  }

  @Override
  public LocalSyncHandler get() {
    return newInstance(localDataSynchronizerProvider.get());
  }

  public static LocalSyncHandler_Factory create(
      Provider<LocalDataSynchronizer> localDataSynchronizerProvider) {
    return new LocalSyncHandler_Factory(localDataSynchronizerProvider);
  }

  public static LocalSyncHandler newInstance(LocalDataSynchronizer localDataSynchronizer) {
    return new LocalSyncHandler(localDataSynchronizer);
  }
}
