/*
 * Supplies PendingIntentManager instances through Dagger's Factory interface. get() takes a
 * Context from the stored provider and passes it to newInstance, so each call builds a new
 * manager. create() only wraps a provider, and newInstance() builds directly from a Context
 * already in hand.
 */
package com.valrarel.quell.localnotifications;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PendingIntentManager_Factory implements Factory<PendingIntentManager> {
  private final Provider<Context> androidContextProvider;

  public PendingIntentManager_Factory(Provider<Context> androidContextProvider) {
    this.androidContextProvider = androidContextProvider;
  }

  @Override
  public PendingIntentManager get() {
    // The Context is fetched from the provider on every call; this factory caches nothing.
    return newInstance(androidContextProvider.get());
  }

  public static PendingIntentManager_Factory create(Provider<Context> androidContextProvider) {
    return new PendingIntentManager_Factory(androidContextProvider);
  }

  public static PendingIntentManager newInstance(Context androidContext) {
    return new PendingIntentManager(androidContext);
  }
}
