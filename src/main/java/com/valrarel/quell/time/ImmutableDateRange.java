package com.valrarel.quell.time;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.joda.time.LocalDate;

/**
 * Immutable implementation of {@link DateRange}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDateRange.builder()}.
 */
@SuppressWarnings("all")
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableDateRange
    extends DateRange {
  private final LocalDate startDate;
  private final LocalDate endDate;

  /**
   * This is the public path from of(); both dates are null-checked here.
   */
  private ImmutableDateRange(LocalDate startDate, LocalDate endDate) {
    this.startDate = Preconditions.checkNotNull(startDate, "startDate");
    this.endDate = Preconditions.checkNotNull(endDate, "endDate");
  }

  /**
   * The original argument is not used. Callers have already checked both values for null, so no
   * checks are repeated here.
   */
  private ImmutableDateRange(
      ImmutableDateRange original,
      LocalDate startDate,
      LocalDate endDate) {
    this.startDate = startDate;
    this.endDate = endDate;
  }

  /**
   * @return The value of the {@code startDate} attribute
   */
  @Override
  public LocalDate startDate() {
    return startDate;
  }

  /**
   * @return The value of the {@code endDate} attribute
   */
  @Override
  public LocalDate endDate() {
    return endDate;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DateRange#startDate() startDate} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for startDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDateRange withStartDate(LocalDate value) {
    // This compares references, not equals(): an equal but distinct LocalDate still produces a new
    // copy.
    if (this.startDate == value) return this;
    LocalDate newValue = Preconditions.checkNotNull(value, "startDate");
    return new ImmutableDateRange(this, newValue, this.endDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DateRange#endDate() endDate} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for endDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDateRange withEndDate(LocalDate value) {
    if (this.endDate == value) return this;
    LocalDate newValue = Preconditions.checkNotNull(value, "endDate");
    return new ImmutableDateRange(this, this.startDate, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDateRange} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDateRange
        && equalTo((ImmutableDateRange) another);
  }

  private boolean equalTo(ImmutableDateRange another) {
    return startDate.equals(another.startDate)
        && endDate.equals(another.endDate);
  }

  /**
   * Computes a hash code from attributes: {@code startDate}, {@code endDate}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is a djb2-style hash. Each step computes h = h * 33 + fieldHash, starting at 5381, so
    // the order of the fields matters.
    int h = 5381;
    h += (h << 5) + startDate.hashCode();
    h += (h << 5) + endDate.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DateRange} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("DateRange")
        .omitNullValues()
        .add("startDate", startDate)
        .add("endDate", endDate)
        .toString();
  }

  /**
   * Construct a new immutable {@code DateRange} instance.
   * @param startDate The value for the {@code startDate} attribute
   * @param endDate The value for the {@code endDate} attribute
   * @return An immutable DateRange instance
   */
  public static ImmutableDateRange of(LocalDate startDate, LocalDate endDate) {
    return new ImmutableDateRange(startDate, endDate);
  }

  /**
   * Creates an immutable copy of a {@link DateRange} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DateRange instance
   */
  public static ImmutableDateRange copyOf(DateRange instance) {
    // An ImmutableDateRange is returned as the same object without copying, since it cannot
    // change.
    if (instance instanceof ImmutableDateRange) {
      return (ImmutableDateRange) instance;
    }
    return ImmutableDateRange.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDateRange ImmutableDateRange}.
   * <pre>
   * ImmutableDateRange.builder()
   *    .startDate(org.joda.time.LocalDate) // required {@link DateRange#startDate() startDate}
   *    .endDate(org.joda.time.LocalDate) // required {@link DateRange#endDate() endDate}
   *    .build();
   * </pre>
   * @return A new ImmutableDateRange builder
   */
  public static ImmutableDateRange.Builder builder() {
    return new ImmutableDateRange.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDateRange ImmutableDateRange}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit in initBits, and a set bit means the value is still
     * missing.
     */
    private static final long INIT_BIT_START_DATE = 0x1L;
    private static final long INIT_BIT_END_DATE = 0x2L;
    /**
     * Both bits start set, because neither date has been given yet.
     */
    private long initBits = 0x3L;

    private LocalDate startDate;
    private LocalDate endDate;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DateRange} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DateRange instance) {
      Preconditions.checkNotNull(instance, "instance");
      startDate(instance.startDate());
      endDate(instance.endDate());
      return this;
    }

    /**
     * Initializes the value for the {@link DateRange#startDate() startDate} attribute.
     * @param startDate The value for startDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder startDate(LocalDate startDate) {
      this.startDate = Preconditions.checkNotNull(startDate, "startDate");
      // Clearing the bit marks startDate as provided, and repeated calls keep the last value.
      initBits &= ~INIT_BIT_START_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link DateRange#endDate() endDate} attribute.
     * @param endDate The value for endDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder endDate(LocalDate endDate) {
      this.endDate = Preconditions.checkNotNull(endDate, "endDate");
      initBits &= ~INIT_BIT_END_DATE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDateRange ImmutableDateRange}.
     * @return An immutable instance of DateRange
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDateRange build() {
      // Build fails if any bit is still set. For example, with only startDate given, initBits is
      // 0x2 and the message lists [endDate].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The values passed the setters' null checks, so the unchecked constructor is used.
      return new ImmutableDateRange(null, startDate, endDate);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_START_DATE) != 0) attributes.add("startDate");
      if ((initBits & INIT_BIT_END_DATE) != 0) attributes.add("endDate");
      return "Cannot build DateRange, some of required attributes are not set " + attributes;
    }
  }
}
