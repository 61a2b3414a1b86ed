/*
 * Dagger factory for WebServiceClient. It stores one provider for each constructor dependency and
 * builds a client from their current values whenever get() is called.
 */
package com.valrarel.quell.quellwebservice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebServiceClient_Factory implements Factory<WebServiceClient> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  private final Provider<SessionCleaner> sessionCleanerProvider;

  private final Provider<WebServiceErrorHandler> webServiceErrorHandlerProvider;

  public WebServiceClient_Factory(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<SessionCleaner> sessionCleanerProvider,
      Provider<WebServiceErrorHandler> webServiceErrorHandlerProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.sessionCleanerProvider = sessionCleanerProvider;
    this.webServiceErrorHandlerProvider = webServiceErrorHandlerProvider;
  }

  /**
   * Does no caching. Each call asks all three providers again and constructs a new
   * WebServiceClient.
   */
  @Override
  public WebServiceClient get() {
    return newInstance(
        retrofitServiceProvider.get(),
        sessionCleanerProvider.get(),
        webServiceErrorHandlerProvider.get());
  }

  /**
   * Only wraps the providers; nothing is fetched from them until get() runs.
   */
  public static WebServiceClient_Factory create(
      Provider<RetrofitService> retrofitServiceProvider,
      Provider<SessionCleaner> sessionCleanerProvider,
      Provider<WebServiceErrorHandler> webServiceErrorHandlerProvider) {
    return new WebServiceClient_Factory(
        retrofitServiceProvider, sessionCleanerProvider, webServiceErrorHandlerProvider);
  }

  /**
   * Proxies {@link WebServiceClient#WebServiceClient(RetrofitService, SessionCleaner,
   * WebServiceErrorHandler)}.
   */
  public static WebServiceClient newInstance(
      RetrofitService retrofitService,
      SessionCleaner sessionCleaner,
      WebServiceErrorHandler webServiceErrorHandler) {
    return new WebServiceClient(retrofitService, sessionCleaner, webServiceErrorHandler);
  }
}
