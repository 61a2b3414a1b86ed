package com.valrarel.quell.ui.multipick;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.valrarel.quell.rx.RxInputCommand;
import com.valrarel.quell.ui.list.DynamicListRowItem;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import rx.Observable;

/**
 * Immutable implementation of {@link MultiPickRowItem}.
 * <p>
 * Use the builder to create immutable instances: {@code ImmutableMultiPickRowItem.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableMultiPickRowItem.copyOf(instance)}
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableMultiPickRowItem<T> extends MultiPickRowItem<T> {
  /**
   * Build stages for each lazily resolved attribute: unset, being resolved (used to detect
   * re-entrant calls), and resolved.
   */
  private static final int STAGE_UNINITIALIZED = 0;
  private static final int STAGE_INITIALIZING = -1;
  private static final int STAGE_INITIALIZED = 1;

  /**
   * Holds attribute state only during construction; the constructor sets it to null, so accessors
   * read it as "construction still in progress".
   */
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  /**
   * Resolves attributes whose defaults come from overridable superclass methods. A default
   * initializer can call another accessor on this same half-built object, and the shim gives that
   * call the builder value or a computed default in place of an unassigned field.
   */
  @SuppressWarnings("Immutable")
  private final class InitShim {
    @SuppressWarnings("Immutable")
    private int sectionIndex;
    private int sectionIndexBuildStage = STAGE_UNINITIALIZED;
    int sectionIndex() {
      // Re-entry while this attribute is still resolving means the default initializers call each
      // other in a loop; failing here avoids unbounded recursion.
      if (sectionIndexBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (sectionIndexBuildStage == STAGE_UNINITIALIZED) {
        sectionIndexBuildStage = STAGE_INITIALIZING;
        // Uses the superclass default, which is 0 for sectionIndex, only when the builder left
        // this attribute unset.
        this.sectionIndex = ImmutableMultiPickRowItem.super.sectionIndex();
        sectionIndexBuildStage = STAGE_INITIALIZED;
      }
      return this.sectionIndex;
    }
    /**
     * A value taken from the builder wins over the default and marks the attribute resolved, so
     * the superclass initializer is never run for it.
     */
    void sectionIndex(int sectionIndex) {
      this.sectionIndex = sectionIndex;
      sectionIndexBuildStage = STAGE_INITIALIZED;
    }

    @SuppressWarnings("Immutable")
    private Observable<Boolean> switchEnabledSignal;
    private int switchEnabledSignalBuildStage = STAGE_UNINITIALIZED;
    Observable<Boolean> switchEnabledSignal() {
      if (switchEnabledSignalBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (switchEnabledSignalBuildStage == STAGE_UNINITIALIZED) {
        switchEnabledSignalBuildStage = STAGE_INITIALIZING;
        // The superclass default must not be null, because equals, hashCode and the with-methods
        // dereference this field with no null check.
        this.switchEnabledSignal = Preconditions.checkNotNull(ImmutableMultiPickRowItem.super.switchEnabledSignal(), "switchEnabledSignal");
        switchEnabledSignalBuildStage = STAGE_INITIALIZED;
      }
      return this.switchEnabledSignal;
    }
    void switchEnabledSignal(Observable<Boolean> switchEnabledSignal) {
      this.switchEnabledSignal = switchEnabledSignal;
      switchEnabledSignalBuildStage = STAGE_INITIALIZED;
    }

    @SuppressWarnings("Immutable")
    private RxInputCommand<Void, Boolean> switchControlCommand;
    private int switchControlCommandBuildStage = STAGE_UNINITIALIZED;
    RxInputCommand<Void, Boolean> switchControlCommand() {
      if (switchControlCommandBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (switchControlCommandBuildStage == STAGE_UNINITIALIZED) {
        switchControlCommandBuildStage = STAGE_INITIALIZING;
        this.switchControlCommand = Preconditions.checkNotNull(ImmutableMultiPickRowItem.super.switchControlCommand(), "switchControlCommand");
        switchControlCommandBuildStage = STAGE_INITIALIZED;
      }
      return this.switchControlCommand;
    }
    void switchControlCommand(RxInputCommand<Void, Boolean> switchControlCommand) {
      this.switchControlCommand = switchControlCommand;
      switchControlCommandBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute that is currently resolving, so the message names all members of the
     * cycle, not only the one that was re-entered.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = Lists.newArrayList();
      if (sectionIndexBuildStage == STAGE_INITIALIZING) attributes.add("sectionIndex");
      if (switchEnabledSignalBuildStage == STAGE_INITIALIZING) attributes.add("switchEnabledSignal");
      if (switchControlCommandBuildStage == STAGE_INITIALIZING) attributes.add("switchControlCommand");
      return "Cannot build MultiPickRowItem, attribute initializers form cycle" + attributes;
    }
  }

  private final T value;
  private final int sectionIndex;
  private final String title;
  private final Observable<Integer> titleColorSignal;
  private final Observable<Integer> backgroundColorSignal;
  private final Observable<Integer> switchVisibilitySignal;
  private final Observable<Boolean> switchEnabledSignal;
  private final RxInputCommand<Void, Boolean> switchControlCommand;
  private final String testingLabel;

  /**
   * Builder constructor. Required attributes are copied directly. Optional ones are pushed into
   * the shim first, so defaults that read other accessors see the builder values.
   */
  private ImmutableMultiPickRowItem(Builder<T> builder) {
    this.value = builder.value;
    this.title = builder.title;
    this.titleColorSignal = builder.titleColorSignal;
    this.backgroundColorSignal = builder.backgroundColorSignal;
    this.switchVisibilitySignal = builder.switchVisibilitySignal;
    this.testingLabel = builder.testingLabel;
    if (builder.sectionIndexIsSet()) {
      initShim.sectionIndex(builder.sectionIndex);
    }
    if (builder.switchEnabledSignal != null) {
      initShim.switchEnabledSignal(builder.switchEnabledSignal);
    }
    if (builder.switchControlCommand != null) {
      initShim.switchControlCommand(builder.switchControlCommand);
    }
    // Order matters: each read can trigger a default initializer, which may call the other
    // accessors through the shim while initShim is still non-null.
    this.sectionIndex = initShim.sectionIndex();
    this.switchEnabledSignal = initShim.switchEnabledSignal();
    this.switchControlCommand = initShim.switchControlCommand();
    // From here on, the accessors return the final fields, and the shim and its state can be
    // garbage collected.
    this.initShim = null;
  }

  /**
   * Copy constructor for the with-methods. Every argument is already non-null and resolved, so the
   * shim is skipped entirely.
   */
  private ImmutableMultiPickRowItem(
      T value,
      int sectionIndex,
      String title,
      Observable<Integer> titleColorSignal,
      Observable<Integer> backgroundColorSignal,
      Observable<Integer> switchVisibilitySignal,
      Observable<Boolean> switchEnabledSignal,
      RxInputCommand<Void, Boolean> switchControlCommand,
      String testingLabel) {
    this.value = value;
    this.sectionIndex = sectionIndex;
    this.title = title;
    this.titleColorSignal = titleColorSignal;
    this.backgroundColorSignal = backgroundColorSignal;
    this.switchVisibilitySignal = switchVisibilitySignal;
    this.switchEnabledSignal = switchEnabledSignal;
    this.switchControlCommand = switchControlCommand;
    this.testingLabel = testingLabel;
    this.initShim = null;
  }

  @Override
  public T value() {
    return value;
  }

  /**
   * {@inheritDoc} Returns zero if not set otherwise.
   */
  @Override
  public int sectionIndex() {
    // Reads the volatile field once into a local, so the null check and the call use the same
    // reference.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.sectionIndex()
        : this.sectionIndex;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public Observable<Integer> titleColorSignal() {
    return titleColorSignal;
  }

  @Override
  public Observable<Integer> backgroundColorSignal() {
    return backgroundColorSignal;
  }

  @Override
  public Observable<Integer> switchVisibilitySignal() {
    return switchVisibilitySignal;
  }

  /**
   * Returns the value of the {@code switchEnabledSignal} attribute
   * Returns an emitter that emits false until otherwise.
   */
  @Override
  public Observable<Boolean> switchEnabledSignal() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.switchEnabledSignal()
        : this.switchEnabledSignal;
  }

  /**
   * Returns the value of the {@code switchControlCommand} attribute
   * Returns a command that emits empty when executed.
   */
  @Override
  public RxInputCommand<Void, Boolean> switchControlCommand() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.switchControlCommand()
        : this.switchControlCommand;
  }

  /**
   * Returns testing label for row.
   */
  @Override
  public String testingLabel() {
    return testingLabel;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MultiPickRowItem#value() value} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for value
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMultiPickRowItem<T> withValue(T value) {
    // An identical reference returns this before the null check, so passing the current value
    // never throws.
    if (this.value == value) return this;
    T newValue = Preconditions.checkNotNull(value, "value");
    return new ImmutableMultiPickRowItem<>(
        newValue,
        this.sectionIndex,
        this.title,
        this.titleColorSignal,
        this.backgroundColorSignal,
        this.switchVisibilitySignal,
        this.switchEnabledSignal,
        this.switchControlCommand,
        this.testingLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MultiPickRowItem#sectionIndex() sectionIndex} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param sectionIndex A new value for sectionIndex
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMultiPickRowItem<T> withSectionIndex(int sectionIndex) {
    // The same index returns this; any other int, negative ones included, produces a copy.
    if (this.sectionIndex == sectionIndex) return this;
    return new ImmutableMultiPickRowItem<>(
        this.value,
        sectionIndex,
        this.title,
        this.titleColorSignal,
        this.backgroundColorSignal,
        this.switchVisibilitySignal,
        this.switchEnabledSignal,
        this.switchControlCommand,
        this.testingLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MultiPickRowItem#title() title} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for title
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMultiPickRowItem<T> withTitle(String value) {
    // A null argument reaches equals, returns false, and is then rejected by checkNotNull with a
    // NullPointerException.
    if (this.title.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "title");
    return new ImmutableMultiPickRowItem<>(
        this.value,
        this.sectionIndex,
        newValue,
        this.titleColorSignal,
        this.backgroundColorSignal,
        this.switchVisibilitySignal,
        this.switchEnabledSignal,
        this.switchControlCommand,
        this.testingLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MultiPickRowItem#titleColorSignal() titleColorSignal} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for titleColorSignal
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMultiPickRowItem<T> withTitleColorSignal(Observable<Integer> value) {
    if (this.titleColorSignal == value) return this;
    Observable<Integer> newValue = Preconditions.checkNotNull(value, "titleColorSignal");
    return new ImmutableMultiPickRowItem<>(
        this.value,
        this.sectionIndex,
        this.title,
        newValue,
        this.backgroundColorSignal,
        this.switchVisibilitySignal,
        this.switchEnabledSignal,
        this.switchControlCommand,
        this.testingLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MultiPickRowItem#backgroundColorSignal() backgroundColorSignal} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for backgroundColorSignal
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMultiPickRowItem<T> withBackgroundColorSignal(Observable<Integer> value) {
    if (this.backgroundColorSignal == value) return this;
    Observable<Integer> newValue = Preconditions.checkNotNull(value, "backgroundColorSignal");
    return new ImmutableMultiPickRowItem<>(
        this.value,
        this.sectionIndex,
        this.title,
        this.titleColorSignal,
        newValue,
        this.switchVisibilitySignal,
        this.switchEnabledSignal,
        this.switchControlCommand,
        this.testingLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MultiPickRowItem#switchVisibilitySignal() switchVisibilitySignal} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for switchVisibilitySignal
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMultiPickRowItem<T> withSwitchVisibilitySignal(Observable<Integer> value) {
    if (this.switchVisibilitySignal == value) return this;
    Observable<Integer> newValue = Preconditions.checkNotNull(value, "switchVisibilitySignal");
    return new ImmutableMultiPickRowItem<>(
        this.value,
        this.sectionIndex,
        this.title,
        this.titleColorSignal,
        this.backgroundColorSignal,
        newValue,
        this.switchEnabledSignal,
        this.switchControlCommand,
        this.testingLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MultiPickRowItem#switchEnabledSignal() switchEnabledSignal} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for switchEnabledSignal
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMultiPickRowItem<T> withSwitchEnabledSignal(Observable<Boolean> value) {
    if (this.switchEnabledSignal == value) return this;
    Observable<Boolean> newValue = Preconditions.checkNotNull(value, "switchEnabledSignal");
    return new ImmutableMultiPickRowItem<>(
        this.value,
        this.sectionIndex,
        this.title,
        this.titleColorSignal,
        this.backgroundColorSignal,
        this.switchVisibilitySignal,
        newValue,
        this.switchControlCommand,
        this.testingLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MultiPickRowItem#switchControlCommand() switchControlCommand} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for switchControlCommand
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMultiPickRowItem<T> withSwitchControlCommand(RxInputCommand<Void, Boolean> value) {
    if (this.switchControlCommand == value) return this;
    RxInputCommand<Void, Boolean> newValue = Preconditions.checkNotNull(value, "switchControlCommand");
    return new ImmutableMultiPickRowItem<>(
        this.value,
        this.sectionIndex,
        this.title,
        this.titleColorSignal,
        this.backgroundColorSignal,
        this.switchVisibilitySignal,
        this.switchEnabledSignal,
        newValue,
        this.testingLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MultiPickRowItem#testingLabel() testingLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for testingLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMultiPickRowItem<T> withTestingLabel(String value) {
    if (this.testingLabel.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "testingLabel");
    return new ImmutableMultiPickRowItem<>(
        this.value,
        this.sectionIndex,
        this.title,
        this.titleColorSignal,
        this.backgroundColorSignal,
        this.switchVisibilitySignal,
        this.switchEnabledSignal,
        this.switchControlCommand,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMultiPickRowItem} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMultiPickRowItem<?>
        && equalTo((ImmutableMultiPickRowItem<?>) another);
  }

  /**
   * Each field is compared with equals. Observables and commands usually use identity equality, so
   * two items built from separate but equivalent signals are not equal.
   */
  private boolean equalTo(ImmutableMultiPickRowItem<?> another) {
    return value.equals(another.value)
        && sectionIndex == another.sectionIndex
        && title.equals(another.title)
        && titleColorSignal.equals(another.titleColorSignal)
        && backgroundColorSignal.equals(another.backgroundColorSignal)
        && switchVisibilitySignal.equals(another.switchVisibilitySignal)
        && switchEnabledSignal.equals(another.switchEnabledSignal)
        && switchControlCommand.equals(another.switchControlCommand)
        && testingLabel.equals(another.testingLabel);
  }

  /**
   * Computes a hash code from attributes: {@code value}, {@code sectionIndex}, {@code title}, {@code titleColorSignal}, {@code backgroundColorSignal}, {@code switchVisibilitySignal}, {@code switchEnabledSignal}, {@code switchControlCommand}, {@code testingLabel}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // A DJB2-style mix: h = h * 33 + fieldHash for each field in turn, starting at 5381. Integer
    // overflow simply wraps, which is acceptable for a hash.
    int h = 5381;
    h += (h << 5) + value.hashCode();
    h += (h << 5) + sectionIndex;
    h += (h << 5) + title.hashCode();
    h += (h << 5) + titleColorSignal.hashCode();
    h += (h << 5) + backgroundColorSignal.hashCode();
    h += (h << 5) + switchVisibilitySignal.hashCode();
    h += (h << 5) + switchEnabledSignal.hashCode();
    h += (h << 5) + switchControlCommand.hashCode();
    h += (h << 5) + testingLabel.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MultiPickRowItem} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("MultiPickRowItem")
        .omitNullValues()
        .add("value", value)
        .add("sectionIndex", sectionIndex)
        .add("title", title)
        .add("titleColorSignal", titleColorSignal)
        .add("backgroundColorSignal", backgroundColorSignal)
        .add("switchVisibilitySignal", switchVisibilitySignal)
        .add("switchEnabledSignal", switchEnabledSignal)
        .add("switchControlCommand", switchControlCommand)
        .add("testingLabel", testingLabel)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link MultiPickRowItem} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MultiPickRowItem instance
   */
  public static <T> ImmutableMultiPickRowItem<T> copyOf(MultiPickRowItem<T> instance) {
    // Returns the instance itself without copying, which is possible because these instances never
    // change.
    if (instance instanceof ImmutableMultiPickRowItem<?>) {
      // This cast is unchecked, but it only narrows the generic parameter that the caller already
      // declared.
      return (ImmutableMultiPickRowItem<T>) instance;
    }
    return ImmutableMultiPickRowItem.<T>builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMultiPickRowItem ImmutableMultiPickRowItem}.
   * <pre>
   * ImmutableMultiPickRowItem.&lt;T&gt;builder()
   *    .value(T) // required {@link MultiPickRowItem#value() value}
   *    .sectionIndex(int) // optional {@link MultiPickRowItem#sectionIndex() sectionIndex}
   *    .title(String) // required {@link MultiPickRowItem#title() title}
   *    .titleColorSignal(rx.Observable&lt;Integer&gt;) // required {@link MultiPickRowItem#titleColorSignal() titleColorSignal}
   *    .backgroundColorSignal(rx.Observable&lt;Integer&gt;) // required {@link MultiPickRowItem#backgroundColorSignal() backgroundColorSignal}
   *    .switchVisibilitySignal(rx.Observable&lt;Integer&gt;) // required {@link MultiPickRowItem#switchVisibilitySignal() switchVisibilitySignal}
   *    .switchEnabledSignal(rx.Observable&lt;Boolean&gt;) // optional {@link MultiPickRowItem#switchEnabledSignal() switchEnabledSignal}
   *    .switchControlCommand(com.valrarel.quell.rx.RxInputCommand&lt;Void, Boolean&gt;) // optional {@link MultiPickRowItem#switchControlCommand() switchControlCommand}
   *    .testingLabel(String) // required {@link MultiPickRowItem#testingLabel() testingLabel}
   *    .build();
   * </pre>
   * @return A new ImmutableMultiPickRowItem builder
   */
  public static <T> ImmutableMultiPickRowItem.Builder<T> builder() {
    return new ImmutableMultiPickRowItem.Builder<>();
  }

  /**
   * Builds instances of type {@link ImmutableMultiPickRowItem ImmutableMultiPickRowItem}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder<T> {
    /**
     * Each required attribute owns one bit in initBits. The initial value 0x3f has all six bits
     * set, and each setter clears its bit.
     */
    private static final long INIT_BIT_VALUE = 0x1L;
    /**
     * This shares the value 0x1 with INIT_BIT_VALUE, which is fine because it is only ever tested
     * against optBits, a separate field.
     */
    private static final long OPT_BIT_SECTION_INDEX = 0x1L;
    private static final long INIT_BIT_TITLE = 0x2L;
    private static final long INIT_BIT_TITLE_COLOR_SIGNAL = 0x4L;
    private static final long INIT_BIT_BACKGROUND_COLOR_SIGNAL = 0x8L;
    private static final long INIT_BIT_SWITCH_VISIBILITY_SIGNAL = 0x10L;
    private static final long INIT_BIT_TESTING_LABEL = 0x20L;
    /**
     * Must equal the OR of all INIT_BIT constants. Adding a required attribute needs both a new
     * bit and a wider mask here.
     */
    private long initBits = 0x3fL;
    private long optBits;

    private @Nullable T value;
    private int sectionIndex;
    private @Nullable String title;
    private @Nullable Observable<Integer> titleColorSignal;
    private @Nullable Observable<Integer> backgroundColorSignal;
    private @Nullable Observable<Integer> switchVisibilitySignal;
    private @Nullable Observable<Boolean> switchEnabledSignal;
    private @Nullable RxInputCommand<Void, Boolean> switchControlCommand;
    private @Nullable String testingLabel;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MultiPickRowItem} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<T> from(MultiPickRowItem<T> instance) {
      Preconditions.checkNotNull(instance, "instance");
      from((Object) instance);
      return (Builder<T>) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code DynamicListRowItem} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<T> from(DynamicListRowItem instance) {
      Preconditions.checkNotNull(instance, "instance");
      from((Object) instance);
      return (Builder<T>) this;
    }

    @SuppressWarnings("unchecked")
    private void from(Object object) {
      // The local bits make sure sectionIndex is copied only once when the object is both a
      // MultiPickRowItem and a DynamicListRowItem.
      long bits = 0;
      if (object instanceof MultiPickRowItem<?>) {
        MultiPickRowItem<T> instance = (MultiPickRowItem<T>) object;
        if ((bits & 0x1L) == 0) {
          sectionIndex(instance.sectionIndex());
          bits |= 0x1L;
        }
        // The copies go through the public setters, so they clear initBits and run the same null
        // checks as direct calls.
        switchControlCommand(instance.switchControlCommand());
        switchVisibilitySignal(instance.switchVisibilitySignal());
        switchEnabledSignal(instance.switchEnabledSignal());
        titleColorSignal(instance.titleColorSignal());
        title(instance.title());
        backgroundColorSignal(instance.backgroundColorSignal());
        value(instance.value());
      }
      // testingLabel comes only through the DynamicListRowItem view of the object.
      // MultiPickRowItem extends that interface, so copying a MultiPickRowItem always fills
      // testingLabel here as well.
      if (object instanceof DynamicListRowItem) {
        DynamicListRowItem instance = (DynamicListRowItem) object;
        if ((bits & 0x1L) == 0) {
          sectionIndex(instance.sectionIndex());
          bits |= 0x1L;
        }
        testingLabel(instance.testingLabel());
      }
    }

    /**
     * Initializes the value for the {@link MultiPickRowItem#value() value} attribute.
     * @param value The value for value 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<T> value(T value) {
      this.value = Preconditions.checkNotNull(value, "value");
      initBits &= ~INIT_BIT_VALUE;
      return (Builder<T>) this;
    }

    /**
     * Initializes the value for the {@link MultiPickRowItem#sectionIndex() sectionIndex} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link MultiPickRowItem#sectionIndex() sectionIndex}.
     * @param sectionIndex The value for sectionIndex 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<T> sectionIndex(int sectionIndex) {
      // An explicitly set value, including 0, is recorded in optBits, so build uses it and does
      // not run the default initializer.
      this.sectionIndex = sectionIndex;
      optBits |= OPT_BIT_SECTION_INDEX;
      return (Builder<T>) this;
    }

    /**
     * Initializes the value for the {@link MultiPickRowItem#title() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<T> title(String title) {
      this.title = Preconditions.checkNotNull(title, "title");
      initBits &= ~INIT_BIT_TITLE;
      return (Builder<T>) this;
    }

    /**
     * Initializes the value for the {@link MultiPickRowItem#titleColorSignal() titleColorSignal} attribute.
     * @param titleColorSignal The value for titleColorSignal 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<T> titleColorSignal(Observable<Integer> titleColorSignal) {
      this.titleColorSignal = Preconditions.checkNotNull(titleColorSignal, "titleColorSignal");
      initBits &= ~INIT_BIT_TITLE_COLOR_SIGNAL;
      return (Builder<T>) this;
    }

    /**
     * Initializes the value for the {@link MultiPickRowItem#backgroundColorSignal() backgroundColorSignal} attribute.
     * @param backgroundColorSignal The value for backgroundColorSignal 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<T> backgroundColorSignal(Observable<Integer> backgroundColorSignal) {
      this.backgroundColorSignal = Preconditions.checkNotNull(backgroundColorSignal, "backgroundColorSignal");
      initBits &= ~INIT_BIT_BACKGROUND_COLOR_SIGNAL;
      return (Builder<T>) this;
    }

    /**
     * Initializes the value for the {@link MultiPickRowItem#switchVisibilitySignal() switchVisibilitySignal} attribute.
     * @param switchVisibilitySignal The value for switchVisibilitySignal 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<T> switchVisibilitySignal(Observable<Integer> switchVisibilitySignal) {
      this.switchVisibilitySignal = Preconditions.checkNotNull(switchVisibilitySignal, "switchVisibilitySignal");
      initBits &= ~INIT_BIT_SWITCH_VISIBILITY_SIGNAL;
      return (Builder<T>) this;
    }

    /**
     * Initializes the value for the {@link MultiPickRowItem#switchEnabledSignal() switchEnabledSignal} attribute.
     * @param switchEnabledSignal The value for switchEnabledSignal 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<T> switchEnabledSignal(Observable<Boolean> switchEnabledSignal) {
      // Optional, so no init bit is cleared; if this is never set, build falls back to the
      // superclass default.
      this.switchEnabledSignal = Preconditions.checkNotNull(switchEnabledSignal, "switchEnabledSignal");
      return (Builder<T>) this;
    }

    /**
     * Initializes the value for the {@link MultiPickRowItem#switchControlCommand() switchControlCommand} attribute.
     * @param switchControlCommand The value for switchControlCommand 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<T> switchControlCommand(RxInputCommand<Void, Boolean> switchControlCommand) {
      this.switchControlCommand = Preconditions.checkNotNull(switchControlCommand, "switchControlCommand");
      return (Builder<T>) this;
    }

    /**
     * Initializes the value for the {@link MultiPickRowItem#testingLabel() testingLabel} attribute.
     * @param testingLabel The value for testingLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<T> testingLabel(String testingLabel) {
      this.testingLabel = Preconditions.checkNotNull(testingLabel, "testingLabel");
      initBits &= ~INIT_BIT_TESTING_LABEL;
      return (Builder<T>) this;
    }

    /**
     * Builds a new {@link ImmutableMultiPickRowItem ImmutableMultiPickRowItem}.
     * @return An immutable instance of MultiPickRowItem
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMultiPickRowItem<T> build() {
      // Any remaining bit means a required setter was never called; the message names each missing
      // attribute.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMultiPickRowItem<>(this);
    }

    private boolean sectionIndexIsSet() {
      return (optBits & OPT_BIT_SECTION_INDEX) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_VALUE) != 0) attributes.add("value");
      if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
      if ((initBits & INIT_BIT_TITLE_COLOR_SIGNAL) != 0) attributes.add("titleColorSignal");
      if ((initBits & INIT_BIT_BACKGROUND_COLOR_SIGNAL) != 0) attributes.add("backgroundColorSignal");
      if ((initBits & INIT_BIT_SWITCH_VISIBILITY_SIGNAL) != 0) attributes.add("switchVisibilitySignal");
      if ((initBits & INIT_BIT_TESTING_LABEL) != 0) attributes.add("testingLabel");
      return "Cannot build MultiPickRowItem, some of required attributes are not set " + attributes;
    }
  }
}
