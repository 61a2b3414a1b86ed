package com.valrarel.quell.ui.videolibrary;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.valrarel.quell.ui.list.DynamicListRowItem;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable value for one video row; every String attribute is non-null, enforced by the builder
 * setters, so equals and hashCode can call methods on them without null checks.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
@SuppressWarnings({"all"})
public final class ImmutableVideoRowItem extends VideoRowItem {
  private final int sectionIndex;
  private final String titleText;
  private final String testingLabel;
  private final String url;
  private final int thumbnailId;
  private final String thumbnailOverlayText;

  private ImmutableVideoRowItem(ImmutableVideoRowItem.Builder builder) {
    this.titleText = builder.titleText;
    this.testingLabel = builder.testingLabel;
    this.url = builder.url;
    this.thumbnailId = builder.thumbnailId;
    this.thumbnailOverlayText = builder.thumbnailOverlayText;
    // sectionIndex is optional: when the builder never set it, the value comes from
    // VideoRowItem.sectionIndex(), which returns 0.
    this.sectionIndex = builder.sectionIndexIsSet()
        ? builder.sectionIndex
        : super.sectionIndex();
  }

  // Used by the with* copy methods, which have already checked their arguments, so no validation
  // is repeated here.
  private ImmutableVideoRowItem(
      int sectionIndex,
      String titleText,
      String testingLabel,
      String url,
      int thumbnailId,
      String thumbnailOverlayText) {
    this.sectionIndex = sectionIndex;
    this.titleText = titleText;
    this.testingLabel = testingLabel;
    this.url = url;
    this.thumbnailId = thumbnailId;
    this.thumbnailOverlayText = thumbnailOverlayText;
  }

  /**
   * {@inheritDoc} <p>Default value of this attribute: {@code 0}
   */
  @Override
  public int sectionIndex() {
    return sectionIndex;
  }

  @Override
  public String titleText() {
    return titleText;
  }

  @Override
  public String testingLabel() {
    return testingLabel;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public int thumbnailId() {
    return thumbnailId;
  }

  @Override
  public String thumbnailOverlayText() {
    return thumbnailOverlayText;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoRowItem#sectionIndex() sectionIndex} attribute.
   * @param value A new value for sectionIndex
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableVideoRowItem withSectionIndex(int value) {
    // Returning this when the value is unchanged avoids an allocation and keeps identity, so
    // callers may see the same instance back.
    if (this.sectionIndex == value) return this;
    return new ImmutableVideoRowItem(value, this.titleText, this.testingLabel, this.url, this.thumbnailId, this.thumbnailOverlayText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoRowItem#titleText() titleText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for titleText
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableVideoRowItem withTitleText(String value) {
    // equals runs before the null check, so a null argument fails the equals test and then throws
    // a NullPointerException from checkNotNull rather than returning this.
    if (this.titleText.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "titleText");
    return new ImmutableVideoRowItem(this.sectionIndex, newValue, this.testingLabel, this.url, this.thumbnailId, this.thumbnailOverlayText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoRowItem#testingLabel() testingLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for testingLabel
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableVideoRowItem withTestingLabel(String value) {
    if (this.testingLabel.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "testingLabel");
    return new ImmutableVideoRowItem(this.sectionIndex, this.titleText, newValue, this.url, this.thumbnailId, this.thumbnailOverlayText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoRowItem#url() url} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for url
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableVideoRowItem withUrl(String value) {
    if (this.url.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "url");
    return new ImmutableVideoRowItem(this.sectionIndex, this.titleText, this.testingLabel, newValue, this.thumbnailId, this.thumbnailOverlayText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoRowItem#thumbnailId() thumbnailId} attribute.
   * @param value A new value for thumbnailId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableVideoRowItem withThumbnailId(int value) {
    if (this.thumbnailId == value) return this;
    return new ImmutableVideoRowItem(this.sectionIndex, this.titleText, this.testingLabel, this.url, value, this.thumbnailOverlayText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoRowItem#thumbnailOverlayText() thumbnailOverlayText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for thumbnailOverlayText
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableVideoRowItem withThumbnailOverlayText(String value) {
    if (this.thumbnailOverlayText.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "thumbnailOverlayText");
    return new ImmutableVideoRowItem(this.sectionIndex, this.titleText, this.testingLabel, this.url, this.thumbnailId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableVideoRowItem} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableVideoRowItem
        && equalTo((ImmutableVideoRowItem) another);
  }

  // Compares all six attributes; the String fields are never null, so calling equals on them
  // directly cannot throw.
  private boolean equalTo(ImmutableVideoRowItem another) {
    return sectionIndex == another.sectionIndex
        && titleText.equals(another.titleText)
        && testingLabel.equals(another.testingLabel)
        && url.equals(another.url)
        && thumbnailId == another.thumbnailId
        && thumbnailOverlayText.equals(another.thumbnailOverlayText);
  }

  /**
   * Computes a hash code from attributes: {@code sectionIndex}, {@code titleText}, {@code testingLabel}, {@code url}, {@code thumbnailId}, {@code thumbnailOverlayText}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 5381 and mixes each attribute as h = h * 33 + value, since h += (h << 5) + x adds
    // 32h + x to h. Overflow wraps silently, which is fine for a hash. For example, with
    // sectionIndex 0 the first step gives 5381 * 33 = 177573.
    int h = 5381;
    h += (h << 5) + sectionIndex;
    h += (h << 5) + titleText.hashCode();
    h += (h << 5) + testingLabel.hashCode();
    h += (h << 5) + url.hashCode();
    h += (h << 5) + thumbnailId;
    h += (h << 5) + thumbnailOverlayText.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code VideoRowItem} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // omitNullValues has no visible effect because no attribute can be null once built.
    return MoreObjects.toStringHelper("VideoRowItem")
        .omitNullValues()
        .add("sectionIndex", sectionIndex)
        .add("titleText", titleText)
        .add("testingLabel", testingLabel)
        .add("url", url)
        .add("thumbnailId", thumbnailId)
        .add("thumbnailOverlayText", thumbnailOverlayText)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link VideoRowItem} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable VideoRowItem instance
   */
  public static ImmutableVideoRowItem copyOf(VideoRowItem instance) {
    // Instances are immutable, so an existing ImmutableVideoRowItem is shared instead of copied.
    if (instance instanceof ImmutableVideoRowItem) {
      return (ImmutableVideoRowItem) instance;
    }
    return ImmutableVideoRowItem.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableVideoRowItem ImmutableVideoRowItem}.
   * <pre>
   * ImmutableVideoRowItem.builder()
   *    .sectionIndex(int) // optional {@link VideoRowItem#sectionIndex() sectionIndex}
   *    .titleText(String) // required {@link VideoRowItem#titleText() titleText}
   *    .testingLabel(String) // required {@link VideoRowItem#testingLabel() testingLabel}
   *    .url(String) // required {@link VideoRowItem#url() url}
   *    .thumbnailId(int) // required {@link VideoRowItem#thumbnailId() thumbnailId}
   *    .thumbnailOverlayText(String) // required {@link VideoRowItem#thumbnailOverlayText() thumbnailOverlayText}
   *    .build();
   * </pre>
   * @return A new ImmutableVideoRowItem builder
   */
  public static ImmutableVideoRowItem.Builder builder() {
    return new ImmutableVideoRowItem.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableVideoRowItem ImmutableVideoRowItem}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit in initBits, and the 0x1f start value is all five bits
     * set. A setter clears its bit, and build() succeeds only when initBits reaches zero.
     */
    private static final long INIT_BIT_TITLE_TEXT = 0x1L;
    private static final long INIT_BIT_TESTING_LABEL = 0x2L;
    private static final long INIT_BIT_URL = 0x4L;
    private static final long INIT_BIT_THUMBNAIL_ID = 0x8L;
    private static final long INIT_BIT_THUMBNAIL_OVERLAY_TEXT = 0x10L;
    /**
     * optBits records whether the optional sectionIndex was set explicitly, so an explicit 0 can
     * be told apart from "use the default".
     */
    private static final long OPT_BIT_SECTION_INDEX = 0x1L;
    private long initBits = 0x1fL;
    private long optBits;

    private int sectionIndex;
    @Nullable private String titleText;
    @Nullable private String testingLabel;
    @Nullable private String url;
    private int thumbnailId;
    @Nullable private String thumbnailOverlayText;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code VideoRowItem} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVideoRowItem.Builder from(VideoRowItem instance) {
      Preconditions.checkNotNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code DynamicListRowItem} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVideoRowItem.Builder from(DynamicListRowItem instance) {
      Preconditions.checkNotNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fills the builder from whichever interfaces the object implements. The local bits mask keeps
     * the DynamicListRowItem branch from setting sectionIndex (0x1) and testingLabel (0x2) a
     * second time when the VideoRowItem branch already copied them.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof VideoRowItem) {
        VideoRowItem instance = (VideoRowItem) object;
        sectionIndex(instance.sectionIndex());
        thumbnailId(instance.thumbnailId());
        testingLabel(instance.testingLabel());
        // Marks sectionIndex and testingLabel as copied. These are the two attributes that
        // DynamicListRowItem also exposes.
        bits |= 0x3L;
        url(instance.url());
        thumbnailOverlayText(instance.thumbnailOverlayText());
        titleText(instance.titleText());
      }
      if (object instanceof DynamicListRowItem) {
        DynamicListRowItem instance = (DynamicListRowItem) object;
        // Reached with a bit still clear only when the object is a DynamicListRowItem but not a
        // VideoRowItem; in that case only these two attributes get filled.
        if ((bits & 0x1L) == 0) {
          sectionIndex(instance.sectionIndex());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          testingLabel(instance.testingLabel());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link VideoRowItem#sectionIndex() sectionIndex} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link VideoRowItem#sectionIndex() sectionIndex}.</em>
     * @param sectionIndex The value for sectionIndex 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVideoRowItem.Builder sectionIndex(int sectionIndex) {
      this.sectionIndex = sectionIndex;
      optBits |= OPT_BIT_SECTION_INDEX;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoRowItem#titleText() titleText} attribute.
     * @param titleText The value for titleText 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVideoRowItem.Builder titleText(String titleText) {
      this.titleText = Preconditions.checkNotNull(titleText, "titleText");
      initBits &= ~INIT_BIT_TITLE_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoRowItem#testingLabel() testingLabel} attribute.
     * @param testingLabel The value for testingLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVideoRowItem.Builder testingLabel(String testingLabel) {
      this.testingLabel = Preconditions.checkNotNull(testingLabel, "testingLabel");
      initBits &= ~INIT_BIT_TESTING_LABEL;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoRowItem#url() url} attribute.
     * @param url The value for url 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVideoRowItem.Builder url(String url) {
      this.url = Preconditions.checkNotNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoRowItem#thumbnailId() thumbnailId} attribute.
     * @param thumbnailId The value for thumbnailId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVideoRowItem.Builder thumbnailId(int thumbnailId) {
      this.thumbnailId = thumbnailId;
      initBits &= ~INIT_BIT_THUMBNAIL_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoRowItem#thumbnailOverlayText() thumbnailOverlayText} attribute.
     * @param thumbnailOverlayText The value for thumbnailOverlayText 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableVideoRowItem.Builder thumbnailOverlayText(String thumbnailOverlayText) {
      this.thumbnailOverlayText = Preconditions.checkNotNull(thumbnailOverlayText, "thumbnailOverlayText");
      initBits &= ~INIT_BIT_THUMBNAIL_OVERLAY_TEXT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableVideoRowItem ImmutableVideoRowItem}.
     * @return An immutable instance of VideoRowItem
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableVideoRowItem build() {
      // A failed build lists every missing required attribute by name, taken from the bits that
      // are still set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableVideoRowItem(this);
    }

    private boolean sectionIndexIsSet() {
      return (optBits & OPT_BIT_SECTION_INDEX) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_TITLE_TEXT) != 0) attributes.add("titleText");
      if ((initBits & INIT_BIT_TESTING_LABEL) != 0) attributes.add("testingLabel");
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      if ((initBits & INIT_BIT_THUMBNAIL_ID) != 0) attributes.add("thumbnailId");
      if ((initBits & INIT_BIT_THUMBNAIL_OVERLAY_TEXT) != 0) attributes.add("thumbnailOverlayText");
      return "Cannot build VideoRowItem, some of required attributes are not set " + attributes;
    }
  }
}
