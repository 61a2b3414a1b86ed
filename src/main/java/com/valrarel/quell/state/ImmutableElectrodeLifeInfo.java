package com.valrarel.quell.state;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.joda.time.LocalDate;

/**
 * Value type whose two attributes are required and non-null; build() refuses to create an instance
 * while either one is unset.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableElectrodeLifeInfo extends ElectrodeLifeInfo {
  private final LocalDate recommendedReplacementDate;
  private final Integer daysRemaining;

  /**
   * Takes already-checked values, so the null checks in the builder and the with-methods are what
   * keep both fields non-null.
   */
  private ImmutableElectrodeLifeInfo(LocalDate recommendedReplacementDate, Integer daysRemaining) {
    this.recommendedReplacementDate = recommendedReplacementDate;
    this.daysRemaining = daysRemaining;
  }

  /**
   * @return The value of the {@code recommendedReplacementDate} attribute
   */
  @Override
  public LocalDate recommendedReplacementDate() {
    return recommendedReplacementDate;
  }

  /**
   * @return The value of the {@code daysRemaining} attribute
   */
  @Override
  public Integer daysRemaining() {
    return daysRemaining;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ElectrodeLifeInfo#recommendedReplacementDate() recommendedReplacementDate} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for recommendedReplacementDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableElectrodeLifeInfo withRecommendedReplacementDate(LocalDate value) {
    // Reference check only; an equal but distinct LocalDate still produces a new instance.
    if (this.recommendedReplacementDate == value) return this;
    LocalDate newValue = Preconditions.checkNotNull(value, "recommendedReplacementDate");
    return new ImmutableElectrodeLifeInfo(newValue, this.daysRemaining);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ElectrodeLifeInfo#daysRemaining() daysRemaining} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for daysRemaining
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableElectrodeLifeInfo withDaysRemaining(Integer value) {
    // Runs before the null check, and Integer.equals(null) is false, so a null value still reaches
    // checkNotNull and throws.
    if (this.daysRemaining.equals(value)) return this;
    Integer newValue = Preconditions.checkNotNull(value, "daysRemaining");
    return new ImmutableElectrodeLifeInfo(this.recommendedReplacementDate, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableElectrodeLifeInfo
        && equalTo((ImmutableElectrodeLifeInfo) another);
  }

  private boolean equalTo(ImmutableElectrodeLifeInfo another) {
    return recommendedReplacementDate.equals(another.recommendedReplacementDate)
        && daysRemaining.equals(another.daysRemaining);
  }

  /**
   * Computes a hash code from attributes: {@code recommendedReplacementDate}, {@code daysRemaining}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h = h*33 + field hash, starting at 5381, with int overflow wrapping.
    int h = 5381;
    h += (h << 5) + recommendedReplacementDate.hashCode();
    h += (h << 5) + daysRemaining.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ElectrodeLifeInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("ElectrodeLifeInfo")
        .omitNullValues()
        .add("recommendedReplacementDate", recommendedReplacementDate)
        .add("daysRemaining", daysRemaining)
        .toString();
  }

  /**
   * Construct a new immutable {@code ElectrodeLifeInfo} instance.
   * @param instance The instance to copy
   * @return A copied immutable ElectrodeLifeInfo instance
   */
  public static ImmutableElectrodeLifeInfo copyOf(ElectrodeLifeInfo instance) {
    // An instance that is already immutable is returned as it is, not copied.
    if (instance instanceof ImmutableElectrodeLifeInfo) {
      return (ImmutableElectrodeLifeInfo) instance;
    }
    return ImmutableElectrodeLifeInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableElectrodeLifeInfo ImmutableElectrodeLifeInfo}.
   * <pre>
   * ImmutableElectrodeLifeInfo.builder()
   *    .recommendedReplacementDate(org.joda.time.LocalDate) // required {@link ElectrodeLifeInfo#recommendedReplacementDate() recommendedReplacementDate}
   *    .daysRemaining(Integer) // required {@link ElectrodeLifeInfo#daysRemaining() daysRemaining}
   *    .build();
   * </pre>
   * @return A new ImmutableElectrodeLifeInfo builder
   */
  public static ImmutableElectrodeLifeInfo.Builder builder() {
    return new ImmutableElectrodeLifeInfo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableElectrodeLifeInfo ImmutableElectrodeLifeInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per required attribute; setting an attribute clears its bit, so initBits is 0 only
     * once all are set.
     */
    private static final long INIT_BIT_RECOMMENDED_REPLACEMENT_DATE = 0x1L;
    private static final long INIT_BIT_DAYS_REMAINING = 0x2L;
    /**
     * 0x3 = both bits set, so both attributes start out as missing.
     */
    private long initBits = 0x3L;

    private @Nullable LocalDate recommendedReplacementDate;
    private @Nullable Integer daysRemaining;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ElectrodeLifeInfo} instance.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final ImmutableElectrodeLifeInfo.Builder from(ElectrodeLifeInfo instance) {
      Preconditions.checkNotNull(instance, "instance");
      recommendedReplacementDate(instance.recommendedReplacementDate());
      daysRemaining(instance.daysRemaining());
      return this;
    }

    /**
     * Initializes the value for the {@link ElectrodeLifeInfo#recommendedReplacementDate() recommendedReplacementDate} attribute.
     * @param recommendedReplacementDate The value for recommendedReplacementDate 
     * @return A reference to this Builder
     */
    public final ImmutableElectrodeLifeInfo.Builder recommendedReplacementDate(LocalDate recommendedReplacementDate) {
      this.recommendedReplacementDate = Preconditions.checkNotNull(recommendedReplacementDate, "recommendedReplacementDate");
      initBits &= ~INIT_BIT_RECOMMENDED_REPLACEMENT_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link ElectrodeLifeInfo#daysRemaining() daysRemaining} attribute.
     * @param daysRemaining The value for daysRemaining 
     * @return A reference to this Builder
     */
    public final ImmutableElectrodeLifeInfo.Builder daysRemaining(Integer daysRemaining) {
      this.daysRemaining = Preconditions.checkNotNull(daysRemaining, "daysRemaining");
      initBits &= ~INIT_BIT_DAYS_REMAINING;
      return this;
    }

    /**
     * Builds a new {@link ImmutableElectrodeLifeInfo ImmutableElectrodeLifeInfo}.
     * @return An immutable instance of ElectrodeLifeInfo
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableElectrodeLifeInfo build() {
      // A nonzero initBits means a required attribute was never set; this stops an instance with
      // null fields from being built.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableElectrodeLifeInfo(recommendedReplacementDate, daysRemaining);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // Lists every attribute still missing so the message names all of them, e.g. initBits 0x3
      // gives both names.
      if ((initBits & INIT_BIT_RECOMMENDED_REPLACEMENT_DATE) != 0) attributes.add("recommendedReplacementDate");
      if ((initBits & INIT_BIT_DAYS_REMAINING) != 0) attributes.add("daysRemaining");
      return "Cannot build ElectrodeLifeInfo, some of required attributes are not set " + attributes;
    }
  }
}
