/*
 * Connects the calibration failure overlay's close and repeat-calibration buttons to the view
 * model's commands and close-button visibility signal through RxUtils. Each binding is scoped by
 * the caller's unbindSignal. bind needs a rootView whose inflated layout contains both button ids.
 */
package com.valrarel.quell.ui.overlay.calibration;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;

import javax.inject.Inject;

import rx.Observable;

public class CalibrationFailureOverlayViewController implements ActivityViewController<DeviceCalibrationFailureViewModel> {
    @BindView(R.id.close_bottom_button)
    Button closeButton;

    @BindView(R.id.repeat_calibration_button)
    Button repeatCalibrationButton;

    @Inject
    public CalibrationFailureOverlayViewController() {

    }

    @Override
    public void bind(Activity activity, View rootView, DeviceCalibrationFailureViewModel viewModel, Observable<?> unbindSignal) {
        // Fills the @BindView fields through the matching view binding class. This must come
        // first, because the RxUtils calls below read those fields.
        ButterKnife.bind(this, rootView);

        RxUtils.bindCommand(viewModel.closeButtonCommand(), closeButton, unbindSignal);
        RxUtils.bindVisibility(viewModel.closeButtonVisibilitySignal(), closeButton, unbindSignal);

        // Binds the plain command inside the UserCommand with bindCommand, so no alert shower or
        // activity is passed for this button.
        RxUtils.bindCommand(viewModel.repeatCalibrationUserCommand().command(), repeatCalibrationButton, unbindSignal);
    }
}
