package com.valrarel.quell.ui.history;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableHistoryBarInfo implements HistoryBarInfo {
  /**
   * The fields are final and set once in the constructor, so instances can be shared between
   * threads without extra locking.
   */
  private final String aboveText;
  private final String aboveDescriptionText;
  private final String insideText;
  private final String insideDescriptionText;
  private final Boolean hasData;
  private final Float barFillPercent;
  private final Integer barFillColorId;
  private final Boolean allowZeroHeight;
  private final Boolean supportsInsideText;

  private ImmutableHistoryBarInfo(
      String aboveText,
      String aboveDescriptionText,
      String insideText,
      String insideDescriptionText,
      Boolean hasData,
      Float barFillPercent,
      Integer barFillColorId,
      Boolean allowZeroHeight,
      Boolean supportsInsideText) {
    // Every attribute is required and non-null. This is checked here so that accessors, equals and
    // hashCode never need to handle null.
    this.aboveText = Preconditions.checkNotNull(aboveText, "aboveText");
    this.aboveDescriptionText = Preconditions.checkNotNull(aboveDescriptionText, "aboveDescriptionText");
    this.insideText = Preconditions.checkNotNull(insideText, "insideText");
    this.insideDescriptionText = Preconditions.checkNotNull(insideDescriptionText, "insideDescriptionText");
    this.hasData = Preconditions.checkNotNull(hasData, "hasData");
    this.barFillPercent = Preconditions.checkNotNull(barFillPercent, "barFillPercent");
    this.barFillColorId = Preconditions.checkNotNull(barFillColorId, "barFillColorId");
    this.allowZeroHeight = Preconditions.checkNotNull(allowZeroHeight, "allowZeroHeight");
    this.supportsInsideText = Preconditions.checkNotNull(supportsInsideText, "supportsInsideText");
  }

  /**
   * Copy path used by the with* methods and Builder.build(): it assigns without null checks,
   * because every caller has already checked each value (with* checks the one new value, build()
   * checks all of them through initBits). The instance argument is never read; it only gives this
   * constructor a different signature from the checking one. A new caller must check its own
   * values, or it can create an instance with null fields that later fails in equals or hashCode.
   */
  private ImmutableHistoryBarInfo(
      ImmutableHistoryBarInfo instance,
      String aboveText,
      String aboveDescriptionText,
      String insideText,
      String insideDescriptionText,
      Boolean hasData,
      Float barFillPercent,
      Integer barFillColorId,
      Boolean allowZeroHeight,
      Boolean supportsInsideText) {
    this.aboveText = aboveText;
    this.aboveDescriptionText = aboveDescriptionText;
    this.insideText = insideText;
    this.insideDescriptionText = insideDescriptionText;
    this.hasData = hasData;
    this.barFillPercent = barFillPercent;
    this.barFillColorId = barFillColorId;
    this.allowZeroHeight = allowZeroHeight;
    this.supportsInsideText = supportsInsideText;
  }

  /**
   * @return The value of the {@code aboveText} attribute
   */
  @Override
  public String aboveText() {
    return aboveText;
  }

  /**
   * @return The value of the {@code aboveDescriptionText} attribute
   */
  @Override
  public String aboveDescriptionText() {
    return aboveDescriptionText;
  }

  /**
   * @return The value of the {@code insideText} attribute
   */
  @Override
  public String insideText() {
    return insideText;
  }

  /**
   * @return The value of the {@code insideDescriptionText} attribute
   */
  @Override
  public String insideDescriptionText() {
    return insideDescriptionText;
  }

  /**
   * @return The value of the {@code hasData} attribute
   */
  @Override
  public Boolean hasData() {
    return hasData;
  }

  /**
   * @return The value of the {@code barFillPercent} attribute
   */
  @Override
  public Float barFillPercent() {
    return barFillPercent;
  }

  /**
   * @return The value of the {@code barFillColorId} attribute
   */
  @Override
  public Integer barFillColorId() {
    return barFillColorId;
  }

  /**
   * @return The value of the {@code allowZeroHeight} attribute
   */
  @Override
  public Boolean allowZeroHeight() {
    return allowZeroHeight;
  }

  /**
   * @return The value of the {@code supportsInsideText} attribute
   */
  @Override
  public Boolean supportsInsideText() {
    return supportsInsideText;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HistoryBarInfo#aboveText() aboveText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for aboveText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistoryBarInfo withAboveText(String value) {
    // The equality check comes before the null check, so a null value reaches equals and returns
    // false, and then checkNotNull throws NullPointerException. An equal value returns this, so
    // callers can get the same instance back and must not depend on getting a new object.
    if (this.aboveText.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "aboveText");
    return new ImmutableHistoryBarInfo(
        this,
        newValue,
        this.aboveDescriptionText,
        this.insideText,
        this.insideDescriptionText,
        this.hasData,
        this.barFillPercent,
        this.barFillColorId,
        this.allowZeroHeight,
        this.supportsInsideText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HistoryBarInfo#aboveDescriptionText() aboveDescriptionText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for aboveDescriptionText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistoryBarInfo withAboveDescriptionText(String value) {
    if (this.aboveDescriptionText.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "aboveDescriptionText");
    return new ImmutableHistoryBarInfo(
        this,
        this.aboveText,
        newValue,
        this.insideText,
        this.insideDescriptionText,
        this.hasData,
        this.barFillPercent,
        this.barFillColorId,
        this.allowZeroHeight,
        this.supportsInsideText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HistoryBarInfo#insideText() insideText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for insideText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistoryBarInfo withInsideText(String value) {
    if (this.insideText.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "insideText");
    return new ImmutableHistoryBarInfo(
        this,
        this.aboveText,
        this.aboveDescriptionText,
        newValue,
        this.insideDescriptionText,
        this.hasData,
        this.barFillPercent,
        this.barFillColorId,
        this.allowZeroHeight,
        this.supportsInsideText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HistoryBarInfo#insideDescriptionText() insideDescriptionText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for insideDescriptionText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistoryBarInfo withInsideDescriptionText(String value) {
    if (this.insideDescriptionText.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "insideDescriptionText");
    return new ImmutableHistoryBarInfo(
        this,
        this.aboveText,
        this.aboveDescriptionText,
        this.insideText,
        newValue,
        this.hasData,
        this.barFillPercent,
        this.barFillColorId,
        this.allowZeroHeight,
        this.supportsInsideText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HistoryBarInfo#hasData() hasData} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hasData
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistoryBarInfo withHasData(Boolean value) {
    // Boolean.equals compares values, so passing a different Boolean object with the same value
    // still returns this.
    if (this.hasData.equals(value)) return this;
    Boolean newValue = Preconditions.checkNotNull(value, "hasData");
    return new ImmutableHistoryBarInfo(
        this,
        this.aboveText,
        this.aboveDescriptionText,
        this.insideText,
        this.insideDescriptionText,
        newValue,
        this.barFillPercent,
        this.barFillColorId,
        this.allowZeroHeight,
        this.supportsInsideText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HistoryBarInfo#barFillPercent() barFillPercent} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for barFillPercent
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistoryBarInfo withBarFillPercent(Float value) {
    // Float.equals compares bit patterns: NaN equals NaN, but 0.0f does not equal -0.0f. So
    // replacing 0.0f with -0.0f creates a new copy, and the two instances are not equal.
    if (this.barFillPercent.equals(value)) return this;
    Float newValue = Preconditions.checkNotNull(value, "barFillPercent");
    return new ImmutableHistoryBarInfo(
        this,
        this.aboveText,
        this.aboveDescriptionText,
        this.insideText,
        this.insideDescriptionText,
        this.hasData,
        newValue,
        this.barFillColorId,
        this.allowZeroHeight,
        this.supportsInsideText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HistoryBarInfo#barFillColorId() barFillColorId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for barFillColorId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistoryBarInfo withBarFillColorId(Integer value) {
    if (this.barFillColorId.equals(value)) return this;
    Integer newValue = Preconditions.checkNotNull(value, "barFillColorId");
    return new ImmutableHistoryBarInfo(
        this,
        this.aboveText,
        this.aboveDescriptionText,
        this.insideText,
        this.insideDescriptionText,
        this.hasData,
        this.barFillPercent,
        newValue,
        this.allowZeroHeight,
        this.supportsInsideText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HistoryBarInfo#allowZeroHeight() allowZeroHeight} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for allowZeroHeight
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistoryBarInfo withAllowZeroHeight(Boolean value) {
    if (this.allowZeroHeight.equals(value)) return this;
    Boolean newValue = Preconditions.checkNotNull(value, "allowZeroHeight");
    return new ImmutableHistoryBarInfo(
        this,
        this.aboveText,
        this.aboveDescriptionText,
        this.insideText,
        this.insideDescriptionText,
        this.hasData,
        this.barFillPercent,
        this.barFillColorId,
        newValue,
        this.supportsInsideText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HistoryBarInfo#supportsInsideText() supportsInsideText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for supportsInsideText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistoryBarInfo withSupportsInsideText(Boolean value) {
    if (this.supportsInsideText.equals(value)) return this;
    Boolean newValue = Preconditions.checkNotNull(value, "supportsInsideText");
    return new ImmutableHistoryBarInfo(
        this,
        this.aboveText,
        this.aboveDescriptionText,
        this.insideText,
        this.insideDescriptionText,
        this.hasData,
        this.barFillPercent,
        this.barFillColorId,
        this.allowZeroHeight,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableHistoryBarInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableHistoryBarInfo
        && equalTo((ImmutableHistoryBarInfo) another);
  }

  private boolean equalTo(ImmutableHistoryBarInfo another) {
    // All fields are non-null in every instance built through of or the builder, so they are
    // compared with equals directly. Float fields follow Float.equals rules, so NaN values compare
    // equal and 0.0f and -0.0f do not.
    return aboveText.equals(another.aboveText)
        && aboveDescriptionText.equals(another.aboveDescriptionText)
        && insideText.equals(another.insideText)
        && insideDescriptionText.equals(another.insideDescriptionText)
        && hasData.equals(another.hasData)
        && barFillPercent.equals(another.barFillPercent)
        && barFillColorId.equals(another.barFillColorId)
        && allowZeroHeight.equals(another.allowZeroHeight)
        && supportsInsideText.equals(another.supportsInsideText);
  }

  /**
   * Computes a hash code from attributes: {@code aboveText}, {@code aboveDescriptionText}, {@code insideText}, {@code insideDescriptionText}, {@code hasData}, {@code barFillPercent}, {@code barFillColorId}, {@code allowZeroHeight}, {@code supportsInsideText}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is a djb2-style hash: h += (h << 5) + x is the same as h = h * 33 + x, with int
    // overflow wrapping silently. It starts from 5381, so the order of fields matters, and
    // swapping two field values usually changes the hash. It must use the same fields as equalTo
    // so that equal instances hash the same.
    int h = 5381;
    h += (h << 5) + aboveText.hashCode();
    h += (h << 5) + aboveDescriptionText.hashCode();
    h += (h << 5) + insideText.hashCode();
    h += (h << 5) + insideDescriptionText.hashCode();
    h += (h << 5) + hasData.hashCode();
    h += (h << 5) + barFillPercent.hashCode();
    h += (h << 5) + barFillColorId.hashCode();
    h += (h << 5) + allowZeroHeight.hashCode();
    h += (h << 5) + supportsInsideText.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code HistoryBarInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // omitNullValues has no effect in practice, because no field can be null once an instance is
    // built. The label is the interface name, not the class name.
    return MoreObjects.toStringHelper("HistoryBarInfo")
        .omitNullValues()
        .add("aboveText", aboveText)
        .add("aboveDescriptionText", aboveDescriptionText)
        .add("insideText", insideText)
        .add("insideDescriptionText", insideDescriptionText)
        .add("hasData", hasData)
        .add("barFillPercent", barFillPercent)
        .add("barFillColorId", barFillColorId)
        .add("allowZeroHeight", allowZeroHeight)
        .add("supportsInsideText", supportsInsideText)
        .toString();
  }

  /**
   * Construct a new immutable {@code HistoryBarInfo} instance.
   * @param aboveText The value for the {@code aboveText} attribute
   * @param aboveDescriptionText The value for the {@code aboveDescriptionText} attribute
   * @param insideText The value for the {@code insideText} attribute
   * @param insideDescriptionText The value for the {@code insideDescriptionText} attribute
   * @param hasData The value for the {@code hasData} attribute
   * @param barFillPercent The value for the {@code barFillPercent} attribute
   * @param barFillColorId The value for the {@code barFillColorId} attribute
   * @param allowZeroHeight The value for the {@code allowZeroHeight} attribute
   * @param supportsInsideText The value for the {@code supportsInsideText} attribute
   * @return An immutable HistoryBarInfo instance
   */
  public static ImmutableHistoryBarInfo of(String aboveText, String aboveDescriptionText, String insideText, String insideDescriptionText, Boolean hasData, Float barFillPercent, Integer barFillColorId, Boolean allowZeroHeight, Boolean supportsInsideText) {
    // Goes through the checking constructor, so a null argument throws NullPointerException naming
    // that attribute.
    return new ImmutableHistoryBarInfo(aboveText, aboveDescriptionText, insideText, insideDescriptionText, hasData, barFillPercent, barFillColorId, allowZeroHeight, supportsInsideText);
  }

  /**
   * Creates an immutable copy of a {@link HistoryBarInfo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable HistoryBarInfo instance
   */
  public static ImmutableHistoryBarInfo copyOf(HistoryBarInfo instance) {
    // An instance that is already of this class is returned as is with no copy, which is safe
    // because all of its fields are final. Any other implementation is copied through the builder,
    // so a null from any of its accessors throws NullPointerException in the matching setter.
    if (instance instanceof ImmutableHistoryBarInfo) {
      return (ImmutableHistoryBarInfo) instance;
    }
    return ImmutableHistoryBarInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableHistoryBarInfo ImmutableHistoryBarInfo}.
   * <pre>
   * ImmutableHistoryBarInfo.builder()
   *    .aboveText(String) // required {@link HistoryBarInfo#aboveText() aboveText}
   *    .aboveDescriptionText(String) // required {@link HistoryBarInfo#aboveDescriptionText() aboveDescriptionText}
   *    .insideText(String) // required {@link HistoryBarInfo#insideText() insideText}
   *    .insideDescriptionText(String) // required {@link HistoryBarInfo#insideDescriptionText() insideDescriptionText}
   *    .hasData(Boolean) // required {@link HistoryBarInfo#hasData() hasData}
   *    .barFillPercent(Float) // required {@link HistoryBarInfo#barFillPercent() barFillPercent}
   *    .barFillColorId(Integer) // required {@link HistoryBarInfo#barFillColorId() barFillColorId}
   *    .allowZeroHeight(Boolean) // required {@link HistoryBarInfo#allowZeroHeight() allowZeroHeight}
   *    .supportsInsideText(Boolean) // required {@link HistoryBarInfo#supportsInsideText() supportsInsideText}
   *    .build();
   * </pre>
   * @return A new ImmutableHistoryBarInfo builder
   */
  public static ImmutableHistoryBarInfo.Builder builder() {
    return new ImmutableHistoryBarInfo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableHistoryBarInfo ImmutableHistoryBarInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute has its own bit in initBits. The bits must stay distinct and must
     * add up to the starting mask.
     */
    private static final long INIT_BIT_ABOVE_TEXT = 0x1L;
    private static final long INIT_BIT_ABOVE_DESCRIPTION_TEXT = 0x2L;
    private static final long INIT_BIT_INSIDE_TEXT = 0x4L;
    private static final long INIT_BIT_INSIDE_DESCRIPTION_TEXT = 0x8L;
    private static final long INIT_BIT_HAS_DATA = 0x10L;
    private static final long INIT_BIT_BAR_FILL_PERCENT = 0x20L;
    private static final long INIT_BIT_BAR_FILL_COLOR_ID = 0x40L;
    private static final long INIT_BIT_ALLOW_ZERO_HEIGHT = 0x80L;
    private static final long INIT_BIT_SUPPORTS_INSIDE_TEXT = 0x100L;
    /**
     * 0x1ff has all nine INIT_BIT_* flags set, one per required attribute. Each setter clears its
     * own bit, so a value of 0 means every attribute has been set at least once. Adding an
     * attribute means adding a new bit and widening this mask to match.
     */
    private long initBits = 0x1ffL;

    @Nullable private String aboveText;
    @Nullable private String aboveDescriptionText;
    @Nullable private String insideText;
    @Nullable private String insideDescriptionText;
    @Nullable private Boolean hasData;
    @Nullable private Float barFillPercent;
    @Nullable private Integer barFillColorId;
    @Nullable private Boolean allowZeroHeight;
    @Nullable private Boolean supportsInsideText;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code HistoryBarInfo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(HistoryBarInfo instance) {
      // from() calls every setter, which clears all nine init bits. A builder filled this way can
      // call build() right away, and later setter calls override single values.
      Preconditions.checkNotNull(instance, "instance");
      aboveText(instance.aboveText());
      aboveDescriptionText(instance.aboveDescriptionText());
      insideText(instance.insideText());
      insideDescriptionText(instance.insideDescriptionText());
      hasData(instance.hasData());
      barFillPercent(instance.barFillPercent());
      barFillColorId(instance.barFillColorId());
      allowZeroHeight(instance.allowZeroHeight());
      supportsInsideText(instance.supportsInsideText());
      return this;
    }

    /**
     * Initializes the value for the {@link HistoryBarInfo#aboveText() aboveText} attribute.
     * @param aboveText The value for aboveText 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder aboveText(String aboveText) {
      // Calling a setter again replaces the value. Clearing a bit twice does no harm.
      this.aboveText = Preconditions.checkNotNull(aboveText, "aboveText");
      initBits &= ~INIT_BIT_ABOVE_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link HistoryBarInfo#aboveDescriptionText() aboveDescriptionText} attribute.
     * @param aboveDescriptionText The value for aboveDescriptionText 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder aboveDescriptionText(String aboveDescriptionText) {
      this.aboveDescriptionText = Preconditions.checkNotNull(aboveDescriptionText, "aboveDescriptionText");
      initBits &= ~INIT_BIT_ABOVE_DESCRIPTION_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link HistoryBarInfo#insideText() insideText} attribute.
     * @param insideText The value for insideText 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder insideText(String insideText) {
      this.insideText = Preconditions.checkNotNull(insideText, "insideText");
      initBits &= ~INIT_BIT_INSIDE_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link HistoryBarInfo#insideDescriptionText() insideDescriptionText} attribute.
     * @param insideDescriptionText The value for insideDescriptionText 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder insideDescriptionText(String insideDescriptionText) {
      this.insideDescriptionText = Preconditions.checkNotNull(insideDescriptionText, "insideDescriptionText");
      initBits &= ~INIT_BIT_INSIDE_DESCRIPTION_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link HistoryBarInfo#hasData() hasData} attribute.
     * @param hasData The value for hasData 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hasData(Boolean hasData) {
      this.hasData = Preconditions.checkNotNull(hasData, "hasData");
      initBits &= ~INIT_BIT_HAS_DATA;
      return this;
    }

    /**
     * Initializes the value for the {@link HistoryBarInfo#barFillPercent() barFillPercent} attribute.
     * @param barFillPercent The value for barFillPercent 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder barFillPercent(Float barFillPercent) {
      this.barFillPercent = Preconditions.checkNotNull(barFillPercent, "barFillPercent");
      initBits &= ~INIT_BIT_BAR_FILL_PERCENT;
      return this;
    }

    /**
     * Initializes the value for the {@link HistoryBarInfo#barFillColorId() barFillColorId} attribute.
     * @param barFillColorId The value for barFillColorId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder barFillColorId(Integer barFillColorId) {
      this.barFillColorId = Preconditions.checkNotNull(barFillColorId, "barFillColorId");
      initBits &= ~INIT_BIT_BAR_FILL_COLOR_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link HistoryBarInfo#allowZeroHeight() allowZeroHeight} attribute.
     * @param allowZeroHeight The value for allowZeroHeight 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder allowZeroHeight(Boolean allowZeroHeight) {
      this.allowZeroHeight = Preconditions.checkNotNull(allowZeroHeight, "allowZeroHeight");
      initBits &= ~INIT_BIT_ALLOW_ZERO_HEIGHT;
      return this;
    }

    /**
     * Initializes the value for the {@link HistoryBarInfo#supportsInsideText() supportsInsideText} attribute.
     * @param supportsInsideText The value for supportsInsideText 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder supportsInsideText(Boolean supportsInsideText) {
      this.supportsInsideText = Preconditions.checkNotNull(supportsInsideText, "supportsInsideText");
      initBits &= ~INIT_BIT_SUPPORTS_INSIDE_TEXT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableHistoryBarInfo ImmutableHistoryBarInfo}.
     * @return An immutable instance of HistoryBarInfo
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableHistoryBarInfo build() {
      // A nonzero initBits means at least one setter was never called. For example, if only
      // aboveText and hasData were set, initBits is 0x1ff & ~0x1 & ~0x10 = 0x1ee, and build throws
      // instead of passing nulls to the unchecked constructor.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // Passing null selects the unchecked copy constructor. The init-bit check above has already
      // ensured each field was set through a setter that rejects null.
      return new ImmutableHistoryBarInfo(null,
          aboveText,
          aboveDescriptionText,
          insideText,
          insideDescriptionText,
          hasData,
          barFillPercent,
          barFillColorId,
          allowZeroHeight,
          supportsInsideText);
    }

    /**
     * Lists the missing attributes in declaration order, for the IllegalStateException message.
     * For example, if insideText and barFillColorId were never set, the message ends with
     * "[insideText, barFillColorId]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_ABOVE_TEXT) != 0) attributes.add("aboveText");
      if ((initBits & INIT_BIT_ABOVE_DESCRIPTION_TEXT) != 0) attributes.add("aboveDescriptionText");
      if ((initBits & INIT_BIT_INSIDE_TEXT) != 0) attributes.add("insideText");
      if ((initBits & INIT_BIT_INSIDE_DESCRIPTION_TEXT) != 0) attributes.add("insideDescriptionText");
      if ((initBits & INIT_BIT_HAS_DATA) != 0) attributes.add("hasData");
      if ((initBits & INIT_BIT_BAR_FILL_PERCENT) != 0) attributes.add("barFillPercent");
      if ((initBits & INIT_BIT_BAR_FILL_COLOR_ID) != 0) attributes.add("barFillColorId");
      if ((initBits & INIT_BIT_ALLOW_ZERO_HEIGHT) != 0) attributes.add("allowZeroHeight");
      if ((initBits & INIT_BIT_SUPPORTS_INSIDE_TEXT) != 0) attributes.add("supportsInsideText");
      return "Cannot build HistoryBarInfo, some of required attributes are not set " + attributes;
    }
  }
}
