package com.valrarel.quell.state;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.bluetooth.CharacteristicInfo;

import java.util.Collection;
import java.util.Map;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Value type for the device's characteristic map and discovered ids; a null map key or value fails
 * when the map is built, and the ids collection is never null.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableDeviceState extends DeviceState {
  private final ImmutableMap<CharacteristicIdentifier, CharacteristicInfo> characteristicInfo;
  private final Collection<CharacteristicIdentifier> discoveredCharacteristicIdentifiers;

  private ImmutableDeviceState(ImmutableDeviceState.Builder builder) {
    // Building here freezes the map; duplicate keys put into the builder make build() throw
    // IllegalArgumentException instead of keeping one.
    this.characteristicInfo = builder.characteristicInfo.build();
    // Falls back to the default provided by DeviceState when the builder has no value
    this.discoveredCharacteristicIdentifiers = builder.discoveredCharacteristicIdentifiers != null
            ? builder.discoveredCharacteristicIdentifiers
            : Preconditions.checkNotNull(super.discoveredCharacteristicIdentifiers(), "discoveredCharacteristicIdentifiers");
  }

  /**
   * Takes already-checked values and checks nothing, so only with-methods that have validated
   * their arguments may call it.
   */
  private ImmutableDeviceState(
      ImmutableMap<CharacteristicIdentifier, CharacteristicInfo> characteristicInfo,
      Collection<CharacteristicIdentifier> discoveredCharacteristicIdentifiers) {
    this.characteristicInfo = characteristicInfo;
    this.discoveredCharacteristicIdentifiers = discoveredCharacteristicIdentifiers;
  }

  /**
   * Connected characteristic info.
   * @return An immutable map containing characteristic info
   */
  @Override
  public ImmutableMap<CharacteristicIdentifier, CharacteristicInfo> characteristicInfo() {
    return characteristicInfo;
  }

  /**
   * Characteristics that have been discovered for the device.
   * @return A collection containing discovered characteristic ids
   */
  @Override
  public Collection<CharacteristicIdentifier> discoveredCharacteristicIdentifiers() {
    return discoveredCharacteristicIdentifiers;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceState#characteristicInfo() characteristicInfo} map.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the characteristicInfo map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDeviceState withCharacteristicInfo(Map<? extends CharacteristicIdentifier, ? extends CharacteristicInfo> entries) {
    // Reference check only: an equal but distinct map is still copied, and passing back the map
    // this object holds returns this unchanged.
    if (this.characteristicInfo == entries) return this;
    // copyOf returns an ImmutableMap argument as it is and copies any other map, so later changes
    // to the caller's map are not seen.
    ImmutableMap<CharacteristicIdentifier, CharacteristicInfo> newValue = ImmutableMap.copyOf(entries);
    return new ImmutableDeviceState(newValue, this.discoveredCharacteristicIdentifiers);
  }

  /**
   * Copy the current immutable object by replacing the {@link DeviceState#discoveredCharacteristicIdentifiers() discoveredCharacteristicIdentifiers} collection with the specified collection.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDeviceState withDiscoveredCharacteristicIdentifiers(Collection<CharacteristicIdentifier> elements) {
    // Reference check only; an equal collection held in a different object still yields a new
    // instance.
    if (this.discoveredCharacteristicIdentifiers == elements) return this;
    Collection<CharacteristicIdentifier> newValue = Preconditions.checkNotNull(elements, "discoveredCharacteristicIdentifiers");
    // The collection is stored by reference, so changes the caller makes to it afterwards show
    // through this object and alter its equals and hashCode.
    return new ImmutableDeviceState(this.characteristicInfo, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDeviceState
        && equalTo((ImmutableDeviceState) another);
  }

  /**
   * Both fields are non-null in every instance, so calling equals on them directly cannot throw.
   */
  private boolean equalTo(ImmutableDeviceState another) {
    return characteristicInfo.equals(another.characteristicInfo)
        && discoveredCharacteristicIdentifiers.equals(another.discoveredCharacteristicIdentifiers);
  }

  /**
   * Computes a hash code from attributes: {@code characteristicInfo}, {@code discoveredCharacteristicIdentifiers}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Running hash h = h*33 + field hash, starting at 5381; int overflow wraps, which is harmless
    // for hashing.
    int h = 5381;
    h += (h << 5) + characteristicInfo.hashCode();
    h += (h << 5) + discoveredCharacteristicIdentifiers.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DeviceState} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("DeviceState")
        .omitNullValues()
        .add("characteristicInfo", characteristicInfo)
        .add("discoveredCharacteristicIdentifiers", discoveredCharacteristicIdentifiers)
        .toString();
  }

  /**
   * Construct a new immutable {@code DeviceState} instance.
   * @param instance The instance to copy
   * @return A copied immutable DeviceState instance
   */
  public static ImmutableDeviceState copyOf(DeviceState instance) {
    // An instance that is already immutable is returned as it is, not copied.
    if (instance instanceof ImmutableDeviceState) {
      return (ImmutableDeviceState) instance;
    }
    return ImmutableDeviceState.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDeviceState ImmutableDeviceState}.
   * <pre>
   * ImmutableDeviceState.builder()
   *    .characteristicInfo(Map&lt;CharacteristicIdentifier, CharacteristicInfo&gt; &amp;rarr; CharacteristicInfo) // {@link DeviceState#characteristicInfo() characteristicInfo} map
   *    .putCharacteristicInfo|putAllCharacteristicInfo(CharacteristicIdentifier =&gt; CharacteristicInfo) // {@link DeviceState#characteristicInfo() characteristicInfo} mappings
   *    .discoveredCharacteristicIdentifiers(Collection&lt;com.valrarel.quell.bluetooth.CharacteristicIdentifier&gt;) // {@link DeviceState#discoveredCharacteristicIdentifiers() discoveredCharacteristicIdentifiers} collection
   *    .build();
   * </pre>
   * @return A new ImmutableDeviceState builder
   */
  public static ImmutableDeviceState.Builder builder() {
    return new ImmutableDeviceState.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDeviceState ImmutableDeviceState}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Builder fields are mutable and unsynchronized; a builder belongs to one thread.
     */
    private ImmutableMap.Builder<CharacteristicIdentifier, CharacteristicInfo> characteristicInfo = ImmutableMap.builder();
    private @Nullable Collection<CharacteristicIdentifier> discoveredCharacteristicIdentifiers;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DeviceState} instance.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final ImmutableDeviceState.Builder from(DeviceState instance) {
      Preconditions.checkNotNull(instance, "instance");
      // Adds to what the builder holds rather than replacing it, so a key already put makes
      // build() throw.
      putAllCharacteristicInfo(instance.characteristicInfo());
      discoveredCharacteristicIdentifiers(instance.discoveredCharacteristicIdentifiers());
      return this;
    }

    /**
     * Put one entry to the {@link DeviceState#characteristicInfo() characteristicInfo} map.
     * @param key The key in the characteristicInfo map
     * @param value The associated value in the characteristicInfo map
     * @return A reference to this Builder
     */
    public final ImmutableDeviceState.Builder putCharacteristicInfo(CharacteristicIdentifier key, CharacteristicInfo value) {
      this.characteristicInfo.put(key, value);
      return this;
    }

    /**
     * Put one entry to the {@link DeviceState#characteristicInfo() characteristicInfo} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return A reference to this Builder
     */
    public final ImmutableDeviceState.Builder putCharacteristicInfo(Map.Entry<? extends CharacteristicIdentifier, ? extends CharacteristicInfo> entry) {
      this.characteristicInfo.put(entry);
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link DeviceState#characteristicInfo() characteristicInfo} map. Nulls are not permitted
     * @param entries The entries that will be added to the characteristicInfo map
     * @return A reference to this Builder
     */
    public final ImmutableDeviceState.Builder characteristicInfo(Map<? extends CharacteristicIdentifier, ? extends CharacteristicInfo> entries) {
      // Starts a fresh map builder, so earlier puts are dropped rather than merged.
      this.characteristicInfo = ImmutableMap.builder();
      return putAllCharacteristicInfo(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link DeviceState#characteristicInfo() characteristicInfo} map. Nulls are not permitted
     * @param entries The entries that will be added to the characteristicInfo map
     * @return A reference to this Builder
     */
    public final ImmutableDeviceState.Builder putAllCharacteristicInfo(Map<? extends CharacteristicIdentifier, ? extends CharacteristicInfo> entries) {
      this.characteristicInfo.putAll(entries);
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceState#discoveredCharacteristicIdentifiers() discoveredCharacteristicIdentifiers} collection.
     * <p><em>If this collection is set, the old collection contents is discarded.</em>
     * @param elements The elements to be placed into the discoveredCharacteristicIdentifiers collection
     * @return A reference to this Builder
     */
    public final ImmutableDeviceState.Builder discoveredCharacteristicIdentifiers(Collection<CharacteristicIdentifier> elements) {
      // Null is refused here, so a null ids field in the builder always means "never set" and the
      // constructor uses the base-class default.
      this.discoveredCharacteristicIdentifiers = Preconditions.checkNotNull(elements, "discoveredCharacteristicIdentifiers");
      return this;
    }

    /**
     * Builds a new {@link ImmutableDeviceState ImmutableDeviceState}.
     * @return An immutable instance of DeviceState
     */
    public ImmutableDeviceState build() {
      return new ImmutableDeviceState(this);
    }
  }
}
