package com.valrarel.quell.monitors.featurerules;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class VersionComparator {

    @Inject
    public VersionComparator() {}

    // Return true if device version is at or above version number.
    public boolean isVersionAtLeast(String deviceVersionString, List<Integer> versionNumber) {
        try {
            final List<Integer> deviceVersion = unpackVersionString(deviceVersionString);
            // The device version counts as at least the target when it compares DESCENDING or
            // SAME, so "1.2" against [1, 2, 0] returns true.
            return (compareVersion(deviceVersion, versionNumber) != VersionOrder.ASCENDING);
        } catch (NumberFormatException e) {
            // A part that cannot be parsed, or one too large for an int, lands here; it is logged
            // and the check fails closed.
            Timber.e(e, "Invalid version number: " + deviceVersionString);
            return false;
        }
    }

    // Return true if device version is below version number.
    public boolean isVersionOlderThan(final String deviceVersionString, final List<Integer> versionNumber) {
        try {
            final List<Integer> deviceVersion = unpackVersionString(deviceVersionString);
            // Unparseable input returns false here as well, so a malformed version is treated as
            // neither older nor at least.
            return (compareVersion(deviceVersion, versionNumber) == VersionOrder.ASCENDING);
        } catch (final NumberFormatException e) {
            Timber.e(e, "Invalid version number: " + deviceVersionString);
            return false;
        }

    }

    // Gets a list of major/minor/subminor/... from the complete version string provided by the device.
    private List<Integer> unpackVersionString(final String versionString) {
        // Null or empty input gives an empty list, which compareVersion ranks below any non-empty
        // target.
        if ((versionString == null) || versionString.isEmpty()) {
            return ImmutableList.of();
        }
        // Convert dashes to decimals, and only parse decimal chars.
        final String delimiterStandardized = versionString.replaceAll("-", ".");
        final String versionNumbersOnly = delimiterStandardized.replaceAll("[^\\d.]", "");
        // Leading or doubled dots leave empty parts that make Integer.valueOf throw
        // NumberFormatException; trailing empty parts are dropped by split.
        final String[] versionParts = versionNumbersOnly.split("\\.");
        final List<Integer> retval = new ArrayList<>();
        for (final String part: versionParts) {
            retval.add(Integer.valueOf(part));
        }
        return retval;
    }

    // deviceVersion must be sorted correctly, i.e. version 0.0.12 is 0, 0, 12. i.e. check major
    // version first. Because the version numbers are assumed to increase, looking at the first item
    // in deviceVersion is sufficient when determining if the deviceVersion is definitely ascending
    // compared to targetVersion, i.e., even if the rest of the ints in deviceVersion look bigger than
    // targetVersion, having a first number (major.(rest ignored)) that is bigger than targetVersion's
    // major means it's bigger overall.
    private VersionOrder compareVersion(final List<Integer> deviceVersion, final List<Integer> targetVersion) {
        // An empty device version counts as older than any non-empty target version.
        if (deviceVersion.isEmpty()) {
            return targetVersion.isEmpty() ? VersionOrder.SAME : VersionOrder.ASCENDING;
        }
        // The shorter list is padded with zeros, so [1, 2] and [1, 2, 0] compare SAME, and the
        // first differing position decides.
        for (int i = 0; i < Math.max(deviceVersion.size(), targetVersion.size()); ++i) {
            final Integer deviceNumber = Integer.valueOf((deviceVersion.size() > i) ? deviceVersion.get(i) : 0);
            final Integer targetNumber = Integer.valueOf((targetVersion.size() > i) ? targetVersion.get(i) : 0);
            final int compareValue = deviceNumber.compareTo(targetNumber);
            if (compareValue < 0) {
                return VersionOrder.ASCENDING;
            } else if (compareValue > 0) {
                return VersionOrder.DESCENDING;
            }
        }
        return VersionOrder.SAME;
    }

    /**
     * ASCENDING means the device version is lower than the target.
     */
    private enum VersionOrder {
        ASCENDING,
        SAME,
        DESCENDING
    }
}
