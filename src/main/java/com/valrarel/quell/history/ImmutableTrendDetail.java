package com.valrarel.quell.history;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable trend summary. Both Float fields are boxed and required, and they are compared with
 * Float.equals. Under that comparison NaN equals NaN, while 0.0f and -0.0f are unequal.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableTrendDetail implements TrendDetail {
  private final com.valrarel.quell.history.HistoryTrendType trend;
  private final Float priorValue;
  private final Float delta;

  private ImmutableTrendDetail(
      com.valrarel.quell.history.HistoryTrendType trend,
      Float priorValue,
      Float delta) {
    this.trend = trend;
    this.priorValue = priorValue;
    this.delta = delta;
  }

  /**
   * @return the value of the {@code trend} attribute
   */
  @Override
  public com.valrarel.quell.history.HistoryTrendType trend() {
    return trend;
  }

  /**
   * @return the value of the {@code priorValue} attribute
   */
  @Override
  public Float priorValue() {
    return priorValue;
  }

  /**
   * @return the value of the {@code delta} attribute
   */
  @Override
  public Float delta() {
    return delta;
  }

  /**
   * Copy the current immutable object with a value for the {@link #trend() trend} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for trend
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTrendDetail withTrend(com.valrarel.quell.history.HistoryTrendType value) {
    // Enum-typed field, so identity is enough to detect an unchanged value.
    if (this.trend == value) return this;
    com.valrarel.quell.history.HistoryTrendType newValue = Preconditions.checkNotNull(value, "trend");
    return new ImmutableTrendDetail(newValue, this.priorValue, this.delta);
  }

  /**
   * Copy the current immutable object with a value for the {@link #priorValue() priorValue} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for priorValue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTrendDetail withPriorValue(Float value) {
    // equals is called on the stored non-null Float. A null argument returns false and is then
    // rejected with an exception on the next line.
    if (this.priorValue.equals(value)) return this;
    Float newValue = Preconditions.checkNotNull(value, "priorValue");
    return new ImmutableTrendDetail(this.trend, newValue, this.delta);
  }

  /**
   * Copy the current immutable object with a value for the {@link #delta() delta} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for delta
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTrendDetail withDelta(Float value) {
    // Same Float.equals rule as withPriorValue, so a delta of -0.0f is treated as a change from
    // 0.0f.
    if (this.delta.equals(value)) return this;
    Float newValue = Preconditions.checkNotNull(value, "delta");
    return new ImmutableTrendDetail(this.trend, this.priorValue, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTrendDetail} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTrendDetail
        && equalTo((ImmutableTrendDetail) another);
  }

  /**
   * Compared with equals, not ==, so distinct boxed Floats holding the same value count as equal.
   */
  private boolean equalTo(ImmutableTrendDetail another) {
    return trend.equals(another.trend)
        && priorValue.equals(another.priorValue)
        && delta.equals(another.delta);
  }

  /**
   * Computes a hash code from attributes: {@code trend}, {@code priorValue}, {@code delta}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Float.hashCode is based on the float's bits, which keeps it consistent with Float.equals
    // here. For example, 0.0f and -0.0f hash differently.
    int h = 5381;
    h += (h << 5) + trend.hashCode();
    h += (h << 5) + priorValue.hashCode();
    h += (h << 5) + delta.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TrendDetail} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("TrendDetail")
        .omitNullValues()
        .add("trend", trend)
        .add("priorValue", priorValue)
        .add("delta", delta)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link TrendDetail} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TrendDetail instance
   */
  public static ImmutableTrendDetail copyOf(TrendDetail instance) {
    // Any implementation other than this class is copied through its accessors, and each value
    // must be non-null.
    if (instance instanceof ImmutableTrendDetail) {
      return (ImmutableTrendDetail) instance;
    }
    return ImmutableTrendDetail.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTrendDetail ImmutableTrendDetail}.
   * <pre>
   * ImmutableTrendDetail.builder()
   *    .trend(com.valrarel.quell.history.HistoryTrendType) // required {@link TrendDetail#trend() trend}
   *    .priorValue(Float) // required {@link TrendDetail#priorValue() priorValue}
   *    .delta(Float) // required {@link TrendDetail#delta() delta}
   *    .build();
   * </pre>
   * @return A new ImmutableTrendDetail builder
   */
  public static ImmutableTrendDetail.Builder builder() {
    return new ImmutableTrendDetail.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTrendDetail ImmutableTrendDetail}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_TREND = 0x1L;
    private static final long INIT_BIT_PRIOR_VALUE = 0x2L;
    private static final long INIT_BIT_DELTA = 0x4L;
    /**
     * 0x7 combines the trend, prior value and delta bits; each setter clears one of them.
     */
    private long initBits = 0x7L;

    private @Nullable com.valrarel.quell.history.HistoryTrendType trend;
    private @Nullable Float priorValue;
    private @Nullable Float delta;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TrendDetail} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TrendDetail instance) {
      Preconditions.checkNotNull(instance, "instance");
      trend(instance.trend());
      priorValue(instance.priorValue());
      delta(instance.delta());
      return this;
    }

    /**
     * Initializes the value for the {@link TrendDetail#trend() trend} attribute.
     * @param trend The value for trend 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder trend(com.valrarel.quell.history.HistoryTrendType trend) {
      this.trend = Preconditions.checkNotNull(trend, "trend");
      initBits &= ~INIT_BIT_TREND;
      return this;
    }

    /**
     * Initializes the value for the {@link TrendDetail#priorValue() priorValue} attribute.
     * @param priorValue The value for priorValue 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder priorValue(Float priorValue) {
      this.priorValue = Preconditions.checkNotNull(priorValue, "priorValue");
      initBits &= ~INIT_BIT_PRIOR_VALUE;
      return this;
    }

    /**
     * Initializes the value for the {@link TrendDetail#delta() delta} attribute.
     * @param delta The value for delta 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder delta(Float delta) {
      this.delta = Preconditions.checkNotNull(delta, "delta");
      initBits &= ~INIT_BIT_DELTA;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTrendDetail ImmutableTrendDetail}.
     * @return An immutable instance of TrendDetail
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTrendDetail build() {
      // All three values are required. There is no default for a missing trend or number, so build
      // throws instead.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTrendDetail(trend, priorValue, delta);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_TREND) != 0) attributes.add("trend");
      if ((initBits & INIT_BIT_PRIOR_VALUE) != 0) attributes.add("priorValue");
      if ((initBits & INIT_BIT_DELTA) != 0) attributes.add("delta");
      return "Cannot build TrendDetail, some of required attributes are not set " + attributes;
    }
  }
}
