package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureType;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@SuppressWarnings({"all", "ConstantConditions"})
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableExploreCardContent extends ExploreCardContent {
  // Value type for an explore card. The three text fields are never null; availableFeatureType may
  // be null.
  private final String titleText;
  private final String bodyText;
  private final String buttonText;
  private final AvailableFeatureType availableFeatureType;

  // Used by of(). The three required texts are checked here, and availableFeatureType starts as
  // null.
  private ImmutableExploreCardContent(String titleText, String bodyText, String buttonText) {
    this.titleText = Preconditions.checkNotNull(titleText, "titleText");
    this.bodyText = Preconditions.checkNotNull(bodyText, "bodyText");
    this.buttonText = Preconditions.checkNotNull(buttonText, "buttonText");
    this.availableFeatureType = null;
  }

  // Used by the with* methods and build(), and takes values without checking them. Both callers
  // have already made sure the text fields are non-null.
  private ImmutableExploreCardContent(
      String titleText,
      String bodyText,
      String buttonText,
      AvailableFeatureType availableFeatureType) {
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.buttonText = buttonText;
    this.availableFeatureType = availableFeatureType;
  }

  @Override
  String titleText() {
    return titleText;
  }

  @Override
  String bodyText() {
    return bodyText;
  }

  @Override
  String buttonText() {
    return buttonText;
  }

  @Override
  AvailableFeatureType availableFeatureType() {
    return availableFeatureType;
  }

  public final ImmutableExploreCardContent withTitleText(String value) {
    // The equality test runs before the null check, so passing null reaches checkNotNull and
    // throws.
    if (this.titleText.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "titleText");
    return new ImmutableExploreCardContent(newValue, this.bodyText, this.buttonText, this.availableFeatureType);
  }

  public final ImmutableExploreCardContent withBodyText(String value) {
    if (this.bodyText.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "bodyText");
    return new ImmutableExploreCardContent(this.titleText, newValue, this.buttonText, this.availableFeatureType);
  }

  public final ImmutableExploreCardContent withButtonText(String value) {
    if (this.buttonText.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "buttonText");
    return new ImmutableExploreCardContent(this.titleText, this.bodyText, newValue, this.availableFeatureType);
  }

  public final ImmutableExploreCardContent withAvailableFeatureType(AvailableFeatureType value) {
    // This is an identity comparison, so an unchanged value returns this without making a new
    // instance.
    if (this.availableFeatureType == value) return this;
    return new ImmutableExploreCardContent(this.titleText, this.bodyText, this.buttonText, value);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    // Equality is limited to this exact class. Other ExploreCardContent subclasses never compare
    // equal.
    return another instanceof ImmutableExploreCardContent
        && equalTo((ImmutableExploreCardContent) another);
  }

  private boolean equalTo(ImmutableExploreCardContent another) {
    return titleText.equals(another.titleText)
        && bodyText.equals(another.bodyText)
        && buttonText.equals(another.buttonText)
        && Objects.equal(availableFeatureType, another.availableFeatureType);
  }

  /**
   * Computes a hash code from attributes: {@code titleText}, {@code bodyText}, {@code buttonText}, {@code availableFeatureType}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is the same h*33 + field scheme that starts from 5381. Fields are mixed in declaration
    // order and overflow wraps, so reordering them changes every hash.
    int h = 5381;
    h += (h << 5) + titleText.hashCode();
    h += (h << 5) + bodyText.hashCode();
    h += (h << 5) + buttonText.hashCode();
    h += (h << 5) + Objects.hashCode(availableFeatureType);
    return h;
  }

  /**
   * Prints the immutable value {@code ExploreCardContent} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("ExploreCardContent")
        .omitNullValues()
        .add("titleText", titleText)
        .add("bodyText", bodyText)
        .add("buttonText", buttonText)
        .add("availableFeatureType", availableFeatureType)
        .toString();
  }

  /**
   * Construct a new immutable {@code ExploreCardContent} instance.
   * @param titleText The value for the {@code titleText} attribute
   * @param bodyText The value for the {@code bodyText} attribute
   * @param buttonText The value for the {@code buttonText} attribute
   * @return An immutable ExploreCardContent instance
   */
  public static ImmutableExploreCardContent of(String titleText, String bodyText, String buttonText) {
    return new ImmutableExploreCardContent(titleText, bodyText, buttonText);
  }

  /**
   * Creates an immutable copy of a {@link ExploreCardContent} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ExploreCardContent instance
   */
  public static ImmutableExploreCardContent copyOf(ExploreCardContent instance) {
    // An instance of this class is already immutable and is returned as is. Other subclasses are
    // rebuilt through the builder, which throws if any text accessor returns null.
    if (instance instanceof ImmutableExploreCardContent) {
      return (ImmutableExploreCardContent) instance;
    }
    return ImmutableExploreCardContent.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableExploreCardContent ImmutableExploreCardContent}.
   * <pre>
   * ImmutableExploreCardContent.builder()
   *    .titleText(String) // required {@link ExploreCardContent#titleText() titleText}
   *    .bodyText(String) // required {@link ExploreCardContent#bodyText() bodyText}
   *    .buttonText(String) // required {@link ExploreCardContent#buttonText() buttonText}
   *    .availableFeatureType(com.valrarel.quell.monitors.featurerules.AvailableFeatureType | null) // nullable {@link ExploreCardContent#availableFeatureType() availableFeatureType}
   *    .build();
   * </pre>
   * @return A new ImmutableExploreCardContent builder
   */
  public static ImmutableExploreCardContent.Builder builder() {
    return new ImmutableExploreCardContent.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableExploreCardContent ImmutableExploreCardContent}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required text field has one bit. Starting at 0x7 means all three must be set before
     * build() accepts the builder.
     */
    private static final long INIT_BIT_TITLE_TEXT = 0x1L;
    private static final long INIT_BIT_BODY_TEXT = 0x2L;
    private static final long INIT_BIT_BUTTON_TEXT = 0x4L;
    private long initBits = 0x7L;

    private String titleText;
    private String bodyText;
    private String buttonText;
    private AvailableFeatureType availableFeatureType;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ExploreCardContent} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ExploreCardContent instance) {
      Preconditions.checkNotNull(instance, "instance");
      titleText(instance.titleText());
      bodyText(instance.bodyText());
      buttonText(instance.buttonText());
      AvailableFeatureType availableFeatureTypeValue = instance.availableFeatureType();
      // A null availableFeatureType from the source leaves any value already on the builder in
      // place.
      if (availableFeatureTypeValue != null) {
        availableFeatureType(availableFeatureTypeValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link ExploreCardContent#titleText() titleText} attribute.
     * @param titleText The value for titleText 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder titleText(String titleText) {
      this.titleText = Preconditions.checkNotNull(titleText, "titleText");
      initBits &= ~INIT_BIT_TITLE_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link ExploreCardContent#bodyText() bodyText} attribute.
     * @param bodyText The value for bodyText 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder bodyText(String bodyText) {
      this.bodyText = Preconditions.checkNotNull(bodyText, "bodyText");
      initBits &= ~INIT_BIT_BODY_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link ExploreCardContent#buttonText() buttonText} attribute.
     * @param buttonText The value for buttonText 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder buttonText(String buttonText) {
      this.buttonText = Preconditions.checkNotNull(buttonText, "buttonText");
      initBits &= ~INIT_BIT_BUTTON_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link ExploreCardContent#availableFeatureType() availableFeatureType} attribute.
     * @param availableFeatureType The value for availableFeatureType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder availableFeatureType(@Nullable AvailableFeatureType availableFeatureType) {
      this.availableFeatureType = availableFeatureType;
      return this;
    }

    /**
     * Builds a new {@link ImmutableExploreCardContent ImmutableExploreCardContent}.
     * @return An immutable instance of ExploreCardContent
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableExploreCardContent build() {
      // When any of the three bits is still set, the exception lists the text fields that were
      // never provided.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableExploreCardContent(titleText, bodyText, buttonText, availableFeatureType);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_TITLE_TEXT) != 0) attributes.add("titleText");
      if ((initBits & INIT_BIT_BODY_TEXT) != 0) attributes.add("bodyText");
      if ((initBits & INIT_BIT_BUTTON_TEXT) != 0) attributes.add("buttonText");
      return "Cannot build ExploreCardContent, some of required attributes are not set " + attributes;
    }
  }
}
