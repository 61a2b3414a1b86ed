/*
 * Wires the password reset form to its view model. bind looks up the email field and continue
 * button, pushes typed text into the view model, hides the keyboard when the field loses focus and
 * shows the button only while onboarding. It also shows a progress spinner for the send command
 * and, during onboarding only, binds the button to that command. Outside onboarding the fragment
 * calls bindOptionsMenu, which binds the menu's send item to the same command and, for each alert
 * the command emits, shows it and then runs the view model's go-back command.
 */
package com.valrarel.quell.ui.account;

import android.app.Activity;
import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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

import static rx.Observable.defer;

public class PasswordResetViewController implements ActivityViewController<PasswordResetViewModel> {

    @BindView(R.id.password_reset_email_textfield) EditText passwordResetEmailTextfield;
    @BindView(R.id.continue_button) Button sendResetButton;

    /**
     * Both showers are set by injection before bind or bindOptionsMenu runs and are null if the
     * controller is built without it.
     */
    @Inject ProgressHudShower progressHudShower;
    @Inject AlertShower alertShower;

    @Inject public PasswordResetViewController() {}

    @Override
    public void bind(
            Activity activity,
            View view,
            PasswordResetViewModel viewModel,
            Observable<?> lifecycleSignal) {

        // Must come first; every later step reads the two views it fills.
        ButterKnife.bind(this, view);

        // on init
        {
            // form stuff
            RxUtils.bindEditText(passwordResetEmailTextfield, viewModel::setEmailAddress, lifecycleSignal);
            // Hides the soft keyboard when focus leaves the email field; the id check limits this
            // to that field even if the listener were reused.
            passwordResetEmailTextfield.setOnFocusChangeListener((v, hasFocus) -> {
                if(v.getId()==R.id.password_reset_email_textfield && !hasFocus) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            });
            // VISIBLE while onboarding and GONE otherwise, since the menu item sends outside
            // onboarding. Below, the same flag, read once with take(1), decides whether the button
            // gets bound to the send command. The fragment sets the flag before bind, so the
            // BehaviorSubject already holds the right value.
            RxUtils.bindVisibility(viewModel.onboardingButtonVisibilitySignal(), sendResetButton, lifecycleSignal);

            // progress hud
            progressHudShower.showProgress(view, viewModel.sendPasswordResetCommand());

            // if onboarding, bind button directly
            viewModel.isOnboardingSignal()
                    .take(1)
                    .filter(b -> b)
                    .subscribe(b -> RxUtils.bindUserCommand(
                            viewModel.sendPasswordResetCommand(),
                            sendResetButton,
                            alertShower,
                            activity,
                            lifecycleSignal));
        }
    }

    public void bindOptionsMenu(
            Menu menu,
            PasswordResetViewModel viewModel,
            Activity activity,
            Observable<Void> lifecycleSignal) {
        // Requires the menu to have been inflated with an R.id.send item before this call.
        final MenuItem sendPasswordResetButton = menu.findItem(R.id.send);
        RxUtils.bindMenuCommand(
                viewModel.sendPasswordResetCommand(),
                sendPasswordResetButton,
                alertShower,
                activity,
                lifecycleSignal);

        // Each execution of the send command yields an inner signal, and flatMap subscribes to
        // every one. switchMap shows each emitted alert on the main thread and, once the alert
        // observable completes, runs goBackCommand; defer keeps that execution from starting
        // before then. During onboarding the command emits no alert, so nothing happens here.
        // takeUntil ends the whole chain when lifecycleSignal emits.
        viewModel.sendPasswordResetCommand().command().executionSignalsSignal()
                .flatMap(executionSignal -> executionSignal
                        .observeOn(AndroidSchedulers.mainThread())
                        .switchMap(alert -> alertShower
                                        .oneButtonAlert(alert, activity)
                                        .concatWith(defer(() -> viewModel.goBackCommand().execute()))))
                .takeUntil(lifecycleSignal)
                .subscribe(RxUtils.defaultObserver());
    }
}
