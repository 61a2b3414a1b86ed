package com.valrarel.quell.history;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable implementation of {@link TrendInformation}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableTrendInformation.builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableTrendInformation implements TrendInformation {
  // Set once in a constructor and never reassigned; text is never null, and the Optional fields
  // are never null when built through of() or the builder.
  private final String text;
  private final Optional<Integer> iconId;
  private final int color;
  private final Optional<Float> priorAggregateValue;
  private final Optional<Float> delta;
  private final Optional<Integer> deltaColor;

  // Used only by of(); the three trend fields start absent, so a trend made this way carries no
  // delta until a with* call adds one.
  private ImmutableTrendInformation(String text, Optional<Integer> iconId, int color) {
    // A null text fails here with a NullPointerException naming "text", before any instance
    // exists.
    this.text = Preconditions.checkNotNull(text, "text");
    this.iconId = iconId;
    this.color = color;
    this.priorAggregateValue = Optional.absent();
    this.delta = Optional.absent();
    this.deltaColor = Optional.absent();
  }

  // Does no null checks; callers must pass non-null values that have already been validated, as
  // build() and the with* methods do.
  private ImmutableTrendInformation(
      String text, 
      Optional<Integer> iconId, 
      int color, 
      Optional<Float> priorAggregateValue, 
      Optional<Float> delta, 
      Optional<Integer> deltaColor) {
    this.text = text;
    this.iconId = iconId;
    this.color = color;
    this.priorAggregateValue = priorAggregateValue;
    this.delta = delta;
    this.deltaColor = deltaColor;
  }

  /**
   * @return The value of the {@code text} attribute
   */
  @Override
  public String text() {
    return text;
  }

  @Override
  public Optional<Integer> iconId() {
    return iconId;
  }

  @Override
  public int color() {
    return color;
  }

  /**
   * The aggregate value for this trend.
   * For example, if the {@link #text} is "Stims today" this could be the number of stims today.
   * @return An optional containing the aggregate value.
   */
  @Override
  public Optional<Float> priorAggregateValue() {
    return priorAggregateValue;
  }

  /**
   * The delta or percent that indicates if this information has improved or decreased.
   * For example, if the {@link #text} is "Stims today" this could be by how much the stims
   * has gone up since the prior time period.
   * @return An optional containing the delta value.
   */
  @Override
  public Optional<Float> delta() {
    return delta;
  }

  /**
   * The color that the {@link #delta} value should be displayed with.
   * When {@link #delta} is absent this should be absent as well.
   * @return A color resource id or absent if the {@link #delta} is absent.
   */
  @Override
  public Optional<Integer> deltaColor() {
    return deltaColor;
  }

  /**
   * Copy the current immutable object with a value for {@link TrendInformation#text() text} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param text The new value
   * @return A new {@code ImmutableTrendInformation} instance, or {@code this} if it's the same
   */
  public final ImmutableTrendInformation withText(String text) {
    // The equality check runs before the null check, so withText(null) throws from equals only
    // when this.text is null, which never happens; otherwise equals returns false and checkNotNull
    // throws.
    if (this.text.equals(text)) return this;
    String newValue = Preconditions.checkNotNull(text, "text");
    return new ImmutableTrendInformation(
        newValue, 
        this.iconId, 
        this.color, 
        this.priorAggregateValue, 
        this.delta, 
        this.deltaColor);
  }

  /**
   * Copy the current immutable object with a value for {@link TrendInformation#iconId() iconId} attribute.
   * An equality check on the optional value is used to prevent copying of the same value by returning {@code this}.
   * @param iconId The new value for iconId
   * @return A new {@code ImmutableTrendInformation} instance, or {@code this} if it's the same
   */
  public final ImmutableTrendInformation withIconId(int iconId) {
    // Boxing into an Optional lets the same-value check compare with the stored Optional, so
    // withIconId(5) on an instance that already holds Optional.of(5) returns this.
    Optional<Integer> newValue = Optional.of(iconId);
    if (this.iconId.equals(newValue)) return this;
    return new ImmutableTrendInformation(this.text, newValue, this.color, this.priorAggregateValue, this.delta, this.deltaColor);
  }

  /**
   * Copy the current immutable object with a value for {@link TrendInformation#iconId() iconId} attribute.
   * An equality check on the optional value is used to prevent copying of the same value by returning {@code this}.
   * @param iconId The new value for iconId
   * @return A new {@code ImmutableTrendInformation} instance, or {@code this} if it's the same
   */
  public final ImmutableTrendInformation withIconId(Optional<Integer> iconId) {
    // A null argument is not rejected here; equals returns false and the new instance holds a null
    // Optional, which later breaks equals, hashCode and toString.
    if (this.iconId.equals(iconId)) return this;
    return new ImmutableTrendInformation(this.text, iconId, this.color, this.priorAggregateValue, this.delta, this.deltaColor);
  }

  /**
   * Copy the current immutable object with a value for {@link TrendInformation#color() color} attribute.
   * A shallow reference equality check is used on primitive value to prevent copying of the same value by returning {@code this}.
   * @param color The new value for color
   * @return A new {@code ImmutableTrendInformation} instance, or {@code this} if it's the same
   */
  public final ImmutableTrendInformation withColor(int color) {
    // Primitive comparison: the same int returns this instead of allocating a copy.
    if (this.color == color) return this;
    return new ImmutableTrendInformation(this.text, this.iconId, color, this.priorAggregateValue, this.delta, this.deltaColor);
  }

  /**
   * Copy the current immutable object with a value for {@link TrendInformation#priorAggregateValue() priorAggregateValue} attribute.
   * An equality check on the optional value is used to prevent copying of the same value by returning {@code this}.
   * @param priorAggregateValue The new value for priorAggregateValue
   * @return A new {@code ImmutableTrendInformation} instance, or {@code this} if it's the same
   */
  public final ImmutableTrendInformation withPriorAggregateValue(float priorAggregateValue) {
    // Float equality is Float.equals, so 0.0f and -0.0f count as different and NaN equals NaN; a
    // NaN value therefore returns this when NaN is already stored.
    Optional<Float> newValue = Optional.of(priorAggregateValue);
    if (this.priorAggregateValue.equals(newValue)) return this;
    return new ImmutableTrendInformation(this.text, this.iconId, this.color, newValue, this.delta, this.deltaColor);
  }

  /**
   * Copy the current immutable object with a value for {@link TrendInformation#priorAggregateValue() priorAggregateValue} attribute.
   * An equality check on the optional value is used to prevent copying of the same value by returning {@code this}.
   * @param priorAggregateValue The new value for priorAggregateValue
   * @return A new {@code ImmutableTrendInformation} instance, or {@code this} if it's the same
   */
  public final ImmutableTrendInformation withPriorAggregateValue(Optional<Float> priorAggregateValue) {
    // As with the other Optional overloads, absent replaces a present value here, unlike
    // Builder.from which skips absent values.
    if (this.priorAggregateValue.equals(priorAggregateValue)) return this;
    return new ImmutableTrendInformation(this.text, this.iconId, this.color, priorAggregateValue, this.delta, this.deltaColor);
  }

  /**
   * Copy the current immutable object with a value for {@link TrendInformation#delta() delta} attribute.
   * An equality check on the optional value is used to prevent copying of the same value by returning {@code this}.
   * @param delta The new value for delta
   * @return A new {@code ImmutableTrendInformation} instance, or {@code this} if it's the same
   */
  public final ImmutableTrendInformation withDelta(float delta) {
    // Setting a delta does not set deltaColor; the two are kept in step only by callers.
    Optional<Float> newValue = Optional.of(delta);
    if (this.delta.equals(newValue)) return this;
    return new ImmutableTrendInformation(this.text, this.iconId, this.color, this.priorAggregateValue, newValue, this.deltaColor);
  }

  /**
   * Copy the current immutable object with a value for {@link TrendInformation#delta() delta} attribute.
   * An equality check on the optional value is used to prevent copying of the same value by returning {@code this}.
   * @param delta The new value for delta
   * @return A new {@code ImmutableTrendInformation} instance, or {@code this} if it's the same
   */
  public final ImmutableTrendInformation withDelta(Optional<Float> delta) {
    // Passing Optional.absent() clears the delta but leaves any deltaColor in place.
    if (this.delta.equals(delta)) return this;
    return new ImmutableTrendInformation(this.text, this.iconId, this.color, this.priorAggregateValue, delta, this.deltaColor);
  }

  /**
   * Copy the current immutable object with a value for {@link TrendInformation#deltaColor() deltaColor} attribute.
   * An equality check on the optional value is used to prevent copying of the same value by returning {@code this}.
   * @param deltaColor The new value for deltaColor
   * @return A new {@code ImmutableTrendInformation} instance, or {@code this} if it's the same
   */
  public final ImmutableTrendInformation withDeltaColor(int deltaColor) {
    Optional<Integer> newValue = Optional.of(deltaColor);
    if (this.deltaColor.equals(newValue)) return this;
    return new ImmutableTrendInformation(this.text, this.iconId, this.color, this.priorAggregateValue, this.delta, newValue);
  }

  /**
   * Copy the current immutable object with a value for {@link TrendInformation#deltaColor() deltaColor} attribute.
   * An equality check on the optional value is used to prevent copying of the same value by returning {@code this}.
   * @param deltaColor The new value for deltaColor
   * @return A new {@code ImmutableTrendInformation} instance, or {@code this} if it's the same
   */
  public final ImmutableTrendInformation withDeltaColor(Optional<Integer> deltaColor) {
    // Passing Optional.absent() clears deltaColor independently of delta.
    if (this.deltaColor.equals(deltaColor)) return this;
    return new ImmutableTrendInformation(this.text, this.iconId, this.color, this.priorAggregateValue, this.delta, deltaColor);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTrendInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    // The reference check short-circuits the common case of comparing an instance with itself.
    if (this == another) return true;
    return another instanceof ImmutableTrendInformation
        && equalTo((ImmutableTrendInformation) another);
  }

  // Compares every attribute, so two trends with the same text but different colors or deltas are
  // not equal.
  private boolean equalTo(ImmutableTrendInformation another) {
    return text.equals(another.text)
        && iconId.equals(another.iconId)
        && color == another.color
        && priorAggregateValue.equals(another.priorAggregateValue)
        && delta.equals(another.delta)
        && deltaColor.equals(another.deltaColor);
  }

  /**
   * Computes a hash code from attributes: {@code text}, {@code iconId}, {@code color}, {@code priorAggregateValue}, {@code delta}, {@code deltaColor}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 5381 and uses h += (h << 5) + x, which is h * 33 + x; with one field of hash 1,
    // the result is 5381 * 33 + 1 = 177574. Overflow wraps silently, which is fine for hashing.
    int h = 5381;
    h += (h << 5) + text.hashCode();
    h += (h << 5) + iconId.hashCode();
    h += (h << 5) + color;
    h += (h << 5) + priorAggregateValue.hashCode();
    h += (h << 5) + delta.hashCode();
    h += (h << 5) + deltaColor.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TrendInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // orNull() turns an absent Optional into null so omitNullValues() leaves it out of the output
    // instead of printing "Optional.absent()".
    return MoreObjects.toStringHelper("TrendInformation")
        .omitNullValues()
        .add("text", text)
        .add("iconId", iconId.orNull())
        .add("color", color)
        .add("priorAggregateValue", priorAggregateValue.orNull())
        .add("delta", delta.orNull())
        .add("deltaColor", deltaColor.orNull())
        .toString();
  }

  /**
   * Construct a new immutable {@code TrendInformation} instance.
   * @param text The value for the {@code text} attribute
   * @param iconId The value for the {@code iconId} attribute
   * @param color The value for the {@code color} attribute
   * @return An immutable TrendInformation instance
   */
  public static ImmutableTrendInformation of(String text, Optional<Integer> iconId, int color) {
    // The optional trend fields cannot be set here; use the builder or with* methods for them.
    return new ImmutableTrendInformation(text, iconId, color);
  }

  /**
   * Creates an immutable copy of a {@link TrendInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TrendInformation instance
   */
  public static ImmutableTrendInformation copyOf(TrendInformation instance) {
    // Returning the same instance skips a copy because this type cannot change after construction.
    if (instance instanceof ImmutableTrendInformation) {
      return (ImmutableTrendInformation) instance;
    }
    return ImmutableTrendInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTrendInformation ImmutableTrendInformation}.
   * <pre>
   * ImmutableTrendInformation.builder()
   *    .text(String) // required {@link TrendInformation#text() text}
   *    .iconId(Optional&lt;Integer&gt;) // optional {@link TrendInformation#iconId() iconId}
   *    .color(int) // required {@link TrendInformation#color() color}
   *    .priorAggregateValue(Optional&lt;Float&gt;) // optional {@link TrendInformation#priorAggregateValue() priorAggregateValue}
   *    .delta(Optional&lt;Float&gt;) // optional {@link TrendInformation#delta() delta}
   *    .deltaColor(Optional&lt;Integer&gt;) // optional {@link TrendInformation#deltaColor() deltaColor}
   *    .build();
   * </pre>
   * @return A new ImmutableTrendInformation builder
   */
  public static ImmutableTrendInformation.Builder builder() {
    return new ImmutableTrendInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTrendInformation ImmutableTrendInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit; both start set in initBits and are cleared when that
     * setter runs, so build() can tell which are missing.
     */
    private static final long INIT_BIT_TEXT = 0x1L;
    private static final long INIT_BIT_COLOR = 0x2L;
    /**
     * 0x3 = INIT_BIT_TEXT | INIT_BIT_COLOR: both text and color are required and unset at first.
     */
    private long initBits = 0x3L;

    private @Nullable String text;
    /**
     * Optional attributes default to absent, so build() succeeds without them.
     */
    private Optional<Integer> iconId = Optional.absent();
    private int color;
    private Optional<Float> priorAggregateValue = Optional.absent();
    private Optional<Float> delta = Optional.absent();
    private Optional<Integer> deltaColor = Optional.absent();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TrendInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TrendInformation instance) {
      // Required values are always overwritten, but an absent Optional in the source leaves
      // whatever the builder already held, so from() can merge over earlier settings.
      Preconditions.checkNotNull(instance, "instance");
      text(instance.text());
      Optional<Integer> iconIdOptional = instance.iconId();
      if (iconIdOptional.isPresent()) {
        iconId(iconIdOptional);
      }
      color(instance.color());
      Optional<Float> priorAggregateValueOptional = instance.priorAggregateValue();
      if (priorAggregateValueOptional.isPresent()) {
        priorAggregateValue(priorAggregateValueOptional);
      }
      Optional<Float> deltaOptional = instance.delta();
      if (deltaOptional.isPresent()) {
        delta(deltaOptional);
      }
      Optional<Integer> deltaColorOptional = instance.deltaColor();
      if (deltaColorOptional.isPresent()) {
        deltaColor(deltaColorOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link TrendInformation#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text(String text) {
      this.text = Preconditions.checkNotNull(text, "text");
      // Clears only the text bit; calling this again just replaces the value.
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Initializes the optional value {@link TrendInformation#iconId() iconId} to iconId.
     * @param iconId The value for iconId
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder iconId(int iconId) {
      this.iconId = Optional.of(iconId);
      return this;
    }

    /**
     * Initializes the optional value {@link TrendInformation#iconId() iconId} to iconId.
     * @param iconId The value for iconId
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder iconId(Optional<Integer> iconId) {
      // The Optional is stored as given, with no null check.
      this.iconId = iconId;
      return this;
    }

    /**
     * Initializes the value for the {@link TrendInformation#color() color} attribute.
     * @param color The value for color 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder color(int color) {
      this.color = color;
      // Setting color to 0 still counts as set; the bit, not the value, marks initialization.
      initBits &= ~INIT_BIT_COLOR;
      return this;
    }

    /**
     * Initializes the optional value {@link TrendInformation#priorAggregateValue() priorAggregateValue} to priorAggregateValue.
     * @param priorAggregateValue The value for priorAggregateValue
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder priorAggregateValue(float priorAggregateValue) {
      this.priorAggregateValue = Optional.of(priorAggregateValue);
      return this;
    }

    /**
     * Initializes the optional value {@link TrendInformation#priorAggregateValue() priorAggregateValue} to priorAggregateValue.
     * @param priorAggregateValue The value for priorAggregateValue
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder priorAggregateValue(Optional<Float> priorAggregateValue) {
      this.priorAggregateValue = priorAggregateValue;
      return this;
    }

    /**
     * Initializes the optional value {@link TrendInformation#delta() delta} to delta.
     * @param delta The value for delta
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder delta(float delta) {
      this.delta = Optional.of(delta);
      return this;
    }

    /**
     * Initializes the optional value {@link TrendInformation#delta() delta} to delta.
     * @param delta The value for delta
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder delta(Optional<Float> delta) {
      this.delta = delta;
      return this;
    }

    /**
     * Initializes the optional value {@link TrendInformation#deltaColor() deltaColor} to deltaColor.
     * @param deltaColor The value for deltaColor
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deltaColor(int deltaColor) {
      this.deltaColor = Optional.of(deltaColor);
      return this;
    }

    /**
     * Initializes the optional value {@link TrendInformation#deltaColor() deltaColor} to deltaColor.
     * @param deltaColor The value for deltaColor
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deltaColor(Optional<Integer> deltaColor) {
      this.deltaColor = deltaColor;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTrendInformation ImmutableTrendInformation}.
     * @return An immutable instance of TrendInformation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTrendInformation build() {
      // A nonzero initBits means at least one required setter was never called.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // Values are passed to the unchecked constructor; text is non-null here because its bit is
      // clear only after checkNotNull.
      return new ImmutableTrendInformation(text, iconId, color, priorAggregateValue, delta, deltaColor);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // Lists missing attributes in a fixed order, for example "[text, color]" when neither was
      // set.
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      if ((initBits & INIT_BIT_COLOR) != 0) attributes.add("color");
      return "Cannot build TrendInformation, some of required attributes are not set " + attributes;
    }
  }
}
