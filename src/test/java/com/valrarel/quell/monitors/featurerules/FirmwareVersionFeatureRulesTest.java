/*
 * Tests VersionComparator on firmware strings against integer thresholds, and the rules
 * FirmwareVersionFeatureRuleFactory builds from it. A rule grants its one feature when the form
 * factor matches and the version check passes. evaluate builds an app state with only form factor
 * and firmware set, so nothing else in the state affects the result.
 */
package com.valrarel.quell.monitors.featurerules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableList;
import com.valrarel.quell.device.DeviceFormFactor;
import com.valrarel.quell.state.ImmutableAppState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collection;
import java.util.List;

/**
 * The firmware rules that decide which settings rows a device gets (dose, device button, auto
 * restart...): version comparison and the form-factor gate.
 */
@RunWith(RobolectricTestRunner.class)
public class FirmwareVersionFeatureRulesTest {

    private final VersionComparator comparator = new VersionComparator();
    /**
     * The factory gets this same comparator, so its rules compare versions exactly as the direct
     * assertions check.
     */
    private final FirmwareVersionFeatureRuleFactory factory = new FirmwareVersionFeatureRuleFactory(comparator);

    /**
     * Passes an empty list as the second argument. The result is the granted features, empty when
     * the rule does not apply.
     */
    private static Collection<AvailableFeatureType> evaluate(FeatureAvailabilityRule rule, DeviceFormFactor formFactor, String firmware) {
        return rule.evaluate(ImmutableAppState.builder().deviceFormFactor(formFactor).deviceFirmwareRevision(firmware).build(),
                ImmutableList.of());
    }

    @Test
    public void versionsCompareNumericallyPartByPartWithMissingPartsAsZero() {
        List<Integer> two = ImmutableList.of(2);
        assertTrue(comparator.isVersionAtLeast("2.0", two));
        // "2" against 2.0.0: missing parts count as zero, so an equal version passes the at-least
        // check.
        assertTrue(comparator.isVersionAtLeast("2", ImmutableList.of(2, 0, 0)));
        // 10 beats 2 because parts compare as numbers. Compared as text, "10" would sort before
        // "2".
        assertTrue(comparator.isVersionAtLeast("10.0", two));
        // Third part 100 against 93 passes and 5 against 93 fails, so each part is compared
        // numerically, not by its number of digits.
        assertTrue(comparator.isVersionAtLeast("2.0.100", ImmutableList.of(2, 0, 93)));
        assertFalse(comparator.isVersionAtLeast("2.0.5", ImmutableList.of(2, 0, 93)));
        assertTrue(comparator.isVersionOlderThan("1.0.59", two));
        // A version equal to the threshold is at least the threshold and not older than it.
        assertFalse(comparator.isVersionOlderThan("2.0", two));
        // dashes count as dots, other characters are ignored
        assertTrue(comparator.isVersionAtLeast("v2-1", ImmutableList.of(2, 1)));
    }

    @Test
    public void missingOrMalformedFirmwareIsNeitherAtLeastNorOlderExceptEmptyWhichIsOldest() {
        List<Integer> two = ImmutableList.of(2);
        // A null firmware fails the at-least check.
        assertFalse(comparator.isVersionAtLeast(null, two));
        assertTrue(comparator.isVersionOlderThan("", two));
        // An empty part between two dots makes the version fail both the at-least and the
        // older-than check.
        assertFalse(comparator.isVersionAtLeast("2..1", two));
        assertFalse(comparator.isVersionOlderThan("2..1", two));
    }

    @Test
    public void atLeastRuleGrantsItsFeatureFromTheThresholdOnForItsFormFactorOnly() {
        FeatureAvailabilityRule dose = factory.makeQuellClassicRuleForFeatureWithVersionAtLeast(
                AvailableFeatureType.DOSAGE_SETTING, ImmutableList.of(2));

        assertEquals(ImmutableList.of(AvailableFeatureType.DOSAGE_SETTING), evaluate(dose, DeviceFormFactor.QUELL_CLASSIC, "2.0"));
        assertTrue(evaluate(dose, DeviceFormFactor.QUELL_CLASSIC, "1.9.9").isEmpty());
        // The version passes, but the device is a nano, so the classic rule grants nothing.
        assertTrue(evaluate(dose, DeviceFormFactor.QUELL_NANO, "2.1").isEmpty());
    }

    @Test
    public void lessThanRuleGrantsItsFeatureOnlyBelowTheThresholdForItsFormFactor() {
        FeatureAvailabilityRule autoRestart = factory.makeQuellClassicRuleForFeatureWithVersionLessThan(
                AvailableFeatureType.AUTO_RESTART, ImmutableList.of(2));
        FeatureAvailabilityRule nanoBurst = factory.makeNanoRuleForFeatureWithVersionLessThan(
                AvailableFeatureType.STIMULATION_PATTERN_BURST, ImmutableList.of(1));

        assertEquals(ImmutableList.of(AvailableFeatureType.AUTO_RESTART), evaluate(autoRestart, DeviceFormFactor.QUELL_CLASSIC, "1.0.59"));
        // "2" equals the threshold, so the less-than rule grants nothing.
        assertTrue(evaluate(autoRestart, DeviceFormFactor.QUELL_CLASSIC, "2").isEmpty());
        // A nano device below the threshold still gets nothing from a classic rule.
        assertTrue(evaluate(autoRestart, DeviceFormFactor.QUELL_NANO, "1.0").isEmpty());
        assertEquals(ImmutableList.of(AvailableFeatureType.STIMULATION_PATTERN_BURST), evaluate(nanoBurst, DeviceFormFactor.QUELL_NANO, "0.9"));
        // Nano rule with threshold 1: 0.9 is below it and granted, while 1.0 is equal and not
        // granted.
        assertTrue(evaluate(nanoBurst, DeviceFormFactor.QUELL_NANO, "1.0").isEmpty());
    }
}
