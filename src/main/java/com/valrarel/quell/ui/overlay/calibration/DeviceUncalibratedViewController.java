/*
 * Connects the uncalibrated-device layout to a view model. bind looks up the unpair and video
 * buttons and wires each one to a view-model command. It also shows alerts from the confirmation
 * signal and a progress display for the unpair-from-device command. The showers come in through
 * the injected constructor, but the buttons are set only by ButterKnife.bind, so they stay null
 * until bind runs.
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
import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.alert.AlertShower;

import javax.inject.Inject;

import rx.Observable;

public class DeviceUncalibratedViewController
        implements ActivityViewController<StartCalibrationViewModel> {
    @BindView(R.id.unpair_button) Button unpairButton;
    @BindView(R.id.video_button) Button videoButton;

    private final ProgressHudShower progressHudShower;
    private final AlertShower alertShower;

    @Inject public DeviceUncalibratedViewController(
            final ProgressHudShower progressHudShower,
            final AlertShower alertShower
    ) {
        this.progressHudShower = progressHudShower;
        this.alertShower = alertShower;
    }

    @Override
    public void bind(
            final Activity activity,
            final View view,
            final StartCalibrationViewModel viewModel,
            final Observable<?> onDestroyObservable
    ) {
        // This must come first because it fills unpairButton and videoButton, which the next two
        // lines pass on.
        ButterKnife.bind(this, view);
        RxUtils.bindCommand(viewModel.requestUnpairCommand(), unpairButton, onDestroyObservable);
        RxUtils.bindCommand(viewModel.showVideoCommand(), videoButton, onDestroyObservable);
        // Alerts are shown against the bound view, and every binding here is handed the same
        // onDestroyObservable.
        RxUtils.bindAlertShower(viewModel.requestConfirmationSignal(), alertShower, view, onDestroyObservable);
        progressHudShower.showProgress(view, viewModel.unpairFromDeviceCommand());
    }
}
