package com.valrarel.quell.ui.settings;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;
import com.valrarel.quell.ui.list.DynamicListRowItem;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import rx.Observable;

/**
 * Value type for one settings row: all six attributes are required and non-null, so equals,
 * hashCode and toString can dereference them without null checks.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
@SuppressWarnings({"all"})
public final class ImmutableSettingsRowItem implements SettingsRowItem {
  private final int textId;
  private final Observable<String> detailTextSignal;
  private final Observable<Void> handleClickSignal;
  private final boolean available;
  private final int sectionIndex;
  private final String testingLabel;

  // Performs no validation; every caller must pass values that have already been null-checked by
  // the builder or a with-method.
  private ImmutableSettingsRowItem(
      int textId,
      Observable<String> detailTextSignal,
      Observable<Void> handleClickSignal,
      boolean available,
      int sectionIndex,
      String testingLabel) {
    this.textId = textId;
    this.detailTextSignal = detailTextSignal;
    this.handleClickSignal = handleClickSignal;
    this.available = available;
    this.sectionIndex = sectionIndex;
    this.testingLabel = testingLabel;
  }

  /**
   * @return The value of the {@code textId} attribute
   */
  @Override
  public int textId() {
    return textId;
  }

  /**
   * @return The value of the {@code detailTextSignal} attribute
   */
  @Override
  public Observable<String> detailTextSignal() {
    return detailTextSignal;
  }

  /**
   * @return The value of the {@code handleClickSignal} attribute
   */
  @Override
  public Observable<Void> handleClickSignal() {
    return handleClickSignal;
  }

  /**
   * @return The value of the {@code available} attribute
   */
  @Override
  public boolean available() {
    return available;
  }

  /**
   * @return The value of the {@code sectionIndex} attribute
   */
  @Override
  public int sectionIndex() {
    return sectionIndex;
  }

  /**
   * @return The value of the {@code testingLabel} attribute
   */
  @Override
  public String testingLabel() {
    return testingLabel;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SettingsRowItem#textId() textId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for textId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSettingsRowItem withTextId(int value) {
    // Returning this for an unchanged value means callers cannot rely on with-methods always
    // producing a new instance.
    if (this.textId == value) return this;
    return new ImmutableSettingsRowItem(value, this.detailTextSignal, this.handleClickSignal, this.available, this.sectionIndex, this.testingLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SettingsRowItem#detailTextSignal() detailTextSignal} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for detailTextSignal
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSettingsRowItem withDetailTextSignal(Observable<String> value) {
    // Reference comparison happens before the null check, so passing the current signal returns
    // this, while passing null throws NullPointerException.
    if (this.detailTextSignal == value) return this;
    Observable<String> newValue = Preconditions.checkNotNull(value, "detailTextSignal");
    return new ImmutableSettingsRowItem(this.textId, newValue, this.handleClickSignal, this.available, this.sectionIndex, this.testingLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SettingsRowItem#handleClickSignal() handleClickSignal} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for handleClickSignal
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSettingsRowItem withHandleClickSignal(Observable<Void> value) {
    if (this.handleClickSignal == value) return this;
    Observable<Void> newValue = Preconditions.checkNotNull(value, "handleClickSignal");
    return new ImmutableSettingsRowItem(this.textId, this.detailTextSignal, newValue, this.available, this.sectionIndex, this.testingLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SettingsRowItem#available() available} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for available
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSettingsRowItem withAvailable(boolean value) {
    if (this.available == value) return this;
    return new ImmutableSettingsRowItem(this.textId, this.detailTextSignal, this.handleClickSignal, value, this.sectionIndex, this.testingLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SettingsRowItem#sectionIndex() sectionIndex} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sectionIndex
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSettingsRowItem withSectionIndex(int value) {
    if (this.sectionIndex == value) return this;
    return new ImmutableSettingsRowItem(this.textId, this.detailTextSignal, this.handleClickSignal, this.available, value, this.testingLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SettingsRowItem#testingLabel() testingLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for testingLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSettingsRowItem withTestingLabel(String value) {
    // testingLabel.equals(null) is false, so a null value reaches checkNotNull below and throws
    // instead of returning this.
    if (this.testingLabel.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "testingLabel");
    return new ImmutableSettingsRowItem(this.textId, this.detailTextSignal, this.handleClickSignal, this.available, this.sectionIndex, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSettingsRowItem} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSettingsRowItem
        && equalTo((ImmutableSettingsRowItem) another);
  }

  private boolean equalTo(ImmutableSettingsRowItem another) {
    // The two signals are compared with Observable.equals, which is reference identity unless
    // overridden, so rows built from separately created but equivalent streams are not equal.
    return textId == another.textId
        && detailTextSignal.equals(another.detailTextSignal)
        && handleClickSignal.equals(another.handleClickSignal)
        && available == another.available
        && sectionIndex == another.sectionIndex
        && testingLabel.equals(another.testingLabel);
  }

  /**
   * Computes a hash code from attributes: {@code textId}, {@code detailTextSignal}, {@code handleClickSignal}, {@code available}, {@code sectionIndex}, {@code testingLabel}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash starts at 5381 and applies h = h * 33 + field for each field; for example, textId 2
    // gives 5381 * 33 + 2 = 177575, and the sum may overflow and wrap, which is harmless for
    // hashing.
    int h = 5381;
    h += (h << 5) + textId;
    h += (h << 5) + detailTextSignal.hashCode();
    h += (h << 5) + handleClickSignal.hashCode();
    // Booleans.hashCode yields 1231 for true and 1237 for false, matching Boolean.hashCode.
    h += (h << 5) + Booleans.hashCode(available);
    h += (h << 5) + sectionIndex;
    h += (h << 5) + testingLabel.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SettingsRowItem} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // omitNullValues has no effect here because every field is non-null after construction.
    return MoreObjects.toStringHelper("SettingsRowItem")
        .omitNullValues()
        .add("textId", textId)
        .add("detailTextSignal", detailTextSignal)
        .add("handleClickSignal", handleClickSignal)
        .add("available", available)
        .add("sectionIndex", sectionIndex)
        .add("testingLabel", testingLabel)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link SettingsRowItem} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SettingsRowItem instance
   */
  public static ImmutableSettingsRowItem copyOf(SettingsRowItem instance) {
    // Already-immutable instances are shared rather than copied, so copyOf may return the argument
    // itself.
    if (instance instanceof ImmutableSettingsRowItem) {
      return (ImmutableSettingsRowItem) instance;
    }
    return ImmutableSettingsRowItem.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSettingsRowItem ImmutableSettingsRowItem}.
   * <pre>
   * ImmutableSettingsRowItem.builder()
   *    .textId(int) // required {@link SettingsRowItem#textId() textId}
   *    .detailTextSignal(rx.Observable&lt;String&gt;) // required {@link SettingsRowItem#detailTextSignal() detailTextSignal}
   *    .handleClickSignal(rx.Observable&lt;Void&gt;) // required {@link SettingsRowItem#handleClickSignal() handleClickSignal}
   *    .available(boolean) // required {@link SettingsRowItem#available() available}
   *    .sectionIndex(int) // required {@link SettingsRowItem#sectionIndex() sectionIndex}
   *    .testingLabel(String) // required {@link SettingsRowItem#testingLabel() testingLabel}
   *    .build();
   * </pre>
   * @return A new ImmutableSettingsRowItem builder
   */
  public static ImmutableSettingsRowItem.Builder builder() {
    return new ImmutableSettingsRowItem.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSettingsRowItem ImmutableSettingsRowItem}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit; initBits starts with all six set (0x3f) and a setter
     * clears its bit, so build succeeds only once every setter has run at least once.
     */
    private static final long INIT_BIT_TEXT_ID = 0x1L;
    private static final long INIT_BIT_DETAIL_TEXT_SIGNAL = 0x2L;
    private static final long INIT_BIT_HANDLE_CLICK_SIGNAL = 0x4L;
    private static final long INIT_BIT_AVAILABLE = 0x8L;
    private static final long INIT_BIT_SECTION_INDEX = 0x10L;
    private static final long INIT_BIT_TESTING_LABEL = 0x20L;
    private long initBits = 0x3fL;

    private int textId;
    private @Nullable Observable<String> detailTextSignal;
    private @Nullable Observable<Void> handleClickSignal;
    private boolean available;
    private int sectionIndex;
    private @Nullable String testingLabel;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SettingsRowItem} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SettingsRowItem instance) {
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
    public final Builder from(DynamicListRowItem instance) {
      Preconditions.checkNotNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * One object can implement both interfaces, so both branches may run; SettingsRowItem supplies
     * the click, availability, text and detail fields, and DynamicListRowItem supplies
     * sectionIndex and testingLabel.
     */
    private void from(Object object) {
      if (object instanceof SettingsRowItem) {
        SettingsRowItem instance = (SettingsRowItem) object;
        handleClickSignal(instance.handleClickSignal());
        available(instance.available());
        textId(instance.textId());
        detailTextSignal(instance.detailTextSignal());
      }
      // Filling from a DynamicListRowItem that is not a SettingsRowItem leaves four bits set, so
      // build will throw unless those setters are called separately.
      if (object instanceof DynamicListRowItem) {
        DynamicListRowItem instance = (DynamicListRowItem) object;
        sectionIndex(instance.sectionIndex());
        testingLabel(instance.testingLabel());
      }
    }

    /**
     * Initializes the value for the {@link SettingsRowItem#textId() textId} attribute.
     * @param textId The value for textId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder textId(int textId) {
      this.textId = textId;
      initBits &= ~INIT_BIT_TEXT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link SettingsRowItem#detailTextSignal() detailTextSignal} attribute.
     * @param detailTextSignal The value for detailTextSignal 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder detailTextSignal(Observable<String> detailTextSignal) {
      // Rejects null immediately, so the failure appears at the call site rather than at build.
      this.detailTextSignal = Preconditions.checkNotNull(detailTextSignal, "detailTextSignal");
      initBits &= ~INIT_BIT_DETAIL_TEXT_SIGNAL;
      return this;
    }

    /**
     * Initializes the value for the {@link SettingsRowItem#handleClickSignal() handleClickSignal} attribute.
     * @param handleClickSignal The value for handleClickSignal 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder handleClickSignal(Observable<Void> handleClickSignal) {
      this.handleClickSignal = Preconditions.checkNotNull(handleClickSignal, "handleClickSignal");
      initBits &= ~INIT_BIT_HANDLE_CLICK_SIGNAL;
      return this;
    }

    /**
     * Initializes the value for the {@link SettingsRowItem#available() available} attribute.
     * @param available The value for available 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder available(boolean available) {
      this.available = available;
      initBits &= ~INIT_BIT_AVAILABLE;
      return this;
    }

    /**
     * Initializes the value for the {@link SettingsRowItem#sectionIndex() sectionIndex} attribute.
     * @param sectionIndex The value for sectionIndex 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sectionIndex(int sectionIndex) {
      this.sectionIndex = sectionIndex;
      initBits &= ~INIT_BIT_SECTION_INDEX;
      return this;
    }

    /**
     * Initializes the value for the {@link SettingsRowItem#testingLabel() testingLabel} attribute.
     * @param testingLabel The value for testingLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder testingLabel(String testingLabel) {
      this.testingLabel = Preconditions.checkNotNull(testingLabel, "testingLabel");
      initBits &= ~INIT_BIT_TESTING_LABEL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSettingsRowItem ImmutableSettingsRowItem}.
     * @return An immutable instance of SettingsRowItem
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSettingsRowItem build() {
      // Any bit still set names an attribute whose setter was never called; a zero textId or false
      // available still counts as set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSettingsRowItem(textId, detailTextSignal, handleClickSignal, available, sectionIndex, testingLabel);
    }

    /**
     * Lists the missing attributes in declaration order, e.g. "[textId, testingLabel]" when only
     * those two were skipped.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_TEXT_ID) != 0) attributes.add("textId");
      if ((initBits & INIT_BIT_DETAIL_TEXT_SIGNAL) != 0) attributes.add("detailTextSignal");
      if ((initBits & INIT_BIT_HANDLE_CLICK_SIGNAL) != 0) attributes.add("handleClickSignal");
      if ((initBits & INIT_BIT_AVAILABLE) != 0) attributes.add("available");
      if ((initBits & INIT_BIT_SECTION_INDEX) != 0) attributes.add("sectionIndex");
      if ((initBits & INIT_BIT_TESTING_LABEL) != 0) attributes.add("testingLabel");
      return "Cannot build SettingsRowItem, some of required attributes are not set " + attributes;
    }
  }
}
