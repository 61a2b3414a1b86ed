package com.valrarel.quell.ui.account;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable implementation of {@link ChangePasswordViewModel.Passwords}.
 * <p>
 * Use the static factory method to create immutable instances:
 * {@code ImmutablePasswords.of()}.
 */
@SuppressWarnings("all")
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutablePasswords implements ChangePasswordViewModel.Passwords {
  /**
   * Both fields are never null. Every path into them passes a checkNotNull, either in the checking
   * constructor, in withOldPassword and withNewPassword, or in the builder setters.
   */
  private final String oldPassword;
  private final String newPassword;

  private ImmutablePasswords(String oldPassword, String newPassword) {
    this.oldPassword = Preconditions.checkNotNull(oldPassword, "oldPassword");
    this.newPassword = Preconditions.checkNotNull(newPassword, "newPassword");
  }

  /**
   * No null checks are made here. withOldPassword and withNewPassword call this only after
   * checking the new value, and the other value comes from an instance that was already checked.
   * build calls it only after both setters have run.
   */
  private ImmutablePasswords(
      ImmutablePasswords original,
      String oldPassword,
      String newPassword) {
    this.oldPassword = oldPassword;
    this.newPassword = newPassword;
  }

  /**
   * @return The value of the {@code oldPassword} attribute
   */
  @Override
  public String oldPassword() {
    return oldPassword;
  }

  /**
   * @return The value of the {@code newPassword} attribute
   */
  @Override
  public String newPassword() {
    return newPassword;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChangePasswordViewModel.Passwords#oldPassword() oldPassword} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for oldPassword
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePasswords withOldPassword(String value) {
    // A null value is not equal to the current one, so it falls through to checkNotNull and throws
    // NullPointerException.
    if (this.oldPassword.equals(value)) {
      return this;
    }
    String newValue = Preconditions.checkNotNull(value, "oldPassword");
    return new ImmutablePasswords(this, newValue, this.newPassword);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChangePasswordViewModel.Passwords#newPassword() newPassword} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for newPassword
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePasswords withNewPassword(String value) {
    // Same rule as withOldPassword: an equal value returns this, and a null value throws.
    if (this.newPassword.equals(value)) {
      return this;
    }
    String newValue = Preconditions.checkNotNull(value, "newPassword");
    return new ImmutablePasswords(this, this.oldPassword, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePasswords} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    // Only another ImmutablePasswords can be equal. Other Passwords implementations holding the
    // same values are not.
    return another instanceof ImmutablePasswords
        && equalTo((ImmutablePasswords) another);
  }

  private boolean equalTo(ImmutablePasswords another) {
    return oldPassword.equals(another.oldPassword)
        && newPassword.equals(another.newPassword);
  }

  /**
   * Computes a hash code from attributes: {@code oldPassword}, {@code newPassword}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + hash in wrapping int arithmetic. Since h starts at 5381, the
    // first step gives h = 177573 + oldPassword.hashCode().
    int h = 5381;
    h += (h << 5) + oldPassword.hashCode();
    h += (h << 5) + newPassword.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Passwords} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Passwords")
        .omitNullValues()
        .add("oldPassword", oldPassword)
        .add("newPassword", newPassword)
        .toString();
  }

  /**
   * Construct a new immutable {@code Passwords} instance.
   * @param oldPassword The value for the {@code oldPassword} attribute
   * @param newPassword The value for the {@code newPassword} attribute
   * @return An immutable Passwords instance
   */
  public static ImmutablePasswords of(String oldPassword, String newPassword) {
    return new ImmutablePasswords(oldPassword, newPassword);
  }

  /**
   * Creates an immutable copy of a {@link ChangePasswordViewModel.Passwords} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Passwords instance
   */
  public static ImmutablePasswords copyOf(ChangePasswordViewModel.Passwords instance) {
    // An immutable instance comes back as the same object, not a copy. Other implementations are
    // read through their accessors, and a null accessor result throws.
    if (instance instanceof ImmutablePasswords) {
      return (ImmutablePasswords) instance;
    }
    return ImmutablePasswords.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePasswords ImmutablePasswords}.
   * <pre>
   * ImmutablePasswords.builder()
   *    .oldPassword(String) // required {@link ChangePasswordViewModel.Passwords#oldPassword() oldPassword}
   *    .newPassword(String) // required {@link ChangePasswordViewModel.Passwords#newPassword() newPassword}
   *    .build();
   * </pre>
   * @return A new ImmutablePasswords builder
   */
  public static ImmutablePasswords.Builder builder() {
    return new ImmutablePasswords.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePasswords ImmutablePasswords}.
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
    private static final long INIT_BIT_OLD_PASSWORD = 0x1L;
    private static final long INIT_BIT_NEW_PASSWORD = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String oldPassword;
    private @Nullable String newPassword;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Passwords} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChangePasswordViewModel.Passwords instance) {
      // The instance itself is checked first, and each accessor result is then checked by its
      // setter.
      Preconditions.checkNotNull(instance, "instance");
      oldPassword(instance.oldPassword());
      newPassword(instance.newPassword());
      return this;
    }

    /**
     * Initializes the value for the {@link ChangePasswordViewModel.Passwords#oldPassword() oldPassword} attribute.
     * @param oldPassword The value for oldPassword 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder oldPassword(String oldPassword) {
      // Calling a setter again replaces the value, and its bit stays cleared.
      this.oldPassword = Preconditions.checkNotNull(oldPassword, "oldPassword");
      initBits &= ~INIT_BIT_OLD_PASSWORD;
      return this;
    }

    /**
     * Initializes the value for the {@link ChangePasswordViewModel.Passwords#newPassword() newPassword} attribute.
     * @param newPassword The value for newPassword 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder newPassword(String newPassword) {
      this.newPassword = Preconditions.checkNotNull(newPassword, "newPassword");
      initBits &= ~INIT_BIT_NEW_PASSWORD;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePasswords ImmutablePasswords}.
     * @return An immutable instance of Passwords
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePasswords build() {
      // Example: with only newPassword set, initBits is 0x1 and the message lists [oldPassword].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePasswords(
          null,
          oldPassword,
          newPassword);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_OLD_PASSWORD) != 0) attributes.add("oldPassword");
      if ((initBits & INIT_BIT_NEW_PASSWORD) != 0) attributes.add("newPassword");
      return "Cannot build Passwords, some of required attributes are not set " + attributes;
    }
  }
}
