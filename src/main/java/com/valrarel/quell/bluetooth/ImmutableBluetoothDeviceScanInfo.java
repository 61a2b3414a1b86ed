package com.valrarel.quell.bluetooth;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.valrarel.quell.bluetooth.api.BluetoothDevice;

import java.util.Arrays;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Value object for one scan result; the record bytes are copied on the way in and out so outside
 * arrays cannot change it.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableBluetoothDeviceScanInfo implements BluetoothDeviceScanInfo {
  private final BluetoothDevice device;
  private final int rssi;
  private final byte[] scanRecordBytes;

  private ImmutableBluetoothDeviceScanInfo(
      BluetoothDevice device,
      int rssi,
      byte[] scanRecordBytes) {
    this.device = device;
    this.rssi = rssi;
    this.scanRecordBytes = scanRecordBytes;
  }

  /**
   * @return The value of the {@code device} attribute
   */
  @Override
  public BluetoothDevice device() {
    return device;
  }

  /**
   * @return The value of the {@code rssi} attribute
   */
  @Override
  public int rssi() {
    return rssi;
  }

  /**
   * @return A cloned {@code scanRecordBytes} array
   */
  @Override
  public byte[] scanRecordBytes() {
    // Returns a copy so callers cannot change the stored array.
    return scanRecordBytes.clone();
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BluetoothDeviceScanInfo#device() device} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for device
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBluetoothDeviceScanInfo withDevice(BluetoothDevice value) {
    // Compares by reference, so an equal but distinct device still makes a new copy.
    if (this.device == value) return this;
    // Null is rejected here only after the identity check, so passing null throws
    // NullPointerException.
    BluetoothDevice newValue = Preconditions.checkNotNull(value, "device");
    return new ImmutableBluetoothDeviceScanInfo(newValue, this.rssi, this.scanRecordBytes);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BluetoothDeviceScanInfo#rssi() rssi} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for rssi
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBluetoothDeviceScanInfo withRssi(int value) {
    if (this.rssi == value) return this;
    // Shares the existing array; this is sound only because no path ever writes into it.
    return new ImmutableBluetoothDeviceScanInfo(this.device, value, this.scanRecordBytes);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link BluetoothDeviceScanInfo#scanRecordBytes() scanRecordBytes}.
   * The array is cloned before being saved as attribute values.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBluetoothDeviceScanInfo withScanRecordBytes(byte... elements) {
    // Copies on every call, even for equal contents, so later edits to the argument array don't
    // leak in.
    byte[] newValue = elements.clone();
    return new ImmutableBluetoothDeviceScanInfo(this.device, this.rssi, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBluetoothDeviceScanInfo
        && equalTo((ImmutableBluetoothDeviceScanInfo) another);
  }

  private boolean equalTo(ImmutableBluetoothDeviceScanInfo another) {
    // Arrays are compared by content; device uses its own equals.
    return device.equals(another.device)
        && rssi == another.rssi
        && Arrays.equals(scanRecordBytes, another.scanRecordBytes);
  }

  /**
   * Computes a hash code from attributes: {@code device}, {@code rssi}, {@code scanRecordBytes}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Starts at 5381 and does h = h*33 + part for each field; int overflow wraps silently, which
    // still gives a stable hash.
    int h = 5381;
    h += (h << 5) + device.hashCode();
    h += (h << 5) + rssi;
    h += (h << 5) + Arrays.hashCode(scanRecordBytes);
    return h;
  }

  /**
   * Prints the immutable value {@code BluetoothDeviceScanInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("BluetoothDeviceScanInfo")
        .omitNullValues()
        .add("device", device)
        .add("rssi", rssi)
        .add("scanRecordBytes", Arrays.toString(scanRecordBytes))
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link BluetoothDeviceScanInfo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BluetoothDeviceScanInfo instance
   */
  public static ImmutableBluetoothDeviceScanInfo copyOf(BluetoothDeviceScanInfo instance) {
    // Already-immutable inputs are returned unchanged instead of copied.
    if (instance instanceof ImmutableBluetoothDeviceScanInfo) {
      return (ImmutableBluetoothDeviceScanInfo) instance;
    }
    return ImmutableBluetoothDeviceScanInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBluetoothDeviceScanInfo ImmutableBluetoothDeviceScanInfo}.
   * <pre>
   * ImmutableBluetoothDeviceScanInfo.builder()
   *    .device(com.valrarel.quell.bluetooth.api.BluetoothDevice) // required {@link BluetoothDeviceScanInfo#device() device}
   *    .rssi(int) // required {@link BluetoothDeviceScanInfo#rssi() rssi}
   *    .scanRecordBytes(byte) // required {@link BluetoothDeviceScanInfo#scanRecordBytes() scanRecordBytes}
   *    .build();
   * </pre>
   * @return A new ImmutableBluetoothDeviceScanInfo builder
   */
  public static ImmutableBluetoothDeviceScanInfo.Builder builder() {
    return new ImmutableBluetoothDeviceScanInfo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBluetoothDeviceScanInfo ImmutableBluetoothDeviceScanInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each bit marks a required attribute not set yet; setters clear their bit and build()
     * requires all bits clear.
     */
    private static final long INIT_BIT_DEVICE = 0x1L;
    private static final long INIT_BIT_RSSI = 0x2L;
    private static final long INIT_BIT_SCAN_RECORD_BYTES = 0x4L;
    /**
     * 0x7 = all three bits set, meaning nothing has been set yet.
     */
    private long initBits = 0x7L;

    private @Nullable BluetoothDevice device;
    private int rssi;
    private @Nullable byte[] scanRecordBytes;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BluetoothDeviceScanInfo} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BluetoothDeviceScanInfo instance) {
      // Rejects a null source before reading any accessor.
      Preconditions.checkNotNull(instance, "instance");
      device(instance.device());
      rssi(instance.rssi());
      scanRecordBytes(instance.scanRecordBytes());
      return this;
    }

    /**
     * Initializes the value for the {@link BluetoothDeviceScanInfo#device() device} attribute.
     * @param device The value for device 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder device(BluetoothDevice device) {
      this.device = Preconditions.checkNotNull(device, "device");
      initBits &= ~INIT_BIT_DEVICE;
      return this;
    }

    /**
     * Initializes the value for the {@link BluetoothDeviceScanInfo#rssi() rssi} attribute.
     * @param rssi The value for rssi 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder rssi(int rssi) {
      this.rssi = rssi;
      initBits &= ~INIT_BIT_RSSI;
      return this;
    }

    /**
     * Initializes the value for the {@link BluetoothDeviceScanInfo#scanRecordBytes() scanRecordBytes} attribute.
     * @param scanRecordBytes The elements for scanRecordBytes
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder scanRecordBytes(byte... scanRecordBytes) {
      // Copies the input so the caller can't change the built value afterward.
      this.scanRecordBytes = scanRecordBytes.clone();
      initBits &= ~INIT_BIT_SCAN_RECORD_BYTES;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBluetoothDeviceScanInfo ImmutableBluetoothDeviceScanInfo}.
     * @return An immutable instance of BluetoothDeviceScanInfo
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBluetoothDeviceScanInfo build() {
      // Any remaining bit means a required attribute was never set; rssi counts too, even though
      // it is a primitive.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBluetoothDeviceScanInfo(device, rssi, scanRecordBytes);
    }

    /**
     * Lists the unset attributes in declaration order, for example "[rssi, scanRecordBytes]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_DEVICE) != 0) attributes.add("device");
      if ((initBits & INIT_BIT_RSSI) != 0) attributes.add("rssi");
      if ((initBits & INIT_BIT_SCAN_RECORD_BYTES) != 0) attributes.add("scanRecordBytes");
      return "Cannot build BluetoothDeviceScanInfo, some of required attributes are not set " + attributes;
    }
  }
}
