/*
 * Supplies FeatureAvailabilityRulesRegistry instances to the dependency injector. It holds one
 * Provider per constructor argument of the registry, and on each get() it pulls a value from each
 * one and builds a new registry. create() wraps fourteen providers into a factory, while
 * newInstance() builds a registry directly from already-resolved values. get() routes through
 * newInstance(), so both paths reach the same constructor. Nothing is cached here, so any
 * single-instance behaviour implied by @Singleton on the registry has to come from whatever wraps
 * this factory.
 */
package com.valrarel.quell.monitors.featurerules;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory extends javax.inject.Provider, so this object can be handed wherever a
 * Provider<FeatureAvailabilityRulesRegistry> is expected.
 */
public final class FeatureAvailabilityRulesRegistry_Factory implements Factory<FeatureAvailabilityRulesRegistry> {
  /**
   * There is one provider field per registry constructor parameter, in the same order; the fields
   * are read only in get(), never in the constructor.
   */
  private final Provider<DeviceTraceFeatureRule> deviceTraceFeatureRuleProvider;

  private final Provider<StimulationPatternSelectionFeatureRule> stimulationPatternSelectionFeatureRuleProvider;

  private final Provider<TherapyControlFeatureRule> therapyControlFeatureRuleProvider;

  private final Provider<SleepPositionTrackingFeatureRule> sleepPositionTrackingFeatureRuleProvider;

  private final Provider<SleepSensitivityFeatureRule> sleepSensitivityFeatureRuleProvider;

  private final Provider<HistoryMetricsFeatureRule> historyMetricsFeatureRuleProvider;

  private final Provider<LightsOutFeatureRule> lightsOutFeatureRuleProvider;

  private final Provider<DeviceSettingsValidityCheckingFeatureRule> deviceSettingsValidityCheckingFeatureRuleProvider;

  private final Provider<PainStudyFeatureRule> painStudyFeatureRuleProvider;

  private final Provider<ChangeEmailPasswordFeatureRule> changeEmailPasswordFeatureRuleProvider;

  private final Provider<LowIntensityAlertFeatureRule> lowIntensityAlertFeatureRuleProvider;

  private final Provider<ActivityTrackingFeatureRule> activityTrackingFeatureRuleProvider;

  private final Provider<WeatherNotificationsFeatureRule> weatherNotificationsFeatureRuleProvider;

  /**
   * Declared last to match the registry constructor's final parameter, the one the registry uses
   * to build its firmware threshold rules.
   */
  private final Provider<FirmwareVersionFeatureRuleFactory> firmwareVersionFeatureRuleFactoryProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get()
   * runs.
   */
  public FeatureAvailabilityRulesRegistry_Factory(
      Provider<DeviceTraceFeatureRule> deviceTraceFeatureRuleProvider,
      Provider<StimulationPatternSelectionFeatureRule> stimulationPatternSelectionFeatureRuleProvider,
      Provider<TherapyControlFeatureRule> therapyControlFeatureRuleProvider,
      Provider<SleepPositionTrackingFeatureRule> sleepPositionTrackingFeatureRuleProvider,
      Provider<SleepSensitivityFeatureRule> sleepSensitivityFeatureRuleProvider,
      Provider<HistoryMetricsFeatureRule> historyMetricsFeatureRuleProvider,
      Provider<LightsOutFeatureRule> lightsOutFeatureRuleProvider,
      Provider<DeviceSettingsValidityCheckingFeatureRule> deviceSettingsValidityCheckingFeatureRuleProvider,
      Provider<PainStudyFeatureRule> painStudyFeatureRuleProvider,
      Provider<ChangeEmailPasswordFeatureRule> changeEmailPasswordFeatureRuleProvider,
      Provider<LowIntensityAlertFeatureRule> lowIntensityAlertFeatureRuleProvider,
      Provider<ActivityTrackingFeatureRule> activityTrackingFeatureRuleProvider,
      Provider<WeatherNotificationsFeatureRule> weatherNotificationsFeatureRuleProvider,
      Provider<FirmwareVersionFeatureRuleFactory> firmwareVersionFeatureRuleFactoryProvider) {
    // The assignments need no particular order, because nothing reads the fields before get().
    this.deviceTraceFeatureRuleProvider = deviceTraceFeatureRuleProvider;
    this.stimulationPatternSelectionFeatureRuleProvider = stimulationPatternSelectionFeatureRuleProvider;
    this.therapyControlFeatureRuleProvider = therapyControlFeatureRuleProvider;
    this.sleepPositionTrackingFeatureRuleProvider = sleepPositionTrackingFeatureRuleProvider;
    this.sleepSensitivityFeatureRuleProvider = sleepSensitivityFeatureRuleProvider;
    this.historyMetricsFeatureRuleProvider = historyMetricsFeatureRuleProvider;
    this.lightsOutFeatureRuleProvider = lightsOutFeatureRuleProvider;
    this.deviceSettingsValidityCheckingFeatureRuleProvider = deviceSettingsValidityCheckingFeatureRuleProvider;
    this.painStudyFeatureRuleProvider = painStudyFeatureRuleProvider;
    this.changeEmailPasswordFeatureRuleProvider = changeEmailPasswordFeatureRuleProvider;
    this.lowIntensityAlertFeatureRuleProvider = lowIntensityAlertFeatureRuleProvider;
    this.activityTrackingFeatureRuleProvider = activityTrackingFeatureRuleProvider;
    this.weatherNotificationsFeatureRuleProvider = weatherNotificationsFeatureRuleProvider;
    this.firmwareVersionFeatureRuleFactoryProvider = firmwareVersionFeatureRuleFactoryProvider;
  }

  /**
   * Every call builds a new registry along with its forty rules; repeated calls do not return the
   * same object from this class.
   */
  @Override
  public FeatureAvailabilityRulesRegistry get() {
    // Java evaluates these arguments left to right, so the fourteen providers are resolved in
    // constructor order and all before the registry constructor starts. If any provider throws, no
    // registry is built.
    return newInstance(
        deviceTraceFeatureRuleProvider.get(),
        stimulationPatternSelectionFeatureRuleProvider.get(),
        therapyControlFeatureRuleProvider.get(),
        sleepPositionTrackingFeatureRuleProvider.get(),
        sleepSensitivityFeatureRuleProvider.get(),
        historyMetricsFeatureRuleProvider.get(),
        lightsOutFeatureRuleProvider.get(),
        deviceSettingsValidityCheckingFeatureRuleProvider.get(),
        painStudyFeatureRuleProvider.get(),
        changeEmailPasswordFeatureRuleProvider.get(),
        lowIntensityAlertFeatureRuleProvider.get(),
        activityTrackingFeatureRuleProvider.get(),
        weatherNotificationsFeatureRuleProvider.get(),
        firmwareVersionFeatureRuleFactoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; like it, it only stores the providers and defers every
   * provider call to get().
   */
  public static FeatureAvailabilityRulesRegistry_Factory create(
      Provider<DeviceTraceFeatureRule> deviceTraceFeatureRuleProvider,
      Provider<StimulationPatternSelectionFeatureRule> stimulationPatternSelectionFeatureRuleProvider,
      Provider<TherapyControlFeatureRule> therapyControlFeatureRuleProvider,
      Provider<SleepPositionTrackingFeatureRule> sleepPositionTrackingFeatureRuleProvider,
      Provider<SleepSensitivityFeatureRule> sleepSensitivityFeatureRuleProvider,
      Provider<HistoryMetricsFeatureRule> historyMetricsFeatureRuleProvider,
      Provider<LightsOutFeatureRule> lightsOutFeatureRuleProvider,
      Provider<DeviceSettingsValidityCheckingFeatureRule> deviceSettingsValidityCheckingFeatureRuleProvider,
      Provider<PainStudyFeatureRule> painStudyFeatureRuleProvider,
      Provider<ChangeEmailPasswordFeatureRule> changeEmailPasswordFeatureRuleProvider,
      Provider<LowIntensityAlertFeatureRule> lowIntensityAlertFeatureRuleProvider,
      Provider<ActivityTrackingFeatureRule> activityTrackingFeatureRuleProvider,
      Provider<WeatherNotificationsFeatureRule> weatherNotificationsFeatureRuleProvider,
      Provider<FirmwareVersionFeatureRuleFactory> firmwareVersionFeatureRuleFactoryProvider) {
    return new FeatureAvailabilityRulesRegistry_Factory(
        deviceTraceFeatureRuleProvider,
        stimulationPatternSelectionFeatureRuleProvider,
        therapyControlFeatureRuleProvider,
        sleepPositionTrackingFeatureRuleProvider,
        sleepSensitivityFeatureRuleProvider,
        historyMetricsFeatureRuleProvider,
        lightsOutFeatureRuleProvider,
        deviceSettingsValidityCheckingFeatureRuleProvider,
        painStudyFeatureRuleProvider,
        changeEmailPasswordFeatureRuleProvider,
        lowIntensityAlertFeatureRuleProvider,
        activityTrackingFeatureRuleProvider,
        weatherNotificationsFeatureRuleProvider,
        firmwareVersionFeatureRuleFactoryProvider);
  }

  /**
   * Builds a registry from concrete values, bypassing providers entirely. Each call constructs a
   * fresh registry, which in turn asks the given rule factory for its twenty-seven threshold rules
   * again.
   */
  public static FeatureAvailabilityRulesRegistry newInstance(
      DeviceTraceFeatureRule deviceTraceRule,
      StimulationPatternSelectionFeatureRule stimulationPatternSelectionRule,
      TherapyControlFeatureRule therapyControlRule,
      SleepPositionTrackingFeatureRule sleepPositionTrackingRule,
      SleepSensitivityFeatureRule sleepSensitivityRule,
      HistoryMetricsFeatureRule historyMetricsRule,
      LightsOutFeatureRule lightsOutRule,
      DeviceSettingsValidityCheckingFeatureRule deviceSettingsValidityCheckingRule,
      PainStudyFeatureRule painStudyRule,
      ChangeEmailPasswordFeatureRule changeEmailPasswordRule,
      LowIntensityAlertFeatureRule lowIntensityAlertRule,
      ActivityTrackingFeatureRule activityTrackingRule,
      WeatherNotificationsFeatureRule weatherNotificationsRule,
      FirmwareVersionFeatureRuleFactory firmwareVersionFeatureRuleFactory) {
    // Forwards the fourteen values unchanged, in the order the registry constructor declares them.
    return new FeatureAvailabilityRulesRegistry(
        deviceTraceRule,
        stimulationPatternSelectionRule,
        therapyControlRule,
        sleepPositionTrackingRule,
        sleepSensitivityRule,
        historyMetricsRule,
        lightsOutRule,
        deviceSettingsValidityCheckingRule,
        painStudyRule,
        changeEmailPasswordRule,
        lowIntensityAlertRule,
        activityTrackingRule,
        weatherNotificationsRule,
        firmwareVersionFeatureRuleFactory);
  }
}
