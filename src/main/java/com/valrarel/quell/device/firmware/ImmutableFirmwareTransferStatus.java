package com.valrarel.quell.device.firmware;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Longs;

import java.util.Arrays;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Value form of FirmwareTransferStatus; the checksum array is cloned on the way in and on the way
 * out, so holders cannot change it.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableFirmwareTransferStatus
        implements FirmwareTransferStatus {
    private final long bytesSent;
    private final long totalLength;
    private final byte[] checksumBytes;

    private ImmutableFirmwareTransferStatus(
            long bytesSent,
            long totalLength,
            byte[] checksumBytes) {
        this.bytesSent = bytesSent;
        this.totalLength = totalLength;
        this.checksumBytes = checksumBytes;
    }

    @Override
    public long bytesSent() {
        return bytesSent;
    }

    @Override
    public long totalLength() {
        return totalLength;
    }

    @Override
    public byte[] checksumBytes() {
        // A copy is returned so callers cannot alter the stored checksum.
        return checksumBytes.clone();
    }

    public final ImmutableFirmwareTransferStatus withBytesSent(long value) {
        // Returns this when nothing changes, which avoids needless allocation.
        if (this.bytesSent == value) return this;
        return new ImmutableFirmwareTransferStatus(value, this.totalLength, this.checksumBytes);
    }

    public final ImmutableFirmwareTransferStatus withTotalLength(long value) {
        if (this.totalLength == value) return this;
        return new ImmutableFirmwareTransferStatus(this.bytesSent, value, this.checksumBytes);
    }

    /**
     * Always builds a new instance, since array contents are not compared here; the input is
     * cloned.
     */
    public final ImmutableFirmwareTransferStatus withChecksumBytes(byte... value) {
        byte[] newValue = value.clone();
        return new ImmutableFirmwareTransferStatus(this.bytesSent, this.totalLength, newValue);
    }

    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof ImmutableFirmwareTransferStatus
                && equalTo((ImmutableFirmwareTransferStatus) another);
    }

    /**
     * Arrays are compared by contents, so two statuses with equal checksum bytes are equal.
     */
    private boolean equalTo(ImmutableFirmwareTransferStatus another) {
        return bytesSent == another.bytesSent
                && totalLength == another.totalLength
                && Arrays.equals(checksumBytes, another.checksumBytes);
    }

    @Override
    public int hashCode() {
        // Hash starts from 5381 and folds each field with h*33 style mixing, using content hashes
        // for the array.
        int h = 5381;
        h += (h << 5) + Longs.hashCode(bytesSent);
        h += (h << 5) + Longs.hashCode(totalLength);
        h += (h << 5) + Arrays.hashCode(checksumBytes);
        return h;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("FirmwareTransferStatus")
                .omitNullValues()
                .add("bytesSent", bytesSent)
                .add("totalLength", totalLength)
                .add("checksumBytes", Arrays.toString(checksumBytes))
                .toString();
    }

    /**
     * Creates an immutable copy of a {@link FirmwareTransferStatus} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable FirmwareTransferStatus instance
     */
    public static ImmutableFirmwareTransferStatus copyOf(FirmwareTransferStatus instance) {
        // An instance that is already immutable needs no copy.
        if (instance instanceof ImmutableFirmwareTransferStatus) {
            return (ImmutableFirmwareTransferStatus) instance;
        }
        return ImmutableFirmwareTransferStatus.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableFirmwareTransferStatus ImmutableFirmwareTransferStatus}.
     * <pre>
     * ImmutableFirmwareTransferStatus.builder()
     *    .bytesSent(long) // required {@link FirmwareTransferStatus#bytesSent() bytesSent}
     *    .totalLength(long) // required {@link FirmwareTransferStatus#totalLength() totalLength}
     *    .checksumBytes(byte) // required {@link FirmwareTransferStatus#checksumBytes() checksumBytes}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableFirmwareTransferStatus builder
     */
    public static ImmutableFirmwareTransferStatus.Builder builder() {
        return new ImmutableFirmwareTransferStatus.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableFirmwareTransferStatus ImmutableFirmwareTransferStatus}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Each required attribute owns one bit; initBits starts at 0x7 with all three unset, and
         * each setter clears its own bit.
         */
        private static final long INIT_BIT_BYTES_SENT = 0x1L;
        private static final long INIT_BIT_TOTAL_LENGTH = 0x2L;
        private static final long INIT_BIT_CHECKSUM_BYTES = 0x4L;
        private long initBits = 0x7L;

        private long bytesSent;
        private long totalLength;
        private byte[] checksumBytes;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code FirmwareTransferStatus} instance.
         * Regular attribute values will be replaced with those from the given instance.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableFirmwareTransferStatus.Builder from(FirmwareTransferStatus instance) {
            // Null is rejected with the message "instance" before any field is read.
            Preconditions.checkNotNull(instance, "instance");
            bytesSent(instance.bytesSent());
            totalLength(instance.totalLength());
            // The accessor already returns a copy, and the setter clones it once more.
            checksumBytes(instance.checksumBytes());
            return this;
        }

        /**
         * Initializes the value for the {@link FirmwareTransferStatus#bytesSent() bytesSent} attribute.
         *
         * @param bytesSent The value for bytesSent
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableFirmwareTransferStatus.Builder bytesSent(long bytesSent) {
            this.bytesSent = bytesSent;
            initBits &= ~INIT_BIT_BYTES_SENT;
            return this;
        }

        /**
         * Initializes the value for the {@link FirmwareTransferStatus#totalLength() totalLength} attribute.
         *
         * @param totalLength The value for totalLength
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableFirmwareTransferStatus.Builder totalLength(long totalLength) {
            this.totalLength = totalLength;
            initBits &= ~INIT_BIT_TOTAL_LENGTH;
            return this;
        }

        /**
         * Initializes the value for the {@link FirmwareTransferStatus#checksumBytes() checksumBytes} attribute.
         *
         * @param checksumBytes The value for checksumBytes
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableFirmwareTransferStatus.Builder checksumBytes(byte... checksumBytes) {
            // A null array throws NullPointerException here through clone.
            this.checksumBytes = checksumBytes.clone();
            initBits &= ~INIT_BIT_CHECKSUM_BYTES;
            return this;
        }

        /**
         * Builds a new {@link ImmutableFirmwareTransferStatus ImmutableFirmwareTransferStatus}.
         *
         * @return An immutable instance of FirmwareTransferStatus
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableFirmwareTransferStatus build() {
            // Any bit still set means a required attribute was never given, so build fails rather
            // than leaving a zero or null field.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableFirmwareTransferStatus(bytesSent, totalLength, checksumBytes);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = Lists.newArrayList();
            // Lists every missing attribute, e.g. initBits 0x5 gives [bytesSent, checksumBytes].
            if ((initBits & INIT_BIT_BYTES_SENT) != 0) attributes.add("bytesSent");
            if ((initBits & INIT_BIT_TOTAL_LENGTH) != 0) attributes.add("totalLength");
            if ((initBits & INIT_BIT_CHECKSUM_BYTES) != 0) attributes.add("checksumBytes");
            return "Cannot build FirmwareTransferStatus, some of required attributes are not set " + attributes;
        }
    }
}
