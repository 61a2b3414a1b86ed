/*
 * Builds UnitConversionUtils for the injection graph from a Provider of AppContext. The provider
 * is stored at construction and queried on every get call, so each instance receives whatever
 * AppContext the provider yields at that moment; newInstance skips the provider and takes a
 * context directly.
 */
package com.valrarel.quell.util;

import com.valrarel.quell.application.AppContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnitConversionUtils_Factory implements Factory<UnitConversionUtils> {
  private final Provider<AppContext> appContextProvider;

  public UnitConversionUtils_Factory(Provider<AppContext> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public UnitConversionUtils get() {
    return newInstance(appContextProvider.get());
  }

  public static UnitConversionUtils_Factory create(Provider<AppContext> appContextProvider) {
    return new UnitConversionUtils_Factory(appContextProvider);
  }

  public static UnitConversionUtils newInstance(AppContext appContext) {
    return new UnitConversionUtils(appContext);
  }
}
