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
 * Immutable pair of observables for one pain history row. Equality and the hash depend on how
 * Observable defines equals and hashCode, not on the values it emits.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutablePainHistoryRowItem implements PainHistoryRowItem {
  private final Observable<String> textLabelSignal;
  private final Observable<CharSequence> detailTextLabelSignal;

  private ImmutablePainHistoryRowItem(
      Observable<String> textLabelSignal,
      Observable<CharSequence> detailTextLabelSignal) {
    this.textLabelSignal = textLabelSignal;
    this.detailTextLabelSignal = detailTextLabelSignal;
  }

  /**
   * @return the value of the {@code textLabelSignal} attribute
   */
  @Override
  public Observable<String> textLabelSignal() {
    return textLabelSignal;
  }

  /**
   * @return the value of the {@code detailTextLabelSignal} attribute
   */
  @Override
  public Observable<CharSequence> detailTextLabelSignal() {
    return detailTextLabelSignal;
  }

  /**
   * Copy the current immutable object with a value for the {@link #textLabelSignal() textLabelSignal} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for textLabelSignal
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePainHistoryRowItem withTextLabelSignal(Observable<String> value) {
    // A strict reference check, so only passing the very same observable returns this. A null
    // argument skips the shortcut and fails the null check.
    if (this.textLabelSignal == value) return this;
    Observable<String> newValue = Preconditions.checkNotNull(value, "textLabelSignal");
    return new ImmutablePainHistoryRowItem(newValue, this.detailTextLabelSignal);
  }

  /**
   * Copy the current immutable object with a value for the {@link #detailTextLabelSignal() detailTextLabelSignal} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for detailTextLabelSignal
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePainHistoryRowItem withDetailTextLabelSignal(Observable<CharSequence> value) {
    if (this.detailTextLabelSignal == value) return this;
    Observable<CharSequence> newValue = Preconditions.checkNotNull(value, "detailTextLabelSignal");
    return new ImmutablePainHistoryRowItem(this.textLabelSignal, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePainHistoryRowItem} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePainHistoryRowItem
        && equalTo((ImmutablePainHistoryRowItem) another);
  }

  /**
   * No cached hash here, so both fields are compared on every call, and the hash is recomputed on
   * every hashCode call.
   */
  private boolean equalTo(ImmutablePainHistoryRowItem another) {
    return textLabelSignal.equals(another.textLabelSignal)
        && detailTextLabelSignal.equals(another.detailTextLabelSignal);
  }

  /**
   * Computes a hash code from attributes: {@code textLabelSignal}, {@code detailTextLabelSignal}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same seed and h*33 + field scheme as the other value types here. The order of the two fields
    // affects the result.
    int h = 5381;
    h += (h << 5) + textLabelSignal.hashCode();
    h += (h << 5) + detailTextLabelSignal.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PainHistoryRowItem} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PainHistoryRowItem")
        .omitNullValues()
        .add("textLabelSignal", textLabelSignal)
        .add("detailTextLabelSignal", detailTextLabelSignal)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link PainHistoryRowItem} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PainHistoryRowItem instance
   */
  public static ImmutablePainHistoryRowItem copyOf(PainHistoryRowItem instance) {
    // Any implementation other than this class is rebuilt through the builder, and both signals
    // must be non-null or building fails.
    if (instance instanceof ImmutablePainHistoryRowItem) {
      return (ImmutablePainHistoryRowItem) instance;
    }
    return ImmutablePainHistoryRowItem.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePainHistoryRowItem ImmutablePainHistoryRowItem}.
   * <pre>
   * ImmutablePainHistoryRowItem.builder()
   *    .textLabelSignal(rx.Observable&lt;String&gt;) // required {@link PainHistoryRowItem#textLabelSignal() textLabelSignal}
   *    .detailTextLabelSignal(rx.Observable&lt;java.lang.CharSequence&gt;) // required {@link PainHistoryRowItem#detailTextLabelSignal() detailTextLabelSignal}
   *    .build();
   * </pre>
   * @return A new ImmutablePainHistoryRowItem builder
   */
  public static ImmutablePainHistoryRowItem.Builder builder() {
    return new ImmutablePainHistoryRowItem.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePainHistoryRowItem ImmutablePainHistoryRowItem}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_TEXT_LABEL_SIGNAL = 0x1L;
    private static final long INIT_BIT_DETAIL_TEXT_LABEL_SIGNAL = 0x2L;
    /**
     * Two required bits, 0x1 and 0x2, so 0x3 means nothing has been set yet. build rejects the
     * builder until both setters have been called.
     */
    private long initBits = 0x3L;

    private @Nullable Observable<String> textLabelSignal;
    private @Nullable Observable<CharSequence> detailTextLabelSignal;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PainHistoryRowItem} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PainHistoryRowItem instance) {
      Preconditions.checkNotNull(instance, "instance");
      textLabelSignal(instance.textLabelSignal());
      detailTextLabelSignal(instance.detailTextLabelSignal());
      return this;
    }

    /**
     * Initializes the value for the {@link PainHistoryRowItem#textLabelSignal() textLabelSignal} attribute.
     * @param textLabelSignal The value for textLabelSignal 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder textLabelSignal(Observable<String> textLabelSignal) {
      this.textLabelSignal = Preconditions.checkNotNull(textLabelSignal, "textLabelSignal");
      initBits &= ~INIT_BIT_TEXT_LABEL_SIGNAL;
      return this;
    }

    /**
     * Initializes the value for the {@link PainHistoryRowItem#detailTextLabelSignal() detailTextLabelSignal} attribute.
     * @param detailTextLabelSignal The value for detailTextLabelSignal 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder detailTextLabelSignal(Observable<CharSequence> detailTextLabelSignal) {
      this.detailTextLabelSignal = Preconditions.checkNotNull(detailTextLabelSignal, "detailTextLabelSignal");
      initBits &= ~INIT_BIT_DETAIL_TEXT_LABEL_SIGNAL;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePainHistoryRowItem ImmutablePainHistoryRowItem}.
     * @return An immutable instance of PainHistoryRowItem
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePainHistoryRowItem build() {
      // A non-zero value means at least one signal was never supplied; the message names each
      // missing one.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePainHistoryRowItem(textLabelSignal, detailTextLabelSignal);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_TEXT_LABEL_SIGNAL) != 0) attributes.add("textLabelSignal");
      if ((initBits & INIT_BIT_DETAIL_TEXT_LABEL_SIGNAL) != 0) attributes.add("detailTextLabelSignal");
      return "Cannot build PainHistoryRowItem, some of required attributes are not set " + attributes;
    }
  }
}
