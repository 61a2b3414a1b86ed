package com.valrarel.quell.ui.account;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable implementation of {@link ChangeEmailViewModel.EmailAddresses}.
 * <p>
 * Use the static factory method to create immutable instances:
 * {@code ImmutableEmailAddresses.of()}.
 */
@SuppressWarnings("all")
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableEmailAddresses implements ChangeEmailViewModel.EmailAddresses {
  /**
   * Both fields are never null. Every path into them passes a checkNotNull, either in the checking
   * constructor, in withOldAddr and withNewAddr, or in the builder setters.
   */
  private final String oldAddr;
  private final String newAddr;

  private ImmutableEmailAddresses(String oldAddr, String newAddr) {
    this.oldAddr = Preconditions.checkNotNull(oldAddr, "oldAddr");
    this.newAddr = Preconditions.checkNotNull(newAddr, "newAddr");
  }

  /**
   * No null checks are made here. withOldAddr and withNewAddr call this only after checking the
   * new value, and the other value comes from an instance that was already checked. build calls it
   * only after both setters have run.
   */
  private ImmutableEmailAddresses(
      ImmutableEmailAddresses original,
      String oldAddr,
      String newAddr) {
    this.oldAddr = oldAddr;
    this.newAddr = newAddr;
  }

  /**
   * @return The value of the {@code oldAddr} attribute
   */
  @Override
  public String oldAddr() {
    return oldAddr;
  }

  /**
   * @return The value of the {@code newAddr} attribute
   */
  @Override
  public String newAddr() {
    return newAddr;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChangeEmailViewModel.EmailAddresses#oldAddr() oldAddr} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for oldAddr
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEmailAddresses withOldAddr(String value) {
    // A null value is not equal to the current one, so it falls through to checkNotNull and throws
    // NullPointerException.
    if (this.oldAddr.equals(value)) {
      return this;
    }
    String newValue = Preconditions.checkNotNull(value, "oldAddr");
    return new ImmutableEmailAddresses(this, newValue, this.newAddr);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChangeEmailViewModel.EmailAddresses#newAddr() newAddr} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for newAddr
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEmailAddresses withNewAddr(String value) {
    // Same rule as withOldAddr: an equal value returns this, and a null value throws.
    if (this.newAddr.equals(value)) {
      return this;
    }
    String newValue = Preconditions.checkNotNull(value, "newAddr");
    return new ImmutableEmailAddresses(this, this.oldAddr, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableEmailAddresses} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    // Only another ImmutableEmailAddresses can be equal. Other EmailAddresses implementations
    // holding the same addresses are not.
    return another instanceof ImmutableEmailAddresses
        && equalTo((ImmutableEmailAddresses) another);
  }

  private boolean equalTo(ImmutableEmailAddresses another) {
    return oldAddr.equals(another.oldAddr)
        && newAddr.equals(another.newAddr);
  }

  /**
   * Computes a hash code from attributes: {@code oldAddr}, {@code newAddr}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + hash in wrapping int arithmetic. Since h starts at 5381, the
    // first step gives h = 177573 + oldAddr.hashCode().
    int h = 5381;
    h += (h << 5) + oldAddr.hashCode();
    h += (h << 5) + newAddr.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code EmailAddresses} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("EmailAddresses")
        .omitNullValues()
        .add("oldAddr", oldAddr)
        .add("newAddr", newAddr)
        .toString();
  }

  /**
   * Construct a new immutable {@code EmailAddresses} instance.
   * @param oldAddr The value for the {@code oldAddr} attribute
   * @param newAddr The value for the {@code newAddr} attribute
   * @return An immutable EmailAddresses instance
   */
  public static ImmutableEmailAddresses of(String oldAddr, String newAddr) {
    return new ImmutableEmailAddresses(oldAddr, newAddr);
  }

  /**
   * Creates an immutable copy of a {@link ChangeEmailViewModel.EmailAddresses} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EmailAddresses instance
   */
  public static ImmutableEmailAddresses copyOf(ChangeEmailViewModel.EmailAddresses instance) {
    // An immutable instance comes back as the same object, not a copy. Other implementations are
    // read through their accessors, and a null accessor result throws.
    if (instance instanceof ImmutableEmailAddresses) {
      return (ImmutableEmailAddresses) instance;
    }
    return ImmutableEmailAddresses.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableEmailAddresses ImmutableEmailAddresses}.
   * <pre>
   * ImmutableEmailAddresses.builder()
   *    .oldAddr(String) // required {@link ChangeEmailViewModel.EmailAddresses#oldAddr() oldAddr}
   *    .newAddr(String) // required {@link ChangeEmailViewModel.EmailAddresses#newAddr() newAddr}
   *    .build();
   * </pre>
   * @return A new ImmutableEmailAddresses builder
   */
  public static ImmutableEmailAddresses.Builder builder() {
    return new ImmutableEmailAddresses.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableEmailAddresses ImmutableEmailAddresses}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * There is one bit per required attribute. initBits starts with both bits set (0x3), and each
     * setter clears its own.
     */
    private static final long INIT_BIT_OLD_ADDR = 0x1L;
    private static final long INIT_BIT_NEW_ADDR = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String oldAddr;
    private @Nullable String newAddr;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code EmailAddresses} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChangeEmailViewModel.EmailAddresses instance) {
      // The instance itself is checked first, and each accessor result is then checked by its
      // setter.
      Preconditions.checkNotNull(instance, "instance");
      oldAddr(instance.oldAddr());
      newAddr(instance.newAddr());
      return this;
    }

    /**
     * Initializes the value for the {@link ChangeEmailViewModel.EmailAddresses#oldAddr() oldAddr} attribute.
     * @param oldAddr The value for oldAddr 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder oldAddr(String oldAddr) {
      // Calling a setter again replaces the value, and its bit stays cleared.
      this.oldAddr = Preconditions.checkNotNull(oldAddr, "oldAddr");
      initBits &= ~INIT_BIT_OLD_ADDR;
      return this;
    }

    /**
     * Initializes the value for the {@link ChangeEmailViewModel.EmailAddresses#newAddr() newAddr} attribute.
     * @param newAddr The value for newAddr 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder newAddr(String newAddr) {
      this.newAddr = Preconditions.checkNotNull(newAddr, "newAddr");
      initBits &= ~INIT_BIT_NEW_ADDR;
      return this;
    }

    /**
     * Builds a new {@link ImmutableEmailAddresses ImmutableEmailAddresses}.
     * @return An immutable instance of EmailAddresses
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableEmailAddresses build() {
      // Example: with only oldAddr set, initBits is 0x2 and the message lists [newAddr].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableEmailAddresses(
          null,
          oldAddr,
          newAddr);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_OLD_ADDR) != 0) attributes.add("oldAddr");
      if ((initBits & INIT_BIT_NEW_ADDR) != 0) attributes.add("newAddr");
      return "Cannot build EmailAddresses, some of required attributes are not set " + attributes;
    }
  }
}
