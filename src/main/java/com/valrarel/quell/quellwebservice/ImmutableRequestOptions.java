package com.valrarel.quell.quellwebservice;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Booleans;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable implementation of {@link RequestOptions}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableRequestOptions.builder()}.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableRequestOptions extends RequestOptions {
  private final ImmutableList<RequestFilter> filters;
  private final boolean signOutWhenUnauthorized;
  private final Optional<Integer> limit;

  /**
   * Finalises the filter list collected by the builder; later builder changes cannot reach this
   * instance.
   */
  private ImmutableRequestOptions(Builder builder) {
    this.filters = builder.filters.build();
    this.limit = builder.limit;
    // Falls back to the default from RequestOptions when the builder did not set it
    this.signOutWhenUnauthorized = builder.signOutWhenUnauthorizedIsSet()
        ? builder.signOutWhenUnauthorized
        : super.signOutWhenUnauthorized();
  }

  /**
   * Used by the with* methods, which already hold finished values and must skip the default
   * fallback.
   */
  private ImmutableRequestOptions(
      ImmutableList<RequestFilter> filters,
      boolean signOutWhenUnauthorized,
      Optional<Integer> limit) {
    this.filters = filters;
    this.signOutWhenUnauthorized = signOutWhenUnauthorized;
    this.limit = limit;
  }

  /**
   * @return The value of the {@code filters} attribute
   */
  @Override
  public ImmutableList<RequestFilter> filters() {
    return filters;
  }

  /**
   * @return The value of the {@code signOutWhenUnauthorized} attribute
   */
  @Override
  public boolean signOutWhenUnauthorized() {
    return signOutWhenUnauthorized;
  }

  /**
   * @return The value of the {@code limit} attribute
   */
  @Override
  public Optional<Integer> limit() {
    return limit;
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link RequestOptions#filters() filters}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRequestOptions withFilters(RequestFilter... elements) {
    // The varargs form has no same-value shortcut and always makes a new instance.
    ImmutableList<RequestFilter> newValue = ImmutableList.copyOf(elements);
    return new ImmutableRequestOptions(newValue, this.signOutWhenUnauthorized, this.limit);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link RequestOptions#filters() filters}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of filters elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRequestOptions withFilters(Iterable<? extends RequestFilter> elements) {
    // Only a reference check: an equal but different list still produces a copy.
    if (this.filters == elements) return this;
    ImmutableList<RequestFilter> newValue = ImmutableList.copyOf(elements);
    return new ImmutableRequestOptions(newValue, this.signOutWhenUnauthorized, this.limit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RequestOptions#signOutWhenUnauthorized() signOutWhenUnauthorized} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for signOutWhenUnauthorized
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRequestOptions withSignOutWhenUnauthorized(boolean value) {
    // Returns this when unchanged, keeping identity for equal values.
    if (this.signOutWhenUnauthorized == value) return this;
    return new ImmutableRequestOptions(this.filters, value, this.limit);
  }

  /**
   * Copy the current immutable object with Optional.of(value) for {@link RequestOptions#limit() limit}.
   * @param value A new value for limit
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRequestOptions withLimit(int value) {
    Optional<Integer> newValue = Optional.of(value);
    // Wraps first so the comparison is against a present value; an absent limit always differs.
    if (this.limit.equals(newValue)) return this;
    return new ImmutableRequestOptions(this.filters, this.signOutWhenUnauthorized, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for {@link RequestOptions#limit() limit}.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for limit
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRequestOptions withLimit(Optional<Integer> value) {
    if (this.limit.equals(value)) return this;
    return new ImmutableRequestOptions(this.filters, this.signOutWhenUnauthorized, value);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRequestOptions
        && equalTo((ImmutableRequestOptions) another);
  }

  private boolean equalTo(ImmutableRequestOptions another) {
    return filters.equals(another.filters)
        && signOutWhenUnauthorized == another.signOutWhenUnauthorized
        && limit.equals(another.limit);
  }

  /**
   * Same djb2-style mixing as in ImmutableRequestFilter, folding filters, the flag and the limit
   * into h in that order.
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + filters.hashCode();
    h += (h << 5) + Booleans.hashCode(signOutWhenUnauthorized);
    h += (h << 5) + limit.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // An absent limit becomes null via orNull(), and omitNullValues() then leaves it out of the
    // text.
    return MoreObjects.toStringHelper("RequestOptions")
        .omitNullValues()
        .add("filters", filters)
        .add("signOutWhenUnauthorized", signOutWhenUnauthorized)
        .add("limit", limit.orNull())
        .toString();
  }

  /**
   * Copy shallowed immutable value {@link RequestOptions} instance.
   * Uses accessors to get values to initialize or builder.
   * @param instance The instance to copy
   * @return shallowed copy of the instance
   */
  public static ImmutableRequestOptions copyOf(RequestOptions instance) {
    // Already immutable, so the instance is returned as is.
    if (instance instanceof ImmutableRequestOptions) {
      return (ImmutableRequestOptions) instance;
    }
    return ImmutableRequestOptions.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates builder for {@link ImmutableRequestOptions ImmutableRequestOptions}.
   * @return A new ImmutableRequestOptions builder
   */
  public static ImmutableRequestOptions.Builder builder() {
    return new ImmutableRequestOptions.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRequestOptions ImmutableRequestOptions}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Tracks whether signOutWhenUnauthorized was set explicitly, since false cannot be told apart
     * from the unset default.
     */
    private static final long OPT_BIT_SIGN_OUT_WHEN_UNAUTHORIZED = 0x1L;
    private long optBits;

    /**
     * Holds filters in order; the add methods append and filters(...) starts a fresh list.
     */
    private ImmutableList.Builder<RequestFilter> filters = ImmutableList.builder();
    private boolean signOutWhenUnauthorized;
    /**
     * Absent until a limit is given; build() passes it through unchanged.
     */
    private Optional<Integer> limit = Optional.absent();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RequestOptions} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RequestOptions instance) {
      Preconditions.checkNotNull(instance, "instance");
      // Appends to any filters already added to this builder instead of replacing them.
      addAllFilters(instance.filters());
      // Marks the flag as set, so the source's value wins over the RequestOptions default.
      signOutWhenUnauthorized(instance.signOutWhenUnauthorized());
      Optional<Integer> limitOptional = instance.limit();
      // An absent source limit leaves any limit already set on this builder untouched.
      if (limitOptional.isPresent()) {
        limit(limitOptional);
      }
      return this;
    }

    /**
     * Adds one element to {@link RequestOptions#filters() filters} list.
     * @param element A filters element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFilters(RequestFilter element) {
      this.filters.add(element);
      return this;
    }

    /**
     * Adds elements to {@link RequestOptions#filters() filters} list.
     * @param elements An array of filters elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFilters(RequestFilter... elements) {
      this.filters.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link RequestOptions#filters() filters} list.
     * @param elements An iterable of filters elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder filters(Iterable<? extends RequestFilter> elements) {
      // Replaces the builder, since ImmutableList.Builder cannot be cleared.
      this.filters = ImmutableList.builder();
      return addAllFilters(elements);
    }

    /**
     * Adds elements to {@link RequestOptions#filters() filters} list.
     * @param elements An iterable of filters elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllFilters(Iterable<? extends RequestFilter> elements) {
      this.filters.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link RequestOptions#signOutWhenUnauthorized() signOutWhenUnauthorized} attribute.
     * @param signOutWhenUnauthorized The value for signOutWhenUnauthorized 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder signOutWhenUnauthorized(boolean signOutWhenUnauthorized) {
      this.signOutWhenUnauthorized = signOutWhenUnauthorized;
      // Records the explicit choice so the constructor does not fall back to the default.
      optBits |= OPT_BIT_SIGN_OUT_WHEN_UNAUTHORIZED;
      return this;
    }

    /**
     * Initializes optional value {@link RequestOptions#limit() limit} to limit.
     * @param limit The value for limit
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder limit(int limit) {
      this.limit = Optional.of(limit);
      return this;
    }

    /**
     * Initializes optional value {@link RequestOptions#limit() limit} to limit.
     * @param limit The value for limit
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder limit(Optional<Integer> limit) {
      // Replaces any earlier value, including with absent.
      this.limit = limit;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRequestOptions ImmutableRequestOptions}.
     * @return An immutable instance of RequestOptions
     */
    public ImmutableRequestOptions build() {
      return new ImmutableRequestOptions(this);
    }

    private boolean signOutWhenUnauthorizedIsSet() {
      return (optBits & OPT_BIT_SIGN_OUT_WHEN_UNAUTHORIZED) != 0;
    }
  }
}
