package com.valrarel.quell.bluetooth;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Value class over DescriptorWrittenInfo with the same shape as
 * ImmutableCharacteristicWrittenInfo. The identifier is non-null and status is unrestricted.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableDescriptorWrittenInfo extends DescriptorWrittenInfo {
  private final CharacteristicIdentifier characteristicIdentifier;
  private final int status;

  /**
   * Checked constructor used by of().
   */
  private ImmutableDescriptorWrittenInfo(
      CharacteristicIdentifier characteristicIdentifier,
      int status) {
    this.characteristicIdentifier = Preconditions.checkNotNull(characteristicIdentifier, "characteristicIdentifier");
    this.status = status;
  }

  /**
   * The original parameter is ignored and exists only to separate this unchecked path from the
   * checked one. The identifier must already be non-null.
   */
  private ImmutableDescriptorWrittenInfo(
      ImmutableDescriptorWrittenInfo original,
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
   * Copy the current immutable object by setting a value for the {@link DescriptorWrittenInfo#characteristicIdentifier() characteristicIdentifier} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for characteristicIdentifier
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptorWrittenInfo withCharacteristicIdentifier(CharacteristicIdentifier value) {
    // Reference equality only, so an equal but distinct identifier still produces a copy.
    if (this.characteristicIdentifier == value) return this;
    CharacteristicIdentifier newValue = Preconditions.checkNotNull(value, "characteristicIdentifier");
    return new ImmutableDescriptorWrittenInfo(this, newValue, this.status);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptorWrittenInfo#status() status} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for status
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptorWrittenInfo withStatus(int value) {
    if (this.status == value) return this;
    return new ImmutableDescriptorWrittenInfo(this, this.characteristicIdentifier, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDescriptorWrittenInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    // Instances of other DescriptorWrittenInfo implementations are never equal to this one, even
    // when their attributes match.
    return another instanceof ImmutableDescriptorWrittenInfo
        && equalTo((ImmutableDescriptorWrittenInfo) another);
  }

  private boolean equalTo(ImmutableDescriptorWrittenInfo another) {
    return characteristicIdentifier.equals(another.characteristicIdentifier)
        && status == another.status;
  }

  /**
   * Computes a hash code from attributes: {@code characteristicIdentifier}, {@code status}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h = h*33 + attribute from 5381. Overflow wraps silently.
    int h = 5381;
    h += (h << 5) + characteristicIdentifier.hashCode();
    h += (h << 5) + status;
    return h;
  }

  /**
   * Prints the immutable value {@code DescriptorWrittenInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("DescriptorWrittenInfo")
        .omitNullValues()
        .add("characteristicIdentifier", characteristicIdentifier)
        .add("status", status)
        .toString();
  }

  /**
   * Construct a new immutable {@code DescriptorWrittenInfo} instance.
   * @param characteristicIdentifier The value for the {@code characteristicIdentifier} attribute
   * @param status The value for the {@code status} attribute
   * @return An immutable DescriptorWrittenInfo instance
   */
  public static ImmutableDescriptorWrittenInfo of(CharacteristicIdentifier characteristicIdentifier, int status) {
    return new ImmutableDescriptorWrittenInfo(characteristicIdentifier, status);
  }

  /**
   * Creates an immutable copy of a {@link DescriptorWrittenInfo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DescriptorWrittenInfo instance
   */
  public static ImmutableDescriptorWrittenInfo copyOf(DescriptorWrittenInfo instance) {
    // Immutable instances are shared instead of copied.
    if (instance instanceof ImmutableDescriptorWrittenInfo) {
      return (ImmutableDescriptorWrittenInfo) instance;
    }
    return ImmutableDescriptorWrittenInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDescriptorWrittenInfo ImmutableDescriptorWrittenInfo}.
   * <pre>
   * ImmutableDescriptorWrittenInfo.builder()
   *    .characteristicIdentifier(CharacteristicIdentifier) // required {@link DescriptorWrittenInfo#characteristicIdentifier() characteristicIdentifier}
   *    .status(int) // required {@link DescriptorWrittenInfo#status() status}
   *    .build();
   * </pre>
   * @return A new ImmutableDescriptorWrittenInfo builder
   */
  public static ImmutableDescriptorWrittenInfo.Builder builder() {
    return new ImmutableDescriptorWrittenInfo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDescriptorWrittenInfo ImmutableDescriptorWrittenInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CHARACTERISTIC_IDENTIFIER = 0x1L;
    private static final long INIT_BIT_STATUS = 0x2L;
    /**
     * Both attributes are required. status must be set even when the wanted value is 0.
     */
    private long initBits = 0x3L;

    private @Nullable CharacteristicIdentifier characteristicIdentifier;
    private int status;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DescriptorWrittenInfo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DescriptorWrittenInfo instance) {
      Preconditions.checkNotNull(instance, "instance");
      characteristicIdentifier(instance.characteristicIdentifier());
      status(instance.status());
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptorWrittenInfo#characteristicIdentifier() characteristicIdentifier} attribute.
     * @param characteristicIdentifier The value for characteristicIdentifier 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder characteristicIdentifier(CharacteristicIdentifier characteristicIdentifier) {
      this.characteristicIdentifier = Preconditions.checkNotNull(characteristicIdentifier, "characteristicIdentifier");
      initBits &= ~INIT_BIT_CHARACTERISTIC_IDENTIFIER;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptorWrittenInfo#status() status} attribute.
     * @param status The value for status 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder status(int status) {
      this.status = status;
      initBits &= ~INIT_BIT_STATUS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDescriptorWrittenInfo ImmutableDescriptorWrittenInfo}.
     * @return An immutable instance of DescriptorWrittenInfo
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDescriptorWrittenInfo build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // null selects the unchecked constructor. The setter has already rejected a null identifier.
      return new ImmutableDescriptorWrittenInfo(null, characteristicIdentifier, status);
    }

    /**
     * Lists only the required attributes that are still missing, in declaration order.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_CHARACTERISTIC_IDENTIFIER) != 0) attributes.add("characteristicIdentifier");
      if ((initBits & INIT_BIT_STATUS) != 0) attributes.add("status");
      return "Cannot build DescriptorWrittenInfo, some of required attributes are not set " + attributes;
    }
  }
}
