package com.valrarel.quell.quellwebservice.sham;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;
import com.valrarel.quell.history.HistoryRecordType;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Immutable daily history record. endedOn, valueType, readFromDeviceAt, serialNumber and closed
 * are required, while value, latitude and longitude may be null. Required references are always
 * non-null because construction goes only through the null-checked builder or with-methods.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableQuellApiDailyHistoryValue implements QuellApiDailyHistoryValue {
  private final LocalDate endedOn;
  /**
   * The field may hold null, because the constructor and the builder both accept a null value.
   */
  private final Integer value;
  private final HistoryRecordType valueType;
  private final DateTime readFromDeviceAt;
  private final boolean closed;
  private final String serialNumber;
  private final @Nullable Double latitude;
  private final @Nullable Double longitude;

  /**
   * Arguments are stored without checks, so callers must already have enforced non-null for the
   * required attributes.
   */
  private ImmutableQuellApiDailyHistoryValue(
      LocalDate endedOn,
      @Nullable Integer value,
      HistoryRecordType valueType,
      DateTime readFromDeviceAt,
      boolean closed,
      String serialNumber,
      @Nullable Double latitude,
      @Nullable Double longitude) {
    this.endedOn = endedOn;
    this.value = value;
    this.valueType = valueType;
    this.readFromDeviceAt = readFromDeviceAt;
    this.closed = closed;
    this.serialNumber = serialNumber;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  /**
   * @return The value of the {@code endedOn} attribute
   */
  @Override
  public LocalDate endedOn() {
    return endedOn;
  }

  /**
   * @return The value of the {@code value} attribute
   */
  @Override
  public Integer value() {
    return value;
  }

  /**
   * @return The value of the {@code valueType} attribute
   */
  @Override
  public HistoryRecordType valueType() {
    return valueType;
  }

  /**
   * @return The value of the {@code readFromDeviceAt} attribute
   */
  @Override
  public DateTime readFromDeviceAt() {
    return readFromDeviceAt;
  }

  /**
   * @return The value of the {@code closed} attribute
   */
  @Override
  public boolean closed() {
    return closed;
  }

  /**
   * @return The value of the {@code serialNumber} attribute
   */
  @Override
  public String serialNumber() {
    return serialNumber;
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
   * Copy the current immutable object by setting a value for the {@link QuellApiDailyHistoryValue#endedOn() endedOn} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for endedOn
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableQuellApiDailyHistoryValue withEndedOn(LocalDate value) {
    // This is a reference comparison: a LocalDate that is equal but distinct still yields a new
    // copy.
    if (this.endedOn == value) return this;
    LocalDate newValue = Preconditions.checkNotNull(value, "endedOn");
    return new ImmutableQuellApiDailyHistoryValue(
        newValue,
        this.value,
        this.valueType,
        this.readFromDeviceAt,
        this.closed,
        this.serialNumber,
        this.latitude,
        this.longitude);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link QuellApiDailyHistoryValue#value() value} attribute (can be {@code null}).
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for value
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableQuellApiDailyHistoryValue withValue(@Nullable Integer value) {
    // Objects.equal treats two nulls as equal, so setting null when the value is already null
    // returns this.
    if (Objects.equal(this.value, value)) return this;
    return new ImmutableQuellApiDailyHistoryValue(
        this.endedOn,
        value,
        this.valueType,
        this.readFromDeviceAt,
        this.closed,
        this.serialNumber,
        this.latitude,
        this.longitude);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link QuellApiDailyHistoryValue#valueType() valueType} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for valueType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableQuellApiDailyHistoryValue withValueType(HistoryRecordType value) {
    // valueType is compared by reference here but by equals in equalTo. The shortcut only skips a
    // copy; it never changes the result.
    if (this.valueType == value) return this;
    HistoryRecordType newValue = Preconditions.checkNotNull(value, "valueType");
    return new ImmutableQuellApiDailyHistoryValue(
        this.endedOn,
        this.value,
        newValue,
        this.readFromDeviceAt,
        this.closed,
        this.serialNumber,
        this.latitude,
        this.longitude);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link QuellApiDailyHistoryValue#readFromDeviceAt() readFromDeviceAt} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for readFromDeviceAt
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableQuellApiDailyHistoryValue withReadFromDeviceAt(DateTime value) {
    // This is a reference comparison: an equal but distinct DateTime still yields a new copy.
    if (this.readFromDeviceAt == value) return this;
    DateTime newValue = Preconditions.checkNotNull(value, "readFromDeviceAt");
    return new ImmutableQuellApiDailyHistoryValue(
        this.endedOn,
        this.value,
        this.valueType,
        newValue,
        this.closed,
        this.serialNumber,
        this.latitude,
        this.longitude);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link QuellApiDailyHistoryValue#closed() closed} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for closed
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableQuellApiDailyHistoryValue withClosed(boolean value) {
    // closed is a primitive, so a plain comparison is both value equality and null-free.
    if (this.closed == value) return this;
    return new ImmutableQuellApiDailyHistoryValue(
        this.endedOn,
        this.value,
        this.valueType,
        this.readFromDeviceAt,
        value,
        this.serialNumber,
        this.latitude,
        this.longitude);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link QuellApiDailyHistoryValue#serialNumber() serialNumber} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for serialNumber
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableQuellApiDailyHistoryValue withSerialNumber(String value) {
    // The equals call runs before the null check, so a null argument throws NullPointerException
    // on the next line instead of returning this.
    if (this.serialNumber.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "serialNumber");
    return new ImmutableQuellApiDailyHistoryValue(
        this.endedOn,
        this.value,
        this.valueType,
        this.readFromDeviceAt,
        this.closed,
        newValue,
        this.latitude,
        this.longitude);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link QuellApiDailyHistoryValue#latitude() latitude} attribute (can be {@code null}).
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for latitude
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableQuellApiDailyHistoryValue withLatitude(@Nullable Double value) {
    // Double.equals treats NaN as equal to NaN but 0.0 as different from -0.0. So setting -0.0
    // over 0.0 produces a new copy that is not equal to this one.
    if (Objects.equal(this.latitude, value)) return this;
    return new ImmutableQuellApiDailyHistoryValue(
        this.endedOn,
        this.value,
        this.valueType,
        this.readFromDeviceAt,
        this.closed,
        this.serialNumber,
        value,
        this.longitude);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link QuellApiDailyHistoryValue#longitude() longitude} attribute (can be {@code null}).
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for longitude
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableQuellApiDailyHistoryValue withLongitude(@Nullable Double value) {
    // This follows the same Double.equals rules as latitude: NaN matches NaN, and 0.0 differs from
    // -0.0.
    if (Objects.equal(this.longitude, value)) return this;
    return new ImmutableQuellApiDailyHistoryValue(
        this.endedOn,
        this.value,
        this.valueType,
        this.readFromDeviceAt,
        this.closed,
        this.serialNumber,
        this.latitude,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableQuellApiDailyHistoryValue} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableQuellApiDailyHistoryValue
        && equalTo((ImmutableQuellApiDailyHistoryValue) another);
  }

  /**
   * Nullable attributes go through Objects.equal, while required ones use equals directly because
   * they are never null.
   */
  private boolean equalTo(ImmutableQuellApiDailyHistoryValue another) {
    // Latitude and longitude compare through Double.equals, so NaN values match and signed zeros
    // do not.
    return endedOn.equals(another.endedOn)
        && Objects.equal(value, another.value)
        && valueType.equals(another.valueType)
        && readFromDeviceAt.equals(another.readFromDeviceAt)
        && closed == another.closed
        && serialNumber.equals(another.serialNumber)
        && Objects.equal(latitude, another.latitude)
        && Objects.equal(longitude, another.longitude);
  }

  /**
   * Computes a hash code from attributes: {@code endedOn}, {@code value}, {@code valueType}, {@code readFromDeviceAt}, {@code closed}, {@code serialNumber}, {@code latitude}, {@code longitude}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is the same multiply-by-33 chain as elsewhere, h = h * 33 + fieldHash, in attribute
    // order. Reordering the lines changes every hash value. Null nullable attributes contribute 0
    // through Objects.hashCode.
    int h = 5381;
    h += (h << 5) + endedOn.hashCode();
    h += (h << 5) + Objects.hashCode(value);
    h += (h << 5) + valueType.hashCode();
    h += (h << 5) + readFromDeviceAt.hashCode();
    // Booleans.hashCode gives 1231 for true and 1237 for false, so closed always affects the hash.
    h += (h << 5) + Booleans.hashCode(closed);
    h += (h << 5) + serialNumber.hashCode();
    h += (h << 5) + Objects.hashCode(latitude);
    h += (h << 5) + Objects.hashCode(longitude);
    return h;
  }

  /**
   * Prints the immutable value {@code QuellApiDailyHistoryValue} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // omitNullValues drops value, latitude and longitude from the output when they are null.
    // Required attributes always appear.
    return MoreObjects.toStringHelper("QuellApiDailyHistoryValue")
        .omitNullValues()
        .add("endedOn", endedOn)
        .add("value", value)
        .add("valueType", valueType)
        .add("readFromDeviceAt", readFromDeviceAt)
        .add("closed", closed)
        .add("serialNumber", serialNumber)
        .add("latitude", latitude)
        .add("longitude", longitude)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link QuellApiDailyHistoryValue} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable QuellApiDailyHistoryValue instance
   */
  public static ImmutableQuellApiDailyHistoryValue copyOf(QuellApiDailyHistoryValue instance) {
    // Already immutable instances are shared rather than copied. Other implementations must return
    // non-null required attributes, or build throws.
    if (instance instanceof ImmutableQuellApiDailyHistoryValue) {
      return (ImmutableQuellApiDailyHistoryValue) instance;
    }
    return ImmutableQuellApiDailyHistoryValue.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableQuellApiDailyHistoryValue ImmutableQuellApiDailyHistoryValue}.
   * <pre>
   * ImmutableQuellApiDailyHistoryValue.builder()
   *    .endedOn(org.joda.time.LocalDate) // required {@link QuellApiDailyHistoryValue#endedOn() endedOn}
   *    .value(Integer | null) // nullable {@link QuellApiDailyHistoryValue#value() value}
   *    .valueType(com.valrarel.quell.history.HistoryRecordType) // required {@link QuellApiDailyHistoryValue#valueType() valueType}
   *    .readFromDeviceAt(org.joda.time.DateTime) // required {@link QuellApiDailyHistoryValue#readFromDeviceAt() readFromDeviceAt}
   *    .closed(boolean) // required {@link QuellApiDailyHistoryValue#closed() closed}
   *    .serialNumber(String) // required {@link QuellApiDailyHistoryValue#serialNumber() serialNumber}
   *    .latitude(Double | null) // nullable {@link QuellApiDailyHistoryValue#latitude() latitude}
   *    .longitude(Double | null) // nullable {@link QuellApiDailyHistoryValue#longitude() longitude}
   *    .build();
   * </pre>
   * @return A new ImmutableQuellApiDailyHistoryValue builder
   */
  public static ImmutableQuellApiDailyHistoryValue.Builder builder() {
    return new ImmutableQuellApiDailyHistoryValue.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableQuellApiDailyHistoryValue ImmutableQuellApiDailyHistoryValue}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit exists per required attribute, five in all, so initBits starts at 0x1f. The nullable
     * attributes have no bit and may be left unset.
     */
    private static final long INIT_BIT_ENDED_ON = 0x1L;
    private static final long INIT_BIT_VALUE_TYPE = 0x2L;
    private static final long INIT_BIT_READ_FROM_DEVICE_AT = 0x4L;
    /**
     * closed is required even though it is a primitive. Without its bit, an unset flag would
     * silently build as false.
     */
    private static final long INIT_BIT_CLOSED = 0x8L;
    private static final long INIT_BIT_SERIAL_NUMBER = 0x10L;
    private long initBits = 0x1fL;

    private @Nullable LocalDate endedOn;
    private @Nullable Integer value;
    private @Nullable HistoryRecordType valueType;
    private @Nullable DateTime readFromDeviceAt;
    /**
     * This defaults to false until closed(...) is called, but build still refuses to run while
     * INIT_BIT_CLOSED is set.
     */
    private boolean closed;
    private @Nullable String serialNumber;
    private @Nullable Double latitude;
    private @Nullable Double longitude;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code QuellApiDailyHistoryValue} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(QuellApiDailyHistoryValue instance) {
      // Required attributes are copied unconditionally and throw if the source returns null for
      // any of them.
      Preconditions.checkNotNull(instance, "instance");
      endedOn(instance.endedOn());
      Integer valueValue = instance.value();
      // A null optional value is skipped, so one already set on this builder is kept rather than
      // cleared.
      if (valueValue != null) {
        value(valueValue);
      }
      valueType(instance.valueType());
      readFromDeviceAt(instance.readFromDeviceAt());
      closed(instance.closed());
      serialNumber(instance.serialNumber());
      Double latitudeValue = instance.latitude();
      // This is the same rule as for value: a null latitude from the source never overwrites one
      // already present.
      if (latitudeValue != null) {
        latitude(latitudeValue);
      }
      Double longitudeValue = instance.longitude();
      // A null longitude from the source likewise leaves any existing builder value in place.
      if (longitudeValue != null) {
        longitude(longitudeValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiDailyHistoryValue#endedOn() endedOn} attribute.
     * @param endedOn The value for endedOn 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder endedOn(LocalDate endedOn) {
      this.endedOn = Preconditions.checkNotNull(endedOn, "endedOn");
      initBits &= ~INIT_BIT_ENDED_ON;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiDailyHistoryValue#value() value} attribute (can be {@code null}).
     * @param value The value for value (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder value(@Nullable Integer value) {
      // No init bit is cleared here, since value is optional. Passing null explicitly clears any
      // earlier value.
      this.value = value;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiDailyHistoryValue#valueType() valueType} attribute.
     * @param valueType The value for valueType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder valueType(HistoryRecordType valueType) {
      this.valueType = Preconditions.checkNotNull(valueType, "valueType");
      initBits &= ~INIT_BIT_VALUE_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiDailyHistoryValue#readFromDeviceAt() readFromDeviceAt} attribute.
     * @param readFromDeviceAt The value for readFromDeviceAt 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder readFromDeviceAt(DateTime readFromDeviceAt) {
      this.readFromDeviceAt = Preconditions.checkNotNull(readFromDeviceAt, "readFromDeviceAt");
      initBits &= ~INIT_BIT_READ_FROM_DEVICE_AT;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiDailyHistoryValue#closed() closed} attribute.
     * @param closed The value for closed 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder closed(boolean closed) {
      this.closed = closed;
      // Clearing the bit records that closed was chosen deliberately, even when the chosen value
      // is false.
      initBits &= ~INIT_BIT_CLOSED;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiDailyHistoryValue#serialNumber() serialNumber} attribute.
     * @param serialNumber The value for serialNumber 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder serialNumber(String serialNumber) {
      this.serialNumber = Preconditions.checkNotNull(serialNumber, "serialNumber");
      initBits &= ~INIT_BIT_SERIAL_NUMBER;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiDailyHistoryValue#latitude() latitude} attribute (can be {@code null}).
     * @param latitude The value for latitude (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder latitude(@Nullable Double latitude) {
      // Optional, with no init bit, and null is accepted to clear a previous latitude.
      this.latitude = latitude;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiDailyHistoryValue#longitude() longitude} attribute (can be {@code null}).
     * @param longitude The value for longitude (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder longitude(@Nullable Double longitude) {
      this.longitude = longitude;
      return this;
    }

    /**
     * Builds a new {@link ImmutableQuellApiDailyHistoryValue ImmutableQuellApiDailyHistoryValue}.
     * @return An immutable instance of QuellApiDailyHistoryValue
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableQuellApiDailyHistoryValue build() {
      // A nonzero initBits means at least one required attribute was never set. Optional
      // attributes never block the build.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableQuellApiDailyHistoryValue(
          endedOn,
          value,
          valueType,
          readFromDeviceAt,
          closed,
          serialNumber,
          latitude,
          longitude);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // Missing names are reported in bit order, for example "[valueType, closed]" when only those
      // two setters were skipped.
      if ((initBits & INIT_BIT_ENDED_ON) != 0) attributes.add("endedOn");
      if ((initBits & INIT_BIT_VALUE_TYPE) != 0) attributes.add("valueType");
      if ((initBits & INIT_BIT_READ_FROM_DEVICE_AT) != 0) attributes.add("readFromDeviceAt");
      if ((initBits & INIT_BIT_CLOSED) != 0) attributes.add("closed");
      if ((initBits & INIT_BIT_SERIAL_NUMBER) != 0) attributes.add("serialNumber");
      return "Cannot build QuellApiDailyHistoryValue, some of required attributes are not set " + attributes;
    }
  }
}
