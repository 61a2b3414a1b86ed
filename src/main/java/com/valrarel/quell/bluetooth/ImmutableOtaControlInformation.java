package com.valrarel.quell.bluetooth;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Bytes;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable value with a single byte attribute; instances come only from the builder or from
 * withCommand, so the command is always one that was set explicitly.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableOtaControlInformation
    implements OtaControlInformation
{
  private final byte command;

  private ImmutableOtaControlInformation(byte command) {
    this.command = command;
  }

  /**
   * @return The value of the {@code command} attribute
   */
  @Override
  public byte command() {
    return command;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link OtaControlInformation#command() command} attribute.
   * A value equality check is used to prevent copying of similar value.
   * @param value A new value for command
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOtaControlInformation withCommand(byte value) {
    // Returning this when the byte is unchanged keeps identity, so callers comparing references
    // see no change for a no-op update.
    if (this.command == value) return this;
    return new ImmutableOtaControlInformation(value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableOtaControlInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOtaControlInformation
        && equalTo((ImmutableOtaControlInformation) another);
  }

  private boolean equalTo(ImmutableOtaControlInformation another) {
    return command == another.command;
  }

  /**
   * Computes a hash code from attributes: {@code command}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash seed 5381 with h += (h << 5) + x, that is h = h * 33 + x; for a command of 1 the result
    // is 5381 * 33 + 1 = 177574, with int overflow wrapping silently.
    int h = 5381;
    h += (h << 5) + Bytes.hashCode(command);
    return h;
  }

  /**
   * Prints the immutable value {@code OtaControlInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("OtaControlInformation")
        .omitNullValues()
        .add("command", command)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link OtaControlInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable OtaControlInformation instance
   */
  public static ImmutableOtaControlInformation copyOf(OtaControlInformation instance) {
    // An instance that is already of this class cannot change, so it is returned without building
    // a new one.
    if (instance instanceof ImmutableOtaControlInformation) {
      return (ImmutableOtaControlInformation) instance;
    }
    return ImmutableOtaControlInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableOtaControlInformation ImmutableOtaControlInformation}.
   * <pre>
   * ImmutableOtaControlInformation.builder()
   *    .command(byte) // required {@link OtaControlInformation#command() command}
   *    .build();
   * </pre>
   * @return A new ImmutableOtaControlInformation builder
   */
  public static ImmutableOtaControlInformation.Builder builder() {
    return new ImmutableOtaControlInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableOtaControlInformation ImmutableOtaControlInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit; initBits starts with every bit set and a setter clears
     * its bit, so build can tell which attributes were never set.
     */
    private static final long INIT_BIT_COMMAND = 0x1L;
    private long initBits = 0x1L;

    private byte command;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code OtaControlInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(OtaControlInformation instance) {
      Preconditions.checkNotNull(instance, "instance");
      command(instance.command());
      return this;
    }

    /**
     * Initializes the value for the {@link OtaControlInformation#command() command} attribute.
     * @param command The value for command
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder command(byte command) {
      this.command = command;
      // Clearing the bit marks command as set; calling the setter again only replaces the value
      // and leaves the bit cleared.
      initBits &= ~INIT_BIT_COMMAND;
      return this;
    }

    /**
     * Builds a new {@link ImmutableOtaControlInformation ImmutableOtaControlInformation}.
     * @return An immutable instance of OtaControlInformation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableOtaControlInformation build() {
      // Any bit still set means a required attribute was never given; a default byte of 0 is never
      // silently accepted.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableOtaControlInformation(command);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // Lists the missing attributes by name so the exception message says what was left unset.
      if ((initBits & INIT_BIT_COMMAND) != 0) attributes.add("command");
      return "Cannot build OtaControlInformation, some of required attributes are not set " + attributes;
    }
  }
}
