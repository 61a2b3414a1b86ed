package com.valrarel.quell.monitors.location;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Doubles;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Value type for a location; latitude and longitude are required, the other fields may be absent.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableLocation implements Location {
  private final double latitude;
  private final double longitude;
  /**
   * Optional fields are never null; the builder starts them as absent.
   */
  private final Optional<Long> elapsedRealtimeNanos;
  private final Optional<Float> accuracy;
  private final Optional<String> provider;

  private ImmutableLocation(
      double latitude,
      double longitude,
      Optional<Long> elapsedRealtimeNanos,
      Optional<Float> accuracy,
      Optional<String> provider) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.elapsedRealtimeNanos = elapsedRealtimeNanos;
    this.accuracy = accuracy;
    this.provider = provider;
  }

  /**
   * @return The value of the {@code latitude} attribute
   */
  @Override
  public double latitude() {
    return latitude;
  }

  /**
   * @return The value of the {@code longitude} attribute
   */
  @Override
  public double longitude() {
    return longitude;
  }

  /**
   * @return The value of the {@code elapsedRealtimeNanos} attribute
   */
  @Override
  public Optional<Long> elapsedRealtimeNanos() {
    return elapsedRealtimeNanos;
  }

  /**
   * @return The value of the {@code accuracy} attribute
   */
  @Override
  public Optional<Float> accuracy() {
    return accuracy;
  }

  /**
   * @return The value of the {@code provider} attribute
   */
  @Override
  public Optional<String> provider() {
    return provider;
  }

  /**
   * Copy the current immutable object with a new value for attribute {@link #latitude()}.
   * A value equality check is used to prevent copying of unchanged value.
   * @param value new value for 'latitude'
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLocation withLatitude(double value) {
    // Compares bit patterns so NaN equals NaN and 0.0 differs from -0.0, matching equals().
    if (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(value)) return this;
    return new ImmutableLocation(value, this.longitude, this.elapsedRealtimeNanos, this.accuracy, this.provider);
  }

  /**
   * Copy the current immutable object with a new value for attribute {@link #longitude()}.
   * A value equality check is used to prevent copying of unchanged value.
   * @param value new value for 'longitude'
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLocation withLongitude(double value) {
    if (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(value)) return this;
    return new ImmutableLocation(this.latitude, value, this.elapsedRealtimeNanos, this.accuracy, this.provider);
  }

  /**
   * Copy the current immutable object with an optional attribute set.
   * An equality check is used to prevent copying of unchanged value.
   * @param value new 'elapsedRealtimeNanos' option
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLocation withElapsedRealtimeNanos(long value) {
    // Optional.of rejects null, so only the Optional overload can clear the value.
    Optional<Long> newValue = Optional.of(value);
    if (this.elapsedRealtimeNanos.equals(newValue)) return this;
    return new ImmutableLocation(this.latitude, this.longitude, newValue, this.accuracy, this.provider);
  }

  /**
   * Copy the current immutable object with an optional attribute set.
   * An equality check is used to prevent copying of unchanged value.
   * @param optional An optional value for 'elapsedRealtimeNanos'
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLocation withElapsedRealtimeNanos(Optional<Long> optional) {
    if (this.elapsedRealtimeNanos.equals(optional)) return this;
    return new ImmutableLocation(this.latitude, this.longitude, optional, this.accuracy, this.provider);
  }

  /**
   * Copy the current immutable object with an optional attribute set.
   * An equality check is used to prevent copying of unchanged value.
   * @param value new 'accuracy' option
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLocation withAccuracy(float value) {
    Optional<Float> newValue = Optional.of(value);
    if (this.accuracy.equals(newValue)) return this;
    return new ImmutableLocation(this.latitude, this.longitude, this.elapsedRealtimeNanos, newValue, this.provider);
  }

  /**
   * Copy the current immutable object with an optional attribute set.
   * An equality check is used to prevent copying of unchanged value.
   * @param optional An optional value for 'accuracy'
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLocation withAccuracy(Optional<Float> optional) {
    if (this.accuracy.equals(optional)) return this;
    return new ImmutableLocation(this.latitude, this.longitude, this.elapsedRealtimeNanos, optional, this.provider);
  }

  /**
   * Copy the current immutable object with an optional attribute set.
   * An equality check is used to prevent copying of unchanged value.
   * @param value new 'provider' option
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLocation withProvider(String value) {
    // A null string throws from Optional.of rather than producing an absent provider.
    Optional<String> newValue = Optional.of(value);
    if (this.provider.equals(newValue)) return this;
    return new ImmutableLocation(this.latitude, this.longitude, this.elapsedRealtimeNanos, this.accuracy, newValue);
  }

  /**
   * Copy the current immutable object with an optional attribute set.
   * An equality check is used to prevent copying of unchanged value.
   * @param optional An optional value for 'provider'
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableLocation withProvider(Optional<String> optional) {
    if (this.provider.equals(optional)) return this;
    return new ImmutableLocation(this.latitude, this.longitude, this.elapsedRealtimeNanos, this.accuracy, optional);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableLocation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableLocation
        && equalTo((ImmutableLocation) another);
  }

  private boolean equalTo(ImmutableLocation another) {
    // Doubles are compared by bit pattern so equals agrees with hashCode for NaN and signed zero.
    return Double.doubleToLongBits(latitude) == Double.doubleToLongBits(another.latitude)
        && Double.doubleToLongBits(longitude) == Double.doubleToLongBits(another.longitude)
        && elapsedRealtimeNanos.equals(another.elapsedRealtimeNanos)
        && accuracy.equals(another.accuracy)
        && provider.equals(another.provider);
  }

  /**
   * Computes a hash code from attributes: {@code latitude}, {@code longitude}, {@code elapsedRealtimeNanos}, {@code accuracy}, {@code provider}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = h * 33 + fieldHash, seeded with 5381; field order changes the result, so
    // reordering breaks hashes in stored sets or maps.
    int h = 5381;
    h += (h << 5) + Doubles.hashCode(latitude);
    h += (h << 5) + Doubles.hashCode(longitude);
    h += (h << 5) + elapsedRealtimeNanos.hashCode();
    h += (h << 5) + accuracy.hashCode();
    h += (h << 5) + provider.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Location} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Absent optionals print nothing because orNull yields null and null values are omitted.
    return MoreObjects.toStringHelper("Location")
        .omitNullValues()
        .add("latitude", latitude)
        .add("longitude", longitude)
        .add("elapsedRealtimeNanos", elapsedRealtimeNanos.orNull())
        .add("accuracy", accuracy.orNull())
        .add("provider", provider.orNull())
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link Location} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Location instance
   */
  public static ImmutableLocation copyOf(Location instance) {
    // Returns the same object without copying because instances cannot change.
    if (instance instanceof ImmutableLocation) {
      return (ImmutableLocation) instance;
    }
    // Copying through the builder makes build() throw if the source has no latitude or longitude.
    return ImmutableLocation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableLocation ImmutableLocation}.
   * <pre>
   * ImmutableLocation.builder()
   *    .latitude(double) // required {@link Location#latitude() latitude}
   *    .longitude(double) // required {@link Location#longitude() longitude}
   *    .elapsedRealtimeNanos(Long) // optional {@link Location#elapsedRealtimeNanos() elapsedRealtimeNanos}
   *    .accuracy(Float) // optional {@link Location#accuracy() accuracy}
   *    .provider(String) // optional {@link Location#provider() provider}
   *    .build();
   * </pre>
   * @return A new ImmutableLocation builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableLocation ImmutableLocation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per required field; a set bit means that field has not been given yet.
     */
    private static final long INIT_BIT_LATITUDE = 0x1L;
    private static final long INIT_BIT_LONGITUDE = 0x2L;
    /**
     * 0x3 is both bits set, so build() fails until both latitude and longitude are called.
     */
    private long initBits = 0x3L;

    private double latitude;
    private double longitude;
    private Optional<Long> elapsedRealtimeNanos = Optional.absent();
    private Optional<Float> accuracy = Optional.absent();
    private Optional<String> provider = Optional.absent();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Location} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Location instance) {
      Preconditions.checkNotNull(instance, "instance");
      latitude(instance.latitude());
      longitude(instance.longitude());
      Optional<Long> elapsedRealtimeNanosOptional = instance.elapsedRealtimeNanos();
      // Absent values are skipped so that from() never clears something already set on the
      // builder.
      if (elapsedRealtimeNanosOptional.isPresent()) {
        elapsedRealtimeNanos(elapsedRealtimeNanosOptional);
      }
      Optional<Float> accuracyOptional = instance.accuracy();
      if (accuracyOptional.isPresent()) {
        accuracy(accuracyOptional);
      }
      Optional<String> providerOptional = instance.provider();
      if (providerOptional.isPresent()) {
        provider(providerOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Location#latitude() latitude} attribute.
     * @param latitude The value for latitude 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder latitude(double latitude) {
      this.latitude = latitude;
      // Clears only the latitude bit; calling it twice is harmless.
      initBits &= ~INIT_BIT_LATITUDE;
      return this;
    }

    /**
     * Initializes the value for the {@link Location#longitude() longitude} attribute.
     * @param longitude The value for longitude 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder longitude(double longitude) {
      this.longitude = longitude;
      initBits &= ~INIT_BIT_LONGITUDE;
      return this;
    }

    /**
     * Initializes the optional value {@link Location#elapsedRealtimeNanos() elapsedRealtimeNanos} to elapsedRealtimeNanos.
     * @param elapsedRealtimeNanos The value for elapsedRealtimeNanos
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder elapsedRealtimeNanos(long elapsedRealtimeNanos) {
      this.elapsedRealtimeNanos = Optional.of(elapsedRealtimeNanos);
      return this;
    }

    /**
     * Initializes the optional value {@link Location#elapsedRealtimeNanos() elapsedRealtimeNanos} to elapsedRealtimeNanos.
     * @param elapsedRealtimeNanos The value for elapsedRealtimeNanos
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder elapsedRealtimeNanos(Optional<Long> elapsedRealtimeNanos) {
      this.elapsedRealtimeNanos = elapsedRealtimeNanos;
      return this;
    }

    /**
     * Initializes the optional value {@link Location#accuracy() accuracy} to accuracy.
     * @param accuracy The value for accuracy
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder accuracy(float accuracy) {
      this.accuracy = Optional.of(accuracy);
      return this;
    }

    /**
     * Initializes the optional value {@link Location#accuracy() accuracy} to accuracy.
     * @param accuracy The value for accuracy
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder accuracy(Optional<Float> accuracy) {
      this.accuracy = accuracy;
      return this;
    }

    /**
     * Initializes the optional value {@link Location#provider() provider} to provider.
     * @param provider The value for provider
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder provider(String provider) {
      this.provider = Optional.of(provider);
      return this;
    }

    /**
     * Initializes the optional value {@link Location#provider() provider} to provider.
     * @param provider The value for provider
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder provider(Optional<String> provider) {
      this.provider = provider;
      return this;
    }

    /**
     * Builds a new {@link ImmutableLocation ImmutableLocation}.
     * @return An immutable instance of Location
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableLocation build() {
      // Any remaining bit means a required coordinate is missing, for example initBits 0x2 means
      // longitude is not set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableLocation(latitude, longitude, elapsedRealtimeNanos, accuracy, provider);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // Lists every missing field so the message names both when neither was set.
      if ((initBits & INIT_BIT_LATITUDE) != 0) attributes.add("latitude");
      if ((initBits & INIT_BIT_LONGITUDE) != 0) attributes.add("longitude");
      return "Cannot build Location, some of required attributes are not set " + attributes;
    }
  }
}
