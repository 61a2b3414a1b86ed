package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@SuppressWarnings({"all", "ConstantConditions"})
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableDynamicContentCardDescription extends DynamicContentCardDescription {
  // Value type for a content card. cardType and tag are never null; iconId, text1, text2 and
  // buttonInfo may be null. Instances are built through of(), the builder, copyOf() or the with*
  // methods.
  private final DynamicContentCardType cardType;
  private final boolean darkMode;
  private final boolean shouldShow;
  private final String tag;
  private final Integer iconId;
  private final String text1;
  private final String text2;
  private final ButtonInfo buttonInfo;

  // Used by of(). Only the three required values are checked, and every nullable attribute starts
  // as null.
  private ImmutableDynamicContentCardDescription(
      DynamicContentCardType cardType,
      boolean darkMode,
      String tag) {
    this.cardType = Preconditions.checkNotNull(cardType, "cardType");
    this.darkMode = darkMode;
    this.tag = Preconditions.checkNotNull(tag, "tag");
    this.iconId = null;
    this.text1 = null;
    this.text2 = null;
    this.buttonInfo = null;
    // shouldShow() is overridden here to return the field, so the superclass default has to be
    // read with super. Calling shouldShow() directly would return the field before it is assigned.
    this.shouldShow = super.shouldShow();
  }

  // build() has already checked that the required values are present, so nothing is checked again
  // here.
  private ImmutableDynamicContentCardDescription(ImmutableDynamicContentCardDescription.Builder builder) {
    this.cardType = builder.cardType;
    this.darkMode = builder.darkMode;
    this.tag = builder.tag;
    this.iconId = builder.iconId;
    this.text1 = builder.text1;
    this.text2 = builder.text2;
    this.buttonInfo = builder.buttonInfo;
    // Falls back to the default value when the builder did not set shouldShow
    this.shouldShow = builder.shouldShowIsSet()
        ? builder.shouldShow
        : super.shouldShow();
  }

  // Used by the with* methods and takes values as given. Callers must null-check cardType and tag
  // before calling it, because equalTo and hashCode dereference both.
  private ImmutableDynamicContentCardDescription(
      DynamicContentCardType cardType,
      boolean darkMode,
      boolean shouldShow,
      String tag,
      Integer iconId,
      String text1,
      String text2,
      ButtonInfo buttonInfo) {
    this.cardType = cardType;
    this.darkMode = darkMode;
    this.shouldShow = shouldShow;
    this.tag = tag;
    this.iconId = iconId;
    this.text1 = text1;
    this.text2 = text2;
    this.buttonInfo = buttonInfo;
  }

  @Override
  DynamicContentCardType cardType() {
    return cardType;
  }

  @Override
  boolean darkMode() {
    return darkMode;
  }

  @Override
  public boolean shouldShow() {
    return shouldShow;
  }

  @Override
  String tag() {
    return tag;
  }

  @Override
  Integer iconId() {
    return iconId;
  }

  @Override
  String text1() {
    return text1;
  }

  @Override
  String text2() {
    return text2;
  }

  @Override
  ButtonInfo buttonInfo() {
    return buttonInfo;
  }

  public final ImmutableDynamicContentCardDescription withCardType(DynamicContentCardType value) {
    // Reference comparison is enough for a single-instance value such as an enum constant, so an
    // unchanged value returns this and no copy is made.
    if (this.cardType == value) return this;
    DynamicContentCardType newValue = Preconditions.checkNotNull(value, "cardType");
    return new ImmutableDynamicContentCardDescription(newValue, this.darkMode, this.shouldShow, this.tag, this.iconId, this.text1, this.text2, this.buttonInfo);
  }

  public final ImmutableDynamicContentCardDescription withDarkMode(boolean value) {
    if (this.darkMode == value) return this;
    return new ImmutableDynamicContentCardDescription(this.cardType, value, this.shouldShow, this.tag, this.iconId, this.text1, this.text2, this.buttonInfo);
  }

  public final ImmutableDynamicContentCardDescription withShouldShow(boolean value) {
    if (this.shouldShow == value) return this;
    return new ImmutableDynamicContentCardDescription(this.cardType, this.darkMode, value, this.tag, this.iconId, this.text1, this.text2, this.buttonInfo);
  }

  public final ImmutableDynamicContentCardDescription withTag(String value) {
    // The equality test comes before the null check, so withTag(null) reaches checkNotNull and
    // throws rather than returning this.
    if (this.tag.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "tag");
    return new ImmutableDynamicContentCardDescription(this.cardType, this.darkMode, this.shouldShow, newValue, this.iconId, this.text1, this.text2, this.buttonInfo);
  }

  public final ImmutableDynamicContentCardDescription withIconId(Integer value) {
    if (Objects.equal(this.iconId, value)) return this;
    return new ImmutableDynamicContentCardDescription(this.cardType, this.darkMode, this.shouldShow, this.tag, value, this.text1, this.text2, this.buttonInfo);
  }

  public final ImmutableDynamicContentCardDescription withText1(String value) {
    if (Objects.equal(this.text1, value)) return this;
    return new ImmutableDynamicContentCardDescription(this.cardType, this.darkMode, this.shouldShow, this.tag, this.iconId, value, this.text2, this.buttonInfo);
  }

  public final ImmutableDynamicContentCardDescription withText2(String value) {
    if (Objects.equal(this.text2, value)) return this;
    return new ImmutableDynamicContentCardDescription(this.cardType, this.darkMode, this.shouldShow, this.tag, this.iconId, this.text1, value, this.buttonInfo);
  }

  public final ImmutableDynamicContentCardDescription withButtonInfo(ButtonInfo value) {
    // This uses identity, not equals, so an equal but distinct ButtonInfo still produces a new
    // instance.
    if (this.buttonInfo == value) return this;
    return new ImmutableDynamicContentCardDescription(this.cardType, this.darkMode, this.shouldShow, this.tag, this.iconId, this.text1, this.text2, value);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    // Only another instance of this same class can be equal. A different subclass of
    // DynamicContentCardDescription holding the same values is not equal.
    return another instanceof ImmutableDynamicContentCardDescription
        && equalTo((ImmutableDynamicContentCardDescription) another);
  }

  private boolean equalTo(ImmutableDynamicContentCardDescription another) {
    return cardType.equals(another.cardType)
        && darkMode == another.darkMode
        && shouldShow == another.shouldShow
        && tag.equals(another.tag)
        && Objects.equal(iconId, another.iconId)
        && Objects.equal(text1, another.text1)
        && Objects.equal(text2, another.text2)
        && Objects.equal(buttonInfo, another.buttonInfo);
  }

  /**
   * Computes a hash code from attributes: {@code cardType}, {@code darkMode}, {@code shouldShow}, {@code tag}, {@code iconId}, {@code text1}, {@code text2}, {@code buttonInfo}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The hash starts at 5381, and each step computes h*33 plus the next field's hash, wrapping on
    // int overflow. For example, 5381 becomes 5381*33 + cardType.hashCode(). Field order matters,
    // and it must stay in step with equalTo.
    int h = 5381;
    h += (h << 5) + cardType.hashCode();
    h += (h << 5) + Booleans.hashCode(darkMode);
    h += (h << 5) + Booleans.hashCode(shouldShow);
    h += (h << 5) + tag.hashCode();
    h += (h << 5) + Objects.hashCode(iconId);
    h += (h << 5) + Objects.hashCode(text1);
    h += (h << 5) + Objects.hashCode(text2);
    h += (h << 5) + Objects.hashCode(buttonInfo);
    return h;
  }

  /**
   * Prints the immutable value {@code DynamicContentCardDescription} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // omitNullValues drops unset nullable attributes from the output. The two booleans are always
    // printed.
    return MoreObjects.toStringHelper("DynamicContentCardDescription")
        .omitNullValues()
        .add("cardType", cardType)
        .add("darkMode", darkMode)
        .add("shouldShow", shouldShow)
        .add("tag", tag)
        .add("iconId", iconId)
        .add("text1", text1)
        .add("text2", text2)
        .add("buttonInfo", buttonInfo)
        .toString();
  }

  /**
   * Construct a new immutable {@code DynamicContentCardDescription} instance.
   * @param cardType The value for the {@code cardType} attribute
   * @param darkMode The value for the {@code darkMode} attribute
   * @param tag The value for the {@code tag} attribute
   * @return An immutable DynamicContentCardDescription instance
   */
  public static ImmutableDynamicContentCardDescription of(DynamicContentCardType cardType, boolean darkMode, String tag) {
    return new ImmutableDynamicContentCardDescription(cardType, darkMode, tag);
  }

  /**
   * Creates an immutable copy of a {@link DynamicContentCardDescription} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DynamicContentCardDescription instance
   */
  public static ImmutableDynamicContentCardDescription copyOf(DynamicContentCardDescription instance) {
    // An instance of this class is returned unchanged. Any other subclass is copied through its
    // accessors, and the copy fails if cardType() or tag() returns null.
    if (instance instanceof ImmutableDynamicContentCardDescription) {
      return (ImmutableDynamicContentCardDescription) instance;
    }
    return ImmutableDynamicContentCardDescription.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDynamicContentCardDescription ImmutableDynamicContentCardDescription}.
   * <pre>
   * ImmutableDynamicContentCardDescription.builder()
   *    .cardType(com.valrarel.quell.ui.therapycoach.dynamiccontentcard.DynamicContentCardType) // required {@link DynamicContentCardDescription#cardType() cardType}
   *    .darkMode(boolean) // required {@link DynamicContentCardDescription#darkMode() darkMode}
   *    .shouldShow(boolean) // optional {@link DynamicContentCardDescription#shouldShow() shouldShow}
   *    .tag(String) // required {@link DynamicContentCardDescription#tag() tag}
   *    .iconId(Integer | null) // nullable {@link DynamicContentCardDescription#iconId() iconId}
   *    .text1(String | null) // nullable {@link DynamicContentCardDescription#text1() text1}
   *    .text2(String | null) // nullable {@link DynamicContentCardDescription#text2() text2}
   *    .buttonInfo(com.valrarel.quell.ui.therapycoach.dynamiccontentcard.ButtonInfo | null) // nullable {@link DynamicContentCardDescription#buttonInfo() buttonInfo}
   *    .build();
   * </pre>
   * @return A new ImmutableDynamicContentCardDescription builder
   */
  public static ImmutableDynamicContentCardDescription.Builder builder() {
    return new ImmutableDynamicContentCardDescription.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDynamicContentCardDescription ImmutableDynamicContentCardDescription}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute has one bit. initBits starts with all three bits set (0x7), and each
     * setter clears its own bit. build() succeeds only when initBits reaches 0.
     */
    private static final long INIT_BIT_CARD_TYPE = 0x1L;
    private static final long INIT_BIT_DARK_MODE = 0x2L;
    private static final long INIT_BIT_TAG = 0x4L;
    /**
     * optBits is separate from initBits. It records whether shouldShow was set explicitly, so that
     * an explicit false can be told apart from the field's unset default of false.
     */
    private static final long OPT_BIT_SHOULD_SHOW = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private DynamicContentCardType cardType;
    private boolean darkMode;
    private boolean shouldShow;
    private String tag;
    private Integer iconId;
    private String text1;
    private String text2;
    private ButtonInfo buttonInfo;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DynamicContentCardDescription} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DynamicContentCardDescription instance) {
      Preconditions.checkNotNull(instance, "instance");
      cardType(instance.cardType());
      darkMode(instance.darkMode());
      // shouldShow is always copied, so a copy keeps the source's value even when that value came
      // from the superclass default.
      shouldShow(instance.shouldShow());
      tag(instance.tag());
      Integer iconIdValue = instance.iconId();
      // A null source value is skipped rather than written, so it does not overwrite a value
      // already set on this builder.
      if (iconIdValue != null) {
        iconId(iconIdValue);
      }
      String text1Value = instance.text1();
      if (text1Value != null) {
        text1(text1Value);
      }
      String text2Value = instance.text2();
      if (text2Value != null) {
        text2(text2Value);
      }
      ButtonInfo buttonInfoValue = instance.buttonInfo();
      if (buttonInfoValue != null) {
        buttonInfo(buttonInfoValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link DynamicContentCardDescription#cardType() cardType} attribute.
     * @param cardType The value for cardType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder cardType(DynamicContentCardType cardType) {
      this.cardType = Preconditions.checkNotNull(cardType, "cardType");
      initBits &= ~INIT_BIT_CARD_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link DynamicContentCardDescription#darkMode() darkMode} attribute.
     * @param darkMode The value for darkMode 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder darkMode(boolean darkMode) {
      this.darkMode = darkMode;
      initBits &= ~INIT_BIT_DARK_MODE;
      return this;
    }

    /**
     * Initializes the value for the {@link DynamicContentCardDescription#shouldShow() shouldShow} attribute.
     * @param shouldShow The value for shouldShow 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder shouldShow(boolean shouldShow) {
      this.shouldShow = shouldShow;
      optBits |= OPT_BIT_SHOULD_SHOW;
      return this;
    }

    /**
     * Initializes the value for the {@link DynamicContentCardDescription#tag() tag} attribute.
     * @param tag The value for tag 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder tag(String tag) {
      this.tag = Preconditions.checkNotNull(tag, "tag");
      initBits &= ~INIT_BIT_TAG;
      return this;
    }

    /**
     * Initializes the value for the {@link DynamicContentCardDescription#iconId() iconId} attribute.
     * @param iconId The value for iconId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder iconId(@Nullable Integer iconId) {
      this.iconId = iconId;
      return this;
    }

    /**
     * Initializes the value for the {@link DynamicContentCardDescription#text1() text1} attribute.
     * @param text1 The value for text1 (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text1(@Nullable String text1) {
      this.text1 = text1;
      return this;
    }

    /**
     * Initializes the value for the {@link DynamicContentCardDescription#text2() text2} attribute.
     * @param text2 The value for text2 (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder text2(@Nullable String text2) {
      this.text2 = text2;
      return this;
    }

    /**
     * Initializes the value for the {@link DynamicContentCardDescription#buttonInfo() buttonInfo} attribute.
     * @param buttonInfo The value for buttonInfo (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder buttonInfo(@Nullable ButtonInfo buttonInfo) {
      this.buttonInfo = buttonInfo;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDynamicContentCardDescription ImmutableDynamicContentCardDescription}.
     * @return An immutable instance of DynamicContentCardDescription
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDynamicContentCardDescription build() {
      // If initBits is not 0, at least one required setter was never called. The exception message
      // names each one still missing.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDynamicContentCardDescription(this);
    }

    private boolean shouldShowIsSet() {
      return (optBits & OPT_BIT_SHOULD_SHOW) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_CARD_TYPE) != 0) attributes.add("cardType");
      if ((initBits & INIT_BIT_DARK_MODE) != 0) attributes.add("darkMode");
      if ((initBits & INIT_BIT_TAG) != 0) attributes.add("tag");
      return "Cannot build DynamicContentCardDescription, some of required attributes are not set " + attributes;
    }
  }
}
