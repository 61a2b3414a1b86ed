package com.valrarel.quell.ui.therapycoach;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable value with four required non-null attributes: row, column start and end indices, and
 * an end-of-sequence flag. No ordering between the two column indices is enforced.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableProgressSequenceInfo extends ProgressSequenceInfo {
  private final Integer row;
  private final Integer columnStartIndex;
  private final Integer columnEndIndex;
  private final Boolean endOfSequence;

  /**
   * Used by of(); a null attribute throws a NullPointerException naming it.
   */
  private ImmutableProgressSequenceInfo(
      Integer row,
      Integer columnStartIndex,
      Integer columnEndIndex,
      Boolean endOfSequence) {
    this.row = Preconditions.checkNotNull(row, "row");
    this.columnStartIndex = Preconditions.checkNotNull(columnStartIndex, "columnStartIndex");
    this.columnEndIndex = Preconditions.checkNotNull(columnEndIndex, "columnEndIndex");
    this.endOfSequence = Preconditions.checkNotNull(endOfSequence, "endOfSequence");
  }

  /**
   * Copy constructor for with-methods and the builder, whose inputs are already null-checked;
   * original is never read.
   */
  private ImmutableProgressSequenceInfo(
      ImmutableProgressSequenceInfo original,
      Integer row,
      Integer columnStartIndex,
      Integer columnEndIndex,
      Boolean endOfSequence) {
    this.row = row;
    this.columnStartIndex = columnStartIndex;
    this.columnEndIndex = columnEndIndex;
    this.endOfSequence = endOfSequence;
  }

  /**
   * @return The value of the {@code row} attribute
   */
  @Override
  Integer row() {
    return row;
  }

  /**
   * @return The value of the {@code columnStartIndex} attribute
   */
  @Override
  Integer columnStartIndex() {
    return columnStartIndex;
  }

  /**
   * @return The value of the {@code columnEndIndex} attribute
   */
  @Override
  Integer columnEndIndex() {
    return columnEndIndex;
  }

  /**
   * @return The value of the {@code endOfSequence} attribute
   */
  @Override
  Boolean endOfSequence() {
    return endOfSequence;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProgressSequenceInfo#row() row} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for row
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProgressSequenceInfo withRow(Integer value) {
    // A null value makes equals return false, and checkNotNull then throws.
    if (this.row.equals(value)) return this;
    Integer newValue = Preconditions.checkNotNull(value, "row");
    return new ImmutableProgressSequenceInfo(this, newValue, this.columnStartIndex, this.columnEndIndex, this.endOfSequence);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProgressSequenceInfo#columnStartIndex() columnStartIndex} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for columnStartIndex
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProgressSequenceInfo withColumnStartIndex(Integer value) {
    // Returns this unchanged when the index is equal; otherwise a new copy with only
    // columnStartIndex replaced.
    if (this.columnStartIndex.equals(value)) return this;
    Integer newValue = Preconditions.checkNotNull(value, "columnStartIndex");
    return new ImmutableProgressSequenceInfo(this, this.row, newValue, this.columnEndIndex, this.endOfSequence);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProgressSequenceInfo#columnEndIndex() columnEndIndex} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for columnEndIndex
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProgressSequenceInfo withColumnEndIndex(Integer value) {
    // Returns this unchanged when the index is equal; no check against columnStartIndex is made.
    if (this.columnEndIndex.equals(value)) return this;
    Integer newValue = Preconditions.checkNotNull(value, "columnEndIndex");
    return new ImmutableProgressSequenceInfo(this, this.row, this.columnStartIndex, newValue, this.endOfSequence);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProgressSequenceInfo#endOfSequence() endOfSequence} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for endOfSequence
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProgressSequenceInfo withEndOfSequence(Boolean value) {
    // A null flag fails equals here and then throws at the null check.
    if (this.endOfSequence.equals(value)) return this;
    Boolean newValue = Preconditions.checkNotNull(value, "endOfSequence");
    return new ImmutableProgressSequenceInfo(this, this.row, this.columnStartIndex, this.columnEndIndex, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableProgressSequenceInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    // Identity shortcut; the instanceof test rejects null and other subtypes of
    // ProgressSequenceInfo.
    if (this == another) return true;
    return another instanceof ImmutableProgressSequenceInfo
        && equalTo((ImmutableProgressSequenceInfo) another);
  }

  /**
   * Every attribute takes part in the comparison; hashCode below must use the same set.
   */
  private boolean equalTo(ImmutableProgressSequenceInfo another) {
    return row.equals(another.row)
        && columnStartIndex.equals(another.columnStartIndex)
        && columnEndIndex.equals(another.columnEndIndex)
        && endOfSequence.equals(another.endOfSequence);
  }

  /**
   * Computes a hash code from attributes: {@code row}, {@code columnStartIndex}, {@code columnEndIndex}, {@code endOfSequence}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + field hash over the four fields in order; overflow wraps and
    // is harmless.
    int h = 5381;
    h += (h << 5) + row.hashCode();
    h += (h << 5) + columnStartIndex.hashCode();
    h += (h << 5) + columnEndIndex.hashCode();
    h += (h << 5) + endOfSequence.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ProgressSequenceInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // No attribute can be null, so every field is printed.
    return MoreObjects.toStringHelper("ProgressSequenceInfo")
        .omitNullValues()
        .add("row", row)
        .add("columnStartIndex", columnStartIndex)
        .add("columnEndIndex", columnEndIndex)
        .add("endOfSequence", endOfSequence)
        .toString();
  }

  /**
   * Construct a new immutable {@code ProgressSequenceInfo} instance.
   * @param row The value for the {@code row} attribute
   * @param columnStartIndex The value for the {@code columnStartIndex} attribute
   * @param columnEndIndex The value for the {@code columnEndIndex} attribute
   * @param endOfSequence The value for the {@code endOfSequence} attribute
   * @return An immutable ProgressSequenceInfo instance
   */
  public static ImmutableProgressSequenceInfo of(Integer row, Integer columnStartIndex, Integer columnEndIndex, Boolean endOfSequence) {
    return new ImmutableProgressSequenceInfo(row, columnStartIndex, columnEndIndex, endOfSequence);
  }

  /**
   * Creates an immutable copy of a {@link ProgressSequenceInfo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ProgressSequenceInfo instance
   */
  public static ImmutableProgressSequenceInfo copyOf(ProgressSequenceInfo instance) {
    // Already-immutable instances are shared, not copied.
    if (instance instanceof ImmutableProgressSequenceInfo) {
      return (ImmutableProgressSequenceInfo) instance;
    }
    // Goes through the builder so that a null from any accessor throws.
    return ImmutableProgressSequenceInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableProgressSequenceInfo ImmutableProgressSequenceInfo}.
   * <pre>
   * ImmutableProgressSequenceInfo.builder()
   *    .row(Integer) // required {@link ProgressSequenceInfo#row() row}
   *    .columnStartIndex(Integer) // required {@link ProgressSequenceInfo#columnStartIndex() columnStartIndex}
   *    .columnEndIndex(Integer) // required {@link ProgressSequenceInfo#columnEndIndex() columnEndIndex}
   *    .endOfSequence(Boolean) // required {@link ProgressSequenceInfo#endOfSequence() endOfSequence}
   *    .build();
   * </pre>
   * @return A new ImmutableProgressSequenceInfo builder
   */
  public static ImmutableProgressSequenceInfo.Builder builder() {
    return new ImmutableProgressSequenceInfo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableProgressSequenceInfo ImmutableProgressSequenceInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ROW = 0x1L;
    private static final long INIT_BIT_COLUMN_START_INDEX = 0x2L;
    private static final long INIT_BIT_COLUMN_END_INDEX = 0x4L;
    private static final long INIT_BIT_END_OF_SEQUENCE = 0x8L;
    /**
     * Four required bits, 0x1 | 0x2 | 0x4 | 0x8 = 0xf; build() needs all of them cleared.
     */
    private long initBits = 0xfL;

    private Integer row;
    private Integer columnStartIndex;
    private Integer columnEndIndex;
    private Boolean endOfSequence;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ProgressSequenceInfo} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ProgressSequenceInfo instance) {
      // A null instance fails here before any field is set.
      Preconditions.checkNotNull(instance, "instance");
      row(instance.row());
      columnStartIndex(instance.columnStartIndex());
      columnEndIndex(instance.columnEndIndex());
      endOfSequence(instance.endOfSequence());
      return this;
    }

    /**
     * Initializes the value for the {@link ProgressSequenceInfo#row() row} attribute.
     * @param row The value for row 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder row(Integer row) {
      this.row = Preconditions.checkNotNull(row, "row");
      // Clearing is idempotent: setting the same attribute twice keeps the last value.
      initBits &= ~INIT_BIT_ROW;
      return this;
    }

    /**
     * Initializes the value for the {@link ProgressSequenceInfo#columnStartIndex() columnStartIndex} attribute.
     * @param columnStartIndex The value for columnStartIndex 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder columnStartIndex(Integer columnStartIndex) {
      this.columnStartIndex = Preconditions.checkNotNull(columnStartIndex, "columnStartIndex");
      initBits &= ~INIT_BIT_COLUMN_START_INDEX;
      return this;
    }

    /**
     * Initializes the value for the {@link ProgressSequenceInfo#columnEndIndex() columnEndIndex} attribute.
     * @param columnEndIndex The value for columnEndIndex 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder columnEndIndex(Integer columnEndIndex) {
      this.columnEndIndex = Preconditions.checkNotNull(columnEndIndex, "columnEndIndex");
      initBits &= ~INIT_BIT_COLUMN_END_INDEX;
      return this;
    }

    /**
     * Initializes the value for the {@link ProgressSequenceInfo#endOfSequence() endOfSequence} attribute.
     * @param endOfSequence The value for endOfSequence 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder endOfSequence(Boolean endOfSequence) {
      this.endOfSequence = Preconditions.checkNotNull(endOfSequence, "endOfSequence");
      initBits &= ~INIT_BIT_END_OF_SEQUENCE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableProgressSequenceInfo ImmutableProgressSequenceInfo}.
     * @return An immutable instance of ProgressSequenceInfo
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableProgressSequenceInfo build() {
      // A nonzero initBits means a required setter was skipped; the exception names each attribute
      // still missing.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The builder has no source instance, so original is null.
      return new ImmutableProgressSequenceInfo(null, row, columnStartIndex, columnEndIndex, endOfSequence);
    }

    /**
     * Missing attributes are reported in declaration order, e.g. initBits 0xa gives
     * [columnStartIndex, endOfSequence].
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_ROW) != 0) attributes.add("row");
      if ((initBits & INIT_BIT_COLUMN_START_INDEX) != 0) attributes.add("columnStartIndex");
      if ((initBits & INIT_BIT_COLUMN_END_INDEX) != 0) attributes.add("columnEndIndex");
      if ((initBits & INIT_BIT_END_OF_SEQUENCE) != 0) attributes.add("endOfSequence");
      return "Cannot build ProgressSequenceInfo, some of required attributes are not set " + attributes;
    }
  }
}
