/*
 * Exposes a DeviceCalibrationViewModel's close and show-video commands for the off-skin overlay;
 * both are taken once at construction and returned unchanged by the getters.
 */
package com.valrarel.quell.ui.overlay.calibration;

import com.valrarel.quell.rx.RxCommand;

public class DeviceCalibrationOffSkinViewModel {
    private RxCommand<Void> closeButtonCommand;
    private RxCommand<Void> showVideoCommand;

    public DeviceCalibrationOffSkinViewModel(DeviceCalibrationViewModel calibrationViewModel) {
        // just reusing commands from the DeviceCalibrationViewModel
        this.closeButtonCommand = calibrationViewModel.closeButtonCommand();
        this.showVideoCommand = calibrationViewModel.showVideoCommand();
    }

    public RxCommand<Void> closeButtonCommand() {
        return closeButtonCommand;
    }

    public RxCommand<Void> showVideoCommand() {
        return showVideoCommand;
    }
}
