/*
 * Fills the calibration success overlay from a DeviceCalibrationSuccessViewModel. Four sentence
 * texts are set once at bind time. The close button, start-therapy button, intensity label,
 * intensity container visibility and a device trace signal are each handed to RxUtils with the
 * caller's unbindSignal. The injected AlertShower is used only for the start-therapy user command.
 */
package com.valrarel.quell.ui.overlay.calibration;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.alert.AlertShower;

import javax.inject.Inject;

import rx.Observable;

public class CalibrationSuccessOverlayViewController implements ActivityViewController<DeviceCalibrationSuccessViewModel> {
    /**
     * Comes from injection and does not change for the controller's lifetime; bind passes it to
     * RxUtils together with the activity.
     */
    private final AlertShower alertShower;

    @BindView(R.id.close_bottom_button)
    Button closeButton;

    @BindView(R.id.start_therapy_button)
    Button startTherapyButton;

    @BindView(R.id.therapy_intensity_container)
    LinearLayout intensityContainer;

    @BindView(R.id.therapy_intensity_value)
    TextView intensityValue;

    @BindView(R.id.calibration_success_sentence2)
    TextView sentence2;

    @BindView(R.id.calibration_success_sentence3)
    TextView sentence3;

    @BindView(R.id.calibration_success_sentence4)
    TextView sentence4;

    @BindView(R.id.calibration_success_sentence5)
    TextView sentence5;

    @Inject
    public CalibrationSuccessOverlayViewController(AlertShower alertShower) {
        this.alertShower = alertShower;
    }

    @Override
    public void bind(Activity activity, View rootView, DeviceCalibrationSuccessViewModel viewModel, Observable<?> unbindSignal) {
        // Has to run before any line below, because every widget field is null until this call
        // assigns it.
        ButterKnife.bind(this, rootView);

        // These four labels are read once rather than bound to a signal, so they do not follow the
        // view model after binding.
        sentence2.setText(viewModel.sentence2Text());
        sentence3.setText(viewModel.sentence3Text());
        sentence4.setText(viewModel.sentence4Text());
        sentence5.setText(viewModel.sentence5Text());

        RxUtils.bindCommand(viewModel.closeButtonCommand(), closeButton, unbindSignal);
        // Uses bindUserCommand instead of bindCommand, passing alertShower and activity along with
        // the user command.
        RxUtils.bindUserCommand(viewModel.startTherapyUserCommand(), startTherapyButton, alertShower, activity, unbindSignal);

        RxUtils.bindTextView(viewModel.intensityValueLabelSignal(), intensityValue, unbindSignal);
        RxUtils.bindVisibility(viewModel.intensityDisplayVisibilitySignal(), intensityContainer, unbindSignal);

        // Ties deviceTraceReadSignal to the overlay's root view rather than to one widget, with
        // the same unbindSignal.
        RxUtils.bindSignalToView(viewModel.deviceTraceReadSignal(), rootView, unbindSignal);
    }
}
