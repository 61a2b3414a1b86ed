package com.valrarel.quell.bluetooth;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable implementation of {@link TimeSyncInformation}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableTimeSyncInformation.builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableTimeSyncInformation extends TimeSyncInformation {
  // Only secondsSinceUnixEpoch is optional. When it is unset, it comes from the superclass
  // default.
  private final int secondsUntilEndOfDay;
  private final int secondsUntilEndOfNight;
  private final int secondsSinceUnixEpoch;

  // Build path. The two required values have already been checked by build().
  private ImmutableTimeSyncInformation(ImmutableTimeSyncInformation.Builder builder) {
    this.secondsUntilEndOfDay = builder.secondsUntilEndOfDay;
    this.secondsUntilEndOfNight = builder.secondsUntilEndOfNight;
    if (builder.secondsSinceUnixEpochIsSet()) {
      this.secondsSinceUnixEpoch = builder.secondsSinceUnixEpoch;
    } else {
      // This calls the superclass implementation, not the override below, because super binds
      // statically. The field is still unassigned at this point.
      this.secondsSinceUnixEpoch = super.secondsSinceUnixEpoch();
    }
  }

  // Used by the with* copy methods, which carry over values that are already final and bypass the
  // builder.
  private ImmutableTimeSyncInformation(
      int secondsUntilEndOfDay,
      int secondsUntilEndOfNight,
      int secondsSinceUnixEpoch) {
    this.secondsUntilEndOfDay = secondsUntilEndOfDay;
    this.secondsUntilEndOfNight = secondsUntilEndOfNight;
    this.secondsSinceUnixEpoch = secondsSinceUnixEpoch;
  }

  /**
   * @return The value of the {@code secondsUntilEndOfDay} attribute
   */
  @Override
  public int secondsUntilEndOfDay() {
    return secondsUntilEndOfDay;
  }

  /**
   * @return The value of the {@code secondsUntilEndOfNight} attribute
   */
  @Override
  public int secondsUntilEndOfNight() {
    return secondsUntilEndOfNight;
  }

  /**
   * @return The value of the {@code secondsSinceUnixEpoch} attribute
   */
  @Override
  public int secondsSinceUnixEpoch() {
    return secondsSinceUnixEpoch;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TimeSyncInformation#secondsUntilEndOfDay() secondsUntilEndOfDay} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondsUntilEndOfDay
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTimeSyncInformation withSecondsUntilEndOfDay(int value) {
    // Returns this when the value is unchanged, so no copy is made.
    if (this.secondsUntilEndOfDay == value) return this;
    return new ImmutableTimeSyncInformation(value, this.secondsUntilEndOfNight, this.secondsSinceUnixEpoch);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TimeSyncInformation#secondsUntilEndOfNight() secondsUntilEndOfNight} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondsUntilEndOfNight
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTimeSyncInformation withSecondsUntilEndOfNight(int value) {
    // An equal value returns the same instance.
    if (this.secondsUntilEndOfNight == value) return this;
    return new ImmutableTimeSyncInformation(this.secondsUntilEndOfDay, value, this.secondsSinceUnixEpoch);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TimeSyncInformation#secondsSinceUnixEpoch() secondsSinceUnixEpoch} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondsSinceUnixEpoch
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTimeSyncInformation withSecondsSinceUnixEpoch(int value) {
    // Returns this if the value is the same.
    if (this.secondsSinceUnixEpoch == value) return this;
    return new ImmutableTimeSyncInformation(this.secondsUntilEndOfDay, this.secondsUntilEndOfNight, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTimeSyncInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTimeSyncInformation
        && equalTo((ImmutableTimeSyncInformation) another);
  }

  // Compares all three ints, including the epoch value even when it came from the default. It must
  // match hashCode.
  private boolean equalTo(ImmutableTimeSyncInformation another) {
    return secondsUntilEndOfDay == another.secondsUntilEndOfDay
        && secondsUntilEndOfNight == another.secondsUntilEndOfNight
        && secondsSinceUnixEpoch == another.secondsSinceUnixEpoch;
  }

  /**
   * Computes a hash code from attributes: {@code secondsUntilEndOfDay}, {@code secondsUntilEndOfNight}, {@code secondsSinceUnixEpoch}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Computes h*33 + field for each field in turn, starting at 5381. Overflow wraps.
    int h = 5381;
    h += (h << 5) + secondsUntilEndOfDay;
    h += (h << 5) + secondsUntilEndOfNight;
    h += (h << 5) + secondsSinceUnixEpoch;
    return h;
  }

  /**
   * Prints the immutable value {@code TimeSyncInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("TimeSyncInformation")
        .omitNullValues()
        .add("secondsUntilEndOfDay", secondsUntilEndOfDay)
        .add("secondsUntilEndOfNight", secondsUntilEndOfNight)
        .add("secondsSinceUnixEpoch", secondsSinceUnixEpoch)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link TimeSyncInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TimeSyncInformation instance
   */
  public static ImmutableTimeSyncInformation copyOf(TimeSyncInformation instance) {
    // Copying through the builder marks the epoch as set, so the source's own value wins over the
    // default.
    if (instance instanceof ImmutableTimeSyncInformation) {
      return (ImmutableTimeSyncInformation) instance;
    }
    return ImmutableTimeSyncInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTimeSyncInformation ImmutableTimeSyncInformation}.
   * <pre>
   * ImmutableTimeSyncInformation.builder()
   *    .secondsUntilEndOfDay(int) // required {@link TimeSyncInformation#secondsUntilEndOfDay() secondsUntilEndOfDay}
   *    .secondsUntilEndOfNight(int) // required {@link TimeSyncInformation#secondsUntilEndOfNight() secondsUntilEndOfNight}
   *    .secondsSinceUnixEpoch(int) // optional {@link TimeSyncInformation#secondsSinceUnixEpoch() secondsSinceUnixEpoch}
   *    .build();
   * </pre>
   * @return A new ImmutableTimeSyncInformation builder
   */
  public static ImmutableTimeSyncInformation.Builder builder() {
    return new ImmutableTimeSyncInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTimeSyncInformation ImmutableTimeSyncInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required bits for the two end-of-period counts.
     */
    private static final long INIT_BIT_SECONDS_UNTIL_END_OF_DAY = 0x1L;
    private static final long INIT_BIT_SECONDS_UNTIL_END_OF_NIGHT = 0x2L;
    /**
     * Tracked in optBits, so its 0x1 does not collide with INIT_BIT_SECONDS_UNTIL_END_OF_DAY.
     */
    private static final long OPT_BIT_SECONDS_SINCE_UNIX_EPOCH = 0x1L;
    /**
     * 0x3 means both required counts start out unset.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int secondsUntilEndOfDay;
    private int secondsUntilEndOfNight;
    private int secondsSinceUnixEpoch;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TimeSyncInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TimeSyncInformation instance) {
      Preconditions.checkNotNull(instance, "instance");
      secondsUntilEndOfDay(instance.secondsUntilEndOfDay());
      secondsUntilEndOfNight(instance.secondsUntilEndOfNight());
      secondsSinceUnixEpoch(instance.secondsSinceUnixEpoch());
      return this;
    }

    /**
     * Initializes the value for the {@link TimeSyncInformation#secondsUntilEndOfDay() secondsUntilEndOfDay} attribute.
     * @param secondsUntilEndOfDay The value for secondsUntilEndOfDay 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder secondsUntilEndOfDay(int secondsUntilEndOfDay) {
      this.secondsUntilEndOfDay = secondsUntilEndOfDay;
      initBits &= ~INIT_BIT_SECONDS_UNTIL_END_OF_DAY;
      return this;
    }

    /**
     * Initializes the value for the {@link TimeSyncInformation#secondsUntilEndOfNight() secondsUntilEndOfNight} attribute.
     * @param secondsUntilEndOfNight The value for secondsUntilEndOfNight 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder secondsUntilEndOfNight(int secondsUntilEndOfNight) {
      this.secondsUntilEndOfNight = secondsUntilEndOfNight;
      initBits &= ~INIT_BIT_SECONDS_UNTIL_END_OF_NIGHT;
      return this;
    }

    /**
     * Initializes the value for the {@link TimeSyncInformation#secondsSinceUnixEpoch() secondsSinceUnixEpoch} attribute.
     * @param secondsSinceUnixEpoch The value for secondsSinceUnixEpoch 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder secondsSinceUnixEpoch(int secondsSinceUnixEpoch) {
      // Setting the epoch explicitly, even to 0, stops the superclass default from being used.
      this.secondsSinceUnixEpoch = secondsSinceUnixEpoch;
      optBits |= OPT_BIT_SECONDS_SINCE_UNIX_EPOCH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTimeSyncInformation ImmutableTimeSyncInformation}.
     * @return An immutable instance of TimeSyncInformation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTimeSyncInformation build() {
      // Only the two required bits are checked here. An unset epoch is allowed.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTimeSyncInformation(this);
    }

    private boolean secondsSinceUnixEpochIsSet() {
      return (optBits & OPT_BIT_SECONDS_SINCE_UNIX_EPOCH) != 0;
    }

    /**
     * Names only the required attributes that are missing. The optional epoch is never listed.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_SECONDS_UNTIL_END_OF_DAY) != 0) attributes.add("secondsUntilEndOfDay");
      if ((initBits & INIT_BIT_SECONDS_UNTIL_END_OF_NIGHT) != 0) attributes.add("secondsUntilEndOfNight");
      return "Cannot build TimeSyncInformation, some of required attributes are not set " + attributes;
    }
  }
}
