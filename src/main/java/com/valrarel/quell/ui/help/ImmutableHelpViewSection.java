package com.valrarel.quell.ui.help;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable implementation of {@link HelpViewSection}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableHelpViewSection.builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableHelpViewSection extends HelpViewSection {
  // bodyParagraphs is never null once built, because the builder always starts with an empty list.
  private final Integer imageLayoutId;
  private final String headerText;
  private final ImmutableList<String> bodyParagraphs;
  private final String userManualText;

  private ImmutableHelpViewSection(
      Integer imageLayoutId,
      String headerText,
      ImmutableList<String> bodyParagraphs,
      String userManualText) {
    this.imageLayoutId = imageLayoutId;
    this.headerText = headerText;
    this.bodyParagraphs = bodyParagraphs;
    this.userManualText = userManualText;
  }

  /**
   * @return The value of the {@code imageLayoutId} attribute
   */
  @Override
  public Integer imageLayoutId() {
    return imageLayoutId;
  }

  /**
   * @return The value of the {@code headerText} attribute
   */
  @Override
  public String headerText() {
    return headerText;
  }

  /**
   * @return The value of the {@code bodyParagraphs} attribute
   */
  @Override
  public ImmutableList<String> bodyParagraphs() {
    return bodyParagraphs;
  }

  /**
   * @return The value of the {@code userManualText} attribute
   */
  @Override
  public String userManualText() {
    return userManualText;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HelpViewSection#imageLayoutId() imageLayoutId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for imageLayoutId (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableHelpViewSection withImageLayoutId(Integer value) {
    if (Objects.equal(this.imageLayoutId, value)) return this;
    return new ImmutableHelpViewSection(value, this.headerText, this.bodyParagraphs, this.userManualText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HelpViewSection#headerText() headerText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerText
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableHelpViewSection withHeaderText(String value) {
    if (Objects.equal(this.headerText, value)) return this;
    return new ImmutableHelpViewSection(this.imageLayoutId, value, this.bodyParagraphs, this.userManualText);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link HelpViewSection#bodyParagraphs() bodyParagraphs}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHelpViewSection withBodyParagraphs(String... elements) {
    // ImmutableList.copyOf rejects null elements, and this overload always makes a new instance
    // without an equality check.
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableHelpViewSection(this.imageLayoutId, this.headerText, newValue, this.userManualText);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link HelpViewSection#bodyParagraphs() bodyParagraphs}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of bodyParagraphs elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHelpViewSection withBodyParagraphs(Iterable<String> elements) {
    // Skips the copy only when the very same list object is passed; an equal but different list is
    // copied.
    if (this.bodyParagraphs == elements) return this;
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableHelpViewSection(this.imageLayoutId, this.headerText, newValue, this.userManualText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HelpViewSection#userManualText() userManualText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userManualText (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableHelpViewSection withUserManualText(String value) {
    if (Objects.equal(this.userManualText, value)) return this;
    return new ImmutableHelpViewSection(this.imageLayoutId, this.headerText, this.bodyParagraphs, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableHelpViewSection} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableHelpViewSection
        && equalTo((ImmutableHelpViewSection) another);
  }

  // bodyParagraphs is compared with equals directly because it can never be null; the other fields
  // may be null.
  private boolean equalTo(ImmutableHelpViewSection another) {
    return Objects.equal(imageLayoutId, another.imageLayoutId)
        && Objects.equal(headerText, another.headerText)
        && bodyParagraphs.equals(another.bodyParagraphs)
        && Objects.equal(userManualText, another.userManualText);
  }

  /**
   * Computes a hash code from attributes: {@code imageLayoutId}, {@code headerText}, {@code bodyParagraphs}, {@code userManualText}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same 5381/times-33 scheme as the section definition; the paragraph list's hash depends on
    // both order and content.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(imageLayoutId);
    h += (h << 5) + Objects.hashCode(headerText);
    h += (h << 5) + bodyParagraphs.hashCode();
    h += (h << 5) + Objects.hashCode(userManualText);
    return h;
  }

  /**
   * Prints the immutable value {@code HelpViewSection} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("HelpViewSection")
        .omitNullValues()
        .add("imageLayoutId", imageLayoutId)
        .add("headerText", headerText)
        .add("bodyParagraphs", bodyParagraphs)
        .add("userManualText", userManualText)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link HelpViewSection} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable HelpViewSection instance
   */
  public static ImmutableHelpViewSection copyOf(HelpViewSection instance) {
    // Returns an existing immutable instance unchanged instead of copying it.
    if (instance instanceof ImmutableHelpViewSection) {
      return (ImmutableHelpViewSection) instance;
    }
    return ImmutableHelpViewSection.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableHelpViewSection ImmutableHelpViewSection}.
   * @return A new ImmutableHelpViewSection builder
   */
  public static ImmutableHelpViewSection.Builder builder() {
    return new ImmutableHelpViewSection.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableHelpViewSection ImmutableHelpViewSection}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private @Nullable Integer imageLayoutId;
    private @Nullable String headerText;
    /**
     * Starts empty, so building without adding any paragraphs gives an empty list rather than
     * null.
     */
    private ImmutableList.Builder<String> bodyParagraphs = ImmutableList.builder();
    private @Nullable String userManualText;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code HelpViewSection} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(HelpViewSection instance) {
      // Paragraphs are appended to any already added, so calling from twice or after
      // addBodyParagraphs accumulates them.
      Preconditions.checkNotNull(instance, "instance");
      @Nullable Integer imageLayoutIdValue = instance.imageLayoutId();
      if (imageLayoutIdValue != null) {
        imageLayoutId(imageLayoutIdValue);
      }
      // A null header is skipped instead of copied, leaving any header already set on this
      // builder.
      String headerTextValue = instance.headerText();
      if (headerTextValue != null) {
        headerText(headerTextValue);
      }
      addAllBodyParagraphs(instance.bodyParagraphs());
      @Nullable String userManualTextValue = instance.userManualText();
      if (userManualTextValue != null) {
        userManualText(userManualTextValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link HelpViewSection#imageLayoutId() imageLayoutId} attribute.
     * @param imageLayoutId The value for imageLayoutId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder imageLayoutId(@Nullable Integer imageLayoutId) {
      this.imageLayoutId = imageLayoutId;
      return this;
    }

    /**
     * Initializes the value for the {@link HelpViewSection#headerText() headerText} attribute.
     * @param headerText The value for headerText 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder headerText(String headerText) {
      this.headerText = headerText;
      return this;
    }

    /**
     * Adds one element to {@link HelpViewSection#bodyParagraphs() bodyParagraphs} list.
     * @param element A bodyParagraphs element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBodyParagraphs(String element) {
      this.bodyParagraphs.add(element);
      return this;
    }

    /**
     * Adds elements to {@link HelpViewSection#bodyParagraphs() bodyParagraphs} list.
     * @param elements An array of bodyParagraphs elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBodyParagraphs(String... elements) {
      this.bodyParagraphs.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link HelpViewSection#bodyParagraphs() bodyParagraphs} list.
     * @param elements An iterable of bodyParagraphs elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder bodyParagraphs(Iterable<String> elements) {
      // Replaces the old builder to discard earlier paragraphs before adding the new ones.
      this.bodyParagraphs = ImmutableList.builder();
      return addAllBodyParagraphs(elements);
    }

    /**
     * Adds elements to {@link HelpViewSection#bodyParagraphs() bodyParagraphs} list.
     * @param elements An iterable of bodyParagraphs elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllBodyParagraphs(Iterable<String> elements) {
      // ImmutableList.Builder rejects null elements, so a null paragraph fails here.
      this.bodyParagraphs.addAll(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link HelpViewSection#userManualText() userManualText} attribute.
     * @param userManualText The value for userManualText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userManualText(@Nullable String userManualText) {
      this.userManualText = userManualText;
      return this;
    }

    /**
     * Builds a new {@link ImmutableHelpViewSection ImmutableHelpViewSection}.
     * @return An immutable instance of HelpViewSection
     */
    public ImmutableHelpViewSection build() {
      return new ImmutableHelpViewSection(imageLayoutId, headerText, bodyParagraphs.build(), userManualText);
    }
  }
}
