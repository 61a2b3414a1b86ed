/*
 * Draws the in-calibration screen into the root view and rebuilds it each time the view model
 * reports a switch between device calibration and in-app calibration. On each switch the root is
 * emptied and one of two layouts is inflated into it; only the in-app layout gets its buttons,
 * pulse animation, focus tracking and side-effect streams bound. All bindings share the same
 * unbindSignal, and the root view must be a ViewGroup because it is cast to one.
 */
package com.valrarel.quell.ui.overlay.calibration;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;

import javax.inject.Inject;

import rx.Observable;

/**
 * Shows the in-calibration screen, switching to the in-app calibration layout when the
 * device is in app calibration.
 */
public class DeviceInCalibrationOverlayViewController implements ActivityViewController<DeviceInCalibrationViewModel> {
    /**
     * Set only when the sensation-felt button's background has the pulsing gradient layer; each
     * in-app rebuild assigns a new animator.
     */
    private ObjectAnimator pulseAnimator;
    
    
    @Inject
    public DeviceInCalibrationOverlayViewController() { }
    
    
    @Override
    public void bind(Activity activity, View rootView, DeviceInCalibrationViewModel viewModel, Observable<?> unbindSignal) {
        RxUtils.bindViewUpdate(
                viewModel.isInAppCalibrationSignal(),
                rootView,
                unbindSignal,
                isInAppCalibration -> {
                    ViewGroup rvalue = (ViewGroup) rootView;
                    // Clears the previous layout so switching modes leaves only one layout in the
                    // root.
                    rvalue.removeAllViews();
                    
                    // Inflate the layout into the rootView.
                    View subview = activity
                            .getLayoutInflater()
                            .inflate(
                                    isInAppCalibration
                                            ? R.layout.view_in_app_calibration
                                            : R.layout.view_in_calibration_overlay,
                                    rvalue);
                    
                    // subview is the root itself, since inflate with a parent attaches to it and
                    // returns that parent, so the lookups below search the whole root.
                    if (isInAppCalibration) {
                        bindInAppCalibrationSubview(activity, subview, viewModel, unbindSignal);
                    }
                });
    }
    
    
    private void bindInAppCalibrationSubview(Activity activity, View subview, DeviceInCalibrationViewModel viewModel, Observable<?> unbindSignal) {
        // Tapping executes the sensation-felt command, whose executions also feed the view model's
        // haptic feedback signal.
        final Button sensationFeltButton = subview.findViewById(R.id.sensation_felt_button);
        RxUtils.bindCommand(
                viewModel.sensationFeltUserCommand().command(),
                sensationFeltButton,
                true,
                unbindSignal);
        
        final Button stopCalibrationButton = subview.findViewById(R.id.stop_calibration_button);
        RxUtils.bindCommand(
                viewModel.haltCalibrationUserCommand().command(),
                stopCalibrationButton,
                unbindSignal);
        
        // Pulse the gradient layer of the sensation felt button, if it has one
        LayerDrawable sensationFeltButtonDrawable = (LayerDrawable) sensationFeltButton.getBackground();
        // The background is cast to LayerDrawable, so it must be a layer list;
        // findDrawableByLayerId returns null when no layer has that id, and the animation is then
        // skipped.
        Drawable mNestedGradients = sensationFeltButtonDrawable.findDrawableByLayerId(R.id.pulsing_circle_gradient);
        if (mNestedGradients != null) {
            pulseAnimator = (ObjectAnimator) AnimatorInflater
                    .loadAnimator(activity, R.animator.calibration_button_pulse);
            pulseAnimator.setTarget(mNestedGradients);
            pulseAnimator.start();
        }
        
        // Each focus value from the canary goes to setWindowFocused, which drives the heartbeat
        // flag.
        FocusCanary focusCanary = subview.findViewById(R.id.focus_canary);
        RxUtils.bindViewUpdate(
                focusCanary.windowFocusedSignal(),
                subview,
                unbindSignal,
                viewModel::setWindowFocused);
        
        // Subscribing turns the heartbeat flag on, focus values then update it, and unsubscribing
        // turns it off.
        RxUtils.bindSignalToView(
                viewModel.enableDisableHeartbeatSignal(),
                subview,
                unbindSignal);
        
        // This stream emits no items and only logs; it is subscribed for those side effects.
        RxUtils.bindSignalToView(
                viewModel.muteOtherAudioSignal(),
                subview,
                unbindSignal);
    }
}
