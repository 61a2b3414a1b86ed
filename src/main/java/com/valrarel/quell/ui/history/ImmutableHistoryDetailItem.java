package com.valrarel.quell.ui.history;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import rx.Observable;

/**
 * Immutable implementation of {@link HistoryDetailItem}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableHistoryDetailItem.builder()}.
 */
@SuppressWarnings({"all"})
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableHistoryDetailItem extends HistoryDetailItem {
  // Required attributes: set only from the builder or the copy constructor, never derived, so they
  // are always non-null.
  private final Observable<String> titleTextSignal;
  private final Observable<String> valueTextSignal;
  private final Observable<Integer> alertTextVisibilitySignal;
  private final Observable<String> alertTextSignal;
  private final Observable<Integer> alertTextColorSignal;
  // The last four attributes are optional: when the builder leaves one unset, its value comes from
  // the superclass default accessor, resolved through InitShim.
  private final Observable<Integer> visibilitySignal;

  // Explicit builder values go into the shim first, so later default lookups that call back into
  // these accessors see them; only after that are the final fields read out of the shim.
  private ImmutableHistoryDetailItem(Builder builder) {
    this.titleTextSignal = builder.titleTextSignal;
    this.valueTextSignal = builder.valueTextSignal;
    if (builder.alertTextVisibilitySignal != null) {
      initShim.alertTextVisibilitySignal(builder.alertTextVisibilitySignal);
    }
    if (builder.alertTextSignal != null) {
      initShim.alertTextSignal(builder.alertTextSignal);
    }
    if (builder.alertTextColorSignal != null) {
      initShim.alertTextColorSignal(builder.alertTextColorSignal);
    }
    if (builder.visibilitySignal != null) {
      initShim.visibilitySignal(builder.visibilitySignal);
    }
    // Reading through the shim runs any default initializer still pending. A default that depends
    // on another attribute gets that attribute resolved on demand, in dependency order rather than
    // field order.
    this.alertTextVisibilitySignal = initShim.alertTextVisibilitySignal();
    this.alertTextSignal = initShim.alertTextSignal();
    this.alertTextColorSignal = initShim.alertTextColorSignal();
    this.visibilitySignal = initShim.visibilitySignal();
    // Dropping the shim switches the public accessors over to the final fields. It also lets the
    // per-attribute stage state be collected.
    this.initShim = null;
  }

  // Used by the with* copy methods. Every value is already resolved, so no shim work is needed.
  private ImmutableHistoryDetailItem(
      Observable<String> titleTextSignal,
      Observable<String> valueTextSignal,
      Observable<Integer> alertTextVisibilitySignal,
      Observable<String> alertTextSignal,
      Observable<Integer> alertTextColorSignal,
      Observable<Integer> visibilitySignal) {
    this.titleTextSignal = titleTextSignal;
    this.valueTextSignal = valueTextSignal;
    this.alertTextVisibilitySignal = alertTextVisibilitySignal;
    this.alertTextSignal = alertTextSignal;
    this.alertTextColorSignal = alertTextColorSignal;
    this.visibilitySignal = visibilitySignal;
    // The shim field initializer has already created an InitShim; clearing it here keeps accessors
    // on the plain fields.
    this.initShim = null;
  }

  // Per-attribute states: INITIALIZING marks a default computation in progress and is how a cycle
  // between defaults is detected.
  private static final int STAGE_INITIALIZING = -1;
  private static final int STAGE_UNINITIALIZED = 0;
  private static final int STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  // Lives only for the duration of the builder constructor. It memoizes each optional attribute
  // once, whether the value was given or computed as a default.
  private final class InitShim {
    private Observable<Integer> alertTextVisibilitySignal;
    private int alertTextVisibilitySignalBuildStage = STAGE_UNINITIALIZED;
    Observable<Integer> alertTextVisibilitySignal() {
      // Re-entering an attribute while its own default is still computing means the defaults
      // depend on each other in a loop. Without this check the loop would recurse until the stack
      // overflows.
      if (alertTextVisibilitySignalBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (alertTextVisibilitySignalBuildStage == STAGE_UNINITIALIZED) {
        alertTextVisibilitySignalBuildStage = STAGE_INITIALIZING;
        // The superclass default must not return null. A null fails here with the attribute name
        // as the message.
        this.alertTextVisibilitySignal = Preconditions.checkNotNull(ImmutableHistoryDetailItem.super.alertTextVisibilitySignal(), "alertTextVisibilitySignal");
        alertTextVisibilitySignalBuildStage = STAGE_INITIALIZED;
      }
      return this.alertTextVisibilitySignal;
    }

    /**
     * An explicit builder value marks the attribute INITIALIZED, so the superclass default is
     * never called for it.
     */
    void alertTextVisibilitySignal(Observable<Integer> alertTextVisibilitySignal) {
      this.alertTextVisibilitySignal = alertTextVisibilitySignal;
      alertTextVisibilitySignalBuildStage = STAGE_INITIALIZED;
    }

    private Observable<String> alertTextSignal;
    private int alertTextSignalBuildStage = STAGE_UNINITIALIZED;
    Observable<String> alertTextSignal() {
      if (alertTextSignalBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (alertTextSignalBuildStage == STAGE_UNINITIALIZED) {
        alertTextSignalBuildStage = STAGE_INITIALIZING;
        this.alertTextSignal = Preconditions.checkNotNull(ImmutableHistoryDetailItem.super.alertTextSignal(), "alertTextSignal");
        alertTextSignalBuildStage = STAGE_INITIALIZED;
      }
      return this.alertTextSignal;
    }

    void alertTextSignal(Observable<String> alertTextSignal) {
      this.alertTextSignal = alertTextSignal;
      alertTextSignalBuildStage = STAGE_INITIALIZED;
    }

    private Observable<Integer> alertTextColorSignal;
    private int alertTextColorSignalBuildStage = STAGE_UNINITIALIZED;
    Observable<Integer> alertTextColorSignal() {
      if (alertTextColorSignalBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (alertTextColorSignalBuildStage == STAGE_UNINITIALIZED) {
        alertTextColorSignalBuildStage = STAGE_INITIALIZING;
        this.alertTextColorSignal = Preconditions.checkNotNull(ImmutableHistoryDetailItem.super.alertTextColorSignal(), "alertTextColorSignal");
        alertTextColorSignalBuildStage = STAGE_INITIALIZED;
      }
      return this.alertTextColorSignal;
    }

    void alertTextColorSignal(Observable<Integer> alertTextColorSignal) {
      this.alertTextColorSignal = alertTextColorSignal;
      alertTextColorSignalBuildStage = STAGE_INITIALIZED;
    }

    private Observable<Integer> visibilitySignal;
    private int visibilitySignalBuildStage = STAGE_UNINITIALIZED;
    Observable<Integer> visibilitySignal() {
      if (visibilitySignalBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (visibilitySignalBuildStage == STAGE_UNINITIALIZED) {
        visibilitySignalBuildStage = STAGE_INITIALIZING;
        this.visibilitySignal = Preconditions.checkNotNull(ImmutableHistoryDetailItem.super.visibilitySignal(), "visibilitySignal");
        visibilitySignalBuildStage = STAGE_INITIALIZED;
      }
      return this.visibilitySignal;
    }

    void visibilitySignal(Observable<Integer> visibilitySignal) {
      this.visibilitySignal = visibilitySignal;
      visibilitySignalBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute caught mid-initialization, which names all members of the cycle. For
     * example "[alertTextSignal, visibilitySignal]".
     */
    private String formatInitCycleMessage() {
      List<String> attributes = Lists.newArrayList();
      if (alertTextVisibilitySignalBuildStage == STAGE_INITIALIZING) attributes.add("alertTextVisibilitySignal");
      if (alertTextSignalBuildStage == STAGE_INITIALIZING) attributes.add("alertTextSignal");
      if (alertTextColorSignalBuildStage == STAGE_INITIALIZING) attributes.add("alertTextColorSignal");
      if (visibilitySignalBuildStage == STAGE_INITIALIZING) attributes.add("visibilitySignal");
      return "Cannot build HistoryDetailItem, attribute initializers form cycle" + attributes;
    }
  }

  /**
   * @return The value of the {@code titleTextSignal} attribute
   */
  @Override
  public Observable<String> titleTextSignal() {
    return titleTextSignal;
  }

  /**
   * @return The value of the {@code valueTextSignal} attribute
   */
  @Override
  public Observable<String> valueTextSignal() {
    return valueTextSignal;
  }

  /**
   * @return The value of the {@code alertTextVisibilitySignal} attribute
   */
  @Override
  public Observable<Integer> alertTextVisibilitySignal() {
    // The field is volatile, so it is read once into a local. Non-null only while construction is
    // running, and only a superclass default reaching back into this accessor sees that state.
    InitShim shim = this.initShim;
    return shim != null
        ? shim.alertTextVisibilitySignal()
        : this.alertTextVisibilitySignal;
  }

  /**
   * @return The value of the {@code alertTextSignal} attribute
   */
  @Override
  public Observable<String> alertTextSignal() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.alertTextSignal()
        : this.alertTextSignal;
  }

  /**
   * @return The value of the {@code alertTextColorSignal} attribute
   */
  @Override
  public Observable<Integer> alertTextColorSignal() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.alertTextColorSignal()
        : this.alertTextColorSignal;
  }

  /**
   * @return The value of the {@code visibilitySignal} attribute
   */
  @Override
  public Observable<Integer> visibilitySignal() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.visibilitySignal()
        : this.visibilitySignal;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HistoryDetailItem#titleTextSignal() titleTextSignal} attribute.
   * A value initialized equality check uses the {@code ==} identity check.
   * @param value A new value for titleTextSignal
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistoryDetailItem withTitleTextSignal(Observable<String> value) {
    // Passing the identical instance returns this unchanged; any other value, even an equal one,
    // produces a new copy.
    if (this.titleTextSignal == value) return this;
    // The identity check runs before the null check, so null still throws here unless the current
    // value is null, and it never is.
    Observable<String> newValue = Preconditions.checkNotNull(value, "titleTextSignal");
    return new ImmutableHistoryDetailItem(
        newValue,
        this.valueTextSignal,
        this.alertTextVisibilitySignal,
        this.alertTextSignal,
        this.alertTextColorSignal,
        this.visibilitySignal);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HistoryDetailItem#valueTextSignal() valueTextSignal} attribute.
   * A value initialized equality check uses the {@code ==} identity check.
   * @param value A new value for valueTextSignal
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistoryDetailItem withValueTextSignal(Observable<String> value) {
    if (this.valueTextSignal == value) return this;
    Observable<String> newValue = Preconditions.checkNotNull(value, "valueTextSignal");
    return new ImmutableHistoryDetailItem(
        this.titleTextSignal,
        newValue,
        this.alertTextVisibilitySignal,
        this.alertTextSignal,
        this.alertTextColorSignal,
        this.visibilitySignal);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HistoryDetailItem#alertTextVisibilitySignal() alertTextVisibilitySignal} attribute.
   * A value initialized equality check uses the {@code ==} identity check.
   * @param value A new value for alertTextVisibilitySignal
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistoryDetailItem withAlertTextVisibilitySignal(Observable<Integer> value) {
    if (this.alertTextVisibilitySignal == value) return this;
    Observable<Integer> newValue = Preconditions.checkNotNull(value, "alertTextVisibilitySignal");
    return new ImmutableHistoryDetailItem(
        this.titleTextSignal,
        this.valueTextSignal,
        newValue,
        this.alertTextSignal,
        this.alertTextColorSignal,
        this.visibilitySignal);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HistoryDetailItem#alertTextSignal() alertTextSignal} attribute.
   * A value initialized equality check uses the {@code ==} identity check.
   * @param value A new value for alertTextSignal
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistoryDetailItem withAlertTextSignal(Observable<String> value) {
    if (this.alertTextSignal == value) return this;
    Observable<String> newValue = Preconditions.checkNotNull(value, "alertTextSignal");
    return new ImmutableHistoryDetailItem(
        this.titleTextSignal,
        this.valueTextSignal,
        this.alertTextVisibilitySignal,
        newValue,
        this.alertTextColorSignal,
        this.visibilitySignal);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HistoryDetailItem#alertTextColorSignal() alertTextColorSignal} attribute.
   * A value initialized equality check uses the {@code ==} identity check.
   * @param value A new value for alertTextColorSignal
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistoryDetailItem withAlertTextColorSignal(Observable<Integer> value) {
    if (this.alertTextColorSignal == value) return this;
    Observable<Integer> newValue = Preconditions.checkNotNull(value, "alertTextColorSignal");
    return new ImmutableHistoryDetailItem(
        this.titleTextSignal,
        this.valueTextSignal,
        this.alertTextVisibilitySignal,
        this.alertTextSignal,
        newValue,
        this.visibilitySignal);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HistoryDetailItem#visibilitySignal() visibilitySignal} attribute.
   * A value initialized equality check uses the {@code ==} identity check.
   * @param value A new value for visibilitySignal
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableHistoryDetailItem withVisibilitySignal(Observable<Integer> value) {
    if (this.visibilitySignal == value) return this;
    Observable<Integer> newValue = Preconditions.checkNotNull(value, "visibilitySignal");
    return new ImmutableHistoryDetailItem(
        this.titleTextSignal,
        this.valueTextSignal,
        this.alertTextVisibilitySignal,
        this.alertTextSignal,
        this.alertTextColorSignal,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableHistoryDetailItem} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    // Attributes are compared with equals, but Observable does not override equals, so in effect
    // two items are equal only when they share the same signal instances.
    if (this == another) return true;
    return another instanceof ImmutableHistoryDetailItem
        && equalTo((ImmutableHistoryDetailItem) another);
  }

  private boolean equalTo(ImmutableHistoryDetailItem another) {
    return titleTextSignal.equals(another.titleTextSignal)
        && valueTextSignal.equals(another.valueTextSignal)
        && alertTextVisibilitySignal.equals(another.alertTextVisibilitySignal)
        && alertTextSignal.equals(another.alertTextSignal)
        && alertTextColorSignal.equals(another.alertTextColorSignal)
        && visibilitySignal.equals(another.visibilitySignal);
  }

  /**
   * Computes a hash code from attributes: {@code titleTextSignal}, {@code valueTextSignal}, {@code alertTextVisibilitySignal}, {@code alertTextSignal}, {@code alertTextColorSignal}, {@code visibilitySignal}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Hash in the djb2 style: h = h*33 + field hash for each field, starting from 5381. Overflow
    // wraps silently, which is harmless for hashing.
    int h = 5381;
    h += (h << 5) + titleTextSignal.hashCode();
    h += (h << 5) + valueTextSignal.hashCode();
    h += (h << 5) + alertTextVisibilitySignal.hashCode();
    h += (h << 5) + alertTextSignal.hashCode();
    h += (h << 5) + alertTextColorSignal.hashCode();
    h += (h << 5) + visibilitySignal.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code HistoryDetailItem} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // omitNullValues has no effect once built, because every field is non-null.
    return MoreObjects.toStringHelper("HistoryDetailItem")
        .omitNullValues()
        .add("titleTextSignal", titleTextSignal)
        .add("valueTextSignal", valueTextSignal)
        .add("alertTextVisibilitySignal", alertTextVisibilitySignal)
        .add("alertTextSignal", alertTextSignal)
        .add("alertTextColorSignal", alertTextColorSignal)
        .add("visibilitySignal", visibilitySignal)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link HistoryDetailItem} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable HistoryDetailItem instance
   */
  public static ImmutableHistoryDetailItem copyOf(HistoryDetailItem instance) {
    // Already immutable, so sharing the same instance is enough.
    if (instance instanceof ImmutableHistoryDetailItem) {
      return (ImmutableHistoryDetailItem) instance;
    }
    return ImmutableHistoryDetailItem.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableHistoryDetailItem ImmutableHistoryDetailItem}.
   * <pre>
   * ImmutableHistoryDetailItem.builder()
   *    .titleTextSignal(rx.Observable&amp;lt;java.lang.String&amp;gt;) // required {@link HistoryDetailItem#titleTextSignal() titleTextSignal}
   *    .valueTextSignal(rx.Observable&amp;lt;java.lang.String&amp;gt;) // required {@link HistoryDetailItem#valueTextSignal() valueTextSignal}
   *    .alertTextVisibilitySignal(rx.Observable&amp;lt;java.lang.Integer&amp;gt;) // optional {@link HistoryDetailItem#alertTextVisibilitySignal() alertTextVisibilitySignal}
   *    .alertTextSignal(rx.Observable&amp;lt;java.lang.String&amp;gt;) // optional {@link HistoryDetailItem#alertTextSignal() alertTextSignal}
   *    .alertTextColorSignal(rx.Observable&amp;lt;java.lang.Integer&amp;gt;) // optional {@link HistoryDetailItem#alertTextColorSignal() alertTextColorSignal}
   *    .visibilitySignal(rx.Observable&amp;lt;java.lang.Integer&amp;gt;) // optional {@link HistoryDetailItem#visibilitySignal() visibilitySignal}
   *    .build();
   * </pre>
   * @return A new ImmutableHistoryDetailItem builder
   */
  public static ImmutableHistoryDetailItem.Builder builder() {
    return new ImmutableHistoryDetailItem.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableHistoryDetailItem ImmutableHistoryDetailItem}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_TITLE_TEXT_SIGNAL = 0x1L;
    private static final long INIT_BIT_VALUE_TEXT_SIGNAL = 0x2L;
    /**
     * One bit per required attribute, both set at start (0x1 | 0x2). Each setter clears its bit,
     * and build() requires zero.
     */
    private long initBits = 0x3L;

    @Nullable
    private Observable<String> titleTextSignal;
    @Nullable
    private Observable<String> valueTextSignal;
    @Nullable
    private Observable<Integer> alertTextVisibilitySignal;
    @Nullable
    private Observable<String> alertTextSignal;
    @Nullable
    private Observable<Integer> alertTextColorSignal;
    @Nullable
    private Observable<Integer> visibilitySignal;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code HistoryDetailItem} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(HistoryDetailItem instance) {
      // Every accessor of the source is copied, including computed defaults, so the copy holds
      // explicit values and its own defaults never run.
      Preconditions.checkNotNull(instance, "instance");
      titleTextSignal(instance.titleTextSignal());
      valueTextSignal(instance.valueTextSignal());
      alertTextVisibilitySignal(instance.alertTextVisibilitySignal());
      alertTextSignal(instance.alertTextSignal());
      alertTextColorSignal(instance.alertTextColorSignal());
      visibilitySignal(instance.visibilitySignal());
      return this;
    }

    /**
     * Initializes the value for the {@link HistoryDetailItem#titleTextSignal() titleTextSignal} attribute.
     * @param titleTextSignal The value for titleTextSignal 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder titleTextSignal(Observable<String> titleTextSignal) {
      this.titleTextSignal = Preconditions.checkNotNull(titleTextSignal, "titleTextSignal");
      initBits &= ~INIT_BIT_TITLE_TEXT_SIGNAL;
      return this;
    }

    /**
     * Initializes the value for the {@link HistoryDetailItem#valueTextSignal() valueTextSignal} attribute.
     * @param valueTextSignal The value for valueTextSignal 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder valueTextSignal(Observable<String> valueTextSignal) {
      this.valueTextSignal = Preconditions.checkNotNull(valueTextSignal, "valueTextSignal");
      initBits &= ~INIT_BIT_VALUE_TEXT_SIGNAL;
      return this;
    }

    /**
     * Initializes the value for the {@link HistoryDetailItem#alertTextVisibilitySignal() alertTextVisibilitySignal} attribute.
     * @param alertTextVisibilitySignal The value for alertTextVisibilitySignal 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder alertTextVisibilitySignal(Observable<Integer> alertTextVisibilitySignal) {
      // Optional attributes have no init bit. Leaving one unset means the superclass default is
      // used, but explicit null is still rejected.
      this.alertTextVisibilitySignal = Preconditions.checkNotNull(alertTextVisibilitySignal, "alertTextVisibilitySignal");
      return this;
    }

    /**
     * Initializes the value for the {@link HistoryDetailItem#alertTextSignal() alertTextSignal} attribute.
     * @param alertTextSignal The value for alertTextSignal 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder alertTextSignal(Observable<String> alertTextSignal) {
      this.alertTextSignal = Preconditions.checkNotNull(alertTextSignal, "alertTextSignal");
      return this;
    }

    /**
     * Initializes the value for the {@link HistoryDetailItem#alertTextColorSignal() alertTextColorSignal} attribute.
     * @param alertTextColorSignal The value for alertTextColorSignal 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder alertTextColorSignal(Observable<Integer> alertTextColorSignal) {
      this.alertTextColorSignal = Preconditions.checkNotNull(alertTextColorSignal, "alertTextColorSignal");
      return this;
    }

    /**
     * Initializes the value for the {@link HistoryDetailItem#visibilitySignal() visibilitySignal} attribute.
     * @param visibilitySignal The value for visibilitySignal 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder visibilitySignal(Observable<Integer> visibilitySignal) {
      this.visibilitySignal = Preconditions.checkNotNull(visibilitySignal, "visibilitySignal");
      return this;
    }

    /**
     * Builds a new {@link ImmutableHistoryDetailItem ImmutableHistoryDetailItem}.
     * @return An immutable instance of HistoryDetailItem
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableHistoryDetailItem build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // Both required values are guaranteed non-null here, because each setter rejects null before
      // clearing its bit.
      return new ImmutableHistoryDetailItem(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // Reports only the required attributes still missing, for example "[valueTextSignal]" when
      // only the title was set.
      if ((initBits & INIT_BIT_TITLE_TEXT_SIGNAL) != 0) attributes.add("titleTextSignal");
      if ((initBits & INIT_BIT_VALUE_TEXT_SIGNAL) != 0) attributes.add("valueTextSignal");
      return "Cannot build HistoryDetailItem, some of required attributes are not set " + attributes;
    }
  }
}
