/*
 * Backs the in-calibration screen. It derives from app state whether the device is in in-app
 * calibration, wraps the sensation-felt and halt-calibration virtual button requests as user
 * commands, and turns window focus into the app state's calibration heartbeat flag. App state and
 * the app context come from the parent calibration view model passed in at construction. Focus
 * values enter through setWindowFocused into a behavior subject that the heartbeat stream reads;
 * the muting and heartbeat streams emit no items.
 */
package com.valrarel.quell.ui.overlay.calibration;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.bluetooth.DeviceStateType;
import com.valrarel.quell.device.VirtualButtonCommander;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.rx.RxUnit;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.util.UserCommand;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

/**
 * ViewModel for the in-calibration screen, including the in-app calibration controls.
 */
public class DeviceInCalibrationViewModel {
    /**
     * Example: device states IDLE, CALIBRATION, APP_CALIBRATION, APP_CALIBRATION give false then
     * true, since other states are filtered out and repeats are suppressed.
     */
    private Observable<Boolean> isInAppCalibrationSignal;
    /**
     * Replays the latest focus value to a new subscriber and holds nothing before the first
     * setWindowFocused call.
     */
    private BehaviorSubject<Boolean> windowFocusedSubject;
    private Observable<RxUnit> provideHapticFeedbackSignal;
    /**
     * Example: subscribe, focus lost, focus regained, unbind gives heartbeat flag values true,
     * false, true, false.
     */
    private Observable<Void> enableDisableHeartbeatSignal;
    private Observable<Void> muteOtherAudioSignal;
    private UserCommand<Void> sensationFeltUserCommand;
    private UserCommand<Void> haltCalibrationUserCommand;
    private VirtualButtonCommander virtualButtonCommander;
    
    
    public DeviceInCalibrationViewModel(
            DeviceCalibrationViewModel deviceCalibrationViewModel,
            VirtualButtonCommander virtualButtonCommander
    ) {
        // Pull these out since we use this constantly and for lots of stuff in the same block.
        AppStateHolder appStateHolder = deviceCalibrationViewModel.appStateHolder();
        AppContext appContext = deviceCalibrationViewModel.appContext();
        
        this.virtualButtonCommander = virtualButtonCommander;
        windowFocusedSubject = BehaviorSubject.create();
        
        // Deferred, so construction sends nothing and each execution sends a new sensation-felt
        // request.
        sensationFeltUserCommand = new UserCommand<Void>()
                .command(new RxCommand<>(
                        Observable.defer(() -> this.virtualButtonCommander.calibrationSensationFelt(appContext))));
        
        // Likewise deferred: one halt request per execution.
        haltCalibrationUserCommand = new UserCommand<Void>()
                .command(new RxCommand<>(
                        Observable.defer(() -> this.virtualButtonCommander.haltCalibration(appContext))));
        
        isInAppCalibrationSignal = appStateHolder
                .deviceStateSignal()
                .filter(deviceStateType -> (deviceStateType == DeviceStateType.CALIBRATION) ||
                        (deviceStateType == DeviceStateType.APP_CALIBRATION))
                .map(deviceStateType -> deviceStateType == DeviceStateType.APP_CALIBRATION)
                .distinctUntilChanged();
        
        // One unit per sensation-felt execution, for haptic feedback.
        provideHapticFeedbackSignal = sensationFeltUserCommand
                .command()
                .executionSignalsSignal()
                .map(unit -> RxUnit.UNIT);
        
        /* Logs when muting of other audio starts and stops. */
        muteOtherAudioSignal = isInAppCalibrationSignal
                .doOnNext(isInAppCalibration -> {
                    // False values pass through without logging.
                    if (isInAppCalibration) {
                        Timber.d("Start muting other audio");
                    }
                })
                .doOnCompleted(() -> {
                    // Logged only if the calibration-mode stream completes; unsubscribing alone
                    // does not trigger it.
                    Timber.d("Stop muting other audio");
                })
                .ignoreElements()
                .cast(Void.class);
        
        /* Enable or disable the calibration heartbeat depending on the focus of the window. */
        enableDisableHeartbeatSignal = windowFocusedSubject
                .doOnSubscribe(() -> appStateHolder.updateState(builder -> builder
                        .calibrationHeartbeatEnabled(true)))
                .doOnNext(windowFocused -> appStateHolder.updateState(builder -> builder
                        .calibrationHeartbeatEnabled(windowFocused)))
                .doOnUnsubscribe(() -> appStateHolder.updateState(builder -> builder
                        .calibrationHeartbeatEnabled(false)))
                .ignoreElements()
                .cast(Void.class);
    }
    
    
    /**
     * Values sent before the heartbeat stream is subscribed survive only as the latest one.
     */
    public void setWindowFocused(boolean windowFocused) {
        windowFocusedSubject.onNext(windowFocused);
    }
    
    
    public UserCommand<Void> sensationFeltUserCommand() {
        return sensationFeltUserCommand;
    }
    
    
    public UserCommand<Void> haltCalibrationUserCommand() {
        return haltCalibrationUserCommand;
    }
    
    
    public VirtualButtonCommander virtualButtonCommander() {
        return virtualButtonCommander;
    }
    
    
    public Observable<Boolean> isInAppCalibrationSignal() {
        return isInAppCalibrationSignal;
    }
    
    
    public Observable<RxUnit> provideHapticFeedbackSignal() {
        return provideHapticFeedbackSignal;
    }
    
    
    public Observable<Void> muteOtherAudioSignal() {
        return muteOtherAudioSignal;
    }
    
    
    public Observable<Void> enableDisableHeartbeatSignal() {
        return enableDisableHeartbeatSignal;
    }
}
