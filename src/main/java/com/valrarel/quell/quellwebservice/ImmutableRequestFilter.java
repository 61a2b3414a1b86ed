package com.valrarel.quell.quellwebservice;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable implementation of {@link RequestFilter}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableRequestFilter.builder()}.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableRequestFilter extends RequestFilter {
  private final String parameter;
  private final String operator;
  private final String value;

  private ImmutableRequestFilter(String parameter, String operator, String value) {
    this.parameter = parameter;
    this.operator = operator;
    this.value = value;
  }

  /**
   * @return The value of the {@code parameter} attribute
   */
  @Override
  public String parameter() {
    return parameter;
  }

  /**
   * @return The value of the {@code operator} attribute
   */
  @Override
  public String operator() {
    return operator;
  }

  /**
   * @return The value of the {@code value} attribute
   */
  @Override
  public String value() {
    return value;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RequestFilter#parameter() parameter} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for parameter
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRequestFilter withParameter(String value) {
    // Runs before the null check, so a null argument fails here with a NullPointerException naming
    // no attribute.
    if (this.parameter.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "parameter");
    return new ImmutableRequestFilter(newValue, this.operator, this.value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RequestFilter#operator() operator} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for operator
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRequestFilter withOperator(String value) {
    // Same order as withParameter: a null argument fails in equals before checkNotNull is reached.
    if (this.operator.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "operator");
    return new ImmutableRequestFilter(this.parameter, newValue, this.value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RequestFilter#value() value} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for value
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRequestFilter withValue(String value) {
    // Same order as withParameter: a null argument fails in equals before checkNotNull is reached.
    if (this.value.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "value");
    return new ImmutableRequestFilter(this.parameter, this.operator, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRequestFilter
        && equalTo((ImmutableRequestFilter) another);
  }

  private boolean equalTo(ImmutableRequestFilter another) {
    // All three fields are non-null by construction, so equals can be called on them directly.
    return parameter.equals(another.parameter)
        && operator.equals(another.operator)
        && value.equals(another.value);
  }

  /**
   * Hash in the djb2 style: start at 5381 and for each field add h*32 plus the field hash, so h
   * becomes h*33 plus the field hash. With all three field hashes at 0 the result is
   * 5381*33*33*33, which wraps past int range.
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + parameter.hashCode();
    h += (h << 5) + operator.hashCode();
    h += (h << 5) + value.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("RequestFilter")
        .omitNullValues()
        .add("parameter", parameter)
        .add("operator", operator)
        .add("value", value)
        .toString();
  }

  /**
   * Copy shallowed immutable value {@link RequestFilter} instance.
   * Uses accessors to get values to initialize or builder.
   * @param instance The instance to copy
   * @return shallowed copy of the instance
   */
  public static ImmutableRequestFilter copyOf(RequestFilter instance) {
    // Already immutable, so no copy is made.
    if (instance instanceof ImmutableRequestFilter) {
      return (ImmutableRequestFilter) instance;
    }
    return ImmutableRequestFilter.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates builder for {@link ImmutableRequestFilter ImmutableRequestFilter}.
   * @return A new ImmutableRequestFilter builder
   */
  public static ImmutableRequestFilter.Builder builder() {
    return new ImmutableRequestFilter.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRequestFilter ImmutableRequestFilter}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per required attribute; each setter clears its bit and build() demands all of them
     * cleared.
     */
    private static final long INIT_BIT_PARAMETER = 0x1L;
    private static final long INIT_BIT_OPERATOR = 0x2L;
    private static final long INIT_BIT_VALUE = 0x4L;
    /**
     * Starts with all three required bits set: 0x1 | 0x2 | 0x4 = 0x7.
     */
    private long initBits = 0x7L;

    private @Nullable String parameter;
    private @Nullable String operator;
    private @Nullable String value;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RequestFilter} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RequestFilter instance) {
      // Copies through the setters so the null checks and bit clearing apply to the source values
      // too.
      Preconditions.checkNotNull(instance, "instance");
      parameter(instance.parameter());
      operator(instance.operator());
      value(instance.value());
      return this;
    }

    /**
     * Initializes the value for the {@link RequestFilter#parameter() parameter} attribute.
     * @param parameter The value for parameter 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder parameter(String parameter) {
      this.parameter = Preconditions.checkNotNull(parameter, "parameter");
      initBits &= ~INIT_BIT_PARAMETER;
      return this;
    }

    /**
     * Initializes the value for the {@link RequestFilter#operator() operator} attribute.
     * @param operator The value for operator 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder operator(String operator) {
      this.operator = Preconditions.checkNotNull(operator, "operator");
      initBits &= ~INIT_BIT_OPERATOR;
      return this;
    }

    /**
     * Initializes the value for the {@link RequestFilter#value() value} attribute.
     * @param value The value for value 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder value(String value) {
      this.value = Preconditions.checkNotNull(value, "value");
      initBits &= ~INIT_BIT_VALUE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRequestFilter ImmutableRequestFilter}.
     * @return An immutable instance of RequestFilter
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRequestFilter build() {
      // Any bit still set means that setter was never called; the message lists the missing
      // attributes, e.g. only operator set leaves bits 0x5 and names parameter and value.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRequestFilter(parameter, operator, value);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_PARAMETER) != 0) attributes.add("parameter");
      if ((initBits & INIT_BIT_OPERATOR) != 0) attributes.add("operator");
      if ((initBits & INIT_BIT_VALUE) != 0) attributes.add("value");
      return "Cannot build RequestFilter, some of required attributes are not set " + attributes;
    }
  }
}
