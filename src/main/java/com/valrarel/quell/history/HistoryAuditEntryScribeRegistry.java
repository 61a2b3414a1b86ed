/*
 * Maps Bluetooth characteristic identifiers to the scribe that turns each characteristic into
 * audit entries, and falls back to a default scribe for identifiers without a specific handler.
 * The map is filled once in the constructor and afterwards only read, by
 * scribeForCharacteristicIdentifier.
 */
package com.valrarel.quell.history;

import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HistoryAuditEntryScribeRegistry {
    /**
     * Not placed in the map; it is returned for every identifier the map lacks.
     */
    private final DefaultHistoryAuditEntryScribe defaultHistoryAuditEntryScribe;
    private final OutOfBedCountAndTimeScribe outOfBedCountAndTimeScribe;
    private final PeriodicLegMovement2Scribe periodicLegMovement2Scribe;
    private final TotalSleepPeriodStartScribe totalSleepPeriodStartScribe;
    private final TotalSleepPeriodEndScribe totalSleepPeriodEndScribe;
    private final TimeInBedStartScribe timeInBedStartScribe;
    private final TimeInBedEndScribe timeInBedEndScribe;
    private final StepsBy64Scribe stepsBy64Scribe;

    /**
     * Eight put calls in the constructor register seven scribes here, because both out-of-bed
     * count-and-time identifiers share one scribe.
     */
    private HashMap<CharacteristicIdentifier, HistoryAuditEntryScribe> scribes;


    @Inject
    public HistoryAuditEntryScribeRegistry(DefaultHistoryAuditEntryScribe defaultHistoryAuditEntryScribe,
                                           OutOfBedCountAndTimeScribe outOfBedCountAndTimeScribe,
                                           PeriodicLegMovement2Scribe periodicLegMovement2Scribe,
                                           TotalSleepPeriodStartScribe totalSleepPeriodStartScribe,
                                           TotalSleepPeriodEndScribe totalSleepPeriodEndScribe,
                                           TimeInBedStartScribe timeInBedStartScribe,
                                           TimeInBedEndScribe timeInBedEndScribe,
                                           StepsBy64Scribe stepsBy64Scribe) {
        this.defaultHistoryAuditEntryScribe = defaultHistoryAuditEntryScribe;
        this.outOfBedCountAndTimeScribe = outOfBedCountAndTimeScribe;
        this.periodicLegMovement2Scribe = periodicLegMovement2Scribe;
        this.totalSleepPeriodStartScribe = totalSleepPeriodStartScribe;
        this.totalSleepPeriodEndScribe = totalSleepPeriodEndScribe;
        this.timeInBedStartScribe = timeInBedStartScribe;
        this.timeInBedEndScribe = timeInBedEndScribe;
        this.stepsBy64Scribe = stepsBy64Scribe;

        // Register all scribes
        scribes = new HashMap<>();
        // Identifiers 1 and 2 of out-of-bed count-and-time both resolve to the same scribe
        // instance.
        scribes.put(BluetoothCommon.sleepOutOfBedCountAndTime1Identifier, outOfBedCountAndTimeScribe);
        scribes.put(BluetoothCommon.sleepOutOfBedCountAndTime2Identifier, outOfBedCountAndTimeScribe);
        scribes.put(BluetoothCommon.sleepPeriodicLegMovement2Identifier, periodicLegMovement2Scribe);
        scribes.put(BluetoothCommon.sleepTotalSleepPeriodStartIdentifier, totalSleepPeriodStartScribe);
        scribes.put(BluetoothCommon.sleepTotalSleepPeriodEndIdentifier, totalSleepPeriodEndScribe);
        scribes.put(BluetoothCommon.sleepTimeInBedStartIdentifier, timeInBedStartScribe);
        scribes.put(BluetoothCommon.sleepTimeInBedEndIdentifier, timeInBedEndScribe);
        scribes.put(BluetoothCommon.activityStepsBy64Identifier, stepsBy64Scribe);
    }

    /**
     * A lookup miss falls back to defaultHistoryAuditEntryScribe. That includes a null identifier,
     * since HashMap accepts a null key and none is stored.
     */
    public HistoryAuditEntryScribe scribeForCharacteristicIdentifier(CharacteristicIdentifier characteristicIdentifier) {
        HistoryAuditEntryScribe scribe = scribes.get(characteristicIdentifier);
        if (scribe == null) {
            scribe = defaultHistoryAuditEntryScribe;
        }
        return scribe;
    }
}
