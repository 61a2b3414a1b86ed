package com.valrarel.quell.history;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import rx.Observable;

/**
 * Immutable value holding three text signals; all three are required and non-null.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableActivityHistoryRowItem implements ActivityHistoryRowItem {
  private final Observable<String> titleTextSignal;
  private final Observable<CharSequence> valueTextSignal;
  private final Observable<String> alertTextSignal;

  private ImmutableActivityHistoryRowItem(
      Observable<String> titleTextSignal,
      Observable<CharSequence> valueTextSignal,
      Observable<String> alertTextSignal) {
    this.titleTextSignal = titleTextSignal;
    this.valueTextSignal = valueTextSignal;
    this.alertTextSignal = alertTextSignal;
  }

  @Override
  public Observable<String> titleTextSignal() {
    return titleTextSignal;
  }

  @Override
  public Observable<CharSequence> valueTextSignal() {
    return valueTextSignal;
  }

  @Override
  public Observable<String> alertTextSignal() {
    return alertTextSignal;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ActivityHistoryRowItem#titleTextSignal() titleTextSignal} attribute.
   * A reference check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for titleTextSignal
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableActivityHistoryRowItem withTitleTextSignal(Observable<String> value) {
    // Passing the same reference returns this, with no copy and no null check, since the current
    // field is already non-null.
    if (this.titleTextSignal == value) return this;
    Observable<String> newValue = Preconditions.checkNotNull(value, "titleTextSignal");
    return new ImmutableActivityHistoryRowItem(newValue, this.valueTextSignal, this.alertTextSignal);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ActivityHistoryRowItem#valueTextSignal() valueTextSignal} attribute.
   * A reference check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for valueTextSignal
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableActivityHistoryRowItem withValueTextSignal(Observable<CharSequence> value) {
    if (this.valueTextSignal == value) return this;
    Observable<CharSequence> newValue = Preconditions.checkNotNull(value, "valueTextSignal");
    return new ImmutableActivityHistoryRowItem(this.titleTextSignal, newValue, this.alertTextSignal);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ActivityHistoryRowItem#alertTextSignal() alertTextSignal} attribute.
   * A reference check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for alertTextSignal
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableActivityHistoryRowItem withAlertTextSignal(Observable<String> value) {
    if (this.alertTextSignal == value) return this;
    Observable<String> newValue = Preconditions.checkNotNull(value, "alertTextSignal");
    return new ImmutableActivityHistoryRowItem(this.titleTextSignal, this.valueTextSignal, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableActivityHistoryRowItem
        && equalTo((ImmutableActivityHistoryRowItem) another);
  }

  private boolean equalTo(ImmutableActivityHistoryRowItem another) {
    // Equality compares the Observables themselves, usually by identity, not the values they emit.
    return titleTextSignal.equals(another.titleTextSignal)
        && valueTextSignal.equals(another.valueTextSignal)
        && alertTextSignal.equals(another.alertTextSignal);
  }

  /**
   * Computes a hash code from attributes: {@code titleTextSignal}, {@code valueTextSignal}, {@code alertTextSignal}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts from 5381 and adds h*33 plus each field hash per step; int overflow wraps silently,
    // which is fine for a hash.
    int h = 5381;
    h += (h << 5) + titleTextSignal.hashCode();
    h += (h << 5) + valueTextSignal.hashCode();
    h += (h << 5) + alertTextSignal.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ActivityHistoryRowItem} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("ActivityHistoryRowItem")
        .omitNullValues()
        .add("titleTextSignal", titleTextSignal)
        .add("valueTextSignal", valueTextSignal)
        .add("alertTextSignal", alertTextSignal)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link ActivityHistoryRowItem} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ActivityHistoryRowItem instance
   */
  public static ImmutableActivityHistoryRowItem copyOf(ActivityHistoryRowItem instance) {
    // Already-immutable instances are returned unchanged, so copyOf may return the same object it
    // was given.
    if (instance instanceof ImmutableActivityHistoryRowItem) {
      return (ImmutableActivityHistoryRowItem) instance;
    }
    return ImmutableActivityHistoryRowItem.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableActivityHistoryRowItem ImmutableActivityHistoryRowItem}.
   * <pre>
   * ImmutableActivityHistoryRowItem.builder()
   *    .titleTextSignal(rx.Observable&lt;java.lang.String&gt;) // required {@link ActivityHistoryRowItem#titleTextSignal() titleTextSignal}
   *    .valueTextSignal(rx.Observable&lt;java.lang.CharSequence&gt;) // required {@link ActivityHistoryRowItem#valueTextSignal() valueTextSignal}
   *    .alertTextSignal(rx.Observable&lt;java.lang.String&gt;) // required {@link ActivityHistoryRowItem#alertTextSignal() alertTextSignal}
   *    .build();
   * </pre>
   * @return A new ImmutableActivityHistoryRowItem builder
   */
  public static ImmutableActivityHistoryRowItem.Builder builder() {
    return new ImmutableActivityHistoryRowItem.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableActivityHistoryRowItem ImmutableActivityHistoryRowItem}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_TITLE_TEXT_SIGNAL = 0x1L;
    private static final long INIT_BIT_VALUE_TEXT_SIGNAL = 0x2L;
    private static final long INIT_BIT_ALERT_TEXT_SIGNAL = 0x4L;
    /**
     * One bit per required attribute, all three set at start; each setter clears its bit, and
     * build() needs all bits cleared.
     */
    private long initBits = 0x7L;

    private @Nullable Observable<String> titleTextSignal;
    private @Nullable Observable<CharSequence> valueTextSignal;
    private @Nullable Observable<String> alertTextSignal;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ActivityHistoryRowItem} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ActivityHistoryRowItem instance) {
      // Copies through the setters, so a null accessor value throws and the init bits are cleared
      // along the way.
      Preconditions.checkNotNull(instance, "instance");
      titleTextSignal(instance.titleTextSignal());
      valueTextSignal(instance.valueTextSignal());
      alertTextSignal(instance.alertTextSignal());
      return this;
    }

    /**
     * Initializes the value for the {@link ActivityHistoryRowItem#titleTextSignal() titleTextSignal} attribute.
     * @param titleTextSignal The value for titleTextSignal 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder titleTextSignal(Observable<String> titleTextSignal) {
      this.titleTextSignal = Preconditions.checkNotNull(titleTextSignal, "titleTextSignal");
      initBits &= ~INIT_BIT_TITLE_TEXT_SIGNAL;
      return this;
    }

    /**
     * Initializes the value for the {@link ActivityHistoryRowItem#valueTextSignal() valueTextSignal} attribute.
     * @param valueTextSignal The value for valueTextSignal 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder valueTextSignal(Observable<CharSequence> valueTextSignal) {
      this.valueTextSignal = Preconditions.checkNotNull(valueTextSignal, "valueTextSignal");
      initBits &= ~INIT_BIT_VALUE_TEXT_SIGNAL;
      return this;
    }

    /**
     * Initializes the value for the {@link ActivityHistoryRowItem#alertTextSignal() alertTextSignal} attribute.
     * @param alertTextSignal The value for alertTextSignal 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder alertTextSignal(Observable<String> alertTextSignal) {
      this.alertTextSignal = Preconditions.checkNotNull(alertTextSignal, "alertTextSignal");
      initBits &= ~INIT_BIT_ALERT_TEXT_SIGNAL;
      return this;
    }

    /**
     * Builds a new {@link ImmutableActivityHistoryRowItem ImmutableActivityHistoryRowItem}.
     * @return An immutable instance of ActivityHistoryRowItem
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableActivityHistoryRowItem build() {
      // Any bit still set means a setter was never called; the message lists the missing attribute
      // names.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableActivityHistoryRowItem(titleTextSignal, valueTextSignal, alertTextSignal);
    }

    /**
     * Checks every bit separately so that all missing attributes are reported at once.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_TITLE_TEXT_SIGNAL) != 0) attributes.add("titleTextSignal");
      if ((initBits & INIT_BIT_VALUE_TEXT_SIGNAL) != 0) attributes.add("valueTextSignal");
      if ((initBits & INIT_BIT_ALERT_TEXT_SIGNAL) != 0) attributes.add("alertTextSignal");
      return "Cannot build ActivityHistoryRowItem, some of required attributes are not set " + attributes;
    }
  }
}
