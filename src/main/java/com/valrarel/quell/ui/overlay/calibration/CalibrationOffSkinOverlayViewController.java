/*
 * Binds the off-skin calibration overlay's close and video buttons to the view model's close and
 * show-video commands through RxUtils. Each binding is scoped by the caller's unbindSignal. Unlike
 * the failure overlay, the close button here has no visibility binding.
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

public class CalibrationOffSkinOverlayViewController implements ActivityViewController<DeviceCalibrationOffSkinViewModel> {

    @BindView(R.id.close_bottom_button)
    Button closeButton;

    @BindView(R.id.video_button)
    Button videoButton;

    @Inject
    public CalibrationOffSkinOverlayViewController() {

    }

    @Override
    public void bind(Activity activity, View rootView, DeviceCalibrationOffSkinViewModel viewModel, Observable<?> unbindSignal) {
        // Must come before the bindings below, which read the button fields this call assigns.
        ButterKnife.bind(this, rootView);

        RxUtils.bindCommand(viewModel.closeButtonCommand(), closeButton, unbindSignal);
        RxUtils.bindCommand(viewModel.showVideoCommand(), videoButton, unbindSignal);
    }

}
