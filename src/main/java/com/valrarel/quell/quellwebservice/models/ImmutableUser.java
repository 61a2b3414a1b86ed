package com.valrarel.quell.quellwebservice.models;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Parameters are non-null unless marked otherwise, and callers are expected to use every returned
 * value, since the with* methods return new instances rather than changing this one.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableUser implements User {
  private final String email;
  private final int id;
  private final boolean confirmed;

  private ImmutableUser(String email, int id, boolean confirmed) {
    this.email = email;
    this.id = id;
    this.confirmed = confirmed;
  }

  /**
   * @return The value of the {@code email} attribute
   */
  @Override
  public String email() {
    return email;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public int id() {
    return id;
  }

  /**
   * @return The value of the {@code confirmed} attribute
   */
  @Override
  public boolean confirmed() {
    return confirmed;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link User#email() email} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for email
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUser withEmail(String value) {
    // Equality is checked before the null check, so a null value throws a NullPointerException
    // here rather than the checkNotNull message below.
    if (this.email.equals(value)) return this;
    // A non-null email is required; every instance keeps the invariant that email is never null,
    // which equals, hashCode and withEmail rely on.
    String newValue = Preconditions.checkNotNull(value, "email");
    return new ImmutableUser(newValue, this.id, this.confirmed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link User#id() id} attribute.
   * A equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUser withId(int value) {
    if (this.id == value) return this;
    return new ImmutableUser(this.email, value, this.confirmed);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link User#confirmed() confirmed} attribute.
   * A equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for confirmed
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUser withConfirmed(boolean value) {
    if (this.confirmed == value) return this;
    return new ImmutableUser(this.email, this.id, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUser} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUser
        && equalTo((ImmutableUser) another);
  }

  /**
   * All three attributes take part in equality; this must stay in step with hashCode so that equal
   * users hash alike.
   */
  private boolean equalTo(ImmutableUser another) {
    return email.equals(another.email)
        && id == another.id
        && confirmed == another.confirmed;
  }

  /**
   * Computes a hash code from attributes: {@code email}, {@code id}, {@code confirmed}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The hash starts at 5381 and, for each attribute, adds 33 times the running hash plus the
    // attribute's hash. Int overflow wraps silently, which is fine for hashing.
    int h = 5381;
    h += (h << 5) + email.hashCode();
    // For example, with an email hash of 0, the running value is 5381 + 33*5381 = 182954 before id
    // is mixed in.
    h += (h << 5) + id;
    h += (h << 5) + Booleans.hashCode(confirmed);
    return h;
  }

  /**
   * Prints the immutable value {@code User} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("User")
        .omitNullValues()
        .add("email", email)
        .add("id", id)
        .add("confirmed", confirmed)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link User} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable User instance
   */
  public static ImmutableUser copyOf(User instance) {
    // This instance is already immutable, so it is shared rather than copied.
    if (instance instanceof ImmutableUser) {
      return (ImmutableUser) instance;
    }
    // A mutable or foreign implementation goes through the builder, so a null email or a null
    // instance fails fast.
    return ImmutableUser.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUser ImmutableUser}.
   * <pre>
   * ImmutableUser.builder()
   *    .email(String) // required {@link User#email() email}
   *    .id(int) // required {@link User#id() id}
   *    .confirmed(boolean) // required {@link User#confirmed() confirmed}
   *    .build();
   * </pre>
   * @return A new ImmutableUser builder
   */
  public static ImmutableUser.Builder builder() {
    return new ImmutableUser.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUser ImmutableUser}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit. All three start set (0x7), and each setter clears its
     * bit, so build succeeds only when initBits reaches 0.
     */
    private static final long INIT_BIT_EMAIL = 0x1L;
    private static final long INIT_BIT_ID = 0x2L;
    private static final long INIT_BIT_CONFIRMED = 0x4L;
    /**
     * Setting an attribute twice is allowed: the bit stays cleared and the last value wins.
     */
    private long initBits = 0x7L;

    private @Nullable String email;
    private int id;
    private boolean confirmed;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code User} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(User instance) {
      Preconditions.checkNotNull(instance, "instance");
      email(instance.email());
      id(instance.id());
      confirmed(instance.confirmed());
      return this;
    }

    /**
     * Initializes the value for the {@link User#email() email} attribute.
     * @param email The value for email 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder email(String email) {
      // A null email is rejected here, so build never produces an instance with a null email.
      this.email = Preconditions.checkNotNull(email, "email");
      initBits &= ~INIT_BIT_EMAIL;
      return this;
    }

    /**
     * Initializes the value for the {@link User#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(int id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link User#confirmed() confirmed} attribute.
     * @param confirmed The value for confirmed 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder confirmed(boolean confirmed) {
      this.confirmed = confirmed;
      initBits &= ~INIT_BIT_CONFIRMED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUser ImmutableUser}.
     * @return An immutable instance of User
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUser build() {
      // Any bit still set means a required attribute was never assigned. Primitive id and
      // confirmed would otherwise silently default to 0 and false.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUser(email, id, confirmed);
    }

    /**
     * Lists the missing attributes in declaration order, for example "[id, confirmed]" when only
     * email was set.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_EMAIL) != 0) attributes.add("email");
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_CONFIRMED) != 0) attributes.add("confirmed");
      return "Cannot build User, some of required attributes are not set " + attributes;
    }
  }
}
