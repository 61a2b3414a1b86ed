/*
 * Holds the streams and commands behind the calibration overlay, all built once in the constructor
 * and returned unchanged by the accessors. The overlay-state stream comes lazily from the state
 * machine, which receives this view model, and writes each state into app state. Dismissal is
 * driven by hideOverlay pushing true into a one-slot replay subject that the dismiss signal reads.
 * Other streams set app-state flags on subscribe or unsubscribe, and each execution of the
 * show-video command becomes a video URL chosen from the available features and the device form
 * factor.
 */
package com.valrarel.quell.ui.overlay.calibration;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.CalibrationHeartbeatMonitor;
import com.valrarel.quell.device.CalibrationManager;
import com.valrarel.quell.device.DeviceFormFactor;
import com.valrarel.quell.device.UnpairingHelper;
import com.valrarel.quell.device.VirtualButtonCommander;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureType;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.rx.RxUnit;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.ui.ImmutableProgressDialogContent;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.overlay.FullScreenOverlayViewModel;
import com.valrarel.quell.util.UserCommand;

import rx.Observable;
import rx.subjects.ReplaySubject;
import rx.subjects.Subject;

import timber.log.Timber;

/**
 * The primary ViewModel behind "DeviceCalibrationViewController", which drives the sequence
 * of calibration overlay screens.
 */
public class DeviceCalibrationViewModel implements FullScreenOverlayViewModel {
    /**
     * Exposed so the in-calibration view model can reach the context and, through it, app state.
     */
    private final AppContext appContext;
    
    
    /**
     * Only read by isRecalibrating.
     */
    private final boolean recalibrating;
    /**
     * A size-one replay keeps the latest hideOverlay value, so a subscriber that arrives after the
     * call still sees true.
     */
    private final Subject<Boolean, Boolean> hideOverlayCalledSubject = ReplaySubject.createWithSize(1);
    /**
     * Emits false on subscribe, then true once hideOverlay has been called, then completes;
     * take(1) after the filter means later calls add nothing.
     */
    private final Observable<Boolean> dismissOverlaySignal;
    /**
     * Deferred, so each subscriber starts its own state machine run and its own writes into app
     * state.
     */
    private final Observable<CalibrationOverlayStateType> currentOverlayStateSignal;
    
    
    /**
     * Its execution observable is empty, so executing it completes at once with no values.
     */
    private final RxCommand<Void> closeButtonCommand;
    /**
     * Executes calibrationManager.startCalibration; if that fails, one RxUnit.UNIT is emitted
     * ahead of the same error, so listeners on the execution still get a value when the start
     * fails.
     */
    private final UserCommand<RxUnit> startCalibrationUserCommand;
    /**
     * Also built on an empty observable, so executing it emits nothing.
     */
    private final UserCommand<Void> repeatCalibrationUserCommand;
    /**
     * Sends the start-therapy virtual button request and, only after that stream completes, runs
     * the coordinator's after-calibration therapy handling; with concatWith an error from the
     * request means the navigation step never runs.
     */
    private final UserCommand<Void> startTherapyUserCommand;
    /**
     * Unpairing is deferred until execution and comes with progress content titled by the unpair
     * string; its executing state also disables the show-video command while it runs.
     */
    private final UserCommand<Void> unpairFromDeviceCommand;
    // Used for displaying videos
    private final RxCommand<Void> showVideoCommand;
    // Disables and reenables the CalibrationOverlayMonitor
    private final Observable<Void> enableDisableCalibrationOverlayMonitorSignal;
    // Runs the CalibrationHeartbeatMonitor while subscribed
    private final Observable<Void> calibrationHeartbeatSignal;
    
    /**
     * One URL per show-video execution; the command is enabled only while the unpair command's
     * isExecutingSignal reports false.
     */
    private final Observable<String> displayVideoOverlaySignal;
    
    
    /**
     * Nothing here contacts the device: defer and the subscribe hooks postpone every call and
     * app-state change until a signal is subscribed or a command executes.
     */
    public DeviceCalibrationViewModel(
            boolean recalibrating,
            AppContext appContext,
            DeviceCalibrationOverlayStateMachine deviceCalibrationOverlayStateMachine,
            UnpairingHelper unpairingHelper,
            VirtualButtonCommander virtualButtonCommander,
            CalibrationHeartbeatMonitor calibrationHeartbeatMonitor,
            CalibrationManager calibrationManager,
            NavigationCoordinator navigationCoordinator
    ) {
        
        this.recalibrating = recalibrating;
        this.appContext = appContext;
        
        // Pull these out since we use it all over the place
        AppStateHolder appStateHolder = appContext.appStateHolder();
        
        
        /* The main state machine for the sequential flow through the calibration overlay */
        currentOverlayStateSignal = Observable
                // Defer so we don't do any work until someone subscribes.
                .defer(() -> deviceCalibrationOverlayStateMachine.stateMachine(appStateHolder, this))
                .doOnNext(overlayStateType -> {
                    // This runs once per subscriber, since each subscription gets its own deferred
                    // state machine.
                    Timber.d("[CALIBRATION] State Machine emitted: %s", overlayStateType);
                    // Also send each state change out to the AppState.
                    appStateHolder.updateState(builder -> builder
                            .calibrationOverlayState(overlayStateType));
                });
        
        
        /* Disables the CalibrationOverlayMonitor while subscribed and reenables it on unsubscribe. */
        enableDisableCalibrationOverlayMonitorSignal = Observable.never()
                .doOnSubscribe(() -> appStateHolder.updateState(appStateBuilder -> appStateBuilder
                        .calibrationOverlayMonitorEnabled(false)))
                .doOnUnsubscribe(() -> appStateHolder.updateState(appStateBuilder -> appStateBuilder
                        .calibrationOverlayMonitorEnabled(true)))
                .cast(Void.class);
        
        
        /* Emits false first, then true once hideOverlay() has been called. */
        dismissOverlaySignal = hideOverlayCalledSubject
                .doOnNext(e -> Timber.d("Hide overlay called subject fired"))
                .filter(e -> e)
                .take(1)
                .startWith(false);
        
        
        /* Close button command; currently does nothing. */
        closeButtonCommand = new RxCommand<>(Observable.empty());
        
        
        /* Repeat calibration; currently does nothing. */
        repeatCalibrationUserCommand = new UserCommand<Void>()
                .command(new RxCommand<>(Observable.empty()));
        
        
        /* Kick off a VB request to the device to start therapy */
        startTherapyUserCommand = new UserCommand<Void>()
                .command(new RxCommand<>(
                        Observable.defer(() -> virtualButtonCommander
                                .startTherapy(appContext)
                                .concatWith(navigationCoordinator.handleTherapyStartedAfterCalibration()))));
        
        
        /* Start calibration. */
        startCalibrationUserCommand = new UserCommand<RxUnit>()
                .command(new RxCommand<RxUnit>(
                        Observable.defer(() ->
                                calibrationManager
                                        .startCalibration(appContext)
                                        .cast(RxUnit.class)
                                        // On error, emit one unit before passing the error on
                                        .onErrorResumeNext(throwable -> Observable
                                                .just(RxUnit.UNIT)
                                                .concatWith(Observable.error(throwable))))));
        
        
        /* Unpairs from the device, showing a progress spinner. */
        unpairFromDeviceCommand = new UserCommand<Void>()
                .command(new RxCommand<>(
                        Observable.defer(unpairingHelper::unpair)))
                .spinnerContentSignal(Observable.just(ImmutableProgressDialogContent.builder()
                        .titleId(R.string.unpair_progress_text)
                        .build()));
        
        
        /* Shows the calibration video; disabled while unpairing. */
        showVideoCommand = new RxCommand<>(
                Observable.empty(),
                unpairFromDeviceCommand.command().isExecutingSignal().map(isExecuting -> !isExecuting));
        
        // switchMap drops an unfinished lookup when the command executes again; each lookup takes
        // only the first features value and the first form factor, so combineLatest yields one URL
        // and completes.
        displayVideoOverlaySignal = showVideoCommand
                .executionSignalsSignal()
                .switchMap(unit -> Observable
                        .combineLatest(
                                appStateHolder.availableFeaturesSignal()
                                        .take(1)
                                        .map(availableFeatures -> availableFeatures
                                                .contains(AvailableFeatureType.IN_APP_CALIBRATION)),
                                appStateHolder.deviceFormFactorSignal()
                                        .take(1),
                                (isInAppType, deviceFormFactor) -> {
                                    // Example: with IN_APP_CALIBRATION available and the
                                    // QUELL_CLASSIC form factor the classic in-app video string is
                                    // used; with any other form factor the nano one is used.
                                    if (isInAppType) {
                                        return deviceFormFactor == DeviceFormFactor.QUELL_CLASSIC ?
                                                appContext.getString(R.string.video_url_in_app_calibration_classic) :
                                                appContext.getString(R.string.video_url_in_app_calibration_nano);
                                    } else {
                                        // Without the in-app feature the form factor is ignored
                                        // and the device-calibration video string is returned.
                                        return appContext.getString(R.string.video_url_device_calibration);
                                    }
                                }));
        
        /* Runs the CalibrationHeartbeatMonitor's heartbeat during calibration. */
        calibrationHeartbeatSignal = Observable.defer(() -> calibrationHeartbeatMonitor
                .heartbeatDuringCalibration(appContext)
                .doOnSubscribe(() -> appStateHolder.updateState(appStateBuilder -> appStateBuilder
                        .calibrationHeartbeatEnabled(false)))
                .doOnUnsubscribe(() -> appStateHolder.updateState(appStateBuilder -> appStateBuilder
                        .calibrationHeartbeatEnabled(false))));
        
    }
    
    
    public boolean isRecalibrating() {
        return recalibrating;
    }
    
    
    @Override
    public Observable<Boolean> dismissOverlaySignal() {
        return dismissOverlaySignal;
    }
    
    
    /**
     * The controller switch-maps this stream; a second subscriber would run a second state
     * machine.
     */
    public Observable<CalibrationOverlayStateType> currentOverlayStateSignal() {
        return currentOverlayStateSignal;
    }
    
    
    /**
     * Built on Observable.never, it never emits or completes, so the monitor stays off in app
     * state until this is unsubscribed.
     */
    public Observable<Void> enableDisableCalibrationOverlayMonitorSignal() {
        return enableDisableCalibrationOverlayMonitorSignal;
    }
    
    
    /**
     * Deferred, so heartbeatDuringCalibration is called only when this is subscribed; its
     * subscribe and unsubscribe hooks write calibrationHeartbeatEnabled into app state.
     */
    public Observable<Void> calibrationHeartbeatSignal() {
        return calibrationHeartbeatSignal;
    }
    
    
    /**
     * Calls made before anyone subscribes still take effect, because the subject replays its last
     * value.
     */
    public void hideOverlay() {
        hideOverlayCalledSubject.onNext(true);
    }
    
    
    public RxCommand<Void> closeButtonCommand() {
        return closeButtonCommand;
    }
    
    
    public UserCommand<Void> repeatCalibrationUserCommand() {
        return repeatCalibrationUserCommand;
    }
    
    
    public UserCommand<Void> startTherapyUserCommand() {
        return startTherapyUserCommand;
    }
    
    
    public UserCommand<RxUnit> startCalibrationUserCommand() {
        return startCalibrationUserCommand;
    }
    
    
    public UserCommand<Void> unpairFromDeviceCommand() {
        return unpairFromDeviceCommand;
    }
    
    
    public Observable<String> displayVideoOverlaySignal() {
        return displayVideoOverlaySignal;
    }
    
    
    public RxCommand<Void> showVideoCommand() {
        return showVideoCommand;
    }
    
    
    public AppContext appContext() {
        return appContext;
    }
    
    
    /**
     * Read from the app context on every call rather than cached.
     */
    public AppStateHolder appStateHolder() {
        return appContext.appStateHolder();
    }
    
}
