/*
 * Read-only contract for a device status snapshot, covering battery, therapy, calibration, skin
 * contact, posture and temperature readings. deviceState() and deviceOrientation() return raw
 * codes, which DeviceStateType.valueOf and DeviceOrientationType.valueOf can turn into constants.
 */
package com.valrarel.quell.bluetooth;

public interface DeviceStatusInformation {
  int sensationOrSessionDuration();

  boolean muscleTwitchNow();

  int batteryLevel();

  int deviceState();

  boolean calibrated();

  int calibrationExitCode();

  boolean skinAlert();

  int interTherapyTime();

  int nextTherapy();

  int stimulationIntensity();

  int sensationIntensity();

  byte onBodyStatus();

  int therapyCode();

  boolean reducedIntensity();

  boolean wakeUpVBReceived();

  boolean lightsOutVBReceived();

  boolean batteryOutOfSync();

  boolean onSkin();

  boolean userWithinTSP();

  int appliedIntensity();

  int onSkinTime();

  int therapyElapsed();

  int stimCode();

  boolean walkingNow();

  boolean recumbentNow();

  byte toesUpLeg();

  byte temperature();

  byte deviceOrientation();

  boolean toesUpConfigured();

  int therapySessionsRemaining();
}
