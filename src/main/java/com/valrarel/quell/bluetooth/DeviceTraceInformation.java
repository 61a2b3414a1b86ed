/*
 * Read-only contract for one device trace record, holding reset flags, a timestamp, session count,
 * and the last therapy, battery and electrode readings. Most values are Java bytes, which are
 * signed, so a raw value above 127 reads as negative unless masked.
 */
package com.valrarel.quell.bluetooth;

public interface DeviceTraceInformation {
  byte resetFlags();

  int timestamp();

  short therapySessionCount();

  short lastImpedance();

  byte lastTherapeuticIntensitymA();

  byte batteryVoltage();

  byte stimulationPattern();

  byte lastHabituationRate();

  byte stimulationPhaseDelay();

  byte dosageSetting();

  byte overnightTherapySetting();

  byte batteryChargePercent();

  byte batteryAgeScalar();

  byte extendedStimulationPattern();

  byte reducedIntensity();

  byte lastSensationThresholdmA();

  byte lastHighVoltage();

  byte electrodeTripCount();

  byte lastFinalStimulationIntensity();

  boolean i2cResets();

  boolean trip();

  boolean circadianCompensationEnabled();

  byte allResets();
}
