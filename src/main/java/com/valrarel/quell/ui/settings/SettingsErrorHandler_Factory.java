/*
 * Dagger Factory that builds a SettingsErrorHandler from a Provider of AppContext.
 */
package com.valrarel.quell.ui.settings;

import com.valrarel.quell.application.AppContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsErrorHandler_Factory implements Factory<SettingsErrorHandler> {
  private final Provider<AppContext> appContextProvider;

  public SettingsErrorHandler_Factory(Provider<AppContext> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SettingsErrorHandler get() {
    // Each get() constructs a new handler; any reuse as a single instance must come from whoever
    // holds this factory.
    return newInstance(appContextProvider.get());
  }

  public static SettingsErrorHandler_Factory create(Provider<AppContext> appContextProvider) {
    return new SettingsErrorHandler_Factory(appContextProvider);
  }

  public static SettingsErrorHandler newInstance(AppContext appContext) {
    return new SettingsErrorHandler(appContext);
  }
}
