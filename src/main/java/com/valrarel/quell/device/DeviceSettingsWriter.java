/*
 * Writes the device's app-settings characteristic: it reads the last stored settings, applies a
 * caller's edit through a builder, and sends the result to the connected peripheral. The pipeline
 * first waits for one answer from SettingsUpdateAllowed, then asks whether sleep sensitivity is
 * supported. It then pairs one settings value with one peripheral and writes. Afterwards it
 * records the written settings in the device state, stamped with the clock's current time. The
 * sleep-sensitivity flag is set only on the copy sent to the device; the stored copy is the edited
 * settings without that flag being set here.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.application.DeviceContext;
import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.bluetooth.DeviceSettingsInformation;
import com.valrarel.quell.bluetooth.ImmutableDeviceSettingsInformation;
import com.valrarel.quell.bluetooth.peripheral.Peripheral;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureAnswers;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.time.Clock;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Action1;

import timber.log.Timber;

@Singleton
class DeviceSettingsWriter {

    /**
     * Every read and write in this class targets this one identifier, so the stored value that is
     * read is the same one later replaced.
     */
    private static final CharacteristicIdentifier CHARACTERISTIC_IDENTIFIER = BluetoothCommon.appSettingsIdentifier;
    private final SettingsUpdateAllowed settingsUpdateAllowed;
    private final DeviceCharacteristicWriter deviceCharacteristicWriter;
    private final DeviceStateCharacteristicUpdater deviceStateCharacteristicUpdater;
    private final Clock clock;
    private final AvailableFeatureAnswers availableFeatureAnswers;

    @Inject
    public DeviceSettingsWriter(SettingsUpdateAllowed settingsUpdateAllowed,
                                DeviceCharacteristicWriter deviceCharacteristicWriter,
                                DeviceStateCharacteristicUpdater deviceStateCharacteristicUpdater,
                                Clock clock,
                                AvailableFeatureAnswers availableFeatureAnswers) {
        this.settingsUpdateAllowed = settingsUpdateAllowed;
        this.deviceCharacteristicWriter = deviceCharacteristicWriter;
        this.deviceStateCharacteristicUpdater = deviceStateCharacteristicUpdater;
        this.clock = clock;
        this.availableFeatureAnswers = availableFeatureAnswers;
    }

    /**
     * The edit is applied to a builder copied from the current value, so settingsUpdater only
     * needs to set the fields it changes.
     */
    public Observable<Void> write(final AppStateHolder appStateHolder,
                                  final DeviceContext deviceContext,
                                  final Action1<ImmutableDeviceSettingsInformation.Builder> settingsUpdater) {
        // take(1) reads the settings once, so later changes to the stored value do not re-run the
        // edit. The value is cast to DeviceSettingsInformation, so the characteristic must already
        // hold that type.
        final Observable<DeviceSettingsInformation> characteristicInfoSignal =
                deviceContext.deviceStateHolder().characteristicInfoSignalFor(CHARACTERISTIC_IDENTIFIER)
                .take(1)
                .map(characteristicInfo -> {
                    ImmutableDeviceSettingsInformation.Builder deviceSettingsInfoBuilder =
                            ImmutableDeviceSettingsInformation
                                    .builder()
                                    .from((DeviceSettingsInformation)characteristicInfo.value());
                    settingsUpdater.call(deviceSettingsInfoBuilder);
                    return deviceSettingsInfoBuilder.build();
                });
        // Uses the first peripheral emitted, and the log line records which one that was.
        final Observable<Peripheral> peripheralSignal =
                deviceContext.peripheralSignal()
                        .doOnNext(peripheral -> Timber.d("%s", peripheral))
                        .take(1);
        // flatMap starts one write for each sensitivity answer emitted; how many answers arrive
        // depends on AvailableFeatureAnswers.
        final Observable<Void> writeSettings = availableFeatureAnswers.supportsSleepSensitivitySetting(appStateHolder)
                .flatMap(supportsSleepSensitivity -> {
                    // Both inputs are limited to one item, so combineLatest fires once and yields
                    // one inner write, which switchOnNext then subscribes to.
                    final Observable<Observable<Void>> write = Observable.combineLatest(
                            characteristicInfoSignal,
                            peripheralSignal,
                            (deviceSettingsInfo, peripheral) -> {
                                // Built before the write but concatenated after it, so the device
                                // state is updated only once the characteristic write completes.
                                // On a write error, the error is logged and the stored state is
                                // left as it was.
                                final Observable<Void> updateState = deviceStateCharacteristicUpdater
                                        .update(
                                                deviceContext.deviceStateHolder(),
                                                appStateHolder,
                                                CHARACTERISTIC_IDENTIFIER,
                                                deviceSettingsInfo,
                                                clock.now());
                                ImmutableDeviceSettingsInformation deviceSettingsInfoWithSensitivity =
                                        ImmutableDeviceSettingsInformation
                                                .builder()
                                                .from(deviceSettingsInfo)
                                                .sleepSensitivitySupported(supportsSleepSensitivity)
                                                .build();
                                final Observable<Void> writeValue =
                                        deviceCharacteristicWriter
                                                .writeValue(deviceSettingsInfoWithSensitivity,
                                                            CHARACTERISTIC_IDENTIFIER,
                                                            peripheral)
                                                .doOnError(error -> Timber.e(error, "Got a write error:"))
                                                .concatWith(updateState);
                                return writeValue;
                            });
                    return Observable.switchOnNext(write);
                });
        // Everything is gated on the allow check: writeSettings starts only after check's first
        // emission, and the emitted value itself is not inspected here. If check emits nothing,
        // the call completes without writing; if it errors, the error is passed on.
        return settingsUpdateAllowed
                .check(appStateHolder)
                .take(1)
                .flatMap(settingsUpdateAllowed -> writeSettings);
    }
}
