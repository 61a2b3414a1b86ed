package com.valrarel.quell.bluetooth;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable view of one characteristic's data. The byte array is cloned on the way in and on the
 * way out, because arrays cannot be made read-only.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutablePackedCharacteristicInfo extends PackedCharacteristicInfo {
  private final UUID characteristicUuid;
  private final UUID serviceUuid;
  private final byte[] data;
  private final int status;

  /**
   * Public entry constructor: it checks both UUIDs for null and clones data, so the caller keeps
   * no handle on the stored array.
   */
  private ImmutablePackedCharacteristicInfo(
      UUID characteristicUuid,
      UUID serviceUuid,
      byte[] data,
      int status) {
    this.characteristicUuid = Preconditions.checkNotNull(characteristicUuid, "characteristicUuid");
    this.serviceUuid = Preconditions.checkNotNull(serviceUuid, "serviceUuid");
    // A null data array throws a NullPointerException here through clone.
    this.data = data.clone();
    this.status = status;
  }

  /**
   * Internal copy constructor: it stores its arguments as given, with no checks or clone, so every
   * caller must pass values that are already validated and arrays that nobody else holds. The
   * original parameter is not read.
   */
  private ImmutablePackedCharacteristicInfo(
      ImmutablePackedCharacteristicInfo original,
      UUID characteristicUuid,
      UUID serviceUuid,
      byte[] data,
      int status) {
    this.characteristicUuid = characteristicUuid;
    this.serviceUuid = serviceUuid;
    this.data = data;
    this.status = status;
  }

  /**
   * @return The value of the {@code characteristicUuid} attribute
   */
  @Override
  public UUID characteristicUuid() {
    return characteristicUuid;
  }

  /**
   * @return The value of the {@code serviceUuid} attribute
   */
  @Override
  public UUID serviceUuid() {
    return serviceUuid;
  }

  /**
   * @return A cloned {@code data} array
   */
  @Override
  public byte[] data() {
    // Returns a fresh copy on each call so callers cannot change the stored bytes; code that reads
    // this often pays for one allocation per call.
    return data.clone();
  }

  /**
   * @return The value of the {@code status} attribute
   */
  @Override
  public int status() {
    return status;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PackedCharacteristicInfo#characteristicUuid() characteristicUuid} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for characteristicUuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePackedCharacteristicInfo withCharacteristicUuid(UUID value) {
    // Checks identity before null, so passing the current UUID returns this; any other value, null
    // included, goes through the null check.
    if (this.characteristicUuid == value) return this;
    UUID newValue = Preconditions.checkNotNull(value, "characteristicUuid");
    return new ImmutablePackedCharacteristicInfo(this, newValue, this.serviceUuid, this.data, this.status);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PackedCharacteristicInfo#serviceUuid() serviceUuid} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for serviceUuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePackedCharacteristicInfo withServiceUuid(UUID value) {
    if (this.serviceUuid == value) return this;
    UUID newValue = Preconditions.checkNotNull(value, "serviceUuid");
    return new ImmutablePackedCharacteristicInfo(this, this.characteristicUuid, newValue, this.data, this.status);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PackedCharacteristicInfo#data() data}.
   * The array is cloned before being saved as attribute values.
   * @param elements The non-null elements for data
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePackedCharacteristicInfo withData(byte... elements) {
    // The varargs array belongs to the caller and is cloned before it reaches the unchecked copy
    // constructor.
    byte[] newValue = elements.clone();
    return new ImmutablePackedCharacteristicInfo(this, this.characteristicUuid, this.serviceUuid, newValue, this.status);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PackedCharacteristicInfo#status() status} attribute.
   * A value equality check is used to prevent copying of similar value.
   * @param value A new value for status
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePackedCharacteristicInfo withStatus(int value) {
    if (this.status == value) return this;
    // Shares this.data with the new instance without cloning; this works only because no instance
    // ever changes its array.
    return new ImmutablePackedCharacteristicInfo(this, this.characteristicUuid, this.serviceUuid, this.data, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePackedCharacteristicInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePackedCharacteristicInfo
        && equalTo((ImmutablePackedCharacteristicInfo) another);
  }

  private boolean equalTo(ImmutablePackedCharacteristicInfo another) {
    // Arrays.equals compares the bytes by content; the array's own equals would compare references
    // only.
    return characteristicUuid.equals(another.characteristicUuid)
        && serviceUuid.equals(another.serviceUuid)
        && Arrays.equals(data, another.data)
        && status == another.status;
  }

  /**
   * Computes a hash code from attributes: {@code characteristicUuid}, {@code serviceUuid}, {@code data}, {@code status}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + characteristicUuid.hashCode();
    h += (h << 5) + serviceUuid.hashCode();
    // Arrays.hashCode follows content, in line with the equals check above, so equal byte contents
    // give equal hashes.
    h += (h << 5) + Arrays.hashCode(data);
    h += (h << 5) + status;
    return h;
  }

  /**
   * Prints the immutable value {@code PackedCharacteristicInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PackedCharacteristicInfo")
        .omitNullValues()
        .add("characteristicUuid", characteristicUuid)
        .add("serviceUuid", serviceUuid)
        .add("data", Arrays.toString(data))
        .add("status", status)
        .toString();
  }

  /**
   * Construct a new immutable {@code PackedCharacteristicInfo} instance.
  * @param characteristicUuid The value for the {@code characteristicUuid} attribute
  * @param serviceUuid The value for the {@code serviceUuid} attribute
  * @param data The value for the {@code data} attribute
  * @param status The value for the {@code status} attribute
  * @return An immutable PackedCharacteristicInfo instance
   */
  public static ImmutablePackedCharacteristicInfo of(UUID characteristicUuid, UUID serviceUuid, byte[] data, int status) {
    // Goes through the checking constructor, so both UUIDs must be non-null and data is cloned.
    return new ImmutablePackedCharacteristicInfo(characteristicUuid, serviceUuid, data, status);
  }

  /**
   * Creates an immutable copy of a {@link PackedCharacteristicInfo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PackedCharacteristicInfo instance
   */
  public static ImmutablePackedCharacteristicInfo copyOf(PackedCharacteristicInfo instance) {
    if (instance instanceof ImmutablePackedCharacteristicInfo) {
      return (ImmutablePackedCharacteristicInfo) instance;
    }
    return ImmutablePackedCharacteristicInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePackedCharacteristicInfo ImmutablePackedCharacteristicInfo}.
   * <pre>
   * ImmutablePackedCharacteristicInfo.builder()
   *    .characteristicUuid(UUID) // required {@link PackedCharacteristicInfo#characteristicUuid() characteristicUuid}
   *    .serviceUuid(UUID) // required {@link PackedCharacteristicInfo#serviceUuid() serviceUuid}
   *    .data(byte...) // required {@link PackedCharacteristicInfo#data() data}
   *    .status(int) // required {@link PackedCharacteristicInfo#status() status}
   *    .build();
   * </pre>
   * @return A new ImmutablePackedCharacteristicInfo builder
   */
  public static ImmutablePackedCharacteristicInfo.Builder builder() {
    return new ImmutablePackedCharacteristicInfo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePackedCharacteristicInfo ImmutablePackedCharacteristicInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CHARACTERISTIC_UUID = 0x1L;
    private static final long INIT_BIT_SERVICE_UUID = 0x2L;
    private static final long INIT_BIT_DATA = 0x4L;
    private static final long INIT_BIT_STATUS = 0x8L;
    /**
     * 0xf sets all four required bits (0x1 | 0x2 | 0x4 | 0x8); every setter must run before build
     * succeeds.
     */
    private long initBits = 0xfL;

    private @Nullable UUID characteristicUuid;
    private @Nullable UUID serviceUuid;
    private @Nullable byte[] data;
    private int status;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PackedCharacteristicInfo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PackedCharacteristicInfo instance) {
      Preconditions.checkNotNull(instance, "instance");
      characteristicUuid(instance.characteristicUuid());
      serviceUuid(instance.serviceUuid());
      // instance.data() may already return a copy, and data() then clones it again.
      data(instance.data());
      status(instance.status());
      return this;
    }

    /**
     * Initializes the value for the {@link PackedCharacteristicInfo#characteristicUuid() characteristicUuid} attribute.
     * @param characteristicUuid The value for characteristicUuid 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder characteristicUuid(UUID characteristicUuid) {
      this.characteristicUuid = Preconditions.checkNotNull(characteristicUuid, "characteristicUuid");
      initBits &= ~INIT_BIT_CHARACTERISTIC_UUID;
      return this;
    }

    /**
     * Initializes the value for the {@link PackedCharacteristicInfo#serviceUuid() serviceUuid} attribute.
     * @param serviceUuid The value for serviceUuid 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder serviceUuid(UUID serviceUuid) {
      this.serviceUuid = Preconditions.checkNotNull(serviceUuid, "serviceUuid");
      initBits &= ~INIT_BIT_SERVICE_UUID;
      return this;
    }

    /**
     * Initializes the value for the {@link PackedCharacteristicInfo#data() data} attribute.
     * @param data The elements for data
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder data(byte... data) {
      // Cloned so the builder does not keep the caller's array, which may still change before
      // build.
      this.data = data.clone();
      initBits &= ~INIT_BIT_DATA;
      return this;
    }

    /**
     * Initializes the value for the {@link PackedCharacteristicInfo#status() status} attribute.
     * @param status The value for status 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder status(int status) {
      this.status = status;
      initBits &= ~INIT_BIT_STATUS;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePackedCharacteristicInfo ImmutablePackedCharacteristicInfo}.
     * @return An immutable instance of PackedCharacteristicInfo
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePackedCharacteristicInfo build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // Uses the unchecked constructor with the builder's own array. The passing initBits check
      // ensures the fields are non-null, and the array cannot be reached from outside, so no
      // further clone is needed.
      return new ImmutablePackedCharacteristicInfo(null, characteristicUuid, serviceUuid, data, status);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_CHARACTERISTIC_UUID) != 0) attributes.add("characteristicUuid");
      if ((initBits & INIT_BIT_SERVICE_UUID) != 0) attributes.add("serviceUuid");
      if ((initBits & INIT_BIT_DATA) != 0) attributes.add("data");
      if ((initBits & INIT_BIT_STATUS) != 0) attributes.add("status");
      return "Cannot build PackedCharacteristicInfo, some of required attributes are not set " + attributes;
    }
  }
}
