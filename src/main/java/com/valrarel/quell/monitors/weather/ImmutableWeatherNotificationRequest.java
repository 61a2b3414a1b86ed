package com.valrarel.quell.monitors.weather;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Doubles;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.joda.time.DateTime;

/**
 * Latitude and longitude may be null. Every other reference attribute is non-null, and the
 * primitive fields are always present.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableWeatherNotificationRequest implements WeatherNotificationRequest {
  private final String firmwareVersion;
  private final @Nullable Double latitude;
  private final @Nullable Double longitude;
  private final int timezoneOffsetSeconds;
  private final DateTime timestamp;
  private final double hotThresholdCelsius;
  private final double coldThresholdCelsius;

  /**
   * This constructor does no checks. Builders and with-methods null-check the required values
   * before calling it.
   */
  private ImmutableWeatherNotificationRequest(
      String firmwareVersion,
      @Nullable Double latitude,
      @Nullable Double longitude,
      int timezoneOffsetSeconds,
      DateTime timestamp,
      double hotThresholdCelsius,
      double coldThresholdCelsius) {
    this.firmwareVersion = firmwareVersion;
    this.latitude = latitude;
    this.longitude = longitude;
    this.timezoneOffsetSeconds = timezoneOffsetSeconds;
    this.timestamp = timestamp;
    this.hotThresholdCelsius = hotThresholdCelsius;
    this.coldThresholdCelsius = coldThresholdCelsius;
  }

  /**
   * @return The value of the {@code firmwareVersion} attribute
   */
  @Override
  public String firmwareVersion() {
    return firmwareVersion;
  }

  /**
   * @return The value of the {@code latitude} attribute
   */
  @Override
  public @Nullable Double latitude() {
    return latitude;
  }

  /**
   * @return The value of the {@code longitude} attribute
   */
  @Override
  public @Nullable Double longitude() {
    return longitude;
  }

  /**
   * @return The value of the {@code timezoneOffsetSeconds} attribute
   */
  @Override
  public int timezoneOffsetSeconds() {
    return timezoneOffsetSeconds;
  }

  /**
   * @return The value of the {@code timestamp} attribute
   */
  @Override
  public DateTime timestamp() {
    return timestamp;
  }

  /**
   * @return The value of the {@code hotThresholdCelsius} attribute
   */
  @Override
  public double hotThresholdCelsius() {
    return hotThresholdCelsius;
  }

  /**
   * @return The value of the {@code coldThresholdCelsius} attribute
   */
  @Override
  public double coldThresholdCelsius() {
    return coldThresholdCelsius;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WeatherNotificationRequest#firmwareVersion() firmwareVersion} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for firmwareVersion
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWeatherNotificationRequest withFirmwareVersion(String value) {
    // Here equals() runs before the null check. A null value therefore reaches equals() and
    // returns false, and checkNotNull then throws NullPointerException.
    if (this.firmwareVersion.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "firmwareVersion");
    return new ImmutableWeatherNotificationRequest(
        newValue,
        this.latitude,
        this.longitude,
        this.timezoneOffsetSeconds,
        this.timestamp,
        this.hotThresholdCelsius,
        this.coldThresholdCelsius);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link WeatherNotificationRequest#latitude() latitude} attribute.
   * A value equality used to compare attribute values.
   * @param value The value for latitude
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWeatherNotificationRequest withLatitude(Double value) {
    // Objects.equal treats two nulls as equal, and passing null clears latitude.
    if (Objects.equal(this.latitude, value)) return this;
    @Nullable Double newValue = value;
    return new ImmutableWeatherNotificationRequest(
        this.firmwareVersion,
        newValue,
        this.longitude,
        this.timezoneOffsetSeconds,
        this.timestamp,
        this.hotThresholdCelsius,
        this.coldThresholdCelsius);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link WeatherNotificationRequest#longitude() longitude} attribute.
   * A value equality used to compare attribute values.
   * @param value The value for longitude
   * @return A modified copy of {@code this} object
   */
  public final ImmutableWeatherNotificationRequest withLongitude(Double value) {
    // Same as withLatitude: passing null clears longitude.
    if (Objects.equal(this.longitude, value)) return this;
    @Nullable Double newValue = value;
    return new ImmutableWeatherNotificationRequest(
        this.firmwareVersion,
        this.latitude,
        newValue,
        this.timezoneOffsetSeconds,
        this.timestamp,
        this.hotThresholdCelsius,
        this.coldThresholdCelsius);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WeatherNotificationRequest#timezoneOffsetSeconds() timezoneOffsetSeconds} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for timezoneOffsetSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWeatherNotificationRequest withTimezoneOffsetSeconds(int value) {
    if (this.timezoneOffsetSeconds == value) return this;
    return new ImmutableWeatherNotificationRequest(
        this.firmwareVersion,
        this.latitude,
        this.longitude,
        value,
        this.timestamp,
        this.hotThresholdCelsius,
        this.coldThresholdCelsius);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WeatherNotificationRequest#timestamp() timestamp} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for timestamp
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWeatherNotificationRequest withTimestamp(DateTime value) {
    // Identity comparison only. An equal but distinct DateTime still produces a new copy.
    if (this.timestamp == value) return this;
    DateTime newValue = Preconditions.checkNotNull(value, "timestamp");
    return new ImmutableWeatherNotificationRequest(
        this.firmwareVersion,
        this.latitude,
        this.longitude,
        this.timezoneOffsetSeconds,
        newValue,
        this.hotThresholdCelsius,
        this.coldThresholdCelsius);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WeatherNotificationRequest#hotThresholdCelsius() hotThresholdCelsius} attribute.
   * A value bit-wise equality used to compare attribute values.
   * @param value A new value for hotThresholdCelsius
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWeatherNotificationRequest withHotThresholdCelsius(double value) {
    // Bit-level comparison treats NaN as equal to NaN and 0.0 as different from -0.0, which
    // matches equalTo and hashCode.
    if (Double.doubleToLongBits(this.hotThresholdCelsius) == Double.doubleToLongBits(value)) return this;
    return new ImmutableWeatherNotificationRequest(
        this.firmwareVersion,
        this.latitude,
        this.longitude,
        this.timezoneOffsetSeconds,
        this.timestamp,
        value,
        this.coldThresholdCelsius);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WeatherNotificationRequest#coldThresholdCelsius() coldThresholdCelsius} attribute.
   * A value bit-wise equality used to compare attribute values.
   * @param value A new value for coldThresholdCelsius
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWeatherNotificationRequest withColdThresholdCelsius(double value) {
    if (Double.doubleToLongBits(this.coldThresholdCelsius) == Double.doubleToLongBits(value)) return this;
    return new ImmutableWeatherNotificationRequest(
        this.firmwareVersion,
        this.latitude,
        this.longitude,
        this.timezoneOffsetSeconds,
        this.timestamp,
        this.hotThresholdCelsius,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableWeatherNotificationRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableWeatherNotificationRequest
        && equalTo((ImmutableWeatherNotificationRequest) another);
  }

  /**
   * Doubles are compared by their bits, so two NaN thresholds count as equal and hash codes stay
   * consistent.
   */
  private boolean equalTo(ImmutableWeatherNotificationRequest another) {
    return firmwareVersion.equals(another.firmwareVersion)
        && Objects.equal(latitude, another.latitude)
        && Objects.equal(longitude, another.longitude)
        && timezoneOffsetSeconds == another.timezoneOffsetSeconds
        && timestamp.equals(another.timestamp)
        && Double.doubleToLongBits(hotThresholdCelsius) == Double.doubleToLongBits(another.hotThresholdCelsius)
        && Double.doubleToLongBits(coldThresholdCelsius) == Double.doubleToLongBits(another.coldThresholdCelsius);
  }

  /**
   * Computes a hash code from attributes: {@code firmwareVersion}, {@code latitude}, {@code longitude}, {@code timezoneOffsetSeconds}, {@code timestamp}, {@code hotThresholdCelsius}, {@code coldThresholdCelsius}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash uses the same h*33 + value chaining over every attribute, in declaration order.
    // Nullable coordinates hash as 0 when null.
    int h = 5381;
    h += (h << 5) + firmwareVersion.hashCode();
    h += (h << 5) + Objects.hashCode(latitude);
    h += (h << 5) + Objects.hashCode(longitude);
    h += (h << 5) + timezoneOffsetSeconds;
    h += (h << 5) + timestamp.hashCode();
    h += (h << 5) + Doubles.hashCode(hotThresholdCelsius);
    h += (h << 5) + Doubles.hashCode(coldThresholdCelsius);
    return h;
  }

  /**
   * Prints the immutable value {@code WeatherNotificationRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // omitNullValues drops a missing latitude or longitude from the text.
    return MoreObjects.toStringHelper("WeatherNotificationRequest")
        .omitNullValues()
        .add("firmwareVersion", firmwareVersion)
        .add("latitude", latitude)
        .add("longitude", longitude)
        .add("timezoneOffsetSeconds", timezoneOffsetSeconds)
        .add("timestamp", timestamp)
        .add("hotThresholdCelsius", hotThresholdCelsius)
        .add("coldThresholdCelsius", coldThresholdCelsius)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link WeatherNotificationRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable WeatherNotificationRequest instance
   */
  public static ImmutableWeatherNotificationRequest copyOf(WeatherNotificationRequest instance) {
    if (instance instanceof ImmutableWeatherNotificationRequest) {
      return (ImmutableWeatherNotificationRequest) instance;
    }
    return ImmutableWeatherNotificationRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableWeatherNotificationRequest ImmutableWeatherNotificationRequest}.
   * <pre>
   * ImmutableWeatherNotificationRequest.builder()
   *    .firmwareVersion(String) // required {@link WeatherNotificationRequest#firmwareVersion() firmwareVersion}
   *    .latitude(Double | null) // nullable {@link WeatherNotificationRequest#latitude() latitude}
   *    .longitude(Double | null) // nullable {@link WeatherNotificationRequest#longitude() longitude}
   *    .timezoneOffsetSeconds(int) // required {@link WeatherNotificationRequest#timezoneOffsetSeconds() timezoneOffsetSeconds}
   *    .timestamp(org.joda.time.DateTime) // required {@link WeatherNotificationRequest#timestamp() timestamp}
   *    .hotThresholdCelsius(double) // required {@link WeatherNotificationRequest#hotThresholdCelsius() hotThresholdCelsius}
   *    .coldThresholdCelsius(double) // required {@link WeatherNotificationRequest#coldThresholdCelsius() coldThresholdCelsius}
   *    .build();
   * </pre>
   * @return A new ImmutableWeatherNotificationRequest builder
   */
  public static ImmutableWeatherNotificationRequest.Builder builder() {
    return new ImmutableWeatherNotificationRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableWeatherNotificationRequest ImmutableWeatherNotificationRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Only required attributes have bits. Latitude and longitude are optional and are never
     * tracked.
     */
    private static final long INIT_BIT_FIRMWARE_VERSION = 0x1L;
    private static final long INIT_BIT_TIMEZONE_OFFSET_SECONDS = 0x2L;
    private static final long INIT_BIT_TIMESTAMP = 0x4L;
    private static final long INIT_BIT_HOT_THRESHOLD_CELSIUS = 0x8L;
    private static final long INIT_BIT_COLD_THRESHOLD_CELSIUS = 0x10L;
    /**
     * 0x1f sets all five required bits (1+2+4+8+0x10). Each setter clears its own bit.
     */
    private long initBits = 0x1fL;

    private @Nullable String firmwareVersion;
    private @Nullable Double latitude;
    private @Nullable Double longitude;
    private int timezoneOffsetSeconds;
    private @Nullable DateTime timestamp;
    private double hotThresholdCelsius;
    private double coldThresholdCelsius;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code WeatherNotificationRequest} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WeatherNotificationRequest instance) {
      Preconditions.checkNotNull(instance, "instance");
      firmwareVersion(instance.firmwareVersion());
      // Null coordinates are skipped, leaving the builder's field null. The latitude() setter
      // would store null the same way.
      @Nullable Double latitudeValue = instance.latitude();
      if (latitudeValue != null) {
        latitude(latitudeValue);
      }
      @Nullable Double longitudeValue = instance.longitude();
      if (longitudeValue != null) {
        longitude(longitudeValue);
      }
      timezoneOffsetSeconds(instance.timezoneOffsetSeconds());
      timestamp(instance.timestamp());
      hotThresholdCelsius(instance.hotThresholdCelsius());
      coldThresholdCelsius(instance.coldThresholdCelsius());
      return this;
    }

    /**
     * Initializes the value for the {@link WeatherNotificationRequest#firmwareVersion() firmwareVersion} attribute.
     * @param firmwareVersion The value for firmwareVersion 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firmwareVersion(String firmwareVersion) {
      this.firmwareVersion = Preconditions.checkNotNull(firmwareVersion, "firmwareVersion");
      initBits &= ~INIT_BIT_FIRMWARE_VERSION;
      return this;
    }

    /**
     * Initializes the optional value {@link WeatherNotificationRequest#latitude() latitude} to latitude.
     * @param latitude The value for latitude
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder latitude(Double latitude) {
      this.latitude = latitude;
      return this;
    }

    /**
     * Initializes the optional value {@link WeatherNotificationRequest#longitude() longitude} to longitude.
     * @param longitude The value for longitude
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder longitude(Double longitude) {
      this.longitude = longitude;
      return this;
    }

    /**
     * Initializes the value for the {@link WeatherNotificationRequest#timezoneOffsetSeconds() timezoneOffsetSeconds} attribute.
     * @param timezoneOffsetSeconds The value for timezoneOffsetSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timezoneOffsetSeconds(int timezoneOffsetSeconds) {
      this.timezoneOffsetSeconds = timezoneOffsetSeconds;
      initBits &= ~INIT_BIT_TIMEZONE_OFFSET_SECONDS;
      return this;
    }

    /**
     * Initializes the value for the {@link WeatherNotificationRequest#timestamp() timestamp} attribute.
     * @param timestamp The value for timestamp 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timestamp(DateTime timestamp) {
      this.timestamp = Preconditions.checkNotNull(timestamp, "timestamp");
      initBits &= ~INIT_BIT_TIMESTAMP;
      return this;
    }

    /**
     * Initializes the value for the {@link WeatherNotificationRequest#hotThresholdCelsius() hotThresholdCelsius} attribute.
     * @param hotThresholdCelsius The value for hotThresholdCelsius 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hotThresholdCelsius(double hotThresholdCelsius) {
      this.hotThresholdCelsius = hotThresholdCelsius;
      initBits &= ~INIT_BIT_HOT_THRESHOLD_CELSIUS;
      return this;
    }

    /**
     * Initializes the value for the {@link WeatherNotificationRequest#coldThresholdCelsius() coldThresholdCelsius} attribute.
     * @param coldThresholdCelsius The value for coldThresholdCelsius 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder coldThresholdCelsius(double coldThresholdCelsius) {
      this.coldThresholdCelsius = coldThresholdCelsius;
      initBits &= ~INIT_BIT_COLD_THRESHOLD_CELSIUS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableWeatherNotificationRequest ImmutableWeatherNotificationRequest}.
     * @return An immutable instance of WeatherNotificationRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableWeatherNotificationRequest build() {
      // Any required attribute left unset makes this throw IllegalStateException. The message
      // lists the missing attributes.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableWeatherNotificationRequest(
          firmwareVersion,
          latitude,
          longitude,
          timezoneOffsetSeconds,
          timestamp,
          hotThresholdCelsius,
          coldThresholdCelsius);
    }

    /**
     * Checks each required bit in turn and names the attributes still missing, for example
     * [timestamp, coldThresholdCelsius].
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_FIRMWARE_VERSION) != 0) attributes.add("firmwareVersion");
      if ((initBits & INIT_BIT_TIMEZONE_OFFSET_SECONDS) != 0) attributes.add("timezoneOffsetSeconds");
      if ((initBits & INIT_BIT_TIMESTAMP) != 0) attributes.add("timestamp");
      if ((initBits & INIT_BIT_HOT_THRESHOLD_CELSIUS) != 0) attributes.add("hotThresholdCelsius");
      if ((initBits & INIT_BIT_COLD_THRESHOLD_CELSIUS) != 0) attributes.add("coldThresholdCelsius");
      return "Cannot build WeatherNotificationRequest, some of required attributes are not set " + attributes;
    }
  }
}
