/*
 * Immutable snapshot of what the app tracks about the account, the paired device, its readings and
 * settings, history views and notification preferences, generated by Immutables as
 * ImmutableAppState. AppStateLoader builds it from persisted values. An attribute with
 * @Value.Default falls back to its method's value when the builder leaves it unset. Plain abstract
 * attributes have no fallback here, and Optional ones start absent. A snapshot never changes; the
 * generated with-methods return modified copies.
 */
package com.valrarel.quell.state;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.valrarel.quell.bluetooth.CalibrationExitCodeType;
import com.valrarel.quell.bluetooth.DeviceStateType;
import com.valrarel.quell.bluetooth.DosageSettingType;
import com.valrarel.quell.bluetooth.OvernightTherapySettingType;
import com.valrarel.quell.bluetooth.SleepPositionTrackingLegType;
import com.valrarel.quell.bluetooth.SleepSensitivitySettingType;
import com.valrarel.quell.bluetooth.StimCodeType;
import com.valrarel.quell.bluetooth.StimulationIntensityInfo;
import com.valrarel.quell.bluetooth.StimulationPatternSettingType;
import com.valrarel.quell.bluetooth.TherapyCodeType;
import com.valrarel.quell.device.DeviceFormFactor;
import com.valrarel.quell.device.FeatureSetVersionType;
import com.valrarel.quell.history.ActivityHistoryMetric;
import com.valrarel.quell.history.DeviceHistoryPeriodType;
import com.valrarel.quell.monitors.ConnectionStatus;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureType;
import com.valrarel.quell.monitors.location.Location;
import com.valrarel.quell.ui.history.HistoryScreenViewType;
import com.valrarel.quell.ui.overlay.calibration.CalibrationOverlayStateType;
import com.valrarel.quell.util.DateUtils;

import java.util.Collection;

import org.immutables.value.Value;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;

@Value.Immutable
public abstract class AppState {
    /**
     * Starts at ConnectionStatus.NONE, and the loader does not set it.
     */
    @Value.Default
    public ConnectionStatus connectionStatus() {
        return ConnectionStatus.NONE;
    }

    public abstract String persistedSerialNumber();

    /**
     * The default account is an empty builder result, so every AccountState default applies;
     * AppStateLoader replaces it with one built from stored account information.
     */
    @Value.Default
    public AccountState accountState() {
        return ImmutableAccountState.builder().build();
    }

    /**
     * Stays false unless AppStateLoader forwards a stored value at index 8 of its source list
     * through ActionUtils.with.
     */
    @Value.Default
    public Boolean displayTherapyIntensityEnabled() {
        /*
        * TODO compute what the actual default is and choose it
        */
        return false;
    }

    public abstract FeatureSetVersionType featureSetVersion();

    /**
     * Starts as INVALID, and AppStateLoader never sets it, so only another builder or a with-call
     * changes it.
     */
    @Value.Default
    public DeviceFormFactor deviceFormFactor() {
        return DeviceFormFactor.INVALID;
    }

    @Value.Default
    public HistoryScreenViewType historyScreenViewType() {
        return HistoryScreenViewType.THERAPY;
    }

    /**
     * Starts as an empty immutable set, so no feature is listed as available until the attribute
     * is set.
     */
    @Value.Default
    public Collection<AvailableFeatureType> availableFeatures() {
        /*
        * This needs to be filled out or explicitly set
         */
        return ImmutableSet.of();
    }

    /**
     * All four history periods default to DAILY, and AppStateLoader replaces each with its
     * persisted period when one is forwarded.
     */
    @Value.Default
    public DeviceHistoryPeriodType sleepHistoryPeriod() {
        return DeviceHistoryPeriodType.DAILY;
    }

    @Value.Default
    public DeviceHistoryPeriodType therapyHistoryPeriod() {
        return DeviceHistoryPeriodType.DAILY;
    }

    @Value.Default
    public DeviceHistoryPeriodType activityHistoryPeriod() {
        return DeviceHistoryPeriodType.DAILY;
    }

    @Value.Default
    public DeviceHistoryPeriodType painHistoryPeriod() {
        return DeviceHistoryPeriodType.DAILY;
    }

    /**
     * Activity history uses the ACTIVITY metric unless a stored metric arrives at index 5 of the
     * loader's list.
     */
    @Value.Default
    public ActivityHistoryMetric activityHistoryMetric() {
        return ActivityHistoryMetric.ACTIVITY;
    }

    /**
     * By default the leg is UNDEFINED and sleepPositionTrackingLegConfigured is false, and the
     * loader sets neither.
     */
    @Value.Default
    public SleepPositionTrackingLegType sleepPositionTrackingLeg() {
        return SleepPositionTrackingLegType.UNDEFINED;
    }

    @Value.Default
    public boolean sleepPositionTrackingLegConfigured() {
        return false;
    }

    /**
     * Starts at DateUtils.dateInDistantPast rather than null, because Immutables rejects null for
     * attributes not marked nullable.
     */
    @Value.Default
    public LocalDate lastDeviceTraceSyncTimestamp() {
        return DateUtils.dateInDistantPast();
    }

    /**
     * The calibration overlay starts in END, with recalibration off.
     */
    @Value.Default
    public CalibrationOverlayStateType calibrationOverlayState() {
        return CalibrationOverlayStateType.END;
    }

    @Value.Default
    public boolean calibrationOverlayRecalibrating() {
        return false;
    }

    /**
     * Pain scores default to an empty ImmutablePainReportingScores build, so that type's own
     * defaults apply.
     */
    @Value.Default
    public PainReportingScores painReportingScores() {
        return ImmutablePainReportingScores.builder().build();
    }

    public abstract Boolean isReducedIntensity();

    public abstract DateTime dashboardInitialVisitDate();

    /**
     * Optional, so an unknown day count is absent rather than zero.
     */
    public abstract Optional<Integer> daysSinceFirstUse();

    public abstract StimCodeType stimCode();

    public abstract TherapyCodeType therapyCode();

    public abstract Integer estimatedSessionsRemaining();

    public abstract Integer onSkinMinutes();

    public abstract Integer therapyElapsedMinutes();

    public abstract Integer sessionDuration();

    public abstract Boolean lightsOutVBReceived();

    public abstract Boolean wakeUpVBReceived();

    public abstract String deviceHardwareRevision();

    public abstract String deviceSoftwareRevision();

    public abstract String deviceFirmwareRevision();

    public abstract String deviceManufacturerName();

    public abstract String deviceModelNumber();

    public abstract String deviceSerialNumber();

    public abstract Integer deviceBatteryLevel();

    /**
     * Seven- and thirty-day figures use Float, so they can hold fractional values, unlike the
     * per-day Integer counts.
     */
    public abstract Float therapySessionsCompletedPastSevenDays();

    public abstract Float therapySessionsCompletedPastThirtyDays();

    public abstract Integer therapySessionsCompletedToday();

    public abstract Integer therapySessionsCompletedYesterday();

    public abstract Float sleepQualityLastSevenNights();

    public abstract Float sleepQualityLastThirtyNights();

    public abstract Integer sleepQualityLastNight();

    public abstract Integer minutesAsleepLastNight();

    public abstract Integer minutesInBedLastNight();

    public abstract Integer wasoMinutesLastNight();

    public abstract Boolean deviceAutoRestart();

    public abstract Boolean deviceAutomaticOnSkinTherapyStart();

    public abstract Boolean deviceAutomaticSleepOnset();

    public abstract Boolean deviceButtonDisabled();

    public abstract Boolean deviceCircadianCompensation();

    public abstract Boolean deviceNormalizedTherapy();

    public abstract OvernightTherapySettingType deviceOvernightTherapySetting();

    public abstract SleepSensitivitySettingType deviceSleepSensitivitySetting();

    public abstract StimulationPatternSettingType deviceStimulationPatternSetting();

    public abstract StimulationPatternSettingType deviceExtendedStimulationPatternSetting();

    public abstract StimulationPatternSettingType deviceExtendedHighFrequencyStimulationPatternSetting();

    public abstract DosageSettingType deviceDosageSetting();

    public abstract StimulationIntensityInfo deviceStimulationIntensityInfo();

    public abstract Integer deviceCalibratedIntensity();

    public abstract Integer interTherapyTime();

    public abstract Integer nextTherapyMinutes();

    public abstract Integer devicePhaseDelayTime();

    public abstract DeviceStateType deviceState();

    public abstract DateTime deviceStatusUpdatedAt();

    public abstract Boolean isDeviceCalibrated();

    public abstract CalibrationExitCodeType deviceCalibrationExitCode();

    public abstract Boolean isDeviceOnSkin();

    public abstract Boolean isDeviceSkinAlert();

    /**
     * Both last-viewed dates are mandatory, and AppStateLoader forwards them from indexes 17 and
     * 15 of its list.
     */
    public abstract LocalDate lastViewedAnimationAfterCompletingTherapyGoalAt();

    public abstract LocalDate lastViewedTherapyCoachAt();

    // Flag for when we detect invalid device data.
    @Value.Default
    public boolean invalidDeviceDataReceived() {
        return false;
    }

    // Flag for when a firmware transfer is in progress.
    @Value.Default
    public boolean firmwareTransferInProgress() {
        // The invalid-data, firmware-transfer and sync-completed flags all start false.
        return false;
    }

    //Flag for when the device syncs.
    @Value.Default
    public boolean isDeviceSyncCompleted() {
        return false;
    }

    // Whether the user is lying down now
    public abstract Boolean isRecumbentNow();

    // Flag for indicating if the entire observable chain for calibration heart beating should continue operating
    @Value.Default
    public boolean calibrationHeartbeatEnabled() {
        // The calibration heartbeat chain stays off until this flag is set true.
        return false;
    }

    // Flag for indicating if the calibration overlay monitor is enabled
    @Value.Default
    public boolean calibrationOverlayMonitorEnabled() {
        // Unlike the heartbeat flag, the calibration overlay monitor starts enabled.
        return true;
    }

    // Flag for indicating if weather notifications are enabled
    @Value.Default
    public boolean weatherNotificationsEnabled() {
        // All four notification flags (weather, rate pain, push and electrode replacement) default
        // to true, and AppStateLoader overwrites each with its stored value when one is forwarded.
        return true;
    }

    /**
     * Thresholds are doubles in degrees Celsius, 32 for hot and 0 for cold by default, and the
     * loader sets neither.
     */
    @Value.Default
    public double weatherHotThresholdCelsius() {
        return 32;
    }

    @Value.Default
    public double weatherColdThresholdCelsius() {
        return 0;
    }

    @Value.Default
    public boolean ratePainNotificationsEnabled() {
        return true;
    }

    @Value.Default
    public boolean pushNotificationsEnabled() {
        return true;
    }

    @Value.Default
    public boolean electrodeReplacementNotificationsEnabled() {
        return true;
    }

    public abstract String firmwareImageFileName();

    public abstract Boolean isUserWithinTSP();

    /**
     * Location and its update time are separate Optionals, and both are absent until set.
     */
    public abstract Optional<Location> lastKnownLocation();

    public abstract Optional<DateTime> lastKnownLocationUpdatedAt();

    /**
     * A mandatory date with no default, which the loader forwards from index 14.
     */
    public abstract LocalDate electrodeReplacedDate();

    @Value.Default
    public boolean therapyCoachHighlighted() {
        return false;
    }

    public abstract DateTime therapyInformationUpdatedAt();

    /**
     * Each of the four updatedAt timestamps has a companion long nonce that defaults to 0, while
     * the timestamps themselves have no default.
     */
    @Value.Default
    public long therapyInformationUpdatedAtNonce() {
        return 0;
    }

    public abstract DateTime sleepInformationUpdatedAt();

    @Value.Default
    public long sleepInformationUpdatedAtNonce() {
        return 0;
    }

    public abstract DateTime activityInformationUpdatedAt();

    @Value.Default
    public long activityInformationUpdatedAtNonce() {
        return 0;
    }

    public abstract DateTime painInformationUpdatedAt();

    @Value.Default
    public long painInformationUpdatedAtNonce() {
        return 0;
    }

    /**
     * Zero until set, and the loader does not set it.
     */
    @Value.Default
    public int sleepQualityDataPoints() {
        return 0;
    }
}
