package com.valrarel.quell.bluetooth;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;
import com.google.common.primitives.Bytes;
import com.google.common.primitives.Shorts;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable value holding one set of device trace readings. All 23 attributes are primitives fixed
 * at construction, so an instance can be shared freely across threads. Changes are made by
 * copying, through the with* methods or the builder.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableDeviceTraceInformation implements DeviceTraceInformation {
  private final int timestamp;
  private final byte allResets;
  private final byte resetFlags;
  private final byte batteryChargePercent;
  private final byte batteryVoltage;
  private final byte batteryAgeScalar;
  private final short therapySessionCount;
  private final byte electrodeTripCount;
  private final byte lastSensationThresholdmA;
  private final byte lastTherapeuticIntensitymA;
  private final byte lastFinalStimulationIntensity;
  private final short lastImpedance;
  private final byte lastHighVoltage;
  private final byte lastHabituationRate;
  private final byte overnightTherapySetting;
  private final byte dosageSetting;
  private final boolean circadianCompensationEnabled;
  private final byte stimulationPattern;
  private final byte stimulationPhaseDelay;
  private final byte reducedIntensity;
  private final boolean trip;
  private final byte extendedStimulationPattern;
  private final boolean i2cResets;

  /**
   * Private so that instances only come from the builder, copyOf or the with* methods. Arguments
   * are stored as given, with no range checks on any value.
   */
  private ImmutableDeviceTraceInformation(
      int timestamp,
      byte allResets,
      byte resetFlags,
      byte batteryChargePercent,
      byte batteryVoltage,
      byte batteryAgeScalar,
      short therapySessionCount,
      byte electrodeTripCount,
      byte lastSensationThresholdmA,
      byte lastTherapeuticIntensitymA,
      byte lastFinalStimulationIntensity,
      short lastImpedance,
      byte lastHighVoltage,
      byte lastHabituationRate,
      byte overnightTherapySetting,
      byte dosageSetting,
      boolean circadianCompensationEnabled,
      byte stimulationPattern,
      byte stimulationPhaseDelay,
      byte reducedIntensity,
      boolean trip,
      byte extendedStimulationPattern,
      boolean i2cResets) {
    this.timestamp = timestamp;
    this.allResets = allResets;
    this.resetFlags = resetFlags;
    this.batteryChargePercent = batteryChargePercent;
    this.batteryVoltage = batteryVoltage;
    this.batteryAgeScalar = batteryAgeScalar;
    this.therapySessionCount = therapySessionCount;
    this.electrodeTripCount = electrodeTripCount;
    this.lastSensationThresholdmA = lastSensationThresholdmA;
    this.lastTherapeuticIntensitymA = lastTherapeuticIntensitymA;
    this.lastFinalStimulationIntensity = lastFinalStimulationIntensity;
    this.lastImpedance = lastImpedance;
    this.lastHighVoltage = lastHighVoltage;
    this.lastHabituationRate = lastHabituationRate;
    this.overnightTherapySetting = overnightTherapySetting;
    this.dosageSetting = dosageSetting;
    this.circadianCompensationEnabled = circadianCompensationEnabled;
    this.stimulationPattern = stimulationPattern;
    this.stimulationPhaseDelay = stimulationPhaseDelay;
    this.reducedIntensity = reducedIntensity;
    this.trip = trip;
    this.extendedStimulationPattern = extendedStimulationPattern;
    this.i2cResets = i2cResets;
  }

  /**
   * @return The value of the {@code timestamp} attribute
   */
  @Override
  public int timestamp() {
    return timestamp;
  }

  /**
   * @return The value of the {@code allResets} attribute
   */
  @Override
  public byte allResets() {
    return allResets;
  }

  /**
   * @return The value of the {@code resetFlags} attribute
   */
  @Override
  public byte resetFlags() {
    return resetFlags;
  }

  /**
   * @return The value of the {@code batteryChargePercent} attribute
   */
  @Override
  public byte batteryChargePercent() {
    return batteryChargePercent;
  }

  /**
   * @return The value of the {@code batteryVoltage} attribute
   */
  @Override
  public byte batteryVoltage() {
    return batteryVoltage;
  }

  /**
   * @return The value of the {@code batteryAgeScalar} attribute
   */
  @Override
  public byte batteryAgeScalar() {
    return batteryAgeScalar;
  }

  /**
   * @return The value of the {@code therapySessionCount} attribute
   */
  @Override
  public short therapySessionCount() {
    return therapySessionCount;
  }

  /**
   * @return The value of the {@code electrodeTripCount} attribute
   */
  @Override
  public byte electrodeTripCount() {
    return electrodeTripCount;
  }

  /**
   * @return The value of the {@code lastSensationThresholdmA} attribute
   */
  @Override
  public byte lastSensationThresholdmA() {
    return lastSensationThresholdmA;
  }

  /**
   * @return The value of the {@code lastTherapeuticIntensitymA} attribute
   */
  @Override
  public byte lastTherapeuticIntensitymA() {
    return lastTherapeuticIntensitymA;
  }

  /**
   * @return The value of the {@code lastFinalStimulationIntensity} attribute
   */
  @Override
  public byte lastFinalStimulationIntensity() {
    return lastFinalStimulationIntensity;
  }

  /**
   * @return The value of the {@code lastImpedance} attribute
   */
  @Override
  public short lastImpedance() {
    return lastImpedance;
  }

  /**
   * @return The value of the {@code lastHighVoltage} attribute
   */
  @Override
  public byte lastHighVoltage() {
    return lastHighVoltage;
  }

  /**
   * @return The value of the {@code lastHabituationRate} attribute
   */
  @Override
  public byte lastHabituationRate() {
    return lastHabituationRate;
  }

  /**
   * @return The value of the {@code overnightTherapySetting} attribute
   */
  @Override
  public byte overnightTherapySetting() {
    return overnightTherapySetting;
  }

  /**
   * @return The value of the {@code dosageSetting} attribute
   */
  @Override
  public byte dosageSetting() {
    return dosageSetting;
  }

  /**
   * @return The value of the {@code circadianCompensationEnabled} attribute
   */
  @Override
  public boolean circadianCompensationEnabled() {
    return circadianCompensationEnabled;
  }

  /**
   * @return The value of the {@code stimulationPattern} attribute
   */
  @Override
  public byte stimulationPattern() {
    return stimulationPattern;
  }

  /**
   * @return The value of the {@code stimulationPhaseDelay} attribute
   */
  @Override
  public byte stimulationPhaseDelay() {
    return stimulationPhaseDelay;
  }

  /**
   * @return The value of the {@code reducedIntensity} attribute
   */
  @Override
  public byte reducedIntensity() {
    return reducedIntensity;
  }

  /**
   * @return The value of the {@code trip} attribute
   */
  @Override
  public boolean trip() {
    return trip;
  }

  /**
   * @return The value of the {@code extendedStimulationPattern} attribute
   */
  @Override
  public byte extendedStimulationPattern() {
    return extendedStimulationPattern;
  }

  /**
   * @return The value of the {@code i2cResets} attribute
   */
  @Override
  public boolean i2cResets() {
    return i2cResets;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceTraceInformation#timestamp() timestamp} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for timestamp
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceTraceInformation withTimestamp(int value) {
    // Returning this when the value is unchanged avoids an allocation, so callers cannot rely on
    // getting a new object. Otherwise all other 22 attributes are copied into a new instance in
    // constructor order.
    if (this.timestamp == value) return this;
    // Arguments must follow the constructor's parameter order exactly. Many neighbouring
    // parameters share the byte type, so a swapped position would still compile.
    return new ImmutableDeviceTraceInformation(
        value,
        this.allResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdmA,
        this.lastTherapeuticIntensitymA,
        this.lastFinalStimulationIntensity,
        this.lastImpedance,
        this.lastHighVoltage,
        this.lastHabituationRate,
        this.overnightTherapySetting,
        this.dosageSetting,
        this.circadianCompensationEnabled,
        this.stimulationPattern,
        this.stimulationPhaseDelay,
        this.reducedIntensity,
        this.trip,
        this.extendedStimulationPattern,
        this.i2cResets);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceTraceInformation#allResets() allResets} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for allResets
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceTraceInformation withAllResets(byte value) {
    // Same value returns this. Otherwise only allResets differs in the new copy.
    if (this.allResets == value) return this;
    return new ImmutableDeviceTraceInformation(
        this.timestamp,
        value,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdmA,
        this.lastTherapeuticIntensitymA,
        this.lastFinalStimulationIntensity,
        this.lastImpedance,
        this.lastHighVoltage,
        this.lastHabituationRate,
        this.overnightTherapySetting,
        this.dosageSetting,
        this.circadianCompensationEnabled,
        this.stimulationPattern,
        this.stimulationPhaseDelay,
        this.reducedIntensity,
        this.trip,
        this.extendedStimulationPattern,
        this.i2cResets);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceTraceInformation#resetFlags() resetFlags} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for resetFlags
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceTraceInformation withResetFlags(byte value) {
    // Same value returns this. Otherwise only resetFlags differs in the new copy.
    if (this.resetFlags == value) return this;
    return new ImmutableDeviceTraceInformation(
        this.timestamp,
        this.allResets,
        value,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdmA,
        this.lastTherapeuticIntensitymA,
        this.lastFinalStimulationIntensity,
        this.lastImpedance,
        this.lastHighVoltage,
        this.lastHabituationRate,
        this.overnightTherapySetting,
        this.dosageSetting,
        this.circadianCompensationEnabled,
        this.stimulationPattern,
        this.stimulationPhaseDelay,
        this.reducedIntensity,
        this.trip,
        this.extendedStimulationPattern,
        this.i2cResets);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceTraceInformation#batteryChargePercent() batteryChargePercent} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for batteryChargePercent
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceTraceInformation withBatteryChargePercent(byte value) {
    // Same value returns this. The byte is stored as given, with no range check on the percentage.
    if (this.batteryChargePercent == value) return this;
    return new ImmutableDeviceTraceInformation(
        this.timestamp,
        this.allResets,
        this.resetFlags,
        value,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdmA,
        this.lastTherapeuticIntensitymA,
        this.lastFinalStimulationIntensity,
        this.lastImpedance,
        this.lastHighVoltage,
        this.lastHabituationRate,
        this.overnightTherapySetting,
        this.dosageSetting,
        this.circadianCompensationEnabled,
        this.stimulationPattern,
        this.stimulationPhaseDelay,
        this.reducedIntensity,
        this.trip,
        this.extendedStimulationPattern,
        this.i2cResets);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceTraceInformation#batteryVoltage() batteryVoltage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for batteryVoltage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceTraceInformation withBatteryVoltage(byte value) {
    // Same value returns this. Otherwise only batteryVoltage differs in the new copy.
    if (this.batteryVoltage == value) return this;
    return new ImmutableDeviceTraceInformation(
        this.timestamp,
        this.allResets,
        this.resetFlags,
        this.batteryChargePercent,
        value,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdmA,
        this.lastTherapeuticIntensitymA,
        this.lastFinalStimulationIntensity,
        this.lastImpedance,
        this.lastHighVoltage,
        this.lastHabituationRate,
        this.overnightTherapySetting,
        this.dosageSetting,
        this.circadianCompensationEnabled,
        this.stimulationPattern,
        this.stimulationPhaseDelay,
        this.reducedIntensity,
        this.trip,
        this.extendedStimulationPattern,
        this.i2cResets);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceTraceInformation#batteryAgeScalar() batteryAgeScalar} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for batteryAgeScalar
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceTraceInformation withBatteryAgeScalar(byte value) {
    // Same value returns this. Otherwise only batteryAgeScalar differs in the new copy.
    if (this.batteryAgeScalar == value) return this;
    return new ImmutableDeviceTraceInformation(
        this.timestamp,
        this.allResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        value,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdmA,
        this.lastTherapeuticIntensitymA,
        this.lastFinalStimulationIntensity,
        this.lastImpedance,
        this.lastHighVoltage,
        this.lastHabituationRate,
        this.overnightTherapySetting,
        this.dosageSetting,
        this.circadianCompensationEnabled,
        this.stimulationPattern,
        this.stimulationPhaseDelay,
        this.reducedIntensity,
        this.trip,
        this.extendedStimulationPattern,
        this.i2cResets);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceTraceInformation#therapySessionCount() therapySessionCount} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for therapySessionCount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceTraceInformation withTherapySessionCount(short value) {
    // Same value returns this. The short is stored as given, so a negative count is kept
    // unchanged.
    if (this.therapySessionCount == value) return this;
    return new ImmutableDeviceTraceInformation(
        this.timestamp,
        this.allResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        value,
        this.electrodeTripCount,
        this.lastSensationThresholdmA,
        this.lastTherapeuticIntensitymA,
        this.lastFinalStimulationIntensity,
        this.lastImpedance,
        this.lastHighVoltage,
        this.lastHabituationRate,
        this.overnightTherapySetting,
        this.dosageSetting,
        this.circadianCompensationEnabled,
        this.stimulationPattern,
        this.stimulationPhaseDelay,
        this.reducedIntensity,
        this.trip,
        this.extendedStimulationPattern,
        this.i2cResets);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceTraceInformation#electrodeTripCount() electrodeTripCount} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for electrodeTripCount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceTraceInformation withElectrodeTripCount(byte value) {
    // Same value returns this. Otherwise only electrodeTripCount differs in the new copy.
    if (this.electrodeTripCount == value) return this;
    return new ImmutableDeviceTraceInformation(
        this.timestamp,
        this.allResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        value,
        this.lastSensationThresholdmA,
        this.lastTherapeuticIntensitymA,
        this.lastFinalStimulationIntensity,
        this.lastImpedance,
        this.lastHighVoltage,
        this.lastHabituationRate,
        this.overnightTherapySetting,
        this.dosageSetting,
        this.circadianCompensationEnabled,
        this.stimulationPattern,
        this.stimulationPhaseDelay,
        this.reducedIntensity,
        this.trip,
        this.extendedStimulationPattern,
        this.i2cResets);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceTraceInformation#lastSensationThresholdmA() lastSensationThresholdmA} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for lastSensationThresholdmA
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceTraceInformation withLastSensationThresholdmA(byte value) {
    // Same value returns this. Otherwise only lastSensationThresholdmA differs in the new copy.
    if (this.lastSensationThresholdmA == value) return this;
    return new ImmutableDeviceTraceInformation(
        this.timestamp,
        this.allResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        value,
        this.lastTherapeuticIntensitymA,
        this.lastFinalStimulationIntensity,
        this.lastImpedance,
        this.lastHighVoltage,
        this.lastHabituationRate,
        this.overnightTherapySetting,
        this.dosageSetting,
        this.circadianCompensationEnabled,
        this.stimulationPattern,
        this.stimulationPhaseDelay,
        this.reducedIntensity,
        this.trip,
        this.extendedStimulationPattern,
        this.i2cResets);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceTraceInformation#lastTherapeuticIntensitymA() lastTherapeuticIntensitymA} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for lastTherapeuticIntensitymA
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceTraceInformation withLastTherapeuticIntensitymA(byte value) {
    // Same value returns this. Otherwise only lastTherapeuticIntensitymA differs in the new copy.
    if (this.lastTherapeuticIntensitymA == value) return this;
    return new ImmutableDeviceTraceInformation(
        this.timestamp,
        this.allResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdmA,
        value,
        this.lastFinalStimulationIntensity,
        this.lastImpedance,
        this.lastHighVoltage,
        this.lastHabituationRate,
        this.overnightTherapySetting,
        this.dosageSetting,
        this.circadianCompensationEnabled,
        this.stimulationPattern,
        this.stimulationPhaseDelay,
        this.reducedIntensity,
        this.trip,
        this.extendedStimulationPattern,
        this.i2cResets);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceTraceInformation#lastFinalStimulationIntensity() lastFinalStimulationIntensity} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for lastFinalStimulationIntensity
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceTraceInformation withLastFinalStimulationIntensity(byte value) {
    // Same value returns this. Otherwise only lastFinalStimulationIntensity differs in the new
    // copy.
    if (this.lastFinalStimulationIntensity == value) return this;
    return new ImmutableDeviceTraceInformation(
        this.timestamp,
        this.allResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdmA,
        this.lastTherapeuticIntensitymA,
        value,
        this.lastImpedance,
        this.lastHighVoltage,
        this.lastHabituationRate,
        this.overnightTherapySetting,
        this.dosageSetting,
        this.circadianCompensationEnabled,
        this.stimulationPattern,
        this.stimulationPhaseDelay,
        this.reducedIntensity,
        this.trip,
        this.extendedStimulationPattern,
        this.i2cResets);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceTraceInformation#lastImpedance() lastImpedance} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for lastImpedance
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceTraceInformation withLastImpedance(short value) {
    // Same value returns this. Otherwise only lastImpedance differs in the new copy.
    if (this.lastImpedance == value) return this;
    return new ImmutableDeviceTraceInformation(
        this.timestamp,
        this.allResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdmA,
        this.lastTherapeuticIntensitymA,
        this.lastFinalStimulationIntensity,
        value,
        this.lastHighVoltage,
        this.lastHabituationRate,
        this.overnightTherapySetting,
        this.dosageSetting,
        this.circadianCompensationEnabled,
        this.stimulationPattern,
        this.stimulationPhaseDelay,
        this.reducedIntensity,
        this.trip,
        this.extendedStimulationPattern,
        this.i2cResets);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceTraceInformation#lastHighVoltage() lastHighVoltage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for lastHighVoltage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceTraceInformation withLastHighVoltage(byte value) {
    // Same value returns this. Otherwise only lastHighVoltage differs in the new copy.
    if (this.lastHighVoltage == value) return this;
    return new ImmutableDeviceTraceInformation(
        this.timestamp,
        this.allResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdmA,
        this.lastTherapeuticIntensitymA,
        this.lastFinalStimulationIntensity,
        this.lastImpedance,
        value,
        this.lastHabituationRate,
        this.overnightTherapySetting,
        this.dosageSetting,
        this.circadianCompensationEnabled,
        this.stimulationPattern,
        this.stimulationPhaseDelay,
        this.reducedIntensity,
        this.trip,
        this.extendedStimulationPattern,
        this.i2cResets);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceTraceInformation#lastHabituationRate() lastHabituationRate} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for lastHabituationRate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceTraceInformation withLastHabituationRate(byte value) {
    // Same value returns this. Otherwise only lastHabituationRate differs in the new copy.
    if (this.lastHabituationRate == value) return this;
    return new ImmutableDeviceTraceInformation(
        this.timestamp,
        this.allResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdmA,
        this.lastTherapeuticIntensitymA,
        this.lastFinalStimulationIntensity,
        this.lastImpedance,
        this.lastHighVoltage,
        value,
        this.overnightTherapySetting,
        this.dosageSetting,
        this.circadianCompensationEnabled,
        this.stimulationPattern,
        this.stimulationPhaseDelay,
        this.reducedIntensity,
        this.trip,
        this.extendedStimulationPattern,
        this.i2cResets);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceTraceInformation#overnightTherapySetting() overnightTherapySetting} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for overnightTherapySetting
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceTraceInformation withOvernightTherapySetting(byte value) {
    // Same value returns this. Otherwise only overnightTherapySetting differs in the new copy.
    if (this.overnightTherapySetting == value) return this;
    return new ImmutableDeviceTraceInformation(
        this.timestamp,
        this.allResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdmA,
        this.lastTherapeuticIntensitymA,
        this.lastFinalStimulationIntensity,
        this.lastImpedance,
        this.lastHighVoltage,
        this.lastHabituationRate,
        value,
        this.dosageSetting,
        this.circadianCompensationEnabled,
        this.stimulationPattern,
        this.stimulationPhaseDelay,
        this.reducedIntensity,
        this.trip,
        this.extendedStimulationPattern,
        this.i2cResets);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceTraceInformation#dosageSetting() dosageSetting} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dosageSetting
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceTraceInformation withDosageSetting(byte value) {
    // Same value returns this. Otherwise only dosageSetting differs in the new copy.
    if (this.dosageSetting == value) return this;
    return new ImmutableDeviceTraceInformation(
        this.timestamp,
        this.allResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdmA,
        this.lastTherapeuticIntensitymA,
        this.lastFinalStimulationIntensity,
        this.lastImpedance,
        this.lastHighVoltage,
        this.lastHabituationRate,
        this.overnightTherapySetting,
        value,
        this.circadianCompensationEnabled,
        this.stimulationPattern,
        this.stimulationPhaseDelay,
        this.reducedIntensity,
        this.trip,
        this.extendedStimulationPattern,
        this.i2cResets);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceTraceInformation#circadianCompensationEnabled() circadianCompensationEnabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for circadianCompensationEnabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceTraceInformation withCircadianCompensationEnabled(boolean value) {
    // For a boolean, equality means an unchanged flag returns this, and only the flipped value
    // makes a copy.
    if (this.circadianCompensationEnabled == value) return this;
    return new ImmutableDeviceTraceInformation(
        this.timestamp,
        this.allResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdmA,
        this.lastTherapeuticIntensitymA,
        this.lastFinalStimulationIntensity,
        this.lastImpedance,
        this.lastHighVoltage,
        this.lastHabituationRate,
        this.overnightTherapySetting,
        this.dosageSetting,
        value,
        this.stimulationPattern,
        this.stimulationPhaseDelay,
        this.reducedIntensity,
        this.trip,
        this.extendedStimulationPattern,
        this.i2cResets);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceTraceInformation#stimulationPattern() stimulationPattern} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for stimulationPattern
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceTraceInformation withStimulationPattern(byte value) {
    // Same value returns this. Otherwise only stimulationPattern differs in the new copy.
    if (this.stimulationPattern == value) return this;
    return new ImmutableDeviceTraceInformation(
        this.timestamp,
        this.allResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdmA,
        this.lastTherapeuticIntensitymA,
        this.lastFinalStimulationIntensity,
        this.lastImpedance,
        this.lastHighVoltage,
        this.lastHabituationRate,
        this.overnightTherapySetting,
        this.dosageSetting,
        this.circadianCompensationEnabled,
        value,
        this.stimulationPhaseDelay,
        this.reducedIntensity,
        this.trip,
        this.extendedStimulationPattern,
        this.i2cResets);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceTraceInformation#stimulationPhaseDelay() stimulationPhaseDelay} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for stimulationPhaseDelay
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceTraceInformation withStimulationPhaseDelay(byte value) {
    // Same value returns this. Otherwise only stimulationPhaseDelay differs in the new copy.
    if (this.stimulationPhaseDelay == value) return this;
    return new ImmutableDeviceTraceInformation(
        this.timestamp,
        this.allResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdmA,
        this.lastTherapeuticIntensitymA,
        this.lastFinalStimulationIntensity,
        this.lastImpedance,
        this.lastHighVoltage,
        this.lastHabituationRate,
        this.overnightTherapySetting,
        this.dosageSetting,
        this.circadianCompensationEnabled,
        this.stimulationPattern,
        value,
        this.reducedIntensity,
        this.trip,
        this.extendedStimulationPattern,
        this.i2cResets);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceTraceInformation#reducedIntensity() reducedIntensity} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for reducedIntensity
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceTraceInformation withReducedIntensity(byte value) {
    // Same value returns this. Otherwise only reducedIntensity differs in the new copy.
    if (this.reducedIntensity == value) return this;
    return new ImmutableDeviceTraceInformation(
        this.timestamp,
        this.allResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdmA,
        this.lastTherapeuticIntensitymA,
        this.lastFinalStimulationIntensity,
        this.lastImpedance,
        this.lastHighVoltage,
        this.lastHabituationRate,
        this.overnightTherapySetting,
        this.dosageSetting,
        this.circadianCompensationEnabled,
        this.stimulationPattern,
        this.stimulationPhaseDelay,
        value,
        this.trip,
        this.extendedStimulationPattern,
        this.i2cResets);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceTraceInformation#trip() trip} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for trip
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceTraceInformation withTrip(boolean value) {
    // An unchanged flag returns this. Only the opposite value makes a copy.
    if (this.trip == value) return this;
    return new ImmutableDeviceTraceInformation(
        this.timestamp,
        this.allResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdmA,
        this.lastTherapeuticIntensitymA,
        this.lastFinalStimulationIntensity,
        this.lastImpedance,
        this.lastHighVoltage,
        this.lastHabituationRate,
        this.overnightTherapySetting,
        this.dosageSetting,
        this.circadianCompensationEnabled,
        this.stimulationPattern,
        this.stimulationPhaseDelay,
        this.reducedIntensity,
        value,
        this.extendedStimulationPattern,
        this.i2cResets);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceTraceInformation#extendedStimulationPattern() extendedStimulationPattern} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for extendedStimulationPattern
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceTraceInformation withExtendedStimulationPattern(byte value) {
    // Same value returns this. Otherwise only extendedStimulationPattern differs in the new copy.
    if (this.extendedStimulationPattern == value) return this;
    return new ImmutableDeviceTraceInformation(
        this.timestamp,
        this.allResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdmA,
        this.lastTherapeuticIntensitymA,
        this.lastFinalStimulationIntensity,
        this.lastImpedance,
        this.lastHighVoltage,
        this.lastHabituationRate,
        this.overnightTherapySetting,
        this.dosageSetting,
        this.circadianCompensationEnabled,
        this.stimulationPattern,
        this.stimulationPhaseDelay,
        this.reducedIntensity,
        this.trip,
        value,
        this.i2cResets);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceTraceInformation#i2cResets() i2cResets} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for i2cResets
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceTraceInformation withI2cResets(boolean value) {
    // An unchanged flag returns this. Only the opposite value makes a copy, with i2cResets as the
    // last constructor argument.
    if (this.i2cResets == value) return this;
    return new ImmutableDeviceTraceInformation(
        this.timestamp,
        this.allResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdmA,
        this.lastTherapeuticIntensitymA,
        this.lastFinalStimulationIntensity,
        this.lastImpedance,
        this.lastHighVoltage,
        this.lastHabituationRate,
        this.overnightTherapySetting,
        this.dosageSetting,
        this.circadianCompensationEnabled,
        this.stimulationPattern,
        this.stimulationPhaseDelay,
        this.reducedIntensity,
        this.trip,
        this.extendedStimulationPattern,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDeviceTraceInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    // Identity shortcut: an instance is always equal to itself without comparing all 23 fields.
    if (this == another) return true;
    // Only another ImmutableDeviceTraceInformation can be equal. Any other DeviceTraceInformation
    // implementation with the same values is never equal to this one; pass it through copyOf
    // first. Null fails instanceof, so null returns false.
    return another instanceof ImmutableDeviceTraceInformation
        && equalTo((ImmutableDeviceTraceInformation) another);
  }

  /**
   * Compares every attribute with ==, which is exact for these primitive fields. The order of the
   * checks only affects how early a mismatch stops the comparison.
   */
  private boolean equalTo(ImmutableDeviceTraceInformation another) {
    return timestamp == another.timestamp
        && allResets == another.allResets
        && resetFlags == another.resetFlags
        && batteryChargePercent == another.batteryChargePercent
        && batteryVoltage == another.batteryVoltage
        && batteryAgeScalar == another.batteryAgeScalar
        && therapySessionCount == another.therapySessionCount
        && electrodeTripCount == another.electrodeTripCount
        && lastSensationThresholdmA == another.lastSensationThresholdmA
        && lastTherapeuticIntensitymA == another.lastTherapeuticIntensitymA
        && lastFinalStimulationIntensity == another.lastFinalStimulationIntensity
        && lastImpedance == another.lastImpedance
        && lastHighVoltage == another.lastHighVoltage
        && lastHabituationRate == another.lastHabituationRate
        && overnightTherapySetting == another.overnightTherapySetting
        && dosageSetting == another.dosageSetting
        && circadianCompensationEnabled == another.circadianCompensationEnabled
        && stimulationPattern == another.stimulationPattern
        && stimulationPhaseDelay == another.stimulationPhaseDelay
        && reducedIntensity == another.reducedIntensity
        && trip == another.trip
        && extendedStimulationPattern == another.extendedStimulationPattern
        && i2cResets == another.i2cResets;
  }

  /**
   * Computes a hash code from attributes: {@code timestamp}, {@code allResets}, {@code resetFlags}, {@code batteryChargePercent}, {@code batteryVoltage}, {@code batteryAgeScalar}, {@code therapySessionCount}, {@code electrodeTripCount}, {@code lastSensationThresholdmA}, {@code lastTherapeuticIntensitymA}, {@code lastFinalStimulationIntensity}, {@code lastImpedance}, {@code lastHighVoltage}, {@code lastHabituationRate}, {@code overnightTherapySetting}, {@code dosageSetting}, {@code circadianCompensationEnabled}, {@code stimulationPattern}, {@code stimulationPhaseDelay}, {@code reducedIntensity}, {@code trip}, {@code extendedStimulationPattern}, {@code i2cResets}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is a multiply-by-33 hash seeded with 5381. Each step works out to h = 33 * h +
    // fieldHash. The first step gives 5381 * 33 + timestamp = 177573 + timestamp. Int overflow
    // simply wraps, which is acceptable for a hash code.
    int h = 5381;
    // The int timestamp is added directly because an int's hash is the value itself.
    h += (h << 5) + timestamp;
    // Bytes.hashCode widens the byte to its int value, so negative bytes contribute negative
    // numbers.
    h += (h << 5) + Bytes.hashCode(allResets);
    h += (h << 5) + Bytes.hashCode(resetFlags);
    h += (h << 5) + Bytes.hashCode(batteryChargePercent);
    h += (h << 5) + Bytes.hashCode(batteryVoltage);
    h += (h << 5) + Bytes.hashCode(batteryAgeScalar);
    // Shorts.hashCode widens the short to its int value, the same way Bytes.hashCode does for
    // bytes.
    h += (h << 5) + Shorts.hashCode(therapySessionCount);
    h += (h << 5) + Bytes.hashCode(electrodeTripCount);
    h += (h << 5) + Bytes.hashCode(lastSensationThresholdmA);
    h += (h << 5) + Bytes.hashCode(lastTherapeuticIntensitymA);
    h += (h << 5) + Bytes.hashCode(lastFinalStimulationIntensity);
    h += (h << 5) + Shorts.hashCode(lastImpedance);
    h += (h << 5) + Bytes.hashCode(lastHighVoltage);
    h += (h << 5) + Bytes.hashCode(lastHabituationRate);
    h += (h << 5) + Bytes.hashCode(overnightTherapySetting);
    h += (h << 5) + Bytes.hashCode(dosageSetting);
    // Booleans.hashCode gives 1231 for true and 1237 for false, the same values as
    // Boolean.hashCode.
    h += (h << 5) + Booleans.hashCode(circadianCompensationEnabled);
    h += (h << 5) + Bytes.hashCode(stimulationPattern);
    h += (h << 5) + Bytes.hashCode(stimulationPhaseDelay);
    h += (h << 5) + Bytes.hashCode(reducedIntensity);
    h += (h << 5) + Booleans.hashCode(trip);
    h += (h << 5) + Bytes.hashCode(extendedStimulationPattern);
    // Every field compared in equalTo is mixed in here, so equal instances always hash equally.
    // Keep the two methods in step when adding or removing an attribute.
    h += (h << 5) + Booleans.hashCode(i2cResets);
    return h;
  }

  /**
   * Prints the immutable value {@code DeviceTraceInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // The label is the interface name, not the class name, so the output reads
    // "DeviceTraceInformation{...}".
    return MoreObjects.toStringHelper("DeviceTraceInformation")
        .omitNullValues()
        .add("timestamp", timestamp)
        .add("allResets", allResets)
        .add("resetFlags", resetFlags)
        .add("batteryChargePercent", batteryChargePercent)
        .add("batteryVoltage", batteryVoltage)
        .add("batteryAgeScalar", batteryAgeScalar)
        .add("therapySessionCount", therapySessionCount)
        .add("electrodeTripCount", electrodeTripCount)
        .add("lastSensationThresholdmA", lastSensationThresholdmA)
        .add("lastTherapeuticIntensitymA", lastTherapeuticIntensitymA)
        .add("lastFinalStimulationIntensity", lastFinalStimulationIntensity)
        .add("lastImpedance", lastImpedance)
        .add("lastHighVoltage", lastHighVoltage)
        .add("lastHabituationRate", lastHabituationRate)
        .add("overnightTherapySetting", overnightTherapySetting)
        .add("dosageSetting", dosageSetting)
        .add("circadianCompensationEnabled", circadianCompensationEnabled)
        .add("stimulationPattern", stimulationPattern)
        .add("stimulationPhaseDelay", stimulationPhaseDelay)
        .add("reducedIntensity", reducedIntensity)
        .add("trip", trip)
        .add("extendedStimulationPattern", extendedStimulationPattern)
        .add("i2cResets", i2cResets)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link DeviceTraceInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DeviceTraceInformation instance
   */
  public static ImmutableDeviceTraceInformation copyOf(DeviceTraceInformation instance) {
    // An instance of this class is returned unchanged instead of being copied, so callers may
    // receive the very object they passed in.
    if (instance instanceof ImmutableDeviceTraceInformation) {
      return (ImmutableDeviceTraceInformation) instance;
    }
    // Any other implementation is read through its accessors. Because from() sets all 23
    // attributes, build() never fails here for lack of a value.
    return ImmutableDeviceTraceInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDeviceTraceInformation ImmutableDeviceTraceInformation}.
   * <pre>
   * ImmutableDeviceTraceInformation.builder()
   *    .timestamp(int) // required {@link DeviceTraceInformation#timestamp() timestamp}
   *    .allResets(byte) // required {@link DeviceTraceInformation#allResets() allResets}
   *    .resetFlags(byte) // required {@link DeviceTraceInformation#resetFlags() resetFlags}
   *    .batteryChargePercent(byte) // required {@link DeviceTraceInformation#batteryChargePercent() batteryChargePercent}
   *    .batteryVoltage(byte) // required {@link DeviceTraceInformation#batteryVoltage() batteryVoltage}
   *    .batteryAgeScalar(byte) // required {@link DeviceTraceInformation#batteryAgeScalar() batteryAgeScalar}
   *    .therapySessionCount(short) // required {@link DeviceTraceInformation#therapySessionCount() therapySessionCount}
   *    .electrodeTripCount(byte) // required {@link DeviceTraceInformation#electrodeTripCount() electrodeTripCount}
   *    .lastSensationThresholdmA(byte) // required {@link DeviceTraceInformation#lastSensationThresholdmA() lastSensationThresholdmA}
   *    .lastTherapeuticIntensitymA(byte) // required {@link DeviceTraceInformation#lastTherapeuticIntensitymA() lastTherapeuticIntensitymA}
   *    .lastFinalStimulationIntensity(byte) // required {@link DeviceTraceInformation#lastFinalStimulationIntensity() lastFinalStimulationIntensity}
   *    .lastImpedance(short) // required {@link DeviceTraceInformation#lastImpedance() lastImpedance}
   *    .lastHighVoltage(byte) // required {@link DeviceTraceInformation#lastHighVoltage() lastHighVoltage}
   *    .lastHabituationRate(byte) // required {@link DeviceTraceInformation#lastHabituationRate() lastHabituationRate}
   *    .overnightTherapySetting(byte) // required {@link DeviceTraceInformation#overnightTherapySetting() overnightTherapySetting}
   *    .dosageSetting(byte) // required {@link DeviceTraceInformation#dosageSetting() dosageSetting}
   *    .circadianCompensationEnabled(boolean) // required {@link DeviceTraceInformation#circadianCompensationEnabled() circadianCompensationEnabled}
   *    .stimulationPattern(byte) // required {@link DeviceTraceInformation#stimulationPattern() stimulationPattern}
   *    .stimulationPhaseDelay(byte) // required {@link DeviceTraceInformation#stimulationPhaseDelay() stimulationPhaseDelay}
   *    .reducedIntensity(byte) // required {@link DeviceTraceInformation#reducedIntensity() reducedIntensity}
   *    .trip(boolean) // required {@link DeviceTraceInformation#trip() trip}
   *    .extendedStimulationPattern(byte) // required {@link DeviceTraceInformation#extendedStimulationPattern() extendedStimulationPattern}
   *    .i2cResets(boolean) // required {@link DeviceTraceInformation#i2cResets() i2cResets}
   *    .build();
   * </pre>
   * @return A new ImmutableDeviceTraceInformation builder
   */
  public static ImmutableDeviceTraceInformation.Builder builder() {
    // Each call returns a fresh builder with every required bit set. Builders share no state with
    // one another.
    return new ImmutableDeviceTraceInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDeviceTraceInformation ImmutableDeviceTraceInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each constant is a distinct power of two, so the masks never overlap and one long tracks all
     * attributes. Bits above 0x400000 are unused.
     */
    private static final long INIT_BIT_TIMESTAMP = 0x1L;
    private static final long INIT_BIT_ALL_RESETS = 0x2L;
    private static final long INIT_BIT_RESET_FLAGS = 0x4L;
    private static final long INIT_BIT_BATTERY_CHARGE_PERCENT = 0x8L;
    private static final long INIT_BIT_BATTERY_VOLTAGE = 0x10L;
    private static final long INIT_BIT_BATTERY_AGE_SCALAR = 0x20L;
    private static final long INIT_BIT_THERAPY_SESSION_COUNT = 0x40L;
    private static final long INIT_BIT_ELECTRODE_TRIP_COUNT = 0x80L;
    private static final long INIT_BIT_LAST_SENSATION_THRESHOLDM_A = 0x100L;
    private static final long INIT_BIT_LAST_THERAPEUTIC_INTENSITYM_A = 0x200L;
    private static final long INIT_BIT_LAST_FINAL_STIMULATION_INTENSITY = 0x400L;
    private static final long INIT_BIT_LAST_IMPEDANCE = 0x800L;
    private static final long INIT_BIT_LAST_HIGH_VOLTAGE = 0x1000L;
    private static final long INIT_BIT_LAST_HABITUATION_RATE = 0x2000L;
    private static final long INIT_BIT_OVERNIGHT_THERAPY_SETTING = 0x4000L;
    private static final long INIT_BIT_DOSAGE_SETTING = 0x8000L;
    private static final long INIT_BIT_CIRCADIAN_COMPENSATION_ENABLED = 0x10000L;
    private static final long INIT_BIT_STIMULATION_PATTERN = 0x20000L;
    private static final long INIT_BIT_STIMULATION_PHASE_DELAY = 0x40000L;
    private static final long INIT_BIT_REDUCED_INTENSITY = 0x80000L;
    private static final long INIT_BIT_TRIP = 0x100000L;
    private static final long INIT_BIT_EXTENDED_STIMULATION_PATTERN = 0x200000L;
    private static final long INIT_BIT_I2C_RESETS = 0x400000L;
    /**
     * One bit per required attribute, 23 in all, so 0x7fffff means nothing has been set yet. Each
     * setter clears its own bit, and build() succeeds only once every bit is zero. For example,
     * after timestamp(...) and allResets(...) the mask is 0x7ffffc. When adding an attribute, give
     * it the next free bit and widen this mask to match, or build() will never see it as missing.
     */
    private long initBits = 0x7fffffL;

    private int timestamp;
    private byte allResets;
    private byte resetFlags;
    private byte batteryChargePercent;
    private byte batteryVoltage;
    private byte batteryAgeScalar;
    private short therapySessionCount;
    private byte electrodeTripCount;
    private byte lastSensationThresholdmA;
    private byte lastTherapeuticIntensitymA;
    private byte lastFinalStimulationIntensity;
    private short lastImpedance;
    private byte lastHighVoltage;
    private byte lastHabituationRate;
    private byte overnightTherapySetting;
    private byte dosageSetting;
    private boolean circadianCompensationEnabled;
    private byte stimulationPattern;
    private byte stimulationPhaseDelay;
    private byte reducedIntensity;
    private boolean trip;
    private byte extendedStimulationPattern;
    private boolean i2cResets;

    /**
     * Private so that builders are only obtained through
     * ImmutableDeviceTraceInformation.builder().
     */
    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DeviceTraceInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DeviceTraceInformation instance) {
      // Rejects null with a NullPointerException carrying the message "instance", before any
      // builder field is touched.
      Preconditions.checkNotNull(instance, "instance");
      // Every attribute is overwritten and every init bit cleared. Values set on this builder
      // earlier are replaced, and later setters can still override individual attributes.
      timestamp(instance.timestamp());
      allResets(instance.allResets());
      resetFlags(instance.resetFlags());
      batteryChargePercent(instance.batteryChargePercent());
      batteryVoltage(instance.batteryVoltage());
      batteryAgeScalar(instance.batteryAgeScalar());
      therapySessionCount(instance.therapySessionCount());
      electrodeTripCount(instance.electrodeTripCount());
      lastSensationThresholdmA(instance.lastSensationThresholdmA());
      lastTherapeuticIntensitymA(instance.lastTherapeuticIntensitymA());
      lastFinalStimulationIntensity(instance.lastFinalStimulationIntensity());
      lastImpedance(instance.lastImpedance());
      lastHighVoltage(instance.lastHighVoltage());
      lastHabituationRate(instance.lastHabituationRate());
      overnightTherapySetting(instance.overnightTherapySetting());
      dosageSetting(instance.dosageSetting());
      circadianCompensationEnabled(instance.circadianCompensationEnabled());
      stimulationPattern(instance.stimulationPattern());
      stimulationPhaseDelay(instance.stimulationPhaseDelay());
      reducedIntensity(instance.reducedIntensity());
      trip(instance.trip());
      extendedStimulationPattern(instance.extendedStimulationPattern());
      i2cResets(instance.i2cResets());
      // Returns the same builder so the copy can be chained straight into build() or further
      // setters.
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceTraceInformation#timestamp() timestamp} attribute.
     * @param timestamp The value for timestamp 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timestamp(int timestamp) {
      // Calling a setter again just replaces the value. Clearing an already-cleared bit has no
      // effect, so repeated calls never cause an error.
      this.timestamp = timestamp;
      // Clearing this bit marks timestamp as provided, even when the value is zero.
      initBits &= ~INIT_BIT_TIMESTAMP;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceTraceInformation#allResets() allResets} attribute.
     * @param allResets The value for allResets 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder allResets(byte allResets) {
      this.allResets = allResets;
      initBits &= ~INIT_BIT_ALL_RESETS;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceTraceInformation#resetFlags() resetFlags} attribute.
     * @param resetFlags The value for resetFlags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder resetFlags(byte resetFlags) {
      this.resetFlags = resetFlags;
      initBits &= ~INIT_BIT_RESET_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceTraceInformation#batteryChargePercent() batteryChargePercent} attribute.
     * @param batteryChargePercent The value for batteryChargePercent 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder batteryChargePercent(byte batteryChargePercent) {
      this.batteryChargePercent = batteryChargePercent;
      initBits &= ~INIT_BIT_BATTERY_CHARGE_PERCENT;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceTraceInformation#batteryVoltage() batteryVoltage} attribute.
     * @param batteryVoltage The value for batteryVoltage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder batteryVoltage(byte batteryVoltage) {
      this.batteryVoltage = batteryVoltage;
      initBits &= ~INIT_BIT_BATTERY_VOLTAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceTraceInformation#batteryAgeScalar() batteryAgeScalar} attribute.
     * @param batteryAgeScalar The value for batteryAgeScalar 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder batteryAgeScalar(byte batteryAgeScalar) {
      this.batteryAgeScalar = batteryAgeScalar;
      initBits &= ~INIT_BIT_BATTERY_AGE_SCALAR;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceTraceInformation#therapySessionCount() therapySessionCount} attribute.
     * @param therapySessionCount The value for therapySessionCount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder therapySessionCount(short therapySessionCount) {
      this.therapySessionCount = therapySessionCount;
      initBits &= ~INIT_BIT_THERAPY_SESSION_COUNT;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceTraceInformation#electrodeTripCount() electrodeTripCount} attribute.
     * @param electrodeTripCount The value for electrodeTripCount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder electrodeTripCount(byte electrodeTripCount) {
      this.electrodeTripCount = electrodeTripCount;
      initBits &= ~INIT_BIT_ELECTRODE_TRIP_COUNT;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceTraceInformation#lastSensationThresholdmA() lastSensationThresholdmA} attribute.
     * @param lastSensationThresholdmA The value for lastSensationThresholdmA 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lastSensationThresholdmA(byte lastSensationThresholdmA) {
      this.lastSensationThresholdmA = lastSensationThresholdmA;
      initBits &= ~INIT_BIT_LAST_SENSATION_THRESHOLDM_A;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceTraceInformation#lastTherapeuticIntensitymA() lastTherapeuticIntensitymA} attribute.
     * @param lastTherapeuticIntensitymA The value for lastTherapeuticIntensitymA 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lastTherapeuticIntensitymA(byte lastTherapeuticIntensitymA) {
      this.lastTherapeuticIntensitymA = lastTherapeuticIntensitymA;
      initBits &= ~INIT_BIT_LAST_THERAPEUTIC_INTENSITYM_A;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceTraceInformation#lastFinalStimulationIntensity() lastFinalStimulationIntensity} attribute.
     * @param lastFinalStimulationIntensity The value for lastFinalStimulationIntensity 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lastFinalStimulationIntensity(byte lastFinalStimulationIntensity) {
      this.lastFinalStimulationIntensity = lastFinalStimulationIntensity;
      initBits &= ~INIT_BIT_LAST_FINAL_STIMULATION_INTENSITY;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceTraceInformation#lastImpedance() lastImpedance} attribute.
     * @param lastImpedance The value for lastImpedance 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lastImpedance(short lastImpedance) {
      this.lastImpedance = lastImpedance;
      initBits &= ~INIT_BIT_LAST_IMPEDANCE;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceTraceInformation#lastHighVoltage() lastHighVoltage} attribute.
     * @param lastHighVoltage The value for lastHighVoltage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lastHighVoltage(byte lastHighVoltage) {
      this.lastHighVoltage = lastHighVoltage;
      initBits &= ~INIT_BIT_LAST_HIGH_VOLTAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceTraceInformation#lastHabituationRate() lastHabituationRate} attribute.
     * @param lastHabituationRate The value for lastHabituationRate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lastHabituationRate(byte lastHabituationRate) {
      this.lastHabituationRate = lastHabituationRate;
      initBits &= ~INIT_BIT_LAST_HABITUATION_RATE;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceTraceInformation#overnightTherapySetting() overnightTherapySetting} attribute.
     * @param overnightTherapySetting The value for overnightTherapySetting 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder overnightTherapySetting(byte overnightTherapySetting) {
      this.overnightTherapySetting = overnightTherapySetting;
      initBits &= ~INIT_BIT_OVERNIGHT_THERAPY_SETTING;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceTraceInformation#dosageSetting() dosageSetting} attribute.
     * @param dosageSetting The value for dosageSetting 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dosageSetting(byte dosageSetting) {
      this.dosageSetting = dosageSetting;
      initBits &= ~INIT_BIT_DOSAGE_SETTING;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceTraceInformation#circadianCompensationEnabled() circadianCompensationEnabled} attribute.
     * @param circadianCompensationEnabled The value for circadianCompensationEnabled 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder circadianCompensationEnabled(boolean circadianCompensationEnabled) {
      this.circadianCompensationEnabled = circadianCompensationEnabled;
      initBits &= ~INIT_BIT_CIRCADIAN_COMPENSATION_ENABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceTraceInformation#stimulationPattern() stimulationPattern} attribute.
     * @param stimulationPattern The value for stimulationPattern 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder stimulationPattern(byte stimulationPattern) {
      this.stimulationPattern = stimulationPattern;
      initBits &= ~INIT_BIT_STIMULATION_PATTERN;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceTraceInformation#stimulationPhaseDelay() stimulationPhaseDelay} attribute.
     * @param stimulationPhaseDelay The value for stimulationPhaseDelay 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder stimulationPhaseDelay(byte stimulationPhaseDelay) {
      this.stimulationPhaseDelay = stimulationPhaseDelay;
      initBits &= ~INIT_BIT_STIMULATION_PHASE_DELAY;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceTraceInformation#reducedIntensity() reducedIntensity} attribute.
     * @param reducedIntensity The value for reducedIntensity 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder reducedIntensity(byte reducedIntensity) {
      this.reducedIntensity = reducedIntensity;
      initBits &= ~INIT_BIT_REDUCED_INTENSITY;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceTraceInformation#trip() trip} attribute.
     * @param trip The value for trip 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder trip(boolean trip) {
      this.trip = trip;
      initBits &= ~INIT_BIT_TRIP;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceTraceInformation#extendedStimulationPattern() extendedStimulationPattern} attribute.
     * @param extendedStimulationPattern The value for extendedStimulationPattern 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder extendedStimulationPattern(byte extendedStimulationPattern) {
      this.extendedStimulationPattern = extendedStimulationPattern;
      initBits &= ~INIT_BIT_EXTENDED_STIMULATION_PATTERN;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceTraceInformation#i2cResets() i2cResets} attribute.
     * @param i2cResets The value for i2cResets 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder i2cResets(boolean i2cResets) {
      this.i2cResets = i2cResets;
      initBits &= ~INIT_BIT_I2C_RESETS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDeviceTraceInformation ImmutableDeviceTraceInformation}.
     * @return An immutable instance of DeviceTraceInformation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDeviceTraceInformation build() {
      // A nonzero mask means at least one setter was never called. Primitive fields default to
      // zero or false, so without this check an unset attribute would silently become zero or
      // false instead of failing.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The constructor arguments mirror the builder fields in declaration order. Every field is
      // known to have been set because the mask check above passed.
      return new ImmutableDeviceTraceInformation(
          timestamp,
          allResets,
          resetFlags,
          batteryChargePercent,
          batteryVoltage,
          batteryAgeScalar,
          therapySessionCount,
          electrodeTripCount,
          lastSensationThresholdmA,
          lastTherapeuticIntensitymA,
          lastFinalStimulationIntensity,
          lastImpedance,
          lastHighVoltage,
          lastHabituationRate,
          overnightTherapySetting,
          dosageSetting,
          circadianCompensationEnabled,
          stimulationPattern,
          stimulationPhaseDelay,
          reducedIntensity,
          trip,
          extendedStimulationPattern,
          i2cResets);
    }

    /**
     * Only called when build() has found missing attributes. It lists every attribute whose bit is
     * still set, in declaration order, so all gaps are reported at once rather than one per
     * attempt.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // Each test reads one bit, so the reported names follow the bit order rather than the order
      // in which setters were called.
      if ((initBits & INIT_BIT_TIMESTAMP) != 0) attributes.add("timestamp");
      if ((initBits & INIT_BIT_ALL_RESETS) != 0) attributes.add("allResets");
      if ((initBits & INIT_BIT_RESET_FLAGS) != 0) attributes.add("resetFlags");
      if ((initBits & INIT_BIT_BATTERY_CHARGE_PERCENT) != 0) attributes.add("batteryChargePercent");
      if ((initBits & INIT_BIT_BATTERY_VOLTAGE) != 0) attributes.add("batteryVoltage");
      if ((initBits & INIT_BIT_BATTERY_AGE_SCALAR) != 0) attributes.add("batteryAgeScalar");
      if ((initBits & INIT_BIT_THERAPY_SESSION_COUNT) != 0) attributes.add("therapySessionCount");
      if ((initBits & INIT_BIT_ELECTRODE_TRIP_COUNT) != 0) attributes.add("electrodeTripCount");
      if ((initBits & INIT_BIT_LAST_SENSATION_THRESHOLDM_A) != 0) attributes.add("lastSensationThresholdmA");
      if ((initBits & INIT_BIT_LAST_THERAPEUTIC_INTENSITYM_A) != 0) attributes.add("lastTherapeuticIntensitymA");
      if ((initBits & INIT_BIT_LAST_FINAL_STIMULATION_INTENSITY) != 0) attributes.add("lastFinalStimulationIntensity");
      if ((initBits & INIT_BIT_LAST_IMPEDANCE) != 0) attributes.add("lastImpedance");
      if ((initBits & INIT_BIT_LAST_HIGH_VOLTAGE) != 0) attributes.add("lastHighVoltage");
      if ((initBits & INIT_BIT_LAST_HABITUATION_RATE) != 0) attributes.add("lastHabituationRate");
      if ((initBits & INIT_BIT_OVERNIGHT_THERAPY_SETTING) != 0) attributes.add("overnightTherapySetting");
      if ((initBits & INIT_BIT_DOSAGE_SETTING) != 0) attributes.add("dosageSetting");
      if ((initBits & INIT_BIT_CIRCADIAN_COMPENSATION_ENABLED) != 0) attributes.add("circadianCompensationEnabled");
      if ((initBits & INIT_BIT_STIMULATION_PATTERN) != 0) attributes.add("stimulationPattern");
      if ((initBits & INIT_BIT_STIMULATION_PHASE_DELAY) != 0) attributes.add("stimulationPhaseDelay");
      if ((initBits & INIT_BIT_REDUCED_INTENSITY) != 0) attributes.add("reducedIntensity");
      if ((initBits & INIT_BIT_TRIP) != 0) attributes.add("trip");
      if ((initBits & INIT_BIT_EXTENDED_STIMULATION_PATTERN) != 0) attributes.add("extendedStimulationPattern");
      if ((initBits & INIT_BIT_I2C_RESETS) != 0) attributes.add("i2cResets");
      // The list prints in bracketed form, for example "[trip, i2cResets]" when only those two
      // setters were skipped.
      return "Cannot build DeviceTraceInformation, some of required attributes are not set " + attributes;
    }
  }
}
