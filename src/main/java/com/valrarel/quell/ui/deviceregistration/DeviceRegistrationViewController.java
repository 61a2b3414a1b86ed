/*
 * Connects the device registration views to DeviceRegistrationViewModel. bind first fills the
 * annotated view fields through ButterKnife and then links each view in both directions. View
 * model signals drive visibility, text, the date picker and the switches, while typed text, date
 * picks, switch toggles and taps go back as setter calls or command inputs. The register command
 * also drives the progress HUD and, through its execution signals, the success alert that leads
 * back to settings. Every binding is handed the lifecycle signal, so all of them end together.
 */
package com.valrarel.quell.ui.deviceregistration;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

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

/**
 * Wires the device registration layout to the view model; all subscriptions end when the
 * lifecycle signal fires.
 */
public class DeviceRegistrationViewController implements ActivityViewController<DeviceRegistrationViewModel> {

    /**
     * These fields are null until ButterKnife.bind runs at the start of bind; after that they
     * point at the views of the last root that was bound.
     */
    @BindView(R.id.progress_indicator)
    View progressIndicator;
    @BindView(R.id.device_registration_email_textfield)
    EditText emailTextField;
    @BindView(R.id.device_registration_serial_number_text)
    TextView serialNumberTextView;
    @BindView(R.id.device_registration_purchase_date_picker)
    DatePicker purchaseDatePicker;
    @BindView(R.id.device_registration_purchase_location_textfield)
    EditText purchaseLocationTextField;
    @BindView(R.id.device_registration_tips_switch)
    SwitchCompat tipsForSuccessSwitch;
    @BindView(R.id.device_registration_offers_switch)
    SwitchCompat promotionalOffersSwitch;
    @BindView(R.id.skip_view_button)
    Button skipViewButton;
    @BindView(R.id.continue_button)
    Button continueButton;

    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor and is first used in bind.
     */
    @Inject
    ProgressHudShower progressHudShower;

    private final AlertShower alertShower;

    @Inject
    public DeviceRegistrationViewController(AlertShower alertShower) {
        this.alertShower = alertShower;
    }

    @Override
    public void bind(Activity activity, View view, DeviceRegistrationViewModel viewModel, Observable<?> lifecycleSignal) {
        // This must come first, because every later line reads the view fields it assigns.
        ButterKnife.bind(this, view);

        // Both views follow the same mode signal: true gives VISIBLE (onboarding), false gives
        // GONE (opened from settings).
        RxUtils.bindVisibility(viewModel.onboardingVisibilitySignal(), progressIndicator, lifecycleSignal);
        RxUtils.bindVisibility(viewModel.onboardingVisibilitySignal(), skipViewButton, lifecycleSignal);

        // Seeds the view model with text already in the fields, such as restored input, because
        // bindEditText only reports later changes.
        viewModel.setEmailAddress(emailTextField.getText().toString());
        viewModel.setPurchaseLocation(purchaseLocationTextField.getText().toString());
        RxUtils.bindEditText(emailTextField, viewModel::setEmailAddress, lifecycleSignal);
        RxUtils.bindEditText(purchaseLocationTextField, viewModel::setPurchaseLocation, lifecycleSignal);

        // The account's address is offered only while the field is still empty.
        RxUtils.bindViewUpdate(viewModel.accountEmailAddressSignal(), emailTextField, lifecycleSignal, emailAddress -> {
            // Any text at all, even one character typed before the account state arrives, keeps
            // the user's input in place.
            if (emailTextField.getText().length() == 0) {
                emailTextField.setText(emailAddress);
            }
        });

        // A missing persisted serial number reaches the view as empty text.
        RxUtils.bindTextView(viewModel.serialNumberSignal(), serialNumberTextView, lifecycleSignal);

        // The picker shows the date from the signal, and each pick goes through the command, which
        // stores it in the view model.
        RxUtils.bindDatePickerCommand(viewModel.purchaseDateCommand(), purchaseDatePicker,
                viewModel.purchaseDateSignal(), lifecycleSignal);

        RxUtils.bindSwitchViewCommand(viewModel.tipsForSuccessCommand(), tipsForSuccessSwitch,
                viewModel.tipsForSuccessSignal(), lifecycleSignal);
        RxUtils.bindSwitchViewCommand(viewModel.promotionalOffersCommand(), promotionalOffersSwitch,
                viewModel.promotionalOffersSignal(), lifecycleSignal);

        // The skip button is bound without an alert shower or activity, unlike the continue button
        // below.
        RxUtils.bindUserCommand(viewModel.skipUserCommand(), skipViewButton, lifecycleSignal);

        // The HUD watches the same register command that the continue button runs; the spinner
        // content comes from the command itself.
        progressHudShower.showProgress(view, viewModel.registerUserCommand());
        RxUtils.bindUserCommand(viewModel.registerUserCommand(), continueButton, alertShower, activity, lifecycleSignal);

        // A registration made from settings ends with a success alert; once it is dismissed the
        // screen returns to settings.
        RxUtils.bindSignalToView(
                viewModel.registerUserCommand().command().executionSignalsSignal()
                        .flatMap(executionSignal -> executionSignal
                                .switchMap(alert -> alertShower.oneButtonAlert(alert, activity)
                                        .concatWith(viewModel.handleRegistrationAcknowledgedSignal()))),
                view,
                lifecycleSignal);
    }
}
