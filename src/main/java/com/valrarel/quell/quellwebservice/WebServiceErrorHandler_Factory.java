/*
 * Dagger factory for WebServiceErrorHandler. It keeps providers for the errors converter, the
 * HttpExceptionHelper and the ReachabilityManager, and builds a handler from them on demand. The
 * converter provider is typed to turn a ResponseBody into a list of RetrofitService.Error. That
 * matches the constructor parameter the handler uses to parse HTTP error bodies.
 */
package com.valrarel.quell.quellwebservice;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class WebServiceErrorHandler_Factory implements Factory<WebServiceErrorHandler> {
  private final Provider<Converter<ResponseBody, List<RetrofitService.Error>>> errorsConverterProvider;

  private final Provider<HttpExceptionHelper> httpExceptionHelperProvider;

  private final Provider<ReachabilityManager> reachabilityManagerProvider;

  public WebServiceErrorHandler_Factory(
      Provider<Converter<ResponseBody, List<RetrofitService.Error>>> errorsConverterProvider,
      Provider<HttpExceptionHelper> httpExceptionHelperProvider,
      Provider<ReachabilityManager> reachabilityManagerProvider) {
    this.errorsConverterProvider = errorsConverterProvider;
    this.httpExceptionHelperProvider = httpExceptionHelperProvider;
    this.reachabilityManagerProvider = reachabilityManagerProvider;
  }

  /**
   * Nothing is cached here. Each call reads all three providers and constructs a separate handler.
   */
  @Override
  public WebServiceErrorHandler get() {
    return newInstance(
        errorsConverterProvider.get(),
        httpExceptionHelperProvider.get(),
        reachabilityManagerProvider.get());
  }

  /**
   * Only stores the given providers; no dependency is resolved until get() is called.
   */
  public static WebServiceErrorHandler_Factory create(
      Provider<Converter<ResponseBody, List<RetrofitService.Error>>> errorsConverterProvider,
      Provider<HttpExceptionHelper> httpExceptionHelperProvider,
      Provider<ReachabilityManager> reachabilityManagerProvider) {
    return new WebServiceErrorHandler_Factory(
        errorsConverterProvider, httpExceptionHelperProvider, reachabilityManagerProvider);
  }

  /**
   * Proxies {@link WebServiceErrorHandler#WebServiceErrorHandler(Converter, HttpExceptionHelper,
   * ReachabilityManager)}.
   */
  public static WebServiceErrorHandler newInstance(
      Converter<ResponseBody, List<RetrofitService.Error>> errorsConverter,
      HttpExceptionHelper httpExceptionHelper,
      ReachabilityManager reachabilityManager) {
    return new WebServiceErrorHandler(
        errorsConverter, httpExceptionHelper, reachabilityManager);
  }
}
