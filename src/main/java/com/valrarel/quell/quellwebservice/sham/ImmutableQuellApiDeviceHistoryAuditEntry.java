package com.valrarel.quell.quellwebservice.sham;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.primitives.Ints;
import com.valrarel.quell.history.HistoryRecordType;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.joda.time.DateTime;

/**
 * Immutable value for one device history audit entry. Instances come only from the builder or from
 * the with-methods, which both reject null for every field not marked nullable. So equals,
 * hashCode and toString can call methods on those fields without null checks.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableQuellApiDeviceHistoryAuditEntry
        extends QuellApiDeviceHistoryAuditEntry {
    private final String uuid;
    private final HistoryRecordType entryType;
    private final int userId;
    private final ImmutableList<Integer> value;
    private final String serialNumber;
    private final DateTime readAt;
    private final String timeZone;
    private final String dateString;
    private final @Nullable String platform;
    private final @Nullable String platformVersion;
    private final @Nullable String firmwareVersion;
    private final @Nullable Double latitude;
    private final @Nullable Double longitude;

    /**
     * Does no checking of its own. Every caller must already have rejected null for the required
     * fields. The list passed in must already be an ImmutableList, so it is stored without
     * copying.
     */
    private ImmutableQuellApiDeviceHistoryAuditEntry(
            String uuid,
            HistoryRecordType entryType,
            int userId,
            ImmutableList<Integer> value,
            String serialNumber,
            DateTime readAt,
            String timeZone,
            String dateString,
            @Nullable String platform,
            @Nullable String platformVersion,
            @Nullable String firmwareVersion,
            @Nullable Double latitude,
            @Nullable Double longitude) {
        this.uuid = uuid;
        this.entryType = entryType;
        this.userId = userId;
        this.value = value;
        this.serialNumber = serialNumber;
        this.readAt = readAt;
        this.timeZone = timeZone;
        this.dateString = dateString;
        this.platform = platform;
        this.platformVersion = platformVersion;
        this.firmwareVersion = firmwareVersion;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * @return The value of the {@code uuid} attribute
     */
    @Override
    public String uuid() {
        return uuid;
    }

    /**
     * @return The value of the {@code entryType} attribute
     */
    @Override
    public HistoryRecordType entryType() {
        return entryType;
    }

    /**
     * @return The value of the {@code userId} attribute
     */
    @Override
    public int userId() {
        return userId;
    }

    /**
     * @return The value of the {@code value} attribute
     */
    @Override
    public ImmutableList<Integer> value() {
        return value;
    }

    /**
     * @return The value of the {@code serialNumber} attribute
     */
    @Override
    public String serialNumber() {
        return serialNumber;
    }

    /**
     * @return The value of the {@code readAt} attribute
     */
    @Override
    public DateTime readAt() {
        return readAt;
    }

    /**
     * @return The value of the {@code timeZone} attribute
     */
    @Override
    public String timeZone() {
        return timeZone;
    }

    /**
     * @return The value of the {@code dateString} attribute
     */
    @Override
    public String dateString() {
        return dateString;
    }

    /**
     * @return The value of the {@code platform} attribute
     */
    @Nullable
    @Override
    public String platform() {
        return platform;
    }

    /**
     * @return The value of the {@code platformVersion} attribute
     */
    @Nullable
    @Override
    public String platformVersion() {
        return platformVersion;
    }

    /**
     * @return The value of the {@code firmwareVersion} attribute
     */
    @Nullable
    @Override
    public String firmwareVersion() {
        return firmwareVersion;
    }

    /**
     * @return The value of the {@code latitude} attribute
     */
    @Nullable
    @Override
    public Double latitude() {
        return latitude;
    }

    /**
     * @return The value of the {@code longitude} attribute
     */
    @Nullable
    @Override
    public Double longitude() {
        return longitude;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link QuellApiDeviceHistoryAuditEntry#uuid() uuid} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for uuid
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableQuellApiDeviceHistoryAuditEntry withUuid(String value) {
        // This equality test runs before the null check. A null argument therefore fails the
        // equals test and then throws NullPointerException with the message "uuid", rather than
        // returning this.
        if (this.uuid.equals(value)) return this;
        String newValue = Preconditions.checkNotNull(value, "uuid");
        return new ImmutableQuellApiDeviceHistoryAuditEntry(
                newValue,
                this.entryType,
                this.userId,
                this.value,
                this.serialNumber,
                this.readAt,
                this.timeZone,
                this.dateString,
                this.platform,
                this.platformVersion,
                this.firmwareVersion,
                this.latitude,
                this.longitude);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link QuellApiDeviceHistoryAuditEntry#entryType() entryType} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for entryType
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableQuellApiDeviceHistoryAuditEntry withEntryType(HistoryRecordType value) {
        // The current value is compared by reference before the null check. A null argument still
        // reaches checkNotNull and throws.
        if (this.entryType == value) return this;
        HistoryRecordType newValue = Preconditions.checkNotNull(value, "entryType");
        return new ImmutableQuellApiDeviceHistoryAuditEntry(
                this.uuid,
                newValue,
                this.userId,
                this.value,
                this.serialNumber,
                this.readAt,
                this.timeZone,
                this.dateString,
                this.platform,
                this.platformVersion,
                this.firmwareVersion,
                this.latitude,
                this.longitude);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link QuellApiDeviceHistoryAuditEntry#userId() userId} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for userId
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableQuellApiDeviceHistoryAuditEntry withUserId(int value) {
        // A primitive int needs no null check. An equal value returns this, so no new object is
        // allocated.
        if (this.userId == value) return this;
        return new ImmutableQuellApiDeviceHistoryAuditEntry(
                this.uuid,
                this.entryType,
                value,
                this.value,
                this.serialNumber,
                this.readAt,
                this.timeZone,
                this.dateString,
                this.platform,
                this.platformVersion,
                this.firmwareVersion,
                this.latitude,
                this.longitude);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link QuellApiDeviceHistoryAuditEntry#value() value}.
     * @param elements The integer elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableQuellApiDeviceHistoryAuditEntry withValue(int... elements) {
        // There is no equality shortcut here. Every call builds a new instance, even when the
        // elements match the current list. An empty varargs call gives an empty list, not null.
        ImmutableList<Integer> newValue = ImmutableList.copyOf(Ints.asList(elements));
        return new ImmutableQuellApiDeviceHistoryAuditEntry(
                this.uuid,
                this.entryType,
                this.userId,
                newValue,
                this.serialNumber,
                this.readAt,
                this.timeZone,
                this.dateString,
                this.platform,
                this.platformVersion,
                this.firmwareVersion,
                this.latitude,
                this.longitude);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link QuellApiDeviceHistoryAuditEntry#value() value}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of value elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableQuellApiDeviceHistoryAuditEntry withValue(Iterable<Integer> elements) {
        // The shortcut applies only when the very same list object is passed back. An equal but
        // distinct iterable is still copied into a new instance. ImmutableList.copyOf throws on a
        // null iterable or a null element.
        if (this.value == elements) return this;
        ImmutableList<Integer> newValue = ImmutableList.copyOf(elements);
        return new ImmutableQuellApiDeviceHistoryAuditEntry(
                this.uuid,
                this.entryType,
                this.userId,
                newValue,
                this.serialNumber,
                this.readAt,
                this.timeZone,
                this.dateString,
                this.platform,
                this.platformVersion,
                this.firmwareVersion,
                this.latitude,
                this.longitude);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link QuellApiDeviceHistoryAuditEntry#serialNumber() serialNumber} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for serialNumber
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableQuellApiDeviceHistoryAuditEntry withSerialNumber(String value) {
        // As with uuid, the equals test comes first, so null throws from checkNotNull with the
        // message "serialNumber".
        if (this.serialNumber.equals(value)) return this;
        String newValue = Preconditions.checkNotNull(value, "serialNumber");
        return new ImmutableQuellApiDeviceHistoryAuditEntry(
                this.uuid,
                this.entryType,
                this.userId,
                this.value,
                newValue,
                this.readAt,
                this.timeZone,
                this.dateString,
                this.platform,
                this.platformVersion,
                this.firmwareVersion,
                this.latitude,
                this.longitude);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link QuellApiDeviceHistoryAuditEntry#readAt() readAt} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for readAt
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableQuellApiDeviceHistoryAuditEntry withReadAt(DateTime value) {
        // The DateTime is compared by reference, not by equals. An equal DateTime held in a
        // different object therefore still produces a new instance.
        if (this.readAt == value) return this;
        DateTime newValue = Preconditions.checkNotNull(value, "readAt");
        return new ImmutableQuellApiDeviceHistoryAuditEntry(
                this.uuid,
                this.entryType,
                this.userId,
                this.value,
                this.serialNumber,
                newValue,
                this.timeZone,
                this.dateString,
                this.platform,
                this.platformVersion,
                this.firmwareVersion,
                this.latitude,
                this.longitude);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link QuellApiDeviceHistoryAuditEntry#timeZone() timeZone} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for timeZone
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableQuellApiDeviceHistoryAuditEntry withTimeZone(String value) {
        // Null fails the equals test and then throws with the message "timeZone".
        if (this.timeZone.equals(value)) return this;
        String newValue = Preconditions.checkNotNull(value, "timeZone");
        return new ImmutableQuellApiDeviceHistoryAuditEntry(
                this.uuid,
                this.entryType,
                this.userId,
                this.value,
                this.serialNumber,
                this.readAt,
                newValue,
                this.dateString,
                this.platform,
                this.platformVersion,
                this.firmwareVersion,
                this.latitude,
                this.longitude);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link QuellApiDeviceHistoryAuditEntry#dateString() dateString} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for dateString
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableQuellApiDeviceHistoryAuditEntry withDateString(String value) {
        // Null fails the equals test and then throws with the message "dateString".
        if (this.dateString.equals(value)) return this;
        String newValue = Preconditions.checkNotNull(value, "dateString");
        return new ImmutableQuellApiDeviceHistoryAuditEntry(
                this.uuid,
                this.entryType,
                this.userId,
                this.value,
                this.serialNumber,
                this.readAt,
                this.timeZone,
                newValue,
                this.platform,
                this.platformVersion,
                this.firmwareVersion,
                this.latitude,
                this.longitude);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link QuellApiDeviceHistoryAuditEntry#platform() platform} attribute (can be {@code null}).
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for platform (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableQuellApiDeviceHistoryAuditEntry withPlatform(@Nullable String value) {
        // Objects.equal treats two nulls as equal. Clearing a platform that is already null
        // returns this, and passing null is accepted as a valid new value.
        if (Objects.equal(this.platform, value)) return this;
        return new ImmutableQuellApiDeviceHistoryAuditEntry(
                this.uuid,
                this.entryType,
                this.userId,
                this.value,
                this.serialNumber,
                this.readAt,
                this.timeZone,
                this.dateString,
                value,
                this.platformVersion,
                this.firmwareVersion,
                this.latitude,
                this.longitude);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link QuellApiDeviceHistoryAuditEntry#platformVersion() platformVersion} attribute (can be {@code null}).
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for platformVersion (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableQuellApiDeviceHistoryAuditEntry withPlatformVersion(@Nullable String value) {
        if (Objects.equal(this.platformVersion, value)) return this;
        return new ImmutableQuellApiDeviceHistoryAuditEntry(
                this.uuid,
                this.entryType,
                this.userId,
                this.value,
                this.serialNumber,
                this.readAt,
                this.timeZone,
                this.dateString,
                this.platform,
                value,
                this.firmwareVersion,
                this.latitude,
                this.longitude);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link QuellApiDeviceHistoryAuditEntry#firmwareVersion() firmwareVersion} attribute (can be {@code null}).
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for firmwareVersion (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableQuellApiDeviceHistoryAuditEntry withFirmwareVersion(@Nullable String value) {
        if (Objects.equal(this.firmwareVersion, value)) return this;
        return new ImmutableQuellApiDeviceHistoryAuditEntry(
                this.uuid,
                this.entryType,
                this.userId,
                this.value,
                this.serialNumber,
                this.readAt,
                this.timeZone,
                this.dateString,
                this.platform,
                this.platformVersion,
                value,
                this.latitude,
                this.longitude);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link QuellApiDeviceHistoryAuditEntry#latitude() latitude} attribute (can be {@code null}).
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for latitude (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableQuellApiDeviceHistoryAuditEntry withLatitude(@Nullable Double value) {
        // Double.equals is used, so two NaN values count as equal, while 0.0 and -0.0 count as
        // different.
        if (Objects.equal(this.latitude, value)) return this;
        return new ImmutableQuellApiDeviceHistoryAuditEntry(
                this.uuid,
                this.entryType,
                this.userId,
                this.value,
                this.serialNumber,
                this.readAt,
                this.timeZone,
                this.dateString,
                this.platform,
                this.platformVersion,
                this.firmwareVersion,
                value,
                this.longitude);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link QuellApiDeviceHistoryAuditEntry#longitude() longitude} attribute (can be {@code null}).
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for longitude (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableQuellApiDeviceHistoryAuditEntry withLongitude(@Nullable Double value) {
        if (Objects.equal(this.longitude, value)) return this;
        return new ImmutableQuellApiDeviceHistoryAuditEntry(
                this.uuid,
                this.entryType,
                this.userId,
                this.value,
                this.serialNumber,
                this.readAt,
                this.timeZone,
                this.dateString,
                this.platform,
                this.platformVersion,
                this.firmwareVersion,
                this.latitude,
                value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableQuellApiDeviceHistoryAuditEntry} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof ImmutableQuellApiDeviceHistoryAuditEntry
                && equalTo((ImmutableQuellApiDeviceHistoryAuditEntry) another);
    }

    /**
     * Required fields are compared with equals directly because they are never null. The five
     * optional fields go through Objects.equal, which accepts null on either side.
     */
    private boolean equalTo(ImmutableQuellApiDeviceHistoryAuditEntry another) {
        return uuid.equals(another.uuid)
                && entryType.equals(another.entryType)
                && userId == another.userId
                && value.equals(another.value)
                && serialNumber.equals(another.serialNumber)
                && readAt.equals(another.readAt)
                && timeZone.equals(another.timeZone)
                && dateString.equals(another.dateString)
                && Objects.equal(platform, another.platform)
                && Objects.equal(platformVersion, another.platformVersion)
                && Objects.equal(firmwareVersion, another.firmwareVersion)
                && Objects.equal(latitude, another.latitude)
                && Objects.equal(longitude, another.longitude);
    }

    /**
     * Computes a hash code from attributes: {@code uuid}, {@code entryType}, {@code userId}, {@code value}, {@code serialNumber}, {@code readAt}, {@code timeZone}, {@code dateString}, {@code platform}, {@code platformVersion}, {@code firmwareVersion}, {@code latitude}, {@code longitude}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h = 33 * h + fieldHash, starting from 5381. For example, the first
        // step gives 5381 * 33 = 177573 plus the uuid hash. Int overflow wraps silently and is
        // expected. Field order matters: reordering these lines changes every hash value.
        int h = 5381;
        h += (h << 5) + uuid.hashCode();
        h += (h << 5) + entryType.hashCode();
        // userId is an int and is added as-is, with no hashCode call.
        h += (h << 5) + userId;
        h += (h << 5) + value.hashCode();
        h += (h << 5) + serialNumber.hashCode();
        h += (h << 5) + readAt.hashCode();
        h += (h << 5) + timeZone.hashCode();
        h += (h << 5) + dateString.hashCode();
        // Objects.hashCode returns 0 for a null field, so a null field still advances the hash.
        h += (h << 5) + Objects.hashCode(platform);
        h += (h << 5) + Objects.hashCode(platformVersion);
        h += (h << 5) + Objects.hashCode(firmwareVersion);
        h += (h << 5) + Objects.hashCode(latitude);
        h += (h << 5) + Objects.hashCode(longitude);
        return h;
    }

    /**
     * Prints the immutable value {@code QuellApiDeviceHistoryAuditEntry} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // omitNullValues drops null optional fields from the output, so an entry with no location
        // shows no latitude or longitude keys at all.
        return MoreObjects.toStringHelper("QuellApiDeviceHistoryAuditEntry")
                .omitNullValues()
                .add("uuid", uuid)
                .add("entryType", entryType)
                .add("userId", userId)
                .add("value", value)
                .add("serialNumber", serialNumber)
                .add("readAt", readAt)
                .add("timeZone", timeZone)
                .add("dateString", dateString)
                .add("platform", platform)
                .add("platformVersion", platformVersion)
                .add("firmwareVersion", firmwareVersion)
                .add("latitude", latitude)
                .add("longitude", longitude)
                .toString();
    }

    /**
     * Creates an immutable copy of a {@link QuellApiDeviceHistoryAuditEntry} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable QuellApiDeviceHistoryAuditEntry instance
     */
    public static ImmutableQuellApiDeviceHistoryAuditEntry copyOf(QuellApiDeviceHistoryAuditEntry instance) {
        // An instance of this class is returned unchanged with no copy. Any other implementation
        // is read through its accessors, and the builder's null checks then apply to each value.
        if (instance instanceof ImmutableQuellApiDeviceHistoryAuditEntry) {
            return (ImmutableQuellApiDeviceHistoryAuditEntry) instance;
        }
        // Missing required values from a foreign implementation surface here as
        // NullPointerException from the builder setters. build is never reached in that case.
        return ImmutableQuellApiDeviceHistoryAuditEntry.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableQuellApiDeviceHistoryAuditEntry ImmutableQuellApiDeviceHistoryAuditEntry}.
     * <pre>
     * ImmutableQuellApiDeviceHistoryAuditEntry.builder()
     *    .uuid(String) // required {@link QuellApiDeviceHistoryAuditEntry#uuid() uuid}
     *    .entryType(com.valrarel.quell.history.HistoryRecordType) // required {@link QuellApiDeviceHistoryAuditEntry#entryType() entryType}
     *    .userId(int) // required {@link QuellApiDeviceHistoryAuditEntry#userId() userId}
     *    .addValue|addAllValue(int) // {@link QuellApiDeviceHistoryAuditEntry#value() value} elements
     *    .serialNumber(String) // required {@link QuellApiDeviceHistoryAuditEntry#serialNumber() serialNumber}
     *    .readAt(org.joda.time.DateTime) // required {@link QuellApiDeviceHistoryAuditEntry#readAt() readAt}
     *    .timeZone(String) // required {@link QuellApiDeviceHistoryAuditEntry#timeZone() timeZone}
     *    .dateString(String) // required {@link QuellApiDeviceHistoryAuditEntry#dateString() dateString}
     *    .platform(String | null) // nullable {@link QuellApiDeviceHistoryAuditEntry#platform() platform}
     *    .platformVersion(String | null) // nullable {@link QuellApiDeviceHistoryAuditEntry#platformVersion() platformVersion}
     *    .firmwareVersion(String | null) // nullable {@link QuellApiDeviceHistoryAuditEntry#firmwareVersion() firmwareVersion}
     *    .latitude(Double | null) // nullable {@link QuellApiDeviceHistoryAuditEntry#latitude() latitude}
     *    .longitude(Double | null) // nullable {@link QuellApiDeviceHistoryAuditEntry#longitude() longitude}
     *    .build();
     * </pre>
     * @return A new ImmutableQuellApiDeviceHistoryAuditEntry builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * One bit per required attribute, 0x1 through 0x40. The value list and the nullable fields
     * have no bit because leaving them unset is allowed.
     */
    private static final long INIT_BIT_UUID = 0x1L;
    private static final long INIT_BIT_ENTRY_TYPE = 0x2L;
    private static final long INIT_BIT_USER_ID = 0x4L;
    private static final long INIT_BIT_SERIAL_NUMBER = 0x8L;
    private static final long INIT_BIT_READ_AT = 0x10L;
    private static final long INIT_BIT_TIME_ZONE = 0x20L;
    private static final long INIT_BIT_DATE_STRING = 0x40L;

    /**
     * Builds instances of type {@link ImmutableQuellApiDeviceHistoryAuditEntry ImmutableQuellApiDeviceHistoryAuditEntry}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Starts with all seven required bits set: 0x1 + 0x2 + 0x4 + 0x8 + 0x10 + 0x20 + 0x40 =
         * 0x7f. Each required setter clears its own bit, and build succeeds only at zero. Adding a
         * required field needs a new bit here as well as in the constants.
         */
        private long initBits = 0x7f;

        private @Nullable String uuid;
        private @Nullable HistoryRecordType entryType;
        private int userId;
        /**
         * Starts as an empty list builder. An entry built without any value calls ends up with an
         * empty list, never null.
         */
        private ImmutableList.Builder<Integer> value = ImmutableList.builder();
        private @Nullable String serialNumber;
        private @Nullable DateTime readAt;
        private @Nullable String timeZone;
        private @Nullable String dateString;
        private @Nullable String platform;
        private @Nullable String platformVersion;
        private @Nullable String firmwareVersion;
        private @Nullable Double latitude;
        private @Nullable Double longitude;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code instance}.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(QuellApiDeviceHistoryAuditEntry instance) {
            // Required values are copied through the normal setters, so their null checks and bit
            // clearing still apply.
            Preconditions.checkNotNull(instance, "instance");
            uuid(instance.uuid());
            entryType(instance.entryType());
            userId(instance.userId());
            // This appends rather than replaces. Values added to the builder before from(...) stay
            // in front of the copied ones.
            addAllValue(instance.value());
            serialNumber(instance.serialNumber());
            readAt(instance.readAt());
            timeZone(instance.timeZone());
            dateString(instance.dateString());
            // A null optional value is skipped, not written. An optional value already set on this
            // builder survives a from(...) whose source has null there.
            @Nullable String platformValue = instance.platform();
            if (platformValue != null) {
                platform(platformValue);
            }
            @Nullable String platformVersionValue = instance.platformVersion();
            if (platformVersionValue != null) {
                platformVersion(platformVersionValue);
            }
            @Nullable String firmwareVersionValue = instance.firmwareVersion();
            if (firmwareVersionValue != null) {
                firmwareVersion(firmwareVersionValue);
            }
            @Nullable Double latitudeValue = instance.latitude();
            if (latitudeValue != null) {
                latitude(latitudeValue);
            }
            @Nullable Double longitudeValue = instance.longitude();
            if (longitudeValue != null) {
                longitude(longitudeValue);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link QuellApiDeviceHistoryAuditEntry#uuid() uuid} attribute.
         * @param uuid The value for uuid 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder uuid(String uuid) {
            // Throws on null, and the bit is cleared only after a successful assignment. A
            // rejected call therefore leaves the attribute still counted as missing.
            this.uuid = Preconditions.checkNotNull(uuid, "uuid");
            initBits &= ~INIT_BIT_UUID;
            return this;
        }

        /**
         * Initializes the value for the {@link QuellApiDeviceHistoryAuditEntry#entryType() entryType} attribute.
         * @param entryType The value for entryType 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder entryType(HistoryRecordType entryType) {
            this.entryType = Preconditions.checkNotNull(entryType, "entryType");
            initBits &= ~INIT_BIT_ENTRY_TYPE;
            return this;
        }

        /**
         * Initializes the value for the {@link QuellApiDeviceHistoryAuditEntry#userId() userId} attribute.
         * @param userId The value for userId 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder userId(int userId) {
            // Zero is a valid userId. The bit records that the setter was called, not that the
            // value is non-zero, so build fails if this is never called even though the field
            // defaults to 0.
            this.userId = userId;
            initBits &= ~INIT_BIT_USER_ID;
            return this;
        }

        /**
         * Adds one element to {@link QuellApiDeviceHistoryAuditEntry#value() value} list.
         * @param element A value element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addValue(int element) {
            // A new ImmutableList builder is not thread-safe, so this builder is meant for one
            // thread at a time.
            value.add(element);
            return this;
        }

        /**
         * Adds elements to {@link QuellApiDeviceHistoryAuditEntry#value() value} list.
         * @param elements An array of value elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addValue(int... elements) {
            // A null array reference makes Ints.asList throw.
            value.addAll(Ints.asList(elements));
            return this;
        }


        /**
         * Sets or replaces all elements for {@link QuellApiDeviceHistoryAuditEntry#value() value} list.
         * @param elements An iterable of value elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder value(Iterable<Integer> elements) {
            // Discards everything added so far by swapping in a fresh list builder, then appends.
            // This is what makes value(...) replace while addAllValue appends.
            this.value = ImmutableList.builder();
            return addAllValue(elements);
        }

        /**
         * Adds elements to {@link QuellApiDeviceHistoryAuditEntry#value() value} list.
         * @param elements An iterable of value elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllValue(Iterable<Integer> elements) {
            // ImmutableList.Builder rejects null elements, so a list containing null throws here
            // and is not caught later in build.
            this.value.addAll(elements);
            return this;
        }

        /**
         * Initializes the value for the {@link QuellApiDeviceHistoryAuditEntry#serialNumber() serialNumber} attribute.
         * @param serialNumber The value for serialNumber 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder serialNumber(String serialNumber) {
            this.serialNumber = Preconditions.checkNotNull(serialNumber, "serialNumber");
            initBits &= ~INIT_BIT_SERIAL_NUMBER;
            return this;
        }

        /**
         * Initializes the value for the {@link QuellApiDeviceHistoryAuditEntry#readAt() readAt} attribute.
         * @param readAt The value for readAt 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder readAt(DateTime readAt) {
            this.readAt = Preconditions.checkNotNull(readAt, "readAt");
            initBits &= ~INIT_BIT_READ_AT;
            return this;
        }

        /**
         * Initializes the value for the {@link QuellApiDeviceHistoryAuditEntry#timeZone() timeZone} attribute.
         * @param timeZone The value for timeZone 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder timeZone(String timeZone) {
            this.timeZone = Preconditions.checkNotNull(timeZone, "timeZone");
            initBits &= ~INIT_BIT_TIME_ZONE;
            return this;
        }

        /**
         * Initializes the value for the {@link QuellApiDeviceHistoryAuditEntry#dateString() dateString} attribute.
         * @param dateString The value for dateString 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder dateString(String dateString) {
            this.dateString = Preconditions.checkNotNull(dateString, "dateString");
            initBits &= ~INIT_BIT_DATE_STRING;
            return this;
        }

        /**
         * Initializes the value for the {@link QuellApiDeviceHistoryAuditEntry#platform() platform} attribute.
         * @param platform The value for platform (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder platform(@Nullable String platform) {
            // Setting null here is allowed and overwrites any earlier value.
            this.platform = platform;
            return this;
        }

        /**
         * Initializes the value for the {@link QuellApiDeviceHistoryAuditEntry#platformVersion() platformVersion} attribute.
         * @param platformVersion The value for platformVersion (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder platformVersion(@Nullable String platformVersion) {
            this.platformVersion = platformVersion;
            return this;
        }

        /**
         * Initializes the value for the {@link QuellApiDeviceHistoryAuditEntry#firmwareVersion() firmwareVersion} attribute.
         * @param firmwareVersion The value for firmwareVersion (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder firmwareVersion(@Nullable String firmwareVersion) {
            this.firmwareVersion = firmwareVersion;
            return this;
        }

        /**
         * Initializes the value for the {@link QuellApiDeviceHistoryAuditEntry#latitude() latitude} attribute.
         * @param latitude The value for latitude (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder latitude(@Nullable Double latitude) {
            this.latitude = latitude;
            return this;
        }

        /**
         * Initializes the value for the {@link QuellApiDeviceHistoryAuditEntry#longitude() longitude} attribute.
         * @param longitude The value for longitude (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder longitude(@Nullable Double longitude) {
            this.longitude = longitude;
            return this;
        }

        /**
         * Builds a new {@link ImmutableQuellApiDeviceHistoryAuditEntry ImmutableQuellApiDeviceHistoryAuditEntry}.
         * @return An immutable instance of QuellApiDeviceHistoryAuditEntry
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableQuellApiDeviceHistoryAuditEntry build() {
            // Any bit still set means a required setter was never called. Nothing is constructed
            // and the message names every missing attribute.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableQuellApiDeviceHistoryAuditEntry(
                    uuid,
                    entryType,
                    userId,
                    value.build(),
                    serialNumber,
                    readAt,
                    timeZone,
                    dateString,
                    platform,
                    platformVersion,
                    firmwareVersion,
                    latitude,
                    longitude);
        }

        /**
         * Lists missing attributes in bit order. For example, initBits 0x9 yields "[uuid,
         * serialNumber]".
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = Lists.newArrayList();
            if ((initBits & INIT_BIT_UUID) != 0) attributes.add("uuid");
            if ((initBits & INIT_BIT_ENTRY_TYPE) != 0) attributes.add("entryType");
            if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
            if ((initBits & INIT_BIT_SERIAL_NUMBER) != 0) attributes.add("serialNumber");
            if ((initBits & INIT_BIT_READ_AT) != 0) attributes.add("readAt");
            if ((initBits & INIT_BIT_TIME_ZONE) != 0) attributes.add("timeZone");
            if ((initBits & INIT_BIT_DATE_STRING) != 0) attributes.add("dateString");
            return "Cannot build QuellApiDeviceHistoryAuditEntry, some of required attributes are not set " + attributes;
        }
    }
}
