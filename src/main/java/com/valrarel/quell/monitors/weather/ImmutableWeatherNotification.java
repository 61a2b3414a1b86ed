package com.valrarel.quell.monitors.weather;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Value class with a single required, non-null notificationType.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableWeatherNotification implements WeatherNotification {
  private final WeatherNotificationType notificationType;

  private ImmutableWeatherNotification(WeatherNotificationType notificationType) {
    this.notificationType = Preconditions.checkNotNull(notificationType, "notificationType");
  }

  /**
   * The second constructor skips the null check because its callers have already checked the
   * value. The original parameter is unused and serves only to keep the signature distinct.
   */
  private ImmutableWeatherNotification(
      ImmutableWeatherNotification original,
      WeatherNotificationType notificationType) {
    this.notificationType = notificationType;
  }

  /**
   * @return The value of the {@code notificationType} attribute
   */
  @Override
  public WeatherNotificationType notificationType() {
    return notificationType;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link WeatherNotification#notificationType() notificationType} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for notificationType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWeatherNotification withNotificationType(WeatherNotificationType value) {
    // Identity comparison is enough for enum constants, so setting the same value returns this
    // unchanged.
    if (this.notificationType == value) return this;
    // The null check runs after the identity shortcut. The shortcut cannot match null, because the
    // field is never null.
    WeatherNotificationType newValue = Preconditions.checkNotNull(value, "notificationType");
    return new ImmutableWeatherNotification(this, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableWeatherNotification} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableWeatherNotification
        && equalTo((ImmutableWeatherNotification) another);
  }

  private boolean equalTo(ImmutableWeatherNotification another) {
    return notificationType.equals(another.notificationType);
  }

  /**
   * Computes a hash code from attributes: {@code notificationType}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 5381 and applies h*33 + attribute hash, so the value must stay in step with
    // equalTo.
    int h = 5381;
    h += (h << 5) + notificationType.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code WeatherNotification} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("WeatherNotification")
        .omitNullValues()
        .add("notificationType", notificationType)
        .toString();
  }

  /**
   * Construct a new immutable {@code WeatherNotification} instance.
   *
   * @param notificationType The value for the {@code notificationType} attribute
   * @return An immutable WeatherNotification instance
   */
  public static ImmutableWeatherNotification of(WeatherNotificationType notificationType) {
    return new ImmutableWeatherNotification(notificationType);
  }

  /**
   * Creates an immutable copy of a {@link WeatherNotification} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable WeatherNotification instance
   */
  public static ImmutableWeatherNotification copyOf(WeatherNotification instance) {
    // An existing immutable instance is shared as is, not copied.
    if (instance instanceof ImmutableWeatherNotification) {
      return (ImmutableWeatherNotification) instance;
    }
    return ImmutableWeatherNotification.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableWeatherNotification ImmutableWeatherNotification}.
   * <pre>
   * ImmutableWeatherNotification.builder()
   *    .notificationType(com.valrarel.quell.monitors.weather.WeatherNotificationType) // required {@link WeatherNotification#notificationType() notificationType}
   *    .build();
   * </pre>
   * @return A new ImmutableWeatherNotification builder
   */
  public static ImmutableWeatherNotification.Builder builder() {
    return new ImmutableWeatherNotification.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableWeatherNotification ImmutableWeatherNotification}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_NOTIFICATION_TYPE = 0x1L;
    /**
     * Starts with the single required bit set. The bit is cleared once notificationType is given.
     */
    private long initBits = 0x1L;

    private @Nullable WeatherNotificationType notificationType;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code WeatherNotification} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WeatherNotification instance) {
      Preconditions.checkNotNull(instance, "instance");
      notificationType(instance.notificationType());
      return this;
    }

    /**
     * Initializes the value for the {@link WeatherNotification#notificationType() notificationType} attribute.
     * @param notificationType The value for notificationType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder notificationType(WeatherNotificationType notificationType) {
      this.notificationType = Preconditions.checkNotNull(notificationType, "notificationType");
      initBits &= ~INIT_BIT_NOTIFICATION_TYPE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableWeatherNotification ImmutableWeatherNotification}.
     * @return An immutable instance of WeatherNotification
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableWeatherNotification build() {
      // Any bit still set means a required attribute was never supplied.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The value passed here was null-checked when it was set, so the unchecked constructor is
      // used.
      return new ImmutableWeatherNotification(null, notificationType);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_NOTIFICATION_TYPE) != 0) attributes.add("notificationType");
      return "Cannot build WeatherNotification, some of required attributes are not set " + attributes;
    }
  }
}
