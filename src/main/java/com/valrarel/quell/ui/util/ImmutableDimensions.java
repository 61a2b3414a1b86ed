package com.valrarel.quell.ui.util;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable implementation of {@link Dimensions}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDimensions.builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.Generated("org.immutables.processor.ProxyProcessor")
@CheckReturnValue
public final class ImmutableDimensions implements Dimensions {
  private final Integer w;
  private final Integer h;

  private ImmutableDimensions(Integer w, Integer h) {
    this.w = Preconditions.checkNotNull(w, "w");
    this.h = Preconditions.checkNotNull(h, "h");
  }

  private ImmutableDimensions(ImmutableDimensions original, Integer w, Integer h) {
    this.w = w;
    this.h = h;
  }

  /**
   * @return The value of the {@code w} attribute
   */
  @Override
  public Integer w() {
    return w;
  }

  /**
   * @return The value of the {@code h} attribute
   */
  @Override
  public Integer h() {
    return h;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Dimensions#w() w} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for w
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDimensions withW(Integer value) {
    if (this.w.equals(value)) return this;
    Integer newValue = Preconditions.checkNotNull(value, "w");
    return new ImmutableDimensions(this, newValue, this.h);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Dimensions#h() h} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for h
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDimensions withH(Integer value) {
    if (this.h.equals(value)) return this;
    Integer newValue = Preconditions.checkNotNull(value, "h");
    return new ImmutableDimensions(this, this.w, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDimensions} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDimensions
        && equalTo((ImmutableDimensions) another);
  }

  private boolean equalTo(ImmutableDimensions another) {
    return w.equals(another.w)
        && h.equals(another.h);
  }

  /**
   * Computes a hash code from attributes: {@code w}, {@code h}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + w.hashCode();
    h += (h << 5) + this.h.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Dimensions} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Dimensions")
        .omitNullValues()
        .add("w", w)
        .add("h", h)
        .toString();
  }

  /**
   * Construct a new immutable {@code Dimensions} instance.
   * @param w The value for the {@code w} attribute
   * @param h The value for the {@code h} attribute
   * @return An immutable Dimensions instance
   */
  public static ImmutableDimensions of(Integer w, Integer h) {
    return new ImmutableDimensions(w, h);
  }

  /**
   * Creates an immutable copy of a {@link Dimensions} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Dimensions instance
   */
  public static ImmutableDimensions copyOf(Dimensions instance) {
    if (instance instanceof ImmutableDimensions) {
      return (ImmutableDimensions) instance;
    }
    return ImmutableDimensions.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDimensions ImmutableDimensions}.
   * <pre>
   * ImmutableDimensions.builder()
   *    .w(Integer) // required {@link Dimensions#w() w}
   *    .h(Integer) // required {@link Dimensions#h() h}
   *    .build();
   * </pre>
   * @return A new ImmutableDimensions builder
   */
  public static ImmutableDimensions.Builder builder() {
    return new ImmutableDimensions.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDimensions ImmutableDimensions}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_W = 0x1L;
    private static final long INIT_BIT_H = 0x2L;
    private long initBits = 0x3L;

    private @Nullable Integer w;
    private @Nullable Integer h;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Dimensions} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Dimensions instance) {
      Preconditions.checkNotNull(instance, "instance");
      w(instance.w());
      h(instance.h());
      return this;
    }

    /**
     * Initializes the value for the {@link Dimensions#w() w} attribute.
     * @param w The value for w 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder w(Integer w) {
      this.w = Preconditions.checkNotNull(w, "w");
      initBits &= ~INIT_BIT_W;
      return this;
    }

    /**
     * Initializes the value for the {@link Dimensions#h() h} attribute.
     * @param h The value for h 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder h(Integer h) {
      this.h = Preconditions.checkNotNull(h, "h");
      initBits &= ~INIT_BIT_H;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDimensions ImmutableDimensions}.
     * @return An immutable instance of Dimensions
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableDimensions build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDimensions(null, w, h);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_W) != 0) attributes.add("w");
      if ((initBits & INIT_BIT_H) != 0) attributes.add("h");
      return "Cannot build Dimensions, some of required attributes are not set " + attributes;
    }
  }
}
