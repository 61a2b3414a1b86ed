package com.valrarel.quell.time;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable implementation of {@link Duration}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDuration.builder()}.
 */
@SuppressWarnings("all")
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableDuration
    extends Duration {
  private final TimeUnit units;
  private final int time;

  /**
   * Any int is accepted for time, including zero and negative values; only units is checked for
   * null.
   */
  private ImmutableDuration(int time, TimeUnit units) {
    this.time = time;
    this.units = Preconditions.checkNotNull(units, "units");
  }

  /**
   * The original argument is not used, and callers have already validated units.
   */
  private ImmutableDuration(ImmutableDuration original, int time, TimeUnit units) {
    this.time = time;
    this.units = units;
  }

  /**
   * @return The value of the {@code units} attribute
   */
  @Override
  public TimeUnit units() {
    return units;
  }

  /**
   * @return The value of the {@code time} attribute
   */
  @Override
  public int time() {
    return time;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Duration#time() time} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for time
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDuration withTime(int value) {
    // Because time is a primitive, this compares values. Note that withTime(1000) on 1 SECONDS
    // gives a value that is not equal to the original.
    if (this.time == value) return this;
    return new ImmutableDuration(this, value, this.units);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Duration#units() units} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for units
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDuration withUnits(TimeUnit value) {
    // This compares references; TimeUnit is an enum, so this is the same as comparing values.
    if (this.units == value) return this;
    TimeUnit newValue = Preconditions.checkNotNull(value, "units");
    return new ImmutableDuration(this, this.time, newValue);
  }

  /**
   * Prints the immutable value {@code Duration} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Duration")
        .omitNullValues()
        .add("time", time)
        .add("units", units)
        .toString();
  }

  /**
   * Construct a new immutable {@code Duration} instance.
   * @param time The value for the {@code time} attribute
   * @param units The value for the {@code units} attribute
   * @return An immutable Duration instance
   */
  public static ImmutableDuration of(int time, TimeUnit units) {
    return new ImmutableDuration(time, units);
  }

  /**
   * Creates an immutable copy of a {@link Duration} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Duration instance
   */
  public static ImmutableDuration copyOf(Duration instance) {
    // An ImmutableDuration is returned as the same object without copying.
    if (instance instanceof ImmutableDuration) {
      return (ImmutableDuration) instance;
    }
    return ImmutableDuration.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDuration ImmutableDuration}.
   * <pre>
   * ImmutableDuration.builder()
   *    .units(java.util.concurrent.TimeUnit) // required {@link Duration#units() units}
   *    .time(int) // required {@link Duration#time() time}
   *    .build();
   * </pre>
   * @return A new ImmutableDuration builder
   */
  public static ImmutableDuration.Builder builder() {
    return new ImmutableDuration.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDuration ImmutableDuration}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * The bit assignments are reversed compared with the field order: time is 0x1 and units is
     * 0x2.
     */
    private static final long INIT_BIT_UNITS = 0x2L;
    private static final long INIT_BIT_TIME = 0x1L;
    /**
     * Both bits start set, because time and units are each required.
     */
    private long initBits = 0x3L;

    private TimeUnit units;
    private int time;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Duration} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Duration instance) {
      Preconditions.checkNotNull(instance, "instance");
      time(instance.time());
      units(instance.units());
      return this;
    }

    /**
     * Initializes the value for the {@link Duration#units() units} attribute.
     * @param units The value for units 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder units(TimeUnit units) {
      this.units = Preconditions.checkNotNull(units, "units");
      initBits &= ~INIT_BIT_UNITS;
      return this;
    }

    /**
     * Initializes the value for the {@link Duration#time() time} attribute.
     * @param time The value for time 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder time(int time) {
      this.time = time;
      // A time of 0 still counts as set; only this call clears the bit.
      initBits &= ~INIT_BIT_TIME;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDuration ImmutableDuration}.
     * @return An immutable instance of Duration
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDuration build() {
      // Build fails if a bit is still set. For example, with only time given, initBits is 0x2 and
      // the message lists [units].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDuration(null, time, units);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_TIME) != 0) attributes.add("time");
      if ((initBits & INIT_BIT_UNITS) != 0) attributes.add("units");
      return "Cannot build Duration, some of required attributes are not set " + attributes;
    }
  }
}
