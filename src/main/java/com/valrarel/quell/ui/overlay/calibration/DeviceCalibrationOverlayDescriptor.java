/*
 * Describes the full-screen calibration overlay. The activity component injects its collaborators.
 * createViewModel then passes them, together with the recalibrating flag given at construction, to
 * a new DeviceCalibrationViewModel, while the view controller comes from an injected provider.
 * inject has to run before either create method, because every injected field is null until then.
 */
package com.valrarel.quell.ui.overlay.calibration;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.CalibrationHeartbeatMonitor;
import com.valrarel.quell.device.CalibrationManager;
import com.valrarel.quell.device.UnpairingHelper;
import com.valrarel.quell.device.VirtualButtonCommander;
import com.valrarel.quell.injection.ActivityComponent;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.overlay.BaseFullScreenOverlayDescriptor;
import com.valrarel.quell.ui.overlay.FullScreenOverlayViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

public class DeviceCalibrationOverlayDescriptor extends BaseFullScreenOverlayDescriptor {
    /**
     * The only value here not supplied by injection; set by the constructor and forwarded
     * unchanged to the view model.
     */
    private final boolean recalibrating;

    @Inject
    Provider<DeviceCalibrationViewController> viewControllerProvider;
    @Inject
    AppContext appContext;
    @Inject
    DeviceCalibrationOverlayStateMachine deviceCalibrationOverlayStateMachine;
    @Inject
    UnpairingHelper unpairingHelper;
    @Inject
    VirtualButtonCommander virtualButtonCommander;
    @Inject
    CalibrationHeartbeatMonitor calibrationHeartbeatMonitor;
    @Inject
    CalibrationManager calibrationManager;
    @Inject
    NavigationCoordinator navigationCoordinator;

    public DeviceCalibrationOverlayDescriptor(boolean recalibrating) {
        this.recalibrating = recalibrating;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected FullScreenOverlayViewModel createViewModel() {
        // Built with new rather than taken from a provider, since the view model needs this
        // descriptor's recalibrating flag. The argument order must follow the
        // DeviceCalibrationViewModel constructor.
        return new DeviceCalibrationViewModel(
            recalibrating,
            appContext,
            deviceCalibrationOverlayStateMachine,
            unpairingHelper,
            virtualButtonCommander,
            calibrationHeartbeatMonitor,
            calibrationManager,
            navigationCoordinator
        );
    }

    @Override
    protected ActivityViewController createViewController() {
        // Unlike the view model, the controller needs nothing from this descriptor, so the
        // injected provider supplies it.
        return viewControllerProvider.get();
    }

    @Override
    public int layoutId() {
        return R.layout.view_calibration_overlay;
    }
}
