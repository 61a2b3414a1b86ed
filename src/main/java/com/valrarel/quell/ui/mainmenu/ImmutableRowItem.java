package com.valrarel.quell.ui.mainmenu;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.valrarel.quell.ui.mainmenu.MainMenuViewModel.RowItem;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import rx.Observable;

@CheckReturnValue
@ParametersAreNonnullByDefault
@SuppressWarnings({"all", "squid", "smells", "redundantModifier"})
public final class ImmutableRowItem
    implements RowItem {

  private final int rowId;
  private final String testingLabel;
  private final Observable<Void> handleClickSignal;

  // Only the builder and the with-methods call this; they have already checked testingLabel and
  // handleClickSignal for null.
  private ImmutableRowItem(
      int rowId,
      String testingLabel,
      Observable<Void> handleClickSignal) {
    this.rowId = rowId;
    this.testingLabel = testingLabel;
    this.handleClickSignal = handleClickSignal;
  }

  /**
   * @return The value of the {@code rowId} attribute
   */
  @Override
  public int rowId() {
    return rowId;
  }

  /**
   * @return The value of the {@code testingLabel} attribute
   */
  @Override
  public String testingLabel() {
    return testingLabel;
  }

  /**
   * @return The value of the {@code handleClickSignal} attribute
   */
  @Override
  public Observable<Void> handleClickSignal() {
    return handleClickSignal;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RowItem#rowId() rowId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rowId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRowItem withRowId(int value) {
    // Returning this when the value is unchanged avoids an allocation and keeps identity for
    // callers that compare by reference.
    if (this.rowId == value) return this;
    return new ImmutableRowItem(value, this.testingLabel, this.handleClickSignal);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RowItem#testingLabel() testingLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for testingLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRowItem withTestingLabel(String value) {
    // The equals check runs before the null check, so withTestingLabel(null) reaches checkNotNull
    // and throws NullPointerException rather than returning this.
    if (this.testingLabel.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "testingLabel");
    return new ImmutableRowItem(this.rowId, newValue, this.handleClickSignal);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RowItem#handleClickSignal() handleClickSignal} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for handleClickSignal
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRowItem withHandleClickSignal(Observable<Void> value) {
    // Only reference identity short-circuits here, so an equal but distinct Observable still
    // produces a new instance.
    if (this.handleClickSignal == value) return this;
    Observable<Void> newValue = Preconditions.checkNotNull(value, "handleClickSignal");
    return new ImmutableRowItem(this.rowId, this.testingLabel, newValue);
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
    // Fields are never null because the builder rejects nulls, so equals is called on them
    // directly without null guards.
    return rowId == another.rowId
        && testingLabel.equals(another.testingLabel)
        && handleClickSignal.equals(another.handleClickSignal);
  }

  /**
   * Computes a hash code from attributes: {@code rowId}, {@code testingLabel}, {@code handleClickSignal}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts from 5381 and folds each attribute in as h*33 + value, wrapping silently on int
    // overflow; any attribute added to equalTo must be folded in here too, or equal instances
    // could hash differently.
    int h = 5381;
    h += (h << 5) + rowId;
    h += (h << 5) + testingLabel.hashCode();
    h += (h << 5) + handleClickSignal.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RowItem} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // omitNullValues has no effect in practice, since every field is non-null once built.
    return MoreObjects.toStringHelper("RowItem")
        .omitNullValues()
        .add("rowId", rowId)
        .add("testingLabel", testingLabel)
        .add("handleClickSignal", handleClickSignal)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link RowItem} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RowItem instance
   */
  public static ImmutableRowItem copyOf(RowItem instance) {
    // An existing ImmutableRowItem is returned as is because it cannot change; any other RowItem
    // is read through its accessors.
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
   *    .rowId(int) // required {@link RowItem#rowId() rowId}
   *    .testingLabel(String) // required {@link RowItem#testingLabel() testingLabel}
   *    .handleClickSignal(rx.Observable&lt;Void&gt;) // required {@link RowItem#handleClickSignal() handleClickSignal}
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
    private static final long INIT_BIT_ROW_ID = 0x1L;
    private static final long INIT_BIT_TESTING_LABEL = 0x2L;
    private static final long INIT_BIT_HANDLE_CLICK_SIGNAL = 0x4L;
    /**
     * One bit per required attribute, all set at start; each setter clears its bit, so 0x7 means
     * nothing set and 0 means ready to build.
     */
    private long initBits = 0x7L;

    private int rowId;
    @Nullable
    private String testingLabel;
    @Nullable
    private Observable<Void> handleClickSignal;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RowItem} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RowItem instance) {
      // Rejects a null source before any field is touched, so a failed call leaves the builder
      // unchanged.
      Preconditions.checkNotNull(instance, "instance");
      rowId(instance.rowId());
      testingLabel(instance.testingLabel());
      handleClickSignal(instance.handleClickSignal());
      return this;
    }

    /**
     * Initializes the value for the {@link RowItem#rowId() rowId} attribute.
     * @param rowId The value for rowId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder rowId(int rowId) {
      this.rowId = rowId;
      initBits &= ~INIT_BIT_ROW_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link RowItem#testingLabel() testingLabel} attribute.
     * @param testingLabel The value for testingLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder testingLabel(String testingLabel) {
      this.testingLabel = Preconditions.checkNotNull(testingLabel, "testingLabel");
      initBits &= ~INIT_BIT_TESTING_LABEL;
      return this;
    }

    /**
     * Initializes the value for the {@link RowItem#handleClickSignal() handleClickSignal} attribute.
     * @param handleClickSignal The value for handleClickSignal 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder handleClickSignal(Observable<Void> handleClickSignal) {
      this.handleClickSignal = Preconditions.checkNotNull(handleClickSignal, "handleClickSignal");
      initBits &= ~INIT_BIT_HANDLE_CLICK_SIGNAL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRowItem ImmutableRowItem}.
     * @return An immutable instance of RowItem
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRowItem build() {
      // Any bit still set names an attribute never given, e.g. initBits 0x2 means only
      // testingLabel is missing.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRowItem(rowId, testingLabel, handleClickSignal);
    }

    /**
     * Lists the missing attributes in declaration order, e.g. "[rowId, handleClickSignal]" when
     * initBits is 0x5.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_ROW_ID) != 0) attributes.add("rowId");
      if ((initBits & INIT_BIT_TESTING_LABEL) != 0) attributes.add("testingLabel");
      if ((initBits & INIT_BIT_HANDLE_CLICK_SIGNAL) != 0) attributes.add("handleClickSignal");
      return "Cannot build RowItem, some of required attributes are not set " + attributes;
    }
  }
}
