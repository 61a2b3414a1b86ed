package com.valrarel.quell.bluetooth;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable implementation of {@link OtaChecksumInformation}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableOtaChecksumInformation.builder()}.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableOtaChecksumInformation
    implements OtaChecksumInformation {
  private final byte[] entireImageChecksum;

  private ImmutableOtaChecksumInformation(byte[] entireImageChecksum) {
    this.entireImageChecksum = entireImageChecksum;
  }

  /**
   * @return A defensively copied byte[] for the {@code entireImageChecksum} attribute
   */
  @Override
  public byte[] entireImageChecksum() {
    // Each call returns a new copy. Changing the result leaves this instance unchanged.
    return entireImageChecksum.clone();
  }

  /**
   * Copy the current immutable object with a value for the {@link OtaChecksumInformation#entireImageChecksum() entireImageChecksum} attribute.
   * A shallow defensive copy is made of the array.
   * @param value A new value for entireImageChecksum
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOtaChecksumInformation withEntireImageChecksum(byte... value) {
    // There is no equality short-circuit: a new instance is always returned. A null argument
    // throws NullPointerException from clone.
    byte[] newValue = value.clone();
    return new ImmutableOtaChecksumInformation(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableOtaChecksumInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOtaChecksumInformation
        && equalTo((ImmutableOtaChecksumInformation) another);
  }

  private boolean equalTo(ImmutableOtaChecksumInformation another) {
    // Equality is by array contents, not by identity.
    return Arrays.equals(entireImageChecksum, another.entireImageChecksum);
  }

  /**
   * Computes a hash code from attributes: {@code entireImageChecksum}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    // This uses the content-based array hash. An empty array hashes to 1, which gives 5381 * 33 +
    // 1 = 177574.
    h += (h << 5) + Arrays.hashCode(entireImageChecksum);
    return h;
  }

  /**
   * Prints the immutable value {@code OtaChecksumInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("OtaChecksumInformation")
        .omitNullValues()
        .add("entireImageChecksum", Arrays.toString(entireImageChecksum))
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link OtaChecksumInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable OtaChecksumInformation instance
   */
  public static ImmutableOtaChecksumInformation copyOf(OtaChecksumInformation instance) {
    if (instance instanceof ImmutableOtaChecksumInformation) {
      return (ImmutableOtaChecksumInformation) instance;
    }
    return ImmutableOtaChecksumInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableOtaChecksumInformation ImmutableOtaChecksumInformation}.
   * <pre>
   * ImmutableOtaChecksumInformation.builder()
   *    .entireImageChecksum(byte[]) // required {@link OtaChecksumInformation#entireImageChecksum() entireImageChecksum}
   *    .build();
   * </pre>
   * @return A new ImmutableOtaChecksumInformation builder
   */
  public static ImmutableOtaChecksumInformation.Builder builder() {
    return new ImmutableOtaChecksumInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableOtaChecksumInformation ImmutableOtaChecksumInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ENTIRE_IMAGE_CHECKSUM = 0x1L;
    private long initBits = 0x1L;

    @Nullable
    private byte[] entireImageChecksum;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code OtaChecksumInformation} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(OtaChecksumInformation instance) {
      Preconditions.checkNotNull(instance, "instance");
      // The accessor already returns a copy, and the setter copies it again.
      entireImageChecksum(instance.entireImageChecksum());
      return this;
    }

    /**
     * Initializes the value for the {@link OtaChecksumInformation#entireImageChecksum() entireImageChecksum} attribute.
     * <p>The {@code entireImageChecksum} array is cloned.
     * @param entireImageChecksum The value for entireImageChecksum
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder entireImageChecksum(byte... entireImageChecksum) {
      // The caller's array is copied, so later changes by the caller do not reach built instances.
      this.entireImageChecksum = entireImageChecksum.clone();
      initBits &= ~INIT_BIT_ENTIRE_IMAGE_CHECKSUM;
      return this;
    }

    /**
     * Builds a new {@link ImmutableOtaChecksumInformation ImmutableOtaChecksumInformation}.
     * @return An immutable instance of OtaChecksumInformation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableOtaChecksumInformation build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // No further copy is made. Instances built twice from one builder share this array, which
      // nothing ever modifies.
      return new ImmutableOtaChecksumInformation(entireImageChecksum);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_ENTIRE_IMAGE_CHECKSUM) != 0) attributes.add("entireImageChecksum");
      return "Cannot build OtaChecksumInformation, some of required attributes are not set " + attributes;
    }
  }
}
