/*
 * Declares accessors for one device trace entry: a read time, serial number and type, with every
 * other reading returned as a primitive, so those can never be null.
 */
package com.valrarel.quell.quellwebservice.sham;

import org.joda.time.DateTime;

public interface QuellApiDeviceTraceEntry {
    DateTime readFromDeviceAt();
    String serialNumber();
    int timestamp();
    /**
     * The only byte accessor, so its range is -128 to 127, where the others return int.
     */
    byte deviceResets();
    int batteryVoltage();
    int batteryChargePercent();
    int lastImpedance();
    int i2cResets();
    int batteryAgeScalar();
    int overnightTherapySetting();
    int dosageSetting();
    int circadianCompensationEnabled();
    String type();
    int electrodeTripCount();
    int trip();
    int therapySessionCount();
    int lastFinalStimulationIntensity();
    int lastSensationThresholdMa();
    int reducedIntensity();
    int lastTherapeuticIntensityMa();
    int stimulationPattern();
    int lastHighVoltage();
    int lastHabituationRate();
    int stimulationPhaseDelay();
    int resetFlags();
}
