package com.valrarel.quell.ui.settings;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable form of SinglePickOption: textId, testingLabel and value are required, while subtextId
 * is optional and falls back to the superclass default.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
@SuppressWarnings({"all"})
public final class ImmutableSinglePickOption extends SinglePickOption {
  private final int textId;
  private final int subtextId;
  private final String testingLabel;
  private final SinglePickEnum value;

  private ImmutableSinglePickOption(
      int textId,
      int subtextId,
      String testingLabel,
      SinglePickEnum value) {
    this.textId = textId;
    this.subtextId = subtextId;
    this.testingLabel = testingLabel;
    this.value = value;
  }

  // The build path uses this constructor so it can consult optBits; the with-methods use the
  // field-wise constructor because subtextId is already resolved.
  private ImmutableSinglePickOption(ImmutableSinglePickOption.Builder builder) {
    this.textId = builder.textId;
    this.testingLabel = builder.testingLabel;
    this.value = builder.value;
    // Falls back to the default from SinglePickOption when the builder left subtextId unset
    this.subtextId = builder.subtextIdIsSet()
        ? builder.subtextId
        : super.subtextId();
  }

  /**
   * @return The value of the {@code textId} attribute
   */
  @Override
  public int textId() {
    return textId;
  }

  /**
   * @return The value of the {@code subtextId} attribute
   */
  @Override
  public int subtextId() {
    return subtextId;
  }

  /**
   * @return The value of the {@code testingLabel} attribute
   */
  @Override
  public String testingLabel() {
    return testingLabel;
  }

  /**
   * @return The value of the {@code value} attribute
   */
  @Override
  public SinglePickEnum value() {
    return value;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SinglePickOption#textId() textId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for textId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSinglePickOption withTextId(int value) {
    if (this.textId == value) return this;
    return new ImmutableSinglePickOption(value, this.subtextId, this.testingLabel, this.value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SinglePickOption#subtextId() subtextId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subtextId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSinglePickOption withSubtextId(int value) {
    if (this.subtextId == value) return this;
    // A copy always holds an explicit subtextId; the default is applied only when building.
    return new ImmutableSinglePickOption(this.textId, value, this.testingLabel, this.value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SinglePickOption#testingLabel() testingLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for testingLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSinglePickOption withTestingLabel(String value) {
    if (this.testingLabel.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "testingLabel");
    return new ImmutableSinglePickOption(this.textId, this.subtextId, newValue, this.value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SinglePickOption#value() value} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for value
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSinglePickOption withValue(SinglePickEnum value) {
    // Reference comparison happens before the null check, so passing the current value returns
    // this, while passing null throws NullPointerException.
    if (this.value == value) return this;
    SinglePickEnum newValue = Preconditions.checkNotNull(value, "value");
    return new ImmutableSinglePickOption(this.textId, this.subtextId, this.testingLabel, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSinglePickOption} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSinglePickOption
        && equalTo((ImmutableSinglePickOption) another);
  }

  private boolean equalTo(ImmutableSinglePickOption another) {
    return textId == another.textId
        && subtextId == another.subtextId
        && testingLabel.equals(another.testingLabel)
        && value.equals(another.value);
  }

  /**
   * Computes a hash code from attributes: {@code textId}, {@code subtextId}, {@code testingLabel}, {@code value}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h * 33 + field scheme as ImmutableSettingsRowItem, starting at 5381; for example,
    // textId 1 gives 5381 * 33 + 1 = 177574.
    int h = 5381;
    h += (h << 5) + textId;
    h += (h << 5) + subtextId;
    h += (h << 5) + testingLabel.hashCode();
    h += (h << 5) + value.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SinglePickOption} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("SinglePickOption")
        .omitNullValues()
        .add("textId", textId)
        .add("subtextId", subtextId)
        .add("testingLabel", testingLabel)
        .add("value", value)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link SinglePickOption} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SinglePickOption instance
   */
  public static ImmutableSinglePickOption copyOf(SinglePickOption instance) {
    // Already-immutable instances are returned as is; any other instance has its current subtextId
    // copied as an explicitly set value, so the default is not re-derived.
    if (instance instanceof ImmutableSinglePickOption) {
      return (ImmutableSinglePickOption) instance;
    }
    return ImmutableSinglePickOption.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSinglePickOption ImmutableSinglePickOption}.
   * <pre>
   * ImmutableSinglePickOption.builder()
   *    .textId(int) // required {@link SinglePickOption#textId() textId}
   *    .subtextId(int) // optional {@link SinglePickOption#subtextId() subtextId}
   *    .testingLabel(String) // required {@link SinglePickOption#testingLabel() testingLabel}
   *    .value(com.valrarel.quell.ui.settings.SinglePickEnum) // required {@link SinglePickOption#value() value}
   *    .build();
   * </pre>
   * @return A new ImmutableSinglePickOption builder
   */
  public static ImmutableSinglePickOption.Builder builder() {
    return new ImmutableSinglePickOption.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSinglePickOption ImmutableSinglePickOption}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_TEXT_ID = 0x1L;
    private static final long INIT_BIT_TESTING_LABEL = 0x2L;
    private static final long INIT_BIT_VALUE = 0x4L;
    /**
     * optBits is separate from initBits: bit 0x1 records that subtextId was given, and unlike a
     * required bit it never blocks build.
     */
    private static final long OPT_BIT_SUBTEXT_ID = 0x1L;
    private long initBits = 0x7L;
    /**
     * Zero means no optional attribute has been set yet.
     */
    private long optBits;

    private int textId;
    private int subtextId;
    private @Nullable String testingLabel;
    private @Nullable SinglePickEnum value;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SinglePickOption} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SinglePickOption instance) {
      Preconditions.checkNotNull(instance, "instance");
      textId(instance.textId());
      subtextId(instance.subtextId());
      testingLabel(instance.testingLabel());
      value(instance.value());
      return this;
    }

    /**
     * Initializes the value for the {@link SinglePickOption#textId() textId} attribute.
     * @param textId The value for textId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder textId(int textId) {
      this.textId = textId;
      initBits &= ~INIT_BIT_TEXT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link SinglePickOption#subtextId() subtextId} attribute.
     * @param subtextId The value for subtextId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder subtextId(int subtextId) {
      this.subtextId = subtextId;
      // Setting subtextId to 0 still marks it as set, so 0 overrides the default rather than
      // meaning unset.
      optBits |= OPT_BIT_SUBTEXT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link SinglePickOption#testingLabel() testingLabel} attribute.
     * @param testingLabel The value for testingLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder testingLabel(String testingLabel) {
      this.testingLabel = Preconditions.checkNotNull(testingLabel, "testingLabel");
      initBits &= ~INIT_BIT_TESTING_LABEL;
      return this;
    }

    /**
     * Initializes the value for the {@link SinglePickOption#value() value} attribute.
     * @param value The value for value 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder value(SinglePickEnum value) {
      this.value = Preconditions.checkNotNull(value, "value");
      initBits &= ~INIT_BIT_VALUE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSinglePickOption ImmutableSinglePickOption}.
     * @return An immutable instance of SinglePickOption
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSinglePickOption build() {
      // Only the three required bits (0x7) are checked; a missing subtextId never causes this
      // exception.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSinglePickOption(this);
    }

    private boolean subtextIdIsSet() {
      return (optBits & OPT_BIT_SUBTEXT_ID) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_TEXT_ID) != 0) attributes.add("textId");
      if ((initBits & INIT_BIT_TESTING_LABEL) != 0) attributes.add("testingLabel");
      if ((initBits & INIT_BIT_VALUE) != 0) attributes.add("value");
      return "Cannot build SinglePickOption, some of required attributes are not set " + attributes;
    }
  }
}
