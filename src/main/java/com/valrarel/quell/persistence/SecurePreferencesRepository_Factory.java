/*
 * Supplies SecurePreferencesRepository to Dagger from a single Context provider: get() asks that
 * provider for a context on every call and builds a new repository, create wraps a provider in a
 * new factory, and newInstance builds one from a context directly.
 */
package com.valrarel.quell.persistence;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurePreferencesRepository_Factory implements Factory<SecurePreferencesRepository> {
  private final Provider<Context> contextProvider;

  public SecurePreferencesRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SecurePreferencesRepository get() {
    return newInstance(contextProvider.get());
  }

  public static SecurePreferencesRepository_Factory create(Provider<Context> contextProvider) {
    return new SecurePreferencesRepository_Factory(contextProvider);
  }

  public static SecurePreferencesRepository newInstance(Context context) {
    return new SecurePreferencesRepository(context);
  }
}
