/*
 * Builds the achievement rules registry when asked. The constructor and create() only store the
 * seven providers and request nothing, so no rule has to exist yet when the factory is made. Each
 * get() call asks every provider for its rule, then passes all seven to newInstance, which calls
 * the registry constructor directly.
 */
package com.valrarel.quell.achievements;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each provider matches one constructor parameter of the registry in the same position.
 */
public final class AchievementBusinessRulesRegistry_Factory implements Factory<AchievementBusinessRulesRegistry> {
  private final Provider<CalibrationAchievementBusinessRule> calibrationRuleProvider;

  private final Provider<TherapyHoursAchievementBusinessRule> therapyHoursRuleProvider;

  private final Provider<ProfileAchievementBusinessRule> profileRuleProvider;

  private final Provider<ActivityAchievementBusinessRule> activityRuleProvider;

  private final Provider<SleepAchievementBusinessRule> sleepRuleProvider;

  private final Provider<PainRatingAchievementBusinessRule> painRatingRuleProvider;

  private final Provider<StreakAchievementBusinessRule> streakRuleProvider;

  public AchievementBusinessRulesRegistry_Factory(
      Provider<CalibrationAchievementBusinessRule> calibrationRuleProvider,
      Provider<TherapyHoursAchievementBusinessRule> therapyHoursRuleProvider,
      Provider<ProfileAchievementBusinessRule> profileRuleProvider,
      Provider<ActivityAchievementBusinessRule> activityRuleProvider,
      Provider<SleepAchievementBusinessRule> sleepRuleProvider,
      Provider<PainRatingAchievementBusinessRule> painRatingRuleProvider,
      Provider<StreakAchievementBusinessRule> streakRuleProvider) {
    // Stores the provider only; no rule is requested until get() runs.
    this.calibrationRuleProvider = calibrationRuleProvider;
    this.therapyHoursRuleProvider = therapyHoursRuleProvider;
    this.profileRuleProvider = profileRuleProvider;
    this.activityRuleProvider = activityRuleProvider;
    this.sleepRuleProvider = sleepRuleProvider;
    this.painRatingRuleProvider = painRatingRuleProvider;
    this.streakRuleProvider = streakRuleProvider;
  }

  @Override
  public AchievementBusinessRulesRegistry get() {
    // The providers are called in turn, calibration first and streak last. Nothing is cached, so
    // each get() asks the providers again and returns whatever they supply, new or shared.
    return newInstance(
        calibrationRuleProvider.get(),
        therapyHoursRuleProvider.get(),
        profileRuleProvider.get(),
        activityRuleProvider.get(),
        sleepRuleProvider.get(),
        painRatingRuleProvider.get(),
        streakRuleProvider.get());
  }

  /**
   * Unlike the shared instance behind a no-argument factory, this returns a new factory on every
   * call, each holding the providers it was given.
   */
  public static AchievementBusinessRulesRegistry_Factory create(
      Provider<CalibrationAchievementBusinessRule> calibrationRuleProvider,
      Provider<TherapyHoursAchievementBusinessRule> therapyHoursRuleProvider,
      Provider<ProfileAchievementBusinessRule> profileRuleProvider,
      Provider<ActivityAchievementBusinessRule> activityRuleProvider,
      Provider<SleepAchievementBusinessRule> sleepRuleProvider,
      Provider<PainRatingAchievementBusinessRule> painRatingRuleProvider,
      Provider<StreakAchievementBusinessRule> streakRuleProvider) {
    return new AchievementBusinessRulesRegistry_Factory(
        calibrationRuleProvider,
        therapyHoursRuleProvider,
        profileRuleProvider,
        activityRuleProvider,
        sleepRuleProvider,
        painRatingRuleProvider,
        streakRuleProvider);
  }

  /**
   * Builds a registry straight from seven rule objects without any provider. It adds no checks of
   * its own, so whatever the registry constructor accepts is accepted here.
   */
  public static AchievementBusinessRulesRegistry newInstance(
      CalibrationAchievementBusinessRule calibrationRule,
      TherapyHoursAchievementBusinessRule therapyHoursRule,
      ProfileAchievementBusinessRule profileRule,
      ActivityAchievementBusinessRule activityRule,
      SleepAchievementBusinessRule sleepRule,
      PainRatingAchievementBusinessRule painRatingRule,
      StreakAchievementBusinessRule streakRule) {
    return new AchievementBusinessRulesRegistry(
        calibrationRule,
        therapyHoursRule,
        profileRule,
        activityRule,
        sleepRule,
        painRatingRule,
        streakRule);
  }
}
