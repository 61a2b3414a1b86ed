package com.valrarel.quell.ui.settings;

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
 * Immutable implementation of {@link SinglePickRowItem}.
 * <p>Use the builder to create immutable instances:
 * {@code ImmutableSinglePickRowItem.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableSinglePickRowItem.copyOf()}.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableSinglePickRowItem extends SinglePickRowItem {
  /**
   * Holds the builder's value when one was set, otherwise whatever the superclass sectionIndex()
   * initializer returns.
   */
  private final int sectionIndex;
  private final SinglePickOption option;
  private final int textId;
  private final int subtextId;
  private final String testingLabel;
  private final Observable<Integer> backgroundColorSignal;
  private final Observable<Integer> textColorSignal;

  /**
   * Only build() calls this, and only after every required attribute bit has been cleared, so none
   * of the reference fields is null here.
   */
  private ImmutableSinglePickRowItem(ImmutableSinglePickRowItem.Builder builder) {
    this.option = builder.option;
    this.textId = builder.textId;
    this.subtextId = builder.subtextId;
    this.testingLabel = builder.testingLabel;
    this.backgroundColorSignal = builder.backgroundColorSignal;
    this.textColorSignal = builder.textColorSignal;
    // The fallback to super.sectionIndex() runs only when no sectionIndex was given, because an
    // int field cannot tell "unset" apart from 0.
    if (builder.sectionIndexIsSet()) {
      this.sectionIndex = builder.sectionIndex;
    } else {
      this.sectionIndex = super.sectionIndex();
    }
  }

  /**
   * Used by the with* methods, which copy an already checked instance, so no null checks are
   * repeated here.
   */
  private ImmutableSinglePickRowItem(
      int sectionIndex,
      SinglePickOption option,
      int textId,
      int subtextId,
      String testingLabel,
      Observable<Integer> backgroundColorSignal,
      Observable<Integer> textColorSignal) {
    this.sectionIndex = sectionIndex;
    this.option = option;
    this.textId = textId;
    this.subtextId = subtextId;
    this.testingLabel = testingLabel;
    this.backgroundColorSignal = backgroundColorSignal;
    this.textColorSignal = textColorSignal;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int sectionIndex() {
    return sectionIndex;
  }

  /**
   * @return The value of the {@code option} attribute
   */
  @Override
  public SinglePickOption option() {
    return option;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int textId() {
    return textId;
  }

  /**
   * @return The value of the {@code subtextId} attribute
   */
  @Override
  public int subtextId() {
    return subtextId;
  }

  /**
   * @return The value of the {@code testingLabel} attribute
   */
  @Override
  public String testingLabel() {
    return testingLabel;
  }

  /**
   * @return The value of the {@code backgroundColorSignal} attribute
   */
  @Override
  public Observable<Integer> backgroundColorSignal() {
    return backgroundColorSignal;
  }

  /**
   * @return The value of the {@code textColorSignal} attribute
   */
  @Override
  public Observable<Integer> textColorSignal() {
    return textColorSignal;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SinglePickRowItem#sectionIndex()} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sectionIndex
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSinglePickRowItem withSectionIndex(int value) {
    // Returns the same instance when the value is unchanged, so callers can compare the result
    // with == to detect a change.
    if (this.sectionIndex == value) return this;
    return new ImmutableSinglePickRowItem(
        value,
        this.option,
        this.textId,
        this.subtextId,
        this.testingLabel,
        this.backgroundColorSignal,
        this.textColorSignal);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SinglePickRowItem#option()} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for option
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSinglePickRowItem withOption(SinglePickOption value) {
    // The identity check comes before the null check, so withOption(null) on an instance whose
    // option is null would return this; an instance made by build() never holds a null option.
    if (this.option == value) return this;
    SinglePickOption newValue = Preconditions.checkNotNull(value, "option");
    return new ImmutableSinglePickRowItem(
        this.sectionIndex,
        newValue,
        this.textId,
        this.subtextId,
        this.testingLabel,
        this.backgroundColorSignal,
        this.textColorSignal);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SinglePickRowItem#textId()} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for textId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSinglePickRowItem withTextId(int value) {
    if (this.textId == value) return this;
    return new ImmutableSinglePickRowItem(
        this.sectionIndex,
        this.option,
        value,
        this.subtextId,
        this.testingLabel,
        this.backgroundColorSignal,
        this.textColorSignal);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SinglePickRowItem#subtextId()} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subtextId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSinglePickRowItem withSubtextId(int value) {
    if (this.subtextId == value) return this;
    return new ImmutableSinglePickRowItem(
        this.sectionIndex,
        this.option,
        this.textId,
        value,
        this.testingLabel,
        this.backgroundColorSignal,
        this.textColorSignal);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SinglePickRowItem#testingLabel()} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for testingLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSinglePickRowItem withTestingLabel(String value) {
    // The equals check runs before the null check; a null value makes equals return false, and
    // checkNotNull then throws.
    if (this.testingLabel.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "testingLabel");
    return new ImmutableSinglePickRowItem(
        this.sectionIndex,
        this.option,
        this.textId,
        this.subtextId,
        newValue,
        this.backgroundColorSignal,
        this.textColorSignal);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SinglePickRowItem#backgroundColorSignal()} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for backgroundColorSignal
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSinglePickRowItem withBackgroundColorSignal(Observable<Integer> value) {
    // Observables are compared by reference only, so an equivalent but distinct signal still
    // produces a copy.
    if (this.backgroundColorSignal == value) return this;
    Observable<Integer> newValue = Preconditions.checkNotNull(value, "backgroundColorSignal");
    return new ImmutableSinglePickRowItem(
        this.sectionIndex,
        this.option,
        this.textId,
        this.subtextId,
        this.testingLabel,
        newValue,
        this.textColorSignal);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SinglePickRowItem#textColorSignal()} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for textColorSignal
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSinglePickRowItem withTextColorSignal(Observable<Integer> value) {
    if (this.textColorSignal == value) return this;
    Observable<Integer> newValue = Preconditions.checkNotNull(value, "textColorSignal");
    return new ImmutableSinglePickRowItem(
        this.sectionIndex,
        this.option,
        this.textId,
        this.subtextId,
        this.testingLabel,
        this.backgroundColorSignal,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSinglePickRowItem} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    // Equality needs the exact immutable type, so a different SinglePickRowItem with the same
    // values is not equal to this one.
    if (this == another) return true;
    return another instanceof ImmutableSinglePickRowItem
        && equalTo((ImmutableSinglePickRowItem) another);
  }

  private boolean equalTo(ImmutableSinglePickRowItem another) {
    // The signals take part in equality through their own equals, which for most Observables means
    // identity.
    return sectionIndex == another.sectionIndex
        && option.equals(another.option)
        && textId == another.textId
        && subtextId == another.subtextId
        && testingLabel.equals(another.testingLabel)
        && backgroundColorSignal.equals(another.backgroundColorSignal)
        && textColorSignal.equals(another.textColorSignal);
  }

  /**
   * Computes a hash code from attributes: {@code sectionIndex}, {@code option}, {@code textId}, {@code subtextId}, {@code testingLabel}, {@code backgroundColorSignal}, {@code textColorSignal}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 5381 and computes h = h * 33 + field for each field (h + (h << 5) equals 33h).
    // With sectionIndex 2 the first step gives 5381 * 33 + 2 = 177575. Overflow wraps silently,
    // which is harmless for a hash.
    int h = 5381;
    h += (h << 5) + sectionIndex;
    h += (h << 5) + option.hashCode();
    h += (h << 5) + textId;
    h += (h << 5) + subtextId;
    h += (h << 5) + testingLabel.hashCode();
    h += (h << 5) + backgroundColorSignal.hashCode();
    h += (h << 5) + textColorSignal.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SinglePickRowItem} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Every field is non-null after build(), so omitNullValues drops nothing in practice.
    return MoreObjects.toStringHelper("SinglePickRowItem")
        .omitNullValues()
        .add("sectionIndex", sectionIndex)
        .add("option", option)
        .add("textId", textId)
        .add("subtextId", subtextId)
        .add("testingLabel", testingLabel)
        .add("backgroundColorSignal", backgroundColorSignal)
        .add("textColorSignal", textColorSignal)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link SinglePickRowItem} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SinglePickRowItem instance
   */
  public static ImmutableSinglePickRowItem copyOf(SinglePickRowItem instance) {
    // An instance of this type is returned as it is, with no copy, because it cannot change.
    if (instance instanceof ImmutableSinglePickRowItem) {
      return (ImmutableSinglePickRowItem) instance;
    }
    return ImmutableSinglePickRowItem.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSinglePickRowItem ImmutableSinglePickRowItem}.
   * <pre>
   * ImmutableSinglePickRowItem.builder()
   *    .sectionIndex(int) // optional {@link SinglePickRowItem#sectionIndex() sectionIndex}
   *    .option(com.valrarel.quell.ui.settings.SinglePickOption) // required {@link SinglePickRowItem#option() option}
   *    .textId(int) // required {@link SinglePickRowItem#textId() textId}
   *    .subtextId(int) // required {@link SinglePickRowItem#subtextId() subtextId}
   *    .testingLabel(String) // required {@link SinglePickRowItem#testingLabel() testingLabel}
   *    .backgroundColorSignal(rx.Observable<java.lang.Integer>) // required {@link SinglePickRowItem#backgroundColorSignal() backgroundColorSignal}
   *    .textColorSignal(rx.Observable<java.lang.Integer>) // required {@link SinglePickRowItem#textColorSignal() textColorSignal}
   *    .build();
   * </pre>
   * @return A new ImmutableSinglePickRowItem builder
   */
  public static ImmutableSinglePickRowItem.Builder builder() {
    return new ImmutableSinglePickRowItem.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSinglePickRowItem ImmutableSinglePickRowItem}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit. A set bit in initBits means that attribute is still
     * missing.
     */
    private static final long INIT_BIT_OPTION = 0x1L;
    private static final long INIT_BIT_TEXT_ID = 0x2L;
    private static final long INIT_BIT_SUBTEXT_ID = 0x4L;
    private static final long INIT_BIT_TESTING_LABEL = 0x8L;
    private static final long INIT_BIT_BACKGROUND_COLOR_SIGNAL = 0x10L;
    private static final long INIT_BIT_TEXT_COLOR_SIGNAL = 0x20L;
    /**
     * Optional attributes are tracked in a separate mask, so this bit value may repeat a bit used
     * for required attributes.
     */
    private static final long OPT_BIT_SECTION_INDEX = 0x1L;
    /**
     * 0x3f has all six required bits set, and each setter clears its own bit.
     */
    private long initBits = 0x3fL;
    private long optBits;

    private int sectionIndex;
    private SinglePickOption option;
    private int textId;
    private int subtextId;
    private String testingLabel;
    private Observable<Integer> backgroundColorSignal;
    private Observable<Integer> textColorSignal;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code com.valrarel.quell.ui.settings.SinglePickRowItem} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SinglePickRowItem instance) {
      Preconditions.checkNotNull(instance, "instance");
      // Both public overloads share one private routine, so an object that implements both
      // interfaces is handled in one pass.
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code com.valrarel.quell.ui.list.DynamicListRowItem} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DynamicListRowItem instance) {
      Preconditions.checkNotNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof SinglePickRowItem) {
        SinglePickRowItem instance = (SinglePickRowItem) object;
        sectionIndex(instance.sectionIndex());
        textId(instance.textId());
        textColorSignal(instance.textColorSignal());
        testingLabel(instance.testingLabel());
        // Marks sectionIndex (0x1) and testingLabel (0x2) as already copied, so the
        // DynamicListRowItem branch does not set them a second time.
        bits |= 0x3L;
        subtextId(instance.subtextId());
        backgroundColorSignal(instance.backgroundColorSignal());
        option(instance.option());
      }
      if (object instanceof DynamicListRowItem) {
        DynamicListRowItem instance = (DynamicListRowItem) object;
        // Reached on its own only when the object is a DynamicListRowItem but not a
        // SinglePickRowItem; then only these two attributes are copied.
        if ((bits & 0x1L) == 0) {
          sectionIndex(instance.sectionIndex());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          testingLabel(instance.testingLabel());
        }
      }
    }

    /**
     * Initializes the value for the {@link SinglePickRowItem#sectionIndex() sectionIndex} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SinglePickRowItem#sectionIndex() sectionIndex}.</em>
     * @param sectionIndex The value for sectionIndex 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sectionIndex(int sectionIndex) {
      this.sectionIndex = sectionIndex;
      optBits |= OPT_BIT_SECTION_INDEX;
      return this;
    }

    /**
     * Initializes the value for the {@link SinglePickRowItem#option() option} attribute.
     * @param option The value for option 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder option(SinglePickOption option) {
      this.option = Preconditions.checkNotNull(option, "option");
      initBits &= ~INIT_BIT_OPTION;
      return this;
    }

    /**
     * Initializes the value for the {@link SinglePickRowItem#textId() textId} attribute.
     * @param textId The value for textId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder textId(int textId) {
      this.textId = textId;
      initBits &= ~INIT_BIT_TEXT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link SinglePickRowItem#subtextId() subtextId} attribute.
     * @param subtextId The value for subtextId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder subtextId(int subtextId) {
      this.subtextId = subtextId;
      initBits &= ~INIT_BIT_SUBTEXT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link SinglePickRowItem#testingLabel() testingLabel} attribute.
     * @param testingLabel The value for testingLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder testingLabel(String testingLabel) {
      this.testingLabel = Preconditions.checkNotNull(testingLabel, "testingLabel");
      initBits &= ~INIT_BIT_TESTING_LABEL;
      return this;
    }

    /**
     * Initializes the value for the {@link SinglePickRowItem#backgroundColorSignal() backgroundColorSignal} attribute.
     * @param backgroundColorSignal The value for backgroundColorSignal 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder backgroundColorSignal(Observable<Integer> backgroundColorSignal) {
      this.backgroundColorSignal = Preconditions.checkNotNull(backgroundColorSignal, "backgroundColorSignal");
      initBits &= ~INIT_BIT_BACKGROUND_COLOR_SIGNAL;
      return this;
    }

    /**
     * Initializes the value for the {@link SinglePickRowItem#textColorSignal() textColorSignal} attribute.
     * @param textColorSignal The value for textColorSignal 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder textColorSignal(Observable<Integer> textColorSignal) {
      this.textColorSignal = Preconditions.checkNotNull(textColorSignal, "textColorSignal");
      initBits &= ~INIT_BIT_TEXT_COLOR_SIGNAL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSinglePickRowItem ImmutableSinglePickRowItem}.
     * @return An immutable instance of SinglePickRowItem
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSinglePickRowItem build() {
      // Throws with the names of every missing attribute, not only the first one.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSinglePickRowItem(this);
    }

    /**
     * Lets the private constructor tell an explicit 0 apart from a sectionIndex that was never
     * set.
     */
    private boolean sectionIndexIsSet() {
      return (optBits & OPT_BIT_SECTION_INDEX) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_OPTION) != 0) attributes.add("option");
      if ((initBits & INIT_BIT_TEXT_ID) != 0) attributes.add("textId");
      if ((initBits & INIT_BIT_SUBTEXT_ID) != 0) attributes.add("subtextId");
      if ((initBits & INIT_BIT_TESTING_LABEL) != 0) attributes.add("testingLabel");
      if ((initBits & INIT_BIT_BACKGROUND_COLOR_SIGNAL) != 0) attributes.add("backgroundColorSignal");
      if ((initBits & INIT_BIT_TEXT_COLOR_SIGNAL) != 0) attributes.add("textColorSignal");
      return "Cannot build SinglePickRowItem, some of required attributes are not set " + attributes;
    }
  }
}
