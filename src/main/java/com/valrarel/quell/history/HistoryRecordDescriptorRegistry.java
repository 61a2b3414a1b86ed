/*
 * Builds a fixed, read-only catalogue of history record descriptors keyed by HistoryRecordType.
 * Each descriptor gives a display name, the Bluetooth characteristic identifiers it reads, whether
 * it is a sleep record, how many days one record covers, and which download tier it belongs to.
 * Everything is static and is set up once during class initialization: the descriptor map is built
 * first, and every later grouping either picks entries out of it through byType and the named
 * helpers or filters it by download tier. The groupings split sleep, therapy and activity
 * descriptors into original, extended and more-extended sets plus a union of each, and add pain
 * reporting and calculated-type sets. The public static methods only hand back these shared
 * immutable collections or single map lookups, so once the class has loaded no call order is
 * needed.
 */
package com.valrarel.quell.history;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.valrarel.quell.bluetooth.BluetoothCommon;

import java.util.Collection;
import java.util.Map;

import javax.inject.Singleton;

/**
 * Every field and public method is static, so all callers share the same descriptors from the
 * first use of the class, and nothing here reads or needs an instance.
 */
@Singleton
public class HistoryRecordDescriptorRegistry {

    /**
     * Master table of 32 descriptors, one per HistoryRecordType key; Guava's builder throws on a
     * repeated key when build() runs, and iteration keeps insertion order. It must stay the first
     * static field because initializers run in text order. Every later set reads this map through
     * byType, which would throw a NullPointerException and abort class loading if the map were
     * still unset. Out of bed minutes and out of bed count list the same two characteristic
     * identifiers, total bed time and periodic leg movement list two each, and the pain entries
     * list none.
     */
    private static Map<HistoryRecordType, HistoryRecordDescriptor> descriptors = ImmutableMap
            .<HistoryRecordType, HistoryRecordDescriptor>builder()
            .put(
                    HistoryRecordType.DEVICE_USAGE,
                    ImmutableHistoryRecordDescriptor
                            .builder()
                            .type(HistoryRecordType.DEVICE_USAGE)
                            .addCharacteristicIdentifiers(BluetoothCommon.deviceReportingDeviceUsageIdentifier)
                            .name("Device Usage")
                            .sleepRecord(false)
                            .daysInEachRecord(91)
                            .downloadableType(HistoryRecordDownloadableType.STANDARD)
                            .build()
            )
            .put(
                    HistoryRecordType.SLEEP_EFFICIENCY,
                    ImmutableHistoryRecordDescriptor
                            .builder()
                            .type(HistoryRecordType.SLEEP_EFFICIENCY)
                            .addCharacteristicIdentifiers(BluetoothCommon.deviceReportingSleepEfficiencyIdentifier)
                            .name("Sleep Efficiency")
                            .sleepRecord(true)
                            .daysInEachRecord(91)
                            .downloadableType(HistoryRecordDownloadableType.STANDARD)
                            .build()
            )
            .put(
                    HistoryRecordType.TIME_IN_BED,
                    ImmutableHistoryRecordDescriptor
                            .builder()
                            .type(HistoryRecordType.TIME_IN_BED)
                            .addCharacteristicIdentifiers(BluetoothCommon.deviceReportingSleepBedtimeIdentifier)
                            .addCharacteristicIdentifiers(BluetoothCommon.sleepTimeInBedIdentifier)
                            .name("Total Bed Time")
                            .sleepRecord(true)
                            .daysInEachRecord(15)
                            .downloadableType(HistoryRecordDownloadableType.STANDARD)
                            .build()
            )
            .put(
                    HistoryRecordType.SLEEP_TIME,
                    ImmutableHistoryRecordDescriptor
                            .builder()
                            .type(HistoryRecordType.SLEEP_TIME)
                            .addCharacteristicIdentifiers(BluetoothCommon.sleepTotalSleepTimeIdentifier)
                            .name("Total Sleep Time")
                            .sleepRecord(true)
                            .daysInEachRecord(15)
                            .downloadableType(HistoryRecordDownloadableType.EXTENDED)
                            .build()
            )
            .put(
                    HistoryRecordType.TIME_ON_BACK,
                    ImmutableHistoryRecordDescriptor
                            .builder()
                            .type(HistoryRecordType.TIME_ON_BACK)
                            .addCharacteristicIdentifiers(BluetoothCommon.sleepTimeOnBackIdentifier)
                            .name("Time on Back")
                            .sleepRecord(true)
                            .daysInEachRecord(15)
                            .downloadableType(HistoryRecordDownloadableType.EXTENDED)
                            .build()
            )
            .put(
                    HistoryRecordType.TIME_ON_FRONT,
                    ImmutableHistoryRecordDescriptor
                            .builder()
                            .type(HistoryRecordType.TIME_ON_FRONT)
                            .addCharacteristicIdentifiers(BluetoothCommon.sleepTimeOnFrontIdentifier)
                            .name("Time on Front")
                            .sleepRecord(true)
                            .daysInEachRecord(15)
                            .downloadableType(HistoryRecordDownloadableType.EXTENDED)
                            .build()
            )
            .put(
                    HistoryRecordType.TIME_ON_LEFT,
                    ImmutableHistoryRecordDescriptor
                            .builder()
                            .type(HistoryRecordType.TIME_ON_LEFT)
                            .addCharacteristicIdentifiers(BluetoothCommon.sleepTimeOnLeftIdentifier)
                            .name("Time on Left")
                            .sleepRecord(true)
                            .daysInEachRecord(15)
                            .downloadableType(HistoryRecordDownloadableType.EXTENDED)
                            .build()
            )
            .put(
                    HistoryRecordType.TIME_ON_RIGHT,
                    ImmutableHistoryRecordDescriptor
                            .builder()
                            .type(HistoryRecordType.TIME_ON_RIGHT)
                            .addCharacteristicIdentifiers(BluetoothCommon.sleepTimeOnRightIdentifier)
                            .name("Time on Right")
                            .sleepRecord(true)
                            .daysInEachRecord(15)
                            .downloadableType(HistoryRecordDownloadableType.EXTENDED)
                            .build()
            )
            .put(
                    HistoryRecordType.PERIODIC_LEG_MOVEMENT,
                    ImmutableHistoryRecordDescriptor
                            .builder()
                            .type(HistoryRecordType.PERIODIC_LEG_MOVEMENT)
                            .addCharacteristicIdentifiers(BluetoothCommon.sleepPeriodicLegMovement1Identifier)
                            .addCharacteristicIdentifiers(BluetoothCommon.sleepPeriodicLegMovement2Identifier)
                            .name("Periodic Leg Movement")
                            .sleepRecord(true)
                            .daysInEachRecord(15)
                            .downloadableType(HistoryRecordDownloadableType.EXTENDED)
                            .build()
            )
            .put(
                    HistoryRecordType.OUT_OF_BED_MINUTES,
                    ImmutableHistoryRecordDescriptor
                            .builder()
                            .type(HistoryRecordType.OUT_OF_BED_MINUTES)
                            .addCharacteristicIdentifiers(BluetoothCommon.sleepOutOfBedCountAndTime1Identifier)
                            .addCharacteristicIdentifiers(BluetoothCommon.sleepOutOfBedCountAndTime2Identifier)
                            .name("Out of Bed Minutes")
                            .sleepRecord(true)
                            .daysInEachRecord(15)
                            .downloadableType(HistoryRecordDownloadableType.EXTENDED)
                            .build()
            )
            .put(
                    HistoryRecordType.OUT_OF_BED_COUNT,
                    ImmutableHistoryRecordDescriptor
                            .builder()
                            .type(HistoryRecordType.OUT_OF_BED_COUNT)
                            .addCharacteristicIdentifiers(BluetoothCommon.sleepOutOfBedCountAndTime1Identifier)
                            .addCharacteristicIdentifiers(BluetoothCommon.sleepOutOfBedCountAndTime2Identifier)
                            .name("Out of Bed Count")
                            .sleepRecord(true)
                            .daysInEachRecord(15)
                            .downloadableType(HistoryRecordDownloadableType.EXTENDED)
                            .build()
            )
            .put(
                    HistoryRecordType.POSITION_CHANGES,
                    ImmutableHistoryRecordDescriptor
                            .builder()
                            .type(HistoryRecordType.POSITION_CHANGES)
                            .addCharacteristicIdentifiers(BluetoothCommon.sleepPositionChangesIdentifier)
                            .name("Body Roll Count")
                            .sleepRecord(true)
                            .daysInEachRecord(15)
                            .downloadableType(HistoryRecordDownloadableType.EXTENDED)
                            .build()
            )
            .put(
                    HistoryRecordType.NIGHT_SESSIONS,
                    ImmutableHistoryRecordDescriptor
                            .builder()
                            .type(HistoryRecordType.NIGHT_SESSIONS)
                            .addCharacteristicIdentifiers(BluetoothCommon.usageNightSessionsIdentifier)
                            .name("Night Sessions")
                            .sleepRecord(false)
                            .daysInEachRecord(15)
                            .downloadableType(HistoryRecordDownloadableType.NONE)
                            .build())
            .put(
                    HistoryRecordType.WALK_DURATION,
                    ImmutableHistoryRecordDescriptor
                            .builder()
                            .type(HistoryRecordType.WALK_DURATION)
                            .addCharacteristicIdentifiers(BluetoothCommon.activityWalkDurationIdentifier)
                            .name("Walk Duration")
                            .sleepRecord(false)
                            .daysInEachRecord(15)
                            .downloadableType(HistoryRecordDownloadableType.EXTENDED)
                            .build()
            )
            .put(
                    HistoryRecordType.WAKE_AFTER_SLEEP_ONSET,
                    ImmutableHistoryRecordDescriptor
                            .builder()
                            .type(HistoryRecordType.WAKE_AFTER_SLEEP_ONSET)
                            .addCharacteristicIdentifiers(BluetoothCommon.sleepWakeAfterSleepOnsetIdentifier)
                            .name("WASO")
                            .sleepRecord(true)
                            .daysInEachRecord(15)
                            .downloadableType(HistoryRecordDownloadableType.MORE_EXTENDED)
                            .build()
            )
            .put(
                    HistoryRecordType.TOTAL_SLEEP_PERIOD_START,
                    ImmutableHistoryRecordDescriptor
                            .builder()
                            .type(HistoryRecordType.TOTAL_SLEEP_PERIOD_START)
                            .addCharacteristicIdentifiers(BluetoothCommon.sleepTotalSleepPeriodStartIdentifier)
                            .name("TSP Start")
                            .sleepRecord(true)
                            .daysInEachRecord(15)
                            .downloadableType(HistoryRecordDownloadableType.MORE_EXTENDED)
                            .build()
            )
            .put(
                    HistoryRecordType.TOTAL_SLEEP_PERIOD_END,
                    ImmutableHistoryRecordDescriptor
                            .builder()
                            .type(HistoryRecordType.TOTAL_SLEEP_PERIOD_END)
                            .addCharacteristicIdentifiers(BluetoothCommon.sleepTotalSleepPeriodEndIdentifier)
                            .name("TSP End")
                            .sleepRecord(true)
                            .daysInEachRecord(15)
                            .downloadableType(HistoryRecordDownloadableType.MORE_EXTENDED)
                            .build()
            )
            .put(
                    HistoryRecordType.SLEEP_THERAPY_TIME,
                    ImmutableHistoryRecordDescriptor
                            .builder()
                            .type(HistoryRecordType.SLEEP_THERAPY_TIME)
                            .addCharacteristicIdentifiers(BluetoothCommon.sleepTherapyTimeIdentifier)
                            .name("Therapy while Asleep")
                            .sleepRecord(true)
                            .daysInEachRecord(15)
                            .downloadableType(HistoryRecordDownloadableType.MORE_EXTENDED)
                            .build()
            )
            // The pain reporting entries:
            // 1. Can be queried to produce a collection of descriptors for pain reporting info.
            // 2. Can be queried by type, just like the other entries in this collection.
            .put(
                    HistoryRecordType.PAIN_REPORTING_PAIN,
                    ImmutableHistoryRecordDescriptor
                            .builder()
                            .type(HistoryRecordType.PAIN_REPORTING_PAIN)
                            .name("Pain Reporting Pain")
                            .downloadableType(HistoryRecordDownloadableType.STANDARD)
                            .sleepRecord(false)
                            .daysInEachRecord(1)
                            .build()
            )
            .put(
                    HistoryRecordType.PAIN_REPORTING_SLEEP_INTERFERENCE,
                    ImmutableHistoryRecordDescriptor
                            .builder()
                            .type(HistoryRecordType.PAIN_REPORTING_SLEEP_INTERFERENCE)
                            .name("Pain Reporting Sleep Interference")
                            .downloadableType(HistoryRecordDownloadableType.STANDARD)
                            .sleepRecord(false)
                            .daysInEachRecord(1)
                            .build()
            )
            .put(
                    HistoryRecordType.PAIN_REPORTING_ACTIVITY_LEVEL_INTERFERENCE,
                    ImmutableHistoryRecordDescriptor
                            .builder()
                            .type(HistoryRecordType.PAIN_REPORTING_ACTIVITY_LEVEL_INTERFERENCE)
                            .name("Pain Reporting Activity Level Interference")
                            .downloadableType(HistoryRecordDownloadableType.STANDARD)
                            .sleepRecord(false)
                            .daysInEachRecord(1)
                            .build()
            )
            .put(
                    HistoryRecordType.PAIN_REPORTING_MOOD_INTERFERENCE,
                    ImmutableHistoryRecordDescriptor
                            .builder()
                            .type(HistoryRecordType.PAIN_REPORTING_MOOD_INTERFERENCE)
                            .name("Pain Reporting Mood Interference")
                            .downloadableType(HistoryRecordDownloadableType.STANDARD)
                            .sleepRecord(false)
                            .daysInEachRecord(1)
                            .build()
            )
            .put(
                    HistoryRecordType.TIME_IN_BED_START,
                    ImmutableHistoryRecordDescriptor
                            .builder()
                            .type(HistoryRecordType.TIME_IN_BED_START)
                            .addCharacteristicIdentifiers(BluetoothCommon.sleepTimeInBedStartIdentifier)
                            .name("TIB Start")
                            .sleepRecord(true)
                            .daysInEachRecord(15)
                            .downloadableType(HistoryRecordDownloadableType.MORE_EXTENDED)
                            .build()
            )
            .put(
                    HistoryRecordType.TIME_IN_BED_END,
                    ImmutableHistoryRecordDescriptor
                            .builder()
                            .type(HistoryRecordType.TIME_IN_BED_END)
                            .addCharacteristicIdentifiers(BluetoothCommon.sleepTimeInBedEndIdentifier)
                            .name("TIB End")
                            .sleepRecord(true)
                            .daysInEachRecord(15)
                            .downloadableType(HistoryRecordDownloadableType.MORE_EXTENDED)
                            .build()
            )
            .put(
                    HistoryRecordType.STRIDE_VARIABILITY,
                    ImmutableHistoryRecordDescriptor
                            .builder()
                            .type(HistoryRecordType.STRIDE_VARIABILITY)
                            .addCharacteristicIdentifiers(BluetoothCommon.activityStrideVariabilityIdentifier)
                            .name("Stride Variability")
                            .sleepRecord(false)
                            .daysInEachRecord(15)
                            .downloadableType(HistoryRecordDownloadableType.NONE)
                            .build()
            )
            .put(
                    HistoryRecordType.STRIDE_DURATION,
                    ImmutableHistoryRecordDescriptor
                            .builder()
                            .type(HistoryRecordType.STRIDE_DURATION)
                            .addCharacteristicIdentifiers(BluetoothCommon.activityStrideDurationIdentifier)
                            .name("Stride Duration")
                            .sleepRecord(false)
                            .daysInEachRecord(15)
                            .downloadableType(HistoryRecordDownloadableType.MORE_EXTENDED)
                            .build()
            )
            .put(
                    HistoryRecordType.TOTAL_TIME_ON_SKIN,
                    ImmutableHistoryRecordDescriptor
                            .builder()
                            .type(HistoryRecordType.TOTAL_TIME_ON_SKIN)
                            .addCharacteristicIdentifiers(BluetoothCommon.deviceReportingTotalTimeOnSkinIdentifier)
                            .name("Time on Skin")
                            .sleepRecord(false)
                            .daysInEachRecord(15)
                            .downloadableType(HistoryRecordDownloadableType.MORE_EXTENDED)
                            .build()
            )
            .put(
                    HistoryRecordType.STEPS,
                    ImmutableHistoryRecordDescriptor
                            .builder()
                            .type(HistoryRecordType.STEPS)
                            .addCharacteristicIdentifiers(BluetoothCommon.activityStepsBy64Identifier)
                            .name("Steps")
                            .sleepRecord(false)
                            .daysInEachRecord(15)
                            .downloadableType(HistoryRecordDownloadableType.EXTENDED)
                            .build()
            )
            .put(
                    HistoryRecordType.MINIMUM_COV,
                    ImmutableHistoryRecordDescriptor
                            .builder()
                            .type(HistoryRecordType.MINIMUM_COV)
                            .addCharacteristicIdentifiers(BluetoothCommon.activityMinimumCOVIdentifier)
                            .name("Minimum CoV")
                            .sleepRecord(false)
                            .daysInEachRecord(15)
                            .downloadableType(HistoryRecordDownloadableType.MORE_EXTENDED)
                            .build()
            )
            .put(
                    HistoryRecordType.TOTAL_THERAPY_TIME,
                    ImmutableHistoryRecordDescriptor
                            .builder()
                            .type(HistoryRecordType.TOTAL_THERAPY_TIME)
                            .addCharacteristicIdentifiers(BluetoothCommon.deviceReportingTotalTherapyTimeIdentifier)
                            .name("Total Therapy Time")
                            .sleepRecord(false)
                            .daysInEachRecord(15)
                            .downloadableType(HistoryRecordDownloadableType.MORE_EXTENDED)
                            .build()
            )
            .put(
                    HistoryRecordType.TOTAL_SLEEP_TIME2,
                    ImmutableHistoryRecordDescriptor
                            .builder()
                            .type(HistoryRecordType.TOTAL_SLEEP_TIME2)
                            .addCharacteristicIdentifiers(BluetoothCommon.sleepTotalSleepTime2Identifier)
                            .name("Total Sleep Time 2")
                            .sleepRecord(true)
                            .daysInEachRecord(15)
                            .downloadableType(HistoryRecordDownloadableType.NONE)
                            .build()
            )
            .put(
                    HistoryRecordType.SLEEP_STATUS,
                    ImmutableHistoryRecordDescriptor
                            .builder()
                            .type(HistoryRecordType.SLEEP_STATUS)
                            .addCharacteristicIdentifiers(BluetoothCommon.sleepStatusIdentifier)
                            .name("Sleep Status")
                            .sleepRecord(true)
                            .daysInEachRecord(15)
                            .downloadableType(HistoryRecordDownloadableType.MORE_EXTENDED)
                            .build()
            )
            .build();

    /**
     * Sleep efficiency and total bed time. These sets call byType and the named helpers, so any
     * type listed in a set must have a map entry: a missing one gives null, which ImmutableSet.of
     * rejects with a NullPointerException while the class loads.
     */
    private static Collection<HistoryRecordDescriptor>
            originalSleepHistoryDescriptors = ImmutableSet.of(
                    sleepEfficiency(), timeInBed());

    /**
     * Eleven descriptors, including both of the original two, so in the union below the original
     * set adds nothing new. Membership here and in the other sleep sets comes from explicit
     * listing; the sleepRecord flag inside each descriptor is not consulted.
     */
    private static Collection<HistoryRecordDescriptor>
            extendedSleepHistoryDescriptors = ImmutableSet.of(
                    sleepEfficiency(), timeInBed(), totalSleepTime(),
                    byType(HistoryRecordType.TIME_ON_BACK),
                    byType(HistoryRecordType.TIME_ON_LEFT),
                    byType(HistoryRecordType.TIME_ON_FRONT),
                    byType(HistoryRecordType.TIME_ON_RIGHT),
                    byType(HistoryRecordType.PERIODIC_LEG_MOVEMENT),
                    outOfBedMinutes(), outOfBedCount(),
                    byType(HistoryRecordType.POSITION_CHANGES)
            );

    /**
     * Fifteen descriptors. Compared with the extended set it leaves out sleep efficiency and time
     * on front, and adds wake after sleep onset, the sleep period start and end, sleep therapy
     * time, and the time in bed start and end. The order written here is the order an ImmutableSet
     * iterates in, but it has no effect on membership.
     */
    private static Collection<HistoryRecordDescriptor>
            moreExtendedSleepHistoryDescriptors = ImmutableSet.of(
                    (totalSleepTime()),
                    byType(HistoryRecordType.TIME_ON_BACK),
                    byType(HistoryRecordType.TIME_ON_LEFT),
                    byType(HistoryRecordType.TIME_ON_RIGHT),
                    byType(HistoryRecordType.PERIODIC_LEG_MOVEMENT),
                    outOfBedMinutes(), outOfBedCount(),
                    byType(HistoryRecordType.POSITION_CHANGES),
                    timeInBed(),
                    byType(HistoryRecordType.WAKE_AFTER_SLEEP_ONSET),
                    byType(HistoryRecordType.TOTAL_SLEEP_PERIOD_START),
                    byType(HistoryRecordType.TOTAL_SLEEP_PERIOD_END),
                    byType(HistoryRecordType.SLEEP_THERAPY_TIME),
                    byType(HistoryRecordType.TIME_IN_BED_START),
                    byType(HistoryRecordType.TIME_IN_BED_END)
            );

    /**
     * Union of the three sleep tiers. It has to be declared after them, because addAll on a field
     * not yet initialized would throw. The same map instances appear in several tiers and the set
     * keeps each once, so the result holds 17 descriptors: the extended set's 11 plus the six that
     * only the more-extended set lists. A new sleep type reaches this union only by being listed
     * in one of the three tiers; setting its sleepRecord flag alone does not add it.
     */
    private static Collection<HistoryRecordDescriptor>
            allSleepHistoryDescriptors = ImmutableSet.<HistoryRecordDescriptor>builder()
                    .addAll(originalSleepHistoryDescriptors)
                    .addAll(extendedSleepHistoryDescriptors)
                    .addAll(moreExtendedSleepHistoryDescriptors)
                    .build();

    // Therapy Stuff

    private static Collection<HistoryRecordDescriptor>
            originalTherapyHistoryDescriptors = ImmutableSet.of(
            deviceUsage());

    /**
     * Same single element as the original therapy set, so both of these tiers hand back just
     * device usage.
     */
    private static Collection<HistoryRecordDescriptor>
            extendedTherapyHistoryDescriptors = ImmutableSet.of(
            deviceUsage());

    /**
     * Device usage plus total therapy time, the latter in the MORE_EXTENDED download tier.
     */
    private static Collection<HistoryRecordDescriptor>
            moreExtendedTherapyHistoryDescriptors = ImmutableSet.of(
            deviceUsage(), byType(HistoryRecordType.TOTAL_THERAPY_TIME));

    /**
     * Union of the therapy tiers. The first two hold the same element and both sit inside the
     * third, so this holds the same two descriptors as the more-extended therapy set.
     */
    private static Collection<HistoryRecordDescriptor>
            allTherapyHistoryDescriptors = ImmutableSet.<HistoryRecordDescriptor>builder()
            .addAll(originalTherapyHistoryDescriptors)
            .addAll(extendedTherapyHistoryDescriptors)
            .addAll(moreExtendedTherapyHistoryDescriptors)
            .build();

    /**
     * Picks every descriptor whose download tier is STANDARD or EXTENDED: 7 plus 11, for 18 in
     * all. Maps.filterValues gives a lazy view of the map, and ImmutableSet.copyOf turns it into a
     * fixed set once, in map insertion order. The three descriptors with tier NONE (night
     * sessions, stride variability and total sleep time 2) fall into none of the three download
     * sets.
     */
    private static Collection<HistoryRecordDescriptor> extendedDownloadableTypes =
            ImmutableSet.copyOf(
                    Maps.filterValues(
                            descriptors,
                            descriptor ->
                                    descriptor.downloadableType().equals(HistoryRecordDownloadableType.STANDARD)
                                            || descriptor.downloadableType().equals(HistoryRecordDownloadableType.EXTENDED)
                            )
                            .values()
            );

    /**
     * Only the STANDARD tier: device usage, sleep efficiency, total bed time and the four pain
     * reporting entries, 7 descriptors. Both wider download sets repeat this condition in their
     * own predicates, so this set is a subset of each.
     */
    private static Collection<HistoryRecordDescriptor> standardDownloadableTypes =
            ImmutableSet.copyOf(
                    Maps.filterValues(
                            descriptors,
                            descriptor ->
                                    descriptor.downloadableType().equals(HistoryRecordDownloadableType.STANDARD)
                            )
                            .values()
            );


    /**
     * Widest download set: the 11 MORE_EXTENDED entries added to the 18 of the extended set,
     * giving 29 of the 32 descriptors. The three predicates nest, so a descriptor in a narrower
     * download set is always in the wider ones; a new tier value would fall into none of them
     * until a predicate names it.
     */
    private static Collection<HistoryRecordDescriptor> moreExtendedDownloadableTypes =
            ImmutableSet.copyOf(
                    Maps.filterValues(
                            descriptors,
                            descriptor ->
                                    descriptor.downloadableType().equals(HistoryRecordDownloadableType.STANDARD)
                                            || descriptor.downloadableType().equals(HistoryRecordDownloadableType.EXTENDED)
                                    || descriptor.downloadableType().equals(HistoryRecordDownloadableType.MORE_EXTENDED)
                            )
                            .values()
            );

    /**
     * Holds only wake after sleep onset, which is also in the more-extended sleep set and in the
     * MORE_EXTENDED download tier.
     */
    private static Collection<HistoryRecordDescriptor> calculatedTypes =
            ImmutableSet.of(
                    byType(HistoryRecordType.WAKE_AFTER_SLEEP_ONSET)
            );

    /**
     * The calculated descriptor together with sleep efficiency, total sleep time and total bed
     * time, four in all.
     */
    private static Collection<HistoryRecordDescriptor> typesForCalculatedTypes =
            ImmutableSet.of(
                    byType(HistoryRecordType.WAKE_AFTER_SLEEP_ONSET),
                    sleepEfficiency(),
                    totalSleepTime(),
                    timeInBed()
            );

    // Pain reporting: each descriptor has its own entry in descriptors to query
    // individually, and this set queries all of them.
    private static Collection<HistoryRecordDescriptor> allPainReportingDescriptors =
            ImmutableSet.of(
                    byType(HistoryRecordType.PAIN_REPORTING_PAIN),
                    byType(HistoryRecordType.PAIN_REPORTING_SLEEP_INTERFERENCE),
                    byType(HistoryRecordType.PAIN_REPORTING_ACTIVITY_LEVEL_INTERFERENCE),
                    byType(HistoryRecordType.PAIN_REPORTING_MOOD_INTERFERENCE)
            );

    // Activity history descriptors
    private static Collection<HistoryRecordDescriptor>
            originalActivityHistoryDescriptors = ImmutableSet.of(
            // nothing currently
                    );

    /**
     * Walk duration and steps, both in the EXTENDED download tier.
     */
    private static Collection<HistoryRecordDescriptor>
            extendedActivityHistoryDescriptors = ImmutableSet.of(
                    byType(HistoryRecordType.WALK_DURATION),
                    byType(HistoryRecordType.STEPS)
            );

    /**
     * The two extended activity descriptors plus stride duration, time on skin and minimum CoV,
     * all three MORE_EXTENDED. Stride variability has a map entry with tier NONE and is in no
     * activity set.
     */
    private static Collection<HistoryRecordDescriptor>
            moreExtendedActivityHistoryDescriptors = ImmutableSet.of(
                    byType(HistoryRecordType.WALK_DURATION),
                    byType(HistoryRecordType.STEPS),
                    byType(HistoryRecordType.STRIDE_DURATION),
                    byType(HistoryRecordType.TOTAL_TIME_ON_SKIN),
                    byType(HistoryRecordType.MINIMUM_COV)
            );

    /**
     * Union of the activity tiers. The original set is empty and the extended set lies inside the
     * more-extended one, so this holds the same five descriptors as the more-extended activity
     * set.
     */
    private static Collection<HistoryRecordDescriptor>
            allActivityHistoryDescriptors = ImmutableSet.<HistoryRecordDescriptor>builder()
            .addAll(originalActivityHistoryDescriptors)
            .addAll(extendedActivityHistoryDescriptors)
            .addAll(moreExtendedActivityHistoryDescriptors)
            .build();


    /**
     * Stops the class from being created with new; nothing in the class reads instance state.
     */
    private HistoryRecordDescriptorRegistry() {}

    /**
     * Direct lookup in the master map, and the basis of every helper below and of most grouping
     * sets. A type with no entry gives null rather than an exception, so callers must handle null
     * or keep to types the map lists. Because this reads the static map, calling it from a static
     * initializer placed above the map would throw.
     */
    public static HistoryRecordDescriptor byType(HistoryRecordType type) {
        return descriptors.get(type);
    }

    /**
     * All 32 descriptors in map insertion order, as a read-only view of the map's values; attempts
     * to change it throw UnsupportedOperationException.
     */
    public static Collection<HistoryRecordDescriptor> descriptors() {
        return descriptors.values();
    }

    /**
     * Returns the SLEEP_TIME entry, whose display name is Total Sleep Time; the sleep tiers and
     * typesForCalculatedTypes pick it up through this helper.
     */
    public static HistoryRecordDescriptor totalSleepTime() {
        return byType(HistoryRecordType.SLEEP_TIME);
    }

    /**
     * Returns the TIME_IN_BED entry, displayed as Total Bed Time. It is the one STANDARD-tier
     * descriptor that reads two characteristic identifiers.
     */
    public static HistoryRecordDescriptor timeInBed() {
        return byType(HistoryRecordType.TIME_IN_BED);
    }

    /**
     * Returns DEVICE_USAGE, the one descriptor found in every therapy set and one of the two with
     * 91 days per record.
     */
    public static HistoryRecordDescriptor deviceUsage() {
        return byType(HistoryRecordType.DEVICE_USAGE);
    }

    /**
     * Returns OUT_OF_BED_COUNT. It reads the same two characteristic identifiers as
     * outOfBedMinutes, so one pair of characteristics feeds two descriptors.
     */
    public static HistoryRecordDescriptor outOfBedCount() {
        return byType(HistoryRecordType.OUT_OF_BED_COUNT);
    }

    /**
     * Returns OUT_OF_BED_MINUTES, which shares both of its characteristic identifiers with the
     * count entry.
     */
    public static HistoryRecordDescriptor outOfBedMinutes() {
        return byType(HistoryRecordType.OUT_OF_BED_MINUTES);
    }

    /**
     * Returns SLEEP_EFFICIENCY, the only sleep record with 91 days per record rather than 15.
     */
    public static HistoryRecordDescriptor sleepEfficiency() {
        return byType(HistoryRecordType.SLEEP_EFFICIENCY);
    }

    /**
     * Returns the 17-descriptor union. The same set instance goes to every caller, and it cannot
     * be changed.
     */
    public static Collection<HistoryRecordDescriptor> allSleepHistoryDescriptors() {
        return allSleepHistoryDescriptors;
    }

    /**
     * Returns the two original sleep descriptors, sleep efficiency and total bed time.
     */
    public static Collection<HistoryRecordDescriptor> originalSleepHistoryDescriptors() {
        return originalSleepHistoryDescriptors;
    }

    /**
     * Returns the 11 extended sleep descriptors, a superset of the original two.
     */
    public static Collection<HistoryRecordDescriptor> extendedSleepHistoryDescriptors() {
        return extendedSleepHistoryDescriptors;
    }

    /**
     * Returns the 15 more-extended sleep descriptors. This set is not a superset of the extended
     * one, so a caller that needs every sleep descriptor has to use allSleepHistoryDescriptors
     * instead.
     */
    public static Collection<HistoryRecordDescriptor> moreExtendedSleepHistoryDescriptors() {
        return moreExtendedSleepHistoryDescriptors;
    }

    /**
     * Returns the two therapy descriptors, device usage and total therapy time.
     */
    public static Collection<HistoryRecordDescriptor> allTherapyHistoryDescriptors() {
        return allTherapyHistoryDescriptors;
    }

    /**
     * Returns a one-element set holding device usage.
     */
    public static Collection<HistoryRecordDescriptor> originalTherapyHistoryDescriptors() {
        return originalTherapyHistoryDescriptors;
    }

    /**
     * Returns a one-element set with the same content as the original therapy set.
     */
    public static Collection<HistoryRecordDescriptor> extendedTherapyHistoryDescriptors() {
        return extendedTherapyHistoryDescriptors;
    }

    /**
     * Returns device usage and total therapy time, the same content as the therapy union.
     */
    public static Collection<HistoryRecordDescriptor> moreExtendedTherapyHistoryDescriptors() {
        return moreExtendedTherapyHistoryDescriptors;
    }

    /**
     * Returns the 18 STANDARD and EXTENDED descriptors, fixed when the class loads.
     */
    public static Collection<HistoryRecordDescriptor> extendedDownloadableTypes() {
        return extendedDownloadableTypes;
    }

    /**
     * Returns the 7 STANDARD descriptors, which include all four pain reporting entries.
     */
    public static Collection<HistoryRecordDescriptor> standardDownloadableTypes() {
        return standardDownloadableTypes;
    }

    /**
     * Returns the 29 descriptors in tiers STANDARD, EXTENDED and MORE_EXTENDED; only the three
     * NONE entries are left out.
     */
    public static Collection<HistoryRecordDescriptor> moreExtendedDownloadableTypes() {
        return moreExtendedDownloadableTypes;
    }

    /**
     * Returns the one-element set holding wake after sleep onset.
     */
    public static Collection<HistoryRecordDescriptor> calculatedTypes() {
        return calculatedTypes;
    }

    /**
     * Returns the four-element set: the calculated descriptor and the three sleep descriptors
     * listed with it.
     */
    public static Collection<HistoryRecordDescriptor> typesForCalculatedTypes() {
        return typesForCalculatedTypes;
    }

    /**
     * Returns the four pain reporting descriptors; each one can also be fetched alone through
     * byType with its own type.
     */
    public static Collection<HistoryRecordDescriptor> allPainReportingDescriptors() {
        return allPainReportingDescriptors;
    }

    /**
     * Returns the five activity descriptors.
     */
    public static Collection<HistoryRecordDescriptor> allActivityHistoryDescriptors() {
        return allActivityHistoryDescriptors;
    }

    /**
     * Returns an empty set, never null, so iterating over it does nothing.
     */
    public static Collection<HistoryRecordDescriptor> originalActivityHistoryDescriptors() {
        return originalActivityHistoryDescriptors;
    }

    /**
     * Returns walk duration and steps.
     */
    public static Collection<HistoryRecordDescriptor> extendedActivityHistoryDescriptors() {
        return extendedActivityHistoryDescriptors;
    }

    /**
     * Returns the five more-extended activity descriptors, the same content as the activity union.
     */
    public static Collection<HistoryRecordDescriptor> moreExtendedActivityHistoryDescriptors() {
        return moreExtendedActivityHistoryDescriptors;
    }

}
