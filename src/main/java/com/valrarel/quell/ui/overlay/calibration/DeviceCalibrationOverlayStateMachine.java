/*
 * Drives the calibration overlay as a reactive state machine: stateMachine returns a stream of
 * overlay states for one app state holder and view model. Each state has a handler that watches a
 * shared subject for its own state and then races that state's exit signals, taking the first one
 * as the next state. Every state the handlers emit is pushed back into the subject, which wakes
 * the next handler, so control loops through the subject until END. A separate environmental
 * handler can force END at any time, and an initial handler seeds the first state from stored app
 * state.
 */
package com.valrarel.quell.ui.overlay.calibration;

import com.google.common.collect.ImmutableList;
import com.valrarel.quell.bluetooth.CalibrationExitCodeType;
import com.valrarel.quell.bluetooth.DeviceStateType;
import com.valrarel.quell.monitors.ConnectionStatus;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureType;
import com.valrarel.quell.rx.RxUnit;
import com.valrarel.quell.state.AppStateHolder;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

import timber.log.Timber;

/**
 * Keeps no fields, so one shared instance can serve many calls; all run state lives in the subject
 * created per call.
 */
@Singleton
public class DeviceCalibrationOverlayStateMachine {

  @Inject
  public DeviceCalibrationOverlayStateMachine() {
  }

  /**
   * The returned stream is cold: nothing is watched until it is subscribed, and it completes right
   * after emitting END.
   */
  public Observable<CalibrationOverlayStateType> stateMachine(
    AppStateHolder appStateHolder,
    DeviceCalibrationViewModel deviceCalibrationViewModel) {

    // Carries every state back to the handlers. A PublishSubject does not replay, so a handler
    // only sees states emitted after it subscribed. The serialized wrapper lets onNext be called
    // from whichever thread a source signal emits on.
    final Subject<CalibrationOverlayStateType, CalibrationOverlayStateType> currentStateSubject = new SerializedSubject<>(PublishSubject.create());

    // Deferred, so the view model's close command is looked up at each subscription. Each handler
    // that uses this signal subscribes on its own and gets one RxUnit per tap.
    final Observable<RxUnit> closeButtonSignal = Observable.defer(() -> {
      final Observable<Observable<Void>> commandExecutionSignalsSignal = deviceCalibrationViewModel.closeButtonCommand().executionSignalsSignal();

      return commandExecutionSignalsSignal
        .map(executionSignal -> RxUnit.UNIT)
        .doOnNext(unit -> Timber.d("Somebody tapped the close button"));
    });

    // Emits IN_CALIBRATION once, on the first CALIBRATION device state, then completes. The
    // success and failure handlers use it to leave their screen when the device starts calibrating
    // again; APP_CALIBRATION does not count here.
    final Observable<CalibrationOverlayStateType> inCalibrationSignal = appStateHolder.deviceStateSignal()
      .filter(deviceStateType -> deviceStateType == DeviceStateType.CALIBRATION)
      .take(1)
      .map(deviceState -> CalibrationOverlayStateType.IN_CALIBRATION);


    final Observable<CalibrationOverlayStateType> startCalibrationSignal = makeStartCalibrationSignal(appStateHolder, deviceCalibrationViewModel, currentStateSubject, closeButtonSignal);
    final Observable<CalibrationOverlayStateType> offSkinSignal = makeOffSkinSignal(currentStateSubject, closeButtonSignal, appStateHolder);
    final Observable<CalibrationOverlayStateType> inCalibrationSignal2 = makeInCalibrationSignal(appStateHolder, currentStateSubject);
    final Observable<CalibrationOverlayStateType> successSignal = makeSuccessSignal(currentStateSubject, closeButtonSignal, deviceCalibrationViewModel, appStateHolder, inCalibrationSignal);
    final Observable<CalibrationOverlayStateType> failureSignal = makeFailureSignal(appStateHolder, currentStateSubject, closeButtonSignal, deviceCalibrationViewModel, inCalibrationSignal);
    final Observable<CalibrationOverlayStateType> environmentalChangesSignal = makeEnvironmentalChangesSignal(appStateHolder, deviceCalibrationViewModel);
    // Listed last in the merge, so it is subscribed after every handler. If it emitted
    // synchronously while a handler was not yet subscribed, that handler would miss the seed
    // state, because the subject does not replay.
    final Observable<CalibrationOverlayStateType> initialSignal = makeInitialSignal(appStateHolder);


    final Observable<CalibrationOverlayStateType> allStatesSignal = (Observable.merge(
      startCalibrationSignal,
      offSkinSignal,
      inCalibrationSignal2,
      successSignal,
      failureSignal,
      environmentalChangesSignal,
      initialSignal
    ));

    // Each state is pushed into the subject before it is filtered, so handlers also see NONE, but
    // none react to it and the caller never receives it. takeUntil passes END through and then
    // completes, which unsubscribes every handler.
    return allStatesSignal
      .doOnNext(state -> Timber.d("[CALIBRATION] state handlers emitted %s - going to add it in the subject", state))
      .doOnNext(newState -> {
        Timber.d("[CALIBRATION] About to call currentStateSubject.onNext with %s", newState);
        currentStateSubject.onNext(newState);
      })
      .doOnNext(newState -> Timber.d("[CALIBRATION] Emitting %s", newState))
      .filter(calibrationState -> calibrationState != CalibrationOverlayStateType.NONE)
      .takeUntil(newState -> newState == CalibrationOverlayStateType.END)
      .doOnSubscribe(() -> Timber.d("[CALIBRATION] Subscribed to state machine"))
      .doOnCompleted(() -> Timber.d("[CALIBRATION] State machine completed"))
      .doOnUnsubscribe(() -> Timber.d("[CALIBRATION] Unsubscribed from state machine"))
      .doOnError(throwable -> Timber.e(throwable, "[CALIBRATION] Error in calibration state machine"))
      ;
  }

  /**
   * Any of therapy, charging, OTA, a connection status other than READY, or a battery level of 9
   * or less ends the overlay. For example, a battery reading of 9 maps to true and yields END,
   * while 10 or null is ignored. switchMap reads isRecalibrating at each trigger, so the same
   * event is ignored during recalibration but ends the overlay otherwise.
   */
  private Observable<CalibrationOverlayStateType> makeEnvironmentalChangesSignal(AppStateHolder appStateHolder, DeviceCalibrationViewModel deviceCalibrationViewModel) {
    final Observable<Boolean> inTherapySignal = appStateHolder.deviceStateSignal()
      .filter(deviceStateType -> deviceStateType == DeviceStateType.THERAPY)
      .map(deviceStateType -> true);
    final Observable<Boolean> chargingSignal = appStateHolder.deviceStateSignal()
      .filter(deviceStateType -> deviceStateType == DeviceStateType.CHARGING)
      .map(deviceStateType -> true);
    final Observable<Boolean> otaSignal = appStateHolder.deviceStateSignal()
      .filter(deviceStateType -> deviceStateType == DeviceStateType.OTA)
      .map(deviceStateType -> true);

    final Observable<Boolean> connectionSignal = appStateHolder.connectionStatusSignal()
      .filter(connectionStatus -> connectionStatus != ConnectionStatus.READY)
      .map(connectionStatus -> true);

    final Observable<Boolean> batterySignal = appStateHolder.deviceBatteryLevelSignal()
      .filter(batteryLevel -> batteryLevel != null && batteryLevel <= 9)
      .map(batteryLevel -> true);

    return Observable.merge(
      inTherapySignal,
      chargingSignal,
      otaSignal,
      connectionSignal,
      batterySignal
      )
      .switchMap(newState -> {
        if (deviceCalibrationViewModel.isRecalibrating()) {
          return Observable.<CalibrationOverlayStateType>empty()
            .doOnSubscribe(() -> Timber.d("[CALIBRATION] Ignore environmental change because we're recalibrating"));
        } else {
          return Observable.just(CalibrationOverlayStateType.END)
            .doOnNext(state -> Timber.d("[CALIBRATION] Environmental changes indicate it's time to close the calibration screen"));
        }
      })
      ;
  }

  /**
   * Looks only at the first stored overlay state. Any state other than END is resumed as it is;
   * for example, a stored SUCCESS shows the success screen again. END means a previous run
   * finished, so the first device state decides: CALIBRATION or APP_CALIBRATION gives
   * IN_CALIBRATION, and anything else gives START_CALIBRATION.
   */
  private Observable<CalibrationOverlayStateType> makeInitialSignal(AppStateHolder appStateHolder) {
    return appStateHolder.calibrationOverlayStateSignal()
      .take(1)
      .flatMap(calibrationOverlayStateType -> {
        if (calibrationOverlayStateType != CalibrationOverlayStateType.END) {
          return Observable.just(calibrationOverlayStateType);
        } else {
          return appStateHolder.deviceStateSignal()
            .take(1)
            .map(deviceStateType -> {
              if(deviceStateType == DeviceStateType.CALIBRATION || deviceStateType == DeviceStateType.APP_CALIBRATION) {
                return CalibrationOverlayStateType.IN_CALIBRATION;
              } else {
                return CalibrationOverlayStateType.START_CALIBRATION;
              }
            });
        }
      });
  }

  /**
   * While in FAILURE, the first of three exits wins: a close tap, a repeat-calibration tap that
   * gives START_CALIBRATION, or the device entering CALIBRATION, which gives IN_CALIBRATION.
   */
  private Observable<CalibrationOverlayStateType> makeFailureSignal(AppStateHolder appStateHolder, Subject<CalibrationOverlayStateType, CalibrationOverlayStateType> currentStateSubject, Observable<RxUnit> closeButtonSignal, DeviceCalibrationViewModel deviceCalibrationViewModel, Observable<CalibrationOverlayStateType> inCalibrationSignal) {
    // Deferred, so the repeat command is looked up when the failure state is entered, not when the
    // graph is built.
    final Observable<RxUnit> repeatCalibrationSignal = Observable.defer(() -> {
      final Observable<Observable<Void>> executionSignalsSignal = deviceCalibrationViewModel.repeatCalibrationUserCommand().command().executionSignalsSignal();

      return executionSignalsSignal
        .map(executionSignal -> RxUnit.UNIT);
    });

    return currentStateSubject
      .filter(calibrationState -> calibrationState == CalibrationOverlayStateType.FAILURE)
      .switchMap(calibrationOverlayStateType -> defineState("Calibration Failure", ImmutableList.of(
          closeButtonSignal
            .take(1)
            .switchMap(signal ->
              appStateHolder.deviceCalibratedSignal()
                .take(1)
                .map(deviceCalibrated -> {
                  // Only an explicit false returns to START_CALIBRATION; true or null closes the
                  // overlay with END.
                  if (deviceCalibrated != null && !deviceCalibrated) {
                    return CalibrationOverlayStateType.START_CALIBRATION;
                  } else {
                    return CalibrationOverlayStateType.END;
                  }
                })
            ),
          repeatCalibrationSignal
            .take(1)
            .map(unit -> CalibrationOverlayStateType.START_CALIBRATION),
          inCalibrationSignal
        ))
      );
  }

  /**
   * In SUCCESS, END comes from a close tap or a completed start-therapy run, and IN_CALIBRATION
   * comes from the device calibrating again.
   */
  private Observable<CalibrationOverlayStateType> makeSuccessSignal(Observable<CalibrationOverlayStateType> currentStateSubject, Observable<RxUnit> closeButtonSignal, DeviceCalibrationViewModel deviceCalibrationViewModel, AppStateHolder appStateHolder, Observable<CalibrationOverlayStateType> inCalibrationSignal) {
    final Observable<RxUnit> startTherapySignal = Observable.defer(() -> {
      final Observable<Observable<Void>> executionSignalsSignal = deviceCalibrationViewModel.startTherapyUserCommand().command().executionSignalsSignal();

      return executionSignalsSignal
        .flatMap(executionSignal -> {
          // Each execution of the start-therapy command starts its own wait, and the take(1) below
          // lets the first one to finish decide.
          final Observable<RxUnit> therapySuccessSignal = appStateHolder.deviceStateSignal()
            .filter(deviceStateType -> deviceStateType == DeviceStateType.THERAPY)
            .map(deviceStateType -> RxUnit.UNIT);

          // Wait for the command to finish, then for the device to enter therapy
          return Observable.concat(
            executionSignal.ignoreElements().cast(RxUnit.class),
            therapySuccessSignal
          )
            .doOnNext(rxUnit -> Timber.d("Start therapy command completed!"));
        });
    });

    // Close taps and therapy completions race here, and only the first is mapped to END. The
    // stream is cold, so each entry into SUCCESS starts a fresh race.
    final Observable<CalibrationOverlayStateType> closeButtonThenEndSignal = Observable.merge(
      closeButtonSignal,
      startTherapySignal
    )
      .take(1)
      .doOnNext(rxUnit -> Timber.d("Either close button tapped (and therapy started) or start therapy completed!"))
      .map(rxUnit -> CalibrationOverlayStateType.END);

    return currentStateSubject
      .filter(calibrationState -> calibrationState == CalibrationOverlayStateType.SUCCESS)
      .switchMap(calibrationOverlayStateType -> defineState("Calibration Success", ImmutableList.of(
        closeButtonThenEndSignal,
        inCalibrationSignal)))
      ;
  }

  private Observable<CalibrationOverlayStateType> makeInCalibrationSignal(AppStateHolder appStateHolder, Observable<CalibrationOverlayStateType> currentStateSubject) {
    // Turns the first non-null exit code into the next state: OK gives SUCCESS,
    // VIRTUAL_BUTTON_HALT gives START_CALIBRATION, and any other code gives FAILURE.
    final Observable<CalibrationOverlayStateType> calibrationCompletedSignal = appStateHolder.calibrationExitCodeSignal()
      .filter(calibrationExitCodeType -> calibrationExitCodeType != null)
      .take(1)
      .map(calibrationExitCodeType -> {
        if(calibrationExitCodeType == CalibrationExitCodeType.OK) {
          return CalibrationOverlayStateType.SUCCESS;
        } else if (calibrationExitCodeType == CalibrationExitCodeType.VIRTUAL_BUTTON_HALT) {
          return CalibrationOverlayStateType.START_CALIBRATION;
        } else {
          return CalibrationOverlayStateType.FAILURE;
        }
      });

    return currentStateSubject
      .filter(calibrationState -> calibrationState == CalibrationOverlayStateType.IN_CALIBRATION)
      .switchMap(calibrationOverlayStateType -> defineState("In Calibration", ImmutableList.of(
        appStateHolder.deviceStateSignal()
          .take(1)
          .flatMap(deviceStateType -> {
            // The first device state picks the path. APP_CALIBRATION waits for the device to leave
            // that state; STANDBY_OFF then means FAILURE, and any other state falls through to the
            // exit code. CALIBRATION waits for the device to leave it and then ends the overlay
            // without a result screen.
            if(deviceStateType == DeviceStateType.CALIBRATION || deviceStateType == DeviceStateType.APP_CALIBRATION) {
              if(deviceStateType == DeviceStateType.APP_CALIBRATION) {
                return appStateHolder.deviceStateSignal()
                  .doOnSubscribe(() -> Timber.d("Calibration Overlay - waiting for app calibration to complete"))
                  .filter(nextDeviceState -> nextDeviceState != DeviceStateType.APP_CALIBRATION)
                  .take(1)
                  .flatMap(nextDeviceState -> {
                    if (nextDeviceState == DeviceStateType.STANDBY_OFF) {
                      return Observable.just(CalibrationOverlayStateType.FAILURE);
                    } else {
                      return calibrationCompletedSignal;
                    }
                  });
              } else {
                return appStateHolder.deviceStateSignal()
                  .filter(nextDeviceState -> nextDeviceState != DeviceStateType.CALIBRATION)
                  .take(1)
                  .map(nextDeviceState -> CalibrationOverlayStateType.END);
              }
            } else {
              // The device is in neither calibration state. Without the IN_APP_CALIBRATION feature
              // the overlay ends at once; with it, the exit code decides.
              return appStateHolder.availableFeaturesSignal()
                .take(1)
                .map(features -> features.contains(AvailableFeatureType.IN_APP_CALIBRATION))
                .flatMap(inAppCalibrationAvailable -> {
                  if (!inAppCalibrationAvailable) {
                    return Observable.just(CalibrationOverlayStateType.END);
                  } else {
                    return calibrationCompletedSignal;
                  }
                });
            }
          })
      )));
  }

  /**
   * In OFF_SKIN, a close tap or the first on-skin reading of true both return to
   * START_CALIBRATION, so a close tap here does not end the overlay. False and null readings are
   * ignored.
   */
  private Observable<CalibrationOverlayStateType> makeOffSkinSignal(Observable<CalibrationOverlayStateType> currentStateSubject, Observable<RxUnit> closeButtonSignal, AppStateHolder appStateHolder) {
    final Observable<RxUnit> onSkinSignal = appStateHolder.isDeviceOnSkinSignal()
      .filter(onSkin -> onSkin != null && onSkin)
      .map(isDeviceOnSkin -> RxUnit.UNIT)
      .doOnNext(rxUnit -> Timber.d("The device is now on skin"));

    return currentStateSubject
      .filter(calibrationState -> calibrationState == CalibrationOverlayStateType.OFF_SKIN)
      .switchMap(calibrationOverlayStateType -> defineState("Off Skin", ImmutableList.of(
        Observable.merge(closeButtonSignal, onSkinSignal)
          .doOnNext(rxUnit -> Timber.d("In off skin state, somebody tapped the close button or the device is now on skin"))
          .take(1)
          .map(rxUnit -> CalibrationOverlayStateType.START_CALIBRATION)
      )));
  }

  /**
   * In START_CALIBRATION, the first of four exits wins. A close tap ends the overlay, and the
   * device entering CALIBRATION or APP_CALIBRATION moves to IN_CALIBRATION. A start-calibration
   * run may move to OFF_SKIN. A device that first reports uncalibrated and later calibrated ends
   * the overlay: calibrated readings of false then true give END, while a first non-null true
   * gives nothing.
   */
  private Observable<CalibrationOverlayStateType> makeStartCalibrationSignal(AppStateHolder appStateHolder, DeviceCalibrationViewModel deviceCalibrationViewModel, Observable<CalibrationOverlayStateType> currentStateSubject, Observable<RxUnit> closeButtonSignal) {
    return currentStateSubject
      .doOnNext(calibrationState -> Timber.d("[CALIBRATION] (start calibration signal) - detected state: %s", calibrationState))
      .filter(calibrationState -> calibrationState == CalibrationOverlayStateType.START_CALIBRATION)
      .switchMap(calibrationOverlayStateType -> {
        Timber.d("[CALIBRATION] (start calibration signal) - In the handler");
        return defineState("Start Calibration", ImmutableList.of(
          closeButtonSignal
            .take(1)
            .map(unit -> CalibrationOverlayStateType.END)
            .doOnNext(calibrationOverlayStateType1 -> Timber.d("[START CALIBRATION] Close button tapped, emitting end!")),
          appStateHolder.deviceStateSignal()
            .filter(deviceStateType -> deviceStateType == DeviceStateType.CALIBRATION
              || deviceStateType == DeviceStateType.APP_CALIBRATION)
            .take(1)
            .map(deviceStateType -> CalibrationOverlayStateType.IN_CALIBRATION),
          deviceCalibrationViewModel.startCalibrationUserCommand().command().executionSignalsSignal()
            .switchMap(executionSignals -> {
              // Reads only the first non-null on-skin value: false yields OFF_SKIN, and true
              // yields nothing, leaving the state unchanged.
              final Observable<CalibrationOverlayStateType> offSkinSignal = appStateHolder.isDeviceOnSkinSignal()
                .filter(onSkin -> onSkin != null)
                .take(1)
                .filter(onSkin -> !onSkin)
                .map(onSkin -> CalibrationOverlayStateType.OFF_SKIN);

              // concat runs the skin check only after the execution completes without error. An
              // element matching RxUnit.UNIT, or an error from the execution, becomes an error
              // that onErrorResumeNext swallows, so that run yields no state and the screen stays
              // in START_CALIBRATION. switchMap drops the previous run when the command executes
              // again.
              return Observable.concat(
                executionSignals
                  .switchMap(aVoid -> {
                    if (aVoid == RxUnit.UNIT) {
                      return Observable.error(new RuntimeException("command failed"));
                    } else {
                      return Observable.empty();
                    }
                  }),
                offSkinSignal
              )
                .onErrorResumeNext(Observable.empty());
            }),
            appStateHolder.deviceCalibratedSignal()
              .filter(deviceCalibrated -> deviceCalibrated != null)
              .take(1)
              .filter(deviceCalibrated -> !deviceCalibrated)
              .switchMap(deviceCalibrated -> appStateHolder.deviceCalibratedSignal()
                .filter(deviceCalibrated1 -> deviceCalibrated1 != null)
                .filter(deviceCalibrated1 -> deviceCalibrated1)
                .take(1)
                .map(deviceCalibrated1 -> CalibrationOverlayStateType.END)
              )
        ));
      });
  }

  /**
   * Merges a state's exit signals and keeps only the first state any of them emits; take(1) then
   * unsubscribes the rest. Together with switchMap in each handler, re-entering a state drops the
   * old race and starts a new one.
   */
  private Observable<CalibrationOverlayStateType> defineState(String stateName, List<Observable<CalibrationOverlayStateType>> sourceSignals) {
    return Observable.merge(sourceSignals)
      .take(1)
      .doOnSubscribe(() -> Timber.d("Entering '%s' state", stateName));
  }
}
