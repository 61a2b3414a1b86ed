/*
 * Creates PainRatingViewModelFactory instances for the injector. get() calls the no-argument
 * constructor, then sets the four provider fields in the same order as the factory's switch. It
 * passes the providers themselves rather than resolved values, so no view model exists until
 * PainRatingViewModelFactory.get asks for one. Every get() call returns a new factory object that
 * shares these same four providers. create only bundles the providers; newInstance constructs and
 * does nothing more.
 */
package com.valrarel.quell.ui.ratepain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PainRatingViewModelFactory_Factory implements Factory<PainRatingViewModelFactory> {
  private final Provider<RatePainViewModel> ratePainViewModelProvider;

  private final Provider<RateSleepInterferenceViewModel> rateSleepInterferenceViewModelProvider;

  private final Provider<RateActivityLevelInterferenceViewModel> rateActivityLevelInterferenceViewModelProvider;

  private final Provider<RateMoodInterferenceViewModel> rateMoodInterferenceViewModelProvider;

  public PainRatingViewModelFactory_Factory(Provider<RatePainViewModel> ratePainViewModelProvider,
      Provider<RateSleepInterferenceViewModel> rateSleepInterferenceViewModelProvider,
      Provider<RateActivityLevelInterferenceViewModel> rateActivityLevelInterferenceViewModelProvider,
      Provider<RateMoodInterferenceViewModel> rateMoodInterferenceViewModelProvider) {
    this.ratePainViewModelProvider = ratePainViewModelProvider;
    this.rateSleepInterferenceViewModelProvider = rateSleepInterferenceViewModelProvider;
    this.rateActivityLevelInterferenceViewModelProvider = rateActivityLevelInterferenceViewModelProvider;
    this.rateMoodInterferenceViewModelProvider = rateMoodInterferenceViewModelProvider;
  }

  @Override
  public PainRatingViewModelFactory get() {
    // The new object's four provider fields are null until the four calls below run.
    PainRatingViewModelFactory instance = newInstance();
    // The Provider itself is handed over, not provider.get(), which defers view model creation to
    // each request.
    PainRatingViewModelFactory_MembersInjector.injectRatePainViewModelProvider(instance, ratePainViewModelProvider);
    PainRatingViewModelFactory_MembersInjector.injectRateSleepInterferenceViewModelProvider(instance, rateSleepInterferenceViewModelProvider);
    PainRatingViewModelFactory_MembersInjector.injectRateActivityLevelInterferenceViewModelProvider(instance, rateActivityLevelInterferenceViewModelProvider);
    PainRatingViewModelFactory_MembersInjector.injectRateMoodInterferenceViewModelProvider(instance, rateMoodInterferenceViewModelProvider);
    // By now all four fields are set, so any PainRatingViewType constant maps to a usable
    // provider.
    return instance;
  }

  public static PainRatingViewModelFactory_Factory create(
      Provider<RatePainViewModel> ratePainViewModelProvider,
      Provider<RateSleepInterferenceViewModel> rateSleepInterferenceViewModelProvider,
      Provider<RateActivityLevelInterferenceViewModel> rateActivityLevelInterferenceViewModelProvider,
      Provider<RateMoodInterferenceViewModel> rateMoodInterferenceViewModelProvider) {
    return new PainRatingViewModelFactory_Factory(ratePainViewModelProvider, rateSleepInterferenceViewModelProvider, rateActivityLevelInterferenceViewModelProvider, rateMoodInterferenceViewModelProvider);
  }

  /**
   * Leaves every provider field null; calling get(type) with a listed type on such an instance
   * throws NullPointerException until the fields are injected.
   */
  public static PainRatingViewModelFactory newInstance() {
    return new PainRatingViewModelFactory();
  }
}
