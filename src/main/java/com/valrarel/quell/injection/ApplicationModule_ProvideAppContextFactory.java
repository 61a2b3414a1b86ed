/*
 * Adapts ApplicationModule.provideAppContext into a Dagger Factory of AppContext. get() resolves
 * both dependency providers on every call and forwards their values through the static
 * provideAppContext, which throws if the module returns null.
 */
package com.valrarel.quell.injection;

import android.content.Context;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.quellwebservice.WebServiceClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppContextFactory
    implements Factory<AppContext> {
  private final ApplicationModule module;

  private final Provider<Context> androidContextProvider;

  private final Provider<WebServiceClient> quellWebServiceClientProvider;

  public ApplicationModule_ProvideAppContextFactory(
      ApplicationModule module,
      Provider<Context> androidContextProvider,
      Provider<WebServiceClient> quellWebServiceClientProvider) {
    this.module = module;
    this.androidContextProvider = androidContextProvider;
    this.quellWebServiceClientProvider = quellWebServiceClientProvider;
  }

  @Override
  public AppContext get() {
    // No instance is cached here, so each get() asks the module for a new AppContext; sharing one
    // depends on how the holder of this factory reuses the result.
    return provideAppContext(
        module, androidContextProvider.get(), quellWebServiceClientProvider.get());
  }

  /**
   * Static alternative to the constructor; both store the same three references.
   */
  public static ApplicationModule_ProvideAppContextFactory create(
      ApplicationModule module,
      Provider<Context> androidContextProvider,
      Provider<WebServiceClient> quellWebServiceClientProvider) {
    return new ApplicationModule_ProvideAppContextFactory(
        module, androidContextProvider, quellWebServiceClientProvider);
  }

  public static AppContext provideAppContext(
      ApplicationModule instance,
      Context androidContext,
      WebServiceClient quellWebServiceClient) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAppContext(androidContext, quellWebServiceClient));
  }
}
