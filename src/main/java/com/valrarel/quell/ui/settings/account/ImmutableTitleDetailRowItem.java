package com.valrarel.quell.ui.settings.account;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import rx.Observable;

/**
 * Immutable value for one title/detail row; all attributes are required and reference attributes
 * are never null.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
final class ImmutableTitleDetailRowItem
    implements SettingsAccountInfoViewModel.TitleDetailRowItem {
  private final int textId;
  private final String testingLabel;
  private final Observable<String> detailTextSignal;
  private final Observable<Void> handleClickSignal;
  private final boolean available;

  private ImmutableTitleDetailRowItem(
      int textId,
      String testingLabel,
      Observable<String> detailTextSignal,
      Observable<Void> handleClickSignal,
      boolean available) {
    this.textId = textId;
    this.testingLabel = testingLabel;
    this.detailTextSignal = detailTextSignal;
    this.handleClickSignal = handleClickSignal;
    this.available = available;
  }

  @Override
  public int textId() {
    return textId;
  }

  @Override
  public String testingLabel() {
    return testingLabel;
  }

  @Override
  public Observable<String> detailTextSignal() {
    return detailTextSignal;
  }

  @Override
  public Observable<Void> handleClickSignal() {
    return handleClickSignal;
  }

  @Override
  public boolean available() {
    return available;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SettingsAccountInfoViewModel.TitleDetailRowItem#textId() textId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for textId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTitleDetailRowItem withTextId(int value) {
    // Same value returns this, so no new object is made.
    if (this.textId == value) return this;
    return new ImmutableTitleDetailRowItem(value, this.testingLabel, this.detailTextSignal, this.handleClickSignal, this.available);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SettingsAccountInfoViewModel.TitleDetailRowItem#testingLabel() testingLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for testingLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTitleDetailRowItem withTestingLabel(String value) {
    // Compares with equals before the null check, so a null value throws from equals here rather
    // than from checkNotNull.
    if (this.testingLabel.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "testingLabel");
    return new ImmutableTitleDetailRowItem(this.textId, newValue, this.detailTextSignal, this.handleClickSignal, this.available);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SettingsAccountInfoViewModel.TitleDetailRowItem#detailTextSignal() detailTextSignal} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for detailTextSignal
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTitleDetailRowItem withDetailTextSignal(Observable<String> value) {
    if (this.detailTextSignal == value) return this;
    Observable<String> newValue = Preconditions.checkNotNull(value, "detailTextSignal");
    return new ImmutableTitleDetailRowItem(this.textId, this.testingLabel, newValue, this.handleClickSignal, this.available);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SettingsAccountInfoViewModel.TitleDetailRowItem#handleClickSignal() handleClickSignal} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for handleClickSignal
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTitleDetailRowItem withHandleClickSignal(Observable<Void> value) {
    if (this.handleClickSignal == value) return this;
    Observable<Void> newValue = Preconditions.checkNotNull(value, "handleClickSignal");
    return new ImmutableTitleDetailRowItem(this.textId, this.testingLabel, this.detailTextSignal, newValue, this.available);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SettingsAccountInfoViewModel.TitleDetailRowItem#available() available} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for available
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTitleDetailRowItem withAvailable(boolean value) {
    if (this.available == value) return this;
    return new ImmutableTitleDetailRowItem(this.textId, this.testingLabel, this.detailTextSignal, this.handleClickSignal, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTitleDetailRowItem} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTitleDetailRowItem
        && equalTo((ImmutableTitleDetailRowItem) another);
  }

  private boolean equalTo(ImmutableTitleDetailRowItem another) {
    // Observables are compared with their own equals, which is usually identity, so two items are
    // equal only if they share the same signal objects.
    return textId == another.textId
        && testingLabel.equals(another.testingLabel)
        && detailTextSignal.equals(another.detailTextSignal)
        && handleClickSignal.equals(another.handleClickSignal)
        && available == another.available;
  }

  /**
   * Computes a hash code from attributes: {@code textId}, {@code testingLabel}, {@code detailTextSignal}, {@code handleClickSignal}, {@code available}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 5381 and folds each attribute in with h * 33 + value; int overflow simply wraps.
    int h = 5381;
    h += (h << 5) + textId;
    h += (h << 5) + testingLabel.hashCode();
    h += (h << 5) + detailTextSignal.hashCode();
    h += (h << 5) + handleClickSignal.hashCode();
    h += (h << 5) + Booleans.hashCode(available);
    return h;
  }

  /**
   * Prints the immutable value {@code TitleDetailRowItem} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("TitleDetailRowItem")
        .omitNullValues()
        .add("textId", textId)
        .add("testingLabel", testingLabel)
        .add("detailTextSignal", detailTextSignal)
        .add("handleClickSignal", handleClickSignal)
        .add("available", available)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link SettingsAccountInfoViewModel.TitleDetailRowItem} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TitleDetailRowItem instance
   */
  public static ImmutableTitleDetailRowItem copyOf(SettingsAccountInfoViewModel.TitleDetailRowItem instance) {
    // Instances already of this type are returned unchanged rather than copied.
    if (instance instanceof ImmutableTitleDetailRowItem) {
      return (ImmutableTitleDetailRowItem) instance;
    }
    return ImmutableTitleDetailRowItem.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTitleDetailRowItem ImmutableTitleDetailRowItem}.
   * <pre>
   * ImmutableTitleDetailRowItem.builder()
   *    .textId(int) // required {@link SettingsAccountInfoViewModel.TitleDetailRowItem#textId() textId}
   *    .testingLabel(String) // required {@link SettingsAccountInfoViewModel.TitleDetailRowItem#testingLabel() testingLabel}
   *    .detailTextSignal(rx.Observable&lt;String&gt;) // required {@link SettingsAccountInfoViewModel.TitleDetailRowItem#detailTextSignal() detailTextSignal}
   *    .handleClickSignal(rx.Observable&lt;Void&gt;) // required {@link SettingsAccountInfoViewModel.TitleDetailRowItem#handleClickSignal() handleClickSignal}
   *    .available(boolean) // required {@link SettingsAccountInfoViewModel.TitleDetailRowItem#available() available}
   *    .build();
   * </pre>
   * @return A new ImmutableTitleDetailRowItem builder
   */
  public static ImmutableTitleDetailRowItem.Builder builder() {
    return new ImmutableTitleDetailRowItem.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTitleDetailRowItem ImmutableTitleDetailRowItem}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per required attribute; a setter clears its bit, and build() needs all five cleared.
     */
    private static final long INIT_BIT_TEXT_ID = 0x1L;
    private static final long INIT_BIT_TESTING_LABEL = 0x2L;
    private static final long INIT_BIT_DETAIL_TEXT_SIGNAL = 0x4L;
    private static final long INIT_BIT_HANDLE_CLICK_SIGNAL = 0x8L;
    private static final long INIT_BIT_AVAILABLE = 0x10L;
    /**
     * 0x1f has all five bits set, meaning nothing has been set yet.
     */
    private long initBits = 0x1fL;

    private int textId;
    @Nullable
    private String testingLabel;
    @Nullable
    private Observable<String> detailTextSignal;
    @Nullable
    private Observable<Void> handleClickSignal;
    private boolean available;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TitleDetailRowItem} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SettingsAccountInfoViewModel.TitleDetailRowItem instance) {
      // Every setter is called, so every bit is cleared and build() cannot fail after from().
      Preconditions.checkNotNull(instance, "instance");
      textId(instance.textId());
      testingLabel(instance.testingLabel());
      detailTextSignal(instance.detailTextSignal());
      handleClickSignal(instance.handleClickSignal());
      available(instance.available());
      return this;
    }

    /**
     * Initializes the value for the {@link SettingsAccountInfoViewModel.TitleDetailRowItem#textId() textId} attribute.
     * @param textId The value for textId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder textId(int textId) {
      this.textId = textId;
      initBits &= ~INIT_BIT_TEXT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link SettingsAccountInfoViewModel.TitleDetailRowItem#testingLabel() testingLabel} attribute.
     * @param testingLabel The value for testingLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder testingLabel(String testingLabel) {
      this.testingLabel = Preconditions.checkNotNull(testingLabel, "testingLabel");
      initBits &= ~INIT_BIT_TESTING_LABEL;
      return this;
    }

    /**
     * Initializes the value for the {@link SettingsAccountInfoViewModel.TitleDetailRowItem#detailTextSignal() detailTextSignal} attribute.
     * @param detailTextSignal The value for detailTextSignal 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder detailTextSignal(Observable<String> detailTextSignal) {
      this.detailTextSignal = Preconditions.checkNotNull(detailTextSignal, "detailTextSignal");
      initBits &= ~INIT_BIT_DETAIL_TEXT_SIGNAL;
      return this;
    }

    /**
     * Initializes the value for the {@link SettingsAccountInfoViewModel.TitleDetailRowItem#handleClickSignal() handleClickSignal} attribute.
     * @param handleClickSignal The value for handleClickSignal 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder handleClickSignal(Observable<Void> handleClickSignal) {
      this.handleClickSignal = Preconditions.checkNotNull(handleClickSignal, "handleClickSignal");
      initBits &= ~INIT_BIT_HANDLE_CLICK_SIGNAL;
      return this;
    }

    /**
     * Initializes the value for the {@link SettingsAccountInfoViewModel.TitleDetailRowItem#available() available} attribute.
     * @param available The value for available 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder available(boolean available) {
      this.available = available;
      initBits &= ~INIT_BIT_AVAILABLE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTitleDetailRowItem ImmutableTitleDetailRowItem}.
     * @return An immutable instance of TitleDetailRowItem
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTitleDetailRowItem build() {
      // Any bit still set means a required attribute was never given; the message lists which.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTitleDetailRowItem(textId, testingLabel, detailTextSignal, handleClickSignal, available);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_TEXT_ID) != 0) attributes.add("textId");
      if ((initBits & INIT_BIT_TESTING_LABEL) != 0) attributes.add("testingLabel");
      if ((initBits & INIT_BIT_DETAIL_TEXT_SIGNAL) != 0) attributes.add("detailTextSignal");
      if ((initBits & INIT_BIT_HANDLE_CLICK_SIGNAL) != 0) attributes.add("handleClickSignal");
      if ((initBits & INIT_BIT_AVAILABLE) != 0) attributes.add("available");
      return "Cannot build TitleDetailRowItem, some of required attributes are not set " + attributes;
    }
  }
}
