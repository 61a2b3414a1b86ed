/*
 * Dagger Factory that builds an AndroidLocationManager from a Context provider. On every call, get
 * asks the provider for a Context and constructs a new instance, with no caching here. create
 * wraps a provider, and newInstance constructs directly.
 */
package com.valrarel.quell.monitors.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidLocationManager_Factory implements Factory<AndroidLocationManager> {
  private final Provider<Context> androidContextProvider;

  public AndroidLocationManager_Factory(Provider<Context> androidContextProvider) {
    this.androidContextProvider = androidContextProvider;
  }

  @Override
  public AndroidLocationManager get() {
    return newInstance(androidContextProvider.get());
  }

  public static AndroidLocationManager_Factory create(
      Provider<Context> androidContextProvider) {
    return new AndroidLocationManager_Factory(androidContextProvider);
  }

  public static AndroidLocationManager newInstance(Context androidContext) {
    return new AndroidLocationManager(androidContext);
  }
}
