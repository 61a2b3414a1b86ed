/*
 * Dagger factory that builds a `QuellEnvironment` from two providers. It does not cache: each
 * `get` call asks both providers again and constructs a new instance.
 */
package com.valrarel.quell;

import com.valrarel.quell.injection.QuellBuildVariant;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuellEnvironment_Factory implements Factory<QuellEnvironment> {
  private final Provider<Boolean> testingFlagProvider;

  private final Provider<QuellBuildVariant> buildVariantProvider;

  public QuellEnvironment_Factory(
      Provider<Boolean> testingFlagProvider,
      Provider<QuellBuildVariant> buildVariantProvider) {
    this.testingFlagProvider = testingFlagProvider;
    this.buildVariantProvider = buildVariantProvider;
  }

  @Override
  public QuellEnvironment get() {
    // The Boolean from the provider is unboxed for the constructor, so a null value throws a
    // `NullPointerException`.
    return newInstance(testingFlagProvider.get(), buildVariantProvider.get());
  }

  public static QuellEnvironment_Factory create(
      Provider<Boolean> testingFlagProvider,
      Provider<QuellBuildVariant> buildVariantProvider) {
    return new QuellEnvironment_Factory(testingFlagProvider, buildVariantProvider);
  }

  public static QuellEnvironment newInstance(
      boolean isRunningTests,
      QuellBuildVariant buildVariant) {
    return new QuellEnvironment(isRunningTests, buildVariant);
  }
}
