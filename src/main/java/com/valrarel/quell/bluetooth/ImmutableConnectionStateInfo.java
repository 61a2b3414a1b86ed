package com.valrarel.quell.bluetooth;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Value class with two int attributes. Neither attribute has a range check and no default applies;
 * both must be supplied.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableConnectionStateInfo implements ConnectionStateInfo {
  private final int status;
  private final int state;

  /**
   * There is only one constructor and it has no checks, because primitives cannot be null.
   */
  private ImmutableConnectionStateInfo(int status, int state) {
    this.status = status;
    this.state = state;
  }

  /**
   * @return The value of the {@code status} attribute
   */
  @Override
  public int status() {
    return status;
  }

  /**
   * @return The value of the {@code state} attribute
   */
  @Override
  public int state() {
    return state;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConnectionStateInfo#status() status} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for status
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableConnectionStateInfo withStatus(int value) {
    // For primitives, value equality is enough to return the same instance.
    if (this.status == value) return this;
    return new ImmutableConnectionStateInfo(value, this.state);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ConnectionStateInfo#state() state} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for state
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableConnectionStateInfo withState(int value) {
    if (this.state == value) return this;
    return new ImmutableConnectionStateInfo(this.status, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableConnectionStateInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    // Returns false for null and for other ConnectionStateInfo implementations.
    return another instanceof ImmutableConnectionStateInfo
        && equalTo((ImmutableConnectionStateInfo) another);
  }

  private boolean equalTo(ImmutableConnectionStateInfo another) {
    return status == another.status
        && state == another.state;
  }

  /**
   * Computes a hash code from attributes: {@code status}, {@code state}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // For example, with status 0 and state 2: h = 5381*33 + 0 = 177573, then 177573*33 + 2 =
    // 5859911.
    int h = 5381;
    h += (h << 5) + status;
    h += (h << 5) + state;
    return h;
  }

  /**
   * Prints the immutable value {@code ConnectionStateInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("ConnectionStateInfo")
        .omitNullValues()
        .add("status", status)
        .add("state", state)
        .toString();
  }

  /**
   * Construct a new immutable {@code ConnectionStateInfo} instance.
   * @param status The value for the {@code status} attribute
   * @param state The value for the {@code state} attribute
   * @return An immutable ConnectionStateInfo instance
   */
  public static ImmutableConnectionStateInfo of(int status, int state) {
    return new ImmutableConnectionStateInfo(status, state);
  }

  /**
   * Creates an immutable copy of a {@link ConnectionStateInfo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ConnectionStateInfo instance
   */
  public static ImmutableConnectionStateInfo copyOf(ConnectionStateInfo instance) {
    if (instance instanceof ImmutableConnectionStateInfo) {
      return (ImmutableConnectionStateInfo) instance;
    }
    // Goes through the builder so that both accessor values count as explicitly set.
    return ImmutableConnectionStateInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableConnectionStateInfo ImmutableConnectionStateInfo}.
   * <pre>
   * ImmutableConnectionStateInfo.builder()
   *    .status(int) // required {@link ConnectionStateInfo#status() status}
   *    .state(int) // required {@link ConnectionStateInfo#state() state}
   *    .build();
   * </pre>
   * @return A new ImmutableConnectionStateInfo builder
   */
  public static ImmutableConnectionStateInfo.Builder builder() {
    return new ImmutableConnectionStateInfo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableConnectionStateInfo ImmutableConnectionStateInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_STATUS = 0x1L;
    private static final long INIT_BIT_STATE = 0x2L;
    /**
     * Both bits start set. Leaving either status or state unset makes build() throw even though
     * int defaults to 0.
     */
    private long initBits = 0x3L;

    private int status;
    private int state;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ConnectionStateInfo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ConnectionStateInfo instance) {
      Preconditions.checkNotNull(instance, "instance");
      status(instance.status());
      state(instance.state());
      return this;
    }

    /**
     * Initializes the value for the {@link ConnectionStateInfo#status() status} attribute.
     * @param status The value for status 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder status(int status) {
      this.status = status;
      initBits &= ~INIT_BIT_STATUS;
      return this;
    }

    /**
     * Initializes the value for the {@link ConnectionStateInfo#state() state} attribute.
     * @param state The value for state 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder state(int state) {
      this.state = state;
      initBits &= ~INIT_BIT_STATE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableConnectionStateInfo ImmutableConnectionStateInfo}.
     * @return An immutable instance of ConnectionStateInfo
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableConnectionStateInfo build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // All bits are clear at this point, so both fields hold values that were passed in.
      return new ImmutableConnectionStateInfo(status, state);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_STATUS) != 0) attributes.add("status");
      if ((initBits & INIT_BIT_STATE) != 0) attributes.add("state");
      return "Cannot build ConnectionStateInfo, some of required attributes are not set " + attributes;
    }
  }
}
