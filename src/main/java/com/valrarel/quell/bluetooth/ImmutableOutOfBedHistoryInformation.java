package com.valrarel.quell.bluetooth;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Ints;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable pair of integer lists; both are ImmutableList, so returned lists can be handed out
 * without copying. The two lists are independent and their lengths are not checked against each
 * other.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableOutOfBedHistoryInformation
    implements OutOfBedHistoryInformation
{
  private final ImmutableList<Integer> timeValues;
  private final ImmutableList<Integer> countValues;

  private ImmutableOutOfBedHistoryInformation(
      ImmutableList<Integer> timeValues,
      ImmutableList<Integer> countValues) {
    this.timeValues = timeValues;
    this.countValues = countValues;
  }

  /**
   * @return The value of the {@code timeValues} attribute
   */
  @Override
  public ImmutableList<Integer> timeValues() {
    return timeValues;
  }

  /**
   * @return The value of the {@code countValues} attribute
   */
  @Override
  public ImmutableList<Integer> countValues() {
    return countValues;
  }

  /**
   * Copy the current immutable object by replacing the {@link OutOfBedHistoryInformation#timeValues() timeValues} attribute with the specified array.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOutOfBedHistoryInformation withTimeValues(int... elements) {
    // Ints.asList only views the array, and copyOf takes a snapshot, so later writes to the
    // caller's array do not reach this instance.
    ImmutableList<Integer> newValue = ImmutableList.copyOf(Ints.asList(elements));
    return new ImmutableOutOfBedHistoryInformation(newValue, this.countValues);
  }

  /**
   * Copy the current immutable object by replacing the {@link OutOfBedHistoryInformation#timeValues() timeValues} attribute with the specified elements.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of timeValues elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOutOfBedHistoryInformation withTimeValues(Iterable<Integer> elements) {
    // Only the very same list object short-circuits; an equal but different list is still copied
    // into a new instance.
    if (this.timeValues == elements) return this;
    // ImmutableList.copyOf rejects null elements, so a list holding null throws here.
    ImmutableList<Integer> newValue = ImmutableList.copyOf(elements);
    return new ImmutableOutOfBedHistoryInformation(newValue, this.countValues);
  }

  /**
   * Copy the current immutable object by replacing the {@link OutOfBedHistoryInformation#countValues() countValues} attribute with the specified array.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOutOfBedHistoryInformation withCountValues(int... elements) {
    ImmutableList<Integer> newValue = ImmutableList.copyOf(Ints.asList(elements));
    return new ImmutableOutOfBedHistoryInformation(this.timeValues, newValue);
  }

  /**
   * Copy the current immutable object by replacing the {@link OutOfBedHistoryInformation#countValues() countValues} attribute with the specified elements.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of countValues elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOutOfBedHistoryInformation withCountValues(Iterable<Integer> elements) {
    if (this.countValues == elements) return this;
    ImmutableList<Integer> newValue = ImmutableList.copyOf(elements);
    return new ImmutableOutOfBedHistoryInformation(this.timeValues, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableOutOfBedHistoryInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOutOfBedHistoryInformation
        && equalTo((ImmutableOutOfBedHistoryInformation) another);
  }

  private boolean equalTo(ImmutableOutOfBedHistoryInformation another) {
    return timeValues.equals(another.timeValues)
        && countValues.equals(another.countValues);
  }

  /**
   * Computes a hash code from attributes: {@code timeValues}, {@code countValues}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Order matters in this hash: timeValues is mixed in before countValues, so swapping the two
    // lists gives a different hash.
    int h = 5381;
    h += (h << 5) + timeValues.hashCode();
    h += (h << 5) + countValues.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code OutOfBedHistoryInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("OutOfBedHistoryInformation")
        .omitNullValues()
        .add("timeValues", timeValues)
        .add("countValues", countValues)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link OutOfBedHistoryInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable OutOfBedHistoryInformation instance
   */
  public static ImmutableOutOfBedHistoryInformation copyOf(OutOfBedHistoryInformation instance) {
    // An instance already of this class is returned as is, since its lists are immutable.
    if (instance instanceof ImmutableOutOfBedHistoryInformation) {
      return (ImmutableOutOfBedHistoryInformation) instance;
    }
    return ImmutableOutOfBedHistoryInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableOutOfBedHistoryInformation ImmutableOutOfBedHistoryInformation}.
   * <pre>
   * ImmutableOutOfBedHistoryInformation.builder()
   *    .addTimeValues|addAllTimeValues(int) // {@link OutOfBedHistoryInformation#timeValues() timeValues} elements
   *    .addCountValues|addAllCountValues(int) // {@link OutOfBedHistoryInformation#countValues() countValues} elements
   *    .build();
   * </pre>
   * @return A new ImmutableOutOfBedHistoryInformation builder
   */
  public static ImmutableOutOfBedHistoryInformation.Builder builder() {
    return new ImmutableOutOfBedHistoryInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableOutOfBedHistoryInformation ImmutableOutOfBedHistoryInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Both lists default to empty, so build never fails for a missing attribute and an untouched
     * builder yields two empty lists.
     */
    private ImmutableList.Builder<Integer> timeValues = ImmutableList.builder();
    private ImmutableList.Builder<Integer> countValues = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code OutOfBedHistoryInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(OutOfBedHistoryInformation instance) {
      Preconditions.checkNotNull(instance, "instance");
      // from adds to whatever the builder already holds rather than replacing it, so calling it
      // twice duplicates every element.
      addAllTimeValues(instance.timeValues());
      addAllCountValues(instance.countValues());
      return this;
    }

    /**
     * Adds one element to {@link OutOfBedHistoryInformation#timeValues() timeValues} list.
     * @param element A timeValues element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTimeValues(int element) {
      timeValues.add(element);
      return this;
    }

    /**
     * Adds elements to {@link OutOfBedHistoryInformation#timeValues() timeValues} list.
     * @param elements An array of timeValues elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTimeValues(int... elements) {
      timeValues.addAll(Ints.asList(elements));
      return this;
    }


    /**
     * Sets or replaces all elements for {@link OutOfBedHistoryInformation#timeValues() timeValues} list.
     * @param elements An iterable of timeValues elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timeValues(Iterable<Integer> elements) {
      // Starting a fresh list builder discards earlier elements, which is what makes this a
      // replace rather than an append.
      timeValues = ImmutableList.builder();
      return addAllTimeValues(elements);
    }

    /**
     * Adds elements to {@link OutOfBedHistoryInformation#timeValues() timeValues} list.
     * @param elements An iterable of timeValues elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllTimeValues(Iterable<Integer> elements) {
      this.timeValues.addAll(elements);
      return this;
    }

    /**
     * Adds one element to {@link OutOfBedHistoryInformation#countValues() countValues} list.
     * @param element A countValues element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addCountValues(int element) {
      countValues.add(element);
      return this;
    }

    /**
     * Adds elements to {@link OutOfBedHistoryInformation#countValues() countValues} list.
     * @param elements An array of countValues elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addCountValues(int... elements) {
      countValues.addAll(Ints.asList(elements));
      return this;
    }


    /**
     * Sets or replaces all elements for {@link OutOfBedHistoryInformation#countValues() countValues} list.
     * @param elements An iterable of countValues elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder countValues(Iterable<Integer> elements) {
      countValues = ImmutableList.builder();
      return addAllCountValues(elements);
    }

    /**
     * Adds elements to {@link OutOfBedHistoryInformation#countValues() countValues} list.
     * @param elements An iterable of countValues elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllCountValues(Iterable<Integer> elements) {
      this.countValues.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableOutOfBedHistoryInformation ImmutableOutOfBedHistoryInformation}.
     * @return An immutable instance of OutOfBedHistoryInformation
     */
    public ImmutableOutOfBedHistoryInformation build() {
      // Each call to build snapshots the current elements; the builder can keep adding after it
      // without affecting instances already built.
      return new ImmutableOutOfBedHistoryInformation(timeValues.build(), countValues.build());
    }
  }
}
