/*
 * Builds an in-calibration view model from a calibration view model, giving each one the same
 * injected virtual button commander, so the child reads its app context and app state from the
 * parent it is given.
 */
package com.valrarel.quell.ui.overlay.calibration;

import com.valrarel.quell.device.VirtualButtonCommander;

import javax.inject.Inject;

public class DeviceInCalibrationViewModelFactory {
    private final VirtualButtonCommander virtualButtonCommander;
    
    
    @Inject
    public DeviceInCalibrationViewModelFactory(VirtualButtonCommander virtualButtonCommander) {
        this.virtualButtonCommander = virtualButtonCommander;
    }
    
    
    public DeviceInCalibrationViewModel create(DeviceCalibrationViewModel viewModel) {
        return new DeviceInCalibrationViewModel(viewModel, this.virtualButtonCommander);
    }
}
