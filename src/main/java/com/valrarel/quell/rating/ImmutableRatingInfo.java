package com.valrarel.quell.rating;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.joda.time.DateTime;

/**
 * Immutable implementation of {@link RatingInfo}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableRatingInfo.builder()}.
 */
@SuppressWarnings({"all"})
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableRatingInfo implements RatingInfo {
  // All four fields are non-null in every instance, because the builder rejects null and refuses
  // to build until each one is set. This is why the with-methods, equals and hashCode dereference
  // them without checks.
  private final RatingEntryType entryType;
  private final Integer value;
  private final DateTime enteredAt;
  private final String timeZone;

  private ImmutableRatingInfo(
      RatingEntryType entryType,
      Integer value,
      DateTime enteredAt,
      String timeZone) {
    this.entryType = entryType;
    this.value = value;
    this.enteredAt = enteredAt;
    this.timeZone = timeZone;
  }

  /**
   * @return The value of the {@code entryType} attribute
   */
  @Override
  public RatingEntryType entryType() {
    return entryType;
  }

  /**
   * @return The value of the {@code value} attribute
   */
  @Override
  public Integer value() {
    return value;
  }

  /**
   * @return The value of the {@code enteredAt} attribute
   */
  @Override
  public DateTime enteredAt() {
    return enteredAt;
  }

  /**
   * @return The value of the {@code timeZone} attribute
   */
  @Override
  public String timeZone() {
    return timeZone;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RatingInfo#entryType() entryType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for entryType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRatingInfo withEntryType(RatingEntryType value) {
    // The identity check runs before the null check, so a call with an equal but distinct enum
    // constant still copies. Enum constants are singletons, so that case does not arise for
    // entryType.
    if (this.entryType == value) return this;
    RatingEntryType newValue = Preconditions.checkNotNull(value, "entryType");
    return new ImmutableRatingInfo(newValue, this.value, this.enteredAt, this.timeZone);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RatingInfo#value() value} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for value
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRatingInfo withValue(Integer value) {
    // Equality is checked before the null check. withValue(null) returns false from equals and
    // then fails in checkNotNull with a NullPointerException.
    if (this.value.equals(value)) return this;
    Integer newValue = Preconditions.checkNotNull(value, "value");
    return new ImmutableRatingInfo(this.entryType, newValue, this.enteredAt, this.timeZone);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RatingInfo#enteredAt() enteredAt} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for enteredAt
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRatingInfo withEnteredAt(DateTime value) {
    // The check is by reference, so an equal but distinct DateTime still yields a new copy. Only
    // the same instance returns this.
    if (this.enteredAt == value) return this;
    DateTime newValue = Preconditions.checkNotNull(value, "enteredAt");
    return new ImmutableRatingInfo(this.entryType, this.value, newValue, this.timeZone);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RatingInfo#timeZone() timeZone} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for timeZone
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRatingInfo withTimeZone(String value) {
    // Equal strings return this. A null argument reaches checkNotNull and throws a
    // NullPointerException.
    if (this.timeZone.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "timeZone");
    return new ImmutableRatingInfo(this.entryType, this.value, this.enteredAt, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRatingInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRatingInfo
        && equalTo((ImmutableRatingInfo) another);
  }

  private boolean equalTo(ImmutableRatingInfo another) {
    return entryType.equals(another.entryType)
        && value.equals(another.value)
        && enteredAt.equals(another.enteredAt)
        && timeZone.equals(another.timeZone);
  }

  /**
   * Computes a hash code from attributes: {@code entryType}, {@code value}, {@code enteredAt}, {@code timeZone}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The hash starts at 5381 and each step computes h = h*33 + fieldHash, with int overflow
    // wrapping silently. The field order here must stay consistent with equalTo.
    int h = 5381;
    h += (h << 5) + entryType.hashCode();
    h += (h << 5) + value.hashCode();
    h += (h << 5) + enteredAt.hashCode();
    h += (h << 5) + timeZone.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RatingInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // omitNullValues has no effect on a built instance, since no field can be null.
    return MoreObjects.toStringHelper("RatingInfo")
        .omitNullValues()
        .add("entryType", entryType)
        .add("value", value)
        .add("enteredAt", enteredAt)
        .add("timeZone", timeZone)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link RatingInfo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RatingInfo instance
   */
  public static ImmutableRatingInfo copyOf(RatingInfo instance) {
    // An existing immutable instance is shared rather than copied. Any other implementation goes
    // through the builder, so a null accessor result throws a NullPointerException.
    if (instance instanceof ImmutableRatingInfo) {
      return (ImmutableRatingInfo) instance;
    }
    return ImmutableRatingInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRatingInfo ImmutableRatingInfo}.
   * @return A new ImmutableRatingInfo builder
   */
  public static ImmutableRatingInfo.Builder builder() {
    return new ImmutableRatingInfo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRatingInfo ImmutableRatingInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   * @see ImmutableRatingInfo
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit. initBits starts with all four set (0xf) and a setter
     * clears its bit, so build succeeds only when the value reaches 0.
     */
    private static final long INIT_BIT_ENTRY_TYPE = 0x1L;
    private static final long INIT_BIT_VALUE = 0x2L;
    private static final long INIT_BIT_ENTERED_AT = 0x4L;
    private static final long INIT_BIT_TIME_ZONE = 0x8L;
    private long initBits = 0xfL;

    private @Nullable RatingEntryType entryType;
    private @Nullable Integer value;
    private @Nullable DateTime enteredAt;
    private @Nullable String timeZone;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RatingInfo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RatingInfo instance) {
      // Every setter is called, so values already in the builder are overwritten and all four bits
      // are cleared.
      Preconditions.checkNotNull(instance, "instance");
      entryType(instance.entryType());
      value(instance.value());
      enteredAt(instance.enteredAt());
      timeZone(instance.timeZone());
      return this;
    }

    /**
     * Initializes the value for the {@link RatingInfo#entryType() entryType} attribute.
     * @param entryType The value for entryType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder entryType(RatingEntryType entryType) {
      // Setting the same attribute twice keeps the last value. Clearing the bit again has no
      // further effect.
      this.entryType = Preconditions.checkNotNull(entryType, "entryType");
      initBits &= ~INIT_BIT_ENTRY_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link RatingInfo#value() value} attribute.
     * @param value The value for value 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder value(Integer value) {
      this.value = Preconditions.checkNotNull(value, "value");
      initBits &= ~INIT_BIT_VALUE;
      return this;
    }

    /**
     * Initializes the value for the {@link RatingInfo#enteredAt() enteredAt} attribute.
     * @param enteredAt The value for enteredAt 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder enteredAt(DateTime enteredAt) {
      this.enteredAt = Preconditions.checkNotNull(enteredAt, "enteredAt");
      initBits &= ~INIT_BIT_ENTERED_AT;
      return this;
    }

    /**
     * Initializes the value for the {@link RatingInfo#timeZone() timeZone} attribute.
     * @param timeZone The value for timeZone 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timeZone(String timeZone) {
      this.timeZone = Preconditions.checkNotNull(timeZone, "timeZone");
      initBits &= ~INIT_BIT_TIME_ZONE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRatingInfo ImmutableRatingInfo}.
     * @return An immutable instance of RatingInfo
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRatingInfo build() {
      // If any bit is left, the build fails and names every unset attribute. For example, setting
      // only entryType leaves 0xe and lists value, enteredAt and timeZone.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRatingInfo(entryType, value, enteredAt, timeZone);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_ENTRY_TYPE) != 0) attributes.add("entryType");
      if ((initBits & INIT_BIT_VALUE) != 0) attributes.add("value");
      if ((initBits & INIT_BIT_ENTERED_AT) != 0) attributes.add("enteredAt");
      if ((initBits & INIT_BIT_TIME_ZONE) != 0) attributes.add("timeZone");
      return "Cannot build RatingInfo, some of required attributes are not set " + attributes;
    }
  }
}
