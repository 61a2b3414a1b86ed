package com.valrarel.quell.achievements;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.ButtonInfo;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.joda.time.DateTime;

/**
 * Immutable implementation of {@link AchievementInfo}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableAchievementInfo.builder()}.
 */
@SuppressWarnings("all")
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableAchievementInfo extends AchievementInfo {
  /**
   * title, body and testLabel are never null. dateAchieved and buttonInfo may be null.
   */
  private final String title;
  private final String body;
  private final int iconResourceId;
  private final DateTime dateAchieved;
  private final ButtonInfo buttonInfo;
  private final String testLabel;

  private ImmutableAchievementInfo(
      String title,
      String body,
      int iconResourceId,
      DateTime dateAchieved,
      ButtonInfo buttonInfo,
      String testLabel) {
    this.title = title;
    this.body = body;
    this.iconResourceId = iconResourceId;
    this.dateAchieved = dateAchieved;
    this.buttonInfo = buttonInfo;
    this.testLabel = testLabel;
  }

  /**
   * @return The value of the {@code title} attribute
   */
  @Override
  public String title() {
    return title;
  }

  @Override
  public String body() {
    return body;
  }

  /**
   * @return The value of the {@code iconResourceId} attribute
   */
  @Override
  public int iconResourceId() {
    return iconResourceId;
  }

  /**
   * @return The value of the {@code dateAchieved} attribute
   */
  @Override
  public DateTime dateAchieved() {
    return dateAchieved;
  }

  @Override
  public ButtonInfo buttonInfo() {
    return buttonInfo;
  }

  /**
   * @return The value of the {@code testLabel} attribute
   */
  @Override
  public String testLabel() {
    return testLabel;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AchievementInfo#title() title} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAchievementInfo withTitle(String value) {
    // equals runs before the null check. Since title is never null, passing null reaches
    // checkNotNull and throws.
    if (this.title.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "title");
    return new ImmutableAchievementInfo(
        newValue,
        this.body,
        this.iconResourceId,
        this.dateAchieved,
        this.buttonInfo,
        this.testLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AchievementInfo#body() body} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for body
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAchievementInfo withBody(String value) {
    if (this.body.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "body");
    return new ImmutableAchievementInfo(
        this.title,
        newValue,
        this.iconResourceId,
        this.dateAchieved,
        this.buttonInfo,
        this.testLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AchievementInfo#iconResourceId() iconResourceId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for iconResourceId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAchievementInfo withIconResourceId(int value) {
    // iconResourceId is a primitive, so value comparison is enough.
    if (this.iconResourceId == value) return this;
    return new ImmutableAchievementInfo(
        this.title,
        this.body,
        value,
        this.dateAchieved,
        this.buttonInfo,
        this.testLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AchievementInfo#dateAchieved() dateAchieved} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for dateAchieved (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAchievementInfo withDateAchieved(@Nullable DateTime value) {
    // Nullable field: the reference test also treats null against null as unchanged.
    if (this.dateAchieved == value) return this;
    return new ImmutableAchievementInfo(
        this.title,
        this.body,
        this.iconResourceId,
        value,
        this.buttonInfo,
        this.testLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AchievementInfo#buttonInfo() buttonInfo} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for buttonInfo (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAchievementInfo withButtonInfo(@Nullable ButtonInfo value) {
    // Nullable; a null value clears the button.
    if (this.buttonInfo == value) return this;
    return new ImmutableAchievementInfo(
        this.title,
        this.body,
        this.iconResourceId,
        this.dateAchieved,
        value,
        this.testLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AchievementInfo#testLabel() testLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for testLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAchievementInfo withTestLabel(String value) {
    if (this.testLabel.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "testLabel");
    return new ImmutableAchievementInfo(
        this.title,
        this.body,
        this.iconResourceId,
        this.dateAchieved,
        this.buttonInfo,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAchievementInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAchievementInfo
        && equalTo((ImmutableAchievementInfo) another);
  }

  /**
   * The nullable fields go through Objects.equal, so null compares equal to null without throwing.
   */
  private boolean equalTo(ImmutableAchievementInfo another) {
    return title.equals(another.title)
        && body.equals(another.body)
        && iconResourceId == another.iconResourceId
        && Objects.equal(dateAchieved, another.dateAchieved)
        && Objects.equal(buttonInfo, another.buttonInfo)
        && testLabel.equals(another.testLabel);
  }

  /**
   * Computes a hash code from attributes: {@code title}, {@code body}, {@code iconResourceId}, {@code dateAchieved}, {@code buttonInfo}, {@code testLabel}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Uses the same djb2-style accumulation as ImmutableAchievement. Nullable fields hash through
    // Objects.hashCode, which gives 0 for null.
    int h = 5381;
    h += (h << 5) + title.hashCode();
    h += (h << 5) + body.hashCode();
    h += (h << 5) + iconResourceId;
    h += (h << 5) + Objects.hashCode(dateAchieved);
    h += (h << 5) + Objects.hashCode(buttonInfo);
    h += (h << 5) + testLabel.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AchievementInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // A null dateAchieved or buttonInfo is left out of the printed string.
    return MoreObjects.toStringHelper("AchievementInfo")
        .omitNullValues()
        .add("title", title)
        .add("body", body)
        .add("iconResourceId", iconResourceId)
        .add("dateAchieved", dateAchieved)
        .add("buttonInfo", buttonInfo)
        .add("testLabel", testLabel)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link AchievementInfo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AchievementInfo instance
   */
  public static ImmutableAchievementInfo copyOf(AchievementInfo instance) {
    // Immutable instances are returned as they are.
    if (instance instanceof ImmutableAchievementInfo) {
      return (ImmutableAchievementInfo) instance;
    }
    return ImmutableAchievementInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAchievementInfo ImmutableAchievementInfo}.
   * <pre>
   * ImmutableAchievementInfo.builder()
   *    .title(String) // required {@link AchievementInfo#title() title}
   *    .body(String) // required {@link AchievementInfo#body() body}
   *    .iconResourceId(int) // required {@link AchievementInfo#iconResourceId() iconResourceId}
   *    .dateAchieved(org.joda.time.DateTime | null) // nullable {@link AchievementInfo#dateAchieved() dateAchieved}
   *    .buttonInfo(com.valrarel.quell.ui.therapycoach.dynamiccontentcard.ButtonInfo | null) // nullable {@link AchievementInfo#buttonInfo() buttonInfo}
   *    .testLabel(String) // required {@link AchievementInfo#testLabel() testLabel}
   *    .build();
   * </pre>
   * @return A new ImmutableAchievementInfo builder
   */
  public static ImmutableAchievementInfo.Builder builder() {
    return new ImmutableAchievementInfo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAchievementInfo ImmutableAchievementInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Four required attributes, one bit each. dateAchieved and buttonInfo carry no bit because
     * they are optional.
     */
    private static final long INIT_BIT_TITLE = 0x1L;
    private static final long INIT_BIT_BODY = 0x2L;
    private static final long INIT_BIT_ICON_RESOURCE_ID = 0x4L;
    private static final long INIT_BIT_TEST_LABEL = 0x8L;
    /**
     * 0xf sets all four required bits: 0x1, 0x2, 0x4 and 0x8.
     */
    private long initBits = 0xfL;

    private @Nullable String title;
    private @Nullable String body;
    /**
     * A primitive cannot show whether it was set, so its init bit is what makes it required.
     */
    private int iconResourceId;
    private @Nullable DateTime dateAchieved;
    private @Nullable ButtonInfo buttonInfo;
    private @Nullable String testLabel;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AchievementInfo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AchievementInfo instance) {
      Preconditions.checkNotNull(instance, "instance");
      title(instance.title());
      body(instance.body());
      iconResourceId(instance.iconResourceId());
      @Nullable DateTime dateAchievedValue = instance.dateAchieved();
      // A null dateAchieved on the source does not overwrite a value already in this builder.
      if (dateAchievedValue != null) {
        dateAchieved(dateAchievedValue);
      }
      @Nullable ButtonInfo buttonInfoValue = instance.buttonInfo();
      // The same merge rule applies to buttonInfo: null on the source keeps the current value.
      if (buttonInfoValue != null) {
        buttonInfo(buttonInfoValue);
      }
      testLabel(instance.testLabel());
      return this;
    }

    /**
     * Initializes the value for the {@link AchievementInfo#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder title(String title) {
      this.title = Preconditions.checkNotNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link AchievementInfo#body() body} attribute.
     * @param body The value for body 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder body(String body) {
      this.body = Preconditions.checkNotNull(body, "body");
      initBits &= ~INIT_BIT_BODY;
      return this;
    }

    /**
     * Initializes the value for the {@link AchievementInfo#iconResourceId() iconResourceId} attribute.
     * @param iconResourceId The value for iconResourceId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder iconResourceId(int iconResourceId) {
      // Any int is accepted, including 0. Only the call itself counts as setting it.
      this.iconResourceId = iconResourceId;
      initBits &= ~INIT_BIT_ICON_RESOURCE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link AchievementInfo#dateAchieved() dateAchieved} attribute.
     * @param dateAchieved The value for dateAchieved (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dateAchieved(@Nullable DateTime dateAchieved) {
      // Optional, so there is no bit to clear and null is allowed.
      this.dateAchieved = dateAchieved;
      return this;
    }

    /**
     * Initializes the value for the {@link AchievementInfo#buttonInfo() buttonInfo} attribute.
     * @param buttonInfo The value for buttonInfo (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder buttonInfo(@Nullable ButtonInfo buttonInfo) {
      this.buttonInfo = buttonInfo;
      return this;
    }

    /**
     * Initializes the value for the {@link AchievementInfo#testLabel() testLabel} attribute.
     * @param testLabel The value for testLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder testLabel(String testLabel) {
      this.testLabel = Preconditions.checkNotNull(testLabel, "testLabel");
      initBits &= ~INIT_BIT_TEST_LABEL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAchievementInfo ImmutableAchievementInfo}.
     * @throws java.lang.IllegalStateException if any required attributes are missing
     * @return An immutable instance of AchievementInfo
     */
    public ImmutableAchievementInfo build() {
      // Throws IllegalStateException listing the required setters that were skipped.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAchievementInfo(
          title,
          body,
          iconResourceId,
          dateAchieved,
          buttonInfo,
          testLabel);
    }

    /**
     * Names each attribute whose init bit is still set, in declaration order.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_BODY) != 0) attributes.add("body");
      if ((initBits & INIT_BIT_ICON_RESOURCE_ID) != 0) attributes.add("iconResourceId");
      if ((initBits & INIT_BIT_TEST_LABEL) != 0) attributes.add("testLabel");
      return "Cannot build AchievementInfo, some of required attributes are not set " + attributes;
    }
  }
}
