/*
 * Builds a PainFrequencyDataFormatter from a provided AppContext, once per get call.
 */
package com.valrarel.quell.ui.profile;

import com.valrarel.quell.application.AppContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PainFrequencyDataFormatter_Factory implements Factory<PainFrequencyDataFormatter> {
  private final Provider<AppContext> appContextProvider;

  public PainFrequencyDataFormatter_Factory(Provider<AppContext> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PainFrequencyDataFormatter get() {
    // A new formatter, with its labels looked up again, is built on every call.
    return newInstance(appContextProvider.get());
  }

  public static PainFrequencyDataFormatter_Factory create(Provider<AppContext> appContextProvider) {
    return new PainFrequencyDataFormatter_Factory(appContextProvider);
  }

  public static PainFrequencyDataFormatter newInstance(AppContext appContext) {
    return new PainFrequencyDataFormatter(appContext);
  }
}
