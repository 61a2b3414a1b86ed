/*
 * Describes a full-screen overlay for an uncalibrated device by supplying its base class with a
 * view model, a view controller and a layout resource. The two providers are filled in by inject,
 * so inject has to run before either create method is called.
 */
package com.valrarel.quell.ui.overlay.calibration;

import com.valrarel.quell.R;
import com.valrarel.quell.injection.ActivityComponent;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.overlay.BaseFullScreenOverlayDescriptor;
import com.valrarel.quell.ui.overlay.FullScreenOverlayViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

public class DeviceUncalibratedOverlayDescriptor extends BaseFullScreenOverlayDescriptor {

    private static final String TAG = DeviceUncalibratedOverlayDescriptor.class.getSimpleName();

    /**
     * These stay null until inject runs, and createViewModel and createViewController read them on
     * every call.
     */
    @Inject Provider<DeviceUncalibratedViewModel> viewModelProvider;
    @Inject Provider<DeviceUncalibratedViewController> viewControllerProvider;

    public DeviceUncalibratedOverlayDescriptor() {}

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected FullScreenOverlayViewModel createViewModel() {
        return viewModelProvider.get();
    }

    @Override
    protected ActivityViewController createViewController() {
        return viewControllerProvider.get();
    }

    @Override
    public int layoutId() {
        // The layout chosen here is the variant without in-app calibration.
        return R.layout.view_uncalibrated_no_app_calibration;
    }

}
