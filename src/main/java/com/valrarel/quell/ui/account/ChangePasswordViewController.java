/*
 * Wires the change-password screen's views to ChangePasswordViewModel. bind first attaches the
 * view fields through ButterKnife. It then sets up a switch that shows or masks both password
 * fields, and pushes text edits into the view model. It also binds the continue button to the
 * change-password command and shows each alert the command emits, followed by the view model's
 * completion signal, and displays a progress HUD while the command runs. The alert subscription
 * stops when cancelSignal emits, and cancelSignal is also passed to the text and button bindings.
 */
package com.valrarel.quell.ui.account;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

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
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action2;

public class ChangePasswordViewController implements ActivityViewController<ChangePasswordViewModel> {

    /**
     * These four fields stay null until ButterKnife.bind runs in bind.
     */
    @BindView(R.id.show_passwords_switch)
    SwitchCompat showPasswordsSwitch;
    @BindView(R.id.current_password_textfield)
    EditText currentPasswordTextField;
    @BindView(R.id.new_password_textfield)
    EditText newPasswordTextField;
    @BindView(R.id.continue_button)
    Button continueButton;


    private final AlertShower alertShower;
    private final ProgressHudShower progressHudShower;
    /**
     * Captured from the current-password field at bind time and put back on both fields whenever
     * passwords are shown, since changing the input type can replace a field's typeface.
     */
    private Typeface passwordFieldTypeface;


    @Inject
    public ChangePasswordViewController(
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
            ChangePasswordViewModel viewModel,
            Observable<?> cancelSignal
    ) {
        // Has to run first, because every later step reads the bound view fields.
        ButterKnife.bind(this, rootView);

        passwordFieldTypeface = currentPasswordTextField.getTypeface();
        // Checked selects the visible-password variation and unchecked the masked one. Each
        // field's cursor position is read before setInputType and restored after it, so toggling
        // leaves the caret where it was.
        Action2<CompoundButton, Boolean> togglePasswordVisibility = (view, isChecked) -> {
            int inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
            if (!isChecked) {
                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            }
            int currentPasswordCursorPos = currentPasswordTextField.getSelectionStart();
            currentPasswordTextField.setInputType(inputType);
            currentPasswordTextField.setSelection(currentPasswordCursorPos);
            int newPasswordCursorPos = newPasswordTextField.getSelectionStart();
            newPasswordTextField.setInputType(inputType);
            newPasswordTextField.setSelection(newPasswordCursorPos);
            if (isChecked) {
                currentPasswordTextField.setTypeface(passwordFieldTypeface);
                newPasswordTextField.setTypeface(passwordFieldTypeface);
            }
        };
        showPasswordsSwitch.setOnCheckedChangeListener(togglePasswordVisibility::call);
        // Called once by hand so both fields match the switch's initial state; the listener alone
        // fires only on later changes.
        togglePasswordVisibility.call(showPasswordsSwitch, showPasswordsSwitch.isChecked());

        // Each field forwards its text to the matching view-model method until cancelSignal emits.
        RxUtils.bindEditText(
                currentPasswordTextField,
                viewModel::currentPasswordChanged,
                cancelSignal
        );
        RxUtils.bindEditText(
                newPasswordTextField,
                viewModel::newPasswordChanged,
                cancelSignal
        );

        RxUtils.bindUserCommand(
                viewModel.changePasswordUserCommand(),
                continueButton,
                alertShower,
                activity,
                cancelSignal
        );

        // flatMap handles each execution of the command. Its alerts are shown on the main thread.
        // switchMap drops a still-open alert when a newer one arrives. After an alert's observable
        // completes, concatWith subscribes to the completion signal.
        viewModel.changePasswordUserCommand()
                .command()
                .executionSignalsSignal()
                .flatMap(executionSignal -> executionSignal
                        .observeOn(AndroidSchedulers.mainThread())
                        .switchMap(singleButtonAlert -> alertShower
                                .oneButtonAlert(
                                        singleButtonAlert,
                                        activity
                                )
                                .concatWith(viewModel.handlePasswordChangeCompletedSignal())
                        )
                )
                .takeUntil(cancelSignal)
                .subscribe(RxUtils.defaultObserver());

        // The HUD is tied to the command's state on rootView.
        progressHudShower.showProgress(
                rootView,
                viewModel.changePasswordUserCommand()
        );
    }
}
