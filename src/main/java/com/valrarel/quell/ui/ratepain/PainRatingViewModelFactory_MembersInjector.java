/*
 * Sets the four Provider fields of an existing PainRatingViewModelFactory. It keeps the providers
 * passed to create and, in injectMembers, hands each one over unchanged rather than resolved. The
 * factory can then draw a fresh view model for each screen request. The static inject methods each
 * set one field, and PainRatingViewModelFactory_Factory.get calls them too, so both construction
 * paths assign fields the same way. The assignments rely on the target fields being
 * package-visible.
 */
package com.valrarel.quell.ui.ratepain;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PainRatingViewModelFactory_MembersInjector implements MembersInjector<PainRatingViewModelFactory> {
  private final Provider<RatePainViewModel> ratePainViewModelProvider;

  private final Provider<RateSleepInterferenceViewModel> rateSleepInterferenceViewModelProvider;

  private final Provider<RateActivityLevelInterferenceViewModel> rateActivityLevelInterferenceViewModelProvider;

  private final Provider<RateMoodInterferenceViewModel> rateMoodInterferenceViewModelProvider;

  /**
   * Stores the providers as given; nothing is resolved here or later in this class.
   */
  public PainRatingViewModelFactory_MembersInjector(
      Provider<RatePainViewModel> ratePainViewModelProvider,
      Provider<RateSleepInterferenceViewModel> rateSleepInterferenceViewModelProvider,
      Provider<RateActivityLevelInterferenceViewModel> rateActivityLevelInterferenceViewModelProvider,
      Provider<RateMoodInterferenceViewModel> rateMoodInterferenceViewModelProvider) {
    this.ratePainViewModelProvider = ratePainViewModelProvider;
    this.rateSleepInterferenceViewModelProvider = rateSleepInterferenceViewModelProvider;
    this.rateActivityLevelInterferenceViewModelProvider = rateActivityLevelInterferenceViewModelProvider;
    this.rateMoodInterferenceViewModelProvider = rateMoodInterferenceViewModelProvider;
  }

  /**
   * Same as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<PainRatingViewModelFactory> create(
      Provider<RatePainViewModel> ratePainViewModelProvider,
      Provider<RateSleepInterferenceViewModel> rateSleepInterferenceViewModelProvider,
      Provider<RateActivityLevelInterferenceViewModel> rateActivityLevelInterferenceViewModelProvider,
      Provider<RateMoodInterferenceViewModel> rateMoodInterferenceViewModelProvider) {
    return new PainRatingViewModelFactory_MembersInjector(ratePainViewModelProvider, rateSleepInterferenceViewModelProvider, rateActivityLevelInterferenceViewModelProvider, rateMoodInterferenceViewModelProvider);
  }

  /**
   * Sets all four fields in enum order; each call overwrites whatever provider the instance held
   * before.
   */
  @Override
  public void injectMembers(PainRatingViewModelFactory instance) {
    injectRatePainViewModelProvider(instance, ratePainViewModelProvider);
    injectRateSleepInterferenceViewModelProvider(instance, rateSleepInterferenceViewModelProvider);
    injectRateActivityLevelInterferenceViewModelProvider(instance, rateActivityLevelInterferenceViewModelProvider);
    injectRateMoodInterferenceViewModelProvider(instance, rateMoodInterferenceViewModelProvider);
  }

  /**
   * Assigns the provider as is; a null one is stored and fails only when the factory uses it.
   */
  public static void injectRatePainViewModelProvider(PainRatingViewModelFactory instance,
      Provider<RatePainViewModel> ratePainViewModelProvider) {
    instance.ratePainViewModelProvider = ratePainViewModelProvider;
  }

  /**
   * Feeds the SLEEP_INTERFERENCE branch of the factory.
   */
  public static void injectRateSleepInterferenceViewModelProvider(
      PainRatingViewModelFactory instance,
      Provider<RateSleepInterferenceViewModel> rateSleepInterferenceViewModelProvider) {
    instance.rateSleepInterferenceViewModelProvider = rateSleepInterferenceViewModelProvider;
  }

  /**
   * Feeds the ACTIVITY_LEVEL_INTERFERENCE branch of the factory.
   */
  public static void injectRateActivityLevelInterferenceViewModelProvider(
      PainRatingViewModelFactory instance,
      Provider<RateActivityLevelInterferenceViewModel> rateActivityLevelInterferenceViewModelProvider) {
    instance.rateActivityLevelInterferenceViewModelProvider = rateActivityLevelInterferenceViewModelProvider;
  }

  /**
   * Feeds the MOOD_INTERFERENCE branch of the factory.
   */
  public static void injectRateMoodInterferenceViewModelProvider(
      PainRatingViewModelFactory instance,
      Provider<RateMoodInterferenceViewModel> rateMoodInterferenceViewModelProvider) {
    instance.rateMoodInterferenceViewModelProvider = rateMoodInterferenceViewModelProvider;
  }
}
