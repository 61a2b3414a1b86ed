package com.valrarel.quell.bluetooth;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.joda.time.DateTime;

/**
 * Value class over CharacteristicInfo: every reference attribute is non-null once built, and
 * readFromDisk falls back to the superclass default when not given. It is serializable through
 * SerialForm, not through its own fields.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableCharacteristicInfo extends CharacteristicInfo
    implements Serializable {
  /**
   * Not used for the stream format itself, since writeReplace always swaps in a SerialForm.
   */
  private static final long serialVersionUID = 1L;
  private final UUID characteristicUUID;
  private final UUID serviceUUID;
  private final Object value;
  private final DateTime updatedAt;
  private final boolean readFromDisk;

  /**
   * Public factory path via of(): nulls are rejected here, and readFromDisk always takes the
   * superclass default because no value is passed in.
   */
  private ImmutableCharacteristicInfo(
      UUID characteristicUUID,
      UUID serviceUUID,
      Object value,
      DateTime updatedAt) {
    this.characteristicUUID = Preconditions.checkNotNull(characteristicUUID, "characteristicUUID");
    this.serviceUUID = Preconditions.checkNotNull(serviceUUID, "serviceUUID");
    this.value = Preconditions.checkNotNull(value, "value");
    this.updatedAt = Preconditions.checkNotNull(updatedAt, "updatedAt");
    // Calls the superclass accessor directly, because this class's own readFromDisk() would only
    // return the still-unset field.
    this.readFromDisk = super.readFromDisk();
  }

  /**
   * The builder has already null-checked each required attribute and build() has checked that all
   * of them are set, so nothing is checked again here.
   */
  private ImmutableCharacteristicInfo(ImmutableCharacteristicInfo.Builder builder) {
    this.characteristicUUID = builder.characteristicUUID;
    this.serviceUUID = builder.serviceUUID;
    this.value = builder.value;
    this.updatedAt = builder.updatedAt;
    // If readFromDisk was never called on the builder, the superclass default is used instead of
    // the builder's false.
    this.readFromDisk = builder.readFromDiskIsSet()
        ? builder.readFromDisk
        : super.readFromDisk();
  }

  /**
   * Copy path for the with* methods. It does no checks, so callers must pass values that have
   * already been validated.
   */
  private ImmutableCharacteristicInfo(
      UUID characteristicUUID,
      UUID serviceUUID,
      Object value,
      DateTime updatedAt,
      boolean readFromDisk) {
    this.characteristicUUID = characteristicUUID;
    this.serviceUUID = serviceUUID;
    this.value = value;
    this.updatedAt = updatedAt;
    this.readFromDisk = readFromDisk;
  }

  /**
   * @return The value of the {@code characteristicUUID} attribute
   */
  @Override
  public UUID characteristicUUID() {
    return characteristicUUID;
  }

  /**
   * @return The value of the {@code serviceUUID} attribute
   */
  @Override
  public UUID serviceUUID() {
    return serviceUUID;
  }

  /**
   * @return The value of the {@code value} attribute
   */
  @Override
  public Object value() {
    return value;
  }

  /**
   * @return The value of the {@code updatedAt} attribute
   */
  @Override
  public DateTime updatedAt() {
    return updatedAt;
  }

  /**
   * @return The value of the {@code readFromDisk} attribute
   */
  @Override
  public boolean readFromDisk() {
    return readFromDisk;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CharacteristicInfo#characteristicUUID() characteristicUUID} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for characteristicUUID
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCharacteristicInfo withCharacteristicUUID(UUID value) {
    // Identity comparison, not equals(): passing an equal but distinct UUID still produces a new
    // instance.
    if (this.characteristicUUID == value) return this;
    UUID newValue = Preconditions.checkNotNull(value, "characteristicUUID");
    return new ImmutableCharacteristicInfo(newValue, this.serviceUUID, this.value, this.updatedAt, this.readFromDisk);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CharacteristicInfo#serviceUUID() serviceUUID} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for serviceUUID
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCharacteristicInfo withServiceUUID(UUID value) {
    if (this.serviceUUID == value) return this;
    UUID newValue = Preconditions.checkNotNull(value, "serviceUUID");
    return new ImmutableCharacteristicInfo(this.characteristicUUID, newValue, this.value, this.updatedAt, this.readFromDisk);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CharacteristicInfo#value() value} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for value
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCharacteristicInfo withValue(Object value) {
    // This is also reference equality for an arbitrary Object value, so an equal but distinct
    // value still makes a copy.
    if (this.value == value) return this;
    Object newValue = Preconditions.checkNotNull(value, "value");
    return new ImmutableCharacteristicInfo(this.characteristicUUID, this.serviceUUID, newValue, this.updatedAt, this.readFromDisk);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CharacteristicInfo#updatedAt() updatedAt} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for updatedAt
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCharacteristicInfo withUpdatedAt(DateTime value) {
    if (this.updatedAt == value) return this;
    DateTime newValue = Preconditions.checkNotNull(value, "updatedAt");
    return new ImmutableCharacteristicInfo(this.characteristicUUID, this.serviceUUID, this.value, newValue, this.readFromDisk);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CharacteristicInfo#readFromDisk() readFromDisk} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for readFromDisk
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCharacteristicInfo withReadFromDisk(boolean value) {
    if (this.readFromDisk == value) return this;
    return new ImmutableCharacteristicInfo(this.characteristicUUID, this.serviceUUID, this.value, this.updatedAt, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCharacteristicInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    // The instanceof check also returns false for null and for other CharacteristicInfo
    // implementations, even when their attributes are equal.
    if (this == another) return true;
    return another instanceof ImmutableCharacteristicInfo
        && equalTo((ImmutableCharacteristicInfo) another);
  }

  /**
   * No null guards are needed because construction keeps every reference field non-null.
   */
  private boolean equalTo(ImmutableCharacteristicInfo another) {
    return characteristicUUID.equals(another.characteristicUUID)
        && serviceUUID.equals(another.serviceUUID)
        && value.equals(another.value)
        && updatedAt.equals(another.updatedAt)
        && readFromDisk == another.readFromDisk;
  }

  /**
   * Computes a hash code from attributes: {@code characteristicUUID}, {@code serviceUUID}, {@code value}, {@code updatedAt}, {@code readFromDisk}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h*33 + attribute, starting from 5381. The int arithmetic may overflow
    // and wrap, which is harmless here. For example, 5381*33 + x = 177573 + x.
    int h = 5381;
    h += (h << 5) + characteristicUUID.hashCode();
    h += (h << 5) + serviceUUID.hashCode();
    h += (h << 5) + value.hashCode();
    h += (h << 5) + updatedAt.hashCode();
    // Booleans.hashCode gives 1231 for true and 1237 for false, matching Boolean.hashCode.
    h += (h << 5) + Booleans.hashCode(readFromDisk);
    return h;
  }

  /**
   * Construct a new immutable {@code CharacteristicInfo} instance.
   * @param characteristicUUID The value for the {@code characteristicUUID} attribute
   * @param serviceUUID The value for the {@code serviceUUID} attribute
   * @param value The value for the {@code value} attribute
   * @param updatedAt The value for the {@code updatedAt} attribute
   * @return An immutable CharacteristicInfo instance
   */
  public static ImmutableCharacteristicInfo of(UUID characteristicUUID, UUID serviceUUID, Object value, DateTime updatedAt) {
    return new ImmutableCharacteristicInfo(characteristicUUID, serviceUUID, value, updatedAt);
  }

  /**
   * Creates an immutable copy of a {@link CharacteristicInfo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CharacteristicInfo instance
   */
  public static ImmutableCharacteristicInfo copyOf(CharacteristicInfo instance) {
    // Returns the same instance instead of a copy, which is fine because instances never change.
    if (instance instanceof ImmutableCharacteristicInfo) {
      return (ImmutableCharacteristicInfo) instance;
    }
    return ImmutableCharacteristicInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Serialization writes a name/value SerialForm, and readResolve rebuilds the object through the
   * Builder so its checks run again.
   */
  private Object writeReplace() {
    return new SerialForm(this);
  }

  /**
   * Creates a builder for {@link ImmutableCharacteristicInfo ImmutableCharacteristicInfo}.
   * <pre>
   * ImmutableCharacteristicInfo.builder()
   *    .characteristicUUID(java.util.UUID) // required {@link CharacteristicInfo#characteristicUUID() characteristicUUID}
   *    .serviceUUID(java.util.UUID) // required {@link CharacteristicInfo#serviceUUID() serviceUUID}
   *    .value(Object) // required {@link CharacteristicInfo#value() value}
   *    .updatedAt(org.joda.time.DateTime) // required {@link CharacteristicInfo#updatedAt() updatedAt}
   *    .readFromDisk(boolean) // optional {@link CharacteristicInfo#readFromDisk() readFromDisk}
   *    .build();
   * </pre>
   * @return A new ImmutableCharacteristicInfo builder
   */
  public static ImmutableCharacteristicInfo.Builder builder() {
    return new ImmutableCharacteristicInfo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCharacteristicInfo ImmutableCharacteristicInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit. initBits starts with all four bits set (0xf), each
     * setter clears its bit, and build() needs the result to be 0.
     */
    private static final long INIT_BIT_CHARACTERISTIC_U_U_I_D = 0x1L;
    private static final long INIT_BIT_SERVICE_U_U_I_D = 0x2L;
    private static final long INIT_BIT_VALUE = 0x4L;
    private static final long INIT_BIT_UPDATED_AT = 0x8L;
    /**
     * Optional bits live in a separate mask. This bit is 0x1 too, but it does not clash because it
     * is kept in optBits.
     */
    private static final long OPT_BIT_READ_FROM_DISK = 0x1L;
    private long initBits = 0xfL;
    private long optBits;

    private @Nullable UUID characteristicUUID;
    private @Nullable UUID serviceUUID;
    private @Nullable Object value;
    private @Nullable DateTime updatedAt;
    private boolean readFromDisk;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CharacteristicInfo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CharacteristicInfo instance) {
      // from() uses the normal setters, so the source's values are null-checked and their init
      // bits are cleared as well.
      Preconditions.checkNotNull(instance, "instance");
      characteristicUUID(instance.characteristicUUID());
      serviceUUID(instance.serviceUUID());
      value(instance.value());
      updatedAt(instance.updatedAt());
      // This always marks readFromDisk as set, so a copy keeps the source's value instead of going
      // back to the default.
      readFromDisk(instance.readFromDisk());
      return this;
    }

    /**
     * Initializes the value for the {@link CharacteristicInfo#characteristicUUID() characteristicUUID} attribute.
     * @param characteristicUUID The value for characteristicUUID 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder characteristicUUID(UUID characteristicUUID) {
      this.characteristicUUID = Preconditions.checkNotNull(characteristicUUID, "characteristicUUID");
      initBits &= ~INIT_BIT_CHARACTERISTIC_U_U_I_D;
      return this;
    }

    /**
     * Initializes the value for the {@link CharacteristicInfo#serviceUUID() serviceUUID} attribute.
     * @param serviceUUID The value for serviceUUID 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder serviceUUID(UUID serviceUUID) {
      this.serviceUUID = Preconditions.checkNotNull(serviceUUID, "serviceUUID");
      initBits &= ~INIT_BIT_SERVICE_U_U_I_D;
      return this;
    }

    /**
     * Initializes the value for the {@link CharacteristicInfo#value() value} attribute.
     * @param value The value for value 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder value(Object value) {
      this.value = Preconditions.checkNotNull(value, "value");
      initBits &= ~INIT_BIT_VALUE;
      return this;
    }

    /**
     * Initializes the value for the {@link CharacteristicInfo#updatedAt() updatedAt} attribute.
     * @param updatedAt The value for updatedAt 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder updatedAt(DateTime updatedAt) {
      this.updatedAt = Preconditions.checkNotNull(updatedAt, "updatedAt");
      initBits &= ~INIT_BIT_UPDATED_AT;
      return this;
    }

    /**
     * Initializes the value for the {@link CharacteristicInfo#readFromDisk() readFromDisk} attribute.
     * @param readFromDisk The value for readFromDisk 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder readFromDisk(boolean readFromDisk) {
      // Sets the flag so the instance constructor uses this value even when it is false.
      this.readFromDisk = readFromDisk;
      optBits |= OPT_BIT_READ_FROM_DISK;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCharacteristicInfo ImmutableCharacteristicInfo}.
     * @return An immutable instance of CharacteristicInfo
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCharacteristicInfo build() {
      // Any set bit means a required setter was never called. For example, if only value was set,
      // initBits is 0xb and the message lists three attributes.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCharacteristicInfo(this);
    }

    private boolean readFromDiskIsSet() {
      return (optBits & OPT_BIT_READ_FROM_DISK) != 0;
    }

    /**
     * Attributes are listed in declaration order and only missing required ones appear.
     * readFromDisk is never listed.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_CHARACTERISTIC_U_U_I_D) != 0) attributes.add("characteristicUUID");
      if ((initBits & INIT_BIT_SERVICE_U_U_I_D) != 0) attributes.add("serviceUUID");
      if ((initBits & INIT_BIT_VALUE) != 0) attributes.add("value");
      if ((initBits & INIT_BIT_UPDATED_AT) != 0) attributes.add("updatedAt");
      return "Cannot build CharacteristicInfo, some of required attributes are not set " + attributes;
    }
  }

  /*
   * Serialized representation for {@link ImmutableCharacteristicInfo ImmutableCharacteristicInfo}.
   */
  private static class SerialForm implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The names and values arrays are parallel: the index i of one matches the index i of the
     * other.
     */
    private final String[] names;
    private final Object[] values;

    SerialForm(ImmutableCharacteristicInfo instance) {
      List<String> names = new ArrayList<String>(5);
      List<Object> values = new ArrayList<Object>(5);
      names.add("characteristicUUID");
      values.add(instance.characteristicUUID());
      names.add("serviceUUID");
      values.add(instance.serviceUUID());
      names.add("value");
      values.add(instance.value());
      names.add("updatedAt");
      values.add(instance.updatedAt());
      names.add("readFromDisk");
      // The boolean is autoboxed to Boolean, and readResolve casts it back.
      values.add(instance.readFromDisk());
      this.names = names.toArray(new String[names.size()]);
      this.values = values.toArray();
    }

    Object readResolve() {
      ImmutableCharacteristicInfo.Builder builder = ImmutableCharacteristicInfo.builder();
      // Names the loop does not recognize are skipped. Names missing from the stream leave their
      // init bits set, so build() throws.
      for (int i = 0; i < names.length; i++) {
        String name = names[i];
        if ("characteristicUUID".equals(name))
          builder.characteristicUUID((UUID) toSingle("characteristicUUID", values[i]));
        else if ("serviceUUID".equals(name))
          builder.serviceUUID((UUID) toSingle("serviceUUID", values[i]));
        else if ("value".equals(name))
          builder.value(toSingle("value", values[i]));
        else if ("updatedAt".equals(name))
          builder.updatedAt((DateTime) toSingle("updatedAt", values[i]));
        else if ("readFromDisk".equals(name))
          builder.readFromDisk((Boolean) toSingle("readFromDisk", values[i]));
      }
      return builder.build();
    }

    /**
     * A one-element Object[] is unwrapped to its single element. Arrays of any other length are
     * rejected, and non-array values pass through unchanged.
     */
    private static Object toSingle(String name, Object value) {
      if (value instanceof Object[]) {
        Object[] array = (Object[]) value;
        if (array.length != 1) throw new IllegalStateException("Cannot extract scalar value for attribute '" + name + "' from array of length " + array.length);
        return array[0];
      }
      return value;
    }
  }
}
