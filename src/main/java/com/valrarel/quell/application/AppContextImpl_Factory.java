/*
 * Dagger factory that builds a new AppContextImpl on each get(), taking the Android Context from
 * the provider at that moment rather than when the factory is created.
 */
package com.valrarel.quell.application;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppContextImpl_Factory implements Factory<AppContextImpl> {
  private final Provider<Context> androidContextProvider;

  public AppContextImpl_Factory(Provider<Context> androidContextProvider) {
    this.androidContextProvider = androidContextProvider;
  }

  @Override
  public AppContextImpl get() {
    return newInstance(androidContextProvider.get());
  }

  public static AppContextImpl_Factory create(Provider<Context> androidContextProvider) {
    return new AppContextImpl_Factory(androidContextProvider);
  }

  /**
   * Builds directly from a Context already in hand, without a provider.
   */
  public static AppContextImpl newInstance(Context androidContext) {
    return new AppContextImpl(androidContext);
  }
}
