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

@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableAggregateActivityInformation extends AggregateActivityInformation {
  private static final int STAGE_UNINITIALIZED = 0;
  private static final int STAGE_INITIALIZING = -1;
  private static final int STAGE_INITIALIZED = 1;
  /**
   * Non-null only while the builder constructor runs. It lets datesWithData() and daysWithEntry()
   * resolve through the superclass defaults, and it is cleared at the end of construction.
   */
  private transient volatile InitShim initShim = new InitShim();
  private final DateRange dateRange;
  private final boolean dateRangeOnly;
  private final DeviceHistoryPeriodType historyPeriod;
  private final Optional<Float> strideVariability;
  private final Optional<Float> stepCadence;
  private final Optional<Float> stepCount;
  private final Optional<Float> walkDurationMinutes;
  private final Optional<Float> totalTimeOnSkinMinutes;
  private final Collection<LocalDate> datesWithData;
  private final int daysWithEntry;

  private ImmutableAggregateActivityInformation(ImmutableAggregateActivityInformation.Builder builder) {
    this.dateRange = builder.dateRange;
    this.dateRangeOnly = builder.dateRangeOnly;
    this.historyPeriod = builder.historyPeriod;
    this.strideVariability = builder.strideVariability;
    this.stepCadence = builder.stepCadence;
    this.stepCount = builder.stepCount;
    this.walkDurationMinutes = builder.walkDurationMinutes;
    this.totalTimeOnSkinMinutes = builder.totalTimeOnSkinMinutes;
    // Explicit builder values must be pushed into the shim before the fields are read below.
    // Otherwise the superclass defaults would run and could overwrite them.
    if (builder.datesWithData != null) {
      initShim.datesWithData(builder.datesWithData);
    }
    // The optional bit separates an explicit 0 from an unset value, so daysWithEntry(0) still
    // bypasses the default.
    if (builder.daysWithEntryIsSet()) {
      initShim.daysWithEntry(builder.daysWithEntry);
    }
    // Reading through the shim triggers any remaining defaults now. After this, both fields are
    // final and never recomputed.
    this.datesWithData = initShim.datesWithData();
    this.daysWithEntry = initShim.daysWithEntry();
    // From here on the accessors return the fields directly.
    this.initShim = null;
  }

  /**
   * Used by the with* copies, whose values are already resolved, so no shim and no defaults are
   * involved.
   */
  private ImmutableAggregateActivityInformation(
      DateRange dateRange,
      boolean dateRangeOnly,
      Collection<LocalDate> datesWithData,
      int daysWithEntry,
      DeviceHistoryPeriodType historyPeriod,
      Optional<Float> strideVariability,
      Optional<Float> stepCadence,
      Optional<Float> stepCount,
      Optional<Float> walkDurationMinutes,
      Optional<Float> totalTimeOnSkinMinutes) {
    this.dateRange = dateRange;
    this.dateRangeOnly = dateRangeOnly;
    this.datesWithData = datesWithData;
    this.daysWithEntry = daysWithEntry;
    this.historyPeriod = historyPeriod;
    this.strideVariability = strideVariability;
    this.stepCadence = stepCadence;
    this.stepCount = stepCount;
    this.walkDurationMinutes = walkDurationMinutes;
    this.totalTimeOnSkinMinutes = totalTimeOnSkinMinutes;
    this.initShim = null;
  }

  /**
   * Resolves the two derived attributes during construction. A value set on the builder wins;
   * otherwise the superclass default is computed once and cached. Each attribute moves from 0
   * (unset) to -1 (computing) to 1 (set), so a default that reads itself, directly or through the
   * other attribute, fails instead of recursing forever.
   */
  private final class InitShim {
    private int datesWithDataBuildStage;
    private Collection<LocalDate> datesWithData;

    Collection<LocalDate> datesWithData() {
      // Re-entry while this attribute's default is still being computed means the initializers
      // form a cycle.
      if (datesWithDataBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (datesWithDataBuildStage == STAGE_UNINITIALIZED) {
        datesWithDataBuildStage = STAGE_INITIALIZING;
        // The superclass default sees this object's shim, so it may read other attributes. It must
        // not yield null, because later equals and hashCode dereference the field.
        this.datesWithData = Preconditions.checkNotNull(ImmutableAggregateActivityInformation.super.datesWithData(), "datesWithData");
        datesWithDataBuildStage = STAGE_INITIALIZED;
      }
      return datesWithData;
    }

    /**
     * An explicit builder value marks the attribute as set, so the superclass default is never
     * called for it.
     */
    void datesWithData(Collection<LocalDate> datesWithData) {
      this.datesWithData = datesWithData;
      datesWithDataBuildStage = STAGE_INITIALIZED;
    }

    private int daysWithEntryBuildStage;
    private int daysWithEntry;

    int daysWithEntry() {
      if (daysWithEntryBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (daysWithEntryBuildStage == STAGE_UNINITIALIZED) {
        daysWithEntryBuildStage = STAGE_INITIALIZING;
        // An int default has no null check; whatever the superclass returns, including 0, is kept.
        this.daysWithEntry = ImmutableAggregateActivityInformation.super.daysWithEntry();
        daysWithEntryBuildStage = STAGE_INITIALIZED;
      }
      return daysWithEntry;
    }

    void daysWithEntry(int daysWithEntry) {
      this.daysWithEntry = daysWithEntry;
      daysWithEntryBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute whose default was still being computed when the cycle was found.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = Lists.newArrayList();
      if (datesWithDataBuildStage == STAGE_INITIALIZING) attributes.add("datesWithData");
      if (daysWithEntryBuildStage == STAGE_INITIALIZING) attributes.add("daysWithEntry");
      return "Cannot build AggregateActivityInformation, attribute initializers form cycle" + attributes;
    }
  }

  @Override
  public DateRange dateRange() {
    return dateRange;
  }

  @Override
  public boolean dateRangeOnly() {
    return dateRangeOnly;
  }

  @Override
  public Collection<LocalDate> datesWithData() {
    // Copied to a local so the null check and the call see the same reference. The field is
    // volatile and is nulled at the end of construction.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.datesWithData()
        : this.datesWithData;
  }

  @Override
  public int daysWithEntry() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.daysWithEntry()
        : this.daysWithEntry;
  }

  @Override
  public DeviceHistoryPeriodType historyPeriod() {
    return historyPeriod;
  }

  @Override
  public Optional<Float> strideVariability() {
    return strideVariability;
  }

  @Override
  public Optional<Float> stepCadence() {
    return stepCadence;
  }

  @Override
  public Optional<Float> stepCount() {
    return stepCount;
  }

  @Override
  public Optional<Float> walkDurationMinutes() {
    return walkDurationMinutes;
  }

  @Override
  public Optional<Float> totalTimeOnSkinMinutes() {
    return totalTimeOnSkinMinutes;
  }

  /**
   * No null check here, because dateRange may be null. Comparison is by reference, so an equal but
   * distinct range still yields a new instance.
   */
  public final ImmutableAggregateActivityInformation withDateRange(DateRange value) {
    if (this.dateRange == value) return this;
    return new ImmutableAggregateActivityInformation(
        value,
        this.dateRangeOnly,
        this.datesWithData,
        this.daysWithEntry,
        this.historyPeriod,
        this.strideVariability,
        this.stepCadence,
        this.stepCount,
        this.walkDurationMinutes,
        this.totalTimeOnSkinMinutes);
  }

  public final ImmutableAggregateActivityInformation withDateRangeOnly(boolean value) {
    if (this.dateRangeOnly == value) return this;
    return new ImmutableAggregateActivityInformation(
        this.dateRange,
        value,
        this.datesWithData,
        this.daysWithEntry,
        this.historyPeriod,
        this.strideVariability,
        this.stepCadence,
        this.stepCount,
        this.walkDurationMinutes,
        this.totalTimeOnSkinMinutes);
  }

  public final ImmutableAggregateActivityInformation withDatesWithData(Collection<LocalDate> value) {
    // The reference check runs before the null check. Passing the current collection returns this,
    // and passing null fails only when it differs.
    if (this.datesWithData == value) return this;
    // The collection is stored as given, so later changes to it by the caller show through this
    // value and its hashCode.
    Collection<LocalDate> newValue = Preconditions.checkNotNull(value, "datesWithData");
    return new ImmutableAggregateActivityInformation(
        this.dateRange,
        this.dateRangeOnly,
        newValue,
        this.daysWithEntry,
        this.historyPeriod,
        this.strideVariability,
        this.stepCadence,
        this.stepCount,
        this.walkDurationMinutes,
        this.totalTimeOnSkinMinutes);
  }

  public final ImmutableAggregateActivityInformation withDaysWithEntry(int value) {
    // Returns this when the count is unchanged, so callers can compare by identity to detect a
    // real change.
    if (this.daysWithEntry == value) return this;
    return new ImmutableAggregateActivityInformation(
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        value,
        this.historyPeriod,
        this.strideVariability,
        this.stepCadence,
        this.stepCount,
        this.walkDurationMinutes,
        this.totalTimeOnSkinMinutes);
  }

  public final ImmutableAggregateActivityInformation withHistoryPeriod(DeviceHistoryPeriodType value) {
    if (this.historyPeriod == value) return this;
    DeviceHistoryPeriodType newValue = Preconditions.checkNotNull(value, "historyPeriod");
    return new ImmutableAggregateActivityInformation(
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.daysWithEntry,
        newValue,
        this.strideVariability,
        this.stepCadence,
        this.stepCount,
        this.walkDurationMinutes,
        this.totalTimeOnSkinMinutes);
  }

  /**
   * Boxing into Optional lets equals compare by value. With Float equality, NaN equals NaN, and
   * 0.0f differs from -0.0f.
   */
  public final ImmutableAggregateActivityInformation withStrideVariability(float value) {
    Optional<Float> newValue = Optional.of(value);
    if (this.strideVariability.equals(newValue)) return this;
    return new ImmutableAggregateActivityInformation(
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.daysWithEntry,
        this.historyPeriod,
        newValue,
        this.stepCadence,
        this.stepCount,
        this.walkDurationMinutes,
        this.totalTimeOnSkinMinutes);
  }

  /**
   * Passing Optional.absent() clears the attribute; this overload has no null check on value.
   */
  public final ImmutableAggregateActivityInformation withStrideVariability(Optional<Float> value) {
    if (this.strideVariability.equals(value)) return this;
    return new ImmutableAggregateActivityInformation(
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.daysWithEntry,
        this.historyPeriod,
        value,
        this.stepCadence,
        this.stepCount,
        this.walkDurationMinutes,
        this.totalTimeOnSkinMinutes);
  }

  public final ImmutableAggregateActivityInformation withStepCadence(float value) {
    Optional<Float> newValue = Optional.of(value);
    if (this.stepCadence.equals(newValue)) return this;
    return new ImmutableAggregateActivityInformation(
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.daysWithEntry,
        this.historyPeriod,
        this.strideVariability,
        newValue,
        this.stepCount,
        this.walkDurationMinutes,
        this.totalTimeOnSkinMinutes);
  }

  public final ImmutableAggregateActivityInformation withStepCadence(Optional<Float> value) {
    if (this.stepCadence.equals(value)) return this;
    return new ImmutableAggregateActivityInformation(
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.daysWithEntry,
        this.historyPeriod,
        this.strideVariability,
        value,
        this.stepCount,
        this.walkDurationMinutes,
        this.totalTimeOnSkinMinutes);
  }

  public final ImmutableAggregateActivityInformation withStepCount(float value) {
    Optional<Float> newValue = Optional.of(value);
    if (this.stepCount.equals(newValue)) return this;
    return new ImmutableAggregateActivityInformation(
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.daysWithEntry,
        this.historyPeriod,
        this.strideVariability,
        this.stepCadence,
        newValue,
        this.walkDurationMinutes,
        this.totalTimeOnSkinMinutes);
  }

  public final ImmutableAggregateActivityInformation withStepCount(Optional<Float> value) {
    if (this.stepCount.equals(value)) return this;
    return new ImmutableAggregateActivityInformation(
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.daysWithEntry,
        this.historyPeriod,
        this.strideVariability,
        this.stepCadence,
        value,
        this.walkDurationMinutes,
        this.totalTimeOnSkinMinutes);
  }

  public final ImmutableAggregateActivityInformation withWalkDurationMinutes(float value) {
    Optional<Float> newValue = Optional.of(value);
    if (this.walkDurationMinutes.equals(newValue)) return this;
    return new ImmutableAggregateActivityInformation(
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.daysWithEntry,
        this.historyPeriod,
        this.strideVariability,
        this.stepCadence,
        this.stepCount,
        newValue,
        this.totalTimeOnSkinMinutes);
  }

  public final ImmutableAggregateActivityInformation withWalkDurationMinutes(Optional<Float> value) {
    if (this.walkDurationMinutes.equals(value)) return this;
    return new ImmutableAggregateActivityInformation(
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.daysWithEntry,
        this.historyPeriod,
        this.strideVariability,
        this.stepCadence,
        this.stepCount,
        value,
        this.totalTimeOnSkinMinutes);
  }

  public final ImmutableAggregateActivityInformation withTotalTimeOnSkinMinutes(float value) {
    Optional<Float> newValue = Optional.of(value);
    if (this.totalTimeOnSkinMinutes.equals(newValue)) return this;
    return new ImmutableAggregateActivityInformation(
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.daysWithEntry,
        this.historyPeriod,
        this.strideVariability,
        this.stepCadence,
        this.stepCount,
        this.walkDurationMinutes,
        newValue);
  }

  public final ImmutableAggregateActivityInformation withTotalTimeOnSkinMinutes(Optional<Float> value) {
    if (this.totalTimeOnSkinMinutes.equals(value)) return this;
    return new ImmutableAggregateActivityInformation(
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.daysWithEntry,
        this.historyPeriod,
        this.strideVariability,
        this.stepCadence,
        this.stepCount,
        this.walkDurationMinutes,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAggregateActivityInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAggregateActivityInformation
        && equalTo((ImmutableAggregateActivityInformation) another);
  }

  private boolean equalTo(ImmutableAggregateActivityInformation another) {
    // dateRange alone may be null, hence the null-tolerant comparison. The other reference fields
    // are never null once built.
    return Objects.equal(this.dateRange, another.dateRange)
        && this.dateRangeOnly == another.dateRangeOnly
        && this.datesWithData.equals(another.datesWithData)
        && this.daysWithEntry == another.daysWithEntry
        && this.historyPeriod.equals(another.historyPeriod)
        && this.strideVariability.equals(another.strideVariability)
        && this.stepCadence.equals(another.stepCadence)
        && this.stepCount.equals(another.stepCount)
        && this.walkDurationMinutes.equals(another.walkDurationMinutes)
        && this.totalTimeOnSkinMinutes.equals(another.totalTimeOnSkinMinutes);
  }

  /**
   * Computes a hash code from attributes: {@code dateRange}, {@code dateRangeOnly}, {@code datesWithData}, {@code daysWithEntry}, {@code historyPeriod}, {@code strideVariability}, {@code stepCadence}, {@code stepCount}, {@code walkDurationMinutes}, {@code totalTimeOnSkinMinutes}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + x, since h << 5 is h * 32. For example, the first step gives
    // 5381 * 33 + hash(dateRange) = 177573 + hash(dateRange). The order of fields matters, and
    // overflow simply wraps.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(this.dateRange);
    // Gives 1231 for true and 1237 for false, matching Boolean.hashCode.
    h += (h << 5) + Booleans.hashCode(this.dateRangeOnly);
    h += (h << 5) + this.datesWithData.hashCode();
    h += (h << 5) + this.daysWithEntry;
    h += (h << 5) + this.historyPeriod.hashCode();
    h += (h << 5) + this.strideVariability.hashCode();
    h += (h << 5) + this.stepCadence.hashCode();
    h += (h << 5) + this.stepCount.hashCode();
    h += (h << 5) + this.walkDurationMinutes.hashCode();
    h += (h << 5) + this.totalTimeOnSkinMinutes.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AggregateActivityInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Absent optionals are converted to null and then omitted, as is a null dateRange. The output
    // therefore lists only the values that are present.
    return MoreObjects.toStringHelper("AggregateActivityInformation")
        .omitNullValues()
        .add("dateRange", dateRange)
        .add("dateRangeOnly", dateRangeOnly)
        .add("datesWithData", datesWithData)
        .add("daysWithEntry", daysWithEntry)
        .add("historyPeriod", historyPeriod)
        .add("strideVariability", strideVariability.orNull())
        .add("stepCadence", stepCadence.orNull())
        .add("stepCount", stepCount.orNull())
        .add("walkDurationMinutes", walkDurationMinutes.orNull())
        .add("totalTimeOnSkinMinutes", totalTimeOnSkinMinutes.orNull())
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link AggregateActivityInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AggregateActivityInformation instance
   */
  public static ImmutableAggregateActivityInformation copyOf(AggregateActivityInformation instance) {
    // Immutable instances are shared rather than copied, so the result may be the same reference
    // as the argument.
    if (instance instanceof ImmutableAggregateActivityInformation) {
      return (ImmutableAggregateActivityInformation) instance;
    }
    return ImmutableAggregateActivityInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAggregateActivityInformation ImmutableAggregateActivityInformation}.
   * <pre>
   * ImmutableAggregateActivityInformation.builder()
   *    .dateRange(com.valrarel.quell.time.DateRange) // optional {@link AggregateActivityInformation#dateRange() dateRange}
   *    .dateRangeOnly(boolean) // required {@link AggregateActivityInformation#dateRangeOnly() dateRangeOnly}
   *    .datesWithData(Collection&lt;org.joda.time.LocalDate&gt;) // optional {@link AggregateActivityInformation#datesWithData() datesWithData}
   *    .daysWithEntry(int) // optional {@link AggregateActivityInformation#daysWithEntry() daysWithEntry}
   *    .historyPeriod(com.valrarel.quell.history.DeviceHistoryPeriodType) // required {@link AggregateActivityInformation#historyPeriod() historyPeriod}
   *    .strideVariability(float) // optional {@link AggregateActivityInformation#strideVariability() strideVariability}
   *    .stepCadence(float) // optional {@link AggregateActivityInformation#stepCadence() stepCadence}
   *    .stepCount(float) // optional {@link AggregateActivityInformation#stepCount() stepCount}
   *    .walkDurationMinutes(float) // optional {@link AggregateActivityInformation#walkDurationMinutes() walkDurationMinutes}
   *    .totalTimeOnSkinMinutes(float) // optional {@link AggregateActivityInformation#totalTimeOnSkinMinutes() totalTimeOnSkinMinutes}
   *    .build();
   * </pre>
   * @return A new ImmutableAggregateActivityInformation builder
   */
  public static ImmutableAggregateActivityInformation.Builder builder() {
    return new ImmutableAggregateActivityInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAggregateActivityInformation ImmutableAggregateActivityInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required-attribute bits. A bit stays set until its setter runs, and build() refuses while
     * any bit is set.
     */
    private static final long INIT_BIT_DATE_RANGE_ONLY = 0x1L;
    private static final long INIT_BIT_HISTORY_PERIOD = 0x2L;
    /**
     * This bit lives in optBits, not initBits, so its value of 1 overlaps the required bit without
     * conflict.
     */
    private static final long OPT_BIT_DAYS_WITH_ENTRY = 0x1L;
    /**
     * 0x3 sets both required bits, for dateRangeOnly and historyPeriod.
     */
    private long initBits = 0x3L;
    private long optBits;

    private @Nullable DateRange dateRange;
    private boolean dateRangeOnly;
    private @Nullable Collection<LocalDate> datesWithData;
    private int daysWithEntry;
    private @Nullable DeviceHistoryPeriodType historyPeriod;
    /**
     * Optional attributes start absent rather than null, so the built value never holds a null
     * Optional.
     */
    private Optional<Float> strideVariability = Optional.absent();
    private Optional<Float> stepCadence = Optional.absent();
    private Optional<Float> stepCount = Optional.absent();
    private Optional<Float> walkDurationMinutes = Optional.absent();
    private Optional<Float> totalTimeOnSkinMinutes = Optional.absent();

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
    // Both overloads funnel into from(Object), so an instance implementing both interfaces is
    // copied in one pass.
    Preconditions.checkNotNull(instance, "instance");
    from((Object) instance);
    return this;
  }

    /**
     * Fill a builder with attribute values from the provided {@code AggregateActivityInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
  public final Builder from(AggregateActivityInformation instance) {
    Preconditions.checkNotNull(instance, "instance");
    from((Object) instance);
    return this;
  }

  /**
   * The local bits record which shared attributes were already taken from
   * AggregateHistoryInformation: 0x1 for dateRangeOnly, 0x2 for historyPeriod and 0x4 for
   * dateRange. The AggregateActivityInformation branch skips those, so the history view wins when
   * an object is both.
   */
  private void from(Object object) {
    long bits = 0;
    if (object instanceof AggregateHistoryInformation) {
      AggregateHistoryInformation instance = (AggregateHistoryInformation) object;
      dateRangeOnly(instance.dateRangeOnly());
      @Nullable DateRange dateRangeValue = instance.dateRange();
      // A null range is not copied, so it leaves any range already on the builder in place.
      if (dateRangeValue != null) {
        dateRange(dateRangeValue);
      }
      historyPeriod(instance.historyPeriod());
      // dateRange is marked as taken even when it was null, so the activity branch does not try it
      // again.
      bits |= 0x1L | 0x2L | 0x4L;
    }
    if (object instanceof AggregateActivityInformation) {
      AggregateActivityInformation instance = (AggregateActivityInformation) object;
      if ((bits & 0x1L) == 0) {
        dateRangeOnly(instance.dateRangeOnly());
        bits |= 0x1L;
      }
      // Always replaces the builder's collection, and fails if the instance returns null.
      datesWithData(instance.datesWithData());
      if ((bits & 0x2L) == 0) {
        historyPeriod(instance.historyPeriod());
        bits |= 0x2L;
      }
      if ((bits & 0x4L) == 0) {
        @Nullable DateRange dateRangeValue = instance.dateRange();
        if (dateRangeValue != null) {
          dateRange(dateRangeValue);
        }
      }
      Optional<Float> strideVariabilityOptional = instance.strideVariability();
      // Absent optionals are skipped, so values already present on the builder survive the copy.
      if (strideVariabilityOptional.isPresent()) {
        strideVariability(strideVariabilityOptional);
      }
      // Always copied and marked as set, so the built copy keeps this count instead of recomputing
      // the default.
      daysWithEntry(instance.daysWithEntry());
      Optional<Float> stepCadenceOptional = instance.stepCadence();
      if (stepCadenceOptional.isPresent()) {
        stepCadence(stepCadenceOptional);
      }
      Optional<Float> walkDurationMinutesOptional = instance.walkDurationMinutes();
      if (walkDurationMinutesOptional.isPresent()) {
        walkDurationMinutes(walkDurationMinutesOptional);
      }
      Optional<Float> totalTimeOnSkinMinutesOptional = instance.totalTimeOnSkinMinutes();
      if (totalTimeOnSkinMinutesOptional.isPresent()) {
        totalTimeOnSkinMinutes(totalTimeOnSkinMinutesOptional);
      }
      Optional<Float> stepCountOptional = instance.stepCount();
      if (stepCountOptional.isPresent()) {
        stepCount(stepCountOptional);
      }
    }
  }

    /**
     * Initializes the value for the {@link AggregateActivityInformation#dateRange() dateRange} attribute.
     * @param dateRange The value for dateRange (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dateRange(@Nullable DateRange dateRange) {
      // null is accepted and clears any previously set range.
      this.dateRange = dateRange;
      return this;
    }

    /**
     * Initializes the value for the {@link AggregateActivityInformation#dateRangeOnly() dateRangeOnly} attribute.
     * @param dateRangeOnly The value for dateRangeOnly 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dateRangeOnly(boolean dateRangeOnly) {
      this.dateRangeOnly = dateRangeOnly;
      // Clearing the bit records that the required attribute was supplied, even when its value is
      // false.
      initBits &= ~INIT_BIT_DATE_RANGE_ONLY;
      return this;
    }

    /**
     * Initializes the value for the {@link AggregateActivityInformation#datesWithData() datesWithData} attribute.
     * @param datesWithData The value for datesWithData 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder datesWithData(Collection<LocalDate> datesWithData) {
      this.datesWithData = Preconditions.checkNotNull(datesWithData, "datesWithData");
      return this;
    }

    /**
     * Initializes the value for the {@link AggregateActivityInformation#daysWithEntry() daysWithEntry} attribute.
     * @param daysWithEntry The value for daysWithEntry 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder daysWithEntry(int daysWithEntry) {
      // Setting the optional bit makes the constructor use this value, even 0, instead of the
      // superclass default.
      this.daysWithEntry = daysWithEntry;
      optBits |= OPT_BIT_DAYS_WITH_ENTRY;
      return this;
    }

    /**
     * Initializes the value for the {@link AggregateActivityInformation#historyPeriod() historyPeriod} attribute.
     * @param historyPeriod The value for historyPeriod 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder historyPeriod(DeviceHistoryPeriodType historyPeriod) {
      // A null value fails here, so the required bit stays set and build() will also refuse.
      this.historyPeriod = Preconditions.checkNotNull(historyPeriod, "historyPeriod");
      initBits &= ~INIT_BIT_HISTORY_PERIOD;
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateActivityInformation#strideVariability() strideVariability} to strideVariability.
     * @param strideVariability The value for strideVariability
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder strideVariability(float strideVariability) {
      this.strideVariability = Optional.of(strideVariability);
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateActivityInformation#strideVariability() strideVariability} to strideVariability.
     * @param strideVariability The value for strideVariability
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder strideVariability(Optional<Float> strideVariability) {
      // The Optional is stored as given; absent clears a previously set value.
      this.strideVariability = strideVariability;
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateActivityInformation#stepCadence() stepCadence} to stepCadence.
     * @param stepCadence The value for stepCadence
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder stepCadence(float stepCadence) {
      this.stepCadence = Optional.of(stepCadence);
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateActivityInformation#stepCadence() stepCadence} to stepCadence.
     * @param stepCadence The value for stepCadence
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder stepCadence(Optional<Float> stepCadence) {
      this.stepCadence = stepCadence;
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateActivityInformation#stepCount() stepCount} to stepCount.
     * @param stepCount The value for stepCount
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder stepCount(float stepCount) {
      this.stepCount = Optional.of(stepCount);
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateActivityInformation#stepCount() stepCount} to stepCount.
     * @param stepCount The value for stepCount
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder stepCount(Optional<Float> stepCount) {
      this.stepCount = stepCount;
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateActivityInformation#walkDurationMinutes() walkDurationMinutes} to walkDurationMinutes.
     * @param walkDurationMinutes The value for walkDurationMinutes
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder walkDurationMinutes(float walkDurationMinutes) {
      this.walkDurationMinutes = Optional.of(walkDurationMinutes);
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateActivityInformation#walkDurationMinutes() walkDurationMinutes} to walkDurationMinutes.
     * @param walkDurationMinutes The value for walkDurationMinutes
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder walkDurationMinutes(Optional<Float> walkDurationMinutes) {
      this.walkDurationMinutes = walkDurationMinutes;
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateActivityInformation#totalTimeOnSkinMinutes() totalTimeOnSkinMinutes} to totalTimeOnSkinMinutes.
     * @param totalTimeOnSkinMinutes The value for totalTimeOnSkinMinutes
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder totalTimeOnSkinMinutes(float totalTimeOnSkinMinutes) {
      this.totalTimeOnSkinMinutes = Optional.of(totalTimeOnSkinMinutes);
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateActivityInformation#totalTimeOnSkinMinutes() totalTimeOnSkinMinutes} to totalTimeOnSkinMinutes.
     * @param totalTimeOnSkinMinutes The value for totalTimeOnSkinMinutes
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder totalTimeOnSkinMinutes(Optional<Float> totalTimeOnSkinMinutes) {
      this.totalTimeOnSkinMinutes = totalTimeOnSkinMinutes;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAggregateActivityInformation ImmutableAggregateActivityInformation}.
     * @return An immutable instance of AggregateActivityInformation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAggregateActivityInformation build() {
      // Any bit still set names a required attribute that was never supplied. The message lists
      // each of them.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The constructor runs the defaults for datesWithData and daysWithEntry that were not set,
      // so build() may throw on a default cycle.
      return new ImmutableAggregateActivityInformation(this);
    }

    private boolean daysWithEntryIsSet() {
      return (optBits & OPT_BIT_DAYS_WITH_ENTRY) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_DATE_RANGE_ONLY) != 0) attributes.add("dateRangeOnly");
      if ((initBits & INIT_BIT_HISTORY_PERIOD) != 0) attributes.add("historyPeriod");
      return "Cannot build AggregateActivityInformation, some of required attributes are not set " + attributes;
    }
  }
}
