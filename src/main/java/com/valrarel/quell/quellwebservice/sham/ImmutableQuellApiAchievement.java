package com.valrarel.quell.quellwebservice.sham;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.joda.time.DateTime;

/**
 * achievementType and dateAchieved are never null; quantity is optional and may be null.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableQuellApiAchievement implements QuellApiAchievement {
  private final Integer achievementType;
  private final DateTime dateAchieved;
  private final @Nullable Integer quantity;

  private ImmutableQuellApiAchievement(Integer achievementType, DateTime dateAchieved, @Nullable Integer quantity) {
    this.achievementType = achievementType;
    this.dateAchieved = dateAchieved;
    this.quantity = quantity;
  }

  /**
   * @return The value of the {@code achievementType} attribute
   */
  @Override
  public Integer achievementType() {
    return achievementType;
  }

  /**
   * @return The value of the {@code dateAchieved} attribute
   */
  @Override
  public DateTime dateAchieved() {
    return dateAchieved;
  }

  /**
   * @return The value of the {@code quantity} attribute
   */
  @Override
  public @Nullable Integer quantity() {
    return quantity;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link QuellApiAchievement#achievementType() achievementType} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for achievementType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableQuellApiAchievement withAchievementType(Integer value) {
    // equals is called on the current value, so a null argument gets a false result here and then
    // fails in checkNotNull with the message "achievementType".
    if (this.achievementType.equals(value)) return this;
    Integer newValue = Preconditions.checkNotNull(value, "achievementType");
    return new ImmutableQuellApiAchievement(newValue, this.dateAchieved, this.quantity);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link QuellApiAchievement#dateAchieved() dateAchieved} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dateAchieved
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableQuellApiAchievement withDateAchieved(DateTime value) {
    // This is a reference comparison only: an equal but distinct DateTime still makes a new copy,
    // which costs an allocation but changes no observable state.
    if (this.dateAchieved == value) return this;
    DateTime newValue = Preconditions.checkNotNull(value, "dateAchieved");
    return new ImmutableQuellApiAchievement(this.achievementType, newValue, this.quantity);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link QuellApiAchievement#quantity() quantity} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for quantity (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableQuellApiAchievement withQuantity(@Nullable Integer value) {
    if (Objects.equal(this.quantity, value)) return this;
    return new ImmutableQuellApiAchievement(this.achievementType, this.dateAchieved, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableQuellApiAchievement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableQuellApiAchievement
        && equalTo((ImmutableQuellApiAchievement) another);
  }

  /**
   * dateAchieved uses DateTime.equals, which also compares chronology and zone. The same instant
   * in two zones is therefore not equal.
   */
  private boolean equalTo(ImmutableQuellApiAchievement another) {
    return achievementType.equals(another.achievementType)
        && dateAchieved.equals(another.dateAchieved)
        && Objects.equal(quantity, another.quantity);
  }

  /**
   * Computes a hash code from attributes: {@code achievementType}, {@code dateAchieved}, {@code quantity}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same 33-multiplier mixing as the other classes. A null quantity contributes 0.
    int h = 5381;
    h += (h << 5) + achievementType.hashCode();
    h += (h << 5) + dateAchieved.hashCode();
    h += (h << 5) + Objects.hashCode(quantity);
    return h;
  }

  /**
   * Prints the immutable value {@code QuellApiAchievement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("QuellApiAchievement")
        .omitNullValues()
        .add("achievementType", achievementType)
        .add("dateAchieved", dateAchieved)
        .add("quantity", quantity)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link QuellApiAchievement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable QuellApiAchievement instance
   */
  public static ImmutableQuellApiAchievement copyOf(QuellApiAchievement instance) {
    // An existing immutable instance is returned as is, without copying.
    if (instance instanceof ImmutableQuellApiAchievement) {
      return (ImmutableQuellApiAchievement) instance;
    }
    return ImmutableQuellApiAchievement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableQuellApiAchievement ImmutableQuellApiAchievement}.
   * <pre>
   * ImmutableQuellApiAchievement.builder()
   *    .achievementType(Integer) // required {@link QuellApiAchievement#achievementType() achievementType}
   *    .dateAchieved(org.joda.time.DateTime) // required {@link QuellApiAchievement#dateAchieved() dateAchieved}
   *    .quantity(Integer | null) // nullable {@link QuellApiAchievement#quantity() quantity}
   *    .build();
   * </pre>
   * @return A new ImmutableQuellApiAchievement builder
   */
  public static ImmutableQuellApiAchievement.Builder builder() {
    return new ImmutableQuellApiAchievement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableQuellApiAchievement ImmutableQuellApiAchievement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Only the two required attributes have init bits; quantity is optional and has none, so
     * initBits starts at 0x3.
     */
    private static final long INIT_BIT_ACHIEVEMENT_TYPE = 0x1L;
    private static final long INIT_BIT_DATE_ACHIEVED = 0x2L;
    private long initBits = 0x3L;

    private @Nullable Integer achievementType;
    private @Nullable DateTime dateAchieved;
    private @Nullable Integer quantity;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code QuellApiAchievement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(QuellApiAchievement instance) {
      Preconditions.checkNotNull(instance, "instance");
      achievementType(instance.achievementType());
      dateAchieved(instance.dateAchieved());
      // A null quantity on the source does not clear a quantity already set on this builder.
      @Nullable Integer quantityValue = instance.quantity();
      if (quantityValue != null) {
        quantity(quantityValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiAchievement#achievementType() achievementType} attribute.
     * @param achievementType The value for achievementType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder achievementType(Integer achievementType) {
      this.achievementType = Preconditions.checkNotNull(achievementType, "achievementType");
      initBits &= ~INIT_BIT_ACHIEVEMENT_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiAchievement#dateAchieved() dateAchieved} attribute.
     * @param dateAchieved The value for dateAchieved 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dateAchieved(DateTime dateAchieved) {
      this.dateAchieved = Preconditions.checkNotNull(dateAchieved, "dateAchieved");
      initBits &= ~INIT_BIT_DATE_ACHIEVED;
      return this;
    }

    /**
     * Initializes the value for the {@link QuellApiAchievement#quantity() quantity} attribute.
     * @param quantity The value for quantity (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder quantity(@Nullable Integer quantity) {
      // Null is accepted, and it clears any quantity set earlier.
      this.quantity = quantity;
      return this;
    }

    /**
     * Builds a new {@link ImmutableQuellApiAchievement ImmutableQuellApiAchievement}.
     * @return An immutable instance of QuellApiAchievement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableQuellApiAchievement build() {
      // Any bit still set means achievementType or dateAchieved was never assigned.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableQuellApiAchievement(achievementType, dateAchieved, quantity);
    }

    /**
     * For example, if only dateAchieved was set, the message ends with "[achievementType]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_ACHIEVEMENT_TYPE) != 0) attributes.add("achievementType");
      if ((initBits & INIT_BIT_DATE_ACHIEVED) != 0) attributes.add("dateAchieved");
      return "Cannot build QuellApiAchievement, some of required attributes are not set " + attributes;
    }
  }
}
