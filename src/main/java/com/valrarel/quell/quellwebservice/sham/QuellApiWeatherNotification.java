/*
 * Describes a weather notification as Gson maps it to JSON, each accessor naming its snake_case
 * field through @SerializedName: its type, time, position, timezone offset, optional hot and cold
 * thresholds, and the sending platform and firmware versions.
 */
package com.valrarel.quell.quellwebservice.sham;

import com.google.common.base.Optional;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public abstract class QuellApiWeatherNotification {
    @SerializedName("notification_type")
    public abstract String notificationType();

    @SerializedName("timestamp")
    public abstract DateTime timestamp();

    @SerializedName("latitude")
    public abstract Double latitude();

    @SerializedName("longitude")
    public abstract Double longitude();

    @SerializedName("timezone_offset")
    public abstract Integer timezoneOffsetSeconds();

    /**
     * Both thresholds are Optional, so a notification may carry either, both or neither.
     */
    @SerializedName("hot_threshold_celsius")
    public abstract Optional<Double> hotThresholdCelsius();

    @SerializedName("cold_threshold_celsius")
    public abstract Optional<Double> coldThresholdCelsius();

    @SerializedName("platform")
    public abstract String platform();

    @SerializedName("platform_version")
    public abstract String platformVersion();

    @SerializedName("firmware_version")
    public abstract String firmwareVersion();
}
