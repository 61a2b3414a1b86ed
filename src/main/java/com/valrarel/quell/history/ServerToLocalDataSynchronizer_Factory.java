/*
 * Creates ServerToLocalDataSynchronizer for Dagger from three providers: the web service,
 * ServerDataSynchronizer and the repository. The constructor only stores the providers. Each get()
 * call resolves all three again, in that order, and constructs a new synchronizer. create() is a
 * static wrapper around the constructor, and newInstance() constructs directly from values the
 * caller already holds.
 */
package com.valrarel.quell.history;

import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.quellwebservice.QuellWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerToLocalDataSynchronizer_Factory implements Factory<ServerToLocalDataSynchronizer> {
  private final Provider<QuellWebService> quellWebServiceProvider;

  private final Provider<ServerDataSynchronizer> serverDataSynchronizerProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public ServerToLocalDataSynchronizer_Factory(
      Provider<QuellWebService> quellWebServiceProvider,
      Provider<ServerDataSynchronizer> serverDataSynchronizerProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.quellWebServiceProvider = quellWebServiceProvider;
    this.serverDataSynchronizerProvider = serverDataSynchronizerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public ServerToLocalDataSynchronizer get() {
    // Arguments are resolved left to right, matching the synchronizer's constructor: web service,
    // then ServerDataSynchronizer, then repository. If that constructor's parameter list changes,
    // this call must change with it.
    return new ServerToLocalDataSynchronizer(
        quellWebServiceProvider.get(),
        serverDataSynchronizerProvider.get(),
        appRepositoryProvider.get());
  }

  public static ServerToLocalDataSynchronizer_Factory create(
      Provider<QuellWebService> quellWebServiceProvider,
      Provider<ServerDataSynchronizer> serverDataSynchronizerProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new ServerToLocalDataSynchronizer_Factory(
        quellWebServiceProvider, serverDataSynchronizerProvider, appRepositoryProvider);
  }

  public static ServerToLocalDataSynchronizer newInstance(
      QuellWebService quellWebService,
      ServerDataSynchronizer serverDataSynchronizer,
      AppRepository appRepository) {
    return new ServerToLocalDataSynchronizer(
        quellWebService, serverDataSynchronizer, appRepository);
  }
}
