package com.valrarel.quell.state;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;
import com.google.common.primitives.Doubles;
import com.google.common.primitives.Longs;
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

import java.util.ArrayList;
import java.util.Collection;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Instances are built only through the builder, copyOf or the with-methods, because both
 * constructors are private. After construction no field changes, and every with-method returns
 * either this or a new instance.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableAppState extends AppState {
  private static final int STAGE_UNINITIALIZED = 0;
  private static final int STAGE_INITIALIZING = -1;
  private static final int STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  private final ConnectionStatus connectionStatus;
  private final String persistedSerialNumber;
  private final AccountState accountState;
  private final Boolean displayTherapyIntensityEnabled;
  private final FeatureSetVersionType featureSetVersion;
  private final DeviceFormFactor deviceFormFactor;
  private final HistoryScreenViewType historyScreenViewType;
  private final Collection<AvailableFeatureType> availableFeatures;
  private final DeviceHistoryPeriodType sleepHistoryPeriod;
  private final DeviceHistoryPeriodType therapyHistoryPeriod;
  private final DeviceHistoryPeriodType activityHistoryPeriod;
  private final DeviceHistoryPeriodType painHistoryPeriod;
  private final ActivityHistoryMetric activityHistoryMetric;
  private final SleepPositionTrackingLegType sleepPositionTrackingLeg;
  private final boolean sleepPositionTrackingLegConfigured;
  private final LocalDate lastDeviceTraceSyncTimestamp;
  private final CalibrationOverlayStateType calibrationOverlayState;
  private final boolean calibrationOverlayRecalibrating;
  private final PainReportingScores painReportingScores;
  private final Boolean isReducedIntensity;
  private final DateTime dashboardInitialVisitDate;
  private final Optional<Integer> daysSinceFirstUse;
  private final StimCodeType stimCode;
  private final TherapyCodeType therapyCode;
  private final Integer estimatedSessionsRemaining;
  private final Integer onSkinMinutes;
  private final Integer therapyElapsedMinutes;
  private final Integer sessionDuration;
  private final Boolean lightsOutVBReceived;
  private final Boolean wakeUpVBReceived;
  private final String deviceHardwareRevision;
  private final String deviceSoftwareRevision;
  private final String deviceFirmwareRevision;
  private final String deviceManufacturerName;
  private final String deviceModelNumber;
  private final String deviceSerialNumber;
  private final Integer deviceBatteryLevel;
  private final Float therapySessionsCompletedPastSevenDays;
  private final Float therapySessionsCompletedPastThirtyDays;
  private final Integer therapySessionsCompletedToday;
  private final Integer therapySessionsCompletedYesterday;
  private final Float sleepQualityLastSevenNights;
  private final Float sleepQualityLastThirtyNights;
  private final Integer sleepQualityLastNight;
  private final Integer minutesAsleepLastNight;
  private final Integer minutesInBedLastNight;
  private final Integer wasoMinutesLastNight;
  private final Boolean deviceAutoRestart;
  private final Boolean deviceAutomaticOnSkinTherapyStart;
  private final Boolean deviceAutomaticSleepOnset;
  private final Boolean deviceButtonDisabled;
  private final Boolean deviceCircadianCompensation;
  private final Boolean deviceNormalizedTherapy;
  private final OvernightTherapySettingType deviceOvernightTherapySetting;
  private final SleepSensitivitySettingType deviceSleepSensitivitySetting;
  private final StimulationPatternSettingType deviceStimulationPatternSetting;
  private final StimulationPatternSettingType deviceExtendedStimulationPatternSetting;
  private final StimulationPatternSettingType deviceExtendedHighFrequencyStimulationPatternSetting;
  private final DosageSettingType deviceDosageSetting;
  private final StimulationIntensityInfo deviceStimulationIntensityInfo;
  private final Integer deviceCalibratedIntensity;
  private final Integer interTherapyTime;
  private final Integer nextTherapyMinutes;
  private final Integer devicePhaseDelayTime;
  private final DeviceStateType deviceState;
  private final DateTime deviceStatusUpdatedAt;
  private final Boolean isDeviceCalibrated;
  private final CalibrationExitCodeType deviceCalibrationExitCode;
  private final Boolean isDeviceOnSkin;
  private final Boolean isDeviceSkinAlert;
  private final LocalDate lastViewedAnimationAfterCompletingTherapyGoalAt;
  private final LocalDate lastViewedTherapyCoachAt;
  private final boolean invalidDeviceDataReceived;
  private final boolean firmwareTransferInProgress;
  private final boolean isDeviceSyncCompleted;
  private final Boolean isRecumbentNow;
  private final boolean calibrationHeartbeatEnabled;
  private final boolean calibrationOverlayMonitorEnabled;
  private final boolean weatherNotificationsEnabled;
  private final double weatherHotThresholdCelsius;
  private final double weatherColdThresholdCelsius;
  private final boolean ratePainNotificationsEnabled;
  private final boolean pushNotificationsEnabled;
  private final boolean electrodeReplacementNotificationsEnabled;
  private final String firmwareImageFileName;
  private final Boolean isUserWithinTSP;
  private final Optional<Location> lastKnownLocation;
  private final Optional<DateTime> lastKnownLocationUpdatedAt;
  private final LocalDate electrodeReplacedDate;
  private final boolean therapyCoachHighlighted;
  private final DateTime therapyInformationUpdatedAt;
  private final long therapyInformationUpdatedAtNonce;
  private final DateTime sleepInformationUpdatedAt;
  private final long sleepInformationUpdatedAtNonce;
  private final DateTime activityInformationUpdatedAt;
  private final long activityInformationUpdatedAtNonce;
  private final DateTime painInformationUpdatedAt;
  private final long painInformationUpdatedAtNonce;
  private final int sleepQualityDataPoints;

  private ImmutableAppState(Builder builder) {
    this.persistedSerialNumber = builder.persistedSerialNumber;
    this.featureSetVersion = builder.featureSetVersion;
    this.isReducedIntensity = builder.isReducedIntensity;
    this.dashboardInitialVisitDate = builder.dashboardInitialVisitDate;
    this.daysSinceFirstUse = builder.daysSinceFirstUse;
    this.stimCode = builder.stimCode;
    this.therapyCode = builder.therapyCode;
    this.estimatedSessionsRemaining = builder.estimatedSessionsRemaining;
    this.onSkinMinutes = builder.onSkinMinutes;
    this.therapyElapsedMinutes = builder.therapyElapsedMinutes;
    this.sessionDuration = builder.sessionDuration;
    this.lightsOutVBReceived = builder.lightsOutVBReceived;
    this.wakeUpVBReceived = builder.wakeUpVBReceived;
    this.deviceHardwareRevision = builder.deviceHardwareRevision;
    this.deviceSoftwareRevision = builder.deviceSoftwareRevision;
    this.deviceFirmwareRevision = builder.deviceFirmwareRevision;
    this.deviceManufacturerName = builder.deviceManufacturerName;
    this.deviceModelNumber = builder.deviceModelNumber;
    this.deviceSerialNumber = builder.deviceSerialNumber;
    this.deviceBatteryLevel = builder.deviceBatteryLevel;
    this.therapySessionsCompletedPastSevenDays = builder.therapySessionsCompletedPastSevenDays;
    this.therapySessionsCompletedPastThirtyDays = builder.therapySessionsCompletedPastThirtyDays;
    this.therapySessionsCompletedToday = builder.therapySessionsCompletedToday;
    this.therapySessionsCompletedYesterday = builder.therapySessionsCompletedYesterday;
    this.sleepQualityLastSevenNights = builder.sleepQualityLastSevenNights;
    this.sleepQualityLastThirtyNights = builder.sleepQualityLastThirtyNights;
    this.sleepQualityLastNight = builder.sleepQualityLastNight;
    this.minutesAsleepLastNight = builder.minutesAsleepLastNight;
    this.minutesInBedLastNight = builder.minutesInBedLastNight;
    this.wasoMinutesLastNight = builder.wasoMinutesLastNight;
    this.deviceAutoRestart = builder.deviceAutoRestart;
    this.deviceAutomaticOnSkinTherapyStart = builder.deviceAutomaticOnSkinTherapyStart;
    this.deviceAutomaticSleepOnset = builder.deviceAutomaticSleepOnset;
    this.deviceButtonDisabled = builder.deviceButtonDisabled;
    this.deviceCircadianCompensation = builder.deviceCircadianCompensation;
    this.deviceNormalizedTherapy = builder.deviceNormalizedTherapy;
    this.deviceOvernightTherapySetting = builder.deviceOvernightTherapySetting;
    this.deviceSleepSensitivitySetting = builder.deviceSleepSensitivitySetting;
    this.deviceStimulationPatternSetting = builder.deviceStimulationPatternSetting;
    this.deviceExtendedStimulationPatternSetting = builder.deviceExtendedStimulationPatternSetting;
    this.deviceExtendedHighFrequencyStimulationPatternSetting = builder.deviceExtendedHighFrequencyStimulationPatternSetting;
    this.deviceDosageSetting = builder.deviceDosageSetting;
    this.deviceStimulationIntensityInfo = builder.deviceStimulationIntensityInfo;
    this.deviceCalibratedIntensity = builder.deviceCalibratedIntensity;
    this.interTherapyTime = builder.interTherapyTime;
    this.nextTherapyMinutes = builder.nextTherapyMinutes;
    this.devicePhaseDelayTime = builder.devicePhaseDelayTime;
    this.deviceState = builder.deviceState;
    this.deviceStatusUpdatedAt = builder.deviceStatusUpdatedAt;
    this.isDeviceCalibrated = builder.isDeviceCalibrated;
    this.deviceCalibrationExitCode = builder.deviceCalibrationExitCode;
    this.isDeviceOnSkin = builder.isDeviceOnSkin;
    this.isDeviceSkinAlert = builder.isDeviceSkinAlert;
    this.lastViewedAnimationAfterCompletingTherapyGoalAt = builder.lastViewedAnimationAfterCompletingTherapyGoalAt;
    this.lastViewedTherapyCoachAt = builder.lastViewedTherapyCoachAt;
    this.isRecumbentNow = builder.isRecumbentNow;
    this.firmwareImageFileName = builder.firmwareImageFileName;
    this.isUserWithinTSP = builder.isUserWithinTSP;
    this.lastKnownLocation = builder.lastKnownLocation;
    this.lastKnownLocationUpdatedAt = builder.lastKnownLocationUpdatedAt;
    this.electrodeReplacedDate = builder.electrodeReplacedDate;
    this.therapyInformationUpdatedAt = builder.therapyInformationUpdatedAt;
    this.sleepInformationUpdatedAt = builder.sleepInformationUpdatedAt;
    this.activityInformationUpdatedAt = builder.activityInformationUpdatedAt;
    this.painInformationUpdatedAt = builder.painInformationUpdatedAt;
    if (builder.connectionStatus != null) {
      initShim.connectionStatus(builder.connectionStatus);
    }
    if (builder.accountState != null) {
      initShim.accountState(builder.accountState);
    }
    if (builder.displayTherapyIntensityEnabled != null) {
      initShim.displayTherapyIntensityEnabled(builder.displayTherapyIntensityEnabled);
    }
    if (builder.deviceFormFactor != null) {
      initShim.deviceFormFactor(builder.deviceFormFactor);
    }
    if (builder.historyScreenViewType != null) {
      initShim.historyScreenViewType(builder.historyScreenViewType);
    }
    if (builder.availableFeatures != null) {
      initShim.availableFeatures(builder.availableFeatures);
    }
    if (builder.sleepHistoryPeriod != null) {
      initShim.sleepHistoryPeriod(builder.sleepHistoryPeriod);
    }
    if (builder.therapyHistoryPeriod != null) {
      initShim.therapyHistoryPeriod(builder.therapyHistoryPeriod);
    }
    if (builder.activityHistoryPeriod != null) {
      initShim.activityHistoryPeriod(builder.activityHistoryPeriod);
    }
    if (builder.painHistoryPeriod != null) {
      initShim.painHistoryPeriod(builder.painHistoryPeriod);
    }
    if (builder.activityHistoryMetric != null) {
      initShim.activityHistoryMetric(builder.activityHistoryMetric);
    }
    if (builder.sleepPositionTrackingLeg != null) {
      initShim.sleepPositionTrackingLeg(builder.sleepPositionTrackingLeg);
    }
    if (builder.sleepPositionTrackingLegConfiguredIsSet()) {
      initShim.sleepPositionTrackingLegConfigured(builder.sleepPositionTrackingLegConfigured);
    }
    if (builder.lastDeviceTraceSyncTimestamp != null) {
      initShim.lastDeviceTraceSyncTimestamp(builder.lastDeviceTraceSyncTimestamp);
    }
    if (builder.calibrationOverlayState != null) {
      initShim.calibrationOverlayState(builder.calibrationOverlayState);
    }
    if (builder.calibrationOverlayRecalibratingIsSet()) {
      initShim.calibrationOverlayRecalibrating(builder.calibrationOverlayRecalibrating);
    }
    if (builder.painReportingScores != null) {
      initShim.painReportingScores(builder.painReportingScores);
    }
    if (builder.invalidDeviceDataReceivedIsSet()) {
      initShim.invalidDeviceDataReceived(builder.invalidDeviceDataReceived);
    }
    if (builder.firmwareTransferInProgressIsSet()) {
      initShim.firmwareTransferInProgress(builder.firmwareTransferInProgress);
    }
    if (builder.isDeviceSyncCompletedIsSet()) {
      initShim.isDeviceSyncCompleted(builder.isDeviceSyncCompleted);
    }
    if (builder.calibrationHeartbeatEnabledIsSet()) {
      initShim.calibrationHeartbeatEnabled(builder.calibrationHeartbeatEnabled);
    }
    if (builder.calibrationOverlayMonitorEnabledIsSet()) {
      initShim.calibrationOverlayMonitorEnabled(builder.calibrationOverlayMonitorEnabled);
    }
    if (builder.weatherNotificationsEnabledIsSet()) {
      initShim.weatherNotificationsEnabled(builder.weatherNotificationsEnabled);
    }
    if (builder.weatherHotThresholdCelsiusIsSet()) {
      initShim.weatherHotThresholdCelsius(builder.weatherHotThresholdCelsius);
    }
    if (builder.weatherColdThresholdCelsiusIsSet()) {
      initShim.weatherColdThresholdCelsius(builder.weatherColdThresholdCelsius);
    }
    if (builder.ratePainNotificationsEnabledIsSet()) {
      initShim.ratePainNotificationsEnabled(builder.ratePainNotificationsEnabled);
    }
    if (builder.pushNotificationsEnabledIsSet()) {
      initShim.pushNotificationsEnabled(builder.pushNotificationsEnabled);
    }
    if (builder.electrodeReplacementNotificationsEnabledIsSet()) {
      initShim.electrodeReplacementNotificationsEnabled(builder.electrodeReplacementNotificationsEnabled);
    }
    if (builder.therapyCoachHighlightedIsSet()) {
      initShim.therapyCoachHighlighted(builder.therapyCoachHighlighted);
    }
    if (builder.therapyInformationUpdatedAtNonceIsSet()) {
      initShim.therapyInformationUpdatedAtNonce(builder.therapyInformationUpdatedAtNonce);
    }
    if (builder.sleepInformationUpdatedAtNonceIsSet()) {
      initShim.sleepInformationUpdatedAtNonce(builder.sleepInformationUpdatedAtNonce);
    }
    if (builder.activityInformationUpdatedAtNonceIsSet()) {
      initShim.activityInformationUpdatedAtNonce(builder.activityInformationUpdatedAtNonce);
    }
    if (builder.painInformationUpdatedAtNonceIsSet()) {
      initShim.painInformationUpdatedAtNonce(builder.painInformationUpdatedAtNonce);
    }
    if (builder.sleepQualityDataPointsIsSet()) {
      initShim.sleepQualityDataPoints(builder.sleepQualityDataPoints);
    }
    this.connectionStatus = initShim.connectionStatus();
    this.accountState = initShim.accountState();
    this.displayTherapyIntensityEnabled = initShim.displayTherapyIntensityEnabled();
    this.deviceFormFactor = initShim.deviceFormFactor();
    this.historyScreenViewType = initShim.historyScreenViewType();
    this.availableFeatures = initShim.availableFeatures();
    this.sleepHistoryPeriod = initShim.sleepHistoryPeriod();
    this.therapyHistoryPeriod = initShim.therapyHistoryPeriod();
    this.activityHistoryPeriod = initShim.activityHistoryPeriod();
    this.painHistoryPeriod = initShim.painHistoryPeriod();
    this.activityHistoryMetric = initShim.activityHistoryMetric();
    this.sleepPositionTrackingLeg = initShim.sleepPositionTrackingLeg();
    this.sleepPositionTrackingLegConfigured = initShim.sleepPositionTrackingLegConfigured();
    this.lastDeviceTraceSyncTimestamp = initShim.lastDeviceTraceSyncTimestamp();
    this.calibrationOverlayState = initShim.calibrationOverlayState();
    this.calibrationOverlayRecalibrating = initShim.calibrationOverlayRecalibrating();
    this.painReportingScores = initShim.painReportingScores();
    this.invalidDeviceDataReceived = initShim.invalidDeviceDataReceived();
    this.firmwareTransferInProgress = initShim.firmwareTransferInProgress();
    this.isDeviceSyncCompleted = initShim.isDeviceSyncCompleted();
    this.calibrationHeartbeatEnabled = initShim.calibrationHeartbeatEnabled();
    this.calibrationOverlayMonitorEnabled = initShim.calibrationOverlayMonitorEnabled();
    this.weatherNotificationsEnabled = initShim.weatherNotificationsEnabled();
    this.weatherHotThresholdCelsius = initShim.weatherHotThresholdCelsius();
    this.weatherColdThresholdCelsius = initShim.weatherColdThresholdCelsius();
    this.ratePainNotificationsEnabled = initShim.ratePainNotificationsEnabled();
    this.pushNotificationsEnabled = initShim.pushNotificationsEnabled();
    this.electrodeReplacementNotificationsEnabled = initShim.electrodeReplacementNotificationsEnabled();
    this.therapyCoachHighlighted = initShim.therapyCoachHighlighted();
    this.therapyInformationUpdatedAtNonce = initShim.therapyInformationUpdatedAtNonce();
    this.sleepInformationUpdatedAtNonce = initShim.sleepInformationUpdatedAtNonce();
    this.activityInformationUpdatedAtNonce = initShim.activityInformationUpdatedAtNonce();
    this.painInformationUpdatedAtNonce = initShim.painInformationUpdatedAtNonce();
    this.sleepQualityDataPoints = initShim.sleepQualityDataPoints();
    this.initShim = null;
  }

  private ImmutableAppState(
      ConnectionStatus connectionStatus,
      String persistedSerialNumber,
      AccountState accountState,
      Boolean displayTherapyIntensityEnabled,
      FeatureSetVersionType featureSetVersion,
      DeviceFormFactor deviceFormFactor,
      HistoryScreenViewType historyScreenViewType,
      Collection<AvailableFeatureType> availableFeatures,
      DeviceHistoryPeriodType sleepHistoryPeriod,
      DeviceHistoryPeriodType therapyHistoryPeriod,
      DeviceHistoryPeriodType activityHistoryPeriod,
      DeviceHistoryPeriodType painHistoryPeriod,
      ActivityHistoryMetric activityHistoryMetric,
      SleepPositionTrackingLegType sleepPositionTrackingLeg,
      boolean sleepPositionTrackingLegConfigured,
      LocalDate lastDeviceTraceSyncTimestamp,
      CalibrationOverlayStateType calibrationOverlayState,
      boolean calibrationOverlayRecalibrating,
      PainReportingScores painReportingScores,
      Boolean isReducedIntensity,
      DateTime dashboardInitialVisitDate,
      Optional<Integer> daysSinceFirstUse,
      StimCodeType stimCode,
      TherapyCodeType therapyCode,
      Integer estimatedSessionsRemaining,
      Integer onSkinMinutes,
      Integer therapyElapsedMinutes,
      Integer sessionDuration,
      Boolean lightsOutVBReceived,
      Boolean wakeUpVBReceived,
      String deviceHardwareRevision,
      String deviceSoftwareRevision,
      String deviceFirmwareRevision,
      String deviceManufacturerName,
      String deviceModelNumber,
      String deviceSerialNumber,
      Integer deviceBatteryLevel,
      Float therapySessionsCompletedPastSevenDays,
      Float therapySessionsCompletedPastThirtyDays,
      Integer therapySessionsCompletedToday,
      Integer therapySessionsCompletedYesterday,
      Float sleepQualityLastSevenNights,
      Float sleepQualityLastThirtyNights,
      Integer sleepQualityLastNight,
      Integer minutesAsleepLastNight,
      Integer minutesInBedLastNight,
      Integer wasoMinutesLastNight,
      Boolean deviceAutoRestart,
      Boolean deviceAutomaticOnSkinTherapyStart,
      Boolean deviceAutomaticSleepOnset,
      Boolean deviceButtonDisabled,
      Boolean deviceCircadianCompensation,
      Boolean deviceNormalizedTherapy,
      OvernightTherapySettingType deviceOvernightTherapySetting,
      SleepSensitivitySettingType deviceSleepSensitivitySetting,
      StimulationPatternSettingType deviceStimulationPatternSetting,
      StimulationPatternSettingType deviceExtendedStimulationPatternSetting,
      StimulationPatternSettingType deviceExtendedHighFrequencyStimulationPatternSetting,
      DosageSettingType deviceDosageSetting,
      StimulationIntensityInfo deviceStimulationIntensityInfo,
      Integer deviceCalibratedIntensity,
      Integer interTherapyTime,
      Integer nextTherapyMinutes,
      Integer devicePhaseDelayTime,
      DeviceStateType deviceState,
      DateTime deviceStatusUpdatedAt,
      Boolean isDeviceCalibrated,
      CalibrationExitCodeType deviceCalibrationExitCode,
      Boolean isDeviceOnSkin,
      Boolean isDeviceSkinAlert,
      LocalDate lastViewedAnimationAfterCompletingTherapyGoalAt,
      LocalDate lastViewedTherapyCoachAt,
      boolean invalidDeviceDataReceived,
      boolean firmwareTransferInProgress,
      boolean isDeviceSyncCompleted,
      Boolean isRecumbentNow,
      boolean calibrationHeartbeatEnabled,
      boolean calibrationOverlayMonitorEnabled,
      boolean weatherNotificationsEnabled,
      double weatherHotThresholdCelsius,
      double weatherColdThresholdCelsius,
      boolean ratePainNotificationsEnabled,
      boolean pushNotificationsEnabled,
      boolean electrodeReplacementNotificationsEnabled,
      String firmwareImageFileName,
      Boolean isUserWithinTSP,
      Optional<Location> lastKnownLocation,
      Optional<DateTime> lastKnownLocationUpdatedAt,
      LocalDate electrodeReplacedDate,
      boolean therapyCoachHighlighted,
      DateTime therapyInformationUpdatedAt,
      long therapyInformationUpdatedAtNonce,
      DateTime sleepInformationUpdatedAt,
      long sleepInformationUpdatedAtNonce,
      DateTime activityInformationUpdatedAt,
      long activityInformationUpdatedAtNonce,
      DateTime painInformationUpdatedAt,
      long painInformationUpdatedAtNonce,
      int sleepQualityDataPoints) {
    this.connectionStatus = connectionStatus;
    this.persistedSerialNumber = persistedSerialNumber;
    this.accountState = accountState;
    this.displayTherapyIntensityEnabled = displayTherapyIntensityEnabled;
    this.featureSetVersion = featureSetVersion;
    this.deviceFormFactor = deviceFormFactor;
    this.historyScreenViewType = historyScreenViewType;
    this.availableFeatures = availableFeatures;
    this.sleepHistoryPeriod = sleepHistoryPeriod;
    this.therapyHistoryPeriod = therapyHistoryPeriod;
    this.activityHistoryPeriod = activityHistoryPeriod;
    this.painHistoryPeriod = painHistoryPeriod;
    this.activityHistoryMetric = activityHistoryMetric;
    this.sleepPositionTrackingLeg = sleepPositionTrackingLeg;
    this.sleepPositionTrackingLegConfigured = sleepPositionTrackingLegConfigured;
    this.lastDeviceTraceSyncTimestamp = lastDeviceTraceSyncTimestamp;
    this.calibrationOverlayState = calibrationOverlayState;
    this.calibrationOverlayRecalibrating = calibrationOverlayRecalibrating;
    this.painReportingScores = painReportingScores;
    this.isReducedIntensity = isReducedIntensity;
    this.dashboardInitialVisitDate = dashboardInitialVisitDate;
    this.daysSinceFirstUse = daysSinceFirstUse;
    this.stimCode = stimCode;
    this.therapyCode = therapyCode;
    this.estimatedSessionsRemaining = estimatedSessionsRemaining;
    this.onSkinMinutes = onSkinMinutes;
    this.therapyElapsedMinutes = therapyElapsedMinutes;
    this.sessionDuration = sessionDuration;
    this.lightsOutVBReceived = lightsOutVBReceived;
    this.wakeUpVBReceived = wakeUpVBReceived;
    this.deviceHardwareRevision = deviceHardwareRevision;
    this.deviceSoftwareRevision = deviceSoftwareRevision;
    this.deviceFirmwareRevision = deviceFirmwareRevision;
    this.deviceManufacturerName = deviceManufacturerName;
    this.deviceModelNumber = deviceModelNumber;
    this.deviceSerialNumber = deviceSerialNumber;
    this.deviceBatteryLevel = deviceBatteryLevel;
    this.therapySessionsCompletedPastSevenDays = therapySessionsCompletedPastSevenDays;
    this.therapySessionsCompletedPastThirtyDays = therapySessionsCompletedPastThirtyDays;
    this.therapySessionsCompletedToday = therapySessionsCompletedToday;
    this.therapySessionsCompletedYesterday = therapySessionsCompletedYesterday;
    this.sleepQualityLastSevenNights = sleepQualityLastSevenNights;
    this.sleepQualityLastThirtyNights = sleepQualityLastThirtyNights;
    this.sleepQualityLastNight = sleepQualityLastNight;
    this.minutesAsleepLastNight = minutesAsleepLastNight;
    this.minutesInBedLastNight = minutesInBedLastNight;
    this.wasoMinutesLastNight = wasoMinutesLastNight;
    this.deviceAutoRestart = deviceAutoRestart;
    this.deviceAutomaticOnSkinTherapyStart = deviceAutomaticOnSkinTherapyStart;
    this.deviceAutomaticSleepOnset = deviceAutomaticSleepOnset;
    this.deviceButtonDisabled = deviceButtonDisabled;
    this.deviceCircadianCompensation = deviceCircadianCompensation;
    this.deviceNormalizedTherapy = deviceNormalizedTherapy;
    this.deviceOvernightTherapySetting = deviceOvernightTherapySetting;
    this.deviceSleepSensitivitySetting = deviceSleepSensitivitySetting;
    this.deviceStimulationPatternSetting = deviceStimulationPatternSetting;
    this.deviceExtendedStimulationPatternSetting = deviceExtendedStimulationPatternSetting;
    this.deviceExtendedHighFrequencyStimulationPatternSetting = deviceExtendedHighFrequencyStimulationPatternSetting;
    this.deviceDosageSetting = deviceDosageSetting;
    this.deviceStimulationIntensityInfo = deviceStimulationIntensityInfo;
    this.deviceCalibratedIntensity = deviceCalibratedIntensity;
    this.interTherapyTime = interTherapyTime;
    this.nextTherapyMinutes = nextTherapyMinutes;
    this.devicePhaseDelayTime = devicePhaseDelayTime;
    this.deviceState = deviceState;
    this.deviceStatusUpdatedAt = deviceStatusUpdatedAt;
    this.isDeviceCalibrated = isDeviceCalibrated;
    this.deviceCalibrationExitCode = deviceCalibrationExitCode;
    this.isDeviceOnSkin = isDeviceOnSkin;
    this.isDeviceSkinAlert = isDeviceSkinAlert;
    this.lastViewedAnimationAfterCompletingTherapyGoalAt = lastViewedAnimationAfterCompletingTherapyGoalAt;
    this.lastViewedTherapyCoachAt = lastViewedTherapyCoachAt;
    this.invalidDeviceDataReceived = invalidDeviceDataReceived;
    this.firmwareTransferInProgress = firmwareTransferInProgress;
    this.isDeviceSyncCompleted = isDeviceSyncCompleted;
    this.isRecumbentNow = isRecumbentNow;
    this.calibrationHeartbeatEnabled = calibrationHeartbeatEnabled;
    this.calibrationOverlayMonitorEnabled = calibrationOverlayMonitorEnabled;
    this.weatherNotificationsEnabled = weatherNotificationsEnabled;
    this.weatherHotThresholdCelsius = weatherHotThresholdCelsius;
    this.weatherColdThresholdCelsius = weatherColdThresholdCelsius;
    this.ratePainNotificationsEnabled = ratePainNotificationsEnabled;
    this.pushNotificationsEnabled = pushNotificationsEnabled;
    this.electrodeReplacementNotificationsEnabled = electrodeReplacementNotificationsEnabled;
    this.firmwareImageFileName = firmwareImageFileName;
    this.isUserWithinTSP = isUserWithinTSP;
    this.lastKnownLocation = lastKnownLocation;
    this.lastKnownLocationUpdatedAt = lastKnownLocationUpdatedAt;
    this.electrodeReplacedDate = electrodeReplacedDate;
    this.therapyCoachHighlighted = therapyCoachHighlighted;
    this.therapyInformationUpdatedAt = therapyInformationUpdatedAt;
    this.therapyInformationUpdatedAtNonce = therapyInformationUpdatedAtNonce;
    this.sleepInformationUpdatedAt = sleepInformationUpdatedAt;
    this.sleepInformationUpdatedAtNonce = sleepInformationUpdatedAtNonce;
    this.activityInformationUpdatedAt = activityInformationUpdatedAt;
    this.activityInformationUpdatedAtNonce = activityInformationUpdatedAtNonce;
    this.painInformationUpdatedAt = painInformationUpdatedAt;
    this.painInformationUpdatedAtNonce = painInformationUpdatedAtNonce;
    this.sleepQualityDataPoints = sleepQualityDataPoints;
    this.initShim = null;
  }

  private final class InitShim {
    private int connectionStatusBuildStage = STAGE_UNINITIALIZED;
    private ConnectionStatus connectionStatus;

    ConnectionStatus connectionStatus() {
      if (connectionStatusBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (connectionStatusBuildStage == STAGE_UNINITIALIZED) {
        connectionStatusBuildStage = STAGE_INITIALIZING;
        this.connectionStatus = Preconditions.checkNotNull(ImmutableAppState.super.connectionStatus(), "connectionStatus");
        connectionStatusBuildStage = STAGE_INITIALIZED;
      }
      return this.connectionStatus;
    }

    void connectionStatus(ConnectionStatus connectionStatus) {
      this.connectionStatus = connectionStatus;
      connectionStatusBuildStage = STAGE_INITIALIZED;
    }

    private int accountStateBuildStage = STAGE_UNINITIALIZED;
    private AccountState accountState;

    AccountState accountState() {
      if (accountStateBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (accountStateBuildStage == STAGE_UNINITIALIZED) {
        accountStateBuildStage = STAGE_INITIALIZING;
        this.accountState = Preconditions.checkNotNull(ImmutableAppState.super.accountState(), "accountState");
        accountStateBuildStage = STAGE_INITIALIZED;
      }
      return this.accountState;
    }

    void accountState(AccountState accountState) {
      this.accountState = accountState;
      accountStateBuildStage = STAGE_INITIALIZED;
    }

    private int displayTherapyIntensityEnabledBuildStage = STAGE_UNINITIALIZED;
    private Boolean displayTherapyIntensityEnabled;

    Boolean displayTherapyIntensityEnabled() {
      if (displayTherapyIntensityEnabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (displayTherapyIntensityEnabledBuildStage == STAGE_UNINITIALIZED) {
        displayTherapyIntensityEnabledBuildStage = STAGE_INITIALIZING;
        this.displayTherapyIntensityEnabled = Preconditions.checkNotNull(ImmutableAppState.super.displayTherapyIntensityEnabled(), "displayTherapyIntensityEnabled");
        displayTherapyIntensityEnabledBuildStage = STAGE_INITIALIZED;
      }
      return this.displayTherapyIntensityEnabled;
    }

    void displayTherapyIntensityEnabled(Boolean displayTherapyIntensityEnabled) {
      this.displayTherapyIntensityEnabled = displayTherapyIntensityEnabled;
      displayTherapyIntensityEnabledBuildStage = STAGE_INITIALIZED;
    }

    private int deviceFormFactorBuildStage = STAGE_UNINITIALIZED;
    private DeviceFormFactor deviceFormFactor;

    DeviceFormFactor deviceFormFactor() {
      if (deviceFormFactorBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (deviceFormFactorBuildStage == STAGE_UNINITIALIZED) {
        deviceFormFactorBuildStage = STAGE_INITIALIZING;
        this.deviceFormFactor = Preconditions.checkNotNull(ImmutableAppState.super.deviceFormFactor(), "deviceFormFactor");
        deviceFormFactorBuildStage = STAGE_INITIALIZED;
      }
      return this.deviceFormFactor;
    }

    void deviceFormFactor(DeviceFormFactor deviceFormFactor) {
      this.deviceFormFactor = deviceFormFactor;
      deviceFormFactorBuildStage = STAGE_INITIALIZED;
    }

    private int historyScreenViewTypeBuildStage = STAGE_UNINITIALIZED;
    private HistoryScreenViewType historyScreenViewType;

    HistoryScreenViewType historyScreenViewType() {
      if (historyScreenViewTypeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (historyScreenViewTypeBuildStage == STAGE_UNINITIALIZED) {
        historyScreenViewTypeBuildStage = STAGE_INITIALIZING;
        this.historyScreenViewType = Preconditions.checkNotNull(ImmutableAppState.super.historyScreenViewType(), "historyScreenViewType");
        historyScreenViewTypeBuildStage = STAGE_INITIALIZED;
      }
      return this.historyScreenViewType;
    }

    void historyScreenViewType(HistoryScreenViewType historyScreenViewType) {
      this.historyScreenViewType = historyScreenViewType;
      historyScreenViewTypeBuildStage = STAGE_INITIALIZED;
    }

    private int availableFeaturesBuildStage = STAGE_UNINITIALIZED;
    private Collection<AvailableFeatureType> availableFeatures;

    Collection<AvailableFeatureType> availableFeatures() {
      if (availableFeaturesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (availableFeaturesBuildStage == STAGE_UNINITIALIZED) {
        availableFeaturesBuildStage = STAGE_INITIALIZING;
        this.availableFeatures = Preconditions.checkNotNull(ImmutableAppState.super.availableFeatures(), "availableFeatures");
        availableFeaturesBuildStage = STAGE_INITIALIZED;
      }
      return this.availableFeatures;
    }

    void availableFeatures(Collection<AvailableFeatureType> availableFeatures) {
      this.availableFeatures = availableFeatures;
      availableFeaturesBuildStage = STAGE_INITIALIZED;
    }

    private int sleepHistoryPeriodBuildStage = STAGE_UNINITIALIZED;
    private DeviceHistoryPeriodType sleepHistoryPeriod;

    DeviceHistoryPeriodType sleepHistoryPeriod() {
      if (sleepHistoryPeriodBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (sleepHistoryPeriodBuildStage == STAGE_UNINITIALIZED) {
        sleepHistoryPeriodBuildStage = STAGE_INITIALIZING;
        this.sleepHistoryPeriod = Preconditions.checkNotNull(ImmutableAppState.super.sleepHistoryPeriod(), "sleepHistoryPeriod");
        sleepHistoryPeriodBuildStage = STAGE_INITIALIZED;
      }
      return this.sleepHistoryPeriod;
    }

    void sleepHistoryPeriod(DeviceHistoryPeriodType sleepHistoryPeriod) {
      this.sleepHistoryPeriod = sleepHistoryPeriod;
      sleepHistoryPeriodBuildStage = STAGE_INITIALIZED;
    }

    private int therapyHistoryPeriodBuildStage = STAGE_UNINITIALIZED;
    private DeviceHistoryPeriodType therapyHistoryPeriod;

    DeviceHistoryPeriodType therapyHistoryPeriod() {
      if (therapyHistoryPeriodBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (therapyHistoryPeriodBuildStage == STAGE_UNINITIALIZED) {
        therapyHistoryPeriodBuildStage = STAGE_INITIALIZING;
        this.therapyHistoryPeriod = Preconditions.checkNotNull(ImmutableAppState.super.therapyHistoryPeriod(), "therapyHistoryPeriod");
        therapyHistoryPeriodBuildStage = STAGE_INITIALIZED;
      }
      return this.therapyHistoryPeriod;
    }

    void therapyHistoryPeriod(DeviceHistoryPeriodType therapyHistoryPeriod) {
      this.therapyHistoryPeriod = therapyHistoryPeriod;
      therapyHistoryPeriodBuildStage = STAGE_INITIALIZED;
    }

    private int activityHistoryPeriodBuildStage = STAGE_UNINITIALIZED;
    private DeviceHistoryPeriodType activityHistoryPeriod;

    DeviceHistoryPeriodType activityHistoryPeriod() {
      if (activityHistoryPeriodBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (activityHistoryPeriodBuildStage == STAGE_UNINITIALIZED) {
        activityHistoryPeriodBuildStage = STAGE_INITIALIZING;
        this.activityHistoryPeriod = Preconditions.checkNotNull(ImmutableAppState.super.activityHistoryPeriod(), "activityHistoryPeriod");
        activityHistoryPeriodBuildStage = STAGE_INITIALIZED;
      }
      return this.activityHistoryPeriod;
    }

    void activityHistoryPeriod(DeviceHistoryPeriodType activityHistoryPeriod) {
      this.activityHistoryPeriod = activityHistoryPeriod;
      activityHistoryPeriodBuildStage = STAGE_INITIALIZED;
    }

    private int painHistoryPeriodBuildStage = STAGE_UNINITIALIZED;
    private DeviceHistoryPeriodType painHistoryPeriod;

    DeviceHistoryPeriodType painHistoryPeriod() {
      if (painHistoryPeriodBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (painHistoryPeriodBuildStage == STAGE_UNINITIALIZED) {
        painHistoryPeriodBuildStage = STAGE_INITIALIZING;
        this.painHistoryPeriod = Preconditions.checkNotNull(ImmutableAppState.super.painHistoryPeriod(), "painHistoryPeriod");
        painHistoryPeriodBuildStage = STAGE_INITIALIZED;
      }
      return this.painHistoryPeriod;
    }

    void painHistoryPeriod(DeviceHistoryPeriodType painHistoryPeriod) {
      this.painHistoryPeriod = painHistoryPeriod;
      painHistoryPeriodBuildStage = STAGE_INITIALIZED;
    }

    private int activityHistoryMetricBuildStage = STAGE_UNINITIALIZED;
    private ActivityHistoryMetric activityHistoryMetric;

    ActivityHistoryMetric activityHistoryMetric() {
      if (activityHistoryMetricBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (activityHistoryMetricBuildStage == STAGE_UNINITIALIZED) {
        activityHistoryMetricBuildStage = STAGE_INITIALIZING;
        this.activityHistoryMetric = Preconditions.checkNotNull(ImmutableAppState.super.activityHistoryMetric(), "activityHistoryMetric");
        activityHistoryMetricBuildStage = STAGE_INITIALIZED;
      }
      return this.activityHistoryMetric;
    }

    void activityHistoryMetric(ActivityHistoryMetric activityHistoryMetric) {
      this.activityHistoryMetric = activityHistoryMetric;
      activityHistoryMetricBuildStage = STAGE_INITIALIZED;
    }

    private int sleepPositionTrackingLegBuildStage = STAGE_UNINITIALIZED;
    private SleepPositionTrackingLegType sleepPositionTrackingLeg;

    SleepPositionTrackingLegType sleepPositionTrackingLeg() {
      if (sleepPositionTrackingLegBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (sleepPositionTrackingLegBuildStage == STAGE_UNINITIALIZED) {
        sleepPositionTrackingLegBuildStage = STAGE_INITIALIZING;
        this.sleepPositionTrackingLeg = Preconditions.checkNotNull(ImmutableAppState.super.sleepPositionTrackingLeg(), "sleepPositionTrackingLeg");
        sleepPositionTrackingLegBuildStage = STAGE_INITIALIZED;
      }
      return this.sleepPositionTrackingLeg;
    }

    void sleepPositionTrackingLeg(SleepPositionTrackingLegType sleepPositionTrackingLeg) {
      this.sleepPositionTrackingLeg = sleepPositionTrackingLeg;
      sleepPositionTrackingLegBuildStage = STAGE_INITIALIZED;
    }

    private int sleepPositionTrackingLegConfiguredBuildStage = STAGE_UNINITIALIZED;
    private boolean sleepPositionTrackingLegConfigured;

    boolean sleepPositionTrackingLegConfigured() {
      if (sleepPositionTrackingLegConfiguredBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (sleepPositionTrackingLegConfiguredBuildStage == STAGE_UNINITIALIZED) {
        sleepPositionTrackingLegConfiguredBuildStage = STAGE_INITIALIZING;
        this.sleepPositionTrackingLegConfigured = ImmutableAppState.super.sleepPositionTrackingLegConfigured();
        sleepPositionTrackingLegConfiguredBuildStage = STAGE_INITIALIZED;
      }
      return this.sleepPositionTrackingLegConfigured;
    }

    void sleepPositionTrackingLegConfigured(boolean sleepPositionTrackingLegConfigured) {
      this.sleepPositionTrackingLegConfigured = sleepPositionTrackingLegConfigured;
      sleepPositionTrackingLegConfiguredBuildStage = STAGE_INITIALIZED;
    }

    private int lastDeviceTraceSyncTimestampBuildStage = STAGE_UNINITIALIZED;
    private LocalDate lastDeviceTraceSyncTimestamp;

    LocalDate lastDeviceTraceSyncTimestamp() {
      if (lastDeviceTraceSyncTimestampBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (lastDeviceTraceSyncTimestampBuildStage == STAGE_UNINITIALIZED) {
        lastDeviceTraceSyncTimestampBuildStage = STAGE_INITIALIZING;
        this.lastDeviceTraceSyncTimestamp = Preconditions.checkNotNull(ImmutableAppState.super.lastDeviceTraceSyncTimestamp(), "lastDeviceTraceSyncTimestamp");
        lastDeviceTraceSyncTimestampBuildStage = STAGE_INITIALIZED;
      }
      return this.lastDeviceTraceSyncTimestamp;
    }

    void lastDeviceTraceSyncTimestamp(LocalDate lastDeviceTraceSyncTimestamp) {
      this.lastDeviceTraceSyncTimestamp = lastDeviceTraceSyncTimestamp;
      lastDeviceTraceSyncTimestampBuildStage = STAGE_INITIALIZED;
    }

    private int calibrationOverlayStateBuildStage = STAGE_UNINITIALIZED;
    private CalibrationOverlayStateType calibrationOverlayState;

    CalibrationOverlayStateType calibrationOverlayState() {
      if (calibrationOverlayStateBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (calibrationOverlayStateBuildStage == STAGE_UNINITIALIZED) {
        calibrationOverlayStateBuildStage = STAGE_INITIALIZING;
        this.calibrationOverlayState = Preconditions.checkNotNull(ImmutableAppState.super.calibrationOverlayState(), "calibrationOverlayState");
        calibrationOverlayStateBuildStage = STAGE_INITIALIZED;
      }
      return this.calibrationOverlayState;
    }

    void calibrationOverlayState(CalibrationOverlayStateType calibrationOverlayState) {
      this.calibrationOverlayState = calibrationOverlayState;
      calibrationOverlayStateBuildStage = STAGE_INITIALIZED;
    }

    private int calibrationOverlayRecalibratingBuildStage = STAGE_UNINITIALIZED;
    private boolean calibrationOverlayRecalibrating;

    boolean calibrationOverlayRecalibrating() {
      if (calibrationOverlayRecalibratingBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (calibrationOverlayRecalibratingBuildStage == STAGE_UNINITIALIZED) {
        calibrationOverlayRecalibratingBuildStage = STAGE_INITIALIZING;
        this.calibrationOverlayRecalibrating = ImmutableAppState.super.calibrationOverlayRecalibrating();
        calibrationOverlayRecalibratingBuildStage = STAGE_INITIALIZED;
      }
      return this.calibrationOverlayRecalibrating;
    }

    void calibrationOverlayRecalibrating(boolean calibrationOverlayRecalibrating) {
      this.calibrationOverlayRecalibrating = calibrationOverlayRecalibrating;
      calibrationOverlayRecalibratingBuildStage = STAGE_INITIALIZED;
    }

    private int painReportingScoresBuildStage = STAGE_UNINITIALIZED;
    private PainReportingScores painReportingScores;

    PainReportingScores painReportingScores() {
      if (painReportingScoresBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (painReportingScoresBuildStage == STAGE_UNINITIALIZED) {
        painReportingScoresBuildStage = STAGE_INITIALIZING;
        this.painReportingScores = Preconditions.checkNotNull(ImmutableAppState.super.painReportingScores(), "painReportingScores");
        painReportingScoresBuildStage = STAGE_INITIALIZED;
      }
      return this.painReportingScores;
    }

    void painReportingScores(PainReportingScores painReportingScores) {
      this.painReportingScores = painReportingScores;
      painReportingScoresBuildStage = STAGE_INITIALIZED;
    }

    private int invalidDeviceDataReceivedBuildStage = STAGE_UNINITIALIZED;
    private boolean invalidDeviceDataReceived;

    boolean invalidDeviceDataReceived() {
      if (invalidDeviceDataReceivedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (invalidDeviceDataReceivedBuildStage == STAGE_UNINITIALIZED) {
        invalidDeviceDataReceivedBuildStage = STAGE_INITIALIZING;
        this.invalidDeviceDataReceived = ImmutableAppState.super.invalidDeviceDataReceived();
        invalidDeviceDataReceivedBuildStage = STAGE_INITIALIZED;
      }
      return this.invalidDeviceDataReceived;
    }

    void invalidDeviceDataReceived(boolean invalidDeviceDataReceived) {
      this.invalidDeviceDataReceived = invalidDeviceDataReceived;
      invalidDeviceDataReceivedBuildStage = STAGE_INITIALIZED;
    }

    private int firmwareTransferInProgressBuildStage = STAGE_UNINITIALIZED;
    private boolean firmwareTransferInProgress;

    boolean firmwareTransferInProgress() {
      if (firmwareTransferInProgressBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (firmwareTransferInProgressBuildStage == STAGE_UNINITIALIZED) {
        firmwareTransferInProgressBuildStage = STAGE_INITIALIZING;
        this.firmwareTransferInProgress = ImmutableAppState.super.firmwareTransferInProgress();
        firmwareTransferInProgressBuildStage = STAGE_INITIALIZED;
      }
      return this.firmwareTransferInProgress;
    }

    void firmwareTransferInProgress(boolean firmwareTransferInProgress) {
      this.firmwareTransferInProgress = firmwareTransferInProgress;
      firmwareTransferInProgressBuildStage = STAGE_INITIALIZED;
    }

    private int isDeviceSyncCompletedBuildStage = STAGE_UNINITIALIZED;
    private boolean isDeviceSyncCompleted;

    boolean isDeviceSyncCompleted() {
      if (isDeviceSyncCompletedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDeviceSyncCompletedBuildStage == STAGE_UNINITIALIZED) {
        isDeviceSyncCompletedBuildStage = STAGE_INITIALIZING;
        this.isDeviceSyncCompleted = ImmutableAppState.super.isDeviceSyncCompleted();
        isDeviceSyncCompletedBuildStage = STAGE_INITIALIZED;
      }
      return this.isDeviceSyncCompleted;
    }

    void isDeviceSyncCompleted(boolean isDeviceSyncCompleted) {
      this.isDeviceSyncCompleted = isDeviceSyncCompleted;
      isDeviceSyncCompletedBuildStage = STAGE_INITIALIZED;
    }

    private int calibrationHeartbeatEnabledBuildStage = STAGE_UNINITIALIZED;
    private boolean calibrationHeartbeatEnabled;

    boolean calibrationHeartbeatEnabled() {
      if (calibrationHeartbeatEnabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (calibrationHeartbeatEnabledBuildStage == STAGE_UNINITIALIZED) {
        calibrationHeartbeatEnabledBuildStage = STAGE_INITIALIZING;
        this.calibrationHeartbeatEnabled = ImmutableAppState.super.calibrationHeartbeatEnabled();
        calibrationHeartbeatEnabledBuildStage = STAGE_INITIALIZED;
      }
      return this.calibrationHeartbeatEnabled;
    }

    void calibrationHeartbeatEnabled(boolean calibrationHeartbeatEnabled) {
      this.calibrationHeartbeatEnabled = calibrationHeartbeatEnabled;
      calibrationHeartbeatEnabledBuildStage = STAGE_INITIALIZED;
    }

    private int calibrationOverlayMonitorEnabledBuildStage = STAGE_UNINITIALIZED;
    private boolean calibrationOverlayMonitorEnabled;

    boolean calibrationOverlayMonitorEnabled() {
      if (calibrationOverlayMonitorEnabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (calibrationOverlayMonitorEnabledBuildStage == STAGE_UNINITIALIZED) {
        calibrationOverlayMonitorEnabledBuildStage = STAGE_INITIALIZING;
        this.calibrationOverlayMonitorEnabled = ImmutableAppState.super.calibrationOverlayMonitorEnabled();
        calibrationOverlayMonitorEnabledBuildStage = STAGE_INITIALIZED;
      }
      return this.calibrationOverlayMonitorEnabled;
    }

    void calibrationOverlayMonitorEnabled(boolean calibrationOverlayMonitorEnabled) {
      this.calibrationOverlayMonitorEnabled = calibrationOverlayMonitorEnabled;
      calibrationOverlayMonitorEnabledBuildStage = STAGE_INITIALIZED;
    }

    private int weatherNotificationsEnabledBuildStage = STAGE_UNINITIALIZED;
    private boolean weatherNotificationsEnabled;

    boolean weatherNotificationsEnabled() {
      if (weatherNotificationsEnabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (weatherNotificationsEnabledBuildStage == STAGE_UNINITIALIZED) {
        weatherNotificationsEnabledBuildStage = STAGE_INITIALIZING;
        this.weatherNotificationsEnabled = ImmutableAppState.super.weatherNotificationsEnabled();
        weatherNotificationsEnabledBuildStage = STAGE_INITIALIZED;
      }
      return this.weatherNotificationsEnabled;
    }

    void weatherNotificationsEnabled(boolean weatherNotificationsEnabled) {
      this.weatherNotificationsEnabled = weatherNotificationsEnabled;
      weatherNotificationsEnabledBuildStage = STAGE_INITIALIZED;
    }

    private int weatherHotThresholdCelsiusBuildStage = STAGE_UNINITIALIZED;
    private double weatherHotThresholdCelsius;

    double weatherHotThresholdCelsius() {
      if (weatherHotThresholdCelsiusBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (weatherHotThresholdCelsiusBuildStage == STAGE_UNINITIALIZED) {
        weatherHotThresholdCelsiusBuildStage = STAGE_INITIALIZING;
        this.weatherHotThresholdCelsius = ImmutableAppState.super.weatherHotThresholdCelsius();
        weatherHotThresholdCelsiusBuildStage = STAGE_INITIALIZED;
      }
      return this.weatherHotThresholdCelsius;
    }

    void weatherHotThresholdCelsius(double weatherHotThresholdCelsius) {
      this.weatherHotThresholdCelsius = weatherHotThresholdCelsius;
      weatherHotThresholdCelsiusBuildStage = STAGE_INITIALIZED;
    }

    private int weatherColdThresholdCelsiusBuildStage = STAGE_UNINITIALIZED;
    private double weatherColdThresholdCelsius;

    double weatherColdThresholdCelsius() {
      if (weatherColdThresholdCelsiusBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (weatherColdThresholdCelsiusBuildStage == STAGE_UNINITIALIZED) {
        weatherColdThresholdCelsiusBuildStage = STAGE_INITIALIZING;
        this.weatherColdThresholdCelsius = ImmutableAppState.super.weatherColdThresholdCelsius();
        weatherColdThresholdCelsiusBuildStage = STAGE_INITIALIZED;
      }
      return this.weatherColdThresholdCelsius;
    }

    void weatherColdThresholdCelsius(double weatherColdThresholdCelsius) {
      this.weatherColdThresholdCelsius = weatherColdThresholdCelsius;
      weatherColdThresholdCelsiusBuildStage = STAGE_INITIALIZED;
    }

    private int ratePainNotificationsEnabledBuildStage = STAGE_UNINITIALIZED;
    private boolean ratePainNotificationsEnabled;

    boolean ratePainNotificationsEnabled() {
      if (ratePainNotificationsEnabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (ratePainNotificationsEnabledBuildStage == STAGE_UNINITIALIZED) {
        ratePainNotificationsEnabledBuildStage = STAGE_INITIALIZING;
        this.ratePainNotificationsEnabled = ImmutableAppState.super.ratePainNotificationsEnabled();
        ratePainNotificationsEnabledBuildStage = STAGE_INITIALIZED;
      }
      return this.ratePainNotificationsEnabled;
    }

    void ratePainNotificationsEnabled(boolean ratePainNotificationsEnabled) {
      this.ratePainNotificationsEnabled = ratePainNotificationsEnabled;
      ratePainNotificationsEnabledBuildStage = STAGE_INITIALIZED;
    }

    private int pushNotificationsEnabledBuildStage = STAGE_UNINITIALIZED;
    private boolean pushNotificationsEnabled;

    boolean pushNotificationsEnabled() {
      if (pushNotificationsEnabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (pushNotificationsEnabledBuildStage == STAGE_UNINITIALIZED) {
        pushNotificationsEnabledBuildStage = STAGE_INITIALIZING;
        this.pushNotificationsEnabled = ImmutableAppState.super.pushNotificationsEnabled();
        pushNotificationsEnabledBuildStage = STAGE_INITIALIZED;
      }
      return this.pushNotificationsEnabled;
    }

    void pushNotificationsEnabled(boolean pushNotificationsEnabled) {
      this.pushNotificationsEnabled = pushNotificationsEnabled;
      pushNotificationsEnabledBuildStage = STAGE_INITIALIZED;
    }

    private int electrodeReplacementNotificationsEnabledBuildStage = STAGE_UNINITIALIZED;
    private boolean electrodeReplacementNotificationsEnabled;

    boolean electrodeReplacementNotificationsEnabled() {
      if (electrodeReplacementNotificationsEnabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (electrodeReplacementNotificationsEnabledBuildStage == STAGE_UNINITIALIZED) {
        electrodeReplacementNotificationsEnabledBuildStage = STAGE_INITIALIZING;
        this.electrodeReplacementNotificationsEnabled = ImmutableAppState.super.electrodeReplacementNotificationsEnabled();
        electrodeReplacementNotificationsEnabledBuildStage = STAGE_INITIALIZED;
      }
      return this.electrodeReplacementNotificationsEnabled;
    }

    void electrodeReplacementNotificationsEnabled(boolean electrodeReplacementNotificationsEnabled) {
      this.electrodeReplacementNotificationsEnabled = electrodeReplacementNotificationsEnabled;
      electrodeReplacementNotificationsEnabledBuildStage = STAGE_INITIALIZED;
    }

    private int therapyCoachHighlightedBuildStage = STAGE_UNINITIALIZED;
    private boolean therapyCoachHighlighted;

    boolean therapyCoachHighlighted() {
      if (therapyCoachHighlightedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (therapyCoachHighlightedBuildStage == STAGE_UNINITIALIZED) {
        therapyCoachHighlightedBuildStage = STAGE_INITIALIZING;
        this.therapyCoachHighlighted = ImmutableAppState.super.therapyCoachHighlighted();
        therapyCoachHighlightedBuildStage = STAGE_INITIALIZED;
      }
      return this.therapyCoachHighlighted;
    }

    void therapyCoachHighlighted(boolean therapyCoachHighlighted) {
      this.therapyCoachHighlighted = therapyCoachHighlighted;
      therapyCoachHighlightedBuildStage = STAGE_INITIALIZED;
    }

    private int therapyInformationUpdatedAtNonceBuildStage = STAGE_UNINITIALIZED;
    private long therapyInformationUpdatedAtNonce;

    long therapyInformationUpdatedAtNonce() {
      if (therapyInformationUpdatedAtNonceBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (therapyInformationUpdatedAtNonceBuildStage == STAGE_UNINITIALIZED) {
        therapyInformationUpdatedAtNonceBuildStage = STAGE_INITIALIZING;
        this.therapyInformationUpdatedAtNonce = ImmutableAppState.super.therapyInformationUpdatedAtNonce();
        therapyInformationUpdatedAtNonceBuildStage = STAGE_INITIALIZED;
      }
      return this.therapyInformationUpdatedAtNonce;
    }

    void therapyInformationUpdatedAtNonce(long therapyInformationUpdatedAtNonce) {
      this.therapyInformationUpdatedAtNonce = therapyInformationUpdatedAtNonce;
      therapyInformationUpdatedAtNonceBuildStage = STAGE_INITIALIZED;
    }

    private int sleepInformationUpdatedAtNonceBuildStage = STAGE_UNINITIALIZED;
    private long sleepInformationUpdatedAtNonce;

    long sleepInformationUpdatedAtNonce() {
      if (sleepInformationUpdatedAtNonceBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (sleepInformationUpdatedAtNonceBuildStage == STAGE_UNINITIALIZED) {
        sleepInformationUpdatedAtNonceBuildStage = STAGE_INITIALIZING;
        this.sleepInformationUpdatedAtNonce = ImmutableAppState.super.sleepInformationUpdatedAtNonce();
        sleepInformationUpdatedAtNonceBuildStage = STAGE_INITIALIZED;
      }
      return this.sleepInformationUpdatedAtNonce;
    }

    void sleepInformationUpdatedAtNonce(long sleepInformationUpdatedAtNonce) {
      this.sleepInformationUpdatedAtNonce = sleepInformationUpdatedAtNonce;
      sleepInformationUpdatedAtNonceBuildStage = STAGE_INITIALIZED;
    }

    private int activityInformationUpdatedAtNonceBuildStage = STAGE_UNINITIALIZED;
    private long activityInformationUpdatedAtNonce;

    long activityInformationUpdatedAtNonce() {
      if (activityInformationUpdatedAtNonceBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (activityInformationUpdatedAtNonceBuildStage == STAGE_UNINITIALIZED) {
        activityInformationUpdatedAtNonceBuildStage = STAGE_INITIALIZING;
        this.activityInformationUpdatedAtNonce = ImmutableAppState.super.activityInformationUpdatedAtNonce();
        activityInformationUpdatedAtNonceBuildStage = STAGE_INITIALIZED;
      }
      return this.activityInformationUpdatedAtNonce;
    }

    void activityInformationUpdatedAtNonce(long activityInformationUpdatedAtNonce) {
      this.activityInformationUpdatedAtNonce = activityInformationUpdatedAtNonce;
      activityInformationUpdatedAtNonceBuildStage = STAGE_INITIALIZED;
    }

    private int painInformationUpdatedAtNonceBuildStage = STAGE_UNINITIALIZED;
    private long painInformationUpdatedAtNonce;

    long painInformationUpdatedAtNonce() {
      if (painInformationUpdatedAtNonceBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (painInformationUpdatedAtNonceBuildStage == STAGE_UNINITIALIZED) {
        painInformationUpdatedAtNonceBuildStage = STAGE_INITIALIZING;
        this.painInformationUpdatedAtNonce = ImmutableAppState.super.painInformationUpdatedAtNonce();
        painInformationUpdatedAtNonceBuildStage = STAGE_INITIALIZED;
      }
      return this.painInformationUpdatedAtNonce;
    }

    void painInformationUpdatedAtNonce(long painInformationUpdatedAtNonce) {
      this.painInformationUpdatedAtNonce = painInformationUpdatedAtNonce;
      painInformationUpdatedAtNonceBuildStage = STAGE_INITIALIZED;
    }

    private int sleepQualityDataPointsBuildStage = STAGE_UNINITIALIZED;
    private int sleepQualityDataPoints;

    int sleepQualityDataPoints() {
      if (sleepQualityDataPointsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (sleepQualityDataPointsBuildStage == STAGE_UNINITIALIZED) {
        sleepQualityDataPointsBuildStage = STAGE_INITIALIZING;
        this.sleepQualityDataPoints = ImmutableAppState.super.sleepQualityDataPoints();
        sleepQualityDataPointsBuildStage = STAGE_INITIALIZED;
      }
      return this.sleepQualityDataPoints;
    }

    void sleepQualityDataPoints(int sleepQualityDataPoints) {
      this.sleepQualityDataPoints = sleepQualityDataPoints;
      sleepQualityDataPointsBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      ArrayList<String> attributes = Lists.newArrayList();
      if (connectionStatusBuildStage == STAGE_INITIALIZING) attributes.add("connectionStatus");
      if (accountStateBuildStage == STAGE_INITIALIZING) attributes.add("accountState");
      if (displayTherapyIntensityEnabledBuildStage == STAGE_INITIALIZING) attributes.add("displayTherapyIntensityEnabled");
      if (deviceFormFactorBuildStage == STAGE_INITIALIZING) attributes.add("deviceFormFactor");
      if (historyScreenViewTypeBuildStage == STAGE_INITIALIZING) attributes.add("historyScreenViewType");
      if (availableFeaturesBuildStage == STAGE_INITIALIZING) attributes.add("availableFeatures");
      if (sleepHistoryPeriodBuildStage == STAGE_INITIALIZING) attributes.add("sleepHistoryPeriod");
      if (therapyHistoryPeriodBuildStage == STAGE_INITIALIZING) attributes.add("therapyHistoryPeriod");
      if (activityHistoryPeriodBuildStage == STAGE_INITIALIZING) attributes.add("activityHistoryPeriod");
      if (painHistoryPeriodBuildStage == STAGE_INITIALIZING) attributes.add("painHistoryPeriod");
      if (activityHistoryMetricBuildStage == STAGE_INITIALIZING) attributes.add("activityHistoryMetric");
      if (sleepPositionTrackingLegBuildStage == STAGE_INITIALIZING) attributes.add("sleepPositionTrackingLeg");
      if (sleepPositionTrackingLegConfiguredBuildStage == STAGE_INITIALIZING) attributes.add("sleepPositionTrackingLegConfigured");
      if (lastDeviceTraceSyncTimestampBuildStage == STAGE_INITIALIZING) attributes.add("lastDeviceTraceSyncTimestamp");
      if (calibrationOverlayStateBuildStage == STAGE_INITIALIZING) attributes.add("calibrationOverlayState");
      if (calibrationOverlayRecalibratingBuildStage == STAGE_INITIALIZING) attributes.add("calibrationOverlayRecalibrating");
      if (painReportingScoresBuildStage == STAGE_INITIALIZING) attributes.add("painReportingScores");
      if (invalidDeviceDataReceivedBuildStage == STAGE_INITIALIZING) attributes.add("invalidDeviceDataReceived");
      if (firmwareTransferInProgressBuildStage == STAGE_INITIALIZING) attributes.add("firmwareTransferInProgress");
      if (isDeviceSyncCompletedBuildStage == STAGE_INITIALIZING) attributes.add("isDeviceSyncCompleted");
      if (calibrationHeartbeatEnabledBuildStage == STAGE_INITIALIZING) attributes.add("calibrationHeartbeatEnabled");
      if (calibrationOverlayMonitorEnabledBuildStage == STAGE_INITIALIZING) attributes.add("calibrationOverlayMonitorEnabled");
      if (weatherNotificationsEnabledBuildStage == STAGE_INITIALIZING) attributes.add("weatherNotificationsEnabled");
      if (weatherHotThresholdCelsiusBuildStage == STAGE_INITIALIZING) attributes.add("weatherHotThresholdCelsius");
      if (weatherColdThresholdCelsiusBuildStage == STAGE_INITIALIZING) attributes.add("weatherColdThresholdCelsius");
      if (ratePainNotificationsEnabledBuildStage == STAGE_INITIALIZING) attributes.add("ratePainNotificationsEnabled");
      if (pushNotificationsEnabledBuildStage == STAGE_INITIALIZING) attributes.add("pushNotificationsEnabled");
      if (electrodeReplacementNotificationsEnabledBuildStage == STAGE_INITIALIZING) attributes.add("electrodeReplacementNotificationsEnabled");
      if (therapyCoachHighlightedBuildStage == STAGE_INITIALIZING) attributes.add("therapyCoachHighlighted");
      if (therapyInformationUpdatedAtNonceBuildStage == STAGE_INITIALIZING) attributes.add("therapyInformationUpdatedAtNonce");
      if (sleepInformationUpdatedAtNonceBuildStage == STAGE_INITIALIZING) attributes.add("sleepInformationUpdatedAtNonce");
      if (activityInformationUpdatedAtNonceBuildStage == STAGE_INITIALIZING) attributes.add("activityInformationUpdatedAtNonce");
      if (painInformationUpdatedAtNonceBuildStage == STAGE_INITIALIZING) attributes.add("painInformationUpdatedAtNonce");
      if (sleepQualityDataPointsBuildStage == STAGE_INITIALIZING) attributes.add("sleepQualityDataPoints");
      return "Cannot build AppState, attribute initializers form cycle" + attributes;
    }
  }

  /**
   * @return The value of the {@code connectionStatus} attribute
   */
  @Override
  public ConnectionStatus connectionStatus() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.connectionStatus()
        : this.connectionStatus;
  }

  /**
   * @return The value of the {@code persistedSerialNumber} attribute
   */
  @Override
  public String persistedSerialNumber() {
    return persistedSerialNumber;
  }

  /**
   * @return The value of the {@code accountState} attribute
   */
  @Override
  public AccountState accountState() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.accountState()
        : this.accountState;
  }

  /**
   * @return The value of the {@code displayTherapyIntensityEnabled} attribute
   */
  @Override
  public Boolean displayTherapyIntensityEnabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.displayTherapyIntensityEnabled()
        : this.displayTherapyIntensityEnabled;
  }

  /**
   * @return The value of the {@code featureSetVersion} attribute
   */
  @Override
  public FeatureSetVersionType featureSetVersion() {
    return featureSetVersion;
  }

  /**
   * @return The value of the {@code deviceFormFactor} attribute
   */
  @Override
  public DeviceFormFactor deviceFormFactor() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.deviceFormFactor()
        : this.deviceFormFactor;
  }

  /**
   * @return The value of the {@code historyScreenViewType} attribute
   */
  @Override
  public HistoryScreenViewType historyScreenViewType() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.historyScreenViewType()
        : this.historyScreenViewType;
  }

  /**
   * @return The value of the {@code availableFeatures} attribute
   */
  @Override
  public Collection<AvailableFeatureType> availableFeatures() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.availableFeatures()
        : this.availableFeatures;
  }

  /**
   * @return The value of the {@code sleepHistoryPeriod} attribute
   */
  @Override
  public DeviceHistoryPeriodType sleepHistoryPeriod() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.sleepHistoryPeriod()
        : this.sleepHistoryPeriod;
  }

  /**
   * @return The value of the {@code therapyHistoryPeriod} attribute
   */
  @Override
  public DeviceHistoryPeriodType therapyHistoryPeriod() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.therapyHistoryPeriod()
        : this.therapyHistoryPeriod;
  }

  /**
   * @return The value of the {@code activityHistoryPeriod} attribute
   */
  @Override
  public DeviceHistoryPeriodType activityHistoryPeriod() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.activityHistoryPeriod()
        : this.activityHistoryPeriod;
  }

  /**
   * @return The value of the {@code painHistoryPeriod} attribute
   */
  @Override
  public DeviceHistoryPeriodType painHistoryPeriod() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.painHistoryPeriod()
        : this.painHistoryPeriod;
  }

  /**
   * @return The value of the {@code activityHistoryMetric} attribute
   */
  @Override
  public ActivityHistoryMetric activityHistoryMetric() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.activityHistoryMetric()
        : this.activityHistoryMetric;
  }

  /**
   * @return The value of the {@code sleepPositionTrackingLeg} attribute
   */
  @Override
  public SleepPositionTrackingLegType sleepPositionTrackingLeg() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.sleepPositionTrackingLeg()
        : this.sleepPositionTrackingLeg;
  }

  /**
   * @return The value of the {@code sleepPositionTrackingLegConfigured} attribute
   */
  @Override
  public boolean sleepPositionTrackingLegConfigured() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.sleepPositionTrackingLegConfigured()
        : this.sleepPositionTrackingLegConfigured;
  }

  /**
   * @return The value of the {@code lastDeviceTraceSyncTimestamp} attribute
   */
  @Override
  public LocalDate lastDeviceTraceSyncTimestamp() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.lastDeviceTraceSyncTimestamp()
        : this.lastDeviceTraceSyncTimestamp;
  }

  /**
   * @return The value of the {@code calibrationOverlayState} attribute
   */
  @Override
  public CalibrationOverlayStateType calibrationOverlayState() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.calibrationOverlayState()
        : this.calibrationOverlayState;
  }

  /**
   * @return The value of the {@code calibrationOverlayRecalibrating} attribute
   */
  @Override
  public boolean calibrationOverlayRecalibrating() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.calibrationOverlayRecalibrating()
        : this.calibrationOverlayRecalibrating;
  }

  /**
   * @return The value of the {@code painReportingScores} attribute
   */
  @Override
  public PainReportingScores painReportingScores() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.painReportingScores()
        : this.painReportingScores;
  }

  /**
   * @return The value of the {@code isReducedIntensity} attribute
   */
  @Override
  public Boolean isReducedIntensity() {
    return isReducedIntensity;
  }

  /**
   * @return The value of the {@code dashboardInitialVisitDate} attribute
   */
  @Override
  public DateTime dashboardInitialVisitDate() {
    return dashboardInitialVisitDate;
  }

  /**
   * @return The value of the {@code daysSinceFirstUse} attribute
   */
  @Override
  public Optional<Integer> daysSinceFirstUse() {
    return daysSinceFirstUse;
  }

  /**
   * @return The value of the {@code stimCode} attribute
   */
  @Override
  public StimCodeType stimCode() {
    return stimCode;
  }

  /**
   * @return The value of the {@code therapyCode} attribute
   */
  @Override
  public TherapyCodeType therapyCode() {
    return therapyCode;
  }

  /**
   * @return The value of the {@code estimatedSessionsRemaining} attribute
   */
  @Override
  public Integer estimatedSessionsRemaining() {
    return estimatedSessionsRemaining;
  }

  /**
   * @return The value of the {@code onSkinMinutes} attribute
   */
  @Override
  public Integer onSkinMinutes() {
    return onSkinMinutes;
  }

  /**
   * @return The value of the {@code therapyElapsedMinutes} attribute
   */
  @Override
  public Integer therapyElapsedMinutes() {
    return therapyElapsedMinutes;
  }

  /**
   * @return The value of the {@code sessionDuration} attribute
   */
  @Override
  public Integer sessionDuration() {
    return sessionDuration;
  }

  /**
   * @return The value of the {@code lightsOutVBReceived} attribute
   */
  @Override
  public Boolean lightsOutVBReceived() {
    return lightsOutVBReceived;
  }

  /**
   * @return The value of the {@code wakeUpVBReceived} attribute
   */
  @Override
  public Boolean wakeUpVBReceived() {
    return wakeUpVBReceived;
  }

  /**
   * @return The value of the {@code deviceHardwareRevision} attribute
   */
  @Override
  public String deviceHardwareRevision() {
    return deviceHardwareRevision;
  }

  /**
   * @return The value of the {@code deviceSoftwareRevision} attribute
   */
  @Override
  public String deviceSoftwareRevision() {
    return deviceSoftwareRevision;
  }

  /**
   * @return The value of the {@code deviceFirmwareRevision} attribute
   */
  @Override
  public String deviceFirmwareRevision() {
    return deviceFirmwareRevision;
  }

  /**
   * @return The value of the {@code deviceManufacturerName} attribute
   */
  @Override
  public String deviceManufacturerName() {
    return deviceManufacturerName;
  }

  /**
   * @return The value of the {@code deviceModelNumber} attribute
   */
  @Override
  public String deviceModelNumber() {
    return deviceModelNumber;
  }

  /**
   * @return The value of the {@code deviceSerialNumber} attribute
   */
  @Override
  public String deviceSerialNumber() {
    return deviceSerialNumber;
  }

  /**
   * @return The value of the {@code deviceBatteryLevel} attribute
   */
  @Override
  public Integer deviceBatteryLevel() {
    return deviceBatteryLevel;
  }

  /**
   * @return The value of the {@code therapySessionsCompletedPastSevenDays} attribute
   */
  @Override
  public Float therapySessionsCompletedPastSevenDays() {
    return therapySessionsCompletedPastSevenDays;
  }

  /**
   * @return The value of the {@code therapySessionsCompletedPastThirtyDays} attribute
   */
  @Override
  public Float therapySessionsCompletedPastThirtyDays() {
    return therapySessionsCompletedPastThirtyDays;
  }

  /**
   * @return The value of the {@code therapySessionsCompletedToday} attribute
   */
  @Override
  public Integer therapySessionsCompletedToday() {
    return therapySessionsCompletedToday;
  }

  /**
   * @return The value of the {@code therapySessionsCompletedYesterday} attribute
   */
  @Override
  public Integer therapySessionsCompletedYesterday() {
    return therapySessionsCompletedYesterday;
  }

  /**
   * @return The value of the {@code sleepQualityLastSevenNights} attribute
   */
  @Override
  public Float sleepQualityLastSevenNights() {
    return sleepQualityLastSevenNights;
  }

  /**
   * @return The value of the {@code sleepQualityLastThirtyNights} attribute
   */
  @Override
  public Float sleepQualityLastThirtyNights() {
    return sleepQualityLastThirtyNights;
  }

  /**
   * @return The value of the {@code sleepQualityLastNight} attribute
   */
  @Override
  public Integer sleepQualityLastNight() {
    return sleepQualityLastNight;
  }

  /**
   * @return The value of the {@code minutesAsleepLastNight} attribute
   */
  @Override
  public Integer minutesAsleepLastNight() {
    return minutesAsleepLastNight;
  }

  /**
   * @return The value of the {@code minutesInBedLastNight} attribute
   */
  @Override
  public Integer minutesInBedLastNight() {
    return minutesInBedLastNight;
  }

  /**
   * @return The value of the {@code wasoMinutesLastNight} attribute
   */
  @Override
  public Integer wasoMinutesLastNight() {
    return wasoMinutesLastNight;
  }

  /**
   * @return The value of the {@code deviceAutoRestart} attribute
   */
  @Override
  public Boolean deviceAutoRestart() {
    return deviceAutoRestart;
  }

  /**
   * @return The value of the {@code deviceAutomaticOnSkinTherapyStart} attribute
   */
  @Override
  public Boolean deviceAutomaticOnSkinTherapyStart() {
    return deviceAutomaticOnSkinTherapyStart;
  }

  /**
   * @return The value of the {@code deviceAutomaticSleepOnset} attribute
   */
  @Override
  public Boolean deviceAutomaticSleepOnset() {
    return deviceAutomaticSleepOnset;
  }

  /**
   * @return The value of the {@code deviceButtonDisabled} attribute
   */
  @Override
  public Boolean deviceButtonDisabled() {
    return deviceButtonDisabled;
  }

  /**
   * @return The value of the {@code deviceCircadianCompensation} attribute
   */
  @Override
  public Boolean deviceCircadianCompensation() {
    return deviceCircadianCompensation;
  }

  /**
   * @return The value of the {@code deviceNormalizedTherapy} attribute
   */
  @Override
  public Boolean deviceNormalizedTherapy() {
    return deviceNormalizedTherapy;
  }

  /**
   * @return The value of the {@code deviceOvernightTherapySetting} attribute
   */
  @Override
  public OvernightTherapySettingType deviceOvernightTherapySetting() {
    return deviceOvernightTherapySetting;
  }

  /**
   * @return The value of the {@code deviceSleepSensitivitySetting} attribute
   */
  @Override
  public SleepSensitivitySettingType deviceSleepSensitivitySetting() {
    return deviceSleepSensitivitySetting;
  }

  /**
   * @return The value of the {@code deviceStimulationPatternSetting} attribute
   */
  @Override
  public StimulationPatternSettingType deviceStimulationPatternSetting() {
    return deviceStimulationPatternSetting;
  }

  /**
   * @return The value of the {@code deviceExtendedStimulationPatternSetting} attribute
   */
  @Override
  public StimulationPatternSettingType deviceExtendedStimulationPatternSetting() {
    return deviceExtendedStimulationPatternSetting;
  }

  /**
   * @return The value of the {@code deviceExtendedHighFrequencyStimulationPatternSetting} attribute
   */
  @Override
  public StimulationPatternSettingType deviceExtendedHighFrequencyStimulationPatternSetting() {
    return deviceExtendedHighFrequencyStimulationPatternSetting;
  }

  /**
   * @return The value of the {@code deviceDosageSetting} attribute
   */
  @Override
  public DosageSettingType deviceDosageSetting() {
    return deviceDosageSetting;
  }

  /**
   * @return The value of the {@code deviceStimulationIntensityInfo} attribute
   */
  @Override
  public StimulationIntensityInfo deviceStimulationIntensityInfo() {
    return deviceStimulationIntensityInfo;
  }

  /**
   * @return The value of the {@code deviceCalibratedIntensity} attribute
   */
  @Override
  public Integer deviceCalibratedIntensity() {
    return deviceCalibratedIntensity;
  }

  /**
   * @return The value of the {@code interTherapyTime} attribute
   */
  @Override
  public Integer interTherapyTime() {
    return interTherapyTime;
  }

  /**
   * @return The value of the {@code nextTherapyMinutes} attribute
   */
  @Override
  public Integer nextTherapyMinutes() {
    return nextTherapyMinutes;
  }

  /**
   * @return The value of the {@code devicePhaseDelayTime} attribute
   */
  @Override
  public Integer devicePhaseDelayTime() {
    return devicePhaseDelayTime;
  }

  /**
   * @return The value of the {@code deviceState} attribute
   */
  @Override
  public DeviceStateType deviceState() {
    return deviceState;
  }

  /**
   * @return The value of the {@code deviceStatusUpdatedAt} attribute
   */
  @Override
  public DateTime deviceStatusUpdatedAt() {
    return deviceStatusUpdatedAt;
  }

  /**
   * @return The value of the {@code isDeviceCalibrated} attribute
   */
  @Override
  public Boolean isDeviceCalibrated() {
    return isDeviceCalibrated;
  }

  /**
   * @return The value of the {@code deviceCalibrationExitCode} attribute
   */
  @Override
  public CalibrationExitCodeType deviceCalibrationExitCode() {
    return deviceCalibrationExitCode;
  }

  /**
   * @return The value of the {@code isDeviceOnSkin} attribute
   */
  @Override
  public Boolean isDeviceOnSkin() {
    return isDeviceOnSkin;
  }

  /**
   * @return The value of the {@code isDeviceSkinAlert} attribute
   */
  @Override
  public Boolean isDeviceSkinAlert() {
    return isDeviceSkinAlert;
  }

  /**
   * @return The value of the {@code lastViewedAnimationAfterCompletingTherapyGoalAt} attribute
   */
  @Override
  public LocalDate lastViewedAnimationAfterCompletingTherapyGoalAt() {
    return lastViewedAnimationAfterCompletingTherapyGoalAt;
  }

  /**
   * @return The value of the {@code lastViewedTherapyCoachAt} attribute
   */
  @Override
  public LocalDate lastViewedTherapyCoachAt() {
    return lastViewedTherapyCoachAt;
  }

  /**
   * @return The value of the {@code invalidDeviceDataReceived} attribute
   */
  @Override
  public boolean invalidDeviceDataReceived() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.invalidDeviceDataReceived()
        : this.invalidDeviceDataReceived;
  }

  /**
   * @return The value of the {@code firmwareTransferInProgress} attribute
   */
  @Override
  public boolean firmwareTransferInProgress() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.firmwareTransferInProgress()
        : this.firmwareTransferInProgress;
  }

  /**
   * @return The value of the {@code isDeviceSyncCompleted} attribute
   */
  @Override
  public boolean isDeviceSyncCompleted() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isDeviceSyncCompleted()
        : this.isDeviceSyncCompleted;
  }

  /**
   * @return The value of the {@code isRecumbentNow} attribute
   */
  @Override
  public Boolean isRecumbentNow() {
    return isRecumbentNow;
  }

  /**
   * @return The value of the {@code calibrationHeartbeatEnabled} attribute
   */
  @Override
  public boolean calibrationHeartbeatEnabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.calibrationHeartbeatEnabled()
        : this.calibrationHeartbeatEnabled;
  }

  /**
   * @return The value of the {@code calibrationOverlayMonitorEnabled} attribute
   */
  @Override
  public boolean calibrationOverlayMonitorEnabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.calibrationOverlayMonitorEnabled()
        : this.calibrationOverlayMonitorEnabled;
  }

  /**
   * @return The value of the {@code weatherNotificationsEnabled} attribute
   */
  @Override
  public boolean weatherNotificationsEnabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.weatherNotificationsEnabled()
        : this.weatherNotificationsEnabled;
  }

  /**
   * @return The value of the {@code weatherHotThresholdCelsius} attribute
   */
  @Override
  public double weatherHotThresholdCelsius() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.weatherHotThresholdCelsius()
        : this.weatherHotThresholdCelsius;
  }

  /**
   * @return The value of the {@code weatherColdThresholdCelsius} attribute
   */
  @Override
  public double weatherColdThresholdCelsius() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.weatherColdThresholdCelsius()
        : this.weatherColdThresholdCelsius;
  }

  /**
   * @return The value of the {@code ratePainNotificationsEnabled} attribute
   */
  @Override
  public boolean ratePainNotificationsEnabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.ratePainNotificationsEnabled()
        : this.ratePainNotificationsEnabled;
  }

  /**
   * @return The value of the {@code pushNotificationsEnabled} attribute
   */
  @Override
  public boolean pushNotificationsEnabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.pushNotificationsEnabled()
        : this.pushNotificationsEnabled;
  }

  /**
   * @return The value of the {@code electrodeReplacementNotificationsEnabled} attribute
   */
  @Override
  public boolean electrodeReplacementNotificationsEnabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.electrodeReplacementNotificationsEnabled()
        : this.electrodeReplacementNotificationsEnabled;
  }

  /**
   * @return The value of the {@code firmwareImageFileName} attribute
   */
  @Override
  public String firmwareImageFileName() {
    return firmwareImageFileName;
  }

  /**
   * @return The value of the {@code isUserWithinTSP} attribute
   */
  @Override
  public Boolean isUserWithinTSP() {
    return isUserWithinTSP;
  }

  /**
   * @return The value of the {@code lastKnownLocation} attribute
   */
  @Override
  public Optional<Location> lastKnownLocation() {
    return lastKnownLocation;
  }

  /**
   * @return The value of the {@code lastKnownLocationUpdatedAt} attribute
   */
  @Override
  public Optional<DateTime> lastKnownLocationUpdatedAt() {
    return lastKnownLocationUpdatedAt;
  }

  /**
   * @return The value of the {@code electrodeReplacedDate} attribute
   */
  @Override
  public LocalDate electrodeReplacedDate() {
    return electrodeReplacedDate;
  }

  /**
   * @return The value of the {@code therapyCoachHighlighted} attribute
   */
  @Override
  public boolean therapyCoachHighlighted() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.therapyCoachHighlighted()
        : this.therapyCoachHighlighted;
  }

  /**
   * @return The value of the {@code therapyInformationUpdatedAt} attribute
   */
  @Override
  public DateTime therapyInformationUpdatedAt() {
    return therapyInformationUpdatedAt;
  }

  /**
   * @return The value of the {@code therapyInformationUpdatedAtNonce} attribute
   */
  @Override
  public long therapyInformationUpdatedAtNonce() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.therapyInformationUpdatedAtNonce()
        : this.therapyInformationUpdatedAtNonce;
  }

  /**
   * @return The value of the {@code sleepInformationUpdatedAt} attribute
   */
  @Override
  public DateTime sleepInformationUpdatedAt() {
    return sleepInformationUpdatedAt;
  }

  /**
   * @return The value of the {@code sleepInformationUpdatedAtNonce} attribute
   */
  @Override
  public long sleepInformationUpdatedAtNonce() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.sleepInformationUpdatedAtNonce()
        : this.sleepInformationUpdatedAtNonce;
  }

  /**
   * @return The value of the {@code activityInformationUpdatedAt} attribute
   */
  @Override
  public DateTime activityInformationUpdatedAt() {
    return activityInformationUpdatedAt;
  }

  /**
   * @return The value of the {@code activityInformationUpdatedAtNonce} attribute
   */
  @Override
  public long activityInformationUpdatedAtNonce() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.activityInformationUpdatedAtNonce()
        : this.activityInformationUpdatedAtNonce;
  }

  /**
   * @return The value of the {@code painInformationUpdatedAt} attribute
   */
  @Override
  public DateTime painInformationUpdatedAt() {
    return painInformationUpdatedAt;
  }

  /**
   * @return The value of the {@code painInformationUpdatedAtNonce} attribute
   */
  @Override
  public long painInformationUpdatedAtNonce() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.painInformationUpdatedAtNonce()
        : this.painInformationUpdatedAtNonce;
  }

  /**
   * @return The value of the {@code sleepQualityDataPoints} attribute
   */
  @Override
  public int sleepQualityDataPoints() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.sleepQualityDataPoints()
        : this.sleepQualityDataPoints;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#connectionStatus() connectionStatus} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for connectionStatus
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withConnectionStatus(ConnectionStatus value) {
    if (this.connectionStatus == value) return this;
    ConnectionStatus newValue = Preconditions.checkNotNull(value, "connectionStatus");
    return new ImmutableAppState(
        newValue,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#persistedSerialNumber() persistedSerialNumber} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for persistedSerialNumber (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withPersistedSerialNumber(String value) {
    if (Objects.equal(this.persistedSerialNumber, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        value,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#accountState() accountState} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param value A new value for accountState
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withAccountState(AccountState value) {
    if (this.accountState == value) return this;
    AccountState newValue = Preconditions.checkNotNull(value, "accountState");
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        newValue,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#displayTherapyIntensityEnabled() displayTherapyIntensityEnabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for displayTherapyIntensityEnabled
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withDisplayTherapyIntensityEnabled(Boolean value) {
    if (this.displayTherapyIntensityEnabled.equals(value)) return this;
    Boolean newValue = Preconditions.checkNotNull(value, "displayTherapyIntensityEnabled");
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        newValue,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#featureSetVersion() featureSetVersion} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for featureSetVersion (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withFeatureSetVersion(FeatureSetVersionType value) {
    if (this.featureSetVersion == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        value,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#deviceFormFactor() deviceFormFactor} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceFormFactor
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withDeviceFormFactor(DeviceFormFactor value) {
    if (this.deviceFormFactor == value) return this;
    DeviceFormFactor newValue = Preconditions.checkNotNull(value, "deviceFormFactor");
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        newValue,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#historyScreenViewType() historyScreenViewType} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for historyScreenViewType
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withHistoryScreenViewType(HistoryScreenViewType value) {
    if (this.historyScreenViewType == value) return this;
    HistoryScreenViewType newValue = Preconditions.checkNotNull(value, "historyScreenViewType");
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        newValue,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#availableFeatures() availableFeatures} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param value A new value for availableFeatures
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withAvailableFeatures(Collection<AvailableFeatureType> value) {
    if (this.availableFeatures == value) return this;
    Collection<AvailableFeatureType> newValue = Preconditions.checkNotNull(value, "availableFeatures");
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        newValue,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#sleepHistoryPeriod() sleepHistoryPeriod} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sleepHistoryPeriod
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withSleepHistoryPeriod(DeviceHistoryPeriodType value) {
    if (this.sleepHistoryPeriod == value) return this;
    DeviceHistoryPeriodType newValue = Preconditions.checkNotNull(value, "sleepHistoryPeriod");
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        newValue,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#therapyHistoryPeriod() therapyHistoryPeriod} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for therapyHistoryPeriod
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withTherapyHistoryPeriod(DeviceHistoryPeriodType value) {
    if (this.therapyHistoryPeriod == value) return this;
    DeviceHistoryPeriodType newValue = Preconditions.checkNotNull(value, "therapyHistoryPeriod");
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        newValue,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#activityHistoryPeriod() activityHistoryPeriod} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for activityHistoryPeriod
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withActivityHistoryPeriod(DeviceHistoryPeriodType value) {
    if (this.activityHistoryPeriod == value) return this;
    DeviceHistoryPeriodType newValue = Preconditions.checkNotNull(value, "activityHistoryPeriod");
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        newValue,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#painHistoryPeriod() painHistoryPeriod} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for painHistoryPeriod
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withPainHistoryPeriod(DeviceHistoryPeriodType value) {
    if (this.painHistoryPeriod == value) return this;
    DeviceHistoryPeriodType newValue = Preconditions.checkNotNull(value, "painHistoryPeriod");
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        newValue,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#activityHistoryMetric() activityHistoryMetric} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for activityHistoryMetric
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withActivityHistoryMetric(ActivityHistoryMetric value) {
    if (this.activityHistoryMetric == value) return this;
    ActivityHistoryMetric newValue = Preconditions.checkNotNull(value, "activityHistoryMetric");
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        newValue,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#sleepPositionTrackingLeg() sleepPositionTrackingLeg} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sleepPositionTrackingLeg
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withSleepPositionTrackingLeg(SleepPositionTrackingLegType value) {
    if (this.sleepPositionTrackingLeg == value) return this;
    SleepPositionTrackingLegType newValue = Preconditions.checkNotNull(value, "sleepPositionTrackingLeg");
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        newValue,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#sleepPositionTrackingLegConfigured() sleepPositionTrackingLegConfigured} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sleepPositionTrackingLegConfigured
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withSleepPositionTrackingLegConfigured(boolean value) {
    if (this.sleepPositionTrackingLegConfigured == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        value,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#lastDeviceTraceSyncTimestamp() lastDeviceTraceSyncTimestamp} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param value A new value for lastDeviceTraceSyncTimestamp
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withLastDeviceTraceSyncTimestamp(LocalDate value) {
    if (this.lastDeviceTraceSyncTimestamp == value) return this;
    LocalDate newValue = Preconditions.checkNotNull(value, "lastDeviceTraceSyncTimestamp");
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        newValue,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#calibrationOverlayState() calibrationOverlayState} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for calibrationOverlayState
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withCalibrationOverlayState(CalibrationOverlayStateType value) {
    if (this.calibrationOverlayState == value) return this;
    CalibrationOverlayStateType newValue = Preconditions.checkNotNull(value, "calibrationOverlayState");
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        newValue,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#calibrationOverlayRecalibrating() calibrationOverlayRecalibrating} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for calibrationOverlayRecalibrating
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withCalibrationOverlayRecalibrating(boolean value) {
    if (this.calibrationOverlayRecalibrating == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        value,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#painReportingScores() painReportingScores} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param value A new value for painReportingScores
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withPainReportingScores(PainReportingScores value) {
    if (this.painReportingScores == value) return this;
    PainReportingScores newValue = Preconditions.checkNotNull(value, "painReportingScores");
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        newValue,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#isReducedIntensity() isReducedIntensity} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isReducedIntensity (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withIsReducedIntensity(Boolean value) {
    if (Objects.equal(this.isReducedIntensity, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        value,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#dashboardInitialVisitDate() dashboardInitialVisitDate} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param value A new value for dashboardInitialVisitDate (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withDashboardInitialVisitDate(DateTime value) {
    if (this.dashboardInitialVisitDate == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        value,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object with {@link AppState#daysSinceFirstUse() daysSinceFirstUse} set to a present value.
   * @param value The value for daysSinceFirstUse
   * @return A modified copy or {@code this}
   */
  public final ImmutableAppState withDaysSinceFirstUse(int value) {
    Optional<Integer> newValue = Optional.of(value);
    if (this.daysSinceFirstUse.equals(newValue)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        newValue,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object with {@link AppState#daysSinceFirstUse() daysSinceFirstUse} set to an optional value.
   * @param optional A value for daysSinceFirstUse
   * @return A modified copy or {@code this}
   */
  public final ImmutableAppState withDaysSinceFirstUse(Optional<Integer> optional) {
    Optional<Integer> value = Preconditions.checkNotNull(optional, "daysSinceFirstUse");
    if (this.daysSinceFirstUse.equals(value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        value,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#stimCode() stimCode} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for stimCode (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withStimCode(StimCodeType value) {
    if (this.stimCode == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        value,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#therapyCode() therapyCode} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for therapyCode (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withTherapyCode(TherapyCodeType value) {
    if (this.therapyCode == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        value,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#estimatedSessionsRemaining() estimatedSessionsRemaining} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for estimatedSessionsRemaining (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withEstimatedSessionsRemaining(Integer value) {
    if (Objects.equal(this.estimatedSessionsRemaining, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        value,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#onSkinMinutes() onSkinMinutes} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for onSkinMinutes (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withOnSkinMinutes(Integer value) {
    if (Objects.equal(this.onSkinMinutes, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        value,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#therapyElapsedMinutes() therapyElapsedMinutes} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for therapyElapsedMinutes (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withTherapyElapsedMinutes(Integer value) {
    if (Objects.equal(this.therapyElapsedMinutes, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        value,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#sessionDuration() sessionDuration} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sessionDuration (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withSessionDuration(Integer value) {
    if (Objects.equal(this.sessionDuration, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        value,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#lightsOutVBReceived() lightsOutVBReceived} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for lightsOutVBReceived (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withLightsOutVBReceived(Boolean value) {
    if (Objects.equal(this.lightsOutVBReceived, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        value,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#wakeUpVBReceived() wakeUpVBReceived} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for wakeUpVBReceived (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withWakeUpVBReceived(Boolean value) {
    if (Objects.equal(this.wakeUpVBReceived, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        value,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#deviceHardwareRevision() deviceHardwareRevision} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceHardwareRevision (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withDeviceHardwareRevision(String value) {
    if (Objects.equal(this.deviceHardwareRevision, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        value,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#deviceSoftwareRevision() deviceSoftwareRevision} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceSoftwareRevision (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withDeviceSoftwareRevision(String value) {
    if (Objects.equal(this.deviceSoftwareRevision, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        value,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#deviceFirmwareRevision() deviceFirmwareRevision} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceFirmwareRevision (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withDeviceFirmwareRevision(String value) {
    if (Objects.equal(this.deviceFirmwareRevision, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        value,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#deviceManufacturerName() deviceManufacturerName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceManufacturerName (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withDeviceManufacturerName(String value) {
    if (Objects.equal(this.deviceManufacturerName, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        value,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#deviceModelNumber() deviceModelNumber} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceModelNumber (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withDeviceModelNumber(String value) {
    if (Objects.equal(this.deviceModelNumber, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        value,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#deviceSerialNumber() deviceSerialNumber} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceSerialNumber (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withDeviceSerialNumber(String value) {
    if (Objects.equal(this.deviceSerialNumber, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        value,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#deviceBatteryLevel() deviceBatteryLevel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceBatteryLevel (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withDeviceBatteryLevel(Integer value) {
    if (Objects.equal(this.deviceBatteryLevel, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        value,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#therapySessionsCompletedPastSevenDays() therapySessionsCompletedPastSevenDays} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for therapySessionsCompletedPastSevenDays (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withTherapySessionsCompletedPastSevenDays(Float value) {
    if (Objects.equal(this.therapySessionsCompletedPastSevenDays, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        value,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#therapySessionsCompletedPastThirtyDays() therapySessionsCompletedPastThirtyDays} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for therapySessionsCompletedPastThirtyDays (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withTherapySessionsCompletedPastThirtyDays(Float value) {
    if (Objects.equal(this.therapySessionsCompletedPastThirtyDays, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        value,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#therapySessionsCompletedToday() therapySessionsCompletedToday} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for therapySessionsCompletedToday (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withTherapySessionsCompletedToday(Integer value) {
    if (Objects.equal(this.therapySessionsCompletedToday, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        value,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#therapySessionsCompletedYesterday() therapySessionsCompletedYesterday} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for therapySessionsCompletedYesterday (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withTherapySessionsCompletedYesterday(Integer value) {
    if (Objects.equal(this.therapySessionsCompletedYesterday, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        value,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#sleepQualityLastSevenNights() sleepQualityLastSevenNights} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sleepQualityLastSevenNights (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withSleepQualityLastSevenNights(Float value) {
    if (Objects.equal(this.sleepQualityLastSevenNights, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        value,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#sleepQualityLastThirtyNights() sleepQualityLastThirtyNights} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sleepQualityLastThirtyNights (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withSleepQualityLastThirtyNights(Float value) {
    if (Objects.equal(this.sleepQualityLastThirtyNights, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        value,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#sleepQualityLastNight() sleepQualityLastNight} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sleepQualityLastNight (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withSleepQualityLastNight(Integer value) {
    if (Objects.equal(this.sleepQualityLastNight, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        value,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#minutesAsleepLastNight() minutesAsleepLastNight} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for minutesAsleepLastNight (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withMinutesAsleepLastNight(Integer value) {
    if (Objects.equal(this.minutesAsleepLastNight, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        value,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#minutesInBedLastNight() minutesInBedLastNight} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for minutesInBedLastNight (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withMinutesInBedLastNight(Integer value) {
    if (Objects.equal(this.minutesInBedLastNight, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        value,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#wasoMinutesLastNight() wasoMinutesLastNight} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for wasoMinutesLastNight (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withWasoMinutesLastNight(Integer value) {
    if (Objects.equal(this.wasoMinutesLastNight, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        value,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#deviceAutoRestart() deviceAutoRestart} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceAutoRestart (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withDeviceAutoRestart(Boolean value) {
    if (Objects.equal(this.deviceAutoRestart, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        value,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#deviceAutomaticOnSkinTherapyStart() deviceAutomaticOnSkinTherapyStart} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceAutomaticOnSkinTherapyStart (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withDeviceAutomaticOnSkinTherapyStart(Boolean value) {
    if (Objects.equal(this.deviceAutomaticOnSkinTherapyStart, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        value,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#deviceAutomaticSleepOnset() deviceAutomaticSleepOnset} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceAutomaticSleepOnset (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withDeviceAutomaticSleepOnset(Boolean value) {
    if (Objects.equal(this.deviceAutomaticSleepOnset, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        value,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#deviceButtonDisabled() deviceButtonDisabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceButtonDisabled (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withDeviceButtonDisabled(Boolean value) {
    if (Objects.equal(this.deviceButtonDisabled, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        value,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#deviceCircadianCompensation() deviceCircadianCompensation} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceCircadianCompensation (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withDeviceCircadianCompensation(Boolean value) {
    if (Objects.equal(this.deviceCircadianCompensation, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        value,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#deviceNormalizedTherapy() deviceNormalizedTherapy} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceNormalizedTherapy (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withDeviceNormalizedTherapy(Boolean value) {
    if (Objects.equal(this.deviceNormalizedTherapy, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        value,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#deviceOvernightTherapySetting() deviceOvernightTherapySetting} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceOvernightTherapySetting (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withDeviceOvernightTherapySetting(OvernightTherapySettingType value) {
    if (this.deviceOvernightTherapySetting == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        value,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#deviceSleepSensitivitySetting() deviceSleepSensitivitySetting} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceSleepSensitivitySetting (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withDeviceSleepSensitivitySetting(SleepSensitivitySettingType value) {
    if (this.deviceSleepSensitivitySetting == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        value,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#deviceStimulationPatternSetting() deviceStimulationPatternSetting} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceStimulationPatternSetting (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withDeviceStimulationPatternSetting(StimulationPatternSettingType value) {
    if (this.deviceStimulationPatternSetting == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        value,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#deviceExtendedStimulationPatternSetting() deviceExtendedStimulationPatternSetting} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceExtendedStimulationPatternSetting (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withDeviceExtendedStimulationPatternSetting(StimulationPatternSettingType value) {
    if (this.deviceExtendedStimulationPatternSetting == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        value,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#deviceExtendedHighFrequencyStimulationPatternSetting() deviceExtendedHighFrequencyStimulationPatternSetting} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceExtendedHighFrequencyStimulationPatternSetting (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withDeviceExtendedHighFrequencyStimulationPatternSetting(StimulationPatternSettingType value) {
    if (this.deviceExtendedHighFrequencyStimulationPatternSetting == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        value,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#deviceDosageSetting() deviceDosageSetting} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceDosageSetting (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withDeviceDosageSetting(DosageSettingType value) {
    if (this.deviceDosageSetting == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        value,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#deviceStimulationIntensityInfo() deviceStimulationIntensityInfo} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param value A new value for deviceStimulationIntensityInfo (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withDeviceStimulationIntensityInfo(StimulationIntensityInfo value) {
    if (this.deviceStimulationIntensityInfo == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        value,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#deviceCalibratedIntensity() deviceCalibratedIntensity} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceCalibratedIntensity (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withDeviceCalibratedIntensity(Integer value) {
    if (Objects.equal(this.deviceCalibratedIntensity, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        value,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#interTherapyTime() interTherapyTime} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for interTherapyTime (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withInterTherapyTime(Integer value) {
    if (Objects.equal(this.interTherapyTime, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        value,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#nextTherapyMinutes() nextTherapyMinutes} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for nextTherapyMinutes (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withNextTherapyMinutes(Integer value) {
    if (Objects.equal(this.nextTherapyMinutes, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        value,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#devicePhaseDelayTime() devicePhaseDelayTime} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for devicePhaseDelayTime (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withDevicePhaseDelayTime(Integer value) {
    if (Objects.equal(this.devicePhaseDelayTime, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        value,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#deviceState() deviceState} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceState (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withDeviceState(DeviceStateType value) {
    if (this.deviceState == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        value,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#deviceStatusUpdatedAt() deviceStatusUpdatedAt} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param value A new value for deviceStatusUpdatedAt (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withDeviceStatusUpdatedAt(DateTime value) {
    if (this.deviceStatusUpdatedAt == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        value,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#isDeviceCalibrated() isDeviceCalibrated} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isDeviceCalibrated (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withIsDeviceCalibrated(Boolean value) {
    if (Objects.equal(this.isDeviceCalibrated, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        value,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#deviceCalibrationExitCode() deviceCalibrationExitCode} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceCalibrationExitCode (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withDeviceCalibrationExitCode(CalibrationExitCodeType value) {
    if (this.deviceCalibrationExitCode == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        value,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#isDeviceOnSkin() isDeviceOnSkin} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isDeviceOnSkin (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withIsDeviceOnSkin(Boolean value) {
    if (Objects.equal(this.isDeviceOnSkin, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        value,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#isDeviceSkinAlert() isDeviceSkinAlert} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isDeviceSkinAlert (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withIsDeviceSkinAlert(Boolean value) {
    if (Objects.equal(this.isDeviceSkinAlert, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        value,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#lastViewedAnimationAfterCompletingTherapyGoalAt() lastViewedAnimationAfterCompletingTherapyGoalAt} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param value A new value for lastViewedAnimationAfterCompletingTherapyGoalAt (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withLastViewedAnimationAfterCompletingTherapyGoalAt(LocalDate value) {
    if (this.lastViewedAnimationAfterCompletingTherapyGoalAt == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        value,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#lastViewedTherapyCoachAt() lastViewedTherapyCoachAt} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param value A new value for lastViewedTherapyCoachAt (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withLastViewedTherapyCoachAt(LocalDate value) {
    if (this.lastViewedTherapyCoachAt == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        value,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#invalidDeviceDataReceived() invalidDeviceDataReceived} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for invalidDeviceDataReceived
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withInvalidDeviceDataReceived(boolean value) {
    if (this.invalidDeviceDataReceived == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        value,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#firmwareTransferInProgress() firmwareTransferInProgress} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for firmwareTransferInProgress
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withFirmwareTransferInProgress(boolean value) {
    if (this.firmwareTransferInProgress == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        value,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#isDeviceSyncCompleted() isDeviceSyncCompleted} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isDeviceSyncCompleted
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withIsDeviceSyncCompleted(boolean value) {
    if (this.isDeviceSyncCompleted == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        value,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#isRecumbentNow() isRecumbentNow} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isRecumbentNow (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withIsRecumbentNow(Boolean value) {
    if (Objects.equal(this.isRecumbentNow, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        value,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#calibrationHeartbeatEnabled() calibrationHeartbeatEnabled} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for calibrationHeartbeatEnabled
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withCalibrationHeartbeatEnabled(boolean value) {
    if (this.calibrationHeartbeatEnabled == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        value,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#calibrationOverlayMonitorEnabled() calibrationOverlayMonitorEnabled} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for calibrationOverlayMonitorEnabled
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withCalibrationOverlayMonitorEnabled(boolean value) {
    if (this.calibrationOverlayMonitorEnabled == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        value,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#weatherNotificationsEnabled() weatherNotificationsEnabled} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for weatherNotificationsEnabled
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withWeatherNotificationsEnabled(boolean value) {
    if (this.weatherNotificationsEnabled == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        value,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#weatherHotThresholdCelsius() weatherHotThresholdCelsius} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for weatherHotThresholdCelsius
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withWeatherHotThresholdCelsius(double value) {
    if (Double.doubleToLongBits(this.weatherHotThresholdCelsius) == Double.doubleToLongBits(value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        value,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#weatherColdThresholdCelsius() weatherColdThresholdCelsius} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for weatherColdThresholdCelsius
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withWeatherColdThresholdCelsius(double value) {
    if (Double.doubleToLongBits(this.weatherColdThresholdCelsius) == Double.doubleToLongBits(value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        value,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#ratePainNotificationsEnabled() ratePainNotificationsEnabled} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ratePainNotificationsEnabled
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withRatePainNotificationsEnabled(boolean value) {
    if (this.ratePainNotificationsEnabled == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        value,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#pushNotificationsEnabled() pushNotificationsEnabled} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pushNotificationsEnabled
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withPushNotificationsEnabled(boolean value) {
    if (this.pushNotificationsEnabled == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        value,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#electrodeReplacementNotificationsEnabled() electrodeReplacementNotificationsEnabled} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for electrodeReplacementNotificationsEnabled
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withElectrodeReplacementNotificationsEnabled(boolean value) {
    if (this.electrodeReplacementNotificationsEnabled == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        value,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#firmwareImageFileName() firmwareImageFileName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for firmwareImageFileName (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withFirmwareImageFileName(String value) {
    if (Objects.equal(this.firmwareImageFileName, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        value,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#isUserWithinTSP() isUserWithinTSP} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isUserWithinTSP (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withIsUserWithinTSP(Boolean value) {
    if (Objects.equal(this.isUserWithinTSP, value)) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        value,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object with {@link AppState#lastKnownLocation() lastKnownLocation} set to a present value.
   * @param value The value for lastKnownLocation
   * @return A modified copy or {@code this}
   */
  public final ImmutableAppState withLastKnownLocation(Location value) {
    Optional<Location> newValue = Optional.of(value);
    if (this.lastKnownLocation.isPresent()
        && this.lastKnownLocation.get() == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        newValue,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object with {@link AppState#lastKnownLocation() lastKnownLocation} set to an optional value.
   * @param optional A value for lastKnownLocation
   * @return A modified copy or {@code this}
   */
  @SuppressWarnings("unchecked")
  public final ImmutableAppState withLastKnownLocation(Optional<? extends Location> optional) {
    Optional<Location> value = (Optional<Location>) optional;
    if (this.lastKnownLocation.isPresent()
        && value.isPresent()
        && this.lastKnownLocation.get() == value.get()) return this;
    if (!this.lastKnownLocation.isPresent()
        && !value.isPresent()) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        value,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object with {@link AppState#lastKnownLocationUpdatedAt() lastKnownLocationUpdatedAt} set to a present value.
   * @param value The value for lastKnownLocationUpdatedAt
   * @return A modified copy or {@code this}
   */
  public final ImmutableAppState withLastKnownLocationUpdatedAt(DateTime value) {
    Optional<DateTime> newValue = Optional.of(value);
    if (this.lastKnownLocationUpdatedAt.isPresent()
        && this.lastKnownLocationUpdatedAt.get() == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        newValue,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object with {@link AppState#lastKnownLocationUpdatedAt() lastKnownLocationUpdatedAt} set to an optional value.
   * @param optional A value for lastKnownLocationUpdatedAt
   * @return A modified copy or {@code this}
   */
  @SuppressWarnings("unchecked")
  public final ImmutableAppState withLastKnownLocationUpdatedAt(Optional<? extends DateTime> optional) {
    Optional<DateTime> value = (Optional<DateTime>) optional;
    if (this.lastKnownLocationUpdatedAt.isPresent()
        && value.isPresent()
        && this.lastKnownLocationUpdatedAt.get() == value.get()) return this;
    if (!this.lastKnownLocationUpdatedAt.isPresent()
        && !value.isPresent()) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        value,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#electrodeReplacedDate() electrodeReplacedDate} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param value A new value for electrodeReplacedDate (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withElectrodeReplacedDate(LocalDate value) {
    if (this.electrodeReplacedDate == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        value,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#therapyCoachHighlighted() therapyCoachHighlighted} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for therapyCoachHighlighted
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withTherapyCoachHighlighted(boolean value) {
    if (this.therapyCoachHighlighted == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        value,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#therapyInformationUpdatedAt() therapyInformationUpdatedAt} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param value A new value for therapyInformationUpdatedAt (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withTherapyInformationUpdatedAt(DateTime value) {
    if (this.therapyInformationUpdatedAt == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        value,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#therapyInformationUpdatedAtNonce() therapyInformationUpdatedAtNonce} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for therapyInformationUpdatedAtNonce
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withTherapyInformationUpdatedAtNonce(long value) {
    if (this.therapyInformationUpdatedAtNonce == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        value,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#sleepInformationUpdatedAt() sleepInformationUpdatedAt} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param value A new value for sleepInformationUpdatedAt (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withSleepInformationUpdatedAt(DateTime value) {
    if (this.sleepInformationUpdatedAt == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        value,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#sleepInformationUpdatedAtNonce() sleepInformationUpdatedAtNonce} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sleepInformationUpdatedAtNonce
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withSleepInformationUpdatedAtNonce(long value) {
    if (this.sleepInformationUpdatedAtNonce == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        value,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#activityInformationUpdatedAt() activityInformationUpdatedAt} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param value A new value for activityInformationUpdatedAt (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withActivityInformationUpdatedAt(DateTime value) {
    if (this.activityInformationUpdatedAt == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        value,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#activityInformationUpdatedAtNonce() activityInformationUpdatedAtNonce} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for activityInformationUpdatedAtNonce
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withActivityInformationUpdatedAtNonce(long value) {
    if (this.activityInformationUpdatedAtNonce == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        value,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#painInformationUpdatedAt() painInformationUpdatedAt} attribute.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param value A new value for painInformationUpdatedAt (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withPainInformationUpdatedAt(DateTime value) {
    if (this.painInformationUpdatedAt == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        value,
        this.painInformationUpdatedAtNonce,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#painInformationUpdatedAtNonce() painInformationUpdatedAtNonce} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for painInformationUpdatedAtNonce
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withPainInformationUpdatedAtNonce(long value) {
    if (this.painInformationUpdatedAtNonce == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        value,
        this.sleepQualityDataPoints);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AppState#sleepQualityDataPoints() sleepQualityDataPoints} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sleepQualityDataPoints
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableAppState withSleepQualityDataPoints(int value) {
    if (this.sleepQualityDataPoints == value) return this;
    return new ImmutableAppState(
        this.connectionStatus,
        this.persistedSerialNumber,
        this.accountState,
        this.displayTherapyIntensityEnabled,
        this.featureSetVersion,
        this.deviceFormFactor,
        this.historyScreenViewType,
        this.availableFeatures,
        this.sleepHistoryPeriod,
        this.therapyHistoryPeriod,
        this.activityHistoryPeriod,
        this.painHistoryPeriod,
        this.activityHistoryMetric,
        this.sleepPositionTrackingLeg,
        this.sleepPositionTrackingLegConfigured,
        this.lastDeviceTraceSyncTimestamp,
        this.calibrationOverlayState,
        this.calibrationOverlayRecalibrating,
        this.painReportingScores,
        this.isReducedIntensity,
        this.dashboardInitialVisitDate,
        this.daysSinceFirstUse,
        this.stimCode,
        this.therapyCode,
        this.estimatedSessionsRemaining,
        this.onSkinMinutes,
        this.therapyElapsedMinutes,
        this.sessionDuration,
        this.lightsOutVBReceived,
        this.wakeUpVBReceived,
        this.deviceHardwareRevision,
        this.deviceSoftwareRevision,
        this.deviceFirmwareRevision,
        this.deviceManufacturerName,
        this.deviceModelNumber,
        this.deviceSerialNumber,
        this.deviceBatteryLevel,
        this.therapySessionsCompletedPastSevenDays,
        this.therapySessionsCompletedPastThirtyDays,
        this.therapySessionsCompletedToday,
        this.therapySessionsCompletedYesterday,
        this.sleepQualityLastSevenNights,
        this.sleepQualityLastThirtyNights,
        this.sleepQualityLastNight,
        this.minutesAsleepLastNight,
        this.minutesInBedLastNight,
        this.wasoMinutesLastNight,
        this.deviceAutoRestart,
        this.deviceAutomaticOnSkinTherapyStart,
        this.deviceAutomaticSleepOnset,
        this.deviceButtonDisabled,
        this.deviceCircadianCompensation,
        this.deviceNormalizedTherapy,
        this.deviceOvernightTherapySetting,
        this.deviceSleepSensitivitySetting,
        this.deviceStimulationPatternSetting,
        this.deviceExtendedStimulationPatternSetting,
        this.deviceExtendedHighFrequencyStimulationPatternSetting,
        this.deviceDosageSetting,
        this.deviceStimulationIntensityInfo,
        this.deviceCalibratedIntensity,
        this.interTherapyTime,
        this.nextTherapyMinutes,
        this.devicePhaseDelayTime,
        this.deviceState,
        this.deviceStatusUpdatedAt,
        this.isDeviceCalibrated,
        this.deviceCalibrationExitCode,
        this.isDeviceOnSkin,
        this.isDeviceSkinAlert,
        this.lastViewedAnimationAfterCompletingTherapyGoalAt,
        this.lastViewedTherapyCoachAt,
        this.invalidDeviceDataReceived,
        this.firmwareTransferInProgress,
        this.isDeviceSyncCompleted,
        this.isRecumbentNow,
        this.calibrationHeartbeatEnabled,
        this.calibrationOverlayMonitorEnabled,
        this.weatherNotificationsEnabled,
        this.weatherHotThresholdCelsius,
        this.weatherColdThresholdCelsius,
        this.ratePainNotificationsEnabled,
        this.pushNotificationsEnabled,
        this.electrodeReplacementNotificationsEnabled,
        this.firmwareImageFileName,
        this.isUserWithinTSP,
        this.lastKnownLocation,
        this.lastKnownLocationUpdatedAt,
        this.electrodeReplacedDate,
        this.therapyCoachHighlighted,
        this.therapyInformationUpdatedAt,
        this.therapyInformationUpdatedAtNonce,
        this.sleepInformationUpdatedAt,
        this.sleepInformationUpdatedAtNonce,
        this.activityInformationUpdatedAt,
        this.activityInformationUpdatedAtNonce,
        this.painInformationUpdatedAt,
        this.painInformationUpdatedAtNonce,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAppState} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAppState
        && equalTo((ImmutableAppState) another);
  }

  private boolean equalTo(ImmutableAppState another) {
    return connectionStatus.equals(another.connectionStatus)
        && Objects.equal(persistedSerialNumber, another.persistedSerialNumber)
        && accountState.equals(another.accountState)
        && displayTherapyIntensityEnabled.equals(another.displayTherapyIntensityEnabled)
        && Objects.equal(featureSetVersion, another.featureSetVersion)
        && deviceFormFactor.equals(another.deviceFormFactor)
        && historyScreenViewType.equals(another.historyScreenViewType)
        && availableFeatures.equals(another.availableFeatures)
        && sleepHistoryPeriod.equals(another.sleepHistoryPeriod)
        && therapyHistoryPeriod.equals(another.therapyHistoryPeriod)
        && activityHistoryPeriod.equals(another.activityHistoryPeriod)
        && painHistoryPeriod.equals(another.painHistoryPeriod)
        && activityHistoryMetric.equals(another.activityHistoryMetric)
        && sleepPositionTrackingLeg.equals(another.sleepPositionTrackingLeg)
        && sleepPositionTrackingLegConfigured == another.sleepPositionTrackingLegConfigured
        && lastDeviceTraceSyncTimestamp.equals(another.lastDeviceTraceSyncTimestamp)
        && calibrationOverlayState.equals(another.calibrationOverlayState)
        && calibrationOverlayRecalibrating == another.calibrationOverlayRecalibrating
        && painReportingScores.equals(another.painReportingScores)
        && Objects.equal(isReducedIntensity, another.isReducedIntensity)
        && Objects.equal(dashboardInitialVisitDate, another.dashboardInitialVisitDate)
        && daysSinceFirstUse.equals(another.daysSinceFirstUse)
        && Objects.equal(stimCode, another.stimCode)
        && Objects.equal(therapyCode, another.therapyCode)
        && Objects.equal(estimatedSessionsRemaining, another.estimatedSessionsRemaining)
        && Objects.equal(onSkinMinutes, another.onSkinMinutes)
        && Objects.equal(therapyElapsedMinutes, another.therapyElapsedMinutes)
        && Objects.equal(sessionDuration, another.sessionDuration)
        && Objects.equal(lightsOutVBReceived, another.lightsOutVBReceived)
        && Objects.equal(wakeUpVBReceived, another.wakeUpVBReceived)
        && Objects.equal(deviceHardwareRevision, another.deviceHardwareRevision)
        && Objects.equal(deviceSoftwareRevision, another.deviceSoftwareRevision)
        && Objects.equal(deviceFirmwareRevision, another.deviceFirmwareRevision)
        && Objects.equal(deviceManufacturerName, another.deviceManufacturerName)
        && Objects.equal(deviceModelNumber, another.deviceModelNumber)
        && Objects.equal(deviceSerialNumber, another.deviceSerialNumber)
        && Objects.equal(deviceBatteryLevel, another.deviceBatteryLevel)
        && Objects.equal(therapySessionsCompletedPastSevenDays, another.therapySessionsCompletedPastSevenDays)
        && Objects.equal(therapySessionsCompletedPastThirtyDays, another.therapySessionsCompletedPastThirtyDays)
        && Objects.equal(therapySessionsCompletedToday, another.therapySessionsCompletedToday)
        && Objects.equal(therapySessionsCompletedYesterday, another.therapySessionsCompletedYesterday)
        && Objects.equal(sleepQualityLastSevenNights, another.sleepQualityLastSevenNights)
        && Objects.equal(sleepQualityLastThirtyNights, another.sleepQualityLastThirtyNights)
        && Objects.equal(sleepQualityLastNight, another.sleepQualityLastNight)
        && Objects.equal(minutesAsleepLastNight, another.minutesAsleepLastNight)
        && Objects.equal(minutesInBedLastNight, another.minutesInBedLastNight)
        && Objects.equal(wasoMinutesLastNight, another.wasoMinutesLastNight)
        && Objects.equal(deviceAutoRestart, another.deviceAutoRestart)
        && Objects.equal(deviceAutomaticOnSkinTherapyStart, another.deviceAutomaticOnSkinTherapyStart)
        && Objects.equal(deviceAutomaticSleepOnset, another.deviceAutomaticSleepOnset)
        && Objects.equal(deviceButtonDisabled, another.deviceButtonDisabled)
        && Objects.equal(deviceCircadianCompensation, another.deviceCircadianCompensation)
        && Objects.equal(deviceNormalizedTherapy, another.deviceNormalizedTherapy)
        && Objects.equal(deviceOvernightTherapySetting, another.deviceOvernightTherapySetting)
        && Objects.equal(deviceSleepSensitivitySetting, another.deviceSleepSensitivitySetting)
        && Objects.equal(deviceStimulationPatternSetting, another.deviceStimulationPatternSetting)
        && Objects.equal(deviceExtendedStimulationPatternSetting, another.deviceExtendedStimulationPatternSetting)
        && Objects.equal(deviceExtendedHighFrequencyStimulationPatternSetting, another.deviceExtendedHighFrequencyStimulationPatternSetting)
        && Objects.equal(deviceDosageSetting, another.deviceDosageSetting)
        && Objects.equal(deviceStimulationIntensityInfo, another.deviceStimulationIntensityInfo)
        && Objects.equal(deviceCalibratedIntensity, another.deviceCalibratedIntensity)
        && Objects.equal(interTherapyTime, another.interTherapyTime)
        && Objects.equal(nextTherapyMinutes, another.nextTherapyMinutes)
        && Objects.equal(devicePhaseDelayTime, another.devicePhaseDelayTime)
        && Objects.equal(deviceState, another.deviceState)
        && Objects.equal(deviceStatusUpdatedAt, another.deviceStatusUpdatedAt)
        && Objects.equal(isDeviceCalibrated, another.isDeviceCalibrated)
        && Objects.equal(deviceCalibrationExitCode, another.deviceCalibrationExitCode)
        && Objects.equal(isDeviceOnSkin, another.isDeviceOnSkin)
        && Objects.equal(isDeviceSkinAlert, another.isDeviceSkinAlert)
        && Objects.equal(lastViewedAnimationAfterCompletingTherapyGoalAt, another.lastViewedAnimationAfterCompletingTherapyGoalAt)
        && Objects.equal(lastViewedTherapyCoachAt, another.lastViewedTherapyCoachAt)
        && invalidDeviceDataReceived == another.invalidDeviceDataReceived
        && firmwareTransferInProgress == another.firmwareTransferInProgress
        && isDeviceSyncCompleted == another.isDeviceSyncCompleted
        && Objects.equal(isRecumbentNow, another.isRecumbentNow)
        && calibrationHeartbeatEnabled == another.calibrationHeartbeatEnabled
        && calibrationOverlayMonitorEnabled == another.calibrationOverlayMonitorEnabled
        && weatherNotificationsEnabled == another.weatherNotificationsEnabled
        && Double.doubleToLongBits(weatherHotThresholdCelsius) == Double.doubleToLongBits(another.weatherHotThresholdCelsius)
        && Double.doubleToLongBits(weatherColdThresholdCelsius) == Double.doubleToLongBits(another.weatherColdThresholdCelsius)
        && ratePainNotificationsEnabled == another.ratePainNotificationsEnabled
        && pushNotificationsEnabled == another.pushNotificationsEnabled
        && electrodeReplacementNotificationsEnabled == another.electrodeReplacementNotificationsEnabled
        && Objects.equal(firmwareImageFileName, another.firmwareImageFileName)
        && Objects.equal(isUserWithinTSP, another.isUserWithinTSP)
        && lastKnownLocation.equals(another.lastKnownLocation)
        && lastKnownLocationUpdatedAt.equals(another.lastKnownLocationUpdatedAt)
        && Objects.equal(electrodeReplacedDate, another.electrodeReplacedDate)
        && therapyCoachHighlighted == another.therapyCoachHighlighted
        && Objects.equal(therapyInformationUpdatedAt, another.therapyInformationUpdatedAt)
        && therapyInformationUpdatedAtNonce == another.therapyInformationUpdatedAtNonce
        && Objects.equal(sleepInformationUpdatedAt, another.sleepInformationUpdatedAt)
        && sleepInformationUpdatedAtNonce == another.sleepInformationUpdatedAtNonce
        && Objects.equal(activityInformationUpdatedAt, another.activityInformationUpdatedAt)
        && activityInformationUpdatedAtNonce == another.activityInformationUpdatedAtNonce
        && Objects.equal(painInformationUpdatedAt, another.painInformationUpdatedAt)
        && painInformationUpdatedAtNonce == another.painInformationUpdatedAtNonce
        && sleepQualityDataPoints == another.sleepQualityDataPoints;
  }

  /**
   * Computes a hash code from attributes: {@code connectionStatus}, {@code persistedSerialNumber}, {@code accountState}, {@code displayTherapyIntensityEnabled}, {@code featureSetVersion}, {@code deviceFormFactor}, {@code historyScreenViewType}, {@code availableFeatures}, {@code sleepHistoryPeriod}, {@code therapyHistoryPeriod}, {@code activityHistoryPeriod}, {@code painHistoryPeriod}, {@code activityHistoryMetric}, {@code sleepPositionTrackingLeg}, {@code sleepPositionTrackingLegConfigured}, {@code lastDeviceTraceSyncTimestamp}, {@code calibrationOverlayState}, {@code calibrationOverlayRecalibrating}, {@code painReportingScores}, {@code isReducedIntensity}, {@code dashboardInitialVisitDate}, {@code daysSinceFirstUse}, {@code stimCode}, {@code therapyCode}, {@code estimatedSessionsRemaining}, {@code onSkinMinutes}, {@code therapyElapsedMinutes}, {@code sessionDuration}, {@code lightsOutVBReceived}, {@code wakeUpVBReceived}, {@code deviceHardwareRevision}, {@code deviceSoftwareRevision}, {@code deviceFirmwareRevision}, {@code deviceManufacturerName}, {@code deviceModelNumber}, {@code deviceSerialNumber}, {@code deviceBatteryLevel}, {@code therapySessionsCompletedPastSevenDays}, {@code therapySessionsCompletedPastThirtyDays}, {@code therapySessionsCompletedToday}, {@code therapySessionsCompletedYesterday}, {@code sleepQualityLastSevenNights}, {@code sleepQualityLastThirtyNights}, {@code sleepQualityLastNight}, {@code minutesAsleepLastNight}, {@code minutesInBedLastNight}, {@code wasoMinutesLastNight}, {@code deviceAutoRestart}, {@code deviceAutomaticOnSkinTherapyStart}, {@code deviceAutomaticSleepOnset}, {@code deviceButtonDisabled}, {@code deviceCircadianCompensation}, {@code deviceNormalizedTherapy}, {@code deviceOvernightTherapySetting}, {@code deviceSleepSensitivitySetting}, {@code deviceStimulationPatternSetting}, {@code deviceExtendedStimulationPatternSetting}, {@code deviceExtendedHighFrequencyStimulationPatternSetting}, {@code deviceDosageSetting}, {@code deviceStimulationIntensityInfo}, {@code deviceCalibratedIntensity}, {@code interTherapyTime}, {@code nextTherapyMinutes}, {@code devicePhaseDelayTime}, {@code deviceState}, {@code deviceStatusUpdatedAt}, {@code isDeviceCalibrated}, {@code deviceCalibrationExitCode}, {@code isDeviceOnSkin}, {@code isDeviceSkinAlert}, {@code lastViewedAnimationAfterCompletingTherapyGoalAt}, {@code lastViewedTherapyCoachAt}, {@code invalidDeviceDataReceived}, {@code firmwareTransferInProgress}, {@code isDeviceSyncCompleted}, {@code isRecumbentNow}, {@code calibrationHeartbeatEnabled}, {@code calibrationOverlayMonitorEnabled}, {@code weatherNotificationsEnabled}, {@code weatherHotThresholdCelsius}, {@code weatherColdThresholdCelsius}, {@code ratePainNotificationsEnabled}, {@code pushNotificationsEnabled}, {@code electrodeReplacementNotificationsEnabled}, {@code firmwareImageFileName}, {@code isUserWithinTSP}, {@code lastKnownLocation}, {@code lastKnownLocationUpdatedAt}, {@code electrodeReplacedDate}, {@code therapyCoachHighlighted}, {@code therapyInformationUpdatedAt}, {@code therapyInformationUpdatedAtNonce}, {@code sleepInformationUpdatedAt}, {@code sleepInformationUpdatedAtNonce}, {@code activityInformationUpdatedAt}, {@code activityInformationUpdatedAtNonce}, {@code painInformationUpdatedAt}, {@code painInformationUpdatedAtNonce}, {@code sleepQualityDataPoints}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + connectionStatus.hashCode();
    h += (h << 5) + Objects.hashCode(persistedSerialNumber);
    h += (h << 5) + accountState.hashCode();
    h += (h << 5) + displayTherapyIntensityEnabled.hashCode();
    h += (h << 5) + Objects.hashCode(featureSetVersion);
    h += (h << 5) + deviceFormFactor.hashCode();
    h += (h << 5) + historyScreenViewType.hashCode();
    h += (h << 5) + availableFeatures.hashCode();
    h += (h << 5) + sleepHistoryPeriod.hashCode();
    h += (h << 5) + therapyHistoryPeriod.hashCode();
    h += (h << 5) + activityHistoryPeriod.hashCode();
    h += (h << 5) + painHistoryPeriod.hashCode();
    h += (h << 5) + activityHistoryMetric.hashCode();
    h += (h << 5) + sleepPositionTrackingLeg.hashCode();
    h += (h << 5) + Booleans.hashCode(sleepPositionTrackingLegConfigured);
    h += (h << 5) + lastDeviceTraceSyncTimestamp.hashCode();
    h += (h << 5) + calibrationOverlayState.hashCode();
    h += (h << 5) + Booleans.hashCode(calibrationOverlayRecalibrating);
    h += (h << 5) + painReportingScores.hashCode();
    h += (h << 5) + Objects.hashCode(isReducedIntensity);
    h += (h << 5) + Objects.hashCode(dashboardInitialVisitDate);
    h += (h << 5) + daysSinceFirstUse.hashCode();
    h += (h << 5) + Objects.hashCode(stimCode);
    h += (h << 5) + Objects.hashCode(therapyCode);
    h += (h << 5) + Objects.hashCode(estimatedSessionsRemaining);
    h += (h << 5) + Objects.hashCode(onSkinMinutes);
    h += (h << 5) + Objects.hashCode(therapyElapsedMinutes);
    h += (h << 5) + Objects.hashCode(sessionDuration);
    h += (h << 5) + Objects.hashCode(lightsOutVBReceived);
    h += (h << 5) + Objects.hashCode(wakeUpVBReceived);
    h += (h << 5) + Objects.hashCode(deviceHardwareRevision);
    h += (h << 5) + Objects.hashCode(deviceSoftwareRevision);
    h += (h << 5) + Objects.hashCode(deviceFirmwareRevision);
    h += (h << 5) + Objects.hashCode(deviceManufacturerName);
    h += (h << 5) + Objects.hashCode(deviceModelNumber);
    h += (h << 5) + Objects.hashCode(deviceSerialNumber);
    h += (h << 5) + Objects.hashCode(deviceBatteryLevel);
    h += (h << 5) + Objects.hashCode(therapySessionsCompletedPastSevenDays);
    h += (h << 5) + Objects.hashCode(therapySessionsCompletedPastThirtyDays);
    h += (h << 5) + Objects.hashCode(therapySessionsCompletedToday);
    h += (h << 5) + Objects.hashCode(therapySessionsCompletedYesterday);
    h += (h << 5) + Objects.hashCode(sleepQualityLastSevenNights);
    h += (h << 5) + Objects.hashCode(sleepQualityLastThirtyNights);
    h += (h << 5) + Objects.hashCode(sleepQualityLastNight);
    h += (h << 5) + Objects.hashCode(minutesAsleepLastNight);
    h += (h << 5) + Objects.hashCode(minutesInBedLastNight);
    h += (h << 5) + Objects.hashCode(wasoMinutesLastNight);
    h += (h << 5) + Objects.hashCode(deviceAutoRestart);
    h += (h << 5) + Objects.hashCode(deviceAutomaticOnSkinTherapyStart);
    h += (h << 5) + Objects.hashCode(deviceAutomaticSleepOnset);
    h += (h << 5) + Objects.hashCode(deviceButtonDisabled);
    h += (h << 5) + Objects.hashCode(deviceCircadianCompensation);
    h += (h << 5) + Objects.hashCode(deviceNormalizedTherapy);
    h += (h << 5) + Objects.hashCode(deviceOvernightTherapySetting);
    h += (h << 5) + Objects.hashCode(deviceSleepSensitivitySetting);
    h += (h << 5) + Objects.hashCode(deviceStimulationPatternSetting);
    h += (h << 5) + Objects.hashCode(deviceExtendedStimulationPatternSetting);
    h += (h << 5) + Objects.hashCode(deviceExtendedHighFrequencyStimulationPatternSetting);
    h += (h << 5) + Objects.hashCode(deviceDosageSetting);
    h += (h << 5) + Objects.hashCode(deviceStimulationIntensityInfo);
    h += (h << 5) + Objects.hashCode(deviceCalibratedIntensity);
    h += (h << 5) + Objects.hashCode(interTherapyTime);
    h += (h << 5) + Objects.hashCode(nextTherapyMinutes);
    h += (h << 5) + Objects.hashCode(devicePhaseDelayTime);
    h += (h << 5) + Objects.hashCode(deviceState);
    h += (h << 5) + Objects.hashCode(deviceStatusUpdatedAt);
    h += (h << 5) + Objects.hashCode(isDeviceCalibrated);
    h += (h << 5) + Objects.hashCode(deviceCalibrationExitCode);
    h += (h << 5) + Objects.hashCode(isDeviceOnSkin);
    h += (h << 5) + Objects.hashCode(isDeviceSkinAlert);
    h += (h << 5) + Objects.hashCode(lastViewedAnimationAfterCompletingTherapyGoalAt);
    h += (h << 5) + Objects.hashCode(lastViewedTherapyCoachAt);
    h += (h << 5) + Booleans.hashCode(invalidDeviceDataReceived);
    h += (h << 5) + Booleans.hashCode(firmwareTransferInProgress);
    h += (h << 5) + Booleans.hashCode(isDeviceSyncCompleted);
    h += (h << 5) + Objects.hashCode(isRecumbentNow);
    h += (h << 5) + Booleans.hashCode(calibrationHeartbeatEnabled);
    h += (h << 5) + Booleans.hashCode(calibrationOverlayMonitorEnabled);
    h += (h << 5) + Booleans.hashCode(weatherNotificationsEnabled);
    h += (h << 5) + Doubles.hashCode(weatherHotThresholdCelsius);
    h += (h << 5) + Doubles.hashCode(weatherColdThresholdCelsius);
    h += (h << 5) + Booleans.hashCode(ratePainNotificationsEnabled);
    h += (h << 5) + Booleans.hashCode(pushNotificationsEnabled);
    h += (h << 5) + Booleans.hashCode(electrodeReplacementNotificationsEnabled);
    h += (h << 5) + Objects.hashCode(firmwareImageFileName);
    h += (h << 5) + Objects.hashCode(isUserWithinTSP);
    h += (h << 5) + lastKnownLocation.hashCode();
    h += (h << 5) + lastKnownLocationUpdatedAt.hashCode();
    h += (h << 5) + Objects.hashCode(electrodeReplacedDate);
    h += (h << 5) + Booleans.hashCode(therapyCoachHighlighted);
    h += (h << 5) + Objects.hashCode(therapyInformationUpdatedAt);
    h += (h << 5) + Longs.hashCode(therapyInformationUpdatedAtNonce);
    h += (h << 5) + Objects.hashCode(sleepInformationUpdatedAt);
    h += (h << 5) + Longs.hashCode(sleepInformationUpdatedAtNonce);
    h += (h << 5) + Objects.hashCode(activityInformationUpdatedAt);
    h += (h << 5) + Longs.hashCode(activityInformationUpdatedAtNonce);
    h += (h << 5) + Objects.hashCode(painInformationUpdatedAt);
    h += (h << 5) + Longs.hashCode(painInformationUpdatedAtNonce);
    h += (h << 5) + sleepQualityDataPoints;
    return h;
  }

  /**
   * Prints the immutable value {@code AppState} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("AppState")
        .omitNullValues()
        .add("connectionStatus", connectionStatus)
        .add("persistedSerialNumber", persistedSerialNumber)
        .add("accountState", accountState)
        .add("displayTherapyIntensityEnabled", displayTherapyIntensityEnabled)
        .add("featureSetVersion", featureSetVersion)
        .add("deviceFormFactor", deviceFormFactor)
        .add("historyScreenViewType", historyScreenViewType)
        .add("availableFeatures", availableFeatures)
        .add("sleepHistoryPeriod", sleepHistoryPeriod)
        .add("therapyHistoryPeriod", therapyHistoryPeriod)
        .add("activityHistoryPeriod", activityHistoryPeriod)
        .add("painHistoryPeriod", painHistoryPeriod)
        .add("activityHistoryMetric", activityHistoryMetric)
        .add("sleepPositionTrackingLeg", sleepPositionTrackingLeg)
        .add("sleepPositionTrackingLegConfigured", sleepPositionTrackingLegConfigured)
        .add("lastDeviceTraceSyncTimestamp", lastDeviceTraceSyncTimestamp)
        .add("calibrationOverlayState", calibrationOverlayState)
        .add("calibrationOverlayRecalibrating", calibrationOverlayRecalibrating)
        .add("painReportingScores", painReportingScores)
        .add("isReducedIntensity", isReducedIntensity)
        .add("dashboardInitialVisitDate", dashboardInitialVisitDate)
        .add("daysSinceFirstUse", daysSinceFirstUse.orNull())
        .add("stimCode", stimCode)
        .add("therapyCode", therapyCode)
        .add("estimatedSessionsRemaining", estimatedSessionsRemaining)
        .add("onSkinMinutes", onSkinMinutes)
        .add("therapyElapsedMinutes", therapyElapsedMinutes)
        .add("sessionDuration", sessionDuration)
        .add("lightsOutVBReceived", lightsOutVBReceived)
        .add("wakeUpVBReceived", wakeUpVBReceived)
        .add("deviceHardwareRevision", deviceHardwareRevision)
        .add("deviceSoftwareRevision", deviceSoftwareRevision)
        .add("deviceFirmwareRevision", deviceFirmwareRevision)
        .add("deviceManufacturerName", deviceManufacturerName)
        .add("deviceModelNumber", deviceModelNumber)
        .add("deviceSerialNumber", deviceSerialNumber)
        .add("deviceBatteryLevel", deviceBatteryLevel)
        .add("therapySessionsCompletedPastSevenDays", therapySessionsCompletedPastSevenDays)
        .add("therapySessionsCompletedPastThirtyDays", therapySessionsCompletedPastThirtyDays)
        .add("therapySessionsCompletedToday", therapySessionsCompletedToday)
        .add("therapySessionsCompletedYesterday", therapySessionsCompletedYesterday)
        .add("sleepQualityLastSevenNights", sleepQualityLastSevenNights)
        .add("sleepQualityLastThirtyNights", sleepQualityLastThirtyNights)
        .add("sleepQualityLastNight", sleepQualityLastNight)
        .add("minutesAsleepLastNight", minutesAsleepLastNight)
        .add("minutesInBedLastNight", minutesInBedLastNight)
        .add("wasoMinutesLastNight", wasoMinutesLastNight)
        .add("deviceAutoRestart", deviceAutoRestart)
        .add("deviceAutomaticOnSkinTherapyStart", deviceAutomaticOnSkinTherapyStart)
        .add("deviceAutomaticSleepOnset", deviceAutomaticSleepOnset)
        .add("deviceButtonDisabled", deviceButtonDisabled)
        .add("deviceCircadianCompensation", deviceCircadianCompensation)
        .add("deviceNormalizedTherapy", deviceNormalizedTherapy)
        .add("deviceOvernightTherapySetting", deviceOvernightTherapySetting)
        .add("deviceSleepSensitivitySetting", deviceSleepSensitivitySetting)
        .add("deviceStimulationPatternSetting", deviceStimulationPatternSetting)
        .add("deviceExtendedStimulationPatternSetting", deviceExtendedStimulationPatternSetting)
        .add("deviceExtendedHighFrequencyStimulationPatternSetting", deviceExtendedHighFrequencyStimulationPatternSetting)
        .add("deviceDosageSetting", deviceDosageSetting)
        .add("deviceStimulationIntensityInfo", deviceStimulationIntensityInfo)
        .add("deviceCalibratedIntensity", deviceCalibratedIntensity)
        .add("interTherapyTime", interTherapyTime)
        .add("nextTherapyMinutes", nextTherapyMinutes)
        .add("devicePhaseDelayTime", devicePhaseDelayTime)
        .add("deviceState", deviceState)
        .add("deviceStatusUpdatedAt", deviceStatusUpdatedAt)
        .add("isDeviceCalibrated", isDeviceCalibrated)
        .add("deviceCalibrationExitCode", deviceCalibrationExitCode)
        .add("isDeviceOnSkin", isDeviceOnSkin)
        .add("isDeviceSkinAlert", isDeviceSkinAlert)
        .add("lastViewedAnimationAfterCompletingTherapyGoalAt", lastViewedAnimationAfterCompletingTherapyGoalAt)
        .add("lastViewedTherapyCoachAt", lastViewedTherapyCoachAt)
        .add("invalidDeviceDataReceived", invalidDeviceDataReceived)
        .add("firmwareTransferInProgress", firmwareTransferInProgress)
        .add("isDeviceSyncCompleted", isDeviceSyncCompleted)
        .add("isRecumbentNow", isRecumbentNow)
        .add("calibrationHeartbeatEnabled", calibrationHeartbeatEnabled)
        .add("calibrationOverlayMonitorEnabled", calibrationOverlayMonitorEnabled)
        .add("weatherNotificationsEnabled", weatherNotificationsEnabled)
        .add("weatherHotThresholdCelsius", weatherHotThresholdCelsius)
        .add("weatherColdThresholdCelsius", weatherColdThresholdCelsius)
        .add("ratePainNotificationsEnabled", ratePainNotificationsEnabled)
        .add("pushNotificationsEnabled", pushNotificationsEnabled)
        .add("electrodeReplacementNotificationsEnabled", electrodeReplacementNotificationsEnabled)
        .add("firmwareImageFileName", firmwareImageFileName)
        .add("isUserWithinTSP", isUserWithinTSP)
        .add("lastKnownLocation", lastKnownLocation.orNull())
        .add("lastKnownLocationUpdatedAt", lastKnownLocationUpdatedAt.orNull())
        .add("electrodeReplacedDate", electrodeReplacedDate)
        .add("therapyCoachHighlighted", therapyCoachHighlighted)
        .add("therapyInformationUpdatedAt", therapyInformationUpdatedAt)
        .add("therapyInformationUpdatedAtNonce", therapyInformationUpdatedAtNonce)
        .add("sleepInformationUpdatedAt", sleepInformationUpdatedAt)
        .add("sleepInformationUpdatedAtNonce", sleepInformationUpdatedAtNonce)
        .add("activityInformationUpdatedAt", activityInformationUpdatedAt)
        .add("activityInformationUpdatedAtNonce", activityInformationUpdatedAtNonce)
        .add("painInformationUpdatedAt", painInformationUpdatedAt)
        .add("painInformationUpdatedAtNonce", painInformationUpdatedAtNonce)
        .add("sleepQualityDataPoints", sleepQualityDataPoints)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link AppState} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AppState instance
   */
  public static ImmutableAppState copyOf(AppState instance) {
    if (instance instanceof ImmutableAppState) {
      return (ImmutableAppState) instance;
    }
    return ImmutableAppState.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAppState ImmutableAppState}.
   * <pre>
   * ImmutableAppState.builder()
   *    .connectionStatus(com.valrarel.quell.monitors.ConnectionStatus) // defaulted {@link AppState#connectionStatus() connectionStatus}
   *    .persistedSerialNumber(String | null) // nullable {@link AppState#persistedSerialNumber() persistedSerialNumber}
   *    .accountState(com.valrarel.quell.state.AccountState) // defaulted {@link AppState#accountState() accountState}
   *    .displayTherapyIntensityEnabled(Boolean) // defaulted {@link AppState#displayTherapyIntensityEnabled() displayTherapyIntensityEnabled}
   *    .featureSetVersion(com.valrarel.quell.device.FeatureSetVersionType | null) // nullable {@link AppState#featureSetVersion() featureSetVersion}
   *    .deviceFormFactor(com.valrarel.quell.device.DeviceFormFactor) // defaulted {@link AppState#deviceFormFactor() deviceFormFactor}
   *    .historyScreenViewType(com.valrarel.quell.ui.history.HistoryScreenViewType) // defaulted {@link AppState#historyScreenViewType() historyScreenViewType}
   *    .availableFeatures(java.util.Collection<AvailableFeatureType>) // defaulted {@link AppState#availableFeatures() availableFeatures}
   *    .sleepHistoryPeriod(com.valrarel.quell.history.DeviceHistoryPeriodType) // defaulted {@link AppState#sleepHistoryPeriod() sleepHistoryPeriod}
   *    .therapyHistoryPeriod(com.valrarel.quell.history.DeviceHistoryPeriodType) // defaulted {@link AppState#therapyHistoryPeriod() therapyHistoryPeriod}
   *    .activityHistoryPeriod(com.valrarel.quell.history.DeviceHistoryPeriodType) // defaulted {@link AppState#activityHistoryPeriod() activityHistoryPeriod}
   *    .painHistoryPeriod(com.valrarel.quell.history.DeviceHistoryPeriodType) // defaulted {@link AppState#painHistoryPeriod() painHistoryPeriod}
   *    .activityHistoryMetric(com.valrarel.quell.history.ActivityHistoryMetric) // defaulted {@link AppState#activityHistoryMetric() activityHistoryMetric}
   *    .sleepPositionTrackingLeg(com.valrarel.quell.bluetooth.SleepPositionTrackingLegType) // defaulted {@link AppState#sleepPositionTrackingLeg() sleepPositionTrackingLeg}
   *    .sleepPositionTrackingLegConfigured(boolean) // defaulted {@link AppState#sleepPositionTrackingLegConfigured() sleepPositionTrackingLegConfigured}
   *    .lastDeviceTraceSyncTimestamp(org.joda.time.LocalDate) // defaulted {@link AppState#lastDeviceTraceSyncTimestamp() lastDeviceTraceSyncTimestamp}
   *    .calibrationOverlayState(com.valrarel.quell.ui.overlay.calibration.CalibrationOverlayStateType) // defaulted {@link AppState#calibrationOverlayState() calibrationOverlayState}
   *    .calibrationOverlayRecalibrating(boolean) // defaulted {@link AppState#calibrationOverlayRecalibrating() calibrationOverlayRecalibrating}
   *    .painReportingScores(com.valrarel.quell.state.PainReportingScores) // defaulted {@link AppState#painReportingScores() painReportingScores}
   *    .isReducedIntensity(Boolean | null) // nullable {@link AppState#isReducedIntensity() isReducedIntensity}
   *    .dashboardInitialVisitDate(org.joda.time.DateTime | null) // nullable {@link AppState#dashboardInitialVisitDate() dashboardInitialVisitDate}
   *    .daysSinceFirstUse(Integer) // optional {@link AppState#daysSinceFirstUse() daysSinceFirstUse}
   *    .stimCode(com.valrarel.quell.bluetooth.StimCodeType | null) // nullable {@link AppState#stimCode() stimCode}
   *    .therapyCode(com.valrarel.quell.bluetooth.TherapyCodeType | null) // nullable {@link AppState#therapyCode() therapyCode}
   *    .estimatedSessionsRemaining(Integer | null) // nullable {@link AppState#estimatedSessionsRemaining() estimatedSessionsRemaining}
   *    .onSkinMinutes(Integer | null) // nullable {@link AppState#onSkinMinutes() onSkinMinutes}
   *    .therapyElapsedMinutes(Integer | null) // nullable {@link AppState#therapyElapsedMinutes() therapyElapsedMinutes}
   *    .sessionDuration(Integer | null) // nullable {@link AppState#sessionDuration() sessionDuration}
   *    .lightsOutVBReceived(Boolean | null) // nullable {@link AppState#lightsOutVBReceived() lightsOutVBReceived}
   *    .wakeUpVBReceived(Boolean | null) // nullable {@link AppState#wakeUpVBReceived() wakeUpVBReceived}
   *    .deviceHardwareRevision(String | null) // nullable {@link AppState#deviceHardwareRevision() deviceHardwareRevision}
   *    .deviceSoftwareRevision(String | null) // nullable {@link AppState#deviceSoftwareRevision() deviceSoftwareRevision}
   *    .deviceFirmwareRevision(String | null) // nullable {@link AppState#deviceFirmwareRevision() deviceFirmwareRevision}
   *    .deviceManufacturerName(String | null) // nullable {@link AppState#deviceManufacturerName() deviceManufacturerName}
   *    .deviceModelNumber(String | null) // nullable {@link AppState#deviceModelNumber() deviceModelNumber}
   *    .deviceSerialNumber(String | null) // nullable {@link AppState#deviceSerialNumber() deviceSerialNumber}
   *    .deviceBatteryLevel(Integer | null) // nullable {@link AppState#deviceBatteryLevel() deviceBatteryLevel}
   *    .therapySessionsCompletedPastSevenDays(Float | null) // nullable {@link AppState#therapySessionsCompletedPastSevenDays() therapySessionsCompletedPastSevenDays}
   *    .therapySessionsCompletedPastThirtyDays(Float | null) // nullable {@link AppState#therapySessionsCompletedPastThirtyDays() therapySessionsCompletedPastThirtyDays}
   *    .therapySessionsCompletedToday(Integer | null) // nullable {@link AppState#therapySessionsCompletedToday() therapySessionsCompletedToday}
   *    .therapySessionsCompletedYesterday(Integer | null) // nullable {@link AppState#therapySessionsCompletedYesterday() therapySessionsCompletedYesterday}
   *    .sleepQualityLastSevenNights(Float | null) // nullable {@link AppState#sleepQualityLastSevenNights() sleepQualityLastSevenNights}
   *    .sleepQualityLastThirtyNights(Float | null) // nullable {@link AppState#sleepQualityLastThirtyNights() sleepQualityLastThirtyNights}
   *    .sleepQualityLastNight(Integer | null) // nullable {@link AppState#sleepQualityLastNight() sleepQualityLastNight}
   *    .minutesAsleepLastNight(Integer | null) // nullable {@link AppState#minutesAsleepLastNight() minutesAsleepLastNight}
   *    .minutesInBedLastNight(Integer | null) // nullable {@link AppState#minutesInBedLastNight() minutesInBedLastNight}
   *    .wasoMinutesLastNight(Integer | null) // nullable {@link AppState#wasoMinutesLastNight() wasoMinutesLastNight}
   *    .deviceAutoRestart(Boolean | null) // nullable {@link AppState#deviceAutoRestart() deviceAutoRestart}
   *    .deviceAutomaticOnSkinTherapyStart(Boolean | null) // nullable {@link AppState#deviceAutomaticOnSkinTherapyStart() deviceAutomaticOnSkinTherapyStart}
   *    .deviceAutomaticSleepOnset(Boolean | null) // nullable {@link AppState#deviceAutomaticSleepOnset() deviceAutomaticSleepOnset}
   *    .deviceButtonDisabled(Boolean | null) // nullable {@link AppState#deviceButtonDisabled() deviceButtonDisabled}
   *    .deviceCircadianCompensation(Boolean | null) // nullable {@link AppState#deviceCircadianCompensation() deviceCircadianCompensation}
   *    .deviceNormalizedTherapy(Boolean | null) // nullable {@link AppState#deviceNormalizedTherapy() deviceNormalizedTherapy}
   *    .deviceOvernightTherapySetting(com.valrarel.quell.bluetooth.OvernightTherapySettingType | null) // nullable {@link AppState#deviceOvernightTherapySetting() deviceOvernightTherapySetting}
   *    .deviceSleepSensitivitySetting(com.valrarel.quell.bluetooth.SleepSensitivitySettingType | null) // nullable {@link AppState#deviceSleepSensitivitySetting() deviceSleepSensitivitySetting}
   *    .deviceStimulationPatternSetting(com.valrarel.quell.bluetooth.StimulationPatternSettingType | null) // nullable {@link AppState#deviceStimulationPatternSetting() deviceStimulationPatternSetting}
   *    .deviceExtendedStimulationPatternSetting(com.valrarel.quell.bluetooth.StimulationPatternSettingType | null) // nullable {@link AppState#deviceExtendedStimulationPatternSetting() deviceExtendedStimulationPatternSetting}
   *    .deviceExtendedHighFrequencyStimulationPatternSetting(com.valrarel.quell.bluetooth.StimulationPatternSettingType | null) // nullable {@link AppState#deviceExtendedHighFrequencyStimulationPatternSetting() deviceExtendedHighFrequencyStimulationPatternSetting}
   *    .deviceDosageSetting(com.valrarel.quell.bluetooth.DosageSettingType | null) // nullable {@link AppState#deviceDosageSetting() deviceDosageSetting}
   *    .deviceStimulationIntensityInfo(com.valrarel.quell.bluetooth.StimulationIntensityInfo | null) // nullable {@link AppState#deviceStimulationIntensityInfo() deviceStimulationIntensityInfo}
   *    .deviceCalibratedIntensity(Integer | null) // nullable {@link AppState#deviceCalibratedIntensity() deviceCalibratedIntensity}
   *    .interTherapyTime(Integer | null) // nullable {@link AppState#interTherapyTime() interTherapyTime}
   *    .nextTherapyMinutes(Integer | null) // nullable {@link AppState#nextTherapyMinutes() nextTherapyMinutes}
   *    .devicePhaseDelayTime(Integer | null) // nullable {@link AppState#devicePhaseDelayTime() devicePhaseDelayTime}
   *    .deviceState(com.valrarel.quell.bluetooth.DeviceStateType | null) // nullable {@link AppState#deviceState() deviceState}
   *    .deviceStatusUpdatedAt(org.joda.time.DateTime | null) // nullable {@link AppState#deviceStatusUpdatedAt() deviceStatusUpdatedAt}
   *    .isDeviceCalibrated(Boolean | null) // nullable {@link AppState#isDeviceCalibrated() isDeviceCalibrated}
   *    .deviceCalibrationExitCode(com.valrarel.quell.bluetooth.CalibrationExitCodeType | null) // nullable {@link AppState#deviceCalibrationExitCode() deviceCalibrationExitCode}
   *    .isDeviceOnSkin(Boolean | null) // nullable {@link AppState#isDeviceOnSkin() isDeviceOnSkin}
   *    .isDeviceSkinAlert(Boolean | null) // nullable {@link AppState#isDeviceSkinAlert() isDeviceSkinAlert}
   *    .lastViewedAnimationAfterCompletingTherapyGoalAt(org.joda.time.LocalDate | null) // nullable {@link AppState#lastViewedAnimationAfterCompletingTherapyGoalAt() lastViewedAnimationAfterCompletingTherapyGoalAt}
   *    .lastViewedTherapyCoachAt(org.joda.time.LocalDate | null) // nullable {@link AppState#lastViewedTherapyCoachAt() lastViewedTherapyCoachAt}
   *    .invalidDeviceDataReceived(boolean) // defaulted {@link AppState#invalidDeviceDataReceived() invalidDeviceDataReceived}
   *    .firmwareTransferInProgress(boolean) // defaulted {@link AppState#firmwareTransferInProgress() firmwareTransferInProgress}
   *    .isDeviceSyncCompleted(boolean) // defaulted {@link AppState#isDeviceSyncCompleted() isDeviceSyncCompleted}
   *    .isRecumbentNow(Boolean | null) // nullable {@link AppState#isRecumbentNow() isRecumbentNow}
   *    .calibrationHeartbeatEnabled(boolean) // defaulted {@link AppState#calibrationHeartbeatEnabled() calibrationHeartbeatEnabled}
   *    .calibrationOverlayMonitorEnabled(boolean) // defaulted {@link AppState#calibrationOverlayMonitorEnabled() calibrationOverlayMonitorEnabled}
   *    .weatherNotificationsEnabled(boolean) // defaulted {@link AppState#weatherNotificationsEnabled() weatherNotificationsEnabled}
   *    .weatherHotThresholdCelsius(double) // defaulted {@link AppState#weatherHotThresholdCelsius() weatherHotThresholdCelsius}
   *    .weatherColdThresholdCelsius(double) // defaulted {@link AppState#weatherColdThresholdCelsius() weatherColdThresholdCelsius}
   *    .ratePainNotificationsEnabled(boolean) // defaulted {@link AppState#ratePainNotificationsEnabled() ratePainNotificationsEnabled}
   *    .pushNotificationsEnabled(boolean) // defaulted {@link AppState#pushNotificationsEnabled() pushNotificationsEnabled}
   *    .electrodeReplacementNotificationsEnabled(boolean) // defaulted {@link AppState#electrodeReplacementNotificationsEnabled() electrodeReplacementNotificationsEnabled}
   *    .firmwareImageFileName(String | null) // nullable {@link AppState#firmwareImageFileName() firmwareImageFileName}
   *    .isUserWithinTSP(Boolean | null) // nullable {@link AppState#isUserWithinTSP() isUserWithinTSP}
   *    .lastKnownLocation(com.valrarel.quell.monitors.location.Location) // optional {@link AppState#lastKnownLocation() lastKnownLocation}
   *    .lastKnownLocationUpdatedAt(org.joda.time.DateTime) // optional {@link AppState#lastKnownLocationUpdatedAt() lastKnownLocationUpdatedAt}
   *    .electrodeReplacedDate(org.joda.time.LocalDate | null) // nullable {@link AppState#electrodeReplacedDate() electrodeReplacedDate}
   *    .therapyCoachHighlighted(boolean) // defaulted {@link AppState#therapyCoachHighlighted() therapyCoachHighlighted}
   *    .therapyInformationUpdatedAt(org.joda.time.DateTime | null) // nullable {@link AppState#therapyInformationUpdatedAt() therapyInformationUpdatedAt}
   *    .therapyInformationUpdatedAtNonce(long) // defaulted {@link AppState#therapyInformationUpdatedAtNonce() therapyInformationUpdatedAtNonce}
   *    .sleepInformationUpdatedAt(org.joda.time.DateTime | null) // nullable {@link AppState#sleepInformationUpdatedAt() sleepInformationUpdatedAt}
   *    .sleepInformationUpdatedAtNonce(long) // defaulted {@link AppState#sleepInformationUpdatedAtNonce() sleepInformationUpdatedAtNonce}
   *    .activityInformationUpdatedAt(org.joda.time.DateTime | null) // nullable {@link AppState#activityInformationUpdatedAt() activityInformationUpdatedAt}
   *    .activityInformationUpdatedAtNonce(long) // defaulted {@link AppState#activityInformationUpdatedAtNonce() activityInformationUpdatedAtNonce}
   *    .painInformationUpdatedAt(org.joda.time.DateTime | null) // nullable {@link AppState#painInformationUpdatedAt() painInformationUpdatedAt}
   *    .painInformationUpdatedAtNonce(long) // defaulted {@link AppState#painInformationUpdatedAtNonce() painInformationUpdatedAtNonce}
   *    .sleepQualityDataPoints(int) // defaulted {@link AppState#sleepQualityDataPoints() sleepQualityDataPoints}
   *    .build();
   * </pre>
   * @return A new ImmutableAppState builder
   */
  public static ImmutableAppState.Builder builder() {
    return new ImmutableAppState.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAppState ImmutableAppState}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long OPT_BIT_SLEEP_POSITION_TRACKING_LEG_CONFIGURED = 0x1L;
    private static final long OPT_BIT_CALIBRATION_OVERLAY_RECALIBRATING = 0x2L;
    private static final long OPT_BIT_INVALID_DEVICE_DATA_RECEIVED = 0x4L;
    private static final long OPT_BIT_FIRMWARE_TRANSFER_IN_PROGRESS = 0x8L;
    private static final long OPT_BIT_IS_DEVICE_SYNC_COMPLETED = 0x10L;
    private static final long OPT_BIT_CALIBRATION_HEARTBEAT_ENABLED = 0x20L;
    private static final long OPT_BIT_CALIBRATION_OVERLAY_MONITOR_ENABLED = 0x40L;
    private static final long OPT_BIT_WEATHER_NOTIFICATIONS_ENABLED = 0x80L;
    private static final long OPT_BIT_WEATHER_HOT_THRESHOLD_CELSIUS = 0x100L;
    private static final long OPT_BIT_WEATHER_COLD_THRESHOLD_CELSIUS = 0x200L;
    private static final long OPT_BIT_RATE_PAIN_NOTIFICATIONS_ENABLED = 0x400L;
    private static final long OPT_BIT_PUSH_NOTIFICATIONS_ENABLED = 0x800L;
    private static final long OPT_BIT_ELECTRODE_REPLACEMENT_NOTIFICATIONS_ENABLED = 0x1000L;
    private static final long OPT_BIT_THERAPY_COACH_HIGHLIGHTED = 0x2000L;
    private static final long OPT_BIT_THERAPY_INFORMATION_UPDATED_AT_NONCE = 0x4000L;
    private static final long OPT_BIT_SLEEP_INFORMATION_UPDATED_AT_NONCE = 0x8000L;
    private static final long OPT_BIT_ACTIVITY_INFORMATION_UPDATED_AT_NONCE = 0x10000L;
    private static final long OPT_BIT_PAIN_INFORMATION_UPDATED_AT_NONCE = 0x20000L;
    private static final long OPT_BIT_SLEEP_QUALITY_DATA_POINTS = 0x40000L;
    private long optBits;

    @Nullable
    private ConnectionStatus connectionStatus;
    @Nullable
    private String persistedSerialNumber;
    @Nullable
    private AccountState accountState;
    @Nullable
    private Boolean displayTherapyIntensityEnabled;
    @Nullable
    private FeatureSetVersionType featureSetVersion;
    @Nullable
    private DeviceFormFactor deviceFormFactor;
    @Nullable
    private HistoryScreenViewType historyScreenViewType;
    @Nullable
    private Collection<AvailableFeatureType> availableFeatures;
    @Nullable
    private DeviceHistoryPeriodType sleepHistoryPeriod;
    @Nullable
    private DeviceHistoryPeriodType therapyHistoryPeriod;
    @Nullable
    private DeviceHistoryPeriodType activityHistoryPeriod;
    @Nullable
    private DeviceHistoryPeriodType painHistoryPeriod;
    @Nullable
    private ActivityHistoryMetric activityHistoryMetric;
    @Nullable
    private SleepPositionTrackingLegType sleepPositionTrackingLeg;
    private boolean sleepPositionTrackingLegConfigured;
    @Nullable
    private LocalDate lastDeviceTraceSyncTimestamp;
    @Nullable
    private CalibrationOverlayStateType calibrationOverlayState;
    private boolean calibrationOverlayRecalibrating;
    @Nullable
    private PainReportingScores painReportingScores;
    @Nullable
    private Boolean isReducedIntensity;
    @Nullable
    private DateTime dashboardInitialVisitDate;
    private Optional<Integer> daysSinceFirstUse = Optional.absent();
    @Nullable
    private StimCodeType stimCode;
    @Nullable
    private TherapyCodeType therapyCode;
    @Nullable
    private Integer estimatedSessionsRemaining;
    @Nullable
    private Integer onSkinMinutes;
    @Nullable
    private Integer therapyElapsedMinutes;
    @Nullable
    private Integer sessionDuration;
    @Nullable
    private Boolean lightsOutVBReceived;
    @Nullable
    private Boolean wakeUpVBReceived;
    @Nullable
    private String deviceHardwareRevision;
    @Nullable
    private String deviceSoftwareRevision;
    @Nullable
    private String deviceFirmwareRevision;
    @Nullable
    private String deviceManufacturerName;
    @Nullable
    private String deviceModelNumber;
    @Nullable
    private String deviceSerialNumber;
    @Nullable
    private Integer deviceBatteryLevel;
    @Nullable
    private Float therapySessionsCompletedPastSevenDays;
    @Nullable
    private Float therapySessionsCompletedPastThirtyDays;
    @Nullable
    private Integer therapySessionsCompletedToday;
    @Nullable
    private Integer therapySessionsCompletedYesterday;
    @Nullable
    private Float sleepQualityLastSevenNights;
    @Nullable
    private Float sleepQualityLastThirtyNights;
    @Nullable
    private Integer sleepQualityLastNight;
    @Nullable
    private Integer minutesAsleepLastNight;
    @Nullable
    private Integer minutesInBedLastNight;
    @Nullable
    private Integer wasoMinutesLastNight;
    @Nullable
    private Boolean deviceAutoRestart;
    @Nullable
    private Boolean deviceAutomaticOnSkinTherapyStart;
    @Nullable
    private Boolean deviceAutomaticSleepOnset;
    @Nullable
    private Boolean deviceButtonDisabled;
    @Nullable
    private Boolean deviceCircadianCompensation;
    @Nullable
    private Boolean deviceNormalizedTherapy;
    @Nullable
    private OvernightTherapySettingType deviceOvernightTherapySetting;
    @Nullable
    private SleepSensitivitySettingType deviceSleepSensitivitySetting;
    @Nullable
    private StimulationPatternSettingType deviceStimulationPatternSetting;
    @Nullable
    private StimulationPatternSettingType deviceExtendedStimulationPatternSetting;
    @Nullable
    private StimulationPatternSettingType deviceExtendedHighFrequencyStimulationPatternSetting;
    @Nullable
    private DosageSettingType deviceDosageSetting;
    @Nullable
    private StimulationIntensityInfo deviceStimulationIntensityInfo;
    @Nullable
    private Integer deviceCalibratedIntensity;
    @Nullable
    private Integer interTherapyTime;
    @Nullable
    private Integer nextTherapyMinutes;
    @Nullable
    private Integer devicePhaseDelayTime;
    @Nullable
    private DeviceStateType deviceState;
    @Nullable
    private DateTime deviceStatusUpdatedAt;
    @Nullable
    private Boolean isDeviceCalibrated;
    @Nullable
    private CalibrationExitCodeType deviceCalibrationExitCode;
    @Nullable
    private Boolean isDeviceOnSkin;
    @Nullable
    private Boolean isDeviceSkinAlert;
    @Nullable
    private LocalDate lastViewedAnimationAfterCompletingTherapyGoalAt;
    @Nullable
    private LocalDate lastViewedTherapyCoachAt;
    private boolean invalidDeviceDataReceived;
    private boolean firmwareTransferInProgress;
    private boolean isDeviceSyncCompleted;
    @Nullable
    private Boolean isRecumbentNow;
    private boolean calibrationHeartbeatEnabled;
    private boolean calibrationOverlayMonitorEnabled;
    private boolean weatherNotificationsEnabled;
    private double weatherHotThresholdCelsius;
    private double weatherColdThresholdCelsius;
    private boolean ratePainNotificationsEnabled;
    private boolean pushNotificationsEnabled;
    private boolean electrodeReplacementNotificationsEnabled;
    @Nullable
    private String firmwareImageFileName;
    @Nullable
    private Boolean isUserWithinTSP;
    private Optional<Location> lastKnownLocation = Optional.absent();
    private Optional<DateTime> lastKnownLocationUpdatedAt = Optional.absent();
    @Nullable
    private LocalDate electrodeReplacedDate;
    private boolean therapyCoachHighlighted;
    @Nullable
    private DateTime therapyInformationUpdatedAt;
    private long therapyInformationUpdatedAtNonce;
    @Nullable
    private DateTime sleepInformationUpdatedAt;
    private long sleepInformationUpdatedAtNonce;
    @Nullable
    private DateTime activityInformationUpdatedAt;
    private long activityInformationUpdatedAtNonce;
    @Nullable
    private DateTime painInformationUpdatedAt;
    private long painInformationUpdatedAtNonce;
    private int sleepQualityDataPoints;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AppState} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AppState instance) {
      Preconditions.checkNotNull(instance, "instance");
      connectionStatus(instance.connectionStatus());
      String persistedSerialNumberValue = instance.persistedSerialNumber();
      if (persistedSerialNumberValue != null) {
        persistedSerialNumber(persistedSerialNumberValue);
      }
      accountState(instance.accountState());
      displayTherapyIntensityEnabled(instance.displayTherapyIntensityEnabled());
      FeatureSetVersionType featureSetVersionValue = instance.featureSetVersion();
      if (featureSetVersionValue != null) {
        featureSetVersion(featureSetVersionValue);
      }
      deviceFormFactor(instance.deviceFormFactor());
      historyScreenViewType(instance.historyScreenViewType());
      availableFeatures(instance.availableFeatures());
      sleepHistoryPeriod(instance.sleepHistoryPeriod());
      therapyHistoryPeriod(instance.therapyHistoryPeriod());
      activityHistoryPeriod(instance.activityHistoryPeriod());
      painHistoryPeriod(instance.painHistoryPeriod());
      activityHistoryMetric(instance.activityHistoryMetric());
      sleepPositionTrackingLeg(instance.sleepPositionTrackingLeg());
      sleepPositionTrackingLegConfigured(instance.sleepPositionTrackingLegConfigured());
      lastDeviceTraceSyncTimestamp(instance.lastDeviceTraceSyncTimestamp());
      calibrationOverlayState(instance.calibrationOverlayState());
      calibrationOverlayRecalibrating(instance.calibrationOverlayRecalibrating());
      painReportingScores(instance.painReportingScores());
      Boolean isReducedIntensityValue = instance.isReducedIntensity();
      if (isReducedIntensityValue != null) {
        isReducedIntensity(isReducedIntensityValue);
      }
      DateTime dashboardInitialVisitDateValue = instance.dashboardInitialVisitDate();
      if (dashboardInitialVisitDateValue != null) {
        dashboardInitialVisitDate(dashboardInitialVisitDateValue);
      }
      Optional<Integer> daysSinceFirstUseOptional = instance.daysSinceFirstUse();
      if (daysSinceFirstUseOptional.isPresent()) {
        daysSinceFirstUse(daysSinceFirstUseOptional);
      }
      StimCodeType stimCodeValue = instance.stimCode();
      if (stimCodeValue != null) {
        stimCode(stimCodeValue);
      }
      TherapyCodeType therapyCodeValue = instance.therapyCode();
      if (therapyCodeValue != null) {
        therapyCode(therapyCodeValue);
      }
      Integer estimatedSessionsRemainingValue = instance.estimatedSessionsRemaining();
      if (estimatedSessionsRemainingValue != null) {
        estimatedSessionsRemaining(estimatedSessionsRemainingValue);
      }
      Integer onSkinMinutesValue = instance.onSkinMinutes();
      if (onSkinMinutesValue != null) {
        onSkinMinutes(onSkinMinutesValue);
      }
      Integer therapyElapsedMinutesValue = instance.therapyElapsedMinutes();
      if (therapyElapsedMinutesValue != null) {
        therapyElapsedMinutes(therapyElapsedMinutesValue);
      }
      Integer sessionDurationValue = instance.sessionDuration();
      if (sessionDurationValue != null) {
        sessionDuration(sessionDurationValue);
      }
      Boolean lightsOutVBReceivedValue = instance.lightsOutVBReceived();
      if (lightsOutVBReceivedValue != null) {
        lightsOutVBReceived(lightsOutVBReceivedValue);
      }
      Boolean wakeUpVBReceivedValue = instance.wakeUpVBReceived();
      if (wakeUpVBReceivedValue != null) {
        wakeUpVBReceived(wakeUpVBReceivedValue);
      }
      String deviceHardwareRevisionValue = instance.deviceHardwareRevision();
      if (deviceHardwareRevisionValue != null) {
        deviceHardwareRevision(deviceHardwareRevisionValue);
      }
      String deviceSoftwareRevisionValue = instance.deviceSoftwareRevision();
      if (deviceSoftwareRevisionValue != null) {
        deviceSoftwareRevision(deviceSoftwareRevisionValue);
      }
      String deviceFirmwareRevisionValue = instance.deviceFirmwareRevision();
      if (deviceFirmwareRevisionValue != null) {
        deviceFirmwareRevision(deviceFirmwareRevisionValue);
      }
      String deviceManufacturerNameValue = instance.deviceManufacturerName();
      if (deviceManufacturerNameValue != null) {
        deviceManufacturerName(deviceManufacturerNameValue);
      }
      String deviceModelNumberValue = instance.deviceModelNumber();
      if (deviceModelNumberValue != null) {
        deviceModelNumber(deviceModelNumberValue);
      }
      String deviceSerialNumberValue = instance.deviceSerialNumber();
      if (deviceSerialNumberValue != null) {
        deviceSerialNumber(deviceSerialNumberValue);
      }
      Integer deviceBatteryLevelValue = instance.deviceBatteryLevel();
      if (deviceBatteryLevelValue != null) {
        deviceBatteryLevel(deviceBatteryLevelValue);
      }
      Float therapySessionsCompletedPastSevenDaysValue = instance.therapySessionsCompletedPastSevenDays();
      if (therapySessionsCompletedPastSevenDaysValue != null) {
        therapySessionsCompletedPastSevenDays(therapySessionsCompletedPastSevenDaysValue);
      }
      Float therapySessionsCompletedPastThirtyDaysValue = instance.therapySessionsCompletedPastThirtyDays();
      if (therapySessionsCompletedPastThirtyDaysValue != null) {
        therapySessionsCompletedPastThirtyDays(therapySessionsCompletedPastThirtyDaysValue);
      }
      Integer therapySessionsCompletedTodayValue = instance.therapySessionsCompletedToday();
      if (therapySessionsCompletedTodayValue != null) {
        therapySessionsCompletedToday(therapySessionsCompletedTodayValue);
      }
      Integer therapySessionsCompletedYesterdayValue = instance.therapySessionsCompletedYesterday();
      if (therapySessionsCompletedYesterdayValue != null) {
        therapySessionsCompletedYesterday(therapySessionsCompletedYesterdayValue);
      }
      Float sleepQualityLastSevenNightsValue = instance.sleepQualityLastSevenNights();
      if (sleepQualityLastSevenNightsValue != null) {
        sleepQualityLastSevenNights(sleepQualityLastSevenNightsValue);
      }
      Float sleepQualityLastThirtyNightsValue = instance.sleepQualityLastThirtyNights();
      if (sleepQualityLastThirtyNightsValue != null) {
        sleepQualityLastThirtyNights(sleepQualityLastThirtyNightsValue);
      }
      Integer sleepQualityLastNightValue = instance.sleepQualityLastNight();
      if (sleepQualityLastNightValue != null) {
        sleepQualityLastNight(sleepQualityLastNightValue);
      }
      Integer minutesAsleepLastNightValue = instance.minutesAsleepLastNight();
      if (minutesAsleepLastNightValue != null) {
        minutesAsleepLastNight(minutesAsleepLastNightValue);
      }
      Integer minutesInBedLastNightValue = instance.minutesInBedLastNight();
      if (minutesInBedLastNightValue != null) {
        minutesInBedLastNight(minutesInBedLastNightValue);
      }
      Integer wasoMinutesLastNightValue = instance.wasoMinutesLastNight();
      if (wasoMinutesLastNightValue != null) {
        wasoMinutesLastNight(wasoMinutesLastNightValue);
      }
      Boolean deviceAutoRestartValue = instance.deviceAutoRestart();
      if (deviceAutoRestartValue != null) {
        deviceAutoRestart(deviceAutoRestartValue);
      }
      Boolean deviceAutomaticOnSkinTherapyStartValue = instance.deviceAutomaticOnSkinTherapyStart();
      if (deviceAutomaticOnSkinTherapyStartValue != null) {
        deviceAutomaticOnSkinTherapyStart(deviceAutomaticOnSkinTherapyStartValue);
      }
      Boolean deviceAutomaticSleepOnsetValue = instance.deviceAutomaticSleepOnset();
      if (deviceAutomaticSleepOnsetValue != null) {
        deviceAutomaticSleepOnset(deviceAutomaticSleepOnsetValue);
      }
      Boolean deviceButtonDisabledValue = instance.deviceButtonDisabled();
      if (deviceButtonDisabledValue != null) {
        deviceButtonDisabled(deviceButtonDisabledValue);
      }
      Boolean deviceCircadianCompensationValue = instance.deviceCircadianCompensation();
      if (deviceCircadianCompensationValue != null) {
        deviceCircadianCompensation(deviceCircadianCompensationValue);
      }
      Boolean deviceNormalizedTherapyValue = instance.deviceNormalizedTherapy();
      if (deviceNormalizedTherapyValue != null) {
        deviceNormalizedTherapy(deviceNormalizedTherapyValue);
      }
      OvernightTherapySettingType deviceOvernightTherapySettingValue = instance.deviceOvernightTherapySetting();
      if (deviceOvernightTherapySettingValue != null) {
        deviceOvernightTherapySetting(deviceOvernightTherapySettingValue);
      }
      SleepSensitivitySettingType deviceSleepSensitivitySettingValue = instance.deviceSleepSensitivitySetting();
      if (deviceSleepSensitivitySettingValue != null) {
        deviceSleepSensitivitySetting(deviceSleepSensitivitySettingValue);
      }
      StimulationPatternSettingType deviceStimulationPatternSettingValue = instance.deviceStimulationPatternSetting();
      if (deviceStimulationPatternSettingValue != null) {
        deviceStimulationPatternSetting(deviceStimulationPatternSettingValue);
      }
      StimulationPatternSettingType deviceExtendedStimulationPatternSettingValue = instance.deviceExtendedStimulationPatternSetting();
      if (deviceExtendedStimulationPatternSettingValue != null) {
        deviceExtendedStimulationPatternSetting(deviceExtendedStimulationPatternSettingValue);
      }
      StimulationPatternSettingType deviceExtendedHighFrequencyStimulationPatternSettingValue = instance.deviceExtendedHighFrequencyStimulationPatternSetting();
      if (deviceExtendedHighFrequencyStimulationPatternSettingValue != null) {
        deviceExtendedHighFrequencyStimulationPatternSetting(deviceExtendedHighFrequencyStimulationPatternSettingValue);
      }
      DosageSettingType deviceDosageSettingValue = instance.deviceDosageSetting();
      if (deviceDosageSettingValue != null) {
        deviceDosageSetting(deviceDosageSettingValue);
      }
      StimulationIntensityInfo deviceStimulationIntensityInfoValue = instance.deviceStimulationIntensityInfo();
      if (deviceStimulationIntensityInfoValue != null) {
        deviceStimulationIntensityInfo(deviceStimulationIntensityInfoValue);
      }
      Integer deviceCalibratedIntensityValue = instance.deviceCalibratedIntensity();
      if (deviceCalibratedIntensityValue != null) {
        deviceCalibratedIntensity(deviceCalibratedIntensityValue);
      }
      Integer interTherapyTimeValue = instance.interTherapyTime();
      if (interTherapyTimeValue != null) {
        interTherapyTime(interTherapyTimeValue);
      }
      Integer nextTherapyMinutesValue = instance.nextTherapyMinutes();
      if (nextTherapyMinutesValue != null) {
        nextTherapyMinutes(nextTherapyMinutesValue);
      }
      Integer devicePhaseDelayTimeValue = instance.devicePhaseDelayTime();
      if (devicePhaseDelayTimeValue != null) {
        devicePhaseDelayTime(devicePhaseDelayTimeValue);
      }
      DeviceStateType deviceStateValue = instance.deviceState();
      if (deviceStateValue != null) {
        deviceState(deviceStateValue);
      }
      DateTime deviceStatusUpdatedAtValue = instance.deviceStatusUpdatedAt();
      if (deviceStatusUpdatedAtValue != null) {
        deviceStatusUpdatedAt(deviceStatusUpdatedAtValue);
      }
      Boolean isDeviceCalibratedValue = instance.isDeviceCalibrated();
      if (isDeviceCalibratedValue != null) {
        isDeviceCalibrated(isDeviceCalibratedValue);
      }
      CalibrationExitCodeType deviceCalibrationExitCodeValue = instance.deviceCalibrationExitCode();
      if (deviceCalibrationExitCodeValue != null) {
        deviceCalibrationExitCode(deviceCalibrationExitCodeValue);
      }
      Boolean isDeviceOnSkinValue = instance.isDeviceOnSkin();
      if (isDeviceOnSkinValue != null) {
        isDeviceOnSkin(isDeviceOnSkinValue);
      }
      Boolean isDeviceSkinAlertValue = instance.isDeviceSkinAlert();
      if (isDeviceSkinAlertValue != null) {
        isDeviceSkinAlert(isDeviceSkinAlertValue);
      }
      LocalDate lastViewedAnimationAfterCompletingTherapyGoalAtValue = instance.lastViewedAnimationAfterCompletingTherapyGoalAt();
      if (lastViewedAnimationAfterCompletingTherapyGoalAtValue != null) {
        lastViewedAnimationAfterCompletingTherapyGoalAt(lastViewedAnimationAfterCompletingTherapyGoalAtValue);
      }
      LocalDate lastViewedTherapyCoachAtValue = instance.lastViewedTherapyCoachAt();
      if (lastViewedTherapyCoachAtValue != null) {
        lastViewedTherapyCoachAt(lastViewedTherapyCoachAtValue);
      }
      invalidDeviceDataReceived(instance.invalidDeviceDataReceived());
      firmwareTransferInProgress(instance.firmwareTransferInProgress());
      isDeviceSyncCompleted(instance.isDeviceSyncCompleted());
      Boolean isRecumbentNowValue = instance.isRecumbentNow();
      if (isRecumbentNowValue != null) {
        isRecumbentNow(isRecumbentNowValue);
      }
      calibrationHeartbeatEnabled(instance.calibrationHeartbeatEnabled());
      calibrationOverlayMonitorEnabled(instance.calibrationOverlayMonitorEnabled());
      weatherNotificationsEnabled(instance.weatherNotificationsEnabled());
      weatherHotThresholdCelsius(instance.weatherHotThresholdCelsius());
      weatherColdThresholdCelsius(instance.weatherColdThresholdCelsius());
      ratePainNotificationsEnabled(instance.ratePainNotificationsEnabled());
      pushNotificationsEnabled(instance.pushNotificationsEnabled());
      electrodeReplacementNotificationsEnabled(instance.electrodeReplacementNotificationsEnabled());
      String firmwareImageFileNameValue = instance.firmwareImageFileName();
      if (firmwareImageFileNameValue != null) {
        firmwareImageFileName(firmwareImageFileNameValue);
      }
      Boolean isUserWithinTSPValue = instance.isUserWithinTSP();
      if (isUserWithinTSPValue != null) {
        isUserWithinTSP(isUserWithinTSPValue);
      }
      Optional<Location> lastKnownLocationOptional = instance.lastKnownLocation();
      if (lastKnownLocationOptional.isPresent()) {
        lastKnownLocation(lastKnownLocationOptional);
      }
      Optional<DateTime> lastKnownLocationUpdatedAtOptional = instance.lastKnownLocationUpdatedAt();
      if (lastKnownLocationUpdatedAtOptional.isPresent()) {
        lastKnownLocationUpdatedAt(lastKnownLocationUpdatedAtOptional);
      }
      LocalDate electrodeReplacedDateValue = instance.electrodeReplacedDate();
      if (electrodeReplacedDateValue != null) {
        electrodeReplacedDate(electrodeReplacedDateValue);
      }
      therapyCoachHighlighted(instance.therapyCoachHighlighted());
      DateTime therapyInformationUpdatedAtValue = instance.therapyInformationUpdatedAt();
      if (therapyInformationUpdatedAtValue != null) {
        therapyInformationUpdatedAt(therapyInformationUpdatedAtValue);
      }
      therapyInformationUpdatedAtNonce(instance.therapyInformationUpdatedAtNonce());
      DateTime sleepInformationUpdatedAtValue = instance.sleepInformationUpdatedAt();
      if (sleepInformationUpdatedAtValue != null) {
        sleepInformationUpdatedAt(sleepInformationUpdatedAtValue);
      }
      sleepInformationUpdatedAtNonce(instance.sleepInformationUpdatedAtNonce());
      DateTime activityInformationUpdatedAtValue = instance.activityInformationUpdatedAt();
      if (activityInformationUpdatedAtValue != null) {
        activityInformationUpdatedAt(activityInformationUpdatedAtValue);
      }
      activityInformationUpdatedAtNonce(instance.activityInformationUpdatedAtNonce());
      DateTime painInformationUpdatedAtValue = instance.painInformationUpdatedAt();
      if (painInformationUpdatedAtValue != null) {
        painInformationUpdatedAt(painInformationUpdatedAtValue);
      }
      painInformationUpdatedAtNonce(instance.painInformationUpdatedAtNonce());
      sleepQualityDataPoints(instance.sleepQualityDataPoints());
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#connectionStatus() connectionStatus} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AppState#connectionStatus() connectionStatus}.</em>
     * @param connectionStatus The value for connectionStatus 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder connectionStatus(ConnectionStatus connectionStatus) {
      this.connectionStatus = Preconditions.checkNotNull(connectionStatus, "connectionStatus");
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#persistedSerialNumber() persistedSerialNumber} attribute.
     * @param persistedSerialNumber The value for persistedSerialNumber (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder persistedSerialNumber(String persistedSerialNumber) {
      this.persistedSerialNumber = persistedSerialNumber;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#accountState() accountState} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AppState#accountState() accountState}.</em>
     * @param accountState The value for accountState 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder accountState(AccountState accountState) {
      this.accountState = Preconditions.checkNotNull(accountState, "accountState");
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#displayTherapyIntensityEnabled() displayTherapyIntensityEnabled} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AppState#displayTherapyIntensityEnabled() displayTherapyIntensityEnabled}.</em>
     * @param displayTherapyIntensityEnabled The value for displayTherapyIntensityEnabled 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder displayTherapyIntensityEnabled(Boolean displayTherapyIntensityEnabled) {
      this.displayTherapyIntensityEnabled = Preconditions.checkNotNull(displayTherapyIntensityEnabled, "displayTherapyIntensityEnabled");
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#featureSetVersion() featureSetVersion} attribute.
     * @param featureSetVersion The value for featureSetVersion (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder featureSetVersion(FeatureSetVersionType featureSetVersion) {
      this.featureSetVersion = featureSetVersion;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#deviceFormFactor() deviceFormFactor} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AppState#deviceFormFactor() deviceFormFactor}.</em>
     * @param deviceFormFactor The value for deviceFormFactor 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceFormFactor(DeviceFormFactor deviceFormFactor) {
      this.deviceFormFactor = Preconditions.checkNotNull(deviceFormFactor, "deviceFormFactor");
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#historyScreenViewType() historyScreenViewType} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AppState#historyScreenViewType() historyScreenViewType}.</em>
     * @param historyScreenViewType The value for historyScreenViewType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder historyScreenViewType(HistoryScreenViewType historyScreenViewType) {
      this.historyScreenViewType = Preconditions.checkNotNull(historyScreenViewType, "historyScreenViewType");
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#availableFeatures() availableFeatures} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AppState#availableFeatures() availableFeatures}.</em>
     * @param availableFeatures The value for availableFeatures 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder availableFeatures(Collection<AvailableFeatureType> availableFeatures) {
      this.availableFeatures = Preconditions.checkNotNull(availableFeatures, "availableFeatures");
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#sleepHistoryPeriod() sleepHistoryPeriod} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AppState#sleepHistoryPeriod() sleepHistoryPeriod}.</em>
     * @param sleepHistoryPeriod The value for sleepHistoryPeriod 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sleepHistoryPeriod(DeviceHistoryPeriodType sleepHistoryPeriod) {
      this.sleepHistoryPeriod = Preconditions.checkNotNull(sleepHistoryPeriod, "sleepHistoryPeriod");
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#therapyHistoryPeriod() therapyHistoryPeriod} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AppState#therapyHistoryPeriod() therapyHistoryPeriod}.</em>
     * @param therapyHistoryPeriod The value for therapyHistoryPeriod 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder therapyHistoryPeriod(DeviceHistoryPeriodType therapyHistoryPeriod) {
      this.therapyHistoryPeriod = Preconditions.checkNotNull(therapyHistoryPeriod, "therapyHistoryPeriod");
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#activityHistoryPeriod() activityHistoryPeriod} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AppState#activityHistoryPeriod() activityHistoryPeriod}.</em>
     * @param activityHistoryPeriod The value for activityHistoryPeriod 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder activityHistoryPeriod(DeviceHistoryPeriodType activityHistoryPeriod) {
      this.activityHistoryPeriod = Preconditions.checkNotNull(activityHistoryPeriod, "activityHistoryPeriod");
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#painHistoryPeriod() painHistoryPeriod} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AppState#painHistoryPeriod() painHistoryPeriod}.</em>
     * @param painHistoryPeriod The value for painHistoryPeriod 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder painHistoryPeriod(DeviceHistoryPeriodType painHistoryPeriod) {
      this.painHistoryPeriod = Preconditions.checkNotNull(painHistoryPeriod, "painHistoryPeriod");
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#activityHistoryMetric() activityHistoryMetric} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AppState#activityHistoryMetric() activityHistoryMetric}.</em>
     * @param activityHistoryMetric The value for activityHistoryMetric 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder activityHistoryMetric(ActivityHistoryMetric activityHistoryMetric) {
      this.activityHistoryMetric = Preconditions.checkNotNull(activityHistoryMetric, "activityHistoryMetric");
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#sleepPositionTrackingLeg() sleepPositionTrackingLeg} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AppState#sleepPositionTrackingLeg() sleepPositionTrackingLeg}.</em>
     * @param sleepPositionTrackingLeg The value for sleepPositionTrackingLeg 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sleepPositionTrackingLeg(SleepPositionTrackingLegType sleepPositionTrackingLeg) {
      this.sleepPositionTrackingLeg = Preconditions.checkNotNull(sleepPositionTrackingLeg, "sleepPositionTrackingLeg");
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#sleepPositionTrackingLegConfigured() sleepPositionTrackingLegConfigured} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AppState#sleepPositionTrackingLegConfigured() sleepPositionTrackingLegConfigured}.</em>
     * @param sleepPositionTrackingLegConfigured The value for sleepPositionTrackingLegConfigured 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sleepPositionTrackingLegConfigured(boolean sleepPositionTrackingLegConfigured) {
      this.sleepPositionTrackingLegConfigured = sleepPositionTrackingLegConfigured;
      optBits |= OPT_BIT_SLEEP_POSITION_TRACKING_LEG_CONFIGURED;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#lastDeviceTraceSyncTimestamp() lastDeviceTraceSyncTimestamp} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AppState#lastDeviceTraceSyncTimestamp() lastDeviceTraceSyncTimestamp}.</em>
     * @param lastDeviceTraceSyncTimestamp The value for lastDeviceTraceSyncTimestamp 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lastDeviceTraceSyncTimestamp(LocalDate lastDeviceTraceSyncTimestamp) {
      this.lastDeviceTraceSyncTimestamp = Preconditions.checkNotNull(lastDeviceTraceSyncTimestamp, "lastDeviceTraceSyncTimestamp");
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#calibrationOverlayState() calibrationOverlayState} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AppState#calibrationOverlayState() calibrationOverlayState}.</em>
     * @param calibrationOverlayState The value for calibrationOverlayState 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder calibrationOverlayState(CalibrationOverlayStateType calibrationOverlayState) {
      this.calibrationOverlayState = Preconditions.checkNotNull(calibrationOverlayState, "calibrationOverlayState");
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#calibrationOverlayRecalibrating() calibrationOverlayRecalibrating} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AppState#calibrationOverlayRecalibrating() calibrationOverlayRecalibrating}.</em>
     * @param calibrationOverlayRecalibrating The value for calibrationOverlayRecalibrating 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder calibrationOverlayRecalibrating(boolean calibrationOverlayRecalibrating) {
      this.calibrationOverlayRecalibrating = calibrationOverlayRecalibrating;
      optBits |= OPT_BIT_CALIBRATION_OVERLAY_RECALIBRATING;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#painReportingScores() painReportingScores} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AppState#painReportingScores() painReportingScores}.</em>
     * @param painReportingScores The value for painReportingScores 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder painReportingScores(PainReportingScores painReportingScores) {
      this.painReportingScores = Preconditions.checkNotNull(painReportingScores, "painReportingScores");
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#isReducedIntensity() isReducedIntensity} attribute.
     * @param isReducedIntensity The value for isReducedIntensity (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isReducedIntensity(Boolean isReducedIntensity) {
      this.isReducedIntensity = isReducedIntensity;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#dashboardInitialVisitDate() dashboardInitialVisitDate} attribute.
     * @param dashboardInitialVisitDate The value for dashboardInitialVisitDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dashboardInitialVisitDate(DateTime dashboardInitialVisitDate) {
      this.dashboardInitialVisitDate = dashboardInitialVisitDate;
      return this;
    }

    /**
     * Initializes the optional value {@link AppState#daysSinceFirstUse() daysSinceFirstUse} to daysSinceFirstUse.
     * @param daysSinceFirstUse The value for daysSinceFirstUse
     * @return {@code this} builder for chained invocation
     */
    public final Builder daysSinceFirstUse(int daysSinceFirstUse) {
      this.daysSinceFirstUse = Optional.of(daysSinceFirstUse);
      return this;
    }

    /**
     * Initializes the optional value {@link AppState#daysSinceFirstUse() daysSinceFirstUse} to daysSinceFirstUse.
     * @param daysSinceFirstUse The value for daysSinceFirstUse
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder daysSinceFirstUse(Optional<Integer> daysSinceFirstUse) {
      this.daysSinceFirstUse = Preconditions.checkNotNull(daysSinceFirstUse, "daysSinceFirstUse");
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#stimCode() stimCode} attribute.
     * @param stimCode The value for stimCode (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder stimCode(StimCodeType stimCode) {
      this.stimCode = stimCode;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#therapyCode() therapyCode} attribute.
     * @param therapyCode The value for therapyCode (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder therapyCode(TherapyCodeType therapyCode) {
      this.therapyCode = therapyCode;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#estimatedSessionsRemaining() estimatedSessionsRemaining} attribute.
     * @param estimatedSessionsRemaining The value for estimatedSessionsRemaining (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder estimatedSessionsRemaining(Integer estimatedSessionsRemaining) {
      this.estimatedSessionsRemaining = estimatedSessionsRemaining;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#onSkinMinutes() onSkinMinutes} attribute.
     * @param onSkinMinutes The value for onSkinMinutes (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder onSkinMinutes(Integer onSkinMinutes) {
      this.onSkinMinutes = onSkinMinutes;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#therapyElapsedMinutes() therapyElapsedMinutes} attribute.
     * @param therapyElapsedMinutes The value for therapyElapsedMinutes (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder therapyElapsedMinutes(Integer therapyElapsedMinutes) {
      this.therapyElapsedMinutes = therapyElapsedMinutes;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#sessionDuration() sessionDuration} attribute.
     * @param sessionDuration The value for sessionDuration (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sessionDuration(Integer sessionDuration) {
      this.sessionDuration = sessionDuration;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#lightsOutVBReceived() lightsOutVBReceived} attribute.
     * @param lightsOutVBReceived The value for lightsOutVBReceived (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lightsOutVBReceived(Boolean lightsOutVBReceived) {
      this.lightsOutVBReceived = lightsOutVBReceived;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#wakeUpVBReceived() wakeUpVBReceived} attribute.
     * @param wakeUpVBReceived The value for wakeUpVBReceived (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder wakeUpVBReceived(Boolean wakeUpVBReceived) {
      this.wakeUpVBReceived = wakeUpVBReceived;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#deviceHardwareRevision() deviceHardwareRevision} attribute.
     * @param deviceHardwareRevision The value for deviceHardwareRevision (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceHardwareRevision(String deviceHardwareRevision) {
      this.deviceHardwareRevision = deviceHardwareRevision;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#deviceSoftwareRevision() deviceSoftwareRevision} attribute.
     * @param deviceSoftwareRevision The value for deviceSoftwareRevision (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceSoftwareRevision(String deviceSoftwareRevision) {
      this.deviceSoftwareRevision = deviceSoftwareRevision;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#deviceFirmwareRevision() deviceFirmwareRevision} attribute.
     * @param deviceFirmwareRevision The value for deviceFirmwareRevision (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceFirmwareRevision(String deviceFirmwareRevision) {
      this.deviceFirmwareRevision = deviceFirmwareRevision;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#deviceManufacturerName() deviceManufacturerName} attribute.
     * @param deviceManufacturerName The value for deviceManufacturerName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceManufacturerName(String deviceManufacturerName) {
      this.deviceManufacturerName = deviceManufacturerName;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#deviceModelNumber() deviceModelNumber} attribute.
     * @param deviceModelNumber The value for deviceModelNumber (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceModelNumber(String deviceModelNumber) {
      this.deviceModelNumber = deviceModelNumber;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#deviceSerialNumber() deviceSerialNumber} attribute.
     * @param deviceSerialNumber The value for deviceSerialNumber (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceSerialNumber(String deviceSerialNumber) {
      this.deviceSerialNumber = deviceSerialNumber;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#deviceBatteryLevel() deviceBatteryLevel} attribute.
     * @param deviceBatteryLevel The value for deviceBatteryLevel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceBatteryLevel(Integer deviceBatteryLevel) {
      this.deviceBatteryLevel = deviceBatteryLevel;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#therapySessionsCompletedPastSevenDays() therapySessionsCompletedPastSevenDays} attribute.
     * @param therapySessionsCompletedPastSevenDays The value for therapySessionsCompletedPastSevenDays (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder therapySessionsCompletedPastSevenDays(Float therapySessionsCompletedPastSevenDays) {
      this.therapySessionsCompletedPastSevenDays = therapySessionsCompletedPastSevenDays;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#therapySessionsCompletedPastThirtyDays() therapySessionsCompletedPastThirtyDays} attribute.
     * @param therapySessionsCompletedPastThirtyDays The value for therapySessionsCompletedPastThirtyDays (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder therapySessionsCompletedPastThirtyDays(Float therapySessionsCompletedPastThirtyDays) {
      this.therapySessionsCompletedPastThirtyDays = therapySessionsCompletedPastThirtyDays;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#therapySessionsCompletedToday() therapySessionsCompletedToday} attribute.
     * @param therapySessionsCompletedToday The value for therapySessionsCompletedToday (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder therapySessionsCompletedToday(Integer therapySessionsCompletedToday) {
      this.therapySessionsCompletedToday = therapySessionsCompletedToday;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#therapySessionsCompletedYesterday() therapySessionsCompletedYesterday} attribute.
     * @param therapySessionsCompletedYesterday The value for therapySessionsCompletedYesterday (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder therapySessionsCompletedYesterday(Integer therapySessionsCompletedYesterday) {
      this.therapySessionsCompletedYesterday = therapySessionsCompletedYesterday;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#sleepQualityLastSevenNights() sleepQualityLastSevenNights} attribute.
     * @param sleepQualityLastSevenNights The value for sleepQualityLastSevenNights (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sleepQualityLastSevenNights(Float sleepQualityLastSevenNights) {
      this.sleepQualityLastSevenNights = sleepQualityLastSevenNights;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#sleepQualityLastThirtyNights() sleepQualityLastThirtyNights} attribute.
     * @param sleepQualityLastThirtyNights The value for sleepQualityLastThirtyNights (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sleepQualityLastThirtyNights(Float sleepQualityLastThirtyNights) {
      this.sleepQualityLastThirtyNights = sleepQualityLastThirtyNights;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#sleepQualityLastNight() sleepQualityLastNight} attribute.
     * @param sleepQualityLastNight The value for sleepQualityLastNight (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sleepQualityLastNight(Integer sleepQualityLastNight) {
      this.sleepQualityLastNight = sleepQualityLastNight;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#minutesAsleepLastNight() minutesAsleepLastNight} attribute.
     * @param minutesAsleepLastNight The value for minutesAsleepLastNight (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder minutesAsleepLastNight(Integer minutesAsleepLastNight) {
      this.minutesAsleepLastNight = minutesAsleepLastNight;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#minutesInBedLastNight() minutesInBedLastNight} attribute.
     * @param minutesInBedLastNight The value for minutesInBedLastNight (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder minutesInBedLastNight(Integer minutesInBedLastNight) {
      this.minutesInBedLastNight = minutesInBedLastNight;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#wasoMinutesLastNight() wasoMinutesLastNight} attribute.
     * @param wasoMinutesLastNight The value for wasoMinutesLastNight (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder wasoMinutesLastNight(Integer wasoMinutesLastNight) {
      this.wasoMinutesLastNight = wasoMinutesLastNight;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#deviceAutoRestart() deviceAutoRestart} attribute.
     * @param deviceAutoRestart The value for deviceAutoRestart (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceAutoRestart(Boolean deviceAutoRestart) {
      this.deviceAutoRestart = deviceAutoRestart;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#deviceAutomaticOnSkinTherapyStart() deviceAutomaticOnSkinTherapyStart} attribute.
     * @param deviceAutomaticOnSkinTherapyStart The value for deviceAutomaticOnSkinTherapyStart (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceAutomaticOnSkinTherapyStart(Boolean deviceAutomaticOnSkinTherapyStart) {
      this.deviceAutomaticOnSkinTherapyStart = deviceAutomaticOnSkinTherapyStart;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#deviceAutomaticSleepOnset() deviceAutomaticSleepOnset} attribute.
     * @param deviceAutomaticSleepOnset The value for deviceAutomaticSleepOnset (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceAutomaticSleepOnset(Boolean deviceAutomaticSleepOnset) {
      this.deviceAutomaticSleepOnset = deviceAutomaticSleepOnset;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#deviceButtonDisabled() deviceButtonDisabled} attribute.
     * @param deviceButtonDisabled The value for deviceButtonDisabled (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceButtonDisabled(Boolean deviceButtonDisabled) {
      this.deviceButtonDisabled = deviceButtonDisabled;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#deviceCircadianCompensation() deviceCircadianCompensation} attribute.
     * @param deviceCircadianCompensation The value for deviceCircadianCompensation (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceCircadianCompensation(Boolean deviceCircadianCompensation) {
      this.deviceCircadianCompensation = deviceCircadianCompensation;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#deviceNormalizedTherapy() deviceNormalizedTherapy} attribute.
     * @param deviceNormalizedTherapy The value for deviceNormalizedTherapy (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceNormalizedTherapy(Boolean deviceNormalizedTherapy) {
      this.deviceNormalizedTherapy = deviceNormalizedTherapy;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#deviceOvernightTherapySetting() deviceOvernightTherapySetting} attribute.
     * @param deviceOvernightTherapySetting The value for deviceOvernightTherapySetting (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceOvernightTherapySetting(OvernightTherapySettingType deviceOvernightTherapySetting) {
      this.deviceOvernightTherapySetting = deviceOvernightTherapySetting;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#deviceSleepSensitivitySetting() deviceSleepSensitivitySetting} attribute.
     * @param deviceSleepSensitivitySetting The value for deviceSleepSensitivitySetting (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceSleepSensitivitySetting(SleepSensitivitySettingType deviceSleepSensitivitySetting) {
      this.deviceSleepSensitivitySetting = deviceSleepSensitivitySetting;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#deviceStimulationPatternSetting() deviceStimulationPatternSetting} attribute.
     * @param deviceStimulationPatternSetting The value for deviceStimulationPatternSetting (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceStimulationPatternSetting(StimulationPatternSettingType deviceStimulationPatternSetting) {
      this.deviceStimulationPatternSetting = deviceStimulationPatternSetting;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#deviceExtendedStimulationPatternSetting() deviceExtendedStimulationPatternSetting} attribute.
     * @param deviceExtendedStimulationPatternSetting The value for deviceExtendedStimulationPatternSetting (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceExtendedStimulationPatternSetting(StimulationPatternSettingType deviceExtendedStimulationPatternSetting) {
      this.deviceExtendedStimulationPatternSetting = deviceExtendedStimulationPatternSetting;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#deviceExtendedHighFrequencyStimulationPatternSetting() deviceExtendedHighFrequencyStimulationPatternSetting} attribute.
     * @param deviceExtendedHighFrequencyStimulationPatternSetting The value for deviceExtendedHighFrequencyStimulationPatternSetting (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceExtendedHighFrequencyStimulationPatternSetting(StimulationPatternSettingType deviceExtendedHighFrequencyStimulationPatternSetting) {
      this.deviceExtendedHighFrequencyStimulationPatternSetting = deviceExtendedHighFrequencyStimulationPatternSetting;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#deviceDosageSetting() deviceDosageSetting} attribute.
     * @param deviceDosageSetting The value for deviceDosageSetting (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceDosageSetting(DosageSettingType deviceDosageSetting) {
      this.deviceDosageSetting = deviceDosageSetting;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#deviceStimulationIntensityInfo() deviceStimulationIntensityInfo} attribute.
     * @param deviceStimulationIntensityInfo The value for deviceStimulationIntensityInfo (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceStimulationIntensityInfo(StimulationIntensityInfo deviceStimulationIntensityInfo) {
      this.deviceStimulationIntensityInfo = deviceStimulationIntensityInfo;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#deviceCalibratedIntensity() deviceCalibratedIntensity} attribute.
     * @param deviceCalibratedIntensity The value for deviceCalibratedIntensity (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceCalibratedIntensity(Integer deviceCalibratedIntensity) {
      this.deviceCalibratedIntensity = deviceCalibratedIntensity;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#interTherapyTime() interTherapyTime} attribute.
     * @param interTherapyTime The value for interTherapyTime (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder interTherapyTime(Integer interTherapyTime) {
      this.interTherapyTime = interTherapyTime;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#nextTherapyMinutes() nextTherapyMinutes} attribute.
     * @param nextTherapyMinutes The value for nextTherapyMinutes (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder nextTherapyMinutes(Integer nextTherapyMinutes) {
      this.nextTherapyMinutes = nextTherapyMinutes;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#devicePhaseDelayTime() devicePhaseDelayTime} attribute.
     * @param devicePhaseDelayTime The value for devicePhaseDelayTime (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder devicePhaseDelayTime(Integer devicePhaseDelayTime) {
      this.devicePhaseDelayTime = devicePhaseDelayTime;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#deviceState() deviceState} attribute.
     * @param deviceState The value for deviceState (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceState(DeviceStateType deviceState) {
      this.deviceState = deviceState;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#deviceStatusUpdatedAt() deviceStatusUpdatedAt} attribute.
     * @param deviceStatusUpdatedAt The value for deviceStatusUpdatedAt (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceStatusUpdatedAt(DateTime deviceStatusUpdatedAt) {
      this.deviceStatusUpdatedAt = deviceStatusUpdatedAt;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#isDeviceCalibrated() isDeviceCalibrated} attribute.
     * @param isDeviceCalibrated The value for isDeviceCalibrated (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isDeviceCalibrated(Boolean isDeviceCalibrated) {
      this.isDeviceCalibrated = isDeviceCalibrated;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#deviceCalibrationExitCode() deviceCalibrationExitCode} attribute.
     * @param deviceCalibrationExitCode The value for deviceCalibrationExitCode (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deviceCalibrationExitCode(CalibrationExitCodeType deviceCalibrationExitCode) {
      this.deviceCalibrationExitCode = deviceCalibrationExitCode;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#isDeviceOnSkin() isDeviceOnSkin} attribute.
     * @param isDeviceOnSkin The value for isDeviceOnSkin (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isDeviceOnSkin(Boolean isDeviceOnSkin) {
      this.isDeviceOnSkin = isDeviceOnSkin;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#isDeviceSkinAlert() isDeviceSkinAlert} attribute.
     * @param isDeviceSkinAlert The value for isDeviceSkinAlert (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isDeviceSkinAlert(Boolean isDeviceSkinAlert) {
      this.isDeviceSkinAlert = isDeviceSkinAlert;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#lastViewedAnimationAfterCompletingTherapyGoalAt() lastViewedAnimationAfterCompletingTherapyGoalAt} attribute.
     * @param lastViewedAnimationAfterCompletingTherapyGoalAt The value for lastViewedAnimationAfterCompletingTherapyGoalAt (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lastViewedAnimationAfterCompletingTherapyGoalAt(LocalDate lastViewedAnimationAfterCompletingTherapyGoalAt) {
      this.lastViewedAnimationAfterCompletingTherapyGoalAt = lastViewedAnimationAfterCompletingTherapyGoalAt;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#lastViewedTherapyCoachAt() lastViewedTherapyCoachAt} attribute.
     * @param lastViewedTherapyCoachAt The value for lastViewedTherapyCoachAt (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder lastViewedTherapyCoachAt(LocalDate lastViewedTherapyCoachAt) {
      this.lastViewedTherapyCoachAt = lastViewedTherapyCoachAt;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#invalidDeviceDataReceived() invalidDeviceDataReceived} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AppState#invalidDeviceDataReceived() invalidDeviceDataReceived}.</em>
     * @param invalidDeviceDataReceived The value for invalidDeviceDataReceived 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder invalidDeviceDataReceived(boolean invalidDeviceDataReceived) {
      this.invalidDeviceDataReceived = invalidDeviceDataReceived;
      optBits |= OPT_BIT_INVALID_DEVICE_DATA_RECEIVED;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#firmwareTransferInProgress() firmwareTransferInProgress} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AppState#firmwareTransferInProgress() firmwareTransferInProgress}.</em>
     * @param firmwareTransferInProgress The value for firmwareTransferInProgress 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firmwareTransferInProgress(boolean firmwareTransferInProgress) {
      this.firmwareTransferInProgress = firmwareTransferInProgress;
      optBits |= OPT_BIT_FIRMWARE_TRANSFER_IN_PROGRESS;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#isDeviceSyncCompleted() isDeviceSyncCompleted} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AppState#isDeviceSyncCompleted() isDeviceSyncCompleted}.</em>
     * @param isDeviceSyncCompleted The value for isDeviceSyncCompleted 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isDeviceSyncCompleted(boolean isDeviceSyncCompleted) {
      this.isDeviceSyncCompleted = isDeviceSyncCompleted;
      optBits |= OPT_BIT_IS_DEVICE_SYNC_COMPLETED;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#isRecumbentNow() isRecumbentNow} attribute.
     * @param isRecumbentNow The value for isRecumbentNow (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isRecumbentNow(Boolean isRecumbentNow) {
      this.isRecumbentNow = isRecumbentNow;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#calibrationHeartbeatEnabled() calibrationHeartbeatEnabled} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AppState#calibrationHeartbeatEnabled() calibrationHeartbeatEnabled}.</em>
     * @param calibrationHeartbeatEnabled The value for calibrationHeartbeatEnabled 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder calibrationHeartbeatEnabled(boolean calibrationHeartbeatEnabled) {
      this.calibrationHeartbeatEnabled = calibrationHeartbeatEnabled;
      optBits |= OPT_BIT_CALIBRATION_HEARTBEAT_ENABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#calibrationOverlayMonitorEnabled() calibrationOverlayMonitorEnabled} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AppState#calibrationOverlayMonitorEnabled() calibrationOverlayMonitorEnabled}.</em>
     * @param calibrationOverlayMonitorEnabled The value for calibrationOverlayMonitorEnabled 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder calibrationOverlayMonitorEnabled(boolean calibrationOverlayMonitorEnabled) {
      this.calibrationOverlayMonitorEnabled = calibrationOverlayMonitorEnabled;
      optBits |= OPT_BIT_CALIBRATION_OVERLAY_MONITOR_ENABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#weatherNotificationsEnabled() weatherNotificationsEnabled} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AppState#weatherNotificationsEnabled() weatherNotificationsEnabled}.</em>
     * @param weatherNotificationsEnabled The value for weatherNotificationsEnabled 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder weatherNotificationsEnabled(boolean weatherNotificationsEnabled) {
      this.weatherNotificationsEnabled = weatherNotificationsEnabled;
      optBits |= OPT_BIT_WEATHER_NOTIFICATIONS_ENABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#weatherHotThresholdCelsius() weatherHotThresholdCelsius} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AppState#weatherHotThresholdCelsius() weatherHotThresholdCelsius}.</em>
     * @param weatherHotThresholdCelsius The value for weatherHotThresholdCelsius 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder weatherHotThresholdCelsius(double weatherHotThresholdCelsius) {
      this.weatherHotThresholdCelsius = weatherHotThresholdCelsius;
      optBits |= OPT_BIT_WEATHER_HOT_THRESHOLD_CELSIUS;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#weatherColdThresholdCelsius() weatherColdThresholdCelsius} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AppState#weatherColdThresholdCelsius() weatherColdThresholdCelsius}.</em>
     * @param weatherColdThresholdCelsius The value for weatherColdThresholdCelsius 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder weatherColdThresholdCelsius(double weatherColdThresholdCelsius) {
      this.weatherColdThresholdCelsius = weatherColdThresholdCelsius;
      optBits |= OPT_BIT_WEATHER_COLD_THRESHOLD_CELSIUS;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#ratePainNotificationsEnabled() ratePainNotificationsEnabled} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AppState#ratePainNotificationsEnabled() ratePainNotificationsEnabled}.</em>
     * @param ratePainNotificationsEnabled The value for ratePainNotificationsEnabled 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder ratePainNotificationsEnabled(boolean ratePainNotificationsEnabled) {
      this.ratePainNotificationsEnabled = ratePainNotificationsEnabled;
      optBits |= OPT_BIT_RATE_PAIN_NOTIFICATIONS_ENABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#pushNotificationsEnabled() pushNotificationsEnabled} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AppState#pushNotificationsEnabled() pushNotificationsEnabled}.</em>
     * @param pushNotificationsEnabled The value for pushNotificationsEnabled 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pushNotificationsEnabled(boolean pushNotificationsEnabled) {
      this.pushNotificationsEnabled = pushNotificationsEnabled;
      optBits |= OPT_BIT_PUSH_NOTIFICATIONS_ENABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#electrodeReplacementNotificationsEnabled() electrodeReplacementNotificationsEnabled} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AppState#electrodeReplacementNotificationsEnabled() electrodeReplacementNotificationsEnabled}.</em>
     * @param electrodeReplacementNotificationsEnabled The value for electrodeReplacementNotificationsEnabled 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder electrodeReplacementNotificationsEnabled(boolean electrodeReplacementNotificationsEnabled) {
      this.electrodeReplacementNotificationsEnabled = electrodeReplacementNotificationsEnabled;
      optBits |= OPT_BIT_ELECTRODE_REPLACEMENT_NOTIFICATIONS_ENABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#firmwareImageFileName() firmwareImageFileName} attribute.
     * @param firmwareImageFileName The value for firmwareImageFileName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firmwareImageFileName(String firmwareImageFileName) {
      this.firmwareImageFileName = firmwareImageFileName;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#isUserWithinTSP() isUserWithinTSP} attribute.
     * @param isUserWithinTSP The value for isUserWithinTSP (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isUserWithinTSP(Boolean isUserWithinTSP) {
      this.isUserWithinTSP = isUserWithinTSP;
      return this;
    }

    /**
     * Initializes the optional value {@link AppState#lastKnownLocation() lastKnownLocation} to lastKnownLocation.
     * @param lastKnownLocation The value for lastKnownLocation
     * @return {@code this} builder for chained invocation
     */
    public final Builder lastKnownLocation(Location lastKnownLocation) {
      this.lastKnownLocation = Optional.of(lastKnownLocation);
      return this;
    }

    /**
     * Initializes the optional value {@link AppState#lastKnownLocation() lastKnownLocation} to lastKnownLocation.
     * @param lastKnownLocation The value for lastKnownLocation
     * @return {@code this} builder for use in a chained invocation
     */
    @SuppressWarnings("unchecked")
    public final Builder lastKnownLocation(Optional<? extends Location> lastKnownLocation) {
      this.lastKnownLocation = (Optional<Location>) lastKnownLocation;
      return this;
    }

    /**
     * Initializes the optional value {@link AppState#lastKnownLocationUpdatedAt() lastKnownLocationUpdatedAt} to lastKnownLocationUpdatedAt.
     * @param lastKnownLocationUpdatedAt The value for lastKnownLocationUpdatedAt
     * @return {@code this} builder for chained invocation
     */
    public final Builder lastKnownLocationUpdatedAt(DateTime lastKnownLocationUpdatedAt) {
      this.lastKnownLocationUpdatedAt = Optional.of(lastKnownLocationUpdatedAt);
      return this;
    }

    /**
     * Initializes the optional value {@link AppState#lastKnownLocationUpdatedAt() lastKnownLocationUpdatedAt} to lastKnownLocationUpdatedAt.
     * @param lastKnownLocationUpdatedAt The value for lastKnownLocationUpdatedAt
     * @return {@code this} builder for use in a chained invocation
     */
    @SuppressWarnings("unchecked")
    public final Builder lastKnownLocationUpdatedAt(Optional<? extends DateTime> lastKnownLocationUpdatedAt) {
      this.lastKnownLocationUpdatedAt = (Optional<DateTime>) lastKnownLocationUpdatedAt;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#electrodeReplacedDate() electrodeReplacedDate} attribute.
     * @param electrodeReplacedDate The value for electrodeReplacedDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder electrodeReplacedDate(LocalDate electrodeReplacedDate) {
      this.electrodeReplacedDate = electrodeReplacedDate;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#therapyCoachHighlighted() therapyCoachHighlighted} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AppState#therapyCoachHighlighted() therapyCoachHighlighted}.</em>
     * @param therapyCoachHighlighted The value for therapyCoachHighlighted 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder therapyCoachHighlighted(boolean therapyCoachHighlighted) {
      this.therapyCoachHighlighted = therapyCoachHighlighted;
      optBits |= OPT_BIT_THERAPY_COACH_HIGHLIGHTED;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#therapyInformationUpdatedAt() therapyInformationUpdatedAt} attribute.
     * @param therapyInformationUpdatedAt The value for therapyInformationUpdatedAt (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder therapyInformationUpdatedAt(DateTime therapyInformationUpdatedAt) {
      this.therapyInformationUpdatedAt = therapyInformationUpdatedAt;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#therapyInformationUpdatedAtNonce() therapyInformationUpdatedAtNonce} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AppState#therapyInformationUpdatedAtNonce() therapyInformationUpdatedAtNonce}.</em>
     * @param therapyInformationUpdatedAtNonce The value for therapyInformationUpdatedAtNonce 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder therapyInformationUpdatedAtNonce(long therapyInformationUpdatedAtNonce) {
      this.therapyInformationUpdatedAtNonce = therapyInformationUpdatedAtNonce;
      optBits |= OPT_BIT_THERAPY_INFORMATION_UPDATED_AT_NONCE;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#sleepInformationUpdatedAt() sleepInformationUpdatedAt} attribute.
     * @param sleepInformationUpdatedAt The value for sleepInformationUpdatedAt (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sleepInformationUpdatedAt(DateTime sleepInformationUpdatedAt) {
      this.sleepInformationUpdatedAt = sleepInformationUpdatedAt;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#sleepInformationUpdatedAtNonce() sleepInformationUpdatedAtNonce} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AppState#sleepInformationUpdatedAtNonce() sleepInformationUpdatedAtNonce}.</em>
     * @param sleepInformationUpdatedAtNonce The value for sleepInformationUpdatedAtNonce 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sleepInformationUpdatedAtNonce(long sleepInformationUpdatedAtNonce) {
      this.sleepInformationUpdatedAtNonce = sleepInformationUpdatedAtNonce;
      optBits |= OPT_BIT_SLEEP_INFORMATION_UPDATED_AT_NONCE;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#activityInformationUpdatedAt() activityInformationUpdatedAt} attribute.
     * @param activityInformationUpdatedAt The value for activityInformationUpdatedAt (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder activityInformationUpdatedAt(DateTime activityInformationUpdatedAt) {
      this.activityInformationUpdatedAt = activityInformationUpdatedAt;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#activityInformationUpdatedAtNonce() activityInformationUpdatedAtNonce} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AppState#activityInformationUpdatedAtNonce() activityInformationUpdatedAtNonce}.</em>
     * @param activityInformationUpdatedAtNonce The value for activityInformationUpdatedAtNonce 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder activityInformationUpdatedAtNonce(long activityInformationUpdatedAtNonce) {
      this.activityInformationUpdatedAtNonce = activityInformationUpdatedAtNonce;
      optBits |= OPT_BIT_ACTIVITY_INFORMATION_UPDATED_AT_NONCE;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#painInformationUpdatedAt() painInformationUpdatedAt} attribute.
     * @param painInformationUpdatedAt The value for painInformationUpdatedAt (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder painInformationUpdatedAt(DateTime painInformationUpdatedAt) {
      this.painInformationUpdatedAt = painInformationUpdatedAt;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#painInformationUpdatedAtNonce() painInformationUpdatedAtNonce} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AppState#painInformationUpdatedAtNonce() painInformationUpdatedAtNonce}.</em>
     * @param painInformationUpdatedAtNonce The value for painInformationUpdatedAtNonce 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder painInformationUpdatedAtNonce(long painInformationUpdatedAtNonce) {
      this.painInformationUpdatedAtNonce = painInformationUpdatedAtNonce;
      optBits |= OPT_BIT_PAIN_INFORMATION_UPDATED_AT_NONCE;
      return this;
    }

    /**
     * Initializes the value for the {@link AppState#sleepQualityDataPoints() sleepQualityDataPoints} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AppState#sleepQualityDataPoints() sleepQualityDataPoints}.</em>
     * @param sleepQualityDataPoints The value for sleepQualityDataPoints 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sleepQualityDataPoints(int sleepQualityDataPoints) {
      this.sleepQualityDataPoints = sleepQualityDataPoints;
      optBits |= OPT_BIT_SLEEP_QUALITY_DATA_POINTS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAppState ImmutableAppState}.
     * @return An immutable instance of AppState
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableAppState build() {
      return new ImmutableAppState(this);
    }

    private boolean sleepPositionTrackingLegConfiguredIsSet() {
      return (optBits & OPT_BIT_SLEEP_POSITION_TRACKING_LEG_CONFIGURED) != 0;
    }

    private boolean calibrationOverlayRecalibratingIsSet() {
      return (optBits & OPT_BIT_CALIBRATION_OVERLAY_RECALIBRATING) != 0;
    }

    private boolean invalidDeviceDataReceivedIsSet() {
      return (optBits & OPT_BIT_INVALID_DEVICE_DATA_RECEIVED) != 0;
    }

    private boolean firmwareTransferInProgressIsSet() {
      return (optBits & OPT_BIT_FIRMWARE_TRANSFER_IN_PROGRESS) != 0;
    }

    private boolean isDeviceSyncCompletedIsSet() {
      return (optBits & OPT_BIT_IS_DEVICE_SYNC_COMPLETED) != 0;
    }

    private boolean calibrationHeartbeatEnabledIsSet() {
      return (optBits & OPT_BIT_CALIBRATION_HEARTBEAT_ENABLED) != 0;
    }

    private boolean calibrationOverlayMonitorEnabledIsSet() {
      return (optBits & OPT_BIT_CALIBRATION_OVERLAY_MONITOR_ENABLED) != 0;
    }

    private boolean weatherNotificationsEnabledIsSet() {
      return (optBits & OPT_BIT_WEATHER_NOTIFICATIONS_ENABLED) != 0;
    }

    private boolean weatherHotThresholdCelsiusIsSet() {
      return (optBits & OPT_BIT_WEATHER_HOT_THRESHOLD_CELSIUS) != 0;
    }

    private boolean weatherColdThresholdCelsiusIsSet() {
      return (optBits & OPT_BIT_WEATHER_COLD_THRESHOLD_CELSIUS) != 0;
    }

    private boolean ratePainNotificationsEnabledIsSet() {
      return (optBits & OPT_BIT_RATE_PAIN_NOTIFICATIONS_ENABLED) != 0;
    }

    private boolean pushNotificationsEnabledIsSet() {
      return (optBits & OPT_BIT_PUSH_NOTIFICATIONS_ENABLED) != 0;
    }

    private boolean electrodeReplacementNotificationsEnabledIsSet() {
      return (optBits & OPT_BIT_ELECTRODE_REPLACEMENT_NOTIFICATIONS_ENABLED) != 0;
    }

    private boolean therapyCoachHighlightedIsSet() {
      return (optBits & OPT_BIT_THERAPY_COACH_HIGHLIGHTED) != 0;
    }

    private boolean therapyInformationUpdatedAtNonceIsSet() {
      return (optBits & OPT_BIT_THERAPY_INFORMATION_UPDATED_AT_NONCE) != 0;
    }

    private boolean sleepInformationUpdatedAtNonceIsSet() {
      return (optBits & OPT_BIT_SLEEP_INFORMATION_UPDATED_AT_NONCE) != 0;
    }

    private boolean activityInformationUpdatedAtNonceIsSet() {
      return (optBits & OPT_BIT_ACTIVITY_INFORMATION_UPDATED_AT_NONCE) != 0;
    }

    private boolean painInformationUpdatedAtNonceIsSet() {
      return (optBits & OPT_BIT_PAIN_INFORMATION_UPDATED_AT_NONCE) != 0;
    }

    private boolean sleepQualityDataPointsIsSet() {
      return (optBits & OPT_BIT_SLEEP_QUALITY_DATA_POINTS) != 0;
    }
  }
}
