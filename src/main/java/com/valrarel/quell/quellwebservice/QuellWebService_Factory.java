/*
 * Dagger Factory that builds QuellWebService from five providers, one per constructor argument.
 * create wraps the providers in a factory. On each call, get asks every provider for a value and
 * passes the values to newInstance, which calls the constructor directly. The factory itself keeps
 * no instance between calls, so each get returns a new QuellWebService.
 */
package com.valrarel.quell.quellwebservice;

import com.valrarel.quell.QuellEnvironment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuellWebService_Factory implements Factory<QuellWebService> {
  private final Provider<QuellEnvironment> quellEnvironmentProvider;

  private final Provider<WebServiceClient> webServiceClientProvider;

  private final Provider<RootLocatorLoader> rootLocatorLoaderProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<SessionLoader> sessionLoaderProvider;

  public QuellWebService_Factory(Provider<QuellEnvironment> quellEnvironmentProvider,
      Provider<WebServiceClient> webServiceClientProvider,
      Provider<RootLocatorLoader> rootLocatorLoaderProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<SessionLoader> sessionLoaderProvider) {
    this.quellEnvironmentProvider = quellEnvironmentProvider;
    this.webServiceClientProvider = webServiceClientProvider;
    this.rootLocatorLoaderProvider = rootLocatorLoaderProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.sessionLoaderProvider = sessionLoaderProvider;
  }

  @Override
  public QuellWebService get() {
    // Queries the providers in constructor argument order, each once per get call.
    return newInstance(quellEnvironmentProvider.get(), webServiceClientProvider.get(), rootLocatorLoaderProvider.get(), localRepositoryProvider.get(), sessionLoaderProvider.get());
  }

  public static QuellWebService_Factory create(
      Provider<QuellEnvironment> quellEnvironmentProvider,
      Provider<WebServiceClient> webServiceClientProvider,
      Provider<RootLocatorLoader> rootLocatorLoaderProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<SessionLoader> sessionLoaderProvider) {
    return new QuellWebService_Factory(quellEnvironmentProvider, webServiceClientProvider, rootLocatorLoaderProvider, localRepositoryProvider, sessionLoaderProvider);
  }

  /**
   * Lets callers that already hold the dependencies construct the service without going through
   * providers.
   */
  public static QuellWebService newInstance(QuellEnvironment quellEnvironment,
      WebServiceClient webServiceClient, RootLocatorLoader rootLocatorLoader,
      LocalRepository localRepository, SessionLoader sessionLoader) {
    return new QuellWebService(quellEnvironment, webServiceClient, rootLocatorLoader, localRepository, sessionLoader);
  }
}
