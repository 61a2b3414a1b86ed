/*
 * Supplies SecurePreferencesMigrator to Dagger from providers of the plain preferences repository,
 * the secure repository and a Context. The constructor stores them, and each get() resolves all
 * three and builds a new migrator through newInstance, so no migrator is cached here.
 */
package com.valrarel.quell.persistence;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurePreferencesMigrator_Factory implements Factory<SecurePreferencesMigrator> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<SecurePreferencesRepository> securePreferencesRepositoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * Parameter order here is the order create passes and the migrator constructor expects: plain
   * preferences, secure preferences, then context.
   */
  public SecurePreferencesMigrator_Factory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SecurePreferencesRepository> securePreferencesRepositoryProvider,
      Provider<Context> contextProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.securePreferencesRepositoryProvider = securePreferencesRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SecurePreferencesMigrator get() {
    // All three providers are asked for a value on every call, even when a migrator was built
    // before.
    return newInstance(sharedPreferencesRepositoryProvider.get(), securePreferencesRepositoryProvider.get(), contextProvider.get());
  }

  public static SecurePreferencesMigrator_Factory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SecurePreferencesRepository> securePreferencesRepositoryProvider,
      Provider<Context> contextProvider) {
    return new SecurePreferencesMigrator_Factory(sharedPreferencesRepositoryProvider, securePreferencesRepositoryProvider, contextProvider);
  }

  /**
   * Builds a migrator without providers, from values already in hand.
   */
  public static SecurePreferencesMigrator newInstance(
      SharedPreferencesRepository sharedPreferencesRepository,
      SecurePreferencesRepository securePreferencesRepository, Context context) {
    return new SecurePreferencesMigrator(sharedPreferencesRepository, securePreferencesRepository, context);
  }
}
