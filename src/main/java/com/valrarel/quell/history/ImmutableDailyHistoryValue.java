package com.valrarel.quell.history;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Value type for one daily history record. Required attributes are descriptor, endedOn,
 * readFromDeviceAt, serialNumber, source and closed. Only key, value, latitude and longitude may
 * be null, so equals, hashCode and the with-methods call methods on the required fields without
 * null checks.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableDailyHistoryValue implements DailyHistoryValue {
  private final String key;
  private final HistoryRecordDescriptor descriptor;
  private final LocalDate endedOn;
  private final DateTime readFromDeviceAt;
  private final String serialNumber;
  private final DailyHistoryValueSourceType source;
  private final boolean closed;
  private final Integer value;
  private final Double latitude;
  private final Double longitude;

  /**
   * Performs no checks of its own. Every caller has to guarantee that the required fields are
   * non-null, either through the Builder's init bits or through a checkNotNull in a with-method.
   */
  private ImmutableDailyHistoryValue(
      String key,
      HistoryRecordDescriptor descriptor,
      LocalDate endedOn,
      DateTime readFromDeviceAt,
      String serialNumber,
      DailyHistoryValueSourceType source,
      boolean closed,
      Integer value,
      Double latitude,
      Double longitude) {
    this.key = key;
    this.descriptor = descriptor;
    this.endedOn = endedOn;
    this.readFromDeviceAt = readFromDeviceAt;
    this.serialNumber = serialNumber;
    this.source = source;
    this.closed = closed;
    this.value = value;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  /**
   * @return The value of the {@code key} attribute
   */
  @Override
  public String key() {
    return key;
  }

  /**
   * @return The value of the {@code descriptor} attribute
   */
  @Override
  public HistoryRecordDescriptor descriptor() {
    return descriptor;
  }

  /**
   * @return The value of the {@code endedOn} attribute
   */
  @Override
  public LocalDate endedOn() {
    return endedOn;
  }

  /**
   * @return The value of the {@code readFromDeviceAt} attribute
   */
  @Override
  public DateTime readFromDeviceAt() {
    return readFromDeviceAt;
  }

  /**
   * @return The value of the {@code serialNumber} attribute
   */
  @Override
  public String serialNumber() {
    return serialNumber;
  }

  /**
   * @return The value of the {@code source} attribute
   */
  @Override
  public DailyHistoryValueSourceType source() {
    return source;
  }

  /**
   * @return The value of the {@code closed} attribute
   */
  @Override
  public boolean closed() {
    return closed;
  }

  /**
   * @return The value of the {@code value} attribute
   */
  @Override
  public Integer value() {
    return value;
  }

  /**
   * @return The value of the {@code latitude} attribute
   */
  @Override
  public Double latitude() {
    return latitude;
  }

  /**
   * @return The value of the {@code longitude} attribute
   */
  @Override
  public Double longitude() {
    return longitude;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DailyHistoryValue#key() key} attribute.
   * A value equal to {@code null} is allowed.
   * @param value A new value for key (can be null)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDailyHistoryValue withKey(@Nullable String value) {
    // Objects.equal is used because key may be null. Passing null when key is already null returns
    // this, with no allocation.
    if (Objects.equal(this.key, value)) return this;
    return new ImmutableDailyHistoryValue(
        value,
        this.descriptor,
        this.endedOn,
        this.readFromDeviceAt,
        this.serialNumber,
        this.source,
        this.closed,
        this.value,
        this.latitude,
        this.longitude);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DailyHistoryValue#descriptor() descriptor} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for descriptor
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDailyHistoryValue withDescriptor(HistoryRecordDescriptor value) {
    // This is an identity check, so an equal but distinct descriptor still produces a new copy.
    // Because the check comes before checkNotNull, null can never match the non-null field and
    // always reaches the precondition.
    if (this.descriptor == value) return this;
    HistoryRecordDescriptor newValue = Preconditions.checkNotNull(value, "descriptor");
    return new ImmutableDailyHistoryValue(
        this.key,
        newValue,
        this.endedOn,
        this.readFromDeviceAt,
        this.serialNumber,
        this.source,
        this.closed,
        this.value,
        this.latitude,
        this.longitude);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DailyHistoryValue#endedOn() endedOn} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for endedOn
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDailyHistoryValue withEndedOn(LocalDate value) {
    // This is a reference check, not equals. Two LocalDate objects for the same day are distinct
    // references, so the method returns a fresh instance that compares equal to this one.
    if (this.endedOn == value) return this;
    LocalDate newValue = Preconditions.checkNotNull(value, "endedOn");
    return new ImmutableDailyHistoryValue(
        this.key,
        this.descriptor,
        newValue,
        this.readFromDeviceAt,
        this.serialNumber,
        this.source,
        this.closed,
        this.value,
        this.latitude,
        this.longitude);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DailyHistoryValue#readFromDeviceAt() readFromDeviceAt} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for readFromDeviceAt
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDailyHistoryValue withReadFromDeviceAt(DateTime value) {
    // Passing a DateTime that is equal but a different object still allocates a copy. Callers
    // should not rely on getting the same instance back.
    if (this.readFromDeviceAt == value) return this;
    DateTime newValue = Preconditions.checkNotNull(value, "readFromDeviceAt");
    return new ImmutableDailyHistoryValue(
        this.key,
        this.descriptor,
        this.endedOn,
        newValue,
        this.serialNumber,
        this.source,
        this.closed,
        this.value,
        this.latitude,
        this.longitude);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DailyHistoryValue#serialNumber() serialNumber} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for serialNumber
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDailyHistoryValue withSerialNumber(String value) {
    // This check runs before the null check. String.equals(null) returns false, so a null argument
    // falls through to checkNotNull, which throws NullPointerException with the message
    // "serialNumber".
    if (this.serialNumber.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "serialNumber");
    return new ImmutableDailyHistoryValue(
        this.key,
        this.descriptor,
        this.endedOn,
        this.readFromDeviceAt,
        newValue,
        this.source,
        this.closed,
        this.value,
        this.latitude,
        this.longitude);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DailyHistoryValue#source() source} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for source
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDailyHistoryValue withSource(DailyHistoryValueSourceType value) {
    // Identity is enough here only if the source type has a single instance per value. A null
    // argument falls through to checkNotNull and throws.
    if (this.source == value) return this;
    DailyHistoryValueSourceType newValue = Preconditions.checkNotNull(value, "source");
    return new ImmutableDailyHistoryValue(
        this.key,
        this.descriptor,
        this.endedOn,
        this.readFromDeviceAt,
        this.serialNumber,
        newValue,
        this.closed,
        this.value,
        this.latitude,
        this.longitude);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DailyHistoryValue#closed() closed} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for closed
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDailyHistoryValue withClosed(boolean value) {
    // closed is a primitive, so == is plain value equality. Setting the same flag returns this.
    if (this.closed == value) return this;
    return new ImmutableDailyHistoryValue(
        this.key,
        this.descriptor,
        this.endedOn,
        this.readFromDeviceAt,
        this.serialNumber,
        this.source,
        value,
        this.value,
        this.latitude,
        this.longitude);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DailyHistoryValue#value() value} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for value (can be null)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDailyHistoryValue withValue(@Nullable Integer value) {
    // value is a boxed Integer that may be null. Objects.equal compares content, so Integer 5
    // against a different Integer 5 object returns this.
    if (Objects.equal(this.value, value)) return this;
    return new ImmutableDailyHistoryValue(
        this.key,
        this.descriptor,
        this.endedOn,
        this.readFromDeviceAt,
        this.serialNumber,
        this.source,
        this.closed,
        value,
        this.latitude,
        this.longitude);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DailyHistoryValue#latitude() latitude} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for latitude (can be null)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDailyHistoryValue withLatitude(@Nullable Double value) {
    // This uses Double.equals semantics. A NaN matches a stored NaN and returns this, but 0.0 and
    // -0.0 count as different and produce a copy.
    if (Objects.equal(this.latitude, value)) return this;
    return new ImmutableDailyHistoryValue(
        this.key,
        this.descriptor,
        this.endedOn,
        this.readFromDeviceAt,
        this.serialNumber,
        this.source,
        this.closed,
        this.value,
        value,
        this.longitude);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DailyHistoryValue#longitude() longitude} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for longitude (can be null)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDailyHistoryValue withLongitude(@Nullable Double value) {
    // This follows the same Double.equals rules as withLatitude.
    if (Objects.equal(this.longitude, value)) return this;
    return new ImmutableDailyHistoryValue(
        this.key,
        this.descriptor,
        this.endedOn,
        this.readFromDeviceAt,
        this.serialNumber,
        this.source,
        this.closed,
        this.value,
        this.latitude,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDailyHistoryValue} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    // This shortcut covers self-comparison. Only instances of this concrete class can be equal, so
    // another implementation of DailyHistoryValue with the same data is never equal to this one.
    if (this == another) return true;
    return another instanceof ImmutableDailyHistoryValue
        && equalTo((ImmutableDailyHistoryValue) another);
  }

  /**
   * Nullable fields go through Objects.equal, while required fields call equals directly. That is
   * valid only because the constructor's callers guarantee those fields are non-null.
   */
  private boolean equalTo(ImmutableDailyHistoryValue another) {
    return Objects.equal(key, another.key)
        && descriptor.equals(another.descriptor)
        && endedOn.equals(another.endedOn)
        && readFromDeviceAt.equals(another.readFromDeviceAt)
        && serialNumber.equals(another.serialNumber)
        && source.equals(another.source)
        && closed == another.closed
        && Objects.equal(value, another.value)
        && Objects.equal(latitude, another.latitude)
        && Objects.equal(longitude, another.longitude);
  }

  /**
   * Computes a hash code from attributes: {@code key}, {@code descriptor}, {@code endedOn}, {@code readFromDeviceAt}, {@code serialNumber}, {@code source}, {@code closed}, {@code value}, {@code latitude}, {@code longitude}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes the djb2-style hash h = h*33 + fieldHash over every attribute in declaration order.
    // Changing the field order changes every hash, and int arithmetic wraps silently on overflow.
    // A null nullable field contributes 0 through Objects.hashCode.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(key);
    h += (h << 5) + descriptor.hashCode();
    h += (h << 5) + endedOn.hashCode();
    h += (h << 5) + readFromDeviceAt.hashCode();
    h += (h << 5) + serialNumber.hashCode();
    h += (h << 5) + source.hashCode();
    h += (h << 5) + Booleans.hashCode(closed);
    h += (h << 5) + Objects.hashCode(value);
    h += (h << 5) + Objects.hashCode(latitude);
    h += (h << 5) + Objects.hashCode(longitude);
    return h;
  }

  /**
   * Prints the immutable value {@code DailyHistoryValue} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // omitNullValues drops null key, value, latitude and longitude from the output. "closed"
    // always appears because a primitive false is not null.
    return MoreObjects.toStringHelper("DailyHistoryValue")
        .omitNullValues()
        .add("key", key)
        .add("descriptor", descriptor)
        .add("endedOn", endedOn)
        .add("readFromDeviceAt", readFromDeviceAt)
        .add("serialNumber", serialNumber)
        .add("source", source)
        .add("closed", closed)
        .add("value", value)
        .add("latitude", latitude)
        .add("longitude", longitude)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link DailyHistoryValue} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DailyHistoryValue instance
   */
  public static ImmutableDailyHistoryValue copyOf(DailyHistoryValue instance) {
    // An instance of this class is returned as is, with no copy, because its fields can never
    // change.
    if (instance instanceof ImmutableDailyHistoryValue) {
      return (ImmutableDailyHistoryValue) instance;
    }
    // For any other implementation, the builder's init-bit checks and non-null preconditions still
    // apply. An instance with a null required accessor fails here.
    return ImmutableDailyHistoryValue.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDailyHistoryValue ImmutableDailyHistoryValue}.
   * @return A new ImmutableDailyHistoryValue builder
   */
  public static ImmutableDailyHistoryValue.Builder builder() {
    return new ImmutableDailyHistoryValue.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDailyHistoryValue ImmutableDailyHistoryValue}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit. The initial mask 0x3f = 0b111111 has all six bits set,
     * and each required setter clears its own bit. A new required attribute needs a new bit, an
     * updated mask and a line in formatRequiredAttributesMessage.
     */
    private static final long INIT_BIT_DESCRIPTOR = 0x1L;
    private static final long INIT_BIT_ENDED_ON = 0x2L;
    private static final long INIT_BIT_READ_FROM_DEVICE_AT = 0x4L;
    private static final long INIT_BIT_SERIAL_NUMBER = 0x8L;
    private static final long INIT_BIT_SOURCE = 0x10L;
    private static final long INIT_BIT_CLOSED = 0x20L;
    private long initBits = 0x3fL;

    private @Nullable String key;
    private @Nullable HistoryRecordDescriptor descriptor;
    private @Nullable LocalDate endedOn;
    private @Nullable DateTime readFromDeviceAt;
    private @Nullable String serialNumber;
    private @Nullable DailyHistoryValueSourceType source;
    /**
     * Primitive default false. The closed() setter must still be called, because INIT_BIT_CLOSED
     * stays set until it is.
     */
    private boolean closed;
    private @Nullable Integer value;
    private @Nullable Double latitude;
    private @Nullable Double longitude;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DailyHistoryValue} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DailyHistoryValue instance) {
      // Fails fast with NullPointerException when instance is null.
      Preconditions.checkNotNull(instance, "instance");
      // A null optional is skipped rather than copied, so a value set on this builder earlier is
      // kept. from() therefore merges into the builder instead of overwriting it.
      @Nullable String keyValue = instance.key();
      if (keyValue != null) {
        key(keyValue);
      }
      // Required attributes are always overwritten, and each setter clears its init bit. A null
      // from the instance's accessor throws NullPointerException here.
      descriptor(instance.descriptor());
      endedOn(instance.endedOn());
      readFromDeviceAt(instance.readFromDeviceAt());
      serialNumber(instance.serialNumber());
      source(instance.source());
      closed(instance.closed());
      @Nullable Integer valueValue = instance.value();
      if (valueValue != null) {
        value(valueValue);
      }
      @Nullable Double latitudeValue = instance.latitude();
      if (latitudeValue != null) {
        latitude(latitudeValue);
      }
      @Nullable Double longitudeValue = instance.longitude();
      if (longitudeValue != null) {
        longitude(longitudeValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link DailyHistoryValue#key() key} attribute.
     * @param key The value for key (can be null)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder key(@Nullable String key) {
      // Sets no init bit, because key is optional. Null is accepted and clears an earlier key.
      this.key = key;
      return this;
    }

    /**
     * Initializes the value for the {@link DailyHistoryValue#descriptor() descriptor} attribute.
     * @param descriptor The value for descriptor 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder descriptor(HistoryRecordDescriptor descriptor) {
      // The null check runs before the bit is cleared, so a rejected null leaves the attribute
      // marked as missing.
      this.descriptor = Preconditions.checkNotNull(descriptor, "descriptor");
      initBits &= ~INIT_BIT_DESCRIPTOR;
      return this;
    }

    /**
     * Initializes the value for the {@link DailyHistoryValue#endedOn() endedOn} attribute.
     * @param endedOn The value for endedOn 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder endedOn(LocalDate endedOn) {
      this.endedOn = Preconditions.checkNotNull(endedOn, "endedOn");
      initBits &= ~INIT_BIT_ENDED_ON;
      return this;
    }

    /**
     * Initializes the value for the {@link DailyHistoryValue#readFromDeviceAt() readFromDeviceAt} attribute.
     * @param readFromDeviceAt The value for readFromDeviceAt 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder readFromDeviceAt(DateTime readFromDeviceAt) {
      this.readFromDeviceAt = Preconditions.checkNotNull(readFromDeviceAt, "readFromDeviceAt");
      initBits &= ~INIT_BIT_READ_FROM_DEVICE_AT;
      return this;
    }

    /**
     * Initializes the value for the {@link DailyHistoryValue#serialNumber() serialNumber} attribute.
     * @param serialNumber The value for serialNumber 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder serialNumber(String serialNumber) {
      this.serialNumber = Preconditions.checkNotNull(serialNumber, "serialNumber");
      initBits &= ~INIT_BIT_SERIAL_NUMBER;
      return this;
    }

    /**
     * Initializes the value for the {@link DailyHistoryValue#source() source} attribute.
     * @param source The value for source 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder source(DailyHistoryValueSourceType source) {
      this.source = Preconditions.checkNotNull(source, "source");
      initBits &= ~INIT_BIT_SOURCE;
      return this;
    }

    /**
     * Initializes the value for the {@link DailyHistoryValue#closed() closed} attribute.
     * @param closed The value for closed 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder closed(boolean closed) {
      // Clearing this bit is the only way build() can learn that closed was set, since a primitive
      // has no null state.
      this.closed = closed;
      initBits &= ~INIT_BIT_CLOSED;
      return this;
    }

    /**
     * Initializes the value for the {@link DailyHistoryValue#value() value} attribute.
     * @param value The value for value (can be null)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder value(@Nullable Integer value) {
      this.value = value;
      return this;
    }

    /**
     * Initializes the value for the {@link DailyHistoryValue#latitude() latitude} attribute.
     * @param latitude The value for latitude (can be null)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder latitude(@Nullable Double latitude) {
      this.latitude = latitude;
      return this;
    }

    /**
     * Initializes the value for the {@link DailyHistoryValue#longitude() longitude} attribute.
     * @param longitude The value for longitude (can be null)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder longitude(@Nullable Double longitude) {
      this.longitude = longitude;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDailyHistoryValue ImmutableDailyHistoryValue}.
     * @return An immutable instance of DailyHistoryValue
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDailyHistoryValue build() {
      // Any bit still set means a required setter was never called. Example: initBits == 0x22
      // means descriptor and closed are missing.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDailyHistoryValue(
          key,
          descriptor,
          endedOn,
          readFromDeviceAt,
          serialNumber,
          source,
          closed,
          value,
          latitude,
          longitude);
    }

    /**
     * Lists the missing attributes in bit order. Example: initBits 0x22 produces "[descriptor,
     * closed]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_DESCRIPTOR) != 0) attributes.add("descriptor");
      if ((initBits & INIT_BIT_ENDED_ON) != 0) attributes.add("endedOn");
      if ((initBits & INIT_BIT_READ_FROM_DEVICE_AT) != 0) attributes.add("readFromDeviceAt");
      if ((initBits & INIT_BIT_SERIAL_NUMBER) != 0) attributes.add("serialNumber");
      if ((initBits & INIT_BIT_SOURCE) != 0) attributes.add("source");
      if ((initBits & INIT_BIT_CLOSED) != 0) attributes.add("closed");
      return "Cannot build DailyHistoryValue, some of required attributes are not set " + attributes;
    }
  }
}
