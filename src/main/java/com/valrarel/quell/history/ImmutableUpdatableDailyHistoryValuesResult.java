package com.valrarel.quell.history;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.joda.time.LocalDate;

/**
 * Immutable implementation of {@link UpdatableDailyHistoryValuesResult}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableUpdatableDailyHistoryValuesResult.builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableUpdatableDailyHistoryValuesResult implements UpdatableDailyHistoryValuesResult {
  // The map is an ImmutableMap, but closedDates keeps whatever Collection was passed in, so it is
  // only as immutable as the caller's collection.
  private final ImmutableMap<LocalDate, DailyHistoryValue> dailyHistoryValues;
  private final Collection<LocalDate> closedDates;

  private ImmutableUpdatableDailyHistoryValuesResult(
      ImmutableMap<LocalDate, DailyHistoryValue> dailyHistoryValues,
      Collection<LocalDate> closedDates) {
    this.dailyHistoryValues = dailyHistoryValues;
    this.closedDates = closedDates;
  }

  @Override
  public ImmutableMap<LocalDate, DailyHistoryValue> dailyHistoryValues() {
    return dailyHistoryValues;
  }

  @Override
  public Collection<LocalDate> closedDates() {
    return closedDates;
  }

  /**
   * Copy the current immutable object with a value for {@link UpdatableDailyHistoryValuesResult#dailyHistoryValues() dailyHistoryValues} attribute.
   * A value strict equality check (by {@code ==}) is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dailyHistoryValues
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdatableDailyHistoryValuesResult withDailyHistoryValues(Map<? extends LocalDate, ? extends DailyHistoryValue> value) {
    // Only the same reference returns this; an equal but distinct map is still copied.
    if (this.dailyHistoryValues == value) return this;
    // ImmutableMap.copyOf rejects null keys and values, and returns the map itself when it is
    // already an ImmutableMap.
    ImmutableMap<LocalDate, DailyHistoryValue> newValue = ImmutableMap.copyOf(value);
    return new ImmutableUpdatableDailyHistoryValuesResult(newValue, this.closedDates);
  }

  /**
   * Copy the current immutable object with a value for {@link UpdatableDailyHistoryValuesResult#closedDates() closedDates} attribute.
   * A value strict equality check (by {@code ==}) is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for closedDates
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUpdatableDailyHistoryValuesResult withClosedDates(Collection<LocalDate> value) {
    // The reference check runs before the null check, so withClosedDates(null) reaches
    // checkNotNull and throws.
    if (this.closedDates == value) return this;
    Collection<LocalDate> newValue = Preconditions.checkNotNull(value, "closedDates");
    return new ImmutableUpdatableDailyHistoryValuesResult(this.dailyHistoryValues, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdatableDailyHistoryValuesResult} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdatableDailyHistoryValuesResult
        && equalTo((ImmutableUpdatableDailyHistoryValuesResult) another);
  }

  private boolean equalTo(ImmutableUpdatableDailyHistoryValuesResult another) {
    // closedDates equality follows the collection's own equals, so a List and a Set with the same
    // dates are not equal.
    return dailyHistoryValues.equals(another.dailyHistoryValues)
        && closedDates.equals(another.closedDates);
  }

  /**
   * Computes a hash code from attributes: {@code dailyHistoryValues}, {@code closedDates}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same 33x multiply-add scheme as ImmutableTrendInformation, over the two attributes.
    int h = 5381;
    h += (h << 5) + dailyHistoryValues.hashCode();
    h += (h << 5) + closedDates.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UpdatableDailyHistoryValuesResult} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("UpdatableDailyHistoryValuesResult")
        .omitNullValues()
        .add("dailyHistoryValues", dailyHistoryValues)
        .add("closedDates", closedDates)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link UpdatableDailyHistoryValuesResult} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdatableDailyHistoryValuesResult instance
   */
  public static ImmutableUpdatableDailyHistoryValuesResult copyOf(UpdatableDailyHistoryValuesResult instance) {
    if (instance instanceof ImmutableUpdatableDailyHistoryValuesResult) {
      return (ImmutableUpdatableDailyHistoryValuesResult) instance;
    }
    return ImmutableUpdatableDailyHistoryValuesResult.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdatableDailyHistoryValuesResult ImmutableUpdatableDailyHistoryValuesResult}.
   * <pre>
   * ImmutableUpdatableDailyHistoryValuesResult.builder()
   *    .putDailyHistoryValues|putAllDailyHistoryValues(LocalDate =&gt; DailyHistoryValue) // {@link UpdatableDailyHistoryValuesResult#dailyHistoryValues() dailyHistoryValues} mappings
   *    .closedDates(Collection&lt;org.joda.time.LocalDate&gt;) // required {@link UpdatableDailyHistoryValuesResult#closedDates() closedDates}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdatableDailyHistoryValuesResult builder
   */
  public static ImmutableUpdatableDailyHistoryValuesResult.Builder builder() {
    return new ImmutableUpdatableDailyHistoryValuesResult.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdatableDailyHistoryValuesResult ImmutableUpdatableDailyHistoryValuesResult}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CLOSED_DATES = 0x1L;
    /**
     * closedDates is the only required attribute; the map may stay empty.
     */
    private long initBits = 0x1L;

    /**
     * Entries accumulate in an ImmutableMap.Builder, so putting the same date twice fails when
     * build() is called, not when put is called.
     */
    private ImmutableMap.Builder<LocalDate, DailyHistoryValue> dailyHistoryValues = ImmutableMap.builder();
    private @Nullable Collection<LocalDate> closedDates;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdatableDailyHistoryValuesResult} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Map entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdatableDailyHistoryValuesResult instance) {
      Preconditions.checkNotNull(instance, "instance");
      // Adds to any entries already put, so calling from() after putDailyHistoryValues with the
      // same date causes a duplicate-key failure on build.
      putAllDailyHistoryValues(instance.dailyHistoryValues());
      closedDates(instance.closedDates());
      return this;
    }

    /**
     * Put one entry to the {@link UpdatableDailyHistoryValuesResult#dailyHistoryValues() dailyHistoryValues} map.
     * @param key The key in the dailyHistoryValues map
     * @param value The associated value in the dailyHistoryValues map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putDailyHistoryValues(LocalDate key, DailyHistoryValue value) {
      this.dailyHistoryValues.put(key, value);
      return this;
    }

    /**
     * Put one entry to the {@link UpdatableDailyHistoryValuesResult#dailyHistoryValues() dailyHistoryValues} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putDailyHistoryValues(Map.Entry<? extends LocalDate, ? extends DailyHistoryValue> entry) {
      this.dailyHistoryValues.put(entry);
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link UpdatableDailyHistoryValuesResult#dailyHistoryValues() dailyHistoryValues} map. Nulls are not permitted
     * @param entries The entries that will be added to the dailyHistoryValues map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dailyHistoryValues(Map<? extends LocalDate, ? extends DailyHistoryValue> entries) {
      // A fresh builder drops earlier entries; this is the only way to replace rather than add
      // mappings.
      this.dailyHistoryValues = ImmutableMap.builder();
      return putAllDailyHistoryValues(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link UpdatableDailyHistoryValuesResult#dailyHistoryValues() dailyHistoryValues} map. Nulls are not permitted
     * @param entries The entries that will be added to the dailyHistoryValues map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllDailyHistoryValues(Map<? extends LocalDate, ? extends DailyHistoryValue> entries) {
      this.dailyHistoryValues.putAll(entries);
      return this;
    }

    /**
     * Initializes the value for the {@link UpdatableDailyHistoryValuesResult#closedDates() closedDates} attribute.
     * @param closedDates The value for closedDates 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder closedDates(Collection<LocalDate> closedDates) {
      // The collection is kept by reference; later changes by the caller show through in the built
      // result.
      this.closedDates = Preconditions.checkNotNull(closedDates, "closedDates");
      initBits &= ~INIT_BIT_CLOSED_DATES;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdatableDailyHistoryValuesResult ImmutableUpdatableDailyHistoryValuesResult}.
     * @return An immutable instance of UpdatableDailyHistoryValuesResult
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdatableDailyHistoryValuesResult build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // dailyHistoryValues.build() throws IllegalArgumentException if a date was put more than
      // once.
      return new ImmutableUpdatableDailyHistoryValuesResult(dailyHistoryValues.build(), closedDates);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_CLOSED_DATES) != 0) attributes.add("closedDates");
      return "Cannot build UpdatableDailyHistoryValuesResult, some of required attributes are not set " + attributes;
    }
  }
}
