/*
 * Adapts ApplicationModule.provideFirebaseAnalytics into a Dagger Factory of FirebaseAnalytics.
 * Each get() resolves the Context provider and calls the module through the static helper, which
 * throws if the result is null. Because the module calls FirebaseAnalytics.getInstance, repeated
 * calls still reach the library's shared analytics object even though the factory caches nothing.
 */
package com.valrarel.quell.injection;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFirebaseAnalyticsFactory
    implements Factory<FirebaseAnalytics> {
  private final ApplicationModule module;

  private final Provider<Context> androidContextProvider;

  public ApplicationModule_ProvideFirebaseAnalyticsFactory(
      ApplicationModule module, Provider<Context> androidContextProvider) {
    this.module = module;
    this.androidContextProvider = androidContextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(module, androidContextProvider.get());
  }

  public static ApplicationModule_ProvideFirebaseAnalyticsFactory create(
      ApplicationModule module, Provider<Context> androidContextProvider) {
    return new ApplicationModule_ProvideFirebaseAnalyticsFactory(module, androidContextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(
      ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics(context));
  }
}
