package com.valrarel.quell.ui.help;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;
import com.valrarel.quell.dynamiccontent.TemplateDefinition;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable implementation of {@link HelpScreenSectionDefinition}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableHelpScreenSectionDefinition.builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableHelpScreenSectionDefinition extends HelpScreenSectionDefinition {
  // imageLayoutId and headerTextId may be null; only hasUserManualLink is checked by the builder.
  private final Integer imageLayoutId;
  private final Integer headerTextId;
  private final boolean hasUserManualLink;
  private final TemplateDefinition templateDefinition;

  private ImmutableHelpScreenSectionDefinition(
      Integer imageLayoutId,
      Integer headerTextId,
      boolean hasUserManualLink,
      TemplateDefinition templateDefinition) {
    this.imageLayoutId = imageLayoutId;
    this.headerTextId = headerTextId;
    this.hasUserManualLink = hasUserManualLink;
    this.templateDefinition = templateDefinition;
  }

  /**
   * @return The value of the {@code imageLayoutId} attribute
   */
  @Override
  public Integer imageLayoutId() {
    return imageLayoutId;
  }

  /**
   * @return The value of the {@code headerTextId} attribute
   */
  @Override
  public Integer headerTextId() {
    return headerTextId;
  }

  /**
   * @return The value of the {@code hasUserManualLink} attribute
   */
  @Override
  public boolean hasUserManualLink() {
    return hasUserManualLink;
  }

  /**
   * @return The value of the {@code templateDefinition} attribute
   */
  @Override
  public TemplateDefinition templateDefinition() {
    return templateDefinition;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HelpScreenSectionDefinition#imageLayoutId() imageLayoutId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for imageLayoutId (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableHelpScreenSectionDefinition withImageLayoutId(Integer value) {
    // Objects.equal treats two nulls as equal, so setting null on a null field returns this.
    if (Objects.equal(this.imageLayoutId, value)) return this;
    return new ImmutableHelpScreenSectionDefinition(value, this.headerTextId, this.hasUserManualLink, this.templateDefinition);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HelpScreenSectionDefinition#headerTextId() headerTextId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for headerTextId (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableHelpScreenSectionDefinition withHeaderTextId(Integer value) {
    if (Objects.equal(this.headerTextId, value)) return this;
    return new ImmutableHelpScreenSectionDefinition(this.imageLayoutId, value, this.hasUserManualLink, this.templateDefinition);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HelpScreenSectionDefinition#hasUserManualLink() hasUserManualLink} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hasUserManualLink
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableHelpScreenSectionDefinition withHasUserManualLink(boolean value) {
    if (this.hasUserManualLink == value) return this;
    return new ImmutableHelpScreenSectionDefinition(this.imageLayoutId, this.headerTextId, value, this.templateDefinition);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HelpScreenSectionDefinition#templateDefinition() templateDefinition} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for templateDefinition
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableHelpScreenSectionDefinition withTemplateDefinition(TemplateDefinition value) {
    // Compares by reference, so an equal but distinct TemplateDefinition still produces a new
    // copy.
    if (this.templateDefinition == value) return this;
    return new ImmutableHelpScreenSectionDefinition(this.imageLayoutId, this.headerTextId, this.hasUserManualLink, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableHelpScreenSectionDefinition} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableHelpScreenSectionDefinition
        && equalTo((ImmutableHelpScreenSectionDefinition) another);
  }

  // Compares every attribute; templateDefinition equality depends on that type's own equals.
  private boolean equalTo(ImmutableHelpScreenSectionDefinition another) {
    return Objects.equal(imageLayoutId, another.imageLayoutId)
        && Objects.equal(headerTextId, another.headerTextId)
        && hasUserManualLink == another.hasUserManualLink
        && Objects.equal(templateDefinition, another.templateDefinition);
  }

  /**
   * Computes a hash code from attributes: {@code imageLayoutId}, {@code headerTextId}, {@code hasUserManualLink}, {@code templateDefinition}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // DJB-style hash: start at 5381, then for each attribute add h*33 plus its hash. For example,
    // the first step gives 5381 + (5381 << 5) = 5381*33 = 177573 before adding the field's hash;
    // int overflow simply wraps.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(imageLayoutId);
    h += (h << 5) + Objects.hashCode(headerTextId);
    h += (h << 5) + Booleans.hashCode(hasUserManualLink);
    h += (h << 5) + Objects.hashCode(templateDefinition);
    return h;
  }

  /**
   * Prints the immutable value {@code HelpScreenSectionDefinition} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // omitNullValues drops null ids from the output, so a section without an image prints no
    // imageLayoutId.
    return MoreObjects.toStringHelper("HelpScreenSectionDefinition")
        .omitNullValues()
        .add("imageLayoutId", imageLayoutId)
        .add("headerTextId", headerTextId)
        .add("hasUserManualLink", hasUserManualLink)
        .add("templateDefinition", templateDefinition)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link HelpScreenSectionDefinition} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable HelpScreenSectionDefinition instance
   */
  public static ImmutableHelpScreenSectionDefinition copyOf(HelpScreenSectionDefinition instance) {
    // Returns an existing immutable instance unchanged instead of copying it.
    if (instance instanceof ImmutableHelpScreenSectionDefinition) {
      return (ImmutableHelpScreenSectionDefinition) instance;
    }
    return ImmutableHelpScreenSectionDefinition.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableHelpScreenSectionDefinition ImmutableHelpScreenSectionDefinition}.
   * @return A new ImmutableHelpScreenSectionDefinition builder
   */
  public static ImmutableHelpScreenSectionDefinition.Builder builder() {
    return new ImmutableHelpScreenSectionDefinition.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableHelpScreenSectionDefinition ImmutableHelpScreenSectionDefinition}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Bit set while hasUserManualLink is still unset; it is the only required attribute because a
     * primitive boolean has no null to mark absence.
     */
    private static final long INIT_BIT_HAS_USER_MANUAL_LINK = 0x1L;
    /**
     * Starts with the required bit set, so build() fails until hasUserManualLink is called.
     */
    private long initBits = 0x1L;

    private @Nullable Integer imageLayoutId;
    private @Nullable Integer headerTextId;
    private boolean hasUserManualLink;
    private @Nullable TemplateDefinition templateDefinition;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code HelpScreenSectionDefinition} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(HelpScreenSectionDefinition instance) {
      // Null values in the source are skipped, so they do not clear values already set on this
      // builder.
      Preconditions.checkNotNull(instance, "instance");
      @Nullable Integer imageLayoutIdValue = instance.imageLayoutId();
      if (imageLayoutIdValue != null) {
        imageLayoutId(imageLayoutIdValue);
      }
      @Nullable Integer headerTextIdValue = instance.headerTextId();
      if (headerTextIdValue != null) {
        headerTextId(headerTextIdValue);
      }
      hasUserManualLink(instance.hasUserManualLink());
      @Nullable TemplateDefinition templateDefinitionValue = instance.templateDefinition();
      if (templateDefinitionValue != null) {
        templateDefinition(templateDefinitionValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link HelpScreenSectionDefinition#imageLayoutId() imageLayoutId} attribute.
     * @param imageLayoutId The value for imageLayoutId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder imageLayoutId(@Nullable Integer imageLayoutId) {
      this.imageLayoutId = imageLayoutId;
      return this;
    }

    /**
     * Initializes the value for the {@link HelpScreenSectionDefinition#headerTextId() headerTextId} attribute.
     * @param headerTextId The value for headerTextId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder headerTextId(@Nullable Integer headerTextId) {
      this.headerTextId = headerTextId;
      return this;
    }

    /**
     * Initializes the value for the {@link HelpScreenSectionDefinition#hasUserManualLink() hasUserManualLink} attribute.
     * @param hasUserManualLink The value for hasUserManualLink 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hasUserManualLink(boolean hasUserManualLink) {
      this.hasUserManualLink = hasUserManualLink;
      // Clears the required bit; calling the setter again keeps it cleared and only overwrites the
      // value.
      initBits &= ~INIT_BIT_HAS_USER_MANUAL_LINK;
      return this;
    }

    /**
     * Initializes the value for the {@link HelpScreenSectionDefinition#templateDefinition() templateDefinition} attribute.
     * @param templateDefinition The value for templateDefinition 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder templateDefinition(TemplateDefinition templateDefinition) {
      // Not tracked by initBits, so build() succeeds with a null templateDefinition.
      this.templateDefinition = templateDefinition;
      return this;
    }

    /**
     * Builds a new {@link ImmutableHelpScreenSectionDefinition ImmutableHelpScreenSectionDefinition}.
     * @return An immutable instance of HelpScreenSectionDefinition
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableHelpScreenSectionDefinition build() {
      // Any remaining bit means a required attribute was never set, and building fails here.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableHelpScreenSectionDefinition(imageLayoutId, headerTextId, hasUserManualLink, templateDefinition);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // Lists only the attributes whose bits are still set, so the message names exactly what is
      // missing.
      if ((initBits & INIT_BIT_HAS_USER_MANUAL_LINK) != 0) attributes.add("hasUserManualLink");
      return "Cannot build HelpScreenSectionDefinition, some of required attributes are not set " + attributes;
    }
  }
}
