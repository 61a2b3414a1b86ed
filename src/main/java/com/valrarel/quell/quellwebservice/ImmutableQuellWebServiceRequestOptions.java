package com.valrarel.quell.quellwebservice;

import com.google.common.base.Preconditions;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable implementation of {@link QuellWebServiceRequestOptions}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableQuellWebServiceRequestOptions.builder()}.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableQuellWebServiceRequestOptions
    extends QuellWebServiceRequestOptions {

  /**
   * The type has no attributes, so the builder carries nothing to copy.
   */
  private ImmutableQuellWebServiceRequestOptions(Builder builder) {
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableQuellWebServiceRequestOptions
        && equalTo((ImmutableQuellWebServiceRequestOptions) another);
  }

  private boolean equalTo(ImmutableQuellWebServiceRequestOptions another) {
    // With no attributes, any two instances are equal.
    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash keeps equal instances (all of them) hashing alike, as equals requires.
    return 788000604;
  }

  @Override
  public String toString() {
    return "QuellWebServiceRequestOptions{}";
  }

  /**
   * Copy shallowed immutable value {@link QuellWebServiceRequestOptions} instance.
   * Uses accessors to get values to initialize or builder.
   * @param instance The instance to copy
   * @return shallowed copy of the instance
   */
  public static ImmutableQuellWebServiceRequestOptions copyOf(QuellWebServiceRequestOptions instance) {
    // Already immutable, so the same object is returned rather than copied.
    if (instance instanceof ImmutableQuellWebServiceRequestOptions) {
      return (ImmutableQuellWebServiceRequestOptions) instance;
    }
    return ImmutableQuellWebServiceRequestOptions.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates builder for {@link ImmutableQuellWebServiceRequestOptions ImmutableQuellWebServiceRequestOptions}.
   * @return A new ImmutableQuellWebServiceRequestOptions builder
   */
  public static ImmutableQuellWebServiceRequestOptions.Builder builder() {
    return new ImmutableQuellWebServiceRequestOptions.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableQuellWebServiceRequestOptions ImmutableQuellWebServiceRequestOptions}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code QuellWebServiceRequestOptions} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(QuellWebServiceRequestOptions instance) {
      // Rejects a null source even though no values are read from it.
      Preconditions.checkNotNull(instance, "instance");
      return this;
    }

    /**
     * Builds a new {@link ImmutableQuellWebServiceRequestOptions ImmutableQuellWebServiceRequestOptions}.
     * @return An immutable instance of QuellWebServiceRequestOptions
     */
    public ImmutableQuellWebServiceRequestOptions build() {
      return new ImmutableQuellWebServiceRequestOptions(this);
    }
  }
}
