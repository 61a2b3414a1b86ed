package com.valrarel.quell.device;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable implementation of {@link DeviceTraceSynchronizer.Tuple3}.
 * <p>
 * Use the static factory method to create immutable instances:
 * {@code ImmutableTuple3.of()}.
 */
@SuppressWarnings("all")
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableTuple3 implements DeviceTraceSynchronizer.Tuple3 {
  /**
   * All three slots are non-null; every public path checks for null.
   */
  private final Object first;
  private final Object second;
  private final Object third;

  /**
   * Public construction path; any null argument throws at once.
   */
  private ImmutableTuple3(Object first, Object second, Object third) {
    this.first = Preconditions.checkNotNull(first, "first");
    this.second = Preconditions.checkNotNull(second, "second");
    this.third = Preconditions.checkNotNull(third, "third");
  }

  /**
   * Internal path that skips null checks; callers must pass values already checked. The original
   * argument is unused and only tells the constructors apart.
   */
  private ImmutableTuple3(
      ImmutableTuple3 original,
      Object first,
      Object second,
      Object third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * @return The value of the {@code first} attribute
   */
  @Override
  public Object first() {
    return first;
  }

  /**
   * @return The value of the {@code second} attribute
   */
  @Override
  public Object second() {
    return second;
  }

  /**
   * @return The value of the {@code third} attribute
   */
  @Override
  public Object third() {
    return third;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceTraceSynchronizer.Tuple3#first() first} attribute.
   * A reference check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for first
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTuple3 withFirst(Object value) {
    // Reference check, not equals: an equal but distinct value still gives a new copy.
    if (this.first == value) {
      return this;
    }
    Object newValue = Preconditions.checkNotNull(value, "first");
    return new ImmutableTuple3(this, newValue, this.second, this.third);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceTraceSynchronizer.Tuple3#second() second} attribute.
   * A reference check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for second
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTuple3 withSecond(Object value) {
    if (this.second == value) {
      return this;
    }
    Object newValue = Preconditions.checkNotNull(value, "second");
    return new ImmutableTuple3(this, this.first, newValue, this.third);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceTraceSynchronizer.Tuple3#third() third} attribute.
   * A reference check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for third
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTuple3 withThird(Object value) {
    if (this.third == value) {
      return this;
    }
    Object newValue = Preconditions.checkNotNull(value, "third");
    return new ImmutableTuple3(this, this.first, this.second, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTuple3} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTuple3
        && equalTo((ImmutableTuple3) another);
  }

  /**
   * Calls equals on the fields with no null guard, which is safe because the constructors reject
   * null.
   */
  private boolean equalTo(ImmutableTuple3 another) {
    return first.equals(another.first)
        && second.equals(another.second)
        && third.equals(another.third);
  }

  /**
   * Computes a hash code from attributes: {@code first}, {@code second}, {@code third}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same djb2-style mixing as other value types, folding the three hashes in order; order
    // changes the result.
    int h = 5381;
    h += (h << 5) + first.hashCode();
    h += (h << 5) + second.hashCode();
    h += (h << 5) + third.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Tuple3} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Tuple3")
        .omitNullValues()
        .add("first", first)
        .add("second", second)
        .add("third", third)
        .toString();
  }

  /**
   * Construct a new immutable {@code Tuple3} instance.
   * @param first The value for the {@code first} attribute
   * @param second The value for the {@code second} attribute
   * @param third The value for the {@code third} attribute
   * @return An immutable Tuple3 instance
   */
  public static ImmutableTuple3 of(Object first, Object second, Object third) {
    return new ImmutableTuple3(first, second, third);
  }

  /**
   * Creates an immutable copy of a {@link DeviceTraceSynchronizer.Tuple3} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Tuple3 instance
   */
  public static ImmutableTuple3 copyOf(DeviceTraceSynchronizer.Tuple3 instance) {
    // Already immutable, so the same reference is returned.
    if (instance instanceof ImmutableTuple3) {
      return (ImmutableTuple3) instance;
    }
    return ImmutableTuple3.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTuple3 ImmutableTuple3}.
   * <pre>
   * ImmutableTuple3.builder()
   *    .first(Object) // required {@link DeviceTraceSynchronizer.Tuple3#first() first}
   *    .second(Object) // required {@link DeviceTraceSynchronizer.Tuple3#second() second}
   *    .third(Object) // required {@link DeviceTraceSynchronizer.Tuple3#third() third}
   *    .build();
   * </pre>
   * @return A new ImmutableTuple3 builder
   */
  public static ImmutableTuple3.Builder builder() {
    return new ImmutableTuple3.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTuple3 ImmutableTuple3}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per required attribute; initBits 0x7 means none are set yet.
     */
    private static final long INIT_BIT_FIRST = 0x1L;
    private static final long INIT_BIT_SECOND = 0x2L;
    private static final long INIT_BIT_THIRD = 0x4L;
    private long initBits = 0x7L;

    private @Nullable Object first;
    private @Nullable Object second;
    private @Nullable Object third;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Tuple3} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DeviceTraceSynchronizer.Tuple3 instance) {
      Preconditions.checkNotNull(instance, "instance");
      first(instance.first());
      second(instance.second());
      third(instance.third());
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceTraceSynchronizer.Tuple3#first() first} attribute.
     * @param first The value for first 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder first(Object first) {
      // Null is rejected when set, not at build time.
      this.first = Preconditions.checkNotNull(first, "first");
      initBits &= ~INIT_BIT_FIRST;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceTraceSynchronizer.Tuple3#second() second} attribute.
     * @param second The value for second 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder second(Object second) {
      this.second = Preconditions.checkNotNull(second, "second");
      initBits &= ~INIT_BIT_SECOND;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceTraceSynchronizer.Tuple3#third() third} attribute.
     * @param third The value for third 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder third(Object third) {
      this.third = Preconditions.checkNotNull(third, "third");
      initBits &= ~INIT_BIT_THIRD;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTuple3 ImmutableTuple3}.
     * @return An immutable instance of Tuple3
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTuple3 build() {
      // Any missing attribute makes this throw, with the missing names listed.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // Uses the unchecked constructor because each setter has already checked for null.
      return new ImmutableTuple3(
          null,
          first,
          second,
          third);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_FIRST) != 0) attributes.add("first");
      if ((initBits & INIT_BIT_SECOND) != 0) attributes.add("second");
      if ((initBits & INIT_BIT_THIRD) != 0) attributes.add("third");
      return "Cannot build Tuple3, some of required attributes are not set " + attributes;
    }
  }
}
