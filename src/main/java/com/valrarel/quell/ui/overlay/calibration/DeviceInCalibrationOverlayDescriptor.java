/*
 * Describes the plain in-calibration full-screen overlay. inject must run first so the view model
 * provider is set; after that, each createViewModel call returns whatever the provider yields for
 * the default overlay view model. No view controller is created, and layoutId names the
 * in-calibration layout.
 */
package com.valrarel.quell.ui.overlay.calibration;

import com.valrarel.quell.R;
import com.valrarel.quell.injection.ActivityComponent;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.overlay.BaseFullScreenOverlayDescriptor;
import com.valrarel.quell.ui.overlay.DefaultFullScreenOverlayViewModel;
import com.valrarel.quell.ui.overlay.FullScreenOverlayViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Full-screen overlay shown while the device is calibrating. It has no view controller.
 */
public class DeviceInCalibrationOverlayDescriptor extends BaseFullScreenOverlayDescriptor {
    private static final String TAG = DeviceInCalibrationOverlayDescriptor.class.getSimpleName();
    
    /**
     * Stays null until inject has been called with the activity component.
     */
    @Inject Provider<DefaultFullScreenOverlayViewModel> viewModelProvider;
    
    
    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }
    
    
    @Override
    protected FullScreenOverlayViewModel createViewModel() {
        return viewModelProvider.get();
    }
    
    
    @Override
    protected ActivityViewController createViewController() {
        return null;
    }
    
    
    @Override
    public int layoutId() {
        return R.layout.view_in_calibration_overlay;
    }
    
}
