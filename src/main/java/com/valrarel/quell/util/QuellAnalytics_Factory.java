/*
 * Builds QuellAnalytics objects for dependency injection. It holds providers for the environment
 * and for the Firebase Analytics instance.
 */
package com.valrarel.quell.util;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valrarel.quell.QuellEnvironment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuellAnalytics_Factory implements Factory<QuellAnalytics> {
  private final Provider<QuellEnvironment> quellEnvironmentProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public QuellAnalytics_Factory(
      Provider<QuellEnvironment> quellEnvironmentProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {

    this.quellEnvironmentProvider = quellEnvironmentProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public QuellAnalytics get() {
    // Both providers are read here rather than in the constructor, so their values are fetched
    // only when an instance is requested.
    return newInstance(quellEnvironmentProvider.get(), firebaseAnalyticsProvider.get());
  }

  public static QuellAnalytics_Factory create(
      Provider<QuellEnvironment> quellEnvironmentProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new QuellAnalytics_Factory(quellEnvironmentProvider, firebaseAnalyticsProvider);
  }

  /**
   * Takes ready dependencies and calls the injectable constructor directly, bypassing the
   * providers.
   */
  public static QuellAnalytics newInstance(
      QuellEnvironment quellEnvironment, FirebaseAnalytics firebaseAnalytics) {
    return new QuellAnalytics(quellEnvironment, firebaseAnalytics);
  }
}
