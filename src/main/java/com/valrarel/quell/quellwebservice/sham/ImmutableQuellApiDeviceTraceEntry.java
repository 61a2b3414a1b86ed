/*
 * Holds one device trace record as an immutable value of 25 fields: two strings, a Joda DateTime,
 * a byte and 21 ints, read through the QuellApiDeviceTraceEntry accessors. The constructor is
 * private, so instances come from the nested Builder, from copyOf, or from a with method on an
 * existing instance. The Builder tracks the 25 required attributes with one bit each and refuses
 * to build until every bit is cleared. Each with method returns this when nothing changes and
 * otherwise a fresh copy with one field replaced. equals, hashCode and toString each cover all 25
 * fields.
 */
package com.valrarel.quell.quellwebservice.sham;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Bytes;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.joda.time.DateTime;

@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableQuellApiDeviceTraceEntry implements QuellApiDeviceTraceEntry {
  /**
   * Never null in any instance: the Builder setter and withType both pass it through
   * Preconditions.checkNotNull, and the private constructor is reached only from those paths.
   * equalTo and hashCode call methods on it without a null test and rely on this.
   */
  private final String type;
  /**
   * Held to the same non-null rule as type, enforced in serialNumber(String) and withSerialNumber;
   * equality is by string content.
   */
  private final String serialNumber;
  /**
   * Also non-null in every instance. Joda DateTime is immutable, so the accessor can hand out this
   * reference without copying. equalTo compares it with equals, which for Joda DateTime looks at
   * both the instant and the chronology, so the same instant in two zones counts as different.
   */
  private final DateTime readFromDeviceAt;
  /**
   * Stored as given with no range check; any int, negative or zero included, is accepted by the
   * Builder and by withTimestamp.
   */
  private final int timestamp;
  /**
   * The only byte-typed field, so it holds -128 to 127; callers passing an int literal must cast,
   * as in withDeviceResets((byte) 5). hashCode folds it in through Guava Bytes.hashCode instead of
   * adding it directly.
   */
  private final byte deviceResets;
  private final int resetFlags;
  /**
   * This field and every int field after it through i2cResets are stored exactly as supplied: no
   * method in this class checks ranges or signs, so any interpretation of the numbers is left to
   * readers of the accessors.
   */
  private final int batteryChargePercent;
  private final int batteryVoltage;
  private final int batteryAgeScalar;
  private final int therapySessionCount;
  private final int electrodeTripCount;
  private final int lastSensationThresholdMa;
  private final int lastTherapeuticIntensityMa;
  private final int lastFinalStimulationIntensity;
  private final int lastImpedance;
  private final int lastHighVoltage;
  private final int lastHabituationRate;
  private final int overnightTherapySetting;
  private final int dosageSetting;
  /**
   * Held as an int, not a boolean, so values other than 0 and 1 are kept as given and compared
   * numerically.
   */
  private final int circadianCompensationEnabled;
  private final int stimulationPattern;
  private final int stimulationPhaseDelay;
  private final int reducedIntensity;
  /**
   * Independent of electrodeTripCount: the two are separate ints with separate setters and with
   * methods, and nothing here keeps them consistent.
   */
  private final int trip;
  /**
   * Last of the 25 attributes; it takes the final constructor argument and the highest builder
   * bit, 0x1000000.
   */
  private final int i2cResets;

  /**
   * Does no validation of its own: the null guarantees for type, serialNumber and readFromDeviceAt
   * come from build() and the with methods that call it. All 25 parameters are positional and 21
   * of them are int, so two swapped int arguments at a call site compile silently and land in the
   * wrong fields; any new call must follow this parameter order exactly.
   */
  private ImmutableQuellApiDeviceTraceEntry(
      String type,
      String serialNumber,
      DateTime readFromDeviceAt,
      int timestamp,
      byte deviceResets,
      int resetFlags,
      int batteryChargePercent,
      int batteryVoltage,
      int batteryAgeScalar,
      int therapySessionCount,
      int electrodeTripCount,
      int lastSensationThresholdMa,
      int lastTherapeuticIntensityMa,
      int lastFinalStimulationIntensity,
      int lastImpedance,
      int lastHighVoltage,
      int lastHabituationRate,
      int overnightTherapySetting,
      int dosageSetting,
      int circadianCompensationEnabled,
      int stimulationPattern,
      int stimulationPhaseDelay,
      int reducedIntensity,
      int trip,
      int i2cResets) {
    // Every final field is assigned exactly once here; the assignment order has no effect because
    // no field is derived from another.
    this.type = type;
    this.serialNumber = serialNumber;
    this.readFromDeviceAt = readFromDeviceAt;
    this.timestamp = timestamp;
    this.deviceResets = deviceResets;
    this.resetFlags = resetFlags;
    this.batteryChargePercent = batteryChargePercent;
    this.batteryVoltage = batteryVoltage;
    this.batteryAgeScalar = batteryAgeScalar;
    this.therapySessionCount = therapySessionCount;
    this.electrodeTripCount = electrodeTripCount;
    this.lastSensationThresholdMa = lastSensationThresholdMa;
    this.lastTherapeuticIntensityMa = lastTherapeuticIntensityMa;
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
    this.i2cResets = i2cResets;
  }

  /**
   * The accessors return the stored fields directly; String and Joda DateTime are immutable, so
   * handing out the references cannot change this instance.
   */
  @Override
  public String type() {
    return type;
  }

  @Override
  public String serialNumber() {
    return serialNumber;
  }

  @Override
  public DateTime readFromDeviceAt() {
    return readFromDeviceAt;
  }

  @Override
  public int timestamp() {
    return timestamp;
  }

  /**
   * Returns the byte as stored; widening it to int at a call site keeps the sign, so a stored -1
   * reads as -1, not 255.
   */
  @Override
  public byte deviceResets() {
    return deviceResets;
  }

  @Override
  public int resetFlags() {
    return resetFlags;
  }

  @Override
  public int batteryChargePercent() {
    return batteryChargePercent;
  }

  @Override
  public int batteryVoltage() {
    return batteryVoltage;
  }

  @Override
  public int batteryAgeScalar() {
    return batteryAgeScalar;
  }

  @Override
  public int therapySessionCount() {
    return therapySessionCount;
  }

  @Override
  public int electrodeTripCount() {
    return electrodeTripCount;
  }

  @Override
  public int lastSensationThresholdMa() {
    return lastSensationThresholdMa;
  }

  @Override
  public int lastTherapeuticIntensityMa() {
    return lastTherapeuticIntensityMa;
  }

  @Override
  public int lastFinalStimulationIntensity() {
    return lastFinalStimulationIntensity;
  }

  @Override
  public int lastImpedance() {
    return lastImpedance;
  }

  @Override
  public int lastHighVoltage() {
    return lastHighVoltage;
  }

  @Override
  public int lastHabituationRate() {
    return lastHabituationRate;
  }

  @Override
  public int overnightTherapySetting() {
    return overnightTherapySetting;
  }

  @Override
  public int dosageSetting() {
    return dosageSetting;
  }

  @Override
  public int circadianCompensationEnabled() {
    return circadianCompensationEnabled;
  }

  @Override
  public int stimulationPattern() {
    return stimulationPattern;
  }

  @Override
  public int stimulationPhaseDelay() {
    return stimulationPhaseDelay;
  }

  @Override
  public int reducedIntensity() {
    return reducedIntensity;
  }

  @Override
  public int trip() {
    return trip;
  }

  @Override
  public int i2cResets() {
    return i2cResets;
  }

  /**
   * Returns this when value matches the current type by String.equals, so an unchanged string
   * allocates nothing; otherwise builds a new instance sharing the other 24 fields. For example,
   * an entry whose type is "a" returns itself from withType("a"), while withType("b") returns a
   * new entry reporting "b" and the same other values.
   */
  public final ImmutableQuellApiDeviceTraceEntry withType(String value) {
    // A null value makes equals return false, so control reaches checkNotNull on the next line,
    // which throws NullPointerException with message type before anything is built.
    if (this.type.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "type");
    // The new value goes in the first argument slot; the remaining 24 arguments copy this
    // instance's fields in constructor order.
    return new ImmutableQuellApiDeviceTraceEntry(
        newValue,
        this.serialNumber,
        this.readFromDeviceAt,
        this.timestamp,
        this.deviceResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdMa,
        this.lastTherapeuticIntensityMa,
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
        this.i2cResets);
  }

  /**
   * Same pattern as withType: unchanged content returns this, null throws NullPointerException
   * naming serialNumber, and anything else yields a copy with the second slot replaced.
   */
  public final ImmutableQuellApiDeviceTraceEntry withSerialNumber(String value) {
    if (this.serialNumber.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "serialNumber");
    return new ImmutableQuellApiDeviceTraceEntry(
        this.type,
        newValue,
        this.readFromDeviceAt,
        this.timestamp,
        this.deviceResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdMa,
        this.lastTherapeuticIntensityMa,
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
        this.i2cResets);
  }

  public final ImmutableQuellApiDeviceTraceEntry withReadFromDeviceAt(DateTime value) {
    // Compares by reference, not equals: passing a distinct DateTime object for the same instant
    // and chronology still creates a new instance, which equals() then reports as equal to this
    // one. Only the very same object short-circuits. A null value fails this test and is rejected
    // on the next line.
    if (this.readFromDeviceAt == value) return this;
    DateTime newValue = Preconditions.checkNotNull(value, "readFromDeviceAt");
    return new ImmutableQuellApiDeviceTraceEntry(
        this.type,
        this.serialNumber,
        newValue,
        this.timestamp,
        this.deviceResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdMa,
        this.lastTherapeuticIntensityMa,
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
        this.i2cResets);
  }

  /**
   * Primitive with methods compare by value, so calling withTimestamp with the stored number
   * returns this; no null check is needed because an int cannot be null.
   */
  public final ImmutableQuellApiDeviceTraceEntry withTimestamp(int value) {
    if (this.timestamp == value) return this;
    return new ImmutableQuellApiDeviceTraceEntry(
        this.type,
        this.serialNumber,
        this.readFromDeviceAt,
        value,
        this.deviceResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdMa,
        this.lastTherapeuticIntensityMa,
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
        this.i2cResets);
  }

  /**
   * Takes a byte, so an int argument needs an explicit cast; a cast such as (byte) 200 wraps to
   * -56 before it reaches this method.
   */
  public final ImmutableQuellApiDeviceTraceEntry withDeviceResets(byte value) {
    if (this.deviceResets == value) return this;
    return new ImmutableQuellApiDeviceTraceEntry(
        this.type,
        this.serialNumber,
        this.readFromDeviceAt,
        this.timestamp,
        value,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdMa,
        this.lastTherapeuticIntensityMa,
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
        this.i2cResets);
  }

  /**
   * Replaces the sixth constructor argument, resetFlags; any int bit pattern is accepted and kept
   * whole.
   */
  public final ImmutableQuellApiDeviceTraceEntry withResetFlags(int value) {
    if (this.resetFlags == value) return this;
    return new ImmutableQuellApiDeviceTraceEntry(
        this.type,
        this.serialNumber,
        this.readFromDeviceAt,
        this.timestamp,
        this.deviceResets,
        value,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdMa,
        this.lastTherapeuticIntensityMa,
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
        this.i2cResets);
  }

  /**
   * Replaces the seventh argument; nothing keeps the value within a percentage range, so 150 or -1
   * is stored as given.
   */
  public final ImmutableQuellApiDeviceTraceEntry withBatteryChargePercent(int value) {
    if (this.batteryChargePercent == value) return this;
    return new ImmutableQuellApiDeviceTraceEntry(
        this.type,
        this.serialNumber,
        this.readFromDeviceAt,
        this.timestamp,
        this.deviceResets,
        this.resetFlags,
        value,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdMa,
        this.lastTherapeuticIntensityMa,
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
        this.i2cResets);
  }

  /**
   * Replaces the eighth argument, batteryVoltage, with the int unchanged.
   */
  public final ImmutableQuellApiDeviceTraceEntry withBatteryVoltage(int value) {
    if (this.batteryVoltage == value) return this;
    return new ImmutableQuellApiDeviceTraceEntry(
        this.type,
        this.serialNumber,
        this.readFromDeviceAt,
        this.timestamp,
        this.deviceResets,
        this.resetFlags,
        this.batteryChargePercent,
        value,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdMa,
        this.lastTherapeuticIntensityMa,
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
        this.i2cResets);
  }

  /**
   * Puts value in the ninth slot, batteryAgeScalar; as with every int with method, the same value
   * returns this rather than a copy.
   */
  public final ImmutableQuellApiDeviceTraceEntry withBatteryAgeScalar(int value) {
    if (this.batteryAgeScalar == value) return this;
    return new ImmutableQuellApiDeviceTraceEntry(
        this.type,
        this.serialNumber,
        this.readFromDeviceAt,
        this.timestamp,
        this.deviceResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        value,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdMa,
        this.lastTherapeuticIntensityMa,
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
        this.i2cResets);
  }

  /**
   * Replaces the tenth argument; a count that goes down or becomes negative is accepted, since
   * nothing compares it with the old value.
   */
  public final ImmutableQuellApiDeviceTraceEntry withTherapySessionCount(int value) {
    if (this.therapySessionCount == value) return this;
    return new ImmutableQuellApiDeviceTraceEntry(
        this.type,
        this.serialNumber,
        this.readFromDeviceAt,
        this.timestamp,
        this.deviceResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        value,
        this.electrodeTripCount,
        this.lastSensationThresholdMa,
        this.lastTherapeuticIntensityMa,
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
        this.i2cResets);
  }

  /**
   * Eleventh slot, electrodeTripCount; it is separate from the trip field in slot 24, and changing
   * one leaves the other as it was.
   */
  public final ImmutableQuellApiDeviceTraceEntry withElectrodeTripCount(int value) {
    if (this.electrodeTripCount == value) return this;
    return new ImmutableQuellApiDeviceTraceEntry(
        this.type,
        this.serialNumber,
        this.readFromDeviceAt,
        this.timestamp,
        this.deviceResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        value,
        this.lastSensationThresholdMa,
        this.lastTherapeuticIntensityMa,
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
        this.i2cResets);
  }

  /**
   * Twelfth slot, lastSensationThresholdMa; the argument is stored as the raw int.
   */
  public final ImmutableQuellApiDeviceTraceEntry withLastSensationThresholdMa(int value) {
    if (this.lastSensationThresholdMa == value) return this;
    return new ImmutableQuellApiDeviceTraceEntry(
        this.type,
        this.serialNumber,
        this.readFromDeviceAt,
        this.timestamp,
        this.deviceResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        value,
        this.lastTherapeuticIntensityMa,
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
        this.i2cResets);
  }

  /**
   * Thirteenth slot, lastTherapeuticIntensityMa; no relation to lastSensationThresholdMa is
   * enforced, so either may be larger.
   */
  public final ImmutableQuellApiDeviceTraceEntry withLastTherapeuticIntensityMa(int value) {
    if (this.lastTherapeuticIntensityMa == value) return this;
    return new ImmutableQuellApiDeviceTraceEntry(
        this.type,
        this.serialNumber,
        this.readFromDeviceAt,
        this.timestamp,
        this.deviceResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdMa,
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
        this.i2cResets);
  }

  /**
   * Fourteenth slot, lastFinalStimulationIntensity. Each with call copies all 25 fields, so
   * chaining k changes allocates up to k instances; for many changes, builder().from(entry), the
   * setters and one build make a single instance.
   */
  public final ImmutableQuellApiDeviceTraceEntry withLastFinalStimulationIntensity(int value) {
    if (this.lastFinalStimulationIntensity == value) return this;
    return new ImmutableQuellApiDeviceTraceEntry(
        this.type,
        this.serialNumber,
        this.readFromDeviceAt,
        this.timestamp,
        this.deviceResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdMa,
        this.lastTherapeuticIntensityMa,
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
        this.i2cResets);
  }

  /**
   * Fifteenth slot, lastImpedance; zero and negative values are stored like any other.
   */
  public final ImmutableQuellApiDeviceTraceEntry withLastImpedance(int value) {
    if (this.lastImpedance == value) return this;
    return new ImmutableQuellApiDeviceTraceEntry(
        this.type,
        this.serialNumber,
        this.readFromDeviceAt,
        this.timestamp,
        this.deviceResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdMa,
        this.lastTherapeuticIntensityMa,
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
        this.i2cResets);
  }

  /**
   * Sixteenth slot, lastHighVoltage; the value is stored unchanged.
   */
  public final ImmutableQuellApiDeviceTraceEntry withLastHighVoltage(int value) {
    if (this.lastHighVoltage == value) return this;
    return new ImmutableQuellApiDeviceTraceEntry(
        this.type,
        this.serialNumber,
        this.readFromDeviceAt,
        this.timestamp,
        this.deviceResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdMa,
        this.lastTherapeuticIntensityMa,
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
        this.i2cResets);
  }

  /**
   * Seventeenth slot, lastHabituationRate, stored as an int with no scaling.
   */
  public final ImmutableQuellApiDeviceTraceEntry withLastHabituationRate(int value) {
    if (this.lastHabituationRate == value) return this;
    return new ImmutableQuellApiDeviceTraceEntry(
        this.type,
        this.serialNumber,
        this.readFromDeviceAt,
        this.timestamp,
        this.deviceResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdMa,
        this.lastTherapeuticIntensityMa,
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
        this.i2cResets);
  }

  /**
   * Eighteenth slot, overnightTherapySetting; the setting is an opaque int here, with no set of
   * allowed values.
   */
  public final ImmutableQuellApiDeviceTraceEntry withOvernightTherapySetting(int value) {
    if (this.overnightTherapySetting == value) return this;
    return new ImmutableQuellApiDeviceTraceEntry(
        this.type,
        this.serialNumber,
        this.readFromDeviceAt,
        this.timestamp,
        this.deviceResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdMa,
        this.lastTherapeuticIntensityMa,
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
        this.i2cResets);
  }

  /**
   * Nineteenth slot, dosageSetting, also unrestricted.
   */
  public final ImmutableQuellApiDeviceTraceEntry withDosageSetting(int value) {
    if (this.dosageSetting == value) return this;
    return new ImmutableQuellApiDeviceTraceEntry(
        this.type,
        this.serialNumber,
        this.readFromDeviceAt,
        this.timestamp,
        this.deviceResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdMa,
        this.lastTherapeuticIntensityMa,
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
        this.i2cResets);
  }

  /**
   * Twentieth slot; although the name reads as a flag, the field is an int and
   * withCircadianCompensationEnabled(2) is stored as 2.
   */
  public final ImmutableQuellApiDeviceTraceEntry withCircadianCompensationEnabled(int value) {
    if (this.circadianCompensationEnabled == value) return this;
    return new ImmutableQuellApiDeviceTraceEntry(
        this.type,
        this.serialNumber,
        this.readFromDeviceAt,
        this.timestamp,
        this.deviceResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdMa,
        this.lastTherapeuticIntensityMa,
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
        this.i2cResets);
  }

  /**
   * Twenty-first slot, stimulationPattern, passed through without checks.
   */
  public final ImmutableQuellApiDeviceTraceEntry withStimulationPattern(int value) {
    if (this.stimulationPattern == value) return this;
    return new ImmutableQuellApiDeviceTraceEntry(
        this.type,
        this.serialNumber,
        this.readFromDeviceAt,
        this.timestamp,
        this.deviceResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdMa,
        this.lastTherapeuticIntensityMa,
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
        this.i2cResets);
  }

  /**
   * Twenty-second slot, stimulationPhaseDelay, passed through without checks.
   */
  public final ImmutableQuellApiDeviceTraceEntry withStimulationPhaseDelay(int value) {
    if (this.stimulationPhaseDelay == value) return this;
    return new ImmutableQuellApiDeviceTraceEntry(
        this.type,
        this.serialNumber,
        this.readFromDeviceAt,
        this.timestamp,
        this.deviceResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdMa,
        this.lastTherapeuticIntensityMa,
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
        this.i2cResets);
  }

  /**
   * Twenty-third slot, reducedIntensity, another int with no allowed-value check.
   */
  public final ImmutableQuellApiDeviceTraceEntry withReducedIntensity(int value) {
    if (this.reducedIntensity == value) return this;
    return new ImmutableQuellApiDeviceTraceEntry(
        this.type,
        this.serialNumber,
        this.readFromDeviceAt,
        this.timestamp,
        this.deviceResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdMa,
        this.lastTherapeuticIntensityMa,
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
        this.i2cResets);
  }

  /**
   * Twenty-fourth slot, trip; electrodeTripCount in slot 11 is left as it was.
   */
  public final ImmutableQuellApiDeviceTraceEntry withTrip(int value) {
    if (this.trip == value) return this;
    return new ImmutableQuellApiDeviceTraceEntry(
        this.type,
        this.serialNumber,
        this.readFromDeviceAt,
        this.timestamp,
        this.deviceResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdMa,
        this.lastTherapeuticIntensityMa,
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
        this.i2cResets);
  }

  /**
   * Last slot. If a field is added after i2cResets, this and every other with method must pass it
   * through as well, or the call would not match the longer constructor and would not compile.
   */
  public final ImmutableQuellApiDeviceTraceEntry withI2cResets(int value) {
    if (this.i2cResets == value) return this;
    return new ImmutableQuellApiDeviceTraceEntry(
        this.type,
        this.serialNumber,
        this.readFromDeviceAt,
        this.timestamp,
        this.deviceResets,
        this.resetFlags,
        this.batteryChargePercent,
        this.batteryVoltage,
        this.batteryAgeScalar,
        this.therapySessionCount,
        this.electrodeTripCount,
        this.lastSensationThresholdMa,
        this.lastTherapeuticIntensityMa,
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
        value);
  }

  /**
   * Returns true at once for the same object, then requires the other object to be this exact
   * class: null fails instanceof and yields false, and another QuellApiDeviceTraceEntry
   * implementation is never equal to this one even with identical values, so callers comparing
   * mixed types should convert with copyOf first.
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableQuellApiDeviceTraceEntry
        && equalTo((ImmutableQuellApiDeviceTraceEntry) another);
  }

  /**
   * Checks the fields in declaration order and stops at the first mismatch. References use equals
   * without null tests, which holds because no instance stores a null; primitives use ==, and the
   * byte comparison promotes both sides to int.
   */
  private boolean equalTo(ImmutableQuellApiDeviceTraceEntry another) {
    return type.equals(another.type)
        && serialNumber.equals(another.serialNumber)
        && readFromDeviceAt.equals(another.readFromDeviceAt)
        && timestamp == another.timestamp
        && deviceResets == another.deviceResets
        && resetFlags == another.resetFlags
        && batteryChargePercent == another.batteryChargePercent
        && batteryVoltage == another.batteryVoltage
        && batteryAgeScalar == another.batteryAgeScalar
        && therapySessionCount == another.therapySessionCount
        && electrodeTripCount == another.electrodeTripCount
        && lastSensationThresholdMa == another.lastSensationThresholdMa
        && lastTherapeuticIntensityMa == another.lastTherapeuticIntensityMa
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
        && i2cResets == another.i2cResets;
  }

  /**
   * Combines all 25 fields, the same set equalTo compares, so equal entries hash alike. Each step
   * computes h + (h << 5) + x, that is h * 33 + x, with int overflow wrapping silently.
   */
  @Override
  public int hashCode() {
    int h = 5381;
    // Worked example: with h at 5381 this step adds 5381 << 5 = 172192 plus the string hash, so a
    // type whose hashCode is 0 leaves h at 177573.
    h += (h << 5) + type.hashCode();
    h += (h << 5) + serialNumber.hashCode();
    h += (h << 5) + readFromDeviceAt.hashCode();
    h += (h << 5) + timestamp;
    // Bytes.hashCode gives the same result as Byte.hashCode, the byte value widened to int, so a
    // stored -1 adds -1 here.
    h += (h << 5) + Bytes.hashCode(deviceResets);
    h += (h << 5) + resetFlags;
    h += (h << 5) + batteryChargePercent;
    h += (h << 5) + batteryVoltage;
    h += (h << 5) + batteryAgeScalar;
    h += (h << 5) + therapySessionCount;
    h += (h << 5) + electrodeTripCount;
    h += (h << 5) + lastSensationThresholdMa;
    h += (h << 5) + lastTherapeuticIntensityMa;
    h += (h << 5) + lastFinalStimulationIntensity;
    h += (h << 5) + lastImpedance;
    h += (h << 5) + lastHighVoltage;
    h += (h << 5) + lastHabituationRate;
    h += (h << 5) + overnightTherapySetting;
    h += (h << 5) + dosageSetting;
    h += (h << 5) + circadianCompensationEnabled;
    h += (h << 5) + stimulationPattern;
    h += (h << 5) + stimulationPhaseDelay;
    h += (h << 5) + reducedIntensity;
    h += (h << 5) + trip;
    // The order of these steps matters: swapping two lines changes the hash for most entries,
    // though equality is unaffected.
    h += (h << 5) + i2cResets;
    return h;
  }

  @Override
  public String toString() {
    // Labels the output with the interface name rather than this class name, giving text of the
    // form QuellApiDeviceTraceEntry{type=..., serialNumber=..., ...}. omitNullValues drops null
    // entries, but the three references are non-null in every instance and the primitives are
    // boxed, so all 25 fields appear.
    return MoreObjects.toStringHelper("QuellApiDeviceTraceEntry")
        .omitNullValues()
        .add("type", type)
        .add("serialNumber", serialNumber)
        .add("readFromDeviceAt", readFromDeviceAt)
        .add("timestamp", timestamp)
        .add("deviceResets", deviceResets)
        .add("resetFlags", resetFlags)
        .add("batteryChargePercent", batteryChargePercent)
        .add("batteryVoltage", batteryVoltage)
        .add("batteryAgeScalar", batteryAgeScalar)
        .add("therapySessionCount", therapySessionCount)
        .add("electrodeTripCount", electrodeTripCount)
        .add("lastSensationThresholdMa", lastSensationThresholdMa)
        .add("lastTherapeuticIntensityMa", lastTherapeuticIntensityMa)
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
        .add("i2cResets", i2cResets)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link QuellApiDeviceTraceEntry} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable QuellApiDeviceTraceEntry instance
   */
  public static ImmutableQuellApiDeviceTraceEntry copyOf(QuellApiDeviceTraceEntry instance) {
    // Fast path: an existing immutable entry is returned as is, not copied, which works because it
    // cannot change. A null argument fails instanceof and falls through to the builder, where from
    // throws NullPointerException naming instance.
    if (instance instanceof ImmutableQuellApiDeviceTraceEntry) {
      return (ImmutableQuellApiDeviceTraceEntry) instance;
    }
    // Any other implementation is read through its 25 accessors; a null from type, serialNumber or
    // readFromDeviceAt makes the matching setter throw NullPointerException, so no instance is
    // returned.
    return ImmutableQuellApiDeviceTraceEntry.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableQuellApiDeviceTraceEntry ImmutableQuellApiDeviceTraceEntry}.
   * <pre>
   * ImmutableQuellApiDeviceTraceEntry.builder()
   *    .type(String) // required {@link QuellApiDeviceTraceEntry#type() type}
   *    .serialNumber(String) // required {@link QuellApiDeviceTraceEntry#serialNumber() serialNumber}
   *    .readFromDeviceAt(joda.time.DateTime) // required {@link QuellApiDeviceTraceEntry#readFromDeviceAt() readFromDeviceAt}
   *    .timestamp(int) // required {@link QuellApiDeviceTraceEntry#timestamp() timestamp}
   *    .deviceResets(byte) // required {@link QuellApiDeviceTraceEntry#deviceResets() deviceResets}
   *    .resetFlags(int) // required {@link QuellApiDeviceTraceEntry#resetFlags() resetFlags}
   *    .batteryChargePercent(int) // required {@link QuellApiDeviceTraceEntry#batteryChargePercent() batteryChargePercent}
   *    .batteryVoltage(int) // required {@link QuellApiDeviceTraceEntry#batteryVoltage() batteryVoltage}
   *    .batteryAgeScalar(int) // required {@link QuellApiDeviceTraceEntry#batteryAgeScalar() batteryAgeScalar}
   *    .therapySessionCount(int) // required {@link QuellApiDeviceTraceEntry#therapySessionCount() therapySessionCount}
   *    .electrodeTripCount(int) // required {@link QuellApiDeviceTraceEntry#electrodeTripCount() electrodeTripCount}
   *    .lastSensationThresholdMa(int) // required {@link QuellApiDeviceTraceEntry#lastSensationThresholdMa() lastSensationThresholdMa}
   *    .lastTherapeuticIntensityMa(int) // required {@link QuellApiDeviceTraceEntry#lastTherapeuticIntensityMa() lastTherapeuticIntensityMa}
   *    .lastFinalStimulationIntensity(int) // required {@link QuellApiDeviceTraceEntry#lastFinalStimulationIntensity() lastFinalStimulationIntensity}
   *    .lastImpedance(int) // required {@link QuellApiDeviceTraceEntry#lastImpedance() lastImpedance}
   *    .lastHighVoltage(int) // required {@link QuellApiDeviceTraceEntry#lastHighVoltage() lastHighVoltage}
   *    .lastHabituationRate(int) // required {@link QuellApiDeviceTraceEntry#lastHabituationRate() lastHabituationRate}
   *    .overnightTherapySetting(int) // required {@link QuellApiDeviceTraceEntry#overnightTherapySetting() overnightTherapySetting}
   *    .dosageSetting(int) // required {@link QuellApiDeviceTraceEntry#dosageSetting() dosageSetting}
   *    .circadianCompensationEnabled(int) // required {@link QuellApiDeviceTraceEntry#circadianCompensationEnabled() circadianCompensationEnabled}
   *    .stimulationPattern(int) // required {@link QuellApiDeviceTraceEntry#stimulationPattern() stimulationPattern}
   *    .stimulationPhaseDelay(int) // required {@link QuellApiDeviceTraceEntry#stimulationPhaseDelay() stimulationPhaseDelay}
   *    .reducedIntensity(int) // required {@link QuellApiDeviceTraceEntry#reducedIntensity() reducedIntensity}
   *    .trip(int) // required {@link QuellApiDeviceTraceEntry#trip() trip}
   *    .i2cResets(int) // required {@link QuellApiDeviceTraceEntry#i2cResets() i2cResets}
   *    .build();
   * </pre>
   * @return A new ImmutableQuellApiDeviceTraceEntry builder
   */
  public static ImmutableQuellApiDeviceTraceEntry.Builder builder() {
    // Each call yields a fresh builder with all 25 required bits set, so nothing carries over
    // between builders.
    return new ImmutableQuellApiDeviceTraceEntry.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableQuellApiDeviceTraceEntry ImmutableQuellApiDeviceTraceEntry}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per required attribute, assigned in field order from 0x1 up to 0x1000000, the 25th
     * bit. A setter clears its bit and formatRequiredAttributesMessage tests each one; a new
     * attribute needs the next free bit, a setter that clears it and a check in the message.
     */
    private static final long INIT_BIT_TYPE = 0x1L;
    private static final long INIT_BIT_SERIAL_NUMBER = 0x2L;
    private static final long INIT_BIT_READ_FROM_DEVICE_AT = 0x4L;
    private static final long INIT_BIT_TIMESTAMP = 0x8L;
    private static final long INIT_BIT_DEVICE_RESETS = 0x10L;
    private static final long INIT_BIT_RESET_FLAGS = 0x20L;
    private static final long INIT_BIT_BATTERY_CHARGE_PERCENT = 0x40L;
    private static final long INIT_BIT_BATTERY_VOLTAGE = 0x80L;
    private static final long INIT_BIT_BATTERY_AGE_SCALAR = 0x100L;
    private static final long INIT_BIT_THERAPY_SESSION_COUNT = 0x200L;
    private static final long INIT_BIT_ELECTRODE_TRIP_COUNT = 0x400L;
    private static final long INIT_BIT_LAST_SENSATION_THRESHOLD_MA = 0x800L;
    private static final long INIT_BIT_LAST_THERAPEUTIC_INTENSITY_MA = 0x1000L;
    private static final long INIT_BIT_LAST_FINAL_STIMULATION_INTENSITY = 0x2000L;
    private static final long INIT_BIT_LAST_IMPEDANCE = 0x4000L;
    private static final long INIT_BIT_LAST_HIGH_VOLTAGE = 0x8000L;
    private static final long INIT_BIT_LAST_HABITUATION_RATE = 0x10000L;
    private static final long INIT_BIT_OVERNIGHT_THERAPY_SETTING = 0x20000L;
    private static final long INIT_BIT_DOSAGE_SETTING = 0x40000L;
    private static final long INIT_BIT_CIRCADIAN_COMPENSATION_ENABLED = 0x80000L;
    private static final long INIT_BIT_STIMULATION_PATTERN = 0x100000L;
    private static final long INIT_BIT_STIMULATION_PHASE_DELAY = 0x200000L;
    private static final long INIT_BIT_REDUCED_INTENSITY = 0x400000L;
    private static final long INIT_BIT_TRIP = 0x800000L;
    private static final long INIT_BIT_I2C_RESETS = 0x1000000L;
    /**
     * Starts with all 25 bits set: 0x1ffffff is 2^25 - 1. After type(...) alone it reads
     * 0x1fffffe; build proceeds only once every setter has run and it reaches 0. Adding a required
     * attribute means widening this mask to include the new bit, or build would never check it.
     */
    private long initBits = 0x1ffffffL;

    /**
     * Null until their setters run; build relies on initBits, not on these nulls, to detect a
     * missing value.
     */
    private @Nullable String type;
    private @Nullable String serialNumber;
    private @Nullable DateTime readFromDeviceAt;
    /**
     * Primitive fields start at Java's default 0, but that default never counts as set: a caller
     * who wants 0 must still call the setter, since the bits record calls, not values.
     */
    private int timestamp;
    private byte deviceResets;
    private int resetFlags;
    private int batteryChargePercent;
    private int batteryVoltage;
    private int batteryAgeScalar;
    private int therapySessionCount;
    private int electrodeTripCount;
    private int lastSensationThresholdMa;
    private int lastTherapeuticIntensityMa;
    private int lastFinalStimulationIntensity;
    private int lastImpedance;
    private int lastHighVoltage;
    private int lastHabituationRate;
    private int overnightTherapySetting;
    private int dosageSetting;
    private int circadianCompensationEnabled;
    private int stimulationPattern;
    private int stimulationPhaseDelay;
    private int reducedIntensity;
    private int trip;
    private int i2cResets;

    /**
     * Private so that builder() is the sole way to obtain one.
     */
    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code QuellApiDeviceTraceEntry} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(QuellApiDeviceTraceEntry instance) {
      // Rejects a null source before any setter runs, so a failed call leaves the builder
      // unchanged.
      Preconditions.checkNotNull(instance, "instance");
      // Calls all 25 setters, so afterwards initBits is 0 and build succeeds without further
      // calls; setters invoked after from override the copied values, and ones invoked before are
      // overwritten. If a source accessor returns null for a reference, that setter throws midway
      // and the fields copied before it stay in the builder.
      type(instance.type());
      serialNumber(instance.serialNumber());
      readFromDeviceAt(instance.readFromDeviceAt());
      timestamp(instance.timestamp());
      deviceResets(instance.deviceResets());
      resetFlags(instance.resetFlags());
      batteryChargePercent(instance.batteryChargePercent());
      batteryVoltage(instance.batteryVoltage());
      batteryAgeScalar(instance.batteryAgeScalar());
      therapySessionCount(instance.therapySessionCount());
      electrodeTripCount(instance.electrodeTripCount());
      lastSensationThresholdMa(instance.lastSensationThresholdMa());
      lastTherapeuticIntensityMa(instance.lastTherapeuticIntensityMa());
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
      i2cResets(instance.i2cResets());
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiDeviceTraceEntry#type() type} attribute.
     * <p><em>Required</em> {@link QuellApiDeviceTraceEntry#type() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder type(String type) {
      // checkNotNull throws before the assignment and before the bit is cleared, so a null leaves
      // both the previous value and the missing status as they were.
      this.type = Preconditions.checkNotNull(type, "type");
      // AND with the complement clears only this attribute's bit: 0x1ffffff becomes 0x1fffffe.
      // Calling the setter again overwrites the value and leaves the bit cleared.
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiDeviceTraceEntry#serialNumber() serialNumber} attribute.
     * <p><em>Required</em> {@link QuellApiDeviceTraceEntry#serialNumber() serialNumber} attribute.
     * @param serialNumber The value for serialNumber 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder serialNumber(String serialNumber) {
      // Same null rule as type: bit 0x2 is cleared only after the string passes the check.
      this.serialNumber = Preconditions.checkNotNull(serialNumber, "serialNumber");
      initBits &= ~INIT_BIT_SERIAL_NUMBER;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiDeviceTraceEntry#readFromDeviceAt() readFromDeviceAt} attribute.
     * <p><em>Required</em> {@link QuellApiDeviceTraceEntry#readFromDeviceAt() readFromDeviceAt} attribute.
     * @param readFromDeviceAt The value for readFromDeviceAt 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder readFromDeviceAt(DateTime readFromDeviceAt) {
      // Stores the DateTime reference itself; Joda DateTime is immutable, so no copy is needed to
      // keep the built value fixed.
      this.readFromDeviceAt = Preconditions.checkNotNull(readFromDeviceAt, "readFromDeviceAt");
      initBits &= ~INIT_BIT_READ_FROM_DEVICE_AT;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiDeviceTraceEntry#timestamp() timestamp} attribute.
     * <p><em>Required</em> {@link QuellApiDeviceTraceEntry#timestamp() timestamp} attribute.
     * @param timestamp The value for timestamp 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timestamp(int timestamp) {
      // Primitive setters never throw: any int is stored and bit 0x8 is cleared.
      this.timestamp = timestamp;
      initBits &= ~INIT_BIT_TIMESTAMP;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiDeviceTraceEntry#deviceResets() deviceResets} attribute.
     * <p><em>Required</em> {@link QuellApiDeviceTraceEntry#deviceResets() deviceResets} attribute.
     * @param deviceResets The value for deviceResets 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceResets(byte deviceResets) {
      // Clears bit 0x10 for the byte attribute; an int source needs a cast before reaching here.
      this.deviceResets = deviceResets;
      initBits &= ~INIT_BIT_DEVICE_RESETS;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiDeviceTraceEntry#resetFlags() resetFlags} attribute.
     * <p><em>Required</em> {@link QuellApiDeviceTraceEntry#resetFlags() resetFlags} attribute.
     * @param resetFlags The value for resetFlags 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder resetFlags(int resetFlags) {
      this.resetFlags = resetFlags;
      initBits &= ~INIT_BIT_RESET_FLAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiDeviceTraceEntry#batteryChargePercent() batteryChargePercent} attribute.
     * <p><em>Required</em> {@link QuellApiDeviceTraceEntry#batteryChargePercent() batteryChargePercent} attribute.
     * @param batteryChargePercent The value for batteryChargePercent 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder batteryChargePercent(int batteryChargePercent) {
      // Clears bit 0x40; no clamp to 0 through 100 is applied.
      this.batteryChargePercent = batteryChargePercent;
      initBits &= ~INIT_BIT_BATTERY_CHARGE_PERCENT;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiDeviceTraceEntry#batteryVoltage() batteryVoltage} attribute.
     * <p><em>Required</em> {@link QuellApiDeviceTraceEntry#batteryVoltage() batteryVoltage} attribute.
     * @param batteryVoltage The value for batteryVoltage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder batteryVoltage(int batteryVoltage) {
      this.batteryVoltage = batteryVoltage;
      initBits &= ~INIT_BIT_BATTERY_VOLTAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiDeviceTraceEntry#batteryAgeScalar() batteryAgeScalar} attribute.
     * <p><em>Required</em> {@link QuellApiDeviceTraceEntry#batteryAgeScalar() batteryAgeScalar} attribute.
     * @param batteryAgeScalar The value for batteryAgeScalar 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder batteryAgeScalar(int batteryAgeScalar) {
      this.batteryAgeScalar = batteryAgeScalar;
      initBits &= ~INIT_BIT_BATTERY_AGE_SCALAR;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiDeviceTraceEntry#therapySessionCount() therapySessionCount} attribute.
     * <p><em>Required</em> {@link QuellApiDeviceTraceEntry#therapySessionCount() therapySessionCount} attribute.
     * @param therapySessionCount The value for therapySessionCount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder therapySessionCount(int therapySessionCount) {
      // Clears 0x200, the tenth bit, matching the tenth constructor argument.
      this.therapySessionCount = therapySessionCount;
      initBits &= ~INIT_BIT_THERAPY_SESSION_COUNT;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiDeviceTraceEntry#electrodeTripCount() electrodeTripCount} attribute.
     * <p><em>Required</em> {@link QuellApiDeviceTraceEntry#electrodeTripCount() electrodeTripCount} attribute.
     * @param electrodeTripCount The value for electrodeTripCount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder electrodeTripCount(int electrodeTripCount) {
      this.electrodeTripCount = electrodeTripCount;
      initBits &= ~INIT_BIT_ELECTRODE_TRIP_COUNT;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiDeviceTraceEntry#lastSensationThresholdMa() lastSensationThresholdMa} attribute.
     * <p><em>Required</em> {@link QuellApiDeviceTraceEntry#lastSensationThresholdMa() lastSensationThresholdMa} attribute.
     * @param lastSensationThresholdMa The value for lastSensationThresholdMa 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lastSensationThresholdMa(int lastSensationThresholdMa) {
      this.lastSensationThresholdMa = lastSensationThresholdMa;
      initBits &= ~INIT_BIT_LAST_SENSATION_THRESHOLD_MA;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiDeviceTraceEntry#lastTherapeuticIntensityMa() lastTherapeuticIntensityMa} attribute.
     * <p><em>Required</em> {@link QuellApiDeviceTraceEntry#lastTherapeuticIntensityMa() lastTherapeuticIntensityMa} attribute.
     * @param lastTherapeuticIntensityMa The value for lastTherapeuticIntensityMa 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lastTherapeuticIntensityMa(int lastTherapeuticIntensityMa) {
      this.lastTherapeuticIntensityMa = lastTherapeuticIntensityMa;
      initBits &= ~INIT_BIT_LAST_THERAPEUTIC_INTENSITY_MA;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiDeviceTraceEntry#lastFinalStimulationIntensity() lastFinalStimulationIntensity} attribute.
     * <p><em>Required</em> {@link QuellApiDeviceTraceEntry#lastFinalStimulationIntensity() lastFinalStimulationIntensity} attribute.
     * @param lastFinalStimulationIntensity The value for lastFinalStimulationIntensity 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lastFinalStimulationIntensity(int lastFinalStimulationIntensity) {
      this.lastFinalStimulationIntensity = lastFinalStimulationIntensity;
      initBits &= ~INIT_BIT_LAST_FINAL_STIMULATION_INTENSITY;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiDeviceTraceEntry#lastImpedance() lastImpedance} attribute.
     * <p><em>Required</em> {@link QuellApiDeviceTraceEntry#lastImpedance() lastImpedance} attribute.
     * @param lastImpedance The value for lastImpedance 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lastImpedance(int lastImpedance) {
      this.lastImpedance = lastImpedance;
      initBits &= ~INIT_BIT_LAST_IMPEDANCE;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiDeviceTraceEntry#lastHighVoltage() lastHighVoltage} attribute.
     * <p><em>Required</em> {@link QuellApiDeviceTraceEntry#lastHighVoltage() lastHighVoltage} attribute.
     * @param lastHighVoltage The value for lastHighVoltage 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lastHighVoltage(int lastHighVoltage) {
      this.lastHighVoltage = lastHighVoltage;
      initBits &= ~INIT_BIT_LAST_HIGH_VOLTAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiDeviceTraceEntry#lastHabituationRate() lastHabituationRate} attribute.
     * <p><em>Required</em> {@link QuellApiDeviceTraceEntry#lastHabituationRate() lastHabituationRate} attribute.
     * @param lastHabituationRate The value for lastHabituationRate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lastHabituationRate(int lastHabituationRate) {
      this.lastHabituationRate = lastHabituationRate;
      initBits &= ~INIT_BIT_LAST_HABITUATION_RATE;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiDeviceTraceEntry#overnightTherapySetting() overnightTherapySetting} attribute.
     * <p><em>Required</em> {@link QuellApiDeviceTraceEntry#overnightTherapySetting() overnightTherapySetting} attribute.
     * @param overnightTherapySetting The value for overnightTherapySetting 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder overnightTherapySetting(int overnightTherapySetting) {
      this.overnightTherapySetting = overnightTherapySetting;
      initBits &= ~INIT_BIT_OVERNIGHT_THERAPY_SETTING;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiDeviceTraceEntry#dosageSetting() dosageSetting} attribute.
     * <p><em>Required</em> {@link QuellApiDeviceTraceEntry#dosageSetting() dosageSetting} attribute.
     * @param dosageSetting The value for dosageSetting 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dosageSetting(int dosageSetting) {
      this.dosageSetting = dosageSetting;
      initBits &= ~INIT_BIT_DOSAGE_SETTING;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiDeviceTraceEntry#circadianCompensationEnabled() circadianCompensationEnabled} attribute.
     * <p><em>Required</em> {@link QuellApiDeviceTraceEntry#circadianCompensationEnabled() circadianCompensationEnabled} attribute.
     * @param circadianCompensationEnabled The value for circadianCompensationEnabled 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder circadianCompensationEnabled(int circadianCompensationEnabled) {
      // Accepts any int even though the attribute name suggests a flag; bit 0x80000 is cleared
      // either way.
      this.circadianCompensationEnabled = circadianCompensationEnabled;
      initBits &= ~INIT_BIT_CIRCADIAN_COMPENSATION_ENABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiDeviceTraceEntry#stimulationPattern() stimulationPattern} attribute.
     * <p><em>Required</em> {@link QuellApiDeviceTraceEntry#stimulationPattern() stimulationPattern} attribute.
     * @param stimulationPattern The value for stimulationPattern 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder stimulationPattern(int stimulationPattern) {
      this.stimulationPattern = stimulationPattern;
      initBits &= ~INIT_BIT_STIMULATION_PATTERN;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiDeviceTraceEntry#stimulationPhaseDelay() stimulationPhaseDelay} attribute.
     * <p><em>Required</em> {@link QuellApiDeviceTraceEntry#stimulationPhaseDelay() stimulationPhaseDelay} attribute.
     * @param stimulationPhaseDelay The value for stimulationPhaseDelay 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder stimulationPhaseDelay(int stimulationPhaseDelay) {
      this.stimulationPhaseDelay = stimulationPhaseDelay;
      initBits &= ~INIT_BIT_STIMULATION_PHASE_DELAY;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiDeviceTraceEntry#reducedIntensity() reducedIntensity} attribute.
     * <p><em>Required</em> {@link QuellApiDeviceTraceEntry#reducedIntensity() reducedIntensity} attribute.
     * @param reducedIntensity The value for reducedIntensity 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder reducedIntensity(int reducedIntensity) {
      this.reducedIntensity = reducedIntensity;
      initBits &= ~INIT_BIT_REDUCED_INTENSITY;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiDeviceTraceEntry#trip() trip} attribute.
     * <p><em>Required</em> {@link QuellApiDeviceTraceEntry#trip() trip} attribute.
     * @param trip The value for trip 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder trip(int trip) {
      // Clears 0x800000, the 24th bit; it does not touch the electrodeTripCount value or bit.
      this.trip = trip;
      initBits &= ~INIT_BIT_TRIP;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiDeviceTraceEntry#i2cResets() i2cResets} attribute.
     * <p><em>Required</em> {@link QuellApiDeviceTraceEntry#i2cResets() i2cResets} attribute.
     * @param i2cResets The value for i2cResets 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder i2cResets(int i2cResets) {
      // Clears the highest bit, 0x1000000; once this and the other 24 setters have run, initBits
      // is 0.
      this.i2cResets = i2cResets;
      initBits &= ~INIT_BIT_I2C_RESETS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableQuellApiDeviceTraceEntry ImmutableQuellApiDeviceTraceEntry}.
     * @return An immutable instance of QuellApiDeviceTraceEntry
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableQuellApiDeviceTraceEntry build() {
      // Any set bit means at least one required setter was never called. Example:
      // builder().type("a").serialNumber("b").build() leaves initBits at 0x1fffffc, and the
      // exception lists the 23 remaining names from readFromDeviceAt to i2cResets.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The builder is not reset after building: calling build again yields another instance equal
      // to the first, and setters called afterwards affect only later builds, never an instance
      // already returned.
      return new ImmutableQuellApiDeviceTraceEntry(
          type,
          serialNumber,
          readFromDeviceAt,
          timestamp,
          deviceResets,
          resetFlags,
          batteryChargePercent,
          batteryVoltage,
          batteryAgeScalar,
          therapySessionCount,
          electrodeTripCount,
          lastSensationThresholdMa,
          lastTherapeuticIntensityMa,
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
          i2cResets);
    }

    /**
     * Reached only when build finds initBits non-zero, and only the 25 attribute bits can ever be
     * set, so the list always has at least one name there.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // Tests each bit in field order and collects the matching names, so the message lists
      // missing attributes in declaration order.
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      if ((initBits & INIT_BIT_SERIAL_NUMBER) != 0) attributes.add("serialNumber");
      if ((initBits & INIT_BIT_READ_FROM_DEVICE_AT) != 0) attributes.add("readFromDeviceAt");
      if ((initBits & INIT_BIT_TIMESTAMP) != 0) attributes.add("timestamp");
      if ((initBits & INIT_BIT_DEVICE_RESETS) != 0) attributes.add("deviceResets");
      if ((initBits & INIT_BIT_RESET_FLAGS) != 0) attributes.add("resetFlags");
      if ((initBits & INIT_BIT_BATTERY_CHARGE_PERCENT) != 0) attributes.add("batteryChargePercent");
      if ((initBits & INIT_BIT_BATTERY_VOLTAGE) != 0) attributes.add("batteryVoltage");
      if ((initBits & INIT_BIT_BATTERY_AGE_SCALAR) != 0) attributes.add("batteryAgeScalar");
      if ((initBits & INIT_BIT_THERAPY_SESSION_COUNT) != 0) attributes.add("therapySessionCount");
      if ((initBits & INIT_BIT_ELECTRODE_TRIP_COUNT) != 0) attributes.add("electrodeTripCount");
      if ((initBits & INIT_BIT_LAST_SENSATION_THRESHOLD_MA) != 0) attributes.add("lastSensationThresholdMa");
      if ((initBits & INIT_BIT_LAST_THERAPEUTIC_INTENSITY_MA) != 0) attributes.add("lastTherapeuticIntensityMa");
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
      if ((initBits & INIT_BIT_I2C_RESETS) != 0) attributes.add("i2cResets");
      // The list prints in brackets with comma separators, for example ending in "not set [trip,
      // i2cResets]" when only those two setters were skipped.
      return "Cannot build QuellApiDeviceTraceEntry, some of required attributes are not set " + attributes;
    }
  }
}
