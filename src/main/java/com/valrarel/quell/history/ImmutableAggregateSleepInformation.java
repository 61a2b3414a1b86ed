package com.valrarel.quell.history;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;
import com.valrarel.quell.time.DateRange;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.joda.time.LocalDate;

@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableAggregateSleepInformation extends AggregateSleepInformation {
  /**
   * Stage markers for InitShim. STAGE_UNINITIALIZED is 0 so a fresh shim's int fields start in
   * that stage without being assigned.
   */
  private static final int STAGE_INITIALIZED = 1;
  /**
   * Marks an attribute whose default is being computed. Meeting this stage again means its default
   * reached itself through other accessors.
   */
  private static final int STAGE_INITIALIZING = -1;
  private static final int STAGE_UNINITIALIZED = 0;
  /**
   * Holds the per-attribute stage counters used while the builder constructor runs. The
   * constructor sets it to null once done, so readers that see null take the final fields instead.
   * It is transient, so it is not part of any serialized form.
   */
  private transient volatile InitShim initShim = new InitShim();
  private final DeviceHistoryPeriodType historyPeriod;
  private final DateRange dateRange;
  private final boolean dateRangeOnly;
  private final Collection<LocalDate> datesWithData;
  private final int nightsWithEntry;
  private final Optional<Float> sleepEfficiency;
  private final Optional<Float> inBedMinutes;
  private final Optional<Float> sleepMinutes;
  private final Optional<Float> timeOnBack;
  private final Optional<Float> timeOnFront;
  private final Optional<Float> timeOnLeft;
  private final Optional<Float> timeOnRight;
  private final Optional<Float> timeOnSide;
  private final Optional<Float> periodicLegMovementCount;
  private final Optional<Float> outOfBedCount;
  private final Optional<Float> outOfBedMinutes;
  private final Optional<Float> muscleActivityCount;
  private final Optional<Float> bodyRollCount;
  private final Optional<Float> wasoMinutes;
  private final Optional<Float> sleepPeriodStartMinutes;
  private final Optional<Float> sleepPeriodEndMinutes;
  private final Optional<Float> therapyTimePercentage;
  private final Optional<Float> timeInBedStartMinutes;
  private final Optional<Float> timeInBedEndMinutes;

  /**
   * Used only by Builder.build(), after the required bits have been checked. datesWithData and
   * nightsWithEntry go through the shim: a value the builder holds is stored as is, and a missing
   * one falls back to the superclass default.
   */
  private ImmutableAggregateSleepInformation(Builder builder) {
    this.historyPeriod = builder.historyPeriod;
    this.dateRange = builder.dateRange;
    this.dateRangeOnly = builder.dateRangeOnly;
    this.sleepEfficiency = builder.sleepEfficiency;
    this.inBedMinutes = builder.inBedMinutes;
    this.sleepMinutes = builder.sleepMinutes;
    this.timeOnBack = builder.timeOnBack;
    this.timeOnFront = builder.timeOnFront;
    this.timeOnLeft = builder.timeOnLeft;
    this.timeOnRight = builder.timeOnRight;
    this.timeOnSide = builder.timeOnSide;
    this.periodicLegMovementCount = builder.periodicLegMovementCount;
    this.outOfBedCount = builder.outOfBedCount;
    this.outOfBedMinutes = builder.outOfBedMinutes;
    this.muscleActivityCount = builder.muscleActivityCount;
    this.bodyRollCount = builder.bodyRollCount;
    this.wasoMinutes = builder.wasoMinutes;
    this.sleepPeriodStartMinutes = builder.sleepPeriodStartMinutes;
    this.sleepPeriodEndMinutes = builder.sleepPeriodEndMinutes;
    this.therapyTimePercentage = builder.therapyTimePercentage;
    this.timeInBedStartMinutes = builder.timeInBedStartMinutes;
    this.timeInBedEndMinutes = builder.timeInBedEndMinutes;
    // A null collection here means datesWithData was never set on the builder. The shim then asks
    // the superclass default instead.
    if (builder.datesWithData != null) {
      initShim.datesWithData(builder.datesWithData);
    }
    // nightsWithEntry is tested through optBits, not by value, because 0 is a valid explicit value
    // and also the int default.
    if (builder.nightsWithEntryIsSet()) {
      initShim.nightsWithEntry(builder.nightsWithEntry);
    }
    // These reads must come after every other field is assigned. A superclass default may call
    // other accessors, and those must already return final values.
    this.datesWithData = initShim.datesWithData();
    this.nightsWithEntry = initShim.nightsWithEntry();
    // From here on the accessors read the final fields directly. Any default is computed at most
    // once per instance.
    this.initShim = null;
  }

  /**
   * Field-by-field constructor used by the with* copy methods. It takes datesWithData and
   * nightsWithEntry as given and never reruns the superclass defaults. The shim is nulled at once.
   */
  private ImmutableAggregateSleepInformation(
      DeviceHistoryPeriodType historyPeriod,
      DateRange dateRange,
      boolean dateRangeOnly,
      Collection<LocalDate> datesWithData,
      int nightsWithEntry,
      Optional<Float> sleepEfficiency,
      Optional<Float> inBedMinutes,
      Optional<Float> sleepMinutes,
      Optional<Float> timeOnBack,
      Optional<Float> timeOnFront,
      Optional<Float> timeOnLeft,
      Optional<Float> timeOnRight,
      Optional<Float> timeOnSide,
      Optional<Float> periodicLegMovementCount,
      Optional<Float> outOfBedCount,
      Optional<Float> outOfBedMinutes,
      Optional<Float> muscleActivityCount,
      Optional<Float> bodyRollCount,
      Optional<Float> wasoMinutes,
      Optional<Float> sleepPeriodStartMinutes,
      Optional<Float> sleepPeriodEndMinutes,
      Optional<Float> therapyTimePercentage,
      Optional<Float> timeInBedStartMinutes,
      Optional<Float> timeInBedEndMinutes) {
    this.historyPeriod = historyPeriod;
    this.dateRange = dateRange;
    this.dateRangeOnly = dateRangeOnly;
    this.datesWithData = datesWithData;
    this.nightsWithEntry = nightsWithEntry;
    this.sleepEfficiency = sleepEfficiency;
    this.inBedMinutes = inBedMinutes;
    this.sleepMinutes = sleepMinutes;
    this.timeOnBack = timeOnBack;
    this.timeOnFront = timeOnFront;
    this.timeOnLeft = timeOnLeft;
    this.timeOnRight = timeOnRight;
    this.timeOnSide = timeOnSide;
    this.periodicLegMovementCount = periodicLegMovementCount;
    this.outOfBedCount = outOfBedCount;
    this.outOfBedMinutes = outOfBedMinutes;
    this.muscleActivityCount = muscleActivityCount;
    this.bodyRollCount = bodyRollCount;
    this.wasoMinutes = wasoMinutes;
    this.sleepPeriodStartMinutes = sleepPeriodStartMinutes;
    this.sleepPeriodEndMinutes = sleepPeriodEndMinutes;
    this.therapyTimePercentage = therapyTimePercentage;
    this.timeInBedStartMinutes = timeInBedStartMinutes;
    this.timeInBedEndMinutes = timeInBedEndMinutes;
    this.initShim = null;
  }

  /**
   * @return The value of the {@code historyPeriod} attribute
   */
  @Override
  public DeviceHistoryPeriodType historyPeriod() {
    return historyPeriod;
  }

  /**
   * @return The value of the {@code dateRange} attribute
   */
  @Override
  public DateRange dateRange() {
    return dateRange;
  }

  /**
   * @return The value of the {@code dateRangeOnly} attribute
   */
  @Override
  public boolean dateRangeOnly() {
    return dateRangeOnly;
  }

  /**
   * @return The value of the {@code datesWithData} attribute
   */
  @Override
  public Collection<LocalDate> datesWithData() {
    // During the builder constructor, a superclass default may call this before the field is set.
    // It is routed through the shim so the value is resolved, or a cycle is reported, instead of
    // returning null.
    InitShim shim = this.initShim;
    return shim != null ? shim.datesWithData() : datesWithData;
  }

  /**
   * @return The value of the {@code nightsWithEntry} attribute
   */
  @Override
  public int nightsWithEntry() {
    // Same routing as datesWithData(): without it, a default read during construction would see
    // the int field's 0.
    InitShim shim = this.initShim;
    return shim != null ? shim.nightsWithEntry() : nightsWithEntry;
  }

  /**
   * @return The value of the {@code sleepEfficiency} attribute
   */
  @Override
  public Optional<Float> sleepEfficiency() {
    return sleepEfficiency;
  }

  /**
   * @return The value of the {@code inBedMinutes} attribute
   */
  @Override
  public Optional<Float> inBedMinutes() {
    return inBedMinutes;
  }

  /**
   * @return The value of the {@code sleepMinutes} attribute
   */
  @Override
  public Optional<Float> sleepMinutes() {
    return sleepMinutes;
  }

  /**
   * @return The value of the {@code timeOnBack} attribute
   */
  @Override
  public Optional<Float> timeOnBack() {
    return timeOnBack;
  }

  /**
   * @return The value of the {@code timeOnFront} attribute
   */
  @Override
  public Optional<Float> timeOnFront() {
    return timeOnFront;
  }

  /**
   * @return The value of the {@code timeOnLeft} attribute
   */
  @Override
  public Optional<Float> timeOnLeft() {
    return timeOnLeft;
  }

  /**
   * @return The value of the {@code timeOnRight} attribute
   */
  @Override
  public Optional<Float> timeOnRight() {
    return timeOnRight;
  }

  /**
   * @return The value of the {@code timeOnSide} attribute
   */
  @Override
  public Optional<Float> timeOnSide() {
    return timeOnSide;
  }

  /**
   * @return The value of the {@code periodicLegMovementCount} attribute
   */
  @Override
  public Optional<Float> periodicLegMovementCount() {
    return periodicLegMovementCount;
  }

  /**
   * @return The value of the {@code outOfBedCount} attribute
   */
  @Override
  public Optional<Float> outOfBedCount() {
    return outOfBedCount;
  }

  /**
   * @return The value of the {@code outOfBedMinutes} attribute
   */
  @Override
  public Optional<Float> outOfBedMinutes() {
    return outOfBedMinutes;
  }

  /**
   * @return The value of the {@code muscleActivityCount} attribute
   */
  @Override
  public Optional<Float> muscleActivityCount() {
    return muscleActivityCount;
  }

  /**
   * @return The value of the {@code bodyRollCount} attribute
   */
  @Override
  public Optional<Float> bodyRollCount() {
    return bodyRollCount;
  }

  /**
   * @return The value of the {@code wasoMinutes} attribute
   */
  @Override
  public Optional<Float> wasoMinutes() {
    return wasoMinutes;
  }

  /**
   * @return The value of the {@code sleepPeriodStartMinutes} attribute
   */
  @Override
  public Optional<Float> sleepPeriodStartMinutes() {
    return sleepPeriodStartMinutes;
  }

  /**
   * @return The value of the {@code sleepPeriodEndMinutes} attribute
   */
  @Override
  public Optional<Float> sleepPeriodEndMinutes() {
    return sleepPeriodEndMinutes;
  }

  /**
   * @return The value of the {@code therapyTimePercentage} attribute
   */
  @Override
  public Optional<Float> therapyTimePercentage() {
    return therapyTimePercentage;
  }

  /**
   * @return The value of the {@code timeInBedStartMinutes} attribute
   */
  @Override
  public Optional<Float> timeInBedStartMinutes() {
    return timeInBedStartMinutes;
  }

  /**
   * @return The value of the {@code timeInBedEndMinutes} attribute
   */
  @Override
  public Optional<Float> timeInBedEndMinutes() {
    return timeInBedEndMinutes;
  }

  /**
   * Copy the current immutable object by setting a value for the
   * {@link AggregateHistoryInformation#historyPeriod() historyPeriod}
   * attribute. A shallow reference equality check is used to prevent copying of
   * the same value by returning {@code this}.
   * 
   * @param value
   *          A new value for historyPeriod
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAggregateSleepInformation withHistoryPeriod(DeviceHistoryPeriodType value) {
    // Reference check first, so passing the current value returns this without allocating. A null
    // argument fails the check below, because the field is never null.
    if (this.historyPeriod == value) return this;
    DeviceHistoryPeriodType newValue = Preconditions.checkNotNull(value, "historyPeriod");
    return new ImmutableAggregateSleepInformation(
        newValue,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        this.sleepEfficiency,
        this.inBedMinutes,
        this.sleepMinutes,
        this.timeOnBack,
        this.timeOnFront,
        this.timeOnLeft,
        this.timeOnRight,
        this.timeOnSide,
        this.periodicLegMovementCount,
        this.outOfBedCount,
        this.outOfBedMinutes,
        this.muscleActivityCount,
        this.bodyRollCount,
        this.wasoMinutes,
        this.sleepPeriodStartMinutes,
        this.sleepPeriodEndMinutes,
        this.therapyTimePercentage,
        this.timeInBedStartMinutes,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting a value for the
   * {@link AggregateHistoryInformation#dateRange() dateRange} attribute. A
   * shallow reference equality check is used to prevent copying of the same
   * value by returning {@code this}.
   * 
   * @param value
   *          A new value for dateRange (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAggregateSleepInformation withDateRange(@Nullable DateRange value) {
    // dateRange is nullable, so unlike historyPeriod there is no null check. Setting null on a
    // null field returns this.
    if (this.dateRange == value) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        value,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        this.sleepEfficiency,
        this.inBedMinutes,
        this.sleepMinutes,
        this.timeOnBack,
        this.timeOnFront,
        this.timeOnLeft,
        this.timeOnRight,
        this.timeOnSide,
        this.periodicLegMovementCount,
        this.outOfBedCount,
        this.outOfBedMinutes,
        this.muscleActivityCount,
        this.bodyRollCount,
        this.wasoMinutes,
        this.sleepPeriodStartMinutes,
        this.sleepPeriodEndMinutes,
        this.therapyTimePercentage,
        this.timeInBedStartMinutes,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting a value for the
   * {@link AggregateHistoryInformation#dateRangeOnly() dateRangeOnly}
   * attribute. A value equality check is used to prevent copying of the same
   * value by returning {@code this}.
   * 
   * @param value
   *          A new value for dateRangeOnly
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAggregateSleepInformation withDateRangeOnly(boolean value) {
    if (this.dateRangeOnly == value) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        value,
        this.datesWithData,
        this.nightsWithEntry,
        this.sleepEfficiency,
        this.inBedMinutes,
        this.sleepMinutes,
        this.timeOnBack,
        this.timeOnFront,
        this.timeOnLeft,
        this.timeOnRight,
        this.timeOnSide,
        this.periodicLegMovementCount,
        this.outOfBedCount,
        this.outOfBedMinutes,
        this.muscleActivityCount,
        this.bodyRollCount,
        this.wasoMinutes,
        this.sleepPeriodStartMinutes,
        this.sleepPeriodEndMinutes,
        this.therapyTimePercentage,
        this.timeInBedStartMinutes,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting a value for the
   * {@link AggregateHistoryInformation#datesWithData() datesWithData} attribute.
   * A shallow reference equality check is used to prevent copying of the same
   * value by returning {@code this}.
   * 
   * @param value
   *          A new value for datesWithData
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAggregateSleepInformation withDatesWithData(Collection<LocalDate> value) {
    // A reference check only: a different collection with equal contents still produces a new
    // instance. The collection is stored without a defensive copy.
    if (this.datesWithData == value) return this;
    Collection<LocalDate> newValue = Preconditions.checkNotNull(value, "datesWithData");
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        newValue,
        this.nightsWithEntry,
        this.sleepEfficiency,
        this.inBedMinutes,
        this.sleepMinutes,
        this.timeOnBack,
        this.timeOnFront,
        this.timeOnLeft,
        this.timeOnRight,
        this.timeOnSide,
        this.periodicLegMovementCount,
        this.outOfBedCount,
        this.outOfBedMinutes,
        this.muscleActivityCount,
        this.bodyRollCount,
        this.wasoMinutes,
        this.sleepPeriodStartMinutes,
        this.sleepPeriodEndMinutes,
        this.therapyTimePercentage,
        this.timeInBedStartMinutes,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting a value for the
   * {@link AggregateHistoryInformation#nightsWithEntry() nightsWithEntry}
   * attribute. A value equality check is used to prevent copying of the same
   * value by returning {@code this}.
   * 
   * @param value
   *          A new value for nightsWithEntry
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAggregateSleepInformation withNightsWithEntry(int value) {
    // Primitive comparison, so setting the current count returns this.
    if (this.nightsWithEntry == value) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        value,
        this.sleepEfficiency,
        this.inBedMinutes,
        this.sleepMinutes,
        this.timeOnBack,
        this.timeOnFront,
        this.timeOnLeft,
        this.timeOnRight,
        this.timeOnSide,
        this.periodicLegMovementCount,
        this.outOfBedCount,
        this.outOfBedMinutes,
        this.muscleActivityCount,
        this.bodyRollCount,
        this.wasoMinutes,
        this.sleepPeriodStartMinutes,
        this.sleepPeriodEndMinutes,
        this.therapyTimePercentage,
        this.timeInBedStartMinutes,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the
   * optional {@link AggregateSleepInformation#sleepEfficiency()
   * sleepEfficiency} attribute.
   * 
   * @param value
   *          The value for sleepEfficiency
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateSleepInformation withSleepEfficiency(float value) {
    // Boxing into Optional makes the check use Float.equals. That treats NaN as equal to NaN but
    // 0.0f and -0.0f as different, so -0.0f over 0.0f yields a new instance.
    Optional<Float> newValue = Optional.of(value);
    // An absent field never equals a present value, so the first set always copies.
    if (this.sleepEfficiency.equals(newValue)) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        newValue,
        this.inBedMinutes,
        this.sleepMinutes,
        this.timeOnBack,
        this.timeOnFront,
        this.timeOnLeft,
        this.timeOnRight,
        this.timeOnSide,
        this.periodicLegMovementCount,
        this.outOfBedCount,
        this.outOfBedMinutes,
        this.muscleActivityCount,
        this.bodyRollCount,
        this.wasoMinutes,
        this.sleepPeriodStartMinutes,
        this.sleepPeriodEndMinutes,
        this.therapyTimePercentage,
        this.timeInBedStartMinutes,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting an optional value for the
   * {@link AggregateSleepInformation#sleepEfficiency() sleepEfficiency}
   * attribute. An equality check is used to prevent copying of the same value
   * by returning {@code this}.
   * 
   * @param optional
   *          A value for sleepEfficiency
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateSleepInformation withSleepEfficiency(Optional<Float> optional) {
    // Present and absent values are compared by Optional.equals. Passing Optional.absent() on an
    // absent field returns this.
    Optional<Float> value = optional;
    if (this.sleepEfficiency.equals(value)) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        value,
        this.inBedMinutes,
        this.sleepMinutes,
        this.timeOnBack,
        this.timeOnFront,
        this.timeOnLeft,
        this.timeOnRight,
        this.timeOnSide,
        this.periodicLegMovementCount,
        this.outOfBedCount,
        this.outOfBedMinutes,
        this.muscleActivityCount,
        this.bodyRollCount,
        this.wasoMinutes,
        this.sleepPeriodStartMinutes,
        this.sleepPeriodEndMinutes,
        this.therapyTimePercentage,
        this.timeInBedStartMinutes,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the
   * optional {@link AggregateSleepInformation#inBedMinutes() inBedMinutes}
   * attribute.
   * 
   * @param value
   *          The value for inBedMinutes
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateSleepInformation withInBedMinutes(float value) {
    // Float.equals semantics apply here as in withSleepEfficiency(float): NaN matches NaN, while
    // 0.0f and -0.0f differ.
    Optional<Float> newValue = Optional.of(value);
    if (this.inBedMinutes.equals(newValue)) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        this.sleepEfficiency,
        newValue,
        this.sleepMinutes,
        this.timeOnBack,
        this.timeOnFront,
        this.timeOnLeft,
        this.timeOnRight,
        this.timeOnSide,
        this.periodicLegMovementCount,
        this.outOfBedCount,
        this.outOfBedMinutes,
        this.muscleActivityCount,
        this.bodyRollCount,
        this.wasoMinutes,
        this.sleepPeriodStartMinutes,
        this.sleepPeriodEndMinutes,
        this.therapyTimePercentage,
        this.timeInBedStartMinutes,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting an optional value for the
   * {@link AggregateSleepInformation#inBedMinutes() inBedMinutes} attribute. An
   * equality check is used to prevent copying of the same value by returning
   * {@code this}.
   * 
   * @param optional
   *          A value for inBedMinutes
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateSleepInformation withInBedMinutes(Optional<Float> optional) {
    Optional<Float> value = optional;
    if (this.inBedMinutes.equals(value)) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        this.sleepEfficiency,
        value,
        this.sleepMinutes,
        this.timeOnBack,
        this.timeOnFront,
        this.timeOnLeft,
        this.timeOnRight,
        this.timeOnSide,
        this.periodicLegMovementCount,
        this.outOfBedCount,
        this.outOfBedMinutes,
        this.muscleActivityCount,
        this.bodyRollCount,
        this.wasoMinutes,
        this.sleepPeriodStartMinutes,
        this.sleepPeriodEndMinutes,
        this.therapyTimePercentage,
        this.timeInBedStartMinutes,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the
   * optional {@link AggregateSleepInformation#sleepMinutes() sleepMinutes}
   * attribute.
   * 
   * @param value
   *          The value for sleepMinutes
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateSleepInformation withSleepMinutes(float value) {
    // Float.equals semantics apply here as in withSleepEfficiency(float): NaN matches NaN, while
    // 0.0f and -0.0f differ.
    Optional<Float> newValue = Optional.of(value);
    if (this.sleepMinutes.equals(newValue)) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        this.sleepEfficiency,
        this.inBedMinutes,
        newValue,
        this.timeOnBack,
        this.timeOnFront,
        this.timeOnLeft,
        this.timeOnRight,
        this.timeOnSide,
        this.periodicLegMovementCount,
        this.outOfBedCount,
        this.outOfBedMinutes,
        this.muscleActivityCount,
        this.bodyRollCount,
        this.wasoMinutes,
        this.sleepPeriodStartMinutes,
        this.sleepPeriodEndMinutes,
        this.therapyTimePercentage,
        this.timeInBedStartMinutes,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting an optional value for the
   * {@link AggregateSleepInformation#sleepMinutes() sleepMinutes} attribute. An
   * equality check is used to prevent copying of the same value by returning
   * {@code this}.
   * 
   * @param optional
   *          A value for sleepMinutes
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateSleepInformation withSleepMinutes(Optional<Float> optional) {
    Optional<Float> value = optional;
    if (this.sleepMinutes.equals(value)) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        this.sleepEfficiency,
        this.inBedMinutes,
        value,
        this.timeOnBack,
        this.timeOnFront,
        this.timeOnLeft,
        this.timeOnRight,
        this.timeOnSide,
        this.periodicLegMovementCount,
        this.outOfBedCount,
        this.outOfBedMinutes,
        this.muscleActivityCount,
        this.bodyRollCount,
        this.wasoMinutes,
        this.sleepPeriodStartMinutes,
        this.sleepPeriodEndMinutes,
        this.therapyTimePercentage,
        this.timeInBedStartMinutes,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the
   * optional {@link AggregateSleepInformation#timeOnBack() timeOnBack}
   * attribute.
   * 
   * @param value
   *          The value for timeOnBack
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateSleepInformation withTimeOnBack(float value) {
    // Float.equals semantics apply here as in withSleepEfficiency(float): NaN matches NaN, while
    // 0.0f and -0.0f differ.
    Optional<Float> newValue = Optional.of(value);
    if (this.timeOnBack.equals(newValue)) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        this.sleepEfficiency,
        this.inBedMinutes,
        this.sleepMinutes,
        newValue,
        this.timeOnFront,
        this.timeOnLeft,
        this.timeOnRight,
        this.timeOnSide,
        this.periodicLegMovementCount,
        this.outOfBedCount,
        this.outOfBedMinutes,
        this.muscleActivityCount,
        this.bodyRollCount,
        this.wasoMinutes,
        this.sleepPeriodStartMinutes,
        this.sleepPeriodEndMinutes,
        this.therapyTimePercentage,
        this.timeInBedStartMinutes,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting an optional value for the
   * {@link AggregateSleepInformation#timeOnBack() timeOnBack} attribute. An
   * equality check is used to prevent copying of the same value by returning
   * {@code this}.
   * 
   * @param optional
   *          A value for timeOnBack
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateSleepInformation withTimeOnBack(Optional<Float> optional) {
    Optional<Float> value = optional;
    if (this.timeOnBack.equals(value)) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        this.sleepEfficiency,
        this.inBedMinutes,
        this.sleepMinutes,
        value,
        this.timeOnFront,
        this.timeOnLeft,
        this.timeOnRight,
        this.timeOnSide,
        this.periodicLegMovementCount,
        this.outOfBedCount,
        this.outOfBedMinutes,
        this.muscleActivityCount,
        this.bodyRollCount,
        this.wasoMinutes,
        this.sleepPeriodStartMinutes,
        this.sleepPeriodEndMinutes,
        this.therapyTimePercentage,
        this.timeInBedStartMinutes,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the
   * optional {@link AggregateSleepInformation#timeOnFront() timeOnFront}
   * attribute.
   * 
   * @param value
   *          The value for timeOnFront
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateSleepInformation withTimeOnFront(float value) {
    Optional<Float> newValue = Optional.of(value);
    if (this.timeOnFront.equals(newValue)) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        this.sleepEfficiency,
        this.inBedMinutes,
        this.sleepMinutes,
        this.timeOnBack,
        newValue,
        this.timeOnLeft,
        this.timeOnRight,
        this.timeOnSide,
        this.periodicLegMovementCount,
        this.outOfBedCount,
        this.outOfBedMinutes,
        this.muscleActivityCount,
        this.bodyRollCount,
        this.wasoMinutes,
        this.sleepPeriodStartMinutes,
        this.sleepPeriodEndMinutes,
        this.therapyTimePercentage,
        this.timeInBedStartMinutes,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting an optional value for the
   * {@link AggregateSleepInformation#timeOnFront() timeOnFront} attribute. An
   * equality check is used to prevent copying of the same value by returning
   * {@code this}.
   * 
   * @param optional
   *          A value for timeOnFront
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateSleepInformation withTimeOnFront(Optional<Float> optional) {
    Optional<Float> value = optional;
    if (this.timeOnFront.equals(value)) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        this.sleepEfficiency,
        this.inBedMinutes,
        this.sleepMinutes,
        this.timeOnBack,
        value,
        this.timeOnLeft,
        this.timeOnRight,
        this.timeOnSide,
        this.periodicLegMovementCount,
        this.outOfBedCount,
        this.outOfBedMinutes,
        this.muscleActivityCount,
        this.bodyRollCount,
        this.wasoMinutes,
        this.sleepPeriodStartMinutes,
        this.sleepPeriodEndMinutes,
        this.therapyTimePercentage,
        this.timeInBedStartMinutes,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the
   * optional {@link AggregateSleepInformation#timeOnLeft() timeOnLeft}
   * attribute.
   * 
   * @param value
   *          The value for timeOnLeft
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateSleepInformation withTimeOnLeft(float value) {
    Optional<Float> newValue = Optional.of(value);
    if (this.timeOnLeft.equals(newValue)) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        this.sleepEfficiency,
        this.inBedMinutes,
        this.sleepMinutes,
        this.timeOnBack,
        this.timeOnFront,
        newValue,
        this.timeOnRight,
        this.timeOnSide,
        this.periodicLegMovementCount,
        this.outOfBedCount,
        this.outOfBedMinutes,
        this.muscleActivityCount,
        this.bodyRollCount,
        this.wasoMinutes,
        this.sleepPeriodStartMinutes,
        this.sleepPeriodEndMinutes,
        this.therapyTimePercentage,
        this.timeInBedStartMinutes,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting an optional value for the
   * {@link AggregateSleepInformation#timeOnLeft() timeOnLeft} attribute. An
   * equality check is used to prevent copying of the same value by returning
   * {@code this}.
   * 
   * @param optional
   *          A value for timeOnLeft
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateSleepInformation withTimeOnLeft(Optional<Float> optional) {
    Optional<Float> value = optional;
    if (this.timeOnLeft.equals(value)) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        this.sleepEfficiency,
        this.inBedMinutes,
        this.sleepMinutes,
        this.timeOnBack,
        this.timeOnFront,
        value,
        this.timeOnRight,
        this.timeOnSide,
        this.periodicLegMovementCount,
        this.outOfBedCount,
        this.outOfBedMinutes,
        this.muscleActivityCount,
        this.bodyRollCount,
        this.wasoMinutes,
        this.sleepPeriodStartMinutes,
        this.sleepPeriodEndMinutes,
        this.therapyTimePercentage,
        this.timeInBedStartMinutes,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the
   * optional {@link AggregateSleepInformation#timeOnRight() timeOnRight}
   * attribute.
   * 
   * @param value
   *          The value for timeOnRight
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateSleepInformation withTimeOnRight(float value) {
    Optional<Float> newValue = Optional.of(value);
    if (this.timeOnRight.equals(newValue)) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        this.sleepEfficiency,
        this.inBedMinutes,
        this.sleepMinutes,
        this.timeOnBack,
        this.timeOnFront,
        this.timeOnLeft,
        newValue,
        this.timeOnSide,
        this.periodicLegMovementCount,
        this.outOfBedCount,
        this.outOfBedMinutes,
        this.muscleActivityCount,
        this.bodyRollCount,
        this.wasoMinutes,
        this.sleepPeriodStartMinutes,
        this.sleepPeriodEndMinutes,
        this.therapyTimePercentage,
        this.timeInBedStartMinutes,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting an optional value for the
   * {@link AggregateSleepInformation#timeOnRight() timeOnRight} attribute. An
   * equality check is used to prevent copying of the same value by returning
   * {@code this}.
   * 
   * @param optional
   *          A value for timeOnRight
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateSleepInformation withTimeOnRight(Optional<Float> optional) {
    Optional<Float> value = optional;
    if (this.timeOnRight.equals(value)) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        this.sleepEfficiency,
        this.inBedMinutes,
        this.sleepMinutes,
        this.timeOnBack,
        this.timeOnFront,
        this.timeOnLeft,
        value,
        this.timeOnSide,
        this.periodicLegMovementCount,
        this.outOfBedCount,
        this.outOfBedMinutes,
        this.muscleActivityCount,
        this.bodyRollCount,
        this.wasoMinutes,
        this.sleepPeriodStartMinutes,
        this.sleepPeriodEndMinutes,
        this.therapyTimePercentage,
        this.timeInBedStartMinutes,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the
   * optional {@link AggregateSleepInformation#timeOnSide() timeOnSide}
   * attribute.
   * 
   * @param value
   *          The value for timeOnSide
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateSleepInformation withTimeOnSide(float value) {
    Optional<Float> newValue = Optional.of(value);
    if (this.timeOnSide.equals(newValue)) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        this.sleepEfficiency,
        this.inBedMinutes,
        this.sleepMinutes,
        this.timeOnBack,
        this.timeOnFront,
        this.timeOnLeft,
        this.timeOnRight,
        newValue,
        this.periodicLegMovementCount,
        this.outOfBedCount,
        this.outOfBedMinutes,
        this.muscleActivityCount,
        this.bodyRollCount,
        this.wasoMinutes,
        this.sleepPeriodStartMinutes,
        this.sleepPeriodEndMinutes,
        this.therapyTimePercentage,
        this.timeInBedStartMinutes,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting an optional value for the
   * {@link AggregateSleepInformation#timeOnSide() timeOnSide} attribute. An
   * equality check is used to prevent copying of the same value by returning
   * {@code this}.
   * 
   * @param optional
   *          A value for timeOnSide
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateSleepInformation withTimeOnSide(Optional<Float> optional) {
    Optional<Float> value = optional;
    if (this.timeOnSide.equals(value)) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        this.sleepEfficiency,
        this.inBedMinutes,
        this.sleepMinutes,
        this.timeOnBack,
        this.timeOnFront,
        this.timeOnLeft,
        this.timeOnRight,
        value,
        this.periodicLegMovementCount,
        this.outOfBedCount,
        this.outOfBedMinutes,
        this.muscleActivityCount,
        this.bodyRollCount,
        this.wasoMinutes,
        this.sleepPeriodStartMinutes,
        this.sleepPeriodEndMinutes,
        this.therapyTimePercentage,
        this.timeInBedStartMinutes,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the
   * optional {@link AggregateSleepInformation#periodicLegMovementCount()
   * periodicLegMovementCount} attribute.
   * 
   * @param value
   *          The value for periodicLegMovementCount
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateSleepInformation withPeriodicLegMovementCount(float value) {
    Optional<Float> newValue = Optional.of(value);
    if (this.periodicLegMovementCount.equals(newValue)) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        this.sleepEfficiency,
        this.inBedMinutes,
        this.sleepMinutes,
        this.timeOnBack,
        this.timeOnFront,
        this.timeOnLeft,
        this.timeOnRight,
        this.timeOnSide,
        newValue,
        this.outOfBedCount,
        this.outOfBedMinutes,
        this.muscleActivityCount,
        this.bodyRollCount,
        this.wasoMinutes,
        this.sleepPeriodStartMinutes,
        this.sleepPeriodEndMinutes,
        this.therapyTimePercentage,
        this.timeInBedStartMinutes,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting an optional value for the
   * {@link AggregateSleepInformation#periodicLegMovementCount()
   * periodicLegMovementCount} attribute. An equality check is used to prevent
   * copying of the same value by returning {@code this}.
   * 
   * @param optional
   *          A value for periodicLegMovementCount
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateSleepInformation withPeriodicLegMovementCount(Optional<Float> optional) {
    Optional<Float> value = optional;
    if (this.periodicLegMovementCount.equals(value)) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        this.sleepEfficiency,
        this.inBedMinutes,
        this.sleepMinutes,
        this.timeOnBack,
        this.timeOnFront,
        this.timeOnLeft,
        this.timeOnRight,
        this.timeOnSide,
        value,
        this.outOfBedCount,
        this.outOfBedMinutes,
        this.muscleActivityCount,
        this.bodyRollCount,
        this.wasoMinutes,
        this.sleepPeriodStartMinutes,
        this.sleepPeriodEndMinutes,
        this.therapyTimePercentage,
        this.timeInBedStartMinutes,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the
   * optional {@link AggregateSleepInformation#outOfBedCount() outOfBedCount}
   * attribute.
   * 
   * @param value
   *          The value for outOfBedCount
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateSleepInformation withOutOfBedCount(float value) {
    Optional<Float> newValue = Optional.of(value);
    if (this.outOfBedCount.equals(newValue)) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        this.sleepEfficiency,
        this.inBedMinutes,
        this.sleepMinutes,
        this.timeOnBack,
        this.timeOnFront,
        this.timeOnLeft,
        this.timeOnRight,
        this.timeOnSide,
        this.periodicLegMovementCount,
        newValue,
        this.outOfBedMinutes,
        this.muscleActivityCount,
        this.bodyRollCount,
        this.wasoMinutes,
        this.sleepPeriodStartMinutes,
        this.sleepPeriodEndMinutes,
        this.therapyTimePercentage,
        this.timeInBedStartMinutes,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting an optional value for the
   * {@link AggregateSleepInformation#outOfBedCount() outOfBedCount} attribute.
   * An equality check is used to prevent copying of the same value by returning
   * {@code this}.
   * 
   * @param optional
   *          A value for outOfBedCount
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateSleepInformation withOutOfBedCount(Optional<Float> optional) {
    Optional<Float> value = optional;
    if (this.outOfBedCount.equals(value)) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        this.sleepEfficiency,
        this.inBedMinutes,
        this.sleepMinutes,
        this.timeOnBack,
        this.timeOnFront,
        this.timeOnLeft,
        this.timeOnRight,
        this.timeOnSide,
        this.periodicLegMovementCount,
        value,
        this.outOfBedMinutes,
        this.muscleActivityCount,
        this.bodyRollCount,
        this.wasoMinutes,
        this.sleepPeriodStartMinutes,
        this.sleepPeriodEndMinutes,
        this.therapyTimePercentage,
        this.timeInBedStartMinutes,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the
   * optional {@link AggregateSleepInformation#outOfBedMinutes()
   * outOfBedMinutes} attribute.
   * 
   * @param value
   *          The value for outOfBedMinutes
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateSleepInformation withOutOfBedMinutes(float value) {
    Optional<Float> newValue = Optional.of(value);
    if (this.outOfBedMinutes.equals(newValue)) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        this.sleepEfficiency,
        this.inBedMinutes,
        this.sleepMinutes,
        this.timeOnBack,
        this.timeOnFront,
        this.timeOnLeft,
        this.timeOnRight,
        this.timeOnSide,
        this.periodicLegMovementCount,
        this.outOfBedCount,
        newValue,
        this.muscleActivityCount,
        this.bodyRollCount,
        this.wasoMinutes,
        this.sleepPeriodStartMinutes,
        this.sleepPeriodEndMinutes,
        this.therapyTimePercentage,
        this.timeInBedStartMinutes,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting an optional value for the
   * {@link AggregateSleepInformation#outOfBedMinutes() outOfBedMinutes}
   * attribute. An equality check is used to prevent copying of the same value
   * by returning {@code this}.
   * 
   * @param optional
   *          A value for outOfBedMinutes
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateSleepInformation withOutOfBedMinutes(Optional<Float> optional) {
    Optional<Float> value = optional;
    if (this.outOfBedMinutes.equals(value)) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        this.sleepEfficiency,
        this.inBedMinutes,
        this.sleepMinutes,
        this.timeOnBack,
        this.timeOnFront,
        this.timeOnLeft,
        this.timeOnRight,
        this.timeOnSide,
        this.periodicLegMovementCount,
        this.outOfBedCount,
        value,
        this.muscleActivityCount,
        this.bodyRollCount,
        this.wasoMinutes,
        this.sleepPeriodStartMinutes,
        this.sleepPeriodEndMinutes,
        this.therapyTimePercentage,
        this.timeInBedStartMinutes,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the
   * optional {@link AggregateSleepInformation#muscleActivityCount()
   * muscleActivityCount} attribute.
   * 
   * @param value
   *          The value for muscleActivityCount
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateSleepInformation withMuscleActivityCount(float value) {
    Optional<Float> newValue = Optional.of(value);
    if (this.muscleActivityCount.equals(newValue)) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        this.sleepEfficiency,
        this.inBedMinutes,
        this.sleepMinutes,
        this.timeOnBack,
        this.timeOnFront,
        this.timeOnLeft,
        this.timeOnRight,
        this.timeOnSide,
        this.periodicLegMovementCount,
        this.outOfBedCount,
        this.outOfBedMinutes,
        newValue,
        this.bodyRollCount,
        this.wasoMinutes,
        this.sleepPeriodStartMinutes,
        this.sleepPeriodEndMinutes,
        this.therapyTimePercentage,
        this.timeInBedStartMinutes,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting an optional value for the
   * {@link AggregateSleepInformation#muscleActivityCount() muscleActivityCount}
   * attribute. An equality check is used to prevent copying of the same value
   * by returning {@code this}.
   * 
   * @param optional
   *          A value for muscleActivityCount
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateSleepInformation withMuscleActivityCount(Optional<Float> optional) {
    Optional<Float> value = optional;
    if (this.muscleActivityCount.equals(value)) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        this.sleepEfficiency,
        this.inBedMinutes,
        this.sleepMinutes,
        this.timeOnBack,
        this.timeOnFront,
        this.timeOnLeft,
        this.timeOnRight,
        this.timeOnSide,
        this.periodicLegMovementCount,
        this.outOfBedCount,
        this.outOfBedMinutes,
        value,
        this.bodyRollCount,
        this.wasoMinutes,
        this.sleepPeriodStartMinutes,
        this.sleepPeriodEndMinutes,
        this.therapyTimePercentage,
        this.timeInBedStartMinutes,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the
   * optional {@link AggregateSleepInformation#bodyRollCount() bodyRollCount}
   * attribute.
   * 
   * @param value
   *          The value for bodyRollCount
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateSleepInformation withBodyRollCount(float value) {
    Optional<Float> newValue = Optional.of(value);
    if (this.bodyRollCount.equals(newValue)) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        this.sleepEfficiency,
        this.inBedMinutes,
        this.sleepMinutes,
        this.timeOnBack,
        this.timeOnFront,
        this.timeOnLeft,
        this.timeOnRight,
        this.timeOnSide,
        this.periodicLegMovementCount,
        this.outOfBedCount,
        this.outOfBedMinutes,
        this.muscleActivityCount,
        newValue,
        this.wasoMinutes,
        this.sleepPeriodStartMinutes,
        this.sleepPeriodEndMinutes,
        this.therapyTimePercentage,
        this.timeInBedStartMinutes,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting an optional value for the
   * {@link AggregateSleepInformation#bodyRollCount() bodyRollCount} attribute.
   * An equality check is used to prevent copying of the same value by returning
   * {@code this}.
   * 
   * @param optional
   *          A value for bodyRollCount
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateSleepInformation withBodyRollCount(Optional<Float> optional) {
    Optional<Float> value = optional;
    if (this.bodyRollCount.equals(value)) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        this.sleepEfficiency,
        this.inBedMinutes,
        this.sleepMinutes,
        this.timeOnBack,
        this.timeOnFront,
        this.timeOnLeft,
        this.timeOnRight,
        this.timeOnSide,
        this.periodicLegMovementCount,
        this.outOfBedCount,
        this.outOfBedMinutes,
        this.muscleActivityCount,
        value,
        this.wasoMinutes,
        this.sleepPeriodStartMinutes,
        this.sleepPeriodEndMinutes,
        this.therapyTimePercentage,
        this.timeInBedStartMinutes,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the
   * optional {@link AggregateSleepInformation#wasoMinutes() wasoMinutes}
   * attribute.
   * 
   * @param value
   *          The value for wasoMinutes
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateSleepInformation withWasoMinutes(float value) {
    Optional<Float> newValue = Optional.of(value);
    if (this.wasoMinutes.equals(newValue)) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        this.sleepEfficiency,
        this.inBedMinutes,
        this.sleepMinutes,
        this.timeOnBack,
        this.timeOnFront,
        this.timeOnLeft,
        this.timeOnRight,
        this.timeOnSide,
        this.periodicLegMovementCount,
        this.outOfBedCount,
        this.outOfBedMinutes,
        this.muscleActivityCount,
        this.bodyRollCount,
        newValue,
        this.sleepPeriodStartMinutes,
        this.sleepPeriodEndMinutes,
        this.therapyTimePercentage,
        this.timeInBedStartMinutes,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting an optional value for the
   * {@link AggregateSleepInformation#wasoMinutes() wasoMinutes} attribute. An
   * equality check is used to prevent copying of the same value by returning
   * {@code this}.
   * 
   * @param optional
   *          A value for wasoMinutes
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateSleepInformation withWasoMinutes(Optional<Float> optional) {
    Optional<Float> value = optional;
    if (this.wasoMinutes.equals(value)) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        this.sleepEfficiency,
        this.inBedMinutes,
        this.sleepMinutes,
        this.timeOnBack,
        this.timeOnFront,
        this.timeOnLeft,
        this.timeOnRight,
        this.timeOnSide,
        this.periodicLegMovementCount,
        this.outOfBedCount,
        this.outOfBedMinutes,
        this.muscleActivityCount,
        this.bodyRollCount,
        value,
        this.sleepPeriodStartMinutes,
        this.sleepPeriodEndMinutes,
        this.therapyTimePercentage,
        this.timeInBedStartMinutes,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the
   * optional {@link AggregateSleepInformation#sleepPeriodStartMinutes()
   * sleepPeriodStartMinutes} attribute.
   * 
   * @param value
   *          The value for sleepPeriodStartMinutes
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateSleepInformation withSleepPeriodStartMinutes(float value) {
    Optional<Float> newValue = Optional.of(value);
    if (this.sleepPeriodStartMinutes.equals(newValue)) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        this.sleepEfficiency,
        this.inBedMinutes,
        this.sleepMinutes,
        this.timeOnBack,
        this.timeOnFront,
        this.timeOnLeft,
        this.timeOnRight,
        this.timeOnSide,
        this.periodicLegMovementCount,
        this.outOfBedCount,
        this.outOfBedMinutes,
        this.muscleActivityCount,
        this.bodyRollCount,
        this.wasoMinutes,
        newValue,
        this.sleepPeriodEndMinutes,
        this.therapyTimePercentage,
        this.timeInBedStartMinutes,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting an optional value for the
   * {@link AggregateSleepInformation#sleepPeriodStartMinutes()
   * sleepPeriodStartMinutes} attribute. An equality check is used to prevent
   * copying of the same value by returning {@code this}.
   * 
   * @param optional
   *          A value for sleepPeriodStartMinutes
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateSleepInformation withSleepPeriodStartMinutes(Optional<Float> optional) {
    Optional<Float> value = optional;
    if (this.sleepPeriodStartMinutes.equals(value)) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        this.sleepEfficiency,
        this.inBedMinutes,
        this.sleepMinutes,
        this.timeOnBack,
        this.timeOnFront,
        this.timeOnLeft,
        this.timeOnRight,
        this.timeOnSide,
        this.periodicLegMovementCount,
        this.outOfBedCount,
        this.outOfBedMinutes,
        this.muscleActivityCount,
        this.bodyRollCount,
        this.wasoMinutes,
        value,
        this.sleepPeriodEndMinutes,
        this.therapyTimePercentage,
        this.timeInBedStartMinutes,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the
   * optional {@link AggregateSleepInformation#sleepPeriodEndMinutes()
   * sleepPeriodEndMinutes} attribute.
   * 
   * @param value
   *          The value for sleepPeriodEndMinutes
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateSleepInformation withSleepPeriodEndMinutes(float value) {
    Optional<Float> newValue = Optional.of(value);
    if (this.sleepPeriodEndMinutes.equals(newValue)) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        this.sleepEfficiency,
        this.inBedMinutes,
        this.sleepMinutes,
        this.timeOnBack,
        this.timeOnFront,
        this.timeOnLeft,
        this.timeOnRight,
        this.timeOnSide,
        this.periodicLegMovementCount,
        this.outOfBedCount,
        this.outOfBedMinutes,
        this.muscleActivityCount,
        this.bodyRollCount,
        this.wasoMinutes,
        this.sleepPeriodStartMinutes,
        newValue,
        this.therapyTimePercentage,
        this.timeInBedStartMinutes,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting an optional value for the
   * {@link AggregateSleepInformation#sleepPeriodEndMinutes()
   * sleepPeriodEndMinutes} attribute. An equality check is used to prevent
   * copying of the same value by returning {@code this}.
   * 
   * @param optional
   *          A value for sleepPeriodEndMinutes
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateSleepInformation withSleepPeriodEndMinutes(Optional<Float> optional) {
    Optional<Float> value = optional;
    if (this.sleepPeriodEndMinutes.equals(value)) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        this.sleepEfficiency,
        this.inBedMinutes,
        this.sleepMinutes,
        this.timeOnBack,
        this.timeOnFront,
        this.timeOnLeft,
        this.timeOnRight,
        this.timeOnSide,
        this.periodicLegMovementCount,
        this.outOfBedCount,
        this.outOfBedMinutes,
        this.muscleActivityCount,
        this.bodyRollCount,
        this.wasoMinutes,
        this.sleepPeriodStartMinutes,
        value,
        this.therapyTimePercentage,
        this.timeInBedStartMinutes,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the
   * optional
   * {@link AggregateSleepInformation#therapyTimePercentage() therapyTimePercentage}
   * attribute.
   * 
   * @param value
   *          The value for therapyTimePercentage
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateSleepInformation withTherapyTimePercentage(float value) {
    Optional<Float> newValue = Optional.of(value);
    if (this.therapyTimePercentage.equals(newValue)) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        this.sleepEfficiency,
        this.inBedMinutes,
        this.sleepMinutes,
        this.timeOnBack,
        this.timeOnFront,
        this.timeOnLeft,
        this.timeOnRight,
        this.timeOnSide,
        this.periodicLegMovementCount,
        this.outOfBedCount,
        this.outOfBedMinutes,
        this.muscleActivityCount,
        this.bodyRollCount,
        this.wasoMinutes,
        this.sleepPeriodStartMinutes,
        this.sleepPeriodEndMinutes,
        newValue,
        this.timeInBedStartMinutes,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting an optional value for the
   * {@link AggregateSleepInformation#therapyTimePercentage()
   * therapyTimePercentage} attribute. An equality check is used to prevent
   * copying of the same value by returning {@code this}.
   * 
   * @param optional
   *          A value for therapyTimePercentage
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateSleepInformation withTherapyTimePercentage(Optional<Float> optional) {
    Optional<Float> value = optional;
    if (this.therapyTimePercentage.equals(value)) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        this.sleepEfficiency,
        this.inBedMinutes,
        this.sleepMinutes,
        this.timeOnBack,
        this.timeOnFront,
        this.timeOnLeft,
        this.timeOnRight,
        this.timeOnSide,
        this.periodicLegMovementCount,
        this.outOfBedCount,
        this.outOfBedMinutes,
        this.muscleActivityCount,
        this.bodyRollCount,
        this.wasoMinutes,
        this.sleepPeriodStartMinutes,
        this.sleepPeriodEndMinutes,
        value,
        this.timeInBedStartMinutes,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the
   * optional
   * {@link AggregateSleepInformation#timeInBedStartMinutes() timeInBedStartMinutes}
   * attribute.
   * 
   * @param value
   *          The value for timeInBedStartMinutes
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateSleepInformation withTimeInBedStartMinutes(float value) {
    Optional<Float> newValue = Optional.of(value);
    if (this.timeInBedStartMinutes.equals(newValue)) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        this.sleepEfficiency,
        this.inBedMinutes,
        this.sleepMinutes,
        this.timeOnBack,
        this.timeOnFront,
        this.timeOnLeft,
        this.timeOnRight,
        this.timeOnSide,
        this.periodicLegMovementCount,
        this.outOfBedCount,
        this.outOfBedMinutes,
        this.muscleActivityCount,
        this.bodyRollCount,
        this.wasoMinutes,
        this.sleepPeriodStartMinutes,
        this.sleepPeriodEndMinutes,
        this.therapyTimePercentage,
        newValue,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting an optional value for the
   * {@link AggregateSleepInformation#timeInBedStartMinutes()
   * timeInBedStartMinutes} attribute. An equality check is used to prevent
   * copying of the same value by returning {@code this}.
   * 
   * @param optional
   *          A value for timeInBedStartMinutes
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateSleepInformation withTimeInBedStartMinutes(Optional<Float> optional) {
    Optional<Float> value = optional;
    if (this.timeInBedStartMinutes.equals(value)) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        this.sleepEfficiency,
        this.inBedMinutes,
        this.sleepMinutes,
        this.timeOnBack,
        this.timeOnFront,
        this.timeOnLeft,
        this.timeOnRight,
        this.timeOnSide,
        this.periodicLegMovementCount,
        this.outOfBedCount,
        this.outOfBedMinutes,
        this.muscleActivityCount,
        this.bodyRollCount,
        this.wasoMinutes,
        this.sleepPeriodStartMinutes,
        this.sleepPeriodEndMinutes,
        this.therapyTimePercentage,
        value,
        this.timeInBedEndMinutes);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the
   * optional
   * {@link AggregateSleepInformation#timeInBedEndMinutes() timeInBedEndMinutes}
   * attribute.
   * 
   * @param value
   *          The value for timeInBedEndMinutes
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateSleepInformation withTimeInBedEndMinutes(float value) {
    Optional<Float> newValue = Optional.of(value);
    if (this.timeInBedEndMinutes.equals(newValue)) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        this.sleepEfficiency,
        this.inBedMinutes,
        this.sleepMinutes,
        this.timeOnBack,
        this.timeOnFront,
        this.timeOnLeft,
        this.timeOnRight,
        this.timeOnSide,
        this.periodicLegMovementCount,
        this.outOfBedCount,
        this.outOfBedMinutes,
        this.muscleActivityCount,
        this.bodyRollCount,
        this.wasoMinutes,
        this.sleepPeriodStartMinutes,
        this.sleepPeriodEndMinutes,
        this.therapyTimePercentage,
        this.timeInBedStartMinutes,
        newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the
   * {@link AggregateSleepInformation#timeInBedEndMinutes() timeInBedEndMinutes}
   * attribute. An equality check is used to prevent copying of the same value
   * by returning {@code this}.
   * 
   * @param optional
   *          A value for timeInBedEndMinutes
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateSleepInformation withTimeInBedEndMinutes(Optional<Float> optional) {
    Optional<Float> value = optional;
    if (this.timeInBedEndMinutes.equals(value)) return this;
    return new ImmutableAggregateSleepInformation(
        this.historyPeriod,
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.nightsWithEntry,
        this.sleepEfficiency,
        this.inBedMinutes,
        this.sleepMinutes,
        this.timeOnBack,
        this.timeOnFront,
        this.timeOnLeft,
        this.timeOnRight,
        this.timeOnSide,
        this.periodicLegMovementCount,
        this.outOfBedCount,
        this.outOfBedMinutes,
        this.muscleActivityCount,
        this.bodyRollCount,
        this.wasoMinutes,
        this.sleepPeriodStartMinutes,
        this.sleepPeriodEndMinutes,
        this.therapyTimePercentage,
        this.timeInBedStartMinutes,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAggregateSleepInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    // Identity short-cut; only another ImmutableAggregateSleepInformation can be equal, never
    // another AggregateSleepInformation implementation.
    if (this == another) return true;
    return another instanceof ImmutableAggregateSleepInformation
        && equalTo((ImmutableAggregateSleepInformation) another);
  }

  /**
   * dateRange is the only attribute compared null-safely, because it is the only nullable one. The
   * Optional fields compare through Float.equals, so NaN entries match.
   */
  private boolean equalTo(ImmutableAggregateSleepInformation another) {
    // datesWithData uses the collection's own equals, so a List and a Set with the same dates need
    // not be equal.
    return historyPeriod.equals(another.historyPeriod)
        && Objects.equal(dateRange, another.dateRange)
        && dateRangeOnly == another.dateRangeOnly
        && datesWithData.equals(another.datesWithData)
        && nightsWithEntry == another.nightsWithEntry
        && sleepEfficiency.equals(another.sleepEfficiency)
        && inBedMinutes.equals(another.inBedMinutes)
        && sleepMinutes.equals(another.sleepMinutes)
        && timeOnBack.equals(another.timeOnBack)
        && timeOnFront.equals(another.timeOnFront)
        && timeOnLeft.equals(another.timeOnLeft)
        && timeOnRight.equals(another.timeOnRight)
        && timeOnSide.equals(another.timeOnSide)
        && periodicLegMovementCount.equals(another.periodicLegMovementCount)
        && outOfBedCount.equals(another.outOfBedCount)
        && outOfBedMinutes.equals(another.outOfBedMinutes)
        && muscleActivityCount.equals(another.muscleActivityCount)
        && bodyRollCount.equals(another.bodyRollCount)
        && wasoMinutes.equals(another.wasoMinutes)
        && sleepPeriodStartMinutes.equals(another.sleepPeriodStartMinutes)
        && sleepPeriodEndMinutes.equals(another.sleepPeriodEndMinutes)
        && therapyTimePercentage.equals(another.therapyTimePercentage)
        && timeInBedStartMinutes.equals(another.timeInBedStartMinutes)
        && timeInBedEndMinutes.equals(another.timeInBedEndMinutes);
  }

  /**
   * Computes a hash code from attributes: {@code historyPeriod}, {@code dateRange}, {@code dateRangeOnly}, {@code datesWithData}, {@code nightsWithEntry}, {@code sleepEfficiency}, {@code inBedMinutes}, {@code sleepMinutes}, {@code timeOnBack}, {@code timeOnFront}, {@code timeOnLeft}, {@code timeOnRight}, {@code timeOnSide}, {@code periodicLegMovementCount}, {@code outOfBedCount}, {@code outOfBedMinutes}, {@code muscleActivityCount}, {@code bodyRollCount}, {@code wasoMinutes}, {@code sleepPeriodStartMinutes}, {@code sleepPeriodEndMinutes}, {@code therapyTimePercentage}, {@code timeInBedStartMinutes}, {@code timeInBedEndMinutes}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Start value 5381, and each step is h = h*33 + x, since h + (h << 5) equals 33h. For one
    // attribute with hash 7: 5381*33 + 7 = 177580. The int is allowed to overflow and wrap.
    int h = 5381;
    h += (h << 5) + historyPeriod.hashCode();
    h += (h << 5) + Objects.hashCode(dateRange);
    // Booleans.hashCode gives 1231 for true and 1237 for false, matching Boolean.hashCode.
    h += (h << 5) + Booleans.hashCode(dateRangeOnly);
    h += (h << 5) + datesWithData.hashCode();
    // The int is added as its own hash.
    h += (h << 5) + nightsWithEntry;
    h += (h << 5) + sleepEfficiency.hashCode();
    h += (h << 5) + inBedMinutes.hashCode();
    h += (h << 5) + sleepMinutes.hashCode();
    h += (h << 5) + timeOnBack.hashCode();
    h += (h << 5) + timeOnFront.hashCode();
    h += (h << 5) + timeOnLeft.hashCode();
    h += (h << 5) + timeOnRight.hashCode();
    h += (h << 5) + timeOnSide.hashCode();
    h += (h << 5) + periodicLegMovementCount.hashCode();
    h += (h << 5) + outOfBedCount.hashCode();
    h += (h << 5) + outOfBedMinutes.hashCode();
    h += (h << 5) + muscleActivityCount.hashCode();
    h += (h << 5) + bodyRollCount.hashCode();
    h += (h << 5) + wasoMinutes.hashCode();
    h += (h << 5) + sleepPeriodStartMinutes.hashCode();
    h += (h << 5) + sleepPeriodEndMinutes.hashCode();
    h += (h << 5) + therapyTimePercentage.hashCode();
    h += (h << 5) + timeInBedStartMinutes.hashCode();
    h += (h << 5) + timeInBedEndMinutes.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AggregateSleepInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // omitNullValues together with orNull() drops absent optionals and a null dateRange from the
    // text, rather than printing "Optional.absent()".
    return MoreObjects.toStringHelper("AggregateSleepInformation")
        .omitNullValues()
        .add("historyPeriod", historyPeriod)
        .add("dateRange", dateRange)
        .add("dateRangeOnly", dateRangeOnly)
        .add("datesWithData", datesWithData)
        .add("nightsWithEntry", nightsWithEntry)
        .add("sleepEfficiency", sleepEfficiency.orNull())
        .add("inBedMinutes", inBedMinutes.orNull())
        .add("sleepMinutes", sleepMinutes.orNull())
        .add("timeOnBack", timeOnBack.orNull())
        .add("timeOnFront", timeOnFront.orNull())
        .add("timeOnLeft", timeOnLeft.orNull())
        .add("timeOnRight", timeOnRight.orNull())
        .add("timeOnSide", timeOnSide.orNull())
        .add("periodicLegMovementCount", periodicLegMovementCount.orNull())
        .add("outOfBedCount", outOfBedCount.orNull())
        .add("outOfBedMinutes", outOfBedMinutes.orNull())
        .add("muscleActivityCount", muscleActivityCount.orNull())
        .add("bodyRollCount", bodyRollCount.orNull())
        .add("wasoMinutes", wasoMinutes.orNull())
        .add("sleepPeriodStartMinutes", sleepPeriodStartMinutes.orNull())
        .add("sleepPeriodEndMinutes", sleepPeriodEndMinutes.orNull())
        .add("therapyTimePercentage", therapyTimePercentage.orNull())
        .add("timeInBedStartMinutes", timeInBedStartMinutes.orNull())
        .add("timeInBedEndMinutes", timeInBedEndMinutes.orNull())
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link AggregateSleepInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AggregateSleepInformation instance
   */
  public static ImmutableAggregateSleepInformation copyOf(AggregateSleepInformation instance) {
    // An instance that is already this type is returned as is, since it is immutable. Any other
    // implementation is read through its accessors via the builder.
    if (instance instanceof ImmutableAggregateSleepInformation) {
      return (ImmutableAggregateSleepInformation) instance;
    }
    return ImmutableAggregateSleepInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAggregateSleepInformation ImmutableAggregateSleepInformation}.
   * <pre>
   * ImmutableAggregateSleepInformation.builder()
   *    .historyPeriod(com.valrarel.quell.history.DeviceHistoryPeriodType) // required {@link AggregateHistoryInformation#historyPeriod() historyPeriod}
   *    .dateRange(com.valrarel.quell.time.DateRange | null) // nullable {@link AggregateHistoryInformation#dateRange() dateRange}
   *    .dateRangeOnly(boolean) // required {@link AggregateHistoryInformation#dateRangeOnly() dateRangeOnly}
   *    .datesWithData(Collection&lt;org.joda.time.LocalDate&gt;) // optional {@link AggregateHistoryInformation#datesWithData() datesWithData}
   *    .nightsWithEntry(int) // optional {@link AggregateHistoryInformation#nightsWithEntry() nightsWithEntry}
   *    .sleepEfficiency(float) // optional {@link AggregateSleepInformation#sleepEfficiency() sleepEfficiency}
   *    .inBedMinutes(float) // optional {@link AggregateSleepInformation#inBedMinutes() inBedMinutes}
   *    .sleepMinutes(float) // optional {@link AggregateSleepInformation#sleepMinutes() sleepMinutes}
   *    .timeOnBack(float) // optional {@link AggregateSleepInformation#timeOnBack() timeOnBack}
   *    .timeOnFront(float) // optional {@link AggregateSleepInformation#timeOnFront() timeOnFront}
   *    .timeOnLeft(float) // optional {@link AggregateSleepInformation#timeOnLeft() timeOnLeft}
   *    .timeOnRight(float) // optional {@link AggregateSleepInformation#timeOnRight() timeOnRight}
   *    .timeOnSide(float) // optional {@link AggregateSleepInformation#timeOnSide() timeOnSide}
   *    .periodicLegMovementCount(float) // optional {@link AggregateSleepInformation#periodicLegMovementCount() periodicLegMovementCount}
   *    .outOfBedCount(float) // optional {@link AggregateSleepInformation#outOfBedCount() outOfBedCount}
   *    .outOfBedMinutes(float) // optional {@link AggregateSleepInformation#outOfBedMinutes() outOfBedMinutes}
   *    .muscleActivityCount(float) // optional {@link AggregateSleepInformation#muscleActivityCount() muscleActivityCount}
   *    .bodyRollCount(float) // optional {@link AggregateSleepInformation#bodyRollCount() bodyRollCount}
   *    .wasoMinutes(float) // optional {@link AggregateSleepInformation#wasoMinutes() wasoMinutes}
   *    .sleepPeriodStartMinutes(float) // optional {@link AggregateSleepInformation#sleepPeriodStartMinutes() sleepPeriodStartMinutes}
   *    .sleepPeriodEndMinutes(float) // optional {@link AggregateSleepInformation#sleepPeriodEndMinutes() sleepPeriodEndMinutes}
   *    .therapyTimePercentage(float) // optional {@link AggregateSleepInformation#therapyTimePercentage() therapyTimePercentage}
   *    .timeInBedStartMinutes(float) // optional {@link AggregateSleepInformation#timeInBedStartMinutes() timeInBedStartMinutes}
   *    .timeInBedEndMinutes(float) // optional {@link AggregateSleepInformation#timeInBedEndMinutes() timeInBedEndMinutes}
   *    .build();
   * </pre>
   * @return A new ImmutableAggregateSleepInformation builder
   */
  public static ImmutableAggregateSleepInformation.Builder builder() {
    return new ImmutableAggregateSleepInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAggregateSleepInformation ImmutableAggregateSleepInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Bits of initBits for the two required attributes. A bit stays set until its setter runs.
     */
    private static final long INIT_BIT_HISTORY_PERIOD = 0x1L;
    private static final long INIT_BIT_DATE_RANGE_ONLY = 0x2L;
    /**
     * Lives in optBits, a separate word, so it can reuse bit 0x1 without clashing with the
     * required bits.
     */
    private static final long OPT_BIT_NIGHTS_WITH_ENTRY = 0x1L;
    /**
     * 0x3 = both required bits set. build() refuses until historyPeriod and dateRangeOnly have
     * each been set at least once.
     */
    private long initBits = 0x3L;
    private long optBits;

    @Nullable
    private DeviceHistoryPeriodType historyPeriod;
    @Nullable
    private DateRange dateRange;
    private boolean dateRangeOnly;
    @Nullable
    private Collection<LocalDate> datesWithData;
    /**
     * Only meaningful once OPT_BIT_NIGHTS_WITH_ENTRY is set; otherwise the instance takes the
     * superclass default.
     */
    private int nightsWithEntry;
    /**
     * Optional fields start absent, never null, so build() always hands non-null Optionals to the
     * instance.
     */
    private Optional<Float> sleepEfficiency = Optional.absent();
    private Optional<Float> inBedMinutes = Optional.absent();
    private Optional<Float> sleepMinutes = Optional.absent();
    private Optional<Float> timeOnBack = Optional.absent();
    private Optional<Float> timeOnFront = Optional.absent();
    private Optional<Float> timeOnLeft = Optional.absent();
    private Optional<Float> timeOnRight = Optional.absent();
    private Optional<Float> timeOnSide = Optional.absent();
    private Optional<Float> periodicLegMovementCount = Optional.absent();
    private Optional<Float> outOfBedCount = Optional.absent();
    private Optional<Float> outOfBedMinutes = Optional.absent();
    private Optional<Float> muscleActivityCount = Optional.absent();
    private Optional<Float> bodyRollCount = Optional.absent();
    private Optional<Float> wasoMinutes = Optional.absent();
    private Optional<Float> sleepPeriodStartMinutes = Optional.absent();
    private Optional<Float> sleepPeriodEndMinutes = Optional.absent();
    private Optional<Float> therapyTimePercentage = Optional.absent();
    private Optional<Float> timeInBedStartMinutes = Optional.absent();
    private Optional<Float> timeInBedEndMinutes = Optional.absent();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AggregateHistoryInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return This builder for use in a chained invocation
     */
    public final Builder from(AggregateHistoryInformation instance) {
      // Both public from overloads funnel here so that an object implementing both types is copied
      // once per attribute.
      Preconditions.checkNotNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code AggregateSleepInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return This builder for use in a chained invocation
     */
    public final Builder from(AggregateSleepInformation instance) {
      Preconditions.checkNotNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * bits records which shared AggregateHistoryInformation attributes were already copied: 0x1
     * dateRangeOnly, 0x2 dateRange, 0x4 historyPeriod. The sleep branch then skips them.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof AggregateHistoryInformation) {
        AggregateHistoryInformation instance = (AggregateHistoryInformation) object;
        dateRangeOnly(instance.dateRangeOnly());
        // A null dateRange is not copied, so a value already on the builder survives.
        @Nullable DateRange dateRangeValue = instance.dateRange();
        if (dateRangeValue != null) {
          dateRange(dateRangeValue);
        }
        historyPeriod(instance.historyPeriod());
        // 0x7 = 0x1 | 0x2 | 0x4: all three shared attributes are taken from this branch.
        bits |= 0x7L;
      }
      if (object instanceof AggregateSleepInformation) {
        AggregateSleepInformation instance = (AggregateSleepInformation) object;
        if ((bits & 0x1L) == 0) {
          dateRangeOnly(instance.dateRangeOnly());
          bits |= 0x1L;
        }
        // Optional attributes are copied only when present, so absent values in the source never
        // clear values already set on the builder.
        Optional<Float> timeOnRightOptional = instance.timeOnRight();
        if (timeOnRightOptional.isPresent()) {
          timeOnRight(timeOnRightOptional);
        }
        // Unlike the optionals, datesWithData is always copied. The source accessor must not
        // return null, or the builder setter throws.
        datesWithData(instance.datesWithData());
        if ((bits & 0x2L) == 0) {
          @Nullable DateRange dateRangeValue = instance.dateRange();
          if (dateRangeValue != null) {
            dateRange(dateRangeValue);
          }
          bits |= 0x2L;
        }
        Optional<Float> outOfBedMinutesOptional = instance.outOfBedMinutes();
        if (outOfBedMinutesOptional.isPresent()) {
          outOfBedMinutes(outOfBedMinutesOptional);
        }
        Optional<Float> timeInBedStartMinutesOptional = instance.timeInBedStartMinutes();
        if (timeInBedStartMinutesOptional.isPresent()) {
          timeInBedStartMinutes(timeInBedStartMinutesOptional);
        }
        Optional<Float> timeInBedEndMinutesOptional = instance.timeInBedEndMinutes();
        if (timeInBedEndMinutesOptional.isPresent()) {
          timeInBedEndMinutes(timeInBedEndMinutesOptional);
        }
        Optional<Float> outOfBedCountOptional = instance.outOfBedCount();
        if (outOfBedCountOptional.isPresent()) {
          outOfBedCount(outOfBedCountOptional);
        }
        Optional<Float> bodyRollCountOptional = instance.bodyRollCount();
        if (bodyRollCountOptional.isPresent()) {
          bodyRollCount(bodyRollCountOptional);
        }
        Optional<Float> wasoMinutesOptional = instance.wasoMinutes();
        if (wasoMinutesOptional.isPresent()) {
          wasoMinutes(wasoMinutesOptional);
        }
        Optional<Float> sleepPeriodStartMinutesOptional = instance.sleepPeriodStartMinutes();
        if (sleepPeriodStartMinutesOptional.isPresent()) {
          sleepPeriodStartMinutes(sleepPeriodStartMinutesOptional);
        }
        Optional<Float> sleepPeriodEndMinutesOptional = instance.sleepPeriodEndMinutes();
        if (sleepPeriodEndMinutesOptional.isPresent()) {
          sleepPeriodEndMinutes(sleepPeriodEndMinutesOptional);
        }
        Optional<Float> timeOnSideOptional = instance.timeOnSide();
        if (timeOnSideOptional.isPresent()) {
          timeOnSide(timeOnSideOptional);
        }
        if ((bits & 0x4L) == 0) {
          // historyPeriod(...) rejects null, so a source returning null throws here.
          historyPeriod(instance.historyPeriod());
        }
        Optional<Float> therapyTimePercentageOptional = instance.therapyTimePercentage();
        if (therapyTimePercentageOptional.isPresent()) {
          therapyTimePercentage(therapyTimePercentageOptional);
        }
        Optional<Float> sleepEfficiencyOptional = instance.sleepEfficiency();
        if (sleepEfficiencyOptional.isPresent()) {
          sleepEfficiency(sleepEfficiencyOptional);
        }
        Optional<Float> inBedMinutesOptional = instance.inBedMinutes();
        if (inBedMinutesOptional.isPresent()) {
          inBedMinutes(inBedMinutesOptional);
        }
        Optional<Float> timeOnFrontOptional = instance.timeOnFront();
        if (timeOnFrontOptional.isPresent()) {
          timeOnFront(timeOnFrontOptional);
        }
        // Always copied, which sets the optional bit. The built instance keeps the source's count
        // rather than recomputing the default.
        nightsWithEntry(instance.nightsWithEntry());
        Optional<Float> timeOnBackOptional = instance.timeOnBack();
        if (timeOnBackOptional.isPresent()) {
          timeOnBack(timeOnBackOptional);
        }
        Optional<Float> periodicLegMovementCountOptional = instance.periodicLegMovementCount();
        if (periodicLegMovementCountOptional.isPresent()) {
          periodicLegMovementCount(periodicLegMovementCountOptional);
        }
        Optional<Float> timeOnLeftOptional = instance.timeOnLeft();
        if (timeOnLeftOptional.isPresent()) {
          timeOnLeft(timeOnLeftOptional);
        }
        Optional<Float> muscleActivityCountOptional = instance.muscleActivityCount();
        if (muscleActivityCountOptional.isPresent()) {
          muscleActivityCount(muscleActivityCountOptional);
        }
        Optional<Float> sleepMinutesOptional = instance.sleepMinutes();
        if (sleepMinutesOptional.isPresent()) {
          sleepMinutes(sleepMinutesOptional);
        }
      }
    }

    /**
     * Initializes the value for the {@link AggregateHistoryInformation#historyPeriod() historyPeriod} attribute.
     * @param historyPeriod The value for historyPeriod 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder historyPeriod(DeviceHistoryPeriodType historyPeriod) {
      this.historyPeriod = Preconditions.checkNotNull(historyPeriod, "historyPeriod");
      // Clearing the bit records that the required attribute was supplied. Setting it again just
      // overwrites the value.
      initBits &= ~INIT_BIT_HISTORY_PERIOD;
      return this;
    }

    /**
     * Initializes the value for the {@link AggregateHistoryInformation#dateRange() dateRange} attribute.
     * @param dateRange The value for dateRange (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dateRange(@Nullable DateRange dateRange) {
      // Setting null is allowed and equals leaving dateRange unset; no bit tracks it.
      this.dateRange = dateRange;
      return this;
    }

    /**
     * Initializes the value for the {@link AggregateHistoryInformation#dateRangeOnly() dateRangeOnly} attribute.
     * @param dateRangeOnly The value for dateRangeOnly 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dateRangeOnly(boolean dateRangeOnly) {
      this.dateRangeOnly = dateRangeOnly;
      initBits &= ~INIT_BIT_DATE_RANGE_ONLY;
      return this;
    }

    /**
     * Initializes the value for the {@link AggregateHistoryInformation#datesWithData() datesWithData} attribute.
     * @param datesWithData The value for datesWithData 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder datesWithData(Collection<LocalDate> datesWithData) {
      // Null is rejected here. The builder field is only null while datesWithData has never been
      // set, and the constructor reads that null as "use the default".
      this.datesWithData = Preconditions.checkNotNull(datesWithData, "datesWithData");
      return this;
    }

    /**
     * Initializes the value for the {@link AggregateHistoryInformation#nightsWithEntry() nightsWithEntry} attribute.
     * @param nightsWithEntry The value for nightsWithEntry 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder nightsWithEntry(int nightsWithEntry) {
      this.nightsWithEntry = nightsWithEntry;
      // Records that a value was given, so even an explicit 0 overrides the superclass default.
      optBits |= OPT_BIT_NIGHTS_WITH_ENTRY;
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateSleepInformation#sleepEfficiency() sleepEfficiency} to sleepEfficiency.
     * @param sleepEfficiency The value for sleepEfficiency
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sleepEfficiency(float sleepEfficiency) {
      this.sleepEfficiency = Optional.of(sleepEfficiency);
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateSleepInformation#sleepEfficiency() sleepEfficiency} to sleepEfficiency.
     * @param sleepEfficiency The value for sleepEfficiency
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sleepEfficiency(Optional<Float> sleepEfficiency) {
      // The Optional is stored as given, with no null check.
      this.sleepEfficiency = sleepEfficiency;
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateSleepInformation#inBedMinutes() inBedMinutes} to inBedMinutes.
     * @param inBedMinutes The value for inBedMinutes
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder inBedMinutes(float inBedMinutes) {
      this.inBedMinutes = Optional.of(inBedMinutes);
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateSleepInformation#inBedMinutes() inBedMinutes} to inBedMinutes.
     * @param inBedMinutes The value for inBedMinutes
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder inBedMinutes(Optional<Float> inBedMinutes) {
      this.inBedMinutes = inBedMinutes;
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateSleepInformation#sleepMinutes() sleepMinutes} to sleepMinutes.
     * @param sleepMinutes The value for sleepMinutes
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sleepMinutes(float sleepMinutes) {
      this.sleepMinutes = Optional.of(sleepMinutes);
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateSleepInformation#sleepMinutes() sleepMinutes} to sleepMinutes.
     * @param sleepMinutes The value for sleepMinutes
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sleepMinutes(Optional<Float> sleepMinutes) {
      this.sleepMinutes = sleepMinutes;
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateSleepInformation#timeOnBack() timeOnBack} to timeOnBack.
     * @param timeOnBack The value for timeOnBack
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timeOnBack(float timeOnBack) {
      this.timeOnBack = Optional.of(timeOnBack);
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateSleepInformation#timeOnBack() timeOnBack} to timeOnBack.
     * @param timeOnBack The value for timeOnBack
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timeOnBack(Optional<Float> timeOnBack) {
      this.timeOnBack = timeOnBack;
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateSleepInformation#timeOnFront() timeOnFront} to timeOnFront.
     * @param timeOnFront The value for timeOnFront
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timeOnFront(float timeOnFront) {
      this.timeOnFront = Optional.of(timeOnFront);
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateSleepInformation#timeOnFront() timeOnFront} to timeOnFront.
     * @param timeOnFront The value for timeOnFront
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timeOnFront(Optional<Float> timeOnFront) {
      this.timeOnFront = timeOnFront;
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateSleepInformation#timeOnLeft() timeOnLeft} to timeOnLeft.
     * @param timeOnLeft The value for timeOnLeft
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timeOnLeft(float timeOnLeft) {
      this.timeOnLeft = Optional.of(timeOnLeft);
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateSleepInformation#timeOnLeft() timeOnLeft} to timeOnLeft.
     * @param timeOnLeft The value for timeOnLeft
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timeOnLeft(Optional<Float> timeOnLeft) {
      this.timeOnLeft = timeOnLeft;
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateSleepInformation#timeOnRight() timeOnRight} to timeOnRight.
     * @param timeOnRight The value for timeOnRight
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timeOnRight(float timeOnRight) {
      this.timeOnRight = Optional.of(timeOnRight);
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateSleepInformation#timeOnRight() timeOnRight} to timeOnRight.
     * @param timeOnRight The value for timeOnRight
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timeOnRight(Optional<Float> timeOnRight) {
      this.timeOnRight = timeOnRight;
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateSleepInformation#timeOnSide() timeOnSide} to timeOnSide.
     * @param timeOnSide The value for timeOnSide
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timeOnSide(float timeOnSide) {
      this.timeOnSide = Optional.of(timeOnSide);
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateSleepInformation#timeOnSide() timeOnSide} to timeOnSide.
     * @param timeOnSide The value for timeOnSide
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timeOnSide(Optional<Float> timeOnSide) {
      this.timeOnSide = timeOnSide;
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateSleepInformation#periodicLegMovementCount() periodicLegMovementCount} to periodicLegMovementCount.
     * @param periodicLegMovementCount The value for periodicLegMovementCount
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder periodicLegMovementCount(float periodicLegMovementCount) {
      this.periodicLegMovementCount = Optional.of(periodicLegMovementCount);
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateSleepInformation#periodicLegMovementCount() periodicLegMovementCount} to periodicLegMovementCount.
     * @param periodicLegMovementCount The value for periodicLegMovementCount
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder periodicLegMovementCount(Optional<Float> periodicLegMovementCount) {
      this.periodicLegMovementCount = periodicLegMovementCount;
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateSleepInformation#outOfBedCount() outOfBedCount} to outOfBedCount.
     * @param outOfBedCount The value for outOfBedCount
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder outOfBedCount(float outOfBedCount) {
      this.outOfBedCount = Optional.of(outOfBedCount);
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateSleepInformation#outOfBedCount() outOfBedCount} to outOfBedCount.
     * @param outOfBedCount The value for outOfBedCount
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder outOfBedCount(Optional<Float> outOfBedCount) {
      this.outOfBedCount = outOfBedCount;
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateSleepInformation#outOfBedMinutes() outOfBedMinutes} to outOfBedMinutes.
     * @param outOfBedMinutes The value for outOfBedMinutes
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder outOfBedMinutes(float outOfBedMinutes) {
      this.outOfBedMinutes = Optional.of(outOfBedMinutes);
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateSleepInformation#outOfBedMinutes() outOfBedMinutes} to outOfBedMinutes.
     * @param outOfBedMinutes The value for outOfBedMinutes
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder outOfBedMinutes(Optional<Float> outOfBedMinutes) {
      this.outOfBedMinutes = outOfBedMinutes;
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateSleepInformation#muscleActivityCount() muscleActivityCount} to muscleActivityCount.
     * @param muscleActivityCount The value for muscleActivityCount
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder muscleActivityCount(float muscleActivityCount) {
      this.muscleActivityCount = Optional.of(muscleActivityCount);
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateSleepInformation#muscleActivityCount() muscleActivityCount} to muscleActivityCount.
     * @param muscleActivityCount The value for muscleActivityCount
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder muscleActivityCount(Optional<Float> muscleActivityCount) {
      this.muscleActivityCount = muscleActivityCount;
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateSleepInformation#bodyRollCount() bodyRollCount} to bodyRollCount.
     * @param bodyRollCount The value for bodyRollCount
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder bodyRollCount(float bodyRollCount) {
      this.bodyRollCount = Optional.of(bodyRollCount);
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateSleepInformation#bodyRollCount() bodyRollCount} to bodyRollCount.
     * @param bodyRollCount The value for bodyRollCount
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder bodyRollCount(Optional<Float> bodyRollCount) {
      this.bodyRollCount = bodyRollCount;
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateSleepInformation#wasoMinutes() wasoMinutes} to wasoMinutes.
     * @param wasoMinutes The value for wasoMinutes
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder wasoMinutes(float wasoMinutes) {
      this.wasoMinutes = Optional.of(wasoMinutes);
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateSleepInformation#wasoMinutes() wasoMinutes} to wasoMinutes.
     * @param wasoMinutes The value for wasoMinutes
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder wasoMinutes(Optional<Float> wasoMinutes) {
      this.wasoMinutes = wasoMinutes;
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateSleepInformation#sleepPeriodStartMinutes() sleepPeriodStartMinutes} to sleepPeriodStartMinutes.
     * @param sleepPeriodStartMinutes The value for sleepPeriodStartMinutes
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sleepPeriodStartMinutes(float sleepPeriodStartMinutes) {
      this.sleepPeriodStartMinutes = Optional.of(sleepPeriodStartMinutes);
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateSleepInformation#sleepPeriodStartMinutes() sleepPeriodStartMinutes} to sleepPeriodStartMinutes.
     * @param sleepPeriodStartMinutes The value for sleepPeriodStartMinutes
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sleepPeriodStartMinutes(Optional<Float> sleepPeriodStartMinutes) {
      this.sleepPeriodStartMinutes = sleepPeriodStartMinutes;
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateSleepInformation#sleepPeriodEndMinutes() sleepPeriodEndMinutes} to sleepPeriodEndMinutes.
     * @param sleepPeriodEndMinutes The value for sleepPeriodEndMinutes
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sleepPeriodEndMinutes(float sleepPeriodEndMinutes) {
      this.sleepPeriodEndMinutes = Optional.of(sleepPeriodEndMinutes);
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateSleepInformation#sleepPeriodEndMinutes() sleepPeriodEndMinutes} to sleepPeriodEndMinutes.
     * @param sleepPeriodEndMinutes The value for sleepPeriodEndMinutes
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sleepPeriodEndMinutes(Optional<Float> sleepPeriodEndMinutes) {
      this.sleepPeriodEndMinutes = sleepPeriodEndMinutes;
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateSleepInformation#therapyTimePercentage() therapyTimePercentage} to therapyTimePercentage.
     * @param therapyTimePercentage The value for therapyTimePercentage
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder therapyTimePercentage(float therapyTimePercentage) {
      this.therapyTimePercentage = Optional.of(therapyTimePercentage);
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateSleepInformation#therapyTimePercentage() therapyTimePercentage} to therapyTimePercentage.
     * @param therapyTimePercentage The value for therapyTimePercentage
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder therapyTimePercentage(Optional<Float> therapyTimePercentage) {
      this.therapyTimePercentage = therapyTimePercentage;
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateSleepInformation#timeInBedStartMinutes() timeInBedStartMinutes} to timeInBedStartMinutes.
     * @param timeInBedStartMinutes The value for timeInBedStartMinutes
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timeInBedStartMinutes(float timeInBedStartMinutes) {
      this.timeInBedStartMinutes = Optional.of(timeInBedStartMinutes);
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateSleepInformation#timeInBedStartMinutes() timeInBedStartMinutes} to timeInBedStartMinutes.
     * @param timeInBedStartMinutes The value for timeInBedStartMinutes
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timeInBedStartMinutes(Optional<Float> timeInBedStartMinutes) {
      this.timeInBedStartMinutes = timeInBedStartMinutes;
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateSleepInformation#timeInBedEndMinutes() timeInBedEndMinutes} to timeInBedEndMinutes.
     * @param timeInBedEndMinutes The value for timeInBedEndMinutes
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timeInBedEndMinutes(float timeInBedEndMinutes) {
      this.timeInBedEndMinutes = Optional.of(timeInBedEndMinutes);
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateSleepInformation#timeInBedEndMinutes() timeInBedEndMinutes} to timeInBedEndMinutes.
     * @param timeInBedEndMinutes The value for timeInBedEndMinutes
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timeInBedEndMinutes(Optional<Float> timeInBedEndMinutes) {
      this.timeInBedEndMinutes = timeInBedEndMinutes;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAggregateSleepInformation ImmutableAggregateSleepInformation}.
     * @return An immutable instance of AggregateSleepInformation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAggregateSleepInformation build() {
      // Any set bit means a required attribute was never provided. The message lists which ones.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The constructor resolves datesWithData and nightsWithEntry defaults for anything the
      // builder left unset.
      return new ImmutableAggregateSleepInformation(this);
    }

    private boolean nightsWithEntryIsSet() {
      return (optBits & OPT_BIT_NIGHTS_WITH_ENTRY) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // Names follow the bit order, e.g. initBits 0x3 gives "[historyPeriod, dateRangeOnly]".
      if ((initBits & INIT_BIT_HISTORY_PERIOD) != 0) attributes.add("historyPeriod");
      if ((initBits & INIT_BIT_DATE_RANGE_ONLY) != 0) attributes.add("dateRangeOnly");
      return "Cannot build AggregateSleepInformation, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Resolves attributes with defaults during construction and detects
   * initializers that depend on each other in a cycle.
   */
  private final class InitShim {
    private Collection<LocalDate> datesWithData;
    private int datesWithDataBuildStage;
    private int nightsWithEntry;
    private int nightsWithEntryBuildStage;

    /**
     * Computes the superclass default on first read and caches it. A re-entrant read during that
     * call throws IllegalStateException naming the attributes involved.
     */
    Collection<LocalDate> datesWithData() {
      int stage = this.datesWithDataBuildStage;
      if (stage == STAGE_INITIALIZING) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (stage == STAGE_UNINITIALIZED) {
        this.datesWithDataBuildStage = STAGE_INITIALIZING;
        // The stage is set to initializing before the superclass call, so a cycle back into this
        // accessor is caught instead of recursing forever. A null default is rejected.
        this.datesWithData = Preconditions.checkNotNull(
            ImmutableAggregateSleepInformation.super.datesWithData(), "datesWithData");
        this.datesWithDataBuildStage = STAGE_INITIALIZED;
      }
      return this.datesWithData;
    }

    /**
     * A value supplied by the builder is marked initialized at once, so the superclass default is
     * never consulted.
     */
    void datesWithData(Collection<LocalDate> datesWithData) {
      this.datesWithData = datesWithData;
      this.datesWithDataBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Same staging as datesWithData(), without a null check since the value is a primitive int.
     */
    int nightsWithEntry() {
      int stage = this.nightsWithEntryBuildStage;
      if (stage == STAGE_INITIALIZING) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (stage == STAGE_UNINITIALIZED) {
        this.nightsWithEntryBuildStage = STAGE_INITIALIZING;
        this.nightsWithEntry = ImmutableAggregateSleepInformation.super.nightsWithEntry();
        this.nightsWithEntryBuildStage = STAGE_INITIALIZED;
      }
      return this.nightsWithEntry;
    }

    void nightsWithEntry(int nightsWithEntry) {
      this.nightsWithEntry = nightsWithEntry;
      this.nightsWithEntryBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute still mid-initialization, which is the set taking part in the cycle.
     */
    private String formatInitCycleMessage() {
      ArrayList<String> attributes = Lists.newArrayList();
      if (datesWithDataBuildStage == STAGE_INITIALIZING) attributes.add("datesWithData");
      if (nightsWithEntryBuildStage == STAGE_INITIALIZING) attributes.add("nightsWithEntry");
      return "Cannot build AggregateSleepInformation, attribute initializers form cycle" + attributes;
    }
  }
}
