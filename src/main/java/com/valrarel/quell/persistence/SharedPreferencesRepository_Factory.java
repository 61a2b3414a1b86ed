/*
 * Dagger factory that builds SharedPreferencesRepository from a Context provider. get() pulls a
 * Context and calls newInstance each time, so every call yields a new repository; create and
 * newInstance are the static entry points.
 */
package com.valrarel.quell.persistence;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesRepository_Factory implements Factory<SharedPreferencesRepository> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesRepository get() {
    return newInstance(contextProvider.get());
  }

  public static SharedPreferencesRepository_Factory create(Provider<Context> contextProvider) {
    return new SharedPreferencesRepository_Factory(contextProvider);
  }

  public static SharedPreferencesRepository newInstance(Context context) {
    return new SharedPreferencesRepository(context);
  }
}
