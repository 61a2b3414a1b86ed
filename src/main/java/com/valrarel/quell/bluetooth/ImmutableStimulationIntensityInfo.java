package com.valrarel.quell.bluetooth;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable implementation of {@link StimulationIntensityInfo}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableStimulationIntensityInfo.builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableStimulationIntensityInfo implements StimulationIntensityInfo {
  // All four attributes are primitive ints and all are required. There is no optional default and
  // no null handling.
  private final int sensationDuration;
  private final int sensationIntensity;
  private final int appliedIntensity;
  private final int stimulationIntensity;

  private ImmutableStimulationIntensityInfo(
      int sensationDuration,
      int sensationIntensity,
      int appliedIntensity,
      int stimulationIntensity) {
    this.sensationDuration = sensationDuration;
    this.sensationIntensity = sensationIntensity;
    this.appliedIntensity = appliedIntensity;
    this.stimulationIntensity = stimulationIntensity;
  }

  /**
   * @return The value of the {@code sensationDuration} attribute
   */
  @Override
  public int sensationDuration() {
    return sensationDuration;
  }

  /**
   * @return The value of the {@code sensationIntensity} attribute
   */
  @Override
  public int sensationIntensity() {
    return sensationIntensity;
  }

  /**
   * @return The value of the {@code appliedIntensity} attribute
   */
  @Override
  public int appliedIntensity() {
    return appliedIntensity;
  }

  /**
   * @return The value of the {@code stimulationIntensity} attribute
   */
  @Override
  public int stimulationIntensity() {
    return stimulationIntensity;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StimulationIntensityInfo#sensationDuration() sensationDuration} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sensationDuration
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStimulationIntensityInfo withSensationDuration(int value) {
    // Returns this when the value is unchanged, so no copy is allocated.
    if (this.sensationDuration == value) return this;
    return new ImmutableStimulationIntensityInfo(value, this.sensationIntensity, this.appliedIntensity, this.stimulationIntensity);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StimulationIntensityInfo#sensationIntensity() sensationIntensity} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sensationIntensity
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStimulationIntensityInfo withSensationIntensity(int value) {
    // Unchanged values return the same instance instead of a copy.
    if (this.sensationIntensity == value) return this;
    return new ImmutableStimulationIntensityInfo(this.sensationDuration, value, this.appliedIntensity, this.stimulationIntensity);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StimulationIntensityInfo#appliedIntensity() appliedIntensity} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for appliedIntensity
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStimulationIntensityInfo withAppliedIntensity(int value) {
    // An equal value leaves the instance as it is.
    if (this.appliedIntensity == value) return this;
    return new ImmutableStimulationIntensityInfo(this.sensationDuration, this.sensationIntensity, value, this.stimulationIntensity);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StimulationIntensityInfo#stimulationIntensity() stimulationIntensity} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for stimulationIntensity
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStimulationIntensityInfo withStimulationIntensity(int value) {
    // No new object is made if the intensity is unchanged.
    if (this.stimulationIntensity == value) return this;
    return new ImmutableStimulationIntensityInfo(this.sensationDuration, this.sensationIntensity, this.appliedIntensity, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStimulationIntensityInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStimulationIntensityInfo
        && equalTo((ImmutableStimulationIntensityInfo) another);
  }

  // Plain int comparison across all four fields. It must stay in step with hashCode so that equal
  // objects hash equally.
  private boolean equalTo(ImmutableStimulationIntensityInfo another) {
    return sensationDuration == another.sensationDuration
        && sensationIntensity == another.sensationIntensity
        && appliedIntensity == another.appliedIntensity
        && stimulationIntensity == another.stimulationIntensity;
  }

  /**
   * Computes a hash code from attributes: {@code sensationDuration}, {@code sensationIntensity}, {@code appliedIntensity}, {@code stimulationIntensity}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h = h*33 + field for each field in turn, starting from 5381. Integer overflow wraps.
    int h = 5381;
    h += (h << 5) + sensationDuration;
    h += (h << 5) + sensationIntensity;
    h += (h << 5) + appliedIntensity;
    h += (h << 5) + stimulationIntensity;
    return h;
  }

  /**
   * Prints the immutable value {@code StimulationIntensityInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("StimulationIntensityInfo")
        .omitNullValues()
        .add("sensationDuration", sensationDuration)
        .add("sensationIntensity", sensationIntensity)
        .add("appliedIntensity", appliedIntensity)
        .add("stimulationIntensity", stimulationIntensity)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link StimulationIntensityInfo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable StimulationIntensityInfo instance
   */
  public static ImmutableStimulationIntensityInfo copyOf(StimulationIntensityInfo instance) {
    // Returns an existing immutable instance as is. Other implementations are copied field by
    // field through their accessors.
    if (instance instanceof ImmutableStimulationIntensityInfo) {
      return (ImmutableStimulationIntensityInfo) instance;
    }
    return ImmutableStimulationIntensityInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableStimulationIntensityInfo ImmutableStimulationIntensityInfo}.
   * <pre>
   * ImmutableStimulationIntensityInfo.builder()
   *    .sensationDuration(int) // required {@link StimulationIntensityInfo#sensationDuration() sensationDuration}
   *    .sensationIntensity(int) // required {@link StimulationIntensityInfo#sensationIntensity() sensationIntensity}
   *    .appliedIntensity(int) // required {@link StimulationIntensityInfo#appliedIntensity() appliedIntensity}
   *    .stimulationIntensity(int) // required {@link StimulationIntensityInfo#stimulationIntensity() stimulationIntensity}
   *    .build();
   * </pre>
   * @return A new ImmutableStimulationIntensityInfo builder
   */
  public static ImmutableStimulationIntensityInfo.Builder builder() {
    return new ImmutableStimulationIntensityInfo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableStimulationIntensityInfo ImmutableStimulationIntensityInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per required int. Because they are primitives, a bit is the only way to tell "never
     * set" from a value of 0.
     */
    private static final long INIT_BIT_SENSATION_DURATION = 0x1L;
    private static final long INIT_BIT_SENSATION_INTENSITY = 0x2L;
    private static final long INIT_BIT_APPLIED_INTENSITY = 0x4L;
    private static final long INIT_BIT_STIMULATION_INTENSITY = 0x8L;
    /**
     * 0xf means all four required bits start set, one for each attribute.
     */
    private long initBits = 0xfL;

    private int sensationDuration;
    private int sensationIntensity;
    private int appliedIntensity;
    private int stimulationIntensity;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code StimulationIntensityInfo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(StimulationIntensityInfo instance) {
      // Calling all four setters clears every init bit, so copyOf always builds successfully.
      Preconditions.checkNotNull(instance, "instance");
      sensationDuration(instance.sensationDuration());
      sensationIntensity(instance.sensationIntensity());
      appliedIntensity(instance.appliedIntensity());
      stimulationIntensity(instance.stimulationIntensity());
      return this;
    }

    /**
     * Initializes the value for the {@link StimulationIntensityInfo#sensationDuration() sensationDuration} attribute.
     * @param sensationDuration The value for sensationDuration 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sensationDuration(int sensationDuration) {
      this.sensationDuration = sensationDuration;
      initBits &= ~INIT_BIT_SENSATION_DURATION;
      return this;
    }

    /**
     * Initializes the value for the {@link StimulationIntensityInfo#sensationIntensity() sensationIntensity} attribute.
     * @param sensationIntensity The value for sensationIntensity 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sensationIntensity(int sensationIntensity) {
      this.sensationIntensity = sensationIntensity;
      initBits &= ~INIT_BIT_SENSATION_INTENSITY;
      return this;
    }

    /**
     * Initializes the value for the {@link StimulationIntensityInfo#appliedIntensity() appliedIntensity} attribute.
     * @param appliedIntensity The value for appliedIntensity 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder appliedIntensity(int appliedIntensity) {
      this.appliedIntensity = appliedIntensity;
      initBits &= ~INIT_BIT_APPLIED_INTENSITY;
      return this;
    }

    /**
     * Initializes the value for the {@link StimulationIntensityInfo#stimulationIntensity() stimulationIntensity} attribute.
     * @param stimulationIntensity The value for stimulationIntensity 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder stimulationIntensity(int stimulationIntensity) {
      this.stimulationIntensity = stimulationIntensity;
      initBits &= ~INIT_BIT_STIMULATION_INTENSITY;
      return this;
    }

    /**
     * Builds a new {@link ImmutableStimulationIntensityInfo ImmutableStimulationIntensityInfo}.
     * @return An immutable instance of StimulationIntensityInfo
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableStimulationIntensityInfo build() {
      // Throws if any setter was skipped. Without this check, an unset attribute would silently
      // build as 0.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The fields are passed directly to the constructor, because there is no optional attribute
      // that needs a default.
      return new ImmutableStimulationIntensityInfo(
          sensationDuration,
          sensationIntensity,
          appliedIntensity,
          stimulationIntensity);
    }

    /**
     * Builds a message listing only the attributes still unset, in declaration order.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_SENSATION_DURATION) != 0) attributes.add("sensationDuration");
      if ((initBits & INIT_BIT_SENSATION_INTENSITY) != 0) attributes.add("sensationIntensity");
      if ((initBits & INIT_BIT_APPLIED_INTENSITY) != 0) attributes.add("appliedIntensity");
      if ((initBits & INIT_BIT_STIMULATION_INTENSITY) != 0) attributes.add("stimulationIntensity");
      return "Cannot build StimulationIntensityInfo, some of required attributes are not set " + attributes;
    }
  }
}
