package com.valrarel.quell.state;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Value type for four scores that are each optional; a score is either present or absent and the
 * Optional itself is never null when it comes from the builder.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutablePainReportingScores implements PainReportingScores {
  private final Optional<Integer> pain;
  private final Optional<Integer> sleepInterference;
  private final Optional<Integer> activityLevelInterference;
  private final Optional<Integer> moodInterference;

  /**
   * Stores the Optionals as given and does not check them.
   */
  private ImmutablePainReportingScores(
      Optional<Integer> pain,
      Optional<Integer> sleepInterference,
      Optional<Integer> activityLevelInterference,
      Optional<Integer> moodInterference) {
    this.pain = pain;
    this.sleepInterference = sleepInterference;
    this.activityLevelInterference = activityLevelInterference;
    this.moodInterference = moodInterference;
  }

  /**
   * the pain score the user reported
   * @return The value of the {@code pain} attribute
   */
  @Override
  public Optional<Integer> pain() {
    return pain;
  }

  /**
   * the sleep interference score the user reported
   * @return The value of the {@code sleepInterference} attribute
   */
  @Override
  public Optional<Integer> sleepInterference() {
    return sleepInterference;
  }

  /**
   * the daily activity interference score the user reported
   * @return The value of the {@code activityLevelInterference} attribute
   */
  @Override
  public Optional<Integer> activityLevelInterference() {
    return activityLevelInterference;
  }

  /**
   * the mood interference score the user reported
   * @return The value of the {@code moodInterference} attribute
   */
  @Override
  public Optional<Integer> moodInterference() {
    return moodInterference;
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link PainReportingScores#pain() pain} attribute.
   * @param value The value for pain
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePainReportingScores withPain(int value) {
    // The int overload always produces a present value; when it equals the value already held,
    // this is returned.
    Optional<Integer> newValue = Optional.of(value);
    if (this.pain.equals(newValue)) return this;
    return new ImmutablePainReportingScores(newValue, this.sleepInterference, this.activityLevelInterference, this.moodInterference);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link PainReportingScores#pain() pain} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for pain
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePainReportingScores withPain(Optional<Integer> value) {
    // A null Optional is not checked here: if the current value differs it gets stored, and later
    // calls to equals or hashCode on this object would then throw NullPointerException.
    if (this.pain.equals(value)) return this;
    return new ImmutablePainReportingScores(value, this.sleepInterference, this.activityLevelInterference, this.moodInterference);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link PainReportingScores#sleepInterference() sleepInterference} attribute.
   * @param value The value for sleepInterference
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePainReportingScores withSleepInterference(int value) {
    Optional<Integer> newValue = Optional.of(value);
    if (this.sleepInterference.equals(newValue)) return this;
    return new ImmutablePainReportingScores(this.pain, newValue, this.activityLevelInterference, this.moodInterference);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link PainReportingScores#sleepInterference() sleepInterference} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for sleepInterference
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePainReportingScores withSleepInterference(Optional<Integer> value) {
    if (this.sleepInterference.equals(value)) return this;
    return new ImmutablePainReportingScores(this.pain, value, this.activityLevelInterference, this.moodInterference);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link PainReportingScores#activityLevelInterference() activityLevelInterference} attribute.
   * @param value The value for activityLevelInterference
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePainReportingScores withActivityLevelInterference(int value) {
    Optional<Integer> newValue = Optional.of(value);
    if (this.activityLevelInterference.equals(newValue)) return this;
    return new ImmutablePainReportingScores(this.pain, this.sleepInterference, newValue, this.moodInterference);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link PainReportingScores#activityLevelInterference() activityLevelInterference} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for activityLevelInterference
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePainReportingScores withActivityLevelInterference(Optional<Integer> value) {
    if (this.activityLevelInterference.equals(value)) return this;
    return new ImmutablePainReportingScores(this.pain, this.sleepInterference, value, this.moodInterference);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link PainReportingScores#moodInterference() moodInterference} attribute.
   * @param value The value for moodInterference
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePainReportingScores withMoodInterference(int value) {
    Optional<Integer> newValue = Optional.of(value);
    if (this.moodInterference.equals(newValue)) return this;
    return new ImmutablePainReportingScores(this.pain, this.sleepInterference, this.activityLevelInterference, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link PainReportingScores#moodInterference() moodInterference} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for moodInterference
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePainReportingScores withMoodInterference(Optional<Integer> value) {
    if (this.moodInterference.equals(value)) return this;
    return new ImmutablePainReportingScores(this.pain, this.sleepInterference, this.activityLevelInterference, value);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePainReportingScores
        && equalTo((ImmutablePainReportingScores) another);
  }

  private boolean equalTo(ImmutablePainReportingScores another) {
    // Optional equality: two absent values are equal, and two present values are equal when the
    // Integers they hold are equal.
    return pain.equals(another.pain)
        && sleepInterference.equals(another.sleepInterference)
        && activityLevelInterference.equals(another.activityLevelInterference)
        && moodInterference.equals(another.moodInterference);
  }

  /**
   * Computes a hash code from attributes: {@code pain}, {@code sleepInterference}, {@code activityLevelInterference}, {@code moodInterference}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h = h*33 + field hash, starting at 5381; int overflow wraps.
    int h = 5381;
    h += (h << 5) + pain.hashCode();
    h += (h << 5) + sleepInterference.hashCode();
    h += (h << 5) + activityLevelInterference.hashCode();
    h += (h << 5) + moodInterference.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PainReportingScores} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // orNull together with omitNullValues leaves absent scores out of the text entirely.
    return MoreObjects.toStringHelper("PainReportingScores")
        .omitNullValues()
        .add("pain", pain.orNull())
        .add("sleepInterference", sleepInterference.orNull())
        .add("activityLevelInterference", activityLevelInterference.orNull())
        .add("moodInterference", moodInterference.orNull())
        .toString();
  }

  /**
   * Construct a new immutable {@code PainReportingScores} instance.
   * @param instance The instance to copy
   * @return A copied immutable PainReportingScores instance
   */
  public static ImmutablePainReportingScores copyOf(PainReportingScores instance) {
    // An instance that is already immutable is returned as it is, not copied.
    if (instance instanceof ImmutablePainReportingScores) {
      return (ImmutablePainReportingScores) instance;
    }
    return ImmutablePainReportingScores.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePainReportingScores ImmutablePainReportingScores}.
   * <pre>
   * ImmutablePainReportingScores.builder()
   *    .pain(int) // optional {@link PainReportingScores#pain() pain}
   *    .sleepInterference(int) // optional {@link PainReportingScores#sleepInterference() sleepInterference}
   *    .activityLevelInterference(int) // optional {@link PainReportingScores#activityLevelInterference() activityLevelInterference}
   *    .moodInterference(int) // optional {@link PainReportingScores#moodInterference() moodInterference}
   *    .build();
   * </pre>
   * @return A new ImmutablePainReportingScores builder
   */
  public static ImmutablePainReportingScores.Builder builder() {
    return new ImmutablePainReportingScores.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePainReportingScores ImmutablePainReportingScores}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Every score starts absent, so build() always succeeds even when nothing was set.
     */
    private Optional<Integer> pain = Optional.absent();
    private Optional<Integer> sleepInterference = Optional.absent();
    private Optional<Integer> activityLevelInterference = Optional.absent();
    private Optional<Integer> moodInterference = Optional.absent();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PainReportingScores} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final ImmutablePainReportingScores.Builder from(PainReportingScores instance) {
      Preconditions.checkNotNull(instance, "instance");
      Optional<Integer> painOptional = instance.pain();
      // Only present values are copied, so from() never clears a score the builder already holds;
      // merging several instances keeps the last present value seen for each score.
      if (painOptional.isPresent()) {
        pain(painOptional);
      }
      Optional<Integer> sleepInterferenceOptional = instance.sleepInterference();
      if (sleepInterferenceOptional.isPresent()) {
        sleepInterference(sleepInterferenceOptional);
      }
      Optional<Integer> activityLevelInterferenceOptional = instance.activityLevelInterference();
      if (activityLevelInterferenceOptional.isPresent()) {
        activityLevelInterference(activityLevelInterferenceOptional);
      }
      Optional<Integer> moodInterferenceOptional = instance.moodInterference();
      if (moodInterferenceOptional.isPresent()) {
        moodInterference(moodInterferenceOptional);
      }
      return this;
    }

    /**
     * Initializes the optional value {@link PainReportingScores#pain() pain} to pain.
     * @param pain The value for pain
     * @return A reference to this Builder
     */
    public final ImmutablePainReportingScores.Builder pain(int pain) {
      this.pain = Optional.of(pain);
      return this;
    }

    /**
     * Initializes the optional value {@link PainReportingScores#pain() pain} to pain.
     * @param pain The optional value pain
     * @return A reference to this Builder
     */
    public final ImmutablePainReportingScores.Builder pain(Optional<Integer> pain) {
      // Stored without a null check; passing null makes the built instance throw in equals,
      // hashCode and toString.
      this.pain = pain;
      return this;
    }

    /**
     * Initializes the optional value {@link PainReportingScores#sleepInterference() sleepInterference} to sleepInterference.
     * @param sleepInterference The value for sleepInterference
     * @return A reference to this Builder
     */
    public final ImmutablePainReportingScores.Builder sleepInterference(int sleepInterference) {
      this.sleepInterference = Optional.of(sleepInterference);
      return this;
    }

    /**
     * Initializes the optional value {@link PainReportingScores#sleepInterference() sleepInterference} to sleepInterference.
     * @param sleepInterference The optional value sleepInterference
     * @return A reference to this Builder
     */
    public final ImmutablePainReportingScores.Builder sleepInterference(Optional<Integer> sleepInterference) {
      this.sleepInterference = sleepInterference;
      return this;
    }

    /**
     * Initializes the optional value {@link PainReportingScores#activityLevelInterference() activityLevelInterference} to activityLevelInterference.
     * @param activityLevelInterference The value for activityLevelInterference
     * @return A reference to this Builder
     */
    public final ImmutablePainReportingScores.Builder activityLevelInterference(int activityLevelInterference) {
      this.activityLevelInterference = Optional.of(activityLevelInterference);
      return this;
    }

    /**
     * Initializes the optional value {@link PainReportingScores#activityLevelInterference() activityLevelInterference} to activityLevelInterference.
     * @param activityLevelInterference The optional value activityLevelInterference
     * @return A reference to this Builder
     */
    public final ImmutablePainReportingScores.Builder activityLevelInterference(Optional<Integer> activityLevelInterference) {
      this.activityLevelInterference = activityLevelInterference;
      return this;
    }

    /**
     * Initializes the optional value {@link PainReportingScores#moodInterference() moodInterference} to moodInterference.
     * @param moodInterference The value for moodInterference
     * @return A reference to this Builder
     */
    public final ImmutablePainReportingScores.Builder moodInterference(int moodInterference) {
      this.moodInterference = Optional.of(moodInterference);
      return this;
    }

    /**
     * Initializes the optional value {@link PainReportingScores#moodInterference() moodInterference} to moodInterference.
     * @param moodInterference The optional value moodInterference
     * @return A reference to this Builder
     */
    public final ImmutablePainReportingScores.Builder moodInterference(Optional<Integer> moodInterference) {
      this.moodInterference = moodInterference;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePainReportingScores ImmutablePainReportingScores}.
     * @return An immutable instance of PainReportingScores
     */
    public ImmutablePainReportingScores build() {
      return new ImmutablePainReportingScores(pain, sleepInterference, activityLevelInterference, moodInterference);
    }
  }
}
