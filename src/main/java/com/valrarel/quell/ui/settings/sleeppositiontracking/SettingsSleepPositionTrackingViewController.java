/*
 * Binds the sleep-position-tracking screen's views to its view model. Once ButterKnife fills the
 * view fields, each view-model signal drives a text, visibility or checked state, and the leg
 * toggles, start button and help menu item are wired to view-model commands. Every binding is tied
 * to the lifecycle signal passed to bind. Five of the display signals go through
 * muteWhileExecuting with the start-tracking command, but the start button's text does not. Start
 * errors become one-button alerts, and the progress HUD follows the start command.
 */
package com.valrarel.quell.ui.settings.sleeppositiontracking;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.MainActivity;
import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.alert.AlertShower;

import javax.inject.Inject;

import rx.Observable;

import static com.valrarel.quell.rx.RxUtils.bindSignalToView;
import static com.valrarel.quell.rx.RxUtils.bindTextView;
import static com.valrarel.quell.rx.RxUtils.bindUserCommand;
import static com.valrarel.quell.rx.RxUtils.bindViewUpdate;
import static com.valrarel.quell.rx.RxUtils.muteWhileExecuting;

public class SettingsSleepPositionTrackingViewController implements ActivityViewController<SettingsSleepPositionTrackingViewModel> {

    private final AlertShower alertShower;
    private final ProgressHudShower progressHudShower;

    @Inject
    public SettingsSleepPositionTrackingViewController(AlertShower alertShower,
                                                       ProgressHudShower progressHudShower) {
        this.alertShower = alertShower;
        this.progressHudShower = progressHudShower;
    }

    /**
     * Package-private rather than private so the ButterKnife binding class in this package can
     * assign and clear them. They stay null until bind runs.
     */
    @BindView(R.id.sleep_position_tracking_started_explanation)
    TextView trackingStartedExplanation;
    @BindView(R.id.sleep_position_tracking_indicate_leg_explanation)
    TextView indicateLegExplanation;
    @BindView(R.id.sleep_position_tracking_left_button)
    ToggleButton leftLegButton;
    @BindView(R.id.sleep_position_tracking_right_button)
    ToggleButton rightLegButton;
    @BindView(R.id.sleep_position_tracking_start_tracking_button)
    Button startTrackingButton;

    @Override
    public void bind(Activity activity,
                     View fragmentView,
                     SettingsSleepPositionTrackingViewModel viewModel,
                     Observable<?> lifecycleSignal) {
        // Must run first: the bound method references below, such as leftLegButton::setChecked,
        // read their field when they are created and throw NullPointerException if it is still
        // null.
        ButterKnife.bind(this, fragmentView);
        // The same RxCommand instance is shared by the five muted bindings below, so they all
        // follow one command.
        RxCommand<Void> startTrackingCommand = viewModel.startTrackingCommand().command();

        bindTextView(muteWhileExecuting(viewModel.indicateLegExplanationTextSignal(), startTrackingCommand),
                indicateLegExplanation,
                lifecycleSignal);
        bindTextView(muteWhileExecuting(viewModel.startedTrackingExplanationTextSignal(), startTrackingCommand),
                trackingStartedExplanation,
                lifecycleSignal);
        bindViewUpdate(muteWhileExecuting(viewModel.startedTrackingExplanationVisibilitySignal(), startTrackingCommand),
                trackingStartedExplanation,
                lifecycleSignal,
                trackingStartedExplanation::setVisibility);
        bindViewUpdate(muteWhileExecuting(viewModel.leftLegButtonCheckedSignal(), startTrackingCommand),
                leftLegButton,
                lifecycleSignal,
                leftLegButton::setChecked);
        bindViewUpdate(muteWhileExecuting(viewModel.rightLegButtonCheckedSignal(), startTrackingCommand),
                rightLegButton,
                lifecycleSignal,
                rightLegButton::setChecked);
        bindUserCommand(viewModel.leftLegCommand(), leftLegButton, lifecycleSignal);
        bindUserCommand(viewModel.rightLegCommand(), rightLegButton, lifecycleSignal);
        // The button text is bound without muting, unlike the signals above.
        bindViewUpdate(viewModel.startTrackingButtonTextSignal(), startTrackingButton, lifecycleSignal, startTrackingButton::setText);
        bindUserCommand(viewModel.startTrackingCommand(), startTrackingButton, lifecycleSignal);
        // The cast requires the hosting activity to be a MainActivity; any other activity throws
        // ClassCastException here.
        bindUserCommand(
                viewModel.showInfoCommand(),
                ((MainActivity) activity).helpMenuItemSelectedSignal(),
                lifecycleSignal);
        // flatMap turns each alert description into the observable that oneButtonAlert returns for
        // this activity, so one is produced for each start error the view model maps.
        bindSignalToView(
                viewModel.startTrackingErrorAlertInfoSignal()
                        .flatMap(alert -> alertShower.oneButtonAlert(alert, activity)),
                fragmentView,
                lifecycleSignal);
        // Receives the whole UserCommand, not just its RxCommand, because the UserCommand also
        // carries the spinner content set in the view model.
        progressHudShower.showProgress(fragmentView, viewModel.startTrackingCommand());
    }

}
