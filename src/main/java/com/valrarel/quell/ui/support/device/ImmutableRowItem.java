package com.valrarel.quell.ui.support.device;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import rx.Observable;

/**
 * Immutable implementation of {@link DeviceViewModel.RowItem}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableRowItem.builder()}.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
@SuppressWarnings({"all"})
final class ImmutableRowItem implements DeviceViewModel.RowItem {
  private final int textId;
  private final String testingLabel;
  private final Observable<String> detailTextSignal;

  private ImmutableRowItem(int textId, String testingLabel, Observable<String> detailTextSignal) {
    this.textId = textId;
    this.testingLabel = testingLabel;
    this.detailTextSignal = detailTextSignal;
  }

  /**
   * @return The value of the {@code textId} attribute
   */
  @Override
  public int textId() {
    return textId;
  }

  /**
   * @return The value of the {@code testingLabel} attribute
   */
  @Override
  public String testingLabel() {
    return testingLabel;
  }

  /**
   * @return The value of the {@code detailTextSignal} attribute
   */
  @Override
  public Observable<String> detailTextSignal() {
    return detailTextSignal;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceViewModel.RowItem#textId() textId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for textId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRowItem withTextId(int value) {
    if (this.textId == value) return this;
    return new ImmutableRowItem(value, this.testingLabel, this.detailTextSignal);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceViewModel.RowItem#testingLabel() testingLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for testingLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRowItem withTestingLabel(String value) {
    // Comparing before the null check means a null value fails with NullPointerException at equals
    // instead of at checkNotNull, so both reject null.
    if (this.testingLabel.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "testingLabel");
    return new ImmutableRowItem(this.textId, newValue, this.detailTextSignal);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceViewModel.RowItem#detailTextSignal() detailTextSignal} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for detailTextSignal
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRowItem withDetailTextSignal(Observable<String> value) {
    // Reference equality is used here because Observables do not define equality by value.
    if (this.detailTextSignal == value) return this;
    Observable<String> newValue = Preconditions.checkNotNull(value, "detailTextSignal");
    return new ImmutableRowItem(this.textId, this.testingLabel, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRowItem} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRowItem
        && equalTo((ImmutableRowItem) another);
  }

  private boolean equalTo(ImmutableRowItem another) {
    return textId == another.textId
        && testingLabel.equals(another.testingLabel)
        && detailTextSignal.equals(another.detailTextSignal);
  }

  /**
   * Computes a hash code from attributes: {@code textId}, {@code testingLabel}, {@code detailTextSignal}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h*33 + value, so with textId 0 the first step gives 5381*33 = 177573.
    // Overflow wraps silently, which is fine for a hash.
    int h = 5381;
    h += (h << 5) + textId;
    h += (h << 5) + testingLabel.hashCode();
    h += (h << 5) + detailTextSignal.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RowItem} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("RowItem")
        .omitNullValues()
        .add("textId", textId)
        .add("testingLabel", testingLabel)
        .add("detailTextSignal", detailTextSignal)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link DeviceViewModel.RowItem} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RowItem instance
   */
  public static ImmutableRowItem copyOf(DeviceViewModel.RowItem instance) {
    // This is safe to return unchanged because every instance of this class is already immutable.
    if (instance instanceof ImmutableRowItem) {
      return (ImmutableRowItem) instance;
    }
    return ImmutableRowItem.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRowItem ImmutableRowItem}.
   * <pre>
   * ImmutableRowItem.builder()
   *    .textId(int) // required {@link DeviceViewModel.RowItem#textId() textId}
   *    .testingLabel(String) // required {@link DeviceViewModel.RowItem#testingLabel() testingLabel}
   *    .detailTextSignal(rx.Observable&lt;java.lang.String&gt;) // required {@link DeviceViewModel.RowItem#detailTextSignal() detailTextSignal}
   *    .build();
   * </pre>
   * @return A new ImmutableRowItem builder
   */
  public static ImmutableRowItem.Builder builder() {
    return new ImmutableRowItem.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRowItem ImmutableRowItem}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute has one bit. A setter clears its bit, and build() fails while any
     * bit is still set. The starting value 0x7 marks all three as unset.
     */
    private static final long INIT_BIT_TEXT_ID = 0x1L;
    private static final long INIT_BIT_TESTING_LABEL = 0x2L;
    private static final long INIT_BIT_DETAIL_TEXT_SIGNAL = 0x4L;
    private long initBits = 0x7L;

    private int textId;
    private @Nullable String testingLabel;
    private @Nullable Observable<String> detailTextSignal;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RowItem} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DeviceViewModel.RowItem instance) {
      // Every value is set through the setters, so the required-attribute bits are cleared the
      // same way they are for manual calls.
      Preconditions.checkNotNull(instance, "instance");
      textId(instance.textId());
      testingLabel(instance.testingLabel());
      detailTextSignal(instance.detailTextSignal());
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceViewModel.RowItem#textId() textId} attribute.
     * @param textId The value for textId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder textId(int textId) {
      // An int cannot be null, so 0 counts as set once this is called; only an omitted call is
      // reported.
      this.textId = textId;
      initBits &= ~INIT_BIT_TEXT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceViewModel.RowItem#testingLabel() testingLabel} attribute.
     * @param testingLabel The value for testingLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder testingLabel(String testingLabel) {
      this.testingLabel = Preconditions.checkNotNull(testingLabel, "testingLabel");
      initBits &= ~INIT_BIT_TESTING_LABEL;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceViewModel.RowItem#detailTextSignal() detailTextSignal} attribute.
     * @param detailTextSignal The value for detailTextSignal 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder detailTextSignal(Observable<String> detailTextSignal) {
      this.detailTextSignal = Preconditions.checkNotNull(detailTextSignal, "detailTextSignal");
      initBits &= ~INIT_BIT_DETAIL_TEXT_SIGNAL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRowItem ImmutableRowItem}.
     * @return An immutable instance of RowItem
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRowItem build() {
      // Any remaining bit means a setter was never called. The message lists the missing
      // attributes, for example "[textId, detailTextSignal]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRowItem(textId, testingLabel, detailTextSignal);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_TEXT_ID) != 0) attributes.add("textId");
      if ((initBits & INIT_BIT_TESTING_LABEL) != 0) attributes.add("testingLabel");
      if ((initBits & INIT_BIT_DETAIL_TEXT_SIGNAL) != 0) attributes.add("detailTextSignal");
      return "Cannot build RowItem, some of required attributes are not set " + attributes;
    }
  }
}
