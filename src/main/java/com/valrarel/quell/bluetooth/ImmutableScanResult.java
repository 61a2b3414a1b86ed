package com.valrarel.quell.bluetooth;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.valrarel.quell.bluetooth.api.BluetoothDevice;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Immutable implementation of {@link ScanResult}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableScanResult.builder()}.
 */
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableScanResult extends ScanResult {
  private final BluetoothDevice device;
  private final ScanRecord scanRecord;
  private final int rssi;

  // The builder has already rejected a missing device or scan record, so only rssi needs a
  // fallback here.
  private ImmutableScanResult(ImmutableScanResult.Builder builder) {
    this.device = builder.device;
    this.scanRecord = builder.scanRecord;
    if (builder.rssiIsSet()) {
      this.rssi = builder.rssi;
    } else {
      // When rssi was never set on the builder, the default comes from the ScanResult superclass
      // accessor. It is read during construction, before this.rssi is assigned.
      this.rssi = super.getRssi();
    }
  }

  // Used by the with* copy methods. It skips the builder because the current values have already
  // been checked.
  private ImmutableScanResult(
      BluetoothDevice device,
      ScanRecord scanRecord,
      int rssi) {
    this.device = device;
    this.scanRecord = scanRecord;
    this.rssi = rssi;
  }

  /**
   * The bluetooth device that was discovered
   */
  @Override
  public BluetoothDevice getDevice() {
    return device;
  }

  /**
   * The received scan record
   */
  @Override
  public ScanRecord getScanRecord() {
    return scanRecord;
  }

  /**
   * The received signal strength
   */
  @Override
  public int getRssi() {
    return rssi;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ScanResult#getDevice() device} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for device
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableScanResult withDevice(BluetoothDevice value) {
    // This is a reference check, not equals(), so an equal but distinct device still yields a new
    // instance. A null argument reaches checkNotNull and throws NullPointerException.
    if (this.device == value) return this;
    BluetoothDevice newValue = Preconditions.checkNotNull(value, "device");
    return new ImmutableScanResult(newValue, this.scanRecord, this.rssi);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ScanResult#getScanRecord() scanRecord} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for scanRecord
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableScanResult withScanRecord(ScanRecord value) {
    // This is a reference check as well, so an equal but distinct scan record still produces a
    // copy. A null argument throws NullPointerException.
    if (this.scanRecord == value) return this;
    ScanRecord newValue = Preconditions.checkNotNull(value, "scanRecord");
    return new ImmutableScanResult(this.device, newValue, this.rssi);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ScanResult#getRssi() rssi} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rssi
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableScanResult withRssi(int value) {
    if (this.rssi == value) return this;
    return new ImmutableScanResult(this.device, this.scanRecord, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableScanResult} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableScanResult
        && equalTo((ImmutableScanResult) another);
  }

  // Fields are dereferenced without null checks. That relies on every construction path rejecting
  // a null device or scanRecord.
  private boolean equalTo(ImmutableScanResult another) {
    return device.equals(another.device)
        && scanRecord.equals(another.scanRecord)
        && rssi == another.rssi;
  }

  /**
   * Computes a hash code from attributes: {@code device}, {@code scanRecord}, {@code rssi}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // DJB-style hash. It starts at 5381 and multiplies by 33 on each step, since h += (h << 5) + x
    // gives h*33 + x. Overflow wraps silently, which is acceptable for a hash. The field order
    // must match equalTo.
    int h = 5381;
    h += (h << 5) + device.hashCode();
    h += (h << 5) + scanRecord.hashCode();
    h += (h << 5) + rssi;
    return h;
  }

  /**
   * Prints the immutable value {@code ScanResult} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("ScanResult")
        .omitNullValues()
        .add("device", device)
        .add("scanRecord", scanRecord)
        .add("rssi", rssi)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link ScanResult} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ScanResult instance
   */
  public static ImmutableScanResult copyOf(ScanResult instance) {
    // Already-immutable instances are shared rather than copied. Any other instance must supply a
    // non-null device and scan record, or build() fails.
    if (instance instanceof ImmutableScanResult) {
      return (ImmutableScanResult) instance;
    }
    return ImmutableScanResult.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableScanResult ImmutableScanResult}.
   * <pre>
   * ImmutableScanResult.builder()
   *    .device(com.valrarel.quell.bluetooth.api.BluetoothDevice) // required {@link ScanResult#getDevice() device}
   *    .scanRecord(com.valrarel.quell.bluetooth.ScanRecord) // required {@link ScanResult#getScanRecord() scanRecord}
   *    .rssi(int) // optional {@link ScanResult#getRssi() rssi}
   *    .build();
   * </pre>
   * @return A new ImmutableScanResult builder
   */
  public static ImmutableScanResult.Builder builder() {
    return new ImmutableScanResult.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableScanResult ImmutableScanResult}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Required-field flags. Each setter clears its own bit, and build() requires all of them to be
     * cleared.
     */
    private static final long INIT_BIT_DEVICE = 0x1L;
    private static final long INIT_BIT_SCAN_RECORD = 0x2L;
    /**
     * This lives in a separate optBits word, so it can share the value 0x1 with INIT_BIT_DEVICE
     * without clashing.
     */
    private static final long OPT_BIT_RSSI = 0x1L;
    /**
     * 0x3 means both required bits start out set, so device and scanRecord are both still missing.
     */
    private long initBits = 0x3L;
    private long optBits;

    @Nullable private BluetoothDevice device;
    @Nullable private ScanRecord scanRecord;
    private int rssi;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ScanResult} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ScanResult instance) {
      Preconditions.checkNotNull(instance, "instance");
      // Copying rssi through its setter marks it as explicitly set. The superclass default is
      // therefore not applied again.
      device(instance.getDevice());
      scanRecord(instance.getScanRecord());
      rssi(instance.getRssi());
      return this;
    }

    /**
     * Initializes the value for the {@link ScanResult#getDevice() device} attribute.
     * @param device The value for device 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder device(BluetoothDevice device) {
      this.device = Preconditions.checkNotNull(device, "device");
      initBits &= ~INIT_BIT_DEVICE;
      return this;
    }

    /**
     * Initializes the value for the {@link ScanResult#getScanRecord() scanRecord} attribute.
     * @param scanRecord The value for scanRecord 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder scanRecord(ScanRecord scanRecord) {
      this.scanRecord = Preconditions.checkNotNull(scanRecord, "scanRecord");
      initBits &= ~INIT_BIT_SCAN_RECORD;
      return this;
    }

    /**
     * Initializes the value for the {@link ScanResult#getRssi() rssi} attribute.
     * @param rssi The value for rssi 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder rssi(int rssi) {
      this.rssi = rssi;
      optBits |= OPT_BIT_RSSI;
      return this;
    }

    /**
     * Builds a new {@link ImmutableScanResult ImmutableScanResult}.
     * @return An immutable instance of ScanResult
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableScanResult build() {
      // Any bit still set names a required attribute that was never supplied. For example, 0x2
      // means scanRecord is missing.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableScanResult(this);
    }

    private boolean rssiIsSet() {
      return (optBits & OPT_BIT_RSSI) != 0;
    }

    /**
     * Lists every missing required attribute, not just the first one. For example, it gives
     * "[device, scanRecord]" when neither was set.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_DEVICE) != 0) attributes.add("device");
      if ((initBits & INIT_BIT_SCAN_RECORD) != 0) attributes.add("scanRecord");
      return "Cannot build ScanResult, some of required attributes are not set " + attributes;
    }
  }
}
