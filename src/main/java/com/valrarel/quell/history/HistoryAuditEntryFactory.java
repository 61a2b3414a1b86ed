/*
 * Produces complete HistoryAuditEntry records from two sources: Bluetooth characteristic reads and
 * pain-report scores. A characteristic read goes to the scribe that the registry picks for its
 * identifier, and each entry that scribe emits is completed with serial number, firmware and
 * platform details but no location. Pain-report scores become one single-value entry for each
 * score present. Those entries are all stamped with one clock reading, its short time-zone name
 * and the caller's optional location.
 */
package com.valrarel.quell.history;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.valrarel.quell.QuellEnvironment;
import com.valrarel.quell.bluetooth.CharacteristicInfo;
import com.valrarel.quell.monitors.location.Location;
import com.valrarel.quell.state.PainReportingScores;
import com.valrarel.quell.time.Clock;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func2;

@Singleton
public class HistoryAuditEntryFactory {
    private final Clock clock;
    private final QuellEnvironment quellEnvironment;
    private final HistoryRecordDateCalculator historyRecordDateCalculator;
    /**
     * Chooses the scribe for a characteristic identifier on the Bluetooth path.
     */
    private HistoryAuditEntryScribeRegistry historyAuditEntryScribeRegistry;

    @Inject
    public HistoryAuditEntryFactory(Clock clock,
                                    HistoryAuditEntryScribeRegistry historyAuditEntryScribeRegistry,
                                    HistoryRecordDateCalculator historyRecordDateCalculator,
                                    QuellEnvironment quellEnvironment) {
        this.clock = clock;
        this.historyAuditEntryScribeRegistry = historyAuditEntryScribeRegistry;
        this.historyRecordDateCalculator = historyRecordDateCalculator;
        this.quellEnvironment = quellEnvironment;
    }

    /**
     * Adds only what the scribe lacks, namely the device and platform details. Location is always
     * absent on this path, so latitude and longitude stay null.
     */
    public Observable<HistoryAuditEntry> createHistoryAuditEntries(CharacteristicInfo characteristicInfo,
                                                                   String serialNumber,
                                                                   String firmwareVersion) {
        return historyAuditEntryScribeRegistry
                .scribeForCharacteristicIdentifier(characteristicInfo.identifier())
                .createHistoryAuditEntries(characteristicInfo, serialNumber)
                .flatMap(entry -> completeHistoryAuditEntry(entry, serialNumber, firmwareVersion, Optional.absent()));
    }

    /**
     * Sets the device, platform and location fields on a scribe's entry and wraps the result as a
     * single-item observable so it can be flat-mapped.
     */
    private Observable<HistoryAuditEntry> completeHistoryAuditEntry(HistoryAuditEntry entry, String serialNumber, String firmwareVersion, Optional<Location> currentLocationOptional) {
        // An absent location leaves both coordinates null rather than failing.
        Double longitude = currentLocationOptional.isPresent() ? currentLocationOptional.get().longitude() : null;
        Double latitude = currentLocationOptional.isPresent() ? currentLocationOptional.get().latitude() : null;
        return Observable.just(ImmutableHistoryAuditEntry.copyOf(entry)
                .withSerialNumber(serialNumber)
                .withPlatform(quellEnvironment.platform())
                .withPlatformVersion(quellEnvironment.platformVersion())
                .withFirmwareVersion(firmwareVersion)
                .withLongitude(longitude)
                .withLatitude(latitude));
    }

    public Observable<HistoryAuditEntry> createHistoryAuditEntries(PainReportingScores painReportingScores,
                                                                   String serialNumber, String firmwareVersion,
                                                                   Optional<Location> currentLocationOptional) {
        // Observable.create defers all work until subscription, so each subscriber gets its own
        // clock reading and its own set of entries.
        return Observable.create(new Observable.OnSubscribe<HistoryAuditEntry>() {
            @Override
            public void call(Subscriber<? super HistoryAuditEntry> subscriber) {
                // Read once per subscription, so every entry from one report shares the same
                // readFromDeviceAt and time zone.
                DateTime now = clock.now();
                // Takes the zone's short name at that instant, so a zone with daylight saving
                // yields the abbreviation in force at that moment.
                String timeZone = now.getZone().getShortName(now.getMillis());

                // Builds one entry for a record type and a score. The descriptor is looked up by
                // type, and endedOn is derived from the shared timestamp for that descriptor, so
                // different record types may get different dates for the same moment.
                Func2<HistoryRecordType, Integer, HistoryAuditEntry> audioEntryBuilder = (historyRecordType, value) -> {
                    HistoryRecordDescriptor descriptor = HistoryRecordDescriptorRegistry.byType(historyRecordType);
                    LocalDate endedOn = historyRecordDateCalculator.calculateEndedOnDateForTimeStamp(now, descriptor);
                    Double longitude = currentLocationOptional.isPresent() ? currentLocationOptional.get().longitude() : null;
                    Double latitude = currentLocationOptional.isPresent() ? currentLocationOptional.get().latitude() : null;
                    return ImmutableHistoryAuditEntry.builder()
                            .descriptor(descriptor)
                            .serialNumber(serialNumber)
                            .endedOn(endedOn)
                            .readFromDeviceAt(now)
                            .timeZone(timeZone)
                            .values(ImmutableList.of(value))
                            .latitude(latitude)
                            .longitude(longitude)
                            .platform(quellEnvironment.platform())
                            .platformVersion(quellEnvironment.platformVersion())
                            .platformVersion(quellEnvironment.platformVersion())
                            .firmwareVersion(firmwareVersion)
                            .build();
                };

                // Scores are emitted in a fixed order (pain, sleep, activity level, mood),
                // skipping any that are absent; a report with two scores yields two entries.
                Optional<Integer> painScoreOptional = painReportingScores.pain();
                if (painScoreOptional.isPresent()) {
                    subscriber.onNext(audioEntryBuilder.call(HistoryRecordType.PAIN_REPORTING_PAIN, painScoreOptional.get()));
                }

                Optional<Integer> sleepScoreOptional = painReportingScores.sleepInterference();
                if (sleepScoreOptional.isPresent()) {
                    subscriber.onNext(audioEntryBuilder.call(HistoryRecordType.PAIN_REPORTING_SLEEP_INTERFERENCE, sleepScoreOptional.get()));
                }

                Optional<Integer> activityScoreOptional = painReportingScores.activityLevelInterference();
                if (activityScoreOptional.isPresent()) {
                    subscriber.onNext(audioEntryBuilder.call(HistoryRecordType.PAIN_REPORTING_ACTIVITY_LEVEL_INTERFERENCE, activityScoreOptional.get()));
                }

                Optional<Integer> moodScoreOptional = painReportingScores.moodInterference();
                if (moodScoreOptional.isPresent()) {
                    subscriber.onNext(audioEntryBuilder.call(HistoryRecordType.PAIN_REPORTING_MOOD_INTERFERENCE, moodScoreOptional.get()));
                }

                // Completes even when no score is present, which gives an empty stream.
                subscriber.onCompleted();
            }
        });
    }
}
