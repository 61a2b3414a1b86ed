package com.valrarel.quell.bluetooth;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable pair of non-null strings; every public path checks for null.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutablePairedDeviceInfo implements PairedDeviceInfo {
  private final String hardwareAddress;
  private final String serialNumber;

  /**
   * This constructor does no null checks; it is reached only after the builder or a with method
   * has checked the values.
   */
  private ImmutablePairedDeviceInfo(String hardwareAddress, String serialNumber) {
    this.hardwareAddress = hardwareAddress;
    this.serialNumber = serialNumber;
  }

  /**
   * @return The value of the {@code hardwareAddress} attribute
   */
  @Override
  public String hardwareAddress() {
    return hardwareAddress;
  }

  /**
   * @return The value of the {@code serialNumber} attribute
   */
  @Override
  public String serialNumber() {
    return serialNumber;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PairedDeviceInfo#hardwareAddress() hardwareAddress} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hardwareAddress
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePairedDeviceInfo withHardwareAddress(String value) {
    // equals runs before the null check; a null value is not equal to the current one and then
    // fails the null check below with a NullPointerException.
    if (this.hardwareAddress.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "hardwareAddress");
    return new ImmutablePairedDeviceInfo(newValue, this.serialNumber);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PairedDeviceInfo#serialNumber() serialNumber} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for serialNumber
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePairedDeviceInfo withSerialNumber(String value) {
    if (this.serialNumber.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "serialNumber");
    return new ImmutablePairedDeviceInfo(this.hardwareAddress, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePairedDeviceInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePairedDeviceInfo
        && equalTo((ImmutablePairedDeviceInfo) another);
  }

  private boolean equalTo(ImmutablePairedDeviceInfo another) {
    // String equality is by content and case-sensitive; addresses that differ only in letter case
    // compare unequal.
    return hardwareAddress.equals(another.hardwareAddress)
        && serialNumber.equals(another.serialNumber);
  }

  /**
   * Computes a hash code from attributes: {@code hardwareAddress}, {@code serialNumber}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hardwareAddress.hashCode();
    h += (h << 5) + serialNumber.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PairedDeviceInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PairedDeviceInfo")
        .omitNullValues()
        .add("hardwareAddress", hardwareAddress)
        .add("serialNumber", serialNumber)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link PairedDeviceInfo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PairedDeviceInfo instance
   */
  public static ImmutablePairedDeviceInfo copyOf(PairedDeviceInfo instance) {
    if (instance instanceof ImmutablePairedDeviceInfo) {
      return (ImmutablePairedDeviceInfo) instance;
    }
    return ImmutablePairedDeviceInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePairedDeviceInfo ImmutablePairedDeviceInfo}.
   * <pre>
   * ImmutablePairedDeviceInfo.builder()
   *    .hardwareAddress(String) // required {@link PairedDeviceInfo#hardwareAddress() hardwareAddress}
   *    .serialNumber(String) // required {@link PairedDeviceInfo#serialNumber() serialNumber}
   *    .build();
   * </pre>
   * @return A new ImmutablePairedDeviceInfo builder
   */
  public static ImmutablePairedDeviceInfo.Builder builder() {
    return new ImmutablePairedDeviceInfo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePairedDeviceInfo ImmutablePairedDeviceInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_HARDWARE_ADDRESS = 0x1L;
    private static final long INIT_BIT_SERIAL_NUMBER = 0x2L;
    /**
     * 0x3 sets both required bits (0x1 | 0x2); both setters must be called before build.
     */
    private long initBits = 0x3L;

    private @Nullable String hardwareAddress;
    private @Nullable String serialNumber;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PairedDeviceInfo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PairedDeviceInfo instance) {
      Preconditions.checkNotNull(instance, "instance");
      hardwareAddress(instance.hardwareAddress());
      serialNumber(instance.serialNumber());
      return this;
    }

    /**
     * Initializes the value for the {@link PairedDeviceInfo#hardwareAddress() hardwareAddress} attribute.
     * @param hardwareAddress The value for hardwareAddress 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder hardwareAddress(String hardwareAddress) {
      this.hardwareAddress = Preconditions.checkNotNull(hardwareAddress, "hardwareAddress");
      initBits &= ~INIT_BIT_HARDWARE_ADDRESS;
      return this;
    }

    /**
     * Initializes the value for the {@link PairedDeviceInfo#serialNumber() serialNumber} attribute.
     * @param serialNumber The value for serialNumber 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder serialNumber(String serialNumber) {
      this.serialNumber = Preconditions.checkNotNull(serialNumber, "serialNumber");
      initBits &= ~INIT_BIT_SERIAL_NUMBER;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePairedDeviceInfo ImmutablePairedDeviceInfo}.
     * @return An immutable instance of PairedDeviceInfo
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePairedDeviceInfo build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // Both fields are non-null here because each setter checks for null and the bit check above
      // passed.
      return new ImmutablePairedDeviceInfo(hardwareAddress, serialNumber);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_HARDWARE_ADDRESS) != 0) attributes.add("hardwareAddress");
      if ((initBits & INIT_BIT_SERIAL_NUMBER) != 0) attributes.add("serialNumber");
      return "Cannot build PairedDeviceInfo, some of required attributes are not set " + attributes;
    }
  }
}
