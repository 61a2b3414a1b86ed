package com.valrarel.quell.bluetooth.api.sham;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;

import java.util.List;
import java.util.Map;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable value pairing a map of characteristic values with the identifier of the characteristic
 * that was written. Instances are only made through the builder or the with-methods, so both
 * fields are always non-null.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableShamProxyDeviceWriteEvent implements ShamProxyDeviceWriteEvent {
  /**
   * The map is an ImmutableMap, so it cannot change after construction, but the byte arrays inside
   * it are shared, not copied, and callers can still mutate them.
   */
  private final ImmutableMap<CharacteristicIdentifier, byte[]> values;
  private final CharacteristicIdentifier characteristicIdentifier;

  /**
   * Takes its arguments as given with no null checks; every caller must pass values it has already
   * validated.
   */
  private ImmutableShamProxyDeviceWriteEvent(
      ImmutableMap<CharacteristicIdentifier, byte[]> values, 
      CharacteristicIdentifier characteristicIdentifier) {
    this.values = values;
    this.characteristicIdentifier = characteristicIdentifier;
  }

  /**
   * @return The value of the {@code values} attribute
   */
  @Override
  public ImmutableMap<CharacteristicIdentifier, byte[]> values() {
    return values;
  }

  /**
   * @return The value of the {@code characteristicIdentifier} attribute
   */
  @Override
  public CharacteristicIdentifier characteristicIdentifier() {
    return characteristicIdentifier;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ShamProxyDeviceWriteEvent#values() values} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param map The value for values
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableShamProxyDeviceWriteEvent withValues(Map<? extends CharacteristicIdentifier, ? extends byte[]> map) {
    // Identity check only: an equal but distinct map is still copied. ImmutableMap.copyOf rejects
    // null keys and values.
    if (this.values == map) return this;
    ImmutableMap<CharacteristicIdentifier, byte[]> newValue = ImmutableMap.copyOf(map);
    return new ImmutableShamProxyDeviceWriteEvent(newValue, this.characteristicIdentifier);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ShamProxyDeviceWriteEvent#characteristicIdentifier() characteristicIdentifier} attribute.
   * A value strict equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for characteristicIdentifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableShamProxyDeviceWriteEvent withCharacteristicIdentifier(CharacteristicIdentifier value) {
    // Reference equality on the identifier, so an equal but distinct identifier still produces a
    // new instance.
    if (this.characteristicIdentifier == value) return this;
    CharacteristicIdentifier newValue = Preconditions.checkNotNull(value, "characteristicIdentifier");
    return new ImmutableShamProxyDeviceWriteEvent(this.values, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableShamProxyDeviceWriteEvent} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableShamProxyDeviceWriteEvent
        && equalTo((ImmutableShamProxyDeviceWriteEvent) another);
  }

  private boolean equalTo(ImmutableShamProxyDeviceWriteEvent another) {
    // Map equality compares the byte[] values with Object.equals, which is identity, so two maps
    // holding distinct arrays with the same bytes are not equal.
    return values.equals(another.values)
        && characteristicIdentifier.equals(another.characteristicIdentifier);
  }

  /**
   * Computes a hash code from attributes: {@code values}, {@code characteristicIdentifier}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash seeded with 5381; each step does h = h*33 + fieldHash, with int overflow wrapping
    // silently.
    int h = 5381;
    h += (h << 5) + values.hashCode();
    h += (h << 5) + characteristicIdentifier.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ShamProxyDeviceWriteEvent} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("ShamProxyDeviceWriteEvent")
        .omitNullValues()
        .add("values", values)
        .add("characteristicIdentifier", characteristicIdentifier)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link ShamProxyDeviceWriteEvent} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ShamProxyDeviceWriteEvent instance
   */
  public static ImmutableShamProxyDeviceWriteEvent copyOf(ShamProxyDeviceWriteEvent instance) {
    // An instance that is already immutable is returned as is, because it cannot change.
    if (instance instanceof ImmutableShamProxyDeviceWriteEvent) {
      return (ImmutableShamProxyDeviceWriteEvent) instance;
    }
    return ImmutableShamProxyDeviceWriteEvent.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableShamProxyDeviceWriteEvent ImmutableShamProxyDeviceWriteEvent}.
   * @return A new ImmutableShamProxyDeviceWriteEvent builder
   */
  public static ImmutableShamProxyDeviceWriteEvent.Builder builder() {
    return new ImmutableShamProxyDeviceWriteEvent.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableShamProxyDeviceWriteEvent ImmutableShamProxyDeviceWriteEvent}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit in initBits; the bit is cleared when that attribute is
     * set.
     */
    private static final long INIT_BIT_CHARACTERISTIC_IDENTIFIER = 0x1L;
    /**
     * Starts with the characteristicIdentifier bit set, so build() fails until the identifier is
     * supplied. The values map is optional and may stay empty.
     */
    private long initBits = 0x1L;

    private ImmutableMap.Builder<CharacteristicIdentifier, byte[]> values = ImmutableMap.builder();
    private @Nullable CharacteristicIdentifier characteristicIdentifier;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ShamProxyDeviceWriteEvent} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ShamProxyDeviceWriteEvent instance) {
      Preconditions.checkNotNull(instance, "instance");
      putAllValues(instance.values());
      characteristicIdentifier(instance.characteristicIdentifier());
      return this;
    }

    /**
     * Put one entry to the {@link ShamProxyDeviceWriteEvent#values() values} map.
     * @param key The key in the values map
     * @param value The associated value in the values map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putValues(CharacteristicIdentifier key, byte[] value) {
      this.values.put(key, value);
      return this;
    }

    /**
     * Put one entry to the {@link ShamProxyDeviceWriteEvent#values() values} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putValues(Map.Entry<? extends CharacteristicIdentifier, ? extends byte[]> entry) {
      // ImmutableMap.Builder rejects null entries. A duplicate key is only reported when build()
      // runs.
      this.values.put(entry);
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link ShamProxyDeviceWriteEvent#values() values} map. Nulls are not permitted
     * @param values The entries to be added to the values map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder values(Map<? extends CharacteristicIdentifier, ? extends byte[]> values) {
      // Discards every entry put so far, so this call replaces the map rather than merging into
      // it.
      this.values = ImmutableMap.builder();
      return putAllValues(values);
    }

    /**
     * Put all mappings from the specified map as entries to {@link ShamProxyDeviceWriteEvent#values() values} map. Nulls are not permitted
     * @param values The entries to be added to the values map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllValues(Map<? extends CharacteristicIdentifier, ? extends byte[]> values) {
      this.values.putAll(values);
      return this;
    }

    /**
     * Initializes the value for the {@link ShamProxyDeviceWriteEvent#characteristicIdentifier() characteristicIdentifier} attribute.
     * @param characteristicIdentifier The value for characteristicIdentifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder characteristicIdentifier(CharacteristicIdentifier characteristicIdentifier) {
      this.characteristicIdentifier = Preconditions.checkNotNull(characteristicIdentifier, "characteristicIdentifier");
      initBits &= ~INIT_BIT_CHARACTERISTIC_IDENTIFIER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableShamProxyDeviceWriteEvent ImmutableShamProxyDeviceWriteEvent}.
     * @return An immutable instance of ShamProxyDeviceWriteEvent
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableShamProxyDeviceWriteEvent build() {
      // Any bit still set names a required attribute that was never given.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableShamProxyDeviceWriteEvent(values.build(), characteristicIdentifier);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_CHARACTERISTIC_IDENTIFIER) != 0) attributes.add("characteristicIdentifier");
      return "Cannot build ShamProxyDeviceWriteEvent, some of required attributes are not set " + attributes;
    }
  }
}
