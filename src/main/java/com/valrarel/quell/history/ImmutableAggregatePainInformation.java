package com.valrarel.quell.history;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;
import com.valrarel.quell.time.DateRange;

import java.util.Collection;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.joda.time.LocalDate;

@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableAggregatePainInformation
    extends AggregatePainInformation {
  /**
   * Build stages used by InitShim to track lazily computed attributes. INITIALIZING marks an
   * attribute whose default computation is in progress.
   */
  private static final int STAGE_UNINITIALIZED = 0;
  private static final int STAGE_INITIALIZING = -1;
  private static final int STAGE_INITIALIZED = 1;
  /**
   * Non-null only while the builder constructor runs. The accessors check it so that superclass
   * defaults computed during construction see values that are resolved on demand.
   */
  private transient volatile InitShim initShim = new InitShim();

  private final DeviceHistoryPeriodType historyPeriod;
  private final DateRange dateRange;
  private final boolean dateRangeOnly;
  private final Collection<LocalDate> datesWithData;
  private final int daysWithEntry;
  private final Optional<Float> pain;
  private final Optional<Float> sleepInterference;
  private final Optional<Float> activityLevelInterference;
  private final Optional<Float> moodInterference;

  private ImmutableAggregatePainInformation(Builder builder) {
    this.historyPeriod = builder.historyPeriod;
    this.dateRange = builder.dateRange;
    this.dateRangeOnly = builder.dateRangeOnly;
    this.pain = builder.pain;
    this.sleepInterference = builder.sleepInterference;
    this.activityLevelInterference = builder.activityLevelInterference;
    this.moodInterference = builder.moodInterference;
    // A null datesWithData on the builder means it was never set. The value then comes from the
    // superclass default through the shim.
    if (builder.datesWithData != null) {
      initShim.datesWithData(builder.datesWithData);
    }
    // Checks the optBits flag rather than the value, so an explicit 0 still overrides the
    // superclass default.
    if (builder.daysWithEntryIsSet()) {
      initShim.daysWithEntry(builder.daysWithEntry);
    }
    // The two derived attributes are read only after every plain field above is assigned.
    // Superclass defaults may call accessors such as dateRange() or pain(), and those must already
    // return final values at this point.
    this.datesWithData = initShim.datesWithData();
    this.daysWithEntry = initShim.daysWithEntry();
    // Clearing the shim switches datesWithData() and daysWithEntry() to the plain fields. The shim
    // lives only during construction.
    this.initShim = null;
  }

  /**
   * Used by the with* copy methods. Every value is passed in already resolved, so no shim or
   * superclass default is involved. The derived fields are copied as they are rather than
   * recomputed.
   */
  private ImmutableAggregatePainInformation(
      DeviceHistoryPeriodType historyPeriod,
      DateRange dateRange,
      boolean dateRangeOnly,
      Collection<LocalDate> datesWithData,
      int daysWithEntry,
      Optional<Float> pain,
      Optional<Float> sleepInterference,
      Optional<Float> activityLevelInterference,
      Optional<Float> moodInterference) {
    this.historyPeriod = historyPeriod;
    this.dateRange = dateRange;
    this.dateRangeOnly = dateRangeOnly;
    this.datesWithData = datesWithData;
    this.daysWithEntry = daysWithEntry;
    this.pain = pain;
    this.sleepInterference = sleepInterference;
    this.activityLevelInterference = activityLevelInterference;
    this.moodInterference = moodInterference;
    this.initShim = null;
  }

  private final class InitShim {
    private int datesWithDataBuildStage = STAGE_UNINITIALIZED;
    private Collection<LocalDate> datesWithData;

    Collection<LocalDate> datesWithData() {
      // STAGE_INITIALIZING is seen only when the same attribute is requested again while its
      // default is still being computed. That is a cycle between attribute initializers, not a
      // concurrency case.
      if (datesWithDataBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (datesWithDataBuildStage == STAGE_UNINITIALIZED) {
        datesWithDataBuildStage = STAGE_INITIALIZING;
        // Calls the superclass default for datesWithData. If that default reads another derived
        // attribute through this object's accessor, the call comes back into the shim. The stage
        // flags turn such a loop into an IllegalStateException instead of unbounded recursion. A
        // null result fails here, so a built instance always holds a non-null collection.
        this.datesWithData = Preconditions.checkNotNull(ImmutableAggregatePainInformation.super.datesWithData(), "datesWithData");
        datesWithDataBuildStage = STAGE_INITIALIZED;
      }
      return this.datesWithData;
    }

    void datesWithData(Collection<LocalDate> datesWithData) {
      this.datesWithData = datesWithData;
      // A value from the builder marks the stage as initialized, so the superclass default is
      // never consulted for this attribute.
      datesWithDataBuildStage = STAGE_INITIALIZED;
    }

    private int daysWithEntryBuildStage = STAGE_UNINITIALIZED;
    private int daysWithEntry;

    int daysWithEntry() {
      if (daysWithEntryBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (daysWithEntryBuildStage == STAGE_UNINITIALIZED) {
        daysWithEntryBuildStage = STAGE_INITIALIZING;
        // Same lazy default as datesWithData, but an int cannot be null, so no null check is made.
        // Whatever the superclass returns, including 0, is kept.
        this.daysWithEntry = ImmutableAggregatePainInformation.super.daysWithEntry();
        daysWithEntryBuildStage = STAGE_INITIALIZED;
      }
      return this.daysWithEntry;
    }

    void daysWithEntry(int daysWithEntry) {
      this.daysWithEntry = daysWithEntry;
      daysWithEntryBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = Lists.newArrayList();
      if (datesWithDataBuildStage == STAGE_INITIALIZING) attributes.add("datesWithData");
      if (daysWithEntryBuildStage == STAGE_INITIALIZING) attributes.add("daysWithEntry");
      return "Cannot build AggregatePainInformation, attribute initializers form cycle" + attributes;
    }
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
    // Reads the volatile field once into a local, so the null check and the call use the same
    // reference.
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.datesWithData()
        : this.datesWithData;
  }

  /**
   * @return The value of the {@code daysWithEntry} attribute
   */
  @Override
  public int daysWithEntry() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.daysWithEntry()
        : this.daysWithEntry;
  }

  @Override
  public Optional<Float> pain() {
    return pain;
  }

  @Override
  public Optional<Float> sleepInterference() {
    return sleepInterference;
  }

  @Override
  public Optional<Float> activityLevelInterference() {
    return activityLevelInterference;
  }

  @Override
  public Optional<Float> moodInterference() {
    return moodInterference;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AggregatePainInformation#historyPeriod() historyPeriod} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for historyPeriod
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAggregatePainInformation withHistoryPeriod(DeviceHistoryPeriodType value) {
    if (this.historyPeriod == value) return this;
    DeviceHistoryPeriodType newValue = Preconditions.checkNotNull(value, "historyPeriod");
    // Only historyPeriod is null-checked here. Other attributes come from this instance, which
    // already satisfied the same checks when it was built.
    return new ImmutableAggregatePainInformation(newValue, this.dateRange, this.dateRangeOnly, this.datesWithData, this.daysWithEntry, this.pain, this.sleepInterference, this.activityLevelInterference, this.moodInterference);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AggregatePainInformation#dateRange() dateRange} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dateRange
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAggregatePainInformation withDateRange(DateRange value) {
    if (this.dateRange == value) return this;
    // dateRange is nullable, so a null value is accepted and produces a copy with no range.
    return new ImmutableAggregatePainInformation(this.historyPeriod, value, this.dateRangeOnly, this.datesWithData, this.daysWithEntry, this.pain, this.sleepInterference, this.activityLevelInterference, this.moodInterference);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AggregatePainInformation#dateRangeOnly() dateRangeOnly} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for dateRangeOnly
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAggregatePainInformation withDateRangeOnly(boolean value) {
    if (this.dateRangeOnly == value) return this;
    return new ImmutableAggregatePainInformation(this.historyPeriod, this.dateRange, value, this.datesWithData, this.daysWithEntry, this.pain, this.sleepInterference, this.activityLevelInterference, this.moodInterference);
  }

  /**
   * Copy the current immutable object by replacing the {@link AggregatePainInformation#datesWithData() datesWithData} attribute with the specified collection of elements.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The non-null collection of datesWithData elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregatePainInformation withDatesWithData(Collection<LocalDate> elements) {
    // A different collection that holds the same dates still makes a new instance, because only
    // the reference is compared. The collection is stored as given, without copying.
    if (this.datesWithData == elements) return this;
    Collection<LocalDate> newValue = Preconditions.checkNotNull(elements, "datesWithData");
    return new ImmutableAggregatePainInformation(this.historyPeriod, this.dateRange, this.dateRangeOnly, newValue, this.daysWithEntry, this.pain, this.sleepInterference, this.activityLevelInterference, this.moodInterference);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AggregatePainInformation#daysWithEntry() daysWithEntry} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for daysWithEntry
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAggregatePainInformation withDaysWithEntry(int value) {
    // daysWithEntry is not recomputed from datesWithData on copy. The two values can therefore
    // differ in the result.
    if (this.daysWithEntry == value) return this;
    return new ImmutableAggregatePainInformation(this.historyPeriod, this.dateRange, this.dateRangeOnly, this.datesWithData, value, this.pain, this.sleepInterference, this.activityLevelInterference, this.moodInterference);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link AggregatePainInformation#pain() pain} attribute.
   * @param value The value for pain
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregatePainInformation withPain(float value) {
    // Boxes the float and compares it through Float.equals. A NaN value therefore matches an
    // existing NaN, and 0.0f does not match -0.0f.
    Optional<Float> newValue = Optional.of(value);
    if (this.pain.equals(newValue)) return this;
    return new ImmutableAggregatePainInformation(this.historyPeriod, this.dateRange, this.dateRangeOnly, this.datesWithData, this.daysWithEntry, newValue, this.sleepInterference, this.activityLevelInterference, this.moodInterference);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link AggregatePainInformation#pain() pain} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for pain
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregatePainInformation withPain(Optional<Float> optional) {
    // A null optional is not rejected here. It is stored as given, and equals, hashCode and
    // toString on the copy would then throw NullPointerException.
    if (this.pain.equals(optional)) return this;
    return new ImmutableAggregatePainInformation(this.historyPeriod, this.dateRange, this.dateRangeOnly, this.datesWithData, this.daysWithEntry, optional, this.sleepInterference, this.activityLevelInterference, this.moodInterference);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link AggregatePainInformation#sleepInterference() sleepInterference} attribute.
   * @param value The value for sleepInterference
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregatePainInformation withSleepInterference(float value) {
    Optional<Float> newValue = Optional.of(value);
    if (this.sleepInterference.equals(newValue)) return this;
    return new ImmutableAggregatePainInformation(this.historyPeriod, this.dateRange, this.dateRangeOnly, this.datesWithData, this.daysWithEntry, this.pain, newValue, this.activityLevelInterference, this.moodInterference);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link AggregatePainInformation#sleepInterference() sleepInterference} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for sleepInterference
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregatePainInformation withSleepInterference(Optional<Float> optional) {
    if (this.sleepInterference.equals(optional)) return this;
    return new ImmutableAggregatePainInformation(this.historyPeriod, this.dateRange, this.dateRangeOnly, this.datesWithData, this.daysWithEntry, this.pain, optional, this.activityLevelInterference, this.moodInterference);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link AggregatePainInformation#activityLevelInterference() activityLevelInterference} attribute.
   * @param value The value for activityLevelInterference
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregatePainInformation withActivityLevelInterference(float value) {
    Optional<Float> newValue = Optional.of(value);
    if (this.activityLevelInterference.equals(newValue)) return this;
    return new ImmutableAggregatePainInformation(this.historyPeriod, this.dateRange, this.dateRangeOnly, this.datesWithData, this.daysWithEntry, this.pain, this.sleepInterference, newValue, this.moodInterference);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link AggregatePainInformation#activityLevelInterference() activityLevelInterference} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for activityLevelInterference
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregatePainInformation withActivityLevelInterference(Optional<Float> optional) {
    if (this.activityLevelInterference.equals(optional)) return this;
    return new ImmutableAggregatePainInformation(this.historyPeriod, this.dateRange, this.dateRangeOnly, this.datesWithData, this.daysWithEntry, this.pain, this.sleepInterference, optional, this.moodInterference);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link AggregatePainInformation#moodInterference() moodInterference} attribute.
   * @param value The value for moodInterference
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregatePainInformation withMoodInterference(float value) {
    Optional<Float> newValue = Optional.of(value);
    if (this.moodInterference.equals(newValue)) return this;
    return new ImmutableAggregatePainInformation(this.historyPeriod, this.dateRange, this.dateRangeOnly, this.datesWithData, this.daysWithEntry, this.pain, this.sleepInterference, this.activityLevelInterference, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link AggregatePainInformation#moodInterference() moodInterference} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for moodInterference
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregatePainInformation withMoodInterference(Optional<Float> optional) {
    if (this.moodInterference.equals(optional)) return this;
    return new ImmutableAggregatePainInformation(this.historyPeriod, this.dateRange, this.dateRangeOnly, this.datesWithData, this.daysWithEntry, this.pain, this.sleepInterference, this.activityLevelInterference, optional);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAggregatePainInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAggregatePainInformation
        && equalTo((ImmutableAggregatePainInformation) another);
  }

  /**
   * dateRange is the only attribute compared null-safely, because it is the only one allowed to be
   * null. Every other field is non-null after any construction path that checks its inputs.
   */
  private boolean equalTo(ImmutableAggregatePainInformation another) {
    return historyPeriod.equals(another.historyPeriod)
        && Objects.equal(dateRange, another.dateRange)
        && dateRangeOnly == another.dateRangeOnly
        && datesWithData.equals(another.datesWithData)
        && daysWithEntry == another.daysWithEntry
        && pain.equals(another.pain)
        && sleepInterference.equals(another.sleepInterference)
        && activityLevelInterference.equals(another.activityLevelInterference)
        && moodInterference.equals(another.moodInterference);
  }

  /**
   * Computes a hash code from attributes: {@code historyPeriod}, {@code dateRange}, {@code dateRangeOnly}, {@code datesWithData}, {@code daysWithEntry}, {@code pain}, {@code sleepInterference}, {@code activityLevelInterference}, {@code moodInterference}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash of the form h = h*33 + x, starting at 5381, over all nine attributes in declaration
    // order. For example, the first step gives 5381 + (5381 << 5) + x, which is 177573 + x.
    // Overflow wraps silently, which is fine for hashing.
    int h = 5381;
    h += (h << 5) + historyPeriod.hashCode();
    h += (h << 5) + Objects.hashCode(dateRange);
    h += (h << 5) + Booleans.hashCode(dateRangeOnly);
    h += (h << 5) + datesWithData.hashCode();
    h += (h << 5) + daysWithEntry;
    h += (h << 5) + pain.hashCode();
    h += (h << 5) + sleepInterference.hashCode();
    h += (h << 5) + activityLevelInterference.hashCode();
    h += (h << 5) + moodInterference.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AggregatePainInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Optional attributes are unwrapped with orNull, so absent values are dropped by
    // omitNullValues. A null dateRange is dropped too.
    return MoreObjects.toStringHelper("AggregatePainInformation")
        .omitNullValues()
        .add("historyPeriod", historyPeriod)
        .add("dateRange", dateRange)
        .add("dateRangeOnly", dateRangeOnly)
        .add("datesWithData", datesWithData)
        .add("daysWithEntry", daysWithEntry)
        .add("pain", pain.orNull())
        .add("sleepInterference", sleepInterference.orNull())
        .add("activityLevelInterference", activityLevelInterference.orNull())
        .add("moodInterference", moodInterference.orNull())
        .toString();
  }

  /**
   * Create an immutable copy of a {@link AggregatePainInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AggregatePainInformation instance
   */
  public static ImmutableAggregatePainInformation copyOf(AggregatePainInformation instance) {
    // An existing immutable instance is returned as it is, not copied, because it cannot change.
    if (instance instanceof ImmutableAggregatePainInformation) {
      return (ImmutableAggregatePainInformation) instance;
    }
    return ImmutableAggregatePainInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAggregatePainInformation ImmutableAggregatePainInformation}.
   * <pre>
   * ImmutableAggregatePainInformation.builder()
   *    .historyPeriod(com.valrarel.quell.history.DeviceHistoryPeriodType) // required {@link AggregatePainInformation#historyPeriod() historyPeriod}
   *    .dateRange(com.valrarel.quell.time.DateRange | null) // nullable {@link AggregatePainInformation#dateRange() dateRange}
   *    .dateRangeOnly(boolean) // required {@link AggregatePainInformation#dateRangeOnly() dateRangeOnly}
   *    .datesWithData(Collection&lt;org.joda.time.LocalDate&gt;) // optional {@link AggregatePainInformation#datesWithData() datesWithData}
   *    .daysWithEntry(int) // optional {@link AggregatePainInformation#daysWithEntry() daysWithEntry}
   *    .pain(float) // optional {@link AggregatePainInformation#pain() pain}
   *    .sleepInterference(float) // optional {@link AggregatePainInformation#sleepInterference() sleepInterference}
   *    .activityLevelInterference(float) // optional {@link AggregatePainInformation#activityLevelInterference() activityLevelInterference}
   *    .moodInterference(float) // optional {@link AggregatePainInformation#moodInterference() moodInterference}
   *    .build();
   * </pre>
   * @return A new ImmutableAggregatePainInformation builder
   */
  public static ImmutableAggregatePainInformation.Builder builder() {
    return new ImmutableAggregatePainInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAggregatePainInformation ImmutableAggregatePainInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits starts as 0x3, with both required attributes unset. Each setter clears its bit, and
     * build() requires the value to be 0. optBits only records whether daysWithEntry was given
     * explicitly, so that 0 can be told apart from not set.
     */
    private static final long INIT_BIT_HISTORY_PERIOD = 0x1L;
    private static final long INIT_BIT_DATE_RANGE_ONLY = 0x2L;
    private static final long OPT_BIT_DAYS_WITH_ENTRY = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private @Nullable DeviceHistoryPeriodType historyPeriod;
    private @Nullable DateRange dateRange;
    private boolean dateRangeOnly;
    private @Nullable Collection<LocalDate> datesWithData;
    private int daysWithEntry;
    private Optional<Float> pain = Optional.absent();
    private Optional<Float> sleepInterference = Optional.absent();
    private Optional<Float> activityLevelInterference = Optional.absent();
    private Optional<Float> moodInterference = Optional.absent();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AggregateHistoryInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AggregateHistoryInformation instance) {
      Preconditions.checkNotNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code AggregatePainInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AggregatePainInformation instance) {
      Preconditions.checkNotNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Local bits record what the AggregateHistoryInformation branch already copied: 0x1
     * dateRangeOnly, 0x2 historyPeriod, 0x4 dateRange. An object of both types is then read only
     * once per shared attribute. These bit values are unrelated to initBits.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof AggregateHistoryInformation) {
        AggregateHistoryInformation instance = (AggregateHistoryInformation) object;
        dateRangeOnly(instance.dateRangeOnly());
        @Nullable DateRange dateRangeValue = instance.dateRange();
        // A null dateRange in the source leaves any value already in the builder unchanged, rather
        // than clearing it.
        if (dateRangeValue != null) {
          dateRange(dateRangeValue);
        }
        historyPeriod(instance.historyPeriod());
        bits |= 0x1L | 0x2L | 0x4L;
      }
      if (object instanceof AggregatePainInformation) {
        AggregatePainInformation instance = (AggregatePainInformation) object;
        if ((bits & 0x1L) == 0) {
          dateRangeOnly(instance.dateRangeOnly());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          historyPeriod(instance.historyPeriod());
          bits |= 0x2L;
        }
        // Reading datesWithData and daysWithEntry goes through the source's accessors, so derived
        // values are copied as computed. The copy then stores them as explicit values, and build()
        // does not recompute them.
        datesWithData(instance.datesWithData());
        Optional<Float> painOptional = instance.pain();
        // Absent optionals are skipped, so a value set earlier on this builder survives an absent
        // value in the source.
        if (painOptional.isPresent()) {
          pain(painOptional);
        }
        if ((bits & 0x4L) == 0) {
          @Nullable DateRange dateRangeValue = instance.dateRange();
          if (dateRangeValue != null) {
            dateRange(dateRangeValue);
          }
        }
        Optional<Float> moodInterferenceOptional = instance.moodInterference();
        if (moodInterferenceOptional.isPresent()) {
          moodInterference(moodInterferenceOptional);
        }
        Optional<Float> sleepInterferenceOptional = instance.sleepInterference();
        if (sleepInterferenceOptional.isPresent()) {
          sleepInterference(sleepInterferenceOptional);
        }
        daysWithEntry(instance.daysWithEntry());
        Optional<Float> activityLevelInterferenceOptional = instance.activityLevelInterference();
        if (activityLevelInterferenceOptional.isPresent()) {
          activityLevelInterference(activityLevelInterferenceOptional);
        }
      }
    }

    /**
     * Initializes the value for the {@link AggregatePainInformation#historyPeriod() historyPeriod} attribute.
     * @param historyPeriod The value for historyPeriod 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder historyPeriod(DeviceHistoryPeriodType historyPeriod) {
      this.historyPeriod = Preconditions.checkNotNull(historyPeriod, "historyPeriod");
      initBits &= ~INIT_BIT_HISTORY_PERIOD;
      return this;
    }

    /**
     * Initializes the value for the {@link AggregatePainInformation#dateRange() dateRange} attribute.
     * @param dateRange The value for dateRange (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dateRange(@Nullable DateRange dateRange) {
      // Setting dateRange does not touch initBits, because the attribute is nullable and not
      // required.
      this.dateRange = dateRange;
      return this;
    }

    /**
     * Initializes the value for the {@link AggregatePainInformation#dateRangeOnly() dateRangeOnly} attribute.
     * @param dateRangeOnly The value for dateRangeOnly 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dateRangeOnly(boolean dateRangeOnly) {
      this.dateRangeOnly = dateRangeOnly;
      initBits &= ~INIT_BIT_DATE_RANGE_ONLY;
      return this;
    }

    /**
     * Initializes the value for the {@link AggregatePainInformation#datesWithData() datesWithData} attribute.
     * @param datesWithData The value for datesWithData 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder datesWithData(Collection<LocalDate> datesWithData) {
      this.datesWithData = Preconditions.checkNotNull(datesWithData, "datesWithData");
      return this;
    }

    /**
     * Initializes the value for the {@link AggregatePainInformation#daysWithEntry() daysWithEntry} attribute.
     * @param daysWithEntry The value for daysWithEntry 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder daysWithEntry(int daysWithEntry) {
      this.daysWithEntry = daysWithEntry;
      optBits |= OPT_BIT_DAYS_WITH_ENTRY;
      return this;
    }

    /**
     * Initializes the optional value {@link AggregatePainInformation#pain() pain} to pain.
     * @param pain The value for pain
     * @return {@code this} builder for chained invocation
     */
    public final Builder pain(float pain) {
      this.pain = Optional.of(pain);
      return this;
    }

    /**
     * Initializes the optional value {@link AggregatePainInformation#pain() pain} to pain.
     * @param pain The value for pain
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pain(Optional<Float> pain) {
      // The Optional is stored without a null check. Passing null would only fail later, when the
      // built instance is used.
      this.pain = pain;
      return this;
    }

    /**
     * Initializes the optional value {@link AggregatePainInformation#sleepInterference() sleepInterference} to sleepInterference.
     * @param sleepInterference The value for sleepInterference
     * @return {@code this} builder for chained invocation
     */
    public final Builder sleepInterference(float sleepInterference) {
      this.sleepInterference = Optional.of(sleepInterference);
      return this;
    }

    /**
     * Initializes the optional value {@link AggregatePainInformation#sleepInterference() sleepInterference} to sleepInterference.
     * @param sleepInterference The value for sleepInterference
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sleepInterference(Optional<Float> sleepInterference) {
      this.sleepInterference = sleepInterference;
      return this;
    }

    /**
     * Initializes the optional value {@link AggregatePainInformation#activityLevelInterference() activityLevelInterference} to activityLevelInterference.
     * @param activityLevelInterference The value for activityLevelInterference
     * @return {@code this} builder for chained invocation
     */
    public final Builder activityLevelInterference(float activityLevelInterference) {
      this.activityLevelInterference = Optional.of(activityLevelInterference);
      return this;
    }

    /**
     * Initializes the optional value {@link AggregatePainInformation#activityLevelInterference() activityLevelInterference} to activityLevelInterference.
     * @param activityLevelInterference The value for activityLevelInterference
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder activityLevelInterference(Optional<Float> activityLevelInterference) {
      this.activityLevelInterference = activityLevelInterference;
      return this;
    }

    /**
     * Initializes the optional value {@link AggregatePainInformation#moodInterference() moodInterference} to moodInterference.
     * @param moodInterference The value for moodInterference
     * @return {@code this} builder for chained invocation
     */
    public final Builder moodInterference(float moodInterference) {
      this.moodInterference = Optional.of(moodInterference);
      return this;
    }

    /**
     * Initializes the optional value {@link AggregatePainInformation#moodInterference() moodInterference} to moodInterference.
     * @param moodInterference The value for moodInterference
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder moodInterference(Optional<Float> moodInterference) {
      this.moodInterference = moodInterference;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAggregatePainInformation ImmutableAggregatePainInformation}.
     * @return An immutable instance of AggregatePainInformation
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableAggregatePainInformation build() {
      // build() fails fast, listing every required attribute that is still unset. For example,
      // initBits 0x3 reports both historyPeriod and dateRangeOnly.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The builder is passed as a whole. The constructor reads its fields and asks
      // daysWithEntryIsSet to decide between the explicit value and the superclass default.
      return new ImmutableAggregatePainInformation(this);
    }

    private boolean daysWithEntryIsSet() {
      return (optBits & OPT_BIT_DAYS_WITH_ENTRY) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_HISTORY_PERIOD) != 0) attributes.add("historyPeriod");
      if ((initBits & INIT_BIT_DATE_RANGE_ONLY) != 0) attributes.add("dateRangeOnly");
      return "Cannot build AggregatePainInformation, some of required attributes are not set " + attributes;
    }
  }
}
