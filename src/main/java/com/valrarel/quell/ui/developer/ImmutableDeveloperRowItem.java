package com.valrarel.quell.ui.developer;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.valrarel.quell.ui.list.DynamicListRowItem;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import rx.Observable;

/**
 * Immutable value for a developer list row; textId, handleClickSignal and testingLabel are
 * required, and sectionIndex falls back to the superclass default when unset.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
final class ImmutableDeveloperRowItem extends DeveloperRowItem {
  private final int sectionIndex;
  private final int textId;
  private final Observable<Void> handleClickSignal;
  private final String testingLabel;

  private ImmutableDeveloperRowItem(ImmutableDeveloperRowItem.Builder builder) {
    this.textId = builder.textId;
    this.handleClickSignal = builder.handleClickSignal;
    this.testingLabel = builder.testingLabel;
    // The superclass default is used only when the builder never received a section index.
    if (builder.sectionIndexIsSet()) {
      this.sectionIndex = builder.sectionIndex;
    } else {
      this.sectionIndex = super.sectionIndex();
    }
  }

  /**
   * Used by the with* copy methods, which have already checked their values.
   */
  private ImmutableDeveloperRowItem(
      int sectionIndex,
      int textId,
      Observable<Void> handleClickSignal,
      String testingLabel) {
    this.sectionIndex = sectionIndex;
    this.textId = textId;
    this.handleClickSignal = handleClickSignal;
    this.testingLabel = testingLabel;
  }

  /**
   * @return The value of the {@code sectionIndex} attribute
   */
  @Override
  public int sectionIndex() {
    return sectionIndex;
  }

  /**
   * @return The value of the {@code textId} attribute
   */
  @Override
  public int textId() {
    return textId;
  }

  /**
   * @return The value of the {@code handleClickSignal} attribute
   */
  @Override
  public Observable<Void> handleClickSignal() {
    return handleClickSignal;
  }

  /**
   * @return The value of the {@code testingLabel} attribute
   */
  @Override
  public String testingLabel() {
    return testingLabel;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeveloperRowItem#sectionIndex() sectionIndex} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sectionIndex
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeveloperRowItem withSectionIndex(int value) {
    // Returns this when the value is unchanged, so an equal copy keeps its identity.
    if (this.sectionIndex == value) return this;
    return new ImmutableDeveloperRowItem(value, this.textId, this.handleClickSignal, this.testingLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeveloperRowItem#textId() textId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for textId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeveloperRowItem withTextId(int value) {
    if (this.textId == value) return this;
    return new ImmutableDeveloperRowItem(this.sectionIndex, value, this.handleClickSignal, this.testingLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeveloperRowItem#handleClickSignal() handleClickSignal} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for handleClickSignal
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeveloperRowItem withHandleClickSignal(Observable<Void> value) {
    // A reference check first, so the same observable returns this before the null check runs.
    if (this.handleClickSignal == value) return this;
    Observable<Void> newValue = Preconditions.checkNotNull(value, "handleClickSignal");
    return new ImmutableDeveloperRowItem(this.sectionIndex, this.textId, newValue, this.testingLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeveloperRowItem#testingLabel() testingLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for testingLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeveloperRowItem withTestingLabel(String value) {
    // Calls equals on the current non-null label, so a null argument reaches checkNotNull and
    // throws instead of matching.
    if (this.testingLabel.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "testingLabel");
    return new ImmutableDeveloperRowItem(this.sectionIndex, this.textId, this.handleClickSignal, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDeveloperRowItem} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDeveloperRowItem
        && equalTo((ImmutableDeveloperRowItem) another);
  }

  private boolean equalTo(ImmutableDeveloperRowItem another) {
    return sectionIndex == another.sectionIndex
        && textId == another.textId
        && handleClickSignal.equals(another.handleClickSignal)
        && testingLabel.equals(another.testingLabel);
  }

  /**
   * Computes a hash code from attributes: {@code sectionIndex}, {@code textId}, {@code handleClickSignal}, {@code testingLabel}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // A djb2-style hash starting at 5381; each step multiplies by 33 and adds the next field, so
    // field order affects the result.
    int h = 5381;
    h += (h << 5) + sectionIndex;
    h += (h << 5) + textId;
    h += (h << 5) + handleClickSignal.hashCode();
    h += (h << 5) + testingLabel.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DeveloperRowItem} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("DeveloperRowItem")
        .omitNullValues()
        .add("sectionIndex", sectionIndex)
        .add("textId", textId)
        .add("handleClickSignal", handleClickSignal)
        .add("testingLabel", testingLabel)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link DeveloperRowItem} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DeveloperRowItem instance
   */
  public static ImmutableDeveloperRowItem copyOf(DeveloperRowItem instance) {
    // Already immutable instances are returned as is, with no copy made.
    if (instance instanceof ImmutableDeveloperRowItem) {
      return (ImmutableDeveloperRowItem) instance;
    }
    return ImmutableDeveloperRowItem.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDeveloperRowItem ImmutableDeveloperRowItem}.
   * <pre>
   * ImmutableDeveloperRowItem.builder()
   *    .sectionIndex(int) // optional {@link DeveloperRowItem#sectionIndex() sectionIndex}
   *    .textId(int) // required {@link DeveloperRowItem#textId() textId}
   *    .handleClickSignal(rx.Observable&lt;java.lang.Void&gt;) // required {@link DeveloperRowItem#handleClickSignal() handleClickSignal}
   *    .testingLabel(String) // required {@link DeveloperRowItem#testingLabel() testingLabel}
   *    .build();
   * </pre>
   * @return A new ImmutableDeveloperRowItem builder
   */
  public static ImmutableDeveloperRowItem.Builder builder() {
    return new ImmutableDeveloperRowItem.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDeveloperRowItem ImmutableDeveloperRowItem}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_TEXT_ID = 0x1L;
    private static final long INIT_BIT_HANDLE_CLICK_SIGNAL = 0x2L;
    private static final long INIT_BIT_TESTING_LABEL = 0x4L;
    private static final long OPT_BIT_SECTION_INDEX = 0x1L;
    /**
     * Three required bits start set and each is cleared by its setter; build() refuses while any
     * remain.
     */
    private long initBits = 0x7L;
    private long optBits;

    private int sectionIndex;
    private int textId;
    @Nullable
    private Observable<Void> handleClickSignal;
    @Nullable
    private String testingLabel;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DeveloperRowItem} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final ImmutableDeveloperRowItem.Builder from(DeveloperRowItem instance) {
      Preconditions.checkNotNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code DynamicListRowItem} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final ImmutableDeveloperRowItem.Builder from(DynamicListRowItem instance) {
      Preconditions.checkNotNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * An object can be both a DeveloperRowItem and a DynamicListRowItem; the local bits make the
     * DeveloperRowItem section index win over the list one.
     */
    private void from(Object object) {
      long bits = 0;
      if (object instanceof DeveloperRowItem) {
        DeveloperRowItem instance = (DeveloperRowItem) object;
        sectionIndex(instance.sectionIndex());
        handleClickSignal(instance.handleClickSignal());
        textId(instance.textId());
        bits |= OPT_BIT_SECTION_INDEX;
      }
      if (object instanceof DynamicListRowItem) {
        DynamicListRowItem instance = (DynamicListRowItem) object;
        // Skipped when the DeveloperRowItem branch has already set the index, so the first value
        // is not overwritten.
        if ((bits & OPT_BIT_SECTION_INDEX) == 0) {
          sectionIndex(instance.sectionIndex());
        }
        testingLabel(instance.testingLabel());
      }
    }

    /**
     * Initializes the value for the {@link DeveloperRowItem#sectionIndex() sectionIndex} attribute.
     * @param sectionIndex The value for sectionIndex 
     * @return A reference to this Builder
     */
    public final ImmutableDeveloperRowItem.Builder sectionIndex(int sectionIndex) {
      this.sectionIndex = sectionIndex;
      optBits |= OPT_BIT_SECTION_INDEX;
      return this;
    }

    /**
     * Initializes the value for the {@link DeveloperRowItem#textId() textId} attribute.
     * @param textId The value for textId 
     * @return A reference to this Builder
     */
    public final ImmutableDeveloperRowItem.Builder textId(int textId) {
      this.textId = textId;
      initBits &= ~INIT_BIT_TEXT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link DeveloperRowItem#handleClickSignal() handleClickSignal} attribute.
     * @param handleClickSignal The value for handleClickSignal 
     * @return A reference to this Builder
     */
    public final ImmutableDeveloperRowItem.Builder handleClickSignal(Observable<Void> handleClickSignal) {
      this.handleClickSignal = Preconditions.checkNotNull(handleClickSignal, "handleClickSignal");
      initBits &= ~INIT_BIT_HANDLE_CLICK_SIGNAL;
      return this;
    }

    /**
     * Initializes the value for the {@link DeveloperRowItem#testingLabel() testingLabel} attribute.
     * @param testingLabel The value for testingLabel 
     * @return A reference to this Builder
     */
    public final ImmutableDeveloperRowItem.Builder testingLabel(String testingLabel) {
      this.testingLabel = Preconditions.checkNotNull(testingLabel, "testingLabel");
      initBits &= ~INIT_BIT_TESTING_LABEL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDeveloperRowItem ImmutableDeveloperRowItem}.
     * @return An immutable instance of DeveloperRowItem
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDeveloperRowItem build() {
      // Fails with the names of the missing attributes, for example "[textId, testingLabel]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDeveloperRowItem(this);
    }

    private boolean sectionIndexIsSet() {
      return (optBits & OPT_BIT_SECTION_INDEX) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_TEXT_ID) != 0) attributes.add("textId");
      if ((initBits & INIT_BIT_HANDLE_CLICK_SIGNAL) != 0) attributes.add("handleClickSignal");
      if ((initBits & INIT_BIT_TESTING_LABEL) != 0) attributes.add("testingLabel");
      return "Cannot build DeveloperRowItem, some of required attributes are not set " + attributes;
    }
  }
}
