/*
 * Keeps the device heartbeating during calibration. Once the app is in the foreground and
 * calibration heartbeats are enabled, it follows the device state and runs the pacemaker's
 * heartbeat loop, with the screen held on, only while the state is APP_CALIBRATION. Moving to the
 * background or disabling heartbeats raises an internal error that tears the loop down. retry()
 * then starts over by waiting for both conditions again. The returned stream carries no items:
 * subscribing drives the work, and unsubscribing stops it.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.background.ForegroundBackgroundMonitor;
import com.valrarel.quell.bluetooth.DeviceStateType;
import com.valrarel.quell.injection.PerActivity;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.ui.util.ScreenController;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

@PerActivity
public class CalibrationHeartbeatMonitor {
    private final CalibrationHeartbeatPacemaker calibrationHeartbeatPacemaker;
    private final ForegroundBackgroundMonitor foregroundBackgroundMonitor;
    private final ScreenController screenController;

    @Inject
    public CalibrationHeartbeatMonitor(
            final CalibrationHeartbeatPacemaker calibrationHeartbeatPacemaker,
            final ForegroundBackgroundMonitor foregroundBackgroundMonitor,
            final ScreenController screenController) {
        this.calibrationHeartbeatPacemaker = calibrationHeartbeatPacemaker;
        this.foregroundBackgroundMonitor = foregroundBackgroundMonitor;
        this.screenController = screenController;
    }

    /**
     * The pacemaker stream is built once here, and each APP_CALIBRATION branch below subscribes to
     * that same instance, so every entry into that state starts a fresh heartbeat loop.
     */
    public Observable<Void> heartbeatDuringCalibration(final AppContext appContext) {
        AppStateHolder appStateHolder = appContext.appStateHolder();
        final Observable<Void> heartbeats = calibrationHeartbeatPacemaker.sendHeartbeats(appContext);

        Observable<Boolean> applicationIsInForeground = foregroundBackgroundMonitor.applicationIsInForeground();
        // Completes, without emitting, the first time the latest foreground and enabled values are
        // both true. For example, foreground true with enabled false keeps waiting until enabled
        // turns true.
        final Observable<Void> waitForHeartbeatEnablement = Observable
                .combineLatest(
                        applicationIsInForeground,
                        appStateHolder.calibrationHeartbeatEnabledSignal(),
                        (isInForeground, isEnabled) -> isInForeground && isEnabled)
                .filter(b -> b)
                .take(1)
                .ignoreElements()
                .cast(Void.class);
        // Turns each false foreground value into an error, so the merged stream below fails and
        // retry() resubscribes from the waiting step.
        final Observable<DeviceStateType> applicationGoesToBackground = applicationIsInForeground
                .filter(b -> !b)
                .<DeviceStateType>flatMap(b -> Observable.error(new RuntimeException("Background")));
        // Same pattern for heartbeats being switched off in app state: any false value fails the
        // stream and sends it back to waiting.
        final Observable<DeviceStateType> heartbeatIsDisabled = appStateHolder
                .calibrationHeartbeatEnabledSignal()
                .filter(b -> !b)
                .<DeviceStateType>flatMap(b -> Observable.error(new RuntimeException("Heartbeat disabled")));

        final Observable<DeviceStateType> deviceStates = appStateHolder.deviceStateSignal();
        // defer builds the merge only after the wait completes, so the background and disabled
        // checks start after both conditions have held together. switchMap drops the previous
        // inner stream on every new device state, and unsubscribing the heartbeats runs
        // removeKeepScreenOn. retry() resubscribes the whole chain on any error, including the two
        // raised above.
        final Observable<Void> observable = waitForHeartbeatEnablement
                .concatWith(
                        Observable.defer(
                                () -> Observable.merge(applicationGoesToBackground, heartbeatIsDisabled, deviceStates)
                                .switchMap(deviceStateType -> {
                            if (deviceStateType == DeviceStateType.APP_CALIBRATION) {
                                Timber
                                        .d("CalibrationHeartbeatMonitor start heartbeating...");
                                return heartbeats
                                        .doOnSubscribe(() -> screenController.keepScreenOn())
                                        .doOnUnsubscribe(() -> {
                                            screenController.removeKeepScreenOn();
                                            Timber
                                                    .d("CalibrationHeartbeatMonitor stop heartbeating...");
                                        });
                            } else {
                                // Any other state ends heartbeating: switchMap has already
                                // unsubscribed the previous loop, which released the screen, and
                                // this empty stream only logs.
                                return Observable
                                        .<Void>empty()
                                        .doOnSubscribe(() -> Timber
                                                .d("CalibrationHeartbeatMonitor stop heartbeating (2)..."));
                            }
                        })))
                .retry()
                .ignoreElements();
        return observable;
    }
}
