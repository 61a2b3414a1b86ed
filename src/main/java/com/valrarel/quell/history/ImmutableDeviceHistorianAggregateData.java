package com.valrarel.quell.history;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.valrarel.quell.time.DateRange;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.joda.time.DateTime;

/**
 * Value type holding three required, non-null attributes. Equality, hashing and the with-methods
 * all rely on those fields never being null.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
final class ImmutableDeviceHistorianAggregateData implements DeviceHistorian.DeviceHistorianAggregateData {
  private final DateTime updatedAt;
  private final DeviceHistoryPeriodType historyPeriodType;
  private final DateRange dateRange;

  /**
   * Performs no checks. Callers ensure non-null arguments through the Builder or through the
   * with-methods.
   */
  private ImmutableDeviceHistorianAggregateData(
      DateTime updatedAt,
      DeviceHistoryPeriodType historyPeriodType,
      DateRange dateRange) {
    this.updatedAt = updatedAt;
    this.historyPeriodType = historyPeriodType;
    this.dateRange = dateRange;
  }

  /**
   * @return The value of the {@code updatedAt} attribute
   */
  @Override
  public DateTime updatedAt() {
    return updatedAt;
  }

  /**
   * @return The value of the {@code historyPeriodType} attribute
   */
  @Override
  public DeviceHistoryPeriodType historyPeriodType() {
    return historyPeriodType;
  }

  /**
   * @return The value of the {@code dateRange} attribute
   */
  @Override
  public DateRange dateRange() {
    return dateRange;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceHistorian.DeviceHistorianAggregateData#updatedAt() updatedAt} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for updatedAt
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceHistorianAggregateData withUpdatedAt(DateTime value) {
    // This is a reference check, so an equal but distinct DateTime still produces a copy. Null
    // cannot match the non-null field, so it always reaches checkNotNull and throws.
    if (this.updatedAt == value) return this;
    DateTime newValue = Preconditions.checkNotNull(value, "updatedAt");
    return new ImmutableDeviceHistorianAggregateData(newValue, this.historyPeriodType, this.dateRange);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceHistorian.DeviceHistorianAggregateData#historyPeriodType() historyPeriodType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for historyPeriodType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceHistorianAggregateData withHistoryPeriodType(DeviceHistoryPeriodType value) {
    // Identity comparison, then a null check, then a copy with only this attribute replaced.
    if (this.historyPeriodType == value) return this;
    DeviceHistoryPeriodType newValue = Preconditions.checkNotNull(value, "historyPeriodType");
    return new ImmutableDeviceHistorianAggregateData(this.updatedAt, newValue, this.dateRange);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceHistorian.DeviceHistorianAggregateData#dateRange() dateRange} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dateRange
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceHistorianAggregateData withDateRange(DateRange value) {
    // A DateRange that equals the current one but is a different object still yields a new
    // instance that compares equal.
    if (this.dateRange == value) return this;
    DateRange newValue = Preconditions.checkNotNull(value, "dateRange");
    return new ImmutableDeviceHistorianAggregateData(this.updatedAt, this.historyPeriodType, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDeviceHistorianAggregateData} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    // Only instances of this concrete class can be equal. Other implementations of the interface
    // never are, even with identical data.
    if (this == another) return true;
    return another instanceof ImmutableDeviceHistorianAggregateData
        && equalTo((ImmutableDeviceHistorianAggregateData) another);
  }

  private boolean equalTo(ImmutableDeviceHistorianAggregateData another) {
    // equals is called directly on every field, which is valid because all three fields are
    // guaranteed non-null.
    return updatedAt.equals(another.updatedAt)
        && historyPeriodType.equals(another.historyPeriodType)
        && dateRange.equals(another.dateRange);
  }

  /**
   * Computes a hash code from attributes: {@code updatedAt}, {@code historyPeriodType}, {@code dateRange}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes the djb2-style hash h*33 + fieldHash in field order, consistent with equalTo over
    // the same three fields. Reordering the lines changes the hash values.
    int h = 5381;
    h += (h << 5) + updatedAt.hashCode();
    h += (h << 5) + historyPeriodType.hashCode();
    h += (h << 5) + dateRange.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DeviceHistorianAggregateData} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("DeviceHistorianAggregateData")
        .omitNullValues()
        .add("updatedAt", updatedAt)
        .add("historyPeriodType", historyPeriodType)
        .add("dateRange", dateRange)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link DeviceHistorian.DeviceHistorianAggregateData} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DeviceHistorianAggregateData instance
   */
  public static ImmutableDeviceHistorianAggregateData copyOf(DeviceHistorian.DeviceHistorianAggregateData instance) {
    // An instance that is already immutable is shared as is instead of copied.
    if (instance instanceof ImmutableDeviceHistorianAggregateData) {
      return (ImmutableDeviceHistorianAggregateData) instance;
    }
    // A foreign instance returning null for any accessor fails in the builder with
    // NullPointerException.
    return ImmutableDeviceHistorianAggregateData.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDeviceHistorianAggregateData ImmutableDeviceHistorianAggregateData}.
   * @return A new ImmutableDeviceHistorianAggregateData builder
   */
  public static ImmutableDeviceHistorianAggregateData.Builder builder() {
    return new ImmutableDeviceHistorianAggregateData.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDeviceHistorianAggregateData ImmutableDeviceHistorianAggregateData}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * There is one bit per required attribute, and the mask 0x7 covers all three. build() succeeds
     * only once every setter has cleared its bit.
     */
    private static final long INIT_BIT_UPDATED_AT = 0x1L;
    private static final long INIT_BIT_HISTORY_PERIOD_TYPE = 0x2L;
    private static final long INIT_BIT_DATE_RANGE = 0x4L;
    private long initBits = 0x7L;

    private @Nullable DateTime updatedAt;
    private @Nullable DeviceHistoryPeriodType historyPeriodType;
    private @Nullable DateRange dateRange;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DeviceHistorianAggregateData} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DeviceHistorian.DeviceHistorianAggregateData instance) {
      // There are no optional attributes here, so from() overwrites all three fields and clears
      // all init bits.
      Preconditions.checkNotNull(instance, "instance");
      updatedAt(instance.updatedAt());
      historyPeriodType(instance.historyPeriodType());
      dateRange(instance.dateRange());
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceHistorian.DeviceHistorianAggregateData#updatedAt() updatedAt} attribute.
     * @param updatedAt The value for updatedAt 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder updatedAt(DateTime updatedAt) {
      // The value is validated before the bit is cleared, so a null leaves updatedAt reported as
      // missing.
      this.updatedAt = Preconditions.checkNotNull(updatedAt, "updatedAt");
      initBits &= ~INIT_BIT_UPDATED_AT;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceHistorian.DeviceHistorianAggregateData#historyPeriodType() historyPeriodType} attribute.
     * @param historyPeriodType The value for historyPeriodType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder historyPeriodType(DeviceHistoryPeriodType historyPeriodType) {
      this.historyPeriodType = Preconditions.checkNotNull(historyPeriodType, "historyPeriodType");
      initBits &= ~INIT_BIT_HISTORY_PERIOD_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceHistorian.DeviceHistorianAggregateData#dateRange() dateRange} attribute.
     * @param dateRange The value for dateRange 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dateRange(DateRange dateRange) {
      this.dateRange = Preconditions.checkNotNull(dateRange, "dateRange");
      initBits &= ~INIT_BIT_DATE_RANGE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDeviceHistorianAggregateData ImmutableDeviceHistorianAggregateData}.
     * @return An immutable instance of DeviceHistorianAggregateData
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDeviceHistorianAggregateData build() {
      // Any remaining bit means a required setter was never called. Example: initBits 0x5 means
      // updatedAt and dateRange are missing.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDeviceHistorianAggregateData(updatedAt, historyPeriodType, dateRange);
    }

    /**
     * Names the missing attributes in bit order. Example: initBits 0x5 produces "[updatedAt,
     * dateRange]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_UPDATED_AT) != 0) attributes.add("updatedAt");
      if ((initBits & INIT_BIT_HISTORY_PERIOD_TYPE) != 0) attributes.add("historyPeriodType");
      if ((initBits & INIT_BIT_DATE_RANGE) != 0) attributes.add("dateRange");
      return "Cannot build DeviceHistorianAggregateData, some of required attributes are not set " + attributes;
    }
  }
}
