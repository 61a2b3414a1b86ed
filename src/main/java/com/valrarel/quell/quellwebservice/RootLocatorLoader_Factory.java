/*
 * Builds RootLocatorLoader instances for Dagger from providers of its two dependencies. get() asks
 * each provider for a value on every call. newInstance constructs directly from values already in
 * hand, and create only wraps the providers in a new factory.
 */
package com.valrarel.quell.quellwebservice;

import com.valrarel.quell.util.PriorityRequestQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RootLocatorLoader_Factory implements Factory<RootLocatorLoader> {
  private final Provider<WebServiceClient> quellWebServiceClientProvider;

  private final Provider<PriorityRequestQueue> requestQueueProvider;

  public RootLocatorLoader_Factory(
      Provider<WebServiceClient> quellWebServiceClientProvider,
      Provider<PriorityRequestQueue> requestQueueProvider) {
    this.quellWebServiceClientProvider = quellWebServiceClientProvider;
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public RootLocatorLoader get() {
    // Each call builds a new RootLocatorLoader, querying the client provider first and then the
    // queue provider.
    return newInstance(quellWebServiceClientProvider.get(), requestQueueProvider.get());
  }

  public static RootLocatorLoader_Factory create(
      Provider<WebServiceClient> quellWebServiceClientProvider,
      Provider<PriorityRequestQueue> requestQueueProvider) {
    return new RootLocatorLoader_Factory(quellWebServiceClientProvider, requestQueueProvider);
  }

  public static RootLocatorLoader newInstance(
      WebServiceClient quellWebServiceClient, PriorityRequestQueue requestQueue) {
    return new RootLocatorLoader(quellWebServiceClient, requestQueue);
  }
}
