package com.valrarel.quell.localnotifications;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import rx.functions.Func1;

/**
 * Immutable value form of RatePainReminderDefinition, in which all four attributes are required
 * and non-null.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableRatePainReminderDefinition implements RatePainReminderDefinition {
  private final Integer interval;
  private final Integer indexForInterval;
  private final Integer id;
  private final Func1<Integer, String> textForNotifcation;

  /**
   * Used by build() and the with-methods, which validate the values before calling it.
   */
  private ImmutableRatePainReminderDefinition(
      Integer interval,
      Integer indexForInterval,
      Integer id,
      Func1<Integer, String> textForNotifcation) {
    this.interval = interval;
    this.indexForInterval = indexForInterval;
    this.id = id;
    this.textForNotifcation = textForNotifcation;
  }

  /**
   * @return The value of the {@code interval} attribute
   */
  @Override
  public Integer interval() {
    return interval;
  }

  /**
   * @return The value of the {@code indexForInterval} attribute
   */
  @Override
  public Integer indexForInterval() {
    return indexForInterval;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public Integer id() {
    return id;
  }

  /**
   * @return The value of the {@code textForNotifcation} attribute
   */
  @Override
  public Func1<Integer, String> textForNotifcation() {
    return textForNotifcation;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RatePainReminderDefinition#interval() interval} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for interval
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRatePainReminderDefinition withInterval(Integer value) {
    // interval is non-null, so this equals call cannot fail with a NullPointerException; a null
    // argument gives false and is then rejected on the next line.
    if (this.interval.equals(value)) return this;
    Integer newValue = Preconditions.checkNotNull(value, "interval");
    return new ImmutableRatePainReminderDefinition(newValue, this.indexForInterval, this.id, this.textForNotifcation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RatePainReminderDefinition#indexForInterval() indexForInterval} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for indexForInterval
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRatePainReminderDefinition withIndexForInterval(Integer value) {
    if (this.indexForInterval.equals(value)) return this;
    Integer newValue = Preconditions.checkNotNull(value, "indexForInterval");
    return new ImmutableRatePainReminderDefinition(this.interval, newValue, this.id, this.textForNotifcation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RatePainReminderDefinition#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRatePainReminderDefinition withId(Integer value) {
    if (this.id.equals(value)) return this;
    Integer newValue = Preconditions.checkNotNull(value, "id");
    return new ImmutableRatePainReminderDefinition(this.interval, this.indexForInterval, newValue, this.textForNotifcation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RatePainReminderDefinition#textForNotifcation() textForNotifcation} attribute.
   * A reference equality check (using {@code !=}) is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for textForNotifcation
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRatePainReminderDefinition withTextForNotifcation(Func1<Integer, String> value) {
    // Functions are compared by reference, because two different lambdas never compare equal even
    // when they behave the same.
    if (this.textForNotifcation == value) return this;
    Func1<Integer, String> newValue = Preconditions.checkNotNull(value, "textForNotifcation");
    return new ImmutableRatePainReminderDefinition(this.interval, this.indexForInterval, this.id, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRatePainReminderDefinition} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRatePainReminderDefinition
        && equalTo((ImmutableRatePainReminderDefinition) another);
  }

  private boolean equalTo(ImmutableRatePainReminderDefinition another) {
    // textForNotifcation uses the function's own equals, which for lambdas means identity. Two
    // definitions built from separate lambdas are therefore unequal.
    return interval.equals(another.interval)
        && indexForInterval.equals(another.indexForInterval)
        && id.equals(another.id)
        && textForNotifcation.equals(another.textForNotifcation);
  }

  /**
   * Computes a hash code from attributes: {@code interval}, {@code indexForInterval}, {@code id}, {@code textForNotifcation}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h*33 + hash chain as elsewhere. The function's hash is usually based on identity, so it
    // can differ between runs.
    int h = 5381;
    h += (h << 5) + interval.hashCode();
    h += (h << 5) + indexForInterval.hashCode();
    h += (h << 5) + id.hashCode();
    h += (h << 5) + textForNotifcation.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RatePainReminderDefinition} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("RatePainReminderDefinition")
        .omitNullValues()
        .add("interval", interval)
        .add("indexForInterval", indexForInterval)
        .add("id", id)
        .add("textForNotifcation", textForNotifcation)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link RatePainReminderDefinition} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RatePainReminderDefinition instance
   */
  public static ImmutableRatePainReminderDefinition copyOf(RatePainReminderDefinition instance) {
    // Instances that are already immutable are returned as they are.
    if (instance instanceof ImmutableRatePainReminderDefinition) {
      return (ImmutableRatePainReminderDefinition) instance;
    }
    return ImmutableRatePainReminderDefinition.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRatePainReminderDefinition ImmutableRatePainReminderDefinition}.
   * <pre>
   * ImmutableRatePainReminderDefinition.builder()
   *    .interval(Integer) // required {@link RatePainReminderDefinition#interval() interval}
   *    .indexForInterval(Integer) // required {@link RatePainReminderDefinition#indexForInterval() indexForInterval}
   *    .id(Integer) // required {@link RatePainReminderDefinition#id() id}
   *    .textForNotifcation(rx.functions.Func1&lt;java.lang.Integer, java.lang.String&gt;) // required {@link RatePainReminderDefinition#textForNotifcation() textForNotifcation}
   *    .build();
   * </pre>
   * @return A new ImmutableRatePainReminderDefinition builder
   */
  public static ImmutableRatePainReminderDefinition.Builder builder() {
    return new ImmutableRatePainReminderDefinition.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRatePainReminderDefinition ImmutableRatePainReminderDefinition}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Four required attributes, one bit each. 0xf means all four are still missing; build() needs
     * the mask to be 0.
     */
    private static final long INIT_BIT_INTERVAL = 0x1L;
    private static final long INIT_BIT_INDEX_FOR_INTERVAL = 0x2L;
    private static final long INIT_BIT_ID = 0x4L;
    private static final long INIT_BIT_TEXT_FOR_NOTIFCATION = 0x8L;
    private long initBits = 0xfL;

    private @Nullable Integer interval;
    private @Nullable Integer indexForInterval;
    private @Nullable Integer id;
    private @Nullable Func1<Integer, String> textForNotifcation;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code instance}.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RatePainReminderDefinition instance) {
      // Every accessor of the source is copied, and a null from any of them throws.
      Preconditions.checkNotNull(instance, "instance");
      interval(instance.interval());
      indexForInterval(instance.indexForInterval());
      id(instance.id());
      textForNotifcation(instance.textForNotifcation());
      return this;
    }

    /**
     * Initializes the value for the {@link RatePainReminderDefinition#interval() interval} attribute.
     * @param interval The value for interval 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder interval(Integer interval) {
      this.interval = Preconditions.checkNotNull(interval, "interval");
      initBits &= ~INIT_BIT_INTERVAL;
      return this;
    }

    /**
     * Initializes the value for the {@link RatePainReminderDefinition#indexForInterval() indexForInterval} attribute.
     * @param indexForInterval The value for indexForInterval 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder indexForInterval(Integer indexForInterval) {
      this.indexForInterval = Preconditions.checkNotNull(indexForInterval, "indexForInterval");
      initBits &= ~INIT_BIT_INDEX_FOR_INTERVAL;
      return this;
    }

    /**
     * Initializes the value for the {@link RatePainReminderDefinition#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(Integer id) {
      this.id = Preconditions.checkNotNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link RatePainReminderDefinition#textForNotifcation() textForNotifcation} attribute.
     * @param textForNotifcation The value for textForNotifcation 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder textForNotifcation(Func1<Integer, String> textForNotifcation) {
      this.textForNotifcation = Preconditions.checkNotNull(textForNotifcation, "textForNotifcation");
      initBits &= ~INIT_BIT_TEXT_FOR_NOTIFCATION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRatePainReminderDefinition ImmutableRatePainReminderDefinition}.
     * @return An immutable instance of RatePainReminderDefinition
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRatePainReminderDefinition build() {
      // Any bit still set means a required attribute was never supplied.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRatePainReminderDefinition(interval, indexForInterval, id, textForNotifcation);
    }

    /**
     * Builds the error text naming each attribute that is still unset, in declaration order.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_INTERVAL) != 0) attributes.add("interval");
      if ((initBits & INIT_BIT_INDEX_FOR_INTERVAL) != 0) attributes.add("indexForInterval");
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_TEXT_FOR_NOTIFCATION) != 0) attributes.add("textForNotifcation");
      return "Cannot build RatePainReminderDefinition, some of required attributes are not set " + attributes;
    }
  }
}
