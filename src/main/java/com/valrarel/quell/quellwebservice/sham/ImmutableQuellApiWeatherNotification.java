package com.valrarel.quell.quellwebservice.sham;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.joda.time.DateTime;

/**
 * Immutable value holding one weather notification request; every field is final and set once in
 * the private constructor, so an instance can be shared across threads without copying.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableQuellApiWeatherNotification
        extends QuellApiWeatherNotification
{
    /**
     * Seven required fields (platform through timestamp) are never null when built through the
     * Builder, because each Builder setter rejects null and build() refuses to run until all seven
     * are set.
     */
    private final String platform;
    private final String platformVersion;
    private final String firmwareVersion;
    private final Double latitude;
    private final Double longitude;
    private final Integer timezoneOffsetSeconds;
    private final DateTime timestamp;
    /**
     * The two thresholds are Guava Optionals, never null when built through the Builder: absent
     * means no threshold was given.
     */
    private final Optional<Double> hotThresholdCelsius;
    private final Optional<Double> coldThresholdCelsius;
    /**
     * The only nullable attribute; equals, hashCode and the with-method use null-tolerant helpers
     * for it alone.
     */
    private final String notificationType;

    /**
     * Takes values as given with no null checks; callers (the Builder and the with-methods) are
     * responsible for the non-null rules.
     */
    private ImmutableQuellApiWeatherNotification(
            String platform,
            String platformVersion,
            String firmwareVersion,
            Double latitude,
            Double longitude,
            Integer timezoneOffsetSeconds,
            DateTime timestamp,
            Optional<Double> hotThresholdCelsius,
            Optional<Double> coldThresholdCelsius,
            String notificationType) {
        this.platform = platform;
        this.platformVersion = platformVersion;
        this.firmwareVersion = firmwareVersion;
        this.latitude = latitude;
        this.longitude = longitude;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.timestamp = timestamp;
        this.hotThresholdCelsius = hotThresholdCelsius;
        this.coldThresholdCelsius = coldThresholdCelsius;
        this.notificationType = notificationType;
    }

    /**
     * @return The value of the {@code platform} attribute
     */
    @Override
    public String platform() {
        return platform;
    }

    /**
     * @return The value of the {@code platformVersion} attribute
     */
    @Override
    public String platformVersion() {
        return platformVersion;
    }

    /**
     * @return The value of the {@code firmwareVersion} attribute
     */
    @Override
    public String firmwareVersion() {
        return firmwareVersion;
    }

    /**
     * @return The value of the {@code latitude} attribute
     */
    @Override
    public Double latitude() {
        return latitude;
    }

    /**
     * @return The value of the {@code longitude} attribute
     */
    @Override
    public Double longitude() {
        return longitude;
    }

    /**
     * @return The value of the {@code timezoneOffsetSeconds} attribute
     */
    @Override
    public Integer timezoneOffsetSeconds() {
        return timezoneOffsetSeconds;
    }

    /**
     * @return The value of the {@code timestamp} attribute
     */
    @Override
    public DateTime timestamp() {
        return timestamp;
    }

    /**
     * @return The value of the {@code hotThresholdCelsius} attribute
     */
    @Override
    public Optional<Double> hotThresholdCelsius() {
        return hotThresholdCelsius;
    }

    /**
     * @return The value of the {@code coldThresholdCelsius} attribute
     */
    @Override
    public Optional<Double> coldThresholdCelsius() {
        return coldThresholdCelsius;
    }

    /**
     * @return The value of the {@code notificationType} attribute
     */
    @Override
    public String notificationType() {
        return notificationType;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link QuellApiWeatherNotification#platform() platform} attribute.
     * An equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for platform
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableQuellApiWeatherNotification withPlatform(String value) {
        // Equal value returns the same instance and allocates nothing; a null argument fails the
        // equals test and then trips the null check below, throwing NullPointerException.
        if (this.platform.equals(value)) return this;
        String newValue = Preconditions.checkNotNull(value, "platform");
        return new ImmutableQuellApiWeatherNotification(
                newValue,
                this.platformVersion,
                this.firmwareVersion,
                this.latitude,
                this.longitude,
                this.timezoneOffsetSeconds,
                this.timestamp,
                this.hotThresholdCelsius,
                this.coldThresholdCelsius,
                this.notificationType);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link QuellApiWeatherNotification#platformVersion() platformVersion} attribute.
     * An equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for platformVersion
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableQuellApiWeatherNotification withPlatformVersion(String value) {
        if (this.platformVersion.equals(value)) return this;
        String newValue = Preconditions.checkNotNull(value, "platformVersion");
        return new ImmutableQuellApiWeatherNotification(
                this.platform,
                newValue,
                this.firmwareVersion,
                this.latitude,
                this.longitude,
                this.timezoneOffsetSeconds,
                this.timestamp,
                this.hotThresholdCelsius,
                this.coldThresholdCelsius,
                this.notificationType);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link QuellApiWeatherNotification#firmwareVersion() firmwareVersion} attribute.
     * An equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for firmwareVersion
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableQuellApiWeatherNotification withFirmwareVersion(String value) {
        if (this.firmwareVersion.equals(value)) return this;
        String newValue = Preconditions.checkNotNull(value, "firmwareVersion");
        return new ImmutableQuellApiWeatherNotification(
                this.platform,
                this.platformVersion,
                newValue,
                this.latitude,
                this.longitude,
                this.timezoneOffsetSeconds,
                this.timestamp,
                this.hotThresholdCelsius,
                this.coldThresholdCelsius,
                this.notificationType);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link QuellApiWeatherNotification#latitude() latitude} attribute.
     * A value strict bits equality used to compare attribute values.
     * @param value A new value for latitude
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableQuellApiWeatherNotification withLatitude(Double value) {
        // Double.equals compares bit patterns, so 0.0 and -0.0 count as different and NaN equals
        // NaN, unlike the == operator.
        if (this.latitude.equals(value)) return this;
        Double newValue = Preconditions.checkNotNull(value, "latitude");
        return new ImmutableQuellApiWeatherNotification(
                this.platform,
                this.platformVersion,
                this.firmwareVersion,
                newValue,
                this.longitude,
                this.timezoneOffsetSeconds,
                this.timestamp,
                this.hotThresholdCelsius,
                this.coldThresholdCelsius,
                this.notificationType);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link QuellApiWeatherNotification#longitude() longitude} attribute.
     * A value strict bits equality used to compare attribute values.
     * @param value A new value for longitude
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableQuellApiWeatherNotification withLongitude(Double value) {
        if (this.longitude.equals(value)) return this;
        Double newValue = Preconditions.checkNotNull(value, "longitude");
        return new ImmutableQuellApiWeatherNotification(
                this.platform,
                this.platformVersion,
                this.firmwareVersion,
                this.latitude,
                newValue,
                this.timezoneOffsetSeconds,
                this.timestamp,
                this.hotThresholdCelsius,
                this.coldThresholdCelsius,
                this.notificationType);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link QuellApiWeatherNotification#timezoneOffsetSeconds() timezoneOffsetSeconds} attribute.
     * An equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for timezoneOffsetSeconds
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableQuellApiWeatherNotification withTimezoneOffsetSeconds(Integer value) {
        if (this.timezoneOffsetSeconds.equals(value)) return this;
        Integer newValue = Preconditions.checkNotNull(value, "timezoneOffsetSeconds");
        return new ImmutableQuellApiWeatherNotification(
                this.platform,
                this.platformVersion,
                this.firmwareVersion,
                this.latitude,
                this.longitude,
                newValue,
                this.timestamp,
                this.hotThresholdCelsius,
                this.coldThresholdCelsius,
                this.notificationType);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link QuellApiWeatherNotification#timestamp() timestamp} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for timestamp
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableQuellApiWeatherNotification withTimestamp(DateTime value) {
        // Reference comparison only: an equal but distinct DateTime still yields a new copy, which
        // is harmless but not a no-op.
        if (this.timestamp == value) return this;
        DateTime newValue = Preconditions.checkNotNull(value, "timestamp");
        return new ImmutableQuellApiWeatherNotification(
                this.platform,
                this.platformVersion,
                this.firmwareVersion,
                this.latitude,
                this.longitude,
                this.timezoneOffsetSeconds,
                newValue,
                this.hotThresholdCelsius,
                this.coldThresholdCelsius,
                this.notificationType);
    }

    /**
     * Copy the current immutable object by setting a <i>present</i> value for the optional {@link QuellApiWeatherNotification#hotThresholdCelsius() hotThresholdCelsius} attribute.
     * @param value The value for hotThresholdCelsius
     * @return A modified copy of {@code this} object
     */
    public final ImmutableQuellApiWeatherNotification withHotThresholdCelsius(double value) {
        // The primitive argument is boxed and wrapped, so this overload can never set the
        // threshold to absent; use the Optional overload for that.
        Optional<Double> newValue = Optional.of(value);
        if (this.hotThresholdCelsius.equals(newValue)) return this;
        return new ImmutableQuellApiWeatherNotification(
                this.platform,
                this.platformVersion,
                this.firmwareVersion,
                this.latitude,
                this.longitude,
                this.timezoneOffsetSeconds,
                this.timestamp,
                newValue,
                this.coldThresholdCelsius,
                this.notificationType);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link QuellApiWeatherNotification#hotThresholdCelsius() hotThresholdCelsius} attribute.
     * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for hotThresholdCelsius
     * @return A modified copy of {@code this} object
     */
    public final ImmutableQuellApiWeatherNotification withHotThresholdCelsius(Optional<Double> optional) {
        // Passing Optional.absent() clears the threshold; a null Optional is not checked here and
        // would break equals and hashCode later.
        if (this.hotThresholdCelsius.equals(optional)) return this;
        return new ImmutableQuellApiWeatherNotification(
                this.platform,
                this.platformVersion,
                this.firmwareVersion,
                this.latitude,
                this.longitude,
                this.timezoneOffsetSeconds,
                this.timestamp,
                optional,
                this.coldThresholdCelsius,
                this.notificationType);
    }

    /**
     * Copy the current immutable object by setting a <i>present</i> value for the optional {@link QuellApiWeatherNotification#coldThresholdCelsius() coldThresholdCelsius} attribute.
     * @param value The value for coldThresholdCelsius
     * @return A modified copy of {@code this} object
     */
    public final ImmutableQuellApiWeatherNotification withColdThresholdCelsius(double value) {
        Optional<Double> newValue = Optional.of(value);
        if (this.coldThresholdCelsius.equals(newValue)) return this;
        return new ImmutableQuellApiWeatherNotification(
                this.platform,
                this.platformVersion,
                this.firmwareVersion,
                this.latitude,
                this.longitude,
                this.timezoneOffsetSeconds,
                this.timestamp,
                this.hotThresholdCelsius,
                newValue,
                this.notificationType);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link QuellApiWeatherNotification#coldThresholdCelsius() coldThresholdCelsius} attribute.
     * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for coldThresholdCelsius
     * @return A modified copy of {@code this} object
     */
    public final ImmutableQuellApiWeatherNotification withColdThresholdCelsius(Optional<Double> optional) {
        if (this.coldThresholdCelsius.equals(optional)) return this;
        return new ImmutableQuellApiWeatherNotification(
                this.platform,
                this.platformVersion,
                this.firmwareVersion,
                this.latitude,
                this.longitude,
                this.timezoneOffsetSeconds,
                this.timestamp,
                this.hotThresholdCelsius,
                optional,
                this.notificationType);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link QuellApiWeatherNotification#notificationType() notificationType} attribute.
     * An equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for notificationType
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableQuellApiWeatherNotification withNotificationType(String value) {
        // Objects.equal treats two nulls as equal, so clearing an already-null type returns this;
        // null is accepted as the new value.
        if (Objects.equal(this.notificationType, value)) return this;
        return new ImmutableQuellApiWeatherNotification(
                this.platform,
                this.platformVersion,
                this.firmwareVersion,
                this.latitude,
                this.longitude,
                this.timezoneOffsetSeconds,
                this.timestamp,
                this.hotThresholdCelsius,
                this.coldThresholdCelsius,
                value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableQuellApiWeatherNotification} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        // Only instances of this concrete class can be equal, even when another implementation of
        // the abstract type holds identical values.
        if (this == another) return true;
        return another instanceof ImmutableQuellApiWeatherNotification
                && equalTo((ImmutableQuellApiWeatherNotification) another);
    }

    private boolean equalTo(ImmutableQuellApiWeatherNotification another) {
        // Must stay consistent with hashCode: every attribute compared here is also hashed below.
        return platform.equals(another.platform)
                && platformVersion.equals(another.platformVersion)
                && firmwareVersion.equals(another.firmwareVersion)
                && latitude.equals(another.latitude)
                && longitude.equals(another.longitude)
                && timezoneOffsetSeconds.equals(another.timezoneOffsetSeconds)
                && timestamp.equals(another.timestamp)
                && hotThresholdCelsius.equals(another.hotThresholdCelsius)
                && coldThresholdCelsius.equals(another.coldThresholdCelsius)
                && Objects.equal(notificationType, another.notificationType);
    }

    /**
     * Computes a hash code from attributes: {@code platform}, {@code platformVersion}, {@code firmwareVersion}, {@code latitude}, {@code longitude}, {@code timezoneOffsetSeconds}, {@code timestamp}, {@code hotThresholdCelsius}, {@code coldThresholdCelsius}, {@code notificationType}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Starts from 5381 and does h = h * 33 + fieldHash per attribute, because h += (h << 5) +
        // x equals h*33 + x; overflow wraps silently, which is fine for hashing.
        int h = 5381;
        h += (h << 5) + platform.hashCode();
        h += (h << 5) + platformVersion.hashCode();
        h += (h << 5) + firmwareVersion.hashCode();
        h += (h << 5) + latitude.hashCode();
        h += (h << 5) + longitude.hashCode();
        h += (h << 5) + timezoneOffsetSeconds.hashCode();
        h += (h << 5) + timestamp.hashCode();
        h += (h << 5) + hotThresholdCelsius.hashCode();
        h += (h << 5) + coldThresholdCelsius.hashCode();
        // Null-tolerant hash so a missing notification type hashes as 0 instead of throwing.
        h += (h << 5) + Objects.hashCode(notificationType);
        return h;
    }

    /**
     * Prints the immutable value {@code QuellApiWeatherNotification} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // Absent thresholds and a null notification type are left out of the text because of
        // omitNullValues, so the output lists only set attributes.
        return MoreObjects.toStringHelper("QuellApiWeatherNotification")
                .omitNullValues()
                .add("platform", platform)
                .add("platformVersion", platformVersion)
                .add("firmwareVersion", firmwareVersion)
                .add("latitude", latitude)
                .add("longitude", longitude)
                .add("timezoneOffsetSeconds", timezoneOffsetSeconds)
                .add("timestamp", timestamp)
                .add("hotThresholdCelsius", hotThresholdCelsius.orNull())
                .add("coldThresholdCelsius", coldThresholdCelsius.orNull())
                .add("notificationType", notificationType)
                .toString();
    }

    /**
     * Creates an immutable copy of a {@link QuellApiWeatherNotification} value.
     * Uses accessors to get values to initialize the created instance.
     * @param instance The instance to copy
     * @return A copied immutable QuellApiWeatherNotification instance
     */
    public static ImmutableQuellApiWeatherNotification copyOf(QuellApiWeatherNotification instance) {
        // Already immutable, so the same instance is returned instead of a copy.
        if (instance instanceof ImmutableQuellApiWeatherNotification) {
            return (ImmutableQuellApiWeatherNotification) instance;
        }
        // Goes through the Builder so the required-field and null checks also apply to foreign
        // implementations; a missing value there throws.
        return ImmutableQuellApiWeatherNotification.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableQuellApiWeatherNotification ImmutableQuellApiWeatherNotification}.
     * <pre>
     * ImmutableQuellApiWeatherNotification.builder()
     *    .platform(String) // required {@link QuellApiWeatherNotification#platform() platform}
     *    .platformVersion(String) // required {@link QuellApiWeatherNotification#platformVersion() platformVersion}
     *    .firmwareVersion(String) // required {@link QuellApiWeatherNotification#firmwareVersion() firmwareVersion}
     *    .latitude(Double) // required {@link QuellApiWeatherNotification#latitude() latitude}
     *    .longitude(Double) // required {@link QuellApiWeatherNotification#longitude() longitude}
     *    .timezoneOffsetSeconds(Integer) // required {@link QuellApiWeatherNotification#timezoneOffsetSeconds() timezoneOffsetSeconds}
     *    .timestamp(org.joda.time.DateTime) // required {@link QuellApiWeatherNotification#timestamp() timestamp}
     *    .hotThresholdCelsius(Double) // optional {@link QuellApiWeatherNotification#hotThresholdCelsius() hotThresholdCelsius}
     *    .coldThresholdCelsius(Double) // optional {@link QuellApiWeatherNotification#coldThresholdCelsius() coldThresholdCelsius}
     *    .notificationType(String) // optional {@link QuellApiWeatherNotification#notificationType() notificationType}
     *    .build();
     * </pre>
     * @return A new ImmutableQuellApiWeatherNotification builder
     */
    public static ImmutableQuellApiWeatherNotification.Builder builder() {
        return new ImmutableQuellApiWeatherNotification.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableQuellApiWeatherNotification ImmutableQuellApiWeatherNotification}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Each required attribute has its own bit; a set bit in initBits means that attribute has
         * not been given yet.
         */
        private static final long INIT_BIT_PLATFORM = 0x1L;
        private static final long INIT_BIT_PLATFORM_VERSION = 0x2L;
        private static final long INIT_BIT_FIRMWARE_VERSION = 0x4L;
        private static final long INIT_BIT_LATITUDE = 0x8L;
        private static final long INIT_BIT_LONGITUDE = 0x10L;
        private static final long INIT_BIT_TIMEZONE_OFFSET_SECONDS = 0x20L;
        private static final long INIT_BIT_TIMESTAMP = 0x40L;
        /**
         * 0x7f sets the low seven bits, one per required attribute; for example after platform and
         * timestamp are set, 0x7f & ~0x1 & ~0x40 = 0x3e, and build() fails until it reaches 0.
         */
        private long initBits = 0x7fL;

        private String platform;
        private String platformVersion;
        private String firmwareVersion;
        private Double latitude;
        private Double longitude;
        private Integer timezoneOffsetSeconds;
        private DateTime timestamp;
        /**
         * Optional attributes start absent, so build() never passes a null Optional for them
         * unless a caller supplies one.
         */
        private Optional<Double> hotThresholdCelsius = Optional.absent();
        private Optional<Double> coldThresholdCelsius = Optional.absent();
        private String notificationType;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code QuellApiWeatherNotification} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(QuellApiWeatherNotification instance) {
            // An absent Optional or null type on the source is skipped, so values already set on
            // this builder for those attributes are kept rather than cleared.
            Preconditions.checkNotNull(instance, "instance");
            platform(instance.platform());
            platformVersion(instance.platformVersion());
            firmwareVersion(instance.firmwareVersion());
            latitude(instance.latitude());
            longitude(instance.longitude());
            timezoneOffsetSeconds(instance.timezoneOffsetSeconds());
            timestamp(instance.timestamp());
            Optional<Double> hotThresholdCelsiusOptional = instance.hotThresholdCelsius();
            if (hotThresholdCelsiusOptional.isPresent()) {
                hotThresholdCelsius(hotThresholdCelsiusOptional);
            }
            Optional<Double> coldThresholdCelsiusOptional = instance.coldThresholdCelsius();
            if (coldThresholdCelsiusOptional.isPresent()) {
                coldThresholdCelsius(coldThresholdCelsiusOptional);
            }
            String notificationType = instance.notificationType();
            if (notificationType != null) {
                notificationType(notificationType);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link QuellApiWeatherNotification#platform() platform} attribute.
         * @param platform The value for platform 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder platform(String platform) {
            this.platform = Preconditions.checkNotNull(platform, "platform");
            // Clearing the bit marks the attribute as set; setting it again is harmless and keeps
            // the last value.
            initBits &= ~INIT_BIT_PLATFORM;
            return this;
        }

        /**
         * Initializes the value for the {@link QuellApiWeatherNotification#platformVersion() platformVersion} attribute.
         * @param platformVersion The value for platformVersion 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder platformVersion(String platformVersion) {
            this.platformVersion = Preconditions.checkNotNull(platformVersion, "platformVersion");
            initBits &= ~INIT_BIT_PLATFORM_VERSION;
            return this;
        }

        /**
         * Initializes the value for the {@link QuellApiWeatherNotification#firmwareVersion() firmwareVersion} attribute.
         * @param firmwareVersion The value for firmwareVersion 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder firmwareVersion(String firmwareVersion) {
            this.firmwareVersion = Preconditions.checkNotNull(firmwareVersion, "firmwareVersion");
            initBits &= ~INIT_BIT_FIRMWARE_VERSION;
            return this;
        }

        /**
         * Initializes the value for the {@link QuellApiWeatherNotification#latitude() latitude} attribute.
         * @param latitude The value for latitude 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder latitude(Double latitude) {
            this.latitude = Preconditions.checkNotNull(latitude, "latitude");
            initBits &= ~INIT_BIT_LATITUDE;
            return this;
        }

        /**
         * Initializes the value for the {@link QuellApiWeatherNotification#longitude() longitude} attribute.
         * @param longitude The value for longitude 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder longitude(Double longitude) {
            this.longitude = Preconditions.checkNotNull(longitude, "longitude");
            initBits &= ~INIT_BIT_LONGITUDE;
            return this;
        }

        /**
         * Initializes the value for the {@link QuellApiWeatherNotification#timezoneOffsetSeconds() timezoneOffsetSeconds} attribute.
         * @param timezoneOffsetSeconds The value for timezoneOffsetSeconds 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder timezoneOffsetSeconds(Integer timezoneOffsetSeconds) {
            this.timezoneOffsetSeconds = Preconditions.checkNotNull(timezoneOffsetSeconds, "timezoneOffsetSeconds");
            initBits &= ~INIT_BIT_TIMEZONE_OFFSET_SECONDS;
            return this;
        }

        /**
         * Initializes the value for the {@link QuellApiWeatherNotification#timestamp() timestamp} attribute.
         * @param timestamp The value for timestamp 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder timestamp(DateTime timestamp) {
            this.timestamp = Preconditions.checkNotNull(timestamp, "timestamp");
            initBits &= ~INIT_BIT_TIMESTAMP;
            return this;
        }

        /**
         * Initializes the optional value {@link QuellApiWeatherNotification#hotThresholdCelsius() hotThresholdCelsius} to hotThresholdCelsius.
         * @param hotThresholdCelsius The value for hotThresholdCelsius
         * @return {@code this} builder for chained invocation
         */
        public final Builder hotThresholdCelsius(double hotThresholdCelsius) {
            this.hotThresholdCelsius = Optional.of(hotThresholdCelsius);
            return this;
        }

        /**
         * Initializes the optional value {@link QuellApiWeatherNotification#hotThresholdCelsius() hotThresholdCelsius} to hotThresholdCelsius.
         * @param hotThresholdCelsius The value for hotThresholdCelsius
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder hotThresholdCelsius(Optional<Double> hotThresholdCelsius) {
            // Unlike the required setters, no null check is made here, so passing null makes the
            // built instance fail later in equals or hashCode.
            this.hotThresholdCelsius = hotThresholdCelsius;
            return this;
        }

        /**
         * Initializes the optional value {@link QuellApiWeatherNotification#coldThresholdCelsius() coldThresholdCelsius} to coldThresholdCelsius.
         * @param coldThresholdCelsius The value for coldThresholdCelsius
         * @return {@code this} builder for chained invocation
         */
        public final Builder coldThresholdCelsius(double coldThresholdCelsius) {
            this.coldThresholdCelsius = Optional.of(coldThresholdCelsius);
            return this;
        }

        /**
         * Initializes the optional value {@link QuellApiWeatherNotification#coldThresholdCelsius() coldThresholdCelsius} to coldThresholdCelsius.
         * @param coldThresholdCelsius The value for coldThresholdCelsius
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder coldThresholdCelsius(Optional<Double> coldThresholdCelsius) {
            this.coldThresholdCelsius = coldThresholdCelsius;
            return this;
        }

        /**
         * Initializes the value for the {@link QuellApiWeatherNotification#notificationType() notificationType} attribute.
         * @param notificationType The value for notificationType (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder notificationType(@Nullable String notificationType) {
            // Accepts null and does not touch initBits, so this attribute is never required for
            // build().
            this.notificationType = notificationType;
            return this;
        }

        /**
         * Builds a new {@link ImmutableQuellApiWeatherNotification ImmutableQuellApiWeatherNotification}.
         * @return An immutable instance of QuellApiWeatherNotification
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableQuellApiWeatherNotification build() {
            // Any remaining set bit means a required attribute is missing; the message names each
            // one.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableQuellApiWeatherNotification(
                    platform,
                    platformVersion,
                    firmwareVersion,
                    latitude,
                    longitude,
                    timezoneOffsetSeconds,
                    timestamp,
                    hotThresholdCelsius,
                    coldThresholdCelsius,
                    notificationType);
        }

        /**
         * Lists missing attributes in declaration order, for example "[latitude, timestamp]" when
         * only those two bits remain.
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = Lists.newArrayList();
            if ((initBits & INIT_BIT_PLATFORM) != 0) attributes.add("platform");
            if ((initBits & INIT_BIT_PLATFORM_VERSION) != 0) attributes.add("platformVersion");
            if ((initBits & INIT_BIT_FIRMWARE_VERSION) != 0) attributes.add("firmwareVersion");
            if ((initBits & INIT_BIT_LATITUDE) != 0) attributes.add("latitude");
            if ((initBits & INIT_BIT_LONGITUDE) != 0) attributes.add("longitude");
            if ((initBits & INIT_BIT_TIMEZONE_OFFSET_SECONDS) != 0) attributes.add("timezoneOffsetSeconds");
            if ((initBits & INIT_BIT_TIMESTAMP) != 0) attributes.add("timestamp");
            return "Cannot build QuellApiWeatherNotification, some of required attributes are not set " + attributes;
        }
    }
}
