/*
 * Builds the failure overlay's view model from a DeviceCalibrationViewModel. It takes that model's
 * close and repeat-calibration commands as they are and derives a close-button visibility from the
 * device-calibrated signal of the app state holder. All three values are fixed at construction and
 * only returned by the getters.
 */
package com.valrarel.quell.ui.overlay.calibration;

import android.view.View;

import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.util.UserCommand;

import rx.Observable;

public class DeviceCalibrationFailureViewModel {
    private RxCommand<Void> closeButtonCommand;
    private UserCommand<Void> repeatCalibrationUserCommand;
    private Observable<Integer> closeButtonVisibilitySignal;

    public DeviceCalibrationFailureViewModel(DeviceCalibrationViewModel calibrationViewModel) {
        // just reusing commands from the DeviceCalibrationViewModel
        this.closeButtonCommand = calibrationViewModel.closeButtonCommand();
        this.repeatCalibrationUserCommand = calibrationViewModel.repeatCalibrationUserCommand();
        // Maps each calibrated value to a View visibility: true or null gives VISIBLE, and false
        // gives GONE. The close button is hidden only when the signal reports false.
        this.closeButtonVisibilitySignal = calibrationViewModel.appStateHolder().deviceCalibratedSignal()
            .map(calibrated -> calibrated == null || calibrated ? View.VISIBLE : View.GONE);
    }

    public RxCommand<Void> closeButtonCommand() {
        return closeButtonCommand;
    }

    public UserCommand<Void> repeatCalibrationUserCommand() {
        return repeatCalibrationUserCommand;
    }

    public Observable<Integer> closeButtonVisibilitySignal() {
        return closeButtonVisibilitySignal;
    }
}
