/*
 * Holds the app's single immutable AppState inside a generic StateHolder and exposes it as RxJava
 * streams. The constructor wires StateHolder to the generated ImmutableAppState builder, takes its
 * held-state stream, and derives one stream per field by mapping an accessor and usually dropping
 * consecutive equal values. Writers call updateState with a block that edits a builder copy of the
 * current state. The nested account state and pain scores go through helpers that copy the nested
 * value into its own builder, apply the block and set the result back. Every derived stream
 * depends on appStateSignal, and the account sub-streams depend on accountStateSignal, so the
 * constructor must assign them in that order.
 */
package com.valrarel.quell.state;

import com.google.common.base.Optional;
import com.valrarel.quell.account.AccountStatusType;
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
import com.valrarel.quell.profile.UserProfile;
import com.valrarel.quell.ui.history.HistoryScreenViewType;
import com.valrarel.quell.ui.overlay.calibration.CalibrationOverlayStateType;

import java.util.Collection;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import rx.Observable;

import timber.log.Timber;

/**
 * Readers subscribe to the per-field getters, and writers go through the update methods; this
 * class keeps no other mutable state besides what StateHolder holds.
 */
public class AppStateHolder {

    private static final String TAG = AppStateHolder.class.getSimpleName();

    /**
     * Owns the current AppState. The second type parameter is the builder that update blocks
     * receive, so callers edit ImmutableAppState.Builder and never an AppState directly.
     */
    private final StateHolder<AppState, ImmutableAppState.Builder> stateHolder;

    public AppStateHolder() {
        // Delegates with a null initial AppState, so whatever StateHolder does with a missing
        // initial state applies here.
        this(null);
    }

    /**
     * Builds the StateHolder first, because every signal assigned below is derived from
     * stateHolder.heldStateSignal() and the holder must exist before that call.
     */
    public AppStateHolder(final AppState appState) {
        // These three callbacks are how the generic StateHolder makes, seeds and finishes builders
        // without knowing the concrete AppState type. An update then follows the path builder(),
        // from(current), the caller's block, and build().
        stateHolder = new StateHolder<>(new StateHolder.StateBuilder<AppState, ImmutableAppState.Builder>() {
            @Override
            public ImmutableAppState.Builder builder() {
                // Returns a fresh, empty builder on each call, so no builder is shared between two
                // updates.
                return ImmutableAppState.builder();
            }

            @Override
            public ImmutableAppState.Builder from(
                    ImmutableAppState.Builder builder,
                    AppState appState) {
                // Copies every attribute of the given state into the builder. This lets an update
                // block change one field while all the other fields keep their current values.
                return builder.from(appState);
            }

            @Override
            public AppState build(ImmutableAppState.Builder builder) {
                // Turns the edited builder into the next immutable AppState that StateHolder will
                // hold and emit.
                return builder.build();
            }
        }, appState);

        // Assigned before every other signal because each of them is a map over this stream.
        // Moving this line lower would leave appStateSignal null when those maps are built, which
        // would throw a NullPointerException.
        appStateSignal = stateHolder.heldStateSignal();
        // Each per-field signal follows the same pattern: map the whole state to one field, then
        // distinctUntilChanged. A subscriber is told only when that field's value differs, by
        // equals, from the value it last received, and not on every unrelated state change.
        connectionStatusSignal =
                appStateSignal
                        .map(AppState::connectionStatus)
                        .distinctUntilChanged();
        persistedSerialNumberSignal =
                appStateSignal
                        .map(AppState::persistedSerialNumber)
                        .distinctUntilChanged();
        // The logging sits after distinctUntilChanged, so it fires only for a real change of
        // device state. Because doOnNext runs once per subscription, two subscribers each produce
        // their own log line for the same change.
        deviceStateSignal =
                appStateSignal
                        .map(AppState::deviceState)
                        .distinctUntilChanged()
                        .doOnNext(deviceStateType -> Timber.d("Device State Changed: " + deviceStateType));
        therapyElapsedMinutesSignal =
                appStateSignal
                        .map(AppState::therapyElapsedMinutes)
                        .distinctUntilChanged();
        // Worked example: if three successive states carry battery levels 80, 80 and 75, this
        // stream emits 80 and then 75. The middle state is dropped because Integer.equals finds it
        // equal to the previous value.
        deviceBatteryLevelSignal =
                appStateSignal
                        .map(AppState::deviceBatteryLevel)
                        .distinctUntilChanged();
        nextTherapyMinutesSignal =
                appStateSignal
                        .map(AppState::nextTherapyMinutes)
                        .distinctUntilChanged();
        therapySessionsCompletedTodaySignal =
                appStateSignal
                        .map(AppState::therapySessionsCompletedToday)
                        .distinctUntilChanged();
        therapySessionsCompletedYesterdaySignal =
                appStateSignal
                        .map(AppState::therapySessionsCompletedYesterday)
                        .distinctUntilChanged();
        // Float values are compared with Float.equals, which compares bit patterns. NaN therefore
        // counts as equal to NaN and does not re-emit, while 0.0f and -0.0f count as different and
        // do.
        therapySessionsCompletedPastSevenDaysSignal =
                appStateSignal
                        .map(AppState::therapySessionsCompletedPastSevenDays)
                        .distinctUntilChanged();
        therapySessionsCompletedPastThirtyDaysSignal =
                appStateSignal
                        .map(AppState::therapySessionsCompletedPastThirtyDays)
                        .distinctUntilChanged();
        // Joda DateTime.equals compares both the instant and the chronology, including the time
        // zone. The same instant expressed in a different zone is treated as a change and is
        // emitted again.
        therapyInformationUpdatedAtSignal =
                appStateSignal
                        .map(AppState::therapyInformationUpdatedAt)
                        .distinctUntilChanged();
        therapySessionsRemainingSignal =
                appStateSignal.map(AppState::estimatedSessionsRemaining)
                        .distinctUntilChanged();
        sleepQualityLastNightSignal =
                appStateSignal.map(AppState::sleepQualityLastNight)
                        .distinctUntilChanged();
        wasoMinutesLastNightSignal =
                appStateSignal
                        .map(AppState::wasoMinutesLastNight)
                        .distinctUntilChanged();
        minutesInBedLastNightSignal =
                appStateSignal
                        .map(AppState::minutesInBedLastNight)
                        .distinctUntilChanged();
        sleepInformationUpdatedAtSignal =
                appStateSignal
                        .map(AppState::sleepInformationUpdatedAt)
                        .distinctUntilChanged();
        // The Long nonce is filtered on its own, separately from the timestamp signal above. A new
        // nonce therefore emits even when sleepInformationUpdatedAt stays the same, and the
        // reverse is also true.
        sleepInformationUpdatedAtNonceSignal =
                appStateSignal
                        .map(AppState::sleepInformationUpdatedAtNonce)
                        .distinctUntilChanged();
        sleepQualityDataPointsSignal =
                appStateSignal
                        .map(AppState::sleepQualityDataPoints)
                        .distinctUntilChanged();
        isUserWithinTspSignal =
                appStateSignal
                        .map(AppState::isUserWithinTSP)
                        .distinctUntilChanged();
        isRecumbentNowSignal =
                appStateSignal
                        .map(AppState::isRecumbentNow)
                        .distinctUntilChanged();
        deviceAutoRestartSignal =
                appStateSignal
                        .map(AppState::deviceAutoRestart)
                        .distinctUntilChanged();
        deviceAutomaticSleepOnsetSignal =
                appStateSignal
                        .map(AppState::deviceAutomaticSleepOnset)
                        .distinctUntilChanged();
        deviceCircadianCompensationSignal =
                appStateSignal
                        .map(AppState::deviceCircadianCompensation)
                        .distinctUntilChanged();
        devicePhaseDelayTimeSignal =
                appStateSignal
                        .map(AppState::devicePhaseDelayTime)
                        .distinctUntilChanged();
        sleepSensitivitySignal =
                appStateSignal
                        .map(AppState::deviceSleepSensitivitySetting)
                        .distinctUntilChanged();
        deviceCalibratedSignal =
                appStateSignal
                        .map(AppState::isDeviceCalibrated)
                        .distinctUntilChanged();
        deviceOvernightTherapySettingSignal =
                appStateSignal
                        .map(AppState::deviceOvernightTherapySetting)
                        .distinctUntilChanged();
        deviceStimulationPatternSettingSignal =
                appStateSignal
                        .map(AppState::deviceStimulationPatternSetting)
                        .distinctUntilChanged();
        deviceExtendedStimulationPatternSettingSignal =
                appStateSignal
                        .map(AppState::deviceExtendedStimulationPatternSetting)
                        .distinctUntilChanged();
        deviceExtendedHighFrequencyStimulationPatternSettingSignal =
                appStateSignal
                        .map(AppState::deviceExtendedHighFrequencyStimulationPatternSetting)
                        .distinctUntilChanged();
        deviceDosageSettingSignal =
                appStateSignal
                        .map(AppState::deviceDosageSetting)
                        .distinctUntilChanged();
        deviceButtonDisabledSignal =
                appStateSignal
                        .map(AppState::deviceButtonDisabled)
                        .distinctUntilChanged();
        deviceNormalizedTherapySignal =
                appStateSignal
                        .map(AppState::deviceNormalizedTherapy)
                        .distinctUntilChanged();
        deviceAutomaticOnSkinTherapyStartSignal =
                appStateSignal
                        .map(AppState::deviceAutomaticOnSkinTherapyStart)
                        .distinctUntilChanged();
        historyScreenViewTypeSignal =
                appStateSignal
                        .map(AppState::historyScreenViewType)
                        .distinctUntilChanged();
        // Consecutive collections are compared with the collection's own equals method. Whether a
        // reordered collection with the same elements counts as a change therefore depends on the
        // concrete collection type stored in AppState.
        availableFeaturesSignal =
                appStateSignal
                        .map(AppState::availableFeatures)
                        .distinctUntilChanged();
        featureSetVersionSignal =
                appStateSignal
                        .map(AppState::featureSetVersion)
                        .distinctUntilChanged();
        isDeviceSyncCompletedSignal =
                appStateSignal
                        .map(AppState::isDeviceSyncCompleted)
                        .distinctUntilChanged();
        therapyInformationUpdatedAtNonceSignal =
                appStateSignal
                        .map(AppState::therapyInformationUpdatedAtNonce)
                        .distinctUntilChanged();
        sleepHistoryPeriodSignal =
                appStateSignal
                        .map(AppState::sleepHistoryPeriod)
                        .distinctUntilChanged();
        therapyHistoryPeriodSignal =
                appStateSignal
                        .map(AppState::therapyHistoryPeriod)
                        .distinctUntilChanged();
        activityHistoryPeriodSignal =
                appStateSignal
                        .map(AppState::activityHistoryPeriod)
                        .distinctUntilChanged();
        painHistoryPeriodSignal =
                appStateSignal
                        .map(AppState::painHistoryPeriod)
                        .distinctUntilChanged();
        activityHistoryMetricSignal =
                appStateSignal
                        .map(AppState::activityHistoryMetric)
                        .distinctUntilChanged();
        invalidDeviceDataReceivedSignal =
                appStateSignal
                        .map(AppState::invalidDeviceDataReceived)
                        .distinctUntilChanged();
        deviceManufacturerNameSignal =
                appStateSignal
                        .map(AppState::deviceManufacturerName)
                        .distinctUntilChanged();
        deviceModelNumberSignal =
                appStateSignal
                        .map(AppState::deviceModelNumber)
                        .distinctUntilChanged();
        deviceFormFactorSignal =
                appStateSignal
                        .map(AppState::deviceFormFactor)
                        .distinctUntilChanged();
        deviceSoftwareRevisionSignal =
                appStateSignal
                        .map(AppState::deviceSoftwareRevision)
                        .distinctUntilChanged();
        deviceFirmwareRevisionSignal =
                appStateSignal
                        .map(AppState::deviceFirmwareRevision)
                        .distinctUntilChanged();
        deviceStimulationIntensityInfoSignal =
                appStateSignal
                        .map(AppState::deviceStimulationIntensityInfo)
                        .distinctUntilChanged();
        deviceHardwareRevisionSignal =
                appStateSignal.map(AppState::deviceHardwareRevision)
                        .distinctUntilChanged();
        deviceSerialNumberSignal =
                appStateSignal.map(AppState::deviceSerialNumber)
                        .distinctUntilChanged();
        minutesAsleepLastNightSignal =
                appStateSignal.map(AppState::minutesAsleepLastNight)
                        .distinctUntilChanged();
        sleepPositionTrackingLegConfigured =
                appStateSignal.map(AppState::sleepPositionTrackingLegConfigured)
                        .distinctUntilChanged();
        // This stream has no distinctUntilChanged step, unlike the others. It emits the leg value
        // on every AppState emission, including updates that touched unrelated fields.
        sleepPositionTrackingLegSignal =
                appStateSignal.map(AppState::sleepPositionTrackingLeg);
        deviceSessionDurationSignal =
                appStateSignal.map(AppState::sessionDuration)
                        .distinctUntilChanged();
        deviceInterTherapyTimeSignal =
                appStateSignal.map(AppState::interTherapyTime)
                        .distinctUntilChanged();
        deviceStatusUpdatedAt =
                appStateSignal.map(AppState::deviceStatusUpdatedAt)
                              .distinctUntilChanged();
        isDeviceOnSkinSignal =
                appStateSignal.map(AppState::isDeviceOnSkin)
                        .distinctUntilChanged();
        deviceOnSkinMinutesSignal =
                appStateSignal.map(AppState::onSkinMinutes)
                        .distinctUntilChanged();
        // This stream holds the whole nested AccountState. The account signals below map from it
        // rather than from appStateSignal, so they only re-evaluate when the account state itself
        // changes.
        accountStateSignal =
                appStateSignal.map(AppState::accountState)
                        .distinctUntilChanged();
        // Filtering happens twice: once on the AccountState and once on the status. A change to
        // another account field, such as the user profile, passes the first filter but is dropped
        // here.
        accountStatusSignal =
                accountStateSignal.map(AccountState::status)
                        .distinctUntilChanged();
        signedOutAlertLastShownAtSignal =
                accountStateSignal.map(AccountState::signedOutAlertLastShownAt)
                        .distinctUntilChanged();
        signedOutAlertShownCountSignal =
                accountStateSignal.map(AccountState::signedOutAlertShownCount)
                        .distinctUntilChanged();
        userProfileSignal =
                accountStateSignal.map(AccountState::userProfile)
                        .distinctUntilChanged();
        // Reads the field through its getter, which works only because accountStateSignal was
        // assigned a few statements above. If this were moved before that assignment, the getter
        // would return null and the map call would throw.
        accountIsAllowedToDownloadHistorySignal =
                accountStateSignal()
                        .map(AccountState::isAllowedToDownloadHistory)
                        .distinctUntilChanged();
        lastDeviceTraceSyncTimestampSignal =
                appStateSignal.map(AppState::lastDeviceTraceSyncTimestamp)
                        .distinctUntilChanged();
        calibrationHeartbeatEnabledSignal =
                appStateSignal.map(AppState::calibrationHeartbeatEnabled)
                        .distinctUntilChanged();
        calibrationOverlayStateSignal =
                appStateSignal.map(AppState::calibrationOverlayState)
                        .distinctUntilChanged();
        calibrationExitCodeSignal =
                appStateSignal.map(AppState::deviceCalibrationExitCode)
                        .distinctUntilChanged();
        deviceCalibratedIntensitySignal =
                appStateSignal.map(AppState::deviceCalibratedIntensity)
                        .distinctUntilChanged();
        displayTherapyIntensityEnabledSignal =
                appStateSignal.map(AppState::displayTherapyIntensityEnabled)
                        .distinctUntilChanged();
        firmwareImageFileNameSignal =
                appStateSignal.map(AppState::firmwareImageFileName)
                        .distinctUntilChanged();
        firmwareTransferInProgressSignal =
                appStateSignal.map(AppState::firmwareTransferInProgress)
                        .distinctUntilChanged();
        // Follows the same map-and-deduplicate pattern; the getter for this field has the same
        // name, without a Signal suffix.
        lightsOutVBReceived =
                appStateSignal.map(AppState::lightsOutVBReceived)
                        .distinctUntilChanged();
        wakeUpVBReceived =
                appStateSignal.map(AppState::wakeUpVBReceived)
                        .distinctUntilChanged();
        // Emits the nested PainReportingScores value. Edits to these scores normally go through
        // updatePainReportingScores, which replaces the nested value as a whole.
        painReportingScoresSignal =
                appStateSignal.map(AppState::painReportingScores)
                              .distinctUntilChanged();
        painInformationUpdatedAtSignal =
                appStateSignal.map(AppState::painInformationUpdatedAt)
                              .distinctUntilChanged();
        painInformationUpdatedAtNonceSignal =
                appStateSignal.map(AppState::painInformationUpdatedAtNonce)
                              .distinctUntilChanged();
        // Guava Optional.equals compares present values by their contents, and all absent values
        // are equal. The stream therefore emits on a move between absent and present, and on a
        // change of Location by Location.equals.
        lastKnownLocationSignal =
                appStateSignal.map(AppState::lastKnownLocation)
                              .distinctUntilChanged();
        lastKnownLocationUpdatedAtSignal =
                appStateSignal.map(AppState::lastKnownLocationUpdatedAt)
                              .distinctUntilChanged();
        dashboardInitialVisitDateSignal =
                appStateSignal
                        .map(AppState::dashboardInitialVisitDate)
                        .distinctUntilChanged();
        therapyCodeTypeSignal =
                appStateSignal
                        .map(AppState::therapyCode)
                        .distinctUntilChanged();
        stimCodeTypeSignal =
                appStateSignal
                        .map(AppState::stimCode)
                        .distinctUntilChanged();
        ratePainNotificationsEnabledSignal =
                appStateSignal
                        .map(AppState::ratePainNotificationsEnabled)
                        .distinctUntilChanged();
        pushNotificationsEnabledSignal =
                appStateSignal
                        .map(AppState::pushNotificationsEnabled)
                        .distinctUntilChanged();
        weatherNotificationsEnabledSignal =
                appStateSignal
                        .map(AppState::weatherNotificationsEnabled)
                        .distinctUntilChanged();
        // Double values are compared with Double.equals. A threshold set again to the same number
        // does not re-emit, and neither does NaN set after NaN.
        weatherHotThresholdCelsiusSignal =
                appStateSignal
                        .map(AppState::weatherHotThresholdCelsius)
                        .distinctUntilChanged();
        weatherColdThresholdCelsiusSignal =
                appStateSignal
                        .map(AppState::weatherColdThresholdCelsius)
                        .distinctUntilChanged();
        electrodeReplacedDateSignal =
                appStateSignal
                        .map(AppState::electrodeReplacedDate)
                        .distinctUntilChanged();
        electrodeReplacementNotificationsEnabledSignal =
                appStateSignal
                        .map(AppState::electrodeReplacementNotificationsEnabled)
                        .distinctUntilChanged();
        // An absent value and a present value are always distinct here, so a change from absent
        // to, for example, Optional.of(0) emits even though no count was known before.
        daysSinceFirstUseSignal =
                appStateSignal
                        .map(AppState::daysSinceFirstUse)
                        .distinctUntilChanged();
        lastViewedTherapyCoachAtSignal =
                appStateSignal
                        .map(AppState::lastViewedTherapyCoachAt)
                        .distinctUntilChanged();
        lastViewedAnimationAfterCompletingTherapyGoalAtSignal =
                appStateSignal
                        .map(AppState::lastViewedAnimationAfterCompletingTherapyGoalAt)
                        .distinctUntilChanged();
        therapyCoachHighlightedSignal =
                appStateSignal
                        .map(AppState::therapyCoachHighlighted)
                        .distinctUntilChanged();
    }

    /**
     * This is the single entry point for writes; every other update method in this class funnels
     * into it. The block receives a builder already filled from the current state, and StateHolder
     * builds and publishes the result.
     */
    public void updateState(StateHolder.UpdaterBlock<ImmutableAppState.Builder> updaterBlock) {
        stateHolder.updateState(updaterBlock);
    }

    /**
     * Lets callers edit only the nested AccountState, without handling the outer builder. The
     * nested value is immutable, so the update copies it into its own builder, applies the block,
     * builds it and stores the rebuilt value back.
     */
    public void updateAccountState(StateHolder.UpdaterBlock<ImmutableAccountState.Builder> updaterBlock) {
        updateState(appStateBuilder -> {
            // Reads the current account state by building a snapshot from the outer builder.
            // Whatever the outer build requires of that builder must hold at this point.
            final AccountState previousAccountState =
                    appStateBuilder.build().accountState();
            // Seeds the nested builder from the previous account state. Account fields that the
            // block does not touch keep their current values instead of being reset.
            final ImmutableAccountState.Builder accountStateBuilder =
                    ImmutableAccountState
                            .builder()
                            .from(previousAccountState);
            // The caller's block runs inside the outer update, so its account edits and the
            // write-back below end up in one published AppState.
            updaterBlock.update(accountStateBuilder);
            final ImmutableAccountState nextAccountState =
                    accountStateBuilder.build();
            // Replaces the nested value on the outer builder. Without this line the block's edits
            // would be discarded, because accountStateBuilder is local to this update.
            appStateBuilder.accountState(nextAccountState);
        });
    }
    /**
     * Works the same way as updateAccountState, but for the nested PainReportingScores: copy the
     * current value, let the block edit the copy, then set the rebuilt value on the outer builder.
     */
    public void updatePainReportingScores(
            StateHolder.UpdaterBlock<ImmutablePainReportingScores.Builder> updaterBlock) {
        updateState(appStateBuilder -> {
            // Builds the outer builder to read the current scores. The outer builder was filled
            // from the held state before this block runs, so it reflects the latest state.
            final PainReportingScores previousPainReportingScores =
                    appStateBuilder.build().painReportingScores();
            final ImmutablePainReportingScores.Builder painReportingScoresBuilder =
                    ImmutablePainReportingScores
                            .builder()
                            .from(previousPainReportingScores);
            // The block sees only pain-score fields; any other AppState change has to be made
            // through updateState.
            updaterBlock.update(painReportingScoresBuilder);
            final ImmutablePainReportingScores nextPainReportingScores =
                    painReportingScoresBuilder.build();
            // Stores the rebuilt scores back; painReportingScoresSignal then emits if the new
            // value is not equal to the previous one.
            appStateBuilder.painReportingScores(nextPainReportingScores);
        });
    }

    /**
     * Every field from here down is a derived stream assigned exactly once, in the constructor. No
     * other code in this class writes to them after construction.
     */
    private final Observable<AppState> appStateSignal;
    private final Observable<ConnectionStatus> connectionStatusSignal;
    private final Observable<String> persistedSerialNumberSignal;
    private final Observable<DeviceStateType> deviceStateSignal;
    private final Observable<Integer> therapyElapsedMinutesSignal;
    private final Observable<Integer> deviceBatteryLevelSignal;
    private final Observable<Integer> nextTherapyMinutesSignal;
    /**
     * Although this field and many that follow lack final, the constructor is the only place that
     * assigns them.
     */
    private Observable<Integer> therapySessionsCompletedTodaySignal;
    private Observable<Integer> therapySessionsCompletedYesterdaySignal;
    private Observable<Float> therapySessionsCompletedPastSevenDaysSignal;
    private Observable<Float> therapySessionsCompletedPastThirtyDaysSignal;
    private Observable<DateTime> therapyInformationUpdatedAtSignal;
    private Observable<Integer> therapySessionsRemainingSignal;
    private Observable<Integer> sleepQualityLastNightSignal;
    private Observable<Integer> wasoMinutesLastNightSignal;
    private Observable<Integer> minutesInBedLastNightSignal;
    private Observable<DateTime> sleepInformationUpdatedAtSignal;
    private Observable<Long> sleepInformationUpdatedAtNonceSignal;
    private Observable<Integer> sleepQualityDataPointsSignal;
    private Observable<Boolean> isUserWithinTspSignal;
    private Observable<Boolean> isRecumbentNowSignal;
    private Observable<Boolean> deviceAutoRestartSignal;
    private Observable<Boolean> deviceAutomaticSleepOnsetSignal;
    private Observable<Boolean> deviceCircadianCompensationSignal;
    private Observable<Integer> devicePhaseDelayTimeSignal;
    private Observable<SleepSensitivitySettingType> sleepSensitivitySignal;
    private Observable<Boolean> deviceCalibratedSignal;
    private Observable<OvernightTherapySettingType> deviceOvernightTherapySettingSignal;
    private Observable<StimulationPatternSettingType> deviceStimulationPatternSettingSignal;
    private Observable<StimulationPatternSettingType> deviceExtendedStimulationPatternSettingSignal;
    private Observable<StimulationPatternSettingType> deviceExtendedHighFrequencyStimulationPatternSettingSignal;
    private Observable<DosageSettingType> deviceDosageSettingSignal;
    private Observable<Boolean> deviceButtonDisabledSignal;
    private Observable<Boolean> deviceNormalizedTherapySignal;
    private Observable<Boolean> deviceAutomaticOnSkinTherapyStartSignal;
    private Observable<HistoryScreenViewType> historyScreenViewTypeSignal;
    private Observable<Collection<AvailableFeatureType>> availableFeaturesSignal;
    private Observable<FeatureSetVersionType> featureSetVersionSignal;
    private Observable<Boolean> isDeviceSyncCompletedSignal;
    private Observable<Long> therapyInformationUpdatedAtNonceSignal;
    private Observable<DeviceHistoryPeriodType> sleepHistoryPeriodSignal;
    private Observable<DeviceHistoryPeriodType> therapyHistoryPeriodSignal;
    private Observable<DeviceHistoryPeriodType> activityHistoryPeriodSignal;
    private Observable<DeviceHistoryPeriodType> painHistoryPeriodSignal;
    private Observable<ActivityHistoryMetric> activityHistoryMetricSignal;
    private Observable<Boolean> invalidDeviceDataReceivedSignal;
    private Observable<String> deviceManufacturerNameSignal;
    private Observable<String> deviceModelNumberSignal;
    private Observable<DeviceFormFactor> deviceFormFactorSignal;
    private Observable<String> deviceSoftwareRevisionSignal;
    private Observable<String> deviceFirmwareRevisionSignal;
    private Observable<StimulationIntensityInfo> deviceStimulationIntensityInfoSignal;
    private Observable<String> deviceHardwareRevisionSignal;
    private Observable<String> deviceSerialNumberSignal;
    private Observable<Integer> minutesAsleepLastNightSignal;
    private Observable<Boolean> sleepPositionTrackingLegConfigured;
    private Observable<SleepPositionTrackingLegType> sleepPositionTrackingLegSignal;
    private Observable<Integer> deviceSessionDurationSignal;
    private Observable<Integer> deviceInterTherapyTimeSignal;
    private Observable<DateTime> deviceStatusUpdatedAt;
    private Observable<Boolean> isDeviceOnSkinSignal;
    private Observable<Integer> deviceOnSkinMinutesSignal;
    /**
     * Serves as the source for five account sub-streams, so it must be set before those are built.
     */
    private Observable<AccountState> accountStateSignal;
    private final Observable<AccountStatusType> accountStatusSignal;
    private final Observable<DateTime> signedOutAlertLastShownAtSignal;
    private final Observable<Integer> signedOutAlertShownCountSignal;
    private final Observable<UserProfile> userProfileSignal;
    private final Observable<Boolean> accountIsAllowedToDownloadHistorySignal;
    private final Observable<LocalDate> lastDeviceTraceSyncTimestampSignal;
    private final Observable<Boolean> calibrationHeartbeatEnabledSignal;
    private final Observable<CalibrationOverlayStateType> calibrationOverlayStateSignal;
    private final Observable<CalibrationExitCodeType> calibrationExitCodeSignal;
    private final Observable<Integer> deviceCalibratedIntensitySignal;
    private final Observable<Boolean> displayTherapyIntensityEnabledSignal;
    private Observable<String> firmwareImageFileNameSignal;
    private Observable<Boolean> firmwareTransferInProgressSignal;
    private Observable<Boolean> lightsOutVBReceived;
    private Observable<Boolean> wakeUpVBReceived;
    private Observable<PainReportingScores> painReportingScoresSignal;
    private Observable<DateTime> painInformationUpdatedAtSignal;
    private Observable<Long> painInformationUpdatedAtNonceSignal;
    /**
     * The Optional wrapper lets AppState report "no location yet" as an absent value instead of a
     * null emission.
     */
    private Observable<Optional<Location>> lastKnownLocationSignal;
    private Observable<Optional<DateTime>> lastKnownLocationUpdatedAtSignal;
    private Observable<DateTime> dashboardInitialVisitDateSignal;
    private Observable<TherapyCodeType> therapyCodeTypeSignal;
    private Observable<StimCodeType> stimCodeTypeSignal;
    private Observable<Boolean> ratePainNotificationsEnabledSignal;
    private Observable<Boolean> pushNotificationsEnabledSignal;
    private Observable<Boolean> weatherNotificationsEnabledSignal;
    private Observable<Double> weatherHotThresholdCelsiusSignal;
    private Observable<Double> weatherColdThresholdCelsiusSignal;
    private Observable<LocalDate> electrodeReplacedDateSignal;
    private Observable<Boolean> electrodeReplacementNotificationsEnabledSignal;
    private Observable<Optional<Integer>> daysSinceFirstUseSignal;
    private Observable<LocalDate> lastViewedTherapyCoachAtSignal;
    private Observable<LocalDate> lastViewedAnimationAfterCompletingTherapyGoalAtSignal;
    private Observable<Boolean> therapyCoachHighlightedSignal;

    /**
     * Emits whatever StateHolder emits for the whole state. No distinct filter is added here, so
     * subscribers may receive states that differ only in fields they do not use.
     */
    public Observable<AppState> appStateSignal() {
        return appStateSignal;
    }

    public Observable<ConnectionStatus> connectionStatusSignal() {
        return connectionStatusSignal;
    }

    public Observable<String> persistedSerialNumberSignal() {
        return persistedSerialNumberSignal;
    }

    /**
     * Returns the same Observable instance on every call. Each subscription runs its own map,
     * filter and logging chain, so a new subscriber's first value always passes
     * distinctUntilChanged.
     */
    public Observable<DeviceStateType> deviceStateSignal() {
        return deviceStateSignal;
    }

    public Observable<Integer> therapyElapsedMinutesSignal() {
        return therapyElapsedMinutesSignal;
    }

    public Observable<Integer> deviceBatteryLevelSignal() {
        return deviceBatteryLevelSignal;
    }

    public Observable<Integer> nextTherapyMinutesSignal() {
        return nextTherapyMinutesSignal;
    }

    public Observable<Integer> therapySessionsCompletedTodaySignal() {
        return therapySessionsCompletedTodaySignal;
    }

    public Observable<Integer> therapySessionsCompletedYesterdaySignal() {
        return therapySessionsCompletedYesterdaySignal;
    }

    /**
     * Emits Float values filtered with Float.equals, as described where the stream is built.
     */
    public Observable<Float> therapySessionsCompletedPastSevenDaysSignal() {
        return therapySessionsCompletedPastSevenDaysSignal;
    }

    public Observable<Float> therapySessionsCompletedPastThirtyDaysSignal() {
        return therapySessionsCompletedPastThirtyDaysSignal;
    }

    public Observable<Integer> therapySessionsRemainingSignal() {
        return therapySessionsRemainingSignal;
    }

    public Observable<Integer> sleepQualityLastNightSignal() {
        return sleepQualityLastNightSignal;
    }

    public Observable<Integer> wasoMinutesLastNightSignal() {
        return wasoMinutesLastNightSignal;
    }

    public Observable<Integer> minutesInBedLastNightSignal() {
        return minutesInBedLastNightSignal;
    }

    public Observable<Boolean> isUserWithinTspSignal() {
        return isUserWithinTspSignal;
    }

    public Observable<Boolean> isRecumbentNowSignal() {
        return isRecumbentNowSignal;
    }

    public Observable<String> deviceSerialNumberSignal() {
        return deviceSerialNumberSignal;
    }

    public Observable<Boolean> deviceAutoRestartSignal() {
        return deviceAutoRestartSignal;
    }

    public Observable<Boolean> deviceAutomaticSleepOnsetSignal() {
        return deviceAutomaticSleepOnsetSignal;
    }

    public Observable<Boolean> deviceCircadianCompensationSignal() {
        return deviceCircadianCompensationSignal;
    }

    public Observable<Integer> devicePhaseDelayTimeSignal() {
        return devicePhaseDelayTimeSignal;
    }

    public Observable<SleepSensitivitySettingType> sleepSensitivitySignal() {
        return sleepSensitivitySignal;
    }

    /**
     * Emits a new DateTime when either the instant or the zone differs from the last value.
     */
    public Observable<DateTime> therapyInformationUpdatedAtSignal() {
        return therapyInformationUpdatedAtSignal;
    }

    public Observable<Long> therapyInformationUpdatedAtNonceSignal() {
        return therapyInformationUpdatedAtNonceSignal;
    }

    public Observable<DateTime> sleepInformationUpdatedAtSignal() {
        return sleepInformationUpdatedAtSignal;
    }

    /**
     * Pair this with sleepInformationUpdatedAtSignal when a change must be noticed even if the
     * timestamp repeats, since the two are filtered independently.
     */
    public Observable<Long> sleepInformationUpdatedAtNonceSignal() {
        return sleepInformationUpdatedAtNonceSignal;
    }

    public Observable<Integer> sleepQualityDataPointsSignal() {
        return sleepQualityDataPointsSignal;
    }

    public Observable<Boolean> deviceCalibratedSignal() {
        return deviceCalibratedSignal;
    }

    public Observable<OvernightTherapySettingType> deviceOvernightTherapySettingSignal() {
        return deviceOvernightTherapySettingSignal;
    }

    public Observable<StimulationPatternSettingType> deviceStimulationPatternSettingSignal() {
        return deviceStimulationPatternSettingSignal;
    }

    public Observable<StimulationPatternSettingType> deviceExtendedStimulationPatternSettingSignal() {
        return deviceExtendedStimulationPatternSettingSignal;
    }

    public Observable<StimulationPatternSettingType> deviceExtendedHighFrequencyStimulationPatternSettingSignal() {
        return deviceExtendedHighFrequencyStimulationPatternSettingSignal;
    }

    public Observable<DosageSettingType> deviceDosageSettingSignal() {
        return deviceDosageSettingSignal;
    }

    public Observable<Boolean> deviceButtonDisabledSignal() {
        return deviceButtonDisabledSignal;
    }

    public Observable<Boolean> deviceNormalizedTherapySignal() {
        return deviceNormalizedTherapySignal;
    }

    public Observable<Boolean> deviceAutomaticOnSkinTherapyStartSignal() {
        return deviceAutomaticOnSkinTherapyStartSignal;
    }

    public Observable<HistoryScreenViewType> historyScreenViewTypeSignal() {
        return historyScreenViewTypeSignal;
    }

    public Observable<String> deviceFirmwareRevisionSignal() {
        return deviceFirmwareRevisionSignal;
    }

    public Observable<StimulationIntensityInfo> deviceStimulationIntensityInfoSignal() {
        return deviceStimulationIntensityInfoSignal;
    }

    /**
     * Emits the whole collection each time it changes, not the individual features that were added
     * or removed.
     */
    public Observable<Collection<AvailableFeatureType>> availableFeaturesSignal() {
        return availableFeaturesSignal;
    }

    public Observable<FeatureSetVersionType> featureSetVersionSignal() {
        return featureSetVersionSignal;
    }

    public Observable<Boolean> isDeviceSyncCompletedSignal() {
        return isDeviceSyncCompletedSignal;
    }

    public Observable<DeviceHistoryPeriodType> sleepHistoryPeriodSignal() {
        return sleepHistoryPeriodSignal;
    }

    public Observable<DeviceHistoryPeriodType> therapyHistoryPeriodSignal() {
        return therapyHistoryPeriodSignal;
    }

    public Observable<DeviceHistoryPeriodType> activityHistoryPeriodSignal() {
        return activityHistoryPeriodSignal;
    }

    public Observable<DeviceHistoryPeriodType> painHistoryPeriodSignal() {
        return painHistoryPeriodSignal;
    }

    public Observable<ActivityHistoryMetric> activityHistoryMetricSignal() {
        return activityHistoryMetricSignal;
    }

    public Observable<Boolean> invalidDeviceDataReceivedSignal() {
        return invalidDeviceDataReceivedSignal;
    }

    public Observable<String> deviceManufacturerNameSignal() {
        return deviceManufacturerNameSignal;
    }

    public Observable<String> deviceModelNumberSignal() {
        return deviceModelNumberSignal;
    }

    public Observable<DeviceFormFactor> deviceFormFactorSignal() {
        return deviceFormFactorSignal;
    }

    public Observable<String> deviceHardwareRevisionSignal() {
        return deviceHardwareRevisionSignal;
    }

    public Observable<String> deviceSoftwareRevisionSignal() {
        return deviceSoftwareRevisionSignal;
    }

    public Observable<Integer> minutesAsleepLastNightSignal() {
        return minutesAsleepLastNightSignal;
    }

    public Observable<Boolean> sleepPositionTrackingLegConfiguredSignal() {
        return sleepPositionTrackingLegConfigured;
    }

    /**
     * Repeats the same leg value on each state emission; subscribers that want only changes must
     * filter it themselves.
     */
    public Observable<SleepPositionTrackingLegType> sleepPositionTrackingLegSignal() {
        return sleepPositionTrackingLegSignal;
    }

    public Observable<Integer> deviceSessionDurationSignal() {
        return deviceSessionDurationSignal;
    }

    public Observable<Integer> deviceInterTherapyTimeSignal() {
        return deviceInterTherapyTimeSignal;
    }

    public Observable<DateTime> deviceStatusUpdatedAt() {
        return deviceStatusUpdatedAt;
    }

    public Observable<Boolean> isDeviceOnSkinSignal() {
        return isDeviceOnSkinSignal;
    }

    public Observable<Integer> deviceOnSkinMinutesSignal() {
        return deviceOnSkinMinutesSignal;
    }

    /**
     * Subscribers receive a new AccountState when any account field changes, unlike the narrower
     * account getters below.
     */
    public Observable<AccountState> accountStateSignal() {
        return accountStateSignal;
    }

    /**
     * Stays quiet while other account fields change and emits only when the status differs from
     * the last value.
     */
    public Observable<AccountStatusType> accountStatusSignal() {
        return accountStatusSignal;
    }

    public Observable<DateTime> signedOutAlertLastShownAtSignal() {
        return signedOutAlertLastShownAtSignal;
    }

    public Observable<Integer> signedOutAlertShownCountSignal() {
        return signedOutAlertShownCountSignal;
    }

    public Observable<UserProfile> userProfileSignal() {
        return userProfileSignal;
    }

    /**
     * Built through accountStateSignal, so it emits only when the account state changes and the
     * resulting boolean also flips.
     */
    public Observable<Boolean> accountIsAllowedToDownloadHistorySignal() {
        return accountIsAllowedToDownloadHistorySignal;
    }

    public Observable<LocalDate> lastDeviceTraceSyncTimestampSignal() {
        return lastDeviceTraceSyncTimestampSignal;
    }

    public Observable<Boolean> calibrationHeartbeatEnabledSignal() {
        return calibrationHeartbeatEnabledSignal;
    }

    public Observable<CalibrationOverlayStateType> calibrationOverlayStateSignal() {
        return calibrationOverlayStateSignal;
    }

    public Observable<CalibrationExitCodeType> calibrationExitCodeSignal() {
        return calibrationExitCodeSignal;
    }

    public Observable<Integer> deviceCalibratedIntensitySignal() {
        return deviceCalibratedIntensitySignal;
    }

    public Observable<Boolean> displayTherapyIntensityEnabledSignal() {
        return displayTherapyIntensityEnabledSignal;
    }

    public Observable<String> firmwareImageFileNameSignal() {
        return firmwareImageFileNameSignal;
    }

    public Observable<Boolean> firmwareTransferInProgressSignal() {
        return firmwareTransferInProgressSignal;
    }

    /**
     * Returns the same derived boolean stream as the other getters do, despite lacking the Signal
     * suffix in its name.
     */
    public Observable<Boolean> lightsOutVBReceived() {
        return lightsOutVBReceived;
    }

    public Observable<Boolean> wakeUpVBReceived() {
        return wakeUpVBReceived;
    }

    public Observable<PainReportingScores> painReportingScoresSignal() {
        return painReportingScoresSignal;
    }

    public Observable<DateTime> painInformationUpdatedAtSignal() {
        return painInformationUpdatedAtSignal;
    }

    public Observable<Long> painInformationUpdatedAtNonceSignal() {
        return painInformationUpdatedAtNonceSignal;
    }

    /**
     * The stream starts with whatever Optional the current state holds, so subscribers must handle
     * the absent case on their first value.
     */
    public Observable<Optional<Location>> lastKnownLocationSignal() {
        return lastKnownLocationSignal;
    }

    public Observable<Optional<DateTime>> lastKnownLocationUpdatedAtSignal() {
        return lastKnownLocationUpdatedAtSignal;
    }

    public Observable<DateTime> dashboardInitialVisitDateSignal() {
        return dashboardInitialVisitDateSignal;
    }

    public Observable<TherapyCodeType> therapyCodeTypeSignal() {
        return therapyCodeTypeSignal;
    }

    public Observable<StimCodeType> stimCodeTypeSignal() {
        return stimCodeTypeSignal;
    }

    public Observable<Boolean> ratePainNotificationsEnabledSignal() {
        return ratePainNotificationsEnabledSignal;
    }

    public Observable<Boolean> pushNotificationsEnabledSignal() {
        return pushNotificationsEnabledSignal;
    }

    public Observable<Boolean> weatherNotificationsEnabledSignal() {
        return weatherNotificationsEnabledSignal;
    }

    /**
     * Emits only when the hot threshold changes; cold-threshold changes arrive separately on
     * weatherColdThresholdCelsiusSignal.
     */
    public Observable<Double> weatherHotThresholdCelsiusSignal() {
        return weatherHotThresholdCelsiusSignal;
    }

    public Observable<Double> weatherColdThresholdCelsiusSignal() {
        return weatherColdThresholdCelsiusSignal;
    }

    public Observable<LocalDate> electrodeReplacedDateSignal() {
        return electrodeReplacedDateSignal;
    }

    public Observable<Boolean> electrodeReplacementNotificationsEnabledSignal() {
        return electrodeReplacementNotificationsEnabledSignal;
    }

    /**
     * The value may be absent; callers that need a number must check isPresent before calling get.
     */
    public Observable<Optional<Integer>> daysSinceFirstUseSignal() {
        return daysSinceFirstUseSignal;
    }

    public Observable<LocalDate> lastViewedTherapyCoachAtSignal() {
        return lastViewedTherapyCoachAtSignal;
    }

    public Observable<Boolean> therapyCoachHighlightedSignal() {
        return therapyCoachHighlightedSignal;
    }

    /**
     * Emits LocalDate values; LocalDate equality compares the date and its chronology, so the same
     * date stored again does not re-emit.
     */
    public Observable<LocalDate> lastViewedAnimationAfterCompletingTherapyGoalAtSignal() {
        return lastViewedAnimationAfterCompletingTherapyGoalAtSignal;
    }
}
