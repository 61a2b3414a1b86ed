package com.valrarel.quell.bluetooth;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Value class over CharacteristicWrittenInfo. characteristicIdentifier is non-null, and status is
 * any int.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableCharacteristicWrittenInfo extends CharacteristicWrittenInfo {
  private final CharacteristicIdentifier characteristicIdentifier;
  private final int status;

  /**
   * Used by of(), which must null-check because it does not go through the builder.
   */
  private ImmutableCharacteristicWrittenInfo(
      CharacteristicIdentifier characteristicIdentifier,
      int status) {
    this.characteristicIdentifier = Preconditions.checkNotNull(characteristicIdentifier, "characteristicIdentifier");
    this.status = status;
  }

  /**
   * The original parameter is never read; it only gives this constructor a different signature
   * from the checked one. Callers must pass a non-null identifier.
   */
  private ImmutableCharacteristicWrittenInfo(
      ImmutableCharacteristicWrittenInfo original,
      CharacteristicIdentifier characteristicIdentifier,
      int status) {
    this.characteristicIdentifier = characteristicIdentifier;
    this.status = status;
  }

  /**
   * @return The value of the {@code characteristicIdentifier} attribute
   */
  @Override
  public CharacteristicIdentifier characteristicIdentifier() {
    return characteristicIdentifier;
  }

  /**
   * @return The value of the {@code status} attribute
   */
  @Override
  public int status() {
    return status;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CharacteristicWrittenInfo#characteristicIdentifier() characteristicIdentifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for characteristicIdentifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCharacteristicWrittenInfo withCharacteristicIdentifier(CharacteristicIdentifier value) {
    // Identity comparison: an equal but distinct identifier still makes a copy.
    if (this.characteristicIdentifier == value) return this;
    CharacteristicIdentifier newValue = Preconditions.checkNotNull(value, "characteristicIdentifier");
    return new ImmutableCharacteristicWrittenInfo(this, newValue, this.status);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CharacteristicWrittenInfo#status() status} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for status
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCharacteristicWrittenInfo withStatus(int value) {
    if (this.status == value) return this;
    return new ImmutableCharacteristicWrittenInfo(this, this.characteristicIdentifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCharacteristicWrittenInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    // Returns false for null and for other CharacteristicWrittenInfo implementations.
    return another instanceof ImmutableCharacteristicWrittenInfo
        && equalTo((ImmutableCharacteristicWrittenInfo) another);
  }

  private boolean equalTo(ImmutableCharacteristicWrittenInfo another) {
    return characteristicIdentifier.equals(another.characteristicIdentifier)
        && status == another.status;
  }

  /**
   * Computes a hash code from attributes: {@code characteristicIdentifier}, {@code status}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h = h*33 + attribute, starting from 5381. The status int is added raw, and overflow wraps.
    int h = 5381;
    h += (h << 5) + characteristicIdentifier.hashCode();
    h += (h << 5) + status;
    return h;
  }

  /**
   * Prints the immutable value {@code CharacteristicWrittenInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // omitNullValues has no effect because neither attribute can be null.
    return MoreObjects.toStringHelper("CharacteristicWrittenInfo")
        .omitNullValues()
        .add("characteristicIdentifier", characteristicIdentifier)
        .add("status", status)
        .toString();
  }

  /**
   * Construct a new immutable {@code CharacteristicWrittenInfo} instance.
   * @param characteristicIdentifier The value for the {@code characteristicIdentifier} attribute
   * @param status The value for the {@code status} attribute
   * @return An immutable CharacteristicWrittenInfo instance
   */
  public static ImmutableCharacteristicWrittenInfo of(CharacteristicIdentifier characteristicIdentifier, int status) {
    return new ImmutableCharacteristicWrittenInfo(characteristicIdentifier, status);
  }

  /**
   * Creates an immutable copy of a {@link CharacteristicWrittenInfo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CharacteristicWrittenInfo instance
   */
  public static ImmutableCharacteristicWrittenInfo copyOf(CharacteristicWrittenInfo instance) {
    // Returned as is, since instances never change.
    if (instance instanceof ImmutableCharacteristicWrittenInfo) {
      return (ImmutableCharacteristicWrittenInfo) instance;
    }
    return ImmutableCharacteristicWrittenInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCharacteristicWrittenInfo ImmutableCharacteristicWrittenInfo}.
   * <pre>
   * ImmutableCharacteristicWrittenInfo.builder()
   *    .characteristicIdentifier(CharacteristicIdentifier) // required {@link CharacteristicWrittenInfo#characteristicIdentifier() characteristicIdentifier}
   *    .status(int) // required {@link CharacteristicWrittenInfo#status() status}
   *    .build();
   * </pre>
   * @return A new ImmutableCharacteristicWrittenInfo builder
   */
  public static ImmutableCharacteristicWrittenInfo.Builder builder() {
    return new ImmutableCharacteristicWrittenInfo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCharacteristicWrittenInfo ImmutableCharacteristicWrittenInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CHARACTERISTIC_IDENTIFIER = 0x1L;
    private static final long INIT_BIT_STATUS = 0x2L;
    /**
     * There are two required bits, 0x1 and 0x2. status counts as required even though 0 is a valid
     * int, so it must be set explicitly.
     */
    private long initBits = 0x3L;

    private @Nullable CharacteristicIdentifier characteristicIdentifier;
    private int status;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CharacteristicWrittenInfo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CharacteristicWrittenInfo instance) {
      Preconditions.checkNotNull(instance, "instance");
      characteristicIdentifier(instance.characteristicIdentifier());
      status(instance.status());
      return this;
    }

    /**
     * Initializes the value for the {@link CharacteristicWrittenInfo#characteristicIdentifier() characteristicIdentifier} attribute.
     * @param characteristicIdentifier The value for characteristicIdentifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder characteristicIdentifier(CharacteristicIdentifier characteristicIdentifier) {
      this.characteristicIdentifier = Preconditions.checkNotNull(characteristicIdentifier, "characteristicIdentifier");
      initBits &= ~INIT_BIT_CHARACTERISTIC_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link CharacteristicWrittenInfo#status() status} attribute.
     * @param status The value for status 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder status(int status) {
      this.status = status;
      initBits &= ~INIT_BIT_STATUS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCharacteristicWrittenInfo ImmutableCharacteristicWrittenInfo}.
     * @return An immutable instance of CharacteristicWrittenInfo
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCharacteristicWrittenInfo build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // Passing null selects the unchecked constructor. This is safe here because the identifier
      // setter has already rejected null.
      return new ImmutableCharacteristicWrittenInfo(null, characteristicIdentifier, status);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_CHARACTERISTIC_IDENTIFIER) != 0) attributes.add("characteristicIdentifier");
      if ((initBits & INIT_BIT_STATUS) != 0) attributes.add("status");
      return "Cannot build CharacteristicWrittenInfo, some of required attributes are not set " + attributes;
    }
  }
}
