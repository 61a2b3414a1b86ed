package com.valrarel.quell.history;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.primitives.Ints;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Immutable value type for one audit entry; descriptor, readFromDeviceAt, timeZone, endedOn and
 * serialNumber are never null on an instance the builder or a with-method produced, while key,
 * platform, platformVersion, firmwareVersion, latitude and longitude may be null.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableHistoryAuditEntry
    implements HistoryAuditEntry
{
  private final String key;
  private final HistoryRecordDescriptor descriptor;
  private final DateTime readFromDeviceAt;
  private final String timeZone;
  private final LocalDate endedOn;
  private final String serialNumber;
  private final ImmutableList<Integer> values;
  private final String platform;
  private final String platformVersion;
  private final String firmwareVersion;
  private final Double latitude;
  private final Double longitude;

  /**
   * Stores its arguments without checks or copies, so every caller must already have null-checked
   * required fields and passed an ImmutableList; only build() and the with-methods call it.
   */
  private ImmutableHistoryAuditEntry(
      String key,
      HistoryRecordDescriptor descriptor,
      DateTime readFromDeviceAt,
      String timeZone,
      LocalDate endedOn,
      String serialNumber,
      ImmutableList<Integer> values,
      String platform,
      String platformVersion,
      String firmwareVersion,
      Double latitude,
      Double longitude)
  {
    this.key = key;
    this.descriptor = descriptor;
    this.readFromDeviceAt = readFromDeviceAt;
    this.timeZone = timeZone;
    this.endedOn = endedOn;
    this.serialNumber = serialNumber;
    this.values = values;
    this.platform = platform;
    this.platformVersion = platformVersion;
    this.firmwareVersion = firmwareVersion;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  /**
   * @return The value of the {@code key} attribute
   */
  @Override
  public String key()
  {
    return key;
  }

  /**
   * @return The value of the {@code descriptor} attribute
   */
  @Override
  public HistoryRecordDescriptor descriptor()
  {
    return descriptor;
  }

  /**
   * @return The value of the {@code readFromDeviceAt} attribute
   */
  @Override
  public DateTime readFromDeviceAt()
  {
    return readFromDeviceAt;
  }

  /**
   * @return The value of the {@code timeZone} attribute
   */
  @Override
  public String timeZone()
  {
    return timeZone;
  }

  /**
   * @return The value of the {@code endedOn} attribute
   */
  @Override
  public LocalDate endedOn()
  {
    return endedOn;
  }

  /**
   * @return The value of the {@code serialNumber} attribute
   */
  @Override
  public String serialNumber()
  {
    return serialNumber;
  }

  /**
   * @return The value of the {@code values} attribute
   */
  @Override
  public ImmutableList<Integer> values()
  {
    return values;
  }

  /**
   * @return The value of the {@code platform} attribute
   */
  @Override
  public String platform()
  {
    return platform;
  }

  /**
   * @return The value of the {@code platformVersion} attribute
   */
  @Override
  public String platformVersion()
  {
    return platformVersion;
  }

  /**
   * @return The value of the {@code firmwareVersion} attribute
   */
  @Override
  public String firmwareVersion()
  {
    return firmwareVersion;
  }

  /**
   * @return The value of the {@code latitude} attribute
   */
  @Override
  public @Nullable Double latitude()
  {
    return latitude;
  }

  /**
   * @return The value of the {@code longitude} attribute
   */
  @Override
  public @Nullable Double longitude()
  {
    return longitude;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HistoryAuditEntry#key() key} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for key
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistoryAuditEntry withKey(String value)
  {
    // key is nullable, so the null-tolerant Objects.equal is used and null is accepted as the new
    // value.
    if (Objects.equal(this.key, value)) return this;
    return new ImmutableHistoryAuditEntry(value, this.descriptor, this.readFromDeviceAt, this.timeZone, this.endedOn, this.serialNumber, this.values, this.platform, this.platformVersion, this.firmwareVersion, this.latitude, this.longitude);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HistoryAuditEntry#descriptor() descriptor} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for descriptor
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistoryAuditEntry withDescriptor(HistoryRecordDescriptor value)
  {
    // Reference comparison runs before the null check, so passing the current value returns this,
    // and passing null always reaches checkNotNull and throws.
    if (this.descriptor == value) return this;
    HistoryRecordDescriptor newValue = Preconditions.checkNotNull(value, "descriptor");
    return new ImmutableHistoryAuditEntry(this.key, newValue, this.readFromDeviceAt, this.timeZone, this.endedOn, this.serialNumber, this.values, this.platform, this.platformVersion, this.firmwareVersion, this.latitude, this.longitude);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HistoryAuditEntry#readFromDeviceAt() readFromDeviceAt} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for readFromDeviceAt
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistoryAuditEntry withReadFromDeviceAt(DateTime value)
  {
    if (this.readFromDeviceAt == value) return this;
    DateTime newValue = Preconditions.checkNotNull(value, "readFromDeviceAt");
    return new ImmutableHistoryAuditEntry(this.key, this.descriptor, newValue, this.timeZone, this.endedOn, this.serialNumber, this.values, this.platform, this.platformVersion, this.firmwareVersion, this.latitude, this.longitude);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HistoryAuditEntry#timeZone() timeZone} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for timeZone
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistoryAuditEntry withTimeZone(String value)
  {
    // Null is rejected before equals so that the comparison cannot be skipped for a null argument;
    // the existing timeZone is never null, so calling equals on it is fine.
    String newValue = Preconditions.checkNotNull(value, "timeZone");
    if (this.timeZone.equals(newValue)) return this;
    return new ImmutableHistoryAuditEntry(this.key, this.descriptor, this.readFromDeviceAt, newValue, this.endedOn, this.serialNumber, this.values, this.platform, this.platformVersion, this.firmwareVersion, this.latitude, this.longitude);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HistoryAuditEntry#endedOn() endedOn} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for endedOn
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistoryAuditEntry withEndedOn(LocalDate value)
  {
    if (this.endedOn == value) return this;
    LocalDate newValue = Preconditions.checkNotNull(value, "endedOn");
    return new ImmutableHistoryAuditEntry(this.key, this.descriptor, this.readFromDeviceAt, this.timeZone, newValue, this.serialNumber, this.values, this.platform, this.platformVersion, this.firmwareVersion, this.latitude, this.longitude);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HistoryAuditEntry#serialNumber() serialNumber} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for serialNumber
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistoryAuditEntry withSerialNumber(String value)
  {
    // Same order as for timeZone: reject null first, then compare by value so an equal serial
    // number returns this.
    String newValue = Preconditions.checkNotNull(value, "serialNumber");
    if (this.serialNumber.equals(newValue)) return this;
    return new ImmutableHistoryAuditEntry(this.key, this.descriptor, this.readFromDeviceAt, this.timeZone, this.endedOn, newValue, this.values, this.platform, this.platformVersion, this.firmwareVersion, this.latitude, this.longitude);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link HistoryAuditEntry#values() values}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHistoryAuditEntry withValues(int... elements)
  {
    // Boxes the primitive array into a fresh list, so later changes to the caller's array do not
    // reach the entry; this overload always returns a new instance, even for identical contents.
    ImmutableList<Integer> newValue = ImmutableList.copyOf(Ints.asList(elements));
    return new ImmutableHistoryAuditEntry(this.key, this.descriptor, this.readFromDeviceAt, this.timeZone, this.endedOn, this.serialNumber, newValue, this.platform, this.platformVersion, this.firmwareVersion, this.latitude, this.longitude);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link HistoryAuditEntry#values() values}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of values elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHistoryAuditEntry withValues(Iterable<Integer> elements)
  {
    // Only a reference check against the current list, so an equal but distinct iterable still
    // yields a new instance; copyOf makes the stored list independent of the caller's iterable,
    // and a null element makes copyOf throw.
    if (this.values == elements) return this;
    ImmutableList<Integer> newValue = ImmutableList.copyOf(elements);
    return new ImmutableHistoryAuditEntry(this.key, this.descriptor, this.readFromDeviceAt, this.timeZone, this.endedOn, this.serialNumber, newValue, this.platform, this.platformVersion, this.firmwareVersion, this.latitude, this.longitude);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link HistoryAuditEntry#platform() platform} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for platform (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistoryAuditEntry withPlatform(String value)
  {
    // Nullable attribute: null is accepted and clears the platform, and an equal value returns
    // this.
    if (Objects.equal(this.platform, value)) return this;
    return new ImmutableHistoryAuditEntry(this.key, this.descriptor, this.readFromDeviceAt, this.timeZone, this.endedOn, this.serialNumber, this.values, value, this.platformVersion, this.firmwareVersion, this.latitude, this.longitude);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link HistoryAuditEntry#platformVersion() platformVersion} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for platformVersion (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistoryAuditEntry withPlatformVersion(String value)
  {
    if (Objects.equal(this.platformVersion, value)) return this;
    return new ImmutableHistoryAuditEntry(this.key, this.descriptor, this.readFromDeviceAt, this.timeZone, this.endedOn, this.serialNumber, this.values, this.platform, value, this.firmwareVersion, this.latitude, this.longitude);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link HistoryAuditEntry#firmwareVersion() firmwareVersion} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for firmwareVersion (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistoryAuditEntry withFirmwareVersion(String value)
  {
    if (Objects.equal(this.firmwareVersion, value)) return this;
    return new ImmutableHistoryAuditEntry(this.key, this.descriptor, this.readFromDeviceAt, this.timeZone, this.endedOn, this.serialNumber, this.values, this.platform, this.platformVersion, value, this.latitude, this.longitude);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link HistoryAuditEntry#latitude() latitude} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for latitude (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistoryAuditEntry withLatitude(@Nullable Double value)
  {
    // Double.equals compares bit patterns, so 0.0 and -0.0 count as different and NaN equals NaN
    // here.
    if (Objects.equal(this.latitude, value)) return this;
    return new ImmutableHistoryAuditEntry(this.key, this.descriptor, this.readFromDeviceAt, this.timeZone, this.endedOn, this.serialNumber, this.values, this.platform, this.platformVersion, this.firmwareVersion, value, this.longitude);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link HistoryAuditEntry#longitude() longitude} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for longitude (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistoryAuditEntry withLongitude(@Nullable Double value)
  {
    if (Objects.equal(this.longitude, value)) return this;
    return new ImmutableHistoryAuditEntry(this.key, this.descriptor, this.readFromDeviceAt, this.timeZone, this.endedOn, this.serialNumber, this.values, this.platform, this.platformVersion, this.firmwareVersion, this.latitude, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableHistoryAuditEntry} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another)
  {
    if (this == another) return true;
    return another instanceof ImmutableHistoryAuditEntry
        && equalTo((ImmutableHistoryAuditEntry) another);
  }

  private boolean equalTo(ImmutableHistoryAuditEntry another)
  {
    // Nullable fields go through Objects.equal; required fields call equals directly because the
    // builder and with-methods never leave them null.
    return Objects.equal(key, another.key)
        && descriptor.equals(another.descriptor)
        && readFromDeviceAt.equals(another.readFromDeviceAt)
        && timeZone.equals(another.timeZone)
        && endedOn.equals(another.endedOn)
        && serialNumber.equals(another.serialNumber)
        && values.equals(another.values)
        && Objects.equal(platform, another.platform)
        && Objects.equal(platformVersion, another.platformVersion)
        && Objects.equal(firmwareVersion, another.firmwareVersion)
        && Objects.equal(latitude, another.latitude)
        && Objects.equal(longitude, another.longitude);
  }

  /**
   * Computes a hash code from attributes: {@code key}, {@code descriptor}, {@code readFromDeviceAt}, {@code timeZone}, {@code endedOn}, {@code serialNumber}, {@code values}, {@code platform}, {@code platformVersion}, {@code firmwareVersion}, {@code latitude}, {@code longitude}.
   * @return hashCode value
   */
  @Override
  public int hashCode()
  {
    // Accumulates as h = h*33 + fieldHash, starting at 5381; int overflow wraps silently, which is
    // acceptable for a hash. For example, a first field hash of 0 gives 5381*33 = 177573.
    int h = 5381;
    // key and the other nullable fields use Objects.hashCode, which gives 0 for null, matching the
    // null handling in equalTo.
    h += (h << 5) + Objects.hashCode(key);
    h += (h << 5) + descriptor.hashCode();
    h += (h << 5) + readFromDeviceAt.hashCode();
    h += (h << 5) + timeZone.hashCode();
    h += (h << 5) + endedOn.hashCode();
    h += (h << 5) + serialNumber.hashCode();
    h += (h << 5) + values.hashCode();
    h += (h << 5) + Objects.hashCode(platform);
    h += (h << 5) + Objects.hashCode(platformVersion);
    h += (h << 5) + Objects.hashCode(firmwareVersion);
    h += (h << 5) + Objects.hashCode(latitude);
    h += (h << 5) + Objects.hashCode(longitude);
    return h;
  }

  /**
   * Prints the immutable value {@code HistoryAuditEntry} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString()
  {
    // omitNullValues leaves absent optional fields out of the text rather than printing "null".
    return MoreObjects.toStringHelper("HistoryAuditEntry")
        .omitNullValues()
        .add("key", key)
        .add("descriptor", descriptor)
        .add("readFromDeviceAt", readFromDeviceAt)
        .add("timeZone", timeZone)
        .add("endedOn", endedOn)
        .add("serialNumber", serialNumber)
        .add("values", values)
        .add("platform", platform)
        .add("platformVersion", platformVersion)
        .add("firmwareVersion", firmwareVersion)
        .add("latitude", latitude)
        .add("longitude", longitude)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link HistoryAuditEntry} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable HistoryAuditEntry instance
   */
  public static ImmutableHistoryAuditEntry copyOf(HistoryAuditEntry instance)
  {
    // An existing immutable instance is returned unchanged instead of being copied, since it can
    // never change.
    if (instance instanceof ImmutableHistoryAuditEntry) {
      return (ImmutableHistoryAuditEntry) instance;
    }
    // Any other implementation goes through the builder, so a null in a required accessor fails in
    // checkNotNull, and a missing value fails in build.
    return ImmutableHistoryAuditEntry.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableHistoryAuditEntry ImmutableHistoryAuditEntry}.
   * <pre>
   * ImmutableHistoryAuditEntry.builder()
   *    .key(String | null) // nullable {@link HistoryAuditEntry#key() key}
   *    .descriptor(com.valrarel.quell.history.HistoryRecordDescriptor) // required {@link HistoryAuditEntry#descriptor() descriptor}
   *    .readFromDeviceAt(org.joda.time.DateTime) // required {@link HistoryAuditEntry#readFromDeviceAt() readFromDeviceAt}
   *    .timeZone(String) // required {@link HistoryAuditEntry#timeZone() timeZone}
   *    .endedOn(org.joda.time.LocalDate) // required {@link HistoryAuditEntry#endedOn() endedOn}
   *    .serialNumber(String) // required {@link HistoryAuditEntry#serialNumber() serialNumber}
   *    .addValues(int) // {@link HistoryAuditEntry#values() values} elements
   *    .addValues(int...) // {@link HistoryAuditEntry#values() values} elements
   *    .values(Iterable&lt;Integer&gt;) // {@link HistoryAuditEntry#values() values} elements
   *    .addAllValues(Iterable&lt;Integer&gt;) // {@link HistoryAuditEntry#values() values} elements
   *    .platform(String | null) // nullable {@link HistoryAuditEntry#platform() platform}
   *    .platformVersion(String | null) // nullable {@link HistoryAuditEntry#platformVersion() platformVersion}
   *    .firmwareVersion(String | null) // nullable {@link HistoryAuditEntry#firmwareVersion() firmwareVersion}
   *    .latitude(Double | null) // nullable {@link HistoryAuditEntry#latitude() latitude}
   *    .longitude(Double | null) // nullable {@link HistoryAuditEntry#longitude() longitude}
   *    .build();
   * </pre>
   * @return A new ImmutableHistoryAuditEntry builder
   */
  public static ImmutableHistoryAuditEntry.Builder builder()
  {
    return new ImmutableHistoryAuditEntry.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableHistoryAuditEntry ImmutableHistoryAuditEntry}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder
  {
    /**
     * One bit per required attribute; the five bits together must equal the initial mask 0x1f, so
     * adding a required attribute means adding a bit here and widening that mask.
     */
    private static final long INIT_BIT_DESCRIPTOR = 0x1L;
    private static final long INIT_BIT_READ_FROM_DEVICE_AT = 0x2L;
    private static final long INIT_BIT_TIME_ZONE = 0x4L;
    private static final long INIT_BIT_ENDED_ON = 0x8L;
    private static final long INIT_BIT_SERIAL_NUMBER = 0x10L;
    /**
     * Starts with all five required-attribute bits set (0x1f = 0x1|0x2|0x4|0x8|0x10); each
     * required setter clears its bit, and build() succeeds only once the mask reaches 0.
     */
    private long initBits = 0x1f;

    private String key;
    private HistoryRecordDescriptor descriptor;
    private DateTime readFromDeviceAt;
    private String timeZone;
    private LocalDate endedOn;
    private String serialNumber;
    private ImmutableList.Builder<Integer> values = ImmutableList.builder();
    private String platform;
    private String platformVersion;
    private String firmwareVersion;
    private Double latitude;
    private Double longitude;

    private Builder()
    {
    }

    /**
     * Fill a builder with attribute values from the provided {@code HistoryAuditEntry} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(HistoryAuditEntry instance)
    {
      // Nullable attributes are copied only when present, so a null from the instance never clears
      // a value already set on this builder.
      Preconditions.checkNotNull(instance, "instance");
      String keyValue = instance.key();
      if (keyValue != null) {
        key(keyValue);
      }
      descriptor(instance.descriptor());
      readFromDeviceAt(instance.readFromDeviceAt());
      timeZone(instance.timeZone());
      endedOn(instance.endedOn());
      serialNumber(instance.serialNumber());
      // Appends to any values already in this builder rather than replacing them, so calling from
      // twice doubles the list.
      addAllValues(instance.values());
      String platformValue = instance.platform();
      if (platformValue != null) {
        platform(platformValue);
      }
      String platformVersionValue = instance.platformVersion();
      if (platformVersionValue != null) {
        platformVersion(platformVersionValue);
      }
      String firmwareVersionValue = instance.firmwareVersion();
      if (firmwareVersionValue != null) {
        firmwareVersion(firmwareVersionValue);
      }
      Double latitudeValue = instance.latitude();
      if (latitudeValue != null) {
        latitude(latitudeValue);
      }
      Double longitudeValue = instance.longitude();
      if (longitudeValue != null) {
        longitude(longitudeValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link HistoryAuditEntry#key() key} attribute.
     * @param key The value for key (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder key(@Nullable String key)
    {
      this.key = key;
      return this;
    }

    /**
     * Initializes the value for the {@link HistoryAuditEntry#descriptor() descriptor} attribute.
     * @param descriptor The value for descriptor 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder descriptor(HistoryRecordDescriptor descriptor)
    {
      // Each required setter rejects null before clearing its bit, so a cleared bit always means a
      // non-null value is stored.
      this.descriptor = Preconditions.checkNotNull(descriptor, "descriptor");
      initBits &= ~INIT_BIT_DESCRIPTOR;
      return this;
    }

    /**
     * Initializes the value for the {@link HistoryAuditEntry#readFromDeviceAt() readFromDeviceAt} attribute.
     * @param readFromDeviceAt The value for readFromDeviceAt 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder readFromDeviceAt(DateTime readFromDeviceAt)
    {
      this.readFromDeviceAt = Preconditions.checkNotNull(readFromDeviceAt, "readFromDeviceAt");
      initBits &= ~INIT_BIT_READ_FROM_DEVICE_AT;
      return this;
    }

    /**
     * Initializes the value for the {@link HistoryAuditEntry#timeZone() timeZone} attribute.
     * @param timeZone The value for timeZone 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timeZone(String timeZone)
    {
      this.timeZone = Preconditions.checkNotNull(timeZone, "timeZone");
      initBits &= ~INIT_BIT_TIME_ZONE;
      return this;
    }

    /**
     * Initializes the value for the {@link HistoryAuditEntry#endedOn() endedOn} attribute.
     * @param endedOn The value for endedOn 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder endedOn(LocalDate endedOn)
    {
      this.endedOn = Preconditions.checkNotNull(endedOn, "endedOn");
      initBits &= ~INIT_BIT_ENDED_ON;
      return this;
    }

    /**
     * Initializes the value for the {@link HistoryAuditEntry#serialNumber() serialNumber} attribute.
     * @param serialNumber The value for serialNumber 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder serialNumber(String serialNumber)
    {
      this.serialNumber = Preconditions.checkNotNull(serialNumber, "serialNumber");
      initBits &= ~INIT_BIT_SERIAL_NUMBER;
      return this;
    }

    /**
     * Adds one element to {@link HistoryAuditEntry#values() values} list.
     * @param element A values element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addValues(int element)
    {
      this.values.add(element);
      return this;
    }

    /**
     * Adds elements to {@link HistoryAuditEntry#values() values} list.
     * @param elements An array of values elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addValues(int... elements)
    {
      // Ints.asList wraps the primitive array, and addAll copies the elements in at once, so later
      // changes to the array have no effect.
      this.values.addAll(Ints.asList(elements));
      return this;
    }

    /**
     * Sets or replaces all elements for {@link HistoryAuditEntry#values() values} list.
     * @param elements An iterable of values elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder values(Iterable<Integer> elements)
    {
      // Replacing the builder discards earlier elements; addAllValues then appends, so values(...)
      // replaces the list while addAllValues(...) extends it.
      this.values = ImmutableList.builder();
      return addAllValues(elements);
    }

    /**
     * Adds elements to {@link HistoryAuditEntry#values() values} list.
     * @param elements An iterable of values elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllValues(Iterable<Integer> elements)
    {
      this.values.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link HistoryAuditEntry#platform() platform} attribute.
     * @param platform The value for platform (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder platform(@Nullable String platform)
    {
      this.platform = platform;
      return this;
    }

    /**
     * Initializes the value for the {@link HistoryAuditEntry#platformVersion() platformVersion} attribute.
     * @param platformVersion The value for platformVersion (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder platformVersion(@Nullable String platformVersion)
    {
      this.platformVersion = platformVersion;
      return this;
    }

    /**
     * Initializes the value for the {@link HistoryAuditEntry#firmwareVersion() firmwareVersion} attribute.
     * @param firmwareVersion The value for firmwareVersion (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firmwareVersion(@Nullable String firmwareVersion)
    {
      this.firmwareVersion = firmwareVersion;
      return this;
    }

    /**
     * Initializes the value for the {@link HistoryAuditEntry#latitude() latitude} attribute.
     * @param latitude The value for latitude (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder latitude(@Nullable Double latitude)
    {
      this.latitude = latitude;
      return this;
    }

    /**
     * Initializes the value for the {@link HistoryAuditEntry#longitude() longitude} attribute.
     * @param longitude The value for longitude (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder longitude(@Nullable Double longitude)
    {
      this.longitude = longitude;
      return this;
    }

    /**
     * Builds a new {@link ImmutableHistoryAuditEntry ImmutableHistoryAuditEntry}.
     * @return An immutable instance of HistoryAuditEntry
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableHistoryAuditEntry build()
    {
      // Any set bit means a required attribute was never assigned; for example initBits = 0x9
      // means descriptor and endedOn are missing.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // values.build() snapshots the list builder, so elements added to this builder afterwards do
      // not reach the built instance.
      return new ImmutableHistoryAuditEntry(key, descriptor, readFromDeviceAt, timeZone, endedOn, serialNumber, values.build(), platform, platformVersion, firmwareVersion, latitude, longitude);
    }

    /**
     * Lists the missing required attributes in a fixed order; it is called only when initBits is
     * non-zero, so the list is never empty.
     */
    private String formatRequiredAttributesMessage()
    {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_DESCRIPTOR) != 0) attributes.add("descriptor");
      if ((initBits & INIT_BIT_READ_FROM_DEVICE_AT) != 0) attributes.add("readFromDeviceAt");
      if ((initBits & INIT_BIT_TIME_ZONE) != 0) attributes.add("timeZone");
      if ((initBits & INIT_BIT_ENDED_ON) != 0) attributes.add("endedOn");
      if ((initBits & INIT_BIT_SERIAL_NUMBER) != 0) attributes.add("serialNumber");
      return "Cannot build HistoryAuditEntry, some of required attributes are not set " + attributes;
    }
  }
}
