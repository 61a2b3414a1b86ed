/*
 * Wires the lights-out screen's views to its view model. bind first resolves the two buttons and
 * the switch with ButterKnife, then ties each one to a command. It also feeds the switch its state
 * from the view model, shows error alerts, and shows progress while each of the three commands
 * runs. Every RxUtils binding receives the caller's doneSignal.
 */
package com.valrarel.quell.ui.settings.lightsout;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.alert.AlertShower;

import javax.inject.Inject;

import rx.Observable;

public class SettingsLightsOutViewController implements ActivityViewController<SettingsLightsOutViewModel> {
    private final ProgressHudShower progressHudShower;
    private final AlertShower alertShower;

    @BindView(R.id.lights_out_button)
    Button lightsOutButton;
    @BindView(R.id.awake_button)
    Button awakeButton;
    @BindView(R.id.sleep_onset_detection_switch)
    SwitchCompat sleepOnsetDetectionSwitch;

    @Inject
    public SettingsLightsOutViewController(ProgressHudShower progressHudShower,
                                           AlertShower alertShower) {
        this.progressHudShower = progressHudShower;
        this.alertShower = alertShower;
    }

    @Override
    public void bind(Activity activity,
                     View container,
                     SettingsLightsOutViewModel viewModel,
                     Observable<?> doneSignal) {
        // This must run first, because the view fields used below stay null until ButterKnife
        // fills them from container.
        ButterKnife.bind(this, container);

        RxUtils.bindUserCommand(viewModel.lightsOutCommand(), lightsOutButton, doneSignal);
        RxUtils.bindUserCommand(viewModel.wakeUpCommand(), awakeButton, doneSignal);

        RxUtils.bindSwitchViewCommand(viewModel.sleepOnsetDetectionCommand(), sleepOnsetDetectionSwitch,
                viewModel.sleepOnsetDetectionEnabledSignal(), doneSignal);

        // For each alert, flatMap subscribes to the one-button dialog observable from alertShower,
        // and what that emits is bound to container.
        RxUtils.bindSignalToView(viewModel.errorAlertInfoSignal().flatMap(alert ->
                                alertShower.oneButtonAlert(alert, activity)),
                container, doneSignal);

        progressHudShower.showProgress(container, viewModel.lightsOutCommand());
        progressHudShower.showProgress(container, viewModel.wakeUpCommand());
        progressHudShower.showProgress(container, viewModel.sleepOnsetDetectionCommand());
    }
}
