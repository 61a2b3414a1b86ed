/*
 * Dagger Factory that builds a LocalPermissionManagerImpl from the Context supplied by the
 * injected provider; create wraps a provider in a new factory, and newInstance builds a manager
 * straight from a given Context.
 */
package com.valrarel.quell.permissions;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalPermissionManagerImpl_Factory implements Factory<LocalPermissionManagerImpl> {
  private final Provider<Context> androidContextProvider;

  public LocalPermissionManagerImpl_Factory(Provider<Context> androidContextProvider) {
    this.androidContextProvider = androidContextProvider;
  }

  @Override
  public LocalPermissionManagerImpl get() {
    // Asks the provider for a Context on every call.
    return newInstance(androidContextProvider.get());
  }

  public static LocalPermissionManagerImpl_Factory create(
      Provider<Context> androidContextProvider) {
    return new LocalPermissionManagerImpl_Factory(androidContextProvider);
  }

  public static LocalPermissionManagerImpl newInstance(Context context) {
    return new LocalPermissionManagerImpl(context);
  }
}
