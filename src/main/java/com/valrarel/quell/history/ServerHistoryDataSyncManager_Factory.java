/*
 * Supplies ServerHistoryDataSyncManager to Dagger from a repository provider and a web-service
 * provider. get() pulls a value from each provider on every call and passes them in constructor
 * order. create() only stores the providers, and newInstance() builds the manager directly from
 * dependencies that have already been resolved, without any provider.
 */
package com.valrarel.quell.history;

import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.quellwebservice.QuellWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerHistoryDataSyncManager_Factory implements Factory<ServerHistoryDataSyncManager> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<QuellWebService> quellWebServiceProvider;

  public ServerHistoryDataSyncManager_Factory(
      Provider<AppRepository> appRepositoryProvider,
      Provider<QuellWebService> quellWebServiceProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.quellWebServiceProvider = quellWebServiceProvider;
  }

  @Override
  public ServerHistoryDataSyncManager get() {
    // The factory keeps no instance, so each get() call constructs a separate manager.
    return new ServerHistoryDataSyncManager(
        appRepositoryProvider.get(), quellWebServiceProvider.get());
  }

  public static ServerHistoryDataSyncManager_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<QuellWebService> quellWebServiceProvider) {
    return new ServerHistoryDataSyncManager_Factory(
        appRepositoryProvider, quellWebServiceProvider);
  }

  public static ServerHistoryDataSyncManager newInstance(
      AppRepository appRepository, QuellWebService quellWebService) {
    return new ServerHistoryDataSyncManager(appRepository, quellWebService);
  }
}
