/*
 * Exposes one method per device setting, each of which turns its argument into an edit on a
 * settings builder and hands that edit to DeviceSettingsWriter. The writer reads the current
 * settings, applies the edit, and writes the result to the device. Each method returns the
 * writer's Observable<Void> unchanged, except the sleep-mode method. That method first reads the
 * feature list and, where auto-restart is supported, the current auto-restart flag, and only then
 * chooses between writing and failing.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.R;
import com.valrarel.quell.application.DeviceContext;
import com.valrarel.quell.bluetooth.DosageSettingType;
import com.valrarel.quell.bluetooth.OvernightTherapySettingType;
import com.valrarel.quell.bluetooth.StimulationPatternSettingType;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureType;
import com.valrarel.quell.state.AppStateHolder;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Holds only the injected writer, so the update methods keep no state of their own beyond what
 * DeviceSettingsWriter and the passed state holders carry.
 */
@Singleton
public class DeviceSettingsUpdater {
    private static final String TAG = DeviceSettingsUpdater.class.getSimpleName();

    private final DeviceSettingsWriter deviceSettingsWriter;

    @Inject
    public DeviceSettingsUpdater(DeviceSettingsWriter deviceSettingsWriter) {
        this.deviceSettingsWriter = deviceSettingsWriter;
    }

    /**
     * The lambda sets only the auto-restart flag, on a builder that the writer has pre-filled from
     * the device's current settings, so every other setting is written back unchanged.
     */
    public Observable<Void> updateAutoRestartEnabled(final AppStateHolder appStateHolder,
                                                     final DeviceContext deviceContext,
                                                     final boolean autoRestartEnabled) {
        return deviceSettingsWriter.write(appStateHolder, deviceContext,
                builder -> builder.isAutoRestart(autoRestartEnabled));
    }

    public Observable<Void> updateSleepMode(final AppStateHolder appStateHolder,
                                            final DeviceContext deviceContext,
                                            final OvernightTherapySettingType sleepMode) {
        // Reads the device's auto-restart flag once, skipping null values, so the check waits
        // until the flag is known rather than treating an unknown state as off.
        final Observable<Boolean> deviceAutoRestart =
                appStateHolder.deviceAutoRestartSignal()
                        .filter(autoRestart -> autoRestart != null)
                        .take(1);
        // Built up front but subscribed only on the branches that allow the write;
        // sleepMode.value() is evaluated when the writer applies the edit to its builder.
        final Observable<Void> writeSleepMode = deviceSettingsWriter.write(
                appStateHolder,
                deviceContext,
                builder -> builder.overnightTherapySetting(sleepMode.value()));
        // Subscribing to this fails at once with the message resource for the auto-restart case;
        // it is returned only from the branch where auto-restart is on.
        final Observable<Void> notAllowedError = Observable.error(
                new NotAllowedException(
                        R.string.unable_to_save_sleep_mode_while_in_auto_restart_message));
        // Sleep mode may only change while auto-restart is off, on devices that support
        // auto-restart. Devices without the feature write without any check.
        return appStateHolder.availableFeaturesSignal()
                .take(1)
                .map(availableFeatures -> availableFeatures.contains(AvailableFeatureType.AUTO_RESTART))
                .switchMap(supportsAutoRestart -> {
                    // Example: the features contain AUTO_RESTART and the device reports true, so
                    // the error path is taken; with false, or with AUTO_RESTART absent, the sleep
                    // mode is written.
                    if (supportsAutoRestart) {
                        // Because deviceAutoRestart is limited to one value, flatMap sees a single
                        // flag, so each call produces at most one write or one error.
                        return deviceAutoRestart
                                .flatMap(hasAutoRestart -> {
                                    if (hasAutoRestart) {
                                        // Auto-restart is on, so the call fails with a
                                        // NotAllowedException carrying a user-facing message and
                                        // nothing is sent.
                                        return notAllowedError;
                                    }
                                    return writeSleepMode;
                                });
                    } else {
                        return writeSleepMode;
                    }
                });
    }

    /**
     * Stores the enum's value() rather than the enum itself, since the builder takes the raw
     * setting value.
     */
    public Observable<Void> updateStimulationPatternSetting(final AppStateHolder appStateHolder,
                                                            final DeviceContext deviceContext,
                                                            final StimulationPatternSettingType patternSetting) {
        return deviceSettingsWriter.write(appStateHolder, deviceContext,
                builder -> builder.stimulationPatternSetting(patternSetting.value()));
    }

    /**
     * Sets only the automatic sleep onset flag; the rest of the builder keeps the device's current
     * values.
     */
    public Observable<Void> updateAutomaticSleepOnset(final AppStateHolder appStateHolder,
                                                            final DeviceContext deviceContext,
                                                            final boolean isAutomaticSleepOnset) {
        return deviceSettingsWriter.write(appStateHolder, deviceContext,
                builder -> builder.automaticSleepOnset(isAutomaticSleepOnset));
    }

    /**
     * Same shape as the plain pattern update and takes the same StimulationPatternSettingType, but
     * it sets the extended pattern field instead.
     */
    public Observable<Void> updateExtendedStimulationPatternSetting(final AppStateHolder appStateHolder,
                                                            final DeviceContext deviceContext,
                                                            final StimulationPatternSettingType patternSetting) {
        return deviceSettingsWriter.write(appStateHolder, deviceContext,
                builder -> builder.extendedStimulationPatternSetting(patternSetting.value()));
    }

    /**
     * Passes the dosage enum's value() to the builder, as the pattern updates do.
     */
    public Observable<Void> updateDosageSetting(final AppStateHolder appStateHolder,
                                                final DeviceContext deviceContext,
                                                final DosageSettingType dosageSetting) {
        return deviceSettingsWriter.write(appStateHolder, deviceContext,
                builder -> builder.dosageSetting(dosageSetting.value()));
    }

    /**
     * The boxed Boolean goes to the builder as it is, with no null check here.
     */
    public Observable<Void> updateDeviceButtonSetting(final AppStateHolder appStateHolder,
                                                final DeviceContext deviceContext,
                                                final Boolean deviceButtonDisabled) {
        return deviceSettingsWriter.write(appStateHolder, deviceContext,
                builder -> builder.deviceButtonDisabled(deviceButtonDisabled));
    }

    /**
     * Same pattern as the device button update: a boxed Boolean is passed straight to the builder.
     */
    public Observable<Void> updateCircadianCompensation(final AppStateHolder appStateHolder,
                                                final DeviceContext deviceContext,
                                                final Boolean circadianCompensation) {
        return deviceSettingsWriter.write(appStateHolder, deviceContext,
                builder -> builder.circadianCompensation(circadianCompensation));
    }

    /**
     * The int is narrowed with a byte cast, so values outside -128..127 wrap; for example, 200
     * becomes -56.
     */
    public Observable<Void> updatePhaseDelayTime(final AppStateHolder appStateHolder,
                                                final DeviceContext deviceContext,
                                                final int phaseDelayTime) {
        return deviceSettingsWriter.write(appStateHolder, deviceContext,
                builder -> builder.phaseDelayTime((byte) phaseDelayTime));
    }

    /**
     * Sets only the normalized therapy flag and leaves the other settings as read from the device.
     */
    public Observable<Void> updateNormalizedTherapy(final AppStateHolder appStateHolder,
                                                    final DeviceContext deviceContext,
                                                    final Boolean enabled) {
        return deviceSettingsWriter.write(appStateHolder, deviceContext,
                builder -> builder.normalizedTherapy(enabled));
    }

    /**
     * The builder field is automaticOnSkinStart; the boxed value is passed through unchanged.
     */
    public Observable<Void> updateAutomaticOnSkinTherapyStart(final AppStateHolder appStateHolder,
                                                    final DeviceContext deviceContext,
                                                    final Boolean enabled) {
        return deviceSettingsWriter.write(appStateHolder, deviceContext,
                builder -> builder.automaticOnSkinStart(enabled));
    }
}
