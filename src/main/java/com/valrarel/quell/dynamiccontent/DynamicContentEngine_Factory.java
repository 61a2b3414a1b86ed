/*
 * Dagger factory for the content engine. create keeps providers for the app context and the
 * template handler. get asks each for an instance and passes both to newInstance, which calls the
 * injected constructor, so this factory makes a new engine on every get.
 */
package com.valrarel.quell.dynamiccontent;

import com.valrarel.quell.application.AppContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicContentEngine_Factory implements Factory<DynamicContentEngine> {
  private final Provider<AppContext> appContextProvider;

  private final Provider<TemplateHandler> templateHandlerProvider;

  public DynamicContentEngine_Factory(
      Provider<AppContext> appContextProvider, Provider<TemplateHandler> templateHandlerProvider) {
    this.appContextProvider = appContextProvider;
    this.templateHandlerProvider = templateHandlerProvider;
  }

  @Override
  public DynamicContentEngine get() {
    return newInstance(appContextProvider.get(), templateHandlerProvider.get());
  }

  public static DynamicContentEngine_Factory create(
      Provider<AppContext> appContextProvider, Provider<TemplateHandler> templateHandlerProvider) {
    return new DynamicContentEngine_Factory(appContextProvider, templateHandlerProvider);
  }

  public static DynamicContentEngine newInstance(
      AppContext appContext, TemplateHandler templateHandler) {
    return new DynamicContentEngine(appContext, templateHandler);
  }
}
