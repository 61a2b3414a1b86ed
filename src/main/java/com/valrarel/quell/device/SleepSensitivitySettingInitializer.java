/*
 * Makes sure the device's sleep sensitivity setting holds a valid value, but only while the
 * connection is READY and the features ask for manual initialization. It watches the app settings
 * characteristic; when the stored setting is one the converter does not recognize, it builds a
 * copy with the default value. It then waits until the device is out of therapy and calibration
 * with a battery above 9, writes the copy to the peripheral, and records the change in the
 * internal device state. The returned Observable emits no items, and errors in the inner work are
 * logged and handed to RxUtils.omNomNom instead of ending the outer watch.
 */
package com.valrarel.quell.device;

import android.util.Pair;

import com.google.common.collect.ImmutableList;
import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.bluetooth.CharacteristicInfo;
import com.valrarel.quell.bluetooth.DeviceSettingsInformation;
import com.valrarel.quell.bluetooth.DeviceStateType;
import com.valrarel.quell.bluetooth.ImmutableDeviceSettingsInformation;
import com.valrarel.quell.bluetooth.peripheral.Peripheral;
import com.valrarel.quell.monitors.ConnectionStatus;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureType;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.state.DeviceStateHolder;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.util.ImmutableTuple;
import com.valrarel.quell.util.SleepSensitivitySettingConverter;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class SleepSensitivitySettingInitializer {
    private static final String TAG = SleepSensitivitySettingInitializer.class.getSimpleName();

    private Clock clock;
    private SleepSensitivitySettingConverter sleepSensitivitySettingConverter;
    private DeviceStateCharacteristicUpdater deviceStateCharacteristicUpdater;
    private DeviceCharacteristicWriter deviceCharacteristicWriter;

    @Inject
    public SleepSensitivitySettingInitializer(Clock clock,
                                              SleepSensitivitySettingConverter sleepSensitivitySettingConverter,
                                              DeviceStateCharacteristicUpdater deviceStateCharacteristicUpdater,
                                              DeviceCharacteristicWriter deviceCharacteristicWriter) {
        this.clock = clock;
        this.sleepSensitivitySettingConverter = sleepSensitivitySettingConverter;
        this.deviceStateCharacteristicUpdater = deviceStateCharacteristicUpdater;
        this.deviceCharacteristicWriter = deviceCharacteristicWriter;
    }

    public Observable<Void> initializeSleepSensitivitySetting(Peripheral peripheral,
                                                              AppStateHolder appStateHolder,
                                                              DeviceStateHolder deviceStateHolder) {
        // Only the app settings characteristic is watched, since the sleep sensitivity value is
        // read from its DeviceSettingsInformation value.
        List<CharacteristicIdentifier> watchedCharacteristics = ImmutableList.of(BluetoothCommon.appSettingsIdentifier);

        // combineLatest re-checks the gate whenever either the connection status or the feature
        // set changes, and emits only after both have emitted at least once.
        return Observable.combineLatest(appStateHolder.connectionStatusSignal(),
                                        appStateHolder.availableFeaturesSignal(),
                                        (connectionStatus, availableFeatures) ->
                                                Pair.create(connectionStatus, availableFeatures))
            .filter(pair -> {
                ConnectionStatus connectionStatus = pair.first;
                Collection<AvailableFeatureType> availableFeatures = pair.second;
                boolean needsManualSleepSensitivityInitialization = availableFeatures.contains(AvailableFeatureType.SLEEP_SENSITIVITY_MANUAL_INITIALIZATION);
                // Both must hold: a READY connection without the manual-initialization feature, or
                // the feature while not READY, lets nothing through.
                return connectionStatus == ConnectionStatus.READY && needsManualSleepSensitivityInitialization;
            })
            .switchMap(pair -> deviceStateHolder.characteristicInfoSignalFor(watchedCharacteristics)
                .map(this::defaultedSettingsIfNecessary)
                .filter(settingsInformation -> settingsInformation != null)
                .switchMap(settingsInformation -> {
                    // Each new settings value that needs a default cancels any earlier wait
                    // through this switchMap, so only the latest value goes on to be written.
                    Timber.v("Wait for not in therapy and not in calibration and battery OK");
                    return waitForOKToUpdateSettings(appStateHolder, settingsInformation);
                }).flatMap(settingsInformation -> {
                    Timber.d("Initializing the sleep sensitivity setting to: %s", settingsInformation.sleepSensitivitySetting());
                    // flatMap here means a later settings value does not cancel a write that has
                    // already started, though a new gate emission from the outer switchMap still
                    // does.
                    return writeUpdatedSettings(settingsInformation, peripheral, deviceStateHolder, appStateHolder);
                })
                .doOnError(throwable -> Timber.e(throwable, "Error updating sleep sensitivity"))
                .onErrorResumeNext(RxUtils::omNomNom))
            .ignoreElements();
    }

    private DeviceSettingsInformation defaultedSettingsIfNecessary(CharacteristicInfo characteristicInfo) {
        // The cast assumes the watched characteristic's value is a DeviceSettingsInformation; any
        // other type throws ClassCastException here, which reaches the error handler below.
        DeviceSettingsInformation settings = (DeviceSettingsInformation) characteristicInfo.value();
        Timber.d(String.format("Got an update with setting of: %s", settings.sleepSensitivitySetting()));
        // A setting the converter cannot map to its enum counts as invalid: an unrecognized raw
        // value gives null and is replaced by SLEEP_SENSITIVITY_DEFAULT, with all other fields
        // copied from the value just read.
        if (sleepSensitivitySettingConverter.convertToEnumFrom(settings.sleepSensitivitySetting()) == null) {
            Timber.d("Not a valid setting, reverting to the default");
            DeviceSettingsInformation defaultSettings = 
                ImmutableDeviceSettingsInformation.builder()
                    .from(settings)
                    .sleepSensitivitySetting(SleepSensitivitySettingConverter.SLEEP_SENSITIVITY_DEFAULT)
                    .build();
            return defaultSettings;
        } else {
            Timber.d("Already have a valid setting, short circuiting");
            // Returning null means there is nothing to do; the filter right after drops it, so a
            // valid setting never triggers a write.
            return null;
        }
    }

    private Observable<Void> writeUpdatedSettings(DeviceSettingsInformation settings,
                                                  final Peripheral peripheral,
                                                  DeviceStateHolder deviceStateHolder,
                                                  AppStateHolder appStateHolder) {
        final CharacteristicIdentifier characteristicIdentifier = BluetoothCommon.appSettingsIdentifier;

        // The copy sent to the device also sets sleepSensitivitySupported to true; its other
        // fields come from settings unchanged.
        DeviceSettingsInformation settingsToWrite = 
            ImmutableDeviceSettingsInformation.builder()
                .from(settings)
                .sleepSensitivitySupported(true)
                .build();


        // defer keeps the internal update from being built, and clock.now() from being read, until
        // the write finishes, so the recorded time is taken after the write.
        Observable<Void> updateState = Observable.defer(() -> {
            // Internal state update
            Timber.d("Update our internal state to reflect the change to the sleep sensitivity setting");
            return deviceStateCharacteristicUpdater.update(deviceStateHolder, appStateHolder,
                    characteristicIdentifier, settings, clock.now());
        });

        // Write to the device
        Observable<Void> writerObs = deviceCharacteristicWriter.writeValue(settingsToWrite,
                characteristicIdentifier,
                peripheral);

        // concatWith runs the state update only after the write completes; if the write fails, the
        // internal state is left as it was.
        return writerObs.concatWith(updateState);
    }

    /**
     * Emits the given settings once, when the app state first meets every condition, then
     * completes.
     */
    private Observable<DeviceSettingsInformation> waitForOKToUpdateSettings(AppStateHolder appStateHolder,
                                                                            DeviceSettingsInformation settingsInformation) {
        // Wait until the device is neither in therapy nor calibration, the battery is above
        // the low level, and manual initialization is still needed
        return appStateHolder.appStateSignal()
            .distinctUntilChanged(appState ->
                ImmutableTuple.builder()
                    .first(appState.deviceState())
                    .second(appState.deviceBatteryLevel())
                    .third(appState.availableFeatures())
                    .build()
            ).filter(appState -> {
                // Thanks to the tuple key above, only changes in device state, battery level or
                // features reach this check, so unrelated state updates neither re-run it nor
                // repeat the log.
                DeviceStateType deviceState = appState.deviceState();
                Integer deviceBatteryLevel = appState.deviceBatteryLevel();
                boolean needsManualSleepSensitivityInitialization = appState.availableFeatures().contains(AvailableFeatureType.SLEEP_SENSITIVITY_MANUAL_INITIALIZATION);
                
                Timber.d("Waiting for not in therapy/calibration, noticed the device state is now %s and the battery level is %d and needs manual initialization is %b", deviceState, deviceBatteryLevel, needsManualSleepSensitivityInitialization);
                // A battery of 9 keeps waiting and 10 passes; a null battery level waits, while a
                // null device state passes the therapy and calibration tests. The feature check is
                // repeated so that if manual initialization stops being needed during the wait,
                // nothing is written.
                return deviceState != DeviceStateType.THERAPY &&
                        deviceState != DeviceStateType.CALIBRATION &&
                        deviceBatteryLevel != null && 
                        deviceBatteryLevel > 9 &&
                        needsManualSleepSensitivityInitialization;
            })
            .take(1)
            .map(appState ->
                settingsInformation)
            .doOnCompleted(() -> {
                // Logged once take(1) has let the first matching state through.
                Timber.d("Wait for therapy/calibration/battery signal completed!");
            });
    }
}
