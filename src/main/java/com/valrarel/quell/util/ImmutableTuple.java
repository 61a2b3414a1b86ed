package com.valrarel.quell.util;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@CheckReturnValue
@ParametersAreNonnullByDefault
@SuppressWarnings({"all"})
public final class ImmutableTuple implements Tuple {
  private final Object first;
  private final Object second;
  private final Object third;
  private final Object fourth;
  private final Object fifth;
  private final Object sixth;
  private final Object seventh;

  private ImmutableTuple(
      Object first,
      Object second,
      Object third,
      Object fourth,
      Object fifth,
      Object sixth,
      Object seventh) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
    this.sixth = sixth;
    this.seventh = seventh;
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
   * @return The value of the {@code fourth} attribute
   */
  @Override
  public Object fourth() {
    return fourth;
  }

  /**
   * @return The value of the {@code fifth} attribute
   */
  @Override
  public Object fifth() {
    return fifth;
  }

  /**
   * @return The value of the {@code sixth} attribute
   */
  @Override
  public Object sixth() {
    return sixth;
  }

  /**
   * @return The value of the {@code seventh} attribute
   */
  @Override
  public Object seventh() {
    return seventh;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Tuple#first() first} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for first
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTuple withFirst(Object value) {
    // This is a reference check, unlike the value check in ImmutableConfirmationContent. An equal
    // but distinct object still produces a copy.
    if (this.first == value) return this;
    return new ImmutableTuple(value, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Tuple#second() second} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for second
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTuple withSecond(Object value) {
    if (this.second == value) return this;
    return new ImmutableTuple(this.first, value, this.third, this.fourth, this.fifth, this.sixth, this.seventh);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Tuple#third() third} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for third
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTuple withThird(Object value) {
    if (this.third == value) return this;
    return new ImmutableTuple(this.first, this.second, value, this.fourth, this.fifth, this.sixth, this.seventh);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Tuple#fourth() fourth} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fourth
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTuple withFourth(Object value) {
    if (this.fourth == value) return this;
    return new ImmutableTuple(this.first, this.second, this.third, value, this.fifth, this.sixth, this.seventh);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Tuple#fifth() fifth} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fifth
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTuple withFifth(Object value) {
    if (this.fifth == value) return this;
    return new ImmutableTuple(this.first, this.second, this.third, this.fourth, value, this.sixth, this.seventh);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Tuple#sixth() sixth} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sixth
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTuple withSixth(Object value) {
    if (this.sixth == value) return this;
    return new ImmutableTuple(this.first, this.second, this.third, this.fourth, this.fifth, value, this.seventh);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Tuple#seventh() seventh} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for seventh
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTuple withSeventh(Object value) {
    if (this.seventh == value) return this;
    return new ImmutableTuple(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTuple} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code other}
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTuple
        && equalTo((ImmutableTuple) another);
  }

  private boolean equalTo(ImmutableTuple another) {
    // Objects.equal treats two nulls as equal, so tuples with matching null slots compare equal.
    return Objects.equal(first, another.first)
        && Objects.equal(second, another.second)
        && Objects.equal(third, another.third)
        && Objects.equal(fourth, another.fourth)
        && Objects.equal(fifth, another.fifth)
        && Objects.equal(sixth, another.sixth)
        && Objects.equal(seventh, another.seventh);
  }

  /**
   * Computes a hash code from attributes: {@code first}, {@code second}, {@code third}, {@code fourth}, {@code fifth}, {@code sixth}, {@code seventh}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same hash scheme as ImmutableConfirmationContent; a null slot contributes 0 through
    // Objects.hashCode.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(first);
    h += (h << 5) + Objects.hashCode(second);
    h += (h << 5) + Objects.hashCode(third);
    h += (h << 5) + Objects.hashCode(fourth);
    h += (h << 5) + Objects.hashCode(fifth);
    h += (h << 5) + Objects.hashCode(sixth);
    h += (h << 5) + Objects.hashCode(seventh);
    return h;
  }

  /**
   * Prints the immutable value {@code Tuple} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Null slots are left out of the output by omitNullValues.
    return MoreObjects.toStringHelper("Tuple")
        .omitNullValues()
        .add("first", first)
        .add("second", second)
        .add("third", third)
        .add("fourth", fourth)
        .add("fifth", fifth)
        .add("sixth", sixth)
        .add("seventh", seventh)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link Tuple} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Tuple instance
   */
  public static ImmutableTuple copyOf(Tuple instance) {
    // An immutable input is returned as-is. Otherwise the accessors are read once each.
    if (instance instanceof ImmutableTuple) {
      return (ImmutableTuple) instance;
    }
    return ImmutableTuple.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTuple ImmutableTuple}.
   * <pre>
   * ImmutableTuple.builder()
   *    .first(Object) // optional {@link Tuple#first() first}
   *    .second(Object) // optional {@link Tuple#second() second}
   *    .third(Object) // optional {@link Tuple#third() third}
   *    .fourth(Object) // optional {@link Tuple#fourth() fourth}
   *    .fifth(Object) // optional {@link Tuple#fifth() fifth}
   *    .sixth(Object) // optional {@link Tuple#sixth() sixth}
   *    .seventh(Object) // optional {@link Tuple#seventh() seventh}
   *    .build();
   * </pre>
   * @return A new ImmutableTuple builder
   */
  public static ImmutableTuple.Builder builder() {
    return new ImmutableTuple.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTuple ImmutableTuple}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private @Nullable Object first;
    private @Nullable Object second;
    private @Nullable Object third;
    private @Nullable Object fourth;
    private @Nullable Object fifth;
    private @Nullable Object sixth;
    private @Nullable Object seventh;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Tuple} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Tuple instance) {
      Preconditions.checkNotNull(instance, "instance");
      Object firstValue = instance.first();
      // A null source value does not overwrite a slot already set on this builder, so from()
      // merges rather than replaces.
      if (firstValue != null) {
        first(firstValue);
      }
      Object secondValue = instance.second();
      if (secondValue != null) {
        second(secondValue);
      }
      Object thirdValue = instance.third();
      if (thirdValue != null) {
        third(thirdValue);
      }
      Object fourthValue = instance.fourth();
      if (fourthValue != null) {
        fourth(fourthValue);
      }
      Object fifthValue = instance.fifth();
      if (fifthValue != null) {
        fifth(fifthValue);
      }
      Object sixthValue = instance.sixth();
      if (sixthValue != null) {
        sixth(sixthValue);
      }
      Object seventhValue = instance.seventh();
      if (seventhValue != null) {
        seventh(seventhValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Tuple#first() first} attribute.
     * @param first The value for first (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder first(Object first) {
      this.first = first;
      return this;
    }

    /**
     * Initializes the value for the {@link Tuple#second() second} attribute.
     * @param second The value for second (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder second(Object second) {
      this.second = second;
      return this;
    }

    /**
     * Initializes the value for the {@link Tuple#third() third} attribute.
     * @param third The value for third (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder third(Object third) {
      this.third = third;
      return this;
    }

    /**
     * Initializes the value for the {@link Tuple#fourth() fourth} attribute.
     * @param fourth The value for fourth (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fourth(Object fourth) {
      this.fourth = fourth;
      return this;
    }

    /**
     * Initializes the value for the {@link Tuple#fifth() fifth} attribute.
     * @param fifth The value for fifth (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fifth(Object fifth) {
      this.fifth = fifth;
      return this;
    }

    /**
     * Initializes the value for the {@link Tuple#sixth() sixth} attribute.
     * @param sixth The value for sixth (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sixth(Object sixth) {
      this.sixth = sixth;
      return this;
    }

    /**
     * Initializes the value for the {@link Tuple#seventh() seventh} attribute.
     * @param seventh The value for seventh (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder seventh(Object seventh) {
      this.seventh = seventh;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTuple ImmutableTuple}.
     * @return An immutable instance of Tuple
     */
    public ImmutableTuple build() {
      // No validation is done, because every slot is optional and unset slots stay null.
      return new ImmutableTuple(first, second, third, fourth, fifth, sixth, seventh);
    }
  }
}
