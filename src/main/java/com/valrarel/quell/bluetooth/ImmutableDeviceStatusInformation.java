package com.valrarel.quell.bluetooth;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;
import com.google.common.primitives.Bytes;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * A value object with 30 primitive attributes. Instances never change after construction; every
 * modification returns a new instance or this. The constructor is private, so new instances come
 * only from the builder, copyOf() or the with* methods.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableDeviceStatusInformation
    implements DeviceStatusInformation
{
  /**
   * All fields are final primitives, so instances can be shared between threads without copying.
   */
  private final int batteryLevel;
  private final boolean batteryOutOfSync;
  private final int therapySessionsRemaining;
  private final int deviceState;
  private final boolean calibrated;
  private final boolean onSkin;
  private final boolean reducedIntensity;
  private final boolean skinAlert;
  private final boolean recumbentNow;
  private final boolean userWithinTSP;
  private final boolean muscleTwitchNow;
  private final boolean walkingNow;
  private final int therapyElapsed;
  private final int therapyCode;
  private final int stimCode;
  private final int nextTherapy;
  private final int onSkinTime;
  private final int sensationOrSessionDuration;
  private final int sensationIntensity;
  private final int appliedIntensity;
  private final int stimulationIntensity;
  private final boolean toesUpConfigured;
  private final byte toesUpLeg;
  private final byte deviceOrientation;
  private final boolean lightsOutVBReceived;
  private final boolean wakeUpVBReceived;
  private final int calibrationExitCode;
  private final int interTherapyTime;
  private final byte onBodyStatus;
  private final byte temperature;

  /**
   * The parameter order here is the contract shared by the builder's build() and all with*
   * methods. Inserting or reordering a parameter requires updating every call site in this class.
   */
  private ImmutableDeviceStatusInformation(
      int batteryLevel,
      boolean batteryOutOfSync,
      int therapySessionsRemaining,
      int deviceState,
      boolean calibrated,
      boolean onSkin,
      boolean reducedIntensity,
      boolean skinAlert,
      boolean recumbentNow,
      boolean userWithinTSP,
      boolean muscleTwitchNow,
      boolean walkingNow,
      int therapyElapsed,
      int therapyCode,
      int stimCode,
      int nextTherapy,
      int onSkinTime,
      int sensationOrSessionDuration,
      int sensationIntensity,
      int appliedIntensity,
      int stimulationIntensity,
      boolean toesUpConfigured,
      byte toesUpLeg,
      byte deviceOrientation,
      boolean lightsOutVBReceived,
      boolean wakeUpVBReceived,
      int calibrationExitCode,
      int interTherapyTime,
      byte onBodyStatus,
      byte temperature) {
    this.batteryLevel = batteryLevel;
    this.batteryOutOfSync = batteryOutOfSync;
    this.therapySessionsRemaining = therapySessionsRemaining;
    this.deviceState = deviceState;
    this.calibrated = calibrated;
    this.onSkin = onSkin;
    this.reducedIntensity = reducedIntensity;
    this.skinAlert = skinAlert;
    this.recumbentNow = recumbentNow;
    this.userWithinTSP = userWithinTSP;
    this.muscleTwitchNow = muscleTwitchNow;
    this.walkingNow = walkingNow;
    this.therapyElapsed = therapyElapsed;
    this.therapyCode = therapyCode;
    this.stimCode = stimCode;
    this.nextTherapy = nextTherapy;
    this.onSkinTime = onSkinTime;
    this.sensationOrSessionDuration = sensationOrSessionDuration;
    this.sensationIntensity = sensationIntensity;
    this.appliedIntensity = appliedIntensity;
    this.stimulationIntensity = stimulationIntensity;
    this.toesUpConfigured = toesUpConfigured;
    this.toesUpLeg = toesUpLeg;
    this.deviceOrientation = deviceOrientation;
    this.lightsOutVBReceived = lightsOutVBReceived;
    this.wakeUpVBReceived = wakeUpVBReceived;
    this.calibrationExitCode = calibrationExitCode;
    this.interTherapyTime = interTherapyTime;
    this.onBodyStatus = onBodyStatus;
    this.temperature = temperature;
  }

  /**
   * @return The value of the {@code batteryLevel} attribute
   */
  @Override
  public int batteryLevel() {
    return batteryLevel;
  }

  /**
   * @return The value of the {@code batteryOutOfSync} attribute
   */
  @Override
  public boolean batteryOutOfSync() {
    return batteryOutOfSync;
  }

  /**
   * @return The value of the {@code therapySessionsRemaining} attribute
   */
  @Override
  public int therapySessionsRemaining() {
    return therapySessionsRemaining;
  }

  /**
   * @return The value of the {@code deviceState} attribute
   */
  @Override
  public int deviceState() {
    return deviceState;
  }

  /**
   * @return The value of the {@code calibrated} attribute
   */
  @Override
  public boolean calibrated() {
    return calibrated;
  }

  /**
   * @return The value of the {@code onSkin} attribute
   */
  @Override
  public boolean onSkin() {
    return onSkin;
  }

  /**
   * @return The value of the {@code reducedIntensity} attribute
   */
  @Override
  public boolean reducedIntensity() {
    return reducedIntensity;
  }

  /**
   * @return The value of the {@code skinAlert} attribute
   */
  @Override
  public boolean skinAlert() {
    return skinAlert;
  }

  /**
   * @return The value of the {@code recumbentNow} attribute
   */
  @Override
  public boolean recumbentNow() {
    return recumbentNow;
  }

  /**
   * @return The value of the {@code userWithinTSP} attribute
   */
  @Override
  public boolean userWithinTSP() {
    return userWithinTSP;
  }

  /**
   * @return The value of the {@code muscleTwitchNow} attribute
   */
  @Override
  public boolean muscleTwitchNow() {
    return muscleTwitchNow;
  }

  /**
   * @return The value of the {@code walkingNow} attribute
   */
  @Override
  public boolean walkingNow() {
    return walkingNow;
  }

  /**
   * @return The value of the {@code therapyElapsed} attribute
   */
  @Override
  public int therapyElapsed() {
    return therapyElapsed;
  }

  /**
   * @return The value of the {@code therapyCode} attribute
   */
  @Override
  public int therapyCode() {
    return therapyCode;
  }

  /**
   * @return The value of the {@code stimCode} attribute
   */
  @Override
  public int stimCode() {
    return stimCode;
  }

  /**
   * @return The value of the {@code nextTherapy} attribute
   */
  @Override
  public int nextTherapy() {
    return nextTherapy;
  }

  /**
   * @return The value of the {@code onSkinTime} attribute
   */
  @Override
  public int onSkinTime() {
    return onSkinTime;
  }

  /**
   * @return The value of the {@code sensationOrSessionDuration} attribute
   */
  @Override
  public int sensationOrSessionDuration() {
    return sensationOrSessionDuration;
  }

  /**
   * @return The value of the {@code sensationIntensity} attribute
   */
  @Override
  public int sensationIntensity() {
    return sensationIntensity;
  }

  /**
   * @return The value of the {@code appliedIntensity} attribute
   */
  @Override
  public int appliedIntensity() {
    return appliedIntensity;
  }

  /**
   * @return The value of the {@code stimulationIntensity} attribute
   */
  @Override
  public int stimulationIntensity() {
    return stimulationIntensity;
  }

  /**
   * @return The value of the {@code toesUpConfigured} attribute
   */
  @Override
  public boolean toesUpConfigured() {
    return toesUpConfigured;
  }

  /**
   * @return The value of the {@code toesUpLeg} attribute
   */
  @Override
  public byte toesUpLeg() {
    return toesUpLeg;
  }

  /**
   * @return The value of the {@code deviceOrientation} attribute
   */
  @Override
  public byte deviceOrientation() {
    return deviceOrientation;
  }

  /**
   * @return The value of the {@code lightsOutVBReceived} attribute
   */
  @Override
  public boolean lightsOutVBReceived() {
    return lightsOutVBReceived;
  }

  /**
   * @return The value of the {@code wakeUpVBReceived} attribute
   */
  @Override
  public boolean wakeUpVBReceived() {
    return wakeUpVBReceived;
  }

  /**
   * @return The value of the {@code calibrationExitCode} attribute
   */
  @Override
  public int calibrationExitCode() {
    return calibrationExitCode;
  }

  /**
   * @return The value of the {@code interTherapyTime} attribute
   */
  @Override
  public int interTherapyTime() {
    return interTherapyTime;
  }

  /**
   * @return The value of the {@code onBodyStatus} attribute
   */
  @Override
  public byte onBodyStatus() {
    return onBodyStatus;
  }

  /**
   * @return The value of the {@code temperature} attribute
   */
  @Override
  public byte temperature() {
    return temperature;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceStatusInformation#batteryLevel() batteryLevel} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for batteryLevel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceStatusInformation withBatteryLevel(int value) {
    // Returning this when the value is unchanged avoids an allocation. Callers can therefore
    // compare the result to the original with == to detect whether anything changed. Every with*
    // method below follows the same rule.
    if (this.batteryLevel == value) return this;
    // The arguments must stay in constructor order; only the batteryLevel slot takes the new
    // value. Two adjacent parameters of the same type can be swapped without a compile error, so
    // check positions carefully when editing any with* call.
    return new ImmutableDeviceStatusInformation(
      value,
      this.batteryOutOfSync,
      this.therapySessionsRemaining,
      this.deviceState,
      this.calibrated,
      this.onSkin,
      this.reducedIntensity,
      this.skinAlert,
      this.recumbentNow,
      this.userWithinTSP,
      this.muscleTwitchNow,
      this.walkingNow,
      this.therapyElapsed,
      this.therapyCode,
      this.stimCode,
      this.nextTherapy,
      this.onSkinTime,
      this.sensationOrSessionDuration,
      this.sensationIntensity,
      this.appliedIntensity,
      this.stimulationIntensity,
      this.toesUpConfigured,
      this.toesUpLeg,
      this.deviceOrientation,
      this.lightsOutVBReceived,
      this.wakeUpVBReceived,
      this.calibrationExitCode,
      this.interTherapyTime,
      this.onBodyStatus,
      this.temperature);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceStatusInformation#batteryOutOfSync() batteryOutOfSync} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for batteryOutOfSync
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceStatusInformation withBatteryOutOfSync(boolean value) {
    if (this.batteryOutOfSync == value) return this;
    return new ImmutableDeviceStatusInformation(
      this.batteryLevel,
      value,
      this.therapySessionsRemaining,
      this.deviceState,
      this.calibrated,
      this.onSkin,
      this.reducedIntensity,
      this.skinAlert,
      this.recumbentNow,
      this.userWithinTSP,
      this.muscleTwitchNow,
      this.walkingNow,
      this.therapyElapsed,
      this.therapyCode,
      this.stimCode,
      this.nextTherapy,
      this.onSkinTime,
      this.sensationOrSessionDuration,
      this.sensationIntensity,
      this.appliedIntensity,
      this.stimulationIntensity,
      this.toesUpConfigured,
      this.toesUpLeg,
      this.deviceOrientation,
      this.lightsOutVBReceived,
      this.wakeUpVBReceived,
      this.calibrationExitCode,
      this.interTherapyTime,
      this.onBodyStatus,
      this.temperature);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceStatusInformation#therapySessionsRemaining() therapySessionsRemaining} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for therapySessionsRemaining
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceStatusInformation withTherapySessionsRemaining(int value) {
    if (this.therapySessionsRemaining == value) return this;
    return new ImmutableDeviceStatusInformation(
      this.batteryLevel,
      this.batteryOutOfSync,
      value,
      this.deviceState,
      this.calibrated,
      this.onSkin,
      this.reducedIntensity,
      this.skinAlert,
      this.recumbentNow,
      this.userWithinTSP,
      this.muscleTwitchNow,
      this.walkingNow,
      this.therapyElapsed,
      this.therapyCode,
      this.stimCode,
      this.nextTherapy,
      this.onSkinTime,
      this.sensationOrSessionDuration,
      this.sensationIntensity,
      this.appliedIntensity,
      this.stimulationIntensity,
      this.toesUpConfigured,
      this.toesUpLeg,
      this.deviceOrientation,
      this.lightsOutVBReceived,
      this.wakeUpVBReceived,
      this.calibrationExitCode,
      this.interTherapyTime,
      this.onBodyStatus,
      this.temperature);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceStatusInformation#deviceState() deviceState} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceState
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceStatusInformation withDeviceState(int value) {
    if (this.deviceState == value) return this;
    return new ImmutableDeviceStatusInformation(
      this.batteryLevel,
      this.batteryOutOfSync,
      this.therapySessionsRemaining,
      value,
      this.calibrated,
      this.onSkin,
      this.reducedIntensity,
      this.skinAlert,
      this.recumbentNow,
      this.userWithinTSP,
      this.muscleTwitchNow,
      this.walkingNow,
      this.therapyElapsed,
      this.therapyCode,
      this.stimCode,
      this.nextTherapy,
      this.onSkinTime,
      this.sensationOrSessionDuration,
      this.sensationIntensity,
      this.appliedIntensity,
      this.stimulationIntensity,
      this.toesUpConfigured,
      this.toesUpLeg,
      this.deviceOrientation,
      this.lightsOutVBReceived,
      this.wakeUpVBReceived,
      this.calibrationExitCode,
      this.interTherapyTime,
      this.onBodyStatus,
      this.temperature);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceStatusInformation#calibrated() calibrated} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for calibrated
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceStatusInformation withCalibrated(boolean value) {
    if (this.calibrated == value) return this;
    return new ImmutableDeviceStatusInformation(
      this.batteryLevel,
      this.batteryOutOfSync,
      this.therapySessionsRemaining,
      this.deviceState,
      value,
      this.onSkin,
      this.reducedIntensity,
      this.skinAlert,
      this.recumbentNow,
      this.userWithinTSP,
      this.muscleTwitchNow,
      this.walkingNow,
      this.therapyElapsed,
      this.therapyCode,
      this.stimCode,
      this.nextTherapy,
      this.onSkinTime,
      this.sensationOrSessionDuration,
      this.sensationIntensity,
      this.appliedIntensity,
      this.stimulationIntensity,
      this.toesUpConfigured,
      this.toesUpLeg,
      this.deviceOrientation,
      this.lightsOutVBReceived,
      this.wakeUpVBReceived,
      this.calibrationExitCode,
      this.interTherapyTime,
      this.onBodyStatus,
      this.temperature);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceStatusInformation#onSkin() onSkin} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for onSkin
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceStatusInformation withOnSkin(boolean value) {
    if (this.onSkin == value) return this;
    return new ImmutableDeviceStatusInformation(
      this.batteryLevel,
      this.batteryOutOfSync,
      this.therapySessionsRemaining,
      this.deviceState,
      this.calibrated,
      value,
      this.reducedIntensity,
      this.skinAlert,
      this.recumbentNow,
      this.userWithinTSP,
      this.muscleTwitchNow,
      this.walkingNow,
      this.therapyElapsed,
      this.therapyCode,
      this.stimCode,
      this.nextTherapy,
      this.onSkinTime,
      this.sensationOrSessionDuration,
      this.sensationIntensity,
      this.appliedIntensity,
      this.stimulationIntensity,
      this.toesUpConfigured,
      this.toesUpLeg,
      this.deviceOrientation,
      this.lightsOutVBReceived,
      this.wakeUpVBReceived,
      this.calibrationExitCode,
      this.interTherapyTime,
      this.onBodyStatus,
      this.temperature);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceStatusInformation#reducedIntensity() reducedIntensity} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for reducedIntensity
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceStatusInformation withReducedIntensity(boolean value) {
    if (this.reducedIntensity == value) return this;
    return new ImmutableDeviceStatusInformation(
      this.batteryLevel,
      this.batteryOutOfSync,
      this.therapySessionsRemaining,
      this.deviceState,
      this.calibrated,
      this.onSkin,
      value,
      this.skinAlert,
      this.recumbentNow,
      this.userWithinTSP,
      this.muscleTwitchNow,
      this.walkingNow,
      this.therapyElapsed,
      this.therapyCode,
      this.stimCode,
      this.nextTherapy,
      this.onSkinTime,
      this.sensationOrSessionDuration,
      this.sensationIntensity,
      this.appliedIntensity,
      this.stimulationIntensity,
      this.toesUpConfigured,
      this.toesUpLeg,
      this.deviceOrientation,
      this.lightsOutVBReceived,
      this.wakeUpVBReceived,
      this.calibrationExitCode,
      this.interTherapyTime,
      this.onBodyStatus,
      this.temperature);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceStatusInformation#skinAlert() skinAlert} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for skinAlert
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceStatusInformation withSkinAlert(boolean value) {
    if (this.skinAlert == value) return this;
    return new ImmutableDeviceStatusInformation(
      this.batteryLevel,
      this.batteryOutOfSync,
      this.therapySessionsRemaining,
      this.deviceState,
      this.calibrated,
      this.onSkin,
      this.reducedIntensity,
      value,
      this.recumbentNow,
      this.userWithinTSP,
      this.muscleTwitchNow,
      this.walkingNow,
      this.therapyElapsed,
      this.therapyCode,
      this.stimCode,
      this.nextTherapy,
      this.onSkinTime,
      this.sensationOrSessionDuration,
      this.sensationIntensity,
      this.appliedIntensity,
      this.stimulationIntensity,
      this.toesUpConfigured,
      this.toesUpLeg,
      this.deviceOrientation,
      this.lightsOutVBReceived,
      this.wakeUpVBReceived,
      this.calibrationExitCode,
      this.interTherapyTime,
      this.onBodyStatus,
      this.temperature);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceStatusInformation#recumbentNow() recumbentNow} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for recumbentNow
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceStatusInformation withRecumbentNow(boolean value) {
    if (this.recumbentNow == value) return this;
    return new ImmutableDeviceStatusInformation(
      this.batteryLevel,
      this.batteryOutOfSync,
      this.therapySessionsRemaining,
      this.deviceState,
      this.calibrated,
      this.onSkin,
      this.reducedIntensity,
      this.skinAlert,
      value,
      this.userWithinTSP,
      this.muscleTwitchNow,
      this.walkingNow,
      this.therapyElapsed,
      this.therapyCode,
      this.stimCode,
      this.nextTherapy,
      this.onSkinTime,
      this.sensationOrSessionDuration,
      this.sensationIntensity,
      this.appliedIntensity,
      this.stimulationIntensity,
      this.toesUpConfigured,
      this.toesUpLeg,
      this.deviceOrientation,
      this.lightsOutVBReceived,
      this.wakeUpVBReceived,
      this.calibrationExitCode,
      this.interTherapyTime,
      this.onBodyStatus,
      this.temperature);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceStatusInformation#userWithinTSP() userWithinTSP} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userWithinTSP
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceStatusInformation withUserWithinTSP(boolean value) {
    if (this.userWithinTSP == value) return this;
    return new ImmutableDeviceStatusInformation(
      this.batteryLevel,
      this.batteryOutOfSync,
      this.therapySessionsRemaining,
      this.deviceState,
      this.calibrated,
      this.onSkin,
      this.reducedIntensity,
      this.skinAlert,
      this.recumbentNow,
      value,
      this.muscleTwitchNow,
      this.walkingNow,
      this.therapyElapsed,
      this.therapyCode,
      this.stimCode,
      this.nextTherapy,
      this.onSkinTime,
      this.sensationOrSessionDuration,
      this.sensationIntensity,
      this.appliedIntensity,
      this.stimulationIntensity,
      this.toesUpConfigured,
      this.toesUpLeg,
      this.deviceOrientation,
      this.lightsOutVBReceived,
      this.wakeUpVBReceived,
      this.calibrationExitCode,
      this.interTherapyTime,
      this.onBodyStatus,
      this.temperature);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceStatusInformation#muscleTwitchNow() muscleTwitchNow} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for muscleTwitchNow
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceStatusInformation withMuscleTwitchNow(boolean value) {
    if (this.muscleTwitchNow == value) return this;
    return new ImmutableDeviceStatusInformation(
      this.batteryLevel,
      this.batteryOutOfSync,
      this.therapySessionsRemaining,
      this.deviceState,
      this.calibrated,
      this.onSkin,
      this.reducedIntensity,
      this.skinAlert,
      this.recumbentNow,
      this.userWithinTSP,
      value,
      this.walkingNow,
      this.therapyElapsed,
      this.therapyCode,
      this.stimCode,
      this.nextTherapy,
      this.onSkinTime,
      this.sensationOrSessionDuration,
      this.sensationIntensity,
      this.appliedIntensity,
      this.stimulationIntensity,
      this.toesUpConfigured,
      this.toesUpLeg,
      this.deviceOrientation,
      this.lightsOutVBReceived,
      this.wakeUpVBReceived,
      this.calibrationExitCode,
      this.interTherapyTime,
      this.onBodyStatus,
      this.temperature);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceStatusInformation#walkingNow() walkingNow} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for walkingNow
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceStatusInformation withWalkingNow(boolean value) {
    if (this.walkingNow == value) return this;
    return new ImmutableDeviceStatusInformation(
      this.batteryLevel,
      this.batteryOutOfSync,
      this.therapySessionsRemaining,
      this.deviceState,
      this.calibrated,
      this.onSkin,
      this.reducedIntensity,
      this.skinAlert,
      this.recumbentNow,
      this.userWithinTSP,
      this.muscleTwitchNow,
      value,
      this.therapyElapsed,
      this.therapyCode,
      this.stimCode,
      this.nextTherapy,
      this.onSkinTime,
      this.sensationOrSessionDuration,
      this.sensationIntensity,
      this.appliedIntensity,
      this.stimulationIntensity,
      this.toesUpConfigured,
      this.toesUpLeg,
      this.deviceOrientation,
      this.lightsOutVBReceived,
      this.wakeUpVBReceived,
      this.calibrationExitCode,
      this.interTherapyTime,
      this.onBodyStatus,
      this.temperature);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceStatusInformation#therapyElapsed() therapyElapsed} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for therapyElapsed
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceStatusInformation withTherapyElapsed(int value) {
    if (this.therapyElapsed == value) return this;
    return new ImmutableDeviceStatusInformation(
      this.batteryLevel,
      this.batteryOutOfSync,
      this.therapySessionsRemaining,
      this.deviceState,
      this.calibrated,
      this.onSkin,
      this.reducedIntensity,
      this.skinAlert,
      this.recumbentNow,
      this.userWithinTSP,
      this.muscleTwitchNow,
      this.walkingNow,
      value,
      this.therapyCode,
      this.stimCode,
      this.nextTherapy,
      this.onSkinTime,
      this.sensationOrSessionDuration,
      this.sensationIntensity,
      this.appliedIntensity,
      this.stimulationIntensity,
      this.toesUpConfigured,
      this.toesUpLeg,
      this.deviceOrientation,
      this.lightsOutVBReceived,
      this.wakeUpVBReceived,
      this.calibrationExitCode,
      this.interTherapyTime,
      this.onBodyStatus,
      this.temperature);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceStatusInformation#therapyCode() therapyCode} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for therapyCode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceStatusInformation withTherapyCode(int value) {
    if (this.therapyCode == value) return this;
    return new ImmutableDeviceStatusInformation(
      this.batteryLevel,
      this.batteryOutOfSync,
      this.therapySessionsRemaining,
      this.deviceState,
      this.calibrated,
      this.onSkin,
      this.reducedIntensity,
      this.skinAlert,
      this.recumbentNow,
      this.userWithinTSP,
      this.muscleTwitchNow,
      this.walkingNow,
      this.therapyElapsed,
      value,
      this.stimCode,
      this.nextTherapy,
      this.onSkinTime,
      this.sensationOrSessionDuration,
      this.sensationIntensity,
      this.appliedIntensity,
      this.stimulationIntensity,
      this.toesUpConfigured,
      this.toesUpLeg,
      this.deviceOrientation,
      this.lightsOutVBReceived,
      this.wakeUpVBReceived,
      this.calibrationExitCode,
      this.interTherapyTime,
      this.onBodyStatus,
      this.temperature);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceStatusInformation#stimCode() stimCode} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for stimCode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceStatusInformation withStimCode(int value) {
    if (this.stimCode == value) return this;
    return new ImmutableDeviceStatusInformation(
      this.batteryLevel,
      this.batteryOutOfSync,
      this.therapySessionsRemaining,
      this.deviceState,
      this.calibrated,
      this.onSkin,
      this.reducedIntensity,
      this.skinAlert,
      this.recumbentNow,
      this.userWithinTSP,
      this.muscleTwitchNow,
      this.walkingNow,
      this.therapyElapsed,
      this.therapyCode,
      value,
      this.nextTherapy,
      this.onSkinTime,
      this.sensationOrSessionDuration,
      this.sensationIntensity,
      this.appliedIntensity,
      this.stimulationIntensity,
      this.toesUpConfigured,
      this.toesUpLeg,
      this.deviceOrientation,
      this.lightsOutVBReceived,
      this.wakeUpVBReceived,
      this.calibrationExitCode,
      this.interTherapyTime,
      this.onBodyStatus,
      this.temperature);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceStatusInformation#nextTherapy() nextTherapy} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for nextTherapy
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceStatusInformation withNextTherapy(int value) {
    if (this.nextTherapy == value) return this;
    return new ImmutableDeviceStatusInformation(
      this.batteryLevel,
      this.batteryOutOfSync,
      this.therapySessionsRemaining,
      this.deviceState,
      this.calibrated,
      this.onSkin,
      this.reducedIntensity,
      this.skinAlert,
      this.recumbentNow,
      this.userWithinTSP,
      this.muscleTwitchNow,
      this.walkingNow,
      this.therapyElapsed,
      this.therapyCode,
      this.stimCode,
      value,
      this.onSkinTime,
      this.sensationOrSessionDuration,
      this.sensationIntensity,
      this.appliedIntensity,
      this.stimulationIntensity,
      this.toesUpConfigured,
      this.toesUpLeg,
      this.deviceOrientation,
      this.lightsOutVBReceived,
      this.wakeUpVBReceived,
      this.calibrationExitCode,
      this.interTherapyTime,
      this.onBodyStatus,
      this.temperature);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceStatusInformation#onSkinTime() onSkinTime} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for onSkinTime
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceStatusInformation withOnSkinTime(int value) {
    if (this.onSkinTime == value) return this;
    return new ImmutableDeviceStatusInformation(
      this.batteryLevel,
      this.batteryOutOfSync,
      this.therapySessionsRemaining,
      this.deviceState,
      this.calibrated,
      this.onSkin,
      this.reducedIntensity,
      this.skinAlert,
      this.recumbentNow,
      this.userWithinTSP,
      this.muscleTwitchNow,
      this.walkingNow,
      this.therapyElapsed,
      this.therapyCode,
      this.stimCode,
      this.nextTherapy,
      value,
      this.sensationOrSessionDuration,
      this.sensationIntensity,
      this.appliedIntensity,
      this.stimulationIntensity,
      this.toesUpConfigured,
      this.toesUpLeg,
      this.deviceOrientation,
      this.lightsOutVBReceived,
      this.wakeUpVBReceived,
      this.calibrationExitCode,
      this.interTherapyTime,
      this.onBodyStatus,
      this.temperature);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceStatusInformation#sensationOrSessionDuration() sensationOrSessionDuration} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sensationOrSessionDuration
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceStatusInformation withSensationOrSessionDuration(int value) {
    if (this.sensationOrSessionDuration == value) return this;
    return new ImmutableDeviceStatusInformation(
      this.batteryLevel,
      this.batteryOutOfSync,
      this.therapySessionsRemaining,
      this.deviceState,
      this.calibrated,
      this.onSkin,
      this.reducedIntensity,
      this.skinAlert,
      this.recumbentNow,
      this.userWithinTSP,
      this.muscleTwitchNow,
      this.walkingNow,
      this.therapyElapsed,
      this.therapyCode,
      this.stimCode,
      this.nextTherapy,
      this.onSkinTime,
      value,
      this.sensationIntensity,
      this.appliedIntensity,
      this.stimulationIntensity,
      this.toesUpConfigured,
      this.toesUpLeg,
      this.deviceOrientation,
      this.lightsOutVBReceived,
      this.wakeUpVBReceived,
      this.calibrationExitCode,
      this.interTherapyTime,
      this.onBodyStatus,
      this.temperature);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceStatusInformation#sensationIntensity() sensationIntensity} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sensationIntensity
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceStatusInformation withSensationIntensity(int value) {
    if (this.sensationIntensity == value) return this;
    return new ImmutableDeviceStatusInformation(
      this.batteryLevel,
      this.batteryOutOfSync,
      this.therapySessionsRemaining,
      this.deviceState,
      this.calibrated,
      this.onSkin,
      this.reducedIntensity,
      this.skinAlert,
      this.recumbentNow,
      this.userWithinTSP,
      this.muscleTwitchNow,
      this.walkingNow,
      this.therapyElapsed,
      this.therapyCode,
      this.stimCode,
      this.nextTherapy,
      this.onSkinTime,
      this.sensationOrSessionDuration,
      value,
      this.appliedIntensity,
      this.stimulationIntensity,
      this.toesUpConfigured,
      this.toesUpLeg,
      this.deviceOrientation,
      this.lightsOutVBReceived,
      this.wakeUpVBReceived,
      this.calibrationExitCode,
      this.interTherapyTime,
      this.onBodyStatus,
      this.temperature);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceStatusInformation#appliedIntensity() appliedIntensity} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for appliedIntensity
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceStatusInformation withAppliedIntensity(int value) {
    if (this.appliedIntensity == value) return this;
    return new ImmutableDeviceStatusInformation(
      this.batteryLevel,
      this.batteryOutOfSync,
      this.therapySessionsRemaining,
      this.deviceState,
      this.calibrated,
      this.onSkin,
      this.reducedIntensity,
      this.skinAlert,
      this.recumbentNow,
      this.userWithinTSP,
      this.muscleTwitchNow,
      this.walkingNow,
      this.therapyElapsed,
      this.therapyCode,
      this.stimCode,
      this.nextTherapy,
      this.onSkinTime,
      this.sensationOrSessionDuration,
      this.sensationIntensity,
      value,
      this.stimulationIntensity,
      this.toesUpConfigured,
      this.toesUpLeg,
      this.deviceOrientation,
      this.lightsOutVBReceived,
      this.wakeUpVBReceived,
      this.calibrationExitCode,
      this.interTherapyTime,
      this.onBodyStatus,
      this.temperature);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceStatusInformation#stimulationIntensity() stimulationIntensity} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for stimulationIntensity
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceStatusInformation withStimulationIntensity(int value) {
    if (this.stimulationIntensity == value) return this;
    return new ImmutableDeviceStatusInformation(
      this.batteryLevel,
      this.batteryOutOfSync,
      this.therapySessionsRemaining,
      this.deviceState,
      this.calibrated,
      this.onSkin,
      this.reducedIntensity,
      this.skinAlert,
      this.recumbentNow,
      this.userWithinTSP,
      this.muscleTwitchNow,
      this.walkingNow,
      this.therapyElapsed,
      this.therapyCode,
      this.stimCode,
      this.nextTherapy,
      this.onSkinTime,
      this.sensationOrSessionDuration,
      this.sensationIntensity,
      this.appliedIntensity,
      value,
      this.toesUpConfigured,
      this.toesUpLeg,
      this.deviceOrientation,
      this.lightsOutVBReceived,
      this.wakeUpVBReceived,
      this.calibrationExitCode,
      this.interTherapyTime,
      this.onBodyStatus,
      this.temperature);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceStatusInformation#toesUpConfigured() toesUpConfigured} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for toesUpConfigured
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceStatusInformation withToesUpConfigured(boolean value) {
    if (this.toesUpConfigured == value) return this;
    return new ImmutableDeviceStatusInformation(
      this.batteryLevel,
      this.batteryOutOfSync,
      this.therapySessionsRemaining,
      this.deviceState,
      this.calibrated,
      this.onSkin,
      this.reducedIntensity,
      this.skinAlert,
      this.recumbentNow,
      this.userWithinTSP,
      this.muscleTwitchNow,
      this.walkingNow,
      this.therapyElapsed,
      this.therapyCode,
      this.stimCode,
      this.nextTherapy,
      this.onSkinTime,
      this.sensationOrSessionDuration,
      this.sensationIntensity,
      this.appliedIntensity,
      this.stimulationIntensity,
      value,
      this.toesUpLeg,
      this.deviceOrientation,
      this.lightsOutVBReceived,
      this.wakeUpVBReceived,
      this.calibrationExitCode,
      this.interTherapyTime,
      this.onBodyStatus,
      this.temperature);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceStatusInformation#toesUpLeg() toesUpLeg} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for toesUpLeg
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceStatusInformation withToesUpLeg(byte value) {
    if (this.toesUpLeg == value) return this;
    return new ImmutableDeviceStatusInformation(
      this.batteryLevel,
      this.batteryOutOfSync,
      this.therapySessionsRemaining,
      this.deviceState,
      this.calibrated,
      this.onSkin,
      this.reducedIntensity,
      this.skinAlert,
      this.recumbentNow,
      this.userWithinTSP,
      this.muscleTwitchNow,
      this.walkingNow,
      this.therapyElapsed,
      this.therapyCode,
      this.stimCode,
      this.nextTherapy,
      this.onSkinTime,
      this.sensationOrSessionDuration,
      this.sensationIntensity,
      this.appliedIntensity,
      this.stimulationIntensity,
      this.toesUpConfigured,
      value,
      this.deviceOrientation,
      this.lightsOutVBReceived,
      this.wakeUpVBReceived,
      this.calibrationExitCode,
      this.interTherapyTime,
      this.onBodyStatus,
      this.temperature);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceStatusInformation#deviceOrientation() deviceOrientation} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceOrientation
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceStatusInformation withDeviceOrientation(byte value) {
    if (this.deviceOrientation == value) return this;
    return new ImmutableDeviceStatusInformation(
      this.batteryLevel,
      this.batteryOutOfSync,
      this.therapySessionsRemaining,
      this.deviceState,
      this.calibrated,
      this.onSkin,
      this.reducedIntensity,
      this.skinAlert,
      this.recumbentNow,
      this.userWithinTSP,
      this.muscleTwitchNow,
      this.walkingNow,
      this.therapyElapsed,
      this.therapyCode,
      this.stimCode,
      this.nextTherapy,
      this.onSkinTime,
      this.sensationOrSessionDuration,
      this.sensationIntensity,
      this.appliedIntensity,
      this.stimulationIntensity,
      this.toesUpConfigured,
      this.toesUpLeg,
      value,
      this.lightsOutVBReceived,
      this.wakeUpVBReceived,
      this.calibrationExitCode,
      this.interTherapyTime,
      this.onBodyStatus,
      this.temperature);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceStatusInformation#lightsOutVBReceived() lightsOutVBReceived} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for lightsOutVBReceived
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceStatusInformation withLightsOutVBReceived(boolean value) {
    if (this.lightsOutVBReceived == value) return this;
    return new ImmutableDeviceStatusInformation(
      this.batteryLevel,
      this.batteryOutOfSync,
      this.therapySessionsRemaining,
      this.deviceState,
      this.calibrated,
      this.onSkin,
      this.reducedIntensity,
      this.skinAlert,
      this.recumbentNow,
      this.userWithinTSP,
      this.muscleTwitchNow,
      this.walkingNow,
      this.therapyElapsed,
      this.therapyCode,
      this.stimCode,
      this.nextTherapy,
      this.onSkinTime,
      this.sensationOrSessionDuration,
      this.sensationIntensity,
      this.appliedIntensity,
      this.stimulationIntensity,
      this.toesUpConfigured,
      this.toesUpLeg,
      this.deviceOrientation,
      value,
      this.wakeUpVBReceived,
      this.calibrationExitCode,
      this.interTherapyTime,
      this.onBodyStatus,
      this.temperature);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceStatusInformation#wakeUpVBReceived() wakeUpVBReceived} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for wakeUpVBReceived
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceStatusInformation withWakeUpVBReceived(boolean value) {
    if (this.wakeUpVBReceived == value) return this;
    return new ImmutableDeviceStatusInformation(
      this.batteryLevel,
      this.batteryOutOfSync,
      this.therapySessionsRemaining,
      this.deviceState,
      this.calibrated,
      this.onSkin,
      this.reducedIntensity,
      this.skinAlert,
      this.recumbentNow,
      this.userWithinTSP,
      this.muscleTwitchNow,
      this.walkingNow,
      this.therapyElapsed,
      this.therapyCode,
      this.stimCode,
      this.nextTherapy,
      this.onSkinTime,
      this.sensationOrSessionDuration,
      this.sensationIntensity,
      this.appliedIntensity,
      this.stimulationIntensity,
      this.toesUpConfigured,
      this.toesUpLeg,
      this.deviceOrientation,
      this.lightsOutVBReceived,
      value,
      this.calibrationExitCode,
      this.interTherapyTime,
      this.onBodyStatus,
      this.temperature);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceStatusInformation#calibrationExitCode() calibrationExitCode} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for calibrationExitCode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceStatusInformation withCalibrationExitCode(int value) {
    if (this.calibrationExitCode == value) return this;
    return new ImmutableDeviceStatusInformation(
      this.batteryLevel,
      this.batteryOutOfSync,
      this.therapySessionsRemaining,
      this.deviceState,
      this.calibrated,
      this.onSkin,
      this.reducedIntensity,
      this.skinAlert,
      this.recumbentNow,
      this.userWithinTSP,
      this.muscleTwitchNow,
      this.walkingNow,
      this.therapyElapsed,
      this.therapyCode,
      this.stimCode,
      this.nextTherapy,
      this.onSkinTime,
      this.sensationOrSessionDuration,
      this.sensationIntensity,
      this.appliedIntensity,
      this.stimulationIntensity,
      this.toesUpConfigured,
      this.toesUpLeg,
      this.deviceOrientation,
      this.lightsOutVBReceived,
      this.wakeUpVBReceived,
      value,
      this.interTherapyTime,
      this.onBodyStatus,
      this.temperature);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceStatusInformation#interTherapyTime() interTherapyTime} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for interTherapyTime
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceStatusInformation withInterTherapyTime(int value) {
    if (this.interTherapyTime == value) return this;
    return new ImmutableDeviceStatusInformation(
      this.batteryLevel,
      this.batteryOutOfSync,
      this.therapySessionsRemaining,
      this.deviceState,
      this.calibrated,
      this.onSkin,
      this.reducedIntensity,
      this.skinAlert,
      this.recumbentNow,
      this.userWithinTSP,
      this.muscleTwitchNow,
      this.walkingNow,
      this.therapyElapsed,
      this.therapyCode,
      this.stimCode,
      this.nextTherapy,
      this.onSkinTime,
      this.sensationOrSessionDuration,
      this.sensationIntensity,
      this.appliedIntensity,
      this.stimulationIntensity,
      this.toesUpConfigured,
      this.toesUpLeg,
      this.deviceOrientation,
      this.lightsOutVBReceived,
      this.wakeUpVBReceived,
      this.calibrationExitCode,
      value,
      this.onBodyStatus,
      this.temperature);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceStatusInformation#onBodyStatus() onBodyStatus} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for onBodyStatus
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceStatusInformation withOnBodyStatus(byte value) {
    if (this.onBodyStatus == value) return this;
    return new ImmutableDeviceStatusInformation(
      this.batteryLevel,
      this.batteryOutOfSync,
      this.therapySessionsRemaining,
      this.deviceState,
      this.calibrated,
      this.onSkin,
      this.reducedIntensity,
      this.skinAlert,
      this.recumbentNow,
      this.userWithinTSP,
      this.muscleTwitchNow,
      this.walkingNow,
      this.therapyElapsed,
      this.therapyCode,
      this.stimCode,
      this.nextTherapy,
      this.onSkinTime,
      this.sensationOrSessionDuration,
      this.sensationIntensity,
      this.appliedIntensity,
      this.stimulationIntensity,
      this.toesUpConfigured,
      this.toesUpLeg,
      this.deviceOrientation,
      this.lightsOutVBReceived,
      this.wakeUpVBReceived,
      this.calibrationExitCode,
      this.interTherapyTime,
      value,
      this.temperature);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceStatusInformation#temperature() temperature} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for temperature
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceStatusInformation withTemperature(byte value) {
    // Equal byte values return the same instance, as with the other with* methods.
    if (this.temperature == value) return this;
    return new ImmutableDeviceStatusInformation(
      this.batteryLevel,
      this.batteryOutOfSync,
      this.therapySessionsRemaining,
      this.deviceState,
      this.calibrated,
      this.onSkin,
      this.reducedIntensity,
      this.skinAlert,
      this.recumbentNow,
      this.userWithinTSP,
      this.muscleTwitchNow,
      this.walkingNow,
      this.therapyElapsed,
      this.therapyCode,
      this.stimCode,
      this.nextTherapy,
      this.onSkinTime,
      this.sensationOrSessionDuration,
      this.sensationIntensity,
      this.appliedIntensity,
      this.stimulationIntensity,
      this.toesUpConfigured,
      this.toesUpLeg,
      this.deviceOrientation,
      this.lightsOutVBReceived,
      this.wakeUpVBReceived,
      this.calibrationExitCode,
      this.interTherapyTime,
      this.onBodyStatus,
      value);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    // Identity shortcut. The instanceof test also rejects null and other DeviceStatusInformation
    // implementations, so an ImmutableDeviceStatusInformation is never equal to a different
    // implementation even with the same values.
    if (this == another) return true;
    return another instanceof ImmutableDeviceStatusInformation
        && equalTo((ImmutableDeviceStatusInformation) another);
  }

  /**
   * Reached only after the instanceof check in equals(), so the cast there always succeeds.
   */
  private boolean equalTo(ImmutableDeviceStatusInformation another) {
    // Compares all 30 attributes by value, with primitives only, so no null handling is needed.
    // This must list exactly the same attributes as hashCode(), or equal instances could hash
    // differently.
    return batteryLevel == another.batteryLevel
        && batteryOutOfSync == another.batteryOutOfSync
        && therapySessionsRemaining == another.therapySessionsRemaining
        && deviceState == another.deviceState
        && calibrated == another.calibrated
        && onSkin == another.onSkin
        && reducedIntensity == another.reducedIntensity
        && skinAlert == another.skinAlert
        && recumbentNow == another.recumbentNow
        && userWithinTSP == another.userWithinTSP
        && muscleTwitchNow == another.muscleTwitchNow
        && walkingNow == another.walkingNow
        && therapyElapsed == another.therapyElapsed
        && therapyCode == another.therapyCode
        && stimCode == another.stimCode
        && nextTherapy == another.nextTherapy
        && onSkinTime == another.onSkinTime
        && sensationOrSessionDuration == another.sensationOrSessionDuration
        && sensationIntensity == another.sensationIntensity
        && appliedIntensity == another.appliedIntensity
        && stimulationIntensity == another.stimulationIntensity
        && toesUpConfigured == another.toesUpConfigured
        && toesUpLeg == another.toesUpLeg
        && deviceOrientation == another.deviceOrientation
        && lightsOutVBReceived == another.lightsOutVBReceived
        && wakeUpVBReceived == another.wakeUpVBReceived
        && calibrationExitCode == another.calibrationExitCode
        && interTherapyTime == another.interTherapyTime
        && onBodyStatus == another.onBodyStatus
        && temperature == another.temperature;
  }

  /**
   * Computes a hash code from attributes: {@code batteryLevel}, {@code batteryOutOfSync}, {@code therapySessionsRemaining}, {@code deviceState}, {@code calibrated}, {@code onSkin}, {@code reducedIntensity}, {@code skinAlert}, {@code recumbentNow}, {@code userWithinTSP}, {@code muscleTwitchNow}, {@code walkingNow}, {@code therapyElapsed}, {@code therapyCode}, {@code stimCode}, {@code nextTherapy}, {@code onSkinTime}, {@code sensationOrSessionDuration}, {@code sensationIntensity}, {@code appliedIntensity}, {@code stimulationIntensity}, {@code toesUpConfigured}, {@code toesUpLeg}, {@code deviceOrientation}, {@code lightsOutVBReceived}, {@code wakeUpVBReceived}, {@code calibrationExitCode}, {@code interTherapyTime}, {@code onBodyStatus}, {@code temperature}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + value, since h + (h << 5) equals 33 * h. For example,
    // starting from 5381 with batteryLevel 50, the first step gives 5381 * 33 + 50 = 177623.
    // Overflow wraps silently in int arithmetic, which is fine for a hash. The fold order follows
    // the field order, so moving a line changes hash values but not equality.
    int h = 5381;
    h += (h << 5) + batteryLevel;
    // Booleans.hashCode maps true and false to two fixed distinct ints, so the flags still spread
    // the hash instead of adding only 0 or 1.
    h += (h << 5) + Booleans.hashCode(batteryOutOfSync);
    h += (h << 5) + therapySessionsRemaining;
    h += (h << 5) + deviceState;
    h += (h << 5) + Booleans.hashCode(calibrated);
    h += (h << 5) + Booleans.hashCode(onSkin);
    h += (h << 5) + Booleans.hashCode(reducedIntensity);
    h += (h << 5) + Booleans.hashCode(skinAlert);
    h += (h << 5) + Booleans.hashCode(recumbentNow);
    h += (h << 5) + Booleans.hashCode(userWithinTSP);
    h += (h << 5) + Booleans.hashCode(muscleTwitchNow);
    h += (h << 5) + Booleans.hashCode(walkingNow);
    h += (h << 5) + therapyElapsed;
    h += (h << 5) + therapyCode;
    h += (h << 5) + stimCode;
    h += (h << 5) + nextTherapy;
    h += (h << 5) + onSkinTime;
    h += (h << 5) + sensationOrSessionDuration;
    h += (h << 5) + sensationIntensity;
    h += (h << 5) + appliedIntensity;
    h += (h << 5) + stimulationIntensity;
    h += (h << 5) + Booleans.hashCode(toesUpConfigured);
    // Bytes.hashCode returns the byte value itself, so negative bytes contribute negative amounts;
    // the wrap-around arithmetic absorbs this.
    h += (h << 5) + Bytes.hashCode(toesUpLeg);
    h += (h << 5) + Bytes.hashCode(deviceOrientation);
    h += (h << 5) + Booleans.hashCode(lightsOutVBReceived);
    h += (h << 5) + Booleans.hashCode(wakeUpVBReceived);
    h += (h << 5) + calibrationExitCode;
    h += (h << 5) + interTherapyTime;
    h += (h << 5) + Bytes.hashCode(onBodyStatus);
    h += (h << 5) + Bytes.hashCode(temperature);
    return h;
  }

  /**
   * Prints the immutable value {@code DeviceStatusInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // omitNullValues() has no effect here, because every attribute is a primitive and so never
    // null. The label "DeviceStatusInformation" names the interface, not this class.
    return MoreObjects.toStringHelper("DeviceStatusInformation")
        .omitNullValues()
        .add("batteryLevel", batteryLevel)
        .add("batteryOutOfSync", batteryOutOfSync)
        .add("therapySessionsRemaining", therapySessionsRemaining)
        .add("deviceState", deviceState)
        .add("calibrated", calibrated)
        .add("onSkin", onSkin)
        .add("reducedIntensity", reducedIntensity)
        .add("skinAlert", skinAlert)
        .add("recumbentNow", recumbentNow)
        .add("userWithinTSP", userWithinTSP)
        .add("muscleTwitchNow", muscleTwitchNow)
        .add("walkingNow", walkingNow)
        .add("therapyElapsed", therapyElapsed)
        .add("therapyCode", therapyCode)
        .add("stimCode", stimCode)
        .add("nextTherapy", nextTherapy)
        .add("onSkinTime", onSkinTime)
        .add("sensationOrSessionDuration", sensationOrSessionDuration)
        .add("sensationIntensity", sensationIntensity)
        .add("appliedIntensity", appliedIntensity)
        .add("stimulationIntensity", stimulationIntensity)
        .add("toesUpConfigured", toesUpConfigured)
        .add("toesUpLeg", toesUpLeg)
        .add("deviceOrientation", deviceOrientation)
        .add("lightsOutVBReceived", lightsOutVBReceived)
        .add("wakeUpVBReceived", wakeUpVBReceived)
        .add("calibrationExitCode", calibrationExitCode)
        .add("interTherapyTime", interTherapyTime)
        .add("onBodyStatus", onBodyStatus)
        .add("temperature", temperature)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link DeviceStatusInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DeviceStatusInformation instance
   */
  public static ImmutableDeviceStatusInformation copyOf(DeviceStatusInformation instance) {
    // An instance of this final class cannot change after construction, so it is handed back as is
    // instead of being copied. Callers may receive the same object they passed in.
    if (instance instanceof ImmutableDeviceStatusInformation) {
      return (ImmutableDeviceStatusInformation) instance;
    }
    // Any other implementation is read once through its accessors. If any accessor throws, no
    // instance is produced.
    return ImmutableDeviceStatusInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDeviceStatusInformation ImmutableDeviceStatusInformation}.
   * @return A new ImmutableDeviceStatusInformation builder
   */
  public static ImmutableDeviceStatusInformation.Builder builder() {
    // Each call returns a fresh builder with all 30 bits set.
    return new ImmutableDeviceStatusInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDeviceStatusInformation ImmutableDeviceStatusInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_BATTERY_LEVEL = 0x1L;
    private static final long INIT_BIT_BATTERY_OUT_OF_SYNC = 0x2L;
    private static final long INIT_BIT_THERAPY_SESSIONS_REMAINING = 0x4L;
    private static final long INIT_BIT_DEVICE_STATE = 0x8L;
    private static final long INIT_BIT_CALIBRATED = 0x10L;
    private static final long INIT_BIT_ON_SKIN = 0x20L;
    private static final long INIT_BIT_REDUCED_INTENSITY = 0x40L;
    private static final long INIT_BIT_SKIN_ALERT = 0x80L;
    private static final long INIT_BIT_RECUMBENT_NOW = 0x100L;
    private static final long INIT_BIT_USER_WITHIN_T_S_P = 0x200L;
    private static final long INIT_BIT_MUSCLE_TWITCH_NOW = 0x400L;
    private static final long INIT_BIT_WALKING_NOW = 0x800L;
    private static final long INIT_BIT_THERAPY_ELAPSED = 0x1000L;
    private static final long INIT_BIT_THERAPY_CODE = 0x2000L;
    private static final long INIT_BIT_STIM_CODE = 0x4000L;
    private static final long INIT_BIT_NEXT_THERAPY = 0x8000L;
    private static final long INIT_BIT_ON_SKIN_TIME = 0x10000L;
    private static final long INIT_BIT_SENSATION_OR_SESSION_DURATION = 0x20000L;
    private static final long INIT_BIT_SENSATION_INTENSITY = 0x40000L;
    private static final long INIT_BIT_APPLIED_INTENSITY = 0x80000L;
    private static final long INIT_BIT_STIMULATION_INTENSITY = 0x100000L;
    private static final long INIT_BIT_TOES_UP_CONFIGURED = 0x200000L;
    private static final long INIT_BIT_TOES_UP_LEG = 0x400000L;
    private static final long INIT_BIT_DEVICE_ORIENTATION = 0x800000L;
    private static final long INIT_BIT_LIGHTS_OUT_V_B_RECEIVED = 0x1000000L;
    private static final long INIT_BIT_WAKE_UP_V_B_RECEIVED = 0x2000000L;
    private static final long INIT_BIT_CALIBRATION_EXIT_CODE = 0x4000000L;
    private static final long INIT_BIT_INTER_THERAPY_TIME = 0x8000000L;
    private static final long INIT_BIT_ON_BODY_STATUS = 0x10000000L;
    private static final long INIT_BIT_TEMPERATURE = 0x20000000L;
    /**
     * Each of the 30 attributes owns one bit, 0x1L through 0x20000000L, so the starting mask
     * 0x3fffffffL has exactly those 30 low bits set. Each setter clears its own bit, and build()
     * accepts the builder only once the mask reaches zero. A new attribute needs a new bit, and
     * this mask must be widened to include it, or build() will never require that attribute.
     */
    private long initBits = 0x3fffffffL;

    private int batteryLevel;
    private boolean batteryOutOfSync;
    private int therapySessionsRemaining;
    private int deviceState;
    private boolean calibrated;
    private boolean onSkin;
    private boolean reducedIntensity;
    private boolean skinAlert;
    private boolean recumbentNow;
    private boolean userWithinTSP;
    private boolean muscleTwitchNow;
    private boolean walkingNow;
    private int therapyElapsed;
    private int therapyCode;
    private int stimCode;
    private int nextTherapy;
    private int onSkinTime;
    private int sensationOrSessionDuration;
    private int sensationIntensity;
    private int appliedIntensity;
    private int stimulationIntensity;
    private boolean toesUpConfigured;
    private byte toesUpLeg;
    private byte deviceOrientation;
    private boolean lightsOutVBReceived;
    private boolean wakeUpVBReceived;
    private int calibrationExitCode;
    private int interTherapyTime;
    private byte onBodyStatus;
    private byte temperature;

    /**
     * Private constructor, so a builder can only be obtained through builder().
     */
    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DeviceStatusInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return This builder for use in a chained invocation
     */
    public final Builder from(DeviceStatusInformation instance) {
      // Fails fast with the message "instance" rather than failing later on the first accessor
      // call.
      Preconditions.checkNotNull(instance, "instance");
      // Goes through the public setters rather than writing fields directly, so every init bit is
      // cleared and a builder filled by from() always passes the check in build(). Values set
      // earlier on this builder are overwritten.
      batteryLevel(instance.batteryLevel());
      batteryOutOfSync(instance.batteryOutOfSync());
      therapySessionsRemaining(instance.therapySessionsRemaining());
      deviceState(instance.deviceState());
      calibrated(instance.calibrated());
      onSkin(instance.onSkin());
      reducedIntensity(instance.reducedIntensity());
      skinAlert(instance.skinAlert());
      recumbentNow(instance.recumbentNow());
      userWithinTSP(instance.userWithinTSP());
      muscleTwitchNow(instance.muscleTwitchNow());
      walkingNow(instance.walkingNow());
      therapyElapsed(instance.therapyElapsed());
      therapyCode(instance.therapyCode());
      stimCode(instance.stimCode());
      nextTherapy(instance.nextTherapy());
      onSkinTime(instance.onSkinTime());
      sensationOrSessionDuration(instance.sensationOrSessionDuration());
      sensationIntensity(instance.sensationIntensity());
      appliedIntensity(instance.appliedIntensity());
      stimulationIntensity(instance.stimulationIntensity());
      toesUpConfigured(instance.toesUpConfigured());
      toesUpLeg(instance.toesUpLeg());
      deviceOrientation(instance.deviceOrientation());
      lightsOutVBReceived(instance.lightsOutVBReceived());
      wakeUpVBReceived(instance.wakeUpVBReceived());
      calibrationExitCode(instance.calibrationExitCode());
      interTherapyTime(instance.interTherapyTime());
      onBodyStatus(instance.onBodyStatus());
      temperature(instance.temperature());
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatusInformation#batteryLevel() batteryLevel} attribute.
     * @param batteryLevel The value for batteryLevel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder batteryLevel(int batteryLevel) {
      this.batteryLevel = batteryLevel;
      // Clears only this attribute's bit. Calling the setter again overwrites the value, and the
      // bit stays cleared.
      initBits &= ~INIT_BIT_BATTERY_LEVEL;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatusInformation#batteryOutOfSync() batteryOutOfSync} attribute.
     * @param batteryOutOfSync The value for batteryOutOfSync 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder batteryOutOfSync(boolean batteryOutOfSync) {
      this.batteryOutOfSync = batteryOutOfSync;
      // Clears the batteryOutOfSync bit, 0x2L.
      initBits &= ~INIT_BIT_BATTERY_OUT_OF_SYNC;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatusInformation#therapySessionsRemaining() therapySessionsRemaining} attribute.
     * @param therapySessionsRemaining The value for therapySessionsRemaining 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder therapySessionsRemaining(int therapySessionsRemaining) {
      this.therapySessionsRemaining = therapySessionsRemaining;
      initBits &= ~INIT_BIT_THERAPY_SESSIONS_REMAINING;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatusInformation#deviceState() deviceState} attribute.
     * @param deviceState The value for deviceState 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceState(int deviceState) {
      this.deviceState = deviceState;
      initBits &= ~INIT_BIT_DEVICE_STATE;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatusInformation#calibrated() calibrated} attribute.
     * @param calibrated The value for calibrated 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder calibrated(boolean calibrated) {
      this.calibrated = calibrated;
      initBits &= ~INIT_BIT_CALIBRATED;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatusInformation#onSkin() onSkin} attribute.
     * @param onSkin The value for onSkin 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder onSkin(boolean onSkin) {
      this.onSkin = onSkin;
      initBits &= ~INIT_BIT_ON_SKIN;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatusInformation#reducedIntensity() reducedIntensity} attribute.
     * @param reducedIntensity The value for reducedIntensity 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder reducedIntensity(boolean reducedIntensity) {
      this.reducedIntensity = reducedIntensity;
      initBits &= ~INIT_BIT_REDUCED_INTENSITY;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatusInformation#skinAlert() skinAlert} attribute.
     * @param skinAlert The value for skinAlert 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder skinAlert(boolean skinAlert) {
      this.skinAlert = skinAlert;
      initBits &= ~INIT_BIT_SKIN_ALERT;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatusInformation#recumbentNow() recumbentNow} attribute.
     * @param recumbentNow The value for recumbentNow 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder recumbentNow(boolean recumbentNow) {
      this.recumbentNow = recumbentNow;
      initBits &= ~INIT_BIT_RECUMBENT_NOW;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatusInformation#userWithinTSP() userWithinTSP} attribute.
     * @param userWithinTSP The value for userWithinTSP 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userWithinTSP(boolean userWithinTSP) {
      this.userWithinTSP = userWithinTSP;
      // The bit constant's name splits TSP into separate letters, but the listed attribute name in
      // formatRequiredAttributesMessage() keeps it as userWithinTSP.
      initBits &= ~INIT_BIT_USER_WITHIN_T_S_P;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatusInformation#muscleTwitchNow() muscleTwitchNow} attribute.
     * @param muscleTwitchNow The value for muscleTwitchNow 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder muscleTwitchNow(boolean muscleTwitchNow) {
      this.muscleTwitchNow = muscleTwitchNow;
      initBits &= ~INIT_BIT_MUSCLE_TWITCH_NOW;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatusInformation#walkingNow() walkingNow} attribute.
     * @param walkingNow The value for walkingNow 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder walkingNow(boolean walkingNow) {
      this.walkingNow = walkingNow;
      initBits &= ~INIT_BIT_WALKING_NOW;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatusInformation#therapyElapsed() therapyElapsed} attribute.
     * @param therapyElapsed The value for therapyElapsed 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder therapyElapsed(int therapyElapsed) {
      this.therapyElapsed = therapyElapsed;
      initBits &= ~INIT_BIT_THERAPY_ELAPSED;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatusInformation#therapyCode() therapyCode} attribute.
     * @param therapyCode The value for therapyCode 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder therapyCode(int therapyCode) {
      this.therapyCode = therapyCode;
      initBits &= ~INIT_BIT_THERAPY_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatusInformation#stimCode() stimCode} attribute.
     * @param stimCode The value for stimCode 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder stimCode(int stimCode) {
      this.stimCode = stimCode;
      initBits &= ~INIT_BIT_STIM_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatusInformation#nextTherapy() nextTherapy} attribute.
     * @param nextTherapy The value for nextTherapy 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder nextTherapy(int nextTherapy) {
      this.nextTherapy = nextTherapy;
      initBits &= ~INIT_BIT_NEXT_THERAPY;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatusInformation#onSkinTime() onSkinTime} attribute.
     * @param onSkinTime The value for onSkinTime 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder onSkinTime(int onSkinTime) {
      this.onSkinTime = onSkinTime;
      initBits &= ~INIT_BIT_ON_SKIN_TIME;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatusInformation#sensationOrSessionDuration() sensationOrSessionDuration} attribute.
     * @param sensationOrSessionDuration The value for sensationOrSessionDuration 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sensationOrSessionDuration(int sensationOrSessionDuration) {
      this.sensationOrSessionDuration = sensationOrSessionDuration;
      initBits &= ~INIT_BIT_SENSATION_OR_SESSION_DURATION;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatusInformation#sensationIntensity() sensationIntensity} attribute.
     * @param sensationIntensity The value for sensationIntensity 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sensationIntensity(int sensationIntensity) {
      this.sensationIntensity = sensationIntensity;
      initBits &= ~INIT_BIT_SENSATION_INTENSITY;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatusInformation#appliedIntensity() appliedIntensity} attribute.
     * @param appliedIntensity The value for appliedIntensity 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder appliedIntensity(int appliedIntensity) {
      this.appliedIntensity = appliedIntensity;
      initBits &= ~INIT_BIT_APPLIED_INTENSITY;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatusInformation#stimulationIntensity() stimulationIntensity} attribute.
     * @param stimulationIntensity The value for stimulationIntensity 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder stimulationIntensity(int stimulationIntensity) {
      this.stimulationIntensity = stimulationIntensity;
      initBits &= ~INIT_BIT_STIMULATION_INTENSITY;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatusInformation#toesUpConfigured() toesUpConfigured} attribute.
     * @param toesUpConfigured The value for toesUpConfigured 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder toesUpConfigured(boolean toesUpConfigured) {
      this.toesUpConfigured = toesUpConfigured;
      initBits &= ~INIT_BIT_TOES_UP_CONFIGURED;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatusInformation#toesUpLeg() toesUpLeg} attribute.
     * @param toesUpLeg The value for toesUpLeg 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder toesUpLeg(byte toesUpLeg) {
      this.toesUpLeg = toesUpLeg;
      initBits &= ~INIT_BIT_TOES_UP_LEG;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatusInformation#deviceOrientation() deviceOrientation} attribute.
     * @param deviceOrientation The value for deviceOrientation 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceOrientation(byte deviceOrientation) {
      this.deviceOrientation = deviceOrientation;
      initBits &= ~INIT_BIT_DEVICE_ORIENTATION;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatusInformation#lightsOutVBReceived() lightsOutVBReceived} attribute.
     * @param lightsOutVBReceived The value for lightsOutVBReceived 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lightsOutVBReceived(boolean lightsOutVBReceived) {
      this.lightsOutVBReceived = lightsOutVBReceived;
      initBits &= ~INIT_BIT_LIGHTS_OUT_V_B_RECEIVED;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatusInformation#wakeUpVBReceived() wakeUpVBReceived} attribute.
     * @param wakeUpVBReceived The value for wakeUpVBReceived 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder wakeUpVBReceived(boolean wakeUpVBReceived) {
      this.wakeUpVBReceived = wakeUpVBReceived;
      initBits &= ~INIT_BIT_WAKE_UP_V_B_RECEIVED;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatusInformation#calibrationExitCode() calibrationExitCode} attribute.
     * @param calibrationExitCode The value for calibrationExitCode 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder calibrationExitCode(int calibrationExitCode) {
      this.calibrationExitCode = calibrationExitCode;
      initBits &= ~INIT_BIT_CALIBRATION_EXIT_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatusInformation#interTherapyTime() interTherapyTime} attribute.
     * @param interTherapyTime The value for interTherapyTime 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder interTherapyTime(int interTherapyTime) {
      this.interTherapyTime = interTherapyTime;
      initBits &= ~INIT_BIT_INTER_THERAPY_TIME;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatusInformation#onBodyStatus() onBodyStatus} attribute.
     * @param onBodyStatus The value for onBodyStatus 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder onBodyStatus(byte onBodyStatus) {
      this.onBodyStatus = onBodyStatus;
      initBits &= ~INIT_BIT_ON_BODY_STATUS;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatusInformation#temperature() temperature} attribute.
     * @param temperature The value for temperature 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder temperature(byte temperature) {
      this.temperature = temperature;
      initBits &= ~INIT_BIT_TEMPERATURE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDeviceStatusInformation ImmutableDeviceStatusInformation}.
     * @return An immutable instance of DeviceStatusInformation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDeviceStatusInformation build() {
      // Every attribute is required; none has a default. Java would zero the builder fields
      // anyway, so this check is the only thing that stops a half-filled builder from producing an
      // instance with silent zero or false values.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // At this point every bit has been cleared, so every field below holds a value set
      // explicitly through a setter or from().
      return new ImmutableDeviceStatusInformation(
          batteryLevel,
          batteryOutOfSync,
          therapySessionsRemaining,
          deviceState,
          calibrated,
          onSkin,
          reducedIntensity,
          skinAlert,
          recumbentNow,
          userWithinTSP,
          muscleTwitchNow,
          walkingNow,
          therapyElapsed,
          therapyCode,
          stimCode,
          nextTherapy,
          onSkinTime,
          sensationOrSessionDuration,
          sensationIntensity,
          appliedIntensity,
          stimulationIntensity,
          toesUpConfigured,
          toesUpLeg,
          deviceOrientation,
          lightsOutVBReceived,
          wakeUpVBReceived,
          calibrationExitCode,
          interTherapyTime,
          onBodyStatus,
          temperature);
    }

    /**
     * Only called when build() fails. It lists every attribute whose bit is still set, in field
     * order. For example, if initBits is 0x5L, the message names batteryLevel and
     * therapySessionsRemaining.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_BATTERY_LEVEL) != 0) attributes.add("batteryLevel");
      if ((initBits & INIT_BIT_BATTERY_OUT_OF_SYNC) != 0) attributes.add("batteryOutOfSync");
      if ((initBits & INIT_BIT_THERAPY_SESSIONS_REMAINING) != 0) attributes.add("therapySessionsRemaining");
      if ((initBits & INIT_BIT_DEVICE_STATE) != 0) attributes.add("deviceState");
      if ((initBits & INIT_BIT_CALIBRATED) != 0) attributes.add("calibrated");
      if ((initBits & INIT_BIT_ON_SKIN) != 0) attributes.add("onSkin");
      if ((initBits & INIT_BIT_REDUCED_INTENSITY) != 0) attributes.add("reducedIntensity");
      if ((initBits & INIT_BIT_SKIN_ALERT) != 0) attributes.add("skinAlert");
      if ((initBits & INIT_BIT_RECUMBENT_NOW) != 0) attributes.add("recumbentNow");
      if ((initBits & INIT_BIT_USER_WITHIN_T_S_P) != 0) attributes.add("userWithinTSP");
      if ((initBits & INIT_BIT_MUSCLE_TWITCH_NOW) != 0) attributes.add("muscleTwitchNow");
      if ((initBits & INIT_BIT_WALKING_NOW) != 0) attributes.add("walkingNow");
      if ((initBits & INIT_BIT_THERAPY_ELAPSED) != 0) attributes.add("therapyElapsed");
      if ((initBits & INIT_BIT_THERAPY_CODE) != 0) attributes.add("therapyCode");
      if ((initBits & INIT_BIT_STIM_CODE) != 0) attributes.add("stimCode");
      if ((initBits & INIT_BIT_NEXT_THERAPY) != 0) attributes.add("nextTherapy");
      if ((initBits & INIT_BIT_ON_SKIN_TIME) != 0) attributes.add("onSkinTime");
      if ((initBits & INIT_BIT_SENSATION_OR_SESSION_DURATION) != 0) attributes.add("sensationOrSessionDuration");
      if ((initBits & INIT_BIT_SENSATION_INTENSITY) != 0) attributes.add("sensationIntensity");
      if ((initBits & INIT_BIT_APPLIED_INTENSITY) != 0) attributes.add("appliedIntensity");
      if ((initBits & INIT_BIT_STIMULATION_INTENSITY) != 0) attributes.add("stimulationIntensity");
      if ((initBits & INIT_BIT_TOES_UP_CONFIGURED) != 0) attributes.add("toesUpConfigured");
      if ((initBits & INIT_BIT_TOES_UP_LEG) != 0) attributes.add("toesUpLeg");
      if ((initBits & INIT_BIT_DEVICE_ORIENTATION) != 0) attributes.add("deviceOrientation");
      if ((initBits & INIT_BIT_LIGHTS_OUT_V_B_RECEIVED) != 0) attributes.add("lightsOutVBReceived");
      if ((initBits & INIT_BIT_WAKE_UP_V_B_RECEIVED) != 0) attributes.add("wakeUpVBReceived");
      if ((initBits & INIT_BIT_CALIBRATION_EXIT_CODE) != 0) attributes.add("calibrationExitCode");
      if ((initBits & INIT_BIT_INTER_THERAPY_TIME) != 0) attributes.add("interTherapyTime");
      if ((initBits & INIT_BIT_ON_BODY_STATUS) != 0) attributes.add("onBodyStatus");
      if ((initBits & INIT_BIT_TEMPERATURE) != 0) attributes.add("temperature");
      // The list prints in bracket form, such as [batteryLevel, temperature].
      return "Cannot build DeviceStatusInformation, some of required attributes are not set " + attributes;
    }
  }
}
