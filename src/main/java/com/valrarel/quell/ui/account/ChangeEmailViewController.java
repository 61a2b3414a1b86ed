/*
 * Drives the change-email form. Text typed into the email field flows into the view model, and the
 * continue button runs the change-email command with the alert shower and activity at hand. The
 * progress HUD follows the same command. A separate subscription reacts to each execution by
 * showing a one-button alert and then running the view model's completion signal.
 */
package com.valrarel.quell.ui.account;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.alert.AlertShower;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ChangeEmailViewController implements ActivityViewController<ChangeEmailViewModel> {

    private final AlertShower alertShower;
    private final ProgressHudShower progressHudShower;

    @BindView(R.id.email_textfield)
    EditText emailTextField;

    @BindView(R.id.continue_button)
    Button continueButton;

    @Inject
    public ChangeEmailViewController(
            AlertShower alertShower,
            ProgressHudShower progressHudShower
    ) {
        this.alertShower = alertShower;
        this.progressHudShower = progressHudShower;
    }

    @Override
    public void bind(
            Activity activity,
            View rootView,
            ChangeEmailViewModel viewModel,
            Observable<?> lifecycleSignal
    ) {
        // Must run before the bindings below, which read emailTextField and continueButton.
        ButterKnife.bind(this, rootView);

        RxUtils.bindEditText(
                emailTextField,
                viewModel::emailTextChanged,
                lifecycleSignal
        );

        RxUtils.bindUserCommand(
                viewModel.changeEmailUserCommand(),
                continueButton,
                alertShower,
                activity,
                lifecycleSignal
        );

        // For each execution, emissions are moved to the main thread before an alert is built.
        // switchMap drops the alert-then-completion chain of an earlier emission when a newer one
        // arrives. concatWith subscribes to the completion signal only after the alert observable
        // completes, so an alert that errors skips it. takeUntil ends the whole subscription with
        // the lifecycle.
        viewModel.changeEmailUserCommand().command().executionSignalsSignal().
                flatMap(executionSignal -> executionSignal
                        .observeOn(AndroidSchedulers.mainThread())
                        .switchMap(possibleErrors -> alertShower.oneButtonAlert(
                                possibleErrors,
                                activity
                        ).concatWith(viewModel.handleEmailChangeCompletedSignal()))
                ).takeUntil(lifecycleSignal).subscribe(RxUtils.defaultObserver());

        progressHudShower.showProgress(rootView, viewModel.changeEmailUserCommand());
    }

}
