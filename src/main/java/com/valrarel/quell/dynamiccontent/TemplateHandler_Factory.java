/*
 * Dagger factory that builds a TemplateHandler from the provided AppContext.
 */
package com.valrarel.quell.dynamiccontent;

import com.valrarel.quell.application.AppContext;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TemplateHandler_Factory implements Factory<TemplateHandler> {
  private final Provider<AppContext> appContextProvider;

  public TemplateHandler_Factory(Provider<AppContext> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public TemplateHandler get() {
    // Builds a new handler on every call, each with its own empty template cache.
    return newInstance(appContextProvider.get());
  }

  public static TemplateHandler_Factory create(Provider<AppContext> appContextProvider) {
    return new TemplateHandler_Factory(appContextProvider);
  }

  // Static path that skips the provider, for callers that already hold an AppContext.
  public static TemplateHandler newInstance(AppContext appContext) {
    return new TemplateHandler(appContext);
  }
}
