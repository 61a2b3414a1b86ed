/*
 * Maps single values to at most one tag each, wrapped in Observable.just. Null means no tag, and
 * tagCollectionSignal filters it out. Age uses the clock's current year, firmware uses
 * VersionComparator thresholds, and the model comes from ModelNumberSleuth given the model and
 * serial numbers.
 */
package com.valrarel.quell.pushnotifications;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.account.AccountStatusType;
import com.valrarel.quell.device.ModelNumberSleuth;
import com.valrarel.quell.monitors.featurerules.VersionComparator;
import com.valrarel.quell.time.Clock;

import javax.inject.Inject;

import rx.Observable;

class PushNotificationTaggerHelper {

    private final Clock clock;
    private final VersionComparator versionComparator;
    private final ModelNumberSleuth modelNumberSleuth;

    @Inject
    public PushNotificationTaggerHelper(Clock clock,
                                        VersionComparator versionComparator,
                                        ModelNumberSleuth modelNumberSleuth) {
        this.clock = clock;
        this.versionComparator = versionComparator;
        this.modelNumberSleuth = modelNumberSleuth;
    }

    public Observable<String> ageTagForBirthYear(Integer birthYear) {
        String tagString = null;
        if(birthYear != null) {
            // Age is only the difference in years, with no check on the birthday. A birth year 40
            // years back gives 40 and the tag 40-49. A future birth year gives a negative age and
            // less-40.
            int age = this.clock.now().getYear() - birthYear;
            if (age < 40) {
                tagString = "less-40";
            } else if(age < 50) {
                tagString = "40-49";
            } else if(age < 65) {
                tagString = "50-64";
            } else if (age >= 65) {
                tagString = "65-more";
            }
        }

        return Observable.just(tagString);
    }

    public Observable<String> modelNumberTag(String deviceModelNumber, String deviceSerialNumber) {
        // Identity map over four known models, rebuilt on every call. Any other value from
        // ModelNumberSleuth gives a null tag and therefore no tag.
        ImmutableMap<String, String> modelNumberToTagMap = ImmutableMap.<String, String>builder()
                .put("QE-001", "QE-001")
                .put("QE-002", "QE-002")
                .put("QE-010", "QE-010")
                .put("QE-020", "QE-020")
                .build();
        String tag = modelNumberToTagMap.get(this.modelNumberSleuth.modelNumber(deviceModelNumber, deviceSerialNumber));
        return Observable.just(tag);
    }

    public Observable<String> firmwareTag(String deviceFirmwareVersionString) {
        String tagString = null;
        if(deviceFirmwareVersionString != null) {
            // Thresholds are tried from the lowest up, and the first one the comparator reports
            // the version as older than picks the tag. A version the comparator does not report as
            // older than 2.2 gets no tag.
            if (this.versionComparator.isVersionOlderThan(deviceFirmwareVersionString, ImmutableList.of(1, 1))){
                tagString = "firmware-1.0";
            } else if (this.versionComparator.isVersionOlderThan(deviceFirmwareVersionString, ImmutableList.of(2, 0))) {
                tagString = "firmware-1.1";
            } else if (this.versionComparator.isVersionOlderThan(deviceFirmwareVersionString, ImmutableList.of(2, 1))) {
                tagString = "firmware-2.0";
            } else if (this.versionComparator.isVersionOlderThan(deviceFirmwareVersionString, ImmutableList.of(2, 2))) {
                tagString = "firmware-2.1";
            }
        }

        return Observable.just(tagString);
    }

    public Observable<String> daysSinceFirstUseTag(Integer daysSinceFirstUse) {
        String tagString = null;
        if(daysSinceFirstUse != null) {
            // The bands are 0–6 first-week, 7–29 first-month, 30–59 first-60, and 60 or more
            // post-60; 30 gives first-60, and negative counts give first-week.
            if (daysSinceFirstUse < 7) {
                tagString = "first-week";
            } else if (daysSinceFirstUse < 30) {
                tagString = "first-month";
            } else if (daysSinceFirstUse < 60) {
                tagString = "first-60";
            } else if (daysSinceFirstUse >= 60) {
                tagString = "post-60";
            }
        }
        return Observable.just(tagString);
    }

    public Observable<String> accountTags(AccountStatusType accountStatusType) {
        // Only SKIPPED yields a tag; any other status gives null, so the account group is sent
        // empty.
        String tag = accountStatusType == AccountStatusType.SKIPPED ?
                "create-account-skipped" :
                null;
        return Observable.just(tag);
    }
}
