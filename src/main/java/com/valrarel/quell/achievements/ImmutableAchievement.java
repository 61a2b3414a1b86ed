package com.valrarel.quell.achievements;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.joda.time.DateTime;

/**
 * Immutable implementation of {@link Achievement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableAchievement.builder()}.
 */
@SuppressWarnings("all")
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableAchievement extends Achievement {
  /**
   * achievementType and dateAchieved are never null, because the builder and the with-methods
   * check them. Only quantity may be absent.
   */
  private final AchievementType achievementType;
  private final DateTime dateAchieved;
  private final Optional<Integer> quantity;

  /**
   * Private, so instances come only from the builder, the with-methods or copyOf, all of which
   * enforce the null rules.
   */
  private ImmutableAchievement(
      AchievementType achievementType,
      DateTime dateAchieved,
      Optional<Integer> quantity) {
    this.achievementType = achievementType;
    this.dateAchieved = dateAchieved;
    this.quantity = quantity;
  }

  /**
   * @return The value of the {@code achievementType} attribute
   */
  @Override
  public AchievementType achievementType() {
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
  public Optional<Integer> quantity() {
    return quantity;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Achievement#achievementType() achievementType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for achievementType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAchievement withAchievementType(AchievementType value) {
    // Same reference means no copy. A different but equal value still produces a new instance.
    if (this.achievementType == value) return this;
    // The null check runs after the identity test, so passing null when the field is non-null
    // throws here.
    AchievementType newValue = Preconditions.checkNotNull(value, "achievementType");
    return new ImmutableAchievement(newValue, this.dateAchieved, this.quantity);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Achievement#dateAchieved() dateAchieved} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dateAchieved
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAchievement withDateAchieved(DateTime value) {
    if (this.dateAchieved == value) return this;
    DateTime newValue = Preconditions.checkNotNull(value, "dateAchieved");
    return new ImmutableAchievement(this.achievementType, newValue, this.quantity);
  }

  /**
   * Copy the current immutable object with {@link Optional} {@code quantity} attribute set.
   * A value is strict-equality checked before assignment.
   * @param value The not-null value to set
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAchievement withQuantity(int value) {
    Optional<Integer> optionalValue = Optional.of(value);
    // Equal Optional values return this, so an unchanged quantity allocates nothing.
    if (this.quantity.equals(optionalValue)) return this;
    return new ImmutableAchievement(this.achievementType, this.dateAchieved, optionalValue);
  }

  /**
   * Copy the current immutable object with {@link Optional} {@code quantity} attribute set.
   * A value is strict-equality checked before assignment.
   * @param optional A value for quantity
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAchievement withQuantity(Optional<Integer> optional) {
    // A null Optional throws on the equals call. Optional.absent() clears the quantity.
    if (this.quantity.equals(optional)) return this;
    return new ImmutableAchievement(this.achievementType, this.dateAchieved, optional);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAchievement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAchievement
        && equalTo((ImmutableAchievement) another);
  }

  /**
   * Fields are compared with equals directly, which relies on them never being null.
   */
  private boolean equalTo(ImmutableAchievement another) {
    return achievementType.equals(another.achievementType)
        && dateAchieved.equals(another.dateAchieved)
        && quantity.equals(another.quantity);
  }

  /**
   * Computes a hash code from attributes: {@code achievementType}, {@code dateAchieved}, {@code quantity}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Uses a djb2-style hash: h = h*33 + field, seeded with 5381, in field order. Reordering these
    // lines changes the hash codes.
    int h = 5381;
    h += (h << 5) + achievementType.hashCode();
    h += (h << 5) + dateAchieved.hashCode();
    h += (h << 5) + quantity.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Achievement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Achievement")
        .omitNullValues()
        .add("achievementType", achievementType)
        .add("dateAchieved", dateAchieved)
        .add("quantity", quantity.orNull())
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link Achievement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Achievement instance
   */
  public static ImmutableAchievement copyOf(Achievement instance) {
    // Instances are immutable, so they are returned without copying.
    if (instance instanceof ImmutableAchievement) {
      return (ImmutableAchievement) instance;
    }
    return ImmutableAchievement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAchievement ImmutableAchievement}.
   * <pre>
   * ImmutableAchievement.builder()
   *    .achievementType(com.valrarel.quell.achievements.AchievementType) // required {@link Achievement#achievementType() achievementType}
   *    .dateAchieved(org.joda.time.DateTime) // required {@link Achievement#dateAchieved() dateAchieved}
   *    .quantity(Integer) // optional {@link Achievement#quantity() quantity}
   *    .build();
   * </pre>
   * @return A new ImmutableAchievement builder
   */
  public static ImmutableAchievement.Builder builder() {
    return new ImmutableAchievement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAchievement ImmutableAchievement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit in initBits. Setting the attribute clears its bit, and
     * build() refuses while any bit remains.
     */
    private static final long INIT_BIT_ACHIEVEMENT_TYPE = 0x1L;
    private static final long INIT_BIT_DATE_ACHIEVED = 0x2L;
    /**
     * 0x3 is both required bits, for achievementType and dateAchieved.
     */
    private long initBits = 0x3L;

    private @Nullable AchievementType achievementType;
    private @Nullable DateTime dateAchieved;
    /**
     * Quantity defaults to absent, so it is never null unless quantity(Optional) is passed null.
     */
    private Optional<Integer> quantity = Optional.absent();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Achievement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Achievement instance) {
      Preconditions.checkNotNull(instance, "instance");
      achievementType(instance.achievementType());
      dateAchieved(instance.dateAchieved());
      Optional<Integer> quantityOptional = instance.quantity();
      // An absent quantity on the source keeps any quantity already set on this builder.
      if (quantityOptional.isPresent()) {
        quantity(quantityOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Achievement#achievementType() achievementType} attribute.
     * @param achievementType The value for achievementType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder achievementType(AchievementType achievementType) {
      this.achievementType = Preconditions.checkNotNull(achievementType, "achievementType");
      initBits &= ~INIT_BIT_ACHIEVEMENT_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link Achievement#dateAchieved() dateAchieved} attribute.
     * @param dateAchieved The value for dateAchieved 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dateAchieved(DateTime dateAchieved) {
      this.dateAchieved = Preconditions.checkNotNull(dateAchieved, "dateAchieved");
      initBits &= ~INIT_BIT_DATE_ACHIEVED;
      return this;
    }

    /**
     * Initializes the optional value {@link Achievement#quantity() quantity} to quantity.
     * @param quantity The value for quantity
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder quantity(int quantity) {
      this.quantity = Optional.of(quantity);
      return this;
    }

    /**
     * Initializes the optional value {@link Achievement#quantity() quantity} to quantity.
     * @param quantity The value for quantity
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder quantity(Optional<Integer> quantity) {
      this.quantity = quantity;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAchievement ImmutableAchievement} instance.
     * @throws java.lang.IllegalStateException if any required attributes are missing
     * @return An immutable instance of Achievement
     */
    public ImmutableAchievement build() {
      // A non-zero value means at least one required setter was never called.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAchievement(achievementType, dateAchieved, quantity);
    }

    /**
     * Lists only the attributes whose bits are still set, e.g. "[dateAchieved]" when only the type
     * was given.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_ACHIEVEMENT_TYPE) != 0) attributes.add("achievementType");
      if ((initBits & INIT_BIT_DATE_ACHIEVED) != 0) attributes.add("dateAchieved");
      return "Cannot build Achievement, some of required attributes are not set " + attributes;
    }
  }
}
