package com.valrarel.quell.bluetooth;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Bytes;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableDeviceStatus2Information extends DeviceStatus2Information {
  private static final int STAGE_INITIALIZING = -1;
  private static final int STAGE_UNINITIALIZED = 0;
  private static final int STAGE_INITIALIZED = 1;
  // Not null only during the builder constructor. Defaults may call other accessors on this
  // half-built object, and those calls must be answered by the shim. Both constructors set it to
  // null as their last step, and from then on the accessors read the final fields.
  private transient volatile InitShim initShim = new InitShim();
  private final byte impedance;
  private final byte minimumTemperature;
  private final byte maximumTemperature;
  private final byte reserved1;
  private final byte reserved2;
  private final int pcAddrWdtTimerReset;
  private final int pcAddrAppFaultReset;
  private final int pcAddrHardFaultReset;
  private final byte debugByte1;
  private final byte debugByte2;
  private final byte debugByte3;

  // Required attributes are copied as they are. Optional ones take the builder's value when one
  // was set, and otherwise the superclass default computed through the shim.
  private ImmutableDeviceStatus2Information(ImmutableDeviceStatus2Information.Builder builder) {
    this.impedance = builder.impedance;
    this.minimumTemperature = builder.minimumTemperature;
    this.maximumTemperature = builder.maximumTemperature;
    this.reserved1 = builder.reserved1;
    this.reserved2 = builder.reserved2;
    // Values that were set are pushed into the shim before any default is read. That way a default
    // which depends on an explicitly set attribute sees the set value and does not compute its
    // own.
    if (builder.pcAddrWdtTimerResetIsSet()) {
      initShim.pcAddrWdtTimerReset(builder.pcAddrWdtTimerReset);
    }
    if (builder.pcAddrAppFaultResetIsSet()) {
      initShim.pcAddrAppFaultReset(builder.pcAddrAppFaultReset);
    }
    if (builder.pcAddrHardFaultResetIsSet()) {
      initShim.pcAddrHardFaultReset(builder.pcAddrHardFaultReset);
    }
    if (builder.debugByte1IsSet()) {
      initShim.debugByte1(builder.debugByte1);
    }
    if (builder.debugByte2IsSet()) {
      initShim.debugByte2(builder.debugByte2);
    }
    if (builder.debugByte3IsSet()) {
      initShim.debugByte3(builder.debugByte3);
    }
    // Reading each value back through the shim forces every unset default to be computed now,
    // while the shim can still catch cycles. Once the fields are assigned, all values are fixed.
    this.pcAddrWdtTimerReset = initShim.pcAddrWdtTimerReset();
    this.pcAddrAppFaultReset = initShim.pcAddrAppFaultReset();
    this.pcAddrHardFaultReset = initShim.pcAddrHardFaultReset();
    this.debugByte1 = initShim.debugByte1();
    this.debugByte2 = initShim.debugByte2();
    this.debugByte3 = initShim.debugByte3();
    // Clearing the shim switches the optional accessors over to the final fields for every later
    // read.
    this.initShim = null;
  }

  // Used by the with-methods. Every value is already known here, so no defaults are computed and
  // the shim is dropped at once.
  private ImmutableDeviceStatus2Information(
      byte impedance,
      byte minimumTemperature,
      byte maximumTemperature,
      byte reserved1,
      byte reserved2,
      int pcAddrWdtTimerReset,
      int pcAddrAppFaultReset,
      int pcAddrHardFaultReset,
      byte debugByte1,
      byte debugByte2,
      byte debugByte3) {
    this.impedance = impedance;
    this.minimumTemperature = minimumTemperature;
    this.maximumTemperature = maximumTemperature;
    this.reserved1 = reserved1;
    this.reserved2 = reserved2;
    this.pcAddrWdtTimerReset = pcAddrWdtTimerReset;
    this.pcAddrAppFaultReset = pcAddrAppFaultReset;
    this.pcAddrHardFaultReset = pcAddrHardFaultReset;
    this.debugByte1 = debugByte1;
    this.debugByte2 = debugByte2;
    this.debugByte3 = debugByte3;
    this.initShim = null;
  }

  /**
   * @return The value of the {@code impedance} attribute
   */
  @Override
  public byte impedance() {
    return impedance;
  }

  /**
   * @return The value of the {@code minimumTemperature} attribute
   */
  @Override
  public byte minimumTemperature() {
    return minimumTemperature;
  }

  /**
   * @return The value of the {@code maximumTemperature} attribute
   */
  @Override
  public byte maximumTemperature() {
    return maximumTemperature;
  }

  /**
   * @return The value of the {@code reserved1} attribute
   */
  @Override
  public byte reserved1() {
    return reserved1;
  }

  /**
   * @return The value of the {@code reserved2} attribute
   */
  @Override
  public byte reserved2() {
    return reserved2;
  }

  /**
   * @return The value of the {@code pcAddrWdtTimerReset} attribute
   */
  @Override
  public int pcAddrWdtTimerReset() {
    // The field is copied into a local variable first, because it is volatile and the constructor
    // may null it between the null check and its use.
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.pcAddrWdtTimerReset()
        : this.pcAddrWdtTimerReset;
  }

  /**
   * @return The value of the {@code pcAddrAppFaultReset} attribute
   */
  @Override
  public int pcAddrAppFaultReset() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.pcAddrAppFaultReset()
        : this.pcAddrAppFaultReset;
  }

  /**
   * @return The value of the {@code pcAddrHardFaultReset} attribute
   */
  @Override
  public int pcAddrHardFaultReset() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.pcAddrHardFaultReset()
        : this.pcAddrHardFaultReset;
  }

  /**
   * @return The value of the {@code debugByte1} attribute
   */
  @Override
  public byte debugByte1() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.debugByte1()
        : this.debugByte1;
  }

  /**
   * @return The value of the {@code debugByte2} attribute
   */
  @Override
  public byte debugByte2() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.debugByte2()
        : this.debugByte2;
  }

  /**
   * @return The value of the {@code debugByte3} attribute
   */
  @Override
  public byte debugByte3() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.debugByte3()
        : this.debugByte3;
  }

  /**
   * Copy current instance with a value for the {@link #impedance() impedance} attribute.
   * A value equality check is used to prevent copying of similar value.
   * @param value A new value for impedance
   * @return A value equal to this with a new value for the attribute
   */
  public final ImmutableDeviceStatus2Information withImpedance(byte value) {
    // Returns this same instance when the value is unchanged. Callers must not count on getting a
    // new object back.
    if (this.impedance == value) return this;
    return new ImmutableDeviceStatus2Information(
        value,
        this.minimumTemperature,
        this.maximumTemperature,
        this.reserved1,
        this.reserved2,
        this.pcAddrWdtTimerReset,
        this.pcAddrAppFaultReset,
        this.pcAddrHardFaultReset,
        this.debugByte1,
        this.debugByte2,
        this.debugByte3);
  }

  /**
   * Copy current instance with a value for the {@link #minimumTemperature() minimumTemperature} attribute.
   * A value equality check is used to prevent copying of similar value.
   * @param value A new value for minimumTemperature
   * @return A value equal to this with a new value for the attribute
   */
  public final ImmutableDeviceStatus2Information withMinimumTemperature(byte value) {
    if (this.minimumTemperature == value) return this;
    return new ImmutableDeviceStatus2Information(
        this.impedance,
        value,
        this.maximumTemperature,
        this.reserved1,
        this.reserved2,
        this.pcAddrWdtTimerReset,
        this.pcAddrAppFaultReset,
        this.pcAddrHardFaultReset,
        this.debugByte1,
        this.debugByte2,
        this.debugByte3);
  }

  /**
   * Copy current instance with a value for the {@link #maximumTemperature() maximumTemperature} attribute.
   * A value equality check is used to prevent copying of similar value.
   * @param value A new value for maximumTemperature
   * @return A value equal to this with a new value for the attribute
   */
  public final ImmutableDeviceStatus2Information withMaximumTemperature(byte value) {
    if (this.maximumTemperature == value) return this;
    return new ImmutableDeviceStatus2Information(
        this.impedance,
        this.minimumTemperature,
        value,
        this.reserved1,
        this.reserved2,
        this.pcAddrWdtTimerReset,
        this.pcAddrAppFaultReset,
        this.pcAddrHardFaultReset,
        this.debugByte1,
        this.debugByte2,
        this.debugByte3);
  }

  /**
   * Copy current instance with a value for the {@link #reserved1() reserved1} attribute.
   * A value equality check is used to prevent copying of similar value.
   * @param value A new value for reserved1
   * @return A value equal to this with a new value for the attribute
   */
  public final ImmutableDeviceStatus2Information withReserved1(byte value) {
    if (this.reserved1 == value) return this;
    return new ImmutableDeviceStatus2Information(
        this.impedance,
        this.minimumTemperature,
        this.maximumTemperature,
        value,
        this.reserved2,
        this.pcAddrWdtTimerReset,
        this.pcAddrAppFaultReset,
        this.pcAddrHardFaultReset,
        this.debugByte1,
        this.debugByte2,
        this.debugByte3);
  }

  /**
   * Copy current instance with a value for the {@link #reserved2() reserved2} attribute.
   * A value equality check is used to prevent copying of similar value.
   * @param value A new value for reserved2
   * @return A value equal to this with a new value for the attribute
   */
  public final ImmutableDeviceStatus2Information withReserved2(byte value) {
    if (this.reserved2 == value) return this;
    return new ImmutableDeviceStatus2Information(
        this.impedance,
        this.minimumTemperature,
        this.maximumTemperature,
        this.reserved1,
        value,
        this.pcAddrWdtTimerReset,
        this.pcAddrAppFaultReset,
        this.pcAddrHardFaultReset,
        this.debugByte1,
        this.debugByte2,
        this.debugByte3);
  }

  /**
   * Copy current instance with a value for the {@link #pcAddrWdtTimerReset() pcAddrWdtTimerReset} attribute.
   * A value equality check is used to prevent copying of similar value.
   * @param value A new value for pcAddrWdtTimerReset
   * @return A value equal to this with a new value for the attribute
   */
  public final ImmutableDeviceStatus2Information withPcAddrWdtTimerReset(int value) {
    // An int comparison, so any equal value returns this same instance, including 0.
    if (this.pcAddrWdtTimerReset == value) return this;
    return new ImmutableDeviceStatus2Information(
        this.impedance,
        this.minimumTemperature,
        this.maximumTemperature,
        this.reserved1,
        this.reserved2,
        value,
        this.pcAddrAppFaultReset,
        this.pcAddrHardFaultReset,
        this.debugByte1,
        this.debugByte2,
        this.debugByte3);
  }

  /**
   * Copy current instance with a value for the {@link #pcAddrAppFaultReset() pcAddrAppFaultReset} attribute.
   * A value equality check is used to prevent copying of similar value.
   * @param value A new value for pcAddrAppFaultReset
   * @return A value equal to this with a new value for the attribute
   */
  public final ImmutableDeviceStatus2Information withPcAddrAppFaultReset(int value) {
    if (this.pcAddrAppFaultReset == value) return this;
    return new ImmutableDeviceStatus2Information(
        this.impedance,
        this.minimumTemperature,
        this.maximumTemperature,
        this.reserved1,
        this.reserved2,
        this.pcAddrWdtTimerReset,
        value,
        this.pcAddrHardFaultReset,
        this.debugByte1,
        this.debugByte2,
        this.debugByte3);
  }

  /**
   * Copy current instance with a value for the {@link #pcAddrHardFaultReset() pcAddrHardFaultReset} attribute.
   * A value equality check is used to prevent copying of similar value.
   * @param value A new value for pcAddrHardFaultReset
   * @return A value equal to this with a new value for the attribute
   */
  public final ImmutableDeviceStatus2Information withPcAddrHardFaultReset(int value) {
    if (this.pcAddrHardFaultReset == value) return this;
    return new ImmutableDeviceStatus2Information(
        this.impedance,
        this.minimumTemperature,
        this.maximumTemperature,
        this.reserved1,
        this.reserved2,
        this.pcAddrWdtTimerReset,
        this.pcAddrAppFaultReset,
        value,
        this.debugByte1,
        this.debugByte2,
        this.debugByte3);
  }

  /**
   * Copy current instance with a value for the {@link #debugByte1() debugByte1} attribute.
   * A value equality check is used to prevent copying of similar value.
   * @param value A new value for debugByte1
   * @return A value equal to this with a new value for the attribute
   */
  public final ImmutableDeviceStatus2Information withDebugByte1(byte value) {
    if (this.debugByte1 == value) return this;
    return new ImmutableDeviceStatus2Information(
        this.impedance,
        this.minimumTemperature,
        this.maximumTemperature,
        this.reserved1,
        this.reserved2,
        this.pcAddrWdtTimerReset,
        this.pcAddrAppFaultReset,
        this.pcAddrHardFaultReset,
        value,
        this.debugByte2,
        this.debugByte3);
  }

  /**
   * Copy current instance with a value for the {@link #debugByte2() debugByte2} attribute.
   * A value equality check is used to prevent copying of similar value.
   * @param value A new value for debugByte2
   * @return A value equal to this with a new value for the attribute
   */
  public final ImmutableDeviceStatus2Information withDebugByte2(byte value) {
    if (this.debugByte2 == value) return this;
    return new ImmutableDeviceStatus2Information(
        this.impedance,
        this.minimumTemperature,
        this.maximumTemperature,
        this.reserved1,
        this.reserved2,
        this.pcAddrWdtTimerReset,
        this.pcAddrAppFaultReset,
        this.pcAddrHardFaultReset,
        this.debugByte1,
        value,
        this.debugByte3);
  }

  /**
   * Copy current instance with a value for the {@link #debugByte3() debugByte3} attribute.
   * A value equality check is used to prevent copying of similar value.
   * @param value A new value for debugByte3
   * @return A value equal to this with a new value for the attribute
   */
  public final ImmutableDeviceStatus2Information withDebugByte3(byte value) {
    if (this.debugByte3 == value) return this;
    return new ImmutableDeviceStatus2Information(
        this.impedance,
        this.minimumTemperature,
        this.maximumTemperature,
        this.reserved1,
        this.reserved2,
        this.pcAddrWdtTimerReset,
        this.pcAddrAppFaultReset,
        this.pcAddrHardFaultReset,
        this.debugByte1,
        this.debugByte2,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDeviceStatus2Information} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    // Only instances of this exact final class can be equal. An instance of another
    // DeviceStatus2Information type holding the same values compares unequal, so copyOf should be
    // used before comparing.
    return another instanceof ImmutableDeviceStatus2Information
        && equalTo((ImmutableDeviceStatus2Information) another);
  }

  // Compares the final fields directly. This is only valid after construction has finished, and at
  // that point every optional attribute has been resolved.
  private boolean equalTo(ImmutableDeviceStatus2Information another) {
    return impedance == another.impedance
        && minimumTemperature == another.minimumTemperature
        && maximumTemperature == another.maximumTemperature
        && reserved1 == another.reserved1
        && reserved2 == another.reserved2
        && pcAddrWdtTimerReset == another.pcAddrWdtTimerReset
        && pcAddrAppFaultReset == another.pcAddrAppFaultReset
        && pcAddrHardFaultReset == another.pcAddrHardFaultReset
        && debugByte1 == another.debugByte1
        && debugByte2 == another.debugByte2
        && debugByte3 == another.debugByte3;
  }

  /**
   * Computes a hash code from attributes: {@code impedance}, {@code minimumTemperature}, {@code maximumTemperature}, {@code reserved1}, {@code reserved2}, {@code pcAddrWdtTimerReset}, {@code pcAddrAppFaultReset}, {@code pcAddrHardFaultReset}, {@code debugByte1}, {@code debugByte2}, {@code debugByte3}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step works out to h = h * 33 + value, starting from 5381. For example, an impedance of
    // 2 gives 5381 * 33 + 2 = 177575 after the first step. Int overflow is allowed to wrap. The
    // order of the attributes changes the result, so it must stay in step with equalTo.
    int h = 5381;
    h += (h << 5) + Bytes.hashCode(impedance);
    h += (h << 5) + Bytes.hashCode(minimumTemperature);
    h += (h << 5) + Bytes.hashCode(maximumTemperature);
    h += (h << 5) + Bytes.hashCode(reserved1);
    h += (h << 5) + Bytes.hashCode(reserved2);
    h += (h << 5) + pcAddrWdtTimerReset;
    h += (h << 5) + pcAddrAppFaultReset;
    h += (h << 5) + pcAddrHardFaultReset;
    h += (h << 5) + Bytes.hashCode(debugByte1);
    h += (h << 5) + Bytes.hashCode(debugByte2);
    h += (h << 5) + Bytes.hashCode(debugByte3);
    return h;
  }

  /**
   * Prints the immutable value {@code DeviceStatus2Information} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // omitNullValues has no effect here, because every attribute is a primitive and is never null.
    return MoreObjects.toStringHelper("DeviceStatus2Information")
        .omitNullValues()
        .add("impedance", impedance)
        .add("minimumTemperature", minimumTemperature)
        .add("maximumTemperature", maximumTemperature)
        .add("reserved1", reserved1)
        .add("reserved2", reserved2)
        .add("pcAddrWdtTimerReset", pcAddrWdtTimerReset)
        .add("pcAddrAppFaultReset", pcAddrAppFaultReset)
        .add("pcAddrHardFaultReset", pcAddrHardFaultReset)
        .add("debugByte1", debugByte1)
        .add("debugByte2", debugByte2)
        .add("debugByte3", debugByte3)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link DeviceStatus2Information} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DeviceStatus2Information instance
   */
  public static ImmutableDeviceStatus2Information copyOf(DeviceStatus2Information instance) {
    // Instances of this class are returned as they are, with no copy, because they cannot change.
    if (instance instanceof ImmutableDeviceStatus2Information) {
      return (ImmutableDeviceStatus2Information) instance;
    }
    // Reads every accessor of the source, optional ones included, so the copy fixes each one as an
    // explicitly set value. The copy never uses this class's own defaults.
    return ImmutableDeviceStatus2Information.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDeviceStatus2Information ImmutableDeviceStatus2Information}.
   * <pre>
   * ImmutableDeviceStatus2Information.builder()
   *    .impedance(byte) // required {@link DeviceStatus2Information#impedance() impedance}
   *    .minimumTemperature(byte) // required {@link DeviceStatus2Information#minimumTemperature() minimumTemperature}
   *    .maximumTemperature(byte) // required {@link DeviceStatus2Information#maximumTemperature() maximumTemperature}
   *    .reserved1(byte) // required {@link DeviceStatus2Information#reserved1() reserved1}
   *    .reserved2(byte) // required {@link DeviceStatus2Information#reserved2() reserved2}
   *    .pcAddrWdtTimerReset(int) // optional {@link DeviceStatus2Information#pcAddrWdtTimerReset() pcAddrWdtTimerReset}
   *    .pcAddrAppFaultReset(int) // optional {@link DeviceStatus2Information#pcAddrAppFaultReset() pcAddrAppFaultReset}
   *    .pcAddrHardFaultReset(int) // optional {@link DeviceStatus2Information#pcAddrHardFaultReset() pcAddrHardFaultReset}
   *    .debugByte1(byte) // optional {@link DeviceStatus2Information#debugByte1() debugByte1}
   *    .debugByte2(byte) // optional {@link DeviceStatus2Information#debugByte2() debugByte2}
   *    .debugByte3(byte) // optional {@link DeviceStatus2Information#debugByte3() debugByte3}
   *    .build();
   * </pre>
   * @return A new ImmutableDeviceStatus2Information builder
   */
  public static ImmutableDeviceStatus2Information.Builder builder() {
    return new ImmutableDeviceStatus2Information.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDeviceStatus2Information ImmutableDeviceStatus2Information}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * A bit that is set in initBits marks a required attribute that is still missing. Each setter
     * clears its own bit.
     */
    private static final long INIT_BIT_IMPEDANCE = 0x1L;
    private static final long INIT_BIT_MINIMUM_TEMPERATURE = 0x2L;
    private static final long INIT_BIT_MAXIMUM_TEMPERATURE = 0x4L;
    private static final long INIT_BIT_RESERVED1 = 0x8L;
    private static final long INIT_BIT_RESERVED2 = 0x10L;
    /**
     * A bit that is set in optBits marks an optional attribute that was given a value. These bits
     * are separate from initBits, so bit values may repeat across the two masks.
     */
    private static final long OPT_BIT_PC_ADDR_WDT_TIMER_RESET = 0x1L;
    private static final long OPT_BIT_PC_ADDR_APP_FAULT_RESET = 0x2L;
    private static final long OPT_BIT_PC_ADDR_HARD_FAULT_RESET = 0x4L;
    private static final long OPT_BIT_DEBUG_BYTE1 = 0x8L;
    private static final long OPT_BIT_DEBUG_BYTE2 = 0x10L;
    private static final long OPT_BIT_DEBUG_BYTE3 = 0x20L;
    /**
     * 0x1f is the five required bits above, 0x1 through 0x10, all still set. A new required
     * attribute would need its own bit added here.
     */
    private long initBits = 0x1fL;
    private long optBits;

    private byte impedance;
    private byte minimumTemperature;
    private byte maximumTemperature;
    private byte reserved1;
    private byte reserved2;
    private int pcAddrWdtTimerReset;
    private int pcAddrAppFaultReset;
    private int pcAddrHardFaultReset;
    private byte debugByte1;
    private byte debugByte2;
    private byte debugByte3;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DeviceStatus2Information} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DeviceStatus2Information instance) {
      // The builder is filled in attribute order. Any accessor of the source that throws leaves it
      // partly filled.
      Preconditions.checkNotNull(instance, "instance");
      impedance(instance.impedance());
      minimumTemperature(instance.minimumTemperature());
      maximumTemperature(instance.maximumTemperature());
      reserved1(instance.reserved1());
      reserved2(instance.reserved2());
      pcAddrWdtTimerReset(instance.pcAddrWdtTimerReset());
      pcAddrAppFaultReset(instance.pcAddrAppFaultReset());
      pcAddrHardFaultReset(instance.pcAddrHardFaultReset());
      debugByte1(instance.debugByte1());
      debugByte2(instance.debugByte2());
      debugByte3(instance.debugByte3());
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatus2Information#impedance() impedance} attribute.
     * <p><em>If not set, this attribute must be set.</em>
     * @param impedance The value for impedance 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder impedance(byte impedance) {
      this.impedance = impedance;
      // Setting the same attribute twice is allowed. The last value wins, and the bit stays
      // cleared.
      initBits &= ~INIT_BIT_IMPEDANCE;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatus2Information#minimumTemperature() minimumTemperature} attribute.
     * <p><em>If not set, this attribute must be set.</em>
     * @param minimumTemperature The value for minimumTemperature 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder minimumTemperature(byte minimumTemperature) {
      this.minimumTemperature = minimumTemperature;
      initBits &= ~INIT_BIT_MINIMUM_TEMPERATURE;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatus2Information#maximumTemperature() maximumTemperature} attribute.
     * <p><em>If not set, this attribute must be set.</em>
     * @param maximumTemperature The value for maximumTemperature 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder maximumTemperature(byte maximumTemperature) {
      this.maximumTemperature = maximumTemperature;
      initBits &= ~INIT_BIT_MAXIMUM_TEMPERATURE;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatus2Information#reserved1() reserved1} attribute.
     * <p><em>If not set, this attribute must be set.</em>
     * @param reserved1 The value for reserved1 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder reserved1(byte reserved1) {
      this.reserved1 = reserved1;
      initBits &= ~INIT_BIT_RESERVED1;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatus2Information#reserved2() reserved2} attribute.
     * <p><em>If not set, this attribute must be set.</em>
     * @param reserved2 The value for reserved2 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder reserved2(byte reserved2) {
      this.reserved2 = reserved2;
      initBits &= ~INIT_BIT_RESERVED2;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatus2Information#pcAddrWdtTimerReset() pcAddrWdtTimerReset} attribute.
     * <p><em>If not set, this attribute will have a derived value as defined in the class specification.</em>
     * @param pcAddrWdtTimerReset The value for pcAddrWdtTimerReset 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pcAddrWdtTimerReset(int pcAddrWdtTimerReset) {
      this.pcAddrWdtTimerReset = pcAddrWdtTimerReset;
      // Setting this bit means the built instance keeps this value and never computes the
      // superclass default for this attribute.
      optBits |= OPT_BIT_PC_ADDR_WDT_TIMER_RESET;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatus2Information#pcAddrAppFaultReset() pcAddrAppFaultReset} attribute.
     * <p><em>If not set, this attribute will have a derived value as defined in the class specification.</em>
     * @param pcAddrAppFaultReset The value for pcAddrAppFaultReset 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pcAddrAppFaultReset(int pcAddrAppFaultReset) {
      this.pcAddrAppFaultReset = pcAddrAppFaultReset;
      optBits |= OPT_BIT_PC_ADDR_APP_FAULT_RESET;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatus2Information#pcAddrHardFaultReset() pcAddrHardFaultReset} attribute.
     * <p><em>If not set, this attribute will have a derived value as defined in the class specification.</em>
     * @param pcAddrHardFaultReset The value for pcAddrHardFaultReset 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pcAddrHardFaultReset(int pcAddrHardFaultReset) {
      this.pcAddrHardFaultReset = pcAddrHardFaultReset;
      optBits |= OPT_BIT_PC_ADDR_HARD_FAULT_RESET;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatus2Information#debugByte1() debugByte1} attribute.
     * <p><em>If not set, this attribute will have a derived value as defined in the class specification.</em>
     * @param debugByte1 The value for debugByte1 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder debugByte1(byte debugByte1) {
      this.debugByte1 = debugByte1;
      optBits |= OPT_BIT_DEBUG_BYTE1;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatus2Information#debugByte2() debugByte2} attribute.
     * <p><em>If not set, this attribute will have a derived value as defined in the class specification.</em>
     * @param debugByte2 The value for debugByte2 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder debugByte2(byte debugByte2) {
      this.debugByte2 = debugByte2;
      optBits |= OPT_BIT_DEBUG_BYTE2;
      return this;
    }

    /**
     * Initializes the value for the {@link DeviceStatus2Information#debugByte3() debugByte3} attribute.
     * <p><em>If not set, this attribute will have a derived value as defined in the class specification.</em>
     * @param debugByte3 The value for debugByte3 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder debugByte3(byte debugByte3) {
      this.debugByte3 = debugByte3;
      optBits |= OPT_BIT_DEBUG_BYTE3;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDeviceStatus2Information ImmutableDeviceStatus2Information}.
     * @return An immutable instance of DeviceStatus2Information
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDeviceStatus2Information build() {
      // Any bit still set means a required attribute was never given a value. Optional attributes
      // do not block the build.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The builder is not reset, so it can be changed afterwards and built again. Each build
      // reads its state as it stands at that moment.
      return new ImmutableDeviceStatus2Information(this);
    }

    private boolean pcAddrWdtTimerResetIsSet() {
      return (optBits & OPT_BIT_PC_ADDR_WDT_TIMER_RESET) != 0;
    }

    private boolean pcAddrAppFaultResetIsSet() {
      return (optBits & OPT_BIT_PC_ADDR_APP_FAULT_RESET) != 0;
    }

    private boolean pcAddrHardFaultResetIsSet() {
      return (optBits & OPT_BIT_PC_ADDR_HARD_FAULT_RESET) != 0;
    }

    private boolean debugByte1IsSet() {
      return (optBits & OPT_BIT_DEBUG_BYTE1) != 0;
    }

    private boolean debugByte2IsSet() {
      return (optBits & OPT_BIT_DEBUG_BYTE2) != 0;
    }

    private boolean debugByte3IsSet() {
      return (optBits & OPT_BIT_DEBUG_BYTE3) != 0;
    }

    /**
     * Names only the required attributes that are still missing, for example "[impedance,
     * reserved2]" when those two were never set.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_IMPEDANCE) != 0) attributes.add("impedance");
      if ((initBits & INIT_BIT_MINIMUM_TEMPERATURE) != 0) attributes.add("minimumTemperature");
      if ((initBits & INIT_BIT_MAXIMUM_TEMPERATURE) != 0) attributes.add("maximumTemperature");
      if ((initBits & INIT_BIT_RESERVED1) != 0) attributes.add("reserved1");
      if ((initBits & INIT_BIT_RESERVED2) != 0) attributes.add("reserved2");
      return "Cannot build DeviceStatus2Information, some of required attributes are not set " + attributes;
    }
  }

  // Holds the optional attributes only while the constructor runs. Each attribute has a stage, and
  // a getter that finds its attribute uninitialized computes the value once from the superclass
  // default. A getter that finds its attribute still initializing throws, so one default that
  // reaches another which reaches back fails fast instead of recursing without end.
  private final class InitShim {
    private byte debugByte1;
    private int debugByte1BuildStage = STAGE_UNINITIALIZED;
    private byte debugByte2;
    private int debugByte2BuildStage = STAGE_UNINITIALIZED;
    private byte debugByte3;
    private int debugByte3BuildStage = STAGE_UNINITIALIZED;
    private int pcAddrAppFaultReset;
    private int pcAddrAppFaultResetBuildStage = STAGE_UNINITIALIZED;
    private int pcAddrHardFaultReset;
    private int pcAddrHardFaultResetBuildStage = STAGE_UNINITIALIZED;
    private int pcAddrWdtTimerReset;
    private int pcAddrWdtTimerResetBuildStage = STAGE_UNINITIALIZED;

    byte debugByte1() {
      // Getting here with the stage still INITIALIZING means this getter was re-entered from
      // inside its own default computation, which is a cycle, so it throws rather than return a
      // half-built value.
      if (debugByte1BuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (debugByte1BuildStage == STAGE_UNINITIALIZED) {
        // The stage is marked before the superclass default is called so that a re-entrant call
        // can see it and hit the check above.
        debugByte1BuildStage = STAGE_INITIALIZING;
        // Calls the superclass default rather than the override. Going through this class's
        // accessor would route back into this shim and count as a cycle.
        this.debugByte1 = ImmutableDeviceStatus2Information.super.debugByte1();
        debugByte1BuildStage = STAGE_INITIALIZED;
      }
      return this.debugByte1;
    }

    /**
     * A value supplied to the builder goes straight to INITIALIZED, so the superclass default for
     * this attribute is never called.
     */
    void debugByte1(byte debugByte1) {
      this.debugByte1 = debugByte1;
      debugByte1BuildStage = STAGE_INITIALIZED;
    }

    byte debugByte2() {
      if (debugByte2BuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (debugByte2BuildStage == STAGE_UNINITIALIZED) {
        debugByte2BuildStage = STAGE_INITIALIZING;
        this.debugByte2 = ImmutableDeviceStatus2Information.super.debugByte2();
        debugByte2BuildStage = STAGE_INITIALIZED;
      }
      return this.debugByte2;
    }

    void debugByte2(byte debugByte2) {
      this.debugByte2 = debugByte2;
      debugByte2BuildStage = STAGE_INITIALIZED;
    }

    byte debugByte3() {
      if (debugByte3BuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (debugByte3BuildStage == STAGE_UNINITIALIZED) {
        debugByte3BuildStage = STAGE_INITIALIZING;
        this.debugByte3 = ImmutableDeviceStatus2Information.super.debugByte3();
        debugByte3BuildStage = STAGE_INITIALIZED;
      }
      return this.debugByte3;
    }

    void debugByte3(byte debugByte3) {
      this.debugByte3 = debugByte3;
      debugByte3BuildStage = STAGE_INITIALIZED;
    }

    int pcAddrWdtTimerReset() {
      if (pcAddrWdtTimerResetBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (pcAddrWdtTimerResetBuildStage == STAGE_UNINITIALIZED) {
        pcAddrWdtTimerResetBuildStage = STAGE_INITIALIZING;
        this.pcAddrWdtTimerReset = ImmutableDeviceStatus2Information.super.pcAddrWdtTimerReset();
        pcAddrWdtTimerResetBuildStage = STAGE_INITIALIZED;
      }
      return this.pcAddrWdtTimerReset;
    }

    void pcAddrWdtTimerReset(int pcAddrWdtTimerReset) {
      this.pcAddrWdtTimerReset = pcAddrWdtTimerReset;
      pcAddrWdtTimerResetBuildStage = STAGE_INITIALIZED;
    }

    int pcAddrAppFaultReset() {
      if (pcAddrAppFaultResetBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (pcAddrAppFaultResetBuildStage == STAGE_UNINITIALIZED) {
        pcAddrAppFaultResetBuildStage = STAGE_INITIALIZING;
        this.pcAddrAppFaultReset = ImmutableDeviceStatus2Information.super.pcAddrAppFaultReset();
        pcAddrAppFaultResetBuildStage = STAGE_INITIALIZED;
      }
      return this.pcAddrAppFaultReset;
    }

    void pcAddrAppFaultReset(int pcAddrAppFaultReset) {
      this.pcAddrAppFaultReset = pcAddrAppFaultReset;
      pcAddrAppFaultResetBuildStage = STAGE_INITIALIZED;
    }

    int pcAddrHardFaultReset() {
      if (pcAddrHardFaultResetBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (pcAddrHardFaultResetBuildStage == STAGE_UNINITIALIZED) {
        pcAddrHardFaultResetBuildStage = STAGE_INITIALIZING;
        this.pcAddrHardFaultReset = ImmutableDeviceStatus2Information.super.pcAddrHardFaultReset();
        pcAddrHardFaultResetBuildStage = STAGE_INITIALIZED;
      }
      return this.pcAddrHardFaultReset;
    }

    void pcAddrHardFaultReset(int pcAddrHardFaultReset) {
      this.pcAddrHardFaultReset = pcAddrHardFaultReset;
      pcAddrHardFaultResetBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute still marked INITIALIZING at the moment of the throw. These are the
     * members of the cycle that were on the call path.
     */
    private String formatInitCycleMessage() {
      List<String> attributes = Lists.newArrayList();
      if (pcAddrWdtTimerResetBuildStage == STAGE_INITIALIZING) attributes.add("pcAddrWdtTimerReset");
      if (pcAddrAppFaultResetBuildStage == STAGE_INITIALIZING) attributes.add("pcAddrAppFaultReset");
      if (pcAddrHardFaultResetBuildStage == STAGE_INITIALIZING) attributes.add("pcAddrHardFaultReset");
      if (debugByte1BuildStage == STAGE_INITIALIZING) attributes.add("debugByte1");
      if (debugByte2BuildStage == STAGE_INITIALIZING) attributes.add("debugByte2");
      if (debugByte3BuildStage == STAGE_INITIALIZING) attributes.add("debugByte3");
      return "Cannot build DeviceStatus2Information, attribute initializers form cycle" + attributes;
    }
  }
}
