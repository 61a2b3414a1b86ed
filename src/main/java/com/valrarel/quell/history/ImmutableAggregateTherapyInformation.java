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

/**
 * Immutable value built through Builder or copied with the with* methods. datesWithData and
 * daysWithEntry may be left unset, in which case the superclass's own datesWithData() and
 * daysWithEntry() supply them once, during construction.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableAggregateTherapyInformation
    extends AggregateTherapyInformation
{
  /**
   * May be null; it is the only attribute that equals, hashCode and toString treat as nullable.
   */
  private final DateRange dateRange;
  private final boolean dateRangeOnly;
  private final Collection<LocalDate> datesWithData;
  private final int daysWithEntry;
  private final DeviceHistoryPeriodType historyPeriod;
  private final Optional<Float> therapyCount;
  private final Optional<Integer> fewestSessions;
  private final Optional<Integer> mostSessions;
  private final Optional<Float> utilizationPercentage;
  private final Optional<Float> therapyMinutes;

  /**
   * Order matters here. Values given to the builder are pushed into the shim first, so the
   * superclass defaults run only for attributes left unset. Reading through the shim afterwards
   * fixes both fields. Nulling the shim last makes the accessors return the stored fields from
   * then on.
   */
  private ImmutableAggregateTherapyInformation(Builder builder) {
    this.dateRange = builder.dateRange;
    this.dateRangeOnly = builder.dateRangeOnly;
    this.therapyCount = builder.therapyCount;
    this.fewestSessions = builder.fewestSessions;
    this.mostSessions = builder.mostSessions;
    this.utilizationPercentage = builder.utilizationPercentage;
    this.therapyMinutes = builder.therapyMinutes;
    this.historyPeriod = builder.historyPeriod;
    // A null here means the builder never received datesWithData, so the superclass default is
    // used instead.
    if (builder.datesWithData != null) {
      initShim.datesWithData(builder.datesWithData);
    }
    // daysWithEntry is a primitive, so an unset value cannot be told apart from 0 except by the
    // builder's optBits flag.
    if (builder.daysWithEntryIsSet()) {
      initShim.daysWithEntry(builder.daysWithEntry);
    }
    // If the superclass default for datesWithData returns null, checkNotNull in the shim throws
    // NullPointerException and no instance is built.
    this.datesWithData = initShim.datesWithData();
    this.daysWithEntry = initShim.daysWithEntry();
    this.initShim = null;
  }

  /**
   * Used only by the with* methods. Every value is already resolved here, so no defaults run and
   * the shim is dropped at once.
   */
  private ImmutableAggregateTherapyInformation(
      DateRange dateRange,
      boolean dateRangeOnly,
      Collection<LocalDate> datesWithData,
      int daysWithEntry,
      DeviceHistoryPeriodType historyPeriod,
      Optional<Float> therapyCount,
      Optional<Integer> fewestSessions,
      Optional<Integer> mostSessions,
      Optional<Float> utilizationPercentage,
      Optional<Float> therapyMinutes) {
    this.dateRange = dateRange;
    this.dateRangeOnly = dateRangeOnly;
    this.datesWithData = datesWithData;
    this.daysWithEntry = daysWithEntry;
    this.historyPeriod = historyPeriod;
    this.therapyCount = therapyCount;
    this.fewestSessions = fewestSessions;
    this.mostSessions = mostSessions;
    this.utilizationPercentage = utilizationPercentage;
    this.therapyMinutes = therapyMinutes;
    this.initShim = null;
  }

  /**
   * Per-attribute states used by InitShim. INITIALIZING marks a default that is still being
   * computed, so reentering it is a cycle rather than endless recursion.
   */
  private static final int STAGE_INITIALIZING = -1;
  private static final int STAGE_UNINITIALIZED = 0;
  private static final int STAGE_INITIALIZED = 1;
  /**
   * Non-null only while the constructor runs. The accessors test it to tell construction apart
   * from normal use; volatile makes the final null write visible to other threads.
   */
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Resolves derived attributes lazily during construction. A superclass default may call another
   * accessor, and this shim makes sure each default runs at most once.
   */
  private final class InitShim {
    private int datesWithDataBuildStage = STAGE_UNINITIALIZED;
    private Collection<LocalDate> datesWithData;

    /**
     * On first call it computes the superclass default and caches it. If the same default is
     * reached again while still computing, an IllegalStateException is thrown instead of a stack
     * overflow.
     */
    Collection<LocalDate> datesWithData() {
      if (datesWithDataBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (datesWithDataBuildStage == STAGE_UNINITIALIZED) {
        datesWithDataBuildStage = STAGE_INITIALIZING;
        this.datesWithData = Preconditions.checkNotNull(ImmutableAggregateTherapyInformation.super.datesWithData(), "datesWithData");
        datesWithDataBuildStage = STAGE_INITIALIZED;
      }
      return this.datesWithData;
    }

    /**
     * An explicit builder value marks the attribute initialized, so the superclass default is
     * never called.
     */
    void datesWithData(Collection<LocalDate> datesWithData) {
      this.datesWithData = datesWithData;
      datesWithDataBuildStage = STAGE_INITIALIZED;
    }

    private int daysWithEntryBuildStage = STAGE_UNINITIALIZED;
    private int daysWithEntry;

    /**
     * Same scheme as datesWithData(), without a null check because the value is a primitive.
     */
    int daysWithEntry() {
      if (daysWithEntryBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (daysWithEntryBuildStage == STAGE_UNINITIALIZED) {
        daysWithEntryBuildStage = STAGE_INITIALIZING;
        this.daysWithEntry = ImmutableAggregateTherapyInformation.super.daysWithEntry();
        daysWithEntryBuildStage = STAGE_INITIALIZED;
      }
      return this.daysWithEntry;
    }

    void daysWithEntry(int daysWithEntry) {
      this.daysWithEntry = daysWithEntry;
      daysWithEntryBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute still in INITIALIZING, which names the members of the cycle. For
     * example, two defaults that call each other produce "[datesWithData, daysWithEntry]".
     */
    private String formatInitCycleMessage() {
      List<String> attributes = Lists.newArrayList();
      if (datesWithDataBuildStage == STAGE_INITIALIZING) attributes.add("datesWithData");
      if (daysWithEntryBuildStage == STAGE_INITIALIZING) attributes.add("daysWithEntry");
      return "Cannot build AggregateTherapyInformation, attribute initializers form cycle" + attributes;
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

  /**
   * Dates with data; resolved through the init shim while the instance is being built.
   */
  @Override
  public Collection<LocalDate> datesWithData() {
    // Read the volatile field once so the null test and the use see the same shim. During
    // construction, superclass defaults reach this accessor and must go through the shim.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.datesWithData()
        : this.datesWithData;
  }

  /**
   * Days with entry; resolved through the init shim while the instance is being built.
   */
  @Override
  public int daysWithEntry() {
    // Same single read of the shim as in datesWithData().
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
  public Optional<Float> therapyCount() {
    return therapyCount;
  }

  @Override
  public Optional<Integer> fewestSessions() {
    return fewestSessions;
  }

  @Override
  public Optional<Integer> mostSessions() {
    return mostSessions;
  }

  @Override
  public Optional<Float> utilizationPercentage() {
    return utilizationPercentage;
  }

  @Override
  public Optional<Float> therapyMinutes() {
    return therapyMinutes;
  }

  /**
   * Copy the current immutable object by setting a new value for the {@link AggregateTherapyInformation#dateRange() dateRange} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dateRange (can be null)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAggregateTherapyInformation withDateRange(DateRange value) {
    // Identity comparison, not equals: an equal but distinct DateRange still yields a new copy.
    // Null is accepted.
    if (this.dateRange == value) return this;
    return new ImmutableAggregateTherapyInformation(
        value,
        this.dateRangeOnly,
        this.datesWithData,
        this.daysWithEntry,
        this.historyPeriod,
        this.therapyCount,
        this.fewestSessions,
        this.mostSessions,
        this.utilizationPercentage,
        this.therapyMinutes);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AggregateTherapyInformation#dateRangeOnly() dateRangeOnly} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dateRangeOnly
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAggregateTherapyInformation withDateRangeOnly(boolean value) {
    if (this.dateRangeOnly == value) return this;
    return new ImmutableAggregateTherapyInformation(
        this.dateRange,
        value,
        this.datesWithData,
        this.daysWithEntry,
        this.historyPeriod,
        this.therapyCount,
        this.fewestSessions,
        this.mostSessions,
        this.utilizationPercentage,
        this.therapyMinutes);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AggregateTherapyInformation#datesWithData() datesWithData} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for datesWithData
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAggregateTherapyInformation withDatesWithData(Collection<LocalDate> value) {
    // The identity check comes before the null check. A null is only rejected when it differs from
    // the current value, which is never null.
    if (this.datesWithData == value) return this;
    Collection<LocalDate> newValue = Preconditions.checkNotNull(value, "datesWithData");
    return new ImmutableAggregateTherapyInformation(
        this.dateRange,
        this.dateRangeOnly,
        newValue,
        this.daysWithEntry,
        this.historyPeriod,
        this.therapyCount,
        this.fewestSessions,
        this.mostSessions,
        this.utilizationPercentage,
        this.therapyMinutes);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AggregateTherapyInformation#daysWithEntry() daysWithEntry} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for daysWithEntry (initializes the value for the {@link AggregateTherapyInformation#daysWithEntry() daysWithEntry} attribute)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAggregateTherapyInformation withDaysWithEntry(int value) {
    // Setting daysWithEntry here stores the value directly. The superclass default is not
    // recomputed for the copy.
    if (this.daysWithEntry == value) return this;
    return new ImmutableAggregateTherapyInformation(
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        value,
        this.historyPeriod,
        this.therapyCount,
        this.fewestSessions,
        this.mostSessions,
        this.utilizationPercentage,
        this.therapyMinutes);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AggregateTherapyInformation#historyPeriod() historyPeriod} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for historyPeriod
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAggregateTherapyInformation withHistoryPeriod(DeviceHistoryPeriodType value) {
    // Null is rejected only after the identity check, as in withDatesWithData.
    if (this.historyPeriod == value) return this;
    DeviceHistoryPeriodType newValue = Preconditions.checkNotNull(value, "historyPeriod");
    return new ImmutableAggregateTherapyInformation(
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.daysWithEntry,
        newValue,
        this.therapyCount,
        this.fewestSessions,
        this.mostSessions,
        this.utilizationPercentage,
        this.therapyMinutes);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link AggregateTherapyInformation#therapyCount() therapyCount} attribute.
   * @param value The value for therapyCount
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateTherapyInformation withTherapyCount(float value) {
    // Boxing goes through Float.equals, so NaN matches NaN, while 0.0f and -0.0f count as
    // different and produce a copy.
    Optional<Float> newValue = Optional.of(value);
    if (this.therapyCount.equals(newValue)) return this;
    return new ImmutableAggregateTherapyInformation(
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.daysWithEntry,
        this.historyPeriod,
        newValue,
        this.fewestSessions,
        this.mostSessions,
        this.utilizationPercentage,
        this.therapyMinutes);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link AggregateTherapyInformation#therapyCount() therapyCount} attribute.
   * A value equality check on the optional is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for therapyCount
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateTherapyInformation withTherapyCount(Optional<Float> value) {
    // A null Optional throws NullPointerException from equals only when the current value is
    // absent or present? No: equals on a non-null Optional returns false for null, so null is
    // stored as is.
    if (this.therapyCount.equals(value)) return this;
    return new ImmutableAggregateTherapyInformation(
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.daysWithEntry,
        this.historyPeriod,
        value,
        this.fewestSessions,
        this.mostSessions,
        this.utilizationPercentage,
        this.therapyMinutes);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link AggregateTherapyInformation#fewestSessions() fewestSessions} attribute.
   * @param value The value for fewestSessions
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateTherapyInformation withFewestSessions(int value) {
    Optional<Integer> newValue = Optional.of(value);
    if (this.fewestSessions.equals(newValue)) return this;
    return new ImmutableAggregateTherapyInformation(
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.daysWithEntry,
        this.historyPeriod,
        this.therapyCount,
        newValue,
        this.mostSessions,
        this.utilizationPercentage,
        this.therapyMinutes);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link AggregateTherapyInformation#fewestSessions() fewestSessions} attribute.
   * A value equality check on the optional is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for fewestSessions
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateTherapyInformation withFewestSessions(Optional<Integer> value) {
    if (this.fewestSessions.equals(value)) return this;
    return new ImmutableAggregateTherapyInformation(
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.daysWithEntry,
        this.historyPeriod,
        this.therapyCount,
        value,
        this.mostSessions,
        this.utilizationPercentage,
        this.therapyMinutes);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link AggregateTherapyInformation#mostSessions() mostSessions} attribute.
   * @param value The value for mostSessions
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateTherapyInformation withMostSessions(int value) {
    Optional<Integer> newValue = Optional.of(value);
    if (this.mostSessions.equals(newValue)) return this;
    return new ImmutableAggregateTherapyInformation(
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.daysWithEntry,
        this.historyPeriod,
        this.therapyCount,
        this.fewestSessions,
        newValue,
        this.utilizationPercentage,
        this.therapyMinutes);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link AggregateTherapyInformation#mostSessions() mostSessions} attribute.
   * A value equality check on the optional is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for mostSessions
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateTherapyInformation withMostSessions(Optional<Integer> value) {
    if (this.mostSessions.equals(value)) return this;
    return new ImmutableAggregateTherapyInformation(
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.daysWithEntry,
        this.historyPeriod,
        this.therapyCount,
        this.fewestSessions,
        value,
        this.utilizationPercentage,
        this.therapyMinutes);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link AggregateTherapyInformation#utilizationPercentage() utilizationPercentage} attribute.
   * @param value The value for utilizationPercentage
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateTherapyInformation withUtilizationPercentage(float value) {
    Optional<Float> newValue = Optional.of(value);
    if (this.utilizationPercentage.equals(newValue)) return this;
    return new ImmutableAggregateTherapyInformation(
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.daysWithEntry,
        this.historyPeriod,
        this.therapyCount,
        this.fewestSessions,
        this.mostSessions,
        newValue,
        this.therapyMinutes);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link AggregateTherapyInformation#utilizationPercentage() utilizationPercentage} attribute.
   * A value equality check on the optional is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for utilizationPercentage
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateTherapyInformation withUtilizationPercentage(Optional<Float> value) {
    if (this.utilizationPercentage.equals(value)) return this;
    return new ImmutableAggregateTherapyInformation(
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.daysWithEntry,
        this.historyPeriod,
        this.therapyCount,
        this.fewestSessions,
        this.mostSessions,
        value,
        this.therapyMinutes);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link AggregateTherapyInformation#therapyMinutes() therapyMinutes} attribute.
   * @param value The value for therapyMinutes
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateTherapyInformation withTherapyMinutes(float value) {
    Optional<Float> newValue = Optional.of(value);
    if (this.therapyMinutes.equals(newValue)) return this;
    return new ImmutableAggregateTherapyInformation(
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.daysWithEntry,
        this.historyPeriod,
        this.therapyCount,
        this.fewestSessions,
        this.mostSessions,
        this.utilizationPercentage,
        newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link AggregateTherapyInformation#therapyMinutes() therapyMinutes} attribute.
   * A value equality check on the optional is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for therapyMinutes
   * @return A modified copy of {@code this} object
   */
  public final ImmutableAggregateTherapyInformation withTherapyMinutes(Optional<Float> value) {
    if (this.therapyMinutes.equals(value)) return this;
    return new ImmutableAggregateTherapyInformation(
        this.dateRange,
        this.dateRangeOnly,
        this.datesWithData,
        this.daysWithEntry,
        this.historyPeriod,
        this.therapyCount,
        this.fewestSessions,
        this.mostSessions,
        this.utilizationPercentage,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAggregateTherapyInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    // Only this concrete class can be equal. Other AggregateTherapyInformation implementations
    // with the same values are never equal to this one.
    if (this == another) return true;
    return another instanceof ImmutableAggregateTherapyInformation
        && equalTo((ImmutableAggregateTherapyInformation) another);
  }

  /**
   * Only dateRange is compared null-safely. Every other reference attribute is assumed non-null by
   * construction.
   */
  private boolean equalTo(ImmutableAggregateTherapyInformation another) {
    return Objects.equal(dateRange, another.dateRange)
        && dateRangeOnly == another.dateRangeOnly
        && datesWithData.equals(another.datesWithData)
        && daysWithEntry == another.daysWithEntry
        && historyPeriod.equals(another.historyPeriod)
        && therapyCount.equals(another.therapyCount)
        && fewestSessions.equals(another.fewestSessions)
        && mostSessions.equals(another.mostSessions)
        && utilizationPercentage.equals(another.utilizationPercentage)
        && therapyMinutes.equals(another.therapyMinutes);
  }

  /**
   * Computes a hash code from attributes: {@code dateRange}, {@code dateRangeOnly}, {@code datesWithData}, {@code daysWithEntry}, {@code historyPeriod}, {@code therapyCount}, {@code fewestSessions}, {@code mostSessions}, {@code utilizationPercentage}, {@code therapyMinutes}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 5381 and computes h = h * 33 + x for each attribute in declaration order, since h
    // + (h << 5) equals 33 * h. Example: the first step gives 5381 * 33 + hash(dateRange) = 177573
    // + hash(dateRange). Arithmetic wraps silently on int overflow.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(dateRange);
    h += (h << 5) + Booleans.hashCode(dateRangeOnly);
    h += (h << 5) + datesWithData.hashCode();
    h += (h << 5) + daysWithEntry;
    h += (h << 5) + historyPeriod.hashCode();
    h += (h << 5) + therapyCount.hashCode();
    h += (h << 5) + fewestSessions.hashCode();
    h += (h << 5) + mostSessions.hashCode();
    h += (h << 5) + utilizationPercentage.hashCode();
    h += (h << 5) + therapyMinutes.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AggregateTherapyInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // omitNullValues drops a null dateRange and every absent optional, because orNull() turns
    // absent into null.
    return MoreObjects.toStringHelper("AggregateTherapyInformation")
        .omitNullValues()
        .add("dateRange", dateRange)
        .add("dateRangeOnly", dateRangeOnly)
        .add("datesWithData", datesWithData)
        .add("daysWithEntry", daysWithEntry)
        .add("historyPeriod", historyPeriod)
        .add("therapyCount", therapyCount.orNull())
        .add("fewestSessions", fewestSessions.orNull())
        .add("mostSessions", mostSessions.orNull())
        .add("utilizationPercentage", utilizationPercentage.orNull())
        .add("therapyMinutes", therapyMinutes.orNull())
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link AggregateTherapyInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AggregateTherapyInformation instance
   */
  public static ImmutableAggregateTherapyInformation copyOf(AggregateTherapyInformation instance) {
    // An instance of this class is immutable, so it is returned unchanged rather than copied.
    if (instance instanceof ImmutableAggregateTherapyInformation) {
      return (ImmutableAggregateTherapyInformation) instance;
    }
    // The copy reads every value through the instance's accessors, including its datesWithData and
    // daysWithEntry, so those become explicit values and no defaults run.
    return ImmutableAggregateTherapyInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAggregateTherapyInformation ImmutableAggregateTherapyInformation}.
   * <pre>
   * ImmutableAggregateTherapyInformation.builder()
   *    .dateRange(com.valrarel.quell.time.DateRange) // optional {@link AggregateTherapyInformation#dateRange() dateRange}
   *    .dateRangeOnly(boolean) // required {@link AggregateTherapyInformation#dateRangeOnly() dateRangeOnly}
   *    .datesWithData(Collection&lt;org.joda.time.LocalDate&gt;) // optional {@link AggregateTherapyInformation#datesWithData() datesWithData}
   *    .daysWithEntry(int) // optional {@link AggregateTherapyInformation#daysWithEntry() daysWithEntry}
   *    .historyPeriod(com.valrarel.quell.history.DeviceHistoryPeriodType) // required {@link AggregateTherapyInformation#historyPeriod() historyPeriod}
   *    .therapyCount(float) // optional {@link AggregateTherapyInformation#therapyCount() therapyCount}
   *    .fewestSessions(int) // optional {@link AggregateTherapyInformation#fewestSessions() fewestSessions}
   *    .mostSessions(int) // optional {@link AggregateTherapyInformation#mostSessions() mostSessions}
   *    .utilizationPercentage(float) // optional {@link AggregateTherapyInformation#utilizationPercentage() utilizationPercentage}
   *    .therapyMinutes(float) // optional {@link AggregateTherapyInformation#therapyMinutes() therapyMinutes}
   *    .build();
   * </pre>
   * @return A new ImmutableAggregateTherapyInformation builder
   */
  public static ImmutableAggregateTherapyInformation.Builder builder() {
    return new ImmutableAggregateTherapyInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAggregateTherapyInformation ImmutableAggregateTherapyInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * initBits tracks required attributes still missing and starts with both bits set. build()
     * fails unless both setters have cleared them. optBits instead records whether daysWithEntry
     * was set.
     */
    private static final long INIT_BIT_DATE_RANGE_ONLY = 0x1L;
    private static final long INIT_BIT_HISTORY_PERIOD = 0x2L;
    private static final long OPT_BIT_DAYS_WITH_ENTRY = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private @Nullable DateRange dateRange;
    private boolean dateRangeOnly;
    private @Nullable Collection<LocalDate> datesWithData;
    private int daysWithEntry;
    private @Nullable DeviceHistoryPeriodType historyPeriod;
    private Optional<Float> therapyCount = Optional.absent();
    private Optional<Integer> fewestSessions = Optional.absent();
    private Optional<Integer> mostSessions = Optional.absent();
    private Optional<Float> utilizationPercentage = Optional.absent();
    private Optional<Float> therapyMinutes = Optional.absent();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AggregateTherapyInformation} instance.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(AggregateTherapyInformation instance) {
      // The cast to Object routes the call to the private merging overload rather than back to
      // this method.
      Preconditions.checkNotNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code AggregateHistoryInformation} instance.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(AggregateHistoryInformation instance) {
      // Same routing as the other from() overload. Only dateRangeOnly, dateRange and historyPeriod
      // are copied from this type.
      Preconditions.checkNotNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * bits records what has been copied: 0x1 dateRangeOnly, 0x2 historyPeriod, 0x4 dateRange. For
     * an object that is both types, the first block sets all three, so the second block copies
     * nothing twice. Absent optionals and a null dateRange never overwrite values already in the
     * builder.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof AggregateTherapyInformation) {
        AggregateTherapyInformation instance = (AggregateTherapyInformation) object;
        dateRangeOnly(instance.dateRangeOnly());
        datesWithData(instance.datesWithData());
        historyPeriod(instance.historyPeriod());
        Optional<Float> therapyCountOptional = instance.therapyCount();
        if (therapyCountOptional.isPresent()) {
          therapyCount(therapyCountOptional);
        }
        Optional<Integer> fewestSessionsOptional = instance.fewestSessions();
        if (fewestSessionsOptional.isPresent()) {
          fewestSessions(fewestSessionsOptional);
        }
        DateRange dateRangeValue = instance.dateRange();
        if (dateRangeValue != null) {
          dateRange(dateRangeValue);
        }
        // All three shared attributes are now handled, even a null dateRange that was skipped, so
        // the history block below must not repeat them.
        bits |= 0x7L;
        Optional<Integer> mostSessionsOptional = instance.mostSessions();
        if (mostSessionsOptional.isPresent()) {
          mostSessions(mostSessionsOptional);
        }
        // Always copied, which sets the optBits flag. A copy therefore keeps the source's resolved
        // value instead of recomputing the default.
        daysWithEntry(instance.daysWithEntry());
        Optional<Float> utilizationPercentageOptional = instance.utilizationPercentage();
        if (utilizationPercentageOptional.isPresent()) {
          utilizationPercentage(utilizationPercentageOptional);
        }
        Optional<Float> therapyMinutesOptional = instance.therapyMinutes();
        if (therapyMinutesOptional.isPresent()) {
          therapyMinutes(therapyMinutesOptional);
        }
      }
      if (object instanceof AggregateHistoryInformation) {
        AggregateHistoryInformation instance = (AggregateHistoryInformation) object;
        // Skipped when the therapy block already copied this value, and likewise for the checks
        // below.
        if ((bits & 0x1L) == 0) {
          dateRangeOnly(instance.dateRangeOnly());
          bits |= 0x1L;
        }
        if ((bits & 0x4L) == 0) {
          DateRange dateRangeValue = instance.dateRange();
          if (dateRangeValue != null) {
            dateRange(dateRangeValue);
          }
          bits |= 0x4L;
        }
        // No bit is set afterwards because nothing later reads bit 0x2.
        if ((bits & 0x2L) == 0) {
          historyPeriod(instance.historyPeriod());
        }
      }
    }

    /**
     * Initializes the value for the {@link AggregateTherapyInformation#dateRange() dateRange} attribute.
     * @param dateRange The value for dateRange (can be null)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dateRange(@Nullable DateRange dateRange) {
      // No tracking bit: dateRange is optional and may be null.
      this.dateRange = dateRange;
      return this;
    }

    /**
     * Initializes the value for the {@link AggregateTherapyInformation#dateRangeOnly() dateRangeOnly} attribute.
     * @param dateRangeOnly The value for dateRangeOnly 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dateRangeOnly(boolean dateRangeOnly) {
      this.dateRangeOnly = dateRangeOnly;
      initBits &= ~INIT_BIT_DATE_RANGE_ONLY;
      return this;
    }

    /**
     * Initializes the value for the {@link AggregateTherapyInformation#datesWithData() datesWithData} attribute.
     * @param datesWithData The value for datesWithData 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder datesWithData(Collection<LocalDate> datesWithData) {
      // Null is rejected here, so a null datesWithData in the builder always means "not set".
      this.datesWithData = Preconditions.checkNotNull(datesWithData, "datesWithData");
      return this;
    }

    /**
     * Initializes the value for the {@link AggregateTherapyInformation#daysWithEntry() daysWithEntry} attribute.
     * @param daysWithEntry The value for daysWithEntry 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder daysWithEntry(int daysWithEntry) {
      // Setting the flag makes even 0 count as an explicit value, which suppresses the superclass
      // default.
      this.daysWithEntry = daysWithEntry;
      optBits |= OPT_BIT_DAYS_WITH_ENTRY;
      return this;
    }

    /**
     * Initializes the value for the {@link AggregateTherapyInformation#historyPeriod() historyPeriod} attribute.
     * @param historyPeriod The value for historyPeriod 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder historyPeriod(DeviceHistoryPeriodType historyPeriod) {
      this.historyPeriod = Preconditions.checkNotNull(historyPeriod, "historyPeriod");
      initBits &= ~INIT_BIT_HISTORY_PERIOD;
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateTherapyInformation#therapyCount() therapyCount} to therapyCount.
     * @param therapyCount The value for therapyCount
     * @return {@code this} builder for chained invocation
     */
    public final Builder therapyCount(float therapyCount) {
      this.therapyCount = Optional.of(therapyCount);
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateTherapyInformation#therapyCount() therapyCount} to therapyCount.
     * @param therapyCount The value for therapyCount
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder therapyCount(Optional<Float> therapyCount) {
      // The Optional is stored without a null check, and a null one fails later in equals or
      // hashCode. The same holds for the other Optional setters.
      this.therapyCount = therapyCount;
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateTherapyInformation#fewestSessions() fewestSessions} to fewestSessions.
     * @param fewestSessions The value for fewestSessions
     * @return {@code this} builder for chained invocation
     */
    public final Builder fewestSessions(int fewestSessions) {
      this.fewestSessions = Optional.of(fewestSessions);
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateTherapyInformation#fewestSessions() fewestSessions} to fewestSessions.
     * @param fewestSessions The value for fewestSessions
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fewestSessions(Optional<Integer> fewestSessions) {
      this.fewestSessions = fewestSessions;
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateTherapyInformation#mostSessions() mostSessions} to mostSessions.
     * @param mostSessions The value for mostSessions
     * @return {@code this} builder for chained invocation
     */
    public final Builder mostSessions(int mostSessions) {
      this.mostSessions = Optional.of(mostSessions);
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateTherapyInformation#mostSessions() mostSessions} to mostSessions.
     * @param mostSessions The value for mostSessions
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder mostSessions(Optional<Integer> mostSessions) {
      this.mostSessions = mostSessions;
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateTherapyInformation#utilizationPercentage() utilizationPercentage} to utilizationPercentage.
     * @param utilizationPercentage The value for utilizationPercentage
     * @return {@code this} builder for chained invocation
     */
    public final Builder utilizationPercentage(float utilizationPercentage) {
      this.utilizationPercentage = Optional.of(utilizationPercentage);
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateTherapyInformation#utilizationPercentage() utilizationPercentage} to utilizationPercentage.
     * @param utilizationPercentage The value for utilizationPercentage
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder utilizationPercentage(Optional<Float> utilizationPercentage) {
      this.utilizationPercentage = utilizationPercentage;
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateTherapyInformation#therapyMinutes() therapyMinutes} to therapyMinutes.
     * @param therapyMinutes The value for therapyMinutes
     * @return {@code this} builder for chained invocation
     */
    public final Builder therapyMinutes(float therapyMinutes) {
      this.therapyMinutes = Optional.of(therapyMinutes);
      return this;
    }

    /**
     * Initializes the optional value {@link AggregateTherapyInformation#therapyMinutes() therapyMinutes} to therapyMinutes.
     * @param therapyMinutes The value for therapyMinutes
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder therapyMinutes(Optional<Float> therapyMinutes) {
      this.therapyMinutes = therapyMinutes;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAggregateTherapyInformation ImmutableAggregateTherapyInformation}.
     * @return An immutable instance of AggregateTherapyInformation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAggregateTherapyInformation build() {
      // Both required setters, dateRangeOnly and historyPeriod, must have been called. For
      // example, setting only historyPeriod leaves initBits at 0x1 and the message names
      // dateRangeOnly.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAggregateTherapyInformation(this);
    }

    private boolean daysWithEntryIsSet() {
      return (optBits & OPT_BIT_DAYS_WITH_ENTRY) != 0;
    }

    /**
     * Lists the required attributes whose bits are still set in initBits.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_DATE_RANGE_ONLY) != 0) attributes.add("dateRangeOnly");
      if ((initBits & INIT_BIT_HISTORY_PERIOD) != 0) attributes.add("historyPeriod");
      return "Cannot build AggregateTherapyInformation, some of required attributes are not set " + attributes;
    }
  }
}
