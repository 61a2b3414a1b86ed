package com.valrarel.quell.bluetooth;

import com.google.common.base.Preconditions;
import com.google.common.collect.Interner;
import com.google.common.collect.Interners;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Interned value type: equal service and characteristic pairs always resolve to one shared
 * instance, so equals compares references.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
@SuppressWarnings({"all"})
public final class ImmutableCharacteristicIdentifier
    extends CharacteristicIdentifier
    implements Serializable {
  
  private static final long serialVersionUID = 1L;
  
  private final UUID service;
  private final UUID characteristic;

  private ImmutableCharacteristicIdentifier(
      UUID service,
      UUID characteristic) {
    this.service = Preconditions.checkNotNull(service, "service");
    this.characteristic = Preconditions.checkNotNull(characteristic, "characteristic");
  }

  // Skips the null checks; every caller has already checked or come from the builder.
  private ImmutableCharacteristicIdentifier(ImmutableCharacteristicIdentifier original, UUID service, UUID characteristic) {
    this.service = service;
    this.characteristic = characteristic;
  }

  /**
   * @return The value of the {@code service} attribute
   */
  @Override
  public UUID service() {
    return service;
  }

  /**
   * @return The value of the {@code characteristic} attribute
   */
  @Override
  public UUID characteristic() {
    return characteristic;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CharacteristicIdentifier#service() service} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for service
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCharacteristicIdentifier withService(UUID value) {
    // Reference comparison only; an equal but different UUID still goes through interning and gets
    // back the shared instance.
    if (this.service == value) return this;
    UUID newValue = Preconditions.checkNotNull(value, "service");
    // Interning returns an existing equal instance if there is one, so the new object may be
    // thrown away.
    return validate(new ImmutableCharacteristicIdentifier(this, newValue, this.characteristic));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CharacteristicIdentifier#characteristic() characteristic} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for characteristic
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCharacteristicIdentifier withCharacteristic(UUID value) {
    if (this.characteristic == value) return this;
    UUID newValue = Preconditions.checkNotNull(value, "characteristic");
    return validate(new ImmutableCharacteristicIdentifier(this, this.service, newValue));
  }

  /**
   * Instances are interned, so equal attribute values share one instance and equality is by reference.
   * @return {@code true} if {@code this} is the same instance as {@code another}
   */
  @Override
  public boolean equals(@Nullable Object another) {
    // Correct only because all instances come through validate(); bypassing the interner would
    // break equality.
    return this == another;
  }

  // Value comparison, used only by the interner proxy to find duplicates.
  private boolean equalTo(ImmutableCharacteristicIdentifier another) {
    return service.equals(another.service)
        && characteristic.equals(another.characteristic);
  }

  /**
   * Computes a hash code from attributes: {@code service}, {@code characteristic}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h = h*33 + part scheme; overflow wraps and still stays consistent with equalTo.
    int h = 5381;
    h += (h << 5) + service.hashCode();
    h += (h << 5) + characteristic.hashCode();
    return h;
  }

  /**
   * Construct a new immutable {@code CharacteristicIdentifier} instance.
   * @param service The value for the {@code service} attribute
   * @param characteristic The value for the {@code characteristic} attribute
   * @return An immutable CharacteristicIdentifier instance
   */
  public static ImmutableCharacteristicIdentifier of(UUID service, UUID characteristic) {
    return validate(new ImmutableCharacteristicIdentifier(service, characteristic));
  }

  // A strong interner keeps every distinct pair alive for the life of the process.
  private static final Interner<InternProxy> INTERNER = Interners.newStrongInterner();

  private static ImmutableCharacteristicIdentifier validate(ImmutableCharacteristicIdentifier instance) {
    return INTERNER.intern(new InternProxy(instance)).instance;
  }

  // Wraps an instance so interning can compare by value while the instance itself compares by
  // reference.
  private static class InternProxy {
    final ImmutableCharacteristicIdentifier instance;

    InternProxy(ImmutableCharacteristicIdentifier instance) {
      this.instance = instance;
    }

    @Override
    public boolean equals(@Nullable Object another) {
      // The cast assumes the interner compares only against other proxies.
      return another == this
          || another != null
          && instance.equalTo(((InternProxy) another).instance);
    }

    @Override
    public int hashCode() {
      return instance.hashCode();
    }
  }

  /**
   * Creates an immutable copy of a {@link CharacteristicIdentifier} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CharacteristicIdentifier instance
   */
  public static ImmutableCharacteristicIdentifier copyOf(CharacteristicIdentifier instance) {
    // Already-immutable inputs are returned unchanged; they were interned when created.
    if (instance instanceof ImmutableCharacteristicIdentifier) {
      return (ImmutableCharacteristicIdentifier) instance;
    }
    return ImmutableCharacteristicIdentifier.builder()
        .from(instance)
        .build();
  }

  /**
   * Serialization handler to minimize and sanitize serialized state.
   */
  private Object writeReplace() {
    // Writes field names and values instead of the object itself, so deserialization goes back
    // through the builder and interning.
    return new SerialForm(this);
  }

  /**
   * Serialized representation with names and values of fields as array of arrays.
   * available fields are collected based on declaration order of the value type.
   */
  private static class SerialForm implements Serializable {
    private static final long serialVersionUID = 1L;
    private final String[] names;
    private final Object[] values;

    SerialForm(ImmutableCharacteristicIdentifier instance) {
      List<String> names = new ArrayList<String>(2);
      List<Object> values = new ArrayList<Object>(2);
      names.add("service");
      values.add(instance.service());
      names.add("characteristic");
      values.add(instance.characteristic());
      this.names = names.toArray(new String[names.size()]);
      this.values = values.toArray();
    }

    /**
     * Rebuilds through the builder so a deserialized copy is interned and equal by reference to
     * live ones.
     */
    Object readResolve() {
      ImmutableCharacteristicIdentifier.Builder builder = ImmutableCharacteristicIdentifier.builder();
      for (int i = 0; i < names.length; i++) {
        String name = names[i];

        // A missing name leaves its init bit set, so build() throws IllegalStateException.
        if ("service".equals(name)) builder.service((UUID) toSingle("service", values[i]));
        if ("characteristic".equals(name)) builder.characteristic((UUID) toSingle("characteristic", values[i]));
      }
      return builder.build();
    }

    /**
     * Unwraps one-element arrays; an array of any other length throws.
     */
    private static Object toSingle(String name, Object value) {
      if (value instanceof Object[]) {
        Object[] values = (Object[]) value;
        if (values.length == 1) {
          return values[0];
        }
        throw new IllegalStateException("Cannot extract scalar value for attribute '"+name+"' from array of length "+values.length);
      }
      return value;
    }
  }

  /**
   * Creates a builder for {@link ImmutableCharacteristicIdentifier ImmutableCharacteristicIdentifier}.
   * <pre>
   * ImmutableCharacteristicIdentifier.builder()
   *    .service(UUID) // required {@link CharacteristicIdentifier#service() service}
   *    .characteristic(UUID) // required {@link CharacteristicIdentifier#characteristic() characteristic}
   *    .build();
   * </pre>
   * @return A new ImmutableCharacteristicIdentifier builder
   */
  public static ImmutableCharacteristicIdentifier.Builder builder() {
    return new ImmutableCharacteristicIdentifier.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCharacteristicIdentifier ImmutableCharacteristicIdentifier}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Bits mark unset required attributes; build() demands both cleared.
     */
    private static final long INIT_BIT_SERVICE = 0x1L;
    private static final long INIT_BIT_CHARACTERISTIC = 0x2L;
    /**
     * 0x3 = both attributes unset.
     */
    private long initBits = 0x3L;

    private @Nullable UUID service;
    private @Nullable UUID characteristic;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CharacteristicIdentifier} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CharacteristicIdentifier instance) {
      Preconditions.checkNotNull(instance, "instance");
      service(instance.service());
      characteristic(instance.characteristic());
      return this;
    }

    /**
     * Initializes the value for the {@link CharacteristicIdentifier#service() service} attribute.
     * @param service The value for service 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder service(UUID service) {
      this.service = Preconditions.checkNotNull(service, "service");
      initBits &= ~INIT_BIT_SERVICE;
      return this;
    }

    /**
     * Initializes the value for the {@link CharacteristicIdentifier#characteristic() characteristic} attribute.
     * @param characteristic The value for characteristic 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder characteristic(UUID characteristic) {
      this.characteristic = Preconditions.checkNotNull(characteristic, "characteristic");
      initBits &= ~INIT_BIT_CHARACTERISTIC;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCharacteristicIdentifier ImmutableCharacteristicIdentifier}.
     * @return An immutable instance of CharacteristicIdentifier
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCharacteristicIdentifier build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The null original is unused by that constructor; interning still applies.
      return ImmutableCharacteristicIdentifier.validate(new ImmutableCharacteristicIdentifier(null, service, characteristic));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_SERVICE) != 0) attributes.add("service");
      if ((initBits & INIT_BIT_CHARACTERISTIC) != 0) attributes.add("characteristic");
      return "Cannot build CharacteristicIdentifier, some of required attributes are not set " + attributes;
    }
  }
}
