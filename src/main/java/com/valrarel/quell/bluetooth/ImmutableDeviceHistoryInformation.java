package com.valrarel.quell.bluetooth;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Ints;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableDeviceHistoryInformation implements DeviceHistoryInformation, Serializable {
  private static final long serialVersionUID = 1L;
  private final ImmutableList<Integer> historyData;

  private ImmutableDeviceHistoryInformation(
      Iterable<Integer> historyData) {
    // ImmutableList.copyOf rejects null elements with a NullPointerException, so every instance
    // holds a list with no nulls.
    this.historyData = ImmutableList.copyOf(historyData);
  }

  /**
   * The original argument is not read; this constructor exists so a ready ImmutableList can be
   * stored without a second copy, and build passes null for it.
   */
  private ImmutableDeviceHistoryInformation(
      ImmutableDeviceHistoryInformation original,
      ImmutableList<Integer> historyData) {
    this.historyData = historyData;
  }

  /**
   * @return The value of the {@code historyData} attribute
   */
  @Override
  public ImmutableList<Integer> historyData() {
    return historyData;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceHistoryInformation#historyData() historyData} attribute.
   * @param value A new value for historyData (can be treated as immutable collection)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeviceHistoryInformation withHistoryData(int... value) {
    // Ints.asList boxes the array, and copyOf snapshots it, so later writes to the caller's array
    // do not reach this instance.
    ImmutableList<Integer> newValue = ImmutableList.copyOf(Ints.asList(value));
    return new ImmutableDeviceHistoryInformation(this, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DeviceHistoryInformation#historyData() historyData} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of historyData elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDeviceHistoryInformation withHistoryData(Iterable<Integer> elements) {
    // A reference check only: an equal but distinct iterable is still copied into a new instance.
    if (this.historyData == elements) return this;
    ImmutableList<Integer> newValue = ImmutableList.copyOf(elements);
    return new ImmutableDeviceHistoryInformation(this, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDeviceHistoryInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDeviceHistoryInformation
        && equalTo((ImmutableDeviceHistoryInformation) another);
  }

  private boolean equalTo(ImmutableDeviceHistoryInformation another) {
    return historyData.equals(another.historyData);
  }

  /**
   * Computes a hash code from attributes: {@code historyData}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    // h + (h << 5) is h * 33, so the result is 5381 * 33 + the list hash, wrapping on int
    // overflow; for an empty list (hash 1) this gives 177474.
    h += (h << 5) + historyData.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DeviceHistoryInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("DeviceHistoryInformation")
        .omitNullValues()
        .add("historyData", historyData)
        .toString();
  }

  /**
   * Construct a new immutable {@code DeviceHistoryInformation} instance.
   * @param historyData The value for the {@code historyData} attribute
   * @return An immutable DeviceHistoryInformation instance
   */
  public static ImmutableDeviceHistoryInformation of(List<Integer> historyData) {
    return of((Iterable<Integer>) historyData);
  }

  /**
   * Construct a new immutable {@code DeviceHistoryInformation} instance.
   * @param historyData The value for the {@code historyData} attribute
   * @return An immutable DeviceHistoryInformation instance
   */
  public static ImmutableDeviceHistoryInformation of(Iterable<Integer> historyData) {
    return new ImmutableDeviceHistoryInformation(historyData);
  }

  /**
   * Creates an immutable copy of a {@link DeviceHistoryInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DeviceHistoryInformation instance
   */
  public static ImmutableDeviceHistoryInformation copyOf(DeviceHistoryInformation instance) {
    // Instances of this class are returned unchanged rather than copied, because their list can no
    // longer change.
    if (instance instanceof ImmutableDeviceHistoryInformation) {
      return (ImmutableDeviceHistoryInformation) instance;
    }
    return ImmutableDeviceHistoryInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Serialization writes a SerialForm in place of this object, so the stored stream holds only
   * name/value arrays and never the historyData field itself; readResolve turns it back into this
   * type.
   */
  private Object writeReplace() {
    return new SerialForm(this);
  }

  /**
   * Creates a builder for {@link ImmutableDeviceHistoryInformation ImmutableDeviceHistoryInformation}.
   * <pre>
   * ImmutableDeviceHistoryInformation.builder()
   *    .addHistoryData|addAllHistoryData(int) // {@link DeviceHistoryInformation#historyData() historyData} elements
   *    .build();
   * </pre>
   * @return A new ImmutableDeviceHistoryInformation builder
   */
  public static ImmutableDeviceHistoryInformation.Builder builder() {
    return new ImmutableDeviceHistoryInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDeviceHistoryInformation ImmutableDeviceHistoryInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private ImmutableList.Builder<Integer> historyData = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DeviceHistoryInformation} instance.
     * Collection elements will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DeviceHistoryInformation instance) {
      // Fails fast with the message "instance" when given null.
      Preconditions.checkNotNull(instance, "instance");
      // Elements are appended to any already added, so calling from twice doubles the list.
      addAllHistoryData(instance.historyData());
      return this;
    }

    /**
     * Adds one element to {@link DeviceHistoryInformation#historyData() historyData} list.
     * @param element A historyData element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addHistoryData(int element) {
      this.historyData.add(element);
      return this;
    }

    /**
     * Adds elements to {@link DeviceHistoryInformation#historyData() historyData} list.
     * @param elements An array of historyData elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addHistoryData(int... elements) {
      this.historyData.addAll(Ints.asList(elements));
      return this;
    }


    /**
     * Sets or replaces all elements for {@link DeviceHistoryInformation#historyData() historyData} list.
     * @param elements An iterable of historyData elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder historyData(Iterable<Integer> elements) {
      // Starting a fresh ImmutableList.Builder drops earlier elements, which is what makes this a
      // replace rather than an append.
      this.historyData = ImmutableList.builder();
      return addAllHistoryData(elements);
    }

    /**
     * Adds elements to {@link DeviceHistoryInformation#historyData() historyData} list.
     * @param elements An iterable of historyData elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllHistoryData(Iterable<Integer> elements) {
      this.historyData.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableDeviceHistoryInformation ImmutableDeviceHistoryInformation}.
     * @return An immutable instance of DeviceHistoryInformation
     */
    public ImmutableDeviceHistoryInformation build() {
      // Each build snapshots the elements added so far; the builder can keep adding afterwards
      // without changing instances already built.
      return new ImmutableDeviceHistoryInformation(null, historyData.build());
    }
  }

  /**
   * Serialized form storing non-empty attributes as parallel name and value arrays.
   */
  private static class SerialForm implements Serializable {
    private static final long serialVersionUID = 1L;
    
    private final String[] names;
    private final Object[] values;
    
    SerialForm(ImmutableDeviceHistoryInformation object) {
      List<String> namesList = new ArrayList<String>(1);
      List<Object> valuesList = new ArrayList<Object>(1);
      // An empty list is not written at all; on reading, a missing "historyData" name leaves the
      // builder empty, so an empty list round-trips to an empty list.
      if (!object.historyData().isEmpty()) {
        namesList.add("historyData");
        // The list is stored as an Object[] of Integer, which readResolve unboxes one element at a
        // time; a null element here would fail there with a NullPointerException.
        valuesList.add(object.historyData().toArray());
      }
      names = namesList.toArray(new String[namesList.size()]);
      values = valuesList.toArray();
    }

    /**
     * Rebuilding through the builder copies the elements into a fresh ImmutableList rather than
     * keeping the deserialized array.
     */
    Object readResolve() {
      ImmutableDeviceHistoryInformation.Builder builder = ImmutableDeviceHistoryInformation.builder();
      
      for (int i = 0; i < names.length; i++) {
        // Names other than "historyData" are ignored, so a stream carrying extra attributes still
        // reads.
        if ("historyData".equals(names[i])) {
          // toArray accepts either an Object[] or a single bare value, so a stream holding one
          // Integer instead of an array still yields a one-element list.
          for (Object e : toArray(values[i])) builder.addHistoryData(((Integer) e).intValue());
        }
      }
      return builder.build();
    }

    /**
     * Returns the sole element of a one-element array or the argument itself, and throws
     * IllegalStateException for any other array length.
     */
    private static Object toSingle(String name, Object argument) {
      if (argument instanceof Object[]) {
        Object[] elements = ((Object[]) argument); 
        if (elements.length != 1) {
          throw new IllegalStateException("Cannot extract scalar value for attribute '"
              + name
              + "' from array of length "
              + elements.length);
        }
        return elements[0];
      }
      return argument;
    }

    private static Object[] toArray(@Nullable Object argument) {
      if (argument == null) return new Object[0];
      if (argument instanceof Object[]) return (Object[]) argument; 
      return new Object[] {argument};
    }
  }
}
