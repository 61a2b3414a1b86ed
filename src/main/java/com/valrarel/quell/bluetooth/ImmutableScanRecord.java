package com.valrarel.quell.bluetooth;

import android.os.ParcelUuid;
import android.util.SparseArray;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Scan record holding a SparseArray and an immutable UUID list. Unlike the list, the SparseArray
 * is mutable and is stored and returned by reference, with no copy.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableScanRecord implements ScanRecord {
  private final SparseArray<byte[]> manufacturerSpecificData;
  private final ImmutableList<ParcelUuid> serviceUuids;

  private ImmutableScanRecord(
      SparseArray<byte[]> manufacturerSpecificData,
      ImmutableList<ParcelUuid> serviceUuids) {
    // The array is stored by reference, so whoever passed it in can still change this instance's
    // contents.
    this.manufacturerSpecificData = manufacturerSpecificData;
    this.serviceUuids = serviceUuids;
  }

  /**
   * @return The value of the {@code manufacturerSpecificData} attribute
   */
  @Override
  public SparseArray<byte[]> manufacturerSpecificData() {
    return manufacturerSpecificData;
  }

  /**
   * @return The value of the {@code serviceUuids} attribute
   */
  @Override
  public ImmutableList<ParcelUuid> serviceUuids() {
    return serviceUuids;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ScanRecord#manufacturerSpecificData() manufacturerSpecificData} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for manufacturerSpecificData
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableScanRecord withManufacturerSpecificData(SparseArray<byte[]> value) {
    // Only the very same SparseArray object short-circuits; an array with the same content builds
    // a new instance that shares nothing with this one.
    if (this.manufacturerSpecificData == value) return this;
    SparseArray<byte[]> newValue = Preconditions.checkNotNull(value, "manufacturerSpecificData");
    return new ImmutableScanRecord(newValue, this.serviceUuids);
  }

  /**
   * Copy the current immutable object by replacing the {@link ScanRecord#serviceUuids() serviceUuids} attribute with the specified array.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableScanRecord withServiceUuids(ParcelUuid... elements) {
    // ImmutableList.copyOf throws on null elements and on a null array.
    ImmutableList<ParcelUuid> newValue = ImmutableList.copyOf(elements);
    return new ImmutableScanRecord(this.manufacturerSpecificData, newValue);
  }

  /**
   * Copy the current immutable object by replacing the {@link ScanRecord#serviceUuids() serviceUuids} attribute with the specified elements.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of serviceUuids elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableScanRecord withServiceUuids(Iterable<? extends ParcelUuid> elements) {
    if (this.serviceUuids == elements) return this;
    ImmutableList<ParcelUuid> newValue = ImmutableList.copyOf(elements);
    return new ImmutableScanRecord(this.manufacturerSpecificData, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableScanRecord} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableScanRecord
        && equalTo((ImmutableScanRecord) another);
  }

  private boolean equalTo(ImmutableScanRecord another) {
    // SparseArray does not override equals, so this compares references: two records with the same
    // byte content are equal only if they hold the very same array object.
    return manufacturerSpecificData.equals(another.manufacturerSpecificData)
        && serviceUuids.equals(another.serviceUuids);
  }

  /**
   * Computes a hash code from attributes: {@code manufacturerSpecificData}, {@code serviceUuids}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    // Because of that, this hash is the array's identity hash, consistent with the reference
    // comparison in equals.
    h += (h << 5) + manufacturerSpecificData.hashCode();
    h += (h << 5) + serviceUuids.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ScanRecord} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("ScanRecord")
        .omitNullValues()
        .add("manufacturerSpecificData", manufacturerSpecificData)
        .add("serviceUuids", serviceUuids)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link ScanRecord} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ScanRecord instance
   */
  public static ImmutableScanRecord copyOf(ScanRecord instance) {
    if (instance instanceof ImmutableScanRecord) {
      return (ImmutableScanRecord) instance;
    }
    return ImmutableScanRecord.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableScanRecord ImmutableScanRecord}.
   * <pre>
   * ImmutableScanRecord.builder()
   *    .manufacturerSpecificData(android.util.SparseArray&lt;byte[]&gt;) // required {@link ScanRecord#manufacturerSpecificData() manufacturerSpecificData}
   *    .addServiceUuids|addAllServiceUuids(android.os.ParcelUuid) // {@link ScanRecord#serviceUuids() serviceUuids} elements
   *    .build();
   * </pre>
   * @return A new ImmutableScanRecord builder
   */
  public static ImmutableScanRecord.Builder builder() {
    return new ImmutableScanRecord.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableScanRecord ImmutableScanRecord}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Only manufacturerSpecificData is required; serviceUuids defaults to an empty list.
     */
    private static final long INIT_BIT_MANUFACTURER_SPECIFIC_DATA = 0x1L;
    private long initBits = 0x1L;

    private @Nullable SparseArray<byte[]> manufacturerSpecificData;
    private ImmutableList.Builder<ParcelUuid> serviceUuids = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ScanRecord} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ScanRecord instance) {
      Preconditions.checkNotNull(instance, "instance");
      // from places the source's SparseArray into the builder by reference, so the copy and the
      // source share one array.
      manufacturerSpecificData(instance.manufacturerSpecificData());
      // UUIDs are appended to any already in the builder, not replaced.
      addAllServiceUuids(instance.serviceUuids());
      return this;
    }

    /**
     * Initializes the value for the {@link ScanRecord#manufacturerSpecificData() manufacturerSpecificData} attribute.
     * @param manufacturerSpecificData The value for manufacturerSpecificData 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder manufacturerSpecificData(SparseArray<byte[]> manufacturerSpecificData) {
      this.manufacturerSpecificData = Preconditions.checkNotNull(manufacturerSpecificData, "manufacturerSpecificData");
      initBits &= ~INIT_BIT_MANUFACTURER_SPECIFIC_DATA;
      return this;
    }

    /**
     * Adds one element to {@link ScanRecord#serviceUuids() serviceUuids} list.
     * @param element A serviceUuids element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addServiceUuids(ParcelUuid element) {
      serviceUuids.add(element);
      return this;
    }

    /**
     * Adds elements to {@link ScanRecord#serviceUuids() serviceUuids} list.
     * @param elements An array of serviceUuids elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addServiceUuids(ParcelUuid... elements) {
      // ImmutableList.Builder.add on varargs throws if any element is null.
      serviceUuids.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ScanRecord#serviceUuids() serviceUuids} list.
     * @param elements An iterable of serviceUuids elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder serviceUuids(Iterable<? extends ParcelUuid> elements) {
      // A fresh list builder drops earlier UUIDs before the new ones are added.
      serviceUuids = ImmutableList.builder();
      return addAllServiceUuids(elements);
    }

    /**
     * Adds elements to {@link ScanRecord#serviceUuids() serviceUuids} list.
     * @param elements An iterable of serviceUuids elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllServiceUuids(Iterable<? extends ParcelUuid> elements) {
      this.serviceUuids.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableScanRecord ImmutableScanRecord}.
     * @return An immutable instance of ScanRecord
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableScanRecord build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The passing initBits check ensures manufacturerSpecificData is non-null; the UUID list is
      // snapshotted at this point.
      return new ImmutableScanRecord(manufacturerSpecificData, serviceUuids.build());
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_MANUFACTURER_SPECIFIC_DATA) != 0) attributes.add("manufacturerSpecificData");
      return "Cannot build ScanRecord, some of required attributes are not set " + attributes;
    }
  }
}
