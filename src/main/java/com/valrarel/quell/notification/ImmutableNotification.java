package com.valrarel.quell.notification;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable implementation of {@link Notification}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableNotification.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableNotification.of(NotificationType, Object)}.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableNotification extends Notification {
  /**
   * Never null: both public paths reject a null type.
   */
  private final NotificationType type;
  private final @Nullable Object object;

  private ImmutableNotification(
      NotificationType type,
      @Nullable Object object) {
    this.type = Preconditions.checkNotNull(type, "type");
    this.object = object;
  }

  /**
   * The original argument is ignored; the copy constructor skips the null check, so callers must
   * pass a checked type.
   */
  private ImmutableNotification(
      ImmutableNotification original,
      NotificationType type,
      @Nullable Object object) {
    this.type = type;
    this.object = object;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @Override
  public NotificationType type() {
    return type;
  }

  /**
   * @return The value of the {@code object} attribute
   */
  @Nullable
  @Override
  public Object object() {
    return object;
  }

  /**
   * Copy constructor to create immutable instance with new values of attributes.
   * @param type A new value for type
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableNotification withType(NotificationType type) {
    // Identity check, and enums compare by identity, so an unchanged type returns this with no
    // allocation.
    if (this.type == type) return this;
    NotificationType newValue = Preconditions.checkNotNull(type, "type");
    return new ImmutableNotification(this, newValue, this.object);
  }

  /**
   * Copy constructor to create immutable instance with new values of attributes.
   * @param object A new value for object (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableNotification withObject(@Nullable Object object) {
    // Reference comparison only, so an equal but distinct object still yields a new copy.
    if (this.object == object) return this;
    return new ImmutableNotification(this, this.type, object);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableNotification} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableNotification
        && equalTo((ImmutableNotification) another);
  }

  private boolean equalTo(ImmutableNotification another) {
    // Type is never null here, so equals on it is safe; object may be null and goes through
    // Objects.equal.
    return type.equals(another.type)
        && Objects.equal(object, another.object);
  }

  /**
   * Computes a hash code from attributes: {@code type}, {@code object}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step folds in a field as h * 33 + value; int overflow just wraps.
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + Objects.hashCode(object);
    return h;
  }

  /**
   * Prints the immutable value {@code Notification} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // A null object is left out of the output rather than printed as null.
    return MoreObjects.toStringHelper("Notification")
        .omitNullValues()
        .add("type", type)
        .add("object", object)
        .toString();
  }

  /**
   * Construct a new immutable {@code Notification} instance.
   * @param type The value for the {@code type} attribute
   * @param object The value for the {@code object} attribute
   * @return An immutable Notification instance
   */
  public static ImmutableNotification of(NotificationType type, @Nullable Object object) {
    return new ImmutableNotification(type, object);
  }

  /**
   * Creates an immutable copy of a {@link Notification} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Notification instance
   */
  public static ImmutableNotification copyOf(Notification instance) {
    // Returns the same instance without copying, since it is already immutable.
    if (instance instanceof ImmutableNotification) {
      return (ImmutableNotification) instance;
    }
    return ImmutableNotification.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableNotification ImmutableNotification}.
   * <pre>
   * ImmutableNotification.builder()
   *    .type(com.valrarel.quell.notification.NotificationType) // required {@link Notification#type() type}
   *    .object(Object) // nullable {@link Notification#object() object}
   *    .build();
   * </pre>
   * @return A new ImmutableNotification builder
   */
  public static ImmutableNotification.Builder builder() {
    return new ImmutableNotification.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableNotification ImmutableNotification}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per required attribute; only type is required.
     */
    private static final long INIT_BIT_TYPE = 0x1L;
    /**
     * Starts with the type bit set; build() fails until type() clears it.
     */
    private long initBits = 0x1L;

    private @Nullable NotificationType type;
    private @Nullable Object object;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Notification instance) {
      Preconditions.checkNotNull(instance, "instance");
      type(instance.type());
      @Nullable Object objectValue = instance.object();
      // A null object is skipped, leaving the builder's current object in place.
      if (objectValue != null) {
        object(objectValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Notification#type() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder type(NotificationType type) {
      this.type = Preconditions.checkNotNull(type, "type");
      // Clears the type bit so build() will accept this builder.
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link Notification#object() object} attribute.
     * @param object The value for object (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder object(@Nullable Object object) {
      this.object = object;
      return this;
    }

    /**
     * Builds a new {@link ImmutableNotification ImmutableNotification}.
     * @return An immutable instance of Notification
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableNotification build() {
      // Any remaining bit means a required attribute was never set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // type is not null here, because its bit is cleared only after the null check in type().
      return new ImmutableNotification(null, type, object);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      return "Cannot build Notification, some of required attributes are not set " + attributes;
    }
  }
}
