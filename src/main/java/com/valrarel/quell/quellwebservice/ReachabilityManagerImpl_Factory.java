/*
 * Dagger Factory for ReachabilityManagerImpl: get takes the Context from its provider on every
 * call and returns a new instance through newInstance, which calls the constructor directly.
 */
package com.valrarel.quell.quellwebservice;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReachabilityManagerImpl_Factory implements Factory<ReachabilityManagerImpl> {
  private final Provider<Context> androidContextProvider;

  public ReachabilityManagerImpl_Factory(Provider<Context> androidContextProvider) {
    this.androidContextProvider = androidContextProvider;
  }

  @Override
  public ReachabilityManagerImpl get() {
    // Caches no instance, so repeated get calls yield separate objects.
    return newInstance(androidContextProvider.get());
  }

  public static ReachabilityManagerImpl_Factory create(
      Provider<Context> androidContextProvider) {
    return new ReachabilityManagerImpl_Factory(androidContextProvider);
  }

  public static ReachabilityManagerImpl newInstance(Context androidContext) {
    return new ReachabilityManagerImpl(androidContext);
  }
}
