/*
 * Collects every feature availability rule the app checks into one registry. The constructor takes
 * thirteen ready-made rules as the base group. It then uses FirmwareVersionFeatureRuleFactory to
 * build two groups of firmware threshold rules: fourteen through its Classic-named methods and
 * thirteen through its Nano-named methods. Each threshold rule pairs an AvailableFeatureType with
 * a version given as integer parts. All three groups are held as immutable lists fixed at
 * construction, and rules() is the only way they leave the class, joined into one new list per
 * call in base, Classic, Nano order.
 */
package com.valrarel.quell.monitors.featurerules;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FeatureAvailabilityRulesRegistry {
    private final FirmwareVersionFeatureRuleFactory firmwareVersionFeatureRuleFactory;
    /**
     * Held in constructor argument order; ImmutableList.of throws NullPointerException on a null
     * element, so a null injected rule makes construction fail.
     */
    private final Collection<FeatureAvailabilityRule> baseRules;
    /**
     * Each feature type appears once here, and the list order is the order these rules take inside
     * the Classic block of rules().
     */
    private final Collection<FeatureAvailabilityRule> quellClassicFirmwareVersionRules;
    /**
     * Most types repeat the Classic ones with a threshold of 0; AUTOMATIC_ON_SKIN_START appears
     * only here, and AUTO_RESTART and DISABLE_DEVICE_BUTTON have no Nano rule.
     */
    private final Collection<FeatureAvailabilityRule> quellNanoFirmwareVersionRules;

    @Inject
    public FeatureAvailabilityRulesRegistry(DeviceTraceFeatureRule deviceTraceRule,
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
        this.firmwareVersionFeatureRuleFactory = firmwareVersionFeatureRuleFactory;
        this.baseRules = ImmutableList.of(deviceTraceRule,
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
                weatherNotificationsRule);
        // Thresholds are lists of integer version parts: most Classic rules use the single part 2,
        // while others use 2, 1 or 2, 0, 93. How lists of different lengths compare is not decided
        // in this class.
        FeatureAvailabilityRule inAppCalibrationRule = firmwareVersionFeatureRuleFactory
                .makeQuellClassicRuleForFeatureWithVersionAtLeast(AvailableFeatureType.IN_APP_CALIBRATION,
                        ImmutableList.of(2));
        FeatureAvailabilityRule dosageSettingRule = firmwareVersionFeatureRuleFactory
                .makeQuellClassicRuleForFeatureWithVersionAtLeast(AvailableFeatureType.DOSAGE_SETTING,
                        ImmutableList.of(2));
        // This is the only three-part threshold in the registry, 2, 0, 93, so this feature is
        // gated at a finer version step than the major-version-2 features around it.
        FeatureAvailabilityRule temporaryDosageOverrideRule = firmwareVersionFeatureRuleFactory
                .makeQuellClassicRuleForFeatureWithVersionAtLeast(AvailableFeatureType.TEMPORARY_DOSAGE_OVERRIDE,
                        ImmutableList.of(2, 0, 93));
        // The threshold 2, 1 is shared with STIMULATION_PATTERN_HIGH_FREQUENCY and
        // TEMPERATURE_COMPENSATION; each call builds its own list, so changing one of the three
        // leaves the others as they are.
        FeatureAvailabilityRule normalizedTherapyRule = firmwareVersionFeatureRuleFactory
                .makeQuellClassicRuleForFeatureWithVersionAtLeast(AvailableFeatureType.NORMALIZED_THERAPY,
                        ImmutableList.of(2, 1));
        FeatureAvailabilityRule alwaysAllowSettingsChangesRule = firmwareVersionFeatureRuleFactory
                .makeQuellClassicRuleForFeatureWithVersionAtLeast(AvailableFeatureType.ALWAYS_ALLOW_SETTINGS_CHANGES,
                        ImmutableList.of(2));
        FeatureAvailabilityRule circadianCompensationRule = firmwareVersionFeatureRuleFactory
                .makeQuellClassicRuleForFeatureWithVersionAtLeast(AvailableFeatureType.CIRCADIAN_COMPENSATION,
                        ImmutableList.of(2));
        FeatureAvailabilityRule dynamicSleepModeRule = firmwareVersionFeatureRuleFactory
                .makeQuellClassicRuleForFeatureWithVersionAtLeast(AvailableFeatureType.DYNAMIC_SLEEP_MODE,
                        ImmutableList.of(2));
        // Built with the LessThan method rather than AtLeast, so at the same threshold of 2 this
        // rule points the opposite way from the Classic rules beside it.
        FeatureAvailabilityRule autoRestartRule = firmwareVersionFeatureRuleFactory
                .makeQuellClassicRuleForFeatureWithVersionLessThan(AvailableFeatureType.AUTO_RESTART,
                        ImmutableList.of(2));
        FeatureAvailabilityRule staticSensationDurationRule = firmwareVersionFeatureRuleFactory
                .makeQuellClassicRuleForFeatureWithVersionAtLeast(AvailableFeatureType.STATIC_SENSATION_DURATION,
                        ImmutableList.of(2));
        FeatureAvailabilityRule deviceReportedTherapySessionDurationRule = firmwareVersionFeatureRuleFactory
                .makeQuellClassicRuleForFeatureWithVersionAtLeast(AvailableFeatureType.DEVICE_REPORTED_THERAPY_SESSION_DURATION,
                        ImmutableList.of(2));
        FeatureAvailabilityRule disableDeviceButtonRule = firmwareVersionFeatureRuleFactory
                .makeQuellClassicRuleForFeatureWithVersionAtLeast(AvailableFeatureType.DISABLE_DEVICE_BUTTON,
                        ImmutableList.of(2));
        FeatureAvailabilityRule stimulationPatternHighFrequencyRule = firmwareVersionFeatureRuleFactory
                .makeQuellClassicRuleForFeatureWithVersionAtLeast(AvailableFeatureType.STIMULATION_PATTERN_HIGH_FREQUENCY,
                        ImmutableList.of(2, 1));
        FeatureAvailabilityRule temperatureCompensationRule = firmwareVersionFeatureRuleFactory
                .makeQuellClassicRuleForFeatureWithVersionAtLeast(AvailableFeatureType.TEMPERATURE_COMPENSATION,
                        ImmutableList.of(2, 1));
        // The Nano list builds this same type with the LessThan method and threshold 1, so the two
        // families use opposite directions for burst stimulation.
        FeatureAvailabilityRule stimulationPatternBurstRule = firmwareVersionFeatureRuleFactory
                .makeQuellClassicRuleForFeatureWithVersionAtLeast(AvailableFeatureType.STIMULATION_PATTERN_BURST,
                        ImmutableList.of(2));
        // Built only after all fourteen locals exist; ImmutableList.of keeps this argument order.
        this.quellClassicFirmwareVersionRules = ImmutableList.of(inAppCalibrationRule,
                dosageSettingRule,
                temporaryDosageOverrideRule,
                normalizedTherapyRule,
                alwaysAllowSettingsChangesRule,
                circadianCompensationRule,
                dynamicSleepModeRule,
                autoRestartRule,
                staticSensationDurationRule,
                deviceReportedTherapySessionDurationRule,
                disableDeviceButtonRule,
                stimulationPatternHighFrequencyRule,
                temperatureCompensationRule,
                stimulationPatternBurstRule);
        // Unlike the Classic block, these rules are created inline: the first twelve use the
        // AtLeast method with threshold 0, and the last, STIMULATION_PATTERN_BURST, uses LessThan
        // with 1.
        this.quellNanoFirmwareVersionRules = ImmutableList.of(firmwareVersionFeatureRuleFactory
                        .makeNanoRuleForFeatureWithVersionAtLeast(AvailableFeatureType.IN_APP_CALIBRATION,
                                ImmutableList.of(0)),
                firmwareVersionFeatureRuleFactory
                        .makeNanoRuleForFeatureWithVersionAtLeast(AvailableFeatureType.DOSAGE_SETTING,
                                ImmutableList.of(0)),
                firmwareVersionFeatureRuleFactory
                        .makeNanoRuleForFeatureWithVersionAtLeast(AvailableFeatureType.TEMPORARY_DOSAGE_OVERRIDE,
                                ImmutableList.of(0)),
                firmwareVersionFeatureRuleFactory
                        .makeNanoRuleForFeatureWithVersionAtLeast(AvailableFeatureType.NORMALIZED_THERAPY,
                                ImmutableList.of(0)),
                firmwareVersionFeatureRuleFactory
                        .makeNanoRuleForFeatureWithVersionAtLeast(AvailableFeatureType.ALWAYS_ALLOW_SETTINGS_CHANGES,
                                ImmutableList.of(0)),
                firmwareVersionFeatureRuleFactory
                        .makeNanoRuleForFeatureWithVersionAtLeast(AvailableFeatureType.CIRCADIAN_COMPENSATION,
                                ImmutableList.of(0)),
                firmwareVersionFeatureRuleFactory
                        .makeNanoRuleForFeatureWithVersionAtLeast(AvailableFeatureType.DYNAMIC_SLEEP_MODE,
                                ImmutableList.of(0)),
                firmwareVersionFeatureRuleFactory
                        .makeNanoRuleForFeatureWithVersionAtLeast(AvailableFeatureType.STATIC_SENSATION_DURATION,
                                ImmutableList.of(0)),
                firmwareVersionFeatureRuleFactory
                        .makeNanoRuleForFeatureWithVersionAtLeast(AvailableFeatureType.DEVICE_REPORTED_THERAPY_SESSION_DURATION,
                                ImmutableList.of(0)),
                firmwareVersionFeatureRuleFactory
                        .makeNanoRuleForFeatureWithVersionAtLeast(AvailableFeatureType.STIMULATION_PATTERN_HIGH_FREQUENCY,
                                ImmutableList.of(0)),
                firmwareVersionFeatureRuleFactory
                        .makeNanoRuleForFeatureWithVersionAtLeast(AvailableFeatureType.TEMPERATURE_COMPENSATION,
                                ImmutableList.of(0)),
                firmwareVersionFeatureRuleFactory
                        .makeNanoRuleForFeatureWithVersionAtLeast(AvailableFeatureType.AUTOMATIC_ON_SKIN_START,
                                ImmutableList.of(0)),
                firmwareVersionFeatureRuleFactory
                        .makeNanoRuleForFeatureWithVersionLessThan(AvailableFeatureType.STIMULATION_PATTERN_BURST,
                                ImmutableList.of(1)));
    }

    /**
     * Returns a new mutable ArrayList on every call, so callers may sort or trim it without
     * affecting the stored lists; its size is always 40 (13 base + 14 Classic + 13 Nano).
     */
    public Collection<FeatureAvailabilityRule> rules() {
        List<FeatureAvailabilityRule> allRules = new ArrayList<>();
        allRules.addAll(this.baseRules);
        allRules.addAll(this.quellClassicFirmwareVersionRules);
        // Appended last, so a feature type with both a Classic and a Nano rule appears twice in
        // the result, once in each block.
        allRules.addAll(this.quellNanoFirmwareVersionRules);
        return allRules;
    }
}
