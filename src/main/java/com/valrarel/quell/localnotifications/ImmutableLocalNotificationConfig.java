package com.valrarel.quell.localnotifications;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.joda.time.DateTime;

/**
 * Immutable value form of LocalNotificationConfig. fireDate and id are required; repeatInterval
 * falls back to the superclass default.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableLocalNotificationConfig extends LocalNotificationConfig {
  private final DateTime fireDate;
  private final Integer id;
  private final NotificationRepeatIntervalType repeatInterval;

  /**
   * Used only by build(), which has already checked that fireDate and id are set.
   */
  private ImmutableLocalNotificationConfig(Builder builder) {
    this.fireDate = builder.fireDate;
    this.id = builder.id;
    // If repeatInterval was never set, the abstract class's default (NONE) is stored, so the field
    // is never null.
    this.repeatInterval = builder.repeatInterval != null
        ? builder.repeatInterval
        : Preconditions.checkNotNull(super.repeatInterval(), "repeatInterval");
  }

  /**
   * Used by the with-methods, which pass fields that have already been validated.
   */
  private ImmutableLocalNotificationConfig(
      DateTime fireDate,
      Integer id,
      NotificationRepeatIntervalType repeatInterval) {
    this.fireDate = fireDate;
    this.id = id;
    this.repeatInterval = repeatInterval;
  }

  /**
   * @return The value of the {@code fireDate} attribute
   */
  @Override
  public DateTime fireDate() {
    return fireDate;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public Integer id() {
    return id;
  }

  /**
   * @return The value of the {@code repeatInterval} attribute
   */
  @Override
  public NotificationRepeatIntervalType repeatInterval() {
    return repeatInterval;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LocalNotificationConfig#fireDate() fireDate} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fireDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLocalNotificationConfig withFireDate(DateTime value) {
    // The identity check runs before the null check, so withFireDate(null) throws.
    if (this.fireDate == value) return this;
    DateTime newValue = Preconditions.checkNotNull(value, "fireDate");
    return new ImmutableLocalNotificationConfig(newValue, this.id, this.repeatInterval);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LocalNotificationConfig#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLocalNotificationConfig withId(Integer value) {
    // id is never null here; withId(null) gets false from equals and then throws on the null
    // check.
    if (this.id.equals(value)) return this;
    Integer newValue = Preconditions.checkNotNull(value, "id");
    return new ImmutableLocalNotificationConfig(this.fireDate, newValue, this.repeatInterval);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LocalNotificationConfig#repeatInterval() repeatInterval} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for repeatInterval
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLocalNotificationConfig withRepeatInterval(NotificationRepeatIntervalType value) {
    // Enum constants are singletons, so == is a full equality test here.
    if (this.repeatInterval == value) return this;
    NotificationRepeatIntervalType newValue = Preconditions.checkNotNull(value, "repeatInterval");
    return new ImmutableLocalNotificationConfig(this.fireDate, this.id, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableLocalNotificationConfig} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableLocalNotificationConfig
        && equalTo((ImmutableLocalNotificationConfig) another);
  }

  private boolean equalTo(ImmutableLocalNotificationConfig another) {
    // Every field is non-null by construction, so equals can be called without null guards.
    return fireDate.equals(another.fireDate)
        && id.equals(another.id)
        && repeatInterval.equals(another.repeatInterval);
  }

  /**
   * Computes a hash code from attributes: {@code fireDate}, {@code id}, {@code repeatInterval}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h*33 + field hash. For example, with all hashes 0 the result is
    // 5381*33*33*33, which overflows int and wraps silently.
    int h = 5381;
    h += (h << 5) + fireDate.hashCode();
    h += (h << 5) + id.hashCode();
    h += (h << 5) + repeatInterval.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code LocalNotificationConfig} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("LocalNotificationConfig")
        .omitNullValues()
        .add("fireDate", fireDate)
        .add("id", id)
        .add("repeatInterval", repeatInterval)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link LocalNotificationConfig} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable LocalNotificationConfig instance
   */
  public static ImmutableLocalNotificationConfig copyOf(LocalNotificationConfig instance) {
    // An existing immutable instance is returned without copying.
    if (instance instanceof ImmutableLocalNotificationConfig) {
      return (ImmutableLocalNotificationConfig) instance;
    }
    // Goes through the builder so a missing or null attribute from the source fails exactly as a
    // direct build would.
    return ImmutableLocalNotificationConfig.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableLocalNotificationConfig ImmutableLocalNotificationConfig}.
   * <pre>
   * ImmutableLocalNotificationConfig.builder()
   *    .fireDate(org.joda.time.DateTime) // required {@link LocalNotificationConfig#fireDate() fireDate}
   *    .id(Integer) // required {@link LocalNotificationConfig#id() id}
   *    .repeatInterval(com.valrarel.quell.localnotifications.NotificationRepeatIntervalType) // optional {@link LocalNotificationConfig#repeatInterval() repeatInterval}
   *    .build();
   * </pre>
   * @return A new ImmutableLocalNotificationConfig builder
   */
  public static ImmutableLocalNotificationConfig.Builder builder() {
    return new ImmutableLocalNotificationConfig.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableLocalNotificationConfig ImmutableLocalNotificationConfig}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per required attribute. A set bit means the attribute is still missing; the initial
     * value 0x3 marks both as missing.
     */
    private static final long INIT_BIT_FIRE_DATE = 0x1L;
    private static final long INIT_BIT_ID = 0x2L;
    private long initBits = 0x3L;

    private @Nullable DateTime fireDate;
    private @Nullable Integer id;
    private @Nullable NotificationRepeatIntervalType repeatInterval;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(LocalNotificationConfig instance) {
      // All three accessors are copied. A subclass that does not override repeatInterval passes in
      // NONE.
      Preconditions.checkNotNull(instance, "instance");
      fireDate(instance.fireDate());
      id(instance.id());
      repeatInterval(instance.repeatInterval());
      return this;
    }

    /**
     * Initializes the value for the {@link LocalNotificationConfig#fireDate() fireDate} attribute.
     * @param fireDate The value for fireDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fireDate(DateTime fireDate) {
      this.fireDate = Preconditions.checkNotNull(fireDate, "fireDate");
      // Clears this attribute's missing-bit; setting it a second time just overwrites the value.
      initBits &= ~INIT_BIT_FIRE_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link LocalNotificationConfig#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(Integer id) {
      this.id = Preconditions.checkNotNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link LocalNotificationConfig#repeatInterval() repeatInterval} attribute.
     * @param repeatInterval The value for repeatInterval 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder repeatInterval(NotificationRepeatIntervalType repeatInterval) {
      // No init bit here because repeatInterval is optional.
      this.repeatInterval = Preconditions.checkNotNull(repeatInterval, "repeatInterval");
      return this;
    }

    /**
     * Builds a new {@link ImmutableLocalNotificationConfig ImmutableLocalNotificationConfig}.
     * @return An immutable instance of LocalNotificationConfig
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableLocalNotificationConfig build() {
      // Any remaining bit means fireDate or id was never set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableLocalNotificationConfig(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // The message lists every missing attribute, in declaration order.
      if ((initBits & INIT_BIT_FIRE_DATE) != 0) attributes.add("fireDate");
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build LocalNotificationConfig, some of required attributes are not set " + attributes;
    }
  }
}
