/*
 * Binds the calibration overlay to its view model by handing four view-model streams, with the
 * view and unbindSignal, to RxUtils. The overlay-state stream is switch-mapped into a navigation
 * call that draws the matching sub-overlay into the bound container, so each new state
 * unsubscribes the stream returned for the previous state. Two further streams are bound only for
 * what they do on subscribe and unsubscribe, and the video stream opens each emitted URL.
 * ButterKnife must fill the container before any of this runs, since every navigation call
 * receives it.
 */
package com.valrarel.quell.ui.overlay.calibration;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.NavigationCoordinator;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

/**
 * Controller for the DeviceCalibrationViewModel, which shows the overlay screen matching
 * each step of calibration.
 */
public class DeviceCalibrationViewController implements ActivityViewController<DeviceCalibrationViewModel> {
    
    /**
     * Supplies the per-state display streams that the overlay-state switch returns.
     */
    private final NavigationCoordinator navigationCoordinator;
    
    /**
     * Container each sub-overlay is drawn into; ButterKnife fills it in bind, so it is null before
     * bind runs.
     */
    @BindView(R.id.calibration_container) ViewGroup containerView;
    
    
    @Inject
    public DeviceCalibrationViewController(
            NavigationCoordinator navigationCoordinator
    ) {
        this.navigationCoordinator = navigationCoordinator;
    }
    
    
    @Override
    public void bind(Activity activity, View view, DeviceCalibrationViewModel viewModel, Observable<?> unbindSignal) {
        // Must run before the streams are bound, because the switchMap lambda passes containerView
        // to the navigation coordinator.
        ButterKnife.bind(this, view);
        Timber.d("[CALIBRATION] bind the DeviceCalibrationViewModel to it's controller");
        
        // With switchMap only the stream for the latest state stays subscribed; for example,
        // moving from OFF_SKIN to SUCCESS drops the off-skin overlay's stream and subscribes the
        // success overlay's.
        RxUtils.bindSignalToView(
                viewModel.currentOverlayStateSignal()
                        .switchMap(overlayState -> {
                            Timber.d("[CALIBRATION] State Machine emitted: %s", overlayState);
                            switch (overlayState) {
                                case IN_CALIBRATION:
                                    Timber.i("[CALIBRATION] Display in calibration screen");
                                    return navigationCoordinator.displayInCalibrationOverlay(
                                            activity, containerView, viewModel, unbindSignal);
                                case OFF_SKIN:
                                    Timber.i("[CALIBRATION] Display calibration off skin screen");
                                    return navigationCoordinator.displayCalibrationOffSkinOverlay(
                                            activity, containerView, viewModel, unbindSignal);
                                case SUCCESS:
                                    Timber.i("[CALIBRATION] Display calibration succeeded screen");
                                    return navigationCoordinator.displayCalibrationSuccessOverlay(
                                            activity, containerView, viewModel, unbindSignal);
                                case FAILURE:
                                    Timber.i("[CALIBRATION] Display calibration failed screen");
                                    return navigationCoordinator.displayCalibrationFailureOverlay(
                                            activity, containerView, viewModel, unbindSignal);
                                // END draws no screen; hideOverlay makes the view model's dismiss
                                // signal emit true, and the empty stream leaves nothing subscribed
                                // for this state.
                                case END:
                                    Timber.i("[CALIBRATION] Display calibration end");
                                    viewModel.hideOverlay();
                                    return Observable.empty();
                                // Any state not matched above falls back to the start-calibration
                                // screen.
                                default:
                                    Timber.i("[CALIBRATION] Display start calibration screen");
                                    return navigationCoordinator.displayStartCalibrationOverlay(
                                            activity, containerView, viewModel, unbindSignal);
                            }
                        }),
                view,
                unbindSignal);
        
        // This stream never emits, so binding it matters only for its hooks: subscribing turns the
        // calibration overlay monitor off in app state and unsubscribing turns it back on.
        RxUtils.bindSignalToView(
                viewModel.enableDisableCalibrationOverlayMonitorSignal(),
                view,
                unbindSignal);
        
        // Keeps the view model's deferred heartbeat stream subscribed alongside this view.
        RxUtils.bindSignalToView(
                viewModel.calibrationHeartbeatSignal(),
                view,
                unbindSignal);
        
        // Each URL from the show-video command is wrapped in an ACTION_VIEW intent, so the system
        // chooses which app opens it.
        RxUtils.bindViewUpdate(
                viewModel.displayVideoOverlaySignal(),
                view,
                unbindSignal,
                (url) -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    activity.startActivity(intent);
                });
    }
    
    
}
