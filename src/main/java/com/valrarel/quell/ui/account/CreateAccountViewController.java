/*
 * Binds the account screen's widgets to CreateAccountViewModel. bind first resolves the @BindView
 * fields and seeds the view model with the current email and password text. It then links view
 * model signals to visibility, text and button updates, and links buttons to view model commands;
 * each binding ends with lifecycleSignal. It also switches password visibility, hides the keyboard
 * when focus leaves both fields, and after each create/sign-in run shows an alert followed by a
 * navigation step. alertShower and navigationCoordinator arrive through the constructor, while
 * progressHudShower is injected into its field afterwards.
 */
package com.valrarel.quell.ui.account;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.alert.AlertShower;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action2;

public class CreateAccountViewController implements ActivityViewController<CreateAccountViewModel> {

    private static final String TAG = CreateAccountViewController.class.getSimpleName();

    @BindView(R.id.progress_indicator)
    View progressIndicator;
    @BindView(R.id.create_account_intro_title)
    TextView introTitleTextView;
    @BindView(R.id.create_account_intro)
    TextView introTextView;
    @BindView(R.id.create_account_email_textfield)
    EditText emailTextField;
    @BindView(R.id.create_account_password_textfield)
    EditText passwordTextField;
    @BindView(R.id.create_account_show_password_switch)
    SwitchCompat showPasswordSwitch;
    @BindView(R.id.forgot_password_button)
    Button forgotPasswordButton;
    @BindView(R.id.create_account_terms_and_conditions_label)
    TextView termsAndConditionsLabel;
    @BindView(R.id.switch_to_create_account_or_sign_in)
    Button switchToCreateAccountOrSignIn;
    @BindView(R.id.or_label)
    TextView orLabel;
    @BindView(R.id.skip_view_button)
    Button skipViewButton;
    @BindView(R.id.continue_button)
    Button continueButton;

    /**
     * Field-injected after construction, so it is null inside the constructor and usable from bind
     * onward.
     */
    @Inject
    ProgressHudShower progressHudShower;

    private final AlertShower alertShower;
    private final NavigationCoordinator navigationCoordinator;

    @Inject
    public CreateAccountViewController(AlertShower alertShower,
                                       NavigationCoordinator navigationCoordinator) {
        this.alertShower = alertShower;
        this.navigationCoordinator = navigationCoordinator;
    }

    @Override
    public void bind(Activity activity, View view, CreateAccountViewModel viewModel, Observable<?> lifecycleSignal) {
        // Must run first, because every @BindView field used below is null until this call.
        ButterKnife.bind(this, view);

        // Gives the view model whatever the fields already hold, even if no edit ever happens.
        viewModel.setEmailAddress(this.emailTextField.getText().toString());
        viewModel.setPassword(this.passwordTextField.getText().toString());

        RxUtils.bindUserCommand(viewModel.skipCreateAccountCommand(), this.skipViewButton, lifecycleSignal);
        // The same signal drives the skip button and the "or" label, so they appear and disappear
        // together.
        RxUtils.bindVisibility(viewModel.skipButtonVisibilitySignal(), this.skipViewButton, lifecycleSignal);
        RxUtils.bindVisibility(viewModel.skipButtonVisibilitySignal(), this.orLabel, lifecycleSignal);

        RxUtils.bindVisibility(viewModel.progressIndicatorVisibilitySignal(), this.progressIndicator, lifecycleSignal);

        RxUtils.bindTextView(viewModel.viewIntroTitleTextSignal(), this.introTitleTextView, lifecycleSignal);
        RxUtils.bindTextView(viewModel.viewIntroTextSignal(), this.introTextView, lifecycleSignal);
        // The button's text signal is passed through muteWhileExecuting with the same command the
        // button triggers below; the emitted value is used as a string resource id via intValue().
        RxCommand<Void> switchToCreateAccountOrSignInCommand = viewModel.switchToCreateAccountOrSignInCommand().command();
        RxUtils.bindViewUpdate(
                RxUtils.muteWhileExecuting(
                        viewModel.createAccountorSignInButtonTextSignal(),
                        switchToCreateAccountOrSignInCommand
                ),
                this.switchToCreateAccountOrSignIn,
                lifecycleSignal,
                textId -> switchToCreateAccountOrSignIn.setText(textId.intValue())
        );
        RxUtils.bindUserCommand(viewModel.switchToCreateAccountOrSignInCommand(), this.switchToCreateAccountOrSignIn, lifecycleSignal);

        RxUtils.bindEditText(emailTextField, viewModel::setEmailAddress, lifecycleSignal);
        RxUtils.bindEditText(passwordTextField, viewModel::setPassword, lifecycleSignal);

        RxUtils.bindViewUpdate(viewModel.continueButtonTextSignal(), continueButton, lifecycleSignal,
                text -> continueButton.setText(text));

        // Hides the keyboard when the password field loses focus, unless focus has moved to the
        // email field.
        passwordTextField.setOnFocusChangeListener((view1, hasFocus) -> {
            if (view1.getId() == R.id.create_account_password_textfield && !hasFocus && !emailTextField.hasFocus()) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
            }
        });

        // Rebuilds the input type as TYPE_CLASS_TEXT plus the visible-password or the password
        // variation. The cursor position is saved first and restored afterwards, and the email
        // field's typeface is copied so both fields look the same after the change.
        Action2<CompoundButton, Boolean> onCheckChangeAction =
                (CompoundButton switchView, Boolean isChecked) -> {
                    int cursorLocation = passwordTextField.getSelectionStart();
                    int inputType = InputType.TYPE_CLASS_TEXT;
                    if (isChecked) {
                        inputType |= InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
                    } else {
                        inputType |= InputType.TYPE_TEXT_VARIATION_PASSWORD;
                    }
                    passwordTextField.setInputType(inputType);
                    passwordTextField.setSelection(cursorLocation);
                    passwordTextField.setTypeface(emailTextField.getTypeface());
                };
        showPasswordSwitch.setOnCheckedChangeListener((buttonView, checked) ->
                onCheckChangeAction.call(buttonView, checked));
        // Applied once directly so the field matches the switch's starting state, since the
        // listener only reacts to later changes.
        onCheckChangeAction.call(showPasswordSwitch, showPasswordSwitch.isChecked());

        RxUtils.bindVisibility(viewModel.fineprintVisibilitySignal(), termsAndConditionsLabel,
                lifecycleSignal);
        RxUtils.bindVisibility(viewModel.forgotPasswordVisibilitySignal(), forgotPasswordButton,
                lifecycleSignal);
        RxUtils.bindUserCommand(viewModel.forgotPasswordCommand(), forgotPasswordButton,
                lifecycleSignal);
        RxUtils.bindTextViewHtml(
                viewModel.fineprintTextSignal(),
                termsAndConditionsLabel,
                viewModel.fineprintLinkClickCommand(),
                lifecycleSignal
        );

        // Ties the progress display to the create/sign-in command.
        progressHudShower.showProgress(view, viewModel.createOrSignInUserCommand());

        // Moving focus down from the password field goes to the continue button.
        passwordTextField.setNextFocusDownId(R.id.continue_button);
        RxUtils.bindUserCommand(
                viewModel.createOrSignInUserCommand(),
                this.continueButton,
                alertShower,
                activity,
                lifecycleSignal
        );
        // For each run of the command, its emissions are observed on the main thread. Each alert
        // shows a one-button dialog, and handleUserSignedInFromSettings is appended after it.
        // switchMap drops an earlier alert chain when a new alert arrives, and flatMap lets
        // separate runs overlap.
        viewModel.createOrSignInUserCommand().command().executionSignalsSignal()
                .flatMap(executionSignal -> executionSignal.observeOn(AndroidSchedulers.mainThread())
                        .switchMap(alert -> alertShower.oneButtonAlert(alert, activity)
                                .concatWith(navigationCoordinator.handleUserSignedInFromSettings())))
                .takeUntil(lifecycleSignal)
                .subscribe(RxUtils.defaultObserver());
    }
}
