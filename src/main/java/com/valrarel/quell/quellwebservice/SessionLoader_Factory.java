/*
 * Builds SessionLoader instances for Dagger and holds one provider per constructor dependency.
 * get() asks every provider for a value on each call and passes the values to the constructor in
 * its parameter order. create stores the providers in a new factory, and newInstance builds a
 * SessionLoader from values already in hand. Because the SessionLoader constructor names the queue
 * it receives, each get() also sets that name on the queue the provider returns.
 */
package com.valrarel.quell.quellwebservice;

import com.valrarel.quell.util.PriorityRequestQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionLoader_Factory implements Factory<SessionLoader> {
  private final Provider<WebServiceClient> webServiceClientProvider;

  private final Provider<PriorityRequestQueue> requestQueueProvider;

  private final Provider<RootLocatorLoader> rootLocatorLoaderProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<SessionCleaner> sessionCleanerProvider;

  public SessionLoader_Factory(
      Provider<WebServiceClient> webServiceClientProvider,
      Provider<PriorityRequestQueue> requestQueueProvider,
      Provider<RootLocatorLoader> rootLocatorLoaderProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<SessionCleaner> sessionCleanerProvider) {
    this.webServiceClientProvider = webServiceClientProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.rootLocatorLoaderProvider = rootLocatorLoaderProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.sessionCleanerProvider = sessionCleanerProvider;
  }

  @Override
  public SessionLoader get() {
    // The arguments follow the constructor's parameter order: client, queue, root locator loader,
    // local repository, cleaner. All five types differ, so a misordered call would not compile.
    return newInstance(
        webServiceClientProvider.get(),
        requestQueueProvider.get(),
        rootLocatorLoaderProvider.get(),
        localRepositoryProvider.get(),
        sessionCleanerProvider.get());
  }

  public static SessionLoader_Factory create(
      Provider<WebServiceClient> webServiceClientProvider,
      Provider<PriorityRequestQueue> requestQueueProvider,
      Provider<RootLocatorLoader> rootLocatorLoaderProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<SessionCleaner> sessionCleanerProvider) {
    // Only stores the providers; no dependency is requested until get() is called.
    return new SessionLoader_Factory(
        webServiceClientProvider,
        requestQueueProvider,
        rootLocatorLoaderProvider,
        localRepositoryProvider,
        sessionCleanerProvider);
  }

  public static SessionLoader newInstance(
      WebServiceClient webServiceClient,
      PriorityRequestQueue requestQueue,
      RootLocatorLoader rootLocatorLoader,
      LocalRepository localRepository,
      SessionCleaner sessionCleaner) {
    // Constructs directly from the given values, with no provider lookups.
    return new SessionLoader(
        webServiceClient, requestQueue, rootLocatorLoader, localRepository, sessionCleaner);
  }
}
