package com.valrarel.quell.device;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable implementation of {@link AppControlInformation}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableAppControlInformation.builder()}.
 */
@SuppressWarnings("all")
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableAppControlInformation
    implements AppControlInformation {
  /**
   * Single immutable int attribute; instances are safe to share across threads.
   */
  private final int virtualButtonCommand;

  private ImmutableAppControlInformation(int virtualButtonCommand) {
    this.virtualButtonCommand = virtualButtonCommand;
  }

  /**
   * @return The value of the {@code virtualButtonCommand} attribute
   */
  @Override
  public int virtualButtonCommand() {
    return virtualButtonCommand;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppControlInformation#virtualButtonCommand() virtualButtonCommand} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for virtualButtonCommand
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAppControlInformation withVirtualButtonCommand(int value) {
    // Returns the same instance when the value is unchanged, so callers should not rely on getting
    // a new identity.
    if (this.virtualButtonCommand == value) return this;
    return new ImmutableAppControlInformation(value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAppControlInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAppControlInformation
        && equalTo((ImmutableAppControlInformation) another);
  }

  /**
   * Value equality on the int alone; the hash below agrees with it.
   */
  private boolean equalTo(ImmutableAppControlInformation another) {
    return virtualButtonCommand == another.virtualButtonCommand;
  }

  /**
   * Computes a hash code from attributes: {@code virtualButtonCommand}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // djb2-style hash: h = 5381 + 5381*32 + command, e.g. command 2 gives 177575. Overflow just
    // wraps.
    int h = 5381;
    h += (h << 5) + virtualButtonCommand;
    return h;
  }

  /**
   * Prints the immutable value {@code AppControlInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("AppControlInformation")
        .omitNullValues()
        .add("virtualButtonCommand", virtualButtonCommand)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link AppControlInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AppControlInformation instance
   */
  public static ImmutableAppControlInformation copyOf(AppControlInformation instance) {
    // Already immutable, so no copy is needed and the same reference is returned.
    if (instance instanceof ImmutableAppControlInformation) {
      return (ImmutableAppControlInformation) instance;
    }
    return ImmutableAppControlInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAppControlInformation ImmutableAppControlInformation}.
   * <pre>
   * ImmutableAppControlInformation.builder()
   *    .virtualButtonCommand(int) // required {@link AppControlInformation#virtualButtonCommand() virtualButtonCommand}
   *    .build();
   * </pre>
   * @return A new ImmutableAppControlInformation builder
   */
  public static ImmutableAppControlInformation.Builder builder() {
    return new ImmutableAppControlInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAppControlInformation ImmutableAppControlInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Bit set while virtualButtonCommand is unset; build() refuses any nonzero initBits.
     */
    private static final long INIT_BIT_VIRTUAL_BUTTON_COMMAND = 0x1L;
    /**
     * Starts with the required bit set, so build() on a fresh builder throws.
     */
    private long initBits = 0x1L;

    private int virtualButtonCommand;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AppControlInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AppControlInformation instance) {
      // A null source fails fast with an exception naming "instance".
      Preconditions.checkNotNull(instance, "instance");
      virtualButtonCommand(instance.virtualButtonCommand());
      return this;
    }

    /**
     * Initializes the value for the {@link AppControlInformation#virtualButtonCommand() virtualButtonCommand} attribute.
     * @param virtualButtonCommand The value for virtualButtonCommand 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder virtualButtonCommand(int virtualButtonCommand) {
      this.virtualButtonCommand = virtualButtonCommand;
      // Clears the required bit; setting the value again leaves it cleared.
      initBits &= ~INIT_BIT_VIRTUAL_BUTTON_COMMAND;
      return this;
    }

   /**
    * Builds a new {@link ImmutableAppControlInformation ImmutableAppControlInformation}.
    * @return An immutable instance of AppControlInformation
    * @throws java.lang.IllegalStateException if any required attributes are missing
    */
    public ImmutableAppControlInformation build() {
      // An int has no null to signal absence, so this bit is the only way to detect a missing
      // value.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAppControlInformation(virtualButtonCommand);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // Lists only attributes whose bits are still set, for the error message.
      if ((initBits & INIT_BIT_VIRTUAL_BUTTON_COMMAND) != 0) attributes.add("virtualButtonCommand");
      return "Cannot build AppControlInformation, some of required attributes are not set " + attributes;
    }
  }
}
