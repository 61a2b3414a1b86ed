package com.valrarel.quell.state;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Value type whose only attribute may be null; the Objects helpers below are used so that null
 * compares and hashes without throwing.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableTestHeldState implements TestHeldState {
  private final String field1;

  private ImmutableTestHeldState(String field1) {
    this.field1 = field1;
  }

  /**
   * @return The value of the {@code field1} attribute
   */
  @Override
  public String field1() {
    return field1;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TestHeldState#field1() field1} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param field1 A new value for field1 (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTestHeldState withField1(String field1) {
    // Null-safe: setting null when the value is already null returns this.
    if (Objects.equal(this.field1, field1)) return this;
    // Builds the new instance directly, since there is no other attribute to carry over.
    return new ImmutableTestHeldState(field1);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTestHeldState
        && equalTo((ImmutableTestHeldState) another);
  }

  private boolean equalTo(ImmutableTestHeldState another) {
    return Objects.equal(field1, another.field1);
  }

  /**
   * Computes a hash code from attributes: {@code field1}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    // Objects.hashCode of a lone null is 0, so an instance holding null hashes to 5381*33 =
    // 177573.
    h += (h << 5) + Objects.hashCode(field1);
    return h;
  }

  /**
   * Prints the immutable value {@code TestHeldState} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("TestHeldState")
        .omitNullValues()
        .add("field1", field1)
        .toString();
  }

  /**
   * Construct a new immutable {@code TestHeldState} instance.
   * @param instance The instance to copy
   * @return A copied immutable TestHeldState instance
   */
  public static ImmutableTestHeldState copyOf(TestHeldState instance) {
    // An instance that is already immutable is returned as it is, not copied.
    if (instance instanceof ImmutableTestHeldState) {
      return (ImmutableTestHeldState) instance;
    }
    return ImmutableTestHeldState.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTestHeldState ImmutableTestHeldState}.
   * <pre>
   * ImmutableTestHeldState.builder()
   *    .field1(String | null) // nullable {@link TestHeldState#field1() field1}
   *    .build();
   * </pre>
   * @return A new ImmutableTestHeldState builder
   */
  public static ImmutableTestHeldState.Builder builder() {
    return new ImmutableTestHeldState.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTestHeldState ImmutableTestHeldState}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private @Nullable String field1;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TestHeldState} instance.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final ImmutableTestHeldState.Builder from(TestHeldState instance) {
      Preconditions.checkNotNull(instance, "instance");
      String field1 = instance.field1();
      // A null field1 is skipped, so from() never overwrites a value the builder already holds.
      if (field1 != null) {
        field1(field1);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link TestHeldState#field1() field1} attribute.
     * @param field1 The value for field1 (can be {@code null})
     * @return A reference to this Builder
     */
    public final ImmutableTestHeldState.Builder field1(@Nullable String field1) {
      this.field1 = field1;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTestHeldState ImmutableTestHeldState}.
     * @return An immutable instance of TestHeldState
     */
    public ImmutableTestHeldState build() {
      return new ImmutableTestHeldState(field1);
    }
  }
}
